/*
 * Shows a sales dashboard with four tab chips and three date-range sub-chips, fetching figures
 * through FMCGDashboardViewModel and binding the replies into the views of
 * FragmentFmcgDashboardBinding. Each fetch helper shows the shared progress bar, checks the
 * network and hands a request to the view model. Replies come back through the LiveData observers
 * registered in observeLiveData, which clear a backing list, refill it when status is true and
 * write labels, progress bars and charts. onClick switches tabs and sub-chips, starts the matching
 * fetches, fills navigation arguments for the detail cards and saves the chosen chip and sub-chip
 * to preferences, which onViewCreated reads back and replays before it registers the observers.
 * Several lists, such as attendanceList and chartItems, are shared between observers, so whichever
 * reply arrives last decides what they hold.
 */
package com.selrerel.abt.dashboard.fragments

import `in`.newtel.abt.onthego.R
import adapter.DashboardAdapter
import aj.NetworkHelper
import aj.ViewUtils
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import bh.Resource
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.selrerel.abt.fmcg_dashboard.view_model.FMCGDashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFmcgDashboardBinding
import if_.BannerData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jl.AppLogger
import kotlin.jvm.JvmField
import if_.AttendanceData
import model.Banner
import model.CategorySummary
import model.ChartItem
import if_.DailySalesData
import if_.SalesData
import models.SalesItem
import if_.SalesVisitData
import models.SummaryRequest
import models.SummaryRequest2
import models.TeamData
import models.BankDetailsAdapter
import models.CategoryItem
import models.CategoryResponse
import models.DailySalesResponse
import models.ExecutiveResponse
import models.MonthToDateData
import models.MonthToDateResponse
import models.MtdProductData
import models.ProductData
import models.SalesResponse
import models.SummaryResponse
import models.TargetResponse
import util.AppUtils
import com.selrerel.abt.fragments.BaseFragment4 as BaseFragment

