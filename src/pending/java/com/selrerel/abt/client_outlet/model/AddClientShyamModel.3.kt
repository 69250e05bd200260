package com.selrerel.abt.client_outlet.model

import json.JsonExcludedField
import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable

// Holds the client outlet's identity, address, region, status and contact data,
// and compares two instances for equality.
data class AddClientShyamModel(
    @field:JsonFieldName("outletId") var outletId: String? = null,
    @field:JsonFieldName("outletName") var outletName: String? = null,
    @field:JsonFieldName("keyPersonName") var keyPersonName: String? = null,
    @field:JsonFieldName("address") var address: String? = null,
    @field:JsonFieldName("cityId") var cityId: Int? = null,
    @field:JsonFieldName("cityName") var cityName: String? = null,
    @field:JsonFieldName("stateId") var stateId: Int? = null,
    @field:JsonFieldName("regionId") var regionId: Int? = null,
    @field:JsonFieldName("districtId") var districtId: Int? = null,
    @field:JsonFieldName("isPrimeInt") var isPrimeInt: Int? = null,
    @field:JsonFieldName("type") var type: Int? = null,
    @field:JsonFieldName("lead") var lead: Int? = null,
    @field:JsonFieldName("whatsupNo") var whatsupNo: String? = null,
    @field:JsonFieldName("enquiryFromName") var enquiryFromName: String? = null,
    @field:JsonFieldName("relatedTo") var relatedTo: String? = null,
    @field:JsonFieldName("campaign") var campaign: String? = null,
    @field:JsonFieldName("businessDone") var businessDone: String? = null,
    @field:JsonFieldName("outletTypeNum") var outletTypeNum: Int? = null,
    @field:JsonFieldName("outletType") var outletType: String? = null,
    @field:JsonFieldName("contactPersonName") var contactPersonName: String? = null,
    @field:JsonFieldName("subType") var subType: String? = null,
    @field:JsonFieldName("mcId") var mcId: String? = null,
    @field:JsonFieldName("agentId") var agentId: String? = null,
    @field:JsonFieldName("mcName") var mcName: String? = null,
    @field:JsonFieldName("dob") var dob: String? = null,
    @field:JsonFieldName("adminId") var adminId: String? = null,
    @field:JsonFieldName("phoneNum") var phoneNum: String? = null,
    @field:JsonFieldName("alternatePhoneNum") var alternatePhoneNum: String? = null,
    @field:JsonFieldName("addSource") var addSource: String? = null,
    @field:JsonFieldName("addMedium") var addMedium: String? = null,
    @field:JsonFieldName("mailId") var mailId: String? = null,
    @field:JsonFieldName("pincode") var pincode: Int? = null,
    @field:JsonFieldName("panNumber") var panNumber: String? = null,
    @field:JsonFieldName("gstNumber") var gstNumber: String? = null,
    @field:JsonFieldName("gstType") var gstType: Int? = null,
    @field:JsonFieldName("defaultDistributorId") var defaultDistributorId: String? = null,
    @field:JsonFieldName("clientStatus") var clientStatus: Int? = null,
    @field:JsonFieldName("clientStatusName") var clientStatusName: String? = null,
    @field:JsonFieldName("langitude") var langitude: Double? = null,
    @field:JsonFieldName("latitude") var latitude: Double? = null,
    @field:JsonFieldName("routeId") var routeId: Int? = null,
    @field:JsonFieldName("regionLevel1") var regionLevel1: Int? = null,
    @field:JsonFieldName("regionLevel2") var regionLevel2: Int? = null,
    @field:JsonFieldName("regionLevel4") var regionLevel4: Int? = null,
    @field:JsonFieldName("regionLevel6") var regionLevel6: Int? = null,
    @field:JsonFieldName("image") var image: String? = null,
    @field:JsonFieldName("regionLevel1Name") var regionLevel1Name: String? = null,
    @field:JsonFieldName("regionLevel2Name") var regionLevel2Name: String? = null,
    @field:JsonFieldName("regionLevel4Name") var regionLevel4Name: String? = null,
    @field:JsonFieldName("regionLevel6Name") var regionLevel6Name: String? = null,
    @field:JsonFieldName("ownerAnniversary") var ownerAnniversary: String? = null,
    @field:JsonFieldName("regionLevel3") var regionLevel3: Int? = null,
    @field:JsonFieldName("regionLevel5") var regionLevel5: Int? = null,
    @field:JsonFieldName("status") var status: Int? = null,
    @field:JsonFieldName("statusUpdateApprove") var statusUpdateApprove: Int? = null,
    @field:JsonFieldName("addDate") var addDate: Long? = null,
    @field:JsonFieldName("shyamOutletInfo") var shyamOutletInfo: ShyamOutletInfo? = null,
    @field:JsonFieldName("shippingAddress") var shippingAddress: List<ShippingAddress>? = null,
    @field:JsonFieldName("influencerOutlets") var influencerOutlets: List<String>? = null,
    @field:JsonFieldName("leadAndInfluencerMappings") var leadAndInfluencerMappings: List<GetInfluencerOutletsBaseResponse.Data>? = null,
    @field:JsonFieldName("billingAddress") var billingAddress: List<BillingAddres>? = null,
    @field:JsonExcludedField
    @field:JsonFieldName("contactDetails") var contactDetails: List<ContactRequestModel>? = null,
    @field:JsonFieldName("otherField1") var otherField1: String? = null,
) : Parcelable {

    // Overrides the data class's generated equality with an explicit field-by-field check. Two
    // instances are equal only when every listed property matches. A property left out of this
    // chain is ignored by equality, so a newly added field must be given its own line here.
    override fun equals(other: Any?): Boolean {

        // Short-cut for the same reference, which also makes equality reflexive without walking
        // the whole chain.
        if (this === other) return true
        // Compares exact runtime classes rather than using `is`, so an instance of a subclass is
        // never equal to a plain instance. This keeps the check symmetric. A null `other` yields a
        // null class, which differs from this class, so null always returns false here.
        if (javaClass != other?.javaClass) return false

        // Smart cast, which is valid because the class check above has already passed.
        other as AddClientShyamModel

        // Each `!=` on these nullable properties is null-safe. Two nulls count as equal, and null
        // against any value counts as different. Checks stop at the first mismatch, so the order
        // affects only speed, never the result.
        if (outletId != other.outletId) return false
        if (outletName != other.outletName) return false
        if (keyPersonName != other.keyPersonName) return false
        if (address != other.address) return false
        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (stateId != other.stateId) return false
        if (regionId != other.regionId) return false
        if (districtId != other.districtId) return false
        if (isPrimeInt != other.isPrimeInt) return false
        if (type != other.type) return false
        if (lead != other.lead) return false
        if (whatsupNo != other.whatsupNo) return false
        if (enquiryFromName != other.enquiryFromName) return false
        if (relatedTo != other.relatedTo) return false
        if (campaign != other.campaign) return false
        if (businessDone != other.businessDone) return false
        if (outletTypeNum != other.outletTypeNum) return false
        if (outletType != other.outletType) return false
        if (contactPersonName != other.contactPersonName) return false
        if (subType != other.subType) return false
        if (mcId != other.mcId) return false
        if (agentId != other.agentId) return false
        if (mcName != other.mcName) return false
        if (dob != other.dob) return false
        if (adminId != other.adminId) return false
        if (phoneNum != other.phoneNum) return false
        if (alternatePhoneNum != other.alternatePhoneNum) return false
        if (addSource != other.addSource) return false
        if (addMedium != other.addMedium) return false
        if (mailId != other.mailId) return false
        if (pincode != other.pincode) return false
        if (panNumber != other.panNumber) return false
        if (gstNumber != other.gstNumber) return false
        if (gstType != other.gstType) return false
        if (defaultDistributorId != other.defaultDistributorId) return false
        if (clientStatus != other.clientStatus) return false
        if (clientStatusName != other.clientStatusName) return false
        // The coordinates are nullable Doubles, so they are compared with `equals` rather than
        // IEEE rules. As a result NaN equals NaN, while 0.0 and -0.0 count as different.
        // Coordinates that differ only by floating-point rounding are unequal.
        if (langitude != other.langitude) return false
        if (latitude != other.latitude) return false
        if (routeId != other.routeId) return false
        if (regionLevel1 != other.regionLevel1) return false
        if (regionLevel2 != other.regionLevel2) return false
        if (regionLevel4 != other.regionLevel4) return false
        if (regionLevel6 != other.regionLevel6) return false
        if (image != other.image) return false
        if (regionLevel1Name != other.regionLevel1Name) return false
        if (regionLevel2Name != other.regionLevel2Name) return false
        if (regionLevel4Name != other.regionLevel4Name) return false
        if (regionLevel6Name != other.regionLevel6Name) return false
        if (ownerAnniversary != other.ownerAnniversary) return false
        if (regionLevel3 != other.regionLevel3) return false
        if (regionLevel5 != other.regionLevel5) return false
        if (status != other.status) return false
        if (statusUpdateApprove != other.statusUpdateApprove) return false
        // `addDate` is a boxed Long compared by value, so the same timestamp held in two separate
        // boxes still matches.
        if (addDate != other.addDate) return false
        // `shyamOutletInfo` is compared through its own `equals`. Equality here is therefore only
        // as deep as that type defines it.
        if (shyamOutletInfo != other.shyamOutletInfo) return false
        // List properties are compared through `List.equals`, which checks element by element in
        // order. The same addresses in a different order make the models unequal. An empty list
        // and null are also unequal.
        if (shippingAddress != other.shippingAddress) return false
        // The `influencerOutlets` strings are order-sensitive, like the other lists. Duplicate
        // entries count toward the comparison.
        if (influencerOutlets != other.influencerOutlets) return false
        if (leadAndInfluencerMappings != other.leadAndInfluencerMappings) return false
        if (billingAddress != other.billingAddress) return false
        // `contactDetails` is marked to be excluded from JSON, yet it still takes part in
        // equality. Two models that serialize identically can therefore compare unequal when their
        // contact lists differ.
        if (contactDetails != other.contactDetails) return false
        if (clientBankDetails != other.clientBankDetails) return false
        if (otherField1 != other.otherField1) return false
        if (otherField2 != other.otherField2) return false
        if (otherField3 != other.otherField3) return false
        if (gender != other.gender) return false
        if (aadharNumer != other.aadharNumer) return false
        if (cluster != other.cluster) return false
        if (channel != other.channel) return false
        if (alternateEmailid != other.alternateEmailid) return false
        if (routeName != other.routeName) return false
        if (outletDocuments != other.outletDocuments) return false
        if (reports != other.reports) return false
        if (otherField4 != other.otherField4) return false
        if (otherField5 != other.otherField5) return false
        if (otherField6 != other.otherField6) return false
        if (leadUpdateApprove != other.leadUpdateApprove) return false
        if (lostRemarks != other.lostRemarks) return false
        if (remarks != other.remarks) return false
        if (lastName != other.lastName) return false
        if (accountsPersonName != other.accountsPersonName) return false
        if (licenseName != other.licenseName) return false
        if (bankName != other.bankName) return false
        if (retailerId != other.retailerId) return false
        if (addTime != other.addTime) return false
        if (outletSapDivisions != other.outletSapDivisions) return false

        // Reached only when every compared property matched.
        return true
    }

}
