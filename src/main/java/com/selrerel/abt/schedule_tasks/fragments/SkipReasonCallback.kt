/*
 * Finishes the skip-reason flow started by SkipReasonSubmitTask, which passes in the bottom sheet
 * and the three layouts it controls. Every reply or failure first calls refreshVisitState on the
 * fragment. A successful body then resets selectedIndex and hides the reason and option layouts.
 * Depending on the fragment's isNextVisitStatus, it either reveals the next-visit layout inside
 * the open sheet or dismisses the sheet and shows a message dialog.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.beans.DataStringBaseResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SkipReasonCallback(
    private val fragment:ActivityDynamicReportsFragment,
    private val nextVisitLayout: LinearLayout,
    private val bottomSheet: BottomSheetDialog,
    private val reasonLayout: LinearLayout,
    private val optionLayout: LinearLayout
) : Callback<DataStringBaseResponse> {
    override fun onResponse(
        call: Call<DataStringBaseResponse>,
        response: Response<DataStringBaseResponse>
    ) {
        fragment.run {
            // Runs before the code and body are checked, so the visit state is refreshed even when
            // the reply is an error.
            refreshVisitState()
            AppLogger.info("onResponse: %s", response)
            val res = response.body()
            val code = response.code()
            // Retrofit gives a null body for these codes, so after the toast the snackbar branch
            // below also runs.
            if (code == 401 || code == 403 || code == 500) {
                try {
                    if (response.errorBody() != null) {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            activity,
                            jsonObject.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (res != null && res.status) {
                selectedIndex = 0
                Toast.makeText(
                    activity,
                    "Skip Reason Submitted Successfully",
                    Toast.LENGTH_SHORT
                ).show()
                // A value of 1 keeps the sheet open so the next visit can be entered in
                // nextVisitLayout. Any other value ends the flow here.
                if (isNextVisitStatus == 1) {
                    nextVisitLayout.visibility = View.VISIBLE
                } else {
                    bottomSheet.dismiss()
                    selectedIndex = 0
                    showMessageDialog("Skip Reason Submitted Successfully")
                }
                reasonLayout.visibility = View.GONE
                optionLayout.visibility = View.GONE
                // Called after dismiss on the second branch only; on the first the sheet stays
                // shown while nextVisitLayout is visible.
                if (isNextVisitStatus != 1) bottomSheet.hide()
            } else {
                AppUtils.showSnackbar(
                    binding.rootView,
                    getString(R.string.noDataError)
                )
            }
        }
    }

    override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
        fragment.run {
            refreshVisitState()
            AppUtils.showSnackbar(binding.rootView, getString(R.string.plz_try_again))
        }
    }
}
