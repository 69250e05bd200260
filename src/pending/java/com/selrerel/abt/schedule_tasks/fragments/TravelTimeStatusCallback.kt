/*
 * Retrofit callback that loads the current travel time report status into the case view fragment
 * and sets up its travel and end-visit buttons. A failed call only shows a retry snackbar. A body
 * with a true status flag is stored on the fragment and drives statusValue and the button states,
 * then the method returns early. A null body or a false flag falls through to the no-data
 * snackbar, and the progress indicator is never touched here.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import com.selrerel.abt.schedule_tasks.model.TravelTimeReportStatusBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.AppUtils
import `in`.newtel.abt.onthego.R

class TravelTimeStatusCallback(private val fragment: CaseViewFragment) : Callback<TravelTimeReportStatusBaseResponse> {

    override fun onFailure(call: Call<TravelTimeReportStatusBaseResponse>, t: Throwable) {
        AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(call: Call<TravelTimeReportStatusBaseResponse>, response: Response<TravelTimeReportStatusBaseResponse>) {
        val apiResponse: TravelTimeReportStatusBaseResponse? = response.body()

        apiResponse?.let {
            if (it.status) {
                fragment.travelTimeReportStatusDataModel = it.data
                // Missing data counts as no report: statusValue resets to 0, the button offers
                // Start Travel and End Visit is hidden.
                if (fragment.travelTimeReportStatusDataModel != null) {
                    val travelTimeReportModel = fragment.travelTimeReportStatusDataModel!!
                    fragment.statusValue = travelTimeReportModel.status.toInt()
                    when (travelTimeReportModel.status) {
                        1 -> {
                            fragment.binding.travelButton.visibility = View.VISIBLE
                            fragment.binding.travelButton.text = "Pause Travel"
                        }
                        2 -> {
                            fragment.binding.travelButton.visibility = View.VISIBLE
                            fragment.binding.travelButton.text = "Start Travel"
                            // This branch can only show End Visit, never hide it, so status 1 and
                            // unlisted values leave its visibility as it was.
                            val taskStatus = fragment.taskStatus
                            if (taskStatus != null && taskStatus == 2) {
                                fragment.binding.endVisitButton.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    fragment.statusValue = 0
                    fragment.binding.travelButton.visibility = View.VISIBLE
                    fragment.binding.travelButton.text = "Start Travel"
                    fragment.binding.endVisitButton.visibility = View.GONE
                }
                // Returning here skips the no-data snackbar below, which only failed or empty
                // replies reach.
                return
            }
        }

        AppUtils.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
    }
}
