/*
 * Passes a Retrofit reply with client details back to ViewClientNewFragment. Every outcome first
 * closes the fragment's progress dialog. A successful body with data goes to setClientDetails. A
 * missing or unsuccessful body shows a snackbar, and a transport failure is only logged.
 */
package com.selrerel.abt.client_outlet

import android.util.Log
import util.AppUtils
import com.selrerel.abt.client_outlet.model.GetClientDetailsBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClientDetailsCallback(private val fragment: ViewClientNewFragment) :
    Callback<GetClientDetailsBaseResponse?> {

    override fun onResponse(
        call: Call<GetClientDetailsBaseResponse?>,
        response: Response<GetClientDetailsBaseResponse?>
    ) {
        fragment.dismissProgressDialog()
        val baseResponse = response.body()
        if (baseResponse != null && baseResponse.status) {
            // A successful reply whose data is null is dropped silently: no details are set and no
            // snackbar appears.
            if (baseResponse.data != null) {
                fragment.setClientDetails(baseResponse.data)
            }
        } else {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }

    override fun onFailure(call: Call<GetClientDetailsBaseResponse?>, t: Throwable) {
        Log.e(ViewClientNewFragment.TAG, "onFailure: $t")
        fragment.dismissProgressDialog()
    }
}
