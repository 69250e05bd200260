/*
 * Holds one reimbursement expense report as read from JSON by Gson, and lets it be passed between
 * Android components as a Parcelable. Gson fills the public fields by their serialized keys,
 * including a nested list of ReimbursementExpenseTypeModel entries, and the getters return those
 * fields as they are. writeToParcel and the Parcel constructor are a matched pair: the constructor
 * must read values in exactly the order and format that writeToParcel writes them. Boxed numbers
 * travel behind a presence byte so that null survives the trip, while strings are written
 * directly.
 */
package com.selrerel.abt.expenses.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are public and have no setters, so callers either read them through the getters or assign
 * them directly; nothing here validates the values.
 */
public class ReimbursementExpenseDataModel implements Parcelable {
    @Expose
    @SerializedName("expenseId")
    public Integer expenseId;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("tourNumber")
    public String tourNumber;
    @Expose
    @SerializedName("visitPlace")
    public String visitPlace;
    @Expose
    @SerializedName("costCenter")
    public String costCenter;
    @Expose
    @SerializedName("designation")
    public String designation;
    @Expose
    @SerializedName("reportDate")
    public Long reportDate;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("updatedDate")
    public Long updatedDate;
    @Expose
    @SerializedName("totalExpenseAmount")
    public Double totalExpenseAmount;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("appVersion")
    public String appVersion;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("isApproved")
    public Integer isApproved;
    @Expose
    @SerializedName("nextApprovelLevelName")
    public String nextApprovelLevelName;
    /**
     * Gson fills this from the JSON array under the same key, with one
     * ReimbursementExpenseTypeModel per element; it stays null when the key is absent.
     */
    @Expose
    @SerializedName("rembersementExpenseReportDetails")
    public List<ReimbursementExpenseTypeModel> rembersementExpenseReportDetails = null;

    /**
     * Reached through CREATOR. Each read must line up with the matching write in writeToParcel;
     * reading one value out of turn shifts every later read and yields wrong values or an
     * exception.
     */
    protected ReimbursementExpenseDataModel(Parcel in) {
        // A zero presence byte means the writer saw null and wrote nothing more; any other byte
        // means a value follows. For expenseId 42 the parcel holds byte 1 then int 42, and for
        // null it holds only byte 0.
        if (in.readByte() == 0) {
            expenseId = null;
        } else {
            expenseId = in.readInt();
        }
        // Strings take no presence byte because Parcel.readString returns null for a null that
        // writeString wrote.
        agentId = in.readString();
        agentName = in.readString();
        tourNumber = in.readString();
        visitPlace = in.readString();
        costCenter = in.readString();
        designation = in.readString();
        if (in.readByte() == 0) {
            reportDate = null;
        } else {
            reportDate = in.readLong();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        adminId = in.readString();
        if (in.readByte() == 0) {
            updatedDate = null;
        } else {
            updatedDate = in.readLong();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        appVersion = in.readString();
        address = in.readString();
        if (in.readByte() == 0) {
            isApproved = null;
        } else {
            isApproved = in.readInt();
        }
        nextApprovelLevelName = in.readString();
    }

    /**
     * Android finds this public static field by name when unparcelling the class; newArray serves
     * arrays of it.
     */
    public static final Creator<ReimbursementExpenseDataModel> CREATOR = new Creator<ReimbursementExpenseDataModel>() {
        @Override
        public ReimbursementExpenseDataModel createFromParcel(Parcel in) {
            return new ReimbursementExpenseDataModel(in);
        }

        @Override
        public ReimbursementExpenseDataModel[] newArray(int size) {
            return new ReimbursementExpenseDataModel[size];
        }
    };

    public Integer getExpenseId() {
        return expenseId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getTourNumber() {
        return tourNumber;
    }

    public String getVisitPlace() {
        return visitPlace;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public String getDesignation() {
        return designation;
    }

    public Long getReportDate() {
        return reportDate;
    }

    public Integer getStatus() {
        return status;
    }

    public String getAdminId() {
        return adminId;
    }

    public Long getUpdatedDate() {
        return updatedDate;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAddress() {
        return address;
    }

    public Integer getIsApproved() {
        return isApproved;
    }

    public String getNextApprovelLevelName() {
        return nextApprovelLevelName;
    }

    /**
     * Returns the list field itself, so changes made through it show up in this object.
     */
    public List<ReimbursementExpenseTypeModel> getExpensesList(){
        return rembersementExpenseReportDetails;
    }

    /**
     * Zero means the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes values in a fixed order that the Parcel constructor mirrors; a new field must go at
     * the same position in both. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null boxed number writes only byte 0; a present one writes byte 1 and then the unboxed
        // value, which lets the reader tell the two apart.
        if (expenseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(expenseId);
        }
        dest.writeString(agentId);
        dest.writeString(agentName);
        dest.writeString(tourNumber);
        dest.writeString(visitPlace);
        dest.writeString(costCenter);
        dest.writeString(designation);
        if (reportDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reportDate);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(adminId);
        if (updatedDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updatedDate);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        dest.writeString(appVersion);
        dest.writeString(address);
        if (isApproved == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isApproved);
        }
        dest.writeString(nextApprovelLevelName);
    }
}
