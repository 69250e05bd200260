package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a null default; data-class equality compares all eight fields,
 * including id.
 */
data class  SubmitVehicleExpenseModel(
    @c_2("id")
    val id:Int?=null,
    @c_2("userId")
    val userId:String?=null,
    @c_2("userName")
    val userName:String?=null,
    @c_2("vehicleNumber")
    val vehicleNumber:String?=null,
    @c_2("vehicleType")
    val vehicleType:String?=null,
    @c_2("rcBook")
    val rcBook:String?=null,
    @c_2("rcBookDocType")
    val rcBookDocType:Int?=null,
    @c_2("adminId")
    val adminId:String?=null,

)
