/*
 * Lets the user pick a from and to date and requests agent report counts for that range, with
 * AgentReportCallback filling the list. onCreateView builds the binding, the ApiService, the
 * stored user id and an empty agentReports list, which the callback later clears and refills, so
 * it must run before any request. onViewCreated wires click handling, onClick validates the two
 * dates into a SubmitViewT23ReportModel, and submitReport checks connectivity before enqueuing the
 * call.
 */
package agent.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiService
import app.databinding.ReportCountBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.template_23.model.SubmitViewT23ReportModel
import com.selrerel.abt.fragments.template_23.model.T23AgentReportCountModel
import `in`.newtel.abt.onthego.R

class AgentReportFragment : BaseFragment(), View.OnClickListener {
    private var viewModel: ApiService? = null
    var binding: ReportCountBinding? = null
    /**
     * Shared with AgentReportCallback, which replaces its contents on each response; created empty
     * in onCreateView.
     */
    var agentReports: MutableList<T23AgentReportCountModel>? = null
    private var userId: String? = null

    companion object {
        @JvmField
        val TAG: String = AgentReportFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReportCountBinding.inflate(inflater, container, false)
        viewModel = ApiClientFactory.createService(activity, ApiService::class.java)
        // User id read under the key mc_Id; it is sent unchanged with every search, even when
        // null.
        userId = AppUtils.getHtcmcString(activity, "mc_Id")
        this.agentReports = ArrayList()
        if (activity != null) {
            // The title view lives in the hosting activity's layout, not this fragment's, so it is
            // looked up through the activity; the cast throws if that view is absent or not a
            // TextView.
            val title = activity!!.findViewById<View>(R.id.fragment_title) as TextView
            title.setText(R.string.view_report_title)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.nameInput.setOnClickListener(this)
        binding!!.codeInput.setOnClickListener(this)
        binding!!.submitButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Dispatch is by view id; the two date branches differ only in which text field the picker
        // writes into.
        when (v.id) {
            R.id.edFromDate -> {
                DateTimePickers.showDatePickerLast30Days(
                    binding!!.nameInput, requireContext()
                )
            }

            R.id.edToDate -> {
                DateTimePickers.showDatePickerLast30Days(
                    binding!!.codeInput, requireContext()
                )
            }

            R.id.buttonSearch -> {
                val fromDate = binding!!.nameInput.text.toString()
                val toDate = binding!!.codeInput.text.toString()
                // From date is checked first, so with both empty only the from-date message
                // appears; the text is sent as entered, with no check that from precedes to.
                if (fromDate.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(
                        binding!!.rootLayout,
                        "Please Select From Date"
                    )
                    return
                } else if (toDate.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding!!.rootLayout, "Please Select to Date")
                    return
                }
                val model = SubmitViewT23ReportModel()
                model.userId = userId
                model.fromDate = fromDate
                model.toDate = toDate
                submitReport(model)
            }
        }
    }

    private fun submitReport(model: SubmitViewT23ReportModel) {
        // Progress shows before the connectivity check; the disconnected path hides it here, the
        // connected path through AgentReportCallback.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val reportCall = viewModel!!.getT23AgentReportCount(model)
                reportCall.enqueue(AgentReportCallback(this@AgentReportFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding!!.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }
}
