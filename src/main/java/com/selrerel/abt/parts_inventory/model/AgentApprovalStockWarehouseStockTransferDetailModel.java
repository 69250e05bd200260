/*
 * Gson binding for one product line in a stock transfer: catalog ids and names, stock quantity,
 * status, a productHasSlNo value and the serial numbers for this line.
 */
package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentApprovalStockWarehouseStockTransferDetailModel {

    @SerializedName("brand")
    @Expose
    public String brand;
    @SerializedName("brandId")
    @Expose
    public Integer brandId;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("categoryId")
    @Expose
    public Integer categoryId;
    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * This is an Integer, not a boolean, so it matches a numeric JSON value; it is null when the
     * key is missing.
     */
    @SerializedName("productHasSlNo")
    @Expose
    public Integer productHasSlNo;
    @SerializedName("productId")
    @Expose
    public Integer productId;
    @SerializedName("productName")
    @Expose
    public String productName;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("stock")
    @Expose
    public Integer stock;
    @SerializedName("subCategory")
    @Expose
    public String subCategory;
    @SerializedName("subCategoryId")
    @Expose
    public Integer subCategoryId;
    @SerializedName("updatedTime")
    @Expose
    public Long updatedTime;

    /**
     * Gson fills this from a JSON array of serial-number objects and leaves it null, not empty,
     * when the key is missing.
     */
    @SerializedName("stockTransferProductSlNoDetails")
    @Expose
    public List<AgentApprovalStockTransferProductSlNoDetailModel> stockTransferProductSlNoDetails = null;
}
