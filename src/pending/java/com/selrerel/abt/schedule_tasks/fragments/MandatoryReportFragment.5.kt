package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import app.api.ApiService
import com.selrerel.abt.beans.AgentScheduleTasksModel
import com.selrerel.abt.fragments.BaseFragment
import app.databinding.MandatoryReportBinding
import app.util.ApiClientFactory
import util.AppUtils

/**
 * One listener instance serves every question radio group, so all group changes go through this
 * fragment's onCheckedChanged.
 */
class MandatoryReportFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener {
    private lateinit var binding: MandatoryReportBinding
    /**
     * Holds the ApiService built from ApiClientFactory in onViewCreated; it stays null until the
     * view has been created.
     */
    private var loadingDialog: ApiService? = null
    private var agentId: String? = null
    private var agentName: String? = null
    /**
     * Zero means there is no saved report to load. Only a positive value triggers
     * loadReportByTaskId at the end of onViewCreated.
     */
    private var cylinderGearStatus = 0
    private var outletId: String = ""

    /**
     * Each answer starts at 0 and keeps that value until its radio group reports a checked change.
     */
    private var answerOne = 0
    private var answerTwo = 0
    private var answerThree = 0
    private var answerFour = 0
    private var answerFive = 0
    private var answerSix = 0
    private var answerSeven = 0
    private var answerEight = 0
    private var answerNine = 0
    private var answerTen = 0
    private var answerEleven = 0
    private var answerTwelve = 0
    private var answerThirteen = 0
    private var answerFourteen = 0
    private var answerFifteen = 0
    private var answerSixteen = 0
    private var answerSeventeen = 0
    private var answerEighteen = 0
    private var answerNineteen = 0
    private var allGearBoxAnswer = 0
    private var answerTwentyOne = 0
    private var answerTwentyTwo = 0
    private var answerTwentyThree = 0
    private var answerTwentyFour = 0
    private var answerTwentyFive = 0
    private var answerTwentySix = 0
    private var answerTwentySeven = 0
    private var answerTwentyEight = 0
    private var answerTwentyNine = 0
    private var answerThirty = 0
    private var answerThirtyOne = 0
    private var answerThirtyTwo = 0
    private var answerThirtyThree = 0
    private var answerThirtyFour = 0
    private var answerThirtyFive = 0
    private var answerThirtySix = 0
    private var abnormalitiesAnswer = 0
    private var answerThirtyEight = 0
    private var radiatorCleanliness = 0
    private var agentScheduleTask: AgentScheduleTasksModel? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws if the fragment is not attached. onViewCreated runs while it is
        // attached, so the call is valid here.
        loadingDialog = ApiClientFactory.createService(
            requireActivity(), ApiService::class.java
        )
        // Agent id and name are read from stored strings under the keys "mc_Id" and "mc_Name".
        // Either may be null if nothing was stored.
        agentId = AppUtils.getHtcmcString(requireContext(), "mc_Id")
        agentName = AppUtils.getHtcmcString(requireContext(), "mc_Name")
        // Show only the checklist section that matches the asset category
        if (agentScheduleTask?.assetCategory.equals("CPS", true)) {
            binding.sectionLayout3.visibility = View.VISIBLE
        } else if (agentScheduleTask?.assetCategory.equals("CCP", true)) {
            binding.sectionLayout6.visibility = View.VISIBLE
        } else if (agentScheduleTask?.assetCategory.equals("CBP", true)) {
            binding.sectionLayout5.visibility = View.VISIBLE
        } else if (agentScheduleTask?.assetCategory.equals("KCT", true)) {
            binding.sectionLayout2.visibility = View.VISIBLE
        } else if (agentScheduleTask?.assetCategory.equals("MPE", true)) {
            binding.sectionLayout1.visibility = View.VISIBLE
        } else if (agentScheduleTask?.assetCategory.equals("CSM", true)) {
            binding.sectionLayout4.visibility = View.VISIBLE
        }
        // A group left out of this list never reaches onCheckedChanged, and its answer stays at
        // its default.
        binding.questionGroup14.setOnCheckedChangeListener(this)
        binding.questionGroup32.setOnCheckedChangeListener(this)
        binding.questionGroup39.setOnCheckedChangeListener(this)
        binding.questionGroup37.setOnCheckedChangeListener(this)
        binding.questionGroup17.setOnCheckedChangeListener(this)
        binding.questionGroup10.setOnCheckedChangeListener(this)
        binding.questionGroup4.setOnCheckedChangeListener(this)
        binding.questionGroup11.setOnCheckedChangeListener(this)
        binding.questionGroup33.setOnCheckedChangeListener(this)
        binding.questionGroup8.setOnCheckedChangeListener(this)
        binding.questionGroup27.setOnCheckedChangeListener(this)
        binding.questionGroup22.setOnCheckedChangeListener(this)
        binding.questionGroup21.setOnCheckedChangeListener(this)
        binding.questionGroup23.setOnCheckedChangeListener(this)
        binding.questionGroup36.setOnCheckedChangeListener(this)
        binding.questionGroup18.setOnCheckedChangeListener(this)
        binding.questionGroup26.setOnCheckedChangeListener(this)
        binding.questionGroup7.setOnCheckedChangeListener(this)
        binding.questionGroup9.setOnCheckedChangeListener(this)
        binding.questionGroup3.setOnCheckedChangeListener(this)
        binding.questionGroup43.setOnCheckedChangeListener(this)
        binding.questionGroup40.setOnCheckedChangeListener(this)
        binding.questionGroup12.setOnCheckedChangeListener(this)
        binding.questionGroup5.setOnCheckedChangeListener(this)
        binding.questionGroup24.setOnCheckedChangeListener(this)
        binding.questionGroup41.setOnCheckedChangeListener(this)
        binding.questionGroup6.setOnCheckedChangeListener(this)
        binding.questionGroup35.setOnCheckedChangeListener(this)
        binding.questionGroup16.setOnCheckedChangeListener(this)
        binding.questionGroup15.setOnCheckedChangeListener(this)
        binding.questionGroup29.setOnCheckedChangeListener(this)
        binding.questionGroup31.setOnCheckedChangeListener(this)
        binding.questionGroup28.setOnCheckedChangeListener(this)
        binding.questionGroup19.setOnCheckedChangeListener(this)
        binding.questionGroup34.setOnCheckedChangeListener(this)
        binding.questionGroup20.setOnCheckedChangeListener(this)
        binding.questionGroup1.setOnCheckedChangeListener(this)
        binding.questionGroup42.setOnCheckedChangeListener(this)
        binding.questionGroup13.setOnCheckedChangeListener(this)
        binding.questionGroup25.setOnCheckedChangeListener(this)
        binding.questionGroup30.setOnCheckedChangeListener(this)
        binding.questionGroup38.setOnCheckedChangeListener(this)
        binding.questionGroup2.setOnCheckedChangeListener(this)
        // This runs only after every listener is registered. Any radio group checked during
        // loading therefore also passes through onCheckedChanged.
        if (cylinderGearStatus > 0) loadReportByTaskId(cylinderGearStatus)
        binding.submitButton.setOnClickListener { view1: View? -> onReportClicked(view1) }
    }

    companion object {
        /**
         * The fully qualified class name serves as a stable tag that is unique to this fragment
         * class.
         */
        val reportTag: String = MandatoryReportFragment::class.java.name
    }
}
