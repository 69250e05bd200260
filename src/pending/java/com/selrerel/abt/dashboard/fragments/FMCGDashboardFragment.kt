package com.selrerel.abt.dashboard.fragments

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.selrerel.abt.fmcg_dashboard.view_model.FMCGDashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import adapter.DashboardAdapter
import model.AttendanceData
import model.Banner
import model.ChartItem
import model.CategorySummary
import model.DailySalesData
import model.SalesData
import model.SalesItem
import model.SalesVisitData
import model.SummaryRequest
import model.SummaryRequest2
import model.TeamData
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.JvmField
import databinding.FmcgDashboardBinding

@AndroidEntryPoint
class FMCGDashboardFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FmcgDashboardBinding
    private lateinit var dailySalesList1: ArrayList<DailySalesData>
    private lateinit var dailySalesList2: ArrayList<DailySalesData>

    private val viewModel: FMCGDashboardViewModel by viewModels()

    private lateinit var chartItems: ArrayList<ChartItem>
    private lateinit var adapter: DashboardAdapter

    private var selectedFilter: TeamData? = null
    private var accountId: String = ""
    private var mcName: String? = null
    private var currentYear = 0
    private var currentMonth = 0
    private var extraCount = 0
    // Active tab: 1, 2 or 3
    private var selectedTab: Int = 1

    private var endDay: Int = 0
    private var rangeStartDate: String? = null
    private var firstTotal = 0
    private var loadStage = 0
    private var quarter: Int = 1
    private var dateRangeType: Int = 1
    private val primaryItems: MutableList<SalesData> = ArrayList()
    private val bottomItems: MutableList<SalesData> = ArrayList()
    private val categorySummaries: MutableList<CategorySummary> = ArrayList()
    private val attendanceList: MutableList<AttendanceData> = ArrayList()
    private val comparisonData: MutableList<AttendanceData> = ArrayList()
    private val banners: MutableList<Banner> = ArrayList()
    private val categories: MutableList<SalesVisitData> = ArrayList()
    private val secondChartItems: MutableList<SalesVisitData> = ArrayList()
    private val brands: MutableList<SalesVisitData> = ArrayList()
    private val fourthChartItems: MutableList<SalesVisitData> = ArrayList()
    private val banners2: MutableList<SalesItem> = ArrayList()


    private var categoryName: String? = null
    private var selectedFromDate: String = ""
    private var selectedToDate: String = ""

    private val calendar: Calendar = Calendar.getInstance()


    /**
     * Fills the header counters and the two progress bars from the first attendance entry only.
     * The second bar uses the third percentage and third day counts.
     */
    private fun bindProgressSummary() {

        if (attendanceList != null && attendanceList.isNotEmpty()) {

            // Only the first entry is shown. An empty list leaves every view as it was, including
            // earlier values.
            binding.tvCount1.text = attendanceList[0].firstCount().toString()
            binding.tvCount2.text = attendanceList[0].secondCount().toString()
            binding.tvCount3.text = attendanceList[0].thirdCount().toString()

            // The text rounds but the bar truncates: 87.9 shows "88%" while the progress bar sits
            // at 87.
            binding.tvPercent1.text = "${String.format("%.0f", attendanceList[0].firstPercentage())}%"
            binding.progress1.progress = attendanceList[0].firstPercentage().toInt()

            binding.tvDays1.text = "${attendanceList[0].firstDays()}/${attendanceList[0].firstTotalDays()} Days"

            binding.tvPercent2.text = "${String.format("%.0f", attendanceList[0].thirdPercentage())}%"
            binding.progress2.progress = attendanceList[0].thirdPercentage().toInt()

            binding.tvDays2.text = "${attendanceList[0].thirdDays()}/${attendanceList[0].thirdTotalDays()} Days"

        }

    }
    /**
     * Each side is a percentage of its total, or the raw value when the total is 0 or less. With
     * today 3 of 4 (75) and month 10 of 20 (50), the arrowdown icon shows "25% ". Ties take the
     * arrowdownred branch and show "0% ", so the text is never negative.
     */
    private fun bindTrendView(data: SalesVisitData, view: AppCompatTextView) {
        val todayPct = if (data.todayTotal() > 0)
            (data.todayValue().toDouble() / data.todayTotal()) * 100 else data.todayValue().toDouble()
        val monthPct = if (data.monthTotal() > 0)
            (data.monthValue().toDouble() / data.monthTotal()) * 100 else data.monthValue().toDouble()

        // diff is always the larger percentage minus the smaller, so it never goes below zero.
        val diff : Double
        val icon: Int
        if (todayPct > monthPct) {
            icon = `in`.newtel.abt.onthego.R.drawable.arrowdown
            diff = todayPct - monthPct
        } else {
            icon = `in`.newtel.abt.onthego.R.drawable.arrowdownred
            diff = monthPct - todayPct
        }

        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        // String.format uses the default locale, so the decimal form of the text can vary by
        // device.
        view.text = "${String.format("%.0f", diff)}% "
    }

    /**
     * Fills the three list rows from the first entry of list.
     */
    private fun bindProgressList(list : List<AttendanceData>) {
        // Data is read from list, but the check also needs attendanceList to be non-empty. If
        // either is empty, only emptyView is shown and the loader keeps its visibility.
        if (attendanceList != null && attendanceList.isNotEmpty() && list.size > 0) {
            binding.tvListPercent1.text = "${String.format("%.0f", list[0].firstPercentage())}%"
            binding.tvListDays1.text = "${list[0].firstDays()}/${list[0].firstTotalDays()} Days"

            binding.tvListPercent2.text = "${String.format("%.0f",list[0].secondPercentage())}%"
            binding.tvListDays2.text = "${list[0].secondDays()}/${list[0].secondTotalDays()} Days"

            binding.tvListPercent3.text = "${String.format("%.0f",list[0].thirdPercentage())}%"
            binding.tvListDays3.text = "${list[0].thirdDays()}/${list[0].thirdTotalDays()} Days"
            // loaderTab2 is hidden only on this path. The else branch leaves it as it is.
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
        // Only the first matching branch runs. A checked radioTab1 wins even when selectedTab is 2
        // or 3, so the branch order decides which tab loads.
        when {
            binding.radioTab1.isChecked || selectedTab == 1 -> {
                binding.loaderTab1.visibility = View.VISIBLE
                // Several requests go out at once with no shared completion. Each fetch is tagged
                // by its second argument so responses can be told apart.
                val request1 = SummaryRequest2(accountId,categoryName,categoryName,0,0,0,0,0,0)
                fetchStoreData(request1,1)

                // Unlike its siblings, this request sends empty strings instead of categoryName
                // and passes currentMonth and quarter.
                val request3 = SummaryRequest2(accountId,"","",currentMonth,0,0,quarter,0,0)
                fetchStoreData(request3,2)

                // request2 and request4 differ only in the eighth argument (1 versus 2). The
                // matching fetch tags keep the two results apart.
                val request2 = SummaryRequest2(accountId,categoryName,categoryName,0,0,0,0,1,0)
                val request4 = SummaryRequest2(accountId,categoryName,categoryName,0,0,0,0,2,0)

                val request5 = SummaryRequest2(accountId,categoryName,categoryName,0,0,0,0,0,0)

                fetchProductData(request5,1)
                fetchMonthlyData(request2,1)
                fetchMonthlyData(request4,2)


            }

            binding.radioTab2.isChecked || selectedTab == 2 -> {
                binding.loaderTab2.visibility = View.VISIBLE

                val monthRequest = SummaryRequest(accountId,rangeStartDate,categoryName, 1,0,0,0)
                fetchRegionData(monthRequest,1)

                val quarterRequest = SummaryRequest2(accountId,rangeStartDate,categoryName, 0,0,0,0,1,0)
                fetchCategoryData(quarterRequest,1)
                val quarterRequest2 = SummaryRequest2(accountId,rangeStartDate,categoryName, 0,0,0,0,2,0)
                fetchCategoryData(quarterRequest2,2)
                // request1 is reused for fetchSummary below, so changing it changes both calls.
                val request1 = SummaryRequest2(accountId,rangeStartDate,categoryName,0,0,0,0,1,0)
                val request2 = SummaryRequest2(accountId,rangeStartDate,categoryName,0,0,0,0,2,0)
                fetchChannelData(request1,1)
                fetchChannelData(request2,2)

                val request3 = SummaryRequest2(accountId,rangeStartDate,categoryName,0,0,0,0,0,0)
                fetchChannelData(request3,3)
                fetchSummary(request1)
            }

            binding.radioTab3.isChecked || selectedTab == 3 -> {
                binding.loaderTab3.visibility = View.VISIBLE
                // Both charts are set up before the summary is fetched, so the chart views exist
                // when its data arrives.
                setupPieChart()
                setupLineChart()
                val summaryRequest = SummaryRequest2(accountId,rangeStartDate,categoryName,0,0,0,0,0,0)
                fetchSummary(summaryRequest)

            }
        }


    }

    companion object {
        @JvmField
        val TAG = FMCGDashboardFragment::class.java.simpleName
    }

}
