package com.selrerel.abt.request_portal.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Smaller body for raising a request from the portal, holding the customer, asset, requester,
 * description and images.
 */
public class SubmitRequestPortalModel {

    @a_2
    @c_2("address")
    public String address;

    @a_2
    @c_2("latitude")
    public Double latitude;

    @a_2
    @c_2("longitude")
    public Double longitude;

    @a_2
    @c_2("reportId")
    public Integer reportId;

    @a_2
    @c_2("staticReportId")
    public Integer staticReportId;

    @a_2
    @c_2("requestImageEntity")
    public List<RequestImageEntityModel> requestImageEntity = null;

    @a_2
    @c_2("customerId")
    public String customerId;

    @a_2
    @c_2("customerName")
    public String customerName;

    @a_2
    @c_2("assetId")
    public String assetId;

    @a_2
    @c_2("requestBy")
    public String requestBy;

    @a_2
    @c_2("requestDesc")
    public String requestDesc;

    /**
     * An empty constructor leaves every field null, for building the body field by field.
     */
    public SubmitRequestPortalModel() {}

    /**
     * Sets only the identity, description and image fields. Address, coordinates and report ids
     * stay null until they are assigned directly.
     */
    public SubmitRequestPortalModel(String customerId, String customerName, String assetId, String requestBy, String requestDesc, List<RequestImageEntityModel> imageList) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.assetId = assetId;
        this.requestBy = requestBy;
        this.requestDesc = requestDesc;
        // Keeps the caller's list reference, so later changes to that list show in this body.
        this.requestImageEntity = imageList;

    }
}
