package com.selrerel.abt.client_outlet.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// The parcel is written in the order of the constructor parameters below.
@Parcelize
data class AddClientShyamModel(

    @SerializedName("outletId")
    var outletId: String? = null,

    @SerializedName("outletName")
    var outletName: String? = null,

    @SerializedName("keyPersonName")
    var keyPersonName: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("cityId")
    var cityId: Int?=null,

    @SerializedName("cityName")
    var cityName: String?=null,

    @SerializedName("stateId")
    var stateId: Int?=null,

    @SerializedName("regionId")
    var regionId: Int? = null,

    @SerializedName("districtId")
    var districtId: Int? = null,

    @SerializedName("isPrimeInt")
    var isPrimeInt: Int?=null,

    @SerializedName("type")
    var type: Int?=null,

    @SerializedName("lead")
    var lead: Int?=null,

    @SerializedName("whatsupNo")
    var whatsupNo: String? = null,

    @SerializedName("enquiryFromName")
    var enquiryFromName: String? = null,

    @SerializedName("relatedTo")
    var relatedTo: String? = null,

    @SerializedName("campaign")
    var campaign: String? = null,

    @SerializedName("businessDone")
    var businessDone: String? = null,

    @SerializedName("outletTypeNum")
    var outletTypeNum: Int? = null,

    @SerializedName("outletType")
    var outletType : String? = null,

    @SerializedName("contactPersonName")
    var contactPersonName : String? = null,

    @SerializedName("subType")
    var subType: String? = null,

    @SerializedName("mcId")
    var mcId: String? = null,

    @SerializedName("agentId")
    var agentId: String? = null,

    @SerializedName("mcName")
    var mcName: String? = null,

    @SerializedName("dob")
    var dob: String? = null,

    @SerializedName("adminId")
    var adminId: String? = null,

    @SerializedName("phoneNum")
    var phoneNum: String? = null,

    @SerializedName("alternatePhoneNum")
    var alternatePhoneNum: String? = null,

    @SerializedName("addSource")
    var addSource: String? = null,

    @SerializedName("addMedium")
    var addMedium: String? = null,

    @SerializedName("mailId")
    var mailId: String? = null,

    @SerializedName("pincode")
    var pincode: Int? = null,

    @SerializedName("panNumber")
    var panNumber: String? = null,

    @SerializedName("gstNumber")
    var gstNumber: String? = null,

    @SerializedName("gstType")
    var gstType: Int? = null,

    @SerializedName("defaultDistributorId")
    var defaultDistributorId: String? = null,

    @SerializedName("clientStatus")
    var clientStatus: Int? = null,

    @SerializedName("clientStatusName")
    var clientStatusName : String? = null,

    @SerializedName("langitude")
    var langitude: Double? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("routeId")
    var routeId: Int? =null,

    @SerializedName("regionLevel1")
    var regionLevel1: Int?=null,

    @SerializedName("regionLevel2")
    var regionLevel2: Int?= null,

    @SerializedName("regionLevel4")
    var regionLevel4: Int?=null,

    @SerializedName("regionLevel6")
    var regionLevel6: Int?=null,

    @SerializedName("image")
    var image : String?= null,

    @SerializedName("regionLevel1Name")
    var regionLevel1Name: String?=null,

    @SerializedName("regionLevel2Name")
    var regionLevel2Name: String?=null,

    @SerializedName("regionLevel4Name")
    var regionLevel4Name: String? = null,

    @SerializedName("regionLevel6Name")
    var regionLevel6Name: String? = null,

    @SerializedName("ownerAnniversary")
    var ownerAnniversary : String? = null,

    @SerializedName("regionLevel3")
    var regionLevel3 : Int? = null,

    @SerializedName("regionLevel5")
    var regionLevel5 : Int? = null,

    @SerializedName("status")
    var status : Int? = null,

    @SerializedName("statusUpdateApprove")
    var statusUpdateApprove : Int? = null,

    @SerializedName("addDate")
    var addDate : Long? =null,

    @SerializedName("shyamOutletInfo")
    var shyamOutletInfo : ShyamOutletInfo? = null,

    @SerializedName("shippingAddress")
    var shippingAddress: List<ShippingAddress>? = null,

    @SerializedName("influencerOutlets")
    var influencerOutlets:List<String>? = null,

    @SerializedName("leadAndInfluencerMappings")
    var leadAndInfluencerMappings : List<GetInfluencerOutletsBaseResponse.Data?>? = null,

    @SerializedName("billingAddres")
    var billingAddress: List<BillingAddres>? =null,

    @SerializedName("contactDetails")
    var contactDetails: List<ContactRequestModel>? = null,

    @SerializedName("clientBankDetails")
    var clientBankDetails: List<ClientBankDetailsModel?>? = null,

    @SerializedName("otherField1")
    var otherField1: String?=null,

    @SerializedName("otherField2")
    var otherField2: String?=null,

    @SerializedName("otherField3")
    var otherField3: String?=null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("aadharNumer")
    var aadharNumer: String? = null,

    @SerializedName("cluster")
    var cluster: String? = null,

    @SerializedName("channel")
    var channel: String? = null,

    @SerializedName("alternateEmailid")
    var alternateEmailid: String? = null,

    @SerializedName("routeName")
    var routeName: String?=null,

    @SerializedName("outletDocuments")
    @Expose
    var outletDocuments: List<ClientAgreementDocumentsModel>? =null,

    @SerializedName("reports")
    @Expose
    var reports: List<Report?>? =null,

    @SerializedName("otherField4")
    var otherField4: String? =null,

    @SerializedName("otherField5")
    var otherField5: String? =null,

    @SerializedName("otherField6")
    var otherField6: String? =null,

    @SerializedName("leadUpdateApprove")
    var leadUpdateApprove : Int?=null,

    @SerializedName("lostRemarks")
    var lostRemarks : String? = null,

    @SerializedName("remarks")
    @Expose
    var remarks: String?=null,

    @SerializedName("lastName")
    var lastName : String? = null,

    @SerializedName("accountsPersonName")
    var accountsPersonName : String? =null,

    @SerializedName("licenseName")
    var licenseName : String? = null,

    @SerializedName("bankName")
    var bankName : String? = null,

    @SerializedName("retailerId")
    @Expose
    var retailerId: String? =null,

    @SerializedName("addTime")
    var addTime : Long? = null,

    @SerializedName("outletSapDivisions")
    var outletSapDivisions : List<OutletSapDivision?>?=null,



) : Parcelable {

    // This hand-written override replaces the toString that the data class would otherwise
    // generate, while equals, hashCode, copy and the componentN functions are still generated from
    // every constructor property. The text has no effect on Parcelize output or on the JSON that
    // Gson builds, since both read the properties directly. The only effect is on what appears in
    // logs, debuggers and string templates that embed this object.
    override fun toString(): String {
        return "AddClientShyamModel(outletId=$outletId, outletName=$outletName, keyPersonName=$keyPersonName, address=$address, cityId=$cityId, cityName=$cityName, stateId=$stateId, regionId=$regionId, districtId=$districtId, isPrimeInt=$isPrimeInt, type=$type, lead=$lead, whatsupNo=$whatsupNo, enquiryFromName=$enquiryFromName, relatedTo=$relatedTo, campaign=$campaign, businessDone=$businessDone, outletTypeNum=$outletTypeNum, outletType=$outletType, contactPersonName=$contactPersonName, subType=$subType, mcId=$mcId, agentId=$agentId, mcName=$mcName, dob=$dob, adminId=$adminId, phoneNum=$phoneNum, alternatePhoneNum=$alternatePhoneNum, addSource=$addSource, addMedium=$addMedium, mailId=$mailId, pincode=$pincode, panNumber=$panNumber, gstNumber=$gstNumber, gstType=$gstType, defaultDistributorId=$defaultDistributorId, clientStatus=$clientStatus, clientStatusName=$clientStatusName, langitude=$langitude, latitude=$latitude, routeId=$routeId, regionLevel1=$regionLevel1, regionLevel2=$regionLevel2, regionLevel4=$regionLevel4, regionLevel6=$regionLevel6, image=$image, regionLevel1Name=$regionLevel1Name, regionLevel2Name=$regionLevel2Name, regionLevel4Name=$regionLevel4Name, regionLevel6Name=$regionLevel6Name, ownerAnniversary=$ownerAnniversary, regionLevel3=$regionLevel3, regionLevel5=$regionLevel5, status=$status, statusUpdateApprove=$statusUpdateApprove, addDate=$addDate, shyamOutletInfo=$shyamOutletInfo, shippingAddress=$shippingAddress, influencerOutlets=$influencerOutlets, leadAndInfluencerMappings=$leadAndInfluencerMappings, billingAddress=$billingAddress, contactDetails=$contactDetails, clientBankDetails=$clientBankDetails, otherField1=$otherField1, otherField2=$otherField2, otherField3=$otherField3, gender=$gender, aadharNumer=$aadharNumer, cluster=$cluster, channel=$channel, alternateEmailid=$alternateEmailid, routeName=$routeName, outletDocuments=$outletDocuments, reports=$reports, otherField4=$otherField4, otherField5=$otherField5, otherField6=$otherField6, leadUpdateApprove=$leadUpdateApprove, lostRemarks=$lostRemarks, remarks=$remarks, lastName=$lastName, accountsPersonName=$accountsPersonName, licenseName=$licenseName, bankName=$bankName, retailerId=$retailerId, addTime=$addTime, outletSapDivisions=$outletSapDivisions)"
    }


}
