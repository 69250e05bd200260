/*
 * Shows a month-to-date summary of sales visits from a SalesVisitData passed in the fragment
 * arguments, with a date label from the same arguments. onCreateView inflates the binding, reads
 * the user id and name from shared preferences and unpacks the arguments. When visit data is
 * present, it hands that data to bindVisitData. bindVisitData fills each count and works out its
 * month-over-month change. Each change is rounded to a whole number and given to
 * updateChangeIndicator, which sets the text, arrow drawable and visibility of the matching
 * indicator view. Pressing back navigates to the dashboard through the navigation graph.
 */
package com.selrerel.abt.fmcg_dashboard

import util.AppUtils
import aj.ViewUtils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController

import if_.SalesVisitData

import `in`.newtel.abt.onthego.R

import ze.FragmentMonthToDateVisitsBinding

class FMCGSalesMonthToDateVisitsFragment : FMCGBaseFragment(), View.OnClickListener{

    /**
     * Assigned in onCreateView, so every view access here must run after that call or it throws.
     */
    private lateinit var binding: FragmentMonthToDateVisitsBinding

    private var userId = ""
    private var userName : String? = null

    /**
     * Stays null when the arguments are missing or reading them fails, and then bindVisitData
     * never runs.
     */
    private var visitData : SalesVisitData? = null

    companion object {
        @JvmField
        val TAG: String = FMCGSalesMonthToDateVisitsFragment::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled and registered with this fragment as lifecycle owner, so it intercepts
        // back only while the fragment is active.
        val callback: OnBackPressedCallback =
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.action_monthToDateVisitsFragment_to_fmcgDashboardFragment)
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentMonthToDateVisitsBinding.inflate(inflater, container, false)

        userId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        userName = AppUtils.getSharedPrefStringData(activity, "mc_Name")

        // A missing "salesVisitData" makes the !! throw. The catch prints it and leaves visitData
        // null, but the date text already set on bkmTv stays.
        arguments?.let { args ->
            try {

                val dateVal = args.getString("dateVal")
                binding.bkmTv.text = dateVal

                visitData = args.getParcelable<SalesVisitData>("salesVisitData")!!
            } catch(e: Exception) {
                e.printStackTrace()
            }
        }

        binding.dateOfBirthTxt.setOnClickListener { ViewUtils.showDatePicker(binding.dateOfBirthTxt, activity) }

        visitData?.let { bindVisitData(it) }

