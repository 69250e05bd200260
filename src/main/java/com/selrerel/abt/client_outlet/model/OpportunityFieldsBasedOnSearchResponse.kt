/*
 * Holds a search response decoded with Gson, whose SerializedName is imported here as
 * JsonFieldName to tie each property to the JSON key of the same spelling. The response wraps a
 * list of fields, each field nests its child fields, and message and status sit beside the list.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class OpportunityFieldsBasedOnSearchResponse(
    @JsonFieldName("data")
    var data: List<OpportunityFieldsBasedOnSearch>,
    @JsonFieldName("message")
    var message: String?,
    @JsonFieldName("status")
    var status: Boolean?
) {
    /**
     * One entry of the data list; Gson fills the untyped dropdownValues elements with whatever
     * each JSON value holds, such as maps, strings or numbers.
     */
    data class OpportunityFieldsBasedOnSearch(
        @JsonFieldName("id")
        var id: Int?,
        @JsonFieldName("opportunityFieldId")
        var opportunityFieldId: Int?,
        @JsonFieldName("fieldName")
        var fieldName: String?,
        @JsonFieldName("fieldDisplay")
        var fieldDisplay: String?,
        @JsonFieldName("adminId")
        var adminId: String?,
        @JsonFieldName("sequence")
        var sequence: Int?,
        @JsonFieldName("isMandatory")
        var isMandatory: Int?,
        @JsonFieldName("category")
        var category: Int?,
        @JsonFieldName("addTime")
        var addTime: Long?,
        @JsonFieldName("opportunityChildFields")
        var opportunityChildFields: List<OpportunityChildField>,
        @JsonFieldName("dropdownValues")
        var dropdownValues: List<Any>?
    ) {
        /**
         * Its display key is the lowercase fielddisplay, unlike the parent's fieldDisplay, and
         * adminId is untyped here but a String on the parent.
         */
        data class OpportunityChildField(
            @JsonFieldName("id")
            var id: Int?,
            @JsonFieldName("fieldName")
            var fieldName: String?,
            @JsonFieldName("fielddisplay")
            var fielddisplay: String?,
            @JsonFieldName("opportunityChildFieldId")
            var opportunityChildFieldId: Int?,
            @JsonFieldName("sequence")
            var sequence: Int?,
            @JsonFieldName("isMandatory")
            var isMandatory: Int?,
            @JsonFieldName("adminId")
            var adminId: Any?
        )
    }
}
