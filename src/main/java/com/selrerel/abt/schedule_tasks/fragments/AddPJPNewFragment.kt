/*
 * Lets a user build day plans (PJP) in a bottom sheet, gather them in a list on the main screen
 * and submit them, in a mode set by the pjpPage argument: add, edit or assign. Spinner choices in
 * the sheet drive the form: picking a tour plan type rebuilds the route, manager, sub-type,
 * objective and venue controls, and those choices load client outlets from AddPJPViewModel when
 * online or from AppDatabase when offline. Each sheet submit turns the form into
 * AgentDayPlanSubmit objects in submitPlans, checks them, fills in defaults and appends them to
 * submittedPlans. The main submit button then sends submittedPlans for submitUserId. Listeners
 * write shared state into fragment fields and buildSubmitPlan reads it, so showAddPJPBottomSheet
 * must bind the sheet before any spinner callback or submit runs; results return through observers
 * on the two view models.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import aj.AppConstants
import util.AppUtils
import aj.DatePickerUtils
import aj.DateUtils
import aj.MultiSelectDialog
import aj.NetworkHelper
import bh.Resource
import android.app.TimePickerDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import bj.DropdownItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.beans.AgentScheduleTasksModel
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.retailer.model.AgentDayPanVenueModel
import com.selrerel.abt.retailer.model.AgentDayPlanManagers
import com.selrerel.abt.retailer.model.AgentDayPlanObjectiveModel
import com.selrerel.abt.retailer.model.AgentDayPlanResponse
import com.selrerel.abt.retailer.model.AgentDayPlanRoutes
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit
import com.selrerel.abt.retailer.model.AgentTourPlanModel
import com.selrerel.abt.retailer.model.ManagerAgentDayTourPlanModel
import com.selrerel.abt.retailer.model.ObjectiveModel
import com.selrerel.abt.retailer.model.OutletNamesForTypesModel
import com.selrerel.abt.retailer.model.SubmitManagerAgentDayTourPlanModel
import com.selrerel.abt.schedule_tasks.model.CallTypeModel
import com.selrerel.abt.schedule_tasks.model.GetPJPDashboardBaseResponse
import com.selrerel.abt.schedule_tasks.viewModel.AddPJPViewModel
import com.selrerel.abt.schedule_tasks.viewModel.ApprovePJPViewModel
import fi.AppDatabase
import ii.SubmittedPlansAdapter
import ii.TicketListAdapter
import `in`.newtel.abt.onthego.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jl.AppLogger
import kotlinx.coroutines.launch
import pl.utkala.searchablespinner.SearchableSpinner
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import ze.AddPJPBottomSheetBinding
import ze.FragmentAddPjpBinding
import ze.PjpPreviewBinding

/**
 * Serves as the click listener for the screen, as the selection listener for most spinners in the
 * sheet (onItemSelected tells them apart by view id), and as the listener handed to
 * SubmittedPlansAdapter.
 */
