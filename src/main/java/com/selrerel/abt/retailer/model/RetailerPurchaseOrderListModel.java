package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A purchase order module; also a row of the Room table of the same name (tableId is its key).
 */
public class RetailerPurchaseOrderListModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("moduleName")
    private String moduleName;

    @Expose
    @SerializedName("status")
    private Integer status;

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
}
