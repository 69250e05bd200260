/*
 * Holds one record mapped from JSON by Gson: lower and upper limits, a rate, two Integer flags, a
 * type code and identifying strings. Private fields are reached only through plain getters and
 * setters, with no checks or calculations.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModeOfTravelExpensesModel {
    @Expose
    @SerializedName("billupload")
    private Integer billupload;
    @Expose
    @SerializedName("designation")
    private String designation;
    /**
     * billupload and exceptionalapproval are Integer rather than boolean. They can hold null when
     * the key is absent, or any integer the server sends, and the class does not limit them.
     */
    @Expose
    @SerializedName("exceptionalapproval")
    private Integer exceptionalapproval;
    @Expose
    @SerializedName("expCatagory")
    private String expCatagory;
    @Expose
    @SerializedName("expType")
    private Integer expType;
    /**
     * lowerlimit and upperlimit are independent Doubles. Nothing here checks that either one is
     * set or that lowerlimit is below upperlimit.
     */
    @Expose
    @SerializedName("lowerlimit")
    private Double lowerlimit;
    @Expose
    @SerializedName("rate")
    private Double rate;
    @Expose
    @SerializedName("sno")
    private Integer sno;
    @Expose
    @SerializedName("upperlimit")
    private Double upperlimit;
    @Expose
    @SerializedName("userid")
    private String userid;

    public Integer getBillupload() {
        return billupload;
    }

    public String getDesignation() {
        return designation;
    }

    public Integer getExceptionalapproval() {
        return exceptionalapproval;
    }

    public String getExpCatagory() {
        return expCatagory;
    }

    public Integer getExpType() {
        return expType;
    }

    public Double getLowerlimit() {
        return lowerlimit;
    }

    public Double getRate() {
        return rate;
    }

    public Integer getSno() {
        return sno;
    }

    public Double getUpperlimit() {
        return upperlimit;
    }

    public String getUserid() {
        return userid;
    }

    public void setBillupload(Integer billupload) {
        this.billupload = billupload;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setExceptionalapproval(Integer exceptionalapproval) {
        this.exceptionalapproval = exceptionalapproval;
    }

    public void setExpCatagory(String expCatagory) {
        this.expCatagory = expCatagory;
    }

    public void setExpType(Integer expType) {
        this.expType = expType;
    }

    public void setLowerlimit(Double lowerlimit) {
        this.lowerlimit = lowerlimit;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }

    public void setUpperlimit(Double upperlimit) {
        this.upperlimit = upperlimit;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
