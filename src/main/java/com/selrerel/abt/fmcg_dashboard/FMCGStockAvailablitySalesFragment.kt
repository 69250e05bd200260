/*
 * Shows a line chart of five fixed series under today's date. onCreateView inflates the binding,
 * reads the user id and name from shared preferences and calls setupChart. setupChart wraps each
 * createCategoryNEntries list in a LineDataSet, attaches all five to the chart, starts the
 * animation and then sets each line's width and colour. Every plotted point is a literal in this
 * file, so the chart shows the same figures on every open. Pressing back navigates to the
 * dashboard.
 */
package com.selrerel.abt.fmcg_dashboard

import util.AppUtils

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import `in`.newtel.abt.onthego.R

import java.util.ArrayList
import java.util.Date

import ze.FragmentStockAvailablitySalesBinding

class FMCGStockAvailablitySalesFragment : FMCGBaseStockFragment(), View.OnClickListener{

    private lateinit var binding: FragmentStockAvailablitySalesBinding

    private var userId = ""
    private var userName : String? = null

    companion object {
        @JvmField
        val TAG: String = FMCGStockAvailablitySalesFragment::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled and tied to this fragment's lifecycle, so it handles back only while the
        // fragment is active.
        val callback: OnBackPressedCallback =
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.action_fmcgStockAvailablitySalesFragment_to_fmcgDashboardFragment)
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentStockAvailablitySalesBinding.inflate(inflater, container, false)

        userId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        userName = AppUtils.getSharedPrefStringData(activity, "mc_Name")

        arguments

        setupChart()

        return binding.root
    }

    private fun setupChart() {
        // Uses the device's current time, formatted as a two-digit day, full month name and
        // four-digit year.
        binding.dateTextView.text = DateFormat.format("dd MMMM yyyy", Date())

        val chart: LineChart = binding.lineChart

        val l1 = LineDataSet(createCategory1Entries(), "Category1")
        val l2 = LineDataSet(createCategory2Entries(), "Category2")
        val l3 = LineDataSet(createCategory3Entries(), "Category3")
        val l4 = LineDataSet(createCategory4Entries(), "Category4")
        val l5 = LineDataSet(createCategory5Entries(), "Category5")

        // The order of adding fixes the legend order, Category1 through Category5.
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(l1)
        dataSets.add(l2)
        dataSets.add(l3)
        dataSets.add(l4)
        dataSets.add(l5)

        val data = LineData(dataSets)
        chart.data = data
        chart.setBackgroundColor(resources.getColor(R.color.white))
        // Animates both axes over 3000 milliseconds each.
        chart.animateXY(3000, 3000)

        // The line width and colour are applied to each set after it is already attached to the chart data.
        l1.lineWidth = 3f
        l2.lineWidth = 3f
        l3.lineWidth = 3f
        l4.lineWidth = 3f
        l5.lineWidth = 3f

        // Sets 1, 3 and 5 take color_top1, color_top2 and color_top3. Sets 2 and 4 take
        // color_least3 and color_least2.
        l1.setColor(resources.getColor(R.color.color_top1))
        l2.setColor(resources.getColor(R.color.color_least3))
        l3.setColor(resources.getColor(R.color.color_top2))
        l4.setColor(resources.getColor(R.color.color_least2))
        l5.setColor(resources.getColor(R.color.color_top3))

    }

    /**
     * Each category builder returns nine points at x 0 to 8. This one peaks at 50 when x is 5.
     */
    private fun createCategory1Entries(): java.util.ArrayList<Entry>? {

        val  values: java.util.ArrayList<Entry> = java.util.ArrayList<Entry>()
        values.add(Entry(0f,40f))
        values.add(Entry(1f,10f))
        values.add(Entry(2f,15f))
        values.add(Entry(3f,12f))
        values.add(Entry(4f,20f))
        values.add(Entry(5f,50f))
        values.add(Entry(6f,23f))
        values.add(Entry(7f,34f))
        values.add(Entry(8f,12f))

        return values
    }

    /**
     * Peaks at 55 at x 7 and dips to 2 at x 3.
     */
    private fun createCategory2Entries(): java.util.ArrayList<Entry>? {

        val  values: java.util.ArrayList<Entry> = java.util.ArrayList<Entry>()
        values.add(Entry(0f,10f))
        values.add(Entry(1f,30f))
        values.add(Entry(2f,25f))
        values.add(Entry(3f,2f))
        values.add(Entry(4f,20f))
        values.add(Entry(5f,15f))
        values.add(Entry(6f,43f))
        values.add(Entry(7f,55f))
        values.add(Entry(8f,12f))

        return values
    }

    /**
     * Highest of the sets at x 4, with a value of 70.
     */
    private fun createCategory3Entries(): java.util.ArrayList<Entry>? {

        val  values: java.util.ArrayList<Entry> = java.util.ArrayList<Entry>()
        values.add(Entry(0f,15f))
        values.add(Entry(1f,40f))
        values.add(Entry(2f,55f))
        values.add(Entry(3f,22f))
        values.add(Entry(4f,70f))
        values.add(Entry(5f,25f))
        values.add(Entry(6f,60f))
        values.add(Entry(7f,55f))
        values.add(Entry(8f,22f))

        return values
    }
    /**
     * Reaches 85 at x 7, the largest value in any set.
     */
    private fun createCategory4Entries(): java.util.ArrayList<Entry>? {

        val  values: java.util.ArrayList<Entry> = java.util.ArrayList<Entry>()
        values.add(Entry(0f,40f))
        values.add(Entry(1f,10f))
        values.add(Entry(2f,55f))
        values.add(Entry(3f,22f))
        values.add(Entry(4f,70f))
        values.add(Entry(5f,45f))
        values.add(Entry(6f,23f))
        values.add(Entry(7f,85f))
        values.add(Entry(8f,32f))

        return values
    }
    /**
     * Ends highest at x 8 with 62, after peaking at 65 at x 5.
     */
    private fun createCategory5Entries(): java.util.ArrayList<Entry>? {

        val  values: java.util.ArrayList<Entry> = java.util.ArrayList<Entry>()
        values.add(Entry(0f,30f))
        values.add(Entry(1f,10f))
        values.add(Entry(2f,15f))
        values.add(Entry(3f,2f))
        values.add(Entry(4f,40f))
        values.add(Entry(5f,65f))
        values.add(Entry(6f,23f))
        values.add(Entry(7f,55f))
        values.add(Entry(8f,62f))

        return values
    }

    /**
     * Only defers to the superclass. All view setup happens in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * No ids are matched, so any click routed here does nothing.
     */
    override fun onClick(view: View) {
        when(view.id) {
        }
    }
}
