/*
 * Walks from the launcher through the first category into a lesson and checks the detail screen.
 * It covers the text, pictures and carousel, the YouTube player starting once a network appears,
 * the fullscreen swap between the scroll view and the frame, and the button back to main. A lesson
 * without pictures or video must hide them and give the player zero height.
 */
package com.dranoro.chinlone

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dranoro.chinlone.activities.ChinLoneLessonDetailActivity
import com.dranoro.chinlone.activities.MainActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DetailTest : AppTest() {

    /** The first category's lessons, then its lesson row [position]. */
    private fun openLesson(position: Int): ChinLoneLessonDetailActivity {
        val lessons = openLessons()
        // Rows are the children of rvItem in list order, so position 0 is the category's first
        // lesson.
        lessons.findViewById<RecyclerView>(R.id.rvItem).getChildAt(position).performClick()
        return next(lessons) as ChinLoneLessonDetailActivity
    }

    @Test
    fun aLessonShowsItsTextPicturesAndVideoAndGoesFullscreen() {
        val detail = openLesson(0)
        assertEquals("Inside Kick", detail.mTitle.text.toString())
        assertTrue(detail.mDescription.text.startsWith("Meet the ball"))
        assertEquals(View.VISIBLE, detail.mLessonImage.visibility)
        assertEquals(3, detail.carouselAdapter.getCount())
        assertEquals(View.VISIBLE, detail.sliderView.visibility)

        // The player starts once Android reports a network.
        val connectivity = detail.getSystemService(ConnectivityManager::class.java)
        // Every network callback the activity registered hears onAvailable, so the player starts
        // just as it would on a real connection.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val player = shadowOf(views(detail.youtubeView).filterIsInstance<WebView>().single())
        awaitMain { player.getJavascriptInterface("YouTubePlayerBridge") != null }
        (player.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).sendReady()
        awaitMain { player.lastLoadedUrl.contains("loadVideo") }
        assertTrue(player.lastLoadedUrl.contains("'aBcDeFgHiJk'"))

        val scroll = detail.findViewById<View>(R.id.svLessonDetail)
        val frame = detail.findViewById<ViewGroup>(R.id.flFullScreen)
        // Going fullscreen hides the scroll view and puts the given view alone in the frame;
        // onHideCustomView must undo all three changes.
        player.webChromeClient.onShowCustomView(View(detail)) {}
        assertEquals(listOf(View.GONE, View.VISIBLE, 1), listOf(scroll.visibility, frame.visibility, frame.childCount))
        player.webChromeClient.onHideCustomView()
        assertEquals(listOf(View.VISIBLE, View.GONE, 0), listOf(scroll.visibility, frame.visibility, frame.childCount))

        detail.findViewById<View>(R.id.fabLessonDetail).performClick()
        assertEquals(MainActivity::class.java.name, started(detail))
    }

    @Test
    fun aLessonWithoutPicturesOrVideoHidesThemAndCollapsesThePlayer() {
        val detail = openLesson(1)
        assertEquals("Knee Lift", detail.mTitle.text.toString())
        assertEquals(listOf(View.GONE, View.GONE), listOf(detail.mLessonImage.visibility, detail.sliderView.visibility))
        assertEquals(0, detail.youtubeView.layoutParams.height)
    }
}