class AddPJPNewFragment :
    BaseFragment(),
    View.OnClickListener,
    AdapterView.OnItemSelectedListener,
    SubmittedPlansAdapter.Listener {
    companion object {}

    /**
     * Formats the device's current date for the first day-plan request of each sheet; later
     * requests use whatever text the date field holds.
     */
    private val dateFormatter by lazy { SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH) }

    private val approvePJPViewModel: ApprovePJPViewModel by viewModels()
    private val addPJPViewModel: AddPJPViewModel by viewModels()

    private lateinit var binding: FragmentAddPjpBinding
    internal lateinit var bottomSheetBinding: AddPJPBottomSheetBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * 0 while the user spinner is on All Users and 1 once a specific agent is picked; only the
     * user spinner's listener writes it.
     */
    private var selectedUserMode = 0
    /**
     * Agent the plans are made for on the edit and assign pages; the edit page fills it from the
     * stored tour plan, otherwise the user spinner sets it, and its All Users entry sets it to
     * mcId.
     */
    internal var selectedUserId = ""
    internal var selectedAgentName: String? = ""
    private var fromDate = ""
    /**
     * Captured once when the fragment is created; buildSubmitPlan compares plan dates against this
     * value and, with the creation flag on, writes it in as the plan date.
     */
    private var todayDate: String = AppUtils.getCurrentDate()
    private var monthEndDate: String = ""
    private var currentYear = 0
    private var currentMonth = 0
    /**
     * Id and name of the logged-in user, read from shared preferences in onViewCreated; plans on
     * the add page are made for this user, and the success preview shows this name.
     */
    internal var mcId = ""
    internal var mcName = ""
    private val monthNames = arrayOf(
        "January", "February", "March", "April", "May", "June", "July",
        "August", "September", "October", "November", "December"
    )
    /**
     * Rebuilt each time the sheet is shown, with a header at index 0; onItemSelected matches the
     * two real entries by their text.
     */
    private var visitTypes = ArrayList<String>()
    /**
     * Date and time text saved at the last sheet submit and written back into the fields when a
     * new sheet opens.
     */
    private var dateText: String = ""
    private var timeText: String = ""
    private var moduleId = 0
    private var titleName: String? = ""
    private var parentId = ""
    private var roleId: Int = 0
    private var assignRoleId: Int = 0
    /**
     * Settings flags from shared preferences, where 1 turns a flag on: approval sets the default
     * status of new add-page plans, creation fixes weekday plan dates and locks the date field,
     * and unplanned gives status 1 to plans dated today.
     */
    private var pjpApprovalFlag = 0
    private var pjpCreationFlag = 0
    private var unplannedPjpFlag = 0
    private var submitUserId = ""
    /**
     * Mode of the screen, taken from the fragment arguments; the code compares it with "add",
     * "edit" and "assign", and showAddPJPBottomSheet handles any value other than add or edit as
     * assign.
     */
    internal var pjpPage: String = ""
    /**
     * Names taken from the edited plan, used to preselect the type, route, manager and sub-type
     * spinners by matching their text.
     */
    private var managerName = ""
    private var planTypeName = ""
    private var routeName = ""
    private var selectedOutletTypeName: String? = null
    private var outletSubTypeName = ""
    private var visitTypeName = ""
    private var taskTypeName = ""
    private var remark: String = ""
    private var planDate: String = ""
    /**
     * Codes picked in the call type and visit type spinners; 0 means nothing is picked yet, and
     * the sheet submit copies these values only into plans that still hold 0.
     */
    private var visitType = 0
    private var taskType = 0
    /**
     * Copied from the chosen tour plan; a value of 1 switches the form to client selection, and
     * buildSubmitPlan handles 4 separately when it sets the outlet type.
     */
    private var taskCreationType: Int? = 0
    private var outletTypeSelection: Int? = 0
    /**
     * Becomes 1 after the first route pick; from then on, each new route pick on the assign page
     * also clears the chosen clients.
     */
    private var routeSelectedFlag = 0
    private var outletSubType: String? = ""
    /**
     * Working plans built from the current sheet; each client selection or sheet submit clears and
     * rebuilds this list.
     */
    internal var submitPlans = mutableListOf<AgentDayPlanSubmit>()
    /**
     * Plans gathered across sheet submits and shown in rvPlans; the main submit button sends this
     * list.
     */
    private var submittedPlans = mutableListOf<AgentDayPlanSubmit>()

    /**
     * Plan being edited, read from shared preferences on the edit page; it stays null on the other
     * pages.
     */
    private var managerTourPlan: ManagerAgentDayTourPlanModel? = null
    private var routeList: MutableList<AgentDayPlanRoutes> = mutableListOf()
    private var managerList: MutableList<AgentDayPlanManagers> = mutableListOf()
    private val venueList: MutableList<AgentDayPanVenueModel> = mutableListOf()
    /**
     * Outlets already on the edited plan, rebuilt from managerTourPlan.taskOutlets and marked as
     * selected in the client picker; this class never reassigns the list, it only clears it and
     * adds to it.
     */
    private var outletNamesList: ArrayList<OutletNamesForTypesModel>? = ArrayList()
    private val callTypes: MutableList<CallTypeModel> = mutableListOf()
    /**
     * Outlet type id picked in the sub-type spinner; buildSubmitPlan uses it when the plan's
     * outletTypeSelection is 1.
     */
    private var outletTypeId: Int? = null
    internal var leadValue: Int? = 0
    /**
     * Becomes 1 when the assign page opens before any user is chosen; after that, setupTypeSpinner
     * hides the sheet sections instead of prefilling them. Nothing in this class sets it back to
     * 0.
     */
    private var initFlag = 0
    private var venueName = ""
    /**
     * Comma-separated names of the chosen clients; the sheet submit rejects a client-based plan
     * while this text is empty.
     */
    private var clientNames = ""
    private val calendar = Calendar.getInstance(TimeZone.getDefault())
    private val dashboardData = ArrayList<GetPJPDashboardBaseResponse.Data>()
    /**
     * Id of the plan being edited; buildSubmitPlan copies it into each plan it builds on the edit
     * page.
     */
    private var editPlanId = 0

    /**
     * Last known network location and its resolved address, filled in onCreateView when a location
     * exists; otherwise they stay 0.0 and empty.
     */
    internal var latitude: Double = 0.0
    internal var longitude: Double = 0.0
    internal var currentAddress: String = ""
    private var selectedVenueName = ""
    /**
     * Current route and manager picks; each stays null while its spinner shows the header, because
     * position 0 maps to index -1 and getOrNull returns null.
     */
    private var selectedRoute: AgentDayPlanRoutes? = null
    private var selectedManager: AgentDayPlanManagers? = null
    /**
     * Outlets offered in the client picker; each online or offline outlet load replaces the list,
     * and every client reset sets it to null.
     */
    internal var clientsList: List<OutletNamesForTypesModel>? = null
    internal var selectedOutlets: List<DropdownItem>? = null
    /**
     * The sheet's user picker, bound in showAddPJPBottomSheet; only the assign page shows its row.
     */
    private lateinit var userSpinner: SearchableSpinner

    /**
     * Agents returned for the logged-in user, minus the user's own entry; they fill the user
     * spinner.
     */
    private val managersList: MutableList<ManagerAgentsModel> = mutableListOf()
    /**
     * Tour plan types from the latest day-plan response or from the offline database; the type
     * spinner lists them after a header, so spinner position n selects tourPlans[n - 1].
     */
    private var tourPlans = mutableListOf<AgentTourPlanModel>()
    private var selectedTourPlan: AgentTourPlanModel? = null
    private var selectedObjective: AgentDayPlanObjectiveModel? = null
    /**
     * dialogShownFlag stops the success preview from opening twice for one submit;
     * submitClickedFlag becomes 1 once the main submit button is pressed.
     */
    private var dialogShownFlag = 0
    private var submitClickedFlag = 0
    private var submittedAdapter: SubmittedPlansAdapter? = null

    /**
     * Required by View.OnClickListener; the buttons here get their own lambdas or method
     * references instead.
     */
    override fun onClick(p0: View?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddPjpBinding.inflate(inflater, container, false)

        // Without location permission, getLastKnownLocation throws SecurityException; the catch
        // below lets the screen open anyway, without a location.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val lastKnownLocation: Location? =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            // Runs only when a location came back, so latitude, longitude and address always
            // change together.
            if (lastKnownLocation != null) {
                AppLogger.info("LOC by Network")
                latitude = lastKnownLocation.latitude
                longitude = lastKnownLocation.longitude

                currentAddress = AddressResolver.getCompleteAddressString(activity, latitude, longitude)
                AppLogger.debug("getViewId: address $currentAddress")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        val bundle = arguments
        if (bundle != null) {
            titleName = bundle.getString("titleName")
            moduleId = bundle.getInt("moduleId")
            // A missing argument turns into the text "null" here, which matches no page name, so
            // showAddPJPBottomSheet takes its assign branch.
            pjpPage = bundle.getString("pjpPage").toString()
            val activity = activity as AppCompatActivity
            val actionBar = activity.supportActionBar
            actionBar?.title = titleName
            AppLogger.debug("onViewCreated ")
        }
        // Created before the sheet so that a sheet submit can attach it to rvPlans.
        submittedAdapter = SubmittedPlansAdapter(this)
        // Read here as well as in onViewCreated because showAddPJPBottomSheet checks this flag and
        // runs before onViewCreated.
        pjpCreationFlag = AppUtils.getSharedPrefIntData(activity, AppConstants.PJP_CREATION).toInt()
        // The sheet opens along with the screen; on the edit page this call also loads
        // managerTourPlan, which the day-plan request below needs.
        showAddPJPBottomSheet()

        // Open the bottom sheet for adding another plan
        binding.fabAdd.setOnClickListener {
            onAddClick(it)
        }

        // Submit the collected plans
        binding.btnSubmit.setOnClickListener {
            // Records that the main submit happened and re-arms the preview, so the coming submit
            // response opens it.
            submitClickedFlag = 1
            dialogShownFlag = 0
            // Sends every plan gathered in submittedPlans, not only those from the last sheet, for
            // the user chosen at the most recent sheet submit.
            addPJPViewModel.submitPlans(submittedPlans, submitUserId)
        }

        // Registered once per view; the sheet observers are registered again with each sheet show
        // instead.
        observeRouteOutlets()
        observeSubmitResult()

        // Only the edit page has set managerTourPlan by this point; its plan date, held as a
        // number in text form, is formatted and used to load that day's plan data.
        managerTourPlan?.planDate?.let { AppUtils.formatIsoDate(it.toLong()) }?.let { fromDate ->
            addPJPViewModel.getAgentDayPlan(fromDate)
        }
        return binding.root
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // Each spinner set up in this class holds a header label at position 0, so every branch
        // below turns position p2 into list index p2 - 1.
        if (p0?.id == R.id.spinnerVenue) {
            if (p2 > 0) {
                // Example: picking position 2 takes venueList[1]; picking the header at 0 keeps
                // the previous venue name.
                selectedVenueName = venueList[p2 - 1].venueName
            }
        }
        if (p0?.id == R.id.subType) {
            // A new sub-type clears the chosen clients, the objective and the venue text.
            resetClientSelection()
            // Position 0 gives index -1, so subType is null and the outlet request below receives
            // an empty id list.
            val subType = selectedTourPlan?.outletTypes?.getOrNull(p2 - 1)

            selectedOutletTypeName = subType?.outletTypeName
            outletTypeId = subType?.outletTypeId
            var showClientBox = false

            if (taskCreationType == 1) {
                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    // Sends only the chosen sub-type's id; its name is included only when its
                    // outletType is 8, otherwise an empty string goes. The result arrives in
                    // observeRouteOutlets.
                    addPJPViewModel.getRouteOutlets(
                        listOfNotNull(subType?.outletTypeId),
                        if (subType?.outletType == 8) {
                            selectedTourPlan?.outletTypes?.getOrNull(p2 - 1)?.outletTypeName
                        } else {
                            ""
                        },
                        selectedRoute?.routeId?.toInt() ?: 0,
                        leadValue
                    )
                } else {
                    // Offline, LoadOfflineClientsLambda is launched in the fragment's lifecycle
                    // scope with the sub-type and this fragment.
                    lifecycleScope.launch(block = LoadOfflineClientsLambda(subType, this@AddPJPNewFragment))
                }
                // Set in both the online and the offline case, so the client box appears before
                // any outlets arrive; updateClientsView hides it again if the list comes back
                // empty.
                showClientBox = true
            } else {
                // Without client selection the plan may need an objective and a venue
                val objectiveList = if (selectedTourPlan?.isObjective == 1) {
                    selectedTourPlan?.tourPlanObjectives?.map { it.objectiveName }
                } else {
                    null
                }
                setupObjectiveSpinner(objectiveList)
                updateVenueVisibility()
            }
            bottomSheetBinding.textInputClientNames.visibility =
                if (showClientBox) View.VISIBLE else View.GONE
            outletSubType = subType?.outletTypeName
            outletSubType = subType?.outletTypeName
        }
        if (p0?.id == R.id.spinnerObjective) {
            // Clears the old pick first, so choosing the header leaves selectedObjective null.
            resetObjectiveSelection()

            val objectives = selectedTourPlan?.tourPlanObjectives

            val selectedObjectiveIndex = p2 - 1
            val selectedObjectiveModel = objectives?.getOrNull(selectedObjectiveIndex)

            selectedObjective = selectedObjectiveModel
        }

        if (p0?.id == R.id.spnCallType) {
            if (p2 > 0) {
                // Position - 1 indexes callTypes, which follows the spinner order built in
                // observeManagersAndCallTypes; settingsId must be non-null, or !! throws.
                taskTypeName = callTypes[p2 - 1].taskValue.toString()
                taskType = callTypes[p2 - 1].settingsId!!
            }
        }

        if (p0?.id == R.id.spnVisitType) {
            if (p2 > 0) {
                // Matched by text against the entries added in showAddPJPBottomSheet: "telephonic"
                // gives 1, "InPerson" gives 2, and any other text keeps the previous code.
                visitTypeName = p0.selectedItem.toString()

                if (visitTypeName == "telephonic") {
                    visitType = 1
                } else if (visitTypeName == "InPerson") {
                    visitType = 2
                }
            }
        }

        // on selected type from bottom sheet
        if (p0?.id == R.id.type) {
            // Clears the previous plan and everything that depends on it before the new plan's
            // flags are read.
            resetTourPlanSelection()
            // Position 0 (the header) gives null, and the null lists passed below then hide the
            // route, manager and sub-type rows.
            val model = tourPlans.getOrNull(p2 - 1)
            selectedTourPlan = model
            taskCreationType = model?.taskCreationType
            leadValue = model?.lead
            outletTypeSelection = model?.outletTypeSelection

            if (model?.remarks == 1) {
                bottomSheetBinding.edRemarks.visibility = View.VISIBLE
            } else {
                bottomSheetBinding.edRemarks.visibility = View.GONE
            }

            // Update if routes are visible
            val routeNames =
                if (selectedTourPlan?.isRoute == 1) {
                    routeList.map { it.routeName }
                } else {
                    null
                }
            setupRouteSpinner(routeNames)

            // Update if managers are visible
            val managerNames =
                if (selectedTourPlan?.isManager == 1) {
                    managerList.map { it.name }
                } else {
                    null
                }
            setupManagerSpinner(managerNames)

            // Update if sub types are visible
            val subTypes = selectedTourPlan?.let { plan ->
                if (plan.outletTypeSelection == 1) {
                    plan.outletTypes?.map { it.outletTypeName }
                } else null
            }
            setupSubTypeSpinner(subTypes)

            // For any plan except "Outlet Visit" that has venues and isVenue set, the venue
            // spinner replaces the free-text venue field; "Venue Visit" also turns the remarks
            // field on.
            if (selectedTourPlan?.planName != "Outlet Visit") {
                if (venueList.isNotEmpty() && selectedTourPlan?.isVenue == 1) {
                    bottomSheetBinding.textInputVenue.visibility = View.GONE
                    bottomSheetBinding.rootSpinnerVenue.visibility = View.VISIBLE
                } else {
                    bottomSheetBinding.rootSpinnerVenue.visibility = View.GONE
                }
            } else {
                bottomSheetBinding.rootSpinnerVenue.visibility = View.GONE
            }
            if (selectedTourPlan?.planName == "Venue Visit") {
                if (venueList.isNotEmpty() && selectedTourPlan?.isVenue == 1) {
                    bottomSheetBinding.textInputVenue.visibility = View.GONE
                    bottomSheetBinding.rootSpinnerVenue.visibility = View.VISIBLE
                    bottomSheetBinding.rootRemarks.visibility = View.VISIBLE
                    bottomSheetBinding.edRemarks.visibility = View.VISIBLE
                }
            }

            // The call type and visit type rows follow the plan's isTaskType and isVisitType
            // flags.
            if (selectedTourPlan?.isTaskType == 1) {
                bottomSheetBinding.rootCallType.visibility = View.VISIBLE
                bottomSheetBinding.tvCallType.visibility = View.VISIBLE
            } else {
                bottomSheetBinding.rootCallType.visibility = View.GONE
                bottomSheetBinding.tvCallType.visibility = View.GONE
            }
            if (selectedTourPlan?.isVisitType == 1) {
                bottomSheetBinding.tvVisitType.visibility = View.VISIBLE
                bottomSheetBinding.rootVisitType.visibility = View.VISIBLE
            } else {
                bottomSheetBinding.tvVisitType.visibility = View.GONE
                bottomSheetBinding.rootVisitType.visibility = View.GONE
            }
        }

        if (p0?.id == R.id.route) {
            // resetRouteSelection reads routeSelectedFlag before it is set below, so the first
            // route pick keeps the chosen clients and later picks on the assign page clear them.
            resetRouteSelection()
            routeSelectedFlag = 1

            // The header position gives a null route, which the outlet request below turns into
            // route id 0.
            selectedRoute = routeList.getOrNull(p2 - 1)

            if (selectedTourPlan?.taskCreationType == 1) {
                // Online, the request gets all of the plan's outlet type ids; offline, the lookup
                // reads outletTypeIds[0], so it expects the plan to have at least one outlet type.
                val outletTypeIds = selectedTourPlan?.outletTypes?.map { it.outletTypeId }
                if (outletTypeIds != null) {
                    if (AppUtils.isNetworkAvailable(requireActivity())) {
                        addPJPViewModel.getRouteOutlets(
                            outletTypeIds,
                            "",
                            if (selectedRoute?.routeId != null) selectedRoute?.routeId?.toInt()
                                ?: 0 else 0,
                            leadValue
                        )
                    } else {
                        // Offline: read the clients from the local database
                        lifecycleScope.launch {
                            val workManagerList = fetchOutletNames(outletTypeIds[0], leadValue)
                            clientsList = workManagerList
                            AppLogger.debug("clients list is offline ${clientsList?.size}")

                            updateClientsView()
                            AppLogger.debug("clients list  size offline ==>  ${clientsList?.size}")
                        }
                    }
                }
            } else {
                // Plans without client selection hide the client box and offer a venue and
                // objectives instead.
                bottomSheetBinding.textInputClientNames.visibility = View.GONE
                updateVenueVisibility()
                val objectiveList = if (selectedTourPlan?.isObjective == 1) {
                    selectedTourPlan?.tourPlanObjectives?.map { it.objectiveName }
                } else {
                    null
                }
                setupObjectiveSpinner(objectiveList)
            }
        }

        if (p0?.id == R.id.manager) {
            // Clears the previous manager together with the chosen clients.
            resetManagerSelection()

            selectedManager = managerList.getOrNull(p2 - 1)

            // Reloads clients for the plan's outlet types with the current route, so a manager
            // change refreshes the client list the same way a route change does.
            if (selectedTourPlan?.taskCreationType == 1) {
                val outletTypeIds = selectedTourPlan?.outletTypes?.map { it.outletTypeId }

                if (outletTypeIds != null) {
                    if (AppUtils.isNetworkAvailable(requireActivity())) {
                        addPJPViewModel.getRouteOutlets(
                            outletTypeIds,
                            "",
                            selectedRoute?.routeId?.toInt() ?: 0,
                            leadValue
                        )
                    } else {
                        // Offline: read the clients from the local database
                        lifecycleScope.launch {
                            val workManagerList = fetchOutletNames(outletTypeIds[0], leadValue)
                            clientsList = workManagerList
                            AppLogger.debug("clients list is offline ${clientsList?.size}")

                            updateClientsView()
                            AppLogger.debug("clients list  size offline ==>  ${clientsList?.size}")
                        }
                    }
                }
            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Identity and flags come from shared preferences; roleId is read here, after onCreateView
        // has already shown the first sheet.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        roleId = AppUtils.getSharedPrefIntData(requireActivity(), "roleId").toInt()
        pjpApprovalFlag = AppUtils.getSharedPrefIntData(activity, AppConstants.PJP_APPROVAL).toInt()
        pjpCreationFlag = AppUtils.getSharedPrefIntData(activity, AppConstants.PJP_CREATION).toInt()
        unplannedPjpFlag = AppUtils.getSharedPrefIntData(activity, AppConstants.UNPLANNED_PJP).toInt()

        parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")
        // The user's agents and the call types of the user's company, now that their ids are read
        fetchManagerAgents(mcId)
        fetchParentAgents(parentId)

        // Calendar.MONTH counts from zero, hence the + 1; the month is not zero-padded, so month
        // index 2 becomes "-3-01".
        currentYear = calendar.get(Calendar.YEAR)
        currentMonth = calendar.get(Calendar.MONTH)
        fromDate = "$currentYear-${currentMonth + 1}-01"
        monthEndDate = "$currentYear-${currentMonth + 1}-31"

        val monthName = SimpleDateFormat("MMMM")
        calendar.set(Calendar.MONTH, currentMonth)
    }

    /**
     * Checks every plan against the requirements of the tour plan selected now, not a plan stored
     * on the item; with no tour plan selected, no plan counts as empty.
     */
    private fun hasEmptySubmission(submitPlans: List<AgentDayPlanSubmit>): Boolean {
        AppLogger.debug("size is " + submitPlans.size)
        return submitPlans.any { item ->
            AppLogger.debug("item objective ${item.objectives?.size} venue is ${item.venue}")
            val planId = selectedTourPlan
            // Example: with isObjective 1 and isVenue 0, a plan with no objectives makes this
            // true, whatever its venue.
            val isEmptyOrNot = planId?.let { plan ->
                (plan.isObjective == 1 && item.objectives.isNullOrEmpty()) ||
                        (plan.isVenue == 1 && item.venue.isNullOrEmpty())
            } == true
            if (isEmptyOrNot) {
                AppLogger.debug("isEmptyOrNot true")
            }
            isEmptyOrNot
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Clears the client chips and the working plans together, so the two stay in step.
     */
    private fun clearBottomSheetList() {
        bottomSheetBinding.rvClients.adapter = null
        submitPlans.clear()
    }

    /**
     * Called by TicketListAdapter with its current per-client plans; each becomes a fresh base
     * plan from buildSubmitPlan that takes the client's outlets, venue, venue id and objectives,
     * plus the remark from the sheet.
     */
    private fun updateSelectedPlans(it: List<AgentDayPlanSubmit>) {
        if (!submitPlans.isNullOrEmpty()) {
            submitPlans.clear()
        }
        AppLogger.debug("selectedPlans ${it.size}")
        if (!it.isNullOrEmpty()) {
            it.forEach { selectedPlan ->
                val submitPlan = buildSubmitPlan()
                submitPlan.selectOutlets = selectedPlan.selectOutlets
                submitPlan.venue = selectedPlan.venue
                submitPlan.venueId = selectedPlan.venueId
                submitPlan.objectives = selectedPlan.objectives
                submitPlan.remark = bottomSheetBinding.edRemarks.text.toString()
                remark = bottomSheetBinding.edRemarks.text.toString()
                submitPlans.add(submitPlan)
            }
        }
    }

    // Used when a manager is selected
    private fun resetManagerSelection() {
        selectedManager = null
        resetClientSelection()
    }

    // Used when an objective is selected
    private fun resetObjectiveSelection() {
        selectedObjective = null
    }

    // Used when a route is selected
    private fun resetRouteSelection() {
        selectedRoute = null
        // Clients are cleared here only on the assign page, and only after a route has been picked
        // once.
        if (pjpPage == "assign" && routeSelectedFlag == 1) {
            resetClientSelection()
        }
    }

    /**
     * Every other reset calls this one, so a change of type, sub-type, manager, or route on the
     * assign page drops the chosen clients, objective and venue text together.
     */
    private fun resetClientSelection() {
        clearBottomSheetList()
        clientsList = null
        outletSubType = ""

        // Hide Clients section
        bottomSheetBinding.textInputClientNames.isVisible = false
        bottomSheetBinding.edVenue.setText("")
        resetObjectiveSelection()
        clearBottomSheetList()
        // Hide Venue and Objective sections
        bottomSheetBinding.textInputVenue.isVisible = false
        bottomSheetBinding.rootSpinnerObjective.isVisible = false
    }

    private fun resetTourPlanSelection() {
        selectedTourPlan = null
        resetClientSelection()
    }

    /**
     * Tapping the clients field does nothing until clientsList has loaded.
     */
    private fun setupButtonListeners() {
        bottomSheetBinding.edClients.setOnClickListener { view ->
            clientsList?.let {
                this.showClientPicker(it)
            }
        }
        bottomSheetBinding.btnSubmit.setOnClickListener(this::onSubmitButtonClick)
    }

    /**
     * Builds the working plans when no client box is shown, checks them, then either appends them
     * to the main list (online) or hands them to offline storage.
     */
    private fun onSubmitButtonClick(view: View) {
        var isEmptyOrNot = false
        // Saved so the next sheet opens with the same date and time.
        dateText = bottomSheetBinding.edDate.text.toString()
        timeText = bottomSheetBinding.edTime.text.toString()
        if (pjpPage != "assign") {
            // With the client box visible, submitPlans already holds one plan per chosen client,
            // built by onClientsSelected or updateSelectedPlans.
            if (bottomSheetBinding.textInputClientNames.isVisible) {
                // Plans were already built from the selected clients
            } else {
                // Builds exactly one plan here. The venue field, objective spinner and venue
                // spinner add data only when they are visible, and the venue spinner's name wins
                // over the typed venue because it is applied last.
                val submitPlan = buildSubmitPlan()
                if (!submitPlans.isNullOrEmpty()) {
                    submitPlans.clear()
                }
                if (bottomSheetBinding.textInputVenue.isVisible) {
                    submitPlan.venue = bottomSheetBinding.edVenue.text.toString()
                    venueName = bottomSheetBinding.edVenue.text.toString()
                }
                if (bottomSheetBinding.rootSpinnerObjective.isVisible) {
                    val submitObjective = ObjectiveModel().apply {
                        objectiveId = selectedObjective?.objectiveId
                        objectiveName = selectedObjective?.objectiveName
                    }
                    submitPlan.objectives = listOf(submitObjective)
                }
                if (bottomSheetBinding.rootSpinnerVenue.isVisible) {
                    submitPlan.venue = selectedVenueName
                }
                submitPlan.remark = bottomSheetBinding.edRemarks.text.toString()
                remark = bottomSheetBinding.edRemarks.text.toString()
                submitPlans.add(submitPlan)
            }
        } else {
            // The assign page only warns when no user is chosen; the checks below still run.
            if (userSpinner.selectedItemPosition == 0) {
                AppUtils.showSnackBar(
                    bottomSheetBinding.layoutAddPjp,
                    "Please select Users"
                )
            }
        }

        // The checks run in this order and stop at the first failure, each showing its own
        // message.
        if (bottomSheetBinding.edDate.text.toString().isEmpty()) {
            AppUtils.showToast(
                context,
                "Please select Date"
            )
        } else if (bottomSheetBinding.type.selectedItemPosition == 0) {
            AppUtils.showToast(
                context,
                "Please select Type"
            )
        } else if (bottomSheetBinding.subType.selectedItemPosition == 0 &&
            selectedTourPlan?.outletTypeSelection == 1
        ) {
            AppUtils.showToast(
                context,
                "Please select Sub Type"
            )
        } else if (selectedTourPlan?.taskCreationType == 1 && clientNames.isEmpty()) {
            // clientNames is set only when clients are picked or prefilled for editing, so a
            // client-based plan cannot get past this check without a selection.
            AppUtils.showSnackBar(
                bottomSheetBinding.edClients,
                "Please add at least one Client"
            )
        } else if (selectedTourPlan?.isVisitType == 1 &&
            bottomSheetBinding.spnVisitType.selectedItemPosition == 0
        ) {
            AppUtils.showToast(
                context,
                "Please select Visit Type"
            )
        } else if (submitPlans.isEmpty()) {
            // Only the add page shows a message for an empty list; on other pages the submit just
            // stops here.
            if (pjpPage == "add") {
                AppUtils.showSnackBar(
                    bottomSheetBinding.edClients,
                    "Please add at client on PJP"
                )
            }
        } else {
            isEmptyOrNot = hasEmptySubmission(submitPlans)
            if (isEmptyOrNot) {
                AppUtils.showToast(
                    context,
                    "Please select all required Objective and Venue"
                )
            } else {
                // Each default below fills only plans that still hold the empty or zero value, so
                // values already set on a plan are kept.
                submitPlans.filter { it.remark == "" }.forEach {
                    it.remark = bottomSheetBinding.edRemarks.text.toString()
                }
                submitPlans.filter { it.taskType == 0 }.forEach {
                    it.taskType = taskType
                }
                submitPlans.filter { it.taskTypeName == "" }.forEach {
                    it.taskTypeName = taskTypeName
                }
                submitPlans.filter { it.visitTypeName == "" }.forEach {
                    it.visitTypeName = visitTypeName
                }
                submitPlans.filter { it.visitType == 0 }.forEach {
                    it.visitType = visitType
                }
                remark = bottomSheetBinding.edRemarks.text.toString()
                AppLogger.debug("submitted data $submitPlans")

                // Chosen at each sheet submit; the main submit button later sends submittedPlans
                // for whichever user was chosen last.
                submitUserId = if (pjpPage == "edit" || pjpPage == "assign") {
                    selectedUserId
                } else {
                    mcId
                }
                // Online, nothing is sent yet: the plans join submittedPlans and stay in the list
                // for review until the main submit button is pressed.
                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    // Dismiss the bottom sheet dialog
                    bottomSheetDialog.dismiss()

                    submittedPlans.addAll(submitPlans)

                    binding.rvPlans.adapter = submittedAdapter
                    submittedAdapter?.updatePlans(submittedPlans)
                } else {
                    // Offline: keep the plans in the local database
                    lifecycleScope.launch {
                        // SaveOfflinePjpLambda is invoked with the coroutine scope, and the sheet
                        // closes only after it returns.
                        SaveOfflinePjpLambda(this@AddPJPNewFragment)(this)
                        bottomSheetDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Builds one plan from the sheet's date and time and the fragment's current picks; callers add
     * client, venue, objective and remark data afterwards.
     */
    private fun buildSubmitPlan(): AgentDayPlanSubmit {
        val submitPlan = AgentDayPlanSubmit()
        var selectedDate = bottomSheetBinding.edDate.text.toString()
        val selectedTime = bottomSheetBinding.edTime.text.toString()
        // An empty date field falls back to the current date from AppUtils.
        if (selectedDate.isEmpty()) {
            selectedDate = AppUtils.getCurrentDate()
        }
        submitPlan.planDate = selectedDate
        planDate = selectedDate
        if (pjpPage == "add") {
            submitPlan.adminId = parentId
            // The time is stored with the plan date as "<date> <time>", or left empty when no time
            // was picked; only the add page sets time, call type, visit type and status here.
            submitPlan.planTimeString = if (selectedTime.isEmpty()) "" else submitPlan.planDate + " " + selectedTime
            submitPlan.taskType = taskType
            submitPlan.taskTypeName = taskTypeName
            submitPlan.visitType = visitType
            submitPlan.visitTypeName = visitTypeName
            // Status starts at 1 when the approval flag is on and 0 otherwise; the unplanned flag
            // raises a plan dated today to 1.
            submitPlan.status = if (pjpApprovalFlag == 1) 1 else 0
            // Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so MONDAY..FRIDAY covers
            // the values 2 to 6.
            val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            // On weekdays with frozen PJP creation the plan is for today
            if (pjpCreationFlag == 1 && today in Calendar.MONDAY..Calendar.FRIDAY) {
                submitPlan.planDate = todayDate
            }
            // Checked after the weekday override, so with both flags on, every weekday plan gets
            // status 1.
            if (unplannedPjpFlag == 1 && submitPlan.planDate == todayDate) {
                submitPlan.status = 1
            }
        }
        // Other pages make plans for the chosen agent, convert a date held as "dd MMM yy" (no "-"
        // in it) to "yyyy-MM-dd", and set status 1.
        if (pjpPage != "edit" && pjpPage != "assign") {
            submitPlan.agentName = mcName
            submitPlan.agentId = mcId
        } else {
            submitPlan.agentName = selectedAgentName
            submitPlan.agentId = selectedUserId
            if (!submitPlan.planDate.isNullOrEmpty() && !submitPlan.planDate.contains("-")) {
                val dateFormatprev = SimpleDateFormat("dd MMM yy")
                val date: Date = dateFormatprev.parse(submitPlan.planDate)
                submitPlan.planDate = SimpleDateFormat("yyyy-MM-dd").format(date)
            }
            submitPlan.status = 1
        }
        if (pjpPage == "edit") {
            submitPlan.id = editPlanId
        }
        // For taskCreationType 4, the outlet type comes from the plan's first outlet type when
        // selection is 0, and from the sub-type spinner when selection is 1; other types leave it
        // unset.
        val plan = selectedTourPlan
        submitPlan.planType = plan?.id
        submitPlan.planTypeName = plan?.planName
        if (plan?.taskCreationType == 4 && selectedTourPlan?.outletTypeSelection == 0) {
            val outletTypes = selectedTourPlan?.outletTypes
            if (outletTypes != null && outletTypes.isNotEmpty()) {
                submitPlan.outletTypeId = outletTypes[0].outletTypeId
            }
        } else if (selectedTourPlan?.taskCreationType == 4 && selectedTourPlan?.outletTypeSelection == 1) {
            submitPlan.outletTypeId = outletTypeId
        }
        // Route and manager are copied only when one is picked.
        selectedRoute?.let {
            submitPlan.routeId = it.routeId.toInt()
            submitPlan.routeName = it.routeName
        }
        selectedManager?.let {
            submitPlan.managerId = it.id
            submitPlan.managerName = it.name
        }
        submitPlan.taskCreationType = selectedTourPlan?.taskCreationType
        // Falls back to the plan's name when no sub-type is set, since resets leave outletSubType
        // as an empty string.
        submitPlan.outletSubType = if (!outletSubType.isNullOrEmpty()) outletSubType else selectedTourPlan?.planName
        return submitPlan
    }

    /**
     * Collapses the sheet to its remaining fields; used while the assign page has no user, both on
     * show and on each type spinner build once initFlag is 1.
     */
    private fun hideBottomSheetViews(bottomSheet: AddPJPBottomSheetBinding) {
        bottomSheet.rootRoot.visibility = View.GONE
        bottomSheet.rootManager.visibility = View.GONE
        bottomSheet.rootSubtype.visibility = View.GONE
        bottomSheet.rootPlanTime.visibility = View.GONE
        bottomSheet.textInputClientNames.visibility = View.GONE
        bottomSheet.rvClients.visibility = View.GONE
        bottomSheet.textInputVenue.visibility = View.GONE
        bottomSheet.rootPlanDetails.visibility = View.GONE
        bottomSheet.rootSpinnerObjective.visibility = View.GONE
    }

    /**
     * Reverses hideBottomSheetViews and also makes the date field visible; called on the assign
     * page once a user id is known.
     */
    private fun showBottomSheetViews(bottomSheet: AddPJPBottomSheetBinding) {
        bottomSheet.edDate.visibility = View.VISIBLE
        bottomSheet.textInputDate.visibility = View.VISIBLE
        bottomSheet.rootRoot.visibility = View.VISIBLE
        bottomSheet.rootSubtype.visibility = View.VISIBLE
        bottomSheet.rootPlanTime.visibility = View.VISIBLE
        bottomSheet.textInputClientNames.visibility = View.VISIBLE
        bottomSheet.rvClients.visibility = View.VISIBLE
        bottomSheet.textInputVenue.visibility = View.VISIBLE
        bottomSheet.rootPlanDetails.visibility = View.VISIBLE
        bottomSheet.rootSpinnerObjective.visibility = View.VISIBLE
    }

    /**
     * Starts from an empty working list. On the edit and assign pages it first rebuilds one plan
     * per outlet already on the edited plan and marks those outlets selected; the dialog's
     * callback later replaces the list through onClientsSelected.
     */
    private fun showClientPicker(clientList: List<OutletNamesForTypesModel>) {
        clearBottomSheetList()
        val dialog = MultiSelectDialog(
            requireContext(),
            "Select Clients",
            clientList
        ) { selectedList ->
            onClientsSelected(selectedList)
        }
        if (pjpPage == "edit" || pjpPage == "assign") {
            dialog.setSelectedItems(outletNamesList)
            val selectedClientIds = outletNamesList?.map { it.outletId }
            selectedOutlets = outletNamesList?.map {
                DropdownItem(it.outletId, it.outletName, false)
            }
            selectedOutlets!!.forEach { outlet ->
                val submitPlan = buildSubmitPlan()
                submitPlan.selectedOutlets = listOf(outlet.id)
                submitPlan.outletName = outlet.name
                submitPlan.venueId = 0
                submitPlan.remark = bottomSheetBinding.edRemarks.text.toString()
                remark = bottomSheetBinding.edRemarks.text.toString()
                submitPlans.add(submitPlan)
            }
            val showTicketListAdapter = TicketListAdapter(
                requireContext(),
                outletNamesList,
                selectedTourPlan
            ) {
                updateSelectedPlans(it)
            }
            bottomSheetBinding.rvClients.adapter = showTicketListAdapter
        }
        dialog.show()
    }

    /**
     * These helpers are suspend calls run inside lifecycleScope coroutines, and each goes through
     * the pjpDao of AppDatabase.
     */
    internal suspend fun saveSubmitPlans(submittedPlans: List<AgentDayPlanSubmit>) {
        AppDatabase.getInstance(requireContext()).getDatabase().pjpDao().insertSubmitPlans(submittedPlans)
    }

    internal suspend fun saveAgentSchedule(agentSchedule: AgentScheduleTasksModel) {
        AppDatabase.getInstance(requireContext()).getDatabase().pjpDao().insertScheduleTask(agentSchedule)
    }

    /**
     * Offline outlet lookup by one outlet type id and the plan's lead value.
     */
    internal suspend fun fetchOutletNames(outletTypeId: Int, leadValue: Int?): List<OutletNamesForTypesModel> {
        return AppDatabase.getInstance(requireContext()).getDatabase().pjpDao().getOutletNames(outletTypeId, leadValue)
    }

    /**
     * Offline source of tour plan types, used when the sheet opens without a network.
     */
    private suspend fun fetchTourPlans(bottomSheet: AddPJPBottomSheetBinding): List<AgentTourPlanModel> {
        return AppDatabase.getInstance(requireContext()).getDatabase().pjpDao().getTourPlans()
    }

    internal suspend fun fetchObjectiveFromDb(id: Int?): AgentDayPlanObjectiveModel {
        return AppDatabase.getInstance(requireContext()).getDatabase().pjpDao().getObjective(id)
    }

    /**
     * Replaces tour plans, routes and managers with the response's lists, then rebuilds the type
     * spinner from the new plan names.
     */
    private fun setPlanResponse(response: AgentDayPlanResponse) {
        tourPlans.clear()
        routeList.clear()
        managerList.clear()

        tourPlans.addAll(response.tourPlansList)
        routeList.addAll(response.data)
        managerList.addAll(response.managers)
        setupTypeSpinner(tourPlans.map { it.planName })

        AppLogger.debug("tourPlansList size ${response.tourPlansList.size}")
    }

    /**
     * A null list hides the client box silently; an empty list hides it and also tells the user
     * that no clients are mapped.
     */
    internal fun updateClientsView() {
        bottomSheetBinding.textInputClientNames.isVisible = !clientsList.isNullOrEmpty()
        if (clientsList?.isEmpty() == true) {
            DateUtils.showSnackbar(this.binding.constraintPjp, "No Clients mapped with you")
        }
    }

    /**
     * A null list hides the row and leaves the old adapter in place; an empty list still shows the
     * row with only the "Manager" header.
     */
    private fun setupManagerSpinner(managerNames: List<String>?) {
        val isVisible = managerNames != null
        bottomSheetBinding.rootManager.isVisible = isVisible

        if (isVisible) {
            val allList = mutableListOf<String>().apply {
                addAll(managerNames!!)
                add(0, "Manager")
            }

            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, allList).apply {
                bottomSheetBinding.manager.adapter = this
                bottomSheetBinding.manager.onItemSelectedListener = this@AddPJPNewFragment

                // getPosition matches the stored manager name exactly; a name that is not in the
                // list gives -1.
                if (pjpPage == "edit" || pjpPage == "assign") {
                    bottomSheetBinding.manager.setSelection(getPosition(managerName))
                }
            }
        }
    }

    /**
     * Position 0 is "All Users", which assigns plans to the logged-in user; position n picks
     * managerList[n - 1].
     */
    private fun setupUserSpinner(managerList: List<ManagerAgentsModel>) {
        val allList = mutableListOf<String>().apply {
            add(0, "All Users")
        }

        managerList.forEach {
            allList.add(it.name)
        }
        ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, allList).apply {
            userSpinner.adapter = this
            userSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    if (p2 == 0) {
                        selectedUserId = mcId
                        selectedUserMode = 0
                    } else {
                        selectedUserId = managerList[p2 - 1].id
                        selectedUserMode = 1
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Unlike the route and manager rows, an empty objective list hides this row as well.
     */
    private fun setupObjectiveSpinner(objectiveName: List<String>?) {
        val isVisible = !objectiveName.isNullOrEmpty()
        bottomSheetBinding.rootSpinnerObjective.isVisible = isVisible

        if (isVisible) {
            val allList =
                mutableListOf<String>().apply {
                    addAll(objectiveName!!)
                    add(0, "Objective")
                }

            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, allList).apply {
                bottomSheetBinding.spinnerObjective.adapter = this
                bottomSheetBinding.spinnerObjective.onItemSelectedListener = this@AddPJPNewFragment
            }
        }
    }

    /**
     * Route spinner; the edit and assign pages preselect the stored route name.
     */
    private fun setupRouteSpinner(routeNames: List<String>?) {
        val isVisible = routeNames != null
        bottomSheetBinding.rootRoot.isVisible = isVisible

        if (isVisible) {
            val allList =
                mutableListOf<String>().apply {
                    addAll(routeNames!!)
                    add(0, "Route")
                }

            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, allList).apply {
                bottomSheetBinding.route.adapter = this
                bottomSheetBinding.route.onItemSelectedListener = this@AddPJPNewFragment

                if (pjpPage == "edit" || pjpPage == "assign") {
                    bottomSheetBinding.route.setSelection(getPosition(routeName))
                }
            }
        }
    }

    /**
     * With sub-types, this row is filled. Without them, the plan moves straight on: it loads
     * clients for all its outlet types when taskCreationType is 1, or otherwise shows venue and
     * objectives.
     */
    private fun setupSubTypeSpinner(subTypes: List<String>?) {
        val isVisible = subTypes != null
        if (subTypes != null) {
            val allList = mutableListOf<String>().apply {
                addAll(subTypes)
                add(0, " Sub-Type")
            }

            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, allList).apply {
                bottomSheetBinding.subType.adapter = this
                bottomSheetBinding.subType.onItemSelectedListener = this@AddPJPNewFragment

                if (pjpPage == "edit" || pjpPage == "assign") {
                    bottomSheetBinding.subType.setSelection(getPosition(outletSubTypeName))
                }
            }
        } else {
            if (selectedTourPlan?.taskCreationType == 1) {
                val outletTypeId = selectedTourPlan?.outletTypes?.map { it.outletTypeId }

                if (outletTypeId != null) {
                    if (AppUtils.isNetworkAvailable(requireActivity())) {
                        addPJPViewModel.getRouteOutlets(
                            outletTypeId,
                            "",
                            selectedRoute?.routeId?.toInt() ?: 0,
                            leadValue
                        )
                    } else {
                        lifecycleScope.launch {
                            val workManagerList = fetchOutletNames(outletTypeId[0], leadValue)
                            clientsList = workManagerList
                            AppLogger.debug("clients list is offline ${clientsList?.size}")

                            updateClientsView()
                            AppLogger.debug("clients list  size offline ==>  ${clientsList?.size}")
                        }
                    }
                }
            } else {
                bottomSheetBinding.textInputClientNames.isVisible = false

                updateVenueVisibility()

                val visibleObjectives = if (selectedTourPlan?.isObjective == 1) {
                    selectedTourPlan?.tourPlanObjectives?.map { it.objectiveName }
                } else {
                    null
                }

                setupObjectiveSpinner(visibleObjectives)
            }
        }

        // Row visibility is set last, after either branch has run.
        bottomSheetBinding.rootSubtype.isVisible = isVisible
    }

    /**
     * Rebuilt with each day-plan response. While initFlag is 0, the edit and assign pages prefill
     * the sheet from managerTourPlan on every build; with initFlag 1, the sheet sections are
     * hidden instead.
     */
    private fun setupTypeSpinner(tourPlanNames: List<String>) {
        val allList = mutableListOf<String>().apply {
            addAll(tourPlanNames)
            add(0, "Type")
        }
        ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, allList).apply {
            bottomSheetBinding.type.adapter = this
            bottomSheetBinding.type.onItemSelectedListener = this@AddPJPNewFragment

            if (initFlag == 0) {
                // Set planName value if page is "edit" or "assign"
                if (pjpPage == "edit" || pjpPage == "assign") {
                    planTypeName?.let { bottomSheetBinding.type.setSelection(getPosition(it)) }
                    if (routeName == null) {
                        bottomSheetBinding.route.visibility = View.GONE
                    }
                    if (managerName == null) {
                        bottomSheetBinding.manager.visibility = View.GONE
                    }
                    // The adapter has the "Type" header at position 0
                    selectedTourPlan = tourPlans.getOrNull(this.getPosition(planTypeName) - 1)
                    if (outletSubTypeName == null) {
                        bottomSheetBinding.subType.visibility = View.GONE
                    }
                    if (!managerTourPlan?.taskOutlets.isNullOrEmpty()) {
                        bottomSheetBinding.textInputClientNames.visibility = View.VISIBLE
                    }
                    // Prefilled client names let an edited plan pass the client check in
                    // onSubmitButtonClick.
                    managerTourPlan?.taskOutlets?.joinToString(", ") {
                        it.name
                    }?.let { clientNames = it }
                    // Turns the edited plan's task outlets into picker entries so the picker can
                    // show them as selected.
                    outletNamesList?.clear()
                    if (managerTourPlan?.taskOutlets != null) {
                        managerTourPlan?.taskOutlets!!.forEach { outletName ->
                            outletNamesList?.add(
                                OutletNamesForTypesModel().apply {
                                    outletId = outletName.id
                                    this.outletName = outletName.name
                                }
                            )
                        }
                        // Show selection after list is initialized
                        if (outletNamesList != null) clientsList?.let { showClientPicker(it) }
                    }

                    // Venue text and objective come from the edited plan when present.
                    if (managerTourPlan?.venue != null) {
                        bottomSheetBinding.textInputVenue.visibility = View.VISIBLE
                        bottomSheetBinding.edVenue.setText(managerTourPlan?.venue)
                    } else {
                        bottomSheetBinding.textInputVenue.visibility = View.GONE
                    }

                    if (managerTourPlan?.objective != null) {
                        bottomSheetBinding.rootSpinnerObjective.visibility = View.VISIBLE
                        val selectedObjectiveFromManager = managerTourPlan!!.objective
                        val getObjectiveNames = selectedTourPlan?.tourPlanObjectives
                        // findObjectiveIndex returns a list index, and the spinner position is one
                        // higher because of the header. Example: index 2 selects position 3, while
                        // index 0 or not found (-1) selects position 1, the first objective.
                        val objectiveIndex = findObjectiveIndex(getObjectiveNames, selectedObjectiveFromManager)
                        if (objectiveIndex > 0 && bottomSheetBinding.spinnerObjective.adapter.count > objectiveIndex) {
                            bottomSheetBinding.spinnerObjective.setSelection(objectiveIndex + 1)
                        } else {
                            bottomSheetBinding.spinnerObjective.setSelection(1)
                        }
                    }
                }
            } else {
                hideBottomSheetViews(bottomSheetBinding)
            }
        }
    }

    /**
     * Matches by name, ignoring case, and returns the first matching index or -1; the list must be
     * non-null.
     */
    private fun findObjectiveIndex(objectives: List<AgentDayPlanObjectiveModel>?, targetName: String): Int {
        objectives!!.forEachIndexed { index, objective ->
            if (targetName.equals(objective.objectiveName, ignoreCase = true)) {
                return index
            }
        }
        return -1
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The free-text venue field follows the plan's isVenue flag.
     */
    private fun updateVenueVisibility() {
        bottomSheetBinding.textInputVenue.isVisible = selectedTourPlan?.isVenue == 1
    }

    /**
     * Called from onCreateView and by the add button, and each call builds a new binding and
     * dialog, replacing the old ones; it then wires spinners, observers and listeners, and runs
     * only while the fragment is attached.
     */
    private fun showAddPJPBottomSheet() {

        if (activity != null && this@AddPJPNewFragment.isAdded) {
            bottomSheetBinding = AddPJPBottomSheetBinding.inflate(layoutInflater, binding.root, false)
            userSpinner = bottomSheetBinding.userSpinner
            bottomSheetDialog = BottomSheetDialog(requireActivity())
            bottomSheetDialog.setContentView(bottomSheetBinding.root)

            bottomSheetBinding.tvVisitType.visibility = View.VISIBLE
            bottomSheetBinding.rootVisitType.visibility = View.VISIBLE
            visitTypes.clear()
            visitTypes.add(0, "Select Visit Type")
            visitTypes.add(1, "telephonic")
            visitTypes.add(2, "InPerson")

            // Visit type entries are fixed strings that onItemSelected matches by text.
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, visitTypes.filterNotNull()).apply {
                bottomSheetBinding.spnVisitType.adapter = this
                bottomSheetBinding.spnVisitType.onItemSelectedListener = this@AddPJPNewFragment
            }

            val yearNow = Calendar.getInstance(TimeZone.getDefault())
            // Start of the current month, used as the start of the range in the assign page's tour
            // plan request.
            fromDate = "${yearNow.get(Calendar.YEAR)}-${(yearNow.get(
                Calendar.MONTH
            ) + 1)}-01"
            val now = Calendar.getInstance().time
            val formattedDate = dateFormatter.format(now)
            // Setup time picker
            bottomSheetBinding.edTime.setOnClickListener(this::showTimePicker)
            // Restores the last submitted date and time into the new sheet.
            if (dateText.isNotEmpty()) bottomSheetBinding.edDate.setText(dateText)
            if (timeText.isNotEmpty()) bottomSheetBinding.edTime.setText(timeText)

            if (pjpPage == "add") {
                bottomSheetBinding.rootUser.visibility = View.GONE
                val activity = activity as AppCompatActivity
                activity.supportActionBar!!.title = "Add PJP"
            } else if (pjpPage == "edit") {
                bottomSheetBinding.rootUser.visibility = View.GONE
                val activity = activity as AppCompatActivity
                activity.supportActionBar!!.title = "Edit PJP"
                // On the edit page, the edited plan is read from shared preferences; its stored
                // names later preselect the type, route, manager and sub-type spinners.
                managerTourPlan = AppUtils.getSharedPrefObject(
                    requireContext(),
                    "UserDashboardSettingsModule",
                    ManagerAgentDayTourPlanModel::class.java
                )
                selectedUserId = managerTourPlan?.agentId.toString()
                selectedAgentName = managerTourPlan?.agentName
                bottomSheetBinding.edDate.setText(
                    if (managerTourPlan?.planDate != null) {
                        // planDate holds a number in text form, formatted here for the date field;
                        // the date watcher is added further down, so this text does not trigger a
                        // request.
                        AppUtils.formatDate(managerTourPlan!!.planDate!!.toLong())
                    } else {
                        null
                    }
                )
                // The id is kept so that buildSubmitPlan can mark the plan as an edit.
                if (managerTourPlan?.id != null) managerTourPlan?.id!!.toInt()
                    .also { editPlanId = it }
                if (managerTourPlan?.planTypeName != null) {
                    planTypeName = managerTourPlan?.planTypeName.toString()
                }
                if (managerTourPlan?.routeName != null) {
                    routeName = managerTourPlan?.routeName.toString()
                }
                if (managerTourPlan?.managerName != null) {
                    managerName = managerTourPlan?.managerName.toString()
                }
                if (managerTourPlan?.outletSubType != null) {
                    outletSubTypeName = managerTourPlan?.outletSubType.toString()
                }
            } else {
                val activity = activity as AppCompatActivity
                activity.supportActionBar!!.title = "Assign PJP"
                assignRoleId = roleId
                bottomSheetBinding.rootUser.visibility = View.VISIBLE
                // With a user already chosen, the full sheet shows and that user's tour plans are
                // requested; moduleId 459 sends the chosen user and role, and any other module
                // sends the logged-in user with role 0.
                if (selectedUserId.isNotEmpty()) {
                    showBottomSheetViews(bottomSheetBinding)

                    val requestBody = SubmitManagerAgentDayTourPlanModel().apply {
                        userId = if (moduleId == 459) selectedUserId else mcId
                        roleId = if (moduleId == 459) assignRoleId else 0
                        fromDate = this@AddPJPNewFragment.fromDate
                        toDate = todayDate
                    }

                    submitManagerTourPlan(requestBody)
                } else {
                    // With no user yet, the sections stay hidden, and initFlag stops later type
                    // spinner builds from prefilling.
                    initFlag = 1
                    hideBottomSheetViews(bottomSheetBinding)
                }
            }
            val currentDay = LocalDate.now().dayOfWeek.toString()
            AppLogger.debug("currentDay of week $currentDay")

            // The date picker writes into edDate, and the watcher below then requests the day plan
            // for the new text.
            bottomSheetBinding.edDate.setOnClickListener { view ->

                DatePickerUtils.showDatePicker(bottomSheetBinding.edDate, 30, requireContext())
            }
            bottomSheetBinding.edDate.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Each later change to the date text requests the day plan for that text, which
                // refreshes the type, route, manager and venue lists.
                override fun afterTextChanged(p0: Editable?) {
                    AppLogger.debug("date value is $p0")
                    addPJPViewModel.getAgentDayPlan(p0.toString())
                }
            })
            // The add and edit pages request today's day plan at once; offline, only the tour plan
            // types are reloaded from the database.
            if (pjpPage != "assign") {
                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    addPJPViewModel.getAgentDayPlan(formattedDate)
                } else {
                    lifecycleScope.launch {
                        val workManagerList = fetchTourPlans(bottomSheetBinding)
                        tourPlans.clear()
                        tourPlans.addAll(workManagerList)
                        setupTypeSpinner(tourPlans.map { it.planName })

                        AppLogger.debug("tourPlansList size offline ${tourPlans.size}")
                    }
                }
            }

            // The observers registered here replace those from an earlier sheet, except the error
            // observer, which is added only once.
            observeLoadingState()
            initBottomSheetData(bottomSheetBinding)
            setupButtonListeners()
            observeAddPjpState(bottomSheetBinding)

            // With the creation flag on, Monday to Thursday hides the date field, and any other
            // day leaves it visible but disabled; on the add page, buildSubmitPlan still replaces
            // the date with today from Monday to Friday.
            if (pjpCreationFlag == 1) {
                val today: Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

                println("today is $today")
                val shouldDisable = when (today) {
                    Calendar.MONDAY,
                    Calendar.TUESDAY,
                    Calendar.WEDNESDAY,
                    Calendar.THURSDAY -> false
                    else -> true
                }

                if (shouldDisable) {
                    bottomSheetBinding.edDate.isEnabled = false
                } else {
                    bottomSheetBinding.edDate.visibility = View.GONE
                }
            }

            // Registered for each sheet because the user and call type spinners belong to the new
            // binding.
            observeManagersAndCallTypes()
            bottomSheetBinding.imgClose.setOnClickListener(this::onDismissDialog)

            bottomSheetDialog.show()
        }
    }

    private fun observeAgentDayPlan(bottomSheet: AddPJPBottomSheetBinding) {
        // Removes the observer from an earlier sheet so that only the current binding receives
        // responses.
        addPJPViewModel.agentDayPlanResponse().removeObservers(viewLifecycleOwner)
        addPJPViewModel.agentDayPlanResponse().observe(viewLifecycleOwner) { response ->
            setPlanResponse(response.data)
            // Venues are replaced on each response.
            venueList.clear()
            venueList.addAll(response.data.tourPlanVenues)
            // The venue spinner gets a header only when venues exist; an empty response leaves it
            // with no entries.
            val venueNames = ArrayList<String>()
            if (venueList.isNotEmpty() && venueList.isNotEmpty()) {
                venueNames.add(0, "Select Plan Venue")
                var position = 1
                for (index in 0 until venueList.size) {
                    venueNames.add(position, venueList[index].venueName)
                    position++
                }
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                venueNames.filterNotNull()
            )
            bottomSheet.spinnerVenue.adapter = adapter
            // onItemSelected maps venue position n to venueList[n - 1].
            bottomSheet.spinnerVenue.onItemSelectedListener = this
        }
    }

    private fun observeRouteOutlets() {
        // Serves the outlet requests from the sub-type, route and manager branches alike; the
        // newest response replaces clientsList.
        addPJPViewModel.routeOutletsResponse().observe(viewLifecycleOwner) { response ->
            clientsList = response.data
            AppLogger.debug("clients list is ${clientsList?.size}")
            updateClientsView()
        }
    }

    private fun initBottomSheetData(bottomSheet: AddPJPBottomSheetBinding) {
        observeAgentDayPlan(bottomSheet)
    }

    private fun observeManagersAndCallTypes() {
        AppLogger.debug("Observer Triggered")
        approvePJPViewModel.managerAgents.removeObservers(viewLifecycleOwner)
        approvePJPViewModel.managerAgents.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                showProgress()
            } else if (result is Resource.Success) {
                hideProgress()
                managersList.clear()
                // A success without data returns quietly, after the progress bar has already been
                // hidden.
                val response = result.data ?: return@observe
                if (response.status) {
                    // The logged-in user is not offered for assignment
                    response.data?.filterTo(managersList) { it.id != mcId }
                    // The user row shows only on the assign page, and is hidden on every page when
                    // no other agents come back.
                    if (managersList.size > 0) {
                        if (pjpPage == "assign") {
                            bottomSheetBinding.rootUser.visibility = View.VISIBLE
                        }
                        setupUserSpinner(managersList)
                    } else {
                        bottomSheetBinding.rootUser.visibility = View.GONE
                    }
                } else {
                    AppUtils.showSnackBar(binding.constraintPjp, getString(R.string.noDataError))
                }
            } else if (result is Resource.Error) {
                hideProgress()
                AppUtils.showSnackBar(binding.constraintPjp, getString(R.string.noDataError))
            }
        }
        approvePJPViewModel.getCallTypes().removeObservers(viewLifecycleOwner)
        approvePJPViewModel.getCallTypes().observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                showProgress()
            } else if (result is Resource.Success) {
                hideProgress()
                callTypes.clear()
                val response = result.data ?: return@observe
                if (response.status) {
                    response.data?.let { callTypes.addAll(it) }
                    if (callTypes.isNotEmpty() && callTypes.size > 0) {
                        // The array is one longer than callTypes, so index 0 holds the header and
                        // call type i sits at index i + 1.
                        val callTypeNames = arrayOfNulls<String>(callTypes.size + 1)
                        callTypeNames[0] = "Select Call Type"
                        for (model in callTypes) {
                            callTypeNames[callTypes.indexOf(model) + 1] = model.taskValue
                        }
                        val adapter = ArrayAdapter(
                            requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            callTypeNames
                        )
                        bottomSheetBinding.spnCallType.adapter = adapter
                        bottomSheetBinding.spnCallType.onItemSelectedListener = this
                    }
                } else {
                    AppUtils.showSnackBar(binding.constraintPjp, getString(R.string.noDataError))
                }
            } else if (result is Resource.Error) {
                hideProgress()
                AppUtils.showSnackBar(binding.constraintPjp, getString(R.string.noDataError))
            }
        }
    }

    private fun observeAddPjpState(bottomSheet: AddPJPBottomSheetBinding) {
        // Returns if anything already observes the error stream, so repeated sheet shows do not
        // stack error snackbars.
        if (addPJPViewModel.errorMessage().hasObservers()) return
        addPJPViewModel.errorMessage().observe(viewLifecycleOwner) { message ->
            hideProgress()
            // Reads the bottomSheetBinding field when each message arrives, so errors appear on
            // the newest sheet.
            AppUtils.showSnackBar(bottomSheetBinding.root, message.toString())
        }
    }

    private fun observeSubmitResult() {
        // Each submit response closes the sheet and opens the preview, which dialogShownFlag
        // limits to once per main submit.
        addPJPViewModel.submitResponse().observe(viewLifecycleOwner) {
            bottomSheetDialog.dismiss()
            showPreviewDialog("PJP Submitted Successfully")
        }
    }

    private fun observeLoadingState() {
        addPJPViewModel.isLoading().removeObservers(viewLifecycleOwner)
        addPJPViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    private fun showPreviewDialog(message: String) {
        // The preview shows the name, date, remark, venue and visit type last used in the sheet,
        // not values from each plan.
        if (dialogShownFlag == 0) {
            dialogShownFlag = 1
            val previewBinding = PjpPreviewBinding.inflate(layoutInflater, binding.root, false)
            val alertDialog = BottomSheetDialog(requireActivity())
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setContentView(previewBinding.root)
            previewBinding.tvAgentName.text = mcName
            previewBinding.tvDate.text = planDate
            previewBinding.tvRemarks.text = "Remarks: $remark"
            if (venueName.isNotEmpty()) {
                previewBinding.tvVenue.visibility = View.VISIBLE
                previewBinding.tvVenue.text = venueName
            } else {
                previewBinding.tvVenue.visibility = View.GONE
            }
            previewBinding.tvVisitType.text = visitTypeName
            previewBinding.btnGoToDashboard.setOnClickListener {
                alertDialog.dismiss()
                // Goes to the dashboard with moduleId 436 and the title "PJP".
                val bundle = bundleOf("titleName" to "PJP", "moduleId" to 436)
                AppLogger.debug(" bundle $bundle")
                findNavController().navigate(R.id.action_addPJPNewFragment_to_PJPDashboardFragment, bundle)
            }
            previewBinding.btnViewPlans.setOnClickListener {
                alertDialog.dismiss()
                // Opens the approval list for today's date, with saveApply 1 and the "total" view.
                val bundle = bundleOf(
                    "titleName" to titleName,
                    "moduleId" to moduleId,
                    "fromDate" to AppUtils.getCurrentDate(),
                    "endDate" to AppUtils.getCurrentDate(),
                    "saveApply" to 1,
                    "visitName" to "total"
                )
                AppLogger.debug(" bundle $bundle")
                findNavController().navigate(R.id.action_addPJPNewFragment_to_approvePJPFragment, bundle)
            }
            previewBinding.btnClose.setOnClickListener {
                // After the main submit, submitClickedFlag stays 1, so this button leaves the
                // dialog open; the two navigation buttons still close it.
                if (submitClickedFlag == 0) {
                    alertDialog.dismiss()
                }
            }
            alertDialog.show()
        }
    }

    internal fun showSuccessDialog(message: String) {
        // Cannot be cancelled, so OK is the only way out, and OK pops back to the previous screen.
        val builder = AlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.success_alert)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { _, _ ->
            findNavController().navigateUp()
        }
        builder.show()
    }

    private fun showTimePicker(view: View) {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute = mcurrentTime.get(Calendar.MINUTE)
        // Writes the time as 24-hour HH:mm with zero padding; for example, hour 9 and minute 5
        // give "09:05".
        val mTimePicker = TimePickerDialog(requireContext(), TimePickerDialog.OnTimeSetListener { _, h, m ->
            bottomSheetBinding.edTime.setText("${if (h < 10) "0$h" else h.toString()}:${if (m < 10) "0$m" else m.toString()}")
        }, hour, minute, true)
        mTimePicker.show()
    }

    private fun onDismissDialog(view: View) {
        bottomSheetDialog.dismiss()
    }

    /**
     * Shows progress and sends the request only when NetworkHelper reports a connection; otherwise
     * a snackbar appears and the progress bar is hidden.
     */
    private fun submitManagerTourPlan(requestBody: SubmitManagerAgentDayTourPlanModel) {
        showProgress()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    approvePJPViewModel.submitDayTourPlan(requestBody)
                }

                override fun onNoNetwork() {
                    AppUtils.showSnackBar(
                        binding.constraintPjp,
                        getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }
            }
        )
    }

    /**
     * The result reaches the managerAgents observer in observeManagersAndCallTypes, which fills
     * the user spinner.
     */
    private fun fetchManagerAgents(mcId: String) {
        showProgress()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    approvePJPViewModel.fetchManagerAgents(mcId)
                }

                override fun onNoNetwork() {
                    AppUtils.showSnackBar(
                        binding.root,
                        getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }
            }
        )
    }

    /**
     * Loads call types for parentId; the result reaches the getCallTypes observer, which fills the
     * call type spinner.
     */
    private fun fetchParentAgents(parentId: String) {
        showProgress()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    approvePJPViewModel.fetchCallTypes(parentId)
                }

                override fun onNoNetwork() {
                    AppUtils.showSnackBar(
                        binding.root,
                        getString(R.string.noNetworkMessage)
                    )
                    hideProgress()
                }
            }
        )
    }

    /**
     * Opens a fresh sheet; submittedPlans keeps the plans added earlier.
     */
    private fun onAddClick(view: View) {
        showAddPJPBottomSheet()
    }

    /**
     * An empty selection only clears the chips and leaves submitPlans as showClientPicker left it.
     */
    private fun onClientsSelected(selected: List<OutletNamesForTypesModel>) {
        when {
            selected.isNotEmpty() -> {
                if (pjpPage == "edit" || pjpPage == "assign") {
                    // The edit and assign pages drop the plans that showClientPicker prebuilt; on
                    // the add page the list was already cleared when the picker opened.
                    submitPlans.clear()
                }
                AppLogger.debug("selected clients are ${selected.size}")
                val selectedClientIds = selected.map { it.outletId }
                val selectedOutlets = selected.map {
                    DropdownItem(it.outletId, it.outletName, false)
                }

                this@AddPJPNewFragment.selectedOutlets = selectedOutlets

                // Example: picking three clients adds three plans, each carrying one outlet id.
                selectedOutlets.forEach { outlet ->
                    val submitPlan = buildSubmitPlan()
                    submitPlan.selectedOutlets = listOf(outlet.id)
                    submitPlan.outletName = outlet.name
                    submitPlan.venueId = 0
                    submitPlan.remark = bottomSheetBinding.edRemarks.text.toString()
                    remark = bottomSheetBinding.edRemarks.text.toString()
                    submitPlans.add(submitPlan)
                }
                val layoutManager =
                    LinearLayoutManager(
                        this@AddPJPNewFragment.activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                this@AddPJPNewFragment.bottomSheetBinding.rvClients.layoutManager = layoutManager
                val checkedAdapter =
                    TicketListAdapter(
                        requireContext(),
                        selected,
                        selectedTourPlan
                    ) {
                        // Changes in the chips rebuild submitPlans from the adapter's current
                        // list.
                        updateSelectedPlans(it)
                    }
                this@AddPJPNewFragment.bottomSheetBinding.rvClients.adapter = checkedAdapter
                // The client check in onSubmitButtonClick tests this text.
                clientNames =
                    selected.joinToString(", ") { client -> client.outletName }
            }
            else -> {
                AppLogger.debug("multiSelection is empty")
                bottomSheetBinding.rvClients.adapter = null
            }
        }
    }
}
