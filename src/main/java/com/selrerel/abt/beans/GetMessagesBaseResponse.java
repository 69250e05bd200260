/*
 * A response wrapper that Gson fills with a "message" string, a boxed "status" flag and a "data"
 * array of GetMessagesModel entries. data starts as null, so getData returns null, not an empty
 * list, when the response has no "data" key. The list is returned by reference, so changes made
 * through it alter this object.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMessagesBaseResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("data")
    private List<GetMessagesModel> data = null;

    public List<GetMessagesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<GetMessagesModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
