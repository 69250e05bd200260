package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * One product line within a transfer, with its serial-numbered units nested underneath.
 */
public class AgentApprovalStockWarehouseStockTransferDetailModel {

    @c_2("brand")
    @a_2
    public String brand;
    @c_2("brandId")
    @a_2
    public Integer brandId;
    @c_2("category")
    @a_2
    public String category;
    @c_2("categoryId")
    @a_2
    public Integer categoryId;
    @c_2("id")
    @a_2
    public Integer id;
    @c_2("productHasSlNo")
    @a_2
    public Integer productHasSlNo;
    @c_2("productId")
    @a_2
    public Integer productId;
    @c_2("productName")
    @a_2
    public String productName;
    @c_2("status")
    @a_2
    public Integer status;
    @c_2("stock")
    @a_2
    public Integer stock;
    @c_2("subCategory")
    @a_2
    public String subCategory;
    @c_2("subCategoryId")
    @a_2
    public Integer subCategoryId;
    @c_2("updatedTime")
    @a_2
    public Long updatedTime;

    /**
     * Null rather than empty when the payload has no serial details for this product.
     */
    @c_2("stockTransferProductSlNoDetails")
    @a_2
    public List<AgentApprovalStockTransferProductSlNoDetailModel> stockTransferProductSlNoDetails = null;
}
