/*
 * Describes one user's permissions on a sub-module, together with its module, department and admin
 * ids, as a record mapped by Gson, where each permission or status flag is an Int that may be
 * null.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and any key
 * absent from the JSON leaves null, or 0 for tableId; tableId has no annotated JSON name, so it is
 * matched under its own name.
 */
data class UserAppSubModulePermissionsModel(
    val tableId: Int=0,
    @JsonFieldName("id")
    val id: Int? = null,
    @JsonFieldName("userId")
    val userId: String? = null,
    @JsonFieldName("userName")
    val userName: String? = null,
    @JsonFieldName("moduleId")
    val moduleId: Int? = null,
    @JsonFieldName("moduleName")
    val moduleName: String? = null,
    @JsonFieldName("subModuleId")
    val subModuleId: Int? = null,
    @JsonFieldName("subModuleName")
    val subModuleName: String? = null,
    @JsonFieldName("deptId")
    val deptId: Int? = null,
    @JsonFieldName("deptName")
    val deptName: String? = null,
    @JsonFieldName("addPermission")
    val addPermission: Int? = null,
    @JsonFieldName("editPermission")
    val editPermission: Int? = null,
    @JsonFieldName("deactivePermission")
    val deactivePermission: Int? = null,
    @JsonFieldName("isActive")
    val isActive: Int? = null,
    @JsonFieldName("convert")
    val convert: Int? = null,
    @JsonFieldName("updateClientStatus")
    val updateClientStatus: Int? = null,
    @JsonFieldName("adminId")
    val adminId: String? = null,
    @JsonFieldName("markAsCompletePermission")
    val markAsCompletePermission: Int? = null,
    @JsonFieldName("updateStageOptionPermission")
    val updateStageOptionPermission: Int? = null,

)
