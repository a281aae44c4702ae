package com.dranoro.chinlone.data.vos

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from field names: name reads "title", description reads "category1".
 */
data class CategoryVO(
    @SerializedName("id")
    val id:Int = 0,

    @SerializedName("title")
    val name:String?,

    @SerializedName("category1")
    val description:String?,

    @SerializedName("image")
    val image:String?,
)
