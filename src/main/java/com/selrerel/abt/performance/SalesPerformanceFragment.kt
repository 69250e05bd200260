/*
 * Shows an agent's target-versus-achieved figures as a list and as a grouped bar chart.
 * onViewCreated builds the API service, reads the mc_Id, parentId and template values through
 * AppUtils and sets the action bar title from the "titleName" argument. It then calls
 * loadTargetData, which checks connectivity and sends the performance request.
 * TargetResponseCallback either passes the returned list to setupChart or shows a no-data
 * snackbar. setupChart reads the template stored by onViewCreated to choose its axis labels, so it
 * depends on onViewCreated running first.
 */
package com.selrerel.abt.performance

import app.adapter.LastFourMonthsAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiService
import com.selrerel.abt.beans.LastFourMonthsTargetModel
import com.selrerel.abt.beans.TargetAndPerformanceBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import app.databinding.SalesPerformanceBinding
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import `in`.newtel.abt.onthego.R
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SalesPerformanceFragment : BaseFragment() {
    private lateinit var binding: SalesPerformanceBinding

    /**
     * This stays null until onViewCreated, and loadTargetData relies on that call order when it
     * dereferences it with !!.
     */
    private var viewModel: ApiService? = null
    private var mcId: String? = null
    private lateinit var adapter: LastFourMonthsAdapter
    private var parentId: String? = null
    /**
     * This is read once per view and is only compared with "20" in setupChart.
     */
    private var template: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SalesPerformanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here keeps cached View references from outliving the destroyed view
        // hierarchy.
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is created here rather than at construction because requireContext needs the
        // fragment to be attached.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getHtcmcString(activity, "mc_Id")
        parentId = AppUtils.getHtcmcString(activity, "parentId")
        template = AppUtils.getHtcmcString(activity, "template")

        // Get the title from the Bundle and set it to the title bar
        val bundle = arguments
        if (bundle != null) {
            // The cast and the !! throw if the host is not an AppCompatActivity or has no support
            // action bar.
            val title = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = title
        }


        loadTargetData()

    }

    private fun loadTargetData() {

        // The request is sent only in onConnected. When offline, the user sees a snackbar and
        // nothing is retried.
        NetworkUtils.checkConnection(requireActivity(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.getAgentTargetAndPerformance(mcId).enqueue(TargetResponseCallback(this@SalesPerformanceFragment))
            }
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
            }
        })
    }

    private fun setupChart(modelList: List<LastFourMonthsTargetModel>) {
        try {

            val xAxis: MutableList<String> = mutableListOf()
            val valsComp1 = mutableListOf<BarEntry>()
            val valsComp2 = mutableListOf<BarEntry>()

            // An empty list leaves both the adapter and the chart untouched.
            if (modelList.isNotEmpty()) {
                // Setup and pass data to Recycler View Adapter
                adapter = LastFourMonthsAdapter(modelList, NoOpModelClickAction)

                binding.recyclerView.adapter = adapter


                // Index i is both the bar's x-index and the position of its label. For example,
                // four models for months 1 to 4 give the labels JAN to APR, and each index 0 to 3
                // holds one target bar and one achieved bar.
                for (i in modelList.indices) {
                    val model = modelList[i]
                    if (template == "20") {
                        xAxis.add(model.timePeriod)
                    } else {
                        // A month outside 1 to 12 maps to null and adds no label, but its two bars
                        // are still added at index i.
                        val monthName: String? =
                            when (model.month) {
                                1 -> "JAN"
                                2 -> "FEB"
                                3 -> "MAR"
                                4 -> "APR"
                                5 -> "MAY"
                                6 -> "JUNE"
                                7 -> "JULY"
                                8 -> "AUG"
                                9 -> "SEP"
                                10 -> "OCT"
                                11 -> "NOV"
                                12 -> "DEC"
                                else -> null
                            }
                        monthName?.let { xAxis.add(it) }
                    }

                        val target = model.totalTarget
                        valsComp1.add(BarEntry(target.toFloat(), i))

                        val achieved = model.targetAchieved
                        valsComp2.add(BarEntry(achieved.toFloat(), i))

                }

                // Adding both sets to one BarData draws grouped bars, Target first and then
                // Achieved, and each group shares one x label.
                val setComp1 = BarDataSet(valsComp1, "Target")
                setComp1.setValueTextColor(Color.parseColor("#103f77"))
                setComp1.setColor(Color.parseColor("#103f77"))
                val setComp2 = BarDataSet(valsComp2, "Achieved")
                setComp2.setColor(Color.parseColor("#3c8cec"))

                val dataSets = java.util.ArrayList<IBarDataSet>()
                dataSets.add(setComp1)
                dataSets.add(setComp2)
                val data = BarData(xAxis)
                data.addDataSet(setComp1)
                data.addDataSet(setComp2)
                binding.barChart.setData(data)

                binding.barChart.O()
                binding.barChart.P()

                binding.barChart.setDoubleTapToZoomEnabled(true)
                binding.barChart.setPinchZoom(true)

                binding.barChart.setDescription("Target Vs Achievement")

                // Each axis animates over 2000 ms, and invalidate forces a redraw with the new
                // data.
                binding.barChart.animateXY(2000, 2000)
                binding.barChart.invalidate()
            }
        } catch (e: Exception) {
            // Any exception while building the chart is only printed, so the view keeps whatever
            // it showed before.
            e.printStackTrace()
        }
    }

    /**
     * The map is emptied in onDestroyView through clearViewCache.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }


    private class TargetResponseCallback(private val fragment: SalesPerformanceFragment) :
        Callback<TargetAndPerformanceBaseResponse> {
        override fun onResponse(
            call: Call<TargetAndPerformanceBaseResponse>,
            response: Response<TargetAndPerformanceBaseResponse>
        ) {
            // A response can arrive after the fragment has left its activity, where getString
            // would throw, so such responses are dropped.
            if (!fragment.isAdded) return
            val apiResponse = response.body()
            // A null body, as on an HTTP error, and a false status both lead to the same no-data
            // snackbar as an empty data list.
            if (apiResponse != null && apiResponse.status) {
                TAG.let { "onRequestSuccess: agentPerformance $apiResponse" }
                if (!apiResponse.data.isEmpty()) {
                    val lastFourMonthsTargetModels: List<LastFourMonthsTargetModel> =
                        apiResponse.data
                    fragment.setupChart(lastFourMonthsTargetModels)
                } else {
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }

        override fun onFailure(
            call: Call<TargetAndPerformanceBaseResponse>,
            t: Throwable
        ) {
        }
    }

    companion object {
        @JvmField
        val TAG: String = SalesPerformanceFragment::class.java.simpleName
    }

}
