/*
 * Drives a manager dashboard screen that shows attendance, target, sales, executive-activity and
 * team figures for a period chosen with chip tabs or a custom date range. Every chip and the
 * search button go through onClick, which sets selectedTab and selectedSubTab, builds
 * SummaryRequest or SummaryRequest2 objects and calls the fetch helpers. Each helper checks
 * connectivity and asks FMCGDashboardViewModel to load, and results come back through the LiveData
 * observers registered in observeViewModel. Each observer refills its list and writes the first
 * row into the views. onClick saves both selections to shared preferences, and onViewCreated
 * replays them by clicking the saved chips.
 */
package com.selrerel.abt.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import utils.ViewUtils
import adapters.TeamAdapter
import if_.AttendanceData
import if_.SalesData
import models.SalesItem
import if_.SalesVisitData
import models.SummaryRequest
import models.SummaryRequest2
import models.TeamData
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import databinding.FmcgManagerDashboardBinding
import com.selrerel.abt.fmcg_dashboard.view_model.FMCGDashboardViewModel
import java.util.Calendar
import java.util.TimeZone
import com.selrerel.abt.fragments.BaseFragment4 as BaseFragment

/**
 * Implements View.OnClickListener itself, so a single onClick dispatches on view id for the top
 * tabs, sub-tabs, team filter chips and the search button.
 */
class FMCGManagerDashboardFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FmcgManagerDashboardBinding
    /**
     * Read from the shared preference "mc_Id" in onCreateView and passed as the first argument of
     * every request built here.
     */
    private var mcId: String = ""
    private var moduleId: Int = 0
    /**
     * year and month hold the current calendar year and 1-based month, and are used only to build
     * startDate.
     */
    private var year: Int = 0
    private var month: Int = 0
    /**
     * Stays 0 until a checked tab chip or the default load in onViewCreated sets it to 1 or 2;
     * written to preferences at the end of every onClick.
     */
    private var selectedTab: Int = 0
    /**
     * 1 to 3 matches chipSubTab1 to chipSubTab3, and 0 means nothing chosen yet; saved to
     * preferences alongside selectedTab.
     */
    private var selectedSubTab: Int = 0
    /**
     * First day of the current month. It starts the month-to-date range used by the default load
     * and by tab 2 in loadSelectedTab and loadSelectedSubTab.
     */
    private var startDate: String? = null
    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment and not
     * just its view.
     */
    private val viewModel: FMCGDashboardViewModel by viewModels()
    private lateinit var fmcgTeamAdapter: TeamAdapter
    /**
     * Each list below is cleared and refilled by its observer on every successful response, and
     * only element 0 is read, as the summary row.
     */
    private val teamList = ArrayList<TeamData>()
    private val countList = ArrayList<SalesData>()
    private val salesList = ArrayList<SalesItem>()
    /**
     * Captured once when the fragment is constructed, so every "today" request keeps that day for
     * as long as this instance exists.
     */
    private val today = AppUtils.getCurrentDate()
    private val executiveList = ArrayList<AttendanceData>()
    private val targetList = ArrayList<AttendanceData>()
    private val teamStatsList = ArrayList<SalesVisitData>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FmcgManagerDashboardBinding.inflate(inflater, container, false)

        //Getting initial values
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")

        // Arguments are optional. Without them the action bar title is left unchanged and moduleId
        // stays 0.
        val arguments = arguments
        if (arguments != null) {
            val titleName = arguments.getString("titleName")
            moduleId = arguments.getInt("moduleId")

            // The cast requires the host to be an AppCompatActivity, otherwise it throws
            // ClassCastException. supportActionBar may be null, hence the safe call.
            val activity: AppCompatActivity = requireActivity() as AppCompatActivity
            activity.supportActionBar?.title = titleName
        }

        val date = Calendar.getInstance(TimeZone.getDefault())
        year = date.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, hence the +1.
        month = date.get(Calendar.MONTH) + 1
        // Month is not zero-padded: for month 3 this gives "<year>-3-01", and for month 11 it
        // gives "<year>-11-01".
        startDate = "$year-$month-01"

        // Both date fields start at today, so btnSearch has a range to send even if the user never
        // opens a picker.
        binding.etFromDate.setText(today)
        binding.etFromDate.setOnClickListener(this::onFromDateClick)

        binding.etToDate.setText(today)
        binding.etToDate.setOnClickListener(this::onToDateClick)

        // The first team filter chip starts checked. Team chips only keep each other exclusive and
        // never trigger a request.
        binding.chipTeamTab1.isChecked = true

        // All chips and the search button share this fragment as listener, and onClick tells them
        // apart by id.
        binding.chipTab1.setOnClickListener(this)
        binding.chipTab2.setOnClickListener(this)
        binding.chipTab3.setOnClickListener(this)
        binding.chipTab4.setOnClickListener(this)

        binding.chipSubTab1.setOnClickListener(this)
        binding.chipSubTab2.setOnClickListener(this)
        binding.chipSubTab3.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)

        binding.chipTeamTab1.setOnClickListener(this)
        binding.chipTeamTab2.setOnClickListener(this)
        binding.chipTeamTab3.setOnClickListener(this)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys are written at the end of every onClick, so they hold the selection from the
        // previous visit.
        val saveTab: Int? = AppUtils.getSharedPrefInt(activity, "saveMgrChipTab")
        val saveSubTab: Int? = AppUtils.getSharedPrefInt(activity, "saveMgrChipSubTab")

        AppLogger.debug("saveTab $selectedTab subTab $selectedSubTab value1 $saveTab value2 $saveSubTab")

        // Restore the previously selected chips
        when (saveTab) {
            // performClick runs onClick synchronously. For a tab chip that becomes checked,
            // onClick sets the selections, issues that tab's requests and saves the preferences
            // again.
            1 -> {
                binding.chipTab1.performClick()
            }
            2 -> {
                binding.chipTab2.performClick()
            }
            3 -> {
                binding.chipTab3.performClick()
            }
            4 -> {
                binding.chipTab4.performClick()
            }
        }

        when (saveSubTab) {
            1 -> {
                // onClick reads isChecked after the click toggles the chip, so clicking an
                // already-checked sub-tab 1 would take its unchecked branch and hide every tab
                // layout. The guard avoids that.
                if (!binding.chipSubTab1.isChecked) binding.chipSubTab1.performClick()
            }
            2 -> {
                binding.chipSubTab2.performClick()
            }
            3 -> {
                // Sub-tab 3 only reveals the custom date fields, so a search click is replayed at
                // once to load data for the dates currently in the fields.
                binding.chipSubTab3.performClick()
                binding.btnSearch.performClick()
            }
        }

        // Runs only when the saved tab is 0 and no replayed click set a selection. It then checks
        // tab 1 and sub-tab 1 by hand and loads month-to-date data (startDate to today), not today
        // alone.
        if (saveTab == 0 && selectedSubTab == 0 && selectedTab == 0) {
            binding.chipTab1.isChecked = true
            binding.chipSubTab1.isChecked = true
            selectedSubTab = 1
            selectedTab = 1
            val summaryRequest = SummaryRequest2(
                mcId, startDate, today, 0, 0,
                0, 0, 0, 1)
            // Four SummaryRequest2 calls and one SummaryRequest call go out together. Each result
            // arrives separately through its own observer.
            fetchCounts(summaryRequest, selectedSubTab)
            fetchTeamStats(summaryRequest)
            fetchTargetSummary(summaryRequest)
            fetchActiveExecutives(summaryRequest, selectedSubTab)
            val summaryItem =
                SummaryRequest(mcId, startDate, today, 0, 0, 0, 1)
            fetchTeamDetails(summaryItem, selectedSubTab)
        }

        // Registered after the requests are sent. LiveData still hands the latest value to an
        // observer once it becomes active, so responses that arrive first are not lost.
        observeViewModel()
    }

    /**
     * Renders targetList[0] into the three percent/day-count pairs and shows only tab1Layout. An
     * empty list hides tab1Layout and shows noDataView, leaving tab 2 to 4 layouts as they were.
     */
    private fun updateTargetSummary() {
        if (targetList.isNotEmpty()) {
            binding.tab1Layout.visibility = View.VISIBLE
            // "%.0f" rounds to a whole number using the default locale: a presentPercent of 87.6
            // shows as "88%".
            binding.presentPercentText.text = String.format("%.0f", targetList[0].presentPercent) + "%"
            binding.presentDaysText.text = "${targetList[0].presentCount}/${targetList[0].totalDays} Days"
            binding.visitPercentText.text = String.format("%.0f", targetList[0].visitPercent) + "%"
            binding.visitDaysText.text = "${targetList[0].visitDays}/${targetList[0].visitTotalDays} Days"
            binding.targetPercentText.text = String.format("%.0f", targetList[0].targetPercent) + "%"
            binding.targetDaysText.text = "${targetList[0].targetDays}/${targetList[0].targetTotalDays} Days"
            binding.tab2Layout.visibility = View.GONE
            binding.tab3Layout.visibility = View.GONE
            binding.tab4Layout.visibility = View.GONE
            binding.noDataView.visibility = View.GONE
        } else {
            binding.tab1Layout.visibility = View.GONE
            binding.noDataView.visibility = View.VISIBLE
        }
    }

    /**
     * Called when sub-tab 1 is checked. The chip state is checked first and selectedTab is the
     * fallback. Tab 1 loads today only, while tab 2 loads the sales summary from startDate to
     * today.
     */
    private fun loadSelectedTab() {
        if (binding.chipTab1.isChecked || selectedTab == 1) {
            binding.tab1Layout.visibility = View.VISIBLE
            val summaryRequest = SummaryRequest2(
                mcId, today, today, 0, 0,
                0, 0, 0, 1)
            fetchCounts(summaryRequest, 1)
            fetchTeamStats(summaryRequest)
            fetchTargetSummary(summaryRequest)
            fetchActiveExecutives(summaryRequest, 1)
            val summaryItem =
                SummaryRequest(mcId, today, today, 0, 0, 0, 1)
            fetchTeamDetails(summaryItem, 1)
        } else if (binding.chipTab2.isChecked || selectedTab == 2) {
            binding.tab2Layout.visibility = View.VISIBLE
            val summaryRequest = SummaryRequest2(
                mcId, startDate, today, 0, 0,
                0, 0, 0, 1)
            fetchSalesSummary(summaryRequest)
        }
    }

    /**
     * Called when sub-tab 2 is checked. It builds the same requests, with the same ranges, as
     * loadSelectedTab.
     */
    private fun loadSelectedSubTab() {
        if (binding.chipTab1.isChecked || selectedTab == 1) {
            binding.tab1Layout.visibility = View.VISIBLE
            val summaryRequest = SummaryRequest2(
                mcId, today, today, 0,
                0, 0, 0, 0, 1)
            fetchCounts(summaryRequest, 1)
            fetchTeamStats(summaryRequest)
            fetchTargetSummary(summaryRequest)
            fetchActiveExecutives(summaryRequest, 1)
            val summaryItem =
                SummaryRequest(mcId, today, today, 0, 0, 0, 1)
            fetchTeamDetails(summaryItem, 1)
        } else if (binding.chipTab2.isChecked || selectedTab == 2) {
            binding.tab2Layout.visibility = View.VISIBLE
            val summaryRequest = SummaryRequest2(
                mcId, startDate, today, 0, 0,
                0, 0, 0, 1)
            fetchSalesSummary(summaryRequest)
        }
    }

    /**
     * Each fetch helper follows the same pattern. It shows the progress bar, then on a connection
     * asks the view model to load, and the result reaches the matching observer later. Without a
     * connection it shows a snackbar and hides the bar.
     */
    private fun fetchSalesSummary(request: SummaryRequest2) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchSalesSummary(request)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgressBar()
            }
        })
    }

    /**
     * Result arrives on targetResponse and is rendered by updateTargetSummary.
     */
    private fun fetchTargetSummary(request: SummaryRequest2) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchTargetSummary(request)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgressBar()
            }
        })
    }

    /**
     * The only helper that takes the seven-argument SummaryRequest. type is passed through
     * unchanged, and every caller in this class passes 1.
     */
    private fun fetchTeamDetails(request: SummaryRequest, type: Int) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchTeamDetails(request, type)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgressBar()
            }
        })
    }

    /**
     * Result arrives on executiveResponse, which derives the active-executive percent shown on tab
     * 1.
     */
    private fun fetchActiveExecutives(request: SummaryRequest2, type: Int) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchActiveExecutives(request, type)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgressBar()
            }
        })
    }

    /**
     * type is passed through unchanged. Every caller here passes 1, including the default load,
     * where selectedSubTab has just been set to 1.
     */
    private fun fetchCounts(request: SummaryRequest2, type: Int) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchCounts(request, type)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgressBar()
            }
        })
    }

    /**
     * Result arrives on teamStatsResponse, which fills the achievement and order figures.
     */
    private fun fetchTeamStats(request: SummaryRequest2) {
        showProgressBar()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.fetchTeamStats(request)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgressBar()
            }
        })

    }

    /**
     * Registers one observer per view-model stream, tied to viewLifecycleOwner so updates stop
     * when the view is destroyed. Each observer shows the bar on Loading, hides it on Success or
     * Error, and shows a snackbar on Error or when status is not true.
     */
    private fun observeViewModel() {
        viewModel.teamResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar()
                }
                is Resource.Success -> {
                    hideProgressBar()
                    teamList.clear()
                    // The current adapter is notified right after the clear. On an empty result no
                    // new adapter is built, so this notification is the only one that follows the
                    // clear.
                    binding.teamRecyclerView.adapter?.notifyDataSetChanged()
                    resource.data?.let {
                        // status is compared with true, so a null status takes the snackbar branch
                        // just like false.
                        if (it.status == true) {
                            it.result?.let { list -> teamList.addAll(list) }
                            if (teamList.isNotEmpty()) {
                                // A non-empty team result switches to tab2Layout and hides
                                // tab1Layout. The target, stats and executive observers show
                                // tab1Layout again, so after a tab 1 load the visible layout
                                // depends on which response arrives last.
                                binding.tab2Layout.visibility = View.VISIBLE
                                binding.tab1Layout.visibility = View.GONE
                                binding.tab3Layout.visibility = View.GONE
                                binding.teamRecyclerView.visibility = View.VISIBLE
                                binding.noDataView.visibility = View.GONE
                                // A new TeamAdapter is built for every non-empty result and
                                // replaces the previous one on the recycler.
                                fmcgTeamAdapter = TeamAdapter(teamList, TeamDataNavigator(this))
                                binding.teamRecyclerView.adapter = fmcgTeamAdapter
                            } else {
                                binding.noDataView.visibility = View.VISIBLE
                            }
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgressBar()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        })

        viewModel.salesResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar()
                }
                is Resource.Success -> {
                    hideProgressBar()
                    salesList.clear()
                    resource.data?.let {
                        if (it.status == true) {
                            it.result?.let { list -> salesList.addAll(list) }
                            if (salesList.isNotEmpty()) {
                                binding.tab1Layout.visibility = View.VISIBLE
                                // Each figure is written with toString, so numbers appear exactly
                                // as the response holds them.
                                binding.totalOrdersText.text = salesList[0].totalOrders.toString()
                                binding.newOutletsText.text = salesList[0].newOutlets.toString()
                                binding.totalVisitsText.text = salesList[0].totalVisits.toString()
                                binding.productiveVisitsText.text = salesList[0].productiveVisits.toString()
                                binding.totalSalesText.text = salesList[0].totalSales.toString()
                                binding.outletCoverageText.text =
                                    "${salesList[0].coveredOutlets}/${salesList[0].totalOutlets}"
                                binding.noDataView.visibility = View.GONE
                            } else {
                                binding.noDataView.visibility = View.VISIBLE
                            }
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgressBar()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        })

        viewModel.teamStatsResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar()
                }
                is Resource.Success -> {
                    hideProgressBar()
                    teamStatsList.clear()
                    resource.data?.let {
                        if (it.status == true) {
                            it.result?.let { list -> teamStatsList.addAll(list) }
                            if (teamStatsList.isNotEmpty()) {
                                binding.tab1Layout.visibility = View.VISIBLE
                                binding.tab3Layout.visibility = View.GONE
                                // A value of 72.6 is shown as "73" (rounded by "%.0f"), while the
                                // progress bar gets 72, because toInt truncates.
                                binding.achievementPercentText.text =
                                    String.format("%.0f", teamStatsList[0].achievementPercent)
                                // The safe call means this view may be missing from some layout
                                // variant of the binding. In that case only the text is updated.
                                binding.achievementProgressBar?.progress = teamStatsList[0].achievementPercent.toInt()
                                binding.targetCountText.text = teamStatsList[0].targetCount.toString()
                                binding.achievedCountText.text = teamStatsList[0].achievedCount.toString()
                                // A null pendingCount leaves the text from the previous response
                                // in place, not a blank.
                                if (teamStatsList[0].pendingCount != null) {
                                    binding.pendingCountText.text =
                                        teamStatsList[0].pendingCount.toString()
                                }
                                binding.orderCountText.text = teamStatsList[0].orderCount.toString()
                                binding.salesValueText.text = teamStatsList[0].salesValue.toString()
                                binding.noDataView.visibility = View.GONE
                            } else {
                                binding.noDataView.visibility = View.VISIBLE
                            }
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgressBar()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        })

        viewModel.executiveResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar()
                }
                is Resource.Success -> {
                    hideProgressBar()
                    executiveList.clear()
                    resource.data?.let {
                        if (it.status == true) {
                            it.result?.let { list ->
                                executiveList.addAll(list)
                            }
                            // The percentage uses integer division: 7 present of 9 executives
                            // gives 700 / 9 = 77, shown as "77%" and as progress 77.
                            var percent = 0
                            if (executiveList.isNotEmpty()) {
                                binding.tab1Layout.visibility = View.VISIBLE
                                if (executiveList[0].executiveCount > 0) {
                                    percent =
                                        executiveList[0].presentCount * 100 / executiveList[0].executiveCount

                                } else {
                                    // With executiveCount 0 the division is skipped and
                                    // presentCount itself is used as the percent. For example, 0
                                    // present gives "0%".
                                    percent = executiveList[0].presentCount
                                }
                                binding.activeExecutivesText.text =
                                    "${executiveList[0].presentCount}/${executiveList[0].executiveCount} Active Executives"

                                // Change against the previous value, in percent
                                val per1 = if (executiveList[0].previousPercent > 0) {
                                    ((executiveList[0].presentPercent - executiveList[0].previousPercent) / executiveList[0].previousPercent) * 100
                                } else {
                                    executiveList[0].presentPercent
                                }

                                // Shown to one decimal. presentPercent 80 against previousPercent
                                // 40 gives ((80 - 40) / 40) * 100, shown as "100.0%". A
                                // previousPercent of 0 or less shows presentPercent unchanged and
                                // avoids dividing by zero.
                                binding.growthPercentText.text = "${String.format("%.1f", per1)}%"
                                binding.activeExecutivesProgressBar.progress = percent
                                binding.activeExecutivesPercentText.text = "$percent%"
                                binding.tab2Layout.visibility = View.GONE
                            }
                            // noDataView is updated here apart from the block above, so an empty
                            // result shows it without touching tab1Layout.
                            if (executiveList.isEmpty()) {
                                binding.noDataView.visibility = View.VISIBLE
                            } else {
                                binding.noDataView.visibility = View.GONE
                            }
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgressBar()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        })

        viewModel.targetResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar()
                }
                is Resource.Success -> {
                    hideProgressBar()
                    targetList.clear()
                    resource.data?.let {
                        if (it.status == true) {
                            it.result?.let { list -> targetList.addAll(list) }
                            // Rendering is handed to updateTargetSummary, which also handles the
                            // empty case.
                            updateTargetSummary()
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgressBar()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        })

        viewModel.countResponse.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar()
                }
                is Resource.Success -> {
                    hideProgressBar()
                    countList.clear()
                    resource.data?.let {
                        if (it.status == true) {
                            it.result?.let { list -> countList.addAll(list) }
                            // An empty count result leaves the previous totals on screen and does
                            // not show noDataView.
                            if (countList.isNotEmpty()) {
                                binding.summaryTotalText.text =
                                    countList[0].totalCount.toString()
                                binding.summaryActiveText.text = countList[0].activeCount.toString()
                            }
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgressBar()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        })
    }

    /**
     * Hands the from-date field to ViewUtils.openDatePicker. btnSearch later reads whatever text
     * that field holds.
     */
    private fun onFromDateClick(view: View?) {
        ViewUtils.openDatePicker(binding.etFromDate, activity)
    }

    private fun onToDateClick(view: View?) {
        ViewUtils.openDatePicker(binding.etToDate, activity)
    }


    /**
     * One progress bar is shared by all five requests. Every fetch shows it, and the first result
     * or disconnect to arrive hides it, even if other requests are still pending.
     */
    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Runs after the clicked chip has toggled, so each branch reads the chip's new checked state.
     * Whatever branch ran, both selections are saved at the end.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chipTab1 -> {
                // Clicking a checked tab unchecks it. That branch hides all four layouts, sends no
                // request, and leaves selectedTab at its old value, which is still saved.
                if (!binding.chipTab1.isChecked) {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                } else {
                    // The chips are made mutually exclusive here by hand, and the sub-tab is reset
                    // to 1 on every tab change.
                    binding.chipTab2.isChecked = false
                    binding.chipTab3.isChecked = false
                    binding.chipTab4.isChecked = false
                    binding.chipSubTab1.isChecked = true
                    binding.chipSubTab2.isChecked = false
                    binding.chipSubTab3.isChecked = false
                    binding.customDateLayout.visibility = View.GONE
                    selectedTab = 1
                    selectedSubTab = 1
                    binding.tab1Layout.visibility = View.VISIBLE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE

                    // A tab 1 chip click loads today only. The default load in onViewCreated uses
                    // the month-to-date range instead.
                    val summaryRequest = SummaryRequest2(
                        mcId, today, today, 0, 0,
                        0, 0, 0, 1)
                    fetchCounts(summaryRequest, 1)
                    fetchTeamStats(summaryRequest)
                    fetchTargetSummary(summaryRequest)
                    fetchActiveExecutives(summaryRequest, 1)
                    val summaryItem =
                        SummaryRequest(mcId, today, today, 0, 0, 0, 1)
                    fetchTeamDetails(summaryItem, 1)

                }
            }
            R.id.chipTab2 -> {
                if (!binding.chipTab2.isChecked) {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                } else {
                    binding.chipTab1.isChecked = false
                    binding.chipTab3.isChecked = false
                    binding.chipTab4.isChecked = false
                    binding.chipSubTab1.isChecked = true
                    binding.chipSubTab2.isChecked = false
                    binding.chipSubTab3.isChecked = false
                    // A tab 2 chip click sends a today-only range. Sub-tab clicks reload tab 2
                    // from startDate to today.
                    selectedSubTab = 1
                    selectedTab = 2
                    binding.customDateLayout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                    val summaryRequest = SummaryRequest2(
                        mcId, today, today, 0,
                        0,
                        0,
                        0,
                        0,
                        1
                    )
                    fetchSalesSummary(summaryRequest)
                    binding.tab2Layout.visibility = View.VISIBLE
                }
            }
            // For chipTab3 and chipTab4 this branch changes nothing. Only the preference save at
            // the end of onClick takes effect.
            R.id.chipTab3 -> {
                binding.chipTab3.isChecked
            }
            R.id.chipTab4 -> {
                binding.chipTab4.isChecked
            }
            //SubTab listener
            R.id.chipSubTab1 -> {
                // Sub-tab 1 hides the custom date fields and reloads the current tab through
                // loadSelectedTab.
                if (binding.chipSubTab1.isChecked) {
                    binding.chipSubTab2.isChecked = false
                    binding.chipSubTab3.isChecked = false
                    selectedSubTab = 1
                    binding.customDateLayout.visibility = View.GONE
                    loadSelectedTab()
                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }
            R.id.chipSubTab2 -> {
                if (binding.chipSubTab2.isChecked) {
                    binding.chipSubTab1.isChecked = false
                    binding.chipSubTab3.isChecked = false
                    selectedSubTab = 2
                    binding.customDateLayout.visibility = View.GONE
                    loadSelectedSubTab()
                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }
            // Sub-tab 3 only reveals the custom date fields. No request is sent until btnSearch is
            // clicked.
            R.id.chipSubTab3 -> {
                if (binding.chipSubTab3.isChecked) {
                    binding.chipSubTab2.isChecked = false
                    binding.chipSubTab1.isChecked = false
                    binding.customDateLayout.visibility = View.VISIBLE
                    selectedSubTab = 3
                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }
            //Team Filter
            R.id.chipTeamTab1 -> {
                if (binding.chipTeamTab1.isChecked) {
                    binding.chipTeamTab2.isChecked = false
                    binding.chipTeamTab3.isChecked = false
                }
            }
            R.id.chipTeamTab2 -> {
                if (binding.chipTeamTab2.isChecked) {
                    binding.chipTeamTab1.isChecked = false
                    binding.chipTeamTab3.isChecked = false
                }
            }
            R.id.chipTeamTab3 -> {
                if (binding.chipTeamTab3.isChecked) {
                    binding.chipTeamTab1.isChecked = false
                    binding.chipTeamTab2.isChecked = false
                }
            }
            R.id.btnSearch -> {
                // The trim predicate removes every character at or below a space, including
                // control characters, from both ends.
                val fromDate: String? = binding.etFromDate.text!!.toString().trim { it <= ' ' }
                binding.tilFromDate.isErrorEnabled = false
                val toDate = binding.etToDate.text!!.toString().trim { it <= ' ' }
                binding.tilToDate.isErrorEnabled = false

                // The from date is checked first, so with both fields empty only the from-date
                // error appears. Both error flags are cleared beforehand, so a fixed field loses
                // its old error.
                if (fromDate!!.isEmpty()) {
                    binding.tilFromDate.error = "Please enter From Date"
                    binding.etFromDate.requestFocus()
                } else if (toDate.isNotEmpty()) {
                    // The typed range is sent for whichever tab chip is checked. With tab 3
                    // checked only its layout is shown, and with no tab checked nothing is loaded.
                    if (binding.chipTab1.isChecked) {
                        binding.tab1Layout.visibility = View.VISIBLE
                        val summaryRequest = SummaryRequest2(
                            mcId, fromDate, toDate, 0,
                            0,
                            0,
                            0,
                            0,
                            1
                        )
                        fetchCounts(summaryRequest, 1)
                        fetchTeamStats(summaryRequest)
                        fetchTargetSummary(summaryRequest)
                        fetchActiveExecutives(summaryRequest, 1)
                        val summaryItem =
                            SummaryRequest(mcId, fromDate, toDate, 0, 0, 0, 1)
                        // Same five requests as a tab 1 chip click, but for the typed range
                        // instead of today.
                        fetchTeamDetails(summaryItem, 1)
                    } else if (binding.chipTab2.isChecked) {
                        val summaryRequest = SummaryRequest2(
                            mcId, fromDate, toDate, 0,
                            0,
                            0,
                            0,
                            0,
                            1
                        )
                        fetchSalesSummary(summaryRequest)
                        binding.tab2Layout.visibility = View.VISIBLE
                    } else if (binding.chipTab3.isChecked) {
                        binding.tab3Layout.visibility = View.VISIBLE
                    }

                } else {
                    binding.tilToDate.error = "Please enter To Date"
                    binding.etToDate.requestFocus()
                }

            }
        }

        AppLogger.debug("onClick listener completed $selectedTab subTab $selectedSubTab")
        // Written on every click, including team chips and searches, so the next onViewCreated
        // restores the latest selection.
        AppUtils.saveSharedPrefInt(context, "saveMgrChipTab", selectedTab)
        AppUtils.saveSharedPrefInt(context, "saveMgrChipSubTab", selectedSubTab)
    }

    companion object {
        @JvmField
        val TAG: String = FMCGManagerDashboardFragment::class.java.simpleName
    }

}
