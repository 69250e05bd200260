/*
 * Gson fills id, moduleName and status; tableId has no JSON key, is set only through its setter
 * and starts at 0. Parcelling writes the four fields in a fixed order and the Parcel constructor
 * reads them back in the same order, so both must change together.
 */
package com.selrerel.abt.retailer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A purchase order module; also a row of the Room table of the same name (tableId is its key).
 */
public class RetailerPurchaseOrderListModel implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("moduleName")
    private String moduleName;

    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * Leaves every field unset: id and status null, tableId 0.
     */
    public RetailerPurchaseOrderListModel() {
    }

    public Integer getId() {
        return id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    private int tableId;

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    protected RetailerPurchaseOrderListModel(Parcel in) {
        // readValue is paired with writeValue, so a null id or status comes back as null rather
        // than 0.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        moduleName = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        // tableId is a primitive, so plain writeInt and readInt carry it.
        tableId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(moduleName);
        dest.writeValue(status);
        dest.writeInt(tableId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailerPurchaseOrderListModel> CREATOR = new Creator<RetailerPurchaseOrderListModel>() {
        @Override
        public RetailerPurchaseOrderListModel createFromParcel(Parcel in) {
            return new RetailerPurchaseOrderListModel(in);
        }

        @Override
        public RetailerPurchaseOrderListModel[] newArray(int size) {
            return new RetailerPurchaseOrderListModel[size];
        }
    };
}
