/*
 * Holds one achievement entry: achievedDate as an unparsed String and an Integer achievements
 * value.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesAchievementDetailModel {
    @Expose
    @SerializedName("achievedDate")
    public String achievedDate;
    @Expose
    @SerializedName("achievements")
    public Integer achievements;

}
