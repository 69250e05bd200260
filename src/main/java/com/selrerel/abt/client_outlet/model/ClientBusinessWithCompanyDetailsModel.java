/*
 * Maps one JSON record of per-company figures, bank details and an id through Gson; it has no
 * methods, so callers read and write the public fields directly.
 */
package com.selrerel.abt.client_outlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientBusinessWithCompanyDetailsModel {

    @Expose
    @SerializedName("company")
    public String company;
    @Expose
    @SerializedName("creditLimit")
    public Integer creditLimit;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("lySales")
    public Integer lySales;
    @Expose
    @SerializedName("sales")
    public Integer sales;
    @Expose
    @SerializedName("salesPerCent")
    public Integer salesPerCent;
    @Expose
    @SerializedName("expectedBusiness")
    public Integer expectedBusiness;
    @Expose
    @SerializedName("lyCollection")
    public Integer lyCollection;
    @Expose
    @SerializedName("collection")
    public Integer collection;
    @Expose
    @SerializedName("collectionPerCent")
    public Integer collectionPerCent;
    @Expose
    @SerializedName("outstanding")
    public Integer outstanding;
    @Expose
    @SerializedName("overDue")
    public Integer overDue;
    @Expose
    @SerializedName("branch")
    public String branch;
    @Expose
    @SerializedName("bank")
    public String bank;
    @Expose
    @SerializedName("ifscCode")
    public String ifscCode;
    @Expose
    @SerializedName("bankStmtUrl")
    public String bankStmtUrl;
    @Expose
    @SerializedName("virtualAccountNumber")
    public String virtualAccountNumber;
    @Expose
    @SerializedName("id")
    public Integer id;
    /**
     * Kept as Long rather than Integer so values above the int limit of 2147483647 still fit.
     */
    @Expose
    @SerializedName("updatedTime")
    public Long updatedTime;

}
