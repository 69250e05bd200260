/*
 * Holds one store record that Gson maps from the object under "data" in
 * DriveInGetStoresBaseResponse, with a getter and a setter for each of its twenty fields. Keys are
 * fixed by @SerializedName and must match the JSON spelling exactly, including "categeoryId" and
 * "langitude". Every field is a wrapper type or a String, so any key absent from the response
 * reads as null rather than as zero or false.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriveInGetStoresModel {

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * allow is an Integer rather than a Boolean, so whatever numeric value the server sends is
     * kept as is. It is null when absent.
     */
    @Expose
    @SerializedName("allow")
    private Integer allow;

    /**
     * Declared as a String while cityId, regionId and stateId are Integers. Gson reads a JSON
     * string here as is and turns a JSON number into its text form.
     */
    @Expose
    @SerializedName("categeoryId")
    private String categeoryId;

    @Expose
    @SerializedName("channel")
    private String channel;

    /**
     * cityId and cityName are stored side by side, and nothing checks that they agree.
     */
    @Expose
    @SerializedName("cityId")
    private Integer cityId;

    @Expose
    @SerializedName("cityName")
    private String cityName;

    @Expose
    @SerializedName("cluster")
    private String cluster;

    /**
     * langitude and latitude are boxed Doubles. A null means the key was absent, while 0.0 is a
     * value the server actually sent.
     */
    @Expose
    @SerializedName("langitude")
    private Double langitude;

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("mailId")
    private String mailId;

    @Expose
    @SerializedName("mcId")
    private String mcId;

    @Expose
    @SerializedName("mcName")
    private String mcName;

    @Expose
    @SerializedName("outletId")
    private String outletId;

    @Expose
    @SerializedName("outletName")
    private String outletName;

    /**
     * An Integer field. A JSON value with a fractional part, such as 1.5, or one beyond int range
     * makes Gson throw a JsonSyntaxException while reading.
     */
    @Expose
    @SerializedName("outletNum")
    private Integer outletNum;

    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;

    /**
     * prime is a boxed Boolean. Unboxing it in a condition throws a NullPointerException when the
     * key was absent, so compare it with Boolean.TRUE.equals(...) or check it for null first.
     */
    @Expose
    @SerializedName("prime")
    private Boolean prime;

    /**
     * regionId and stateId, like cityId, are Integers and read as null when missing.
     */
    @Expose
    @SerializedName("regionId")
    private Integer regionId;

    @Expose
    @SerializedName("retailerId")
    private String retailerId;

    @Expose
    @SerializedName("stateId")
    private Integer stateId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getAllow() {
        return allow;
    }

    public void setAllow(Integer allow) {
        this.allow = allow;
    }

    public String getCategeoryId() {
        return categeoryId;
    }

    public void setCategeoryId(String categeoryId) {
        this.categeoryId = categeoryId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public Double getLangitude() {
        return langitude;
    }

    public void setLangitude(Double langitude) {
        this.langitude = langitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public String getMcName() {
        return mcName;
    }

    public void setMcName(String mcName) {
        this.mcName = mcName;
    }

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public Integer getOutletNum() {
        return outletNum;
    }

    public void setOutletNum(Integer outletNum) {
        this.outletNum = outletNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public Boolean getPrime() {
        return prime;
    }

    public void setPrime(Boolean prime) {
        this.prime = prime;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }
}
