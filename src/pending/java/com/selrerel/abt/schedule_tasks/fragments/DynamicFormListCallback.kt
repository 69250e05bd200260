/*
 * Handles the result of the dynamic form list request for a CaseViewFragment, reading and writing
 * all state through that fragment. When the response has a body whose status is true, the
 * fragment's form list is replaced with the returned data. If that data is non-empty, location
 * data is cleared, the forms are saved and the app navigates to the dynamic reports screen with
 * the module id and activity details. A failed call shows a retry message, while a missing body or
 * a false status shows a no-data message.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.dynamic_form.model.DynamicFormListBaseResponse
import util.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

class DynamicFormListCallback(
    private val fragment: CaseViewFragment,
) : Callback<DynamicFormListBaseResponse> {

    override fun onFailure(call: Call<DynamicFormListBaseResponse>, t: Throwable) {

        // Fragment.getString throws once the fragment is detached, so a failure that arrives after
        // the user leaves is dropped without a message.
        if (fragment.activity != null && fragment.isAdded) {
            AppUtils.showSnackBar(
                fragment.getBinding().constraintLayout,
                fragment.getString(R.string.plz_try_again)
            )
        }

    }

    override fun onResponse(
        call: Call<DynamicFormListBaseResponse>,
        response: Response<DynamicFormListBaseResponse>,
    ) {
        if (fragment.activity != null && fragment.isAdded) {

                // Retrofit gives a null body for non-2xx responses, so those land in the no-data
                // branch.
                val body = response.body()

                if (body != null && body.status) {

                    // Clearing first makes each fetch replace the list rather than append to it.
                    fragment.getDynamicFormList().clear()
                    // An empty report list leaves the screen as it is
                    if (body.data.isNotEmpty()) {
                        fragment.getDynamicFormList().addAll(body.data)
                        if (fragment.getDynamicFormList() != null && fragment.getDynamicFormList()
                                .isNotEmpty()
                        ) {
                            fragment.callClearLocationData()
                            fragment.callSaveFormDetails(
                                fragment.getDynamicFormList()
                            )
                            // The destination reads these arguments by key, so the key names must
                            // stay in step with it.
                            val bundle = Bundle()
                            bundle.putInt("moduleId", fragment.getModuleId())
                            bundle.putParcelable(
                                "activityDetails",
                                fragment.getActivityDetails()
                            )
                            fragment.findNavController().navigate(
                                R.id.action_caseTabFragment_to_activityDynamicReportsFragment,
                                bundle
                            )
                        } else
                            AppUtils.showSnackBar(
                                fragment.getBinding().constraintLayout,
                                "Reports are empty"
                            )
                    }


                } else {
                    AppUtils.showSnackBar(
                        fragment.getBinding().constraintLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            }

        }
}
