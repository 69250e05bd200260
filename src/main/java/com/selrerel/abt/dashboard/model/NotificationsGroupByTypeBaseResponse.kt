/*
 * Models a response in which notifications are grouped into one list per type, with JSON keys
 * mapped through Gson's SerializedName under an alias. Every constructor parameter has a default,
 * so Kotlin also generates a no-argument constructor. Notification is Parcelable, so a list of it
 * can be put in a Bundle and read back with getParcelableArrayList, as the detail fragment does.
 */
package com.selrerel.abt.dashboard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyName
import kotlinx.android.parcel.Parcelize

data class NotificationsGroupByTypeBaseResponse(
    @JsonKeyName("data")
    val data: Data = Data(),
    @JsonKeyName("message")
    val message: String = "",
    @JsonKeyName("status")
    val status: Boolean = false
) {
    /**
     * notificationsCount is a separate field, and nothing here derives it from or checks it
     * against the sizes of the four lists.
     */
    data class Data(
        @JsonKeyName("notificationsCount")
        val notificationsCount: Int = 0,
        @JsonKeyName("atdNotifications")
        val atdNotifications: ArrayList<Notification> = arrayListOf(),
        @JsonKeyName("leaveNotifications")
        val leaveNotifications: ArrayList<Notification> = arrayListOf(),
        @JsonKeyName("taskNotifications")
        val taskNotifications: ArrayList<Notification> = arrayListOf(),
        @JsonKeyName("expenseNotifications")
        val expenseNotifications: ArrayList<Notification> = arrayListOf()
    ) {
        @Parcelize
        data class Notification(
            @JsonKeyName("id")
            val id: Int = 0,
            @JsonKeyName("senderId")
            val senderId: String = "",
            @JsonKeyName("senderName")
            val senderName: String = "",
            @JsonKeyName("receiverId")
            val receiverId: String = "",
            @JsonKeyName("receiverName")
            val receiverName: String = "",
            @JsonKeyName("notificationMsg")
            val notificationMsg: String = "",
            @JsonKeyName("notificationType")
            val notificationType: Int = 0,
            @JsonKeyName("isRead")
            val isRead: Int = 0,
            @JsonKeyName("addTime")
            val addTime: Long = 0,
            @JsonKeyName("adminId")
            val adminId: String = ""
        ) : Parcelable
    }
}
