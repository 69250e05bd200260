package com.selrerel.abt.fragments.template_13.model;

import y9.a_2;
import y9.c_2;

/**
 * Holds the details for adding a client. Every field is a boxed or reference type, so any value
 * can stay null when it is never set.
 */
public class AddClientModel {

    @a_2
    @c_2("agentId")
    private String agentId;

    @a_2
    @c_2("clientName")
    private String clientName;

    @a_2
    @c_2("customerLMSId")
    private String customerLMSId;

    @a_2
    @c_2("contactName")
    private String contactName;

    @a_2
    @c_2("phoneNum")
    private String phoneNum;

    @a_2
    @c_2("emailId")
    private String emailId;

    @a_2
    @c_2("address")
    private String address;

    /**
     * clientType, productCategory and clientStatus are Integer, not int, so "not given" (null)
     * stays distinct from 0.
     */
    @a_2
    @c_2("clientType")
    private Integer clientType;

    @a_2
    @c_2("productCategory")
    private Integer productCategory;

    @a_2
    @c_2("clientStatus")
    private Integer clientStatus;

    /**
     * The no-argument constructor leaves every field null.
     */
    public AddClientModel() {
    }

    /**
     * The arguments are assigned to fields of the same name in declaration order. Several
     * neighbouring parameters share a type, so swapping two Strings or two Integers at a call site
     * still compiles.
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
