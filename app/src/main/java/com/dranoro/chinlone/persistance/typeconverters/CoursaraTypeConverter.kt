package com.dranoro.chinlone.persistance.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranoro.chinlone.data.vos.CoursaraVO

class CoursaraTypeConverter {

    /**
     * Serialised as JSON; a null value is stored as the text null.
     */
    @TypeConverter
    fun toString(cardList: CoursaraVO?): String {
        val jsonString = Gson().toJson(cardList)
        return jsonString
    }

    @TypeConverter
    fun toCardVO(cardVoJsonStr: String): CoursaraVO? {

        // The anonymous TypeToken captures the type for Gson.
        val cardVoType = object : TypeToken<CoursaraVO>() {}.type
        val cardVo = Gson().fromJson<CoursaraVO>(cardVoJsonStr, cardVoType)
        return cardVo

    }

}
