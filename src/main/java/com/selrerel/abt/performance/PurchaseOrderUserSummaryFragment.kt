/*
 * Shows one agent's purchase-order performance: the title, the counts and a pie chart of ordered
 * quantity per category come from the fragment arguments. A network call for the same agent and
 * date range fills the outlet figures. onViewCreated builds the request, starts fetchSummary, and
 * then stores the visited and productive outlet counts. The response callback reads these two
 * fields to work out the tasks per outlet and the remaining outlets.
 */
package com.selrerel.abt.performance

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.performance.model.FromDateAndToDateModel
import com.selrerel.abt.performance.model.PurchaseOrderOutletSummaryByAgentBaseResponse
import com.selrerel.abt.performance.model.PurchaseOrderSummaryBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.AmountFormatter
import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import `in`.newtel.abt.onthego.R
import app.api.ApiService
import databinding.FragmentPurchaseOrderUserSummaryBinding

class PurchaseOrderUserSummaryFragment : BaseFragment() {

    private lateinit var binding: FragmentPurchaseOrderUserSummaryBinding
    private lateinit var mService: ApiService
    /**
     * Holds one slice per order category and is cleared before each rebuild, so entries from an
     * earlier build never pile up.
     */
    private val pieEntries = ArrayList<PieEntry>()
    /**
     * Set from tasksData in onViewCreated and read in the response callback; it stays 0 when no
     * tasksData was passed.
     */
    private var visitedOutletCount: Int = 0
    private var productiveOutletCount: Int = 0

    /**
     * Posts the date range and agent id and fills the outlet figures from the reply; the loader is
     * hidden on every exit path.
     */
    private fun fetchSummary(model: FromDateAndToDateModel) {
        showLoader()
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                mService.getOutletSummaryByAgent(model)
                    .enqueue(object : Callback<PurchaseOrderOutletSummaryByAgentBaseResponse> {
                        override fun onFailure(
                            call: Call<PurchaseOrderOutletSummaryByAgentBaseResponse>,
                            throwable: Throwable
                        ) {
                            hideLoader()
                        }

                        override fun onResponse(
                            call: Call<PurchaseOrderOutletSummaryByAgentBaseResponse>,
                            response: Response<PurchaseOrderOutletSummaryByAgentBaseResponse>
                        ) {
                            hideLoader()
                            val jsonObject = response.body()
                            if (jsonObject != null && jsonObject.status) {
                                val data = jsonObject.data
                                if (data != null) {
                                    val outletCount = data.outletCount
                                    val productiveCount = data.taskcount

                                    binding.outletCountText.setText("" + outletCount)

                                    // Both counts must be nonzero, which also keeps the division
                                    // from ever being by zero; with a zero, the view keeps its
                                    // previous text.
                                    if (productiveCount != 0 && productiveOutletCount != 0) {
                                        // Integer division drops the remainder, so taskcount 7
                                        // with productiveOutletCount 2 shows 3.
                                        val ADV = (productiveCount / productiveOutletCount)
                                        binding.tasksPerOutletText.setText("" + ADV)
                                    }
                                    if (outletCount != 0) {
                                        // Outlets not yet visited, so outletCount 10 with
                                        // visitedOutletCount 4 shows 6; when outletCount is 0 this
                                        // view is left untouched.
                                        val GVA = (outletCount - visitedOutletCount)
                                        binding.remainingOutletCountText.setText("" + GVA)
                                    }
                                }
                            } else if (isAdded) {
                                AppUtils.showMessage(binding.parentLayout, getString(R.string.noDataError))
                            }
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showMessage(binding.parentLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchaseOrderUserSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The service must exist before fetchSummary runs, since the network callback calls it.
        mService = ApiClientFactory.create(requireContext(), ApiService::class.java)
        // The stored id is read and not kept.
        AppUtils.getSharedPrefStringData(activity, "mc_Id")
        val args = arguments
        if (args != null) {
            val titleName = args.getString("titleName")
            // Assumes the host is an AppCompatActivity with an action bar; otherwise the cast or
            // the !! throws.
            val supportActionBar = (activity as AppCompatActivity).supportActionBar
            supportActionBar!!.title = titleName
            // getInt gives 0 when the key is missing, and 0 matches neither branch below.
            val toggleType = args.getInt("toggleType")
            val tasksData =
                args.getParcelable<PurchaseOrderSummaryBaseResponse.Data>("tasksData")
            val model = FromDateAndToDateModel()
            // A missing tasksData leaves agentId null, and the request is still sent.
            model.agentId = tasksData?.agentId
            // 1: today only, 2: from the start of the month until today
            when (toggleType) {
                // Any value other than 1 or 2 leaves fromDate and toDate untouched by this code.
                1 -> {
                    model.fromDate = AppUtils.getCurrentDate()
                    model.toDate = AppUtils.getCurrentDate()
                }
                2 -> {
                    model.fromDate = AppUtils.getFirstDayOfMonth()
                    model.toDate = AppUtils.getCurrentDate()
                }
            }
            // Runs before the counts below are stored, but the reply is handled later through the
            // enqueued callback.
            fetchSummary(model)
            if (tasksData != null) {
                binding.agentNameText.setText(tasksData.agentName)
                visitedOutletCount = tasksData.uniqueVisitedOutletCount
                productiveOutletCount = tasksData.uniqueProductiveOutletCount

                binding.productiveOutletCountText.setText("" + tasksData.uniqueProductiveOutletCount)
                binding.visitedOutletCountText.setText("" + tasksData.uniqueVisitedOutletCount)
                binding.noSaleOutletCountText.setText("" + tasksData.noSaleOutletCount)
                binding.productivityText.setText("" + tasksData.productivityPerCent)
                binding.orderAmountText.setText("Order Amount : " + AmountFormatter.formatAmount(tasksData.orderAmount))

                val orderQuantityDetails = tasksData.orderQuantityDetails

                pieEntries.clear()
                binding.pieChart.setUsePercentValues(true)
                val colors = ArrayList<Int>()

                colors.add(Color.parseColor("#304567"))
                colors.add(Color.parseColor("#309967"))
                colors.add(Color.parseColor("#476567"))
                colors.add(Color.parseColor("#890567"))
                colors.add(Color.parseColor("#a35567"))
                colors.add(Color.parseColor("#ff5f67"))
                colors.add(Color.parseColor("#3ca567"))

                // Each detail becomes a slice whose size is its orderQuantity and whose label is
                // its category; an empty list gives an empty chart.
                for (count in orderQuantityDetails) {
                    pieEntries.add(PieEntry(count.orderQuantity.toFloat(), count.category))
                }
                // Category labels are not drawn on the slices, so only the percent values appear.
                binding.pieChart.setDrawEntryLabels(false)
                val dataSet = PieDataSet(pieEntries, "")
                // Seven colors are given; the chart reuses them in turn, so an eighth category
                // takes the first color again.
                dataSet.setColors(colors)
                val pieData = PieData(dataSet)
                binding.pieChart.setData(pieData)
                // The formatter is tied to the chart, so with percent values on, each slice shows
                // its share of the total, such as 25 of 100 as 25 %.
                pieData.setValueFormatter(PercentFormatter(binding.pieChart))
                binding.pieChart.setUsePercentValues(true)

                // Forces a redraw so the new data is shown.
                binding.pieChart.invalidate()
            }
        }
    }

}
