/*
 * Handles the server's reply to a close-ticket request. Every outcome first refreshes the visit
 * state. For codes 401, 403 and 500, it toasts the message field of the JSON error body. A body
 * with a true status then either reveals the layout or dismisses the dialog and shows a close
 * message.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.beans.DataStringBaseResponse
import util.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import org.json.JSONObject

class CloseTicketCallback(
    private val fragment: ActivityDynamicReportsFragment,
    private val layout: LinearLayout,
    private val dialog: BottomSheetDialog
) : Callback<DataStringBaseResponse> {
    /**
     * Failure path. It refreshes the visit state and asks the user to try again.
     */
    override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
        fragment.refreshVisitState()
        AppUtils.showMessage(fragment.binding.containerLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(
        call: Call<DataStringBaseResponse>, response: Response<DataStringBaseResponse>
    ) {
        fragment.refreshVisitState()
        val bean: DataStringBaseResponse? = response.body()
        val code: Int = response.code()
        // Retrofit leaves the body null on these codes, so the no-data message below also follows
        // this toast.
        if ((code == 401) || (code == 403) || (code == 500)) {
            try {
                if (response.errorBody() != null) {
                    val array = response.errorBody()!!.string()
                    val obj = JSONObject(array)
                    Toast.makeText(fragment.activity, obj.getString("message"), Toast.LENGTH_LONG)
                        .show()
                }
            } catch (e: Exception) {
                // An error body that isn't JSON or lacks a message key is only logged, never
                // shown.
                e.printStackTrace()
            }
        }
        if ((bean != null) && bean.status) {
            Toast.makeText(fragment.activity, "Ticket Closed Successfully", Toast.LENGTH_LONG)
                .show()
            // A next visit status of 1 keeps the dialog open and shows the layout, and any other
            // value closes it.
            if (fragment.getNextVisitStatus() == 1) {
                layout.visibility = View.VISIBLE
            } else {
                dialog.dismiss()
                fragment.showCloseMessage(
                    "Ticket Closed Successfully"
                )
            }
        } else {
            AppUtils.showMessage(fragment.binding.containerLayout, fragment.getString(R.string.noDataError))
        }
    }
}
