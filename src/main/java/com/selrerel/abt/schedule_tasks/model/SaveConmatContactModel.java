/*
 * Carries one contact record between JSON and Java through Gson. Each public field is bound to the
 * JSON key in its @SerializedName, so a Java field can be renamed without touching the wire
 * format, while changing an annotation value changes the key that is read and written. The class
 * has no constructor or logic, so Gson uses the implicit no-argument constructor, fills the fields
 * whose keys are present and leaves the rest null. Every field is a boxed type, so a missing key
 * stays null and can be told apart from zero or an empty string.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveConmatContactModel {


    @SerializedName(value = "accountId")
    @Expose
    public String accountId;

    /**
     * Keys ending in "__c" map to fields ending in C, for example "address_1__c" to address1C and
     * "postal_Code__c" to postalCodeC; the key's exact casing must be kept, since Gson matches
     * keys case-sensitively.
     */
    @SerializedName(value = "address_1__c")
    @Expose
    public String address1C;

    @SerializedName(value = "address_2__c")
    @Expose
    public String address2C;

    @SerializedName(value = "adminId")
    @Expose
    public String adminId;

    @SerializedName(value = "assistantName")
    @Expose
    public String assistantName;

    @SerializedName(value = "assistantPhone")
    @Expose
    public String assistantPhone;

    /**
     * The date-like fields are Long, and Gson reads them as whole numbers, so a fractional value
     * or a number outside the long range makes parsing fail instead of being truncated; this class
     * does not fix the unit of these numbers.
     */
    @SerializedName(value = "birthdate")
    @Expose
    public Long birthdate;

    @SerializedName(value = "city__c")
    @Expose
    public String cityC;

    @SerializedName(value = "contact_Unique__c")
    @Expose
    public String contactUniqueC;

    @SerializedName(value = "country__c")
    @Expose
    public String countryC;

    @SerializedName(value = "createdById")
    @Expose
    public String createdById;

    @SerializedName(value = "createdDate")
    @Expose
    public Long createdDate;

    @SerializedName(value = "crmId")
    @Expose
    public String crmId;

    @SerializedName(value = "currencyIsoCode")
    @Expose
    public String currencyIsoCode;

    @SerializedName(value = "department")
    @Expose
    public String department;

    @SerializedName(value = "description")
    @Expose
    public String description;

    @SerializedName(value = "email")
    @Expose
    public String email;

    @SerializedName(value = "emailBouncedDate")
    @Expose
    public Long emailBouncedDate;

    @SerializedName(value = "emailBouncedReason")
    @Expose
    public String emailBouncedReason;

    @SerializedName(value = "fax")
    @Expose
    public String fax;

    @SerializedName(value = "firstName")
    @Expose
    public String firstName;

    @SerializedName(value = "homePhone")
    @Expose
    public String homePhone;

    @SerializedName(value = "individualId")
    @Expose
    public String individualId;

    /**
     * These fields are Integer rather than boolean, so the JSON must carry numbers; a JSON true or
     * false under these keys makes Gson's parse fail.
     */
    @SerializedName(value = "isDefault")
    @Expose
    public Integer isDefault;

    @SerializedName(value = "isDeleted")
    @Expose
    public Integer isDeleted;

    @SerializedName(value = "isEmailBounced")
    @Expose
    public Integer isEmailBounced;

    @SerializedName(value = "jigsaw")
    @Expose
    public String jigsaw;

    @SerializedName(value = "jigsawContactId")
    @Expose
    public String jigsawContactId;

    @SerializedName(value = "lastActivityDate")
    @Expose
    public Long lastActivityDate;

    @SerializedName(value = "lastCURequestDate")
    @Expose
    public Long lastCURequestDate;

    @SerializedName(value = "lastCUUpdateDate")
    @Expose
    public Long lastCUUpdateDate;

    @SerializedName(value = "lastModifiedById")
    @Expose
    public String lastModifiedById;

    @SerializedName(value = "lastModifiedDate")
    @Expose
    public Long lastModifiedDate;

    @SerializedName(value = "lastName")
    @Expose
    public String lastName;

    @SerializedName(value = "lastReferencedDate")
    @Expose
    public Long lastReferencedDate;

    @SerializedName(value = "lastViewedDate")
    @Expose
    public Long lastViewedDate;

    @SerializedName(value = "leadSource")
    @Expose
    public String leadSource;

    @SerializedName(value = "mailingAddress")
    @Expose
    public String mailingAddress;

    @SerializedName(value = "mailingCity")
    @Expose
    public String mailingCity;

    @SerializedName(value = "mailingCountry")
    @Expose
    public String mailingCountry;

    @SerializedName(value = "mailingGeocodeAccuracy")
    @Expose
    public String mailingGeocodeAccuracy;

    /**
     * Coordinates are Double; with Gson's default settings, serializing NaN or an infinite value
     * throws, so such values must not be stored here before the object is written out.
     */
    @SerializedName(value = "mailingLatitude")
    @Expose
    public Double mailingLatitude;

    @SerializedName(value = "mailingLongitude")
    @Expose
    public Double mailingLongitude;

    @SerializedName(value = "mailingPostalCode")
    @Expose
    public String mailingPostalCode;

    @SerializedName(value = "mailingState")
    @Expose
    public String mailingState;

    @SerializedName(value = "mailingStreet")
    @Expose
    public String mailingStreet;

    @SerializedName(value = "masterRecordId")
    @Expose
    public String masterRecordId;

    @SerializedName(value = "mobilePhone")
    @Expose
    public String mobilePhone;

    /**
     * name is its own key, separate from firstName and lastName; nothing here builds it from them,
     * so each has to be set on its own.
     */
    @SerializedName(value = "name")
    @Expose
    public String name;

    @SerializedName(value = "otherAddress")
    @Expose
    public String otherAddress;

    @SerializedName(value = "otherCity")
    @Expose
    public String otherCity;

    @SerializedName(value = "otherCountry")
    @Expose
    public String otherCountry;

    @SerializedName(value = "otherGeocodeAccuracy")
    @Expose
    public String otherGeocodeAccuracy;

    @SerializedName(value = "otherLatitude")
    @Expose
    public Double otherLatitude;

    @SerializedName(value = "otherLongitude")
    @Expose
    public Double otherLongitude;

    @SerializedName(value = "otherPhone")
    @Expose
    public String otherPhone;

    @SerializedName(value = "otherPostalCode")
    @Expose
    public String otherPostalCode;

    @SerializedName(value = "otherState")
    @Expose
    public String otherState;

    @SerializedName(value = "otherStreet")
    @Expose
    public String otherStreet;

    @SerializedName(value = "ownerId")
    @Expose
    public String ownerId;

    @SerializedName(value = "phone")
    @Expose
    public String phone;

    @SerializedName(value = "photoUrl")
    @Expose
    public String photoUrl;

    @SerializedName(value = "postal_Code__c")
    @Expose
    public String postalCodeC;

    @SerializedName(value = "primary_Contact__c")
    @Expose
    public Integer primaryContactC;

    @SerializedName(value = "reportsToId")
    @Expose
    public String reportsToId;

    @SerializedName(value = "salutation")
    @Expose
    public String salutation;

    @SerializedName(value = "state__c")
    @Expose
    public String stateC;

    @SerializedName(value = "systemModstamp")
    @Expose
    public Long systemModstamp;

    @SerializedName(value = "title")
    @Expose
    public String title;
}
