package com.dranoro.chinlone.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the rows' data; each subclass makes and binds its own view holder.
 */
abstract class BaseRecyclerAdapter<T : RecyclerView.ViewHolder, W> : RecyclerView.Adapter<T>() {

    var mData: List<W> = listOf()

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setNewData(data: List<W>) {
        mData = data
        notifyDataSetChanged()
    }
}
