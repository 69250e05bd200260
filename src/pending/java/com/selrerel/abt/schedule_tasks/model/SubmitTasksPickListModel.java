package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body for a pick list; the fields are private and set only through the constructor, so
 * the values are fixed once built.
 */
public class SubmitTasksPickListModel {

    @JsonKeyName("assetModelId")
    @JsonExposed
    private Integer assetModelId;

    @JsonKeyName("parentId")
    @JsonExposed
    private Integer parentId;

    public SubmitTasksPickListModel(Integer assetModelId, Integer parentId) {
        this.assetModelId = assetModelId;
        this.parentId = parentId;
    }

}
