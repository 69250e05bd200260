/*
 * Shows the reports attached to one scheduled task as a clickable list and opens the dynamic form
 * screen for the report that is tapped. onViewCreated reads the task model and the action bar
 * title from the fragment arguments. It copies only the reports that have a name into its own
 * list, and it wires an adapter whose click handler packs the task and report identifiers into a
 * navigation bundle.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.databinding.TaskDynamicReportsBinding
import app.util.ApiClientFactory
import util.AppUtils
import com.selrerel.abt.beans.AgentScheduleTasksModel
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import `in`.newtel.abt.onthego.R
import reportlist.DynamicFormAdapter

class TaskDynamicReportsFragment : Fragment() {
    private lateinit var binding: TaskDynamicReportsBinding
    private lateinit var adapter: DynamicFormAdapter
    private var taskModel: AgentScheduleTasksModel? = null

    private var apiService: ApiService? = null
    private var mcId: String = ""
    private var mcName: String = ""
    private var parentId: String = ""
    /**
     * Filled only in onViewCreated from the task model. It is cleared before each fill, so when
     * the view is created again the same reports are not added twice.
     */
    private val reports: MutableList<DynamicFormListModel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TaskDynamicReportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java);
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        arguments?.let {
            taskModel = it.getParcelable("reportModel")

            val titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
            taskModel?.let { model ->
                // Only reports with a non-empty name are shown in the list
                reports.clear()
                // The task model's report list is only read here. The filtered rows go into
                // reports, so the model's own list keeps its unnamed entries, for example three
                // reports with one blank name give two rows.
                var report: MutableList<DynamicFormListModel> =
                    model.taskScheduleReports as MutableList<DynamicFormListModel>

                for (reportModel: DynamicFormListModel in report) {
                    if (reportModel.reportName.isNotEmpty()) {
                        reports.add(reportModel)
                    }
                }
                // The click handler runs later, at tap time. It reads the taskModel field again
                // instead of the captured model, which is why the non-null assertions below are
                // used.
                adapter = DynamicFormAdapter(reports) { report1 ->
                    // Handle item click
                    Log.d(TAG, "onViewCreated: clicked ${report1.reportName}");
                    val bundle = Bundle().apply {
                        putParcelable("taskScheduleData", taskModel)
                        putInt("dynamicReportId", report1.reportId)
                        putInt("submittedDynamicReportId", report1.submittedReportId)
                        putInt("taskType", taskModel!!.taskType)
                        putInt("isMultipleReports", taskModel!!.multipleReports)
                        putString("reportName", report1.reportName)
                        // From this list the form is always opened with the type "Edit", together
                        // with both the report id and the submitted report id of the tapped row.
                        putString("dynamicFormType", "Edit")
                    }
                    findNavController().navigate(
                        R.id.action_taskDynamicReportsFragment_to_taskScheduleDynamicFormFragment,
                        bundle
                    )
                }
                // An adapter is attached only when the arguments carry a task model. Otherwise rv1
                // is left with no adapter and shows nothing.
                binding.rv1.adapter = adapter
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String? = TaskDynamicReportsFragment::class.java.simpleName
    }
}
