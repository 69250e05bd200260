/*
 * Holds one soil sample collection record as a Gson-mapped data class. Each property is bound to
 * the JSON key of the same name through the aliased SerializedName annotation.
 */
package com.selrerel.abt.retailer.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor. Numeric fields
 * default to 0, strings to empty, and the attached files to an empty list.
 */
data class SoilSampleCollection(
    @JsonFieldName("farmerName")
    val farmerName: String = "",

    @JsonFieldName("mobileNumber")
    val mobileNumber: String = "",

    @JsonFieldName("address")
    val address: String = "",

    @JsonFieldName("hq")
    val hq: String = "",

    @JsonFieldName("acreage")
    val acreage: Double = 0.0,

    @JsonFieldName("cropsGrown")
    val cropsGrown: String = "",

    @JsonFieldName("memberOfFarmerClub")
    val memberOfFarmerClub: Int = 0,

    @JsonFieldName("memberShipNum")
    val memberShipNum: Int = 0,

    @JsonFieldName("numOfSoilSampleCollected")
    val numOfSoilSampleCollected: Int = 0,

    @JsonFieldName("receivedAmount")
    val receivedAmount: Double = 0.0,

    @JsonFieldName("presentCrops")
    val presentCrops: String = "",

    @JsonFieldName("productsRecommended")
    val productsRecommended: String = "",

    @JsonFieldName("notes")
    val notes: String = "",

    @JsonFieldName("sampleCollectionFiles")
    val sampleCollectionFiles: List<OrderFilesModel> = emptyList()
)
