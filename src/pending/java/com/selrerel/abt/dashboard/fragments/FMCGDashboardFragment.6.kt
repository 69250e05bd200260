package com.selrerel.abt.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import databinding.FragmentFmcgDashboardBinding
import jl.AppLogger
import model.AttendanceData
import model.CategorySummary
import model.ChartItem
import model.DailySalesData
import model.SalesItem
import model.SalesVisitData
import model.SummaryRequest2
import model.TeamData
import util.AppUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dashboard screen for the signed-in account or a selected team. It restores the saved tab and
 * sub-tab selection and issues the initial data fetches.
 */
class FMCGDashboardFragment : BaseFragment(), View.OnClickListener {
    private var mcName: String? = null
    private var currentYear = 0
    private var viewMode = 0
    private var currentMonth = 0
    private var visitProgress = 0
    private var mTab = 0
    private var viewSubMode = 0
    private var quarter = 0
    private lateinit var binding: FragmentFmcgDashboardBinding
    private var accountId: String=""
    private var selectedFilter: TeamData? = null
    private var prsentData: String? = null

    private lateinit var dailySalesList1: ArrayList<DailySalesData>
    private lateinit var dailySalesList2: ArrayList<DailySalesData>
    private lateinit var chartItems: ArrayList<ChartItem>

    private val categorySummaries = mutableListOf<CategorySummary>()

    private val attendanceList = mutableListOf<AttendanceData>()
    private val categories = mutableListOf<SalesVisitData>()
    private val fourthChartItems = mutableListOf<SalesVisitData>()
    private val banners2 = mutableListOf<SalesItem>()
    private var categoryName: String? = null
    private var roles: Int=0
    private var type ="C"
    private var month: String = "0"
    private var data = 0
    private val calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFmcgDashboardBinding.inflate(inflater, container, false)

        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        roles = AppUtils.getSharedPrefIntData(activity, "roleId")

        arguments?.let {
            val title = it.getString("titleName")
            currentYear = it.getInt("moduleId")
            (requireActivity() as AppCompatActivity).supportActionBar?.title = title
        }

        val currentDate = Date()
        val calendar = Calendar.getInstance(Locale.US)
        calendar.time = currentDate

        // Fiscal quarter, counted from April
        when ((calendar[Calendar.MONTH] / 3) + 1) {
            // January to March is the fourth fiscal quarter when the year starts in April.
            // Example: May gives (4 / 3) + 1 = 2, which maps to quarter 1.
            1-> quarter = 4
            2-> quarter = 1
            3-> quarter = 2
            4-> quarter = 3
            else -> {}
        }

        // Sample data for charts
        val salesVisitEvent1 = SalesVisitData().apply {
            position = 1
            name = "Alex"
            score = 95
        }
        fourthChartItems.add(salesVisitEvent1)

        val salesVisitEvent2 = SalesVisitData().apply {
            position = 2
            name = "Blake"
            score = 84
        }
        fourthChartItems.add(salesVisitEvent2)

        val salesVisitEvent3 = SalesVisitData().apply {
            position = 3
            name = "Casey"
            score = 62
        }
        fourthChartItems.add(salesVisitEvent3)

