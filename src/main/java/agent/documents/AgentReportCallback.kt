/*
 * Handles the result of the agent report count request started by AgentReportFragment, filling
 * that fragment's agentReports list and RecyclerView. When the body's status is true, the list is
 * refilled and shown through an adapter whose item clicks open a CheckInReportFragment for that
 * row's reportDate. An empty list or an unsuccessful body shows the no-data snackbar instead. The
 * fragment must already have run onCreateView, since binding and agentReports are dereferenced
 * with !!.
 */
package agent.documents

import android.os.Bundle
import app.adapter2.AgentReportCountAdapter
import util.AppUtils
import app.util.DateTimePickers
import com.selrerel.abt.fragments.template_23.model.T23AgentReportCountBaseResponse
import com.selrerel.abt.fragments.template_23.model.T23AgentReportCountModel
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AgentReportCallback(private val fragment: AgentReportFragment) :
    Callback<T23AgentReportCountBaseResponse?> {
    override fun onResponse(
        call: Call<T23AgentReportCountBaseResponse?>,
        response: Response<T23AgentReportCountBaseResponse?>
    ) {
        // Progress is hidden before the isAdded check, so the spinner is dismissed even after
        // detaching; once detached, requireContext and getString would throw, hence the early
        // return.
        fragment.hideProgress()
        if (!fragment.isAdded) return
        val responseBody = response.body()
        if (responseBody != null && responseBody.status) {
            // Debug message is built but not written anywhere
            AgentReportFragment.TAG.let {
                "onRequestSuccess: outlets $responseBody"
            }
            // Clearing first makes each response replace, not append to, the previous rows; a
            // later search with no rows leaves the list empty and shows no-data.
            fragment.agentReports!!.clear()
            if (!responseBody.data.isEmpty()) {
                fragment.agentReports!!.addAll(responseBody.data)
            }
            if (fragment.agentReports != null && fragment.agentReports!!.size > 0) {
                val adapter = AgentReportCountAdapter(
                    fragment.requireContext(),
                    fragment.agentReports
                ) { model -> openDetail(fragment,model) }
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

    /**
     * Network or conversion failures only dismiss progress; the user sees no message.
     */
    override fun onFailure(call: Call<T23AgentReportCountBaseResponse?>, t: Throwable) {
        // Debug message is built but not written anywhere
        AgentReportFragment.TAG.let { "onFailure: $t" }
        fragment.hideProgress()
    }

    /**
     * The date travels under the key reportDate, which CheckInReportFragment reads in
     * onViewCreated to run its own request.
     */
    private fun openDetail(fragment: AgentReportFragment, item: T23AgentReportCountModel) {
        val bundle = Bundle()
        bundle.putString("reportDate", item.reportDate)
        DateTimePickers.showFragmentIfAbsent(
            CheckInReportFragment(),
            CheckInReportFragment.getTag(),
            bundle,
            fragment.requireActivity()
        )
    }
}
