/*
 * Handles the tour plan count reply for UserSummaryFragment. It replaces the fragment's dataList
 * with the returned rows, sums their counts into totalCount for the header, and binds a new
 * TourPlanCountAdapter to the recycler list. The list, total and adapter live in the fragment, so
 * that state is shared between this callback and the fragment.
 */
package com.selrerel.abt.performance

import android.util.Log
import android.view.View
import app.adapter.TourPlanCountAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.AppUtils
import com.selrerel.abt.performance.model.TourPlanCountSummaryBaseResponse
import `in`.newtel.abt.onthego.R

class TourPlanCallback(private val fragment: UserSummaryFragment) : Callback<TourPlanCountSummaryBaseResponse> {
    override fun onResponse(
        call: Call<TourPlanCountSummaryBaseResponse>,
        response: Response<TourPlanCountSummaryBaseResponse>
    ) {
        fragment.hideLoader()
        val body = response.body()
        if (body != null && body.status) {
            // The list is cleared first so that each date change shows only the latest rows
            // instead of adding to the earlier ones.
            fragment.dataList.clear()
            if (body.data.isNotEmpty()) {
                fragment.dataList.addAll(body.data)
            }
            if (fragment.dataList.size > 0) {
                // totalCount persists across requests, so it is reset before summing. For example,
                // rows with counts 3 and 5 give 8, which is shown in textFour.
                fragment.totalCount = 0
                for (i in fragment.dataList) {
                    fragment.totalCount += i.count
                }
                fragment.binding.textFour.text = fragment.totalCount.toString()
                fragment.binding.rootLayout.visibility = View.VISIBLE
                fragment.adapter = TourPlanCountAdapter(fragment.dataList) {

                }
                fragment.binding.recyclerList.adapter = fragment.adapter
                // Returning here skips the snackbar below. Every other path reaches it: a null
                // body, status false, or an empty list, and an empty list also hides rootLayout.
                return
            } else {
                fragment.binding.rootLayout.visibility = View.GONE
            }
        }
        if (fragment.isAdded) {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.contentLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }

    /**
     * On failure the loader is hidden and the previous rows stay on screen.
     */
    override fun onFailure(call: Call<TourPlanCountSummaryBaseResponse>, t: Throwable) {
        Log.d(UserSummaryFragment.TAG, "onFailure: $t")
        fragment.hideLoader()
    }
}
