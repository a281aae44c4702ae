/*
 * A Room entity for the categories table that Gson also fills from JSON, where the JSON keys
 * "title" and "category1" map to name and description.
 */
package com.dranoro.chinlone.data.vos

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "categories")
data class CategoryVO(
    @PrimaryKey
    @SerializedName("id")
    val id:Int = 0,

    @SerializedName("title")
    val name:String?,

    @SerializedName("category1")
    val description:String?,

    @SerializedName("image")
    val image:String?,
)
