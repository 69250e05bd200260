package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;
import java.util.List;

/**
 * Wrapper for a quotation list response. data defaults to null and status is a nullable Boolean.
 */
public class AssetsNPartQuotationListBaseResponse {
    @JsonKeyName("data")
    @Expose
    private List<AssetsNPartQuotationListModel> data = null;
    @JsonKeyName("message")
    @Expose
    private String message;
    @JsonKeyName("status")
    @Expose
    private Boolean status;

    public List<AssetsNPartQuotationListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<AssetsNPartQuotationListModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
