package com.dranoro.chinlone.data.vos

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a lesson missing any JSON key still parses.
 */
data class ChinLoneLessonVO(

    @SerializedName("id")
    val id:Int?,

    @SerializedName("category")
    val category:String?,

    @SerializedName("sub_category")
    val sub_category:String?,

    @SerializedName("description")
    val description:String?,

    @SerializedName("image_link")
    val image_link:String?,

    @SerializedName("video_link")
    val video_link:String?,

    @SerializedName("coursara")
    val coursara: CoursaraVO?,
){
    // Drops the first 17 characters of the link, leaving the video ID
    fun getYouTubeVideoID(): String {
        return when {
            // Null links and links of 17 characters or fewer give an empty string. A 28-character
            // link gives its last 11 characters.
            video_link != null && video_link.length > 17 -> video_link.removeRange(0, 17).toString()
            else -> ""
        }
    }
}
