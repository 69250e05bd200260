/*
 * Holds one achievement point that pairs an achievementDate, kept as an unparsed String, with an
 * Integer achievements value.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiebherrStoreSalesAchievementsModel {

    @Expose
    @SerializedName("achievementDate")
    public String achievementDate;
    @Expose
    @SerializedName("achievements")
    public Integer achievements;
}
