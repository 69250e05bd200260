/*
 * Fills the fragment's client spinner from a Retrofit reply that lists outlets by client type. On
 * success it rebuilds the fragment's shared agentOutletsList, keeping only entries that have an
 * outlet id and whose lead equals the fragment's flow type. It then builds an adapter from their
 * names with a prompt at index 0, so spinner position p maps to agentOutletsList index p - 1. The
 * fragment itself is registered as the selection listener.
 */
package com.selrerel.abt.client_outlet

import android.util.Log
import android.widget.ArrayAdapter
import app.client.ViewClientFragment
import util.AppUtils
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClientOutletsCallback(private val fragment: ViewClientNewFragment) :
    Callback<TaskScheduleOutletsBasedOnClientTypeBaseResponse?> {

    override fun onResponse(
        call: Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse?>,
        response: Response<TaskScheduleOutletsBasedOnClientTypeBaseResponse?>
    ) {
        fragment.dismissProgressDialog()
        val baseResponse = response.body()
        if (baseResponse != null && baseResponse.status) {
            // Clearing happens before filtering, so a successful reply with no matching entries
            // leaves the list empty. In that case the spinner keeps whatever adapter it had
            // before.
            fragment.agentOutletsList.clear()
            if (baseResponse.data.isNotEmpty()) {
                for (model in baseResponse.data) {
                    // Only include clients that have an outlet id and match the current flow type.
                    if (model.outletId.isNotEmpty() && model.lead == fragment.getFlowType()) {
                        fragment.agentOutletsList.add(model)
                    }
                }
            }
            if (fragment.agentOutletsList.isNotEmpty()) {
                // One extra slot holds the prompt. With three kept outlets the array has four
                // entries, and outlet i lands at index i + 1.
                var clientNames: Array<String?>? = arrayOfNulls(fragment.agentOutletsList.size + 1)
                Log.e(
                    ViewClientNewFragment.TAG,
                    "onCreate: clients list " + fragment.agentOutletsList.size
                )
                clientNames?.set(0, "Select Client")
                for (model in fragment.agentOutletsList) {
                    // indexOf returns the first equal element. If two kept entries compare equal,
                    // both names are written to the earlier slot and the later slot stays null.
                    clientNames?.set(fragment.agentOutletsList.indexOf(model) + 1, model.outletName)
                }
                val clientAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    clientNames
                )
                fragment.binding.regionSpinner.setAdapter(clientAdapter)
                fragment.binding.regionSpinner.setOnItemSelectedListener(fragment)
            }
        } else {
            AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * Failure dismisses the dialog but shows no message, and it leaves agentOutletsList and the
     * spinner unchanged.
     */
    override fun onFailure(call: Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse?>, t: Throwable) {
        fragment.dismissProgressDialog()
        Log.e(ViewClientFragment.TAG, "onFailure: " + t.message)
    }
}
