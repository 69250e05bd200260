/*
 * Gson model of a task's dynamic report: ids, status, complaint number, report name, several
 * epoch-style Long times and a list of DynamicFormListModel entries. It is also Parcelable.
 * writeToParcel writes each boxed number as a presence byte, followed by the value only when it is
 * non-null, and the Parcel constructor reads the same sequence back in the same order. Strings go
 * through writeString and readString, which carry null themselves.
 */
package com.selrerel.abt.schedule_tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TasksDynamicReportsInfoModel implements Parcelable {

    @SerializedName("taskId")
    @Expose
    public Integer taskId;

    @SerializedName("parentTaskId")
    @Expose
    public Integer parentTaskId;

    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("complaintNumber")
    @Expose
    public String complaintNumber;

    @SerializedName("reportId")
    @Expose
    public Integer reportId;

    @SerializedName("reportName")
    @Expose
    public String reportName;

    @SerializedName("submittedReportId")
    @Expose
    public Integer submittedReportId;

    /**
     * Boxed Longs so a missing time stays null instead of becoming 0, which the Parcel code keeps
     * apart through its flag byte.
     */
    @SerializedName("startTime")
    @Expose
    public Long startTime;

    @SerializedName("endTime")
    @Expose
    public Long endTime;

    @SerializedName("addTime")
    @Expose
    public Long addTime;

    @SerializedName("taskStartTime")
    @Expose
    public Long taskStartTime;

    @SerializedName("taskEndTime")
    @Expose
    public Long taskEndTime;

    /**
     * Filled by Gson from the JSON array under taskScheduleReports; null when the key is absent.
     */
    @SerializedName("taskScheduleReports")
    @Expose
    public List<DynamicFormListModel> taskScheduleReports = null;


    /**
     * Has no public no-argument constructor; this one exists for CREATOR.
     */
    protected TasksDynamicReportsInfoModel(Parcel in) {
        // Each boxed field is read as a flag byte: 0 means null and no value follows. For example,
        // the bytes 1 then int 42 give taskId 42, while a lone 0 leaves taskId null and moves on
        // to parentTaskId.
        byte tmpTaskId = in.readByte();
        taskId = tmpTaskId == 0 ? null : in.readInt();
        byte tmpParentTaskId = in.readByte();
        parentTaskId = tmpParentTaskId == 0 ? null : in.readInt();
        byte tmpStatus = in.readByte();
        status = tmpStatus == 0 ? null : in.readInt();
        // complaintNumber comes between status and reportId here, matching its position in
        // writeToParcel.
        complaintNumber = in.readString();
        byte tmpReportId = in.readByte();
        reportId = tmpReportId == 0 ? null : in.readInt();
        reportName = in.readString();
        byte tmpSubmittedReportId = in.readByte();
        submittedReportId = tmpSubmittedReportId == 0 ? null : in.readInt();
        // The five time fields use readLong, matching writeLong on the write side; mixing int and
        // long would shift every later read.
        byte tmpStartTime = in.readByte();
        startTime = tmpStartTime == 0 ? null : in.readLong();
        byte tmpEndTime = in.readByte();
        endTime = tmpEndTime == 0 ? null : in.readLong();
        byte tmpAddTime = in.readByte();
        addTime = tmpAddTime == 0 ? null : in.readLong();
        byte tmpTaskStartTime = in.readByte();
        taskStartTime = tmpTaskStartTime == 0 ? null : in.readLong();
        byte tmpTaskEndTime = in.readByte();
        taskEndTime = tmpTaskEndTime == 0 ? null : in.readLong();
    }


    /**
     * Order: taskId, parentTaskId, status, complaintNumber, reportId, reportName,
     * submittedReportId, startTime, endTime, addTime, taskStartTime, taskEndTime. Any change must
     * be made in the constructor too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing byte 0 with no value lets a null survive the round trip; unboxing null with
        // writeInt would throw NullPointerException.
        if (taskId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(taskId);
        }
        if (parentTaskId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(parentTaskId);
        }
        if (status == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(status);
        }
        // writeString handles null itself, so no flag byte is needed.
        dest.writeString(complaintNumber);
        if (reportId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(reportId);
        }
        dest.writeString(reportName);
        if (submittedReportId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(submittedReportId);
        }
        // From here on the values are Longs, so writeLong writes eight bytes, where writeInt wrote
        // four.
        if (startTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(endTime);
        }
        if (addTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(addTime);
        }
        if (taskStartTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(taskStartTime);
        }
        if (taskEndTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(taskEndTime);
        }
    }


    /**
     * 0 means no file descriptors are in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when unparcelling.
     */
    public static final Creator<TasksDynamicReportsInfoModel> CREATOR = new Creator<TasksDynamicReportsInfoModel>() {
        @Override
        public TasksDynamicReportsInfoModel createFromParcel(Parcel in) {
            return new TasksDynamicReportsInfoModel(in);
        }

        @Override
        public TasksDynamicReportsInfoModel[] newArray(int size) {
            // The framework fills the returned array of nulls.
            return new TasksDynamicReportsInfoModel[size];
        }
    };


}
