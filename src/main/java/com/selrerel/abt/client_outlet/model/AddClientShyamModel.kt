/*
 * Carries one outlet record in two forms: JSON read and written by Gson, and a Parcelable passed
 * between Android components. The outer class holds flat outlet fields plus lists of the nested
 * classes declared inside it. Gson fills each property from the JSON key in its SerializedName
 * annotation. The parcelize plugin generates the parcel writing and reading code from each primary
 * constructor. No method runs here, so there is no call order to keep. A whole object graph, with
 * its address, contact, bank and document lists, travels as one unit through both JSON and a
 * Parcel.
 */
package com.selrerel.abt.client_outlet.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Keep
@Parcelize
class AddClientShyamModel(

    @field:SerializedName("outletId")
    var outletId: String?=null,

    @field:SerializedName("outletName")
    var outletName: String?=null,

    @field:SerializedName("keyPersonName")
    var keyPersonName: String?=null,

    @field:SerializedName("address")
    var address: String?=null,

    @field:SerializedName("cityId")
    var cityId: Int?=null,

    @field:SerializedName("cityName")
    var cityName: String?=null,

    @field:SerializedName("stateId")
    var stateId: Int?=null,

    @field:SerializedName("regionId")
    var regionId: Int?=null,

    @field:SerializedName("districtId")
    var districtId: Int?=null,

    @field:SerializedName("isPrimeInt")
    var isPrimeInt: Int?=null,

    @field:SerializedName("type")
    var type: Int?=null,

    @field:SerializedName("lead")
    var lead: Int?=null,

    @field:SerializedName("whatsupNo")
    var whatsupNo: String?=null,

    @field:SerializedName("enquiryFromName")
    var enquiryFromName: String?=null,

    @field:SerializedName("relatedTo")
    var relatedTo: String?=null,

    @field:SerializedName("campaign")
    var campaign: String?=null,

    @field:SerializedName("businessDone")
    var businessDone: String?=null,

    @field:SerializedName("outletTypeNum")
    var outletTypeNum: Int?=null,

    @field:SerializedName("outletType")
    var outletType: String?=null,

    @field:SerializedName("contactPersonName")
    var contactPersonName: String?=null,

    @field:SerializedName("subType")
    var subType: String?=null,

    @field:SerializedName("mcId")
    var mcId: String?=null,

    @field:SerializedName("agentId")
    var agentId: String?=null,

    @field:SerializedName("mcName")
    var mcName: String?=null,

    @field:SerializedName("dob")
    var dob: String?=null,

    @field:SerializedName("adminId")
    var adminId: String?=null,

    @field:SerializedName("phoneNum")
    var phoneNum: String?=null,

    @field:SerializedName("alternatePhoneNum")
    var alternatePhoneNum: String?=null,

    @field:SerializedName("addSource")
    var addSource: String?=null,

    @field:SerializedName("addMedium")
    var addMedium: String?=null,

    @field:SerializedName("mailId")
    var mailId: String?=null,

    @field:SerializedName("pincode")
    var pincode: Int?=null,

    @field:SerializedName("panNumber")
    var panNumber: String?=null,

    @field:SerializedName("gstNumber")
    var gstNumber: String?=null,

    @field:SerializedName("gstType")
    var gstType: Int?=null,

    @field:SerializedName("defaultDistributorId")
    var defaultDistributorId: String?=null,

    @field:SerializedName("clientStatus")
    var clientStatus: Int?=null,

    @field:SerializedName("clientStatusName")
    var clientStatusName: String?=null,

    @field:SerializedName("langitude")
    var langitude: Double?=null,

    @field:SerializedName("latitude")
    var latitude: Double?=null,

    @field:SerializedName("routeId")
    var routeId: Int?=null,

    @field:SerializedName("regionLevel1")
    var regionLevel1: Int?=null,

    @field:SerializedName("regionLevel2")
    var regionLevel2: Int?=null,

    @field:SerializedName("regionLevel4")
    var regionLevel4: Int?=null,

    @field:SerializedName("regionLevel6")
    var regionLevel6: Int?=null,

    @field:SerializedName("image")
    var image: String?=null,

    @field:SerializedName("regionLevel1Name")
    var regionLevel1Name: String?=null,

    @field:SerializedName("regionLevel2Name")
    var regionLevel2Name: String?=null,

    @field:SerializedName("regionLevel4Name")
    var regionLevel4Name: String?=null,

    @field:SerializedName("regionLevel6Name")
    var regionLevel6Name: String?=null,

    @field:SerializedName("ownerAnniversary")
    var ownerAnniversary: String?=null,

    @field:SerializedName("regionLevel3")
    var regionLevel3: Int?=null,

    @field:SerializedName("regionLevel5")
    var regionLevel5: Int?=null,

    @field:SerializedName("status")
    var status: Int?=null,

    @field:SerializedName("statusUpdateApprove")
    var statusUpdateApprove: Int?=null,

    @field:SerializedName("addDate")
    var addDate: Long?=null,

    @field:SerializedName("shyamOutletInfo")
    var shyamOutletInfo:ShyamOutletInfo?=null,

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
    var otherField1: String?=null,

    @field:SerializedName("otherField2")
    var otherField2: String?=null,

    @field:SerializedName("otherField3")
    var otherField3: String?=null,

    @field:SerializedName("gender")
    var gender: String?=null,

    @field:SerializedName("aadharNumer")
    var aadharNumer: String?=null,

    @field:SerializedName("cluster")
    var cluster: String?=null,

    @field:SerializedName("channel")
    var channel: String?=null,

    @field:SerializedName("alternateEmailid")
    var alternateEmailid: String?=null,

    @field:SerializedName("routeName")
    var routeName: String?=null,

    @field:Expose
    @field:SerializedName("outletDocuments")
    var outletDocuments: List<ClientAgreementDocumentsModel>? = null,

    @field:Expose
    @field:SerializedName("reports")
    var reports: List<Report>? = null,

    @field:SerializedName("otherField4")
    var otherField4: String?=null,

    @field:SerializedName("otherField5")
    var otherField5: String?=null,

    @field:SerializedName("otherField6")
    var otherField6: String?=null,

    @field:SerializedName("leadUpdateApprove")
    var leadUpdateApprove: Int?=null,

    @field:Expose
    @field:SerializedName("lostRemarks")
    var lostRemarks: String?=null,

    @field:Expose
    @field:SerializedName("remarks")
    var remarks: String?=null,

    @field:Expose
    @field:SerializedName("lastName")
    var lastName: String?=null,

    @field:Expose
    @field:SerializedName("accountsPersonName")
    var accountsPersonName: String?=null,

    @field:Expose
    @field:SerializedName("licenseName")
    var licenseName: String?=null,

    @field:Expose
    @field:SerializedName("bankName")
    var bankName: String?=null,

    @field:Expose
    @field:SerializedName("retailerId")
    var retailerId: String?=null,

    @field:SerializedName("addTime")
    var addTime: Long?=null,

    @field:SerializedName("createDate")
    var createDate: String?=null,

    @field:SerializedName("outletSapDivisions")
    var outletSapDivisions: List<OutletSapDivision> ? = null
) : Parcelable {

    // Single block carried under the outlet's shyamOutletInfo key. As a data class, its equals,
    // hashCode and copy cover every constructor property. Copy is shallow, so its lists are shared
    // with the source. businessDone, relatedTo, campaign and outletSapDivisions repeat keys that
    // the outer class also has. Gson fills each one from its own JSON level, so the two copies are
    // independent and can hold different values. divisions and distChannels are marked RawValue,
    // so parcelize writes their elements with Parcel.writeValue. Each element at runtime must be a
    // type that writeValue accepts, or writing the parcel throws.
    @Parcelize
    data class ShyamOutletInfo(
        @field:SerializedName("documentType")
        var documentType: Int? = null,
        @field:SerializedName("documentTypeId")
        var documentTypeId: Int? = null,
        @field:SerializedName("document")
        var document: String? = null,
        @field:SerializedName("documentImage")
        var documentImage: String? = null,
        @field:SerializedName("parentCode")
        var parentCode: String? = null,
        @field:SerializedName("businessDone")
        var businessDone: String? = null,
        @field:SerializedName("relatedTo")
        var relatedTo: String? = null,
        @field:SerializedName("category")
        var category: String? = null,
        @field:SerializedName("parentName")
        var parentName: String? = null,
        @field:SerializedName("lastParentCode")
        var lastParentCode: String? = null,
        @field:SerializedName("counterPotential")
        var counterPotential: Int? = null,
        @field:SerializedName("creditLimit")
        var creditLimit: Double? = null,
        @field:SerializedName("technicalSalesMappingCode")
        var technicalSalesMappingCode: String? = null,
        @field:SerializedName("technicalSalesMappingCodeName")
        var technicalSalesMappingCodeName: String? = null,
        @field:SerializedName("node")
        var node: Int? = null,
        @field:SerializedName("enrollmentDate")
        var enrollmentDate: String? = null,
        @field:SerializedName("campaign")
        var campaign: String? = null,
        @field:SerializedName("outletSapDivisions")
        var outletSapDivisions: List<OutletSapDivision>? = null,
        @field:SerializedName("divisions")
        var divisions: List<@RawValue DistributorNamesModel>? = null,
        @field:SerializedName("distChannels")
        var distChannels: List<@RawValue DistributorNamesModel>? = null,
        @field:SerializedName("organizations")
        var organizations: List<String>? = null
    ) : Parcelable

    // Ties a SAP code to a division, a distribution channel and an organization, each held as a
    // string id plus a display name. The type is used both in the outer outletSapDivisions list
    // and in ShyamOutletInfo.outletSapDivisions, so changing its fields changes both JSON shapes.
    // Every value is a String, including the ids. Gson turns a bare JSON number such as 10 into
    // the text "10", but an object or array under one of these keys makes parsing fail.
    @Parcelize
    data class OutletSapDivision(
        @field:SerializedName("outletSapCode")
        var outletSapCode: String? = null,
        @field:SerializedName("divisionId")
        var divisionId: String? = null,
        @field:SerializedName("divisionName")
        var divisionName: String? = null,
        @field:SerializedName("distChannelId")
        var distChannelId: String? = null,
        @field:SerializedName("distChannelName")
        var distChannelName: String? = null,
        @field:SerializedName("organization")
        var organization: String? = null,
        @field:SerializedName("reconsilationAccountNo")
        var reconsilationAccountNo: String? = null
    ) : Parcelable

    // One delivery address, kept in a list because an outlet can carry several. Its shape is close
    // to BillingAddres but not the same. It has status and regionLevel1Name, which BillingAddres
    // lacks. It lacks billing-only keys such as billingAddressID, routeIds and contactDetails, so
    // moving data between the two types means mapping field by field. pincode is Int?: a quoted
    // "012345" from the server parses to 12345 and loses its leading zero, and a value outside Int
    // range makes Gson throw. latitude and langitude are Double?, and they stay null rather than
    // zero when absent.
    @Parcelize
    data class ShippingAddress(
        @field:SerializedName("id")
        var id: Int? = null,
        @field:SerializedName("outletId")
        var outletId: String? = null,
        @field:SerializedName("accountName")
        var accountName: String? = null,
        @field:SerializedName("address1")
        var address1: String? = null,
        @field:SerializedName("address2")
        var address2: String? = null,
        @field:SerializedName("contactPerson")
        var contactPerson: String? = null,
        @field:SerializedName("emailId")
        var emailId: String? = null,
        @field:SerializedName("gstNumberOfCustomer")
        var gstNumberOfCustomer: String? = null,
        @field:SerializedName("panNo")
        var panNo: String? = null,
        @field:SerializedName("phoneNo1")
        var phoneNo1: String? = null,
        @field:SerializedName("phoneNo2")
        var phoneNo2: String? = null,
        @field:SerializedName("countryId")
        var countryId: Int? = null,
        @field:SerializedName("countryName")
        var countryName: String? = null,
        @field:SerializedName("stateId")
        var stateId: Int? = null,
        @field:SerializedName("stateName")
        var stateName: String? = null,
        @field:SerializedName("stateCode")
        var stateCode: String? = null,
        @field:SerializedName("cityId")
        var cityId: Int? = null,
        @field:SerializedName("cityName")
        var cityName: String? = null,
        @field:SerializedName("districtName")
        var districtName: String? = null,
        @field:SerializedName("pincode")
        var pincode: Int? = null,
        @field:SerializedName("shippingAddressID")
        var shippingAddressID: String? = null,
        @field:SerializedName("crmId")
        var crmId: Int? = null,
        @field:SerializedName("isDefault")
        var isDefault: Int? = null,
        @field:SerializedName("adminId")
        var adminId: String? = null,
        @field:SerializedName("regionLevel1")
        var regionLevel1: Int? = null,
        @field:SerializedName("regionLevel2")
        var regionLevel2: Int? = null,
        @field:SerializedName("status")
        var status: Int? = null,
        @field:SerializedName("regionLevel2Name")
        var regionLevel2Name: String? = null,
        @field:SerializedName("regionLevel1Name")
        var regionLevel1Name: String? = null,
        @field:SerializedName("regionLevel3")
        var regionLevel3: Int? = null,
        @field:SerializedName("regionLevel4")
        var regionLevel4: Int? = null,
        @field:SerializedName("regionLevel4Name")
        var regionLevel4Name: String? = null,
        @field:SerializedName("regionLevel5")
        var regionLevel5: Int? = null,
        @field:SerializedName("regionLevel6")
        var regionLevel6: Int? = null,
        @field:SerializedName("regionLevel6Name")
        var regionLevel6Name: String? = null,
        @field:SerializedName("sapCode")
        var sapCode: String? = null,
        @field:SerializedName("houseNumberAndStreet")
        var houseNumberAndStreet: String? = null,
        @field:SerializedName("panImage")
        var panImage: String? = null,
        @field:SerializedName("gstImage")
        var gstImage: String? = null,
        @field:SerializedName("blockName")
        var blockName: String? = null,
        @field:SerializedName("regionName")
        var regionName: String? = null,
        @field:SerializedName("zoneName")
        var zoneName: String? = null,
        @field:SerializedName("latitude")
        var latitude: Double? = null,
        @field:SerializedName("langitude")
        var langitude: Double? = null
    ) : Parcelable

    // One billing address; the outer billingAddress key holds a list of them. The property
    // outletContacts is read from and written to the JSON key contactDetails. That is the same key
    // the outer class uses for its own contact list, so the wire name matches while the Kotlin
    // names differ. routeIds is declared as a concrete ArrayList, so Gson builds an ArrayList of
    // integers. A JSON null leaves it null, not empty. The type carries shippingAddressID
    // alongside billingAddressID, both as strings, while id and crmId are Int?.
    @Parcelize
    data class BillingAddres(
        @field:SerializedName("id")
        var id: Int? = null,
        @field:SerializedName("outletId")
        var outletId: String? = null,
        @field:SerializedName("accountName")
        var accountName: String? = null,
        @field:SerializedName("address1")
        var address1: String? = null,
        @field:SerializedName("address2")
        var address2: String? = null,
        @field:SerializedName("contactPerson")
        var contactPerson: String? = null,
        @field:SerializedName("emailId")
        var emailId: String? = null,
        @field:SerializedName("gstNumberOfCustomer")
        var gstNumberOfCustomer: String? = null,
        @field:SerializedName("panNo")
        var panNo: String? = null,
        @field:SerializedName("phoneNo1")
        var phoneNo1: String? = null,
        @field:SerializedName("phoneNo2")
        var phoneNo2: String? = null,
        @field:SerializedName("countryId")
        var countryId: Int? = null,
        @field:SerializedName("countryName")
        var countryName: String? = null,
        @field:SerializedName("stateId")
        var stateId: Int? = null,
        @field:SerializedName("stateName")
        var stateName: String? = null,
        @field:SerializedName("stateCode")
        var stateCode: String? = null,
        @field:SerializedName("cityId")
        var cityId: Int? = null,
        @field:SerializedName("cityName")
        var cityName: String? = null,
        @field:SerializedName("districtName")
        var districtName: String? = null,
        @field:SerializedName("pincode")
        var pincode: Int? = null,
        @field:SerializedName("shippingAddressID")
        var shippingAddressID: String? = null,
        @field:SerializedName("crmId")
        var crmId: Int? = null,
        @field:SerializedName("isDefault")
        var isDefault: Int? = null,
        @field:SerializedName("adminId")
        var adminId: String? = null,
        @field:SerializedName("regionLevel1")
        var regionLevel1: Int? = null,
        @field:SerializedName("regionLevel2")
        var regionLevel2: Int? = null,
        @field:SerializedName("regionLevel2Name")
        var regionLevel2Name: String? = null,
        @field:SerializedName("regionLevel3")
        var regionLevel3: Int? = null,
        @field:SerializedName("regionLevel4")
        var regionLevel4: Int? = null,
        @field:SerializedName("regionLevel4Name")
        var regionLevel4Name: String? = null,
        @field:SerializedName("regionLevel5")
        var regionLevel5: Int? = null,
        @field:SerializedName("regionLevel6")
        var regionLevel6: Int? = null,
        @field:SerializedName("regionLevel6Name")
        var regionLevel6Name: String? = null,
        @field:SerializedName("sapCode")
        var sapCode: String? = null,
        @field:SerializedName("houseNumberAndStreet")
        var houseNumberAndStreet: String? = null,
        @field:SerializedName("regionStateProvinceCounty")
        var regionStateProvinceCounty: String? = null,
        @field:SerializedName("panImage")
        var panImage: String? = null,
        @field:SerializedName("gstImage")
        var gstImage: String? = null,
        @field:SerializedName("blockName")
        var blockName: String? = null,
        @field:SerializedName("regionName")
        var regionName: String? = null,
        @field:SerializedName("zoneName")
        var zoneName: String? = null,
        @field:SerializedName("geoTagAddress")
        var geoTagAddress: String? = null,
        @field:SerializedName("billingAddressID")
        var billingAddressID: String? = null,
        @field:SerializedName("manuallyMapped")
        var manuallyMapped: Int? = null,
        @field:SerializedName("image")
        var image: String? = null,
        @field:SerializedName("langitude")
        var langitude: Double? = null,
        @field:SerializedName("latitude")
        var latitude: Double? = null,
        @field:SerializedName("contactDetails")
        var outletContacts: List<ContactRequestModel>? = null,
        @field:SerializedName("billingAddressType")
        var billingAddressType: Int? = null,
        @field:SerializedName("routeIds")
        var routeIds: ArrayList<Int>? = null,
        @field:SerializedName("routeName")
        var routeName: String? = null
    ) : Parcelable

    // One contact person. The type is used by the outer contactDetails list and, through
    // outletContacts, by each BillingAddres, so changing a field affects both places in the JSON.
    // dob and anniversary are plain strings, with no date parsing here. Whatever text format
    // arrives passes through unchanged, and any conversion must happen where the values are used.
    // phoneNumber and alternativeNumber are strings too, which keeps leading zeros and plus signs
    // that a number type would drop. As a data class, two contacts with equal fields compare
    // equal. Set or distinct operations therefore merge them even when they come from different
    // addresses.
    @Parcelize
    data class ContactRequestModel(
        @field:SerializedName("id")
        var id: Int? = null,
        @field:SerializedName("outletId")
        var outletId: String? = null,
        @field:SerializedName("contactName")
        var contactName: String? = null,
        @field:SerializedName("mailId")
        var mailId: String? = null,
        @field:SerializedName("phoneNumber")
        var phoneNumber: String? = null,
        @field:SerializedName("alternativeNumber")
        var alternativeNumber: String? = null,
        @field:SerializedName("contactPersonRole")
        var contactPersonRole: String? = null,
        @field:SerializedName("dob")
        var dob: String? = null,
        @field:SerializedName("anniversary")
        var anniversary: String? = null,
        @field:SerializedName("adminId")
        var adminId: String? = null
    ) : Parcelable

    // One entry of the outlet's reports list. Every identifier is Int?, apart from adminId, and
    // reportName is a String?. outletType here is Int?, while the outer class's outletType is
    // String?, and Gson maps each one by its own declared type. The quoted value "3" still parses
    // into this Int, but text like "Shop" makes Gson throw. The numeric codes in reportType,
    // surveyReport and status carry no meaning in this code, so readers must compare them against
    // the values the server sends.
    @Parcelize
    data class Report(
        @field:SerializedName("id")
        var id: Int? = null,
        @field:SerializedName("outletType")
        var outletType: Int? = null,
        @field:SerializedName("reportId")
        var reportId: Int? = null,
        @field:SerializedName("reportType")
        var reportType: Int? = null,
        @field:SerializedName("staticReportId")
        var staticReportId: Int? = null,
        @field:SerializedName("checkListReportTypeId")
        var checkListReportTypeId: Int? = null,
        @field:SerializedName("reportName")
        var reportName: String? = null,
        @field:SerializedName("surveyReport")
        var surveyReport: Int? = null,
        @field:SerializedName("status")
        var status: Int? = null,
        @field:SerializedName("adminId")
        var adminId: String? = null
    ) : Parcelable

    // One bank account entry in the outer clientBankDetails list. bankAccNo and ifscCode are
    // strings, so leading zeros and letters survive; turning them into numbers would lose such
    // characters. clientAgreementDocs uses the same element type as the outer outletDocuments
    // list, so documents can sit at outlet level and per account. Data-class copy is shallow, so a
    // copied entry shares this MutableList with its source. Adding to one list adds to the other
    // until a new list is assigned. cancelCheque is a single string, kept apart from the document
    // list.
    @Parcelize
    data class ClientBankDetailsModel(
        @field:SerializedName("id")
        var id: Int? = null,
        @field:SerializedName("outletId")
        var outletId: String? = null,
        @field:SerializedName("bankName")
        var bankName: String? = null,
        @field:SerializedName("bankAccNo")
        var bankAccNo: String? = null,
        @field:SerializedName("ifscCode")
        var ifscCode: String? = null,
        @field:SerializedName("bankCity")
        var bankCity: String? = null,
        @field:SerializedName("bankBranch")
        var bankBranch: String? = null,
        @field:SerializedName("startDate")
        var startDate: String? = null,
        @field:SerializedName("licenseName")
        var licenseName: String? = null,
        @field:SerializedName("cancelCheque")
        var cancelCheque: String? = null,
        @field:SerializedName("clientAgreementDocs")
        var clientAgreementDocs: MutableList<ClientAgreementDocumentsModel>? = null,
        @field:SerializedName("accHolderName")
        var accHolderName: String? = null,
        @field:SerializedName("accType")
        var accType: String? = null,
        @field:SerializedName("adminId")
        var adminId: String? = null
    ) : Parcelable

    // A single document reference. imagePath carries the path string exactly as sent. category,
    // type and status are Int? codes and stay null when the JSON omits them. The type appears in
    // the outer outletDocuments list and in ClientBankDetailsModel.clientAgreementDocs, so one
    // change alters both JSON shapes. As a data class, two instances with the same path and codes
    // are equal, which decides the outcome when document lists are compared, searched with
    // contains, or deduplicated.
    @Parcelize
    data class ClientAgreementDocumentsModel(
        @field:SerializedName("imagePath")
        var imagePath: String? = null,
        @field:SerializedName("category")
        var category: Int? = null,
        @field:SerializedName("type")
        var type: Int? = null,
        @field:SerializedName("status")
        var status: Int? = null
    ) : Parcelable
}
