/*
 * Fetches lessons and categories together, handing both lists to onSuccess or an error message to
 * onFailure.
 */
package com.dranoro.chinlone.network.dataagents

import com.dranoro.chinlone.data.vos.CategoryVO
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO

interface ChineLoneDataAgent {

    //chin lone
    fun getChinLoneLesson(
        onSuccess:(Pair<List<ChinLoneLessonVO>,List<CategoryVO>>) -> Unit,
        onFailure :(String) -> Unit
    )
}
