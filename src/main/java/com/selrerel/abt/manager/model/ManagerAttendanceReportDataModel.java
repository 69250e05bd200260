/*
 * Attendance report row for one agent, filled by Gson from JSON keys: descriptive strings, day
 * counts and a nested list of dated attendance entries. It also implements Parcelable.
 * writeToParcel and the Parcel constructor share one field order, starting with four strings and
 * then mixing flagged numbers with two more strings, and CREATOR rebuilds rows through that
 * constructor. Counts are boxed, so a missing JSON key or a null flag read from the parcel leaves
 * a field null rather than zero.
 */
package com.selrerel.abt.manager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerAttendanceReportDataModel implements Parcelable {

    /**
     * Nested per-day entries from the atdDateAndAtdTypeList key; null when that key is missing
     * from the JSON.
     */
    @Expose
    @SerializedName("atdDateAndAtdTypeList")
    public List<ManagerAgentsAttendanceViewDetailsModel> atdDateAndAtdTypeList = null;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    @Expose
    @SerializedName("correctionDaysCount")
    public Integer correctionDaysCount;
    @Expose
    @SerializedName("designation")
    public String designation;
    @Expose
    @SerializedName("fullDaysCount")
    public Integer fullDaysCount;
    /**
     * This is a Double, unlike the neighbouring counts, so a fractional JSON value such as 1.5 is
     * accepted here, where Gson would reject it for an Integer field.
     */
    @Expose
    @SerializedName("halfDayLeaveCount")
    public Double halfDayLeaveCount;
    @Expose
    @SerializedName("halfDaysCount")
    public Integer halfDaysCount;
    @Expose
    @SerializedName("holidaysCount")
    public Integer holidaysCount;
    @Expose
    @SerializedName("l1Count")
    public Integer l1Count;
    @Expose
    @SerializedName("l2Count")
    public Integer l2Count;
    @Expose
    @SerializedName("leavesCount")
    public Integer leavesCount;
    @Expose
    @SerializedName("locationName")
    public String locationName;
    @Expose
    @SerializedName("mcId")
    public String mcId;
    @Expose
    @SerializedName("mcName")
    public String mcName;
    /**
     * A Double like halfDayLeaveCount, so both sides parcel it with writeDouble and readDouble;
     * using the int calls on one side only would misalign every later field.
     */
    @Expose
    @SerializedName("presentDays")
    public Double presentDays;
    @Expose
    @SerializedName("presentHolidaysCount")
    public Integer presentHolidaysCount;
    @Expose
    @SerializedName("reportingManager")
    public String reportingManager;
    @Expose
    @SerializedName("totalDays")
    public Integer totalDays;
    @Expose
    @SerializedName("weekOffDays")
    public Integer weekOffDays;


    /**
     * Reads in the exact order writeToParcel writes: four strings, seven flagged numbers, two
     * strings, then five flagged ints. Example: a null totalDays gives flag 0 and no int, so the
     * next byte read is the flag for presentDays.
     */
    protected ManagerAttendanceReportDataModel(Parcel in) {
        mcId = in.readString();
        mcName = in.readString();
        cityName = in.readString();
        reportingManager = in.readString();
        // Each flag byte is 0 for null or 1 for a value, and only a nonzero flag is followed by
        // the number itself.
        if (in.readByte() == 0) {
            totalDays = null;
        } else {
            totalDays = in.readInt();
        }
        if (in.readByte() == 0) {
            presentDays = null;
        } else {
            presentDays = in.readDouble();
        }
        if (in.readByte() == 0) {
            leavesCount = null;
        } else {
            leavesCount = in.readInt();
        }
        if (in.readByte() == 0) {
            weekOffDays = null;
        } else {
            weekOffDays = in.readInt();
        }
        if (in.readByte() == 0) {
            halfDayLeaveCount = null;
        } else {
            halfDayLeaveCount = in.readDouble();
        }
        if (in.readByte() == 0) {
            holidaysCount = null;
        } else {
            holidaysCount = in.readInt();
        }
        if (in.readByte() == 0) {
            presentHolidaysCount = null;
        } else {
            presentHolidaysCount = in.readInt();
        }
        // These two strings sit between the numeric groups because writeToParcel puts them there;
        // strings carry no flag since readString returns null itself.
        locationName = in.readString();
        designation = in.readString();
        if (in.readByte() == 0) {
            fullDaysCount = null;
        } else {
            fullDaysCount = in.readInt();
        }
        if (in.readByte() == 0) {
            halfDaysCount = null;
        } else {
            halfDaysCount = in.readInt();
        }
        if (in.readByte() == 0) {
            l1Count = null;
        } else {
            l1Count = in.readInt();
        }
        if (in.readByte() == 0) {
            l2Count = null;
        } else {
            l2Count = in.readInt();
        }
        if (in.readByte() == 0) {
            correctionDaysCount = null;
        } else {
            correctionDaysCount = in.readInt();
        }
    }
    /**
     * Public static CREATOR that Android requires to unparcel this type; createFromParcel hands
     * the parcel to the constructor, and newArray supplies typed arrays.
     */
    public static final Creator<ManagerAttendanceReportDataModel> CREATOR = new Creator<ManagerAttendanceReportDataModel>() {
        @Override
        public ManagerAttendanceReportDataModel createFromParcel(Parcel in) {
            return new ManagerAttendanceReportDataModel(in);
        }

        @Override
        public ManagerAttendanceReportDataModel[] newArray(int size) {
            return new ManagerAttendanceReportDataModel[size];
        }
    };

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, so any caller that modifies it changes this row.
     */
    public List<ManagerAgentsAttendanceViewDetailsModel> getAtdDateAndAtdTypeList() {
        return atdDateAndAtdTypeList;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getCorrectionDaysCount() {
        return correctionDaysCount;
    }

    public String getDesignation() {
        return designation;
    }

    public Integer getFullDaysCount() {
        return fullDaysCount;
    }

    public Double getHalfDayLeaveCount() {
        return halfDayLeaveCount;
    }

    public Integer getHalfDaysCount() {
        return halfDaysCount;
    }

    public Integer getHolidaysCount() {
        return holidaysCount;
    }

    public Integer getL1Count() {
        return l1Count;
    }

    public Integer getL2Count() {
        return l2Count;
    }

    public Integer getLeavesCount() {
        return leavesCount;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getMcId() {
        return mcId;
    }

    public String getMcName() {
        return mcName;
    }

    public Double getPresentDays() {
        return presentDays;
    }

    public Integer getPresentHolidaysCount() {
        return presentHolidaysCount;
    }

    public String getReportingManager() {
        return reportingManager;
    }

    public Integer getTotalDays() {
        return totalDays;
    }

    public Integer getWeekOffDays() {
        return weekOffDays;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; flags is not used. Example:
     * presentDays 21.5 writes byte 1 and then the double 21.5, while a null leavesCount writes
     * only byte 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mcId);
        dest.writeString(mcName);
        dest.writeString(cityName);
        dest.writeString(reportingManager);
        // Null check before writeInt, because unboxing a null Integer would throw
        // NullPointerException.
        if (totalDays == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalDays);
        }
        if (presentDays == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(presentDays);
        }
        if (leavesCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(leavesCount);
        }
        if (weekOffDays == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(weekOffDays);
        }
        // halfDayLeaveCount uses writeDouble to match its readDouble in the constructor.
        if (halfDayLeaveCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(halfDayLeaveCount);
        }
        if (holidaysCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(holidaysCount);
        }
        if (presentHolidaysCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(presentHolidaysCount);
        }
        dest.writeString(locationName);
        dest.writeString(designation);
        if (fullDaysCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fullDaysCount);
        }
        if (halfDaysCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(halfDaysCount);
        }
        if (l1Count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(l1Count);
        }
        if (l2Count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(l2Count);
        }
        // Last field written and read; a new field placed after it must be added after it on both
        // sides.
        if (correctionDaysCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(correctionDaysCount);
        }
    }
}
