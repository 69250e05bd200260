/*
 * Shows a month-to-date summary of a sales rep's attendance and sales figures, each compared with
 * the previous period. onCreateView reads the date, sales record, attendance record and sales type
 * from the fragment arguments, fills the attendance views, then calls bindSalesData. bindSalesData
 * turns each metric into a value text plus a change indicator through setPercentageView or
 * setEffectView. onViewCreated then starts observing the view model's summary data, which refills
 * the items list or shows a no-data message. Back presses are intercepted from onAttach and
 * navigate to the dashboard.
 */
package com.selrerel.abt.fmcg_dashboard

import util.AppUtils
import bh.Resource
import common.ViewUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.fmcg_dashboard.view_model.FMCGDashboardViewModel
import if_.AttendanceData
import if_.SalesVisitData
import models.SummaryItem
import com.selrerel.abt.fragments.BaseFragment
import `in`.newtel.abt.onthego.R
import databinding.SummaryBinding

class FMCGSalesMonthtoDateSummaryFragment : BaseFragment(), View.OnClickListener {

    companion object {
        @JvmField
        val TAG: String = FMCGSalesMonthtoDateSummaryFragment::class.java.simpleName

    }

    /**
     * Assigned in onCreateView; any access before that throws, so views are only touched from
     * onCreateView onward.
     */
    private lateinit var binding: SummaryBinding
    private val viewModel: FMCGDashboardViewModel by viewModels()

    private var attendanceData: AttendanceData? = null
    private var salesData: SalesVisitData? = null


