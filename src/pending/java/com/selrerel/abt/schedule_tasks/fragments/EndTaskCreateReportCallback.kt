/*
 * Handles the Retrofit result of the end-visit report request and writes the outcome back into
 * PjpTaskScheduleDetailFragment. Both callbacks first check that the fragment still has an
 * activity and is added, so a reply that arrives after the screen is gone changes nothing. A body
 * with status true reports success through the fragment. A 401 or 500 shows the server's own
 * message, and other failures fall back to a generic error snackbar.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import util.AppUtils

import `in`.newtel.abt.onthego.R

import org.json.JSONObject

class EndTaskCreateReportCallback(private val fragment: PjpTaskScheduleDetailFragment) :

    Callback<EndTaskCreateReportBaseResponse> {
    override fun onResponse(
        call: Call<EndTaskCreateReportBaseResponse>,
        response: Response<EndTaskCreateReportBaseResponse>
    ) {
        val context = fragment.activity
        if (context != null && fragment.isAdded) {
            val endTaskCreateReportBaseResponse = response.body()
            val code = response.code()
            // Retrofit leaves body() null for non-2xx codes, so after the server message is shown
            // here, the else branch below also shows the generic error.
            if (code == 401 || code == 500) {
                try {
                    if (response.errorBody() != null) {
                        // The error body is read as JSON with a message key. A parse failure or a
                        // missing key is caught and only printed.
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        AppUtils.showMessage(
                            fragment.binding!!.snackbarAnchor,
                            jsonObject.getString("message")
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            if (endTaskCreateReportBaseResponse != null && endTaskCreateReportBaseResponse.status) {
                // When multipleReports is 0, a successful submit shows nothing at all.
                if (fragment.multipleReports != 0) {
                    fragment.showEndVisitSuccessFor(
                        "End Visit Submitted Successfully", "EndVisit", null
                    )
                }
            } else {
                AppUtils.showMessage(
                    fragment.binding!!.snackbarAnchor,
                    fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    override fun onFailure(
        call: Call<EndTaskCreateReportBaseResponse>,
        t: Throwable
    ) {
        val context = fragment.activity
        if (context != null && fragment.isAdded) {
            // the message is looked up and shown
            AppUtils.showMessage(
                fragment.binding!!.snackbarAnchor,
                fragment.getString(R.string.plz_try_again)
            )
        }
    }

}
