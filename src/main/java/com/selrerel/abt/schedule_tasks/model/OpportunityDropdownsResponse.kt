/*
 * Describes the JSON body of a response carrying the option lists for opportunity dropdowns, which
 * Gson fills by reflection. The outer object wraps a status flag, a message and a Data payload.
 * Data holds one list per dropdown, and each list item carries an id, a display name, an admin id,
 * an active flag and an add time. Every key is fixed with the Gson SerializedName annotation,
 * imported under the alias JsonFieldName, so renaming a Kotlin property does not change the key it
 * reads. Beyond what Kotlin generates for data classes, no methods exist.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All three top-level fields are nullable, so callers must check status and data before reading
 * the lists; a key absent from the JSON leaves its field null rather than failing the parse.
 */
data class OpportunityDropdownsResponse(
    @JsonFieldName("data")
    var `data`: Data?,
    @JsonFieldName("message")
    var message: String?,
    @JsonFieldName("status")
    var status: Boolean?
){
    /**
     * Sources and the seven DDn lists are nullable, and the DDn lists default to null. Statuses,
     * mediums, types and priorities are declared non-null. All seven DDn lists share one item
     * type.
     */
    data class Data(
        @JsonFieldName("opportunitySources")
        var opportunitySources: List<OpportunitySource>?,
        @JsonFieldName("opportunityStatuses")
        var opportunityStatuses: List<OpportunityStatuse>,
        @JsonFieldName("opportunityMediums")
        var opportunityMediums: List<OpportunityMedium>,
        @JsonFieldName("opportunityTypes")
        var opportunityTypes: List<OpportunityType>,
        @JsonFieldName("opportunityPriorities")
        var opportunityPriorities: List<OpportunityPriority>,
        @JsonFieldName("opportunityDD1")
        var opportunityDD1: List<OpportunityDropDownsModel>?=null,
        @JsonFieldName("opportunityDD2")
        var opportunityDD2: List<OpportunityDropDownsModel>?=null,
        @JsonFieldName("opportunityDD3")
        var opportunityDD3: List<OpportunityDropDownsModel>?=null,
        @JsonFieldName("opportunityDD4")
        var opportunityDD4: List<OpportunityDropDownsModel>?=null,
        @JsonFieldName("opportunityDD5")
        var opportunityDD5: List<OpportunityDropDownsModel>?=null,
        @JsonFieldName("opportunityDD6")
        var opportunityDD6: List<OpportunityDropDownsModel>?=null,
        @JsonFieldName("opportunityDD7")
        var opportunityDD7: List<OpportunityDropDownsModel>?=null
    ){
        /**
         * isActive is an Int rather than a Boolean and addTime is a Long, so the JSON must carry
         * numbers for both. Sources, like statuses, also carry a second numeric id beside id.
         */
        data class OpportunitySource(
            @JsonFieldName("id")
            var id: Int?,
            @JsonFieldName("sourceName")
            var sourceName: String?,
            @JsonFieldName("sourceId")
            var sourceId: Int?,
            @JsonFieldName("adminId")
            var adminId: String?,
            @JsonFieldName("isActive")
            var isActive: Int?,
            @JsonFieldName("addTime")
            var addTime: Long?
        )

        data class OpportunityStatuse(
            @JsonFieldName("id")
            var id: Int?,
            @JsonFieldName("statusName")
            var statusName: String?,
            @JsonFieldName("statusId")
            var statusId: Int?,
            @JsonFieldName("adminId")
            var adminId: String?,
            @JsonFieldName("isActive")
            var isActive: Int?,
            @JsonFieldName("addTime")
            var addTime: Long?
        )

        data class OpportunityMedium(
            @JsonFieldName("id")
            var id: Int?,
            @JsonFieldName("mediumName")
            var mediumName: String?,
            @JsonFieldName("adminId")
            var adminId: String?,
            @JsonFieldName("isActive")
            var isActive: Int?,
            @JsonFieldName("addTime")
            var addTime: Long?
        )

        data class OpportunityType(
            @JsonFieldName("id")
            var id: Int?,
            @JsonFieldName("typeName")
            var typeName: String?,
            @JsonFieldName("adminId")
            var adminId: String?,
            @JsonFieldName("isActive")
            var isActive: Int?,
            @JsonFieldName("addTime")
            var addTime: Long?
        )

        data class OpportunityPriority(
            @JsonFieldName("id")
            var id: Int?,
            @JsonFieldName("priorityName")
            var priorityName: String?,
            @JsonFieldName("adminId")
            var adminId: String?,
            @JsonFieldName("isActive")
            var isActive: Int?,
            @JsonFieldName("addTime")
            var addTime: Long?
        )

        /**
         * Every parameter has a default, so Kotlin emits a no-argument constructor and any key
         * absent from an item stays null. Each item has a slot for all seven DDn name keys. For
         * example, an item {"id":4,"opportunityDD2Name":"Web"} gets id 4, opportunityDD2Name "Web"
         * and the other six names null, so readers must pick the name field that matches the list
         * the item came from.
         */
        data class OpportunityDropDownsModel(
            @JsonFieldName("id")
            val id: Int? = null,
            @JsonFieldName("opportunityDD1Name")
            val opportunityDD1Name: String? = null,
            @JsonFieldName("opportunityDD2Name")
            val opportunityDD2Name: String? = null,
            @JsonFieldName("opportunityDD3Name")
            val opportunityDD3Name: String? = null,
            @JsonFieldName("opportunityDD4Name")
            val opportunityDD4Name: String? = null,
            @JsonFieldName("opportunityDD5Name")
            val opportunityDD5Name: String? = null,
            @JsonFieldName("opportunityDD6Name")
            val opportunityDD6Name: String? = null,
            @JsonFieldName("opportunityDD7Name")
            val opportunityDD7Name: String? = null,
            @JsonFieldName("adminId")
            val adminId: String?=null,
            @JsonFieldName("isActive")
            val isActive: Int? = null,
            @JsonFieldName("addTime")
            val addTime: Long? = null
        )
    }
}
