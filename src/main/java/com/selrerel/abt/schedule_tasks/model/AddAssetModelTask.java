/*
 * Holds one asset model's attributes for Gson. Each public field is marked @Expose and bound by
 * @SerializedName to the JSON key of the same spelling, so Gson handles it even when set to skip
 * fields without @Expose. The fields are boxed, so a missing key leaves its field null.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAssetModelTask {

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("brandId")
    public Integer brandId;

    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("model")
    public String model;

    @Expose
    @SerializedName("modelNumber")
    public String modelNumber;

    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("warrantyDays")
    public Integer warrantyDays;
}
