/*
 * Holds the details of a new customer as a JSON payload, mapped by Gson through the
 * @SerializedName keys on each field. A caller either fills it through the twelve-argument
 * constructor or uses the empty constructor plus setters, then hands it to Gson. Nothing here
 * checks or changes the values; each getter returns exactly what was last stored.
 */
package com.selrerel.abt.fragments.template_25.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddNewCustomerModelTemp25 {

    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("registrationNum")
    private String registrationNum;
    @Expose
    @SerializedName("specialty")
    private String specialty;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Primitive int, so a payload without this key reads back as 0 and cannot be told apart from
     * an explicit 0.
     */
    @Expose
    @SerializedName("customerType")
    private int customerType;
    @Expose
    @SerializedName("customerCategory")
    private String customerCategory;
    /**
     * Boxed Long, so it stays null when never set or absent from JSON, and the default Gson setup
     * leaves null fields out of the output entirely; unboxing a null from getPincode into a long
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("pincode")
    private Long pincode;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;
    @Expose
    @SerializedName("mailId")
    private String mailId;
    /**
     * The key is the literal string "langitude", which must match what the other side reads; as a
     * double it is written as 0.0 when never set, unlike the null pincode.
     */
    @Expose
    @SerializedName("langitude")
    private double langitude;
    @Expose
    @SerializedName("latitude")
    private double latitude;

    /**
     * Needed so Gson, or a caller using setters, can create an instance; every field keeps its
     * default, null for the strings and pincode and 0 for the numbers.
     */
    public AddNewCustomerModelTemp25() {
    }

    /**
     * Arguments are assigned one to one in declaration order, and langitude comes before latitude,
     * so two swapped doubles compile silently and only show up as a misplaced position.
     */
    public AddNewCustomerModelTemp25(String customerName, String registrationNum, String specialty, String address, int customerType, String customerCategory, Long pincode, String agentId, String phoneNum, String mailId, double langitude, double latitude) {
        this.customerName = customerName;
        this.registrationNum = registrationNum;
        this.specialty = specialty;
        this.address = address;
        this.customerType = customerType;
        this.customerCategory = customerCategory;
        this.pincode = pincode;
        this.agentId = agentId;
        this.phoneNum = phoneNum;
        this.mailId = mailId;
        this.langitude = langitude;
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getCustomerCategory() {
        return customerCategory;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getCustomerType() {
        return customerType;
    }

    public double getLangitude() {
        return langitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getMailId() {
        return mailId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Long getPincode() {
        return pincode;
    }

    public String getRegistrationNum() {
        return registrationNum;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCustomerCategory(String customerCategory) {
        this.customerCategory = customerCategory;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setLangitude(double langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    public void setRegistrationNum(String registrationNum) {
        this.registrationNum = registrationNum;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }
}
