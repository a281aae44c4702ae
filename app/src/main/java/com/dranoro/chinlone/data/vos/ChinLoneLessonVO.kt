package com.dranoro.chinlone.data.vos

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dranoro.chinlone.persistance.typeconverters.CoursaraTypeConverter
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a lesson missing any JSON key still parses.
 */
@Entity(tableName = "chin_lone_lesson")
@TypeConverters(CoursaraTypeConverter::class)
data class ChinLoneLessonVO(

    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    val id:Int?,

    // The DAO finds a category's lessons in column sub_category and one lesson in column name.
    @ColumnInfo(name = "sub_category")
    @SerializedName("category")
    val category:String?,

    @ColumnInfo(name = "name")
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
            video_link != null && video_link.length > 17 -> video_link.removeRange(0, 17)
            else -> ""
        }
    }
}
