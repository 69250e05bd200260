/*
 * Shows the survey reports passed in through the fragment arguments and lets the user open one
 * from a list or from a floating button menu that holds up to five entries. onCreateView reads
 * "reports" and "outletId" from the arguments, then fills the list adapter and the menu labels.
 * onViewCreated wires the menu only when that list is non-empty. Tapping a list row goes to the
 * outlet-type survey screen, while tapping menu entry N goes to the dynamic form with report N-1.
 * The reports field is read by the adapter setup, the menu toggle and the click handler, so it
 * must be set before onViewCreated runs.
 */
package com.selrerel.abt.client_outlet

import app.util.ApiClientFactory
import util.AppUtils
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import app.api.ApiService
import we.ReportListAdapter
import ze.ViewSurveyReportsBinding

class ViewSurveyReportsFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: ViewSurveyReportsBinding

    private lateinit var apiService: ApiService
    private var mcId = ""
    private var mcName: String? = null
    private var selectedReportTaskId : Int = 0
    private var outletId = ""
    private var serverUrl: String? = null
    private var parentId: String? = null

    /**
     * Tells toggleFabMenu whether the next tap opens or closes the menu.
     */
    private var isFabMenuOpen = false // Track the state of the FAB menu
    /**
     * Holds the menu button's own icon while the close icon is shown, so that closing the menu can
     * put it back.
     */
    private var fabMenuIcon: Drawable? = null

    /**
     * Stays empty when the fragment has no arguments, and then onViewCreated attaches no menu
     * listeners.
     */
    private var reports: List<AddClientShyamModel.Report> = ArrayList()

    private fun onReportSelected(report: AddClientShyamModel.Report) {
        navigateToOutletTypeSurvey(report)
    }

    private fun setupReportAdapter(listReports: List<AddClientShyamModel.Report>) {
        // With an empty list, neither the labels nor an adapter are set, so the list shows
        // nothing.
        if (listReports.isNotEmpty()) {
            updateAddButtonLabels(listReports)

            binding.rvReports.adapter = ReportListAdapter(requireContext(), listReports) { report ->
                onReportSelected(report)
            }
        }
    }

    private fun navigateToDynamicForm(report: AddClientShyamModel.Report) {
        val bundle = Bundle()
        // Null fields are left out of the bundle, so the destination sees them as absent rather
        // than as zero.
        report.reportId?.let { bundle.putInt("buttonId", it.toInt()) }
        report.reportName?.let { bundle.putString("reportName", it) }
        report.reportType?.let { bundle.putInt("reportType", it.toInt()) }
        bundle.putInt("routeOutletType", 1)
        bundle.putInt("flowType", 1)
        bundle.putString("dT20OutletId", outletId)
        bundle.putString("dT20OutletName", "")

        findNavController().navigate(
            R.id.action_viewSurveyReportsFragment_to_dynamicFormFragment,
            bundle
        )
    }

    private fun toggleFabMenu() {
        // Opening hides the main content and shows one label and button pair per report, capped at
        // five. For example, three reports show pairs 1 to 3 and leave pairs 4 and 5 hidden.
        if (!isFabMenuOpen) {
            binding.layoutContent.visibility = View.GONE

            // Show sub FABs when menu is open
            if (reports.isNotEmpty()) {
                if (reports.size >=1) {
                    binding.tvAddReport1.visibility = View.VISIBLE
                    binding.btnReport1Fab.show()
                }
                if (reports.size >=2) {
                    binding.tvAddReport2.visibility = View.VISIBLE
                    binding.btnReport2Fab.show()
                }
                if (reports.size >=3) {
                    binding.tvAddReport3.visibility = View.VISIBLE
                    binding.btnReport3Fab.show()
                }
                if (reports.size >= 4) {
                    binding.tvAddReport4.visibility = View.VISIBLE
                    binding.btnReport4Fab.show()
                }
                if (reports.size >= 5) {
                    binding.tvAddReport5.visibility = View.VISIBLE
                    binding.btnReport5Fab.show()
                }
            }

            // Saves the current icon before swapping in the close icon, so that the else branch
            // can restore it.
            fabMenuIcon = binding.btnFabMenu.drawable
            binding.btnFabMenu.setImageResource(R.drawable.ic_close)
            isFabMenuOpen = true
        } else {
            // Closing hides all five pairs whatever the report count, because hiding a pair that
            // is already hidden has no effect.
            binding.layoutContent.visibility = View.VISIBLE

            // Hide sub FABs when menu is closed
            binding.tvAddReport1.visibility = View.GONE
            binding.tvAddReport2.visibility = View.GONE
            binding.tvAddReport3.visibility = View.GONE
            binding.tvAddReport4.visibility = View.GONE
            binding.tvAddReport5.visibility = View.GONE


            binding.btnReport1Fab.hide()
            binding.btnReport2Fab.hide()
            binding.btnReport3Fab.hide()
            binding.btnReport4Fab.hide()
            binding.btnReport5Fab.hide()

            binding.btnFabMenu.setImageDrawable(fabMenuIcon)
            isFabMenuOpen = false
        }
    }

    /**
     * Each of the first five reports gets the label "Add " followed by its name. Reports after the
     * fifth get no label and have no menu button.
     */
    private fun updateAddButtonLabels(reportsList: List<AddClientShyamModel.Report>) {
        AppLogger.log.debug("Outlet Type Size " + reportsList.size)
        if (reportsList.size >= 1) {
            binding.tvAddReport1.text = "Add ${reportsList[0].reportName}"
        }
        if (reportsList.size >= 2) {
            binding.tvAddReport2.text = "Add ${reportsList[1].reportName}"
        }
        if (reportsList.size >= 3) {
            binding.tvAddReport3.text = "Add ${reportsList[2].reportName}"
        }
        if (reportsList.size >= 4) {
            binding.tvAddReport4.text = "Add ${reportsList[3].reportName}"
        }
        if (reportsList.size >= 5) {
            binding.tvAddReport5.text = "Add ${reportsList[4].reportName}"
        }
    }


    private fun navigateToOutletTypeSurvey(report: AddClientShyamModel.Report) {

        val staticReportId = report.staticReportId
        val checkList = report.checkListReportTypeId
        AppLogger.log.debug("tasksLinkingToStaticReports:  "+staticReportId+ " checkList "+ checkList)

        // The dynamic form route uses reportId, but this route passes staticReportId, reportType,
        // the outlet id and a fixed moduleId of 323.
        val buttonIds = bundleOf("staticReportId" to report.staticReportId, "reportType" to report.reportType,
            "outletId" to outletId, "moduleId" to 323)
        findNavController().navigate(R.id.action_viewSurveyReportsFragment_to_outletTypeSurveyReportsFragment, buttonIds)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ViewSurveyReportsBinding.inflate(inflater, container, false)
        // Both "reports" and "outletId" must be present, because the !! operator throws a
        // NullPointerException if either one is missing.
        arguments?.let {
            reports = it.getParcelableArrayList("reports")!!
            outletId = it.getString("outletId")!!

            // This runs during onCreateView, before onViewCreated checks reports, so the labels
            // exist before the menu can be opened.
            setupReportAdapter(reports)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        serverUrl = AppUtils.getSharedPrefStringData(requireContext(), "ServerURL")
        parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")

        selectedReportTaskId = AppUtils.getSharedPrefIntRetailer(requireActivity(),"SelectedReportTaskIdInRetail").toInt()

        // All five sub-buttons get this fragment as their click listener. They start hidden and
        // appear only through toggleFabMenu, which shows only as many as there are reports.
        if (reports.isNotEmpty()) {
            // Setup FAB click listener
            binding.btnReport1Fab.setOnClickListener(this)
            binding.btnReport2Fab.setOnClickListener(this)
            binding.btnReport3Fab.setOnClickListener(this)
            binding.btnReport4Fab.setOnClickListener(this)
            binding.btnReport5Fab.setOnClickListener(this)

            binding.btnReport1Fab.hide()
            binding.btnReport2Fab.hide()
            binding.btnReport3Fab.hide()
            binding.btnReport4Fab.hide()
            binding.btnReport5Fab.hide()

            binding.btnFabMenu.visibility = View.VISIBLE
            binding.btnFabMenu.setOnClickListener {
                toggleFabMenu()
            }
        }
    }

    override fun onClick(view: View?) {
        // Each sub-button maps to the report at its position in the list, and clicks from any
        // other view id are ignored.
        when (view?.id) {
            R.id.btnReport1Fab -> {
                navigateToDynamicForm(reports[0])
            }
            R.id.btnReport2Fab -> {
                navigateToDynamicForm(reports[1])
            }
            R.id.btnReport3Fab -> {
                navigateToDynamicForm(reports[2])
            }
            R.id.btnReport4Fab -> {
                navigateToDynamicForm(reports[3])
            }
            R.id.btnReport5Fab -> {
                navigateToDynamicForm(reports[4])
            }
        }
    }

}
