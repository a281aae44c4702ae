/*
 * Walks the screens behind the main one: the category list with titles and descriptions, and a
 * category's lessons under its header. It also opens a lessons screen for a title that matches no
 * category, plus the history and about-us screens. Each time it checks that the floating button
 * starts the main screen.
 */
package com.dranoro.chinlone

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranoro.chinlone.activities.ChinLoneLessonActivity
import com.dranoro.chinlone.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ScreensTest : AppTest() {

    /**
     * Reads the given TextView from each row view the RecyclerView currently holds, in display
     * order.
     */
    private fun rows(screen: Activity, list: Int, text: Int): List<String> {
        val rows = screen.findViewById<RecyclerView>(list)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(text).text.toString() }
    }

    @Test
    fun categoriesShowWhatWasStored() {
        val categories = openCategories()
        assertEquals(listOf("Basic Kicks", "Ring Play"), rows(categories, R.id.rvCategory, R.id.tvCategoryTitle))
        assertEquals(listOf("The first touches every player learns.", "Playing together in the ring."),
            rows(categories, R.id.rvCategory, R.id.tvCategoryDescription))
        categories.findViewById<View>(R.id.fabCategory).performClick()
        assertEquals(MainActivity::class.java.name, started(categories))
    }

    @Test
    fun aCategoryOpensItsLessonsUnderItsHeader() {
        val lessons = openLessons()
        assertEquals("Basic Kicks", lessons.findViewById<TextView>(R.id.tvCategoryDetailTitle).text.toString())
        assertEquals("The first touches every player learns.",
            lessons.findViewById<TextView>(R.id.tvCategoryDetailDescription).text.toString())
        assertEquals(listOf("Inside Kick", "Knee Lift"), rows(lessons, R.id.rvItem, R.id.tvLessonItemName))
        lessons.findViewById<View>(R.id.fabLesson).performClick()
        assertEquals(MainActivity::class.java.name, started(lessons))
    }

    @Test
    fun aTitleThatMatchesNothingKeepsTheHeaderAndShowsNoLessons() {
        val main = launch()
        // "Overhead Kicks" matches no stored category, so the lookup finds nothing: the header
        // shows "Category" and the list stays empty.
        val intent = ChinLoneLessonActivity.newIntent(main, "Overhead Kicks")
        val lessons = Robolectric.buildActivity(ChinLoneLessonActivity::class.java, intent).setup().get()
        assertEquals("Category", lessons.findViewById<TextView>(R.id.tvCategoryDetailTitle).text.toString())
        assertEquals(listOf<String>(), rows(lessons, R.id.rvItem, R.id.tvLessonItemName))
    }

    @Test
    fun historyAndAboutUsOpenAndTheirButtonsReturnToMain() {
        val main = launch()
        // Each pair is a main-screen button and the floating button of the screen that button
        // opens.
        val screens = listOf(R.id.btnChinloneHistory to R.id.fabHistory, R.id.btnAboutUs to R.id.fabAboutUs).map { (button, fab) ->
            main.findViewById<View>(button).performClick()
            // next builds the activity from the intent the click recorded, so each pass gets its
            // own fresh screen.
            val screen = next(main)
            screen.findViewById<View>(fab).performClick()
            assertEquals(MainActivity::class.java.name, started(screen))
            // The class name is kept so the final list proves which screens opened, in button
            // order.
            screen.javaClass.simpleName
        }
        assertEquals(listOf("HistoryActivity", "AboutUsActivity"), screens)
    }
}
