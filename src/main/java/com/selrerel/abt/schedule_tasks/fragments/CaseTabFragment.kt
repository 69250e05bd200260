/*
 * Shows a case or activity screen built from its arguments. onCreate copies module id, status and
 * the parcelable case or activity details into fields, so it must run before onCreateView reads
 * them. onCreateView also reads parentId, dynamicReportsId and activityTaskId from shared
 * preferences, fills the header for module 356 and then either navigates to the dynamic reports
 * screen or calls setupTabs. setupTabs gives each child fragment its own Bundle drawn from these
 * fields and adds it to a TabPagerAdapter over childFragmentManager.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import util.AppUtils
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseResponseModel
import `in`.newtel.abt.onthego.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.TabPagerAdapter
import ze.CaseTabFragmentBinding

class CaseTabFragment : Fragment() {
    private lateinit var binding: CaseTabFragmentBinding
    private var moduleId:Int = 0
    private var statusId:Int = 0
    private var caseDetails: ServiceCaseResponseModel.ServiceCaseModel?=null
    private var activityDetails: ServiceActivityResponseModel.Data? =null
    private var dynamicReportsId:Int = 0
    private var activityTaskId:Int = 0
    private var statusText =""
    private var parentId =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            moduleId = it.getInt("moduleId")
            statusId = it.getInt("statusId")
            // If "status" is missing, getString yields null and toString() turns it into the text
            // "null", so statusText is never null and matches none of the status checks below.
            statusText = it.getString("status").toString()
            caseDetails = it.getParcelable("caseDetails")
            activityDetails = it.getParcelable("activityDetails")

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CaseTabFragmentBinding.inflate(inflater, container, false)
        parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")
        // Writes saveActivity = 1 every time the view is created, before any branch below runs.
        AppUtils.setSharedPrefIntData(context, "saveActivity", 1)
        dynamicReportsId = util.AppUtils.getSharedPrefIntData(requireActivity(), "dynamicReportsId").toInt()
        activityTaskId = util.AppUtils.getSharedPrefIntData(requireActivity(), "activityTaskId").toInt()

        val manager = childFragmentManager
        var adapter = TabPagerAdapter(manager)

        // Module 355 hides the header and 356 shows it; any other module leaves the layout's own
        // visibility.
        if (moduleId == 355){
            binding.caseInfoLayout.visibility = View.GONE
        }
        if (moduleId == 356){
            binding.caseInfoLayout.visibility = View.VISIBLE
            activityDetails?.let {
                binding.caseIcon.setImageDrawable(resources.getDrawable(
                    R.drawable.caseoutlineicon))
                binding.subProblemText.text = it.subProblem
                // A statusId of 2 shows InProgress whatever caseStatus holds, so the when below is
                // skipped.
                if (statusId ==2){
                    binding.statusText.text ="InProgress"
                    binding.statusSummaryText.text ="InProgress"
                    binding.openStatusText.text ="Open"
                }else{
                    // There is no else branch, so a null caseStatus or a value outside 0..6 leaves
                    // the three texts as the layout set them. Only 6 shows "Closed" as the open
                    // status; 0 through 5 all show "Open".
                    when(it.serviceCaseInfo?.caseStatus){
                        0 ->{
                            binding.statusText.text ="Created/New"
                            binding.statusSummaryText.text ="Created"
                            binding.openStatusText.text ="Open"
                        }
                        1 ->{
                            binding.statusText.text ="InProgress"
                            binding.statusSummaryText.text ="InProgress"
                            binding.openStatusText.text ="Open"
                        }
                        2 ->{
                            binding.statusText.text ="OnHold"
                            binding.statusSummaryText.text ="OnHold"
                            binding.openStatusText.text ="Open"
                        }
                        3 ->{
                            binding.statusText.text ="Escalated"
                            binding.statusSummaryText.text ="Escalated"
                            binding.openStatusText.text ="Open"
                        }
                        4 ->{
                            binding.statusText.text ="Reopened"
                            binding.statusSummaryText.text ="Reopened"
                            binding.openStatusText.text ="Open"
                        }
                        5 ->{
                            binding.statusText.text ="ReadytoClose"
                            binding.statusSummaryText.text ="ReadytoClose"
                            binding.openStatusText.text ="Open"
                        }
                        6 ->{
                            binding.statusText.text ="Closed"
                            binding.statusSummaryText.text ="Completed"
                            binding.openStatusText.text ="Closed"
                        }
                    }
                }

                if (!it.caseOwnerName.isNullOrEmpty()) binding.ownerNameText.text =activityDetails?.caseOwnerName.toString()
                if (it.serviceCaseInfo?.caseNumber != null) binding.caseNumberText.text =activityDetails?.serviceCaseInfo!!.caseNumber.toString()
                // Only the first task's agent is shown; an empty tasks list yields null.
                binding.agentNameText.text =it.tasks?.firstOrNull()?.agentName

                if (it.addTime !=null){
                    // Date(long) reads addTime as epoch milliseconds and formats it in the
                    // device's default time zone, e.g. 0 gives 01/01/1970 in UTC.
                    val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                    val date = Date(it.addTime!!)
                    binding.addTimeText.text = dateFormat.format(date).toString()
                }
            }
        }

        // Pending and Completed always get tabs. Ongoing only checks dynamicReportsId when the
        // first task's taskId equals the stored activityTaskId. For example, with both at 42 and
        // dynamicReportsId 1, it navigates away.
        if(statusText == "Pending" || statusText == "Completed"){
            setupTabs(adapter)
        }
        else if (statusText =="Ongoing" && activityDetails != null && activityDetails?.tasks?.get(0)!=null &&
            activityTaskId ==activityDetails?.tasks?.get(0)?.taskId) {
            // 1 opens the dynamic reports screen instead of the tabs; 0 and 2 show the tabs
            if (dynamicReportsId != 0){
                if (dynamicReportsId == 1){
                    // The reports screen receives only moduleId and activityDetails. On this path
                    // no adapter is set on the pager, yet binding.root is still returned.
                    val bundle = Bundle()
                    bundle.putInt("moduleId",moduleId)
                    bundle.putParcelable("activityDetails",activityDetails)
                    findNavController().navigate(R.id.action_caseTabFragment_to_activityDynamicReportsFragment, bundle)
                }else if (dynamicReportsId == 2){
                    setupTabs(adapter)
                }
            }else{
                setupTabs(adapter)
            }
        }else{
            setupTabs(adapter)
        }

        return binding.root
    }
    /**
     * Tab order is the details tab, then Customer Details and Asset Details, which are always
     * added, then Reports for module 356 with activity details. Module 355 with case details gives
     * three tabs, module 356 with activity details gives four, and any other module gives two.
     */
    private fun setupTabs(adapter: TabPagerAdapter) {
        // Sets ActivitiesFragment's tab position to 1 each time the tabs are built.
        ActivitiesFragment.setTabPosition(1)
        val caseViewFragment = CaseDetailFragment()
        val bundle = Bundle()
        bundle.putInt("moduleId",moduleId)
        if (caseDetails !=null && moduleId == 355){
            // The child key is "CaseDetails" with a capital C, unlike the "caseDetails" key this
            // fragment reads, so child fragments must read it under this spelling.
            bundle.putParcelable("CaseDetails",caseDetails)
        }
        if (activityDetails != null && moduleId == 356){
            bundle.putParcelable("activityDetails",activityDetails)
            bundle.putInt("statusId",statusId)
            bundle.putString("status",statusText)
            // isCarlsberg is only put when parentId equals this exact string; otherwise the key is
            // absent.
            if (parentId =="carlsberg"){
                bundle.putBoolean("isCarlsberg",true)
            }
            bundle.putInt("chkId",2)
        }
        caseViewFragment.arguments = bundle

        val customerViewFragment = CustomerViewFragment()
        val bundle1 = Bundle()
        bundle1.putInt("moduleId",moduleId)
        if (caseDetails !=null && moduleId == 355){
            bundle1.putParcelable("CaseDetails",caseDetails)
            // The same caseViewFragment goes under one of two titles. moduleId cannot be both 355
            // and 356, so it is added at most once, and always ahead of the customer tab.
            adapter.addFragment(caseViewFragment, "Case Details")
        }
        if (activityDetails != null && moduleId == 356){
            bundle1.putParcelable("activityDetails",activityDetails)
            adapter.addFragment(caseViewFragment, "Activity Details")
        }
        customerViewFragment.arguments = bundle1
        adapter.addFragment(customerViewFragment, "Customer Details")

        val assetViewFragment = AssetViewFragment()
        val bundle2 = Bundle()
        bundle2.putInt("moduleId",moduleId)
        // Unlike the other bundles, the asset bundle gets caseDetails for any module, not just
        // 355.
        if (caseDetails !=null){
           bundle2.putParcelable("CaseDetails",caseDetails)
        }
        if (activityDetails != null && moduleId == 356) {
            bundle2.putParcelable("activityDetails",activityDetails)
            bundle2.putInt("moduleId",moduleId)
        }
        assetViewFragment.arguments = bundle2
        adapter.addFragment(assetViewFragment, "Asset Details")

        if (activityDetails != null && moduleId == 356) {
            val reportsFragment = ReportsFragment()
            val bundle3 = Bundle()
            bundle3.putParcelable("activityDetails",activityDetails)
            bundle3.putInt("moduleId",moduleId)
            reportsFragment.arguments = bundle3
            adapter.addFragment(reportsFragment, "Reports")
        }
        // setupWithViewPager takes the tab labels from the adapter's page titles, so the adapter
        // must be set on the pager first.
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
