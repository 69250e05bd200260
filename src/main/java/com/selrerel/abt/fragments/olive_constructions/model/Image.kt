package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are var, so an Image can be changed after it is built.
 */
data class Image(
    @c_2("image")
    var image: String = "",
    @c_2("type")
    var type:Int=0
)
