/*
 * Models the JSON reply that carries extra outlet fields, which Gson fills through the aliased
 * SerializedName annotation. The @field target puts each name on the backing field that Gson
 * reads. The reply maps string keys to lists of field definitions, and each definition may carry
 * its own dropdown choices.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property is nullable because Gson leaves absent keys as null, even where Kotlin would not
 * allow it.
 */
data class OutletOtherFieldDetailsBaseResponse(
    @field:JsonFieldName("data")
    var data: Map<String, List<DynamicOutletFields>>?,
    @field:JsonFieldName("message")
    var message: String?,
    @field:JsonFieldName("status")
    var status: Boolean?
) {
    /**
     * isMandatory and lead arrive as Int, not Boolean, and the elements of outletChildFields keep
     * no declared type.
     */
    data class DynamicOutletFields(
        @field:JsonFieldName("id")
        var id: Int?,
        @field:JsonFieldName("outletfieldId")
        var outletfieldId: Int?,
        @field:JsonFieldName("fieldName")
        var fieldName: String?,
        @field:JsonFieldName("fielddisplay")
        var fielddisplay: String?,
        @field:JsonFieldName("outlettype")
        var outlettype: Int?,
        @field:JsonFieldName("adminId")
        var adminId: String?,
        @field:JsonFieldName("sequence")
        var sequence: Int?,
        @field:JsonFieldName("isMandatory")
        var isMandatory: Int?,
        @field:JsonFieldName("lead")
        var lead: Int?,
        @field:JsonFieldName("subType")
        var subType: String?,
        @field:JsonFieldName("category")
        var category: Int?,
        @field:JsonFieldName("pickListId")
        var pickListId: Int?,
        @field:JsonFieldName("outletChildFields")
        var outletChildFields: List<Any>?,
        @field:JsonFieldName("dropdownValues")
        var dropdownValues: List<DropdownValue>?
    ) {
        data class DropdownValue(
            @field:JsonFieldName("id")
            var id: Int?,
            @field:JsonFieldName("dropdownValue")
            var dropdownValue: String?
        )
    }
}
