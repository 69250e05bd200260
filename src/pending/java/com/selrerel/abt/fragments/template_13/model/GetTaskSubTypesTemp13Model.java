package com.selrerel.abt.fragments.template_13.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Subtype record; taskCategoryId links it to the id of a GetTaskCategoriesModel.
 */
public class GetTaskSubTypesTemp13Model {

    @Expose
    @JsonKeyName("id")
    public Integer id;
    @Expose
    @JsonKeyName("subTypeName")
    public String subTypeName;
    @Expose
    @JsonKeyName("taskCategoryId")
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
