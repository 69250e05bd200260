/*
 * Holds one client outlet for Gson, with the same keys in the same order as
 * GetClientDetailsDataModel. The exceptions are ownerAnniversary, keyPersonDob,
 * keyPersonAnniversary, dob, accountsPersonDob and accountsPersonAnniversary, which are Strings
 * here and Longs there. When Gson serializes it with default settings, a null field is left out of
 * the JSON, so only fields a caller has set are written; serializeNulls would emit the rest as
 * null. @Expose counts only when Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.selrerel.abt.client_outlet.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no constructor or setter, so the caller assigns fields one by one, and each starts null
 * until assigned.
 */
public class UpdateClientDetailsModel {

    @Expose
    @SerializedName("outletId")
    public String outletId;
    @Expose
    @SerializedName("outletName")
    public String outletName;
    @Expose
    @SerializedName("contactPersonName")
    public String contactPersonName;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("lastName")
    public String lastName;
    @Expose
    @SerializedName("phoneNum")
    public String phoneNum;
    @Expose
    @SerializedName("landlineNo")
    public String landlineNo;
    @Expose
    @SerializedName("mailId")
    public String mailId;
    @Expose
    @SerializedName("cluster")
    public String cluster;
    @Expose
    @SerializedName("frequencyType")
    public String frequencyType;
    @Expose
    @SerializedName("ownerId")
    public String ownerId;
    @Expose
    @SerializedName("ownClientid")
    public String ownClientid;
    @Expose
    @SerializedName("outletType")
    public String outletType;
    @Expose
    @SerializedName("cityId")
    public Integer cityId;
    @Expose
    @SerializedName("stateId")
    public Integer stateId;
    @Expose
    @SerializedName("stateName")
    public String stateName;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("langitude")
    public Double langitude;
    @Expose
    @SerializedName("outletNum")
    public Integer outletNum;
    @Expose
    @SerializedName("agentAdd")
    public Integer agentAdd;
    @Expose
    @SerializedName("subType")
    public String subType;
    @Expose
    @SerializedName("regionId")
    public Integer regionId;
    @Expose
    @SerializedName("mapId")
    public Integer mapId;
    @Expose
    @SerializedName("cityEntity")
    public String cityEntity;
    @Expose
    @SerializedName("channel")
    public String channel;
    @Expose
    @SerializedName("type")
    public Integer type;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("tray")
    public Integer tray;
    @Expose
    @SerializedName("defaultDistributorId")
    public String defaultDistributorId;
    @Expose
    @SerializedName("outletTypeNum")
    public Integer outletTypeNum;
    @Expose
    @SerializedName("paymentTerm")
    public Integer paymentTerm;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("storeType")
    public Integer storeType;
    @Expose
    @SerializedName("slots")
    public Integer slots;
    @Expose
    @SerializedName("pincode")
    public Integer pincode;
    @Expose
    @SerializedName("rows")
    public Integer rows;
    @Expose
    @SerializedName("whatsupNo")
    public String whatsupNo;
    /**
     * This is a String where the details model has a Long. String.valueOf(1234L) gives "1234", but
     * String.valueOf on a null Object gives the text "null", so a null Long should stay null when
     * copied.
     */
    @Expose
    @SerializedName("ownerAnniversary")
    public String ownerAnniversary;
    @Expose
    @SerializedName("mcId")
    public String mcId;
    @Expose
    @SerializedName("mcName")
    public String mcName;
    @Expose
    @SerializedName("outletGeoTagList")
    public String outletGeoTagList;
    @Expose
    @SerializedName("areaDistance")
    public Integer areaDistance;
    @Expose
    @SerializedName("keyPersonName")
    public String keyPersonName;
    @Expose
    @SerializedName("keyPersonMobileNo")
    public String keyPersonMobileNo;
    /**
     * Gson writes a String as a quoted JSON string, so "1234" goes out as text, not as the number
     * 1234 that the Long field in the details model would produce.
     */
    @Expose
    @SerializedName("keyPersonDob")
    public String keyPersonDob;
    @Expose
    @SerializedName("keyPersonEmailid")
    public String keyPersonEmailid;
    @Expose
    @SerializedName("keyPersonAnniversary")
    public String keyPersonAnniversary;
    @Expose
    @SerializedName("alternateEmailid")
    public String alternateEmailid;
    @Expose
    @SerializedName("routeId")
    public Integer routeId;
    /**
     * An Integer, so values read into it must fit int range, unlike the Long-typed addDate.
     */
    @Expose
    @SerializedName("visitDate")
    public Integer visitDate;
    @Expose
    @SerializedName("categeoryId")
    public String categeoryId;
    @Expose
    @SerializedName("subCategeoryId")
    public String subCategeoryId;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("source")
    public Integer source;
    @Expose
    @SerializedName("clientStatus")
    public Integer clientStatus;
    /**
     * Still a Long, matching the details model, so it copies directly and is written as a JSON
     * number.
     */
    @Expose
    @SerializedName("addDate")
    public Long addDate;
    @Expose
    @SerializedName("gstType")
    public Integer gstType;
    @Expose
    @SerializedName("retailerId")
    public String retailerId;
    @Expose
    @SerializedName("outletSource")
    public Integer outletSource;
    /**
     * Another String counterpart of a Long key in the details model, needing the same conversion
     * when filled from it.
     */
    @Expose
    @SerializedName("dob")
    public String dob;
    @Expose
    @SerializedName("gender")
    public String gender;
    @Expose
    @SerializedName("allow")
    public Integer allow;
    @Expose
    @SerializedName("template")
    public Integer template;
    /**
     * prime and isPrimeInt are serialized as two independent keys, and nothing here keeps them
     * consistent.
     */
    @Expose
    @SerializedName("prime")
    public Boolean prime;
    @Expose
    @SerializedName("isPrimeInt")
    public Integer isPrimeInt;
    @Expose
    @SerializedName("hasWarehouse")
    public Integer hasWarehouse;
    @Expose
    @SerializedName("statusCount")
    public Integer statusCount;
    @Expose
    @SerializedName("enquiryFromId")
    public Integer enquiryFromId;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("accountsPersonName")
    public String accountsPersonName;
    @Expose
    @SerializedName("accountsPersonMobileNo")
    public String accountsPersonMobileNo;
    /**
     * accountsPersonDob and accountsPersonAnniversary are also Strings here and need converting
     * from the Long values of the details model.
     */
    @Expose
    @SerializedName("accountsPersonDob")
    public String accountsPersonDob;
    @Expose
    @SerializedName("accountPersonEmailid")
    public String accountPersonEmailid;
    @Expose
    @SerializedName("accountsPersonAnniversary")
    public String accountsPersonAnniversary;
    @Expose
    @SerializedName("routeName")
    public String routeName;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    @Expose
    @SerializedName("regionName")
    public String regionName;
    @Expose
    @SerializedName("clientStatusName")
    public String clientStatusName;
    @Expose
    @SerializedName("enquiryFromName")
    public String enquiryFromName;
    @Expose
    @SerializedName("signVerfication")
    public String signVerfication;
    @Expose
    @SerializedName("addressVerfication")
    public String addressVerfication;
    @Expose
    @SerializedName("documentVerfication")
    public String documentVerfication;
    /**
     * dobValue is written under its own key, separate from dob, and setting one does not fill the
     * other.
     */
    @Expose
    @SerializedName("dobValue")
    public String dobValue;
    @Expose
    @SerializedName("startDateValue")
    public String startDateValue;
    @Expose
    @SerializedName("aadharNumer")
    public String aadharNumer;
    @Expose
    @SerializedName("panNumber")
    public String panNumber;
    @Expose
    @SerializedName("gstNumber")
    public String gstNumber;
    /**
     * With default Gson settings a null list is omitted from the output, while an empty list is
     * written as [].
     */
    @Expose
    @SerializedName("outletDocuments")
    public List<ClientAgreementDocumentsModel> outletDocuments = null;
    @Expose
    @SerializedName("distributorId")
    public String distributorId;
    @Expose
    @SerializedName("gstIn")
    public String gstIn;
    /**
     * Each element is written as a nested object using the keys of ClientBankDetailsModel,
     * independently of the flat bank fields below.
     */
    @Expose
    @SerializedName("clientBankDetails")
    public List<ClientBankDetailsModel> clientBankDetails = null;
    /**
     * These flat bank fields go out at the top level of the object, beside the clientBankDetails
     * array rather than inside it.
     */
    @Expose
    @SerializedName("bankName")
    public String bankName;
    @Expose
    @SerializedName("ifscCode")
    public String ifscCode;
    @Expose
    @SerializedName("bankAccNo")
    public String bankAccNo;
    @Expose
    @SerializedName("licenseName")
    public String licenseName;
    @Expose
    @SerializedName("fssaiLicenseNo")
    public String fssaiLicenseNo;
    @Expose
    @SerializedName("bankBranch")
    public String bankBranch;
    @Expose
    @SerializedName("bankCity")
    public String bankCity;
    /**
     * Written as one JSON string, so any list of brands has to be joined into text before it is
     * assigned.
     */
    @Expose
    @SerializedName("compitatorBrands")
    public String compitatorBrands;
    @Expose
    @SerializedName("lostRemarks")
    public String lostRemarks;
    /**
     * Like every field here, this is omitted from the output when null under Gson's default
     * settings.
     */
    @Expose
    @SerializedName("remarks")
    public String remarks;
}
