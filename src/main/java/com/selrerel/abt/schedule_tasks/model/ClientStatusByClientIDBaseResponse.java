/*
 * Response wrapper carrying one ClientStatusByClientIDModel in data, along with message and a
 * boxed status. Each getter returns its public field as Gson set it, including null.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientStatusByClientIDBaseResponse {
    @Expose
    @SerializedName(value = "message")
    public String message;
    @Expose
    @SerializedName(value = "status")
    public Boolean status;
    @Expose
    @SerializedName(value = "data")
    public ClientStatusByClientIDModel data;

    public ClientStatusByClientIDModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
