/*
 * Lists service activities for a chosen date range and filters them by a status string passed in
 * the fragment arguments. A spinner selection, or the initial range from the arguments, builds a
 * ServiceCaseActivityRequestModel. loadActivities checks the network and asks the view model for
 * data, and the serviceActivities observer filters the results by activityStatus, sorts them
 * newest first and gives them to the adapter. Row actions from the adapter either send a status
 * update, after which the update observer navigates according to pendingAction, or they dial or
 * navigate directly. The shared state is activityRequest, status, pendingAction and
 * activityDataModel.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel.Data
import com.selrerel.abt.schedule_tasks.model.ServiceCaseActivityRequestModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseResponseModel.ServiceCaseModel
import com.selrerel.abt.schedule_tasks.model.UpdateServiceActivityModel
import com.selrerel.abt.schedule_tasks.viewModel.ServiceCasesActivitiesViewModel
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import utils.ViewUtils
import adapters.ActivityItemCallbacks
import databinding.FragmentActivitiesBinding
import `in`.newtel.abt.onthego.R
import java.util.Calendar
import java.util.Date
import java.util.Objects
import java.util.TimeZone

class ActivitiesFragment : BaseFragment(), ActivityItemCallbacks.ActivityItemListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Read from the arguments and passed both to the adapter's setItems and to the case-tab
     * bundle.
     */
    private var moduleId: Int = 0
    private var currentYear: Int = 0
    /**
     * Calendar.MONTH is zero-based, so adding 1 gives the usual month number. This value feeds
     * fromDate.
     */
    private var currentMonth: Int = 0
    private var activityDetails: Data? = null
    /**
     * Set by onActivityAction before any update is sent. The update observer reads it only when
     * pendingAction is 1, and pendingAction only becomes 1 in that same call.
     */
    private lateinit var activityDataModel: Data
    /**
     * Records which row action started the pending update: 1 opens the case tabs, 2 reloads this
     * list. The update-result observer reads it to decide where to navigate.
     */
    private var pendingAction: Int = 0

    /**
     * Assigned in onCreateView only when todayId is 1 to 3. Otherwise the first assignment comes
     * from onItemSelected or from the range dialog.
     */
    private lateinit var activityRequest: ServiceCaseActivityRequestModel

    /**
     * Comes from the "TodayId" argument, then follows the spinner: 0 to 3 match spinner positions
     * 0 to 3.
     */
    private var todayId: Int = 0

    private lateinit var binding: FragmentActivitiesBinding
    private lateinit var activityAdapter: ActivityItemCallbacks

    private val viewModel: ServiceCasesActivitiesViewModel by viewModels()

    private val caseList = mutableListOf<ServiceCaseModel>()
    /**
     * Holds the last server list. It is cleared and refilled only when a success response carries
     * non-null data.
     */
    private val allActivities = mutableListOf<Data>()
    /**
     * Replaced only when status is one of the three known strings. Any other status keeps the
     * previous contents.
     */
    private var filteredActivities = mutableListOf<Data>()
    /**
     * Read from shared preferences in onCreateView and sent as the user id with every list request
     * and status update.
     */
    private var mcId = ""
    /**
     * Captured once when the fragment is created, so every later range request ends on this same
     * day.
     */
    private var todayDate = AppUtils.getCurrentDate()
    /**
     * Built in onCreateView without zero padding, so month 3 gives "<year>-3-01".
     */
    private var fromDate = ""
    private var toDate = ""
    private var contactPhone = ""
    private val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
    /**
     * Filter key from the arguments. Only "Ongoing", "Completed" and "Pending" have filtering
     * branches.
     */
    private var status = ""

    /**
     * Filled in onCreateView. The entry order must match both todayId and the strings that
     * onItemSelected matches.
     */
    private var rangeOptions = arrayListOf<String>()
    private var selectedRange = ""
    private var sevenDaysAgo = ""

    companion object {
        /**
         * Lives in the companion object, so all instances share it. The update observer shows its
         * message and navigates only while it is 0.
         */
        var updateState: Int = 0

        /** The tab CaseTabFragment opens its activity on. */
        private var tabPosition = 0

        /**
         * Stores the position in the companion object, so the value outlives this fragment
         * instance.
         */
        fun setTabPosition(position: Int) {
            tabPosition = position
        }
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Shows the progress bar before the network check. When the network is available, the result
     * and the hiding of the bar come through the serviceActivities observer.
     */
    private fun loadActivities(request: ServiceCaseActivityRequestModel) {
        showProgressBar()
        NetworkHelper.check(activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.createServiceCaseActivity(request)
                }

                override fun onNetworkUnavailable() {
                    hideProgressBar()
                }
            })
    }

    /**
     * Works like loadActivities, but the outcome arrives through the getUpdateResult observer.
     */
    private fun updateActivity(model: UpdateServiceActivityModel) {
        showProgressBar()
        NetworkHelper.check(activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.updateServiceActivity(model)
                }

                override fun onNetworkUnavailable() {
                    hideProgressBar()
                }
            })
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so it stops when the view is destroyed and is registered
        // again by the next onCreateView.
        viewModel.serviceActivities.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showProgressBar()
                is Resource.Success -> {
                    hideProgressBar()
                    val activitiesModel = result.data
                    activitiesModel?.let {
                        // The !! throws if the response has no status flag.
                        if (activitiesModel.status!!) {
                            activitiesModel.data?.let {
                                // Clearing happens only when data is non-null. If data is null,
                                // the previous list stays and is filtered again.
                                allActivities.clear()
                                for (item in it) {
                                    // Any null element in the response throws here.
                                    allActivities.add(item!!)
                                }
                            }

                            if (allActivities.size > 0) {
                                // Codes 1, 2 and 3 count as Ongoing, 4 as Completed and 0 as
                                // Pending. For example, codes [0, 2, 4] under "Ongoing" keep only
                                // the item with code 2. The cast works because Kotlin's filter
                                // returns an ArrayList, and that list is then sorted in place.
                                when (status) {
                                    "Ongoing" ->
                                        filteredActivities = allActivities.filter {
                                            it.activityStatus == 1 || it.activityStatus == 2 || it.activityStatus == 3
                                        } as MutableList<Data>

                                    "Completed" ->
                                        filteredActivities = allActivities.filter {
                                            it.activityStatus == 4
                                        } as MutableList<Data>

                                    "Pending" ->
                                        filteredActivities = allActivities.filter {
                                            it.activityStatus == 0
                                        } as MutableList<Data>
                                }
                                if (filteredActivities.size > 0) {
                                    binding.recyclerView.adapter = activityAdapter
                                    if (filteredActivities.size > 1)
                                        // Orders by the natural order of addTime, largest first. A
                                        // one-element list skips the sort.
                                        filteredActivities.sortByDescending {
                                            it.addTime
                                        }
                                    // toList hands the adapter a snapshot, so later changes to
                                    // filteredActivities do not alter the rows it shows.
                                    activityAdapter.setItems(filteredActivities.toList(), moduleId)
                                } else {
                                    binding.recyclerView.adapter = null
                                    AppUtils.showSnackbar(
                                        binding.snackbarView,
                                        getString(R.string.noDataError)
                                    )
                                }
                            } else {
                                // An empty server list clears the rows without showing the
                                // snackbar.
                                binding.recyclerView.adapter = null
                            }
                        } else {
                            hideProgressBar()
                        }
                    }
                }

                else -> {
                    hideProgressBar()
                }
            }
        }

        viewModel.getUpdateResult().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgressBar()
                }

                is Resource.Success -> {
                    hideProgressBar()
                    val response: DataIntegerBaseResponse? = it.data
                    response?.let {
                        // A success without data, or with updateState not 0, does nothing beyond
                        // hiding the progress bar.
                        if (response.data != null && updateState == 0) {
                            AppUtils.showSnackbar(binding.snackbarView, "Activity Updated Succesfully")
                            // Action 1 sent status 2, so the case tabs open with statusId 2 and
                            // the same activity.
                            if (pendingAction == 1) {
                                val bundle = Bundle()
                                bundle.putInt("moduleId", moduleId)
                                bundle.putInt("chkId", 2)
                                bundle.putInt("statusId", 2)
                                bundle.putString("status", status)
                                bundle.putParcelable("activityDetails", activityDataModel)
                                findNavController().navigate(
                                    R.id.action_activitiesListFragment_to_caseTabFragment,
                                    bundle
                                )
                            } else if (pendingAction == 2) {
                                // Action 2 reopens this same destination with fixed arguments,
                                // which rebuilds the list from scratch.
                                findNavController().navigate(
                                    R.id.action_activitiesListFragment_to_activitiesListFragment,
                                    bundleOf("titleName" to "Activities", "moduleId" to 356)
                                )
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    // Every update failure shows the same generic message.
                    hideProgressBar()
                    AppUtils.showSnackbar(binding.snackbarView, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Both date fields start at today. The apply button checks that neither field is empty, then
     * replaces activityRequest, loads the list and closes the sheet.
     */
    private fun showDateRangeDialog() {
        val dialogView = layoutInflater.inflate(R.layout.bottom_dialog_range_date, null)
        val fromDateLayout = dialogView.findViewById<TextInputLayout>(R.id.textFromDate)!!
        val toDateLayout = dialogView.findViewById<TextInputLayout>(R.id.textToDate)!!
        val fromDateView = dialogView.findViewById<TextInputEditText>(R.id.edFromDate)!!
        val toDateView = dialogView.findViewById<TextInputEditText>(R.id.edToDate)!!
        val searchButton = dialogView.findViewById<Button>(R.id.btnApplyRange)!!
        val close = dialogView.findViewById<ImageView>(R.id.imageViewClose)!!
        val initialDate = AppUtils.getCurrentDate()

        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(dialogView)

        fromDateView.setText(initialDate)
        fromDateView.setOnClickListener { ViewUtils.showDatePicker(fromDateView, activity) }

        toDateView.setText(initialDate)
        toDateView.setOnClickListener { ViewUtils.showDatePicker(toDateView, activity) }

        close.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        searchButton.setOnClickListener {
            // requireNonNull throws if the field text is null. The error state is cleared before
            // validation so an old message does not linger.
            val fDate = Objects.requireNonNull(fromDateView.text).toString().trim()
            fromDateLayout.isErrorEnabled = false
            val tDate = Objects.requireNonNull(toDateView.text).toString().trim()
            toDateLayout.isErrorEnabled = false

            if (fDate.isEmpty()) {
                fromDateLayout.setError("Please enter From Date")
                fromDateView.requestFocus()
            } else if (tDate.isEmpty()) {
                toDateLayout.setError("Please enter To Date")
                toDateView.requestFocus()
            } else {
                // Because the custom range replaces activityRequest, later reloads that reuse the
                // field use these dates.
                activityRequest = ServiceCaseActivityRequestModel(mcId, fDate, tDate)
                loadActivities(activityRequest)
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.show()
    }

    override fun onActivityAction(view: View, activityData: Data, actionId: Int) {
        // Stored for every action, including those that send no update.
        activityDataModel = activityData
        when (actionId) {
            1 -> {
                pendingAction = 1
                // If activityId is null, no request is sent, but pendingAction still stays 1.
                activityData.activityId?.let {
                    updateActivity(
                        UpdateServiceActivityModel(
                            userId = mcId, activityId = it.toInt(),
                            status = 2
                        ),
                    )
                }
            }

            2 -> {
                pendingAction = 2
                activityData.activityId?.let {
                    // Status -1 is sent here, compared with 2 for action 1. The observer then
                    // reloads the list instead of opening the case tabs.
                    updateActivity(
                        UpdateServiceActivityModel(
                            userId = mcId, activityId = it.toInt(),
                            status = -1
                        ),
                    )
                }
            }

            3 -> {
                contactPhone = activityData.contact1PhoneNum?.toString() ?: ""
                if (contactPhone.isNotEmpty()) {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call. An empty phone number skips this step.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${contactPhone}")
                    startActivity(intent)
                }
            }

            4 -> {
                val bundle = Bundle()
                bundle.putParcelable("activityDetails", activityData)
                findNavController().navigate(
                    R.id.action_activitiesListFragment_to_locationActivityViewFragment,
                    bundle
                )
            }

            // Opens the same case-tab destination as action 1, but without sending an update and
            // without statusId.
            5 -> {
                val bundle = Bundle()
                bundle.putInt("moduleId", moduleId)
                bundle.putInt("chkId", 2)
                bundle.putString("status", status)
                bundle.putParcelable("activityDetails", activityData)
                findNavController().navigate(
                    R.id.action_activitiesListFragment_to_caseTabFragment,
                    bundle
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed. Back press navigates to this list destination instead of popping
        // the stack.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_activitiesListFragment_to_activitiesListFragment)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActivitiesBinding.inflate(inflater, container, false)
        arguments?.let {
            moduleId = it.getInt("moduleId")
            todayId = it.getInt("TodayId")
            // A missing "status" becomes the text "null", which matches no filter branch.
            status = it.getString("status").toString()
            activityDetails = it.getParcelable("activityDetails")
        }
        // The adapter calls back into onActivityAction for every row action.
        activityAdapter = ActivityItemCallbacks(this)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        currentYear = calendar.get(Calendar.YEAR)
        currentMonth = calendar.get(Calendar.MONTH) + 1

        rangeOptions.add(0, "Today")
        rangeOptions.add(1, "Last 7 Days")
        rangeOptions.add(2, "Last 30 Days")
        rangeOptions.add(3, "Custom Range")
        val dateOptions = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            rangeOptions.toList()
        )
        binding.spinner.adapter = dateOptions
        // The spinner reports its initial selection to onItemSelected after layout, and that is
        // where the load starts. Nothing here calls loadActivities directly. With todayId 0,
        // position 0 ("Today") loads today's activities.
        binding.spinner.onItemSelectedListener = this


        fromDate =
            currentYear.toString() + "-" + currentMonth + "-01"
        // Computed once, so the "Last 7 Days" option uses this value for the fragment's lifetime.
        sevenDaysAgo = AppUtils.subtractDays(Date(), 7)

        // todayId from the arguments picks the initial range: 1 is the last 7 days, 2 is the
        // last 30 days, and 3 is the custom range. Each also selects its spinner entry.
        if (todayId == 1) {
            activityRequest = ServiceCaseActivityRequestModel(mcId, sevenDaysAgo, todayDate)
            binding.spinner.setSelection(1)
        } else if (todayId == 2) {
            activityRequest =
                ServiceCaseActivityRequestModel(mcId, AppUtils.subtractDays(Date(), 30), todayDate)
            binding.spinner.setSelection(2)
        } else if (todayId == 3) {
            activityRequest = ServiceCaseActivityRequestModel(mcId, fromDate, toDate)
            binding.spinner.setSelection(3)
        }
        // Registered after the binding and adapter exist, because both observers use them.
        observeViewModel()
        return binding.root
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Selections from a view with any other id are ignored.
        if (parent != null && parent.id == R.id.spinnerActToday) {
            selectedRange = parent.selectedItem.toString()

            // These strings must stay identical to the rangeOptions entries, or a selection falls
            // through without loading.
            when (selectedRange) {
                "Today" -> {
                    todayId = 0
                    activityRequest = ServiceCaseActivityRequestModel(mcId, todayDate, todayDate)
                    loadActivities(activityRequest)
                }

                "Last 7 Days" -> {
                    todayId = 1
                    activityRequest =
                        ServiceCaseActivityRequestModel(mcId, sevenDaysAgo, todayDate)
                    loadActivities(activityRequest)
                }

                "Last 30 Days" -> {
                    todayId = 2
                    activityRequest = ServiceCaseActivityRequestModel(
                        mcId, AppUtils.subtractDays(Date(), 30), todayDate
                    )
                    loadActivities(activityRequest)
                }

                "Custom Range" -> {
                    todayId = 3
                    // Nothing loads until the dialog's apply button is pressed. Until then
                    // activityRequest keeps its previous range.
                    showDateRangeDialog()
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