        if (roles == 0) {
            // Role 0 always uses the account id stored in preferences and hides the team panel.
            // Any other role takes the id from the "teamData" argument.
            accountId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
            binding.teamLayout.visibility = View.GONE
        } else {

            binding.teamLayout.visibility = View.VISIBLE

            arguments?.let {
                try {

                    selectedFilter=it.getParcelable<TeamData>("teamData")
                    // If "teamData" is absent, teamId is null and toString() gives the text
                    // "null", which then goes out as the account id.
                    accountId = selectedFilter?.teamId.toString()
                    binding.tvTeamId.text = selectedFilter?.teamId.toString()
                    binding.tvTeamName.text = selectedFilter?.teamName.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }         }


        // These must be assigned before anything reads them, because lateinit properties throw
        // when accessed uninitialised.
        dailySalesList1 = ArrayList()
        dailySalesList2 = ArrayList()
        chartItems = ArrayList()


        // categoryName is still null at this point, so both date labels start out empty.
        binding.tvDateLeft.text = categoryName
        binding.tvDateLeft.setOnClickListener { onLeftButtonClick(it) }

        binding.tvDateRight.text = categoryName
        binding.tvDateRight.setOnClickListener { onRightButtonClick(it) }

        // The names are swapped here. currentMonth holds the year and viewMode holds the 1-based
        // month, so in May of 2024 prsentData becomes "2024-5-01", without zero padding.
        currentMonth = this.calendar.get(Calendar.YEAR)
        viewMode = this.calendar.get(Calendar.MONTH) + 1
        prsentData = "$currentMonth-$viewMode-01"

        visitProgress = 1

        // This runs once here, and again in onViewCreated when no tab has been saved, so a first
        // visit requests the same product summary twice.
        fetchProductData(
            SummaryRequest2(
                accountId, prsentData, categoryName,
                0,
                0,
                0,
                0,
                0,
                0
            ),
            1
        )

        // attendanceList is empty at this point. Nothing in this file fills it before the bind.
        bindProgressList(attendanceList)

        binding.chipTab1.setOnClickListener(this)

        binding.chipTab2.setOnClickListener(this)

        binding.chipTab3.setOnClickListener(this)

        binding.chipTab4.setOnClickListener(this)

        binding.chipSubTab1.setOnClickListener(this)

        binding.chipSubTab2.setOnClickListener(this)

        binding.chipSubTab3.setOnClickListener(this)


        binding.btnApply.setOnClickListener(this)

        // Every card, chip, date and filter control is routed to this fragment's onClick.
        binding.card1.setOnClickListener(this)

        binding.card2.setOnClickListener(this)

        binding.card3.setOnClickListener(this)

        binding.card4.setOnClickListener(this)

        binding.card5.setOnClickListener(this)

        binding.card6.setOnClickListener(this)

        binding.card7.setOnClickListener(this)

        binding.card8.setOnClickListener(this)

        binding.dateSelector.setOnClickListener(this)

        binding.filterButton.setOnClickListener(this)

        return binding.root
    }


    override fun onDetach() {
        super.onDetach()
        AppLogger.logger.log("onDetach")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A saved value of 0 means nothing was stored. Values 1–4 select a main tab and 1–3 select
        // a sub-tab.
        val value1 = AppUtils.getSharedPrefIntData(activity, "saveChipTab")
        var value2 = AppUtils.getSharedPrefIntData(activity, "saveChipSubTab")
        AppLogger.logger.log("saveTab $mTab subTab $viewSubMode value1 $value1 value2 $value2")
        when(value1) {
            0 -> {
            }
            1 -> {
                // performClick runs the same onClick path as a real tap, so restoring a tab also
                // triggers that tab's side effects.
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

        when(value2) {
            0 -> {
            }
            1 -> {
                binding.chipSubTab1.performClick()
                showTabContent()
            }
            2 -> {
                binding.chipSubTab2.performClick()
                updateTabContent()
            }
            3 -> {
                // The date labels are set before the sub-tab 3 click and the apply click, so those
                // handlers see the current labels.
                binding.tvDateLeft.text = categoryName
                binding.tvDateRight.text = categoryName
                binding.chipSubTab3.performClick()
                showEmptyState()
                binding.btnApply.performClick()
            }
        }

        // mTab and viewSubMode are still 0 on the first creation, so this branch only depends on
        // whether a main tab was saved. It also ignores value2.
        if (value1 == 0 && viewSubMode ==0 && mTab ==0) {
            binding.chipTab1.isChecked = true
            binding.chipSubTab1.isChecked = true
            // These are set to 1 so the defaults match the checked chips.
            viewSubMode = 1
            mTab = 1

            binding.contentLayout.visibility = View.VISIBLE

            fetchStoreData(  SummaryRequest2(
                accountId,
                categoryName,
                categoryName,
                0,
                0,
                0,
                0,
                0,
                0
            ) ,1)

            fetchProductData( SummaryRequest2(
                accountId,
                prsentData,
                categoryName,
                0,
                0,
                0,
                0,
                0,
                0
            ) ,1)
            // The two monthly requests differ only in the eighth field, 1 or 2, and in the
            // trailing argument that matches it.
            fetchMonthlyData(
                SummaryRequest2(
                    accountId,
                    categoryName,
                    categoryName,
                    0,
                    0,
                    0,
                    0,
                    1,
                    0
                ) ,1)
            fetchMonthlyData(
                SummaryRequest2(
                    accountId,
                    categoryName,
                    categoryName,
                    0,
                    0,
                    0,
                    0,
                    2,
                    0
                ) ,2)
        }

        // Observe live data
        observeLiveData()
    }

    companion object {
        @JvmField
        val TAG = FMCGDashboardFragment::class.java.simpleName
    }

}
