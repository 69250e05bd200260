/*
 * Fills a status spinner from a Retrofit response of admin client statuses, writing into the
 * fragment's shared adminStatusModelList. Both success and failure first call refreshVisitState on
 * the fragment. A failed call, a null body or a false status shows a snackbar. A good body is
 * filtered, then bound to the spinner with the fragment as its item selection listener.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.widget.ArrayAdapter
import android.widget.Spinner
import util.AppUtils
import com.selrerel.abt.beans.AdminClientStatusBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import timber.log.Timber

/**
 * Callback for admin client statuses, filling the status spinner
 */
class AdminClientStatusCallback(
    private val fragment: ActivityDynamicReportsFragment,
    private val spinner: Spinner
) : Callback<AdminClientStatusBaseResponse> {

    override fun onFailure(call: Call<AdminClientStatusBaseResponse>, t: Throwable) {
        fragment.refreshVisitState()
        AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.plz_try_again))
    }

    override fun onResponse(
        call: Call<AdminClientStatusBaseResponse>,
        response: Response<AdminClientStatusBaseResponse>
    ) {
        fragment.refreshVisitState()
        // The list is emptied and the current adapter notified before new data arrives, so a
        // repeated call does not stack entries or show stale rows; the safe cast skips the notify
        // when the spinner has no ArrayAdapter.
        fragment.adminStatusModelList.clear()
        (spinner.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
        response.body()?.let {
            if (it.status) {
                // For client status ACMARBLE, a client type other than 232 or 233 adds nothing, so
                // the list stays empty.
                if (fragment.clientStatus == "ACMARBLE") {
                    // 232 leaves out statuses 36 and 37, 233 keeps only those two
                    if (fragment.clientType == 232) {
                        for (model in it.data) {
                            if (model.id != 36 && model.id != 37) {
                                fragment.adminStatusModelList.add(model)
                            }
                        }
                    } else if (fragment.clientType == 233) {
                        for (model in it.data) {
                            if (model.id == 36 || model.id == 37) {
                                fragment.adminStatusModelList.add(model)
                            }
                        }
                    }
                } else {
                    fragment.adminStatusModelList.addAll(it.data)
                }

                // An empty list keeps the cleared adapter but still returns below, so the no-data
                // snackbar appears only for a null body or a false status.
                if (fragment.adminStatusModelList.size > 0) {
                    Timber.d("onCreate: admin client list %s", fragment.adminStatusModelList.size)
                    val typeAdapter = ArrayAdapter(
                        fragment.requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        fragment.adminStatusModelList
                    )

                    spinner.setAdapter(typeAdapter)
                    spinner.onItemSelectedListener = fragment
                }
                return
            }
        }
        AppUtils.showSnackbar(fragment.binding.mainLayout, fragment.getString(R.string.noDataError))
    }
}
