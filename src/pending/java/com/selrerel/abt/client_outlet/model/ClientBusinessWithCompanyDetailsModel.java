package com.selrerel.abt.client_outlet.model;

import json.JsonExposed;
import json.JsonFieldName;

/**
 * Per-company business row for a client; every number is boxed, so a field absent from the JSON
 * stays null instead of reading as zero.
 */
public class ClientBusinessWithCompanyDetailsModel {

    @JsonExposed
    @JsonFieldName("company")
    public String company;
    @JsonExposed
    @JsonFieldName("creditLimit")
    public Integer creditLimit;
    @JsonExposed
    @JsonFieldName("status")
    public String status;
    @JsonExposed
    @JsonFieldName("lySales")
    public Integer lySales;
    @JsonExposed
    @JsonFieldName("sales")
    public Integer sales;
    /**
     * Whole-number percentage; an Integer cannot carry a fraction, so a value like 12.5 cannot be
     * stored here.
     */
    @JsonExposed
    @JsonFieldName("salesPerCent")
    public Integer salesPerCent;
    @JsonExposed
    @JsonFieldName("expectedBusiness")
    public Integer expectedBusiness;
    @JsonExposed
    @JsonFieldName("lyCollection")
    public Integer lyCollection;
    @JsonExposed
    @JsonFieldName("collection")
    public Integer collection;
    @JsonExposed
    @JsonFieldName("collectionPerCent")
    public Integer collectionPerCent;
    @JsonExposed
    @JsonFieldName("outstanding")
    public Integer outstanding;
    @JsonExposed
    @JsonFieldName("overDue")
    public Integer overDue;
    @JsonExposed
    @JsonFieldName("branch")
    public String branch;
    @JsonExposed
    @JsonFieldName("bank")
    public String bank;
    @JsonExposed
    @JsonFieldName("ifscCode")
    public String ifscCode;
    @JsonExposed
    @JsonFieldName("bankStmtUrl")
    public String bankStmtUrl;
    @JsonExposed
    @JsonFieldName("virtualAccountNumber")
    public String virtualAccountNumber;
    @JsonExposed
    @JsonFieldName("id")
    public Integer id;
    /**
     * Long, so a millisecond-style timestamp beyond the Integer range fits.
     */
    @JsonExposed
    @JsonFieldName("updatedTime")
    public Long updatedTime;

}
