/*
 * Holds an outlet record as a Gson-mapped bean. Every field carries @Expose and a @SerializedName
 * key, so a Gson instance maps it to and from JSON under those exact keys whether or not it
 * excludes unexposed fields. Callers fill it in one of two ways: through one of five positional
 * constructors, each setting a wider set of fields, or through the no-argument constructor
 * followed by setters or direct writes to the public fields. No value is validated or converted
 * here: dates, identifiers and phone numbers pass through as the strings given, and anything not
 * set stays null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrerel.abt.client_outlet.model.ClientAgreementDocumentsModel;
import com.selrerel.abt.client_outlet.model.ClientBankDetailsModel;

import java.util.List;

/**
 * Every numeric field is boxed (Integer, Double) so an unset value is null rather than 0. Gson by
 * default leaves null fields out of the JSON it writes, so an unset number produces no key at all
 * instead of a 0.
 */
public class AddOutletModel {
    /**
     * retailerId is a String, so leading zeros or non-digit characters pass through unchanged. The
     * constructors take it as the third argument, after outletName and title, not in declaration
     * order.
     */
    @Expose
    @SerializedName("retailerId")
    private String retailerId;
    @Expose
    @SerializedName("outletName")
    private String outletName;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("aadharNumer")
    public String aadharNumer;

    @Expose
    @SerializedName("panNumber")
    public String panNumber;

    @Expose
    @SerializedName("cluster")
    private String cluster;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * cityId, stateId and regionId are set by every constructor except the no-argument one. After
     * that one they are null, and unboxing a getter result into int throws NullPointerException.
     */
    @Expose
    @SerializedName("cityId")
    private Integer cityId;
    @Expose
    @SerializedName("stateId")
    private Integer stateId;
    @Expose
    @SerializedName("regionId")
    private Integer regionId;
    @Expose
    @SerializedName("mcId")
    private String mcId;
    @Expose
    @SerializedName("allow")
    private Integer allow;
    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;
    @Expose
    @SerializedName("mailId")
    private String mailId;
    /**
     * Both coordinates are Double and the constructors take langitude just before latitude, so
     * swapping the two arguments still compiles and silently stores them in the wrong fields.
     */
    @Expose
    @SerializedName("langitude")
    private Double langitude;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("source")
    private Integer source;
    @Expose
    @SerializedName("routeId")
    private Integer routeId;
    /**
     * Set by every constructor except the 16-argument one, which leaves it null unless
     * setCategeoryId is called.
     */
    @Expose
    @SerializedName("categeoryId")
    private String categeoryId;
    /**
     * Set only by the 23-, 24- and 33-argument constructors or by setImage. The string is stored
     * and sent as given, with no encoding done here.
     */
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("clientStatus")
    private Integer clientStatus;
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("ownClientid")
    private String ownClientid;
    /**
     * Kept as a String. This class does no date parsing or formatting, so the value on the wire is
     * exactly what the caller stored; the same holds for the other dob and anniversary fields
     * below.
     */
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("lastName")
    public String lastName;

    /**
     * The 24-argument constructor takes remarks as its last argument, while the 33-argument one
     * takes it between hasWarehouse and gstIn. Its neighbours there are Integer and String, so
     * placing it one slot off can still compile against the String side.
     */
    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("gender")
    public String gender;


    @Expose
    @SerializedName("contactPersonName")
    public String contactPersonName;

    /**
     * gstType and hasWarehouse are set only by the 33-argument constructor, their setters, direct
     * assignment or Gson. In every other case they stay null and are omitted from default Gson
     * output.
     */
    @Expose
    @SerializedName("gstType")
    public Integer gstType;

    @Expose
    @SerializedName("hasWarehouse")
    public Integer hasWarehouse;

    @Expose
    @SerializedName("gstIn")
    public String gstIn;

