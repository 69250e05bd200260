package com.selrerel.abt.dashboard.fragments

import util.AppUtils
import bh.Resource
import android.os.Bundle
import android.view.View
import adapters.DashboardAdapter
import models.CategoryItem
import models.CategoryResponse
import models.DailySalesResponse
import models.ExecutiveResponse
import models.MonthToDateData
import models.MonthToDateResponse
import models.SalesItem
import models.SalesResponse
import models.SalesVisitData
import models.SummaryResponse
import models.TargetResponse
import models.TeamData
import models.BankDetailsAdapter
import `in`.newtel.abt.onthego.R

// Dashboard fragment. It attaches the live-data observers that fill the dashboard lists
// and labels from the view model, and it updates the views and the progress bars from the results.
class FMCGDashboardFragment: BaseFragment(), View.OnClickListener
{

    companion object {
    }




    private lateinit var adapter: DashboardAdapter
    private lateinit var monthtoDateDataModelList: ArrayList<MonthToDateData>

    private val categorySummaries: MutableList<CategoryItem> = ArrayList()
    private val brands: MutableList<SalesVisitData> = ArrayList()

    private val fourthChartItems: MutableList<SalesVisitData> = ArrayList()
    private val banners2: MutableList<SalesItem> = ArrayList()
    private lateinit var categoryName: String
    private var selectedFilter: TeamData? = null
    private var filterName: String? = null
    private var currentYear: Int = 0
    private var currentMonth: Int = 0
    private var extraCount: Int = 0
    private  var startDay: Int = 0
    private var endDay: Int = 0
    private var rangeStartDate: String? = null

    private var firstTotal: Int = 0
    private var secondTotal: Int = 0


