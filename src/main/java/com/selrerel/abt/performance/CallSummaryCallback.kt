/*
 * Handles the result of the call summary request that UserSummaryFragment enqueues. On success it
 * fills the fragment's summary card from the response and makes the card open the sales summary
 * screen. Each path first hides the loader that the fragment showed before sending the request.
 * The callback writes straight to the fragment's binding.
 */
package com.selrerel.abt.performance

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.AppUtils
import com.selrerel.abt.performance.model.POCallSummaryBaseResponse
import `in`.newtel.abt.onthego.R

class CallSummaryCallback(val fragment: UserSummaryFragment) : Callback<POCallSummaryBaseResponse> {
    override fun onResponse(
        call: Call<POCallSummaryBaseResponse>,
        response: Response<POCallSummaryBaseResponse>
    ) {
        fragment.hideLoader()
        val body = response.body()
        // A null body, which Retrofit gives for non-2xx replies, and a body with status false both
        // go to the snackbar branch. The snackbar is only shown while the fragment is attached,
        // because getString needs a context.
        if (body != null && body.status) {
            val data = body.data
            fragment.binding.apply {
                titleText.visibility = View.VISIBLE
                cardView.visibility = View.VISIBLE
                textNine.text = data.callPlan.toString()
                textSeven.text = data.callMade.toString()
                textEleven.text = data.callProductive.toString()
                textThirteen.text = data.productivityPer.toString()
                textFifteen.text = data.ru.toString()
                textFive.text = data.amount.toString()
                // The listener is set only after a successful reply, so the card navigates only
                // once it shows data.
                cardView.setOnClickListener(::openUserSalesSummary)
            }
        } else if (fragment.isAdded) {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.contentLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }

    override fun onFailure(call: Call<POCallSummaryBaseResponse>, t: Throwable) {
        // Network and parsing failures are only logged and the loader hidden; the user sees no
        // message.
        Log.d(UserSummaryFragment.TAG, "onFailure: $t")
        fragment.hideLoader()
    }

    private fun openUserSalesSummary(it: View) {
        // The destination gets a fixed title and module id under these keys.
        val argsMap = bundleOf(
            "titleName" to "User Sales Summary",
            "moduleId" to 706
        )
        fragment.findNavController()
            .navigate(R.id.action_userSummaryFragment_to_usersSalesSummaryFragment, argsMap)
    }
}
