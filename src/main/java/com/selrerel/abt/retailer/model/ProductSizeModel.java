/*
 * One size entry of a product, parsed by Gson and reached through the public fields or the
 * matching accessors. It holds the order quantity, stock count and total as Doubles.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSizeModel {

    /**
     * Doubles allow fractional quantities. Each is null when its key is absent, so getOrderQty may
     * return null.
     */
    @Expose
    @SerializedName("orderQty")
    public Double orderQty;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("size")
    public String  size;

    @Expose
    @SerializedName("stockCount")
    public Double stockCount;

    /**
     * total is kept as sent; nothing here derives it from orderQty or stockCount.
     */
    @Expose
    @SerializedName("total")
    public Double total;

    public Double getOrderQty() {
        return orderQty;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getSize() {
        return size;
    }

    public Double getStockCount() {
        return stockCount;
    }

    public Double getTotal() {
        return total;
    }

    public void setOrderQty(Double orderQty) {
        this.orderQty = orderQty;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStockCount(Double stockCount) {
        this.stockCount = stockCount;
    }

    public void setTotal(Double total) {
        this.total = total;
    }
}
