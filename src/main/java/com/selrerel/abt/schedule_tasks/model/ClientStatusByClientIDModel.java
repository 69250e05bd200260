/*
 * A client's status as both a numeric code and a text name, mapped by Gson from clientStatus and
 * clientStatusName.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientStatusByClientIDModel {
    @Expose
    @SerializedName(value = "clientStatus")
    public Integer clientStatus;
    @Expose
    @SerializedName(value = "clientStatusName")
    public String clientStatusName;

}