    // Registers one observer per view-model stream. It must be called once per view creation,
    // because calling it twice on the same view would double every update.
    private fun observeLiveData() {
        // Every observer follows the same pattern. Success and Error both call reloadData, Loading
        // calls refreshTotals, and a status other than true shows the generic noDataError message.
        // A null response.data on Success does nothing further.
        viewModel.topItemsData.observe(viewLifecycleOwner, { response: Resource<BankDetailsAdapter?> ->
            when (response) {
                is Resource.Success -> {
                    // The backing list is cleared before the null check, so a Success with null
                    // data still empties the list. The adapter is only replaced when new items
                    // arrive.
                    reloadData()
                    topItems.clear()
                    response.data?.let { data->
                    if(data.status == true)
                    {
                        data.list?.let { topItems.addAll(it) }
                        if(topItems.isNotEmpty())
                        {
                            binding.noDataView.visibility = View.GONE
                            // A new adapter is built on every non-empty result. topItems and
                            // bottomItems both feed the same setFilter, so whichever arrives last
                            // wins.
                            setFilter(DashboardAdapter(topItems, SalesDataNavigator(this)))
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
                    refreshTotals()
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
                    refreshTotals()
                }
            }
        })

        viewModel.progressStatus.observe(viewLifecycleOwner, { response: Resource<ExecutiveResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    progressData.clear()
                    response.data?.let { data->
                    if(data.status == true)
                    {
                        // Items are added only when status is true and the list is non-null.
                        // Otherwise progressData stays empty after the clear above.
                        if (data.list != null && data.list.isNotEmpty()) {
                            progressData.addAll(data.list)
                        }
                        if (progressData.isNotEmpty()) {
                           // totalCount decides where the progress list goes. A value of 1 applies
                           // it in place and hides the chart, 4 shows the chart and calls refresh,
                           // and any other value only shows the summary layout.
                           if (totalCount == 1) {
                                    applyProgressList(progressData)
                                   binding.progressChartLayout.visibility = View.GONE
                            } else if (totalCount == 4) {
                                binding.progressChartLayout.visibility = View.VISIBLE
                                refresh()
                            } else {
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
                    refreshTotals()
                }
            }
        })

        viewModel.comparisonStatus.observe(viewLifecycleOwner, { response: Resource<ExecutiveResponse?> ->
            when (response) {
                is Resource.Success -> {

                    reloadData()
                    comparisonData.clear()
                    response.data?.let { data->
                    if(data.status == true)
                    {
                        if (data.list != null && data.list.isNotEmpty()) {
                            comparisonData.addAll(data.list)
                        }

                        // Unlike the other observers, this one calls applyProgressList even when
                        // the list is empty, so an empty result still replaces what was shown.
                        applyProgressList(comparisonData)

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
                    refreshTotals()
                }
            }
        })



        viewModel.targetRates.observe(viewLifecycleOwner, { response: Resource<TargetResponse?> ->
            when (response) {
                is Resource.Success -> {

                    reloadData()
                    // targetRates and targetRateSummary share chartData, so the second to arrive
                    // replaces the first's items. The labels they fill are separate, though.
                    chartData.clear()

                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            chartData.addAll(data.list)
                        }


                        if (chartData.isNotEmpty()) {



                           // Only the first item's nine rates are shown. Each is rounded to a
                           // whole number by "%.0f".
                           binding.tvAvgDailyRate1.text =
                                "Avg.Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].rate1
                                    )
                                }"
                            binding.tvAvgTargetRate1.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].targetRate1
                                    )
                                }"
                            binding.tvRequiredRate1.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].requiredRate1
                                    )
                                }"
                            binding.tvAvgDailyRate2.text = "Avg.Daily Rate: ${
                                String.format(
                                    "%.0f",
                                    chartData[0].rate2
                                )
                            }"
                            binding.tvAvgTargetRate2.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].targetRate2
                                    )
                                }"
                            binding.tvRequiredRate2.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].requiredRate2
                                    )
                                }"
                            binding.tvAvgDailyRate3.text = "Avg.Daily Rate: ${
                                String.format(
                                    "%.0f",
                                    chartData[0].rate3
                                )
                            }"
                            binding.tvAvgTargetRate3.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].targetRate3
                                    )
                                }"
                            binding.tvRequiredRate3.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].requiredRate3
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
                    refreshTotals()
                }
            }
        })

        viewModel.targetRateSummary.observe(viewLifecycleOwner, { response: Resource<TargetResponse?> ->
            when (response) {
                is Resource.Success -> {

                    reloadData()
                    chartData.clear()
                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            chartData.addAll(data.list)
                        }


                        if (chartData.isNotEmpty()) {

                            binding.tvSummaryAvgDailyRate1.text =
                                "Avg.Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].rate1
                                    )
                                }"
                            binding.tvSummaryAvgTargetRate1.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].targetRate1
                                    )
                                }"
                            binding.tvSummaryRequiredRate1.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].requiredRate1
                                    )
                                }"
                            binding.tvSummaryAvgDailyRate2.text =
                                "Avg.Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].rate2
                                    )
                                }"
                            binding.tvSummaryAvgTargetRate2.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].targetRate2
                                    )
                                }"
                            binding.tvSummaryRequiredRate2.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].requiredRate2
                                    )
                                }"
                            binding.tvSummaryAvgDailyRate3.text =
                                "Avg.Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].rate3
                                    )
                                }"
                            binding.tvSummaryAvgTargetRate3.text =
                                "Avg.Daily Target Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].targetRate3
                                    )
                                }"
                            binding.tvSummaryRequiredRate3.text =
                                "Required Daily Rate: ${
                                    String.format(
                                        "%.0f",
                                        chartData[0].requiredRate3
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
                    refreshTotals()
                }
            }
        })



        viewModel.presentPercent.observe(viewLifecycleOwner, { response: Resource<SummaryResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    categories.clear()
                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            categories.addAll(data.list)
                        }
                        // The present layout is shown once status is true, even when the list is
                        // empty.
                        binding.presentLayout.visibility= View.VISIBLE
                        if (categories.isNotEmpty()) {
                            // Only the first summary item is bound.
                            bindItemView(categories[0], binding.tvPresentPer)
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
                    refreshTotals()
                }
            }
        })

        viewModel.presentPercentSecond.observe(viewLifecycleOwner, { response: Resource<SummaryResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    subCategories.clear()
                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            subCategories.addAll(data.list)
                        }
                        if (subCategories.isNotEmpty()) {
                            bindItemView(subCategories[0], binding.tvPresentPer2)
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
                    refreshTotals()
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
                            // Positive means target not yet reached, negative means achieved
                            // beyond target. Example: target 50 and achieved 42 give 8 with
                            // arrowdown. Target 50 and achieved 57 give -7, which is shown as 7
                            // with arrowdownred.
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
                    refreshTotals()
                }
            }
        })

        viewModel.bannerData.observe(viewLifecycleOwner, { response: Resource<SalesResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    banners2.clear()
                    // With no braces, the if covers only the next statement. The response handling
                    // below therefore runs on every tab, and only the summaryLayout visibility
                    // depends on selectedTab 3.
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
                    refreshTotals()
                }
            }
        })



        viewModel.summaryData.observe(viewLifecycleOwner, { response: Resource<CategoryResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    categorySummaries.clear()
                    response.data?.let { data->
                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            categorySummaries.addAll(data.list)
                        }
                        if (categorySummaries.size > 0) {
                            if (categorySummaries[0].entries.size > 0 ) {
                                if (!categorySummaries[0].entries[0].date.isNullOrEmpty()) {
                                    // Keeps the first ten characters of the date, for example a
                                    // yyyy-MM-dd prefix. substring throws if the string is shorter
                                    // than ten characters, and isNullOrEmpty only rules out null
                                    // and "".
                                    val boutiqueDate: String? = categorySummaries[0].entries[0].date?.substring(0, 10)
                                    val boutiqueCount: Int = categorySummaries[0].entries[0].count
                                    val boutiqueUnits: Int = categorySummaries[0].entries[0].units
                                    val boutiqueValue: String =
                                        String.format("%.0f", categorySummaries[0].entries[0].value)


                                    // The label joins date, count, units and the rounded value
                                    // with " - ". Example: "2020-01-31 - 4 - 12 - 3500".
                                    val str = "$boutiqueDate - $boutiqueCount - $boutiqueUnits - $boutiqueValue"



                                    binding.tvBoutiqueSummary.text = str


                                }
                            }
                          if (categorySummaries[0].sales.size > 0) {
                            if (!categorySummaries[0].sales[0].date.isNullOrEmpty()) {
                                // Same ten-character cut as the boutique date above, with the same
                                // length requirement.
                                val retailMeetingDate: String? = categorySummaries[0].sales[0].date?.substring(0, 10)
                                val retailMeetingCount: Int = categorySummaries[0].sales[0].count
                                val retailMeetingUnits: Int = categorySummaries[0].sales[0].units
                                val retailMeetingValue: String =
                                    String.format("%.0f", categorySummaries[0].sales[0].value)



                                val str = "$retailMeetingDate - $retailMeetingCount - $retailMeetingUnits - $retailMeetingValue"

                                    binding.tvRetailMeetingSummary.text = str



                            }
                        }
                            // Runs whenever the summary list is non-empty, even if neither entries
                            // nor sales had a dated first item.
                            refreshSelections()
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
                    refreshTotals()
                }
            }
        })

        viewModel.primarySalesData.observe(viewLifecycleOwner, { response: Resource<DailySalesResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    dailySalesVisitDataModelList1.clear()
                    response.data?.let { data->

                    if (data.status == true) {
                        if (data.list != null && data.list.isNotEmpty()) {
                            dailySalesVisitDataModelList1.addAll(data.list)
                        }
                       if (dailySalesVisitDataModelList1.isNotEmpty()) {
                            // The label shows the first key of the first map in salesMap. The
                            // values!! throws if salesMap is null, and [0] throws if salesMap is
                            // empty, so each item is expected to carry at least one entry.
                            val salesEntries = dailySalesVisitDataModelList1?.get(0)?.salesMap?.values!!.toList()[0].entries.iterator()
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
                    refreshTotals()
                }
            }
        })





        viewModel.secondarySalesData.observe(viewLifecycleOwner, { response: Resource<DailySalesResponse?> ->
            when (response) {
                is Resource.Success -> {
                    reloadData()
                    dailySalesVisitDataModelList2.clear()
                    response.data?.let { data->
                        if (data.status == true) {
                            if (data.list != null && data.list.isNotEmpty()) {
                                dailySalesVisitDataModelList2.addAll(data.list)
                            }
                            if (dailySalesVisitDataModelList2.isNotEmpty()) {
                                // Same lookup as the primary list. A null or empty salesMap throws
                                // before the hasNext check is reached.
                                val salesEntries = dailySalesVisitDataModelList2?.get(0)?.salesMap?.values!!.toList()[0].entries.iterator()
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
                    refreshTotals()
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
                                if (monthtoDateDataModelList[0].targetValue > 0) {
                                    binding.tvSalesDelta.visibility= View.VISIBLE
                                    binding.tvSalesValue.text = "Rs ${
                                        String.format(
                                            "%.1f",
                                            monthtoDateDataModelList[0].salesValue
                                        )
                                    } L / Rs ${String.format("%.1f", monthtoDateDataModelList[0].targetValue * monthtoDateDataModelList[0].targetMultiplier)} L"

                                    // Percent of target reached, with the sales value and the
                                    // target value on the same scale. Example: salesValue 4.5 and
                                    // targetValue 6.0 give 75.0. This line only runs when
                                    // targetValue > 0, so the division never divides by zero here.
                                    var product = (monthtoDateDataModelList[0].salesValue / monthtoDateDataModelList[0].targetValue) * 100
                                    // Percent of the period that has passed. If both fields are
                                    // whole-number types, the division truncates before the * 100,
                                    // so 12 / 30 gives 0 rather than 40. With doubles it gives
                                    // 40.0.
                                    var date = (monthtoDateDataModelList[0].elapsedDays / monthtoDateDataModelList[0].totalDays) * 100

                                    binding.tvSalesDelta.visibility= View.VISIBLE
                                    binding.tvSalesPercent.text = String.format("%.1f", product)
                                    binding.salesProgressBar.progress = product.toInt()
                                    var delta: Double
                                    var drawable = R.drawable.arrowdownred
                                    // Green arrow when achievement runs ahead of elapsed time, red
                                    // otherwise. Example: 75.0 against 40.0 shows 35.0 with
                                    // arrowdown. When the two are equal, the red arrow is kept and
                                    // the delta is 0.0.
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
                                    binding.tvSalesValue.text =
                                       "Rs ${String.format("%.1f",monthtoDateDataModelList[0].salesValue)} L"
                                    binding.tvSalesPercent.text = String.format(
                                        "%.1f",(monthtoDateDataModelList[0].salesValue - monthtoDateDataModelList[0].elapsedDays))
                                    // toInt truncates toward zero. A negative result or a result
                                    // above the bar's max is left to ProgressBar to clamp.
                                    binding.salesProgressBar.progress = (monthtoDateDataModelList[0].salesValue - monthtoDateDataModelList[0].elapsedDays).toInt()
                                }

                                if (monthtoDateDataModelList[0].targetCount > 0) {
                                    binding.tvCountValue.text = "${monthtoDateDataModelList[0].achievedCount} / ${monthtoDateDataModelList[0].targetCount}"
                                    val percentage = (monthtoDateDataModelList[0].achievedCount.toDouble() / monthtoDateDataModelList[0].targetCount) * 100
                                    binding.tvCountPercent.text = String.format("%.0f", percentage)
                                    binding.countProgressBar.progress = percentage.toInt()
                                    binding.noDataView.visibility = View.GONE
                                } else {

                                    binding.tvCountValue.text = monthtoDateDataModelList[0].achievedCount.toString()
                                    binding.tvCountPercent.text = monthtoDateDataModelList[0].achievedCount.toString()
                                    binding.countProgressBar.progress = monthtoDateDataModelList[0].achievedCount
                                }

                                binding.noDataView.visibility = View.GONE

                            }

                            else {
                                // Placeholder texts shown when the list comes back empty. The
                                // count row reuses the sales placeholder string.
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
                    refreshTotals()
                }
            }
        })


        viewModel.monthToDateProgressData.observe(viewLifecycleOwner, { response: Resource<MonthToDateResponse?> ->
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
                                if (monthtoDateDataModelList[0].targetCount > 0) {
                                    binding.tvProgressValue.text = "${monthtoDateDataModelList[0].achievedCount} / ${monthtoDateDataModelList[0].targetCount}"
                                    // Same ratio as the count row above. Example: achievedCount 3
                                    // and targetCount 4 give 75.0, and the bar takes 75.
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
                    refreshTotals()
                }
            }
        })

        viewModel.monthToDateValueData.observe(viewLifecycleOwner, { response: Resource<MonthToDateResponse?> ->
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
                            if (monthtoDateDataModelList[0].targetValue > 0) {
                                binding.tvProgressValue.text = "Rs ${
                                    String.format(
                                        "%.1f",
                                        monthtoDateDataModelList[0].salesValue
                                    )
                                } L / Rs ${String.format("%.1f", monthtoDateDataModelList[0].targetValue)} L"
                                // The delta comes from whatever progressStatus last loaded into
                                // progressData. If that observer has not delivered yet, the
                                // percent label keeps its previous text.
                                if (!progressData.isNullOrEmpty() && progressData.size > 0) {
                                    // Positive when actual is short of target. Example: target
                                    // 10.0 and actual 7.5 give 2.5.
                                    val delta = progressData[0].target - progressData[0].actual
                                    binding.tvProgressPercent.text = String.format("%.1f", delta)
                                    binding.noDataView.visibility = View.GONE
                                }
                            } else {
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
                    refreshTotals()
                }
            }
        })




    }
}
