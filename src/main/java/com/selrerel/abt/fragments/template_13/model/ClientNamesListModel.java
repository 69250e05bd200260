/*
 * Maps one client or outlet entry of a JSON reply through Gson. Each private field takes the value
 * of the JSON key named in its SerializedName annotation, and the getters and setters read or
 * replace it with no checks or conversions. ClientNamesListBaseResponse holds a list of these
 * under its data key. Every field is a boxed or reference type, so a key missing from the JSON
 * leaves that field null rather than 0 or false.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientNamesListModel {

    @SerializedName("addDate")
    @Expose
    private Long addDate;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("addressVerfication")
    @Expose
    private String addressVerfication;

    @SerializedName("adminId")
    @Expose
    private String adminId;

    /**
     * agentAdd, cityEntity, isPrimeInt, rows, slots and tray have no counterpart in
     * ClientStatusAgentsModel, so code that handles both models can rely only on the keys they
     * share.
     */
    @SerializedName("agentAdd")
    @Expose
    private Integer agentAdd;

    @SerializedName("allow")
    @Expose
    private Integer allow;

    @SerializedName("categeoryId")
    @Expose
    private String categeoryId;

    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("cityEntity")
    @Expose
    private String cityEntity;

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
     * isPrimeInt and prime are two separate keys with separate fields; this class does not keep
     * them in step, so each holds whatever the JSON sent.
     */
    @SerializedName("isPrimeInt")
    @Expose
    private Integer isPrimeInt;
    /**
     * langitude and latitude are Double objects that stay null when their keys are absent;
     * unboxing one into a double in that case throws NullPointerException.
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
     * string makes Gson reject the whole response with JsonSyntaxException, not just this field.
     */
    @SerializedName("outletNum")
    @Expose
    private Integer outletNum;

    /**
     * phoneNum is kept as a String, so leading zeros or a plus sign in the JSON text survive
     * unchanged, while a bare JSON number is read as its digits.
     */
    @SerializedName("phoneNum")
    @Expose
    private String phoneNum;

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

    @SerializedName("rows")
    @Expose
    private Integer rows;

    @SerializedName("signVerfication")
    @Expose
    private String signVerfication;

    @SerializedName("slots")
    @Expose
    private Integer slots;

    @SerializedName("source")
    @Expose
    private Integer source;

    @SerializedName("stateId")
    @Expose
    private Integer stateId;

    /**
     * This status is an Integer on each entry, distinct from the Boolean status of the enclosing
     * ClientNamesListBaseResponse; the two come from different levels of the JSON.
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

    @SerializedName("tray")
    @Expose
    private Integer tray;

    /**
     * visitDate is a String here, while ClientStatusAgentsModel maps the same key to a Long. Gson
     * reads a JSON number into this field as its digit text, so the value here is text and must be
     * converted by any code that needs it as a number.
     */
    @SerializedName("visitDate")
    @Expose
    private String visitDate;

    /**
     * The getters return the stored references themselves, so a null from a missing key reaches
     * the caller unchanged.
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

    public Integer getAgentAdd() {
        return agentAdd;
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

    public String getCityEntity() {
        return cityEntity;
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

    public Integer getIsPrimeInt() {
        return isPrimeInt;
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

    public Integer getRows() {
        return rows;
    }

    public String getSignVerfication() {
        return signVerfication;
    }

    public Integer getSlots() {
        return slots;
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

    public Integer getTray() {
        return tray;
    }

    public String getVisitDate() {
        return visitDate;
    }



    /**
     * Setters store the argument as given, null included, with no validation; if this object is
     * later written out with Gson, the same annotated keys are used.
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

    public void setAgentAdd(Integer agentAdd) {
        this.agentAdd = agentAdd;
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

    public void setCityEntity(String cityEntity) {
        this.cityEntity = cityEntity;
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

    public void setIsPrimeInt(Integer isPrimeInt) {
        this.isPrimeInt = isPrimeInt;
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

    public void setRows(Integer rows) {
        this.rows = rows;
    }

    public void setSignVerfication(String signVerfication) {
        this.signVerfication = signVerfication;
    }

    public void setSlots(Integer slots) {
        this.slots = slots;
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

    public void setTray(Integer tray) {
        this.tray = tray;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
