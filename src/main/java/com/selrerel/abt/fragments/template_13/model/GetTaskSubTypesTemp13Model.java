/*
 * Holds one sub type entry: an id, a subTypeName and a taskCategoryId, each left null when its key
 * is missing from the JSON.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTaskSubTypesTemp13Model {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("subTypeName")
    public String subTypeName;
    /**
     * taskCategoryId is a nullable Integer; unboxing it without a null check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("taskCategoryId")
    public Integer taskCategoryId;

    public Integer getId() {
        return id;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public Integer getTaskCategoryId() {
        return taskCategoryId;
    }


}
