package com.dranoro.chinlone.data.model

import com.dranoro.chinlone.data.vos.CategoryVO
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO

interface ChinLoneModel {

    /**
     * Fetches the lessons and categories from the server and stores them; onFailure gets the error message.
     */
    fun insertChinLoneLesson(onFailure: (String) -> Unit)

    fun getChinLoneCategories(): List<CategoryVO>

    fun getChinLoneLesson(category: String): List<ChinLoneLessonVO>

    fun getChinLoneOneCategories(category: String): CategoryVO?

    fun getChinLoneDetail(lesson: String): ChinLoneLessonVO?
}
