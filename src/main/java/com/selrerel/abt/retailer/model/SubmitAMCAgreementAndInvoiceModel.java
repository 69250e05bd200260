/*
 * Request body that Gson writes as agentId, orderFrom and orderTo. The range fields are plain
 * Strings, so the caller sets their format.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAMCAgreementAndInvoiceModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("orderFrom")
    public String orderFrom;

    @Expose
    @SerializedName("orderTo")
    public String orderTo;
}
