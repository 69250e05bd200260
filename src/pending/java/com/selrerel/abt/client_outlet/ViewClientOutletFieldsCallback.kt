/*
 * Loads the outlet fields for an outlet type into ViewClientNewFragment from a Retrofit response.
 * On a true status it refills the fragment's shared outletFieldsList and binds the outlet details.
 * It then either applies the dynamic fields or falls back to retailer visibility, and all view
 * work stays in the fragment.
 */
package com.selrerel.abt.client_outlet

import android.util.Log
import util.AppUtils
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that loads the dynamic outlet fields and outlet details for the chosen outlet
 * type.
 */
class ViewClientOutletFieldsCallback(private val fragment: ViewClientNewFragment) :
    Callback<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse?> {

    override fun onResponse(
        call: Call<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse?>,
        response: Response<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse?>
    ) {
        fragment.dismissProgressDialog()
        val baseResponse = response.body()
        // The fields are cleared before the status check, so an error response leaves the list
        // empty.
        fragment.outletFieldsList.clear()

        if (baseResponse != null && baseResponse.status) {
            // The whole response is logged at error level even on success.
            Log.e(ViewClientNewFragment.TAG, "onRequestSuccess: $baseResponse")
            // A null data object leaves outletFieldsList empty and calls neither applyOutletFields
            // nor applyRetailerVisibility.
            if (baseResponse.data != null) {
                val model: OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel? =
                    baseResponse.data
                // Both the model and dynamicOutletFieldList are force-unwrapped, so a null field
                // list throws here, before bindOutletDetails runs.
                fragment.outletFieldsList.addAll(model!!.dynamicOutletFieldList!!)
                // Details are bound before either branch below, so they are set whether or not
                // dynamic fields exist.
                fragment.bindOutletDetails(model)
                // With no dynamic fields, control goes to applyRetailerVisibility; otherwise the
                // fields are applied.
                if (fragment.outletFieldsList.isNotEmpty()) {
                    fragment.applyOutletFields(fragment.outletFieldsList)
                } else {
                    fragment.applyRetailerVisibility()
                }
            }
        } else {
            // An error status or null body shows the no-data snackbar after the list has already
            // been cleared.
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }

    override fun onFailure(
        call: Call<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse?>,
        t: Throwable
    ) {
        Log.e(ViewClientNewFragment.TAG, "onFailure: $t")
        // A network failure leaves outletFieldsList unchanged, since only onResponse clears it.
        fragment.dismissProgressDialog()
    }
}
