/*
 * Inflates an item_category row for each stored category and binds it to its CategoryVO. Every
 * holder gets the same delegate, so taps on any row reach one listener.
 */
package com.dranoro.chinlone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dranoro.chinlone.R
import com.dranoro.chinlone.data.vos.CategoryVO
import com.dranoro.chinlone.delegate.CategoryDelegate
import com.dranoro.chinlone.ui.viewholder.CategoryViewHolder

class CategoryAdapter(private val mDelegate: CategoryDelegate) : BaseRecyclerAdapter<CategoryViewHolder, CategoryVO>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(view, mDelegate)
    }

    /**
     * position indexes mData, whose size getItemCount reports, so it always falls inside the list.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindData(mData[position])
    }
}
