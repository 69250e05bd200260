/*
 * Handles the reply that carries a task's done values and its schedule reports for
 * ActivityDynamicReportsFragment, writing five integer fields and the taskScheduleReports list on
 * the fragment. Unlike the other callbacks here, it never calls refreshVisitState. A reply first
 * empties taskScheduleReports, then shows any server message from an error body, and then copies
 * the fields when the status is true. A true status with no data leaves the five fields unchanged
 * and the list empty, and shows nothing.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import org.json.JSONObject

/**
 * Loads task and report status into fields on the fragment; both handlers do nothing once the
 * fragment is detached.
 */
class TaskStatusAndReportStatusCallback(private val fragment: ActivityDynamicReportsFragment) : Callback<TaskStatusAndReportStatusBaseResponse> {

    /**
     * onFailure checks activity while onResponse checks context; in both handlers a fragment that
     * is not added shows nothing and changes nothing.
     */
    override fun onFailure(
        call: Call<TaskStatusAndReportStatusBaseResponse?>,
        t: Throwable
    ) {
        if (fragment.activity != null && fragment.isAdded) {
            AppUtils.showMessage(fragment.binding.rootLayout, fragment.getString(R.string.plz_try_again))
        }
    }

    override fun onResponse(
        call: Call<TaskStatusAndReportStatusBaseResponse?>,
        response: Response<TaskStatusAndReportStatusBaseResponse?>
    ) {
        if (fragment.context != null && fragment.isAdded) {
            // Reports are cleared before the code check, so any failure leaves the list empty.
            fragment.taskScheduleReports.clear()
            val apiResponse = response.body()
            val statusCode = response.code()

            // Show the message carried in the error body
            if (statusCode in 401..500) {
                // Reading the error body consumes it, so it is read only once here. The range is
                // inclusive, so 400 and codes above 500 show nothing from the body. Such replies
                // also have a null body, so the no-data message at the end is shown after this
                // one.
                try {
                    if (response.errorBody() != null) {
                        val jObjError = response.errorBody()!!
                            .string()
                        val `object` = JSONObject(jObjError)
                        AppUtils.showMessage(fragment.binding.rootLayout, `object`.getString("message"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (apiResponse != null) {
                if (apiResponse.status) {
                    if (apiResponse.data != null) {
                        val dataModel = apiResponse.data
                        if (dataModel != null) {
                            // Each field is converted with toInt and stored on the fragment.
                            // nextVisitId goes into statusCode, and quotationReportId goes into
                            // selectedPosition.
                            fragment.complaintStatusDone = dataModel.complaintStatus.toInt()
                            fragment.clientStatusDone = dataModel.clientStatus.toInt()
                            // nextVisitId is stored in nextVisitDone, and quotationReportId on the
                            // next line is stored in quotationDone.
                            fragment.nextVisitDone = dataModel.nextVisitId.toInt()
                            fragment.quotationDone = dataModel.quotationReportId.toInt()
                            fragment.invoiceDone = dataModel.serviceInvoiceReportId.toInt()
                            // Reports are appended only when present and non-empty.
                            if (dataModel.taskScheduleReports != null && !dataModel.taskScheduleReports!!.isEmpty()) {
                                fragment.taskScheduleReports.addAll(dataModel.taskScheduleReports!!)
                            }
                        }
                    }
                } else {
                    AppUtils.showMessage(
                        fragment.binding.rootLayout, fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                AppUtils.showMessage(
                    fragment.binding.rootLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
    }
}
