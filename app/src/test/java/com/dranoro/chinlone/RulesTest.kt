/*
 * Checks three rules that lie below the screens: how a CoursaraVO becomes JSON and back, how a
 * lesson's link gives its video ID, and that a reply without lists gives empty ones.
 */
package com.dranoro.chinlone

import com.dranoro.chinlone.data.vos.CategoryVO
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO
import com.dranoro.chinlone.data.vos.CoursaraVO
import com.dranoro.chinlone.network.dataagents.RetrofitChinLoneDataAgent
import com.dranoro.chinlone.persistance.typeconverters.CoursaraTypeConverter
import org.junit.Assert.assertEquals
import org.junit.Test

class RulesTest : AppTest() {

    @Test
    fun coursaraIsStoredAsJsonAndReadBack() {
        val converter = CoursaraTypeConverter()
        val coursara = CoursaraVO("a.png", "b.png", "c.png")
        val json = converter.toString(coursara)
        assertEquals("""{"image1":"a.png","image2":"b.png","image3":"c.png"}""", json)
        assertEquals(coursara, converter.toCoursaraVO(json))
    }

    @Test
    fun theVideoIdIsTheLinkAfterItsFirst17Characters() {
        fun videoId(link: String) = ChinLoneLessonVO(1, null, null, null, null, link, null).getYouTubeVideoID()
        assertEquals("aBcDeFgHiJk", videoId("https://youtu.be/aBcDeFgHiJk"))
        assertEquals("", videoId("https://youtu.be/"))
    }

    @Test
    fun aResponseWithoutListsGivesEmptyLists() {
        serve("{}")
        var result: Pair<List<ChinLoneLessonVO>, List<CategoryVO>>? = null
        RetrofitChinLoneDataAgent.getChinLoneLesson({ result = it }, {})
        awaitMain { result != null }
        assertEquals(Pair(listOf<ChinLoneLessonVO>(), listOf<CategoryVO>()), result)
    }
}
