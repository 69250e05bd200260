/*
 * Gson response model that nests territories, each with its own route list, under a data list
 * alongside a message and status flag; every field has a default, so missing JSON fields read as
 * empty or zero.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName

data class TerritoryAndRouteBaseResponse(
    @SerializedName("data")
    val data: List<Data> = listOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: Boolean = false
) {
    /**
     * One territory; its routes are parsed from the nested territoryRoutes array.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("territoryName")
        val territoryName: String = "",
        @SerializedName("adminId")
        val adminId: String= "",
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("territoryRoutes")
        val territoryRoutes: List<TerritoryRoute> = listOf()
    ) {
        /**
         * Route entry, whose own id is held apart from routeId.
         */
        data class TerritoryRoute(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("routeId")
            val routeId: Int = 0,
            @SerializedName("routeName")
            val routeName: String = "",
            @SerializedName("status")
            val status: Int = 0
        )
    }
}
