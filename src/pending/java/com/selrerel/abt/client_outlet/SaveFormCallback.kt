/*
 * Handles the form-save request for ViewDynamicClientFragment and hides its loading state first on
 * every outcome. A reply whose status is true and whose data is non-null goes to
 * navigateWithTaskForm. When the status is true but the data is null, nothing else happens. Any
 * other reply shows a no-data message, and a network failure shows nothing.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

class SaveFormCallback(
    private val fragment: ViewDynamicClientFragment
) : Callback<AddScheduleTaskFormBaseResponse> {
    override fun onFailure(call: Call<AddScheduleTaskFormBaseResponse>, t: Throwable) {
        fragment.hideLoading()
    }

    override fun onResponse(call: Call<AddScheduleTaskFormBaseResponse>, response: Response<AddScheduleTaskFormBaseResponse>) {
        fragment.hideLoading()

        val responseBody = response.body()
        if (responseBody?.status == true) {

            val data = responseBody.data
            data?.let {
                fragment.navigateWithTaskForm(it)
            }
        } else {
            AppUtils.showMessage(fragment.binding.parentLayout, fragment.getString(R.string.noDataError))
        }
    }
}
