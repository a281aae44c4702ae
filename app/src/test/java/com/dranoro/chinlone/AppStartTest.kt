/*
 * Checks that launching shows the main screen's three buttons with their labels, and that the
 * database opened by then is named CHIN_LONE_DB.
 */
package com.dranoro.chinlone

import android.widget.Button
import com.dranoro.chinlone.persistance.ChinLoneDatabase
import org.junit.Assert.assertEquals
import org.junit.Test

class AppStartTest : AppTest() {

    @Test
    fun launcherShowsItsButtonsAndTheApplicationOpenedTheDatabase() {
        val main = launch()
        val texts = listOf(R.id.btnBrowseChineLoneLesson, R.id.btnChinloneHistory, R.id.btnAboutUs)
            .map { main.findViewById<Button>(it).text.toString() }
        assertEquals(listOf("Browse Lessons", "History", "About Us"), texts)
        // The !! fails the test if no database was opened.
        assertEquals("CHIN_LONE_DB", ChinLoneDatabase.dbInstance!!.openHelper.databaseName)
    }
}
