package com.selrerel.abt.client_outlet.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class AddClientShyamModel(

    @field:SerializedName("outletId")
    private var outletId: String?=null,

    @field:SerializedName("outletName")
    private var outletName: String?=null,

    @field:SerializedName("keyPersonName")
    private var keyPersonName: String?=null,

    @field:SerializedName("address")
    private var address: String?=null,

    @field:SerializedName("cityId")
    private var cityId: Int?=null,

    @field:SerializedName("cityName")
    private var cityName: String?=null,

    @field:SerializedName("stateId")
    private var stateId: Int?=null,

    @field:SerializedName("regionId")
    private var regionId: Int?=null,

    @field:SerializedName("districtId")
    private var districtId: Int?=null,

    @field:SerializedName("isPrimeInt")
    private var isPrimeInt: Int?=null,

    @field:SerializedName("type")
    private var type: Int?=null,

    @field:SerializedName("lead")
    private var lead: Int?=null,

    @field:SerializedName("whatsupNo")
    private var whatsupNo: String?=null,

    @field:SerializedName("enquiryFromName")
    private var enquiryFromName: String?=null,

    @field:SerializedName("relatedTo")
    private var relatedTo: String?=null,

    @field:SerializedName("campaign")
    private var campaign: String?=null,

    @field:SerializedName("businessDone")
    private var businessDone: String?=null,

    @field:SerializedName("outletTypeNum")
    private var outletTypeNum: Int?=null,

    @field:SerializedName("outletType")
    private var outletType: String?=null,

    @field:SerializedName("contactPersonName")
    private var contactPersonName: String?=null,

    @field:SerializedName("subType")
    private var subType: String?=null,

    @field:SerializedName("mcId")
    private var mcId: String?=null,

    @field:SerializedName("agentId")
    private var agentId: String?=null,

    @field:SerializedName("mcName")
    private var mcName: String?=null,

    @field:SerializedName("dob")
    private var dob: String?=null,

    @field:SerializedName("adminId")
    private var adminId: String?=null,

    @field:SerializedName("phoneNum")
    private var phoneNum: String?=null,

    @field:SerializedName("alternatePhoneNum")
    private var alternatePhoneNum: String?=null,

    @field:SerializedName("addSource")
    private var addSource: String?=null,

    @field:SerializedName("addMedium")
    private var addMedium: String?=null,

    @field:SerializedName("mailId")
    private var mailId: String?=null,

    @field:SerializedName("pincode")
    private var pincode: Int?=null,

    @field:SerializedName("panNumber")
    private var panNumber: String?=null,

    @field:SerializedName("gstNumber")
    private var gstNumber: String?=null,

    @field:SerializedName("gstType")
    private var gstType: Int?=null,

    @field:SerializedName("defaultDistributorId")
    private var defaultDistributorId: String?=null,

    @field:SerializedName("clientStatus")
    private var clientStatus: Int?=null,

    @field:SerializedName("clientStatusName")
    private var clientStatusName: String?=null,

    @field:SerializedName("langitude")
    private var langitude: Double?=null,

    @field:SerializedName("latitude")
    private var latitude: Double?=null,

    @field:SerializedName("routeId")
    private var routeId: Int?=null,

    @field:SerializedName("regionLevel1")
    private var regionLevel1: Int?=null,

    @field:SerializedName("regionLevel2")
    private var regionLevel2: Int?=null,

    @field:SerializedName("regionLevel4")
    private var regionLevel4: Int?=null,

    @field:SerializedName("regionLevel6")
    private var regionLevel6: Int?=null,

    @field:SerializedName("image")
    private var image: String?=null,

    @field:SerializedName("regionLevel1Name")
    private var regionLevel1Name: String?=null,

    @field:SerializedName("regionLevel2Name")
    private var regionLevel2Name: String?=null,

    @field:SerializedName("regionLevel4Name")
    private var regionLevel4Name: String?=null,

    @field:SerializedName("regionLevel6Name")
    private var regionLevel6Name: String?=null,

    @field:SerializedName("ownerAnniversary")
    private var ownerAnniversary: String?=null,

    @field:SerializedName("regionLevel3")
    private var regionLevel3: Int?=null,

    @field:SerializedName("regionLevel5")
    private var regionLevel5: Int?=null,

    @field:SerializedName("status")
    private var status: Int?=null,

    @field:SerializedName("statusUpdateApprove")
    private var statusUpdateApprove: Int?=null,

    @field:SerializedName("addDate")
    private var addDate: Long?=null,

    @field:SerializedName("shyamOutletInfo")
    private var shyamOutletInfo:ShyamOutletInfo?=null,

    @field:SerializedName("shippingAddress")
    var shippingAddress:List<ShippingAddress>?=null,

    @field:SerializedName("influencerOutlets")
    var influencerOutlets:List<String>?=null,

    @field:SerializedName("leadAndInfluencerMappings")
    var leadAndInfluencerMappings: List<GetInfluencerOutletsBaseResponse.Data>? = null,

    @field:SerializedName("billingAddress")
    var billingAddress:List<BillingAddres>?=null,

    @field:Expose
    @field:SerializedName("contactDetails")
    var contactDetails: List<ContactRequestModel>? = null,

    @field:Expose
    @field:SerializedName("clientBankDetails")
    var clientBankDetails: List<ClientBankDetailsModel>? = null,

    @field:SerializedName("otherField1")
    private var otherField1: String?=null,

    @field:SerializedName("otherField2")
    private var otherField2: String?=null,

    @field:SerializedName("otherField3")
    private var otherField3: String?=null,

    @field:SerializedName("gender")
    private var gender: String?=null,

    @field:SerializedName("aadharNumer")
    private var aadharNumer: String?=null,

    @field:SerializedName("cluster")
    private var cluster: String?=null,

    @field:SerializedName("channel")
    private var channel: String?=null,

    @field:SerializedName("alternateEmailid")
    private var alternateEmailid: String?=null,

    @field:SerializedName("routeName")
    private var routeName: String?=null,

    @field:Expose
    @field:SerializedName("outletDocuments")
    var outletDocuments: List<ClientAgreementDocumentsModel>? = null,

    @field:Expose
    @field:SerializedName("reports")
    var reports: List<Report>? = null,

    @field:SerializedName("otherField4")
    private var otherField4: String?=null,

    @field:SerializedName("otherField5")
    private var otherField5: String?=null,

    @field:SerializedName("otherField6")
    private var otherField6: String?=null,

    @field:SerializedName("leadUpdateApprove")
    private var leadUpdateApprove: Int?=null,

    @field:Expose
    @field:SerializedName("lostRemarks")
    private var lostRemarks: String?=null,

    @field:Expose
    @field:SerializedName("remarks")
    private var remarks: String?=null,

    @field:Expose
    @field:SerializedName("lastName")
    private var lastName: String?=null,

    @field:Expose
    @field:SerializedName("accountsPersonName")
    private var accountsPersonName: String?=null,

    @field:Expose
    @field:SerializedName("licenseName")
    private var licenseName: String?=null,

    @field:Expose
    @field:SerializedName("bankName")
    private var bankName: String?=null,

    @field:Expose
    @field:SerializedName("retailerId")
    private var retailerId: String?=null,

    @field:SerializedName("addTime")
    private var addTime: Long?=null,

    @field:SerializedName("outletSapDivisions")
    var outletSapDivisions: List<OutletSapDivision> ? = null
) : Parcelable
