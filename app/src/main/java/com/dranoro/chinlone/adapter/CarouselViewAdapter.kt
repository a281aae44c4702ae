/*
 * Feeds a slider with one centre-cropped ImageView page per image link, and Glide loads each link.
 * A packaged image is shown when a load fails, and setNewData swaps in a new list and makes the
 * slider show it again.
 */
package com.dranoro.chinlone.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dranoro.chinlone.R
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * One page an image link, loaded by Glide.
 */
class CarouselViewAdapter : SliderViewAdapter<CarouselViewAdapter.CarouselViewHolder>() {

    private var mImages: List<String> = listOf()

    override fun getCount(): Int {
        return mImages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): CarouselViewHolder {
        val image = ImageView(parent.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return CarouselViewHolder(image)
    }

    override fun onBindViewHolder(viewHolder: CarouselViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only makes ImageViews; a link that fails to
        // load shows chinlone_carousel instead.
        Glide.with(viewHolder.itemView).load(mImages[position])
            .error(R.mipmap.chinlone_carousel).into(viewHolder.itemView as ImageView)
    }

    fun setNewData(images: List<String>) {
        mImages = images
        notifyDataSetChanged()
    }

    class CarouselViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView)
}
