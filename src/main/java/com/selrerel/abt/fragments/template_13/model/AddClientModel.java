/*
 * Holds the ten values of a client record as a plain mutable bean that Gson turns into JSON and
 * back, with each field under the key in its @SerializedName, which here is the field's own name.
 * Every field carries @Expose, so all ten are included even when the Gson instance is built to
 * skip fields without that annotation. clientType, productCategory and clientStatus are boxed
 * Integers: Gson leaves a key missing from the JSON as null, so code that unboxes them must check
 * first. Nothing is validated or derived; the setters and the full constructor store exactly what
 * they are given.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddClientModel {

    @Expose
    @SerializedName("agentId")
    private String agentId;

    @Expose
    @SerializedName("clientName")
    private String clientName;

    @Expose
    @SerializedName("customerLMSId")
    private String customerLMSId;

    @Expose
    @SerializedName("contactName")
    private String contactName;

    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;

    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("clientType")
    private Integer clientType;

    @Expose
    @SerializedName("productCategory")
    private Integer productCategory;

    @Expose
    @SerializedName("clientStatus")
    private Integer clientStatus;

    /**
     * Leaves every field null. Gson can build instances through this no-argument constructor when
     * reading JSON, and the setters can fill fields one at a time afterwards.
     */
    public AddClientModel() {
    }

    /**
     * Arguments follow the field declaration order, not the alphabetical order of the accessors
     * below. Seven of them are adjacent Strings, so swapping two, for example phoneNum and
     * emailId, still compiles and silently stores each value in the wrong field.
     */
    public AddClientModel(String agentId, String clientName, String customerLMSId, String contactName, String phoneNum, String emailId, String address, Integer clientType, Integer productCategory, Integer clientStatus) {
        this.agentId = agentId;
        this.clientName = clientName;
        this.customerLMSId = customerLMSId;
        this.contactName = contactName;
        this.phoneNum = phoneNum;
        this.emailId = emailId;
        this.address = address;
        this.clientType = clientType;
        this.productCategory = productCategory;
        this.clientStatus = clientStatus;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientStatus() {
        return clientStatus;
    }

    public Integer getClientType() {
        return clientType;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCustomerLMSId() {
        return customerLMSId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Integer getProductCategory() {
        return productCategory;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientStatus(Integer clientStatus) {
        this.clientStatus = clientStatus;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCustomerLMSId(String customerLMSId) {
        this.customerLMSId = customerLMSId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setProductCategory(Integer productCategory) {
        this.productCategory = productCategory;
    }
}
