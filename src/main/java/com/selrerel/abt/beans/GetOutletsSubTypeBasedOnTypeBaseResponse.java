/*
 * Wraps a JSON reply of a message, a status flag and a data list of
 * GetOutletsSubTypeBasedOnTypeModel entries. Gson fills the fields, and callers read them through
 * the getters or directly, since the fields are public.
 */
package com.selrerel.abt.beans;

import java.util.List;

public class GetOutletsSubTypeBasedOnTypeBaseResponse {
    @com.google.gson.annotations.SerializedName("message")
    @com.google.gson.annotations.Expose
    public String message;
    @com.google.gson.annotations.SerializedName("status")
    @com.google.gson.annotations.Expose
    public Boolean status;
    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    public List<GetOutletsSubTypeBasedOnTypeModel> data = null;

    public List<GetOutletsSubTypeBasedOnTypeModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
