/*
 * A Retrofit callback that copies the travel-time report from a reply into the fragment it was
 * built with, and sets the fragment's visit status from that report. A body whose status is true
 * has its data object, which may be null, stored through setTravelTimeStatus. The callback then
 * reads the data back through getTravelTimeStatus to choose the visit status. Any other body,
 * including the null body of an error reply, only shows a no-data message. A transport failure
 * shows a try-again message instead, and neither message path changes the stored status.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.schedule_tasks.model.TravelTimeReportStatusBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import util.AppUtils

/**
 * Handles the travel time status response and mirrors its status into the fragment's visit status.
 */
class PjpTravelTimeStatusCallback(private val fragment: PjpTaskScheduleDetailFragment) : Callback<TravelTimeReportStatusBaseResponse> {
    /**
     * Runs when no response arrived at all. The message is shown only while the fragment is added
     * and still has a view, so a late failure on a closed screen shows nothing.
     */
    override fun onFailure(call: Call<TravelTimeReportStatusBaseResponse>, t: Throwable) {
        if (fragment.isAdded && fragment.view != null) {
            AppUtils.showMessage(fragment.binding.contentLayout, fragment.getString(R.string.plz_try_again))
        }
    }

    override fun onResponse(
        call: Call<TravelTimeReportStatusBaseResponse>,
        response: Response<TravelTimeReportStatusBaseResponse>
    ) {
        // Unlike the other callbacks, no check for the fragment being attached is made before its
        // status is updated.
        val travelReportStatus = response.body()
        if(travelReportStatus != null && travelReportStatus.status) {
            fragment.setTravelTimeStatus(travelReportStatus.data ?: null)
            // This reads the value back through the getter instead of using the local data, so the
            // branch follows whatever setTravelTimeStatus stored. For example, a status that
            // converts to 2 gives a visit status of 2.
            if(fragment.getTravelTimeStatus() != null)
            {
                // The status is converted with toInt, so a value outside the Int range throws.
                fragment.setVisitStatus(fragment.getTravelTimeStatus()!!.status.toInt())
                val visitStatus = fragment.getTravelTimeStatus()!!.status

            }
            else
            {

                // A missing data object resets the visit status to 0.
                fragment.setVisitStatus(0)
            }

        }
        else
        {

            // Reached for a null body or a body whose status is false. Both the stored travel-time
            // status and the visit status keep their earlier values.
            if (fragment.isAdded && fragment.view != null) {
                AppUtils.showMessage(fragment.binding.contentLayout,fragment.getString(R.string.noDataError))
            }
        }
    }
}
