/*
 * One agreement record read from JSON. It covers asset details (brand, category, model, serial
 * number), billing and payment fields, the client, the service contract, the start, end and
 * agreement dates, an attached file, and report types. All fields are public and boxed with no
 * accessors, so any missing key leaves null.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAMCAgreementModel {

    /**
     * addTime, agreementDate, startDate and endDate are Longs, and this class does not fix their
     * unit.
     */
    @Expose
    @SerializedName("addTime")
    public Long addTime;

    @Expose
    @SerializedName("admin")
    public String admin;

    @Expose
    @SerializedName("agreementDate")
    public Long agreementDate;

    /**
     * amount and outstandingAmount are Integers. A JSON value with a fraction, such as 10.5, makes
     * Gson throw JsonSyntaxException instead of rounding.
     */
    @Expose
    @SerializedName("amount")
    public Integer amount;

    /**
     * Each asset name field and its id field come from separate keys, and nothing here ties one to
     * the other.
     */
    @Expose
    @SerializedName("assetBrand")
    public String assetBrand;

    @Expose
    @SerializedName("assetBrandId")
    public Integer assetBrandId;

    @Expose
    @SerializedName("assetCategoryId")
    public Integer assetCategoryId;

    @Expose
    @SerializedName("assetCategoryName")
    public String assetCategoryName;

    @Expose
    @SerializedName("assetId")
    public Integer assetId;

    @Expose
    @SerializedName("assetModel")
    public String assetModel;

    @Expose
    @SerializedName("assetModelId")
    public Integer assetModelId;

    @Expose
    @SerializedName("assetName")
    public String assetName;

    @Expose
    @SerializedName("assetSerialNumber")
    public String assetSerialNumber;

    /**
     * billType is a numeric code with its text in billTypeName, and likewise paymentStatus and
     * status are bare codes.
     */
    @Expose
    @SerializedName("billType")
    public Integer billType;

    @Expose
    @SerializedName("billTypeName")
    public String billTypeName;

    @Expose
    @SerializedName("clientId")
    public String clientId;

    @Expose
    @SerializedName("clientName")
    public String clientName;

    @Expose
    @SerializedName("createTask")
    public Integer createTask;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("dynamicReportType")
    public Integer dynamicReportType;

    @Expose
    @SerializedName("endDate")
    public Long endDate;

    /**
     * filePath and fileType describe one attachment, and both are null when the record has none.
     */
    @Expose
    @SerializedName("filePath")
    public String filePath;

    @Expose
    @SerializedName("fileType")
    public Integer fileType;

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("outstandingAmount")
    public Integer outstandingAmount;

    @Expose
    @SerializedName("parentCascId")
    public Integer parentCascId;

    @Expose
    @SerializedName("paymentStatus")
    public Integer paymentStatus;

    @Expose
    @SerializedName("scId")
    public Integer scId;

    @Expose
    @SerializedName("serviceContractName")
    public String serviceContractName;

    @Expose
    @SerializedName("source")
    public Integer source;

    @Expose
    @SerializedName("startDate")
    public Long startDate;

    /**
     * staticReportType and dynamicReportType are independent codes, and either may be null.
     */
    @Expose
    @SerializedName("staticReportType")
    public Integer staticReportType;

    @Expose
    @SerializedName("status")
    public Integer status;

}
