/*
 * Carries a survey-report request that Gson serializes by the annotated keys and that can also
 * pass through an Android Parcel. writeToParcel emits the five fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class OutletTypeSurveyReportsRequest(
    @JsonFieldName("reportType") var reportType: Int?,
    @JsonFieldName("outletId") var outletId: String?,
    @JsonFieldName("staticReportId") var staticReportId: Int?,
    @JsonFieldName("userId") var userId: String?,
    @JsonFieldName("source") var source: Int?
):Parcelable{

    // Nullable ints are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the null check smart-cast it to Int.
        val reportType = this.reportType
        if (reportType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reportType)
        }
        // Strings are written directly, because writeString accepts null and readString returns
        // it.
        parcel.writeString(outletId)
        val staticReportId = this.staticReportId
        if (staticReportId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(staticReportId)
        }
        parcel.writeString(userId)
        val source = this.source
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(source)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OutletTypeSurveyReportsRequest> {
        override fun createFromParcel(parcel: Parcel): OutletTypeSurveyReportsRequest {
            // Each flag is read before its value, and a flag of 0 yields null without reading a
            // value. For example, a null reportType writes only 0, so the next read is the
            // outletId string.
            return OutletTypeSurveyReportsRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OutletTypeSurveyReportsRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a public static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OutletTypeSurveyReportsRequest> = Creator()
    }
}
