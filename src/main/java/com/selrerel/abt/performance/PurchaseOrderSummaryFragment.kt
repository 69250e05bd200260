/*
 * Shows the signed-in agent's purchase orders for today (FTD) or month to date (MTD) as three pie
 * charts and a tappable list. onViewCreated reads the agent id from shared preferences and sets
 * the action bar title from the arguments. It then calls setupToggleGroup, which starts the first
 * fetch at once and refetches whenever the user picks a range. fetchSummary checks the network,
 * calls the summary endpoint, resets the shared lists and hands non-empty data to setupCharts.
 * setupCharts fills the chart entries and installs an adapter whose item taps open the per-user
 * summary.
 */
package com.selrerel.abt.performance

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import aj.GetBaseUrl
import util.AppUtils
import aj.NetworkHelper
import com.google.android.material.button.MaterialButtonToggleGroup
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.performance.model.FromDateAndToDateModel
import com.selrerel.abt.performance.model.PurchaseOrderSummaryBaseResponse
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import oh.PurchaseOrderAdapter
import app.api.ApiService
import com.github.mikephil.charting.data.PieData as ChartData
import com.github.mikephil.charting.data.PieDataSet as ChartDataSet
import com.github.mikephil.charting.data.PieEntry as ChartEntry
import ze.PurchaseOrderSummaryBinding

class PurchaseOrderSummaryFragment : BaseFragment() {

    /**
     * Sent as the agentId of every request that setupToggleGroup builds.
     */
    private var agentId = ""
    private var mcName = ""
    private var parentId = ""

    private var titleName: String? = ""

    private lateinit var binding: PurchaseOrderSummaryBinding
    private lateinit var apiService: ApiService

    /**
     * These four lists live as long as the fragment, and each successful response clears them
     * before refilling. Without that, entries from an earlier date range would pile up in the
     * charts.
     */
    private val dataList = mutableListOf<PurchaseOrderSummaryBaseResponse.Data>()
    private val salesBoxEntries = mutableListOf<ChartEntry>()
    private val qtyEntries = mutableListOf<ChartEntry>()
    private val salesValueEntries = mutableListOf<ChartEntry>()

