/*
 * Holds one sales visit report as a flat Gson bean of about forty-five public fields, each sent
 * under the key in its @SerializedName. The fields fall into groups: who and where (agent, store),
 * free-text visit notes, integer counts per model, a set of text assessments, up to four running
 * activities, and report metadata with coordinates. The object is filled either through the one
 * all-fields constructor or field by field after the empty constructor. No method here checks,
 * derives or links any value, so every value the JSON carries is exactly what the caller stored.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitLiebherrSalesVisitReportModel {

    /**
     * agentId and storeId are strings, not numbers, so an identifier keeps any leading zeros or
     * letters exactly as given.
     */
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("storeId")
    public String storeId;
    @Expose
    @SerializedName("storeName")
    public String storeName;
    @Expose
    @SerializedName("agenda")
    public String agenda;
    @Expose
    @SerializedName("accompaniedBy")
    public String accompaniedBy;
    @Expose
    @SerializedName("discussionPoints")
    public String discussionPoints;
    @Expose
    @SerializedName("actualDisplay")
    public String actualDisplay;
    /**
     * The lts and model-numbered fields are boxed Integers, so a count that was never entered
     * stays null and is dropped from the JSON, which differs from sending 0.
     */
    @Expose
    @SerializedName("lts220")
    public Integer lts220;
    @Expose
    @SerializedName("lts265")
    public Integer lts265;
    @Expose
    @SerializedName("lts290")
    public Integer lts290;
    @Expose
    @SerializedName("lts346")
    public Integer lts346;
    @Expose
    @SerializedName("lts450")
    public Integer lts450;
    @Expose
    @SerializedName("cnPef4516")
    public Integer cnPef4516;
    @Expose
    @SerializedName("sbsef7242")
    public Integer sbsef7242;
    /**
     * newModel1 to newModel7 are generic count slots. Their meaning is not stated here, so they
     * must be filled in the same slot order that the receiving side reads them.
     */
    @Expose
    @SerializedName("newModel1")
    public Integer newModel1;
    @Expose
    @SerializedName("newModel2")
    public Integer newModel2;
    @Expose
    @SerializedName("newModel3")
    public Integer newModel3;
    @Expose
    @SerializedName("newModel4")
    public Integer newModel4;
    @Expose
    @SerializedName("newModel5")
    public Integer newModel5;
    @Expose
    @SerializedName("newModel6")
    public Integer newModel6;
    @Expose
    @SerializedName("newModel7")
    public Integer newModel7;
    /**
     * total is stored exactly as passed. Nothing in this class adds up the count fields above, so
     * the caller keeps it consistent. For example, counts of 2, 1 and 3 need total set to 6
     * explicitly.
     */
    @Expose
    @SerializedName("total")
    public Integer total;
    /**
     * The assessment fields from here down to activityRequirement are free-form strings, so any
     * rating scale or wording is agreed outside this class.
     */
    @Expose
    @SerializedName("attendance")
    public String attendance;
    @Expose
    @SerializedName("appearanceOfSelf")
    public String appearanceOfSelf;
    @Expose
    @SerializedName("behaviourInStore")
    public String behaviourInStore;
    @Expose
    @SerializedName("brandProductKnowledge")
    public String brandProductKnowledge;
    @Expose
    @SerializedName("callRegistration")
    public String callRegistration;
    @Expose
    @SerializedName("displayDefective")
    public String displayDefective;
    @Expose
    @SerializedName("pendingComplaints")
    public String pendingComplaints;
    @Expose
    @SerializedName("displayOfLhiProducts")
    public String displayOfLhiProducts;
    /**
     * The JSON key keeps the spelling "deployementOfPops", and it must match the key on the
     * receiving side character for character.
     */
    @Expose
    @SerializedName("deployementOfPops")
    public String deployementOfPops;
    @Expose
    @SerializedName("brandingStatus")
    public String brandingStatus;
    @Expose
    @SerializedName("brandingRequirement")
    public String brandingRequirement;
    @Expose
    @SerializedName("activityRequirement")
    public String activityRequirement;
    @Expose
    @SerializedName("othersPlSpecify")
    public String othersPlSpecify;
    /**
     * Four fixed runningActivity slots, not a list. A fifth activity has no field, and unused
     * slots stay null.
     */
    @Expose
    @SerializedName("runningActivity1")
    public String runningActivity1;
    @Expose
    @SerializedName("runningActivity2")
    public String runningActivity2;
    @Expose
    @SerializedName("runningActivity3")
    public String runningActivity3;
    @Expose
    @SerializedName("runningActivity4")
    public String runningActivity4;
    /**
     * reportDate is a plain string, so its date format is whatever the caller writes. No parsing
     * or checking happens here.
     */
    @Expose
    @SerializedName("reportDate")
    public String reportDate;
    @Expose
    @SerializedName("taskId")
    public Integer taskId;
    /**
     * longitude is declared before latitude, and the constructor takes them in that same order,
     * unlike most other report models in this package.
     */
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("appVersion")
    public String appVersion;
    @Expose
    @SerializedName("address")
    public String address;

    /**
     * Leaves every field null. Used when fields are set one by one, and by Gson when reading this
     * type.
     */
    public SubmitLiebherrSalesVisitReportModel() {
    }

    /**
     * Parameters follow the declaration order exactly. Note that longitude comes before latitude,
     * so a call passing 12.9 then 77.6 in those two positions stores 12.9 as the longitude. Any
     * type-compatible argument swap compiles without error and silently misplaces values.
     */
    public SubmitLiebherrSalesVisitReportModel(String agentId, String storeId, String storeName, String agenda,
                                               String accompaniedBy, String discussionPoints, String actualDisplay,
                                               Integer lts220, Integer lts265, Integer lts290, Integer lts346,
                                               Integer lts450, Integer cnPef4516, Integer sbsef7242,
                                               Integer newModel1, Integer newModel2, Integer newModel3,
                                               Integer newModel4, Integer newModel5, Integer newModel6, Integer newModel7,
                                               Integer total, String attendance, String appearanceOfSelf, String behaviourInStore,
                                               String brandProductKnowledge, String callRegistration, String displayDefective,
                                               String pendingComplaints, String displayOfLhiProducts, String deployementOfPops,
                                               String brandingStatus, String brandingRequirement, String activityRequirement,
                                               String othersPlSpecify, String runningActivity1, String runningActivity2,
                                               String runningActivity3, String runningActivity4, String reportDate, Integer taskId,
                                               Double longitude, Double latitude, String appVersion, String address) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.agenda = agenda;
        this.accompaniedBy = accompaniedBy;
        this.discussionPoints = discussionPoints;
        this.actualDisplay = actualDisplay;
        this.lts220 = lts220;
        this.lts265 = lts265;
        this.lts290 = lts290;
        this.lts346 = lts346;
        this.lts450 = lts450;
        this.cnPef4516 = cnPef4516;
        this.sbsef7242 = sbsef7242;
        this.newModel1 = newModel1;
        this.newModel2 = newModel2;
        this.newModel3 = newModel3;
        this.newModel4 = newModel4;
        this.newModel5 = newModel5;
        this.newModel6 = newModel6;
        this.newModel7 = newModel7;
        this.total = total;
        this.attendance = attendance;
        this.appearanceOfSelf = appearanceOfSelf;
        this.behaviourInStore = behaviourInStore;
        this.brandProductKnowledge = brandProductKnowledge;
        this.callRegistration = callRegistration;
        this.displayDefective = displayDefective;
        this.pendingComplaints = pendingComplaints;
        this.displayOfLhiProducts = displayOfLhiProducts;
        this.deployementOfPops = deployementOfPops;
        this.brandingStatus = brandingStatus;
        this.brandingRequirement = brandingRequirement;
        this.activityRequirement = activityRequirement;
        this.othersPlSpecify = othersPlSpecify;
        this.runningActivity1 = runningActivity1;
        this.runningActivity2 = runningActivity2;
        this.runningActivity3 = runningActivity3;
        this.runningActivity4 = runningActivity4;
        this.reportDate = reportDate;
        this.taskId = taskId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.appVersion = appVersion;
        this.address = address;
    }
}
