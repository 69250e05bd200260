/*
 * Carries the 26 values of a task entry as a mutable bean that Gson serializes to JSON and reads
 * back. These include client contact details, a coordinate pair, four overdue amounts and an
 * instantTask flag. Each field carries @Expose and a @SerializedName equal to its own name, so
 * renaming a Java field leaves the JSON unchanged, while editing an annotation string changes the
 * key on the wire. The class only stores values and ties no field to another, so it accepts any
 * combination, including all nulls.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddNewTaskModel {

    @Expose
    @SerializedName("taskType")
    private Integer taskType;

    @Expose
    @SerializedName("locationType")
    private Integer locationType;

    @Expose
    @SerializedName("agentId")
    private String agentId;

    @Expose
    @SerializedName("agentName")
    private String agentName;

    @Expose
    @SerializedName("taskCategory")
    private Integer taskCategory;

    @Expose
    @SerializedName("taskTitle")
    private String taskTitle;

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("adminId")
    private String adminId;

    /**
     * startTimeValue and endTimeValue are plain Strings passed through as given. This class never
     * parses them and never checks that the start comes before the end, so their format is
     * whatever the caller supplies.
     */
    @Expose
    @SerializedName("startTimeValue")
    private String startTimeValue;

    @Expose
    @SerializedName("endTimeValue")
    private String endTimeValue;

    @Expose
    @SerializedName("clientType")
    private Integer clientType;

    @Expose
    @SerializedName("clientName")
    private String clientName;

    @Expose
    @SerializedName("clientContactPerson")
    private String clientContactPerson;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("productCategory")
    private Integer productCategory;

    @Expose
    @SerializedName("clientCategory")
    private Integer clientCategory;

    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;

    @Expose
    @SerializedName("mailId")
    private String mailId;

    /**
     * Serialized under the key "langitude" exactly as written. Gson matches keys exactly, so the
     * annotation string, not the Java name, must agree with whatever reads this JSON.
     */
    @Expose
    @SerializedName("langitude")
    private Double langitude;

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("clientId")
    private String clientId;

    /**
     * The four overdue amounts are separate boxed Doubles rather than a list. A Gson instance with
     * default settings leaves a null amount out of the output entirely instead of writing zero, so
     * a receiver can tell "not set" from 0.0.
     */
    @Expose
    @SerializedName("overDueAmount1")
    private Double overDueAmount1;

    @Expose
    @SerializedName("overDueAmount2")
    private Double overDueAmount2;

    @Expose
    @SerializedName("overDueAmount3")
    private Double overDueAmount3;

    @Expose
    @SerializedName("overDueAmount4")
    private Double overDueAmount4;

    /**
     * An Integer rather than a boolean, so null, 0, 1 or any other number is stored unchanged. Any
     * meaning given to particular values lives outside this class.
     */
    @Expose
    @SerializedName("instantTask")
    private Integer instantTask;

    /**
     * All fields start as null. Gson can create instances through this constructor when reading
     * JSON, and the setters below can fill the values one by one.
     */
    public AddNewTaskModel() {
    }

    /**
     * Parameters follow the field declaration order. With 26 arguments, several neighbours share a
     * type: the four Doubles overDueAmount1 to overDueAmount4, langitude and latitude, and runs of
     * Strings. A swapped pair therefore compiles and only shows up as wrong data.
     */
    public AddNewTaskModel(Integer taskType, Integer locationType, String agentId, String agentName, Integer taskCategory, String taskTitle, Integer status, String adminId, String startTimeValue, String endTimeValue, Integer clientType, String clientName, String clientContactPerson, String address, Integer productCategory, Integer clientCategory, String phoneNum, String mailId, Double langitude, Double latitude, String clientId, Double overDueAmount1, Double overDueAmount2, Double overDueAmount3, Double overDueAmount4,Integer instantTask) {
        this.taskType = taskType;
        this.locationType = locationType;
        this.agentId = agentId;
        this.agentName = agentName;
        this.taskCategory = taskCategory;
        this.taskTitle = taskTitle;
        this.status = status;
        this.adminId = adminId;
        this.startTimeValue = startTimeValue;
        this.endTimeValue = endTimeValue;
        this.clientType = clientType;
        this.clientName = clientName;
        this.clientContactPerson = clientContactPerson;
        this.address = address;
        this.productCategory = productCategory;
        this.clientCategory = clientCategory;
        this.phoneNum = phoneNum;
        this.mailId = mailId;
        this.langitude = langitude;
        this.latitude = latitude;
        this.clientId = clientId;
        this.overDueAmount1 = overDueAmount1;
        this.overDueAmount2 = overDueAmount2;
        this.overDueAmount3 = overDueAmount3;
        this.overDueAmount4 = overDueAmount4;
        this.instantTask = instantTask;
    }

    public String getAddress() {
        return address;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public Integer getClientCategory() {
        return clientCategory;
    }

    public String getClientContactPerson() {
        return clientContactPerson;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientType() {
        return clientType;
    }

    public String getEndTimeValue() {
        return endTimeValue;
    }

    /**
     * Can return null when the flag was never set or was absent from the JSON. Compare it with
     * equals or check for null before unboxing.
     */
    public Integer getInstantTask() {
        return instantTask;
    }

    /**
     * Returns the boxed coordinate. Unboxing it to a double throws NullPointerException when the
     * value was never set, so check for null first.
     */
    public Double getLangitude() {
        return langitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getLocationType() {
        return locationType;
    }

    public String getMailId() {
        return mailId;
    }

    /**
     * Each overdue getter returns the stored boxed value or null. No total or default is computed
     * here.
     */
    public Double getOverDueAmount1() {
        return overDueAmount1;
    }

    public Double getOverDueAmount2() {
        return overDueAmount2;
    }

    public Double getOverDueAmount3() {
        return overDueAmount3;
    }

    public Double getOverDueAmount4() {
        return overDueAmount4;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Integer getProductCategory() {
        return productCategory;
    }

    public String getStartTimeValue() {
        return startTimeValue;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTaskCategory() {
        return taskCategory;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setClientCategory(Integer clientCategory) {
        this.clientCategory = clientCategory;
    }

    public void setClientContactPerson(String clientContactPerson) {
        this.clientContactPerson = clientContactPerson;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public void setEndTimeValue(String endTimeValue) {
        this.endTimeValue = endTimeValue;
    }

    public void setLangitude(Double langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocationType(Integer locationType) {
        this.locationType = locationType;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setOverDueAmount1(Double overDueAmount1) {
        this.overDueAmount1 = overDueAmount1;
    }

    public void setOverDueAmount2(Double overDueAmount2) {
        this.overDueAmount2 = overDueAmount2;
    }

    public void setOverDueAmount3(Double overDueAmount3) {
        this.overDueAmount3 = overDueAmount3;
    }

    public void setOverDueAmount4(Double overDueAmount4) {
        this.overDueAmount4 = overDueAmount4;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setProductCategory(Integer productCategory) {
        this.productCategory = productCategory;
    }

    public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaskCategory(Integer taskCategory) {
        this.taskCategory = taskCategory;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }
}
