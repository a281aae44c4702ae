/*
 * Room database with lesson and category tables, reached through one DAO. The companion keeps one
 * shared instance that is built on the first getInstance call and handed back on every later call.
 */
package com.dranoro.chinlone.persistance

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dranoro.chinlone.data.vos.CategoryVO
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO
import com.dranoro.chinlone.persistance.dao.ChinLoneDao

@Database(entities = [ChinLoneLessonVO::class, CategoryVO::class], version = 1)
abstract class ChinLoneDatabase : RoomDatabase() {

    abstract fun chinLoneDao(): ChinLoneDao

    companion object {

        const val DB_NAME = "CHIN_LONE_DB"
        var dbInstance: ChinLoneDatabase? = null

        fun getInstance(context: Context): ChinLoneDatabase? {
            if (dbInstance == null) {
                // allowMainThreadQueries lets the blocking DAO calls run on the UI thread.
                // fallbackToDestructiveMigration drops and recreates the tables if the schema
                // version changes without a migration.
                dbInstance = Room.databaseBuilder(context, ChinLoneDatabase::class.java, DB_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            // Once built, the cached instance is returned and any later context argument is
            // ignored.
            return dbInstance
        }
    }
}
