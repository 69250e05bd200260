/*
 * Request body that names one record by id together with adminId.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPurchaseOrderAndInvoicePdfModel {
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("adminId")
    public String adminId;
}
