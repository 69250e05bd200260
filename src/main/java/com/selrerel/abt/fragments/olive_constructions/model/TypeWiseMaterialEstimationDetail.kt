/*
 * Groups material estimation details under one type name and numeric typeId, as Gson reads them
 * from JSON.
 */
package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key gives an empty string, zero or an empty list.
 */
data class TypeWiseMaterialEstimationDetail(

    @field:SerializedName(value = "type")
    val type: String = "",

    @field:SerializedName(value = "typeId")
    val typeId: Int = 0,

    @field:SerializedName(value = "materialEstimationDetails")
    val materialEstimationDetails: List<MaterialEstimationDetailModel> = ArrayList()
)
