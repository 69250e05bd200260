package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.schedule_tasks.model.TravelTimeReportStatusBaseResponse
import gl.b_2
import gl.d_2
import gl.e0_2
import `in`.newtel.abt.onthego.R
import util.AppUtils

/**
 * Handles the travel time status response and mirrors its status into the fragment's visit status.
 */
class PjpTravelTimeStatusCallback(private val fragment: PjpTaskScheduleDetailFragment) : d_2<TravelTimeReportStatusBaseResponse> {
    override fun a(call: b_2<TravelTimeReportStatusBaseResponse>, t: Throwable) {
        if (fragment.isAdded && fragment.view != null) {
            AppUtils.showMessage(fragment.binding.contentLayout, fragment.getString(R.string.plz_try_again))
        }
    }

    override fun b(
        call: b_2<TravelTimeReportStatusBaseResponse>,
        response: e0_2<TravelTimeReportStatusBaseResponse>
    ) {
        // Unlike the other callbacks, no check for the fragment being attached is made before its
        // status is updated.
        val travelReportStatus = response.a()
        if(travelReportStatus != null && travelReportStatus.status) {
            fragment.setTravelTimeStatus(travelReportStatus.data ?: null)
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

            if (fragment.isAdded && fragment.view != null) {
                AppUtils.showMessage(fragment.binding.contentLayout,fragment.getString(R.string.noDataError))
            }
        }
    }
}