    // 1 = FTD (today), 2 = MTD (month to date)
    private var toggleType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = PurchaseOrderSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before setupToggleGroup runs at the end of this method, because that call
        // starts the first request.
        apiService = GetBaseUrl(requireContext(), ApiService::class.java)
        agentId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        val model = arguments
        if (model != null) {
            // May be null when the argument is absent. It is passed on unchanged in the navigation
            // bundle.
            titleName = model.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }
        setupToggleGroup()
    }

    private fun fetchSummary(model: FromDateAndToDateModel) {
        showProgress()
        // Progress is shown before the network check, and every branch below hides it again.
        NetworkHelper.check(activity,object :NetworkHelper.NetworkCallback{
            override fun onNetworkAvailable() {
                apiService.getPurchaseOrderSummary(model).enqueue(object :ApiCallback<PurchaseOrderSummaryBaseResponse>{
                    // A failed call only hides progress, so whatever charts and list were shown
                    // before stay on screen.
                    override fun onFailure(call: ApiCall<PurchaseOrderSummaryBaseResponse>, t: Throwable) {
                        hideProgress()
                    }

                    override fun onResponse(call: ApiCall<PurchaseOrderSummaryBaseResponse>, response: ApiResponse<PurchaseOrderSummaryBaseResponse>) {
                        hideProgress()
                        val model = response.body()
                        // A null body (for example, on an error status) or a false status flag
                        // shows the no-data snackbar and leaves the old views as they are.
                        if (model != null && model.status){
                            dataList.clear()
                            salesBoxEntries.clear()
                            qtyEntries.clear()
                            salesValueEntries.clear()
                            // The list is detached here and only reattached by setupCharts. An
                            // empty data array therefore leaves the list blank.
                            binding.recyclerView.adapter = null

                            if (model.data !=null){
                                dataList.addAll(model.data)
                            }
                            if (dataList.isNotEmpty() && dataList.size >0){
                                setupCharts(dataList)
                            }

                        }else{
                            AppUtils.showSnackbar(binding.container, getString(R.string.noDataError))

                        }
                    }
                })
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.container, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })

    }

    private fun setupCharts(list: List<PurchaseOrderSummaryBaseResponse.Data>) {
        AppLogger.debug("setData is ${list.size}")
        // Only the box chart shows its slices as percentages; the other two show raw values.
        binding.salesBoxChart.setUsePercentValues(true)
        val salesBoxColor = ArrayList<Int>()
        // One seven-colour palette is shared by all three data sets. With more than seven agents,
        // the chart library repeats the colours in order.
        salesBoxColor.add(Color.parseColor("#304567"))
        salesBoxColor.add(Color.parseColor("#309967"))
        salesBoxColor.add(Color.parseColor("#476567"))
        salesBoxColor.add(Color.parseColor("#890567"))
        salesBoxColor.add(Color.parseColor("#a35567"))
        salesBoxColor.add(Color.parseColor("#ff5f67"))
        salesBoxColor.add(Color.parseColor("#3ca567"))

        // Each agent adds one entry to each chart, in list order. For example, an agent with
        // caseQuantity 5, poQty 60 and orderAmount 1200 adds slices of 5, 60 and 1200 labelled
        // with that agent's name.
        for (item in list) {
            salesBoxEntries.add(ChartEntry(item.caseQuantity.toFloat(), item.agentName))
            qtyEntries.add(ChartEntry(item.poQty.toFloat(), item.agentName))
            salesValueEntries.add(ChartEntry(item.orderAmount.toFloat(), item.agentName))
        }

        val salesBoxdataSet = ChartDataSet(salesBoxEntries, "Sales(Box)")
        salesBoxdataSet.setColors(salesBoxColor)
        val salesBoxData = ChartData(salesBoxdataSet)

        val qtydataSet = ChartDataSet(qtyEntries, "Qty(Pcs)")
        qtydataSet.setColors(salesBoxColor)
        val qtyData = ChartData(qtydataSet)

        val salesValuedataSet = ChartDataSet(salesValueEntries, "Sales Values")
        salesValuedataSet.setColors(salesBoxColor)
        val salesValueData = ChartData(salesValuedataSet)

        binding.salesBoxChart.data = salesBoxData
        binding.salesBoxChart.invalidate()
        binding.salesBoxChart.setDrawEntryLabels(false)

        binding.qtyChart.data = qtyData
        binding.qtyChart.invalidate()
        binding.qtyChart.setDrawEntryLabels(false)

        binding.salesValueChart.data = salesValueData
        binding.salesValueChart.invalidate()
        binding.salesValueChart.setDrawEntryLabels(false)

        // The tapped item goes into the bundle as "tasksData", with the title and toggleType, so
        // the next screen knows which range was chosen.
        val adapter = PurchaseOrderAdapter(list){

            val bundle = bundleOf(
                "titleName" to titleName,
                "toggleType" to toggleType,
                "tasksData" to it
            )
            findNavController().navigate(
                R.id.action_purchaseOrderSummaryFragment_to_purchaseOrderUserSummaryFragment,
                bundle
            )
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun setupToggleGroup() {
        // The button is checked before the listener is attached, so this first check does not fire
        // it. The first fetch is made directly below instead.
        binding.toggleGroup.check(R.id.buttonFTD)

        if (binding.toggleGroup.checkedButtonId == R.id.buttonFTD) {
            toggleType = 1
            // Today is both the start and end date of the FTD range.
            val model = FromDateAndToDateModel()
            model.agentId = agentId
            model.fromDate = AppUtils.getTodayDate()
            model.toDate = AppUtils.getTodayDate()
            fetchSummary(model)
        }

        binding.toggleGroup.addOnButtonCheckedListener { group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean ->
            if (isChecked) {
                // Switching buttons also fires an uncheck event for the old button. The isChecked
                // guard ignores that event, so each switch makes exactly one request.
                when (checkedId) {
                    R.id.buttonFTD -> toggleType = 1
                    R.id.buttonMTD -> toggleType = 2
                }

                val model = FromDateAndToDateModel()
                model.agentId = agentId

                // If checkedId matches neither button, toggleType keeps its previous value and
                // that range is requested again.
                if (toggleType == 1) {
                    model.fromDate = (AppUtils.getTodayDate())
                    model.toDate = (AppUtils.getTodayDate())
                } else if (toggleType == 2) {
                    // MTD runs from the first day of the current month through today. On the first
                    // of the month, both dates are the same day.
                    model.fromDate = (AppUtils.getFirstDayOfMonth())
                    model.toDate = (AppUtils.getTodayDate())
                }
                fetchSummary(model)
            }
        }
    }

}
