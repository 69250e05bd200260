/*
 * Maps one entry of the data list in ClientStatusAgentsBaseResponse from JSON through Gson, with
 * each private field taking the value of the key in its SerializedName annotation. The getters and
 * setters only read and replace those fields. It shares most keys with ClientNamesListModel but
 * has no agentAdd, cityEntity, isPrimeInt, rows, slots or tray, and it reads visitDate as a Long.
 * Any field whose key is absent stays null.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientStatusAgentsModel {

    /**
     * Gson skips JSON keys that match no field, so extra keys the server sends, such as those only
     * ClientNamesListModel maps, are dropped silently rather than causing an error.
     */
    @SerializedName("addDate")
    @Expose
    private Long addDate;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * The key strings, with spellings such as addressVerfication, categeoryId and langitude, must
     * stay as written for Gson to match the JSON; only the Java field names are free to change.
     */
    @SerializedName("addressVerfication")
    @Expose
    private String addressVerfication;

    @SerializedName("adminId")
    @Expose
    private String adminId;


    @SerializedName("allow")
    @Expose
    private Integer allow;

    @SerializedName("categeoryId")
    @Expose
    private String categeoryId;

    @SerializedName("channel")
    @Expose
    private String channel;




    /**
     * cityId and cityName come as separate keys; nothing here ties one to the other, so either may
     * be null while the other is set.
     */
    @SerializedName("cityId")
    @Expose
    private Integer cityId;

    @SerializedName("cityName")
    @Expose
    private String cityName;


    @SerializedName("cluster")
    @Expose
    private String cluster;

    @SerializedName("documentVerfication")
    @Expose
    private String documentVerfication;

    /**
     * Both coordinates are Double objects; when a key is missing its field stays null, and
     * unboxing it to double throws NullPointerException.
     */
    @SerializedName("langitude")
    @Expose
    private Double langitude;

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("mailId")
    @Expose
    private String mailId;

    @SerializedName("mapId")
    @Expose
    private Integer mapId;

    @SerializedName("mcId")
    @Expose
    private String mcId;

    @SerializedName("mcName")
    @Expose
    private String mcName;

    @SerializedName("outletId")
    @Expose
    private String outletId;

    @SerializedName("outletName")
    @Expose
    private String outletName;

    /**
     * outletNum and the other Integer keys need whole JSON numbers; a decimal or a non-numeric
     * string makes Gson reject the whole response with JsonSyntaxException.
     */
    @SerializedName("outletNum")
    @Expose
    private Integer outletNum;

    @SerializedName("phoneNum")
    @Expose
    private String phoneNum;

    /**
     * prime is a Boolean object and so has three states: true, false, or null when the key is
     * missing. An if test on a null value throws NullPointerException through unboxing.
     */
    @SerializedName("prime")
    @Expose
    private Boolean prime;

    @SerializedName("regionId")
    @Expose
    private Integer regionId;

    @SerializedName("retailerId")
    @Expose
    private String retailerId;

    @SerializedName("routeId")
    @Expose
    private Integer routeId;



    @SerializedName("signVerfication")
    @Expose
    private String signVerfication;


    @SerializedName("source")
    @Expose
    private Integer source;

    @SerializedName("stateId")
    @Expose
    private Integer stateId;

    /**
     * This status is an Integer on each entry, separate from the Boolean status of the enclosing
     * response.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("storeType")
    @Expose
    private Integer storeType;

    @SerializedName("template")
    @Expose
    private Integer template;


    /**
     * visitDate is a Long here, unlike the String in ClientNamesListModel. Gson accepts a JSON
     * number or a quoted numeric string, and a non-numeric value fails the whole parse with
     * JsonSyntaxException.
     */
    @SerializedName("visitDate")
    @Expose
    private Long visitDate;

    /**
     * Getters hand back the stored reference, null included, with no default substituted.
     */
    public Long getAddDate() {
        return addDate;
    }

    public String getAddress() {
        return address;
    }


    public String getAddressVerfication() {
        return addressVerfication;
    }

    public String getAdminId() {
        return adminId;
    }


    public Integer getAllow() {
        return allow;
    }

    public String getCategeoryId() {
        return categeoryId;
    }

    public String getChannel() {
        return channel;
    }


    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCluster() {
        return cluster;
    }

    public String getDocumentVerfication() {
        return documentVerfication;
    }


    public Double getLangitude() {
        return langitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getMailId() {
        return mailId;
    }

    public Integer getMapId() {
        return mapId;
    }

    public String getMcId() {
        return mcId;
    }

    public String getMcName() {
        return mcName;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public Integer getOutletNum() {
        return outletNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Boolean getPrime() {
        return prime;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public Integer getRouteId() {
        return routeId;
    }


    public String getSignVerfication() {
        return signVerfication;
    }




    public Integer getSource() {
        return source;
    }

    public Integer getStateId() {
        return stateId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public Integer getTemplate() {
        return template;
    }



    public Long getVisitDate() {
        return visitDate;
    }

    /**
     * Setters assign the argument as given with no checks; null is accepted and replaces any
     * parsed value.
     */
    public void setAddDate(Long addDate) {
        this.addDate = addDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressVerfication(String addressVerfication) {
        this.addressVerfication = addressVerfication;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }


    public void setAllow(Integer allow) {
        this.allow = allow;
    }

    public void setCategeoryId(String categeoryId) {
        this.categeoryId = categeoryId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }


    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public void setDocumentVerfication(String documentVerfication) {
        this.documentVerfication = documentVerfication;
    }


    public void setLangitude(Double langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setMapId(Integer mapId) {
        this.mapId = mapId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public void setMcName(String mcName) {
        this.mcName = mcName;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setOutletNum(Integer outletNum) {
        this.outletNum = outletNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPrime(Boolean prime) {
        this.prime = prime;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }


    public void setSignVerfication(String signVerfication) {
        this.signVerfication = signVerfication;
    }



    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public void setTemplate(Integer template) {
        this.template = template;
    }



    /**
     * Takes a Long to match the field, so a visit date held as text, as in ClientNamesListModel,
     * must be parsed before it is passed here.
     */
    public void setVisitDate(Long visitDate) {
        this.visitDate = visitDate;
    }
}
