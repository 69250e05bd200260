package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * One pick-list entry; parentId ties it to its parent entry.
 */
public class TasksPickListDataModel {

    @JsonKeyName("description")
    @JsonExposed
    public String description;

    @JsonKeyName("id")
    @JsonExposed
    public Integer id;

    @JsonKeyName("isFinal")
    @JsonExposed
    public Integer isFinal;

    @JsonKeyName("parentId")
    @JsonExposed
    public Integer parentId;
}
