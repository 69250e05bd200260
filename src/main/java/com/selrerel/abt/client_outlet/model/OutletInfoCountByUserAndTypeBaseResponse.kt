/*
 * Holds the parsed JSON reply of an outlet-count query: a status flag, a message and a Data
 * payload with per-agent rows plus overall totals. The totals and each row repeat six categories
 * (never visited, unproductive, new, to-be-dead, dead, active), each as an outlet count, a visit
 * count and an order amount. Gson fills the fields by key name. Because every constructor
 * parameter has a default, Kotlin emits a no-argument constructor, so keys missing from the JSON
 * stay null.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Callers must null-check status, message and data before use, since parsing guarantees none of
 * them.
 */
data class OutletInfoCountByUserAndTypeBaseResponse(
    @JsonFieldName("data")
    val data: Data? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Boolean? = null
){

    /**
     * Totals are stored as received, and nothing here checks them against the rows in
     * outletInfoCount. Counts are Int and amounts are Double, so a fractional amount parses, but
     * Gson throws on a fractional count.
     */
    data class Data(

        @JsonFieldName("outletInfoCount")
        val outletInfoCount: List<OutletInfoCount>? = null,

        @JsonFieldName("totalNeverVisitedOutletCount")
        val totalNeverVisitedOutletCount: Int? = null,

        @JsonFieldName("totalNeverVisitedVisitCount")
        val totalNeverVisitedVisitCount: Int? = null,

        @JsonFieldName("totalNeverVisitedOrderAmount")
        val totalNeverVisitedOrderAmount: Double? = null,

        @JsonFieldName("totalUnproductiveOutletCount")
        val totalUnproductiveOutletCount: Int? = null,

        @JsonFieldName("totalUnproductiveVisitCount")
        val totalUnproductiveVisitCount: Int? = null,

        @JsonFieldName("totalUnproductiveOrderAmount")
        val totalUnproductiveOrderAmount: Double? = null,

        @JsonFieldName("totalNewOutletCount")
        val totalNewOutletCount: Int? = null,

        @JsonFieldName("totalNewVisitCount")
        val totalNewVisitCount: Int? = null,

        @JsonFieldName("totalNewOrderAmount")
        val totalNewOrderAmount: Double? = null,

        @JsonFieldName("totalToBeDeadOutletCount")
        val totalToBeDeadOutletCount: Int? = null,

        @JsonFieldName("totalToBeDeadVisitCount")
        val totalToBeDeadVisitCount: Int? = null,

        @JsonFieldName("totalToBeDeadOrderAmount")
        val totalToBeDeadOrderAmount: Double? = null,

        @JsonFieldName("totalDeadOutletCount")
        val totalDeadOutletCount: Int? = null,

        @JsonFieldName("totalDeadVisitCount")
        val totalDeadVisitCount: Int? = null,

        @JsonFieldName("totalDeadOrderAmount")
        val totalDeadOrderAmount: Double? = null,

        @JsonFieldName("totalActiveOutletCount")
        val totalActiveOutletCount: Int? = null,

        @JsonFieldName("totalActiveVisitCount")
        val totalActiveVisitCount: Int? = null,

        @JsonFieldName("totalActiveOrderAmount")
        val totalActiveOrderAmount: Double? = null

    ){
        // Holds one agent's figures, identified by agentId and agentName, with the same categories
        // as the totals. Keys are matched exactly, casing and spelling included, as in
        // "neverVisistedMTDVisitCount" and "newoutletCount". A Kotlin property can therefore be
        // renamed freely, but editing a key string changes which JSON field is read.
        data class OutletInfoCount(

            @JsonFieldName("agentId")
            val agentId: String? = null,
            @JsonFieldName("agentName")
            val agentName: String? = null,
            @JsonFieldName("neverVisitedoutletCount")
            val neverVisitedoutletCount: Int? = null,

            @JsonFieldName("neverVisistedMTDVisitCount")
            val neverVisistedMTDVisitCount: Int? = null,

            @JsonFieldName("neverVisitedMTDOrderAmount")
            val neverVisitedMTDOrderAmount: Double? = null,

            @JsonFieldName("unproductiveoutletCount")
            val unproductiveoutletCount: Int? = null,

            @JsonFieldName("unproductiveMTDVisitCount")
            val unproductiveMTDVisitCount: Int? = null,

            @JsonFieldName("unproductiveMTDOrderAmount")
            val unproductiveMTDOrderAmount: Double? = null,

            @JsonFieldName("newoutletCount")
            val newoutletCount: Int? = null,

            @JsonFieldName("newMTDVisitCount")
            val newMTDVisitCount: Int? = null,

            @JsonFieldName("newMTDOrderAmount")
            val newMTDOrderAmount: Double? = null,

            @JsonFieldName("toBeDeadoutletCount")
            val toBeDeadoutletCount: Int? = null,

            @JsonFieldName("toBeDeadMTDVisitCount")
            val toBeDeadMTDVisitCount: Int? = null,

            @JsonFieldName("toBeDeadMTDOrderAmount")
            val toBeDeadMTDOrderAmount: Double? = null,

            @JsonFieldName("deadoutletCount")
            val deadoutletCount: Int? = null,

            @JsonFieldName("deadMTDVisitCount")
            val deadMTDVisitCount: Int? = null,

            @JsonFieldName("deadMTDOrderAmount")
            val deadMTDOrderAmount: Double? = null,

            @JsonFieldName("activeoutletCount")
            val activeoutletCount: Int? = null,

            @JsonFieldName("activeMTDVisitCount")
            val activeMTDVisitCount: Int? = null,

            @JsonFieldName("activeMTDOrderAmount")
            val activeMTDOrderAmount: Double? = null

        )
    }
}
