/*
 * Holds a mutable image string and an integer type, which default to empty text and zero.
 */
package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("image")
    var image: String = "",
    @SerializedName("type")
    var type:Int=0
)
