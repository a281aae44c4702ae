/*
 * Keeps one app-wide store of lessons and categories. insertChinLoneLesson fetches both through
 * the Retrofit data agent and writes them to the database DAO, and every getter reads back from
 * that DAO. initDataBase must run first: until it does, the DAO is null, so fetched rows are
 * dropped and reads give an empty list or null.
 */
package com.dranoro.chinlone.data.model

import android.content.Context
import com.dranoro.chinlone.data.vos.CategoryVO
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO
import com.dranoro.chinlone.network.dataagents.ChineLoneDataAgent
import com.dranoro.chinlone.network.dataagents.RetrofitChinLoneDataAgent
import com.dranoro.chinlone.persistance.ChinLoneDatabase
import com.dranoro.chinlone.persistance.dao.ChinLoneDao

object ChinLoneModelImpl : ChinLoneModel {

    private val mDataAgent: ChineLoneDataAgent = RetrofitChinLoneDataAgent
    private var mChinLoneDao: ChinLoneDao? = null

    fun initDataBase(context: Context) {
        // getInstance may give null, and then the DAO stays unset.
        mChinLoneDao = ChinLoneDatabase.getInstance(context)?.chinLoneDao()
    }

    override fun insertChinLoneLesson(onFailure: (String) -> Unit) {
        mDataAgent.getChinLoneLesson(
            onSuccess = {
                mChinLoneDao?.insertChinLoneLesson(it.first)
                mChinLoneDao?.insertCategory(it.second)
            },
            onFailure = onFailure
        )
    }

    override fun getChinLoneCategories(): List<CategoryVO> {
        return mChinLoneDao?.getCategory() ?: listOf()
    }

    // The DAO keeps a lesson's category in its sub_category column.
    override fun getChinLoneLesson(category: String): List<ChinLoneLessonVO> {
        return mChinLoneDao?.getChinLoneLessons(category) ?: listOf()
    }

    override fun getChinLoneOneCategories(category: String): CategoryVO? {
        return mChinLoneDao?.getOneCategory(category)
    }

    override fun getChinLoneDetail(lesson: String): ChinLoneLessonVO? {
        return mChinLoneDao?.getLessonOneShot(lesson)
    }
}
