/*
 * Holds one expense entry within a reimbursement report, as read from JSON by Gson, and makes it
 * Parcelable so it can travel inside Android Intents or Bundles. It carries amounts, dates given
 * both as Long values and as separate strings, locations and distance, approval state, several
 * image counts, and a nested list of ReimbursementExpenseReportImagesModel bills. writeToParcel
 * and the Parcel constructor are a matched pair that write and read values in one shared order,
 * with boxed numbers behind a presence byte and strings written directly.
 */
package com.selrerel.abt.expenses.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson sets the public fields directly by key, and the getters return them unchanged; there are no
 * setters, but any caller can still assign the public fields.
 */
public class ReimbursementExpenseTypeModel implements Parcelable {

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
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("approvedAmount")
    public Double approvedAmount;
    @Expose
    @SerializedName("remarks")
    public String remarks;
    @Expose
    @SerializedName("updatedTime")
    public Long updatedTime;
    /**
     * expDateValue and expCheckOutDateValue are separate JSON strings; this class never derives
     * them from expDate or expCheckOutDate, so each form holds only what the JSON supplied.
     */
    @Expose
    @SerializedName("expDateValue")
    public String expDateValue;
    @Expose
    @SerializedName("expCheckOutDateValue")
    public String expCheckOutDateValue;
    /**
     * These counts are taken from JSON as sent; nothing here checks them against the size of
     * rembersementExpenseReportBills.
     */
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
    @Expose
    @SerializedName("isApproved")
    public Integer isApproved;
    @Expose
    @SerializedName("nextApprovelLevelName")
    public String nextApprovelLevelName;
    /**
     * Populated by Gson from the JSON array under this key, with one image model per element; it
     * stays null when the key is absent.
     */
    @Expose
    @SerializedName("rembersementExpenseReportBills")
    public List<ReimbursementExpenseReportImagesModel> rembersementExpenseReportBills = null;

    /**
     * Reached through CREATOR. Reads run id, agentId, expType, expAmount, description and onward
     * in the exact sequence writeToParcel uses; a new field needs its read and its write at the
     * same position, or every later value is misread.
     */
    protected ReimbursementExpenseTypeModel(Parcel in) {
        // For expAmount 250.5 the writer emitted byte 1 and then the double 250.5, and the reader
        // sees a non-zero byte and reads the double. A null expAmount left only byte 0, so nothing
        // more is read for it and the next read is description.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings carry no presence byte because readString returns null wherever writeString
        // wrote a null.
        agentId = in.readString();
        if (in.readByte() == 0) {
            expType = null;
        } else {
            expType = in.readInt();
        }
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
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            approvedAmount = null;
        } else {
            approvedAmount = in.readDouble();
        }
        remarks = in.readString();
        if (in.readByte() == 0) {
            updatedTime = null;
        } else {
            updatedTime = in.readLong();
        }
        expDateValue = in.readString();
        expCheckOutDateValue = in.readString();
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
        if (in.readByte() == 0) {
            isApproved = null;
        } else {
            isApproved = in.readInt();
        }
        // This is the last value read, and it must stay last because writeToParcel writes it last.
        nextApprovelLevelName = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<ReimbursementExpenseTypeModel> CREATOR = new Creator<ReimbursementExpenseTypeModel>() {
        @Override
        public ReimbursementExpenseTypeModel createFromParcel(Parcel in) {
            return new ReimbursementExpenseTypeModel(in);
        }

        @Override
        public ReimbursementExpenseTypeModel[] newArray(int size) {
            // The elements start as null; the caller fills them.
            return new ReimbursementExpenseTypeModel[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getAgentId() {
        return agentId;
    }

    public Integer getExpType() {
        return expType;
    }

    public Double getExpAmount() {
        return expAmount;
    }

    public String getDescription() {
        return description;
    }

    public Long getExpDate() {
        return expDate;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public String getModeType() {
        return modeType;
    }

    public Double getNoOfKilometres() {
        return noOfKilometres;
    }

    public Long getExpCheckOutDate() {
        return expCheckOutDate;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getApprovedAmount() {
        return approvedAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public String getExpDateValue() {
        return expDateValue;
    }

    public String getExpCheckOutDateValue() {
        return expCheckOutDateValue;
    }

    public Integer getExpenseBillsCount() {
        return expenseBillsCount;
    }

    public Integer getStartKilometersImagesCount() {
        return startKilometersImagesCount;
    }

    public Integer getEndKilometersImagesCount() {
        return endKilometersImagesCount;
    }

    public Integer getCabImagesCount() {
        return cabImagesCount;
    }

    public Integer getMailImagesCount() {
        return mailImagesCount;
    }

    public Integer getIsApproved() {
        return isApproved;
    }

    public String getNextApprovelLevelName() {
        return nextApprovelLevelName;
    }

    /**
     * Returns the list field itself, so changes made through it are visible in this object.
     */
    public List<ReimbursementExpenseReportImagesModel> getRembersementExpenseReportBills() {
        return rembersementExpenseReportBills;
    }

    /**
     * Zero means the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes values in the fixed order that the Parcel constructor mirrors; flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null boxed number writes only byte 0; a present one writes byte 1 and then its unboxed
        // value.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // writeString records null itself, so strings need no presence byte.
        dest.writeString(agentId);
        if (expType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(expType);
        }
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
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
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
        if (isApproved == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isApproved);
        }
        // This final write pairs with the final read in the Parcel constructor.
        dest.writeString(nextApprovelLevelName);
    }
}
