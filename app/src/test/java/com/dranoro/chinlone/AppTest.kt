package com.dranoro.chinlone

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranoro.chinlone.activities.MainActivity
import com.dranoro.chinlone.data.model.ChinLoneModelImpl
import com.dranoro.chinlone.persistance.ChinLoneDatabase
import java.io.File
import java.net.URI
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The app as Android joins it (Robolectric makes the manifest's Application first), with the lesson-server
 * stand-in on the port that chinlone.baseUrl names (app/pom.xml) serving a copy of the example lessons.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val example = File("../stubs/lessonserver/lessons.json").readText()
        private val lessons: File = File.createTempFile("lessons", ".json")
        private var server: LessonServer? = null

        /** Serves [json], or 404 when it is null, starting the server where it is stopped. */
        fun serve(json: String? = example) {
            if (json == null) lessons.delete() else lessons.writeText(json)
            if (server == null) server = LessonServer(URI(System.getProperty("chinlone.baseUrl")).port, lessons)
        }

        fun stopServer() {
            server?.stop()
            server = null
        }
    }

    /** The database object outlives a test, its files don't: the next Application opens a new one. */
    @After
    fun closeDatabase() {
        ChinLoneDatabase.dbInstance?.close()
        ChinLoneDatabase.dbInstance = null
    }

    /** Runs the main looper until [done] holds, for ten seconds at most. */
    fun awaitMain(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** Starts the launcher activity and waits until its fetch has stored lessons or shown a toast. */
    fun launch(json: String? = example): MainActivity {
        serve(json)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { ChinLoneModelImpl.getChinLoneCategories().isNotEmpty() || ShadowToast.getTextOfLatestToast() != null }
        return main
    }

    /** Starts the app and taps browse lessons: the categories screen. */
    fun openCategories(): Activity {
        val main = launch()
        main.findViewById<View>(R.id.btnBrowseChineLoneLesson).performClick()
        return next(main)
    }

    /** Opens the categories and taps the first one: its lessons screen. */
    fun openLessons(): Activity {
        val categories = openCategories()
        categories.findViewById<RecyclerView>(R.id.rvCategory).getChildAt(0).findViewById<View>(R.id.btnCategory).performClick()
        return next(categories)
    }

    /** [view] and all the views inside it. */
    fun views(view: View): List<View> {
        return listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: listOf())
    }

    /** The name of the activity class that [from] started last. */
    fun started(from: Activity): String {
        return shadowOf(from).nextStartedActivity.component!!.className
    }

    /** Opens the activity that [from] started last, with its intent. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).peekNextStartedActivity()
        return Robolectric.buildActivity(Class.forName(started(from)) as Class<Activity>, intent).setup().get()
    }
}
