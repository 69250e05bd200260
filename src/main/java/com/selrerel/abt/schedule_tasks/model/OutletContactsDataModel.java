/*
 * One contact of an outlet: a numeric contactId, the outletId as a string, and name, email and
 * mobile phone text. All are public and set by Gson from the same-named keys.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletContactsDataModel {
    @Expose
    @SerializedName(value = "contactId")
    public Integer contactId;
    @Expose
    @SerializedName(value = "outletId")
    public String outletId;
    @Expose
    @SerializedName(value = "name")
    public String name;
    @Expose
    @SerializedName(value = "email")
    public String email;
    @Expose
    @SerializedName(value = "mobilePhone")
    public String mobilePhone;
}
