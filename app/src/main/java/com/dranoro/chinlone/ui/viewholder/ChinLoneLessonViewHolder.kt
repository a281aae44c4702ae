/*
 * RecyclerView holder for a lesson row that shows the lesson's sub_category and reports it to the
 * delegate when the row is tapped.
 */
package com.dranoro.chinlone.ui.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dranoro.chinlone.R
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO
import com.dranoro.chinlone.delegate.LessonDelegate

class ChinLoneLessonViewHolder(itemView : View, val mDelegate: LessonDelegate) : RecyclerView.ViewHolder(itemView) {

    lateinit var mText: AppCompatTextView

    fun bindData(data: ChinLoneLessonVO) {

        mText = itemView.findViewById(R.id.tvLessonItemName)

        // Shows sub_category, not the lesson name.
        mText.text = data.sub_category

        itemView.setOnClickListener {

            // A null sub_category is reported as an empty string.
            mDelegate.onTapLesson(data.sub_category?: ""
            )

        }

    }

}
