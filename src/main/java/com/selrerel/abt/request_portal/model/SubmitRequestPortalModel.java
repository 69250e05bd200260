/*
 * Smaller Gson request body for a request-portal submission: customer, asset, requester and
 * description, plus optional location, report ids and an image list.
 */
package com.selrerel.abt.request_portal.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRequestPortalModel {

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
    @SerializedName("reportId")
    public Integer reportId;

    @Expose
    @SerializedName("staticReportId")
    public Integer staticReportId;

    @Expose
    @SerializedName("requestImageEntity")
    public List<RequestImageEntityModel> requestImageEntity = null;

    @Expose
    @SerializedName("customerId")
    public String customerId;

    @Expose
    @SerializedName("customerName")
    public String customerName;

    @Expose
    @SerializedName("assetId")
    public String assetId;

    @Expose
    @SerializedName("requestBy")
    public String requestBy;

    @Expose
    @SerializedName("requestDesc")
    public String requestDesc;

    /**
     * The no-arg form lets callers set fields one by one, and every field starts as null.
     */
    public SubmitRequestPortalModel() {}

    /**
     * Sets the six core fields and stores the given image list reference directly; address,
     * coordinates and the report ids stay null until they are assigned.
     */
    public SubmitRequestPortalModel(String customerId, String customerName, String assetId, String requestBy, String requestDesc, List<RequestImageEntityModel> imageList) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.assetId = assetId;
        this.requestBy = requestBy;
        this.requestDesc = requestDesc;
        this.requestImageEntity = imageList;

    }
}
