package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import json.Required
import android.os.Parcelable

data class AddClientShyamModel(
    @JsonFieldName("outletId")
    val outletId: String?,
    @JsonFieldName("outletName")
    val outletName: String?,
    @JsonFieldName("keyPersonName")
    val keyPersonName: String?,
    @JsonFieldName("address")
    val address: String?,
    @JsonFieldName("cityId")
    val cityId: Int?,
    @JsonFieldName("cityName")
    val cityName: String?,
    @JsonFieldName("stateId")
    val stateId: Int?,
    @JsonFieldName("regionId")
    val regionId: Int?,
    @JsonFieldName("districtId")
    val districtId: Int?,
    @JsonFieldName("isPrimeInt")
    val isPrimeInt: Int?,
    @JsonFieldName("type")
    val type: Int?,
    @JsonFieldName("lead")
    val lead: Int?,
    @JsonFieldName("whatsupNo")
    val whatsupNo: String?,
    @JsonFieldName("enquiryFromName")
    val enquiryFromName: String?,
    @JsonFieldName("relatedTo")
    val relatedTo: String?,
    @JsonFieldName("campaign")
    val campaign: String?,
    @JsonFieldName("businessDone")
    val businessDone: String?,
    @JsonFieldName("outletTypeNum")
    val outletTypeNum: Int?,
    @JsonFieldName("outletType")
    val outletType: String?,
    @JsonFieldName("contactPersonName")
    val contactPersonName: String?,
    @JsonFieldName("subType")
    val subType: String?,
    @JsonFieldName("mcId")
    val mcId: String?,
    @JsonFieldName("agentId")
    val agentId: String?,
    @JsonFieldName("mcName")
    val mcName: String?,
    @JsonFieldName("dob")
    val dob: String?,
    @JsonFieldName("adminId")
    val adminId: String?,
    @JsonFieldName("phoneNum")
    val phoneNum: String?,
    @JsonFieldName("alternatePhoneNum")
    val alternatePhoneNum: String?,
    @JsonFieldName("addSource")
    val addSource: String?,
    @JsonFieldName("addMedium")
    val addMedium: String?,
    @JsonFieldName("mailId")
    val mailId: String?,
    @JsonFieldName("pincode")
    val pincode: Int?,
    @JsonFieldName("panNumber")
    val panNumber: String?,
    @JsonFieldName("gstNumber")
    val gstNumber: String?,
    @JsonFieldName("gstType")
    val gstType: Int?,
    @JsonFieldName("defaultDistributorId")
    val defaultDistributorId: String?,
    @JsonFieldName("clientStatus")
    val clientStatus: Int?,
    @JsonFieldName("clientStatusName")
    val clientStatusName: String?,
    @JsonFieldName("langitude")
    val langitude: Double?,
    @JsonFieldName("latitude")
    val latitude: Double?,
    @JsonFieldName("routeId")
    val routeId: Int?,
    @JsonFieldName("regionLevel1")
    val regionLevel1: Int?,
    @JsonFieldName("regionLevel2")
    val regionLevel2: Int?,
    @JsonFieldName("regionLevel4")
    val regionLevel4: Int?,
    @JsonFieldName("regionLevel6")
    val regionLevel6: Int?,
    @JsonFieldName("image")
    val image: String?,
    @JsonFieldName("regionLevel1Name")
    val regionLevel1Name: String?,
    @JsonFieldName("regionLevel2Name")
    val regionLevel2Name: String?,
    @JsonFieldName("regionLevel4Name")
    val regionLevel4Name: String?,
    @JsonFieldName("regionLevel6Name")
    val regionLevel6Name: String?,
    @JsonFieldName("ownerAnniversary")
    val ownerAnniversary: String?,
    @JsonFieldName("regionLevel3")
    val regionLevel3: Int?,
    @JsonFieldName("regionLevel5")
    val regionLevel5: Int?,
    @JsonFieldName("status")
    val status: Int?,
    @JsonFieldName("statusUpdateApprove")
    val statusUpdateApprove: Int?,
    @JsonFieldName("addDate")
    val addDate: Long?,
    @JsonFieldName("shyamOutletInfo")
    val shyamOutletInfo: ShyamOutletInfo?,
    @JsonFieldName("shippingAddress")
    val shippingAddress: List<ShippingAddress?>?,
    @JsonFieldName("influencerOutlets")
    val influencerOutlets: List<String?>?,
    @JsonFieldName("leadAndInfluencerMappings")
    val leadAndInfluencerMappings: List<GetInfluencerOutletsBaseResponse.Data?>?,
    @JsonFieldName("billingAddress")
    val billingAddress: List<BillingAddres?>?,
    @JsonFieldName("contactDetails")
    @Required
    val contactDetails: List<ContactRequestModel?>?,
    @JsonFieldName("otherField1")
    val otherField1: String?,
) : Parcelable {

    // Returns 0 because no parcelled field is a file descriptor; Parcelable requires
    // CONTENTS_FILE_DESCRIPTOR to be set only when one is.
    override fun describeContents(): Int {
        return 0
    }
}