        return binding.root
    }

    /**
     * Most metrics follow one pattern: show the current value, compute a percent change only when
     * the previous value is positive, round it with %.0f, parse it back to Int and pass it to
     * updateChangeIndicator. A zero previous value leaves most changes at 0, which hides their
     * indicator. On-time check-ins and calls skip the indicator instead, so those views keep their
     * layout state.
     */
    private fun bindVisitData(it: SalesVisitData) {

        var percentLeft = 0.0
        // Example: 12 visited of 40 gives 1200 / 40 = 30.0, shown as "30%" and "12/40", with
        // progress 30.
        if(it.totalVisits > 0) {
            percentLeft = (100 * it.visitedCount).toDouble() / it.totalVisits
            binding.percentVisitedTv.text = String.format("%.0f", percentLeft) + "%"
            binding.storeMapVisitedTv.text = "${it.visitedCount}/${it.totalVisits}"
            binding.percentVisitedPB.progress = percentLeft.toInt()
        } else {
            // With no total visits, the raw visited count fills both texts and is used directly as
            // the progress value.
            binding.percentVisitedTv.text = it.visitedCount.toString()
            binding.storeMapVisitedTv.text = it.visitedCount.toString()
            binding.percentVisitedPB.progress = it.visitedCount

        }

        // Text rounds but progress truncates, so a score of 87.6 shows "88%" with progress 87.
        binding.complianceScoreTv.text = String.format("%.0f", it.complianceScore) + "%"
        binding.complianceScorePB.progress = it.complianceScore.toInt()
        binding.totalVisitsTv.text = it.totalVisits.toString()

        var totalVisitMoMChange = 0.0
        if(it.prevTotalVisits > 0)
            totalVisitMoMChange = (
                (it.totalVisits - it.prevTotalVisits).toDouble() / it.prevTotalVisits * 100)
        // %.0f rounds half up, so 66.7 becomes "67" and -33.3 becomes "-33". parseInt turns that
        // text back into the Int the indicator needs.
        val totalVisitMoMChangeStr = String.format("%.0f", totalVisitMoMChange)
        val totalVisitMoMChangeInt = Integer.parseInt(totalVisitMoMChangeStr)
        updateChangeIndicator(totalVisitMoMChangeInt, binding.tvtotalVisits3)

        binding.fMCGVisitsOnlyTv.text = it.plannedVisits.toString()
        var plannedVisitsMomChange = 0.0
        if(it.prevPlannedVisits > 0)
            plannedVisitsMomChange = (
                    (it.plannedVisits - it.prevPlannedVisits).toDouble() / it.prevPlannedVisits * 100)
        val plannedVisitsMomChangeStr = String.format("%.0f", plannedVisitsMomChange)
        val plannedVisitsMomChangeInt = Integer.parseInt(plannedVisitsMomChangeStr)
        updateChangeIndicator(plannedVisitsMomChangeInt, binding.tvPlanned3)

        binding.uNPlannedVisitsTv.text = it.unplannedVisits.toString()
        var unplannedVisitsMomChange = 0.0
        if(it.prevUnplannedVisits > 0)
            // As with the other changes, this division is done in Double, so 5 against 3 gives
            // about 66.7.
            unplannedVisitsMomChange = (
                    (it.unplannedVisits - it.prevUnplannedVisits).toDouble() / it.prevUnplannedVisits * 100)
        val unplannedVisitsMomChangeStr = String.format("%.0f", unplannedVisitsMomChange)
        val unplannedVisitsMomChangeInt = Integer.parseInt(unplannedVisitsMomChangeStr)
        updateChangeIndicator(unplannedVisitsMomChangeInt, binding.tvUnPlanned3)

        binding.avgDurationTv.text = String.format("%.2f", it.avgDuration)
        // The raw difference is truncated toward zero rather than expressed as a percent. 2.75
        // against 1.5 gives 1, and a drop of 0.9 gives 0, which hides the indicator.
        val avgDurationMomChange = (it.avgDuration - it.prevAvgDuration).toInt()
        updateChangeIndicator(avgDurationMomChange, binding.tvPjp3)

        val percentOnTime: Double = it.onTimeCheckinsPercent
        binding.onTimeCheckinsTv.text = it.onTimeCheckins
            .toString() + " (" + String.format("%.2f", percentOnTime) + "%)"
        // With no previous on-time check-ins, tvTimely3 is not touched at all.
        if(it.prevOnTimeCheckins > 0){
            val onTimeMoMChange =
                    (it.onTimeCheckins - it.prevOnTimeCheckins).toDouble() / it.prevOnTimeCheckins * 100
            val onTimeMoMChangeStr = String.format("%.0f", onTimeMoMChange)
            val onTimeMoMChangeInt = Integer.parseInt(onTimeMoMChangeStr)
            updateChangeIndicator(onTimeMoMChangeInt, binding.tvTimely3)
        }

        binding.nPTotalVisitsTv.text = it.notPlannedVisits.toString()
        var nPTotalVisitsMoMChange = 0.0
        if(it.prevNotPlannedVisits > 0)
            nPTotalVisitsMoMChange = (
                    ((it.notPlannedVisits - it.prevNotPlannedVisits).toDouble() / it.prevNotPlannedVisits * 100))
        val nPTotalVisitsMoMChangeStr = String.format("%.0f", nPTotalVisitsMoMChange)
        val nPTotalVisitsMoMChangeInt = Integer.parseInt(nPTotalVisitsMoMChangeStr)
        updateChangeIndicator(nPTotalVisitsMoMChangeInt, binding.tvnotPlanned3)

        // visitedCount is shown here as well. Example: 30 against 24 gives 100 × 6 / 24 = 25.
        binding.fMCGPlannedVisitsTv.text = it.visitedCount.toString()
        var FMCGPlannedVisitsMoMChange = 0.0
        if(it.prevVisitedCount > 0)
            FMCGPlannedVisitsMoMChange = (100 *
                    ((it.visitedCount - it.prevVisitedCount).toDouble() / it.prevVisitedCount))
        val FMCGPlannedVisitsMoMChangeStr = String.format("%.0f", FMCGPlannedVisitsMoMChange)
        val FMCGPlannedVisitsMoMChangeInt = Integer.parseInt(FMCGPlannedVisitsMoMChangeStr)
        updateChangeIndicator(FMCGPlannedVisitsMoMChangeInt, binding.tvVisited3)

        val percentCall = it.callsPercent
        // callsPercent is appended as it is, with no formatting, so its own toString decides the
        // digits shown.
        binding.callsTv.text = it.calls
            .toString() + "(" + percentCall + "%)"
        if(it.prevCalls > 0) {
            val callsMoMChange = (
                    (it.calls - it.prevCalls).toDouble() / it.prevCalls * 100)
            val callsMoMChangeStr = String.format("%.0f", callsMoMChange)
            val callsMoMChangeInt = Integer.parseInt(callsMoMChangeStr)
            updateChangeIndicator(callsMoMChangeInt, binding.tvCall3)
        }


    }

    /**
     * A positive change shows "N%" with the arrowdown drawable at the end. A negative change shows
     * the number without its sign and uses arrowdownred. Zero makes the view INVISIBLE, which
     * keeps its space in the layout.
     */
    private fun updateChangeIndicator(change: Int, percentTV: AppCompatTextView) {
        if (change > 0) {
            percentTV.visibility = View.VISIBLE
            percentTV.text = "$change%"
            percentTV.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrowdown,
                0
            )
        } else if (change < 0) {
            percentTV.visibility = View.VISIBLE
            val percentageStr = change.toString()
            // substring(1) drops the leading minus, so -12 is shown as "12%". The red drawable
            // alone marks the drop.
            percentTV.text = percentageStr.substring(1) + "%"
            percentTV.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrowdownred,
                0
            )
        } else {
            if (change == 0) {
                percentTV.visibility = View.INVISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The when has no branches, so any click routed here does nothing.
     */
    override fun onClick(view: View) {
        when(view.id) {
        }
    }
}