    /**
     * No constructor sets this field or any field from here through subType. They are filled only
     * through setters, direct assignment or Gson deserialization.
     */
    @Expose
    @SerializedName("clientSubStatus")
    public Integer clientSubStatus;
    @Expose
    @SerializedName("clientStatusName")
    public String clientStatusName;
    @Expose
    @SerializedName("clientSubStatusName")
    public String clientSubStatusName;
    /**
     * The key-person and accounts-person fields are all plain strings, so mobile numbers, email
     * ids and dates keep whatever format the caller supplies.
     */
    @Expose
    @SerializedName("keyPersonName")
    public String keyPersonName;
    @Expose
    @SerializedName("keyPersonDob")
    public String keyPersonDob;
    @Expose
    @SerializedName("keyPersonMobileNo")
    public String keyPersonMobileNo;
    @Expose
    @SerializedName("keyPersonEmailid")
    public String keyPersonEmailid;
    @Expose
    @SerializedName("alternateEmailid")
    public String alternateEmailid;
    @Expose
    @SerializedName("fssaiLicenseNo")
    public String fssaiLicenseNo;
    @Expose
    @SerializedName("landlineNo")
    public String landlineNo;
    @Expose
    @SerializedName("ownerAnniversary")
    public String ownerAnniversary;
    @Expose
    @SerializedName("accountsPersonName")
    public String accountsPersonName;
    @Expose
    @SerializedName("accountPersonEmailid")
    public String accountPersonEmailid;
    @Expose
    @SerializedName("accountsPersonMobileNo")
    public String accountsPersonMobileNo;
    @Expose
    @SerializedName("accountsPersonDob")
    public String accountsPersonDob;
    @Expose
    @SerializedName("accountsPersonAnniversary")
    public String accountsPersonAnniversary;
    @Expose
    @SerializedName("channel")
    public String channel;
    @Expose
    @SerializedName("enquiryFromId")
    public Integer enquiryFromId;
    @Expose
    @SerializedName("enquiryFromName")
    public String enquiryFromName;
    @Expose
    @SerializedName("keyPersonAnniversary")
    public String keyPersonAnniversary;
    @Expose
    @SerializedName("paymentTerm")
    public Integer paymentTerm;
    @Expose
    @SerializedName("compitatorBrands")
    public String compitatorBrands;
    @Expose
    @SerializedName("frequencyType")
    public String frequencyType;
    @Expose
    @SerializedName("lead")
    public Integer lead;
    /**
     * An Integer, so it is written as a JSON number rather than a quoted string, and Gson expects
     * a number under this key when reading.
     */
    @Expose
    @SerializedName("pincode")
    public Integer pincode;
    @Expose
    @SerializedName("defaultDistributorId")
    public String defaultDistributorId;
    @Expose
    @SerializedName("lostRemarks")
    public String lostRemarks;
    @Expose
    @SerializedName("whatsupNo")
    public String whatsupNo;
    @Expose
    @SerializedName("subCategeoryId")
    public String subCategeoryId;
    @Expose
    @SerializedName("subType")
    public String subType;
    /**
     * Both lists start null and are left out of default Gson output until set. The constructor and
     * setter keep the caller's list reference as is, so later changes to that list show up here
     * and in the next serialization.
     */
    @Expose
    @SerializedName("outletDocuments")
    public List<ClientAgreementDocumentsModel> outletDocuments = null;
    @Expose
    @SerializedName("clientBankDetails")
    public List<ClientBankDetailsModel> clientBankDetails = null;



    /**
     * Sets the sixteen base fields only; every other field, including categeoryId, stays null.
     */
    public AddOutletModel(String outletName, String title,
                          String retailerId, String cluster,
                          String address, Integer cityId,
                          Integer stateId, Integer regionId,
                          String mcId, Integer allow,
                          String phoneNum, String mailId,
                          Double langitude, Double latitude,
                          Integer source, Integer routeId) {
        this.outletName = outletName;
        this.title = title;
        this.retailerId = retailerId;
        this.cluster = cluster;
        this.address = address;
        this.cityId = cityId;
        this.stateId = stateId;
        this.regionId = regionId;
        this.mcId = mcId;
        this.allow = allow;
        this.phoneNum = phoneNum;
        this.mailId = mailId;
        this.langitude = langitude;
        this.latitude = latitude;
        this.source = source;
        this.routeId = routeId;
    }

