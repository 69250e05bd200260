package com.selrerel.abt.fragments.template_13.model;

import y9.a_2;
import y9.c_2;

/**
 * One client entry as delivered in the client names response; all fields are boxed or String so
 * absent JSON keys map to null rather than zero or false.
 */
public class ClientNamesListModel {

    /**
     * Kept as a Long, unlike visitDate which is a String in this class.
     */
    @c_2("addDate")
    @a_2
    private Long addDate;

    @c_2("address")
    @a_2
    private String address;

    /**
     * JSON keys are spelled as the server sends them, including Verfication, categeoryId and
     * langitude; correcting a spelling in the annotation would stop that field from being filled.
     */
    @c_2("addressVerfication")
    @a_2
    private String addressVerfication;

    @c_2("adminId")
    @a_2
    private String adminId;

    @c_2("agentAdd")
    @a_2
    private Integer agentAdd;

    @c_2("allow")
    @a_2
    private Integer allow;

    @c_2("categeoryId")
    @a_2
    private String categeoryId;

    @c_2("channel")
    @a_2
    private String channel;

    @c_2("cityEntity")
    @a_2
    private String cityEntity;

    @c_2("cityId")
    @a_2
    private Integer cityId;

    @c_2("cityName")
    @a_2
    private String cityName;


    @c_2("cluster")
    @a_2
    private String cluster;

    @c_2("documentVerfication")
    @a_2
    private String documentVerfication;

    /**
     * A separate integer form alongside the Boolean prime field; the two are parsed independently
     * and nothing here keeps them in agreement.
     */
    @c_2("isPrimeInt")
    @a_2
    private Integer isPrimeInt;
    /**
     * The JSON key is langitude, not longitude; the getter and setter keep the same spelling.
     */
    @c_2("langitude")
    @a_2
    private Double langitude;

    @c_2("latitude")
    @a_2
    private Double latitude;

    @c_2("mailId")
    @a_2
    private String mailId;

    @c_2("mapId")
    @a_2
    private Integer mapId;

    @c_2("mcId")
    @a_2
    private String mcId;

    @c_2("mcName")
    @a_2
    private String mcName;

    @c_2("outletId")
    @a_2
    private String outletId;

    @c_2("outletName")
    @a_2
    private String outletName;

    @c_2("outletNum")
    @a_2
    private Integer outletNum;

    @c_2("phoneNum")
    @a_2
    private String phoneNum;

    /**
     * Boxed Boolean, so an absent key gives null rather than false.
     */
    @c_2("prime")
    @a_2
    private Boolean prime;

    @c_2("regionId")
    @a_2
    private Integer regionId;

    @c_2("retailerId")
    @a_2
    private String retailerId;

    @c_2("routeId")
    @a_2
    private Integer routeId;

    @c_2("rows")
    @a_2
    private Integer rows;

    @c_2("signVerfication")
    @a_2
    private String signVerfication;

    @c_2("slots")
    @a_2
    private Integer slots;

    @c_2("source")
    @a_2
    private Integer source;

    @c_2("stateId")
    @a_2
    private Integer stateId;

    @c_2("status")
    @a_2
    private Integer status;

    @c_2("storeType")
    @a_2
    private Integer storeType;

    @c_2("template")
    @a_2
    private Integer template;

    @c_2("tray")
    @a_2
    private Integer tray;

    /**
     * Held as a String here, whereas ClientStatusAgentsModel holds visitDate as a Long; values are
     * not interchangeable between the two classes.
     */
    @c_2("visitDate")
    @a_2
    private String visitDate;

    /**
     * Getters return the stored reference or null as parsed, with no defaults applied.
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

    /**
     * May be null when the key is missing; unboxing without a check throws NullPointerException.
     */
    public Integer getIsPrimeInt() {
        return isPrimeInt;
    }

    /**
     * Named after the JSON key langitude.
     */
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

    /**
     * Returns null when prime was absent, so a plain if on the result can throw on unboxing.
     */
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
     * Setters store the value as given, including null, with no validation.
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
