/*
 * Vehicle record sent as JSON, with owner, number, type, rcBook and its doc type; default Gson
 * omits any field left null.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so callers set only the fields they need.
 */
data class  SubmitVehicleExpenseModel(
    @SerializedName("id")
    val id:Int?=null,
    @SerializedName("userId")
    val userId:String?=null,
    @SerializedName("userName")
    val userName:String?=null,
    @SerializedName("vehicleNumber")
    val vehicleNumber:String?=null,
    @SerializedName("vehicleType")
    val vehicleType:String?=null,
    @SerializedName("rcBook")
    val rcBook:String?=null,
    @SerializedName("rcBookDocType")
    val rcBookDocType:Int?=null,
    @SerializedName("adminId")
    val adminId:String?=null,

)
