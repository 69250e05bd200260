/*
 * Carries outlet, location, timing, count and image values as a flat set of fields that Gson maps
 * to and from JSON. Each key is fixed by @SerializedName, so renaming a Java field does not change
 * the wire format. Callers fill it through one of two constructors, or through the no-arg
 * constructor and the setters, then hand it to Gson. Nested image entries travel as a list of
 * DefaultTempSubmitReportImagesModel. Every field is a wrapper type, so an unset value is null
 * rather than 0, and under Gson's default settings null fields are left out of the output.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultTempSubmitReportModel {

    @Expose
    @SerializedName("outletId")
    private String outletId;

    @Expose
    @SerializedName("mcId")
    private String mcId;

    @Expose
    @SerializedName("reportDateValue")
    private String reportDateValue;

    /**
     * The JSON key is spelled "langitude", exactly like the field. A payload that uses any other
     * spelling leaves this field null on read.
     */
    @Expose
    @SerializedName("langitude")
    private Double langitude;

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("waitingTime")
    private Integer waitingTime;

    @Expose
    @SerializedName("clientStatus")
    private Integer clientStatus;

    @Expose
    @SerializedName("reportType")
    private Integer reportType;

    @Expose
    @SerializedName("mom")
    private String mom;

    @Expose
    @SerializedName("startingTime")
    private String startingTime;

    @Expose
    @SerializedName("endingTime")
    private String endingTime;

    @Expose
    @SerializedName("salesFigure")
    private Integer salesFigure;

    @Expose
    @SerializedName("sampleCount")
    private Integer sampleCount;

    @Expose
    @SerializedName("appVersion")
    private String appVersion;

    @Expose
    @SerializedName("imei")
    private String imei;

    @Expose
    @SerializedName("staticTaskId")
    private Integer staticTaskId;

    /**
     * This field and the four ci fields below are filled only by the longer constructor or by
     * their setters. The shorter constructor leaves all five null.
     */
    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("ciTimeValue")
    private String ciTimeValue;

    @Expose
    @SerializedName("ciLongitude")
    private Double ciLongitude;

    @Expose
    @SerializedName("ciLatitude")
    private Double ciLatitude;

    @Expose
    @SerializedName("ciAddress")
    private String ciAddress;

    /**
     * Starts as null, not as an empty list. getReportImages returns null until a constructor or
     * the setter assigns a list, or until Gson reads a "reportImages" array. The list reference is
     * stored as given, so later changes the caller makes to that list show up here.
     */
    @Expose
    @SerializedName("reportImages")
    private List<DefaultTempSubmitReportImagesModel> reportImages = null;


    /**
     * Gson can use this no-arg constructor when reading JSON. Fields absent from the input keep
     * their null defaults.
     */
    public DefaultTempSubmitReportModel() {
    }

    /**
     * The parameter order differs from the field declarations: staticTaskId comes after ciAddress
     * here. The adjacent Double parameters (langitude then latitude, ciLongitude then ciLatitude)
     * still compile if swapped, so callers must match this order exactly. For example, passing 1.5
     * then 2.5 in those two slots sets langitude to 1.5 and latitude to 2.5.
     */
    public DefaultTempSubmitReportModel(String outletId, String mcId, String reportDateValue, Double langitude, Double latitude, Integer waitingTime, Integer clientStatus, Integer reportType, String mom, String startingTime, String endingTime, Integer salesFigure, Integer sampleCount, String appVersion, String imei, String address, String ciTimeValue, Double ciLongitude, Double ciLatitude, String ciAddress, Integer staticTaskId, List<DefaultTempSubmitReportImagesModel> reportImages) {
        this.outletId = outletId;
        this.mcId = mcId;
        this.reportDateValue = reportDateValue;
        this.langitude = langitude;
        this.latitude = latitude;
        this.waitingTime = waitingTime;
        this.clientStatus = clientStatus;
        this.reportType = reportType;
        this.mom = mom;
        this.startingTime = startingTime;
        this.endingTime = endingTime;
        this.salesFigure = salesFigure;
        this.sampleCount = sampleCount;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.ciTimeValue = ciTimeValue;
        this.ciLongitude = ciLongitude;
        this.ciLatitude = ciLatitude;
        this.ciAddress = ciAddress;
        this.staticTaskId = staticTaskId;
        this.reportImages = reportImages;
    }

    /**
     * Takes the same arguments as the longer constructor except address, ciTimeValue, ciLongitude,
     * ciLatitude and ciAddress, which stay null. Under default Gson settings those five keys are
     * then omitted from the serialized JSON.
     */
    public DefaultTempSubmitReportModel(String outletId, String mcId, String reportDateValue, Double langitude, Double latitude, Integer waitingTime, Integer clientStatus, Integer reportType, String mom, String startingTime, String endingTime, Integer salesFigure, Integer sampleCount, String appVersion, String imei, Integer staticTaskId, List<DefaultTempSubmitReportImagesModel> reportImages) {
        this.outletId = outletId;
        this.mcId = mcId;
        this.reportDateValue = reportDateValue;
        this.langitude = langitude;
        this.latitude = latitude;
        this.waitingTime = waitingTime;
        this.clientStatus = clientStatus;
        this.reportType = reportType;
        this.mom = mom;
        this.startingTime = startingTime;
        this.endingTime = endingTime;
        this.salesFigure = salesFigure;
        this.sampleCount = sampleCount;
        this.appVersion = appVersion;
        this.imei = imei;
        this.staticTaskId = staticTaskId;
        this.reportImages = reportImages;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCiAddress() {
        return ciAddress;
    }

    public void setCiAddress(String ciAddress) {
        this.ciAddress = ciAddress;
    }

    public Double getCiLatitude() {
        return ciLatitude;
    }

    public void setCiLatitude(Double ciLatitude) {
        this.ciLatitude = ciLatitude;
    }

    public Double getCiLongitude() {
        return ciLongitude;
    }

    public void setCiLongitude(Double ciLongitude) {
        this.ciLongitude = ciLongitude;
    }

    public String getCiTimeValue() {
        return ciTimeValue;
    }

    public void setCiTimeValue(String ciTimeValue) {
        this.ciTimeValue = ciTimeValue;
    }

    public Integer getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(Integer clientStatus) {
        this.clientStatus = clientStatus;
    }

    public String getEndingTime() {
        return endingTime;
    }

    public void setEndingTime(String endingTime) {
        this.endingTime = endingTime;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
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

    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public String getMom() {
        return mom;
    }

    public void setMom(String mom) {
        this.mom = mom;
    }

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public List<DefaultTempSubmitReportImagesModel> getReportImages() {
        return reportImages;
    }

    public void setReportImages(List<DefaultTempSubmitReportImagesModel> reportImages) {
        this.reportImages = reportImages;
    }

    public Integer getReportType() {
        return reportType;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public Integer getSalesFigure() {
        return salesFigure;
    }

    public void setSalesFigure(Integer salesFigure) {
        this.salesFigure = salesFigure;
    }

    public Integer getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(Integer sampleCount) {
        this.sampleCount = sampleCount;
    }

    public String getStartingTime() {
        return startingTime;
    }

    public void setStartingTime(String startingTime) {
        this.startingTime = startingTime;
    }

    /**
     * staticTaskId is assigned only through either constructor or by Gson on read.
     */
    public Integer getStaticTaskId() {
        return staticTaskId;
    }

    public Integer getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(Integer waitingTime) {
        this.waitingTime = waitingTime;
    }
}
