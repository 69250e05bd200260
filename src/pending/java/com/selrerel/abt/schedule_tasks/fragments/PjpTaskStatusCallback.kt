/*
 * Processes the task status reply for PjpTaskScheduleDetailFragment and picks the next step. It
 * refills the fragment's dynamic form list and runs five status setters from the response. The
 * multiple-reports mode and the report and static report ids then choose what follows. Mode 1
 * rebuilds dynamic forms from the schedule task model's reports and navigates to the dynamic
 * reports screen, while mode 2, or mode 0 with both ids zero, asks the fragment to submit mapped
 * reports. Every step is skipped when the fragment has no context or is detached, and
 * client-specific builds skip both outcomes.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.dynamic_form.model.SubmitOutletTypeMappedReportsModel
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import util.AppUtils

/**
 * Handles the task status response and decides between opening the reports list and requesting
 * mapped reports.
 */
class PjpTaskStatusCallback(private val fragment: PjpTaskScheduleDetailFragment,
                         private val taskId: Int?) : Callback<TaskStatusAndReportStatusBaseResponse> {
    override fun onFailure(call: Call<TaskStatusAndReportStatusBaseResponse>, t: Throwable) {
        // The message is shown only while the fragment is attached, since getString needs an
        // attached fragment.
        if(fragment.activity != null && fragment.isAdded)
        {
            AppUtils.showMessage(fragment.binding.contentLayout, fragment.getString(R.string.plz_try_again))
        }
    }

    override fun onResponse(
        call: Call<TaskStatusAndReportStatusBaseResponse>,
        response: Response<TaskStatusAndReportStatusBaseResponse>
    ) {
        // onResponse checks context and onFailure checks activity; both are null once the fragment
        // is detached.
        if(fragment.context != null && fragment.isAdded)
        {

            // Cleared before parsing, so a failed or empty response leaves no stale reports.
            fragment.getDynamicForms().clear()

            // Retrofit returns null here for non-2xx replies, so a 401-500 reply that shows a
            // server message also ends in the no-data message below.
            val taskInfo = response.body()

            // Status code of the response, read even when the body is null.
            val errorCode = response.code()

            // Client and auth errors carry a message in the error body
            if(errorCode in 401..500)
            {
                // Missing or non-JSON error bodies, or a missing "message" key, throw here and are
                // only printed.
                try {
                    val error = response.errorBody()
                    if (error != null) {
                        val errorString: String = error.m()
                        val errorBody: org.json.JSONObject = org.json.JSONObject(errorString)
                        val message = errorBody.getString("message")
                        AppUtils.showMessage(fragment.binding.contentLayout,message)
                    }

                }
                catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }

            // A null body or a false status goes to the no-data message at the end.
            if(taskInfo != null && taskInfo.status)
            {

                if(taskInfo.data != null)
                {

                    // Each id field is converted with toInt, so a value that does not fit throws
                    // here.
                    taskInfo.data?.let {

                        // Each server field feeds the setter of the same name, whereas the
                        // case-view callback maps the same fields onto counters.
                        fragment.setComplaintStatus(it.complaintStatus.toInt())
                        fragment.setClientStatus(it.clientStatus.toInt())
                        fragment.setNextVisitId(it.nextVisitId.toInt())
                        fragment.setQuotationReportId(it.quotationReportId.toInt())
                        fragment.setServiceInvoiceReportId(it.serviceInvoiceReportId.toInt())

                         // Reports from the response go into getDynamicForms, but the mode-1
                         // branch below saves forms built from the schedule task model's reports,
                         // not from this list.
                         if(it.taskScheduleReports != null && it.taskScheduleReports!!.isNotEmpty())
                         {
                             fragment.getDynamicForms().addAll(it.taskScheduleReports!!)

                         }
                    }

                    // Multiple reports value 1 with no report or static report id opens the
                    // reports list; value 2, or 0 with both ids zero, submits mapped reports
                    // instead; any other combination does nothing after the status setters.
                    if(fragment.getMultipleReports() == 1 && fragment.getReportId() == 0 && fragment.getStaticReportId() == 0)
                    {

                        AppLogger.debug("multipleReports " + fragment.getMultipleReports() + " ")

                        // The client specific build takes no action in either branch.
                        if(fragment.isClientSpecificBuild())
                        {

                        }
                        else {


                            AppLogger.debug("multipleReports taskScheduleReports " + fragment.getMultipleReports() + " ")

                            // A null or empty report list on the schedule task model skips
                            // deleting location data and saving forms.
                            if(fragment.getScheduleTasksModel().taskScheduleReports != null && fragment.getScheduleTasksModel().taskScheduleReports!!.isNotEmpty())
                            {

                                AppLogger.debug("onCreateView: reports are there ")



                                // Repeats the check just above; both must hold before local data
                                // is replaced.
                                if(fragment.getScheduleTasksModel().taskScheduleReports != null && fragment.getScheduleTasksModel().taskScheduleReports!!.isNotEmpty()                        )
                                {

                                    // Location data is deleted before the copied forms are saved,
                                    // the same order PjpDynamicFormListCallback uses.
                                    fragment.deleteLocationData()

                                    // A new list is built, so the saved forms come only from the
                                    // schedule task model and not from getDynamicForms.
                                    val list = ArrayList<DynamicFormListModel>()

                                    // Each schedule report is copied field by field into a
                                    // DynamicFormListModel so it can be saved as a dynamic form.
                                    for (reports in fragment.getScheduleTasksModel().taskScheduleReports!!) {

                                        // Example: a report with reportId 12 and staticReportId 0
                                        // becomes a DynamicFormListModel with the same two values,
                                        // and fields not listed here are not set.
                                        val model = DynamicFormListModel()
                                        model.id = reports.id
                                        model.reportId = reports.reportId
                                        model.staticReportId = reports.staticReportId
                                        model.reportName = reports.reportName
                                        model.reportType = reports.reportType
                                        model.submittedReportId = reports.submittedReportId
                                        model.checkListReportId = reports.checkListReportId
                                        model.edited = reports.edited
                                        model.reportSubmittedTime = reports.reportSubmittedTime
                                        list.add(model)
                                    }

                                    // The forms are saved in one call after the loop, so an
                                    // exception inside the loop leaves location data deleted and
                                    // nothing saved.
                                    fragment.saveDynamicFormsFor(list)


                                }



                            }

                            // Navigation runs even when there are no schedule reports to save.
                            val bundle = Bundle()

                            // The keys match those in PjpDynamicFormListCallback, with the
                            // schedule task model passed as activityDetails.
                            bundle.putInt("moduleId",fragment.getModuleId())

                            val data = fragment.getScheduleTasksModel()
                            bundle.putParcelable("activityDetails",
                                data
                            )

                            // navigate throws if this action is not available from the current
                            // destination.
                            fragment.findNavController().navigate(
                                R.id.action_pjpTaskScheduleDetailFragment_to_activityDynamicReportsFragment,
                                bundle
                            )

                        }
                    }

                    else if(fragment.getMultipleReports() == 2 || (fragment.getMultipleReports() == 0 && fragment.getReportId() == 0 && fragment.getStaticReportId() == 0))
                    {

                        // Example: mode 0 with reportId 4 matches neither branch, so only the
                        // setters and the dynamic form list change.
                        if(fragment.isClientSpecificBuild())
                        {

                        }
                        else {


                            // Mapped reports are requested with the agent, task, outlet and
                            // opportunity of this visit; taskId may be null.
                            val submitMappedReportsModel = SubmitOutletTypeMappedReportsModel()
                            submitMappedReportsModel.agentId = fragment.getMcId()
                            submitMappedReportsModel.taskId = taskId
                            // The outlet id comes from getClientId here, while the case-view
                            // callback uses getClientId2.
                            submitMappedReportsModel.outletId = fragment.getClientId()
                            submitMappedReportsModel.opportunityId = fragment.getOpportunityId()

                            // The request is handed to the fragment, and its result is not
                            // observed here.
                            fragment.submitMappedReportsFor(submitMappedReportsModel)

                        }

                    }


                }

            }
            else
            {

                // A reply with no body or a false status ends here with the generic no-data
                // message and no navigation.
                AppUtils.showMessage(fragment.binding.contentLayout,fragment.getString(R.string.noDataError))
            }
        }


    }
}
