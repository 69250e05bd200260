package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. A key
 * missing from the payload leaves its property null, so check status and data for null before
 * reading them.
 */
data class TaskScheduleSettingsBaseResponse(
    @JsonFieldName("data")
    var data: Data? = null,
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("status")
    var status: Boolean? = null
) {
    /**
     * Each filter appears as a group of related keys: a ...Check string, a ...Status int, a plain
     * value list and an ...EntityList. Adding or renaming a filter means touching every member of
     * its group, because each JsonFieldName must match the payload key exactly. Note the irregular
     * names assetSlNoCheckStatus, issueDateCheckStatus and fileUploadCheckStatus.
     * multipleReportsStatus is the only non-nullable field; it is 0 unless the payload sets it.
     * Fields typed Any or List<Any> hold whatever the JSON library produces for that key, so test
     * the runtime type before casting.
     */
    data class Data(
        @JsonFieldName("taskTypeCheck")
        var taskTypeCheck: String? = null,
        @JsonFieldName("taskLocationCheck")
        var taskLocationCheck: Any? = null,
        @JsonFieldName("taskCategoryCheck")
        var taskCategoryCheck: String? = null,
        @JsonFieldName("clientTypeCheck")
        var clientTypeCheck: String? = null,
        @JsonFieldName("clientCategoryCheck")
        var clientCategoryCheck: String? = null,
        @JsonFieldName("productCategoryCheck")
        var productCategoryCheck: String? = null,
        @JsonFieldName("productTypeCheck")
        var productTypeCheck: String? = null,
        @JsonFieldName("taskStatusCheck")
        var taskStatusCheck: Any? = null,
        @JsonFieldName("ticketStatusCheck")
        var ticketStatusCheck: String? = null,
        @JsonFieldName("assetSlNoCheck")
        var assetSlNoCheck: String? = null,
        @JsonFieldName("issueDateCheck")
        var issueDateCheck: String? = null,
        @JsonFieldName("fileUploadCheck")
        var fileUploadCheck: String? = null,
        @JsonFieldName("taskTypeStatus")
        var taskTypeStatus: Int? = null,
        @JsonFieldName("taskLocationStatus")
        var taskLocationStatus: Int? = null,
        @JsonFieldName("taskCategoryStatus")
        var taskCategoryStatus: Int? = null,
        @JsonFieldName("clientTypeStatus")
        var clientTypeStatus: Int? = null,
        @JsonFieldName("clientCategoryStatus")
        var clientCategoryStatus: Int? = null,
        @JsonFieldName("productCategoryStatus")
        var productCategoryStatus: Int? = null,
        @JsonFieldName("productTypeStatus")
        var productTypeStatus: Int? = null,
        @JsonFieldName("taskStatusStatus")
        var taskStatusStatus: Int? = null,
        @JsonFieldName("ticketStatusStatus")
        var ticketStatusStatus: Int? = null,
        @JsonFieldName("assetSlNoCheckStatus")
        var assetSlNoCheckStatus: Int? = null,
        @JsonFieldName("issueDateCheckStatus")
        var issueDateCheckStatus: Int? = null,
        @JsonFieldName("fileUploadCheckStatus")
        var fileUploadCheckStatus: Int? = null,
        @JsonFieldName("taskType")
        var taskType: List<String>? = null,
        @JsonFieldName("taskLocation")
        var taskLocation: List<String>? = null,
        @JsonFieldName("taskCategory")
        var taskCategory: List<String>? = null,
        @JsonFieldName("clientType")
        var clientType: List<String>? = null,
        @JsonFieldName("clientCategory")
        var clientCategory: List<String>? = null,
        @JsonFieldName("productCategory")
        var productCategory: List<String>? = null,
        @JsonFieldName("productType")
        var productType: List<String>? = null,
        @JsonFieldName("taskStatus")
        var taskStatus: List<Any>? = null,
        @JsonFieldName("ticketStatus")
        var ticketStatus: List<Any>? = null,
        @JsonFieldName("assetSlNo")
        var assetSlNo: List<Any>? = null,
        @JsonFieldName("issueDate")
        var issueDate: List<Any>? = null,
        @JsonFieldName("fileUpload")
        var fileUpload: List<Any>? = null,
        @JsonFieldName("multipleReportsStatus")
        var multipleReportsStatus: Int = 0,
        @JsonFieldName("taskTypeEntityList")
        var taskTypeEntityList: List<TaskTypeEntity>? = null,
        @JsonFieldName("taskLocationEntityList")
        var taskLocationEntityList: List<TaskLocationEntity>? = null,
        @JsonFieldName("taskCategoryEntityList")
        var taskCategoryEntityList: List<TaskCategoryEntity>? = null,
        @JsonFieldName("clientTypeEntityList")
        var clientTypeEntityList: List<ClientTypeEntity>? = null,
        @JsonFieldName("clientCategoryEntityList")
        var clientCategoryEntityList: List<ClientCategoryEntity>? = null,
        @JsonFieldName("productCategoryEntityList")
        var productCategoryEntityList: List<ProductCategoryEntity>? = null,
        @JsonFieldName("productTypeEntityList")
        var productTypeEntityList: List<ProductTypeEntity>? = null,
        @JsonFieldName("taskStatusEntityList")
        var taskStatusEntityList: List<Any>? = null,
        @JsonFieldName("ticketStatusEntityList")
        var ticketStatusEntityList: List<Any>? = null,
        @JsonFieldName("assetSlNoEntityList")
        var assetSlNoEntityList: List<Any>? = null,
        @JsonFieldName("issueDateEntityList")
        var issueDateEntityList: List<Any>? = null,
        @JsonFieldName("fileUploadEntityList")
        var fileUploadEntityList: List<Any>? = null,
        @JsonFieldName("assetCategoryList")
        var assetCategoryList: List<AssetCategory>? = null,
        @JsonFieldName("dynamicReports")
        var dynamicReports: List<DynamicReport>? = null,
        @JsonFieldName("mappedOutlets")
        var mappedOutlets: Any? = null,
        @JsonFieldName("agents")
        var agents: Any? = null,
        @JsonFieldName("agentIdsList")
        var agentIdsList: List<AgentIds>? = null,
        @JsonFieldName("outletList")
        var outletList: List<Outlet>? = null
    ) {
        // id is an Int and agentId is a String; they are separate keys, so do not use one in place
        // of the other.
        data class AgentIds(
            @JsonFieldName("agentId")
            var agentId: String? = null,
            @JsonFieldName("mobileNumber")
            var mobileNumber: String? = null,
            @JsonFieldName("name")
            var name: String? = null,
            @JsonFieldName("id")
            var id: Int? = null
        )

        // Both fields are nullable, so code that keys or labels by id or categoryName must handle
        // null.
        data class AssetCategory(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("categoryName")
            var categoryName: String? = null
        )

        // The clientCategory and clientCategoryValue strings are mapped from separate keys; keep
        // both when building selections.
        data class ClientCategoryEntity(
            @JsonFieldName("clientCategory")
            var clientCategory: String? = null,
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("clientCategoryValue")
            var clientCategoryValue: String? = null
        )

        // Same layout as the other entity types: a numeric id plus a name string and its ...Value
        // string.
        data class ClientTypeEntity(
            @JsonFieldName("clientType")
            var clientType: String? = null,
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("clientTypeValue")
            var clientTypeValue: String? = null
        )

        // questionList is typed List<Question?>, so individual entries may be null as well as the
        // list itself.
        data class DynamicReport(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("questionList")
            var questionList: List<Question?>? = null,
            @JsonFieldName("templateName")
            var templateName: String? = null
        ) {
            /**
             * answer and reportQuestionOption are typed Any, so their shape depends on the parser.
             * answerOptionList may also contain null entries.
             */
            data class Question(
                @JsonFieldName("answer")
                var answer: Any? = null,
                @JsonFieldName("answerOptionList")
                var answerOptionList: List<AnswerOptionList?>? = null,
                @JsonFieldName("order")
                var order: Int? = null,
                @JsonFieldName("questionId")
                var questionId: Int? = null,
                @JsonFieldName("questionOption")
                var questionOption: String? = null,
                @JsonFieldName("reportQuestion")
                var reportQuestion: String? = null,
                @JsonFieldName("reportQuestionOption")
                var reportQuestionOption: Any? = null,
                @JsonFieldName("reportType")
                var reportType: String? = null,
                @JsonFieldName("selectedAnswer")
                var selectedAnswer: Boolean? = null
            ) {
                /**
                 * answerOption is private behind explicit getAnswerOption/setAnswerOption
                 * functions. If the property were public, Kotlin would generate JVM accessors with
                 * those same signatures and the class would not compile, so keep the two in step.
                 * Being a constructor property of a data class, it still takes part in equals,
                 * hashCode, toString, copy and component functions.
                 */
                data class AnswerOptionList(
                    @JsonFieldName("answerOption")
                    private var answerOption: String? = null,
                    @JsonFieldName("id")
                    var id: Int? = null,
                    @JsonFieldName("reportQuestionOptionId")
                    var reportQuestionOptionId: Int? = null,
                    @JsonFieldName("reportQuestionOline")
                    var reportQuestionOline: Any? = null,
                    @JsonFieldName("reportSelectedOption")
                    var reportSelectedOption: Any? = null
                ) {
                    fun getAnswerOption(): String? {
                        return answerOption
                    }

                    fun setAnswerOption(answerOption: String?) {
                        this.answerOption = answerOption

                    }
                }

            }
        }

        // outletId is a String, separate from the numeric id; both come from the payload as-is.
        data class Outlet(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("outletId")
            var outletId: String? = null,
            @JsonFieldName("outletName")
            var outletName: String? = null
        )

        // Shares the id, name and ...Value layout used by the other entity classes.
        data class ProductCategoryEntity(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("productCategory")
            var productCategory: String? = null,
            @JsonFieldName("productCategoryValue")
            var productCategoryValue: String? = null
        )

        // Shares the id, name and ...Value layout used by the other entity classes.
        data class ProductTypeEntity(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("productType")
            var productType: String? = null,
            @JsonFieldName("productTypeValue")
            var productTypeValue: String? = null
        )

        // Shares the id, name and ...Value layout used by the other entity classes.
        data class TaskCategoryEntity(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("taskCategory")
            var taskCategory: String? = null,
            @JsonFieldName("taskCategoryValue")
            var taskCategoryValue: String? = null
        )

        // Shares the id, name and ...Value layout used by the other entity classes.
        data class TaskLocationEntity(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("taskLocation")
            var taskLocation: String? = null,
            @JsonFieldName("taskLocationValue")
            var taskLocationValue: String? = null
        )

        // Shares the id, name and ...Value layout used by the other entity classes.
        data class TaskTypeEntity(
            @JsonFieldName("id")
            var id: Int? = null,
            @JsonFieldName("taskType")
            var taskType: String? = null,
            @JsonFieldName("taskTypeValue")
            var taskTypeValue: String? = null
        )
    }
}
