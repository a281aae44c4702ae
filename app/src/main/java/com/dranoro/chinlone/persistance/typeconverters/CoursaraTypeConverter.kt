/*
 * Room type converter that stores a CoursaraVO column as Gson JSON text and rebuilds the object
 * from that text on read.
 */
package com.dranoro.chinlone.persistance.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranoro.chinlone.data.vos.CoursaraVO

class CoursaraTypeConverter {

    @TypeConverter
    fun toString(coursara: CoursaraVO?): String {
        // A null value is serialized by Gson as the text "null".
        return Gson().toJson(coursara)
    }

    @TypeConverter
    fun toCoursaraVO(coursaraJsonStr: String): CoursaraVO? {

        // The anonymous TypeToken subclass captures the full type for Gson.
        val coursaraType = object : TypeToken<CoursaraVO>() {}.type
        return Gson().fromJson<CoursaraVO>(coursaraJsonStr, coursaraType)

    }

}
