/*
 * Request body for submitting a dynamic report. Gson writes each exposed field under the JSON key
 * given in @SerializedName. Alongside the list of report entries, it carries location, device and
 * draft details.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitDynamicReportMainModel {


    public Integer tableId;

  @Expose
  @SerializedName("agentId")
  public String agentId;

  @Expose
  @SerializedName("outletId")
  public String outletId;

  @Expose
  @SerializedName("reportType")
  public Integer reportType;

  @Expose
  @SerializedName("reportDate")
  public String reportDate;

  @Expose
  @SerializedName("reportMode")
  public Integer reportMode;

  @Expose
  @SerializedName("canShare")
  public Integer canShare;


  @Expose
  @SerializedName("address")
  public String address;

  @Expose
  @SerializedName("latitude")
  public Double latitude;

  @Expose
  @SerializedName("longitude")
  public Double longitude;

  @Expose
  @SerializedName("taskId")
  public Integer taskId;


  @Expose
  @SerializedName("appVersion")
  public String appVersion;

  @Expose
  @SerializedName("imei")
  public String imei;

  @Expose
  @SerializedName("haveDraft")
  public Integer haveDraft;

  @Expose
  @SerializedName("firstDraftId")
  public Integer firstDraftId;


  /**
   * While this is still null, Gson's default settings leave the reportInfo key out of the output
   * instead of writing an empty array.
   */
  @Expose
  @SerializedName("reportInfo")
  public List<SubmitDynamicReportInfoModel> reportInfo = null;

}
