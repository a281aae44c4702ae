package com.dranoro.chinlone

import android.widget.TextView
import java.io.File
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * The README's start, left out of the test run: the lesson-server stand-in serves the lessons file (-Dlessons,
 * by default the example) on the port that chinlone.baseUrl names, the app starts from its launcher activity,
 * and the texts that the main screen shows are printed.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        val main = launch(File(System.getProperty("lessons", "../stubs/lessonserver/lessons.json")).readText())
        views(main.window.decorView).filterIsInstance<TextView>().forEach { println(it.text) }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
    }
}
