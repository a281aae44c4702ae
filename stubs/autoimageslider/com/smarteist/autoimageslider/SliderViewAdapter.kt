// Stand-in for com.smarteist:autoimageslider, which no registry here serves: written from the app's calls alone.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup

/**
 * Makes and binds the pages that a [SliderView] shows.
 */
abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {

    internal var onDataSetChanged: (() -> Unit)? = null

    abstract fun getCount(): Int

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(viewHolder: VH, position: Int)

    fun notifyDataSetChanged() {
        onDataSetChanged?.invoke()
    }

    open class ViewHolder(val itemView: View)
}
