/*
 * Describes one task row with its client, timing, report, asset and complaint details, mapped from
 * JSON by Gson and writable to an Android Parcel. The Parcel constructor and writeToParcel must
 * stay in lockstep. Each boxed number goes out as a presence byte, 0 for null or 1 followed by the
 * value, and each string goes out through writeString, in one fixed order that the constructor
 * reads back. equals and hashCode look only at taskStatus, so two tasks with the same status
 * compare equal.
 */
package com.selrerel.abt.schedule_tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewTasksReportModel implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<ViewTasksReportModel> CREATOR = new Creator<ViewTasksReportModel>() {
        @Override
        public ViewTasksReportModel createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the parcel in the same order
            // that writeToParcel produced it.
            return new ViewTasksReportModel(in);
        }

        @Override
        public ViewTasksReportModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new ViewTasksReportModel[size];
        }
    };
    @Expose
    @SerializedName(value = "taskId")
    public Integer taskId;
    @Expose
    @SerializedName(value = "clientType")
    public Integer clientType;
    @Expose
    @SerializedName(value = "clientId")
    public String clientId;
    @Expose
    @SerializedName(value = "clientName")
    public String clientName;
    @Expose
    @SerializedName(value = "taskTitle")
    public String taskTitle;
    @Expose
    @SerializedName(value = "taskStatus")
    public String taskStatus;
    @Expose
    @SerializedName(value = "taskStartTime")
    public Long taskStartTime;
    @Expose
    @SerializedName(value = "taskEndTime")
    public Long taskEndTime;
    @Expose
    @SerializedName(value = "timeSpentInLong")
    public Long timeSpentInLong;
    @Expose
    @SerializedName(value = "timeSpent")
    public String timeSpent;
    @Expose
    @SerializedName(value = "clientPhNo")
    public String clientPhNo;
    @Expose
    @SerializedName(value = "reportId")
    public Integer reportId;
    @Expose
    @SerializedName(value = "reportName")
    public String reportName;
    @Expose
    @SerializedName(value = "taskType")
    public Integer taskType;
    @Expose
    @SerializedName(value = "taskCategory")
    public Integer taskCategory;
    @Expose
    @SerializedName(value = "taskTypeDisplay")
    public String taskTypeDisplay;
    @Expose
    @SerializedName(value = "taskCategoryDisplay")
    public String taskCategoryDisplay;
    @Expose
    @SerializedName(value = "serviceContractName")
    public String serviceContractName;
    @Expose
    @SerializedName(value = "quotationReportId")
    public Integer quotationReportId;
    @Expose
    @SerializedName(value = "serviceInvoiceReportId")
    public Integer serviceInvoiceReportId;
    @Expose
    @SerializedName(value = "assetId")
    public Integer assetId;
    @Expose
    @SerializedName(value = "assetSlNo")
    public String assetSlNo;
    @Expose
    @SerializedName(value = "assetModel")
    public String assetModel;
    @Expose
    @SerializedName(value = "taskScheduleReports")
    public List<DynamicFormListModel> taskScheduleReports = null;

    @Expose
    @SerializedName(value = "complaintNumber")
    public String complaintNumber;

    @Expose
    @SerializedName(value = "parentTaskId")
    public Integer parentTaskId;


    /**
     * Reads fields back in exactly the order writeToParcel wrote them. For each boxed number, a
     * leading byte decides the case: 0 means null, and any other value means an int or long
     * follows. Example: bytes 0, then 1 and 7, give a null taskId and a clientType of 7.
     * Reordering or adding a field here without the same change in writeToParcel shifts every
     * later read.
     */
    protected ViewTasksReportModel(Parcel in) {
        // The presence byte must be consumed even in the null case, since the writer always emits
        // it.
        if (in.readByte() == 0) {
            taskId = null;
        } else {
            taskId = in.readInt();
        }
        if (in.readByte() == 0) {
            clientType = null;
        } else {
            clientType = in.readInt();
        }
        // Strings carry no presence byte, because readString itself returns null for a string that
        // was written as null.
        clientId = in.readString();
        clientName = in.readString();
        taskTitle = in.readString();
        taskStatus = in.readString();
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
        if (in.readByte() == 0) {
            timeSpentInLong = null;
        } else {
            timeSpentInLong = in.readLong();
        }
        timeSpent = in.readString();
        clientPhNo = in.readString();
        if (in.readByte() == 0) {
            reportId = null;
        } else {
            reportId = in.readInt();
        }
        reportName = in.readString();
        if (in.readByte() == 0) {
            taskType = null;
        } else {
            taskType = in.readInt();
        }
        if (in.readByte() == 0) {
            taskCategory = null;
        } else {
            taskCategory = in.readInt();
        }
        taskTypeDisplay = in.readString();
        taskCategoryDisplay = in.readString();
        serviceContractName = in.readString();
        if (in.readByte() == 0) {
            quotationReportId = null;
        } else {
            quotationReportId = in.readInt();
        }
        if (in.readByte() == 0) {
            serviceInvoiceReportId = null;
        } else {
            serviceInvoiceReportId = in.readInt();
        }
        if (in.readByte() == 0) {
            assetId = null;
        } else {
            assetId = in.readInt();
        }
        assetSlNo = in.readString();
        assetModel = in.readString();
        complaintNumber = in.readString();
        // parentTaskId is the last item in the layout, so fields appended at the end of both
        // methods keep every earlier read aligned.
        if (in.readByte() == 0) {
            parentTaskId = null;
        } else {
            parentTaskId = in.readInt();
        }
    }

    /**
     * Returns 0 because the parcel holds only primitives and strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two models are equal when their taskStatus strings are equal, and every other field is
     * ignored. Example: tasks with taskId 5 and 9 that share the same status text compare equal,
     * and two tasks with null status also compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof ViewTasksReportModel)) {
            return false;
        } else {
            ViewTasksReportModel that = (ViewTasksReportModel) obj;
            return Objects.equals(this.taskStatus, that.taskStatus);
        }
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientPhNo() {
        return clientPhNo;
    }

    public Integer getClientType() {
        return clientType;
    }

    public Integer getReportId() {
        return reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public Long getTaskEndTime() {
        return taskEndTime;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Long getTaskStartTime() {
        return taskStartTime;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTimeSpent() {
        return timeSpent;
    }

    public Long getTimeSpentInLong() {
        return timeSpentInLong;
    }

    /**
     * Hashes only taskStatus so that it agrees with equals. A null status hashes to 31, because
     * Objects.hash hashes a one-element array holding null. In hash sets or map keys, tasks with
     * the same status collapse into one entry.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.taskStatus);
    }

    /**
     * Prints only taskStatus, for example ViewTasksReportModel{taskStatus=null} when the status is
     * unset.
     */
    @Override
    public String toString() {
        return "ViewTasksReportModel{" +
                "taskStatus=" + taskStatus +
                '}';
    }

    /**
     * Writes fields in the fixed order that the Parcel constructor reads, and flags is not
     * consulted. Each Integer or Long is guarded by a null check, because unboxing a null for
     * writeInt or writeLong would throw NullPointerException. Example: a taskId of 42 writes 1
     * then 42, and a null taskId writes just 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (taskId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskId);
        }
        if (clientType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientType);
        }
        // writeString accepts null directly, so strings need no presence byte.
        dest.writeString(clientId);
        dest.writeString(clientName);
        dest.writeString(taskTitle);
        dest.writeString(taskStatus);
        if (taskStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // The three time fields use writeLong to match readLong in the constructor, and
            // writing an int here would misalign every later read.
            dest.writeLong(taskStartTime);
        }
        if (taskEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(taskEndTime);
        }
        if (timeSpentInLong == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(timeSpentInLong);
        }
        dest.writeString(timeSpent);
        dest.writeString(clientPhNo);
        if (reportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportId);
        }
        dest.writeString(reportName);
        if (taskType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskType);
        }
        if (taskCategory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskCategory);
        }
        dest.writeString(taskTypeDisplay);
        dest.writeString(taskCategoryDisplay);
        dest.writeString(serviceContractName);
        if (quotationReportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quotationReportId);
        }
        if (serviceInvoiceReportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(serviceInvoiceReportId);
        }
        if (assetId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(assetId);
        }
        dest.writeString(assetSlNo);
        dest.writeString(assetModel);
        dest.writeString(complaintNumber);
        if (parentTaskId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(parentTaskId);
        }
    }

}