@AndroidEntryPoint
class FMCGDashboardFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView. Almost every other method touches it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentFmcgDashboardBinding
    private lateinit var dailySalesList1: ArrayList<DailySalesData>
    private lateinit var dailySalesList2: ArrayList<DailySalesData>
    /**
     * Created lazily on first access and scoped to this fragment, so the fetch helpers and the
     * observers in observeLiveData always work with the same instance.
     */
    private val viewModel: FMCGDashboardViewModel by viewModels()
    /**
     * Assigned an empty list in onCreateView and then shared by the targetRates and
     * targetRateSummary observers. Each one clears it before refilling it, so it only holds the
     * latest of the two replies.
     */
    private lateinit var chartItems: ArrayList<ChartItem>
    /**
     * Replaced by setFilter whenever a non-empty top or bottom item list arrives.
     */
    private lateinit var adapter: DashboardAdapter
    /**
     * Parcel read from the "teamData" argument when roles is non-zero. Its teamId becomes
     * accountId, and its id and name fill the team labels.
     */
    private var selectedFilter: TeamData? = null
    /**
     * Account sent as the first field of every request. It comes from the "mc_Id" preference when
     * roles is 0 and from the team parcel otherwise, and it stays empty until onCreateView sets
     * it.
     */
    private var accountId: String = ""
    private var mcName: String? = null
    /**
     * Holds the integer passed as the "moduleId" argument.
     */
    private var currentYear = 0
    /**
     * Holds the calendar year, which onCreateView assigns from Calendar.YEAR. It is passed in the
     * fourth slot of the store index 2 requests.
     */
    private var currentMonth = 0
    private var extraCount = 0
    // Active tab: 1, 2 or 3
    // Tab (1, 2 or 3) to load when none of the tab buttons is checked
    private var selectedTab: Int = 1
    /**
     * Number of the sub-chip last clicked (1, 2 or 3). onClick saves it under "saveChipSubTab",
     * and onViewCreated replays it.
     */
    private var endDay: Int = 0
    private var rangeStartDate: String? = null
    private var firstTotal = 0
    /**
     * Chooses how the progressStatus observer lays out its reply. chipTab1 sets it to 1, chipTab3
     * to 3 and chipTab4 to 4, while chipTab2 leaves the old value in place.
     */
    private var loadStage = 0
    /**
     * Fiscal quarter from 1 to 4, worked out from the current month in onCreateView. It holds 1
     * until then.
     */
    private var quarter: Int = 1
    /**
     * Date-range mode chosen by the sub-chips (1, 2 or 3). The card clicks read it to build the
     * "dateVal" argument, and the values 0 and 1 share the same format there.
     */
    private var dateRangeType: Int = 1
    /**
     * Rows of the topItemsData reply, cleared on every success and refilled only when status is
     * true. cardViewSales3 and cardViewSales4 also pass its first row on as "salesData".
     */
    private val primaryItems: MutableList<SalesData> = ArrayList()
    /**
     * Rows of the bottomItemsData reply, handled the same way as primaryItems.
     */
    private val bottomItems: MutableList<SalesData> = ArrayList()
    /**
     * Filled by the summaryData observer. setupPieChart reads only its first element.
     */
    private val categorySummaries: MutableList<CategorySummary> = ArrayList()
    /**
     * Filled by progressStatus and read in many places: bindProgressSummary, the guard in
     * bindProgressList, the monthToDateValueData delta and the "attendanceData" argument of
     * several cards. All of them see whatever progressStatus delivered last.
     */
    private val attendanceList: MutableList<AttendanceData> = ArrayList()
    /**
     * Filled by comparisonStatus and passed to bindProgressList.
     */
    private val comparisonData: MutableList<AttendanceData> = ArrayList()
    private val banners: MutableList<Banner> = ArrayList()
    /**
     * Backing list of the presentPercent observer.
     */
    private val categories: MutableList<SalesVisitData> = ArrayList()
    /**
     * Backing list of the presentPercentSecond observer.
     */
    private val secondChartItems: MutableList<SalesVisitData> = ArrayList()
    /**
     * Backing list of the deltaData observer. Only the first element's target and achieved values
     * are used.
     */
    private val brands: MutableList<SalesVisitData> = ArrayList()
    private val fourthChartItems: MutableList<SalesVisitData> = ArrayList()
    /**
     * Backing list of the bannerData observer.
     */
    private val banners2: MutableList<SalesItem> = ArrayList()
    private var categoryName: String? = null
    private var selectedFromDate: String = ""
    private var selectedToDate: String = ""
    /**
     * Read in onCreateView for the year and month behind currentMonth, viewMode and prsentData. A
     * local variable of the same name inside that method shadows it.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /** Hides the progress of a finished load. */
    private fun reloadData() {
        // Every fetch shows the same single progress bar, so the first reply to finish hides it
        // even while other requests are still pending.
        binding.progressBar.visibility = View.GONE
    }
    /** Shows the sales rows of the last primary or secondary load. */
    private fun setFilter(dashboardAdapter: DashboardAdapter) {
        // The adapter is kept in the field as well as set on the recycler view, and each call
        // replaces any earlier adapter.
        adapter = dashboardAdapter
        binding.salesRecyclerView.adapter = dashboardAdapter
    }
    /**
     * Writes the first progressStatus row into the summary counters and the two progress bars.
     * Percent labels are rounded to whole numbers, while the bars take the truncated value: a
     * firstPercentage of 66.7 shows "67%" but sets progress to 66. Nothing is written when
     * attendanceList is empty, so the old labels stay.
     */
    private fun bindProgressSummary() {

        if (attendanceList != null && attendanceList.isNotEmpty()) {

            binding.tvCount1.text = attendanceList[0].firstCount().toString()
            binding.tvCount2.text = attendanceList[0].secondCount().toString()
            binding.tvCount3.text = attendanceList[0].thirdCount().toString()

            binding.tvPercent1.text = "${String.format("%.0f", attendanceList[0].firstPercentage())}%"
            binding.progress1.progress = attendanceList[0].firstPercentage().toInt()

            // Shows the days done over the total days; for example, 12 of 26 shows as "12/26
            // Days".
            binding.tvDays1.text = "${attendanceList[0].firstDays()}/${attendanceList[0].firstTotalDays()} Days"

            // The second bar is driven by the third percentage and the third day counts. The
            // second percentage is not used here.
            binding.tvPercent2.text = "${String.format("%.0f", attendanceList[0].thirdPercentage())}%"
            binding.progress2.progress = attendanceList[0].thirdPercentage().toInt()

            binding.tvDays2.text = "${attendanceList[0].thirdDays()}/${attendanceList[0].thirdTotalDays()} Days"

        }

    }
    /**
     * Compares today's ratio with the month's ratio and shows the gap as a whole-number percent
     * with an arrow icon. Each ratio is value over total times 100, and a total of 0 or less falls
     * back to the raw value. For example, today 30 of 50 gives 60 and the month 40 of 100 gives
     * 40, so the arrowdown icon is set and the text is "20% ". When the two ratios are equal, the
     * else branch runs and shows "0% " with arrowdownred.
     */
    private fun bindTrendView(data: SalesVisitData, view: AppCompatTextView) {
        val todayPct = if (data.todayTotal() > 0)
            (data.todayValue().toDouble() / data.todayTotal()) * 100 else data.todayValue().toDouble()
        val monthPct = if (data.monthTotal() > 0)
            (data.monthValue().toDouble() / data.monthTotal()) * 100 else data.monthValue().toDouble()

        // Both branches keep diff non-negative by subtracting the smaller ratio from the larger
        // one.
        val diff : Double
        val icon: Int
        if (todayPct > monthPct) {
            icon = `in`.newtel.abt.onthego.R.drawable.arrowdown
            diff = todayPct - monthPct
        } else {
            icon = `in`.newtel.abt.onthego.R.drawable.arrowdownred
            diff = monthPct - todayPct
        }

        // Only the end (right) drawable is set; the zeros clear the start, top and bottom slots.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        view.text = "${String.format("%.0f", diff)}% "
    }
    /**
     * Fills the three list rows from the first element of list, then hides the tab 2 loader and
     * the empty view. The branch needs both attendanceList and list to be non-empty; otherwise
     * only emptyView is made visible and the loader keeps its state. It is called from
     * onCreateView while attendanceList is still empty, from progressStatus with attendanceList,
     * and from comparisonStatus with comparisonData.
     */
    private fun bindProgressList(list : List<AttendanceData>) {
        if (attendanceList != null && attendanceList.isNotEmpty() && list.size > 0) {
            binding.tvListPercent1.text = "${String.format("%.0f", list[0].firstPercentage())}%"
            binding.tvListDays1.text = "${list[0].firstDays()}/${list[0].firstTotalDays()} Days"

            binding.tvListPercent2.text = "${String.format("%.0f",list[0].secondPercentage())}%"
            binding.tvListDays2.text = "${list[0].secondDays()}/${list[0].secondTotalDays()} Days"

            binding.tvListPercent3.text = "${String.format("%.0f",list[0].thirdPercentage())}%"
            binding.tvListDays3.text = "${list[0].thirdDays()}/${list[0].thirdTotalDays()} Days"
            binding.loaderTab2.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.VISIBLE
        }
    }
    /**
     * Picks the first tab whose button is checked or whose number is [selectedTab],
     * shows its loader and fetches that tab's data.
     */
    private fun showTabContent() {
        // Branches are tried in order and the first match wins. A checked radioTab1 or a
        // selectedTab of 1 therefore takes the first branch even when a later button is also
        // checked.
        when {
            binding.radioTab1.isChecked || selectedTab == 1 -> {
                binding.loaderTab1.visibility = View.VISIBLE
                // Request for store data index 1, with zeroes in every numeric slot. request2 and
                // request4 below differ from it only in the eighth slot, which is 1 and 2.
                val request1 = SummaryRequest2(accountId,categoryName,categoryName,0,0,0,0,0,0)
                fetchStoreData(request1,1)

                // Store index 2 sends blank text fields, currentMonth (which holds the year) and
                // quarter.
                val request3 = SummaryRequest2(accountId,"","",currentMonth,0,0,quarter,0,0)
                fetchStoreData(request3,2)

                val request2 = SummaryRequest2(accountId,categoryName,categoryName,0,0,0,0,1,0)
                val request4 = SummaryRequest2(accountId,categoryName,categoryName,0,0,0,0,2,0)

                // Same values as request1, sent to the product fetch.
                val request5 = SummaryRequest2(accountId,categoryName,categoryName,0,0,0,0,0,0)

                fetchProductData(request5,1)
                // The two monthly fetches pair index 1 with an eighth-slot value of 1 and index 2
                // with a value of 2.
                fetchMonthlyData(request2,1)
                fetchMonthlyData(request4,2)


            }

            binding.radioTab2.isChecked || selectedTab == 2 -> {
                binding.loaderTab2.visibility = View.VISIBLE

                // The region fetch is the only call in this branch that takes a SummaryRequest
                // rather than a SummaryRequest2.
                val monthRequest = SummaryRequest(accountId,rangeStartDate,categoryName, 1,0,0,0)
                fetchRegionData(monthRequest,1)

                val quarterRequest = SummaryRequest2(accountId,rangeStartDate,categoryName, 0,0,0,0,1,0)
                fetchCategoryData(quarterRequest,1)
                val quarterRequest2 = SummaryRequest2(accountId,rangeStartDate,categoryName, 0,0,0,0,2,0)
                fetchCategoryData(quarterRequest2,2)
                val request1 = SummaryRequest2(accountId,rangeStartDate,categoryName,0,0,0,0,1,0)
                val request2 = SummaryRequest2(accountId,rangeStartDate,categoryName,0,0,0,0,2,0)
                // Channel data is fetched three times: indexes 1 and 2 with slot values 1 and 2,
                // then index 3 below with all zeroes.
                fetchChannelData(request1,1)
                fetchChannelData(request2,2)

                val request3 = SummaryRequest2(accountId,rangeStartDate,categoryName,0,0,0,0,0,0)
                fetchChannelData(request3,3)
                // The summary fetch reuses request1 of this branch.
                fetchSummary(request1)
            }

            binding.radioTab3.isChecked || selectedTab == 3 -> {
                binding.loaderTab3.visibility = View.VISIBLE
                // The pie chart is styled here but filled only if categorySummaries already holds
                // data from an earlier summary reply. The summaryData observer calls it again once
                // new data arrives.
                setupPieChart()
                // The line chart is drawn from the fixed series in buildSalesSeries and
                // buildTrafficSeries, not from fetched data.
                setupLineChart()
                val summaryRequest = SummaryRequest2(accountId,rangeStartDate,categoryName,0,0,0,0,0,0)
                fetchSummary(summaryRequest)

            }
        }


    }
    /**
     * Leaves only the empty-state layout showing by hiding the attendance, visits and sales
     * layouts. The sub-chip 3 click and its replay in onViewCreated use it before a custom date
     * range is searched.
     */
    private fun showEmptyState() {
        binding.emptyStateLayout.visibility = View.VISIBLE
        binding.attendanceLayout.visibility = View.GONE
        binding.visitsLayout.visibility = View.GONE
        binding.salesLayout.visibility = View.GONE
    }
    /** ---------------- DATA FETCH ---------------- **/


    private fun updateTabContent() {
        // Makes the same three-way choice as showTabContent, but keyed on the salesTab, visitsTab
        // and attendanceTab buttons, and it also makes the chosen layout visible. When no button
        // is checked and selectedTab is outside 1 to 3, nothing is fetched.
        when {
            binding.salesTab.isChecked || selectedTab == 1 -> {
                binding.salesLayout.visibility = View.VISIBLE
                val request =
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        type=0,
                        customerCode = 0
                    )

                // Parameters not named in these requests take whatever defaults SummaryRequest2
                // declares.
                fetchStoreData(request, 1)

                // Store index 2 again sends blank text fields with currentMonth and quarter, and
                // sets year and regionId to 0.
                val request2 =
                    SummaryRequest2(
                        accountId, "", "",
                        currentMonth,
                        year=0,
                        regionId=0,
                        quarter,
                        customerCode = 0
                    )
                fetchStoreData(request2, 2)


                val request3 =
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        type=1,
                        customerCode = 0
                    )

                val request4 =
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        type=2,
                        customerCode = 0
                    )
                // The type 0 request feeds both store index 1 and the product fetch.
                fetchProductData(request
                    , 1)

                // Monthly index 1 carries type 1, and index 2 carries type 2.
                fetchMonthlyData(request3, 1)
                fetchMonthlyData(request4, 2)



            }

            binding.visitsTab.isChecked || selectedTab == 2 -> {
                binding.visitsLayout.visibility = View.VISIBLE
                // A trailing comma after the last argument, as after quarter=0, is allowed in
                // Kotlin argument lists.
                val request = SummaryRequest(
                    accountId, rangeStartDate, categoryName,
                    currentMonth=1,
                    quarter=0,
                )

                fetchRegionData(request, 1)
                val request2 =
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        currentMonth=0,
                        customerCode = 0
                    )
                fetchCategoryData(request2, 1)

                val request3 =
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        currentMonth=0,
                        type=1,
                        customerCode = 0
                    )

                val request4 =
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        currentMonth=0,
                        type=2,
                        customerCode = 0
                    )
                fetchChannelData(request3, 1)
                fetchChannelData(request4, 2)
                // Channel index 3 takes type 0, after index 1 with type 1 and index 2 with type 2.
                fetchChannelData(
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        currentMonth=0,
                        type=0,
                        customerCode = 0
                    ), 3
                )

                // The summary for the visits tab is sent with type 1 by reusing request3.
                fetchSummary(request3)
            }

            binding.attendanceTab.isChecked || selectedTab == 3 -> {
                binding.attendanceLayout.visibility = View.VISIBLE
                setupPieChart()
                setupLineChart()
                val request =
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        currentMonth=0,
                        customerCode = 0
                    )
                // The attendance tab fetches only a summary; the charts are set up before it.
                fetchSummary(request)
            }

            else -> return
        }
    }
    /**
     * Like the other fetch helpers below, first shows the shared progress bar and then asks
     * NetworkHelper about the network. Only onConnected passes the request and index on to the
     * view model; onDisconnected shows the no-network message and hides the progress bar again.
     * Replies are not returned here but arrive through the LiveData observers set up in
     * observeLiveData.
     */
    private fun fetchCategoryData(request: SummaryRequest2, index: Int) {
        showProgress()

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadCategoryData(request, index)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                reloadData()
            }
        })
    }
    /**
     * Store data is fetched with index 1 for the date-based request and with index 2 for the
     * blank-field request built from year and quarter.
     */
    private fun fetchStoreData(request: SummaryRequest2, index: Int) {
        showProgress()

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadStoreData(request, index)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                reloadData()
            }
        })
    }
    /**
     * Unlike most of the helpers, takes no index.
     */
    private fun fetchSummary(request: SummaryRequest2) {
        showProgress()

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadSummary(request)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                reloadData()
            }
        })
    }
    /**
     * Called only from the chipTab3 click and from a search while chipTab3 is checked; it takes a
     * SummaryRequest.
     */
    private fun fetchTrend(request: SummaryRequest) {
        showProgress()

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadTrend(request)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                reloadData()
            }
        })
    }
    /**
     * Every caller in this class passes index 1 with a SummaryRequest.
     */
    private fun fetchRegionData(request: SummaryRequest, index: Int) {
        showProgress()

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadRegionData(request, index)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                reloadData()
            }
        })
    }
    /**
     * Callers pass indexes 1, 2 and 3.
     */
    private fun fetchChannelData(request: SummaryRequest2, index: Int) {
        showProgress()

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadChannelData(request, index)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                reloadData()
            }
        })
    }
    /**
     * Called once in onCreateView with prsentData before any tab is chosen, then again from
     * several tab and search paths, always with index 1.
     */
    private fun fetchProductData(request: SummaryRequest2, index: Int) {
        showProgress()

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadProductData(request, index)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                reloadData()
            }
        })
    }
    /**
     * Callers pass indexes 1 and 2 together.
     */
    private fun fetchMonthlyData(request: SummaryRequest2, index: Int) {
        showProgress()

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadMonthlyData(request, index)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                reloadData()
            }
        })
    }
    private fun hideBanner() {
        binding.bannerLayout.visibility = View.GONE
    }
    /**
     * Nine fixed points with x from 0 to 8, drawn as the first line in setupLineChart. Its peak y
     * of 50 is at x 5.
     */
    private fun buildSalesSeries(): ArrayList<Entry> =
        arrayListOf(
            Entry(0f, 40f),
            Entry(1f, 10f),
            Entry(2f, 15f),
            Entry(3f, 12f),
            Entry(4f, 20f),
            Entry(5f, 50f),
            Entry(6f, 23f),
            Entry(7f, 34f),
            Entry(8f, 12f)
        )
    /**
     * Nine fixed points with x from 0 to 8, drawn as the second, green line. Its largest y is 55,
     * at x 7.
     */
    private fun buildTrafficSeries(): ArrayList<Entry> =
        arrayListOf(
            Entry(0f, 10f),
            Entry(1f, 30f),
            Entry(2f, 25f),
            Entry(3f, 2f),
            Entry(4f, 20f),
            Entry(5f, 15f),
            Entry(6f, 43f),
            Entry(7f, 55f),
            Entry(8f, 12f)
        )
    /**
     * Assigned in onCreateView and shared by three observers: monthToDateData,
     * monthToDateProgressData and monthToDateValueData. Each one clears it first, so it only holds
     * the latest reply.
     */
    private lateinit var monthtoDateDataModelList: ArrayList<MonthToDateData>
    private var filterName: String? = null
    private  var startDay: Int = 0
    private var secondTotal: Int = 0
    /**
     * Registers every observer on viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again with each new view. Each observer follows one pattern: Loading shows
     * the progress bar; Error hides it and shows noDataError; Success hides it and clears the
     * backing list, then refills the list and binds its first item when status is true, or shows
     * noDataError otherwise. A success with null data leaves the list cleared and changes no view.
     * Must run after onCreateView has assigned the lateinit lists that the observers clear.
     */
    private fun observeLiveData() {
        viewModel.topItemsData.observe(viewLifecycleOwner, { response: Resource<BankDetailsAdapter?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    // Cleared before the status check, so a false status or null data also leaves
                    // it empty.
                    primaryItems.clear()
                    response.data?.let { data->
                    if(data.status == true)
                    {
                        data.list?.let { primaryItems.addAll(it) }
                        // An empty list keeps the previous adapter on the recycler view and only
                        // shows noDataView.
                        if(primaryItems.isNotEmpty())
                        {
                            binding.noDataView.visibility = View.GONE
                            // A new adapter is built on every non-empty result. primaryItems and
                            // bottomItems both feed the same setFilter, so whichever arrives last
                            // wins.
                            setFilter(DashboardAdapter(primaryItems, SalesDataNavigator(this)))
                        }
                        else {
                            binding.noDataView.visibility = View.VISIBLE
                        }
                    }
                    else {
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })

        viewModel.bottomItemsData.observe(viewLifecycleOwner, { response: Resource<BankDetailsAdapter?> ->

            when (response) {
                is Resource.Success -> {
                    reloadData()
                    bottomItems.clear()
                    response.data?.let { data->
                    if(data.status == true)
                    {
                        // Handled the same way as the top items; the adapter built here replaces
                        // the one from primaryItems when this reply arrives last.
                        data.list?.let { bottomItems.addAll(it) }
                        if(bottomItems.isNotEmpty()) {
                            binding.noDataView.visibility = View.GONE
                            setFilter(DashboardAdapter(bottomItems, SalesDataNavigator(this)))
                        }
                        else{
                            binding.noDataView.visibility = View.VISIBLE
                        }

                    }
                   else {
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })

        viewModel.progressStatus.observe(viewLifecycleOwner, { response: Resource<ExecutiveResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    // Cleared before the status check, so even a failed reply drops the data that
                    // the cards and other observers read from attendanceList.
                    attendanceList.clear()
                    response.data?.let { data->
                    if(data.status == true)
                    {
                        // Items are added only when status is true and the list is non-null.
                        // Otherwise attendanceList stays empty after the clear above.
                        if (data.list != null && data.list.isNotEmpty()) {
                            attendanceList.addAll(data.list)
                        }
                        if (attendanceList.isNotEmpty()) {
                           // loadStage decides where the progress list goes. A value of 1 applies
                           // it in place and hides the chart, 4 shows the chart and calls refresh,
                           // and any other value only shows the summary layout.
                           if (loadStage == 1) {
                                    // Rows are bound from attendanceList itself, so the guard in
                                    // bindProgressList passes whenever this branch is reached.
                                    bindProgressList(attendanceList)
                                   binding.progressChartLayout.visibility = View.GONE
                            } else if (loadStage == 4) {
                                binding.progressChartLayout.visibility = View.VISIBLE
                                // bindProgressSummary reads attendanceList, which now holds this
                                // reply.
                                bindProgressSummary()
                            } else {
                           // For loadStage 3 or any other value, only the summary layout is shown
                           // and no label is written.
                           binding.summaryLayout.visibility = View.VISIBLE
                            }
                        }
                    }
                    else {
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    }}
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })

        viewModel.comparisonStatus.observe(viewLifecycleOwner, { response: Resource<ExecutiveResponse?> ->
            when (response) {
                is Resource.Success -> {

                    reloadData()
                    // Unlike progressStatus, this observer calls bindProgressList even when the
                    // reply list is empty; emptyView is then shown because the list argument is
                    // empty.
                    comparisonData.clear()
                    response.data?.let { data->
                    if(data.status == true)
                    {
                        if (data.list != null && data.list.isNotEmpty()) {
                            comparisonData.addAll(data.list)
                        }

                        // bindProgressList also requires attendanceList to be non-empty, so
                        // comparison rows appear only after progressStatus has delivered data.
                        bindProgressList(comparisonData)

                    } else{
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )}
                    }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })



        viewModel.targetRates.observe(viewLifecycleOwner, { response: Resource<TargetResponse?> ->
            when (response) {
                is Resource.Success -> {

                    reloadData()
                    // targetRates and targetRateSummary share chartItems, so the second to arrive
                    // replaces the first's items. The labels they fill are separate, though.
                    chartItems.clear()

                    // Only the first item is read. Its rate1 to rate3, targetRate1 to targetRate3
                    // and requiredRate1 to requiredRate3 fill three groups of labels.
                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            chartItems.addAll(data.list)
                        }


                        if (chartItems.isNotEmpty()) {



                           // The %.0f format rounds half up to a whole number, so a rate of 12.5
                           // shows as "Avg.Daily Rate: 13".
                           binding.tvAvgDailyRate1.text =
                                "Avg.Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].rate1
                                    )
                                }"
                            binding.tvAvgTargetRate1.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].targetRate1
                                    )
                                }"
                            binding.tvRequiredRate1.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].requiredRate1
                                    )
                                }"
                            binding.tvAvgDailyRate2.text = "Avg.Daily Rate: ${
                                String.format(
                                    "%.0f",
                                    chartItems[0].rate2
                                )
                            }"
                            binding.tvAvgTargetRate2.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].targetRate2
                                    )
                                }"
                            binding.tvRequiredRate2.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].requiredRate2
                                    )
                                }"
                            binding.tvAvgDailyRate3.text = "Avg.Daily Rate: ${
                                String.format(
                                    "%.0f",
                                    chartItems[0].rate3
                                )
                            }"
                            binding.tvAvgTargetRate3.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].targetRate3
                                    )
                                }"
                            binding.tvRequiredRate3.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].requiredRate3
                                    )
                                }"

                            binding.noDataView.visibility = View.GONE
                        }
                        else binding.noDataView.visibility = View.VISIBLE
                    }
                    else {
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })

        viewModel.targetRateSummary.observe(viewLifecycleOwner, { response: Resource<TargetResponse?> ->
            when (response) {
                is Resource.Success -> {

                    reloadData()
                    // Fills the tvSummary labels with the same fields and format as the
                    // targetRates observer.
                    chartItems.clear()
                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            chartItems.addAll(data.list)
                        }


                        if (chartItems.isNotEmpty()) {

                            binding.tvSummaryAvgDailyRate1.text =
                                "Avg.Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].rate1
                                    )
                                }"
                            binding.tvSummaryAvgTargetRate1.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].targetRate1
                                    )
                                }"
                            binding.tvSummaryRequiredRate1.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].requiredRate1
                                    )
                                }"
                            binding.tvSummaryAvgDailyRate2.text =
                                "Avg.Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].rate2
                                    )
                                }"
                            binding.tvSummaryAvgTargetRate2.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].targetRate2
                                    )
                                }"
                            binding.tvSummaryRequiredRate2.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].requiredRate2
                                    )
                                }"
                            binding.tvSummaryAvgDailyRate3.text =
                                "Avg.Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].rate3
                                    )
                                }"
                            binding.tvSummaryAvgTargetRate3.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].targetRate3
                                    )
                                }"
                            binding.tvSummaryRequiredRate3.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartItems[0].requiredRate3
                                    )
                                }"
                            binding.noDataView.visibility = View.GONE
                        } else {
                            binding.noDataView.visibility = View.VISIBLE
                        }
                  }
                    else {
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })



        viewModel.presentPercent.observe(viewLifecycleOwner, { response: Resource<SummaryResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    // Cleared on every success, before the status check.
                    categories.clear()
                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            categories.addAll(data.list)
                        }
                        // presentLayout is shown on any true status, even when the list turns out
                        // to be empty.
                        binding.presentLayout.visibility= View.VISIBLE
                        if (categories.isNotEmpty()) {
                            // Only the first element drives the trend label, through
                            // bindTrendView.
                            bindTrendView(categories[0], binding.tvPresentPer)
                            binding.noDataView.visibility = View.GONE
                         }
                        else {
                            binding.noDataView.visibility = View.VISIBLE
                        }
                    }
                   else {
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })

        viewModel.presentPercentSecond.observe(viewLifecycleOwner, { response: Resource<SummaryResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    secondChartItems.clear()
                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            secondChartItems.addAll(data.list)
                        }
                        if (secondChartItems.isNotEmpty()) {
                            // Uses the same binding as presentPercent but writes into
                            // tvPresentPer2 and leaves presentLayout untouched.
                            bindTrendView(secondChartItems[0], binding.tvPresentPer2)
                            binding.noDataView.visibility = View.GONE
                            val bundle = Bundle()

                        } else {
                            binding.noDataView.visibility = View.VISIBLE
                        }
                    }
                    else {
                            AppUtils.showMessage(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                    } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })



        viewModel.deltaData.observe(viewLifecycleOwner, { response: Resource<SummaryResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    brands.clear()
                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            brands.addAll(data.list)
                        }
                        if (brands.isNotEmpty()) {
                            // The delta is target minus achieved for the first element. A positive
                            // value shows with arrowdown, a negative one with arrowdownred, and
                            // zero hides the label. For example, target 120 and achieved 100 show
                            // "20", while target 90 and achieved 100 give -10 and show "10".
                            var delta = brands[0].target - brands[0].achieved
                            if (delta > 0) {
                                binding.tvPresentDelta.visibility = View.VISIBLE
                                binding.tvPresentDelta.text = delta.toString()
                                binding.tvPresentDelta?.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.arrowdown,
                                    0
                                )
                            } else if (delta < 0) {
                                binding.tvPresentDelta.visibility = View.VISIBLE
                                // drop the leading minus sign
                                 binding.tvPresentDelta.text = delta.toString().substring(1)

                                binding.tvPresentDelta.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.arrowdownred,
                                    0
                                )
                            } else {
                                // INVISIBLE rather than GONE keeps the label's space, so the
                                // layout does not shift when the delta is zero.
                                binding.tvPresentDelta.visibility = View.INVISIBLE
                            }
                        }
                    }
                  else {
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })

        viewModel.bannerData.observe(viewLifecycleOwner, { response: Resource<SalesResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    // Cleared before the tab check, so the list is emptied on every success
                    // whatever the tab.
                    banners2.clear()
                    // Without braces, this if governs only the next statement. summaryLayout is
                    // shown only when selectedTab is 3, but the data handling below runs for every
                    // tab.
                    if(selectedTab == 3)

                        binding.summaryLayout.visibility= View.VISIBLE


                        response.data?.let { data->
                        if (data.status == true) {
                            if (data.list != null && data.list.isNotEmpty()) {
                                banners2.addAll(data.list)
                            }
                        }
                        else {
                            AppUtils.showMessage(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })



        viewModel.summaryData.observe(viewLifecycleOwner, { response: Resource<CategoryResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    // Cleared first, so a later setupPieChart call sees only this reply.
                    categorySummaries.clear()
                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            categorySummaries.addAll(data.list)
                        }
                        // Two independent blocks read the first summary: its first entries item
                        // fills tvBoutiqueSummary and its first sales item fills
                        // tvRetailMeetingSummary. Each block is skipped when its list is empty or
                        // its date is null or empty, and the label then keeps its old text.
                        if (categorySummaries.size > 0) {
                            if (categorySummaries[0].entries.size > 0 ) {
                                if (!categorySummaries[0].entries[0].date.isNullOrEmpty()) {
                                    // The date must have at least ten characters; only the first
                                    // ten are shown.
                                    val boutiqueDate: String? = categorySummaries[0].entries[0].date?.substring(0, 10)
                                    val boutiqueCount: Int = categorySummaries[0].entries[0].count
                                    val boutiqueUnits: Int = categorySummaries[0].entries[0].units
                                    val boutiqueValue: String =
                                        String.format("%.0f", categorySummaries[0].entries[0].value)


                                    // The label joins the date, count, units and value with " - ".
                                    // For example, count 12, units 40 and value 1530.6 give "date
                                    // - 12 - 40 - 1531", where the date part is the first ten
                                    // characters.
                                    val str = "$boutiqueDate - $boutiqueCount - $boutiqueUnits - $boutiqueValue"



                                    binding.tvBoutiqueSummary.text = str


                                }
                            }
                          if (categorySummaries[0].sales.size > 0) {
                            if (!categorySummaries[0].sales[0].date.isNullOrEmpty()) {
                                val retailMeetingDate: String? = categorySummaries[0].sales[0].date?.substring(0, 10)
                                val retailMeetingCount: Int = categorySummaries[0].sales[0].count
                                val retailMeetingUnits: Int = categorySummaries[0].sales[0].units
                                val retailMeetingValue: String =
                                    String.format("%.0f", categorySummaries[0].sales[0].value)



                                val str = "$retailMeetingDate - $retailMeetingCount - $retailMeetingUnits - $retailMeetingValue"

                                    binding.tvRetailMeetingSummary.text = str



                            }
                        }
                            // Redraws the pie chart from the summary just stored. It runs whenever
                            // the list has at least one element, even if neither label block above
                            // ran.
                            setupPieChart()
                        }



                } else {
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })

        viewModel.primarySalesData.observe(viewLifecycleOwner, { response: Resource<DailySalesResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    // Assigned in onCreateView and cleared here before any check. cardViewSales3
                    // later passes the whole list as "dailySalesData".
                    dailySalesVisitDataModelList1.clear()
                    response.data?.let { data->

                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            dailySalesVisitDataModelList1.addAll(data.list)
                        }
                       if (dailySalesVisitDataModelList1.isNotEmpty()) {
                            // Expects the first record to have a non-null visitsByDate with at
                            // least one value. Only the key of the first entry in that first value
                            // is shown, and "first" follows the maps' own iteration order.
                            val salesEntries = dailySalesVisitDataModelList1?.get(0)?.visitsByDate?.values!!.toList()[0].entries.iterator()
                            if( salesEntries.hasNext()) {
                                val entry = salesEntries.next()
                                binding.tvPrimarySalesKey.text = entry.key
                            }
                             binding.noDataView.visibility = View.GONE
                            val bundle = Bundle()

                        } else {
                            binding.noDataView.visibility = View.VISIBLE
                         }

                  } else {
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    }}
                }

                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })





        viewModel.secondarySalesData.observe(viewLifecycleOwner, { response: Resource<DailySalesResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    // Mirrors the primary sales observer, writing into
                    // dailySalesVisitDataModelList2 and tvSecondarySalesKey. cardViewSales4 passes
                    // this list on.
                    dailySalesVisitDataModelList2.clear()
                    response.data?.let { data->
                        if (data.status == true) {
                            if (data.list != null && data.list.isNotEmpty()) {
                                dailySalesVisitDataModelList2.addAll(data.list)
                            }
                            if (dailySalesVisitDataModelList2.isNotEmpty()) {
                                val salesEntries = dailySalesVisitDataModelList2?.get(0)?.visitsByDate?.values!!.toList()[0].entries.iterator()
                                if (salesEntries.hasNext()) {
                                    val entry = salesEntries.next()

                                    binding.tvSecondarySalesKey.text = entry.key
                                }


                                binding.noDataView.visibility = View.GONE
                                val bundle = Bundle()

                            }  else {
                                binding.noDataView.visibility = View.VISIBLE
                            }
                        }
                            else {
                            AppUtils.showMessage(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })



        viewModel.monthToDateData.observe(viewLifecycleOwner, { response: Resource<MonthToDateResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    monthtoDateDataModelList.clear()
                    response.data?.let { data->
                        if (data.status == true) {

                            if (data.list != null && data.list.isNotEmpty()) {
                                monthtoDateDataModelList.addAll(data.list)
                            }
                            if (monthtoDateDataModelList.isNotEmpty()) {
                                // With a positive targetValue, the card shows sales against
                                // target, a completion percent, and how far the sales run ahead of
                                // or behind the share of days elapsed. Otherwise the delta label
                                // is hidden.
                                if (monthtoDateDataModelList[0].targetValue > 0) {
                                    binding.tvSalesDelta.visibility= View.VISIBLE
                                    // Both amounts are shown with one decimal and an "L" suffix.
                                    // The target side is targetValue times targetMultiplier, while
                                    // the percent below uses the plain targetValue.
                                    binding.tvSalesValue.text = "Rs ${
                                        String.format(
                                            "%.1f",
                                            monthtoDateDataModelList[0].salesValue
                                        )
                                    } L / Rs ${String.format("%.1f", monthtoDateDataModelList[0].targetValue * monthtoDateDataModelList[0].targetMultiplier)} L"

                                    // product is sales as a percent of target; for example,
                                    // salesValue 30 over targetValue 60 gives 50.0. date is
                                    // elapsedDays over totalDays, times 100.
                                    var product = (monthtoDateDataModelList[0].salesValue / monthtoDateDataModelList[0].targetValue) * 100
                                    var date = (monthtoDateDataModelList[0].elapsedDays / monthtoDateDataModelList[0].totalDays) * 100

                                    binding.tvSalesDelta.visibility= View.VISIBLE
                                    binding.tvSalesPercent.text = String.format("%.1f", product)
                                    // toInt truncates, so a product of 49.9 fills the bar to 49.
                                    binding.salesProgressBar.progress = product.toInt()
                                    var delta: Double
                                    var drawable = R.drawable.arrowdownred
                                    // Running ahead of the elapsed share shows the gap with the
                                    // arrowdown icon; otherwise arrowdownred is used. For example,
                                    // product 60.0 and date 50.0 give "10.0" with arrowdown, while
                                    // equal values take the else branch and show "0.0" with
                                    // arrowdownred.
                                    if (product > date) {
                                        delta = product - date
                                        drawable = R.drawable.arrowdown
                                    } else {
                                        delta = date - product
                                    }
                                    binding.tvSalesDelta?.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        drawable,
                                        0
                                    )
                                    binding.tvSalesDelta.text = String.format("%.1f", delta)
                                } else {
                                    binding.tvSalesDelta.visibility= View.GONE
                                    // Without a positive target, only the sales amount is shown,
                                    // and the percent label and the bar take salesValue minus
                                    // elapsedDays.
                                    binding.tvSalesValue.text =
                                       "Rs ${String.format("%.1f",monthtoDateDataModelList[0].salesValue)} L"
                                    binding.tvSalesPercent.text = String.format(
                                        "%.1f",(monthtoDateDataModelList[0].salesValue - monthtoDateDataModelList[0].elapsedDays))
                                    binding.salesProgressBar.progress = (monthtoDateDataModelList[0].salesValue - monthtoDateDataModelList[0].elapsedDays).toInt()
                                }

                                // Count card: with a positive target it shows achieved over target
                                // and the rounded percent. For example, 45 of 60 shows "45 / 60"
                                // and "75" and fills the bar to 75.
                                if (monthtoDateDataModelList[0].targetCount > 0) {
                                    binding.tvCountValue.text = "${monthtoDateDataModelList[0].achievedCount} / ${monthtoDateDataModelList[0].targetCount}"
                                    val percentage = (monthtoDateDataModelList[0].achievedCount.toDouble() / monthtoDateDataModelList[0].targetCount) * 100
                                    binding.tvCountPercent.text = String.format("%.0f", percentage)
                                    binding.countProgressBar.progress = percentage.toInt()
                                    binding.noDataView.visibility = View.GONE
                                } else {

                                    // Without a positive target, the raw achievedCount is written
                                    // into the value label, the percent label and the bar.
                                    binding.tvCountValue.text = monthtoDateDataModelList[0].achievedCount.toString()
                                    binding.tvCountPercent.text = monthtoDateDataModelList[0].achievedCount.toString()
                                    binding.countProgressBar.progress = monthtoDateDataModelList[0].achievedCount
                                }

                                binding.noDataView.visibility = View.GONE

                            }

                            else {
                                // A successful but empty reply resets both cards to zero text and
                                // shows noDataView.
                                binding.tvSalesValue.text = "Rs 0.0L/Rs 0.0L"
                                binding.tvSalesDelta.text = "0%"
                                binding.tvSalesPercent.text = "0 %"
                                binding.salesProgressBar.progress = 0

                                binding.tvCountValue.text = "Rs 0.0L/Rs 0.0L"
                                binding.tvCountPercent.text = "0%"
                                binding.countProgressBar.progress = 0
                                binding.noDataView.visibility = View.VISIBLE
                            }
                        }

                        else {
                            AppUtils.showMessage(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        } }
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })


        viewModel.monthToDateProgressData.observe(viewLifecycleOwner, { response: Resource<MonthToDateResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    // Shares monthtoDateDataModelList with the other two month-to-date observers
                    // and clears it first.
                    monthtoDateDataModelList.clear()
                    response.data?.let { data->
                        if (data.status == true) {

                            if (data.list != null && data.list.isNotEmpty()) {
                                monthtoDateDataModelList.addAll(data.list)
                            }
                            if (monthtoDateDataModelList.isNotEmpty()) {
                                // Uses the same count logic as the month-to-date count card but
                                // writes into the tvProgress labels and progressValueBar; 45 of 60
                                // shows "45 / 60" and "75".
                                if (monthtoDateDataModelList[0].targetCount > 0) {
                                    binding.tvProgressValue.text = "${monthtoDateDataModelList[0].achievedCount} / ${monthtoDateDataModelList[0].targetCount}"
                                    val percentage = (monthtoDateDataModelList[0].achievedCount.toDouble() / monthtoDateDataModelList[0].targetCount) * 100
                                    binding.tvProgressPercent.text = String.format("%.0f", percentage)
                                    binding.progressValueBar.progress = percentage.toInt()
                                    binding.noDataView.visibility = View.GONE
                                } else {

                                    binding.tvProgressValue.text = monthtoDateDataModelList[0].achievedCount.toString()
                                    binding.tvProgressPercent.text = monthtoDateDataModelList[0].achievedCount.toString()
                                    binding.progressValueBar.progress = monthtoDateDataModelList[0].achievedCount
                                }
                            }


                            else {
                                // An empty reply zeroes the progress labels but, unlike
                                // monthToDateData, leaves noDataView as it was.
                                binding.tvProgressValue.text = "Rs 0.0L/Rs 0.0L"
                                binding.tvProgressPercent.text = "0%"
                                binding.progressValueBar.progress = 0


                            }
                        } else {
                            AppUtils.showMessage(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }}
                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })

        viewModel.monthToDateValueData.observe(viewLifecycleOwner, { response: Resource<MonthToDateResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    // Writes into the same tvProgressValue and tvProgressPercent labels as
                    // monthToDateProgressData, so whichever of the two arrives last decides their
                    // text.
                    monthtoDateDataModelList.clear()
                    response.data?.let { data->
                    if (data.status == true) {

                       if (data.list != null && data.list.isNotEmpty()) {
                            monthtoDateDataModelList.addAll(data.list)
                        }
                        if (monthtoDateDataModelList.isNotEmpty()) {
                            if (monthtoDateDataModelList[0].targetValue > 0) {
                                // Here the target side is the plain targetValue, with no
                                // multiplier.
                                binding.tvProgressValue.text = "Rs ${
                                    String.format(
                                        "%.1f",
                                        monthtoDateDataModelList[0].salesValue
                                    )
                                } L / Rs ${String.format("%.1f", monthtoDateDataModelList[0].targetValue)} L"
                                // The delta comes from whatever progressStatus last loaded into
                                // attendanceList. If that observer has not delivered yet, the
                                // percent label keeps its previous text.
                                if (!attendanceList.isNullOrEmpty() && attendanceList.size > 0) {
                                    // For example, target 100 and actual 82.5 show "17.5".
                                    val delta = attendanceList[0].target - attendanceList[0].actual
                                    binding.tvProgressPercent.text = String.format("%.1f", delta)
                                    binding.noDataView.visibility = View.GONE
                                }
                            } else {
                                // Without a positive target, both labels show the sales amount;
                                // the second one has no "Rs" prefix or "L" suffix.
                                binding.tvProgressValue.text =
                                    "Rs ${String.format("%.1f", monthtoDateDataModelList[0].salesValue)} L"
                                binding.tvProgressPercent.text = String.format(
                                        "%.1f",(monthtoDateDataModelList[0].salesValue))
                            }
                        }
                    } else {
                        AppUtils.showMessage(
                            binding.rootLayout,
                            getString(R.string.noDataError)
                        )
                    } }


                }
                is Resource.Error -> {
                    reloadData()
                    AppUtils.showMessage(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Loading -> {
                    showProgress()
                }
            }
        })




    }
    private val category1 = mutableListOf<SalesVisitData>()
    private val category2 = mutableListOf<SalesVisitData>()
    private val category3 = mutableListOf<SalesVisitData>()
    private val category4 = mutableListOf<SalesVisitData>()
    private val category5 =  mutableListOf<SalesItem>()
    private var category: String? = AppUtils.getDefaultValue()
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Styles the pie chart on every call, then fills it from the first categorySummaries element
     * when there is one. Values are shown as percents of the total, with a white hole of radius 58
     * inside a translucent ring of 61, no legend or description, and a 1.4 second eased animation
     * on the Y axis. With an empty categorySummaries only the styling runs, and any earlier data
     * stays on the chart.
     */
    private fun setupPieChart() {
        val binding = binding
        binding?.pieChart?.apply {

            setUsePercentValues(true)
            description?.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 5f)

            // A coefficient close to 1 keeps a flung rotation spinning longer before it stops.
            dragDecelerationFrictionCoef = 0.95f

            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)

            setTransparentCircleColor(Color.WHITE)
            // Alpha is on a 0 to 255 scale, so 110 is a little under half opaque.
            setTransparentCircleAlpha(110)

            holeRadius = 58f
            transparentCircleRadius = 61f

            setDrawCenterText(true)
            rotationAngle = 0f

            isRotationEnabled = true
            isHighlightPerTapEnabled = true

            animateY(1400, Easing.EaseInOutQuad)

            val l = legend
            l.isEnabled = false
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(12f)

        }
        // Only the first summary is drawn.
        if (categorySummaries != null && !categorySummaries.isEmpty() && categorySummaries.size > 0) {

            var categorySummary = categorySummaries.get(0)

            val entries = ArrayList<PieEntry>()

            if (categorySummary != null) {
                // at most five entries are taken from each list
                for (i in 0 until categorySummary.products.size) {
                    // Up to five product values are added first, then up to five category totals,
                    // so the chart has at most ten slices. With 7 products and 3 totals, it gets 5
                    // plus 3, that is, eight slices.
                    if (i < 5) {
                        entries.add(PieEntry(categorySummary.products.get(i).value.toFloat()))
                    }
                }
                for (i in 0 until categorySummary.categoryTotals.size) {
                    if (i < 5) {
                        entries.add(PieEntry(categorySummary.categoryTotals.get(i).value.toFloat()))
                    }
                }
            }
            val dataSet = PieDataSet(entries, "Mobile OS")
            dataSet.setDrawIcons(false)
            dataSet.sliceSpace = 3f
            dataSet.setIconsOffset(MPPointF(0f, 40f))
            dataSet.selectionShift = 5f

            // Ten colours are given, one for each possible slice, and they follow slice order. The
            // category totals therefore get the least colours only when five products came first;
            // with three products, the first total takes color_top4.
            dataSet.setColors(
                    listOf(
                            resources.getColor(R.color.color_top1),
                            resources.getColor(R.color.color_top2),
                            resources.getColor(R.color.color_top3),
                            resources.getColor(R.color.color_top4),
                            resources.getColor(R.color.color_top5),
                            resources.getColor(R.color.color_least1),
                            resources.getColor(R.color.color_least2),
                            resources.getColor(R.color.color_least3),
                            resources.getColor(R.color.color_least4),
                            resources.getColor(R.color.color_least5)
                    ))

            val data = PieData(dataSet)
            // PercentFormatter adds a percent sign, but a value text size of 0 draws the slice
            // values at zero size.
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(0f)
            data.setValueTypeface(Typeface.DEFAULT_BOLD);
            binding?.pieChart!!.setData(data)
            // Clearing the highlights drops any slice selected before the data changed, and
            // invalidate then redraws the chart.
            binding?.pieChart!!.highlightValues(null)
            binding?.pieChart!!.invalidate()
        }

    }
    /**
     * Builds two fixed nine-point lines, a sales series and a traffic series, sets them on
     * lineChart and starts a three-second animation on both axes. The line width of 3 and the
     * green colour of the second line are set on the dataset objects after they are attached, and
     * the chart reads these properties when it draws. Called each time the attendance and trend
     * paths load.
     */
    private fun setupLineChart() {

        val binding = binding
        val lineChart = binding?.lineChart

        val dataSet1 = LineDataSet(buildSalesSeries(), "Category1")
        val dataSet2 = LineDataSet(buildTrafficSeries(), "Category2")

        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(dataSet1)
        dataSets.add(dataSet2)
        val lineData = LineData(dataSets)
        lineChart?.data = lineData
        lineChart?.setBackgroundColor(resources.getColor(R.color.white))

        lineChart?.animateXY(3000, 3000)


        dataSet1.lineWidth = 3f
        dataSet2.lineWidth = 3f
        dataSet2.setColor(Color.GREEN)

    }
    /**
     * Counterpart of reloadData; every fetch helper and every Loading state calls it.
     */
    private fun showProgress() {
        val binding = binding
        binding?.progressBar?.visibility = View.VISIBLE
    }
    /**
     * Both date-side handlers pass their button and the host activity to
     * ViewUtils.handleButtonClick, which decides what happens.
     */
    private fun onLeftButton() {
        ViewUtils.handleButtonClick(binding?.leftButton,activity)
    }
    private fun onRightButton() {
        ViewUtils.handleButtonClick(binding?.rightButton,activity)
    }
    /**
     * Tab chip last chosen (1 to 4), saved under "saveChipTab" at the end of onClick.
     */
    private var chipTab: Int = 0
    /**
     * Set from the date fields by a search. When dateRangeType is 3, the cards send "fromDate to
     * toDate" as dateVal.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    /**
     * Payload lists for the card clicks. Each card navigates with the first element of its list
     * only when that list is non-empty; cardViewSales5 navigates either way.
     */
    private val primarySalesList: MutableList<SalesData> = ArrayList()
    private val secondarySalesList: MutableList<SalesData> = ArrayList()
    private val productList: MutableList<ProductData> = ArrayList()
    private val mtdProductList: MutableList<MtdProductData> = ArrayList()
    private val mtdVisitList: MutableList<SalesData> = ArrayList()
    /**
     * Assigned in onCreateView and filled by the primary and secondary sales observers.
     * cardViewSales3 and cardViewSales4 pass these lists on whole.
     */
    private lateinit var dailySalesVisitDataModelList1: ArrayList<DailySalesData>
    private lateinit var dailySalesVisitDataModelList2: ArrayList<DailySalesData>
    /**
     * Routes every click registered in onCreateView. The tab chips act as a single-choice group:
     * checking one unchecks the others, resets the sub-chip to the first, shows its tab layout and
     * fetches that tab's data, while unchecking hides all four tab layouts. The sub-chips pick the
     * date range and reload, the search checks both dates and reloads each checked tab, and the
     * cards fill a Bundle and navigate. Whichever branch ran, chipTab and endDay are saved at the
     * end.
     */
    override fun onClick(view: View) {

        // A new Bundle is made for each click; only the card branches put anything in it.
        val args = Bundle()

        when (view.id) {

            R.id.chipTab1 -> {

                // A checkable chip toggles before its click listener runs, so isChecked tells
                // whether this click selected or deselected the chip.
                if (binding.chipTab1.isChecked) {
                binding.chipTab2.isChecked = false
                binding.chipTab3.isChecked = false
                binding.chipTab4.isChecked = false

                // Moving to a tab always returns the date range to sub-chip 1, although
                // dateRangeType itself is not reset here.
                binding.chipSubTab1.isChecked = true
                binding.chipSubTab2.isChecked = false
                binding.chipSubTab3.isChecked = false

                binding.summaryCardsLayout.visibility = View.GONE

                    loadStage = 1
                    chipTab = 1
                    endDay = 1
                    AppLogger.log.debug("chipTab1 clicked")

                binding.tab1Layout.visibility = View.VISIBLE
                binding.tab2Layout.visibility = View.GONE
                binding.tab3Layout.visibility = View.GONE
                binding.tab4Layout.visibility = View.GONE

                // Store index 1 and product index 1 use the range start and the category name.
                // Store index 2 uses the year held in currentMonth, quarter and blank text fields.
                fetchStoreData(
                    SummaryRequest2(accountId, rangeStartDate, categoryName, primary = 0, type = 0),
                    1
                )
                fetchStoreData(
                    SummaryRequest2(accountId, "", "", currentMonth, 0, 0, quarter, type = 0),
                    2
                )
                fetchProductData(
                    SummaryRequest2(accountId, rangeStartDate, categoryName, primary = 0, type = 0),
                    1
                )

                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }

            R.id.chipTab2 -> {

                if (binding.chipTab2.isChecked) {

                binding.chipTab1.isChecked = false
                binding.chipTab3.isChecked = false
                binding.chipTab4.isChecked = false

                binding.chipSubTab1.isChecked = true
                binding.chipSubTab2.isChecked = false
                binding.chipSubTab3.isChecked = false

                chipTab = 2
                endDay = 1
                    AppLogger.log.debug("chipTab2 clicked")

                binding.summaryCardsLayout.visibility = View.GONE

                binding.tab3Layout.visibility = View.GONE
                binding.tab1Layout.visibility = View.GONE
                binding.tab4Layout.visibility = View.GONE

                binding.tab2Layout.visibility = View.VISIBLE

                // This region request uses categoryName for both text fields.
                fetchRegionData(
                    SummaryRequest(
                        accountId,
                        categoryName,
                        categoryName,
                        1,
                        type = 0
                    ), 1
                )

                fetchSummary(
                    SummaryRequest2(
                        accountId,
                        categoryName,
                        categoryName,
                        0,
                        primary = 1,
                        type = 0
                    )
                )

                fetchChannelData(
                    SummaryRequest2(
                        accountId,
                        categoryName,
                        categoryName,
                        0,
                        primary = 1,
                        type = 0
                    ),
                    1
                )

                fetchChannelData(
                    SummaryRequest2(
                        accountId,
                        categoryName,
                        categoryName,
                        0,
                        primary = 2,
                        type = 0
                    ),
                    2
                )

                // Unlike the other calls in this branch, channel index 3 is sent with
                // rangeStartDate as its second field.
                fetchChannelData(
                    SummaryRequest2(accountId, rangeStartDate, categoryName, 0, primary = 0, type = 0),
                    3
                )

                fetchCategoryData(
                    SummaryRequest2(
                        accountId,
                        categoryName,
                        categoryName,
                        0,
                        primary = 1,
                        type = 0
                    ),
                    1
                )

                fetchCategoryData(
                    SummaryRequest2(
                        accountId,
                        categoryName,
                        categoryName,
                        0,
                        primary = 2,
                        type = 0
                    ),
                    2
                )
                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }

            R.id.chipTab3 -> {

                if (binding.chipTab3.isChecked) {

                binding.chipTab1.isChecked = false
                binding.chipTab2.isChecked = false
                binding.chipTab4.isChecked = false

                binding.chipSubTab1.isChecked = true
                binding.chipSubTab2.isChecked = false
                binding.chipSubTab3.isChecked = false

                    chipTab = 3
                // loadStage 3 sends later progressStatus replies to the else branch, which only
                // shows summaryLayout.
                loadStage = 3
                endDay = 1
                    AppLogger.log.debug("chipTab3 clicked")

                binding.summaryCardsLayout.visibility = View.GONE

                binding.tab2Layout.visibility = View.GONE
                binding.tab1Layout.visibility = View.GONE

                binding.tab3Layout.visibility = View.VISIBLE

                binding.tab4Layout.visibility = View.GONE
                binding.summaryCardsLayout.visibility = View.GONE

                fetchSummary(
                    SummaryRequest2(
                        accountId,
                        categoryName,
                        categoryName,
                        0,
                        type = 0
                    )
                )

                // The trend is requested with categoryName in both text fields.
                fetchTrend(SummaryRequest(accountId, categoryName, categoryName, 0, type = 0))

                // The line chart is rebuilt from the fixed series each time this chip is chosen.
                setupLineChart()
                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }

            R.id.chipTab4 -> {

                if (binding.chipTab4.isChecked) {

                binding.chipTab1.isChecked = false
                binding.chipTab2.isChecked = false
                binding.chipTab3.isChecked = false

                binding.chipSubTab1.isChecked = true
                binding.chipSubTab2.isChecked = false
                binding.chipSubTab3.isChecked = false

                binding.tab4Layout.visibility = View.VISIBLE
                // Set before the fetch, so later progressStatus replies show the chart layout and
                // refresh the summary counters.
                loadStage = 4
                fetchProductData(
                    SummaryRequest2(accountId, rangeStartDate, categoryName, primary = 0, type = 0),
                    1
                )

                // Binds whatever attendanceList holds at this moment; with an empty list, nothing
                // is written.
                bindProgressSummary()

                binding.summaryCardsLayout.visibility = View.GONE
                    chipTab = 4
                endDay = 1
                    AppLogger.log.debug("chipTab4 clicked")

                binding.tab2Layout.visibility = View.GONE
                binding.tab1Layout.visibility = View.GONE
                binding.tab3Layout.visibility = View.GONE
                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }

            R.id.chipSubTab1 -> {

                if (binding.chipSubTab1.isChecked) {
                binding.chipSubTab2.isChecked = false
                // dateRangeType 1 makes the card clicks send categoryName as dateVal.
                dateRangeType = 1

                binding.chipSubTab3.isChecked = false
                endDay = 1

                binding.summaryCardsLayout.visibility = View.GONE

                AppLogger.log.debug("chipSubTab1 clicked")

                // The reload for the first date range goes through showTabContent, which is keyed
                // on the radio tab buttons and selectedTab.
                showTabContent()
                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }

            R.id.chipSubTab2 -> {

                if (binding.chipSubTab2.isChecked) {
                dateRangeType = 2

                binding.chipSubTab1.isChecked = false

                binding.chipSubTab3.isChecked = false

                binding.summaryCardsLayout.visibility = View.GONE
                // Sub-chip 2 reloads through updateTabContent instead, and the card clicks then
                // send "rangeStartDate to categoryName" as dateVal.
                endDay = 2

                AppLogger.log.debug("chipSubTab2 clicked")

                updateTabContent()
                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }

            R.id.chipSubTab3 -> {

                if (binding.chipSubTab3.isChecked) {
                dateRangeType = 3

                binding.chipSubTab2.isChecked = false
                binding.chipSubTab1.isChecked = false

                endDay = 3

                AppLogger.log.debug("chipSubTab3 clicked")

                    // Both date fields are prefilled with categoryName before the user searches.
                    binding.etFromDate.setText(categoryName)
                    binding.etToDate.setText(categoryName)
                // Only the empty state shows until a search loads data for the entered range.
                showEmptyState()
                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }

            R.id.btnSearch -> {

                // Both dates are trimmed of spaces and control characters, and any earlier field
                // error is cleared before the check.
                fromDate = binding.etFromDate.text!!.toString().trim { it <= ' ' }
                binding.tilFromDate.isErrorEnabled = false

                toDate = binding.etToDate.text!!.toString().trim { it <= ' ' }
                binding.tilToDate.isErrorEnabled = false

                // An empty From date is reported first, and the To date is checked only when From
                // is present. Nothing is fetched until both are filled.
                if (fromDate.isEmpty()) {
                    binding.tilFromDate.error = "Please enter From Date"
                    binding.etFromDate.requestFocus()
                } else if (toDate.isEmpty()) {
                    binding.tilToDate.error = "Please enter To Date"
                    binding.etToDate.requestFocus()
                } else {

                    // Each checked tab chip gets its own reload block below, and more than one
                    // block runs if more than one chip is checked.
                    if (binding.chipTab1.isChecked) {
                        fetchProductData(
                            SummaryRequest2(accountId, fromDate, toDate, primary = 0, type = 0),
                            1
                        )

                    binding.tab1Layout.visibility = View.VISIBLE

                    // fromDate must be in year-month-day form for the parse; its year is used for
                    // store index 2 below.
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val date: Date = sdf.parse(fromDate)
                        val c = Calendar.getInstance()
                        c.time = date
                        val month = c.get(Calendar.MONTH)
                        val year = c.get(Calendar.YEAR)


                        // Store index 1 and the first monthly fetch send fromDate in both text
                        // fields, while the second monthly fetch sends fromDate and toDate.
                        fetchStoreData(
                            SummaryRequest2(accountId, fromDate, fromDate, primary = 0, type = 0),
                            1
                        )
                        fetchMonthlyData(
                            SummaryRequest2(
                                accountId, fromDate, fromDate,
                                primary = 1,
                                type = 0
                            ), 1
                        )
                        fetchMonthlyData(
                            SummaryRequest2(
                                accountId, fromDate, toDate,
                                primary = 2,
                                type = 0
                            ), 2
                        )

                        // Store index 2 gets the parsed year in the slot where the tab loads put
                        // currentMonth, and 3 as the seventh argument where they put quarter.
                        fetchStoreData(SummaryRequest2(accountId, "", "", year, 0, 0, 3, type = 0), 2)

                    }

                    // The chipTab3 search repeats the chip's own load with the entered dates and
                    // adds a product fetch.
                    if (binding.chipTab3.isChecked) {
                        binding.tab3Layout.visibility = View.VISIBLE
                        fetchSummary(
                            SummaryRequest2(accountId, fromDate, toDate, 0, type = 0)
                        )
                        fetchTrend(SummaryRequest(accountId, fromDate, toDate, 0, type = 0))
                        fetchProductData(
                            SummaryRequest2(accountId, fromDate, toDate, primary = 0, type = 0),
                            1
                        )
                        setupLineChart()

                    }

                    // The chipTab2 search sends the entered dates in every request, including
                    // channel index 3.
                    if (binding.chipTab2.isChecked) {
                        binding.tab2Layout.visibility = View.VISIBLE
                        fetchRegionData(
                            SummaryRequest(
                                accountId,
                                fromDate,
                                toDate,
                                1,
                                type = 0
                            ), 1
                        )
                        fetchChannelData(
                            SummaryRequest2(
                                accountId,
                                fromDate,
                                toDate,
                                0,
                                primary = 1,
                                type = 0
                            ),
                            1
                        )
                        fetchChannelData(
                            SummaryRequest2(
                                accountId,
                                fromDate,
                                toDate,
                                0,
                                primary = 2,
                                type = 0
                            ),
                            2
                        )
                        fetchChannelData(
                            SummaryRequest2(accountId, fromDate, toDate, 0, primary = 0, type = 0),
                            3
                        )
                        fetchCategoryData(
                            SummaryRequest2(
                                accountId,
                                fromDate,
                                toDate,
                                0,
                                primary = 1,
                                type = 0
                            ),
                            1
                        )
                        fetchCategoryData(
                            SummaryRequest2(
                                accountId,
                                fromDate,
                                toDate,
                                0,
                                primary = 2,
                                type = 0
                            ),
                            2
                        )
                    }

                    // Tab 4 reloads only the product data for the entered range.
                    if (binding.chipTab4.isChecked) {
                        binding.tab4Layout.visibility = View.VISIBLE
                        fetchProductData(
                            SummaryRequest2(accountId, fromDate, toDate, primary = 0, type = 0),
                            1
                        )
                    }

                }
            }
            // Navigates to the stock availability screen with an empty Bundle.
            R.id.lineChart -> {
                findNavController().navigate(
                    R.id.action_fmcgDashboardFragment_to_fmcgStockAvailablitySalesFragment,
                    args
                )
            }
            R.id.cardViewProduct1 -> { //cardViewProduct1
                // dateVal depends on the date mode: modes 0 and 1 send categoryName, mode 2 sends
                // "rangeStartDate to categoryName" and mode 3 sends "fromDate to toDate"; any
                // other value sends no dateVal. Each card branch below repeats this block.
                when (dateRangeType) {
                    0, 1 -> {
                        args.putString("dateVal", categoryName)
                    }
                    2 -> {
                        args.putString("dateVal", "$rangeStartDate to $categoryName")
                    }
                    3 -> {
                        args.putString("dateVal", "$fromDate to $toDate")
                    }
                }
                // Without product data, the click does nothing.
                if (productList.isNotEmpty()) {
                    args.putParcelable("productData", productList[0])
                    findNavController().navigate(
                        R.id.action_fmcgDashboardFragment_to_fmcgOutletsCustomerSalesFragment,
                        args
                    )
                }
            }

            R.id.cardViewProduct2 -> { //cardViewProduct2
                when (dateRangeType) {
                    0, 1 -> {
                        args.putString("dateVal", categoryName)
                    }
                    2 -> {
                        args.putString("dateVal", "$rangeStartDate to $categoryName")
                    }
                    3 -> {
                        args.putString("dateVal", "$fromDate to $toDate")
                    }
                }
                if (mtdProductList.isNotEmpty()) {
                    args.putParcelable("productData", mtdProductList[0])
                    // attendanceData is optional; navigation still happens when attendanceList is
                    // empty.
                    if (attendanceList.isNotEmpty()) {
                        args.putParcelable("attendanceData", attendanceList[0])}
                    findNavController().navigate(
                        R.id.action_fmcgDashboardFragment_to_fmcgMtdProductSalesFragment,
                        args
                    )
                }
            }

            R.id.cardViewSales1 -> { //cardViewSales1

                when (dateRangeType) {
                    0, 1 -> {
                        args.putString("dateVal", categoryName)
                    }
                    2 -> {
                        args.putString("dateVal", "$rangeStartDate to $categoryName")
                    }
                    3 -> {
                        args.putString("dateVal", "$fromDate to $toDate")
                    }
                }
                // Both sales cards open the same month summary destination and are told apart by
                // salesType, "Primary" or "Secondary".
                if (primarySalesList.isNotEmpty()) {
                    args.putString("salesType", "Primary")
                    args.putParcelable("salesData", primarySalesList[0])
                    if (attendanceList.isNotEmpty()) {
                        args.putParcelable("attendanceData", attendanceList[0])}
                    findNavController().navigate(
                        R.id.action_fmcgDashboardFragment_to_fmcgSalesMonthSummaryFragment,
                        args
                    )
                }
            }
            R.id.cardViewSales2 -> { //cardViewSales2

                when (dateRangeType) {
                    0, 1 -> {
                        args.putString("dateVal", categoryName)
                    }
                    2 -> {
                        args.putString("dateVal", "$rangeStartDate to $categoryName")
                    }
                    3 -> {
                        args.putString("dateVal", "$fromDate to $toDate")
                    }
                }
                if (secondarySalesList.isNotEmpty()) {
                    args.putString("salesType", "Secondary")
                    args.putParcelable("salesData", secondarySalesList[0])
                    if (attendanceList.isNotEmpty()) {
                        args.putParcelable("attendanceData", attendanceList[0])
                    }
                    findNavController().navigate(
                        R.id.action_fmcgDashboardFragment_to_fmcgSalesMonthSummaryFragment,
                        args
                    )
                }
            }
            // salesType is put into the Bundle before the check, but nothing navigates without
            // daily sales data.
            R.id.cardViewSales3 -> { //cardViewSales3
                args.putString("salesType", "Primary")

                when (dateRangeType) {
                    0, 1 -> {
                        args.putString("dateVal", categoryName)
                    }
                    2 -> {
                        args.putString("dateVal", "$rangeStartDate to $categoryName")
                    }
                    3 -> {
                        args.putString("dateVal", "$fromDate to $toDate")
                    }
                }
                // The full daily list is passed, plus the first primarySalesList row and the first
                // primaryItems row when they exist.
                if (dailySalesVisitDataModelList1.isNotEmpty()) {
                    args.putParcelableArrayList("dailySalesData", dailySalesVisitDataModelList1)
                    if (primarySalesList.isNotEmpty())
                        args.putParcelable("salesVisitData", primarySalesList[0])
                    if (primaryItems.isNotEmpty())
                        args.putParcelable("salesData", primaryItems[0])

                    findNavController().navigate(
                        R.id.action_fmcgDashboardFragment_to_fmcgSaleVisitFragment,
                        args
                    )
                }
            }
            R.id.cardViewSales4 -> { //cardViewSales4
                args.putString("salesType", "Secondary")

                when (dateRangeType) {
                    0, 1 -> {
                        args.putString("dateVal", categoryName)
                    }
                    2 -> {
                        args.putString("dateVal", "$rangeStartDate to $categoryName")
                    }
                    3 -> {
                        args.putString("dateVal", "$fromDate to $toDate")
                    }
                }
                if (dailySalesVisitDataModelList2.isNotEmpty()) {
                    args.putParcelableArrayList("dailySalesData", dailySalesVisitDataModelList2)
                    if (secondarySalesList.isNotEmpty())
                        args.putParcelable("salesVisitData", secondarySalesList[0])
                    // The secondary daily card also passes the first primaryItems row as
                    // salesData.
                    if (primaryItems.isNotEmpty())
                        args.putParcelable("salesData", primaryItems[0])

                    findNavController().navigate(
                        R.id.action_fmcgDashboardFragment_to_fmcgSaleVisitFragment,
                        args
                    )
                }
            }
            R.id.cardViewSales5 -> { //cardViewSales5
                when (dateRangeType) {
                    0, 1 -> {
                        args.putString("dateVal", categoryName)
                    }
                    2 -> {
                        args.putString("dateVal", "$rangeStartDate to $categoryName")
                    }
                    3 -> {
                        args.putString("dateVal", "$fromDate to $toDate")
                    }
                }
                // This card navigates even when both lists are empty, carrying only dateVal in the
                // Bundle.
                if (mtdVisitList.isNotEmpty()) {
                    args.putParcelable("salesVisitData", mtdVisitList[0])
                }
                if (attendanceList.isNotEmpty()) {
                    args.putParcelable("attendanceData", attendanceList[0])
                }
                findNavController().navigate(
                    R.id.action_fmcgDashboardFragment_to_monthToDateVisitsFragment,
                    args
                )
            }

        }
        // Runs after every branch, including the card clicks and the search, so those also save
        // the current chipTab and endDay again.
        AppLogger.log.debug("onClick listener completed $chipTab subTab $endDay")

        // These keys are the ones onViewCreated reads to replay the last chip and sub-chip after
        // the view is rebuilt.
        AppUtils.saveInt(context, "saveChipTab", chipTab)
        AppUtils.saveInt(context, "saveChipSubTab", endDay)

    }
    /**
     * Month number from 1 to 12, taken as Calendar.MONTH plus one in onCreateView.
     */
    private var viewMode = 0
    private var visitProgress = 0
    /**
     * mTab and viewSubMode start at 0 and are set to 1 only in the default-tab block of
     * onViewCreated, whose condition checks them.
     */
    private var mTab = 0
    private var viewSubMode = 0
    /**
     * First-of-month text built in onCreateView and sent with the first product fetches.
     */
    private var prsentData: String? = null
    /**
     * Role read from the "roleId" preference. A value of 0 takes the account from preferences and
     * hides the team layout.
     */
    private var roles: Int=0
    private var type ="C"
    private var month: String = "0"
    private var data = 0
    /**
     * Inflates the binding and sets up everything that must exist before the observers run: the
     * account and role, the title from the arguments, the fiscal quarter, the lateinit lists and
     * the click listeners. It also starts one product fetch for the current month before any tab
     * is chosen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFmcgDashboardBinding.inflate(inflater, container, false)

        // roles, read from preferences here, decides further down where accountId comes from.
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        roles = AppUtils.getSharedPrefIntData(activity, "roleId")

        arguments?.let {
            val title = it.getString("titleName")
            // "moduleId" goes into currentYear, and Bundle.getInt returns 0 when the key is
            // missing. Without arguments this whole block is skipped and the action bar title is
            // left alone.
            currentYear = it.getInt("moduleId")
            (requireActivity() as AppCompatActivity).supportActionBar?.title = title
        }

        val currentDate = Date()
        val calendar = Calendar.getInstance(Locale.US)
        calendar.time = currentDate

        // Fiscal quarter, counted from April
        when ((calendar[Calendar.MONTH] / 3) + 1) {
            // Calendar.MONTH counts from 0, so months 0 to 2 give 1, months 3 to 5 give 2, and so
            // on. Those values are then shifted so that April to June becomes quarter 1. For
            // example, May is month index 4, which gives 2 and then quarter 1, while February
            // gives 1 and then quarter 4.
            1-> quarter = 4
            2-> quarter = 1
            3-> quarter = 2
            4-> quarter = 3
            else -> {}
        }

        // Sample data for charts
        val salesVisitEvent1 = SalesVisitData().apply {
            // Three fixed entries with positions 1 to 3 and scores 95, 84 and 62 go into
            // fourthChartItems.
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

        // Role 0 takes the account from preferences and hides the team layout; any other role
        // shows the team layout and reads the team parcel.
        if (roles == 0) {
            accountId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
            binding.teamLayout.visibility = View.GONE
        } else {

            binding.teamLayout.visibility = View.VISIBLE

            arguments?.let {
                try {

                    // The try covers reading the team parcel; an exception is printed and
                    // accountId keeps its value. If "teamData" is absent, selectedFilter is null,
                    // and the toString calls store and show the text "null".
                    selectedFilter=it.getParcelable<TeamData>("teamData")
                    accountId = selectedFilter?.teamId.toString()
                    binding.tvTeamId.text = selectedFilter?.teamId.toString()
                    binding.tvTeamName.text = selectedFilter?.teamName.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }         }


        // These four lateinit lists are assigned here, before onViewCreated registers the
        // observers that clear them and before any click can read them.
        dailySalesVisitDataModelList1 = ArrayList()
        dailySalesVisitDataModelList2 = ArrayList()
        chartItems = ArrayList()
        monthtoDateDataModelList = ArrayList()


        // Both date labels show categoryName, and each forwards its clicks to the matching button
        // handler.
        binding.tvDateLeft.text = categoryName
        binding.tvDateLeft.setOnClickListener { onLeftButton() }

        binding.tvDateRight.text = categoryName
        binding.tvDateRight.setOnClickListener { onRightButton() }

        // this.calendar is the field, because the local calendar above shadows it within this
        // method. currentMonth takes the year here.
        currentMonth = this.calendar.get(Calendar.YEAR)
        viewMode = this.calendar.get(Calendar.MONTH) + 1
        // The text is the year, then the month number without zero padding, then "01"; with month
        // index 2, the middle part is "3".
        prsentData = "$currentMonth-$viewMode-01"

        visitProgress = 1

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

        // attendanceList is still empty at this point, so this call only makes emptyView visible.
        bindProgressList(attendanceList)

        // The fragment itself is the listener for every chip, the apply button, the cards, the
        // date selector and the filter button, and onClick tells them apart by view id.
        binding.chipTab1.setOnClickListener(this)

        binding.chipTab2.setOnClickListener(this)

        binding.chipTab3.setOnClickListener(this)

        binding.chipTab4.setOnClickListener(this)

        binding.chipSubTab1.setOnClickListener(this)

        binding.chipSubTab2.setOnClickListener(this)

        binding.chipSubTab3.setOnClickListener(this)


        binding.btnApply.setOnClickListener(this)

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
    /**
     * Only logs the detach.
     */
    override fun onDetach() {
        super.onDetach()
        AppLogger.logger.log("onDetach")
    }
    /**
     * Replays the last saved chip and sub-chip, loads a default first tab when no chip was saved,
     * and then registers the observers. performClick goes through onClick as a real tap would,
     * which toggles the chip and saves both values again. The observers are added only after these
     * fetches start; LiveData gives a newly added observer the latest value it holds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A value of 0 triggers no action in either of the when blocks below.
        val value1 = AppUtils.getSharedPrefIntData(activity, "saveChipTab")
        var value2 = AppUtils.getSharedPrefIntData(activity, "saveChipSubTab")
        AppLogger.logger.log("saveTab $mTab subTab $viewSubMode value1 $value1 value2 $value2")
        when(value1) {
            0 -> {
            }
            1 -> {
                // performClick toggles chipTab1 and runs its branch in onClick, so a chip that is
                // not checked yet becomes selected and loads its tab.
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
                // If sub-chip 1 is already checked, a click would uncheck it, so the content is
                // loaded through showTabContent directly instead.
                if (!binding.chipSubTab1.isChecked) binding.chipSubTab1.performClick()
                else showTabContent()
            }
            2 -> {
                // updateTabContent is called here after the click as well, on top of any call the
                // click's own branch made.
                binding.chipSubTab2.performClick()
                updateTabContent()
            }
            3 -> {
                // Sub-chip 3 is replayed by prefilling the date labels, selecting the chip,
                // showing the empty state and then clicking apply.
                binding.tvDateLeft.text = categoryName
                binding.tvDateRight.text = categoryName
                binding.chipSubTab3.performClick()
                showEmptyState()
                binding.btnApply.performClick()
            }
        }

        // Runs only when no tab chip was saved. It checks the first tab and sub-chip without
        // firing their listeners, marks the modes as set and loads the store, product and monthly
        // data for the default view.
        if (value1 == 0 && viewSubMode ==0 && mTab ==0) {
            binding.chipTab1.isChecked = true
            binding.chipSubTab1.isChecked = true
            viewSubMode = 1
            mTab = 1

            // contentLayout is made visible only on this default path.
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

            // This product fetch uses prsentData, the first-of-month text built in onCreateView.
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

    /**
     * TAG is the simple class name. newInstance returns a fresh fragment without arguments, so
     * onCreateView skips its argument blocks.
     */
    companion object {
        @JvmField
        val TAG = FMCGDashboardFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = FMCGDashboardFragment()
    }
}
