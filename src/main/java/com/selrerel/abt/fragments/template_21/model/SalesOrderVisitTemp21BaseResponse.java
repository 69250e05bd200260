/*
 * Wraps a server reply whose data part is a list of SalesOrderVisitTemp21Model rows, together with
 * a message and a boxed status flag, all bound by Gson to the named keys.
 */
package com.selrerel.abt.fragments.template_21.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesOrderVisitTemp21BaseResponse {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * The list starts as null, so a reply without a data key yields null from getData rather than
     * an empty list.
     */
    @Expose
    @SerializedName("data")
    private List<SalesOrderVisitTemp21Model> data = null;

    public List<SalesOrderVisitTemp21Model> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<SalesOrderVisitTemp21Model> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
