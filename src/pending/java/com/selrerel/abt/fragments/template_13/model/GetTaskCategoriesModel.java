package com.selrerel.abt.fragments.template_13.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Single category record. taskDomainId links it to the id of a GetTaskDomainsModel.
 */
public class GetTaskCategoriesModel {

    @Expose
    @JsonKeyName("categoryName")
    public String categoryName;
    @Expose
    @JsonKeyName("id")
    public Integer id;
    @Expose
    @JsonKeyName("taskDomainId")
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
