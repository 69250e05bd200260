/*
 * Carries one reimbursement expense record that Gson fills from JSON keys and that Android
 * components pass to each other as a Parcelable. writeToParcel flattens the fields in a fixed
 * sequence, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. Each boxed number is preceded by a one-byte presence flag so that null survives
 * the round trip. Strings are written directly, because Parcel.writeString accepts null. All
 * fields are public and mutable, and callers read and assign them directly, since there are no
 * accessors.
 */
package com.selrerel.abt.expenses.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferbackAgentReimbursementExpensesModel implements Parcelable {
    /**
     * Every numeric field uses a wrapper type, so it stays null when its JSON key is missing. That
     * is why each one needs a presence flag in the parcel format below.
     */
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

    /**
     * expDate, expCheckOutDate and updatedTime are Long values and go through the parcel with
     * writeLong and readLong. expDateValue and expCheckOutDateValue are separate String fields,
     * and nothing in this class derives one from the other.
     */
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
    public Integer noOfKilometres;

    @Expose
    @SerializedName("expCheckOutDate")
    public Long expCheckOutDate;

    @Expose
    @SerializedName("placeOfWork")
    public String placeOfWork;

    @Expose
    @SerializedName("regionId")
    public Integer regionId;

    @Expose
    @SerializedName("hqId")
    public Integer hqId;

    @Expose
    @SerializedName("isApproved")
    public Integer isApproved;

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

    @Expose
    @SerializedName("visitAsPerPlan")
    public Integer visitAsPerPlan;

    @Expose
    @SerializedName("plannedCity")
    public String plannedCity;

    @Expose
    @SerializedName("locationPunchLatitude")
    public Double locationPunchLatitude;

    @Expose
    @SerializedName("locationPunchLongitude")
    public Double locationPunchLongitude;

    @Expose
    @SerializedName("visiVariance")
    public Integer visiVariance;

    @Expose
    @SerializedName("distanceFromHq")
    public Integer distanceFromHq;

    @Expose
    @SerializedName("dayWiseRemarks")
    public String dayWiseRemarks;

    @Expose
    @SerializedName("exceptionalApproval")
    public Integer exceptionalApproval;

    @Expose
    @SerializedName("eligibleAmount")
    public Double eligibleAmount;

    @Expose
    @SerializedName("hotelId")
    public Integer hotelId;

    @Expose
    @SerializedName("provideBy")
    public Integer provideBy;

    @Expose
    @SerializedName("clientId")
    public String clientId;

    @Expose
    @SerializedName("clientName")
    public String clientName;

    @Expose
    @SerializedName("taskCity")
    public String taskCity;

    @Expose
    @SerializedName("travelDistance")
    public Double travelDistance;

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("approvedAdvanceAmount")
    public Double approvedAdvanceAmount;

    @Expose
    @SerializedName("currency")
    public String currency;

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

    @Expose
    @SerializedName("fromCityId")
    public Integer fromCityId;

    @Expose
    @SerializedName("toCityId")
    public Integer toCityId;

    @Expose
    @SerializedName("reimbursementExpenseApprovel")
    public Integer reimbursementExpenseApprovel;

    @Expose
    @SerializedName("reimbursementExpenseApprovelLevel")
    public Integer reimbursementExpenseApprovelLevel;

    @Expose
    @SerializedName("expenseGroupId")
    public Integer expenseGroupId;

    @Expose
    @SerializedName("nextApprovelLevelName")
    public String nextApprovelLevelName;

    @Expose
    @SerializedName("hqName")
    public String hqName;

    /**
     * This list is the one field that writeToParcel does not write and the Parcel constructor does
     * not read. A copy rebuilt from a Parcel therefore keeps the null initializer here, even when
     * the source object held bills.
     */
    @Expose
    @SerializedName("rembersementExpenseReportBills")
    public List<RembersementExpenseBillImagesModel> rembersementExpenseReportBills = null;

    @Expose
    @SerializedName("masterApproval")
    public Integer masterApproval;

    @Expose
    @SerializedName("totalAmountDue")
    public Double totalAmountDue;

    @Expose
    @SerializedName("expenseId")
    public Integer expenseId;

    @Expose
    @SerializedName("tourNumber")
    public String tourNumber;

    @Expose
    @SerializedName("visitPlace")
    public String visitPlace;

    /**
     * Rebuilds the object by reading exactly the sequence that writeToParcel produces: field
     * declaration order, skipping rembersementExpenseReportBills. The two methods form one format.
     * A field added, removed or moved on one side must change at the same position on the other,
     * or every later read shifts and takes bytes that belong to another field.
     */
    protected ReferbackAgentReimbursementExpensesModel(Parcel in) {
        // The presence byte is 0 when the writer saw null and wrote nothing more, and 1 when a
        // value follows. For id = 42 the parcel holds byte 1 then int 42. For id = null it holds
        // only byte 0, so the next read is agentId's string.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings carry no flag, because readString returns null whenever writeString was given
        // null.
        agentId = in.readString();
        if (in.readByte() == 0) {
            expType = null;
        } else {
            expType = in.readInt();
        }
        if (in.readByte() == 0) {
            expAmount = null;
        } else {
            // Double fields use the same flag-then-value pattern but read with readDouble. Reading
            // a double slot with readInt would leave the position inside the value and misalign
            // every later field.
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
        // modeType is a plain string between toLocation and noOfKilometres, so the next read is
        // noOfKilometres' flag byte.
        modeType = in.readString();
        if (in.readByte() == 0) {
            noOfKilometres = null;
        } else {
            noOfKilometres = in.readInt();
        }
        if (in.readByte() == 0) {
            expCheckOutDate = null;
        } else {
            expCheckOutDate = in.readLong();
        }
        placeOfWork = in.readString();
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
            isApproved = null;
        } else {
            isApproved = in.readInt();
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
        if (in.readByte() == 0) {
            visitAsPerPlan = null;
        } else {
            visitAsPerPlan = in.readInt();
        }
        plannedCity = in.readString();
        if (in.readByte() == 0) {
            // Latitude and longitude each have their own flag, so one can be null while the other
            // is present. For example, latitude 12.5 with a null longitude parcels as byte 1,
            // double 12.5, byte 0.
            locationPunchLatitude = null;
        } else {
            locationPunchLatitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            locationPunchLongitude = null;
        } else {
            locationPunchLongitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            visiVariance = null;
        } else {
            visiVariance = in.readInt();
        }
        if (in.readByte() == 0) {
            distanceFromHq = null;
        } else {
            distanceFromHq = in.readInt();
        }
        dayWiseRemarks = in.readString();
        if (in.readByte() == 0) {
            exceptionalApproval = null;
        } else {
            exceptionalApproval = in.readInt();
        }
        if (in.readByte() == 0) {
            eligibleAmount = null;
        } else {
            eligibleAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            hotelId = null;
        } else {
            hotelId = in.readInt();
        }
        if (in.readByte() == 0) {
            provideBy = null;
        } else {
            provideBy = in.readInt();
        }
        clientId = in.readString();
        clientName = in.readString();
        taskCity = in.readString();
        if (in.readByte() == 0) {
            travelDistance = null;
        } else {
            travelDistance = in.readDouble();
        }
        if (in.readByte() == 0) {
            taskId = null;
        } else {
            taskId = in.readInt();
        }
        if (in.readByte() == 0) {
            approvedAdvanceAmount = null;
        } else {
            approvedAdvanceAmount = in.readDouble();
        }
        // Three flagless strings come in a row: currency, expDateValue and expCheckOutDateValue.
        currency = in.readString();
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
            fromCityId = null;
        } else {
            fromCityId = in.readInt();
        }
        if (in.readByte() == 0) {
            toCityId = null;
        } else {
            toCityId = in.readInt();
        }
        if (in.readByte() == 0) {
            reimbursementExpenseApprovel = null;
        } else {
            reimbursementExpenseApprovel = in.readInt();
        }
        if (in.readByte() == 0) {
            reimbursementExpenseApprovelLevel = null;
        } else {
            reimbursementExpenseApprovelLevel = in.readInt();
        }
        if (in.readByte() == 0) {
            expenseGroupId = null;
        } else {
            expenseGroupId = in.readInt();
        }
        // nextApprovelLevelName and hqName are read back to back. The bill list declared after
        // hqName is not in the parcel, so the next read is masterApproval's flag.
        nextApprovelLevelName = in.readString();
        hqName = in.readString();
        if (in.readByte() == 0) {
            masterApproval = null;
        } else {
            masterApproval = in.readInt();
        }
        if (in.readByte() == 0) {
            totalAmountDue = null;
        } else {
            totalAmountDue = in.readDouble();
        }
        if (in.readByte() == 0) {
            expenseId = null;
        } else {
            expenseId = in.readInt();
        }
        // The last two reads are plain strings. On entry the Parcel must sit at this object's
        // first byte, and reading leaves it just past visitPlace, where any following data begins.
        tourNumber = in.readString();
        visitPlace = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances. createFromParcel
     * hands the Parcel to the protected constructor, so that constructor is the only read path.
     */
    public static final Creator<ReferbackAgentReimbursementExpensesModel> CREATOR = new Creator<ReferbackAgentReimbursementExpensesModel>() {
        @Override
        public ReferbackAgentReimbursementExpensesModel createFromParcel(Parcel in) {
            return new ReferbackAgentReimbursementExpensesModel(in);
        }

        // Returns an array of the requested size with every slot null, and the caller fills it.
        @Override
        public ReferbackAgentReimbursementExpensesModel[] newArray(int size) {
            return new ReferbackAgentReimbursementExpensesModel[size];
        }
    };

    /**
     * 0 declares that the flattened object holds no file descriptors. This matches writeToParcel,
     * which writes only bytes, numbers and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in declaration order, skipping the bill list, so the output mirrors the Parcel
     * constructor's reads. flags is never consulted, so the same bytes are written whatever flags
     * the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null check comes first because writeInt takes a primitive int, and unboxing a null
        // Integer would throw NullPointerException. Byte 0 alone marks null, and byte 1 is
        // followed by the value.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // agentId is written without a flag, since writeString already encodes null itself.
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
            // writeLong unboxes expDate only after the null check, and Long keeps the full 64-bit
            // range rather than narrowing to int.
            dest.writeLong(expDate);
        }
        dest.writeString(fromLocation);
        dest.writeString(toLocation);
        dest.writeString(modeType);
        if (noOfKilometres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(noOfKilometres);
        }
        if (expCheckOutDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(expCheckOutDate);
        }
        dest.writeString(placeOfWork);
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
        if (isApproved == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isApproved);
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
        if (visitAsPerPlan == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(visitAsPerPlan);
        }
        dest.writeString(plannedCity);
        if (locationPunchLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Each coordinate gets its own flag, so either can be written or skipped
            // independently.
            dest.writeDouble(locationPunchLatitude);
        }
        if (locationPunchLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(locationPunchLongitude);
        }
        if (visiVariance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(visiVariance);
        }
        if (distanceFromHq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(distanceFromHq);
        }
        dest.writeString(dayWiseRemarks);
        if (exceptionalApproval == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(exceptionalApproval);
        }
        if (eligibleAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(eligibleAmount);
        }
        if (hotelId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hotelId);
        }
        if (provideBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(provideBy);
        }
        dest.writeString(clientId);
        dest.writeString(clientName);
        dest.writeString(taskCity);
        if (travelDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(travelDistance);
        }
        if (taskId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taskId);
        }
        if (approvedAdvanceAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // approvedAdvanceAmount follows the flag-then-double pattern. The constructor must
            // read it with readDouble at the same position, right after taskId.
            dest.writeDouble(approvedAdvanceAmount);
        }
        // These three strings must stay in this order to match the constructor's reads of
        // currency, expDateValue and expCheckOutDateValue.
        dest.writeString(currency);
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
        if (fromCityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fromCityId);
        }
        if (toCityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(toCityId);
        }
        if (reimbursementExpenseApprovel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reimbursementExpenseApprovel);
        }
        if (reimbursementExpenseApprovelLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reimbursementExpenseApprovelLevel);
        }
        if (expenseGroupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(expenseGroupId);
        }
        // Two flagless strings end the approval block, and the bill list is skipped right after
        // them.
        dest.writeString(nextApprovelLevelName);
        dest.writeString(hqName);
        if (masterApproval == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(masterApproval);
        }
        if (totalAmountDue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAmountDue);
        }
        if (expenseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(expenseId);
        }
        // tourNumber and visitPlace are written last. Any new field appended after them must also
        // be read after visitPlace in the constructor.
        dest.writeString(tourNumber);
        dest.writeString(visitPlace);
    }
}
