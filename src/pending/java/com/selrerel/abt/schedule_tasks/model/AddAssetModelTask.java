package com.selrerel.abt.schedule_tasks.model;

import serialization.Expose;
import serialization.JsonKeyName;

/**
 * Request body for adding an asset model. Fields are public and set directly; each is sent under
 * the JSON key given in its annotation, and boxed types let a field stay unset.
 */
public class AddAssetModelTask {

    @Expose
    @JsonKeyName("adminId")
    public String adminId;

    @Expose
    @JsonKeyName("brandId")
    public Integer brandId;

    @Expose
    @JsonKeyName("categoryId")
    public Integer categoryId;

    @Expose
    @JsonKeyName("description")
    public String description;

    @Expose
    @JsonKeyName("model")
    public String model;

    @Expose
    @JsonKeyName("modelNumber")
    public String modelNumber;

    @Expose
    @JsonKeyName("rating")
    public String rating;

    @Expose
    @JsonKeyName("status")
    public Integer status;

    @Expose
    @JsonKeyName("warrantyDays")
    public Integer warrantyDays;
}
