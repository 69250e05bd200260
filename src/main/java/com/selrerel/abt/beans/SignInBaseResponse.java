/*
 * Envelope for a sign-in reply holding the payload, a message and a Boolean status. Gson fills the
 * private fields, and setters allow building the same object in code. Testing getStatus() in an if
 * while it is null throws NullPointerException on unboxing.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInBaseResponse {

    @Expose
    @SerializedName("data")
    private SignInDataModel data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public SignInDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(SignInDataModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
