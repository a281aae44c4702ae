/*
 * Room DAO that stores lists of lessons and categories and reads them back by sub-category, by
 * name, or in full. Every method is a plain blocking call with no suspend or observable return
 * type.
 */
package com.dranoro.chinlone.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.dranoro.chinlone.data.vos.CategoryVO
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO

@Dao
interface ChinLoneDao {

    /**
     * REPLACE overwrites any stored row that has the same primary key, so re-inserting a fresh
     * download updates rows instead of failing.
     */
    @Insert(onConflict = REPLACE)
    fun insertChinLoneLesson(chinloneLesson: List<ChinLoneLessonVO>)

    @Insert(onConflict = REPLACE)
    fun insertCategory(categoryList: List<CategoryVO>)

    @Query("SELECT * FROM chin_lone_lesson WHERE sub_category=:subCategory")
    fun getChinLoneLessons(subCategory: String): List<ChinLoneLessonVO>

    @Query("SELECT * FROM categories")
    fun getCategory(): List<CategoryVO>

    @Query("SELECT * FROM categories WHERE  name = :name")
    fun getOneCategory(name: String): CategoryVO

    /**
     * DISTINCT returns each sub_category value once, however many lessons share it.
     */
    @Query("SELECT DISTINCT sub_category FROM chin_lone_lesson")
    fun getSubCategory(): List<String>

    @Query("SELECT * FROM chin_lone_lesson WHERE name =:lesson")
    fun getLessonOneShot(lesson: String): ChinLoneLessonVO

}
