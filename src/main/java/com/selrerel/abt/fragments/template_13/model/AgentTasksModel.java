/*
 * Holds one task record that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. writeToParcel and the Parcel constructor work as a pair, visiting the fields in
 * the same fixed order. Each boxed number is written as a presence byte followed by its value only
 * when it is non-null. Strings go through writeString and readString, which carry null themselves.
 * The framework rebuilds instances through CREATOR, which calls the protected constructor. Any
 * field added, removed, reordered or retyped must be changed in both methods together, or every
 * later value is read from the wrong bytes.
 */
package com.selrerel.abt.fragments.template_13.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentTasksModel implements Parcelable {

    /**
     * Boxed, so a taskId missing from the JSON stays null rather than becoming 0, and the parcel
     * code keeps that null distinct from a real 0.
     */
    @Expose
    @SerializedName("taskId")
    private Integer taskId;

    @Expose
    @SerializedName("taskType")
    private Integer taskType;

    /**
     * startTime, endTime and addTime are Longs, held next to the String startTimeValue and
     * endTimeValue. Nothing in this class converts between the two forms or keeps them consistent.
     */
    @Expose
    @SerializedName("startTime")
    private Long startTime;

    @Expose
    @SerializedName("endTime")
    private Long endTime;

    @Expose
    @SerializedName("locationType")
    private Integer locationType;

    @Expose
    @SerializedName("agentId")
    private String agentId;

    @Expose
    @SerializedName("agentName")
    private String agentName;

    @Expose
    @SerializedName("clientType")
    private Integer clientType;

    @Expose
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("clientName")
    private String clientName;

    @Expose
    @SerializedName("taskCategory")
    private Integer taskCategory;

    @Expose
    @SerializedName("taskTitle")
    private String taskTitle;

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("adminId")
    private String adminId;

    @Expose
    @SerializedName("addTime")
    private Long addTime;

    @Expose
    @SerializedName("startTimeValue")
    private String startTimeValue;

    @Expose
    @SerializedName("endTimeValue")
    private String endTimeValue;

    @Expose
    @SerializedName("overDueAmount1")
    private Double overDueAmount1;

    @Expose
    @SerializedName("overDueAmount2")
    private Double overDueAmount2;

    @Expose
    @SerializedName("overDueAmount3")
    private Double overDueAmount3;

    @Expose
    @SerializedName("overDueAmount4")
    private Double overDueAmount4;

    /**
     * Leaves every field null. Gson can create instances through this constructor before it
     * assigns the JSON values.
     */
    public AgentTasksModel() {
    }

    /**
     * Arguments follow the field declaration order, which is also the parcel order. Neighbours of
     * the same type, such as startTime and endTime or agentId and agentName, can be swapped
     * without a compile error.
     */
    public AgentTasksModel(Integer taskId, Integer taskType, Long startTime, Long endTime, Integer locationType, String agentId, String agentName, Integer clientType, String clientId, String clientName, Integer taskCategory, String taskTitle, Integer status, String adminId, Long addTime, String startTimeValue, String endTimeValue, Double overDueAmount1, Double overDueAmount2, Double overDueAmount3, Double overDueAmount4) {
        this.taskId = taskId;
        this.taskType = taskType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.locationType = locationType;
        this.agentId = agentId;
        this.agentName = agentName;
        this.clientType = clientType;
        this.clientId = clientId;
        this.clientName = clientName;
        this.taskCategory = taskCategory;
        this.taskTitle = taskTitle;
        this.status = status;
        this.adminId = adminId;
        this.addTime = addTime;
        this.startTimeValue = startTimeValue;
        this.endTimeValue = endTimeValue;
        this.overDueAmount1 = overDueAmount1;
        this.overDueAmount2 = overDueAmount2;
        this.overDueAmount3 = overDueAmount3;
        this.overDueAmount4 = overDueAmount4;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. For each boxed field, a byte of
     * 0 means null with no value after it, and any other byte means a value follows. Example: a
     * taskId of 42 was written as byte 1 then int 42, so this reads 1 and readInt returns 42. A
     * null taskId was written as byte 0 alone, so the next byte read already belongs to taskType.
     */
    protected AgentTasksModel(Parcel in) {
        if (in.readByte() == 0) {
            taskId = null;
        } else {
            taskId = in.readInt();
        }
        if (in.readByte() == 0) {
            taskType = null;
        } else {
            taskType = in.readInt();
        }
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        if (in.readByte() == 0) {
            locationType = null;
        } else {
            locationType = in.readInt();
        }
        // Strings have no presence byte, because readString returns null when writeString was
        // given null. Adding a presence byte on only one side would misalign every field that
        // follows.
        agentId = in.readString();
        agentName = in.readString();
        if (in.readByte() == 0) {
            clientType = null;
        } else {
            clientType = in.readInt();
        }
        clientId = in.readString();
        clientName = in.readString();
        if (in.readByte() == 0) {
            taskCategory = null;
        } else {
            taskCategory = in.readInt();
        }
        taskTitle = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        adminId = in.readString();
        // addTime was written with writeLong, so it must be read with readLong. Reading it as an
        // int would consume the wrong number of bytes and shift startTimeValue and everything
        // after it.
        if (in.readByte() == 0) {
            addTime = null;
        } else {
            addTime = in.readLong();
        }
        startTimeValue = in.readString();
        endTimeValue = in.readString();
        // The four overdue amounts use the same byte-then-double pattern in their numeric order. A
        // null amount comes back as null, not as 0.0.
        if (in.readByte() == 0) {
            overDueAmount1 = null;
        } else {
            overDueAmount1 = in.readDouble();
        }
        if (in.readByte() == 0) {
            overDueAmount2 = null;
        } else {
            overDueAmount2 = in.readDouble();
        }
        if (in.readByte() == 0) {
            overDueAmount3 = null;
        } else {
            overDueAmount3 = in.readDouble();
        }
        if (in.readByte() == 0) {
            overDueAmount4 = null;
        } else {
            overDueAmount4 = in.readDouble();
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor. The framework reads this value only as a
     * bitmask of special contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Long getAddTime() {
        return addTime;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientType() {
        return clientType;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getEndTimeValue() {
        return endTimeValue;
    }

    public Integer getLocationType() {
        return locationType;
    }

    public Double getOverDueAmount1() {
        return overDueAmount1;
    }

    public Double getOverDueAmount2() {
        return overDueAmount2;
    }

    public Double getOverDueAmount3() {
        return overDueAmount3;
    }

    public Double getOverDueAmount4() {
        return overDueAmount4;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTaskCategory() {
        return taskCategory;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeValue(String endTimeValue) {
        this.endTimeValue = endTimeValue;
    }

    public void setLocationType(Integer locationType) {
        this.locationType = locationType;
    }

    public void setOverDueAmount1(Double overDueAmount1) {
        this.overDueAmount1 = overDueAmount1;
    }

    public void setOverDueAmount2(Double overDueAmount2) {
        this.overDueAmount2 = overDueAmount2;
    }

    public void setOverDueAmount3(Double overDueAmount3) {
        this.overDueAmount3 = overDueAmount3;
    }

    public void setOverDueAmount4(Double overDueAmount4) {
        this.overDueAmount4 = overDueAmount4;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaskCategory(Integer taskCategory) {
        this.taskCategory = taskCategory;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    /**
     * Ignores flags, so the output depends only on the field values. Example: with taskId null,
     * taskType 3 and startTime 1000, the parcel begins with byte 0, then byte 1 and int 3, then
     * byte 1 and long 1000. Every null boxed field costs a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (taskId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskId);
        }
        if (taskType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskType);
        }
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        if (locationType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(locationType);
        }
        // agentId and agentName are written directly, matching the two readString calls at the
        // same position in the Parcel constructor.
        dest.writeString(agentId);
        dest.writeString(agentName);
        if (clientType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientType);
        }
        dest.writeString(clientId);
        dest.writeString(clientName);
        if (taskCategory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskCategory);
        }
        dest.writeString(taskTitle);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(adminId);
        // The only other Long besides startTime and endTime. It must stay between adminId and
        // startTimeValue, where the constructor expects it.
        if (addTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(addTime);
        }
        dest.writeString(startTimeValue);
        dest.writeString(endTimeValue);
        if (overDueAmount1 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(overDueAmount1);
        }
        if (overDueAmount2 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(overDueAmount2);
        }
        if (overDueAmount3 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(overDueAmount3);
        }
        if (overDueAmount4 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(overDueAmount4);
        }
    }

    /**
     * Android finds this public static field by the name CREATOR when it reads an AgentTasksModel
     * from a Parcel or Bundle. Renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<AgentTasksModel> CREATOR = new Creator<AgentTasksModel>() {
        // Delegates to the protected constructor, which consumes this record's bytes from the
        // current position in the Parcel.
        @Override
        public AgentTasksModel createFromParcel(Parcel in) {
            return new AgentTasksModel(in);
        }

        // Returns an array of the requested length with every slot null. Its elements are filled
        // separately through createFromParcel.
        @Override
        public AgentTasksModel[] newArray(int size) {
            return new AgentTasksModel[size];
        }
    };
}
