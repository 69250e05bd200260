/*
 * Holds a user's profile, targets, attendance and app settings as read from JSON by Gson, each
 * field mapped from the key in its @SerializedName. Gson creates the object through the implicit
 * no-argument constructor and fills fields reflectively. The private fields appName, asmId,
 * asmName, designation, employeeId, parentId and permissions have getters but no setters, so
 * inside this class only deserialization sets them. Other code can change the rest through setters
 * or, for the public fields, by direct assignment. Boxed fields and lists stay null when their key
 * is absent, while the double and int fields fall back to zero, so readers must null-check the
 * first kind and cannot tell "not sent" from zero in the second.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignInDataModel {

    /**
     * Integer rather than int, so an absent achievedTarget arrives as null, and unboxing it, for
     * example in arithmetic against actualTarget, throws NullPointerException.
     */
    @Expose
    @SerializedName("achievedTarget")
    private Integer achievedTarget;

    @Expose
    @SerializedName("actualTarget")
    private Integer actualTarget;

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * The JSON key alt_MobileNumber differs from the field name. Renaming the field is harmless,
     * but changing the annotation string stops the value from being read.
     */
    @Expose
    @SerializedName("alt_MobileNumber")
    private String altMobileNumber;

    @Expose
    @SerializedName("appName")
    private String appName;

    @Expose
    @SerializedName("asmId")
    private String asmId;

    @Expose
    @SerializedName("asmName")
    private String asmName;

    /**
     * Primitive double: when the key is missing or null, Gson leaves it at 0.0, so zero here also
     * means "no value sent".
     */
    @Expose
    @SerializedName("atdBreachDistance")
    private double atdBreachDistance;

    @Expose
    @SerializedName("atdEndTime")
    private String atdEndTime;

    /**
     * Like atdLongitude below, this defaults to 0.0 when the key is absent, so a missing position
     * reads as latitude 0, longitude 0.
     */
    @Expose
    @SerializedName("atdLatitude")
    private double atdLatitude;

    @Expose
    @SerializedName("atdLongitude")
    private double atdLongitude;

    @Expose
    @SerializedName("atdStartTime")
    private String atdStartTime;

    /**
     * Primitive int: an absent autoPunch reads as 0, the same as an explicit 0.
     */
    @Expose
    @SerializedName("autoPunch")
    private int autoPunch;

    /**
     * Mapped from city_Id, with an underscore; mc_Id and mc_Name below follow the same pattern, so
     * keep those key strings exactly as written.
     */
    @Expose
    @SerializedName("city_Id")
    private Integer cityId;

    @Expose
    @SerializedName("cityName")
    private String cityName;

    @Expose
    @SerializedName("companyName")
    private String companyName;

    /**
     * Public and with no getter or setter, so other code reads and writes it directly; Gson still
     * maps it by the countryId key.
     */
    @Expose
    @SerializedName("countryId")
    public Integer countryId;

    /**
     * Boxed Long that is null when the key is absent, so unboxing it to long throws.
     */
    @Expose
    @SerializedName("dateOfBirth")
    private Long dateOfBirth;

    @Expose
    @SerializedName("designation")
    private String designation;

    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("employeeId")
    private String employeeId;

    /**
     * Boxed Boolean that can be true, false or null; "if (getFirstTime())" throws
     * NullPointerException when the key was absent.
     */
    @Expose
    @SerializedName("firstTime")
    private Boolean firstTime;

    /**
     * geoPunch and groupId below are primitive ints that default to 0 when their keys are absent.
     */
    @Expose
    @SerializedName("geoPunch")
    private int geoPunch;

    /**
     * Public, and also returned by getGoogleDistanceType; with no setter, code changes it by
     * assigning the field.
     */
    @Expose
    @SerializedName("googleDistanceType")
    public Integer googleDistanceType;

    @Expose
    @SerializedName("groupId")
    private int groupId;

    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    @Expose
    @SerializedName("imei")
    private String imei;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("ltFrequency")
    private Integer ltFrequency;

    @Expose
    @SerializedName("mc_Id")
    private String mcId;

    @Expose
    @SerializedName("mcLastName")
    private String mcLastName;

    @Expose
    @SerializedName("mc_Name")
    private String mcName;

    @Expose
    @SerializedName("merchandiserEntity")
    private String merchandiserEntity;

    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("multiPunch")
    private Integer multiPunch;

    @Expose
    @SerializedName("notification")
    private Integer notification;

    @Expose
    @SerializedName("parentId")
    private String parentId;

    @Expose
    @SerializedName("parentIdImageUrl")
    private String parentIdImageUrl;

    /**
     * Exposed like the other fields, so serializing this object with the same Gson instance writes
     * the password into the JSON output.
     */
    @Expose
    @SerializedName("password")
    private String password;

    /**
     * Nested object parsed by Gson from the permissions JSON object. It has no setter, so within
     * this class only deserialization sets it, and it is null when the key is absent.
     */
    @Expose
    @SerializedName("permissions")
    private PermissionSignInModel permissions;

    @Expose
    @SerializedName("phonedetailsPerLT")
    private Integer phonedetailsPerLT;

    @Expose
    @SerializedName("punchStatus")
    private Integer punchStatus;

    @Expose
    @SerializedName("regionId")
    private Integer regionId;

    @Expose
    @SerializedName("roleId")
    private Integer roleId;

    @Expose
    @SerializedName("selfi")
    private Integer selfi;

    @Expose
    @SerializedName("selfiMandatory")
    private Integer selfiMandatory;

    @Expose
    @SerializedName("stateId")
    private Integer stateId;

    @Expose
    @SerializedName("storeId")
    private String storeId;

    @Expose
    @SerializedName("subRoleId")
    private Integer subRoleId;

    @Expose
    @SerializedName("template")
    private Integer template;
    @Expose
    @SerializedName("unreadMsgs")
    private Integer unreadMsgs;
    /**
     * This field and the four public fields after it have no accessors and are read and written
     * directly.
     */
    @Expose
    @SerializedName("dojStr")
    public String dojStr;
    @Expose
    @SerializedName("actualDepartmentName")
    public String actualDepartmentName;
    @Expose
    @SerializedName("gender")
    public Integer gender;
    @Expose
    @SerializedName("actualDepartmentId")
    public Integer actualDepartmentId;
    @Expose
    @SerializedName("subLevel")
    public Integer subLevel;
    /**
     * The explicit null is the same as the default. Gson creates the list only when the key is
     * present, so an absent key leaves null, not an empty list, and callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("lastFourMonthsTarget")
    private List<LastFourMonthsTargetModel> lastFourMonthsTarget = null;
    /**
     * Public and also returned by a getter; with no setter, this list and the three after it are
     * replaced by assigning the field.
     */
    @Expose
    @SerializedName("userBlockedAppModules")
    public List<UserBlockedAppModuleModel> userBlockedAppModules = null;
    @Expose
    @SerializedName("userBlockedAppSubModules")
    public List<UserBlockedAppSubModuleModel> userBlockedAppSubModules = null;
    @Expose
    @SerializedName("customizedAppTabs")
    public List<CustomizedAppTabsModel> customizedAppTabs = null;
    @Expose
    @SerializedName("customizedAppSubTabs")
    public List<CustomizedAppSubTabsModel> customizedAppSubTabs = null;

    /**
     * Each getter returns its field unchanged, with no default. The list getters hand out the
     * stored list itself, so changes made through them alter this model.
     */
    public Integer getAchievedTarget() {
        return achievedTarget;
    }

    public Integer getActualTarget() {
        return actualTarget;
    }

    public String getAddress() {
        return address;
    }

    public String getAltMobileNumber() {
        return altMobileNumber;
    }

    public String getAppName() {
        return appName;
    }

    public String getAsmId() {
        return asmId;
    }

    public String getAsmName() {
        return asmName;
    }

    /**
     * Returns 0.0, not null, when the breach distance was never sent.
     */
    public double getAtdBreachDistance() {
        return atdBreachDistance;
    }

    public String getAtdEndTime() {
        return atdEndTime;
    }

    public double getAtdLatitude() {
        return atdLatitude;
    }

    public double getAtdLongitude() {
        return atdLongitude;
    }

    public String getAtdStartTime() {
        return atdStartTime;
    }

    public int getAutoPunch() {
        return autoPunch;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<CustomizedAppSubTabsModel> getCustomizedAppSubTabs() {
        return customizedAppSubTabs;
    }

    public List<CustomizedAppTabsModel> getCustomizedAppTabs() {
        return customizedAppTabs;
    }

    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    /**
     * May return null; Boolean.TRUE.equals(getFirstTime()) treats a missing value as false without
     * throwing.
     */
    public Boolean getFirstTime() {
        return firstTime;
    }

    public int getGeoPunch() {
        return geoPunch;
    }

    public Integer getGoogleDistanceType() {
        return googleDistanceType;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getImei() {
        return imei;
    }

    public List<LastFourMonthsTargetModel> getLastFourMonthsTarget() {
        return lastFourMonthsTarget;
    }

    public String getLocation() {
        return location;
    }

    public Integer getLtFrequency() {
        return ltFrequency;
    }

    public String getMcId() {
        return mcId;
    }

    public String getMcLastName() {
        return mcLastName;
    }

    public String getMcName() {
        return mcName;
    }

    public String getMerchandiserEntity() {
        return merchandiserEntity;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Integer getMultiPunch() {
        return multiPunch;
    }

    public Integer getNotification() {
        return notification;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentIdImageUrl() {
        return parentIdImageUrl;
    }

    public String getPassword() {
        return password;
    }

    public PermissionSignInModel getPermissions() {
        return permissions;
    }

    public Integer getPhonedetailsPerLT() {
        return phonedetailsPerLT;
    }

    public Integer getPunchStatus() {
        return punchStatus;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Integer getSelfi() {
        return selfi;
    }

    public Integer getSelfiMandatory() {
        return selfiMandatory;
    }

    public Integer getStateId() {
        return stateId;
    }

    public String getStoreId() {
        return storeId;
    }

    public Integer getSubRoleId() {
        return subRoleId;
    }

    public Integer getTemplate() {
        return template;
    }

    public Integer getUnreadMsgs() {
        return unreadMsgs;
    }

    public List<UserBlockedAppModuleModel> getUserBlockedAppModules() {
        return userBlockedAppModules;
    }

    public List<UserBlockedAppSubModuleModel> getUserBlockedAppSubModules() {
        return userBlockedAppSubModules;
    }

    /**
     * Setters store the given value as is, with no validation; the boxed setters accept null,
     * which then reads back as null.
     */
    public void setAchievedTarget(Integer achievedTarget) {
        this.achievedTarget = achievedTarget;
    }

    public void setActualTarget(Integer actualTarget) {
        this.actualTarget = actualTarget;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAltMobileNumber(String altMobileNumber) {
        this.altMobileNumber = altMobileNumber;
    }

    /**
     * Takes a primitive, so unlike the boxed fields this one cannot be set to null.
     */
    public void setAtdBreachDistance(double atdBreachDistance) {
        this.atdBreachDistance = atdBreachDistance;
    }

    public void setAtdEndTime(String atdEndTime) {
        this.atdEndTime = atdEndTime;
    }

    public void setAtdLatitude(double atdLatitude) {
        this.atdLatitude = atdLatitude;
    }

    public void setAtdLongitude(double atdLongitude) {
        this.atdLongitude = atdLongitude;
    }

    public void setAtdStartTime(String atdStartTime) {
        this.atdStartTime = atdStartTime;
    }

    public void setAutoPunch(int autoPunch) {
        this.autoPunch = autoPunch;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstTime(Boolean firstTime) {
        this.firstTime = firstTime;
    }

    public void setGeoPunch(int geoPunch) {
        this.geoPunch = geoPunch;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getLastFourMonthsTarget.
     */
    public void setLastFourMonthsTarget(List<LastFourMonthsTargetModel> lastFourMonthsTarget) {
        this.lastFourMonthsTarget = lastFourMonthsTarget;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLtFrequency(Integer ltFrequency) {
        this.ltFrequency = ltFrequency;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public void setMcLastName(String mcLastName) {
        this.mcLastName = mcLastName;
    }

    public void setMcName(String mcName) {
        this.mcName = mcName;
    }

    public void setMerchandiserEntity(String merchandiserEntity) {
        this.merchandiserEntity = merchandiserEntity;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMultiPunch(Integer multiPunch) {
        this.multiPunch = multiPunch;
    }

    public void setNotification(Integer notification) {
        this.notification = notification;
    }

    public void setParentIdImageUrl(String parentIdImageUrl) {
        this.parentIdImageUrl = parentIdImageUrl;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhonedetailsPerLT(Integer phonedetailsPerLT) {
        this.phonedetailsPerLT = phonedetailsPerLT;
    }

    public void setPunchStatus(Integer punchStatus) {
        this.punchStatus = punchStatus;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setSelfi(Integer selfi) {
        this.selfi = selfi;
    }

    public void setSelfiMandatory(Integer selfiMandatory) {
        this.selfiMandatory = selfiMandatory;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSubRoleId(Integer subRoleId) {
        this.subRoleId = subRoleId;
    }

    public void setTemplate(Integer template) {
        this.template = template;
    }

    public void setUnreadMsgs(Integer unreadMsgs) {
        this.unreadMsgs = unreadMsgs;
    }
}
