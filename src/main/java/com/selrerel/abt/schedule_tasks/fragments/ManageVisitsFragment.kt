/*
 * Lets the user pick a start and end date, then loads tasks by outlet for the stored mc_Id and
 * roleId and lists them in a RecyclerView. onViewCreated reads the shared-preference values,
 * builds the ApiService and fills both dates with today. onClick checks the dates and calls
 * fetchTasks. fetchTasks checks connectivity, enqueues the request, refills the shared tasks list
 * and rebuilds the adapter, whose row click opens the detail screen with the tapped item.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.databinding.ManageVisitsBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DialogUtils
import aj.NetworkHelper
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.SubmitTasksByOutletsFilterModel
import com.selrerel.abt.schedule_tasks.model.TasksByOutletBasedFilterBaseResponse
import `in`.newtel.abt.onthego.R
import reportlist.TasksByOutletAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles its own clicks: onViewCreated registers this fragment as the listener for both date
 * fields and the button, and onClick dispatches on the view id.
 */
class ManageVisitsFragment : BaseFragment(), View.OnClickListener {
    companion object{
        val TAG: String = ManageVisitsFragment::class.java.simpleName
    }
    private var viewModel: ApiService? = null
    private var roleId = 0
    private var mcId: String = ""
    private var mcName: String = ""
    private var parentId: String = ""
    /**
     * Backing list shared with the adapter, which is built around this same instance, so it is
     * cleared and refilled in place rather than replaced.
     */
    private var tasks = mutableListOf<TasksByOutletBasedFilterBaseResponse.Data>()
    /**
     * Read from the arguments and also passed on to the detail screen under the same key.
     */
    private var titleName: String? = ""
    /**
     * Only assigned after a fetch returns rows, hence the isInitialized check before it is first
     * used.
     */
    private lateinit var adapter : TasksByOutletAdapter
    private lateinit var binding: ManageVisitsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManageVisitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // editText2 holds the start date and editText1 the end date, and each opens a
            // different picker helper.
            R.id.editText2 -> {
                DialogUtils.showDatePickerSimpleNoLimit(binding.editText2, activity)
            }
            R.id.editText1 -> {
                DialogUtils.showDatePickerMinYesterday(binding.editText1, activity)
            }
            R.id.button -> {
                val startDate = binding.editText2.text.toString()
                val endDate = binding.editText1.text.toString()
                // The start date is checked first, so when both are empty only the start-date
                // prompt appears. Example: start filled and end empty falls to the last branch and
                // shows the end-date prompt.
                if(startDate.isEmpty()){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Start Date")
                }else if (endDate.isEmpty().not()){
                    // Each search requests page 1.
                    fetchTasks(SubmitTasksByOutletsFilterModel(mcId, roleId, startDate, endDate, pageNo = 1))
                }else{
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select End Date")
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = util.AppUtils.getSharedPrefStringData(activity, "parentId")
        // onClick sends mcId and roleId in the request, so these must be read before the listeners
        // are set below.
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId").toInt()

        arguments?.let {
            titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }

        // Both dates start as today, so a search can run without opening a picker.
        binding.editText2.setText(AppUtils.getTodayDate())
        binding.editText1.setText(AppUtils.getTodayDate())
        binding.button.setOnClickListener(this)
        binding.editText2.setOnClickListener(this)
        binding.editText1.setOnClickListener(this)
    }

    private fun fetchTasks(requestBody: SubmitTasksByOutletsFilterModel) {
        // Progress is shown before the connectivity check, so each exit path below (failure,
        // response and disconnection) must call hideProgress.
        showProgress()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                // viewModel is assigned in onViewCreated, and this !! relies on that having run
                // before any click.
                viewModel!!.fetchTasksByOutletBasedFilter(requestBody)
                    .enqueue(object :
                        Callback<TasksByOutletBasedFilterBaseResponse> {
                        // A transport failure only hides the progress and leaves the current list
                        // unchanged, with no message.
                        override fun onFailure(
                            call: Call<TasksByOutletBasedFilterBaseResponse>,
                            t: Throwable
                        ) {
                            hideProgress()
                        }

                        override fun onResponse(
                            call: Call<TasksByOutletBasedFilterBaseResponse>,
                            response: Response<TasksByOutletBasedFilterBaseResponse>
                        ) {
                            hideProgress()
                            val response = response.body()
                            // The list is cleared and the adapter notified before the result is
                            // checked, so a false status or empty data leaves an empty list rather
                            // than rows from the previous search.
                            tasks.clear()
                            if (::adapter.isInitialized) adapter.notifyDataSetChanged()

                            if (response != null) {
                                // Rows are kept only when the body parsed and status is true.
                                // Otherwise tasks stays empty and the no-data message is shown.
                                if (response.status) {
                                    tasks.addAll(response.data)
                                }
                            }
                            if (tasks.isNotEmpty()) {
                                // A new adapter is attached after every non-empty result. Its
                                // click lambda forwards the tapped item and titleName to the
                                // detail fragment.
                                adapter = TasksByOutletAdapter(tasks
                                ) { data ->
                                    val bundle =
                                        bundleOf("titleName" to titleName, "tasksData" to data)
                                    findNavController().navigate(
                                        R.id.action_manageVisitsFragment_to_manageVisitsDetailFragment,
                                        bundle
                                    )
                                }
                                binding.recyclerView.adapter = adapter
                            } else if (isAdded) {
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout, getString(
                                        R.string.noDataError
                                    )
                                )
                            }
                        }

                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout, getString(
                        R.string.noNetworkMessage
                    )
                )
                hideProgress()
            }
        })

    }

}
