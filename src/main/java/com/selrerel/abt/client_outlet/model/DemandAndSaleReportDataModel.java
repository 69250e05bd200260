/*
 * Holds one report row of order, dispatch, delivery and curtailment figures that Gson fills from
 * JSON and that Android can pass between components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two methods form one format. Nullable numbers travel as a presence byte
 * followed by the value only when present, while strings and the nested detail list rely on
 * Parcel's own null handling. Instances sit in the demandReports list of the date-range report
 * model.
 */
package com.selrerel.abt.client_outlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;

import java.util.List;

public class DemandAndSaleReportDataModel implements Parcelable {

    @Expose
    @SerializedName("poId")
    public Integer poId;
    @Expose
    @SerializedName("userId")
    public String userId;
    @Expose
    @SerializedName("userName")
    public String userName;
    @Expose
    @SerializedName("orderFrom")
    public String orderFrom;
    @Expose
    @SerializedName("orderFromName")
    public String orderFromName;
    @Expose
    @SerializedName("orderTo")
    public String orderTo;
    @Expose
    @SerializedName("orderToName")
    public String orderToName;
    @Expose
    @SerializedName("orderDate")
    public Long orderDate;
    @Expose
    @SerializedName("orderAmount")
    public Double orderAmount;
    @Expose
    @SerializedName("dispatchQty")
    public Integer dispatchQty;
    @Expose
    @SerializedName("dispatchAmount")
    public Double dispatchAmount;
    @Expose
    @SerializedName("deliveredQty")
    public Integer deliveredQty;
    @Expose
    @SerializedName("deliveredAmount")
    public Double deliveredAmount;
    @Expose
    @SerializedName("poCurtailedDemandQty")
    public Integer poCurtailedDemandQty;
    @Expose
    @SerializedName("poCurtailedDemandAmount")
    public Double poCurtailedDemandAmount;
    @Expose
    @SerializedName("poQty")
    public Double poQty;
    @Expose
    @SerializedName("actualOrderQty")
    public Integer actualOrderQty;
    @Expose
    @SerializedName("actualOrderAmt")
    public Double actualOrderAmt;
    @Expose
    @SerializedName("poCurtailQty")
    public Double poCurtailQty;
    @Expose
    @SerializedName("poCurtailAmount")
    public Double poCurtailAmount;
    /**
     * Starts null and stays null when the JSON lacks the key; the parcel round trip keeps that
     * null rather than turning it into an empty list.
     */
    @Expose
    @SerializedName("purchaseOrderDetails")
    public List<PurchaseOrderDetailModel> purchaseOrderDetails = null;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; every read must match the write
     * in position and type, or later fields pick up the wrong bytes.
     */
    protected DemandAndSaleReportDataModel(Parcel in) {
        // A 0 byte means the value was null and nothing follows; any other byte means an int comes
        // next. For poId 42 the stream holds byte 1 then int 42.
        if (in.readByte() == 0) {
            poId = null;
        } else {
            poId = in.readInt();
        }
        // Strings need no presence byte, since readString returns null for a string written as
        // null.
        userId = in.readString();
        userName = in.readString();
        orderFrom = in.readString();
        orderFromName = in.readString();
        orderTo = in.readString();
        orderToName = in.readString();
        if (in.readByte() == 0) {
            orderDate = null;
        } else {
            orderDate = in.readLong();
        }
        if (in.readByte() == 0) {
            orderAmount = null;
        } else {
            orderAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            dispatchQty = null;
        } else {
            dispatchQty = in.readInt();
        }
        if (in.readByte() == 0) {
            dispatchAmount = null;
        } else {
            dispatchAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            deliveredQty = null;
        } else {
            deliveredQty = in.readInt();
        }
        if (in.readByte() == 0) {
            deliveredAmount = null;
        } else {
            deliveredAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            poCurtailedDemandQty = null;
        } else {
            poCurtailedDemandQty = in.readInt();
        }
        if (in.readByte() == 0) {
            poCurtailedDemandAmount = null;
        } else {
            poCurtailedDemandAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            poQty = null;
        } else {
            // poQty is a Double even though the other quantities are Integer, so it must use
            // readDouble here to stay aligned with writeDouble.
            poQty = in.readDouble();
        }
        if (in.readByte() == 0) {
            actualOrderQty = null;
        } else {
            actualOrderQty = in.readInt();
        }
        if (in.readByte() == 0) {
            actualOrderAmt = null;
        } else {
            actualOrderAmt = in.readDouble();
        }
        if (in.readByte() == 0) {
            poCurtailQty = null;
        } else {
            poCurtailQty = in.readDouble();
        }
        if (in.readByte() == 0) {
            poCurtailAmount = null;
        } else {
            poCurtailAmount = in.readDouble();
        }
        // Reads the list written by writeTypedList using the detail model's CREATOR; a list
        // written as null comes back null.
        purchaseOrderDetails = in.createTypedArrayList(PurchaseOrderDetailModel.CREATOR);
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays when unparcelling; the
     * field name and its public static final form are what the framework looks up.
     */
    public static final Creator<DemandAndSaleReportDataModel> CREATOR = new Creator<DemandAndSaleReportDataModel>() {
        @Override
        public DemandAndSaleReportDataModel createFromParcel(Parcel in) {
            return new DemandAndSaleReportDataModel(in);
        }

        // Returns an array of empty slots for the framework to fill.
        @Override
        public DemandAndSaleReportDataModel[] newArray(int size) {
            return new DemandAndSaleReportDataModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them; adding, removing or
     * reordering a field here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's check: null writes only a 0 byte, otherwise a 1 byte precedes
        // the value, so the reader knows whether to consume an int.
        if (poId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(poId);
        }
        // Strings are written directly, as Parcel records a null string without a separate flag.
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(orderFrom);
        dest.writeString(orderFromName);
        dest.writeString(orderTo);
        dest.writeString(orderToName);
        if (orderDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(orderDate);
        }
        if (orderAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(orderAmount);
        }
        if (dispatchQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dispatchQty);
        }
        if (dispatchAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(dispatchAmount);
        }
        if (deliveredQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deliveredQty);
        }
        if (deliveredAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(deliveredAmount);
        }
        if (poCurtailedDemandQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(poCurtailedDemandQty);
        }
        if (poCurtailedDemandAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(poCurtailedDemandAmount);
        }
        // Written as a double to match the readDouble in the constructor.
        if (poQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(poQty);
        }
        if (actualOrderQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(actualOrderQty);
        }
        if (actualOrderAmt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(actualOrderAmt);
        }
        if (poCurtailQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(poCurtailQty);
        }
        if (poCurtailAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(poCurtailAmount);
        }
        // Each element is written through its own writeToParcel; a null list is written as a
        // marker that createTypedArrayList turns back into null.
        dest.writeTypedList(purchaseOrderDetails);
    }
}
