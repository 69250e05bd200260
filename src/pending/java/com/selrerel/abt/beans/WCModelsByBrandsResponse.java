package com.selrerel.abt.beans;

import serialization.JsonField;
import serialization.JsonFieldName;

import java.util.List;

/**
 * The envelope for a models-by-brand query. data is a list that may be null when the key is
 * absent, so check before iterating.
 */
public class WCModelsByBrandsResponse {
    @JsonField
    @JsonFieldName("data")
    public List<WCModelsByBrandData> data;
    @JsonField
    @JsonFieldName("message")
    public String message;
    /**
     * A boxed Boolean that is null when absent. Compare it with Boolean.TRUE.equals(...) rather
     * than unboxing it.
     */
    @JsonField
    @JsonFieldName("status")
    public Boolean status;

    public List<WCModelsByBrandData> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public void setData(List<WCModelsByBrandData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
