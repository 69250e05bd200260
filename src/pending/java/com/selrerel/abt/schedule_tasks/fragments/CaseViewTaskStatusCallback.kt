/*
 * Processes the task status reply for CaseViewFragment and decides what the screen does next. It
 * clears and refills the fragment's pending form list and copies five status counters into the
 * fragment. It then uses the multiple-reports mode and the report and static report ids to choose
 * a path: either save the first task's reports and navigate to the dynamic reports screen, or
 * build a SubmitOutletTypeMappedReportsModel and ask the fragment to submit it. Every step is
 * skipped when the fragment has no context or is detached, since the reply may arrive after the
 * user has left.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.dynamic_form.model.SubmitOutletTypeMappedReportsModel
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusBaseResponse
import util.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import timber.log.Timber
import org.json.JSONObject

/**
 * taskId is used only when building the outlet reports submission.
 */
class CaseViewTaskStatusCallback(
    private val fragment: CaseViewFragment,
    private val taskId:Int?,
) : Callback<TaskStatusAndReportStatusBaseResponse> {

    override fun onFailure(call: Call<TaskStatusAndReportStatusBaseResponse>, t: Throwable) {
        // The snackbar is shown only while the fragment is attached, because getString needs an
        // attached fragment.
        if (fragment.activity != null && fragment.isAdded) {
            // A failed request shows a retry message to the user.
            AppUtils.showSnackBar(
                fragment.getBinding().constraintLayout,
                fragment.getString(R.string.plz_try_again).toString()
            )
        }

    }

    override fun onResponse(
        call: Call<TaskStatusAndReportStatusBaseResponse>,
        response: Response<TaskStatusAndReportStatusBaseResponse>,
    ) {
        // This guard checks context while onFailure checks activity; both are null once the
        // fragment is detached.
        if (fragment.context != null && fragment.isAdded) {

                // Cleared before the status check, so any failed or empty reply leaves no pending
                // forms.
                fragment.getPendingFormList().clear()

                val body = response.body()
                val code = response.code()
                // Unlike the end-task callback, every code from 401 to 500 is tried for a JSON
                // "message".
                if (code in 401..500) {
                    try {
                        if (response.errorBody() != null) {
                            val errorBody = response.errorBody()!!
                            // A non-JSON body, or one without "message", throws and is caught
                            // below, so no server snackbar appears for it.
                            val jObjError = JSONObject(errorBody.string())
                            AppUtils.showSnackBar(
                                fragment.getBinding().constraintLayout,
                                jObjError.getString("message")
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }


                // Retrofit returns a null body for non-2xx codes, so a 401-500 reply shows the
                // server message and then also the no-data snackbar from the else branch.
                if (body != null && body.status) {

                    if (body.data != null) {

                        body.data?.let {
                            // The counters are filled from differently named fields, e.g. the
                            // quotation count comes from complaintStatus; toInt throws if a value
                            // is not a whole number.
                            fragment.setQuotationCount(it.complaintStatus.toInt())
                            fragment.setServiceCount(it.clientStatus.toInt())
                            fragment.setComplaintCount(it.nextVisitId.toInt())
                            fragment.setSpareCount(it.quotationReportId.toInt())
                            fragment.setFeedbackCount(it.serviceInvoiceReportId.toInt())
                        }

                        // Reports returned in data go into the pending list, and a null or empty
                        // taskScheduleReports leaves the list as cleared.
                        if (body.data != null) {
                            body.data!!.taskScheduleReports?.let {
                                if (!it.isEmpty()) {
                                    fragment.getPendingFormList().addAll(it)
                                }
                            }
                        }

                    // Only the first task is looked at; i never changes.
                    var i= 0

                    // Multiple-reports mode 1 with no report or static report id opens the task's
                    // own reports; mode 2, or mode 0 with no ids, submits the outlet reports
                    // instead.
                    if (fragment.getMultipleReports() == 1 && fragment.getReportId() == 0 && fragment.getStaticReportId() == 0) {


                        Timber.d("multipleReports ${fragment.getMultipleReports()} ")
                       // When this flag is true, the mode-1 branch does nothing, leaving the
                       // screen as it is.
                       if (!fragment.getIsCarlsberg())
                       {
                           Timber.d("multipleReports taskScheduleReports ${fragment.getMultipleReports()} ")
                           // A missing tasks list or empty first task's reports leaves the screen
                           // as it is, as does an empty tasks list.
                           if (fragment.getActivityDetails()?.tasks?.getOrNull(i)?.taskScheduleReports != null && !fragment.getActivityDetails()?.tasks?.getOrNull(i)?.taskScheduleReports!!.isEmpty()) {
                               Timber.d("onCreateView: reports are there ")
                               // This repeats the getOrNull check with get; once the earlier check
                               // has passed, index 0 exists, so get does not throw.
                               if (fragment.getActivityDetails()?.tasks?.get(i)?.taskScheduleReports != null && !fragment.getActivityDetails()?.tasks?.get(i)?.taskScheduleReports!!.isEmpty()
                               ) {

                                   // Saved location data is cleared before the first task's
                                   // reports are stored through callSaveFormDetails, and both
                                   // happen before navigation.
                                   fragment.callClearLocationData()
                                   fragment.callSaveFormDetails(
                                       fragment.getActivityDetails()?.tasks?.get(
                                           i
                                       )?.taskScheduleReports
                                   )
                                   // The bundle carries the module id and the whole activity
                                   // details under "moduleId" and "activityDetails", the same keys
                                   // the Pjp callbacks use.
                                   val bundle = Bundle()
                                   bundle.putInt("moduleId", fragment.getModuleId())
                                   bundle.putParcelable(
                                       "activityDetails",
                                       fragment.getActivityDetails()
                                   )
                                   // findNavController needs the fragment to be hosted by a
                                   // NavHostFragment, and navigate throws if this action is not
                                   // valid from the current destination.
                                   fragment.findNavController().navigate(
                                       R.id.action_caseTabFragment_to_activityDynamicReportsFragment,
                                       bundle
                                   )
                               }
                           }
                       }

                    } else if (fragment.getMultipleReports() == 2 || (fragment.getMultipleReports() == 0 && fragment.getReportId() == 0 && fragment.getStaticReportId() == 0)
                    ) {
                        // Example: mode 0 with report id 0 and static report id 0 lands here,
                        // while mode 0 with report id 5 matches neither branch, so only the
                        // counters and the pending list are updated.
                        if (!fragment.getIsCarlsberg()) {
                            val opportunityOutletMappedReportsModel =
                                SubmitOutletTypeMappedReportsModel()
                            opportunityOutletMappedReportsModel.agentId =
                                fragment.getMcId()
                            // taskId may be null and is sent as it is.
                            opportunityOutletMappedReportsModel.taskId = taskId
                            // The outlet id comes from getClientId2, while the agent id comes from
                            // getMcId.
                            opportunityOutletMappedReportsModel.outletId =
                                fragment.getClientId2()
                            opportunityOutletMappedReportsModel.opportunityId =
                                fragment.getOpportunityId()

                            // The submission is handed to the fragment, and this callback does not
                            // observe its result.
                            fragment.callSubmitOutletReports(opportunityOutletMappedReportsModel)
                        }
                    }
                    }

                } else {
                    // Reached for a null body or a false status, including right after a 401-500
                    // server message.
                    AppUtils.showSnackBar(
                        fragment.getBinding().constraintLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }

            }

        }

}
