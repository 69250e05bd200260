/*
 * Email and adminId pair written to JSON under the same key names.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

data class SubmitLoginWithEmailModel(
    @SerializedName("email")
    val email:String = "",
    @SerializedName("adminId")
    val adminId:String = ""
)
