package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body for an outlet contact; id and status are boxed Integers, so either may be sent as
 * null when left unset.
 */
public class SubmitOutletContactModel {

    @JsonKeyName("adminId")
    @JsonExposed
    public String adminId;

    @JsonKeyName("contactName")
    @JsonExposed
    public String contactName;

    @JsonKeyName("department")
    @JsonExposed
    public String department;

    @JsonKeyName("id")
    @JsonExposed
    public Integer id;

    @JsonKeyName("mailId")
    @JsonExposed
    public String mailId;

    @JsonKeyName("noOfPatients")
    @JsonExposed
    public Integer noOfPatients;

    @JsonKeyName("outletId")
    @JsonExposed
    public String outletId;

    @JsonKeyName("phoneNumber")
    @JsonExposed
    public String phoneNumber;

    @JsonKeyName("qualification")
    @JsonExposed
    public String qualification;

    @JsonKeyName("registrationNumber")
    @JsonExposed
    public String registrationNumber;

    @JsonKeyName("status")
    @JsonExposed
    public Integer status;
}
