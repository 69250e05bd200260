/*
 * Lets the user pick a month range, or only an end month, and asks ApiService for either an
 * attendance summary or an agent performance list, shown in one RecyclerView. Clicks go through
 * onClick: the picker dialogs write the chosen month and year into fields and text boxes, and the
 * submit button checks the input and then calls fetchSummary or fetchPerformance. Each fetch shows
 * progress and hands a task to NetworkHelper.checkNetworkAndRun; the task builds the request model
 * and enqueues a callback that hides progress, refills summaryList or performanceList and installs
 * a new adapter. Tapping a row navigates to the work hour screen and stores the end month in
 * companion fields, so module 714 fetches again when this view is rebuilt. A fragment result under
 * "requestKey" also starts a summary fetch.
 */
package com.selrerel.abt.fragments

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkin.MonthYearPickerDialogFragment
import adapters2.AttendanceSummaryAdapter
import com.selrerel.abt.beans.OneAssistAgentPerformanceBaseResponse
import com.selrerel.abt.beans.OneAssistAgentPerformanceModel
import com.selrerel.abt.beans.OneAssistAgentPerformanceSubmitModel
import com.selrerel.abt.beans.SubmitSummaryAttendanceModel
import com.selrerel.abt.beans.SummaryAttendanceBaseResponse
import com.selrerel.abt.beans.SummaryAttendanceModel
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import lf.SalesAgentPerformanceAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.api.ApiService
import ze.FragmentSalesDashboardBinding

class SalesDashboardFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mService: ApiService
    private var mcId: String? = null
    /**
     * These month fields keep the month exactly as the picker listener passes it, which is one
     * less than the month written into the date text; requests and navigation arguments carry
     * these raw values.
     */
    private var fromMonth = 0
    private var fromYear = 0
    private var toMonth = 0
    private var toYear = 0
    private lateinit var salesDashboardAdapter: AttendanceSummaryAdapter
    private lateinit var salesAgentPerformanceAdapter: SalesAgentPerformanceAdapter
    /**
     * Read from preferences in onCreateView; the value "27" switches the summary request to
     * agentId and stops row taps from navigating.
     */
    private var template: String? = null
    private var agentId: String? = null
    private lateinit var navController: NavController
    /**
     * Taken from the arguments, and 0 when the key is missing; 714 selects performance mode, which
     * hides the from-month input and calls fetchPerformance.
     */
    private var moduleId = 0
    private lateinit var binding: FragmentSalesDashboardBinding

    private var selectedDate: String? = null
    /**
     * formatDate parses with isoDateFormat and prints with monthYearFormat, so picker text with
     * month 3 and day 5 is shown as "Mar" followed by the year.
     */
    private val monthYearFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    // data holders
    private val summaryList = ArrayList<SummaryAttendanceModel>()
    private val performanceList = ArrayList<OneAssistAgentPerformanceModel>()

    /**
     * Converts the year-month-day text built by the picker callbacks into the "MMM yyyy" text
     * shown in the input boxes.
     */
    private fun formatDate(date: String): String {
        var formatted: Date? = null
        try {
            formatted = isoDateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return monthYearFormat.format(formatted)
    }

    /**
     * Progress is shown before the network check, and every later path hides it again: no network,
     * a response, or a failure.
     */
    private fun fetchPerformance(mcId: String?, month: Int, year: Int) {
        showProgress()
        NetworkHelper.checkNetworkAndRun(
            activity,
            PerformanceSubmitTask(mcId, month, year, this)
        )
    }

    private fun onFromMonthPicked(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // The text uses month + 1 only for display through formatDate, while fromMonth below
        // stores the value as it came in.
        val date = "$year-${month + 1}-$day"
        selectedDate = date
        fromMonth = month
        fromYear = year

        val formatted = formatDate(date)
        binding!!.edAttendanceSummaryFromMonth.setText(formatted)
    }

    /**
     * Same as onFromMonthPicked, but it fills the end of the range and the to-month box.
     */
    private fun onToMonthPicked(picker: DatePicker?, year: Int, month: Int, day: Int) {
        val date = "$year-${month + 1}-$day"
        selectedDate = date
        toMonth = month
        toYear = year

        val formatted = formatDate(date)
        binding!!.edAttendanceSummaryToMonth.setText(formatted)
    }

    /**
     * Runs once NetworkHelper reports whether a network is available; it keeps a reference to the
     * fragment so it can reach mService, binding and the lists.
     */
    class PerformanceSubmitTask(
        private val mcId: String?,
        private val month: Int,
        private val year: Int,
        private val fragment: SalesDashboardFragment
    ) : NetworkHelper.NetworkCallback {

        override fun onNetworkAvailable() {
            val submitModel =
                OneAssistAgentPerformanceSubmitModel(mcId, 0, month, year)

            fragment.mService.submitPerformance(submitModel)
                .enqueue(PerformanceCallback(fragment))
        }

        override fun onNetworkUnavailable() {
            AppUtils.showMessage(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noNetworkMessage)
            )
            fragment.hideProgress()
        }

        /**
         * Handles the performance reply on the fragment directly, touching its binding, list and
         * adapter fields.
         */
        private class PerformanceCallback(
            private val fragment: SalesDashboardFragment
        ) : ApiCallback<OneAssistAgentPerformanceBaseResponse> {

            override fun onResponse(
                call: ApiCall<OneAssistAgentPerformanceBaseResponse>,
                response: ApiResponse<OneAssistAgentPerformanceBaseResponse>
            ) {
                fragment.hideProgress()
                // The list is cleared and the adapter notified before the body is checked, so old
                // rows disappear even when the reply is empty or reports a false status.
                fragment.performanceList.clear()
                fragment.binding.recyclerView.adapter?.notifyDataSetChanged()

                val body = response.body()

                if (body != null && body.isStatus) {

                    fragment.performanceList.addAll(body.data)

                    if (fragment.performanceList.isNotEmpty()) {
                        fragment.binding.performanceHeader.visibility = View.VISIBLE
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        fragment.binding.noDataView.visibility = View.GONE

                        // A new adapter is built on each successful reply; a row tap hands
                        // agentId, month and year to openAgentAttendance, but only when template
                        // is not "27".
                        fragment.salesAgentPerformanceAdapter = SalesAgentPerformanceAdapter(
                            fragment.activity,
                            fragment.performanceList
                        ) { agentId, month, year ->
                            if (fragment.template != "27") {
                                fragment.openAgentAttendance(agentId, month, year)
                            }
                        }

                        fragment.binding.recyclerView.adapter = fragment.salesAgentPerformanceAdapter
                    } else {
                        fragment.binding.summaryHeader.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.GONE
                        fragment.binding.noDataView.visibility = View.VISIBLE
                    }

                } else {
                    // With a false status the server message is shown; a null body shows nothing
                    // and leaves the list empty.
                    if (body != null) {
                        AppUtils.showMessage(fragment.binding.rootLayout, body.message)
                    }
                }
            }

            /**
             * A failed call only hides progress; it shows no message and leaves the list as it
             * was.
             */
            override fun onFailure(
                call: ApiCall<OneAssistAgentPerformanceBaseResponse>,
                t: Throwable
            ) {
                fragment.hideProgress()
            }
        }
    }

    /**
     * The first argument is the id sent to the server; onClick passes agentId here instead of mcId
     * when template is "27".
     */
    private fun fetchSummary(mcId: String?, fromMonth: Int, fromYear: Int, toMonth: Int, toYear: Int) {
        showProgress()
        NetworkHelper.checkNetworkAndRun(
            activity,
            SummarySubmitTask(mcId, fromMonth, fromYear, toMonth, toYear, this)
        )
    }

    /**
     * Carries the full from and to range into SubmitSummaryAttendanceModel, in the same order as
     * the constructor parameters.
     */
    class SummarySubmitTask(
        private val mcId: String?,
        private val fromMonth: Int,
        private val fromYear: Int,
        private val toMonth: Int,
        private val toYear: Int,
        private val fragment: SalesDashboardFragment
    ) : NetworkHelper.NetworkCallback {

        override fun onNetworkAvailable() {
            val submitModel = SubmitSummaryAttendanceModel(
                mcId, fromMonth, fromYear, toMonth, toYear
            )

            fragment.mService.submitAgentAttendanceSummary(submitModel)
                .enqueue(SummaryCallback(fragment))
        }

        override fun onNetworkUnavailable() {
            AppUtils.showMessage(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noNetworkMessage)
            )
            fragment.hideProgress()
        }

        /**
         * Mirrors PerformanceCallback, but for summaryList and summaryHeader, and builds the
         * adapter with the binding's root context.
         */
        private class SummaryCallback(
            private val fragment: SalesDashboardFragment
        ) : ApiCallback<SummaryAttendanceBaseResponse> {

            override fun onResponse(
                call: ApiCall<SummaryAttendanceBaseResponse>,
                response: ApiResponse<SummaryAttendanceBaseResponse>
            ) {
                fragment.hideProgress()
                fragment.summaryList.clear()
                fragment.binding.recyclerView.adapter?.notifyDataSetChanged()

                val body = response.body()

                if (body != null && body.isStatus) {

                    fragment.summaryList.addAll(body.data)

                    if (fragment.summaryList.isNotEmpty()) {
                        fragment.binding.summaryHeader.visibility = View.VISIBLE
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        fragment.binding.noDataView.visibility = View.GONE

                        // A row tap hands month and year to openAttendanceSummary unless template
                        // is "27", in which case taps do nothing.
                        fragment.salesDashboardAdapter = AttendanceSummaryAdapter(
                            fragment.binding.root.context,
                            fragment.summaryList
                        ) { month, year ->
                            if (fragment.template != "27") {
                                fragment.openAttendanceSummary(month, year)
                            }
                        }

                        fragment.binding.recyclerView.adapter = fragment.salesDashboardAdapter
                    } else {
                        fragment.binding.summaryHeader.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.GONE
                        fragment.binding.noDataView.visibility = View.VISIBLE
                    }

                } else {
                    // As in the performance reply, only a non-null body with a false status shows
                    // its message.
                    if (body != null) {
                        AppUtils.showMessage(fragment.binding.rootLayout, body.message)
                    }
                }
            }

            override fun onFailure(
                call: ApiCall<SummaryAttendanceBaseResponse>,
                t: Throwable
            ) {
                fragment.hideProgress()
            }
        }
    }

    /**
     * Passes the tapped row's month and year together with the whole selected range and moduleId,
     * then writes toMonth and toYear into the companion so they outlive this fragment instance.
     */
    private fun openAttendanceSummary(month: Int, year: Int) {
        val args = Bundle()
        args.putInt("summaryMonth", month)
        args.putInt("summaryYear", year)
        args.putInt("fromMonth", fromMonth)
        args.putInt("fromYear", fromYear)
        args.putInt("toMonth", toMonth)
        args.putInt("toYear", toYear)
        args.putInt("moduleId", moduleId)
        savedMonth = toMonth
        savedYear = toYear

        navController.navigate(
            R.id.action_salesDashboardFragment_to_attendanceWorkHourFragment,
            args
        )
    }

    /**
     * Same arguments and saved month as openAttendanceSummary, plus the tapped agent's id, and it
     * goes to the same destination.
     */
    private fun openAgentAttendance(agentId: String, month: Int, year: Int) {
        val args = Bundle()
        args.putInt("summaryMonth", month)
        args.putInt("summaryYear", year)
        args.putInt("fromMonth", fromMonth)
        args.putInt("fromYear", fromYear)
        args.putInt("toMonth", toMonth)
        args.putInt("toYear", toYear)
        args.putInt("moduleId", moduleId)
        args.putString("agentId", agentId)
        savedMonth = toMonth
        savedYear = toYear

        navController.navigate(
            R.id.action_salesDashboardFragment_to_attendanceWorkHourFragment,
            args
        )
    }

    /**
     * The two month boxes open picker dialogs, and the button checks the input and starts the
     * matching fetch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.edAttendanceSummaryFromMonth -> {
                val fromMonthDialog = MonthYearPickerDialogFragment()
                fromMonthDialog.setOnDateSetListener { picker, year, month, day ->
                    onFromMonthPicked(picker, year, month, day)
                }

                fromMonthDialog.show(requireFragmentManager(), "MonthYearPickerDialog")
            }

            R.id.edAttendanceSummaryToMonth -> {
                val toMonthDialog = MonthYearPickerDialogFragment()
                toMonthDialog.setOnDateSetListener { picker, year, month, day ->
                    onToMonthPicked(picker, year, month, day)
                }

                // Only the to-month dialog checks fragmentManager before showing itself.
                if (fragmentManager != null) {
                    toMonthDialog.show(requireFragmentManager(), "MonthYearPickerDialog")
                }
            }

            // Checks the box text, not the month fields, so a month counts as chosen only once a
            // picker has filled its box.
            R.id.btnAttendanceSummary -> {
                val fromMonthValue = binding.edAttendanceSummaryFromMonth.text.toString()
                val toMonthValue = binding.edAttendanceSummaryToMonth.text.toString()

                // Earlier errors are cleared first; the when then reports at most one missing
                // field, checking the from month before the to month.
                binding.fromMonthInputLayout.isErrorEnabled = false
                binding.toMonthInputLayout.isErrorEnabled = false

                when {
                    // In module 714 the from month is hidden, so only the to month is required
                    // there.
                    fromMonthValue.isEmpty() && moduleId != 714 -> {
                        binding.fromMonthInputLayout.error = "Please Enter From Month and Year"
                        binding.edAttendanceSummaryFromMonth.requestFocus()
                    }

                    toMonthValue.isEmpty() -> {
                        binding.toMonthInputLayout.error = "Please Enter To Month and Year"
                        binding.edAttendanceSummaryToMonth.requestFocus()
                    }

                    else -> {
                        // Performance mode sends only the end of the range; summary mode sends
                        // both ends, with agentId as the id when template is "27".
                        if (moduleId == 714) {
                            fetchPerformance(mcId, toMonth, toYear)
                        } else {
                            if (template == "27") {
                                fetchSummary(agentId, fromMonth, fromYear, toMonth, toYear)
                            } else {
                                fetchSummary(mcId, fromMonth, fromYear, toMonth, toYear)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sales_dashboard,
            null,
            false
        )

        val view = binding.root

        // The service is created again on each view creation; the task classes reach it through
        // the fragment.
        mService = ApiClientFactory.GetBaseUrl<ApiService>(
            requireContext(),
            ApiService::class.java
        )

        mcId = AppUtils.getStringPref(activity, "mc_Id")
        template = AppUtils.getStringPref(activity, "template")

        val bundle = arguments
        if (bundle != null) {
            val title = bundle.getString("titleName")

            (requireActivity() as AppCompatActivity).supportActionBar?.title = title

            moduleId = bundle.getInt("moduleId")
        }

        // agentId is read from the arguments only under template "27", which is the only case
        // where onClick sends it.
        if (template == "27") {
            val b = arguments
            if (b != null) {
                agentId = b.getString("agentId")
            }
        }

        binding.edAttendanceSummaryFromMonth.setOnClickListener(this)
        binding.edAttendanceSummaryToMonth.setOnClickListener(this)
        binding.btnAttendanceSummary.setOnClickListener(this)

        // Both saved values must be non-zero; they are copied into toMonth and toYear so a later
        // row tap passes the same end month that was fetched again.
        if (moduleId == 714) {
            binding.fromMonthInputLayout.visibility = View.GONE
            if (savedMonth != 0 && savedYear != 0) {
                toMonth = savedMonth
                toYear = savedYear
                fetchPerformance(mcId, savedMonth, savedYear)
            }
        }

        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up here because the view must exist for Navigation.findNavController; both
        // navigation methods use it when a row is tapped.
        navController = Navigation.findNavController(view)

        // Any result under "requestKey" starts a summary fetch with mcId, whatever template or
        // moduleId is set; keys that are missing read as 0.
        setFragmentResultListener("requestKey") { _, bundle: Bundle ->
            val month = bundle.getInt("fromMonthKey")
            val year = bundle.getInt("fromYearKey")
            val summaryMonth = bundle.getInt("toMonthKey")
            val summaryYear = bundle.getInt("toYearKey")

            AppLogger.log("resultListener FromMonth $month - $year toMonth $summaryMonth - $summaryYear")

            fetchSummary(mcId, month, year, summaryMonth, summaryYear)
        }
    }

    /**
     * These values are shared by every instance of the fragment for as long as the process lives,
     * so a new instance in module 714 can fetch again the end month last used for navigation.
     */
    companion object {
        private var savedMonth = 0
        private var savedYear = 0
        private var TAG: String = SalesDashboardFragment::class.java.simpleName
    }
}
