/*
 * Reports the result of an outlet visit document upload on the fragment's root view: the server's
 * message for error codes, a confirmation when the body's status is true, and nothing at all when
 * the request fails.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OutletVisitDocumentCallback(private val fragment: ActivityDynamicReportsFragment) : Callback<DataIntegerBaseResponse> {


    override fun onResponse(
        call: Call<DataIntegerBaseResponse>,
        response: Response<DataIntegerBaseResponse>
    ) {
        fragment.run {
            val res = response.body()
            val code = response.code()
            // The range is inclusive at both ends, so 400, 404 and 500 all show the server's
            // message. A malformed error body is only logged.
            if (code in 400..500) {
                try {
                    if (response.errorBody() != null) {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        AppUtils.showSnackbar(binding.rootView, jsonObject.getString("message"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (res != null && res.status) {
                AppUtils.showSnackbar(binding.rootView, "Outlet visit document submitted successfully")
            }
        }
    }

    override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {

    }
}
