/*
 * Gson fills these from the JSON "data" and "category" arrays, leaving either list null when the
 * key is absent.
 */
package com.dranoro.chinlone.network.responses

import com.google.gson.annotations.SerializedName
import com.dranoro.chinlone.data.vos.CategoryVO
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO

data class GetChinLoneResponse(

    @SerializedName("data")
    val data: List<ChinLoneLessonVO>?,

    @SerializedName("category")
    val category: List<CategoryVO>?,
)
