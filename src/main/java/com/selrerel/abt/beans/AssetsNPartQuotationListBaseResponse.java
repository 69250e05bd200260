/*
 * Wraps a quotation-list response as Gson maps it: a Boolean status, a message and a data list of
 * AssetsNPartQuotationListModel rows. getData returns the held list itself, and that list is null
 * when the reply has no data key.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AssetsNPartQuotationListBaseResponse {
    @SerializedName("data")
    @Expose
    private List<AssetsNPartQuotationListModel> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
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
