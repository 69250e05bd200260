package com.selrerel.abt.beans;

import serialization.JsonField;
import serialization.JsonFieldName;

/**
 * The request body for an EAN lookup. Both values are sent as Strings, so leading zeros in a code
 * are preserved.
 */
public class WCEANSearchDetailsRequest {
    @JsonField
    @JsonFieldName("agentId")
    public String agentId;
    @JsonField
    @JsonFieldName("eanCode")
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
