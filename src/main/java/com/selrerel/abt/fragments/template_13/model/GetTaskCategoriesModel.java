/*
 * Holds one task category entry: a categoryName, an id and a taskDomainId, each left null when its
 * key is missing from the JSON.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTaskCategoriesModel {

    @Expose
    @SerializedName("categoryName")
    public String categoryName;
    @Expose
    @SerializedName("id")
    public Integer id;
    /**
     * taskDomainId is a nullable Integer; unboxing it without a null check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("taskDomainId")
    public Integer taskDomainId;

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getTaskDomainId() {
        return taskDomainId;
    }
}
