package com.selrerel.abt.inventory.model;

import y9.a_2;
import y9.c_2;

/**
 * Stock movement request; all fields are boxed and null when unset.
 */
public class StockInInventoryModel {

    @a_2
    @c_2("postedBy")
    public String postedBy;

    @a_2
    @c_2("productId")
    public Integer productId;

    @a_2
    @c_2("productName")
    public String productName;

    @a_2
    @c_2("quantity")
    public Integer quantity;

    @a_2
    @c_2("storeId")
    public String storeId;

    @a_2
    @c_2("type")
    public Integer type;


    public StockInInventoryModel() {
    }

    /**
     * Arguments follow the order storeId, type, productId, not the field declaration order.
     */
    public StockInInventoryModel(String storeId, Integer type, Integer productId, String productName, Integer quantity, String postedBy) {
        this.storeId = storeId;
        this.type = type;
        this.productId = productId;
        this.productName = productName;
        this.quantity = quantity;
        this.postedBy = postedBy;
    }
}
