/*
 * Payload of the update check, holding two Boolean flags, allow and isupdateAvailable. Each is
 * bound to its JSON key by @SerializedName and stays null when that key is absent.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckUpdateDataModel {
    @Expose
    @SerializedName(value = "allow")
    private Boolean allow;
    /**
     * The key is spelled isupdateAvailable with a lowercase u, and the JSON must match that
     * spelling exactly for Gson to fill the field.
     */
    @Expose
    @SerializedName(value = "isupdateAvailable")
    private Boolean isupdateAvailable;

    public Boolean getAllow() {
        return allow;
    }

    public Boolean getIsupdateAvailable() {
        return isupdateAvailable;
    }

    public void setAllow(Boolean allow) {
        this.allow = allow;
    }

    public void setIsupdateAvailable(Boolean isupdateAvailable) {
        this.isupdateAvailable = isupdateAvailable;
    }

}
