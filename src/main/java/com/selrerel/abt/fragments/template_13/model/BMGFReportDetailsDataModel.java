/*
 * Holds one report row that moves two ways: Gson fills the public fields from the JSON keys named
 * in the annotations, and the Parcelable methods flatten it into an Android Parcel and rebuild it,
 * so it can travel in a Parcel or Bundle. writeToParcel and the Parcel constructor must walk the
 * fields in exactly the same order, because a Parcel holds bare values with no names. Each
 * nullable Integer or Long goes through a one-byte presence marker first. The bmgfReportDetails
 * list takes part only in the JSON mapping, not in the parcel.
 */
package com.selrerel.abt.fragments.template_13.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BMGFReportDetailsDataModel implements Parcelable {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("agentName")
    @Expose
    public String agentName;
    @SerializedName("designation")
    @Expose
    public String designation;
    @SerializedName("projectState")
    @Expose
    public Integer projectState;
    @SerializedName("taskDomain")
    @Expose
    public Integer taskDomain;
    @SerializedName("taskCategory")
    @Expose
    public Integer taskCategory;
    @SerializedName("taskSubType")
    @Expose
    public Integer taskSubType;
    @SerializedName("taskStartTime")
    @Expose
    public Long taskStartTime;
    @SerializedName("taskEndTime")
    @Expose
    public Long taskEndTime;
    @SerializedName("remarks")
    @Expose
    public String remarks;
    @SerializedName("reportDate")
    @Expose
    public Long reportDate;
    @SerializedName("adminId")
    @Expose
    public String adminId;
    @SerializedName("taskDomainName")
    @Expose
    public String taskDomainName;
    @SerializedName("taskCategoryName")
    @Expose
    public String taskCategoryName;
    @SerializedName("taskSubTypeName")
    @Expose
    public String taskSubTypeName;
    @SerializedName("taskStartTimeValue")
    @Expose
    public String taskStartTimeValue;
    @SerializedName("taskEndTimeValue")
    @Expose
    public String taskEndTimeValue;
    /**
     * Neither writeToParcel nor the Parcel constructor touches this list, so an instance rebuilt
     * from a Parcel has it null, its initializer value, even if the instance that was written had
     * entries.
     */
    @SerializedName("bmgfReportDetails")
    @Expose
    public List<BmgfReportDetailModel> bmgfReportDetails = null;

    /**
     * Reads values in the order writeToParcel wrote them; reordering, adding or dropping a field
     * on one side only shifts every later read onto the wrong bytes.
     */
    protected BMGFReportDetailsDataModel(Parcel in) {
        // A marker byte of 0 means the Integer was null and no int follows; any other value means
        // an int follows. For id = 7 the parcel holds byte 1 then int 7; for id = null it holds
        // only byte 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings need no marker because Parcel.readString returns null when null was written.
        agentId = in.readString();
        agentName = in.readString();
        designation = in.readString();
        if (in.readByte() == 0) {
            projectState = null;
        } else {
            projectState = in.readInt();
        }
        if (in.readByte() == 0) {
            taskDomain = null;
        } else {
            taskDomain = in.readInt();
        }
        if (in.readByte() == 0) {
            taskCategory = null;
        } else {
            taskCategory = in.readInt();
        }
        if (in.readByte() == 0) {
            taskSubType = null;
        } else {
            taskSubType = in.readInt();
        }
        if (in.readByte() == 0) {
            taskStartTime = null;
        } else {
            taskStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            taskEndTime = null;
        } else {
            taskEndTime = in.readLong();
        }
        remarks = in.readString();
        if (in.readByte() == 0) {
            reportDate = null;
        } else {
            reportDate = in.readLong();
        }
        adminId = in.readString();
        taskDomainName = in.readString();
        taskCategoryName = in.readString();
        taskSubTypeName = in.readString();
        taskStartTimeValue = in.readString();
        taskEndTimeValue = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; Android calls createFromParcel to rebuild one
     * instance and newArray to size arrays of them.
     */
    public static final Creator<BMGFReportDetailsDataModel> CREATOR = new Creator<BMGFReportDetailsDataModel>() {
        @Override
        public BMGFReportDetailsDataModel createFromParcel(Parcel in) {
            return new BMGFReportDetailsDataModel(in);
        }

        @Override
        public BMGFReportDetailsDataModel[] newArray(int size) {
            return new BMGFReportDetailsDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * flags is not used. Each nullable Integer or Long is written as a presence byte, either 1
     * followed by the value or 0 alone, so the constructor can restore nulls that a primitive int
     * or long could not hold.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(agentId);
        dest.writeString(agentName);
        dest.writeString(designation);
        if (projectState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(projectState);
        }
        if (taskDomain == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskDomain);
        }
        if (taskCategory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskCategory);
        }
        if (taskSubType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskSubType);
        }
        if (taskStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(taskStartTime);
        }
        if (taskEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(taskEndTime);
        }
        dest.writeString(remarks);
        if (reportDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reportDate);
        }
        dest.writeString(adminId);
        dest.writeString(taskDomainName);
        dest.writeString(taskCategoryName);
        dest.writeString(taskSubTypeName);
        dest.writeString(taskStartTimeValue);
        dest.writeString(taskEndTimeValue);
    }
}