    private var mcName: String? = null
    private var mcId: String = ""
    /**
     * Filled only by the summary observer and cleared on each successful response before the new
     * list is added.
     */
    private val items = mutableListOf<Any>()
    /**
     * Set to 2 when the salesType argument is exactly "Secondary" and to 1 otherwise; stays 0 if
     * the fragment has no arguments at all.
     */
    private var salesTypeId: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from creation, so it takes the back press instead of the default pop and
        // navigates explicitly to the dashboard.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_fmcgSalesMonthSummaryFragment_to_fmcgDashboardFragment)
            }
        }
        // Tied to this fragment's lifecycle, so the dispatcher only calls it while the fragment is
        // started and drops it once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onClick(v: View) {
        val id = v.id

    }


    private fun observeSummaryData() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and binding is no longer touched by it.
        viewModel.getSummaryData().observe(viewLifecycleOwner) { resource ->
            when (resource) {

                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // Cleared before the null check, so a success carrying no data still empties
                    // the list.
                    items.clear()
                    val summary = resource.data as SummaryItem? ?: return@observe

                    // A null status counts as failure, the same as false.
                    if (summary.status != true) {
                        AppUtils.showMessage(binding.mainLayout, getString(R.string.noDataError))
                    } else {
                        summary.dataList?.let { items.addAll(it) }
                    }
                }

                is Resource.Error -> {
                    AppUtils.showMessage(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    private fun bindSalesData() {
        val sales = salesData ?: return
        binding.tvQuality.text = "${sales.qualityAchieved}/${sales.qualityTarget}"


        // The result is this period's achieved/target percentage minus last period's. With a
        // target of 0 the first term is 0.0, so an empty target never divides by zero.
        val outletCoveragePercentage =
            (if (sales.qualityTarget > 0) (sales.qualityAchieved
                .toDouble()) / sales.qualityTarget * 100 else 0.0) - (if (sales.qualityTarget > 0 && sales.lastQualityTarget > 0) 100 * (sales.lastQualityAchieved.toDouble() / sales.lastQualityTarget) else 0.0)
        // Rounds to a whole number through formatting; a small negative such as -0.4 formats as
        // "-0", parses to 0 and so hides the indicator.
        val percentage = String.format("%.0f", outletCoveragePercentage).toInt()
        setPercentageView(percentage, binding.tvQualityPer, binding.constraintPerc2)

        var totalcupVolume: Double = 0.0
        // With no callage target the ratio stays 0.0 and only the achieved value is shown, so the
        // change below becomes minus last period's percentage: last 80% gives -80, shown as a red
        // "80%".
        if (sales.callageTarget > 0) {
            totalcupVolume = (sales.callageAchieved) / sales.callageTarget * 100
            val saleValue = String.format("%.1f", sales.callageAchieved)
            val targetVal1 = String.format("%.1f", sales.callageTarget)
            binding.tvCallage.text = "$saleValue/$targetVal1($totalcupVolume%)"

        } else {
            binding.tvCallage.text = "${String.format("%.1f", sales.callageAchieved)}"

        }

        // Unlike the quality metric, last period's term here only needs the last target to be
        // positive.
        val cupVolPercentage = (totalcupVolume) - (if (sales.lastCallageTarget > 0) 100 * (sales.lastCallageAchieved / sales.lastCallageTarget) else 0.0)

        setPercentageView(String.format("%.0f", cupVolPercentage).toInt(), binding.tvCallagePer, binding.constraintPerc3)


        binding.tvEffect.text = sales.effectiveCount.toString()
        // A raw difference in counts, not a ratio: 14 now against 10 before passes 4, shown as "4
        // %".
        val unproductiveOutletCount = (sales.effectiveCount - sales.lastEffectiveCount)
        setEffectView((unproductiveOutletCount).toInt(), binding.tvEffect3)

        binding.tvHand.text = sales.handledCount.toString()
        val distributionOutletCount = (sales.handledCount - sales.lastHandledCount)
        setEffectView((distributionOutletCount).toInt(), binding.tvHand3)


        binding.tvSKU.text = sales.skuCount.toString()
        // Also a plain count difference, but shown through setPercentageView, which hides its
        // whole container layout when the difference is 0.
        val unBilledOutletCount = (sales.skuCount - sales.lastSkuCount)
        setPercentageView((unBilledOutletCount).toInt(), binding.tvSKUPer, binding.constraintPerc4)


        binding.tvVisit.text = "${sales.visitedCount}/${sales.visitTarget}"
        // Each period's visit rate is computed on its own and then subtracted: 45/50 = 90 and
        // 40/50 = 80 give a change of 10.
        val gapCoverage = if (sales.visitTarget > 0) (sales.visitedCount.toDouble() / sales.visitTarget) * 100 else 0.0
        val prevGapCoverage = if (sales.lastVisitTarget > 0) (sales.lastVisitedCount.toDouble() / sales.lastVisitTarget) * 100 else 0.0
        val gapPercentHike = (gapCoverage) - prevGapCoverage

        var gapPercentage = String.format("%.0f", gapPercentHike).toInt()
        setPercentageView(gapPercentage, binding.tvVisitPer, binding.constraintPerc5)


        binding.tvOutlets.text = sales.outletCount.toString()
        // Relative growth over last period's count: 110 against 100 gives 10; with no last count
        // the result is 0 and the indicator is hidden.
        val secondaryGrowthHike = if (sales.lastOutletCount > 0) (sales.outletCount - sales.lastOutletCount).toDouble() / sales.lastOutletCount * 100 else 0.0
        gapPercentage = String.format("%.0f", secondaryGrowthHike).toInt()
        setEffectView(gapPercentage, binding.tvOutlets3)


        binding.tvProd.text = sales.productiveCount.toString()
        val tertioryGrowthHike = if (sales.lastProductiveCount > 0) (sales.productiveCount - sales.lastProductiveCount).toDouble() / sales.lastProductiveCount * 100 else 0.0
        gapPercentage = String.format("%.0f", tertioryGrowthHike).toInt()
        setEffectView(gapPercentage, binding.tvProd3)

        binding.tvCoverage.text = "${sales.coveredCount}/${sales.coverageTarget}"
        binding.tvCompletion.text = "${sales.completedCount}/${sales.completionTarget}"



        //volume sales
        var cupVolPercentage2: Double = 0.0
        // Same pattern as callage: the ratio and its one-decimal text exist only with a positive
        // target; otherwise the change is minus last period's percentage.
        if (sales.salesTarget > 0){
            cupVolPercentage2=(sales.salesAchieved/sales.salesTarget)*100

            val saleValue=String.format("%.1f",sales.salesAchieved)
            val targetVal=String.format("%.1f",sales.salesTarget)
            val volCVpercentage=String.format("%.1f",cupVolPercentage2)

            binding.tvSales.text="$saleValue/$targetVal(${volCVpercentage}%)"

        }else{
            binding.tvSales.text="${String.format("%.1f",sales.salesAchieved)}"

        }

        val sCValueGrowthHike1 =cupVolPercentage2 - ( if (sales.lastSalesTarget > 0) 100*(sales.lastSalesAchieved / sales.lastSalesTarget) else 0.0)

        gapPercentage = String.format("%.0f", sCValueGrowthHike1).toInt()
        setPercentageView(gapPercentage, binding.tvSalesPer, binding.constraintPerc6)

        // Runs only when average is present; setEffectView fills the indicator and the GONE after
        // it overrides its visibility, so this indicator ends up never visible.
        sales.average?.let {
            binding.tvAvgValue.text = "$it"
            val lastYrScore = sales.lastAverageScore
            val lastYrScoreHike = (sales.averageScore - lastYrScore)
            setEffectView(lastYrScoreHike.toInt(), binding.tvAvg3)
            binding.tvAvg3.visibility = View.GONE
        }


        // Same as the average block: the GONE after setEffectView overrides whatever visibility it
        // set.
        sales.averageTime?.let {
            binding.tvAvgtValue.text = "$it"
            val lastYrSCore = sales.lastAverageTimeScore
            val lastYrScoreHike = (sales.averageTimeScore - lastYrSCore)
            setEffectView(lastYrScoreHike.toInt(), binding.tvAvgt3)
            binding.tvAvgt3.visibility = View.GONE
        }

        sales.checkValue?.let {
            binding.tvCheckValue.text = "$it"
            val volCVLastYr = sales.lastCheckScore
            // Only the last score is converted, so checkScore must already be an Int for the call
            // to compile; unlike the two blocks above, this indicator keeps the visibility
            // setEffectView gives it.
            val volC1=sales.checkScore-volCVLastYr.toInt()
            setEffectView(volC1, binding.tvCheckPer)
        }


    }

    /**
     * Positive values show with the arrowdown drawable; negative values lose their sign and show
     * with the red drawable; zero hides the whole layout with INVISIBLE, which keeps its space.
     * For example, -12 becomes "12%" in red.
     */
    private fun setPercentageView(percentage: Int, view: AppCompatTextView, layout: ConstraintLayout) {

        if (percentage > 0) {
            layout.visibility = View.VISIBLE
            view.text = "$percentage%"
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrowdown, 0)
        } else if (percentage < 0) {
            layout.visibility = View.VISIBLE
            // drop the minus sign
            val percentage = percentage.toString().substring(1)

            view.text = "$percentage%"
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrowdownred, 0)
        } else {
            layout.visibility = View.INVISIBLE
        }

    }

    /**
     * Same three cases as setPercentageView but toggles the text view itself rather than a
     * container; the positive text has a space before the percent sign, the negative text does
     * not.
     */
    private fun setEffectView(percentage: Int, view: AppCompatTextView) {

        if (percentage > 0) {
            view.visibility = View.VISIBLE
            view.text = "$percentage %"
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrowdown, 0)
        } else if (percentage < 0) {
            view.visibility = View.VISIBLE
            // drop the minus sign
            val percentage = percentage.toString().substring(1)

            view.text = "$percentage%"
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrowdownred, 0)
        } else {
            view.visibility = View.INVISIBLE
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SummaryBinding.inflate(inflater, container, false)

        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        val bundle = this.arguments
        if (bundle != null) {

            // If reading a parcelable throws, the stack trace is printed and values already read
            // are kept; any not reached stay null and their views are skipped below.
            try {
                val dateVal = bundle.getString("dateVal")
                binding.tvDate.text = dateVal
                salesData = bundle.getParcelable("salesData")
                attendanceData = bundle.getParcelable("attendanceData")

            } catch (e: Exception) {
                e.printStackTrace()
            }
            val operation = bundle.getString("salesType")
            // Only the exact string "Secondary" restyles the label; any other value, or none,
            // leaves the layout's default look.
            if (operation == "Secondary") {
                salesTypeId = 2
                binding.tvSalesType.text = operation
                binding.tvSalesType.setBackgroundResource(R.drawable.border_black100)
                binding.tvSalesType.setTextColor(resources.getColor(R.color.white))
            } else {
                salesTypeId = 1
            }
        }




        val unique = "Unique "
        val customer = "Customers "
        binding.tvUniqueVisited.text = (StringBuilder().append(unique).append(customer).append(" Visited").toString())

        val txt = "Unique Productive $customer"
        binding.tvUniqueProductive.text = txt

        attendanceData?.also {


            // Change in percentage points from last period; the toInt in the call below truncates
            // toward zero, so 0.9 hides the indicator.
            val attdPerc = (it.attendancePercentage - it.lastAttendancePercentage)
            val attScore = String.format("%.0f", it.attendancePercentage)

            binding.tvAttendance.text = ("$attScore%")
            binding.tvAttendanceDays.text = ("${it.presentDays}/${it.totalDays} Days")
            // toInt truncates while the label above rounds, so 87.6 shows as "88%" with the bar at
            // 87.
            binding.progressAttendance.progress = it.attendancePercentage.toInt()
            binding.tvPresentDays.text = ("${it.presentDays}/${it.totalDays} Days")
            setPercentageView(attdPerc.toInt(), binding.tvPresentPer, binding.constraintPerc1)
        }


        // Must run after the arguments are parsed since it reads salesData; with none passed it
        // returns early and leaves the sales views at their layout defaults.
        bindSalesData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.infoView.setOnClickListener {
            ViewUtils.showPopup(binding.infoView, activity)
        }
        // Observing starts here because viewLifecycleOwner is only available once onCreateView has
        // returned a view.
        observeSummaryData()

    }
}
