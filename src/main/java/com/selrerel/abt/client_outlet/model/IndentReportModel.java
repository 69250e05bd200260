/*
 * Holds one indent report row that Gson fills from JSON and Android can move between components as
 * a Parcelable. writeToParcel and the Parcel constructor share one field order, with nullable
 * numbers guarded by a presence byte and strings and the detail list left to Parcel's own null
 * handling. The layout resembles the demand report model but has fewer fields and puts poQty
 * before orderAmount, so the two formats are not interchangeable.
 */
package com.selrerel.abt.client_outlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;

import java.util.List;

public class IndentReportModel implements Parcelable{

    @Expose
    @SerializedName("indentPoId")
    public Integer indentPoId;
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
    @SerializedName("poQty")
    public Double poQty;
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
    /**
     * Unlike the demand report, the nested details sit under the key purchaseOrderCopyDetails; it
     * stays null when that key is absent.
     */
    @Expose
    @SerializedName("purchaseOrderCopyDetails")
    public List<PurchaseOrderDetailModel> purchaseOrderCopyDetails =  null;

    /**
     * Reads fields back in the order writeToParcel wrote them; a mismatch shifts every later read
     * onto the wrong bytes.
     */
    protected IndentReportModel(Parcel in) {
        // A 0 byte marks a null indentPoId with nothing after it; otherwise the int follows, so 7
        // arrives as byte 1 then int 7.
        if (in.readByte() == 0) {
            indentPoId = null;
        } else {
            indentPoId = in.readInt();
        }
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
        // poQty comes before orderAmount in this format, and both are doubles, so swapping them
        // here would read each other's value without any error.
        if (in.readByte() == 0) {
            poQty = null;
        } else {
            poQty = in.readDouble();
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
        // Uses the detail model's CREATOR to rebuild each element; a null list written earlier is
        // read back as null.
        purchaseOrderCopyDetails = in.createTypedArrayList(PurchaseOrderDetailModel.CREATOR);
    }

    /**
     * Framework entry point for unparcelling; it delegates to the protected constructor so the
     * read logic lives in one place.
     */
    public static final Creator<IndentReportModel> CREATOR = new Creator<IndentReportModel>() {
        @Override
        public IndentReportModel createFromParcel(Parcel in) {
            return new IndentReportModel(in);
        }

        @Override
        public IndentReportModel[] newArray(int size) {
            return new IndentReportModel[size];
        }
    };

    /**
     * Returns 0 since no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: same fields, same order, same primitive type
     * for each.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 alone for null, or 1 followed by the value, which the constructor's byte check
        // relies on.
        if (indentPoId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(indentPoId);
        }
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
        if (poQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(poQty);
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
        // Writes the list size then each element through its own writeToParcel, or a null marker
        // when the list is null.
        dest.writeTypedList(purchaseOrderCopyDetails);
    }
}
