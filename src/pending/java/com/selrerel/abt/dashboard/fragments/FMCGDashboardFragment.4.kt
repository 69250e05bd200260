package com.selrerel.abt.dashboard.fragments

import util.AppUtils
import aj.ViewUtils

import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import androidx.fragment.app.viewModels

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.selrerel.abt.fmcg_dashboard.view_model.FMCGDashboardViewModel

import `in`.newtel.abt.onthego.R

import if_.AttendanceData
import if_.BannerData
import if_.CategorySummary
import if_.SalesData
import if_.SalesItem
import if_.SalesVisitData

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import ze.FragmentFmcgDashboardBinding

class FMCGDashboardFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentFmcgDashboardBinding
    private val viewModel: FMCGDashboardViewModel by viewModels()

    private val primaryItems = mutableListOf<SalesData>()
    private val bottomItems = mutableListOf<SalesData>()
    private val categorySummaries = mutableListOf<CategorySummary>()
    private val attendanceList = mutableListOf<AttendanceData>()
    private val comparisonData = mutableListOf<AttendanceData>()
    private val banners = mutableListOf<BannerData>()

    private val category1 = mutableListOf<SalesVisitData>()
    private val category2 = mutableListOf<SalesVisitData>()
    private val category3 = mutableListOf<SalesVisitData>()
    private val category4 = mutableListOf<SalesVisitData>()
    private val category5 =  mutableListOf<SalesItem>()


    private var loadStage: Int = 0
    private var category: String? = AppUtils.getDefaultValue()
    private var startDate: String = ""
    private var endDate: String = ""
    private val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())

    private fun setupPieChart() {
        val binding = binding
        binding?.pieChart?.apply {

            // Percent mode makes each slice show its share of the sum, e.g. values 30 and 10 show
            // as 75% and 25%.
            setUsePercentValues(true)
            description?.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 5f)

            dragDecelerationFrictionCoef = 0.95f

            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)

            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)

            // The transparent ring is drawn between the hole edge at 58 and 61, so it should stay
            // larger than the hole radius.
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
        // The list is never null here, so only the emptiness checks matter; on empty the chart
        // keeps whatever data it had and no new data is set.
        if (categorySummaries != null && !categorySummaries.isEmpty() && categorySummaries.size > 0) {

            // Only the first summary feeds the chart; any later summaries are ignored.
            var categorySummary = categorySummaries.get(0)

            val entries = ArrayList<PieEntry>()

            if (categorySummary != null) {
                // at most five entries are taken from each list
                for (i in 0 until categorySummary.products.size) {
                    if (i < 5) {
                        entries.add(PieEntry(categorySummary.products.get(i).value.toFloat()))
                    }
                }
                // Category totals follow the products, so up to ten slices can appear: indexes 0
                // to 4 are products and 5 to 9 are totals.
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

            // Ten colours line up with the ten possible slices: the top colours go with the
            // product entries, the least colours with the totals. With fewer than five products
            // the totals shift onto top colours.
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
            data.setValueFormatter(PercentFormatter())
            // A text size of zero hides the percentage labels on the slices, even though a
            // formatter and typeface are set.
            data.setValueTextSize(0f)
            data.setValueTypeface(Typeface.DEFAULT_BOLD);
            binding?.pieChart!!.setData(data)
            binding?.pieChart!!.highlightValues(null)
            binding?.pieChart!!.invalidate()
        }

    }

    private fun setupLineChart() {

        val binding = binding
        val lineChart = binding?.lineChart

        // The first series keeps the library default colour; only the second is set to green
        // below.
        val dataSet1 = LineDataSet(buildSalesSeries(), "Category1")
        val dataSet2 = LineDataSet(buildTrafficSeries(), "Category2")

        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(dataSet1)
        dataSets.add(dataSet2)
        val lineData = LineData(dataSets)
        // The data is attached before line width and colour are set on the data sets; the changes
        // show because the 3000 ms animation redraws the chart afterwards.
        lineChart?.data = lineData
        lineChart?.setBackgroundColor(resources.getColor(R.color.white))

        lineChart?.animateXY(3000, 3000)


        dataSet1.lineWidth = 3f
        dataSet2.lineWidth = 3f
        dataSet2.setColor(Color.GREEN)

    }

    private fun showProgress() {
        val binding = binding
        binding?.progressBar?.visibility = View.VISIBLE
    }

    /**
     * Both button handlers pass the current activity, which is null when the fragment is detached.
     */
    private fun onLeftButton() {
        ViewUtils.handleButtonClick(binding?.leftButton,activity)
    }

    private fun onRightButton() {
        ViewUtils.handleButtonClick(binding?.rightButton,activity)
    }

    companion object {

        @JvmStatic
        fun newInstance() = FMCGDashboardFragment()
    }
}
