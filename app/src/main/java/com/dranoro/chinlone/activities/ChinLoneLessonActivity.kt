/*
 * Shows the lessons for one category, chosen by the string extra that CategoryActivity puts in the
 * launch intent, and opens a detail screen for a tapped lesson. In onCreate the views and adapter
 * are bound first. The category key is then read from the intent and used for two model lookups:
 * the lesson list for the adapter, and the single category whose name and description head the
 * screen.
 */
package com.dranoro.chinlone.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dranoro.chinlone.R
import com.dranoro.chinlone.adapter.ChinLoneLessonAdapter
import com.dranoro.chinlone.data.model.ChinLoneModel
import com.dranoro.chinlone.data.model.ChinLoneModelImpl
import com.dranoro.chinlone.delegate.LessonDelegate

class ChinLoneLessonActivity : AppCompatActivity(), LessonDelegate {

    companion object {
        /**
         * Intent extra key shared by newIntent and onCreate; both sides must use this constant for
         * the category string to arrive.
         */
        const val EXTRA_CHINLONE_LESSON = "EXTRA_CHINLONE_LESSON"

        fun newIntent(context: Context, data: String): Intent {
            val intent = Intent(context, ChinLoneLessonActivity::class.java)
            intent.putExtra(EXTRA_CHINLONE_LESSON, data)
            return intent
        }
    }

    var mModel: ChinLoneModel = ChinLoneModelImpl
    lateinit var mAdapter: ChinLoneLessonAdapter
    lateinit var mCategoryDetailTitle: AppCompatTextView
    lateinit var mCategoryDescription: AppCompatTextView
    /**
     * Set in onCreate from the intent extra, falling back to an empty string so the model lookups
     * always receive a non-null key.
     */
    var mCategory = ""

    var mLesson = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chin_lone_lesson)

        val recyclerView: RecyclerView = findViewById(R.id.rvItem)
        val fab: FloatingActionButton = findViewById(R.id.fabLesson)
        mCategoryDetailTitle = findViewById(R.id.tvCategoryDetailTitle)
        mCategoryDescription = findViewById(R.id.tvCategoryDetailDescription)
        mAdapter = ChinLoneLessonAdapter(this)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Check the intent being called coming from the Category Activity
        mCategory = intent.getStringExtra(EXTRA_CHINLONE_LESSON) ?: ""
        // Load the data in the model as the data source for the Recycler View
        val lessons = mModel.getChinLoneLesson(mCategory)
        // Set the adapter with the provided data
        mAdapter.setNewData(lessons)

        // The lesson's category's name and description is displayed on top of the list
        // with the category as the source data
        val category = mModel.getChinLoneOneCategories(mCategory)
        // When the model finds no category for the key, the title and description keep whatever
        // text the layout declares.
        if (category != null) {
            mCategoryDescription.text = category.description
            mCategoryDetailTitle.text = category.name
        }

        fab.setOnClickListener {
            startActivity(MainActivity.newIntent(this))
        }

    }

    override fun onTapLesson(lesson: String) {
        // The tapped lesson string is passed on unchanged as the detail screen's launch data.
        startActivity(ChinLoneLessonDetailActivity.newIntent(this, lesson))
    }

}
