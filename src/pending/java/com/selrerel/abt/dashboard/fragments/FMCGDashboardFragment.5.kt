package com.selrerel.abt.dashboard.fragments

import `in`.newtel.abt.onthego.R
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import databinding.FragmentFmcgDashboardBinding
import jl.AppLogger
import models.AttendanceData
import models.DailySalesData
import models.MtdProductData
import models.ProductData
import models.SalesData
import models.SalesItem
import models.SummaryRequest
import models.SummaryRequest2
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FMCGDashboardFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentFmcgDashboardBinding

    private var loadStage = 0

    private var accountId: String = ""
    private var categoryName: String = ""
    private var dateRangeType = 0
    private var rangeStartDate: String? = null

    private var chipTab: Int = 0
    private var endDay: Int = 0

    private var currentMonth = 0
    private var quarter = 0

    private var fromDate: String = ""
    private var toDate: String = ""


    private val primaryItems: MutableList<SalesItem> = ArrayList()
    private val primarySalesList: MutableList<SalesData> = ArrayList()
    private val secondarySalesList: MutableList<SalesData> = ArrayList()
    private val productList: MutableList<ProductData> = ArrayList()
    private val mtdProductList: MutableList<MtdProductData> = ArrayList()
    private val attendanceList: MutableList<AttendanceData> = ArrayList()
    private val mtdVisitList: MutableList<SalesData> = ArrayList()
    private lateinit var dailySalesVisitDataModelList1: ArrayList<DailySalesData>
    private lateinit var dailySalesVisitDataModelList2: ArrayList<DailySalesData>

    override fun onClick(view: View) {

        val args = Bundle()

        when (view.id) {

            R.id.chipTab1 -> {

                // Checking one main chip unchecks the other three and resets the sub-chips to the
                // first. So every tab switch starts from the sub-tab 1 date range.
                if (binding.chipTab1.isChecked) {
                binding.chipTab2.isChecked = false
                binding.chipTab3.isChecked = false
                binding.chipTab4.isChecked = false

                binding.chipSubTab1.isChecked = true
                binding.chipSubTab2.isChecked = false
                binding.chipSubTab3.isChecked = false

                binding.summaryCardsLayout.visibility = View.GONE

                    // loadStage is set only by tabs 1, 3 and 4. Tab 2 leaves the previous value in
                    // place.
                    loadStage = 1
                    chipTab = 1
                    endDay = 1
                    AppLogger.log.debug("chipTab1 clicked")

                binding.tab1Layout.visibility = View.VISIBLE
                binding.tab2Layout.visibility = View.GONE
                binding.tab3Layout.visibility = View.GONE
                binding.tab4Layout.visibility = View.GONE

                // Request slot 1 covers the single-date range. Slot 2 uses empty dates with
                // currentMonth and quarter instead. The trailing index tells the fetch which
                // result set the response fills.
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
                    // Unchecking the active chip hides all four tab layouts. The saved chipTab
                    // still holds the last selected tab.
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

                // On tab 2, categoryName is passed in both date slots, so every tab 2 request
                // covers that one value as start and end. The channel slot 3 request uses
                // rangeStartDate instead.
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

                // For channel and category data, primary 1 and primary 2 go into result slots 1
                // and 2 respectively. Channel slot 3 takes primary 0.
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
                loadStage = 3
                endDay = 1
                    AppLogger.log.debug("chipTab3 clicked")

                binding.summaryCardsLayout.visibility = View.GONE

                binding.tab2Layout.visibility = View.GONE
                binding.tab1Layout.visibility = View.GONE

                // summaryCardsLayout is hidden twice in this branch. The tab 3 layout becomes the
                // only visible tab.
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

                fetchTrend(SummaryRequest(accountId, categoryName, categoryName, 0, type = 0))

                // The chart is set up right after the summary and trend requests start. Whatever
                // data is present at that moment is what it first shows.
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

                // Here tab4Layout is shown before the loads run, and bindProgressSummary runs
                // right after the product request starts, not after it returns.
                binding.tab4Layout.visibility = View.VISIBLE
                loadStage = 4
                fetchProductData(
                    SummaryRequest2(accountId, rangeStartDate, categoryName, primary = 0, type = 0),
                    1
                )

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
                // dateRangeType decides which dateVal label the cards pass on. endDay is the value
                // saved as the sub-tab.
                dateRangeType = 1

                binding.chipSubTab3.isChecked = false
                endDay = 1

                binding.summaryCardsLayout.visibility = View.GONE

                AppLogger.log.debug("chipSubTab1 clicked")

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

                    // For the custom range, both date fields start out holding categoryName. The
                    // user edits them before searching.
                    binding.etFromDate.setText(categoryName)
                    binding.etToDate.setText(categoryName)
                // The custom range shows the empty state until Search is pressed. Sub-tabs 1 and 2
                // reload content at once.
                showEmptyState()
                } else {
                    binding.tab1Layout.visibility = View.GONE
                    binding.tab2Layout.visibility = View.GONE
                    binding.tab3Layout.visibility = View.GONE
                    binding.tab4Layout.visibility = View.GONE
                }
            }

            R.id.btnSearch -> {

                // The trim removes every character up to and including a space, so tabs and other
                // control characters count as blank. A field holding only those fails the empty
                // check below.
                fromDate = binding.etFromDate.text!!.toString().trim { it <= ' ' }
                // Both errors are cleared before validation, so a corrected field loses its old
                // message on the next search.
                binding.tilFromDate.isErrorEnabled = false

                toDate = binding.etToDate.text!!.toString().trim { it <= ' ' }
                binding.tilToDate.isErrorEnabled = false

                // Only the first empty field is reported and focused. The To Date error appears
                // only after From Date has a value.
                if (fromDate.isEmpty()) {
                    binding.tilFromDate.error = "Please enter From Date"
                    binding.etFromDate.requestFocus()
                } else if (toDate.isEmpty()) {
                    binding.tilToDate.error = "Please enter To Date"
                    binding.etToDate.requestFocus()
                } else {

                    // Each tab check is a separate if, not else-if. If more than one main chip
                    // were checked, every matching tab would load and show. The onClick branches
                    // uncheck the other three, so normally only one is checked.
                    if (binding.chipTab1.isChecked) {
                        fetchProductData(
                            SummaryRequest2(accountId, fromDate, toDate, primary = 0, type = 0),
                            1
                        )

                    binding.tab1Layout.visibility = View.VISIBLE

                    // The From Date text must match yyyy-MM-dd here. SimpleDateFormat.parse throws
                    // a ParseException when the start of the text can't be read in that pattern,
                    // and the loads below are never reached.
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val date: Date = sdf.parse(fromDate)
                        val c = Calendar.getInstance()
                        c.time = date
                        val month = c.get(Calendar.MONTH)
                        val year = c.get(Calendar.YEAR)


                        // The store and first monthly loads both pass fromDate as the start and
                        // the end, so they cover the From Date alone. The second monthly load
                        // spans fromDate to toDate.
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

                        // The month taken from the From Date is unused here. Only the year is
                        // sent, and it takes the slot that the chipTab1 branch fills with
                        // currentMonth.
                        fetchStoreData(SummaryRequest2(accountId, "", "", year, 0, 0, 3, type = 0), 2)

                    }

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

                    if (binding.chipTab4.isChecked) {
                        binding.tab4Layout.visibility = View.VISIBLE
                        fetchProductData(
                            SummaryRequest2(accountId, fromDate, toDate, primary = 0, type = 0),
                            1
                        )
                    }

                }
            }
            // Tapping the chart passes an empty bundle. None of the dateVal keys are set on this
            // path.
            R.id.lineChart -> {
                findNavController().navigate(
                    R.id.action_fmcgDashboardFragment_to_fmcgStockAvailablitySalesFragment,
                    args
                )
            }
            R.id.cardViewProduct1 -> { //cardViewProduct1
                // dateRangeType 0 is the state before any sub-chip is clicked, and it is handled
                // like sub-tab 1 (a single date). For 2, the label is built as "<rangeStartDate>
                // to <categoryName>". For 3, it uses the dates from the last search; they stay
                // empty if no search has run.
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
                // Navigation happens only when there is data to pass. With an empty list the click
                // does nothing and the dateVal already put in args is discarded.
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
                    // The attendance entry is optional. The target screen is still opened without
                    // it when attendanceList is empty.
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
            R.id.cardViewSales3 -> { //cardViewSales3
                // salesType is set before the data check, but the bundle is used only if
                // navigation happens.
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
                // dailySalesVisitDataModelList1 is lateinit, so it must be assigned before this
                // card is clicked. Reading it unassigned throws
                // UninitializedPropertyAccessException.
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
                // The same rule holds for dailySalesVisitDataModelList2. Unlike the other cards,
                // cardViewSales4 passes primaryItems, not a secondary list, as salesData.
                if (dailySalesVisitDataModelList2.isNotEmpty()) {
                    args.putParcelableArrayList("dailySalesData", dailySalesVisitDataModelList2)
                    if (secondarySalesList.isNotEmpty())
                        args.putParcelable("salesVisitData", secondarySalesList[0])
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
                // This card always navigates, even with no visit or attendance data. The target
                // then gets only dateVal and whatever lists are non-empty.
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
        // This runs after every branch, so the logged chipTab and endDay are the values after the
        // click was handled.
        AppLogger.log.debug("onClick listener completed $chipTab subTab $endDay")

        // chipTab and endDay are saved after every click, including card and search clicks that
        // leave them unchanged, so the last tab and sub-tab are written back on each click.
        AppUtils.saveInt(context, "saveChipTab", chipTab)
        AppUtils.saveInt(context, "saveChipSubTab", endDay)

    }
}
