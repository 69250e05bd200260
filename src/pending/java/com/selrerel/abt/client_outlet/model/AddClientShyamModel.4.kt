package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import json.JsonFlag
import android.os.Parcelable

/**
 * Every property is a mutable, nullable var, so an instance's hashCode changes whenever any field
 * is assigned. Don't mutate an instance while it is a key in a HashMap or a member of a HashSet,
 * or it can no longer be found there.
 */
class AddClientShyamModel() :
    Parcelable {

    /**
     * Each JsonFieldName value matches its Kotlin property name exactly, so renaming a property
     * also means updating the annotation string.
     */
    @JsonFieldName("outletId")
    var outletId: String? = null

    @JsonFieldName("outletName")
    var outletName: String? = null

    @JsonFieldName("keyPersonName")
    var keyPersonName: String? = null

    @JsonFieldName("address")
    var address: String? = null

    @JsonFieldName("cityId")
    var cityId: Int? = null

    @JsonFieldName("cityName")
    var cityName: String? = null

    @JsonFieldName("stateId")
    var stateId: Int? = null

    @JsonFieldName("regionId")
    var regionId: Int? = null

    @JsonFieldName("districtId")
    var districtId: Int? = null

    @JsonFieldName("isPrimeInt")
    var isPrimeInt: Int? = null

    @JsonFieldName("type")
    var type: Int? = null

    @JsonFieldName("lead")
    var lead: Int? = null

    @JsonFieldName("whatsupNo")
    var whatsupNo: String? = null

    @JsonFieldName("enquiryFromName")
    var enquiryFromName: String? = null

    @JsonFieldName("relatedTo")
    var relatedTo: String? = null

    @JsonFieldName("campaign")
    var campaign: String? = null

    @JsonFieldName("businessDone")
    var businessDone: String? = null

    @JsonFieldName("outletTypeNum")
    var outletTypeNum: Int? = null

    @JsonFieldName("outletType")
    var outletType: String? = null

    @JsonFieldName("contactPersonName")
    var contactPersonName: String? = null

    @JsonFieldName("subType")
    var subType: String? = null

    @JsonFieldName("mcId")
    var mcId: String? = null

    @JsonFieldName("agentId")
    var agentId: String? = null

    @JsonFieldName("mcName")
    var mcName: String? = null

    @JsonFieldName("dob")
    var dob: String? = null

    @JsonFieldName("adminId")
    var adminId: String? = null

    @JsonFieldName("phoneNum")
    var phoneNum: String? = null

    @JsonFieldName("alternatePhoneNum")
    var alternatePhoneNum: String? = null

    @JsonFieldName("addSource")
    var addSource: String? = null

    @JsonFieldName("addMedium")
    var addMedium: String? = null

    @JsonFieldName("mailId")
    var mailId: String? = null

    @JsonFieldName("pincode")
    var pincode: Int? = null

    @JsonFieldName("panNumber")
    var panNumber: String? = null

    @JsonFieldName("gstNumber")
    var gstNumber: String? = null

    @JsonFieldName("gstType")
    var gstType: Int? = null

    @JsonFieldName("defaultDistributorId")
    var defaultDistributorId: String? = null

    @JsonFieldName("clientStatus")
    var clientStatus: Int? = null

    @JsonFieldName("clientStatusName")
    var clientStatusName: String? = null

    /**
     * The spelling "langitude" is the wire key, so changing it changes the serialized field name.
     */
    @JsonFieldName("langitude")
    var langitude: Double? = null

    @JsonFieldName("latitude")
    var latitude: Double? = null

    @JsonFieldName("routeId")
    var routeId: Int? = null

    @JsonFieldName("regionLevel1")
    var regionLevel1: Int? = null

    @JsonFieldName("regionLevel2")
    var regionLevel2: Int? = null

    @JsonFieldName("regionLevel4")
    var regionLevel4: Int? = null

    @JsonFieldName("regionLevel6")
    var regionLevel6: Int? = null

    @JsonFieldName("image")
    var image: String? = null

    @JsonFieldName("regionLevel1Name")
    var regionLevel1Name: String? = null

    @JsonFieldName("regionLevel2Name")
    var regionLevel2Name: String? = null

    @JsonFieldName("regionLevel4Name")
    var regionLevel4Name: String? = null

    @JsonFieldName("regionLevel6Name")
    var regionLevel6Name: String? = null

    @JsonFieldName("ownerAnniversary")
    var ownerAnniversary: String? = null

    @JsonFieldName("regionLevel3")
    var regionLevel3: Int? = null

    @JsonFieldName("regionLevel5")
    var regionLevel5: Int? = null

    @JsonFieldName("status")
    var status: Int? = null

    @JsonFieldName("statusUpdateApprove")
    var statusUpdateApprove: Int? = null

    /**
     * This is a Long, unlike the Int ids, and its hash folds in both 32-bit halves of the value.
     */
    @JsonFieldName("addDate")
    var addDate: Long? = null

    @JsonFieldName("shyamOutletInfo")
    var shyamOutletInfo: ShyamOutletInfo? = null

    /**
     * List hashCode is computed from the elements, so two models with equal address lists hash the
     * same even when the list instances differ.
     */
    @JsonFieldName("shippingAddress")
    var shippingAddress: List<ShippingAddress>? = null

    @JsonFieldName("influencerOutlets")
    var influencerOutlets: List<String>? = null

    @JsonFieldName("leadAndInfluencerMappings")
    var leadAndInfluencerMappings: List<GetInfluencerOutletsBaseResponse.Data?>? =
        null

    @JsonFieldName("billingAddress")
    var billingAddress: List<BillingAddres>? = null

    /**
     * This is the only property carrying JsonFlag, so whatever that annotation changes in
     * serialization applies to contactDetails alone.
     */
    @JsonFlag
    @JsonFieldName("contactDetails")
    var contactDetails: List<ContactRequestModel>? = null

    @JsonFieldName("otherField1")
    var otherField1: String? = null
    /**
     * Fields are folded in declaration order with the multiplier 31, so reordering these lines
     * changes every resulting hash. Any new property that should affect hashing needs its own line
     * added here.
     */
    override fun hashCode(): Int {
        // A null field contributes 0, so an all-null model hashes to 0. For example, outletId =
        // null and outletName = "a" gives 0, then 31 * 0 + 97 = 97 before the next field is folded
        // in.
        var result = outletId?.hashCode() ?: 0
        // The Int multiplication wraps on overflow without an error, so large intermediate results
        // are expected and harmless.
        result = 31 * result + (outletName?.hashCode() ?: 0)
        result = 31 * result + (keyPersonName?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (stateId?.hashCode() ?: 0)
        result = 31 * result + (regionId?.hashCode() ?: 0)
        result = 31 * result + (districtId?.hashCode() ?: 0)
        result = 31 * result + (isPrimeInt?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (lead?.hashCode() ?: 0)
        result = 31 * result + (whatsupNo?.hashCode() ?: 0)
        result = 31 * result + (enquiryFromName?.hashCode() ?: 0)
        result = 31 * result + (relatedTo?.hashCode() ?: 0)
        result = 31 * result + (campaign?.hashCode() ?: 0)
        result = 31 * result + (businessDone?.hashCode() ?: 0)
        result = 31 * result + (outletTypeNum?.hashCode() ?: 0)
        result = 31 * result + (outletType?.hashCode() ?: 0)
        result = 31 * result + (contactPersonName?.hashCode() ?: 0)
        result = 31 * result + (subType?.hashCode() ?: 0)
        result = 31 * result + (mcId?.hashCode() ?: 0)
        result = 31 * result + (agentId?.hashCode() ?: 0)
        result = 31 * result + (mcName?.hashCode() ?: 0)
        result = 31 * result + (dob?.hashCode() ?: 0)
        result = 31 * result + (adminId?.hashCode() ?: 0)
        result = 31 * result + (phoneNum?.hashCode() ?: 0)
        result = 31 * result + (alternatePhoneNum?.hashCode() ?: 0)
        result = 31 * result + (addSource?.hashCode() ?: 0)
        result = 31 * result + (addMedium?.hashCode() ?: 0)
        result = 31 * result + (mailId?.hashCode() ?: 0)
        result = 31 * result + (pincode?.hashCode() ?: 0)
        result = 31 * result + (panNumber?.hashCode() ?: 0)
        result = 31 * result + (gstNumber?.hashCode() ?: 0)
        result = 31 * result + (gstType?.hashCode() ?: 0)
        result = 31 * result + (defaultDistributorId?.hashCode() ?: 0)
        result = 31 * result + (clientStatus?.hashCode() ?: 0)
        result = 31 * result + (clientStatusName?.hashCode() ?: 0)
        // Double.hashCode is derived from the value's bits, so 0.0 and -0.0 hash differently even
        // though they compare equal numerically.
        result = 31 * result + (langitude?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (routeId?.hashCode() ?: 0)
        result = 31 * result + (regionLevel1?.hashCode() ?: 0)
        result = 31 * result + (regionLevel2?.hashCode() ?: 0)
        result = 31 * result + (regionLevel4?.hashCode() ?: 0)
        result = 31 * result + (regionLevel6?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (regionLevel1Name?.hashCode() ?: 0)
        result = 31 * result + (regionLevel2Name?.hashCode() ?: 0)
        result = 31 * result + (regionLevel4Name?.hashCode() ?: 0)
        result = 31 * result + (regionLevel6Name?.hashCode() ?: 0)
        result = 31 * result + (ownerAnniversary?.hashCode() ?: 0)
        result = 31 * result + (regionLevel3?.hashCode() ?: 0)
        result = 31 * result + (regionLevel5?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusUpdateApprove?.hashCode() ?: 0)
        result = 31 * result + (addDate?.hashCode() ?: 0)
        // This delegates to ShyamOutletInfo's own hashCode, so this model's hash only reflects the
        // info's contents if that class defines hashing by content.
        result = 31 * result + (shyamOutletInfo?.hashCode() ?: 0)
        // Nested list hashes are computed on every call by walking each element, so hashing cost
        // grows with the number of addresses, mappings and contacts.
        result = 31 * result + (shippingAddress?.hashCode() ?: 0)
        result = 31 * result + (influencerOutlets?.hashCode() ?: 0)
        result = 31 * result + (leadAndInfluencerMappings?.hashCode() ?: 0)
        result = 31 * result + (billingAddress?.hashCode() ?: 0)
        result = 31 * result + (contactDetails?.hashCode() ?: 0)
        result = 31 * result + (clientBankDetails?.hashCode() ?: 0)
        result = 31 * result + (otherField1?.hashCode() ?: 0)
        result = 31 * result + (otherField2?.hashCode() ?: 0)
        result = 31 * result + (otherField3?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (aadharNumer?.hashCode() ?: 0)
        result = 31 * result + (cluster?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (alternateEmailid?.hashCode() ?: 0)
        result = 31 * result + (routeName?.hashCode() ?: 0)
        result = 31 * result + (outletDocuments?.hashCode() ?: 0)
        result = 31 * result + (reports?.hashCode() ?: 0)
        result = 31 * result + (otherField4?.hashCode() ?: 0)
        result = 31 * result + (otherField5?.hashCode() ?: 0)
        result = 31 * result + (otherField6?.hashCode() ?: 0)
        result = 31 * result + (leadUpdateApprove?.hashCode() ?: 0)
        result = 31 * result + (lostRemarks?.hashCode() ?: 0)
        result = 31 * result + (remarks?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (accountsPersonName?.hashCode() ?: 0)
        result = 31 * result + (licenseName?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (retailerId?.hashCode() ?: 0)
        result = 31 * result + (addTime?.hashCode() ?: 0)
        result = 31 * result + (outletSapDivisions?.hashCode() ?: 0)
        return result
    }

}
