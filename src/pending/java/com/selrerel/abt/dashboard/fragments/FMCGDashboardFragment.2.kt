package com.selrerel.abt.dashboard.fragments

import android.view.View
import androidx.fragment.app.viewModels
import com.selrerel.abt.fmcg_dashboard.view_model.FMCGDashboardViewModel
import databinding.FragmentFmcgDashboardBinding
import `in`.newtel.abt.onthego.R
import model.AttendanceData
import model.Banner
import model.CategorySummary
import model.SalesData
import model.SalesVisitData
import model.SummaryRequest
import model.SummaryRequest2
import util.AppUtils
import aj.NetworkHelper
import com.github.mikephil.charting.data.Entry as j_2

class FMCGDashboardFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentFmcgDashboardBinding
    private var accountId: String = ""
    private val viewModel: FMCGDashboardViewModel by viewModels()

    // Tab (1, 2 or 3) to load when none of the tab buttons is checked
    private var selectedTab: Int = 0

    private var rangeStartDate: String? = null
    private var currentMonth: Int = 1
    private var quarter: Int = 1
    private var categoryName: String = ""

    private val bottomItems: MutableList<SalesData> = mutableListOf()
    private val categorySummaries: MutableList<CategorySummary> = mutableListOf()
    private val attendanceList: MutableList<AttendanceData> = mutableListOf()
    private val comparisonData: MutableList<AttendanceData> = mutableListOf()
    private val banners: MutableList<Banner> = mutableListOf()
    private val categories: MutableList<SalesVisitData> = mutableListOf()


    private fun showEmptyState() {
        binding.emptyStateLayout.visibility = View.VISIBLE
        binding.attendanceLayout.visibility = View.GONE
        binding.visitsLayout.visibility = View.GONE
        binding.salesLayout.visibility = View.GONE
    }

    /** ---------------- DATA FETCH ---------------- **/


    private fun updateTabContent() {
        // The first matching branch wins, so a checked tab button takes priority over selectedTab;
        // with no button checked and selectedTab outside 1 to 3 nothing loads and no layout is
        // shown.
        when {
            binding.salesTab.isChecked || selectedTab == 1 -> {
                binding.salesLayout.visibility = View.VISIBLE
                val request =
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        type=0,
                        customerCode = 0
                    )

                // Index 1 and 2 tell the view model which store result slot a response belongs to,
                // so the same loader can serve two requests without their results overwriting each
                // other.
                fetchStoreData(request, 1)

                // This request drops the date range and category and filters by month and quarter
                // instead, so it is not affected by the current range selection.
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
                // Product data reuses the type 0 request built for the first store call; request3
                // and request4 differ from it only by type 1 and 2.
                fetchProductData(request
                    , 1)

                fetchMonthlyData(request3, 1)
                fetchMonthlyData(request4, 2)



            }

            // Only one layout is set visible here; hiding the others is left to whatever ran
            // before this call.
            binding.visitsTab.isChecked || selectedTab == 2 -> {
                binding.visitsLayout.visibility = View.VISIBLE
                // The region request is the older SummaryRequest shape with a fixed month of 1 and
                // quarter 0, not the fragment's currentMonth and quarter.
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
                // Channel slots 1, 2 and 3 map to types 1, 2 and 0 respectively, so the index does
                // not equal the type.
                fetchChannelData(request3, 1)
                fetchChannelData(request4, 2)
                fetchChannelData(
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        currentMonth=0,
                        type=0,
                        customerCode = 0
                    ), 3
                )

                // The summary for this tab is fetched with the type 1 request rather than an
                // untyped one.
                fetchSummary(request3)
            }

            binding.attendanceTab.isChecked || selectedTab == 3 -> {
                binding.attendanceLayout.visibility = View.VISIBLE
                // Charts are configured before the summary request is sent so they exist when its
                // result arrives.
                setupPieChart()
                setupLineChart()
                val request =
                    SummaryRequest2(
                        accountId, rangeStartDate, categoryName,
                        currentMonth=0,
                        customerCode = 0
                    )
                fetchSummary(request)
            }

            else -> return
        }
    }

    private fun fetchCategoryData(request: SummaryRequest2, index: Int) {
        // Progress is shown before the network check, so each fetch paired with a failed check
        // relies on reloadData to recover; several fetches in one tab each show progress
        // independently.
        showProgress()

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadCategoryData(request, index)
            }

            // With no connection every pending fetch in the tab shows the message and triggers
            // reloadData, so one tab switch offline can produce several messages and reloads.
            override fun onDisconnected() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
                reloadData()
            }
        })
    }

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
     * Fixed sample points of nine x positions 0 to 8, built fresh on each call so callers can
     * modify the list without affecting later calls.
     */
    private fun buildSalesSeries(): ArrayList<j_2> =
        arrayListOf(
            j_2(0f, 40f),
            j_2(1f, 10f),
            j_2(2f, 15f),
            j_2(3f, 12f),
            j_2(4f, 20f),
            j_2(5f, 50f),
            j_2(6f, 23f),
            j_2(7f, 34f),
            j_2(8f, 12f)
        )

    /**
     * Same nine x positions as the sales series so both lines align point for point when drawn
     * together.
     */
    private fun buildTrafficSeries(): ArrayList<j_2> =
        arrayListOf(
            j_2(0f, 10f),
            j_2(1f, 30f),
            j_2(2f, 25f),
            j_2(3f, 2f),
            j_2(4f, 20f),
            j_2(5f, 15f),
            j_2(6f, 43f),
            j_2(7f, 55f),
            j_2(8f, 12f)
        )

    companion object
}
