/*
 * Carries the two values sent for an EAN lookup, agentId and eanCode, which Gson writes under keys
 * matching the field names.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WCEANSearchDetailsRequest {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    /**
     * Kept as a String so leading zeros are sent unchanged.
     */
    @Expose
    @SerializedName("eanCode")
    public String eanCode;

    public String getAgentId() {
        return this.agentId;
    }

    public String getEanCode() {
        return this.eanCode;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }
}
