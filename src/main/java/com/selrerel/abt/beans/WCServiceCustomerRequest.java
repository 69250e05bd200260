/*
 * Assembled field by field, through the public fields or the matching setters, then serialized by
 * Gson under the key named in each @SerializedName. Its keys and types repeat those of
 * WCSubmitOTPResponseData apart from productItems, so a verified record's values can be copied
 * across one to one before the edited ones overwrite them. Gson leaves null fields out by default,
 * so anything never set is simply missing from the body.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body that saves a service customer's edited name, mail and address with the place of the verified record.
 */
public class WCServiceCustomerRequest {
    @Expose
    @SerializedName("customerId")
    public String customerId;
    @Expose
    @SerializedName("customerName")
    public String customerName;
    @Expose
    @SerializedName("mailId")
    public String mailId;
    @Expose
    @SerializedName("address")
    public String address;
    /**
     * Place ids are Integer objects, so an unset id stays null and drops out of the JSON instead
     * of going out as 0.
     */
    @Expose
    @SerializedName("cityId")
    public Integer cityId;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    @Expose
    @SerializedName("countryId")
    public Integer countryId;
    @Expose
    @SerializedName("countryName")
    public String countryName;
    @Expose
    @SerializedName("stateId")
    public Integer stateId;
    @Expose
    @SerializedName("stateName")
    public String stateName;
    /**
     * The pin code is a String, so it goes out exactly as typed, leading zeros included.
     */
    @Expose
    @SerializedName("pinCode")
    public String pinCode;

    /**
     * The getters and setters only read and write the public fields, so both ways of filling the
     * body give the same JSON.
     */
    public String getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMailId() {
        return this.mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getCityId() {
        return this.cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getCountryId() {
        return this.countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Integer getStateId() {
        return this.stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return this.stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getPinCode() {
        return this.pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
