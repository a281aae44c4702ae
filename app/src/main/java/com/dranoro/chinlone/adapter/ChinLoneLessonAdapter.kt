/*
 * Inflates an item_chin_lone_lesson row for each of one category's lessons and binds it to its
 * ChinLoneLessonVO. Every holder is handed the same LessonDelegate.
 */
package com.dranoro.chinlone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dranoro.chinlone.R
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO
import com.dranoro.chinlone.delegate.LessonDelegate
import com.dranoro.chinlone.ui.viewholder.ChinLoneLessonViewHolder

class ChinLoneLessonAdapter(private val mDelegate: LessonDelegate) : BaseRecyclerAdapter<ChinLoneLessonViewHolder, ChinLoneLessonVO>() {

    /**
     * The row is not attached to parent here, because RecyclerView adds it itself; parent only
     * supplies its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChinLoneLessonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chin_lone_lesson, parent, false)
        return ChinLoneLessonViewHolder(view, mDelegate)
    }

    override fun onBindViewHolder(holder: ChinLoneLessonViewHolder, position: Int) {
        holder.bindData(mData[position])
    }
}
