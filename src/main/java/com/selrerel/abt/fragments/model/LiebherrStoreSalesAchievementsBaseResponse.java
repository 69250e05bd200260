/*
 * Wraps a sales-achievement response: a "data" array of LiebherrStoreSalesAchievementsModel points
 * plus a message and a boxed Boolean status, each read through a getter and null when its key is
 * missing.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiebherrStoreSalesAchievementsBaseResponse {

    @Expose
    @SerializedName("data")
    public List<LiebherrStoreSalesAchievementsModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public List<LiebherrStoreSalesAchievementsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