    /**
     * Same as the 16-argument constructor plus categeoryId, which sits between source and routeId.
     * The two overloads differ only by this one argument, so a call that leaves out categeoryId
     * resolves to the other constructor.
     */
    public AddOutletModel(String outletName, String title,
                          String retailerId, String cluster,
                          String address, Integer cityId,
                          Integer stateId, Integer regionId, String mcId,
                          Integer allow, String phoneNum,
                          String mailId, Double langitude,
                          Double latitude, Integer source,
                          String categeoryId, Integer routeId) {
        this.outletName = outletName;
        this.title = title;
        this.retailerId = retailerId;
        this.cluster = cluster;
        this.address = address;
        this.cityId = cityId;
        this.stateId = stateId;
        this.regionId = regionId;
        this.mcId = mcId;
        this.allow = allow;
        this.phoneNum = phoneNum;
        this.mailId = mailId;
        this.langitude = langitude;
        this.latitude = latitude;
        this.source = source;
        this.categeoryId = categeoryId;
        this.routeId = routeId;
    }

    /**
     * Adds image, clientStatus, type, ownClientid, dob and lastName to the 17-argument set.
     * remarks and every field declared after it stay null.
     */
    public AddOutletModel(String outletName, String title, String retailerId, String cluster, String address, Integer cityId, Integer stateId, Integer regionId, String mcId, Integer allow, String phoneNum, String mailId, Double langitude, Double latitude, Integer source, String categeoryId, Integer routeId, String image, Integer clientStatus, Integer type, String ownClientid, String dob, String lastName) {
        this.outletName = outletName;
        this.title = title;
        this.retailerId = retailerId;
        this.cluster = cluster;
        this.address = address;
        this.cityId = cityId;
        this.stateId = stateId;
        this.regionId = regionId;
        this.mcId = mcId;
        this.allow = allow;
        this.phoneNum = phoneNum;
        this.mailId = mailId;
        this.langitude = langitude;
        this.latitude = latitude;
        this.source = source;
        this.categeoryId = categeoryId;
        this.routeId = routeId;
        this.image = image;
        this.clientStatus = clientStatus;
        this.type = type;
        this.ownClientid = ownClientid;
        this.dob = dob;
        this.lastName = lastName;
    }

    /**
     * Identical to the 23-argument constructor with remarks appended as the last argument.
     */
    public AddOutletModel(String outletName, String title,
                          String retailerId, String cluster, String address,
                          Integer cityId, Integer stateId, Integer regionId,
                          String mcId, Integer allow, String phoneNum, String mailId,
                          Double langitude, Double latitude, Integer source,
                          String categeoryId, Integer routeId, String image,
                          Integer clientStatus, Integer type, String ownClientid,
                          String dob, String lastName, String remarks) {
        this.outletName = outletName;
        this.title = title;
        this.retailerId = retailerId;
        this.cluster = cluster;
        this.address = address;
        this.cityId = cityId;
        this.stateId = stateId;
        this.regionId = regionId;
        this.mcId = mcId;
        this.allow = allow;
        this.phoneNum = phoneNum;
        this.mailId = mailId;
        this.langitude = langitude;
        this.latitude = latitude;
        this.source = source;
        this.categeoryId = categeoryId;
        this.routeId = routeId;
        this.image = image;
        this.clientStatus = clientStatus;
        this.type = type;
        this.ownClientid = ownClientid;
        this.dob = dob;
        this.lastName = lastName;
        this.remarks = remarks;
    }


