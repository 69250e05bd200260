/*
 * Handles the reply to the end-task report submission for CaseViewFragment. Both paths first hide
 * the progress indicator through callHideProgress. onResponse then shows the server message for
 * 401 or 500. A true status opens the success dialog; any other reply shows a no-data snackbar.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse
import util.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import org.json.JSONObject

class CaseViewEndTaskReportCallback(
    private val fragment: CaseViewFragment,
) : Callback<EndTaskCreateReportBaseResponse> {

    /**
     * The Throwable is neither logged nor shown, so the user sees only the retry text.
     */
    override fun onFailure(call: Call<EndTaskCreateReportBaseResponse>, t: Throwable) {

        // A failed request hides the progress and shows a retry message to the user.
        fragment.callHideProgress()
        AppUtils.showSnackBar(
            fragment.getBinding().constraintLayout,
            fragment.getString(R.string.plz_try_again).toString()
        )

    }

    override fun onResponse(
        call: Call<EndTaskCreateReportBaseResponse>,
        response: Response<EndTaskCreateReportBaseResponse>,
    ) {
        // Progress is hidden before any branch, so every response, success or error, ends the
        // loading state.
        fragment.callHideProgress()
        val body = response.body()
        // Only 401 and 500 bodies are read as JSON with a "message" field; other error codes fall
        // through silently.
        if (response.code() in arrayOf(401,500)) {
            try {
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()!!
                    // errorBody can be read once, and a non-JSON body throws here and is only
                    // logged.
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

        // A 401 or 500 has a null body, so it also reaches the no-data snackbar after the server
        // message.
        if (body != null && body.status
        ) {

                    // The "CloseActivity" tag and the null third argument are passed unchanged to
                    // callShowSuccessDialog, which decides what they do.
                    fragment.callShowSuccessDialog(
                        "End Travel Submitted Successfully",
                        "CloseActivity",
                        null
                    )
                } else {
                    // Any reply without a body ends here, and codes such as 403 or 404 show only
                    // this generic message.
                    AppUtils.showSnackBar(
                        fragment.getBinding().constraintLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            }

        }
