/*
 * Bundles nullable lists returned together: outlet fields, subtypes, enquiry sources, client
 * statuses and competitor brands.
 */
package com.selrerel.abt.client_outlet.model

import com.selrerel.abt.beans.AgentClientStatusModel
import com.selrerel.abt.beans.GetOutletsSubTypeBasedOnTypeModel
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel

/**
 * Any list may be null as well as empty, so check both before reading.
 */
data class OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel(
    val dynamicOutletFieldList: List<OutletFieldsBasedOnOutletTypeModel>?,
    val outletSubTypeList: List<GetOutletsSubTypeBasedOnTypeModel>?,
    val enquiryFromList: List<SalesAgentAllRoutesModel>?,
    val dynamiClientStatusList: List<AgentClientStatusModel>?,
    val competitorBrandList: List<CompetitorBrandsModel>?
)
