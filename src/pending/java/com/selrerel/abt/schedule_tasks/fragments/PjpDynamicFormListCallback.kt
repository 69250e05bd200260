/*
 * Handles the dynamic form list reply for PjpTaskScheduleDetailFragment. On a true status it
 * replaces the fragment's dynamic form list with the returned data, clears old location data,
 * saves the forms and navigates to the dynamic reports screen. The module id and schedule task
 * model go with it in the bundle. A null body or false status shows the no-data message instead,
 * and a failed request shows a retry message.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.dynamic_form.model.DynamicFormListBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import util.AppUtils

/**
 * Response handler for the dynamic form list request; a is the failure path and b the response
 * path, both against PjpTaskScheduleDetailFragment.
 */
class PjpDynamicFormListCallback(private val fragment: PjpTaskScheduleDetailFragment) :
    Callback<DynamicFormListBaseResponse> {
    override fun onFailure(call: Call<DynamicFormListBaseResponse>, t: Throwable) {
        // The Throwable is dropped, and onFailure has no attached check before calling getString.
        AppUtils.showMessage(fragment.binding.contentLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(
        call: Call<DynamicFormListBaseResponse>,
        response: Response<DynamicFormListBaseResponse>
    ) {

        // A late response can arrive after the fragment is detached, so nothing touches the
        // fragment unless it is still added to an activity.
        if(fragment.activity != null && fragment.isAdded)
        {
            // Retrofit returns a null body for non-2xx replies, so any HTTP error also ends in the
            // no-data message.
            val dynamicFormList = response.body()
            if(dynamicFormList != null && dynamicFormList.status) {
                // The list is cleared before refilling, so a repeated response replaces entries
                // instead of duplicating them.
                fragment.getDynamicFormList().clear()

                // An empty data list leaves the cleared list empty and shows no message.
                if(dynamicFormList.data.isNotEmpty())
                {
                    fragment.getDynamicFormList().addAll(dynamicFormList.data)

                    // The data was non-empty and was just added, so this check passes whenever
                    // getDynamicFormList returns the same list it was added to.
                    if(fragment.getDynamicFormList() != null && fragment.getDynamicFormList().isNotEmpty())
                    {

                        // Old location data is deleted before the new forms are saved, and both
                        // happen before navigation.
                        fragment.deleteLocationData()
                        fragment.saveDynamicFormsFor(fragment.getDynamicFormList())

                        val bundle = Bundle()

                        bundle.putInt("moduleId",fragment.getModuleId())

                        val data = fragment.getScheduleTasksModel()
                        bundle.putParcelable("activityDetails",data)

                        // The reports screen reads "moduleId" and "activityDetails" from this
                        // bundle.
                        fragment.findNavController().navigate(
                            R.id.action_pjpTaskScheduleDetailFragment_to_activityDynamicReportsFragment,
                            bundle
                        )
                    }

                    else
                    {

                        // Reached only if the list read back is empty right after the add.
                        AppUtils.showMessage(fragment.binding.contentLayout,"Reports are empty")
                    }

                }

            }
            else
            {

                // The existing dynamic form list is kept on this path, because clearing happens
                // only after a true status.
                AppUtils.showMessage(fragment.binding.contentLayout,fragment.getString(R.string.noDataError))
            }

        }



    }
}
