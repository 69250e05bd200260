package com.selrerel.abt.retailer.model;

import y9.a_2;
import y9.c_2;

/**
 * Agreement record. Dates are Long values and money is Integer, so fractional amounts are not held
 * here.
 */
public class GetAMCAgreementModel {

    @a_2
    @c_2("addTime")
    public Long addTime;

    @a_2
    @c_2("admin")
    public String admin;

    @a_2
    @c_2("agreementDate")
    public Long agreementDate;

    /**
     * Integer amounts; GetInvoicePaymentModel keeps invoiceAmount as Double, so arithmetic across
     * the two must convert types.
     */
    @a_2
    @c_2("amount")
    public Integer amount;

    @a_2
    @c_2("assetBrand")
    public String assetBrand;

    @a_2
    @c_2("assetBrandId")
    public Integer assetBrandId;

    @a_2
    @c_2("assetCategoryId")
    public Integer assetCategoryId;

    @a_2
    @c_2("assetCategoryName")
    public String assetCategoryName;

    @a_2
    @c_2("assetId")
    public Integer assetId;

    @a_2
    @c_2("assetModel")
    public String assetModel;

    @a_2
    @c_2("assetModelId")
    public Integer assetModelId;

    @a_2
    @c_2("assetName")
    public String assetName;

    @a_2
    @c_2("assetSerialNumber")
    public String assetSerialNumber;

    /**
     * Numeric bill type sent alongside billTypeName; the pair is not checked for consistency.
     */
    @a_2
    @c_2("billType")
    public Integer billType;

    @a_2
    @c_2("billTypeName")
    public String billTypeName;

    @a_2
    @c_2("clientId")
    public String clientId;

    @a_2
    @c_2("clientName")
    public String clientName;

    @a_2
    @c_2("createTask")
    public Integer createTask;

    @a_2
    @c_2("description")
    public String description;

    @a_2
    @c_2("dynamicReportType")
    public Integer dynamicReportType;

    @a_2
    @c_2("endDate")
    public Long endDate;

    @a_2
    @c_2("filePath")
    public String filePath;

    @a_2
    @c_2("fileType")
    public Integer fileType;

    @a_2
    @c_2("id")
    public Integer id;

    /**
     * Integer like amount; a missing value is null and must not be unboxed without a check.
     */
    @a_2
    @c_2("outstandingAmount")
    public Integer outstandingAmount;

    @a_2
    @c_2("parentCascId")
    public Integer parentCascId;

    @a_2
    @c_2("paymentStatus")
    public Integer paymentStatus;

    @a_2
    @c_2("scId")
    public Integer scId;

    @a_2
    @c_2("serviceContractName")
    public String serviceContractName;

    @a_2
    @c_2("source")
    public Integer source;

    /**
     * Start and end dates are separate Longs; nothing here enforces that start comes before end.
     */
    @a_2
    @c_2("startDate")
    public Long startDate;

    @a_2
    @c_2("staticReportType")
    public Integer staticReportType;

    @a_2
    @c_2("status")
    public Integer status;

}
