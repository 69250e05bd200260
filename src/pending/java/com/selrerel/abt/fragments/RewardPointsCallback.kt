/*
 * Refills the fragment's reward-point list from the server reply. When the first entry holds a
 * non-zero balance, it shows that balance in the filteredTickets view after the reward_points
 * string.
 */
package com.selrerel.abt.fragments

import util.AppUtils
import android.view.View
import com.selrerel.abt.fragments.influencer.model.GetRewardPointsBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

/** Reward points request callback. */
internal class RewardPointsCallback(private val fragment: UserProfileFragment) : Callback<GetRewardPointsBaseResponse?> {
    override fun onResponse(call: Call<GetRewardPointsBaseResponse?>, response: Response<GetRewardPointsBaseResponse?>) {
        hideProgress(fragment)
        val rewardPoints = response.body()
        // The list is cleared before the status check. A failed or empty reply therefore leaves it
        // empty rather than holding stale points.
        fragment.rewardPoints()!!.clear()
        if (rewardPoints != null && rewardPoints.status) {
            if (rewardPoints.data != null) {
                fragment.rewardPoints()!!.addAll(rewardPoints.data!!)
                // Only the first element is checked. A zero balance leaves filteredTickets at its
                // earlier visibility, because this code never hides it.
                if (fragment.rewardPoints() != null && !fragment.rewardPoints()!!.isEmpty() && fragment.rewardPoints()!![0].rewardPoints != 0.0) {
                    fragment.binding!!.filteredTickets.visibility = View.VISIBLE
                    // The Double is appended with its default text form, so a balance of 150.0
                    // appears as 150.0 and the decimal part always shows.
                    fragment.binding!!.filteredTickets.text = fragment.getString(R.string.reward_points) + rewardPoints.data!![0].rewardPoints
                }
            }
        } else {
            AppUtils.showSnackbar(fragment.binding!!.scrollView, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * A transport failure leaves the list as it was, since clear() runs only in onResponse.
     */
    override fun onFailure(call: Call<GetRewardPointsBaseResponse?>, t: Throwable) {
        hideProgress(fragment)
    }
}
