/*
 * Lists the lesson categories from the shared model in a vertical RecyclerView and opens the
 * lesson screen for a tapped category. The activity passes itself to CategoryAdapter as the
 * CategoryDelegate, so the string given to onTapCategoryButton becomes the extra that
 * ChinLoneLessonActivity reads as its category key.
 */
package com.dranoro.chinlone.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dranoro.chinlone.R
import com.dranoro.chinlone.adapter.CategoryAdapter
import com.dranoro.chinlone.data.model.ChinLoneModel
import com.dranoro.chinlone.data.model.ChinLoneModelImpl
import com.dranoro.chinlone.delegate.CategoryDelegate

class CategoryActivity : AppCompatActivity(), CategoryDelegate {

    lateinit var mAdapter: CategoryAdapter
    /**
     * Holds the ChinLoneModelImpl singleton object, which the application initializes in its
     * onCreate before any activity starts.
     */
    val mModel: ChinLoneModel = ChinLoneModelImpl

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, CategoryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_category)

        val recyclerView: RecyclerView = findViewById(R.id.rvCategory)
        val fab: FloatingActionButton = findViewById(R.id.fabCategory)

        mAdapter = CategoryAdapter(this)
        // Connects the Recycler View with the Adapter
        recyclerView.adapter = mAdapter
        // Linear Layout Manager that arranges the items in a vertical list
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Read once per onCreate, so the list is rebuilt whenever the activity is recreated.
        val categories = mModel.getChinLoneCategories()
        mAdapter.setNewData(categories)

        // Tapping the floating action button takes you to the Main Activity
        fab.setOnClickListener {
            startActivity(MainActivity.newIntent(this))
        }

    }

    override fun onTapCategoryButton(data: String) {
        // Starts a new lesson screen on top of this one, so the category list stays on the back
        // stack.
        startActivity(ChinLoneLessonActivity.newIntent(this, data))
    }
}
