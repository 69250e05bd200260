package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Response body for the nearby-outlets query. Every field is nullable with a null default, so a
 * key missing from the payload leaves that property null rather than failing; callers must
 * null-check data, message and status before use.
 */
data class NearByOutletsBaseResponse(
    @field:c_2("data")
    val data: Data? = null,
    @field:c_2("message")
    val message: String? = null,
    @field:c_2("status")
    val status: Boolean? = null
){
    /**
     * Payload holding two independent lists. The JSON key "storeList" is read into outlets, so a
     * rename on either side must keep the annotation string, not the property name, in step with
     * the server.
     */
    data class Data(
        @field:c_2("storeList")
        val outlets: List<Outlet>? = null,
        @field:c_2("assets")
        val assets: List<Asset>? = null
    ){
        /**
         * One asset entry. It carries two coordinate pairs, latitude/longitude and
         * latitude2/longitude2, plus radiusInMtrs; dates such as installDate and amcDueDate stay
         * raw strings and are not parsed here.
         */
        data class Asset(
            @field:c_2("id")
            val id: Int? = null,
            @field:c_2("assetName")
            val assetName: String? = null,
            @field:c_2("customerId")
            val customerId: String? = null,
            @field:c_2("category")
            val category: Int? = null,
            @field:c_2("brand")
            val brand: Int? = null,
            @field:c_2("model")
            val model: Int? = null,
            @field:c_2("modelNumber")
            val modelNumber: String? = null,
            @field:c_2("serialNumber")
            val serialNumber: String? = null,
            @field:c_2("rating")
            val rating: String? = null,
            @field:c_2("manufactureYear")
            val manufactureYear: Int? = null,
            @field:c_2("installDate")
            val installDate: String? = null,
            @field:c_2("address")
            val address: String? = null,
            @field:c_2("latitude")
            val latitude: Double? = null,
            @field:c_2("longitude")
            val longitude: Double? = null,
            @field:c_2("amcDueDate")
            val amcDueDate: String? = null,
            @field:c_2("amcType")
            val amcType: String? = null,
            @field:c_2("visits")
            val visits: Int? = null,
            @field:c_2("adminId")
            val adminId: String? = null,
            @field:c_2("customerName")
            val customerName: String? = null,
            @field:c_2("routeId")
            val routeId: Int? = null,
            @field:c_2("routeName")
            val routeName: String? = null,
            @field:c_2("latitude2")
            val latitude2: Double? = null,
            @field:c_2("longitude2")
            val longitude2: Double? = null,
            @field:c_2("radiusInMtrs")
            val radiusInMtrs: Double? = null,
            @field:c_2("grid")
            val grid: Int? = null,
            @field:c_2("type")
            val type: Int? = null,
            @field:c_2("categoryName")
            val categoryName: String? = null,
            @field:c_2("brandName")
            val brandName: String? = null,
            @field:c_2("modelName")
            val modelName: String? = null,
            @field:c_2("noOfWarrantyDaysLeft")
            val noOfWarrantyDaysLeft: Int? = null,
            @field:c_2("warrantyClosingDate")
            val warrantyClosingDate: String? = null
        )

        /**
         * One outlet entry. Numeric codes such as clientStatus and clientSubStatus arrive next to
         * their display names, and either one may be absent on its own.
         */
        data class Outlet(
            @field:c_2("outletId")
            val outletId: String? = null,
            @field:c_2("outletName")
            val outletName: String? = null,
            @field:c_2("contactNumber")
            val contactNumber: String? = null,
            @field:c_2("address")
            val address: String? = null,
            @field:c_2("clientStatusName")
            val clientStatusName: String? = null,
            @field:c_2("clientStatus")
            val clientStatus: Int? = null,
            @field:c_2("distance")
            val distance: Double? = null,
            @field:c_2("longitude")
            val longitude: Double? = null,
            @field:c_2("latitude")
            val latitude: Double? = null,
            @field:c_2("contactPersonName")
            val contactPersonName: String? = null,
            @field:c_2("lead")
            val lead: Int? = null,
            @field:c_2("clientSubStatus")
            val clientSubStatus: Int? = null,
            @field:c_2("clientSubStatusName")
            val clientSubStatusName: String? = null
        )
    }
}
