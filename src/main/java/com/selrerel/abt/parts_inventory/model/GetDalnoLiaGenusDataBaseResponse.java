/*
 * Top-level Gson envelope wrapping one object of option lists with a message and a Boolean status.
 * The getters return the parsed fields unchanged, so a missing data key makes getData return null.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDalnoLiaGenusDataBaseResponse {
    @SerializedName("data")
    @Expose
    public DalnoLiaGenusDataModel data;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;

    public DalnoLiaGenusDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