    /**
     * The widest constructor, with 33 arguments. It sets everything the 23-argument one does plus
     * gender, contactPersonName, panNumber, aadharNumer, gstType, hasWarehouse, remarks, gstIn and
     * both lists, which are stored by reference. The contact, key-person, accounts, status-name
     * and later fields still need setters or direct assignment.
     */
    public AddOutletModel(String outletName, String title, String retailerId, String cluster, String address,
                          Integer cityId, Integer stateId, Integer regionId, String mcId, Integer allow, String phoneNum,
                          String mailId, Double langitude, Double latitude, Integer source, String categeoryId,
                          Integer routeId, String image, Integer clientStatus, Integer type, String ownClientid,
                          String dob, String lastName, String gender,
                          String contactPersonName, String panNumber, String aadharNumer,
                          Integer gstType, Integer hasWarehouse,
                          String remarks, String gstIn,
                          List<ClientAgreementDocumentsModel> outletDocuments,
                          List<ClientBankDetailsModel> clientBankDetails) {
        this.outletName = outletName;
        this.title = title;
        this.retailerId = retailerId;
        this.cluster = cluster;
        this.address = address;
        this.cityId = cityId;
        this.stateId = stateId;
        this.regionId = regionId;
        this.mcId = mcId;
        this.allow = allow;
        this.phoneNum = phoneNum;
        this.mailId = mailId;
        this.langitude = langitude;
        this.latitude = latitude;
        this.source = source;
        this.categeoryId = categeoryId;
        this.routeId = routeId;
        this.image = image;
        this.clientStatus = clientStatus;
        this.type = type;
        this.ownClientid = ownClientid;
        this.dob = dob;
        this.lastName = lastName;
        this.gender = gender;
        this.contactPersonName = contactPersonName;
        this.panNumber = panNumber;
        this.aadharNumer = aadharNumer;
        this.gstType = gstType;
        this.hasWarehouse = hasWarehouse;
        this.remarks = remarks;
        this.gstIn = gstIn;
        this.outletDocuments = outletDocuments;
        this.clientBankDetails = clientBankDetails;
    }

    /**
     * Gson calls a no-argument constructor when one exists, so deserialization starts here with
     * every field null. Any key missing from the JSON leaves its field null.
     */
    public AddOutletModel() {
    }


    /**
     * Getters return the stored value unchanged, so each may return null, including for fields
     * that only some constructors set.
     */
    public String getAadharNumer() {
        return aadharNumer;
    }

    public String getAddress() {
        return address;
    }

    public Integer getAllow() {
        return allow;
    }

    public String getCategeoryId() {
        return categeoryId;
    }

    /**
     * Returns a boxed Integer; with the no-argument constructor and no JSON value it is null, and
     * assigning it to an int throws NullPointerException.
     */
    public Integer getCityId() {
        return cityId;
    }

    /**
     * Returns the same list object held by the field, not a copy, so adding to or removing from it
     * changes this model and its next JSON form.
     */
    public List<ClientBankDetailsModel> getClientBankDetails() {
        return clientBankDetails;
    }

    public Integer getClientStatus() {
        return clientStatus;
    }

