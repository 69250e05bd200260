/*
 * Handles the reply to an end-visit report submission through a Retrofit Callback that keeps the
 * fragment. Both outcomes first return when the fragment has no activity or is not added, then
 * report on parentLayout.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import org.json.JSONObject

class CaseViewFragment {


    private class EndVisitReportCallback(private val fragment: CaseViewFragment) :
        Callback<EndTaskCreateReportBaseResponse> {
        override fun onResponse(
            call: Call<EndTaskCreateReportBaseResponse?>,
            response: Response<EndTaskCreateReportBaseResponse?>
        ) {
            if (fragment.activity == null || !fragment.isAdded) {
                return
            }
            val baseResponse = response.body()
            val code = response.code()

            // For 401 and 500 the error body's JSON message is shown, and parse failures are only
            // logged. Retrofit's body() is then null, so the else branch also shows noDataError.
            if (code == 401 || code == 500) {
                try {
                    if (response.errorBody() != null) {
                        val json = JSONObject(response.errorBody()!!.string())
                        AppUtils.showErrorMessage(fragment.binding.parentLayout, json.getString("message"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (baseResponse != null && baseResponse.status) {
                // With 0 from getMultipleReports, a successful reply shows no dialog.
                if (fragment.getMultipleReports() != 0) {
                    fragment.callShowSuccessDialog(
                        "End Visit Submitted Successfully",
                        "EndVisit",
                        null
                    )
                }
            } else AppUtils.showErrorMessage(
                fragment.binding.parentLayout,
                fragment.getString(R.string.noDataError)
            )
        }

        override fun onFailure(
            call: Call<EndTaskCreateReportBaseResponse>,
            t: Throwable
        ) {
            if (fragment.activity == null || !fragment.isAdded) {
                return
            }
            // Network or conversion failures get a generic retry message.
            AppUtils.showErrorMessage(
                fragment.binding.parentLayout,
                fragment.getString(R.string.plz_try_again)
            )
        }
    }
}
