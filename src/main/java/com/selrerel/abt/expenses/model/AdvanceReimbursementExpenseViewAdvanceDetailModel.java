/*
 * Holds one advance expense line as Gson parses it from JSON, and lets it travel between Android
 * components as a Parcelable. Gson fills the public fields by their serialized names, while
 * writeToParcel and the Parcel constructor copy them field by field in one fixed order. Each boxed
 * number goes out as a presence byte, 0 for null or 1 followed by the value, and strings are
 * written directly.
 */
package com.selrerel.abt.expenses.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvanceReimbursementExpenseViewAdvanceDetailModel implements Parcelable {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("expType")
    public Integer expType;
    @Expose
    @SerializedName("expAmount")
    public Double expAmount;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("expDate")
    public Long expDate;
    @Expose
    @SerializedName("fromLocation")
    public String fromLocation;
    @Expose
    @SerializedName("toLocation")
    public String toLocation;
    @Expose
    @SerializedName("modeType")
    public String modeType;
    @Expose
    @SerializedName("noOfKilometres")
    public Double noOfKilometres;
    @Expose
    @SerializedName("expCheckOutDate")
    public Long expCheckOutDate;
    @Expose
    @SerializedName("regionId")
    public Integer regionId;
    @Expose
    @SerializedName("hqId")
    public Integer hqId;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("provideBy")
    public Integer provideBy;
    @Expose
    @SerializedName("approvedAmount")
    public Double approvedAmount;
    @Expose
    @SerializedName("remarks")
    public String remarks;
    @Expose
    @SerializedName("updatedTime")
    public Long updatedTime;
    @Expose
    @SerializedName("expDateValue")
    public String expDateValue;
    @Expose
    @SerializedName("expCheckOutDateValue")
    public String expCheckOutDateValue;
    @Expose
    @SerializedName("expenseBillsCount")
    public Integer expenseBillsCount;
    @Expose
    @SerializedName("startKilometersImagesCount")
    public Integer startKilometersImagesCount;
    @Expose
    @SerializedName("endKilometersImagesCount")
    public Integer endKilometersImagesCount;
    @Expose
    @SerializedName("cabImagesCount")
    public Integer cabImagesCount;
    @Expose
    @SerializedName("mailImagesCount")
    public Integer mailImagesCount;
    /**
     * Neither writeToParcel nor the Parcel constructor touches this list, so an instance rebuilt
     * from a Parcel has it null.
     */
    @Expose
    @SerializedName("expense3AdvanceBills")
    public List<ReimbursementExpenseReportImagesModel> expense3AdvanceBills = null;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added, moved or dropped
     * on one side only shifts every later read and garbles the rest of the object.
     */
    protected AdvanceReimbursementExpenseViewAdvanceDetailModel(Parcel in) {
        // A 0 byte means the writer saw null and wrote no value, so nothing more is read for this
        // field. For an id of 7 the parcel holds byte 1 then int 7; for a null id it holds byte 0
        // alone.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings carry their own null marker in a Parcel, so they need no presence byte.
        agentId = in.readString();
        if (in.readByte() == 0) {
            expType = null;
        } else {
            expType = in.readInt();
        }
        // Amounts and kilometres are doubles, the dates and updatedTime are longs and the rest are
        // ints; each read type must match its write.
        if (in.readByte() == 0) {
            expAmount = null;
        } else {
            expAmount = in.readDouble();
        }
        description = in.readString();
        if (in.readByte() == 0) {
            expDate = null;
        } else {
            expDate = in.readLong();
        }
        fromLocation = in.readString();
        toLocation = in.readString();
        modeType = in.readString();
        if (in.readByte() == 0) {
            noOfKilometres = null;
        } else {
            noOfKilometres = in.readDouble();
        }
        if (in.readByte() == 0) {
            expCheckOutDate = null;
        } else {
            expCheckOutDate = in.readLong();
        }
        if (in.readByte() == 0) {
            regionId = null;
        } else {
            regionId = in.readInt();
        }
        if (in.readByte() == 0) {
            hqId = null;
        } else {
            hqId = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            provideBy = null;
        } else {
            provideBy = in.readInt();
        }
        if (in.readByte() == 0) {
            approvedAmount = null;
        } else {
            approvedAmount = in.readDouble();
        }
        // remarks sits between approvedAmount and updatedTime on both sides; keep that position if
        // either side changes.
        remarks = in.readString();
        if (in.readByte() == 0) {
            updatedTime = null;
        } else {
            updatedTime = in.readLong();
        }
        // The text date forms travel as plain strings apart from the numeric dates read earlier;
        // nothing here converts between them.
        expDateValue = in.readString();
        expCheckOutDateValue = in.readString();
        // The five count fields close the layout.
        if (in.readByte() == 0) {
            expenseBillsCount = null;
        } else {
            expenseBillsCount = in.readInt();
        }
        if (in.readByte() == 0) {
            startKilometersImagesCount = null;
        } else {
            startKilometersImagesCount = in.readInt();
        }
        if (in.readByte() == 0) {
            endKilometersImagesCount = null;
        } else {
            endKilometersImagesCount = in.readInt();
        }
        if (in.readByte() == 0) {
            cabImagesCount = null;
        } else {
            cabImagesCount = in.readInt();
        }
        if (in.readByte() == 0) {
            mailImagesCount = null;
        } else {
            mailImagesCount = in.readInt();
        }
    }

    /**
     * Meets the Parcelable contract: createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<AdvanceReimbursementExpenseViewAdvanceDetailModel> CREATOR = new Creator<AdvanceReimbursementExpenseViewAdvanceDetailModel>() {
        @Override
        public AdvanceReimbursementExpenseViewAdvanceDetailModel createFromParcel(Parcel in) {
            return new AdvanceReimbursementExpenseViewAdvanceDetailModel(in);
        }

        @Override
        public AdvanceReimbursementExpenseViewAdvanceDetailModel[] newArray(int size) {
            return new AdvanceReimbursementExpenseViewAdvanceDetailModel[size];
        }
    };

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getters return the stored values as they are; any boxed one may be null when the JSON
     * lacked the key or the Parcel flag was 0.
     */
    public String getAgentId() {
        return agentId;
    }

    public Double getApprovedAmount() {
        return approvedAmount;
    }

    public Integer getCabImagesCount() {
        return cabImagesCount;
    }

    public String getDescription() {
        return description;
    }

    public Integer getEndKilometersImagesCount() {
        return endKilometersImagesCount;
    }

    public Double getExpAmount() {
        return expAmount;
    }

    public Long getExpCheckOutDate() {
        return expCheckOutDate;
    }

    public String getExpCheckOutDateValue() {
        return expCheckOutDateValue;
    }

    public Long getExpDate() {
        return expDate;
    }

    public String getExpDateValue() {
        return expDateValue;
    }

    public Integer getExpType() {
        return expType;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this object.
     */
    public List<ReimbursementExpenseReportImagesModel> getExpense3AdvanceBills() {
        return expense3AdvanceBills;
    }

    public Integer getExpenseBillsCount() {
        return expenseBillsCount;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public Integer getHqId() {
        return hqId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMailImagesCount() {
        return mailImagesCount;
    }

    public String getModeType() {
        return modeType;
    }

    public Double getNoOfKilometres() {
        return noOfKilometres;
    }

    public Integer getProvideBy() {
        return provideBy;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getStartKilometersImagesCount() {
        return startKilometersImagesCount;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToLocation() {
        return toLocation;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Writes the layout the Parcel constructor reads: for each boxed field either byte 1 and the
     * value, or byte 0 alone when it is null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Testing for null first keeps writeInt from unboxing a null Integer, which would throw a
        // NullPointerException.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // writeString accepts null itself, so agentId needs no flag.
        dest.writeString(agentId);
        if (expType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(expType);
        }
        // An expAmount of 250.5 goes out as byte 1 followed by the double 250.5.
        if (expAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(expAmount);
        }
        dest.writeString(description);
        if (expDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(expDate);
        }
        dest.writeString(fromLocation);
        dest.writeString(toLocation);
        dest.writeString(modeType);
        if (noOfKilometres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(noOfKilometres);
        }
        if (expCheckOutDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(expCheckOutDate);
        }
        if (regionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(regionId);
        }
        if (hqId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hqId);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (provideBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(provideBy);
        }
        if (approvedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(approvedAmount);
        }
        dest.writeString(remarks);
        if (updatedTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updatedTime);
        }
        dest.writeString(expDateValue);
        dest.writeString(expCheckOutDateValue);
        // The count fields follow the two text dates, matching the reader's last five blocks.
        if (expenseBillsCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(expenseBillsCount);
        }
        if (startKilometersImagesCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(startKilometersImagesCount);
        }
        if (endKilometersImagesCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(endKilometersImagesCount);
        }
        if (cabImagesCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cabImagesCount);
        }
        if (mailImagesCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mailImagesCount);
        }
    }
}
