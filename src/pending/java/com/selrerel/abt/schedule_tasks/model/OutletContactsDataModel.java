package com.selrerel.abt.schedule_tasks.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Outlet contact row, linked to an outlet through outletId.
 */
public class OutletContactsDataModel {
    @Expose
    @JsonKeyName(value = "contactId")
    public Integer contactId;
    @Expose
    @JsonKeyName(value = "outletId")
    public String outletId;
    @Expose
    @JsonKeyName(value = "name")
    public String name;
    @Expose
    @JsonKeyName(value = "email")
    public String email;
    @Expose
    @JsonKeyName(value = "mobilePhone")
    public String mobilePhone;
}
