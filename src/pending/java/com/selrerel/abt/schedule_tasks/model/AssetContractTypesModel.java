package com.selrerel.abt.schedule_tasks.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Contract-type option: its settingsId, name and value are the same keys as
 * AddScheduleTaskFormEntityListModel.
 */
public class AssetContractTypesModel {
    @Expose
    @JsonKeyName(value = "settingsId")
    public Integer settingsId;
    @Expose
    @JsonKeyName(value = "taskName")
    public String taskName;
    @Expose
    @JsonKeyName(value = "taskValue")
    public String taskValue;

}
