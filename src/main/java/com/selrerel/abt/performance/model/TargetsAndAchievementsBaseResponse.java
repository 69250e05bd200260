/*
 * Parsed reply whose data key holds a list of TargetsAndAchievementsModel entries; the fields are
 * public with getters but no setters, so only Gson or direct assignment fills them.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TargetsAndAchievementsBaseResponse {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<TargetsAndAchievementsModel> data = null;

    public List<TargetsAndAchievementsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
