/*
 * Data part of the outlets envelope, filled by Gson from the assetOnOffVal and outletList keys.
 */
package com.selrerel.abt.request_portal.model;

import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPortalOutletsDataModel {

    @Expose
    @SerializedName("assetOnOffVal")
    public Integer assetOnOffVal;
    /**
     * Starts as null, not as an empty list, so callers of getOutletList must check for null when
     * the key is missing.
     */
    @Expose
    @SerializedName("outletList")
    public List<AgentOutletsDefaultTempModel> outletList = null;

    public Integer getAssetOnOffVal() {
        return assetOnOffVal;
    }

    public List<AgentOutletsDefaultTempModel> getOutletList() {
        return outletList;
    }
}
