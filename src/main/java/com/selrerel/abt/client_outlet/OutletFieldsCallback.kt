/*
 * Applies the dynamic form fields that the server returns for an outlet. The fragment's shared
 * field list is cleared and then filled from dynamicOutletFieldList. A non-empty list goes to
 * applyOutletFieldsAccess, and an empty one triggers updateFieldVisibilityAccess instead. In both
 * cases populateSpinnersAccess then receives the whole data model. A null body or false status
 * leaves the list empty and shows the no-data snackbar.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel
import `in`.newtel.abt.onthego.R
import api.ApiCall
import api.ApiCallback
import api.ApiResponse
import jl.AppLogger

class OutletFieldsCallback internal constructor(
        private val fragment: AddClientNewFragment
) : ApiCallback<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse> {

    override fun onFailure(call: ApiCall<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse?>, t: Throwable) {
        AppLogger.instance.log("onFailure: " + t)
        AddClientNewFragment.dismissProgress(fragment)

    }

    override fun onResponse(call: ApiCall<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse?>, response: ApiResponse<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse?>) {
        AddClientNewFragment.dismissProgress(fragment)
        val data: OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse? = response.body()
        // Clearing before the status check means fields from a previous reply never survive this
        // one, even when it fails.
        AddClientNewFragment.getOutletFieldsList(fragment).clear()
        if (data != null && data.status) {
            val logger = AppLogger.instance
            logger.log("onRequestSuccess: $data")
            if (data.data != null) {
                val outletInformationModel: OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel? = data.data
                if (outletInformationModel != null) {
                    // A data model whose dynamicOutletFieldList is null makes !! throw here,
                    // before any field or spinner update.
                    AddClientNewFragment.getOutletFieldsList(fragment).addAll(outletInformationModel.dynamicOutletFieldList!!)


                    if (!AddClientNewFragment.getOutletFieldsList(fragment).isEmpty())
                        AddClientNewFragment.applyOutletFieldsAccess(fragment, AddClientNewFragment.getOutletFieldsList(fragment))
                    else {

                        logger.log("onResponse: empty data ")
                        AddClientNewFragment.updateFieldVisibilityAccess(fragment)
                    }
                    // Runs after either field branch, so the spinners are filled whether or not
                    // any dynamic fields came back.
                    AddClientNewFragment.populateSpinnersAccess(fragment, outletInformationModel)

                }
            }
        } else
            AppUtils.showBoldSnackbarShort(AddClientNewFragment.getBinding(fragment).constraintLayout, fragment.getString(R.string.noDataError))
    }
}
