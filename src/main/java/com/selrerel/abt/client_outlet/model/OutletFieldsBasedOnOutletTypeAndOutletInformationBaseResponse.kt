/*
 * Gson matches keys by property name here; data may be null.
 */
package com.selrerel.abt.client_outlet.model

data class OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse(
    val `data`: OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel?,
    val message: String,
    val status: Boolean
)
