package com.selrerel.abt.client_outlet.model

import serialization.ExcludedField
import com.google.gson.annotations.SerializedName as JsonFieldName

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * Parcelize generates the CREATOR at compile time, so the lint check that expects a hand-written
 * one is suppressed. Only primary-constructor properties are written to the Parcel and take part
 * in equals, hashCode and copy.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class AddClientShyamModel(
    @field:JsonFieldName("mailId")
    var mailId: String? = "",
    @field:JsonFieldName("dob")
    var dob: String? = "",
    @field:JsonFieldName("cntadhrno")
    val cntadhrno: String? = "",
    @field:JsonFieldName("outletId")
    var outletId: String? = "",
    @field:JsonFieldName("pan")
    val pan: String? = "",
    @field:JsonFieldName("customerType")
    val customerType: String? = "",
    @field:JsonFieldName("adminId")
    var adminId: String? = "",
): Parcelable {
    /**
     * Body properties are not parcelled, so these files come back null after the model crosses a
     * Parcel boundary and must be set again on the receiving side. They are also marked
     * ExcludedField for JSON.
     */
    @get:ExcludedField
    @set:ExcludedField
    var fPanCardI: File? = null

    @get:ExcludedField
    @set:ExcludedField
    var fPanCardL: File? = null

    @get:ExcludedField
    @set:ExcludedField
    var fAdhaar: File? = null

    @get:ExcludedField
    @set:ExcludedField
    var fEntry: File? = null

    /**
     * All fields default to null, so a parcelled copy keeps a missing value as null rather than an
     * empty string.
     */
    @Parcelize
    data class ContactRequestModel(
        @field:JsonFieldName("id")
        var id: Int? = null,
        @field:JsonFieldName("outletId")
        var outletId: String? = null,
        @field:JsonFieldName("contactName")
        var contactName: String? = null,
        @field:JsonFieldName("mailId")
        var mailId: String? = null,
        @field:JsonFieldName("phoneNumber")
        var phoneNumber: String? = null,
        @field:JsonFieldName("alternativeNumber")
        var alternativeNumber: String? = null,
        @field:JsonFieldName("contactPersonRole")
        var contactPersonRole: String? = null,
        @field:JsonFieldName("dob")
        var dob: String? = null,
        @field:JsonFieldName("anniversary")
        var anniversary: String? = null,
        @field:ExcludedField
        @field:JsonFieldName("adminId")
        var adminId: String? = null
    ) : Parcelable

    @Parcelize
    data class OutletSapDivision(
        @field:JsonFieldName("outletSapCode")
        val outletSapCode: String? = null,
        @field:JsonFieldName("divisionId")
        val divisionId: String? = null,
        @field:JsonFieldName("divisionName")
        val divisionName: String? = null,
        @field:JsonFieldName("distChannelId")
        val distChannelId: String? = null,
        @field:JsonFieldName("distChannelName")
        val distChannelName: String? = null,
        @field:JsonFieldName("organization")
        val organization: String? = null,
        @field:JsonFieldName("reconsilationAccountNo")
        val reconsilationAccountNo: String? = null
    ) : Parcelable

}
