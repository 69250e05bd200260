package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddClientShyamModel(
    @JvmField @field:JsonFieldName("zone")
    val zone: String? = null,
    @JvmField @field:JsonFieldName("sales_team_name")
    val salesTeamName: String? = null,
    @JvmField @field:JsonFieldName("asm_name")
    val asmName: String? = null,
    @JvmField @field:JsonFieldName("outlet_id")
    val outletId: String? = null,
    @JvmField @field:JsonFieldName("asm_id")
    val asmId: Int? = null,
    @JvmField @field:JsonFieldName("zm_name")
    val zmName: String? = null,
    @JvmField @field:JsonFieldName("tm_id")
    val tmId: Int? = null,
    @JvmField @field:JsonFieldName("zm_id")
    val zmId: Int? = null,
    @JvmField @field:JsonFieldName("asm_id1")
    val asmId1: Int? = null,
    @JvmField @field:JsonFieldName("asm_id2")
    val asmId2: Int? = null,
    @JvmField @field:JsonFieldName("sl_id")
    val slId: Int? = null,
    @JvmField @field:JsonFieldName("tm_id2")
    val tmId2: Int? = null,
    @JvmField @field:JsonFieldName("asm_name1")
    val asmName1: String? = null,
    @JvmField @field:JsonFieldName("sl_name")
    val slName: String? = null,
    @JvmField @field:JsonFieldName("tm_name2")
    val tmName2: String? = null,
    @JvmField @field:JsonFieldName("sl_code")
    val slCode: String? = null,
    @JvmField @field:JsonFieldName("sl_num")
    val slNum: String? = null,
    @JvmField @field:JsonFieldName("abs_id")
    val absId: Int? = null,
    @JvmField @field:JsonFieldName("abs_name")
    val absName: String? = null,
    @JvmField @field:JsonFieldName("total_out")
    val totalOut: String? = null,
    @JvmField @field:JsonFieldName("tm_name")
    val tmName: String? = null,
    @JvmField @field:JsonFieldName("asm_name2")
    val asmName2: String? = null,
    @JvmField @field:JsonFieldName("sales2_name")
    val sales2Name: String? = null,
    @JvmField @field:JsonFieldName("done_out")
    val doneOut: String? = null,
    @JvmField @field:JsonFieldName("last_update")
    val lastUpdate: String? = null,
    @JvmField @field:JsonFieldName("calling_date")
    val callingDate: String? = null,
    @JvmField @field:JsonFieldName("calling_status")
    val callingStatus: String? = null,
    @JvmField @field:JsonFieldName("calling_time")
    val callingTime: String? = null,
    @JvmField @field:JsonFieldName("first_call")
    val firstCall: String? = null,
    @JvmField @field:JsonFieldName("second_call")
    val secondCall: String? = null,
    @JvmField @field:JsonFieldName("sub_status_id")
    val subStatusId: String? = null,
    @JvmField @field:JsonFieldName("sub_status_name")
    val subStatusName: Int? = null,
    @JvmField @field:JsonFieldName("sub2_status_id")
    val sub2StatusId: String? = null,
    @JvmField @field:JsonFieldName("sub2_status_name")
    val sub2StatusName: String? = null,
    @JvmField @field:JsonFieldName("sub3_status_id")
    val sub3StatusId: Int? = null,
    @JvmField @field:JsonFieldName("sub3_status_name")
    val sub3StatusName: String? = null,
    @JvmField @field:JsonFieldName("target")
    val target: Int? = null,
    @JvmField @field:JsonFieldName("tmop")
    val tmop: String? = null,
    @JvmField @field:JsonFieldName("update_date")
    val updateDate: Double? = null,
    @JvmField @field:JsonFieldName("is_cou")
    val isCou: Double? = null,
    @JvmField @field:JsonFieldName("agreement_date")
    val agreementDate: Int? = null,
    @JvmField @field:JsonFieldName("chain_name")
    val chainName: Int? = null,
    @JvmField @field:JsonFieldName("cid_no")
    val cidNo: Int? = null,
    @JvmField @field:JsonFieldName("client_id")
    val clientId: Int? = null,
    @JvmField @field:JsonFieldName("client_name")
    val clientName: Int? = null,
    @JvmField @field:JsonFieldName("activation_need")
    val activationNeed: String? = null,
    @JvmField @field:JsonFieldName("credit_limit")
    val creditLimit: String? = null,
    @JvmField @field:JsonFieldName("cre_facil_amt")
    val creFacilAmt: String? = null,
    @JvmField @field:JsonFieldName("opening_qty")
    val openingQty: String? = null,
    @JvmField @field:JsonFieldName("used_balance")
    val usedBalance: String? = null,
    @JvmField @field:JsonFieldName("use_qty")
    val useQty: String? = null,
    @JvmField @field:JsonFieldName("total_daily_sale")
    val totalDailySale: Int? = null,
    @JvmField @field:JsonFieldName("fssai_expiry_period")
    val fssaiExpiryPeriod: Int? = null,
    @JvmField @field:JsonFieldName("fssai_license_number")
    val fssaiLicenseNumber: Int? = null,
    @JvmField @field:JsonFieldName("gst_number")
    val gstNumber: Int? = null,
    @JvmField @field:JsonFieldName("gst_registered_name")
    val gstRegisteredName: Long? = null,
    @JvmField @field:JsonFieldName("outlet_info")
    val outletInfo: ShyamOutletInfo? = null,
    @JvmField @field:JsonFieldName("shyam_outlet_info")
    val shyamOutletInfo: ArrayList<ShippingAddress>? = null,
    @JvmField @field:JsonFieldName("shyam_out_info")
    val shyamOutInfo: ArrayList<String>? = null,
    @JvmField @field:JsonFieldName("shyam_client_outlet_id")
    val shyamClientOutletId: ArrayList<GetInfluencerOutletsBaseResponse.Data?>? = null,
    @JvmField @field:JsonFieldName("billing_address")
    val billingAddress: ArrayList<BillingAddres>? = null,
    @JvmField @field:JsonFieldName("contact_last_updated")
    val contactLastUpdated: ArrayList<ContactRequestModel>? = null,
    @JvmField @field:JsonFieldName("bank_details")
    val bankDetails: ArrayList<ClientBankDetailsModel?>? = null,
    @JvmField @field:JsonFieldName("bank_status")
    val bankStatus: String? = null,
    @JvmField @field:JsonFieldName("cheque_image")
    val chequeImage: String? = null,
    @JvmField @field:JsonFieldName("cus_underta")
    val cusUnderta: String? = null,
    @JvmField @field:JsonFieldName("digital_aggreement")
    val digitalAggreement: String? = null,
    @JvmField @field:JsonFieldName("digital_aggreement_date")
    val digitalAggreementDate: String? = null,
    @JvmField @field:JsonFieldName("pan_copy")
    val panCopy: String? = null,
    @JvmField @field:JsonFieldName("trad_licence")
    val tradLicence: String? = null,
    @JvmField @field:JsonFieldName("trad_licence_expiry")
    val tradLicenceExpiry: String? = null,
    @JvmField @field:JsonFieldName("vat_copy")
    val vatCopy: String? = null,
    @JvmField @field:JsonFieldName("client_agreement_documents")
    val clientAgreementDocuments: ArrayList<ClientAgreementDocumentsModel>? = null,
    @JvmField @field:JsonFieldName("product_info")
    val productInfo: ArrayList<Report?>? = null,
    @JvmField @field:JsonFieldName("mobile_no")
    val mobileNo: String? = null,
    @JvmField @field:JsonFieldName("dashboard_role")
    val dashboardRole: String? = null,
    @JvmField @field:JsonFieldName("secondary_shipping_location")
    val secondaryShippingLocation: String? = null,
    @JvmField @field:JsonFieldName("state_id")
    val stateId: Int? = null,
    @JvmField @field:JsonFieldName("state_name")
    val stateName: String? = null,
    @JvmField @field:JsonFieldName("district_id")
    val districtId: String? = null,
    @JvmField @field:JsonFieldName("district_name")
    val districtName: String? = null,
    @JvmField @field:JsonFieldName("city_id")
    val cityId: String? = null,
    @JvmField @field:JsonFieldName("city_name")
    val cityName: String? = null,
    @JvmField @field:JsonFieldName("gst_status")
    val gstStatus: String? = null,
    @JvmField @field:JsonFieldName("pan_block")
    val panBlock: String? = null,
    @JvmField @field:JsonFieldName("outlet_model_id")
    val outletModelId: Long? = null,
    @JvmField @field:JsonFieldName("outlet_sap_division")
    val outletSapDivision: ArrayList<OutletSapDivision?>? = null
) : Parcelable {

    // Nested block read from the "outlet_info" key. It is recursive: shyamOutletInfo and
    // shyamOutInfo both hold lists of this same class, so one record can carry a tree of nested
    // ShyamOutletInfo items. The property shyamOutletInfo is bound to the JSON key
    // "secondary_shipping_location", not "shyam_outlet_info", so renaming the property does not
    // change which key fills it; only the annotation decides that. pDeptName is Double? and
    // preTlName is Int?, so those fields hold numbers. As in the outer class, every field defaults
    // to null when its key is absent.
    @Parcelize
    data class ShyamOutletInfo(
        @JvmField @field:JsonFieldName("pre_tl_id")
        val preTlId: Int? = null,
        @JvmField @field:JsonFieldName("pre_tl_name")
        val preTlName: Int? = null,
        @JvmField @field:JsonFieldName("pre_sl_id")
        val preSlId: String? = null,
        @JvmField @field:JsonFieldName("pre_sl_name")
        val preSlName: String? = null,
        @JvmField @field:JsonFieldName("uid")
        val uid: String? = null,
        @JvmField @field:JsonFieldName("st")
        val st: String? = null,
        @JvmField @field:JsonFieldName("pre_uid")
        val preUid: String? = null,
        @JvmField @field:JsonFieldName("pre_tmop")
        val preTmop: String? = null,
        @JvmField @field:JsonFieldName("pre_client_id")
        val preClientId: String? = null,
        @JvmField @field:JsonFieldName("pre_out_id")
        val preOutId: String? = null,
        @JvmField @field:JsonFieldName("p_dept_id")
        val pDeptId: Int? = null,
        @JvmField @field:JsonFieldName("p_dept_name")
        val pDeptName: Double? = null,
        @JvmField @field:JsonFieldName("field_manager_id")
        val fieldManagerId: String? = null,
        @JvmField @field:JsonFieldName("asm_secondary")
        val asmSecondary: String? = null,
        @JvmField @field:JsonFieldName("current_month")
        val currentMonth: Int? = null,
        @JvmField @field:JsonFieldName("channel")
        val channel: String? = null,
        @JvmField @field:JsonFieldName("salg_office")
        val salgOffice: String? = null,
        @JvmField @field:JsonFieldName("outlet_sap_division")
        val outletSapDivision: ArrayList<OutletSapDivision?>? = null,
        @JvmField @field:JsonFieldName("secondary_shipping_location")
        val shyamOutletInfo: ArrayList<ShyamOutletInfo>? = null,
        @JvmField @field:JsonFieldName("th_shyam_out_info")
        val shyamOutInfo: ArrayList<ShyamOutletInfo>? = null,
        @JvmField @field:JsonFieldName("outlet_billing_addresses")
        val outletBillingAddresses: ArrayList<String>? = null
    ) : Parcelable {

        // One SAP division row. Unlike the outer classes, it has no @JvmField and its properties
        // are var, so Java callers go through getters and setters and any holder can change a row
        // in place after it has been parsed. The JSON keys here are camelCase and equal to the
        // property names, while the outer classes use snake_case keys, so renaming a property here
        // still needs the annotation to stay the same. The same type is used by both
        // AddClientShyamModel.outletSapDivision and ShyamOutletInfo.outletSapDivision.
        @Parcelize
        data class OutletSapDivision(
            @field:JsonFieldName("outletSapCode")
            var outletSapCode: String? = null,
            @field:JsonFieldName("divisionId")
            var divisionId: String? = null,
            @field:JsonFieldName("divisionName")
            var divisionName: String? = null,
            @field:JsonFieldName("distChannelId")
            var distChannelId: String? = null,
            @field:JsonFieldName("distChannelName")
            var distChannelName: String? = null,
            @field:JsonFieldName("organization")
            var organization: String? = null,
            @field:JsonFieldName("reconsilationAccountNo")
            var reconsilationAccountNo: String? = null
        ) : Parcelable
    }

}
