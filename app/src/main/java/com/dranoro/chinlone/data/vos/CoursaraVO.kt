/*
 * Holds the three image strings carried in a lesson's "coursara" JSON object.
 */
package com.dranoro.chinlone.data.vos

import com.google.gson.annotations.SerializedName

data class CoursaraVO(

    @SerializedName("image1")
    val image1:String,

    @SerializedName("image2")
    val image2:String,

    @SerializedName("image3")
    val image3:String,
)
