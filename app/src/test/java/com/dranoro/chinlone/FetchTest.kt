/*
 * Checks that a fetch stores the served categories and lessons, and that fetching edited data
 * updates a lesson in place. It also checks that an HTTP error and a missing server both end in
 * the same toast.
 */
package com.dranoro.chinlone

import com.dranoro.chinlone.activities.MainActivity
import com.dranoro.chinlone.data.model.ChinLoneModelImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class FetchTest : AppTest() {

    @Test
    fun servedLessonsAndCategoriesAreStoredAndAFetchedRowReplacesItsOldOne() {
        launch()
        assertEquals(listOf("Basic Kicks", "Ring Play"), ChinLoneModelImpl.getChinLoneCategories().map { it.name })
        assertEquals(listOf("Inside Kick", "Knee Lift"), ChinLoneModelImpl.getChinLoneLesson("Basic Kicks").map { it.sub_category })

        launch(example.replace("Lift the ball", "Raise the ball"))
        // The second launch can return while the old rows are still stored, so the test waits
        // until the edited description arrives.
        awaitMain { ChinLoneModelImpl.getChinLoneDetail("Knee Lift")!!.description!!.startsWith("Raise") }
        assertEquals(2, ChinLoneModelImpl.getChinLoneLesson("Basic Kicks").size)
    }

    @Test
    fun anHttpErrorOrAnUnreachableServerShowsTheToast() {
        launch(null)
        assertEquals("Unable To Connect Server !!!", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        // With the server gone, the request fails to connect instead of getting a 404.
        stopServer()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unable To Connect Server !!!", ShadowToast.getTextOfLatestToast())
    }
}
