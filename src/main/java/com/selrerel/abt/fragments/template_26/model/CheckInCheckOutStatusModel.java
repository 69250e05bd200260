/*
 * Holds one store check-in/check-out status record, which Gson fills from JSON and which can also
 * be passed through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order: reportId, agentId, storeId, status, openingStockReportStatus,
 * stockReceivingReportStatus, sampleReportStatus. Each Integer is written as a presence byte, 0
 * for null or 1 for present, followed by the int only when present, so that nulls survive the
 * round trip. For example, reportId null and status 3 write byte 0, then the two strings, then
 * byte 1 followed by int 3.
 */
package com.selrerel.abt.fragments.template_26.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInCheckOutStatusModel implements Parcelable {

    @Expose
    @SerializedName("reportId")
    private Integer reportId;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("storeId")
    private String storeId;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("openingStockReportStatus")
    private Integer openingStockReportStatus;
    @Expose
    @SerializedName("stockReceivingReportStatus")
    private Integer stockReceivingReportStatus;
    @Expose
    @SerializedName("sampleReportStatus")
    private Integer sampleReportStatus;

    /**
     * Reads the Parcel in the order writeToParcel wrote it; any change to one method's order or
     * encoding must be made in the other too, or later fields will be read from the wrong bytes.
     */
    protected CheckInCheckOutStatusModel(Parcel in) {
        // A presence byte of 0 means writeToParcel saw null, and no int follows; any other value
        // means an int comes next.
        if (in.readByte() == 0) {
            reportId = null;
        } else {
            reportId = in.readInt();
        }
        // writeString and readString carry null strings themselves, so the two strings need no
        // presence byte.
        agentId = in.readString();
        storeId = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            openingStockReportStatus = null;
        } else {
            openingStockReportStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            stockReceivingReportStatus = null;
        } else {
            stockReceivingReportStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            sampleReportStatus = null;
        } else {
            sampleReportStatus = in.readInt();
        }
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * so its name and static modifier must stay.
     */
    public static final Creator<CheckInCheckOutStatusModel> CREATOR = new Creator<CheckInCheckOutStatusModel>() {
        @Override
        public CheckInCheckOutStatusModel createFromParcel(Parcel in) {
            return new CheckInCheckOutStatusModel(in);
        }

        @Override
        public CheckInCheckOutStatusModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CheckInCheckOutStatusModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    public String getAgentId() {
        return agentId;
    }

    public Integer getOpeningStockReportStatus() {
        return openingStockReportStatus;
    }

    public Integer getReportId() {
        return reportId;
    }

    public Integer getSampleReportStatus() {
        return sampleReportStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStockReceivingReportStatus() {
        return stockReceivingReportStatus;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setOpeningStockReportStatus(Integer openingStockReportStatus) {
        this.openingStockReportStatus = openingStockReportStatus;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public void setSampleReportStatus(Integer sampleReportStatus) {
        this.sampleReportStatus = sampleReportStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStockReceivingReportStatus(Integer stockReceivingReportStatus) {
        this.stockReceivingReportStatus = stockReceivingReportStatus;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte is written before the int so that the constructor can restore null
        // instead of reading a missing int.
        if (reportId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportId);
        }
        // agentId and storeId go between reportId and status, matching the position where the
        // constructor reads them.
        dest.writeString(agentId);
        dest.writeString(storeId);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (openingStockReportStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(openingStockReportStatus);
        }
        if (stockReceivingReportStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stockReceivingReportStatus);
        }
        if (sampleReportStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sampleReportStatus);
        }
    }
}
