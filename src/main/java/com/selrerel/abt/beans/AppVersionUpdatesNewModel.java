/*
 * Holds two Boolean flags, allow and isupdateAvailable, that Gson reads from a version-check
 * response; each is null when its key is absent.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionUpdatesNewModel  {
    @Expose
    @SerializedName("allow")
    public Boolean allow;
    @Expose
    @SerializedName("isupdateAvailable")
    public Boolean isupdateAvailable;

    public Boolean getAllow() {
        return allow;
    }

    public Boolean getIsupdateAvailable() {
        return isupdateAvailable;
    }
}
