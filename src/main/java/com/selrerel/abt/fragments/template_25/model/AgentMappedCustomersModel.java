/*
 * Receives one customer record mapped to an agent, filled by Gson from the JSON keys named in the
 * @SerializedName annotations. There is no constructor besides the implicit empty one, so values
 * come from deserialisation or the setters, and the getters return them unchanged. Identifiers are
 * mixed in type: some are String and others int, and the JSON must carry a value Gson can convert
 * to each field's type. The class applies no checks, defaults or derived values of its own.
 */
package com.selrerel.abt.fragments.template_25.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, which is what Gson uses to create an instance
 * before setting fields by reflection.
 */
public class AgentMappedCustomersModel {

    /**
     * Boxed Long, so it is null when the key is absent; unboxing it into a long without a null
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("addDate")
    private Long addDate;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("addressVerfication")
    private String addressVerfication;
    @Expose
    @SerializedName("adminId")
    private String adminId;
    /**
     * This and the other int fields become 0 when their key is missing, so absent and zero read
     * the same after parsing.
     */
    @Expose
    @SerializedName("allow")
    private int allow;
    /**
     * Kept as a String, so a numeric JSON value is read as its text, while the int fields below
     * reject non-numeric text with a Gson parse error.
     */
    @Expose
    @SerializedName("categeoryId")
    private String categeoryId;
    @Expose
    @SerializedName("channel")
    private String channel;
    /**
     * Declared int, unlike the String identifiers such as adminId and outletId; a JSON string here
     * must hold a number or parsing the whole record fails.
     */
    @Expose
    @SerializedName("cityId")
    private int cityId;
    @Expose
    @SerializedName("cityName")
    private String cityName;
    @Expose
    @SerializedName("cluster")
    private String cluster;
    @Expose
    @SerializedName("documentVerfication")
    private String documentVerfication;
    /**
     * Separate from the boolean prime field with its own key; nothing in this class keeps the two
     * in step, so each reflects only its own JSON value.
     */
    @Expose
    @SerializedName("isPrimeInt")
    private int isPrimeInt;
    /**
     * The JSON key is literally "langitude" and must match the incoming payload, otherwise this
     * stays 0.0.
     */
    @Expose
    @SerializedName("langitude")
    private double langitude;
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("mailId")
    private String mailId;
    /**
     * Another int identifier, defaulting to 0 when the key is absent.
     */
    @Expose
    @SerializedName("mapId")
    private int mapId;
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
    @Expose
    @SerializedName("outletNum")
    private int outletNum;
    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;
    /**
     * Primitive boolean, false when absent; its getter is isPrime rather than getPrime, following
     * the JavaBeans naming for boolean properties.
     */
    @Expose
    @SerializedName("prime")
    private boolean prime;
    @Expose
    @SerializedName("regionId")
    private int regionId;
    @Expose
    @SerializedName("retailerId")
    private String retailerId;
    @Expose
    @SerializedName("routeId")
    private int routeId;
    @Expose
    @SerializedName("signVerfication")
    private String signVerfication;
    @Expose
    @SerializedName("source")
    private int source;
    @Expose
    @SerializedName("stateId")
    private int stateId;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("storeType")
    private int storeType;
    @Expose
    @SerializedName("template")
    private int template;
    /**
     * Boxed Long like addDate, so it may be null and needs a null check before use as a number.
     */
    @Expose
    @SerializedName("visitDate")
    private Long visitDate;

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

    public int getAllow() {
        return allow;
    }

    public String getCategeoryId() {
        return categeoryId;
    }

    public String getChannel() {
        return channel;
    }

    public int getCityId() {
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
     * Returns the raw int from JSON; it is not derived from isPrime.
     */
    public int getIsPrimeInt() {
        return isPrimeInt;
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

    public int getMapId() {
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

    public int getOutletNum() {
        return outletNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public int getRouteId() {
        return routeId;
    }

    public String getSignVerfication() {
        return signVerfication;
    }

    public int getSource() {
        return source;
    }

    public int getStateId() {
        return stateId;
    }

    public int getStatus() {
        return status;
    }

    public int getStoreType() {
        return storeType;
    }

    public int getTemplate() {
        return template;
    }

    public Long getVisitDate() {
        return visitDate;
    }

    /**
     * Reads the boolean prime field, independent of getIsPrimeInt.
     */
    public boolean isPrime() {
        return prime;
    }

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

    public void setAllow(int allow) {
        this.allow = allow;
    }

    public void setCategeoryId(String categeoryId) {
        this.categeoryId = categeoryId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCityId(int cityId) {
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

    /**
     * Changes only the int field; prime is left as it was.
     */
    public void setIsPrimeInt(int isPrimeInt) {
        this.isPrimeInt = isPrimeInt;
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

    public void setMapId(int mapId) {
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

    public void setOutletNum(int outletNum) {
        this.outletNum = outletNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Changes only the boolean field; isPrimeInt is left as it was.
     */
    public void setPrime(boolean prime) {
        this.prime = prime;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setSignVerfication(String signVerfication) {
        this.signVerfication = signVerfication;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    /**
     * Accepts null, which the default Gson setup then leaves out when this object is serialised.
     */
    public void setVisitDate(Long visitDate) {
        this.visitDate = visitDate;
    }
}
