/*
 * Gson-mapped entry of the bmgfReportDetails list, with a client id, a client name and an integer
 * id, each null when its key is absent.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BmgfReportDetailModel {

    @SerializedName("clientId")
    @Expose
    public String clientId;
    @SerializedName("clientName")
    @Expose
    public String clientName;
    @SerializedName("id")
    @Expose
    public Integer id;

}
