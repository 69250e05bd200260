/*
 * Holds one field entry with its outlet type, display sequence and mandatory flag.
 */
package com.selrerel.abt.client_outlet.model

data class OutletFieldsBasedOnOutletTypeModel(
    val id: Int,
    val outletfieldId: Int,
    val fieldName: String,
    val fielddisplay: String,
    val outlettype: Int,
    val sequence: Int,
    val isMandatory: Int
)
