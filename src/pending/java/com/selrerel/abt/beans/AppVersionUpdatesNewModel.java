package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;

/**
 * Version check result. Both flags are nullable Booleans, so a missing key yields null rather than
 * false.
 */
public class AppVersionUpdatesNewModel  {
    @Expose
    @JsonKeyName("allow")
    public Boolean allow;
    @Expose
    @JsonKeyName("isupdateAvailable")
    public Boolean isupdateAvailable;

    public Boolean getAllow() {
        return allow;
    }

    public Boolean getIsupdateAvailable() {
        return isupdateAvailable;
    }
}
