/*
 * RecyclerView holder for a category card that shows the title, description and image. A tap on
 * its button sends the category name to the delegate. The button, description and image views are
 * looked up once in init, while the title view is looked up again on every bind.
 */
package com.dranoro.chinlone.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranoro.chinlone.R
import com.dranoro.chinlone.data.vos.CategoryVO
import com.dranoro.chinlone.delegate.CategoryDelegate

class CategoryViewHolder(itemView : View, private val mDelegate: CategoryDelegate) : RecyclerView.ViewHolder(itemView) {


    /**
     * lateinit because it is assigned in bindData rather than in init, so it must not be read
     * before the first bind.
     */
    lateinit var mTitleText : TextView
    var mButton  : AppCompatButton
    var mDescription: TextView
    var mImage : ImageView

    init {

        mButton = itemView.findViewById(R.id.btnCategory)
        mDescription = itemView.findViewById(R.id.tvCategoryDescription)
        mImage = itemView.findViewById(R.id.ivCategory)

    }

    fun bindData(data : CategoryVO){

     mTitleText = itemView.findViewById(R.id.tvCategoryTitle)

        mTitleText.text = data.name

        mButton.setOnClickListener {
            // A null name is sent to the delegate as an empty string.
            mDelegate.onTapCategoryButton(data.name?:"")
        }

        // A null image URL becomes an empty string, and if that load fails Glide shows the
        // category_chinlone mipmap instead.
        Glide.with(itemView.context).load(data.image?:"")
            .error(R.mipmap.category_chinlone).into(mImage)

        mDescription.text = data.description


    }

}
