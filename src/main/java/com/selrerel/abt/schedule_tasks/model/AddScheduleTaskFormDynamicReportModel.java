/*
 * Holds one report option for the add-schedule-task form. Gson fills the five annotated fields
 * from JSON, the screen toggles isSelected, and Android copies the object between components as a
 * Parcelable. writeToParcel and the Parcel constructor must stay in step. Both walk reportId,
 * reportName, reportType, staticReportId and checkListReportTypeId in that order, writing each
 * nullable Integer as a presence byte followed, when present, by an int.
 */
package com.selrerel.abt.schedule_tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddScheduleTaskFormDynamicReportModel implements Parcelable {
    @Expose
    @SerializedName(value = "reportId")
    private Integer reportId;
    @Expose
    @SerializedName(value = "reportName")
    private String reportName;
    @Expose
    @SerializedName(value = "reportType")
    private Integer reportType;
    @Expose
    @SerializedName(value = "staticReportId")
    private Integer staticReportId;
    @Expose
    @SerializedName(value = "checkListReportTypeId")
    public Integer checkListReportTypeId;


    private boolean isSelected;

    public AddScheduleTaskFormDynamicReportModel() {}

    public Integer getReportId() {
        return reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public Integer getReportType() {
        return reportType;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public Integer getStaticReportId() {
        return staticReportId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // Returns reportName so that code which shows items through toString displays the name. A
        // null name yields null rather than a string.
        return reportName;
    }

    // <editor-fold defaultstate="collapsed" desc="Implements Parcelable, do not modify">

    public static final Creator<AddScheduleTaskFormDynamicReportModel> CREATOR = new Creator<AddScheduleTaskFormDynamicReportModel>() {
        @Override
        public AddScheduleTaskFormDynamicReportModel createFromParcel(Parcel in) {
            return new AddScheduleTaskFormDynamicReportModel(in);
        }

        @Override
        public AddScheduleTaskFormDynamicReportModel[] newArray(int size) {
            return new AddScheduleTaskFormDynamicReportModel[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A 0 byte means the Integer
     * was null and no int follows. For example, bytes 1 then 7 restore reportId 7, while a lone 0
     * restores null.
     */
    protected AddScheduleTaskFormDynamicReportModel(Parcel in) {
        if (in.readByte() == 0) {
            reportId = null;
        } else {
            reportId = in.readInt();
        }
        reportName = in.readString();
        if (in.readByte() == 0) {
            reportType = null;
        } else {
            reportType = in.readInt();
        }
        if (in.readByte() == 0) {
            staticReportId = null;
        } else {
            staticReportId = in.readInt();
        }
        if (in.readByte() == 0) {
            checkListReportTypeId = null;
        } else {
            checkListReportTypeId = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker byte lets null survive the trip, because writeInt takes a primitive and
        // unboxing null would throw. A reportId of 42 writes 1 then 42; null writes only 0.
        if (reportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportId);
        }
        dest.writeString(reportName);
        if (reportType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportType);
        }
        if (staticReportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(staticReportId);
        }
        if (checkListReportTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(checkListReportTypeId);
        }
    }
    // </editor-fold>

}
