/*
 * Gson fills the response and its Data entries from the task list by their @SerializedName keys.
 * Only Data is Parcelable, so a single entry can go into a Bundle while the wrapper with its
 * status and message is not carried. Each Data writes its fields to a Parcel in a fixed order, and
 * its Parcel constructor reads them back in that same order. CREATOR joins the two when Android
 * unparcels an entry.
 */
package com.selrerel.abt.schedule_tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The tasks of the outlets a manager filters by (manage visits).
 */
public class TasksByOutletBasedFilterBaseResponse {
    /**
     * A boxed Boolean, so a response without a status key leaves it null rather than false.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<Data> data;

    /**
     * The getters return the boxed values as Gson set them, so callers see null for any key the
     * response lacked.
     */
    public Boolean getStatus() { return status; }
    public void setStatus(Boolean status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<Data> getData() { return data; }
    public void setData(List<Data> data) { this.data = data; }

    /** One task of the filtered outlets; the row opens the visit detail with it as an argument. */
    public static class Data implements Parcelable {
        /**
         * Ids, status and times are boxed, so missing keys stay null. writeValue and readValue
         * carry that null through the Parcel, which a primitive writeInt or writeLong could not.
         */
        @SerializedName("taskId")
        private Integer taskId;
        @SerializedName("taskTitle")
        private String taskTitle;
        @SerializedName("taskStatus")
        private Integer taskStatus;
        @SerializedName("taskTypeName")
        private String taskTypeName;
        @SerializedName("taskCategoryName")
        private String taskCategoryName;
        @SerializedName("agentId")
        private String agentId;
        @SerializedName("agentName")
        private String agentName;
        @SerializedName("clientId")
        private String clientId;
        @SerializedName("clientName")
        private String clientName;
        @SerializedName("assetName")
        private String assetName;
        @SerializedName("assetCategory")
        private String assetCategory;
        @SerializedName("assetBrand")
        private String assetBrand;
        @SerializedName("assetSLNo")
        private String assetSLNo;
        @SerializedName("assetModel")
        private String assetModel;
        @SerializedName("serviceContractName")
        private String serviceContractName;
        @SerializedName("complaintNumber")
        private String complaintNumber;
        @SerializedName("instructions")
        private String instructions;
        @SerializedName("startTime")
        private Long startTime;
        @SerializedName("endTime")
        private Long endTime;

        public Integer getTaskId() { return taskId; }
        public void setTaskId(Integer taskId) { this.taskId = taskId; }
        public String getTaskTitle() { return taskTitle; }
        public void setTaskTitle(String taskTitle) { this.taskTitle = taskTitle; }
        public Integer getTaskStatus() { return taskStatus; }
        public void setTaskStatus(Integer taskStatus) { this.taskStatus = taskStatus; }
        public String getTaskTypeName() { return taskTypeName; }
        public void setTaskTypeName(String taskTypeName) { this.taskTypeName = taskTypeName; }
        public String getTaskCategoryName() { return taskCategoryName; }
        public void setTaskCategoryName(String taskCategoryName) { this.taskCategoryName = taskCategoryName; }
        public String getAgentId() { return agentId; }
        public void setAgentId(String agentId) { this.agentId = agentId; }
        public String getAgentName() { return agentName; }
        public void setAgentName(String agentName) { this.agentName = agentName; }
        public String getClientId() { return clientId; }
        public void setClientId(String clientId) { this.clientId = clientId; }
        public String getClientName() { return clientName; }
        public void setClientName(String clientName) { this.clientName = clientName; }
        public String getAssetName() { return assetName; }
        public void setAssetName(String assetName) { this.assetName = assetName; }
        public Long getStartTime() { return startTime; }
        public void setStartTime(Long startTime) { this.startTime = startTime; }
        public Long getEndTime() { return endTime; }
        public void setEndTime(Long endTime) { this.endTime = endTime; }

        /**
         * These seven fields have getters only. Gson sets them reflectively and the Parcel
         * constructor assigns them directly, so neither path needs a setter.
         */
        public String getAssetCategory() { return assetCategory; }
        public String getAssetBrand() { return assetBrand; }
        public String getAssetSLNo() { return assetSLNo; }
        public String getAssetModel() { return assetModel; }
        public String getServiceContractName() { return serviceContractName; }
        public String getComplaintNumber() { return complaintNumber; }
        public String getInstructions() { return instructions; }

        /**
         * Gson uses this no-argument constructor when it creates instances, and code can also
         * build a Data with it and fill it through the setters.
         */
        public Data() { }

        /**
         * Reads the 19 values in exactly the order writeToParcel wrote them, because a Parcel
         * holds no field names. Moving, adding or dropping a line on one side shifts every later
         * read. For example, if a new String were written after taskTitle but not read here,
         * taskStatus would read that String's slot and every field after it would be off by one.
         */
        protected Data(Parcel in) {
            // readValue reads the type tag that writeValue stored, so a null taskId comes back as
            // null.
            taskId = (Integer) in.readValue(Integer.class.getClassLoader());
            taskTitle = in.readString();
            taskStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            taskTypeName = in.readString();
            taskCategoryName = in.readString();
            agentId = in.readString();
            agentName = in.readString();
            clientId = in.readString();
            clientName = in.readString();
            assetName = in.readString();
            assetCategory = in.readString();
            assetBrand = in.readString();
            assetSLNo = in.readString();
            assetModel = in.readString();
            serviceContractName = in.readString();
            complaintNumber = in.readString();
            instructions = in.readString();
            startTime = (Long) in.readValue(Long.class.getClassLoader());
            endTime = (Long) in.readValue(Long.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(taskId);
            dest.writeString(taskTitle);
            dest.writeValue(taskStatus);
            dest.writeString(taskTypeName);
            dest.writeString(taskCategoryName);
            dest.writeString(agentId);
            dest.writeString(agentName);
            dest.writeString(clientId);
            dest.writeString(clientName);
            dest.writeString(assetName);
            dest.writeString(assetCategory);
            dest.writeString(assetBrand);
            dest.writeString(assetSLNo);
            dest.writeString(assetModel);
            dest.writeString(serviceContractName);
            dest.writeString(complaintNumber);
            dest.writeString(instructions);
            dest.writeValue(startTime);
            dest.writeValue(endTime);
        }

        /**
         * Zero means the Parcel holds no file descriptors.
         */
        @Override
        public int describeContents() { return 0; }

        /**
         * Android looks up this static CREATOR when it unparcels a Data. createFromParcel hands
         * the Parcel to the protected constructor, and newArray gives typed arrays for lists.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) { return new Data(in); }

            @Override
            public Data[] newArray(int size) { return new Data[size]; }
        };

    }
}
