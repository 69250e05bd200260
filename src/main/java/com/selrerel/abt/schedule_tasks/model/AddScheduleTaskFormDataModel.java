/*
 * Holds option lists and integer flags that Gson reads from the data part of a reply, and lets the
 * object travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor walk the same fields in the same order. First come eighteen nullable Integer flags,
 * each written as a presence byte followed by an int only when present. Then come the
 * dynamicReports and mappedOutlets lists. No other list is written, so a copy rebuilt from a
 * parcel has them all null even when the source held them.
 */
package com.selrerel.abt.schedule_tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddScheduleTaskFormDataModel implements Parcelable {

    /**
     * Each *EntityList field here, and assetCategoryList, is filled only by Gson or its setter.
     * None is written to or read from the parcel.
     */
    @Expose
    @SerializedName("taskTypeEntityList")
    private List<AddScheduleTaskFormEntityListModel> taskTypeEntityList = null;

    @Expose
    @SerializedName("taskLocationEntityList")
    private List<AddScheduleTaskFormEntityListModel> taskLocationEntityList = null;

    @Expose
    @SerializedName("taskCategoryEntityList")
    private List<AddScheduleTaskFormEntityListModel> taskCategoryEntityList = null;

    @Expose
    @SerializedName("clientTypeEntityList")
    private List<AddScheduleTaskFormEntityListModel> clientTypeEntityList = null;

    @Expose
    @SerializedName("clientCategoryEntityList")
    private List<AddScheduleTaskFormEntityListModel> clientCategoryEntityList = null;

    @Expose
    @SerializedName("productCategoryEntityList")
    private List<AddScheduleTaskFormEntityListModel> productCategoryEntityList = null;

    @Expose
    @SerializedName("productTypeEntityList")
    private List<AddScheduleTaskFormEntityListModel> productTypeEntityList = null;

    @Expose
    @SerializedName("taskStatusEntityList")
    private List<AddScheduleTaskFormEntityListModel> taskStatusEntityList = null;

    /**
     * dynamicReports and mappedOutlets are the only lists the parcel carries. Their element types
     * supply the CREATOR that the constructor passes to createTypedArrayList.
     */
    @Expose
    @SerializedName("dynamicReports")
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = null;

    @Expose
    @SerializedName("mappedOutlets")
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = null;

    @Expose
    @SerializedName("assetCategoryList")
    private List<AddScheduleTaskFormEntityListModel> assetCategoryList = null;

    /**
     * agents, routeList and outletTypeList come only from Gson and have getters but no setters.
     * After unparcelling they are null, and this class has no way to set them again.
     */
    @Expose
    @SerializedName("agents")
    private List<ManagerAgentsModel> agents = null;

    @Expose
    @SerializedName("routeList")
    private List<RoutesModel> routeList = null;

    @Expose
    @SerializedName("outletTypeList")
    private List<OutletTypeListModel> outletTypeList = null;

    /**
     * The flags from here on are boxed so that a missing JSON key stays null. The parcel code
     * keeps that null distinct from every int value by writing a leading presence byte.
     */
    @Expose
    @SerializedName("taskTypeStatus")
    private Integer taskTypeStatus;

    @Expose
    @SerializedName("taskLocationStatus")
    private Integer taskLocationStatus;

    @Expose
    @SerializedName("taskCategoryStatus")
    private Integer taskCategoryStatus;

    @Expose
    @SerializedName("clientTypeStatus")
    private Integer clientTypeStatus;

    @Expose
    @SerializedName("clientCategoryStatus")
    private Integer clientCategoryStatus;

    @Expose
    @SerializedName("productCategoryStatus")
    private Integer productCategoryStatus;

    @Expose
    @SerializedName("productTypeStatus")
    private Integer productTypeStatus;

    @Expose
    @SerializedName("taskStatusStatus")
    private Integer taskStatusStatus;

    /**
     * ticketStatusStatus, nonOtpTicketStatus, nextVisitStatus and issueDateCheckStatus have
     * getters but no setters. Only Gson and the Parcel constructor assign them.
     */
    @Expose
    @SerializedName("ticketStatusStatus")
    private Integer ticketStatusStatus;

    @Expose
    @SerializedName("nonOtpTicketStatus")
    private Integer nonOtpTicketStatus;

    @Expose
    @SerializedName("nextVisitStatus")
    private Integer nextVisitStatus;

    @Expose
    @SerializedName("assetSlNoCheckStatus")
    private Integer assetSlNoCheckStatus;

    @Expose
    @SerializedName("issueDateCheckStatus")
    private Integer issueDateCheckStatus;

    /**
     * The four hide* flags have no getter or setter. Only Gson or the Parcel constructor assigns
     * them, and within this class only writeToParcel reads them.
     */
    @Expose
    @SerializedName("hideCancelStatus")
    private Integer hideCancelStatus;

    @Expose
    @SerializedName("hideRescheduleStatus")
    private Integer hideRescheduleStatus;

    @Expose
    @SerializedName("hideLeaveForClientStatus")
    private Integer hideLeaveForClientStatus;

    @Expose
    @SerializedName("hideTelephonicTaskStatus")
    private Integer hideTelephonicTaskStatus;

    /**
     * Unlike the other flags, this one is public and has no accessor, so callers read and write
     * the field directly. It is the last flag in the parcel.
     */
    @Expose
    @SerializedName("multipleReportsStatus")
    public Integer multipleReportsStatus;

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading in exactly that order.
     * For each flag, a byte of 0 means null and no int follows, and any other byte means one int
     * follows. For example, taskTypeStatus = 3 arrives as byte 1 then int 3 and is read back as 3,
     * while null arrives as byte 0 alone. Reading one field out of turn shifts every later read.
     */
    protected AddScheduleTaskFormDataModel(Parcel in) {
        if (in.readByte() == 0) {
            taskTypeStatus = null;
        } else {
            taskTypeStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            taskLocationStatus = null;
        } else {
            taskLocationStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            taskCategoryStatus = null;
        } else {
            taskCategoryStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            clientTypeStatus = null;
        } else {
            clientTypeStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            clientCategoryStatus = null;
        } else {
            clientCategoryStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            productCategoryStatus = null;
        } else {
            productCategoryStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            productTypeStatus = null;
        } else {
            productTypeStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            taskStatusStatus = null;
        } else {
            taskStatusStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            ticketStatusStatus = null;
        } else {
            ticketStatusStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            nonOtpTicketStatus = null;
        } else {
            nonOtpTicketStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            nextVisitStatus = null;
        } else {
            nextVisitStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            assetSlNoCheckStatus = null;
        } else {
            assetSlNoCheckStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            issueDateCheckStatus = null;
        } else {
            issueDateCheckStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            hideCancelStatus = null;
        } else {
            hideCancelStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            hideRescheduleStatus = null;
        } else {
            hideRescheduleStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            hideLeaveForClientStatus = null;
        } else {
            hideLeaveForClientStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            hideTelephonicTaskStatus = null;
        } else {
            hideTelephonicTaskStatus = in.readInt();
        }
        // Applies the same presence-byte rule in one expression. A conditional mixing int and null
        // has type Integer, so null is assigned as null and nothing is unboxed.
        multipleReportsStatus = in.readByte() != 0 ? in.readInt() : null;

        // Read after all eighteen flags. createTypedArrayList returns null when writeTypedList was
        // given null, so a null list comes back as null and an empty one as empty.
        dynamicReports = in.createTypedArrayList(AddScheduleTaskFormDynamicReportModel.CREATOR);
        mappedOutlets = in.createTypedArrayList(AddScheduleTaskFormMappedOutletsModel.CREATOR);
    }

    /**
     * Android's Parcelable contract requires this static CREATOR. The framework calls
     * createFromParcel to rebuild an instance and newArray to allocate arrays of this type.
     */
    public static final Creator<AddScheduleTaskFormDataModel> CREATOR = new Creator<AddScheduleTaskFormDataModel>() {
        @Override
        public AddScheduleTaskFormDataModel createFromParcel(Parcel in) {
            return new AddScheduleTaskFormDataModel(in);
        }

        @Override
        public AddScheduleTaskFormDataModel[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, for the caller to fill.
            return new AddScheduleTaskFormDataModel[size];
        }
    };

    /**
     * Returns 0 because none of the flattened fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the Gson-filled list, or null on an instance rebuilt from a parcel, since agents is
     * never parcelled.
     */
    public List<ManagerAgentsModel> getAgents() {
        return agents;
    }

    public List<AddScheduleTaskFormEntityListModel> getAssetCategoryList() {
        return assetCategoryList;
    }

    public Integer getAssetSlNoCheckStatus() {
        return assetSlNoCheckStatus;
    }

    public List<AddScheduleTaskFormEntityListModel> getClientCategoryEntityList() {
        return clientCategoryEntityList;
    }

    public Integer getClientCategoryStatus() {
        return clientCategoryStatus;
    }

    public List<AddScheduleTaskFormEntityListModel> getClientTypeEntityList() {
        return clientTypeEntityList;
    }

    public Integer getClientTypeStatus() {
        return clientTypeStatus;
    }

    /**
     * Returns the held list itself, so changes made through it change this object and any later
     * parcel.
     */
    public List<AddScheduleTaskFormDynamicReportModel> getDynamicReports() {
        return dynamicReports;
    }

    public Integer getIssueDateCheckStatus() {
        return issueDateCheckStatus;
    }

    public List<AddScheduleTaskFormMappedOutletsModel> getMappedOutlets() {
        return mappedOutlets;
    }

    public Integer getNextVisitStatus() {
        return nextVisitStatus;
    }

    public Integer getNonOtpTicketStatus() {
        return nonOtpTicketStatus;
    }

    public List<OutletTypeListModel> getOutletTypeList() {
        return outletTypeList;
    }

    public List<AddScheduleTaskFormEntityListModel> getProductCategoryEntityList() {
        return productCategoryEntityList;
    }

    public Integer getProductCategoryStatus() {
        return productCategoryStatus;
    }

    public List<AddScheduleTaskFormEntityListModel> getProductTypeEntityList() {
        return productTypeEntityList;
    }

    public Integer getProductTypeStatus() {
        return productTypeStatus;
    }

    public List<RoutesModel> getRouteList() {
        return routeList;
    }

    public List<AddScheduleTaskFormEntityListModel> getTaskCategoryEntityList() {
        return taskCategoryEntityList;
    }

    public Integer getTaskCategoryStatus() {
        return taskCategoryStatus;
    }

    public List<AddScheduleTaskFormEntityListModel> getTaskLocationEntityList() {
        return taskLocationEntityList;
    }

    public Integer getTaskLocationStatus() {
        return taskLocationStatus;
    }

    public List<AddScheduleTaskFormEntityListModel> getTaskStatusEntityList() {
        return taskStatusEntityList;
    }

    public Integer getTaskStatusStatus() {
        return taskStatusStatus;
    }

    public List<AddScheduleTaskFormEntityListModel> getTaskTypeEntityList() {
        return taskTypeEntityList;
    }

    public Integer getTaskTypeStatus() {
        return taskTypeStatus;
    }

    public Integer getTicketStatusStatus() {
        return ticketStatusStatus;
    }

    /**
     * Stores the given reference as is. Lists set through this and the other entity-list setters
     * are not parcelled, so they do not reach a copy made through writeToParcel.
     */
    public void setAssetCategoryList(List<AddScheduleTaskFormEntityListModel> assetCategoryList) {
        this.assetCategoryList = assetCategoryList;
    }

    public void setAssetSlNoCheckStatus(Integer assetSlNoCheckStatus) {
        this.assetSlNoCheckStatus = assetSlNoCheckStatus;
    }

    public void setClientCategoryEntityList(List<AddScheduleTaskFormEntityListModel> clientCategoryEntityList) {
        this.clientCategoryEntityList = clientCategoryEntityList;
    }

    public void setClientCategoryStatus(Integer clientCategoryStatus) {
        this.clientCategoryStatus = clientCategoryStatus;
    }

    public void setClientTypeEntityList(List<AddScheduleTaskFormEntityListModel> clientTypeEntityList) {
        this.clientTypeEntityList = clientTypeEntityList;
    }

    public void setClientTypeStatus(Integer clientTypeStatus) {
        this.clientTypeStatus = clientTypeStatus;
    }

    /**
     * Unlike most list setters here, a list set through this one, or through setMappedOutlets, is
     * carried by writeTypedList into the parcel.
     */
    public void setDynamicReports(List<AddScheduleTaskFormDynamicReportModel> dynamicReports) {
        this.dynamicReports = dynamicReports;
    }

    public void setMappedOutlets(List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets) {
        this.mappedOutlets = mappedOutlets;
    }

    public void setProductCategoryEntityList(List<AddScheduleTaskFormEntityListModel> productCategoryEntityList) {
        this.productCategoryEntityList = productCategoryEntityList;
    }

    public void setProductCategoryStatus(Integer productCategoryStatus) {
        this.productCategoryStatus = productCategoryStatus;
    }

    public void setProductTypeEntityList(List<AddScheduleTaskFormEntityListModel> productTypeEntityList) {
        this.productTypeEntityList = productTypeEntityList;
    }

    public void setProductTypeStatus(Integer productTypeStatus) {
        this.productTypeStatus = productTypeStatus;
    }

    public void setTaskCategoryEntityList(List<AddScheduleTaskFormEntityListModel> taskCategoryEntityList) {
        this.taskCategoryEntityList = taskCategoryEntityList;
    }

    public void setTaskCategoryStatus(Integer taskCategoryStatus) {
        this.taskCategoryStatus = taskCategoryStatus;
    }

    public void setTaskLocationEntityList(List<AddScheduleTaskFormEntityListModel> taskLocationEntityList) {
        this.taskLocationEntityList = taskLocationEntityList;
    }

    public void setTaskLocationStatus(Integer taskLocationStatus) {
        this.taskLocationStatus = taskLocationStatus;
    }

    public void setTaskStatusEntityList(List<AddScheduleTaskFormEntityListModel> taskStatusEntityList) {
        this.taskStatusEntityList = taskStatusEntityList;
    }

    public void setTaskStatusStatus(Integer taskStatusStatus) {
        this.taskStatusStatus = taskStatusStatus;
    }

    public void setTaskTypeEntityList(List<AddScheduleTaskFormEntityListModel> taskTypeEntityList) {
        this.taskTypeEntityList = taskTypeEntityList;
    }

    public void setTaskTypeStatus(Integer taskTypeStatus) {
        this.taskTypeStatus = taskTypeStatus;
    }

    /**
     * Flattens the object in the exact order the Parcel constructor reads: eighteen flags, then
     * the two typed lists. flags is not consulted. A new parcelled field must be added at the same
     * position here and in the constructor, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Checking for null first matters: passing a null Integer to writeInt would unbox it and
        // throw NullPointerException, so byte 0 alone stands for null.
        if (taskTypeStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskTypeStatus);
        }

        if (taskLocationStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskLocationStatus);
        }

        if (taskCategoryStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskCategoryStatus);
        }

        if (clientTypeStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientTypeStatus);
        }

        if (clientCategoryStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientCategoryStatus);
        }

        if (productCategoryStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(productCategoryStatus);
        }

        if (productTypeStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(productTypeStatus);
        }

        if (taskStatusStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskStatusStatus);
        }

        if (ticketStatusStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(ticketStatusStatus);
        }

        if (nonOtpTicketStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(nonOtpTicketStatus);
        }

        if (nextVisitStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(nextVisitStatus);
        }

        if (assetSlNoCheckStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(assetSlNoCheckStatus);
        }

        if (issueDateCheckStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(issueDateCheckStatus);
        }

        if (hideCancelStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(hideCancelStatus);
        }

        if (hideRescheduleStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(hideRescheduleStatus);
        }

        if (hideLeaveForClientStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(hideLeaveForClientStatus);
        }

        if (hideTelephonicTaskStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(hideTelephonicTaskStatus);
        }

        // Written last among the flags, matching the single-line read that follows
        // hideTelephonicTaskStatus in the constructor.
        if (multipleReportsStatus == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(multipleReportsStatus);
        }

        // writeTypedList writes the size and then each element through its own writeToParcel, or
        // -1 for a null list. The constructor reads dynamicReports before mappedOutlets, so these
        // two calls must keep this order.
        dest.writeTypedList(dynamicReports);
        dest.writeTypedList(mappedOutlets);
    }
}
