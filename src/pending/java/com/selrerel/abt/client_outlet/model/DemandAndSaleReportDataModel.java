package com.selrerel.abt.client_outlet.model;

import json.JsonExposed;
import json.JsonFieldName;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;

import java.util.List;

/**
 * Demand report row that is both JSON-mapped and Parcelable; the parcel layout is defined only by
 * the read order in the constructor and the write order in writeToParcel, which must match
 * exactly.
 */
public class DemandAndSaleReportDataModel implements Parcelable {

    @JsonExposed
    @JsonFieldName("poId")
    public Integer poId;
    @JsonExposed
    @JsonFieldName("userId")
    public String userId;
    @JsonExposed
    @JsonFieldName("userName")
    public String userName;
    @JsonExposed
    @JsonFieldName("orderFrom")
    public String orderFrom;
    @JsonExposed
    @JsonFieldName("orderFromName")
    public String orderFromName;
    @JsonExposed
    @JsonFieldName("orderTo")
    public String orderTo;
    @JsonExposed
    @JsonFieldName("orderToName")
    public String orderToName;
    @JsonExposed
    @JsonFieldName("orderDate")
    public Long orderDate;
    @JsonExposed
    @JsonFieldName("orderAmount")
    public Double orderAmount;
    @JsonExposed
    @JsonFieldName("dispatchQty")
    public Integer dispatchQty;
    @JsonExposed
    @JsonFieldName("dispatchAmount")
    public Double dispatchAmount;
    @JsonExposed
    @JsonFieldName("deliveredQty")
    public Integer deliveredQty;
    @JsonExposed
    @JsonFieldName("deliveredAmount")
    public Double deliveredAmount;
    @JsonExposed
    @JsonFieldName("poCurtailedDemandQty")
    public Integer poCurtailedDemandQty;
    @JsonExposed
    @JsonFieldName("poCurtailedDemandAmount")
    public Double poCurtailedDemandAmount;
    @JsonExposed
    @JsonFieldName("poQty")
    public Double poQty;
    @JsonExposed
    @JsonFieldName("actualOrderQty")
    public Integer actualOrderQty;
    @JsonExposed
    @JsonFieldName("actualOrderAmt")
    public Double actualOrderAmt;
    @JsonExposed
    @JsonFieldName("poCurtailQty")
    public Double poCurtailQty;
    @JsonExposed
    @JsonFieldName("poCurtailAmount")
    public Double poCurtailAmount;
    @JsonExposed
    @JsonFieldName("purchaseOrderDetails")
    public List<PurchaseOrderDetailModel> purchaseOrderDetails = null;

    /**
     * Reads fields in the same order writeToParcel wrote them. Each boxed number is preceded by a
     * flag byte, 0 for null and 1 for present, so null survives the round trip. Adding, removing
     * or reordering a field on one side only shifts every later read and corrupts the object.
     */
    protected DemandAndSaleReportDataModel(Parcel in) {
        if (in.readByte() == 0) {
            poId = null;
        } else {
            poId = in.readInt();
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
            // poQty is a Double while the other quantities are Integer, so it is read with
            // readDouble; switching to readInt would misalign every field after it.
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
        // Must stay last, matching writeTypedList at the end of writeToParcel; list elements are
        // rebuilt through PurchaseOrderDetailModel.CREATOR.
        purchaseOrderDetails = in.createTypedArrayList(PurchaseOrderDetailModel.CREATOR);
    }

    /**
     * Required by the Parcelable contract to rebuild instances and arrays from a parcel.
     */
    public static final Creator<DemandAndSaleReportDataModel> CREATOR = new Creator<DemandAndSaleReportDataModel>() {
        @Override
        public DemandAndSaleReportDataModel createFromParcel(Parcel in) {
            return new DemandAndSaleReportDataModel(in);
        }

        @Override
        public DemandAndSaleReportDataModel[] newArray(int size) {
            return new DemandAndSaleReportDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    /**
     * Writes a flag byte before each boxed number, 0 meaning null, so the value is written only
     * when present; e.g. a null poId costs one byte, a set one costs a byte plus four. Strings are
     * written directly because writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (poId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(poId);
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
        // Written last; the constructor reads it last with createTypedArrayList.
        dest.writeTypedList(purchaseOrderDetails);
    }
}
