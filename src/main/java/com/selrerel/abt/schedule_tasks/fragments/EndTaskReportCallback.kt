/*
 * Handles the result of creating an end task report, and does nothing once the fragment has no
 * activity or is not added. A true status opens the linked report when multipleReports is 0.
 * Otherwise it stores 2 under dynamicReportsId and shows an end visit success dialog. Any other
 * outcome ends with a no-data snackbar.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import util.AppUtils
import org.json.JSONObject

/**
 * Callback for end task report creation
 */
class EndTaskReportCallback(
    private val fragment: ActivityDynamicReportsFragment
) : Callback<EndTaskCreateReportBaseResponse> {

    override fun onFailure(call: Call<EndTaskCreateReportBaseResponse>, t: Throwable) {
        if (fragment.activity == null || !fragment.isAdded) return
        fragment.refreshVisitState()
        AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(
        call: Call<EndTaskCreateReportBaseResponse>,
        response: Response<EndTaskCreateReportBaseResponse>
    ) {
        if (fragment.activity == null || !fragment.isAdded) {
            return
        }
        fragment.refreshVisitState()
        val responseData = response.body()
        val statusCode = response.code()
        // For 401 or 500 the server's JSON error body is read and its message field shown. A parse
        // failure is only logged. Retrofit leaves body() null for such codes, so the no-data
        // snackbar below also appears.
        if (statusCode == 401 || statusCode == 500) {
            try {
                if (response.errorBody() != null) {
                    // string() consumes the error body, so it can be read only once.
                    val s = response.errorBody()!!.string()
                    val jsonObject = JSONObject(s)
                    AppUtils.showSnackbar(fragment.binding.mainLayout, jsonObject.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        responseData?.let {
            if (it.status) {
                if (fragment.multipleReports == 0) {
                    fragment.openLinkedReport()
                } else {
                    AppUtils.saveInt(
                        fragment.context,
                        "dynamicReportsId",
                        2
                    )
                    fragment.showUploadSuccessDialog(
                        "End Visit Submitted Successfully",
                        "EndVisit",
                        null
                    )
                }
                return
            }
        }
        AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
    }
}
