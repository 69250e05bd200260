package com.selrerel.abt.fragments.olive_constructions.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Groups material estimation details under one type; typeId defaults to 0, details to empty.
 */
data class TypeWiseMaterialEstimationDetail(

    @field:c_2(value = "type")
    val type: String = "",

    @field:c_2(value = "typeId")
    val typeId: Int = 0,

    @field:c_2(value = "materialEstimationDetails")
    val materialEstimationDetails: List<MaterialEstimationDetailModel> = ArrayList()
)
