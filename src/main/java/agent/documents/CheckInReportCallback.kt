/*
 * Handles the date-wise check-in/check-out report response for CheckInReportFragment, following
 * the same steps as AgentReportCallback but with rows that have no click action. A body with
 * status true replaces the fragment's checkInReports contents and shows them through a
 * CheckInCheckOutAdapter. An empty result or an unsuccessful body shows the no-data snackbar, and
 * failures only dismiss progress.
 */
package agent.documents

import app.adapter2.CheckInCheckOutAdapter
import util.AppUtils
import com.selrerel.abt.fragments.template_23.model.CheckInCheckOutT23ReportBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckInReportCallback(private val fragment: CheckInReportFragment) :
    Callback<CheckInCheckOutT23ReportBaseResponse?> {

    override fun onResponse(
        call: Call<CheckInCheckOutT23ReportBaseResponse?>,
        response: Response<CheckInCheckOutT23ReportBaseResponse?>
    ) {
        fragment.hideProgress()
        // Returning when detached avoids requireContext and getString on a fragment that is no
        // longer attached; progress was already hidden above.
        if (!fragment.isAdded) return
        val responseBody = response.body()
        if (responseBody != null && responseBody.status) {
            // Debug message is built but not written anywhere
            CheckInReportFragment.getTag().let {
                "onRequestSuccess: outlets $responseBody"
            }
            // Clearing before adding makes each response replace earlier rows rather than append
            // to them.
            fragment.checkInReports!!.clear()
            if (!responseBody.data.isEmpty()) {
                fragment.checkInReports!!.addAll(responseBody.data)
            }
            if (fragment.checkInReports != null && fragment.checkInReports!!.size > 0) {
                val adapter =
                    CheckInCheckOutAdapter(fragment.requireContext(), fragment.checkInReports)
                fragment.binding!!.recyclerView.adapter = adapter
            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding!!.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        } else {
            AppUtils.showBoldSnackbarShort(
                fragment.binding!!.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }

    override fun onFailure(call: Call<CheckInCheckOutT23ReportBaseResponse?>, t: Throwable) {
        // Debug message is built but not written anywhere
        CheckInReportFragment.getTag().let { "onFailure: $t" }
        fragment.hideProgress()
    }
}
