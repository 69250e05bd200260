/*
 * Builds the default-distributor spinner from a distributor-outlets response. The shared list is
 * cleared before the body is checked, so a null or false-status reply also empties it before the
 * no-data snackbar appears. When entries exist, spinner1 is made visible and spinner3 gets an
 * adapter whose slot 0 is "Select Default Distributor", with the fragment listening for
 * selections. An empty result hides spinner1 instead.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.ArrayAdapter
import util.AppUtils
import com.selrerel.abt.beans.DistributorOutletsByOutletTypeAndRouteIdBaseResponse
import `in`.newtel.abt.onthego.R
import api.ApiCall
import api.ApiCallback
import api.ApiResponse
import jl.AppLogger

class DistributorOutletsCallback internal constructor(
        private val fragment: AddClientNewFragment
) : ApiCallback<DistributorOutletsByOutletTypeAndRouteIdBaseResponse> {
    /**
     * The distributor list is not cleared on a transport failure, so entries from an earlier reply
     * remain.
     */
    override fun onFailure(call: ApiCall<DistributorOutletsByOutletTypeAndRouteIdBaseResponse>, t: Throwable) {
        AppLogger.instance.log("onFailure: " + t)
        AddClientNewFragment.dismissProgress(fragment)
    }

    override fun onResponse(call: ApiCall<DistributorOutletsByOutletTypeAndRouteIdBaseResponse>, response: ApiResponse<DistributorOutletsByOutletTypeAndRouteIdBaseResponse>) {
        AddClientNewFragment.dismissProgress(fragment)
        val data: DistributorOutletsByOutletTypeAndRouteIdBaseResponse? = response.body()
        // Clearing here, ahead of the status check, means any completed reply discards the
        // previous distributors.
        AddClientNewFragment.getDistributorOutletsList(fragment).clear()


        if (data != null && data.status) {

            if (!data.data.isEmpty())
                AddClientNewFragment.getDistributorOutletsList(fragment).addAll(data.data)

            if (AddClientNewFragment.getDistributorOutletsList(fragment).size > 0) {
                // spinner1 is shown or hidden by this callback, while spinner3 receives the items
                // and listener.
                AddClientNewFragment.getBinding(fragment).outletItem.spinner1.setVisibility(View.VISIBLE)
                val distributorOutletsArray = arrayOfNulls<String>(AddClientNewFragment.getDistributorOutletsList(fragment).size + 1)
                distributorOutletsArray[0] = "Select Default Distributor"
                // The placeholder shifts every name by one: list index 0 fills slot 1, so a
                // selected position p is list index p - 1.
                for (m in AddClientNewFragment.getDistributorOutletsList(fragment))
                    distributorOutletsArray[AddClientNewFragment.getDistributorOutletsList(fragment).indexOf(m) + 1] = m.getName()

                val adapter1 = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, distributorOutletsArray)
                AddClientNewFragment.getBinding(fragment).outletItem.spinner3.setAdapter(adapter1)
                AddClientNewFragment.getBinding(fragment).outletItem.spinner3.setOnItemSelectedListener(fragment)

            } else
                AddClientNewFragment.getBinding(fragment).outletItem.spinner1.setVisibility(View.GONE)

        } else
            AppUtils.showBoldSnackbarShort(AddClientNewFragment.getBinding(fragment).constraintLayout, fragment.getString(R.string.noDataError))

    }
}
