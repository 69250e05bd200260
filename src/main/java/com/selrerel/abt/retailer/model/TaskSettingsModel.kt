/*
 * Holds a flat set of mutable properties with no behaviour: every field is a public var that
 * starts as null or 0 and changes only when assigned. Many settings repeat one shape: a base list,
 * an EntityList, a Check value and an Int status. The class keeps no link between them, so
 * updating one leaves the others as they were. No field is validated on assignment.
 */
package com.selrerel.abt.retailer.model

import java.util.ArrayList

class TaskSettingsModel {

    /**
     * Typed as Any?, so any value or null can be stored, and a reader must check its type before
     * use because the compiler gives no help.
     */
    var storeList: Any?= null
    /**
     * Null until assigned; a null list and an empty list are different states here, so readers
     * must handle both.
     */
    var taskType: ArrayList<Any?>? = null
    var taskCategory: ArrayList<Any?>? = null
    var routeList: Any?= null
    var clientCategory: ArrayList<Any?>? = null
    var clientType: ArrayList<Any?>? = null
    var ticketStatus: ArrayList<Any?>? = null
    var productCategory: ArrayList<Any?>? = null
    var taskStatus: ArrayList<Any?>? = null
    var productType: ArrayList<Any?>? = null
    var assetCategoryList: Any?= null
    var outletList: Any?= null
    var assetSlNo: ArrayList<Any?>? = null
    var nextVisit: ArrayList<Any?>? = null
    var issueDate: ArrayList<Any?>? = null
    var taskLocation: ArrayList<Any?>? = null
    var pickList: ArrayList<Any?>? = null
    var fileUpload: ArrayList<Any?>? = null
    var hideCancel: ArrayList<Any?>? = null
    var hideReschedule: ArrayList<Any?>? = null
    var agentList: Any?= null
    var dynamicReports: Any?= null
    var nonOtpTicket: ArrayList<Any?>? = null
    var multipleReports: ArrayList<Any?>? = null
    var hideTelephonicTask: ArrayList<Any?>? = null
    var hideLeaveForClient: ArrayList<Any?>? = null
    /**
     * From here each setting has an EntityList, a Check and a status Int. The three are
     * independent fields, and 0 is what a status reads as when it was never set.
     */
    var assetSlNoEntityList: ArrayList<Any?>? = null
    var assetSlNoCheck: Any?= null
    /**
     * Named with a CheckStatus suffix, as are issueDateCheckStatus and fileUploadCheckStatus,
     * while the other status fields end in Status alone.
     */
    var assetSlNoCheckStatus: Int = 0
    var taskTypeEntityList: ArrayList<Any?>? = null
    var taskTypeCheck: Any?= null
    var taskTypeStatus: Int = 0
    var taskCategoryEntityList: ArrayList<Any?>? = null
    var taskCategoryCheck: Any?= null
    var taskCategoryStatus: Int = 0
    var clientCategoryEntityList: ArrayList<Any?>? = null
    var clientCategoryCheck: Any?= null
    var clientCategoryStatus: Int = 0
    var clientTypeEntityList: ArrayList<Any?>? = null
    var clientTypeCheck: Any?= null
    var clientTypeStatus: Int = 0
    var ticketStatusEntityList: ArrayList<Any?>? = null
    var ticketStatusCheck: Any?= null
    var ticketStatusStatus: Int = 0
    var productCategoryEntityList: ArrayList<Any?>? = null
    var productCategoryCheck: Any?= null
    var productCategoryStatus: Int = 0
    var taskStatusEntityList: ArrayList<Any?>? = null
    var taskStatusCheck: Any?= null
    var taskStatusStatus: Int = 0
    var productTypeEntityList: ArrayList<Any?>? = null
    var productTypeCheck: Any?= null
    var productTypeStatus: Int = 0
    var nextVisitEntityList: ArrayList<Any?>? = null
    /**
     * Unlike most Check fields, this one is String?, so assigning a non-string value does not
     * compile.
     */
    var nextVisitCheck: String?= null
    var nextVisitStatus: Int = 0
    var issueDateEntityList: ArrayList<Any?>? = null
    var issueDateCheck: Any?= null
    var issueDateCheckStatus: Int = 0
    var taskLocationEntityList: ArrayList<Any?>? = null
    var taskLocationCheck: Any?= null
    var taskLocationStatus: Int = 0
    var pickListEntityList: ArrayList<Any?>? = null
    var pickListCheck: Any?= null
    var pickListStatus: Int = 0
    var fileUploadEntityList: ArrayList<Any?>? = null
    var fileUploadCheck: Any?= null
    var fileUploadCheckStatus: Int = 0
    var hideCancelEntityList: ArrayList<Any?>? = null
    var hideCancelCheck: Any?= null
    var hideCancelStatus: Int = 0
    var hideRescheduleEntityList: ArrayList<Any?>? = null
    var hideRescheduleCheck: Any?= null
    var hideRescheduleStatus: Int = 0
    var nonOtpTicketStatusEntityList: ArrayList<Any?>? = null
    var nonOtpTicketCheck: Any?= null
    var nonOtpTicketStatus: Int = 0
    var multipleReportsEntityList: ArrayList<Any?>? = null
    var multipleReportsCheck: String?= null
    var multipleReportsStatus: Int = 0
    var hideTelephonicTaskEntityList: ArrayList<Any?>? = null
    var hideTelephonicTaskCheck: String?= null
    var hideTelephonicTaskStatus: Int = 0
    var hideLeaveForClientEntityList: ArrayList<Any?>? = null
    var hideLeaveForClientCheck: String?= null
    var hideLeaveForClientStatus: Int = 0
    /**
     * Int fields default to 0 and accept any Int; the class sets no range.
     */
    var agentDeptId: Int = 0
    var staticTaskType: Int = 0
    var outletTypeList: Any?= null
    var agentIdsList: Any?= null
    var agents: Any?= null
    var mappedOutlets: Any?= null
}
