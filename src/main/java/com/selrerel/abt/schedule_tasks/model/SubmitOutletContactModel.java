/*
 * Describes one outlet contact: name, department, qualification, registration number, phone, mail
 * id, patient count and status, together with the admin and outlet ids it is tied to. Gson reads
 * and writes every field under its own name.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOutletContactModel {

    @SerializedName("adminId")
    @Expose
    public String adminId;

    @SerializedName("contactName")
    @Expose
    public String contactName;

    @SerializedName("department")
    @Expose
    public String department;

    /**
     * Boxed Integer, so it is null until set; by default Gson leaves null fields out of the JSON
     * it writes.
     */
    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("mailId")
    @Expose
    public String mailId;

    /**
     * Boxed Integer: an unknown count stays null rather than 0.
     */
    @SerializedName("noOfPatients")
    @Expose
    public Integer noOfPatients;

    @SerializedName("outletId")
    @Expose
    public String outletId;

    @SerializedName("phoneNumber")
    @Expose
    public String phoneNumber;

    @SerializedName("qualification")
    @Expose
    public String qualification;

    @SerializedName("registrationNumber")
    @Expose
    public String registrationNumber;

    @SerializedName("status")
    @Expose
    public Integer status;
}
