/*
 * Request body with public fields for an agent id, outlet type, opportunity id and outlet id. It
 * declares no constructor or accessors, so callers assign the fields directly.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOutletTypeMappedReportsModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("outletType")
    public Integer outletType;

    @Expose
    @SerializedName("opportunityId")
    public Integer opportunityId;

    @Expose
    @SerializedName("outletId")
    public String outletId;

}