    public String getCluster() {
        return cluster;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getGstIn() {
        return gstIn;
    }

    public Integer getGstType() {
        return gstType;
    }

    public Integer getHasWarehouse() {
        return hasWarehouse;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns null when no coordinate was set, so unbox only after a null check.
     */
    public Double getLangitude() {
        return langitude;
    }

    public String getLastName() {
        return lastName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getMailId() {
        return mailId;
    }

    public String getMcId() {
        return mcId;
    }

    /**
     * Returns the live list reference, which is null until the list is set through the 33-argument
     * constructor, the setter or Gson.
     */
    public List<ClientAgreementDocumentsModel> getOutletDocuments() {
        return outletDocuments;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getOwnClientid() {
        return ownClientid;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public Integer getSource() {
        return source;
    }

    public Integer getStateId() {
        return stateId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Setters assign straight to the field with no checks. Passing null clears the value and,
     * under default Gson settings, drops its key from the serialized JSON.
     */
    public void setAadharNumer(String aadharNumer) {
        this.aadharNumer = aadharNumer;
    }

    public void setAccountPersonEmailid(String accountPersonEmailid) {
        this.accountPersonEmailid = accountPersonEmailid;
    }

    public void setAccountsPersonAnniversary(String accountsPersonAnniversary) {
        this.accountsPersonAnniversary = accountsPersonAnniversary;
    }

    public void setAccountsPersonDob(String accountsPersonDob) {
        this.accountsPersonDob = accountsPersonDob;
    }

    public void setAccountsPersonMobileNo(String accountsPersonMobileNo) {
        this.accountsPersonMobileNo = accountsPersonMobileNo;
    }

    public void setAccountsPersonName(String accountsPersonName) {
        this.accountsPersonName = accountsPersonName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllow(Integer allow) {
        this.allow = allow;
    }

    public void setAlternateEmailid(String alternateEmailid) {
        this.alternateEmailid = alternateEmailid;
    }

    public void setCategeoryId(String categeoryId) {
        this.categeoryId = categeoryId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    /**
     * Stores the caller's list reference without copying, so the caller and this model share one
     * list from then on.
     */
    public void setClientBankDetails(List<ClientBankDetailsModel> clientBankDetails) {
        this.clientBankDetails = clientBankDetails;
    }

    public void setClientStatus(Integer clientStatus) {
        this.clientStatus = clientStatus;
    }

    /**
     * Setters exist for several public fields that no constructor sets, such as the status names,
     * contact persons and enquiry data; they are the only way besides direct assignment and Gson
     * to fill them.
     */
    public void setClientStatusName(String clientStatusName) {
        this.clientStatusName = clientStatusName;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public void setCompitatorBrands(String compitatorBrands) {
        this.compitatorBrands = compitatorBrands;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setDefaultDistributorId(String defaultDistributorId) {
        this.defaultDistributorId = defaultDistributorId;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEnquiryFromId(Integer enquiryFromId) {
        this.enquiryFromId = enquiryFromId;
    }

    public void setEnquiryFromName(String enquiryFromName) {
        this.enquiryFromName = enquiryFromName;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setFssaiLicenseNo(String fssaiLicenseNo) {
        this.fssaiLicenseNo = fssaiLicenseNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGstIn(String gstIn) {
        this.gstIn = gstIn;
    }

    public void setGstType(Integer gstType) {
        this.gstType = gstType;
    }

    public void setHasWarehouse(Integer hasWarehouse) {
        this.hasWarehouse = hasWarehouse;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKeyPersonAnniversary(String keyPersonAnniversary) {
        this.keyPersonAnniversary = keyPersonAnniversary;
    }

    public void setKeyPersonDob(String keyPersonDob) {
        this.keyPersonDob = keyPersonDob;
    }

    public void setKeyPersonEmailid(String keyPersonEmailid) {
        this.keyPersonEmailid = keyPersonEmailid;
    }

    public void setKeyPersonMobileNo(String keyPersonMobileNo) {
        this.keyPersonMobileNo = keyPersonMobileNo;
    }

    public void setKeyPersonName(String keyPersonName) {
        this.keyPersonName = keyPersonName;
    }

    public void setLandlineNo(String landlineNo) {
        this.landlineNo = landlineNo;
    }

    /**
     * Takes a boxed Double, so null is accepted and clears the stored value.
     */
    public void setLangitude(Double langitude) {
        this.langitude = langitude;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLostRemarks(String lostRemarks) {
        this.lostRemarks = lostRemarks;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    /**
     * Keeps the passed reference; setting null removes the documents list from default Gson
     * output.
     */
    public void setOutletDocuments(List<ClientAgreementDocumentsModel> outletDocuments) {
        this.outletDocuments = outletDocuments;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setOwnClientid(String ownClientid) {
        this.ownClientid = ownClientid;
    }

    public void setOwnerAnniversary(String ownerAnniversary) {
        this.ownerAnniversary = ownerAnniversary;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    /**
     * Accepts null, which removes the paymentTerm key from default Gson output rather than sending
     * 0.
     */
    public void setPaymentTerm(Integer paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    /**
     * Stored as a String, like categeoryId, so identifiers are sent quoted rather than as numbers.
     */
    public void setSubCategeoryId(String subCategeoryId) {
        this.subCategeoryId = subCategeoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setWhatsupNo(String whatsupNo) {
        this.whatsupNo = whatsupNo;
    }
}
