package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import aj.AppUtils
import aj.DateUtils
import aj.NetworkHelper
import com.google.android.material.bottomsheet.a_2
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitCloseTicketModel
import com.selrerel.abt.schedule_tasks.model.SubmitResendOTPCloseTicketModel
import gl.b_2
import gl.d_2
import gl.e0_2
import `in`.newtel.abt.onthego.R
import org.json.JSONObject

class ActivityDynamicReportsFragment {

    class CloseTicketCallback(
        private val otp: String, private val remarks: String, private val closureType: Int?,
        private val complaintStatus: Int?, private val fragment: ActivityDynamicReportsFragment,
        private val dialog: a_2, private val layout: LinearLayout
    ) : NetworkHelper.NetworkCallback() {
        override fun onConfirm() {
            // The ticket is submitted only after the network check confirms; closureType and
            // complaintStatus pass through as given, null included.
            val bean =
                SubmitCloseTicketModel(otp, remarks, closureType, complaintStatus)
            fragment.mService.submitCloseTicket(bean)
                .h0(CloseTicketResponseCallback(fragment, dialog, layout))
        }

        override fun onNoNetwork() {
            // With no network nothing is sent, and visit state is still refreshed.
            AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noNetworkMessage))
            fragment.refreshVisitState()
        }
    }

    //for otp
    class CloseTicketResponseCallback(
        private val fragment: ActivityDynamicReportsFragment,
        private val dialog: a_2, private val layout: LinearLayout
    ) :
        d_2<DataStringBaseResponse> {
        override fun b(call: b_2<DataStringBaseResponse>, response: e0_2<DataStringBaseResponse>) {
            // Visit state is refreshed first on every outcome, success, error or failure.
            fragment.refreshVisitState()
            val apiResponse = response.a()
            val httpStatusCode = response.b()
            // A 401 or 403 error body is parsed for its "message" field and toasted; a body
            // without that field throws and is only logged. The checks below still run, and with
            // no body the noDataError snackbar follows as well.
            if (httpStatusCode == 401 || httpStatusCode == 403) {
                try {
                    val errorBody: mk.e0_2? = response.d()
                    if (errorBody != null) {
                        val errorJson = JSONObject(errorBody.m())
                        val message = errorJson.getString("message")
                        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Success needs both a parsed body and status true; a null body and a false status
            // show the same snackbar.
            if (apiResponse != null) {
                if (apiResponse.status) {
                    Toast.makeText(fragment.activity, "OTP Submitted Successfully", Toast.LENGTH_LONG)
                        .show()
                    // Only a successful close resets the selected index, dismisses the dialog and
                    // hides the layout; on failure they stay open for another try.
                    fragment.setSelectedIndex(0)
                    jl.a_2.a.b("onRequestSuccess: apiResponse %s", apiResponse)
                    dialog.dismiss()
                    layout.visibility = View.GONE
                } else {
                    AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
            }
        }

        override fun a(call: b_2<DataStringBaseResponse>, t: Throwable) {
            fragment.refreshVisitState()
            // The string is fetched but never shown, so a transport failure only refreshes visit
            // state.
            fragment.getString(R.string.plz_try_again)
        }

    }

    class ResendOtpCallback(private val otp: String, private val fragment: ActivityDynamicReportsFragment, private val remarks: String) : NetworkHelper.NetworkCallback() {
        override fun onConfirm() {
            val bean =
                SubmitResendOTPCloseTicketModel(otp, fragment.taskId, remarks)
            fragment.mService.resendOtpCloseTicket(bean).h0(ResendOtpResponseCallback(fragment))
        }

        override fun onNoNetwork() {
            AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noNetworkMessage))
            fragment.refreshVisitState()
        }
    }

    class ResendOtpResponseCallback(
        private val fragment: ActivityDynamicReportsFragment
    ) : d_2<DataStringBaseResponse> {
        override fun b(call: b_2<DataStringBaseResponse>, response: e0_2<DataStringBaseResponse>) {
            fragment.refreshVisitState()
            val apiResponse = response.a()
            val httpStatusCode = response.b()
            // Unlike closing, resend also toasts the server message for a 500 status.
            if (httpStatusCode == 401 || httpStatusCode == 403 || httpStatusCode==500) {
                try {
                    val errorBody: mk.e0_2? = response.d()
                    if (errorBody != null) {
                        val errorJson = JSONObject(errorBody.m())
                        val message = errorJson.getString("message")
                        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (apiResponse != null) {
                if (apiResponse.status) {
                    Toast.makeText(fragment.activity, "Resend OTP sent Successfully", Toast.LENGTH_LONG)
                        .show()
                } else {
                    AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
            }
        }

        override fun a(call: b_2<DataStringBaseResponse>, t: Throwable) {
            fragment.refreshVisitState()
            fragment.getString(R.string.plz_try_again)
        }

    }

    //for client status update
    class ClientStatusResponseCallback(
        private val fragment: ActivityDynamicReportsFragment,
        private val layout: LinearLayout?, private val dialog: a_2
    ) :
        d_2<DataIntegerBaseResponse> {
        override fun b(
            call: b_2<DataIntegerBaseResponse>,
            response: e0_2<DataIntegerBaseResponse>
        ) {
            fragment.refreshVisitState()
            jl.a_2.a.b("onResponse: %s", response)
            val apiResponse = response.a()
            if (apiResponse != null) {
                if (apiResponse.status) {
                    // The layout is nullable in the constructor but is dereferenced here, so a
                    // successful update with a null layout throws before the dialog closes.
                    layout!!.visibility = View.GONE
                    dialog.dismiss()
                    AppUtils.showSnackbar(fragment.binding.messageView, "Client Status Updated Successfully")
                    // Status handling runs after the dialog is dismissed and the snackbar is
                    // shown.
                    fragment.handleStatusCode(fragment.taskId)
                } else {
                    AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showSnackbar(fragment.binding.messageView, fragment.getString(R.string.noDataError))
            }
        }

        override fun a(call: b_2<DataIntegerBaseResponse>, t: Throwable) {
            fragment.refreshVisitState()
            fragment.getString(R.string.plz_try_again)
        }
    }

    private fun checkMinimumTime(
        fragment: ActivityDynamicReportsFragment,
        dialog: a_2
    ) {
        val timeDifference: Int
        val timeNow = System.currentTimeMillis()
        //start time of the task, 0 when not known

        val timeDifferenceFromStartHours: Long =
            if (fragment.serviceType == 356)
                // Service type 356 reads the start time from the first task of
                // serviceActivityData; every other type reads it from tasksData. A missing start
                // time falls back to 0.
                if (fragment.serviceActivityData?.tasks?.get(0)?.taskStartTime == null)
                    0
                else
                    fragment.serviceActivityData?.tasks?.get(0)?.taskStartTime!!
            else
                if (fragment.tasksData?.taskStartTime == null)
                    0
                else
                    fragment.tasksData!!.taskStartTime!!

        // The dialog is dismissed before the check, so a failed minimum leaves only the snackbar
        // and the user must reopen the dialog.
        dialog.dismiss()
        // With a start time of 0 the difference runs from the epoch, so it is very large and
        // passes any nonzero minimum.
        timeDifference = DateUtils.diffInMinutes(timeDifferenceFromStartHours, timeNow)

        //show message if time spent is less than the minimum
        if (fragment.reportTypeId == 0 || timeDifference != 0 && timeDifference >= fragment.reportTypeId)
            fragment.refreshReports()
        else {
            AppUtils.showSnackbar(fragment.binding.messageView, "Please Spend minimum ${fragment.reportTypeId} minutes")
        }
    }
}
