/*
 * Shows the check-in/check-out records for one report date, opened from AgentReportFragment with
 * that date in its arguments. onCreateView prepares the binding, service, user id and the empty
 * checkInReports list that CheckInReportCallback refills. onViewCreated then requests the report
 * for the argument date right away. It reuses the report count layout but hides its
 * containerLayout.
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
import app.util.NetworkUtils
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.template_23.model.CheckInCheckOutT23ReportModel
import `in`.newtel.abt.onthego.R

class CheckInReportFragment : BaseFragment() {
    private var viewModel: ApiService? = null
    var binding: ReportCountBinding? = null
    var checkInReports: MutableList<CheckInCheckOutT23ReportModel>? = null
    private var userId: String? = null

    companion object {
        private val TAG = CheckInReportFragment::class.java.simpleName
        /**
         * Returns the class's simple name, used by AgentReportCallback as the tag when showing
         * this fragment and by CheckInReportCallback in its debug messages.
         */
        fun getTag():String{
            return TAG
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReportCountBinding.inflate(inflater, container, false)
        viewModel = ApiClientFactory.createService(activity, ApiService::class.java)
        userId = AppUtils.getHtcmcString(
            activity,
            "mc_Id"
        )
        this.checkInReports = ArrayList()
        if (activity != null) {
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
        // containerLayout from the shared report layout is not used on this screen and is hidden.
        binding!!.containerLayout.visibility = View.GONE
        val bundle = arguments
        // Without arguments no request is made and the list stays empty; a bundle lacking
        // reportDate still sends a request with a null date.
        if (bundle != null) {
            val reportDate = bundle!!.getString("reportDate")
            fetchReport(userId, reportDate)
        }
    }

    private fun fetchReport(userId: String?, reportDate: String?) {
        // Progress is hidden either in onDisconnected or by CheckInReportCallback once the call
        // completes.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val reportCall = viewModel!!.getTemp23AgentDateWiseReports(
                    userId, reportDate
                )
                reportCall.enqueue(CheckInReportCallback(this@CheckInReportFragment))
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
