/*
 * Retrofit callback for submitting a travel timer report from the case view fragment. Both
 * outcomes first hide the fragment's progress indicator, and a failure only shows a retry
 * snackbar. On a response, the travel and end-visit buttons are set from the status sent in the
 * model rather than from the server reply. Only afterwards is the reply's status flag used to pick
 * the snackbar message.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimerReportModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.AppUtils
import `in`.newtel.abt.onthego.R

class SubmitTravelTimerCallback(private val fragment: CaseViewFragment, private val model: SubmitTravelTimerReportModel):
    Callback<DataStringBaseResponse> {

    override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
        fragment.callHideProgress()
        AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(
        call: Call<DataStringBaseResponse>,
        response: Response<DataStringBaseResponse>
    ) {
        fragment.callHideProgress()


        val apiResponse = response.body()

        // Status 1 relabels the button to pause and status 2 to start. In both cases End Visit
        // shows only when the fragment's task status is 2, and any other status leaves the views
        // unchanged.
        when (model.status) {
            1 -> {
                fragment.statusValue = 1
                fragment.binding.travelButton.visibility = View.VISIBLE
                fragment.binding.travelButton.text = "Pause Travel"
                if (fragment.taskStatus != null && fragment.taskStatus == 2) {
                    fragment.binding.endVisitButton.visibility = View.VISIBLE
                } else {
                    fragment.binding.endVisitButton.visibility = View.GONE
                }
            }
            2 -> {
                fragment.statusValue = 2
                fragment.binding.travelButton.visibility = View.VISIBLE
                fragment.binding.travelButton.text = "Start Travel"
                if (fragment.taskStatus != null && fragment.taskStatus == 2) {
                    fragment.binding.endVisitButton.visibility = View.VISIBLE
                } else {
                    fragment.binding.endVisitButton.visibility = View.GONE
                }
            }
        }

        // A null body and a false flag both fall through to the no-data message.
        if (apiResponse?.status == true ) {
            AppUtils.showSnackbar(fragment.binding.rootLayout, "Travel Time Submitted successfully")
        } else {
            AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }
}
