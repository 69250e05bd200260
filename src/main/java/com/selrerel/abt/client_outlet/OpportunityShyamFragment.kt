/*
 * Drives a form that creates or edits a sales opportunity and sends it to the server as an
 * AddOpportunityModel. The launch arguments set the mode. A parcelled opportunity pre-fills the
 * form, flowType 1 sends an update, and any other value sends an add. Spinners hold either fixed
 * arrays or lists fetched through ApiService. Each fetched spinner keeps a placeholder at position
 * 0, and onItemSelected maps position p to element p - 1 of the matching list field, copying the
 * choice into private fields. On submit, onClick reads the text fields, runs checks in a fixed
 * order that stop at the first failure, and builds the model from that text and those fields.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.NetworkHelper
import app.util.ApiClientFactory
import utils.ViewUtils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.selrerel.abt.beans.DynamicRegionsBaseResponse
import com.selrerel.abt.beans.SubmitDynamicRegionsModel
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.retailer.model.GetOutletNamesWithTypesRequest
import com.selrerel.abt.retailer.model.OutletNamesForTypesModel
import com.selrerel.abt.retailer.model.UserOutletTypeInfoModel

import databinding.FragmentOpportunityBinding
import app.api.ApiService
import dialog.AlertDialogBuilder
import jl.AppLogger
import `in`.newtel.abt.onthego.R

/**
 * The fragment is its own selection and click listener, so onItemSelected and onClick both branch
 * on the view id. A spinner or view wired to this class needs a branch there, or its events are
 * silently ignored.
 */
class OpportunityShyamFragment : BaseFragment() , AdapterView.OnItemSelectedListener,
    View.OnClickListener {

    /**
     * Set in onCreateView. Nearly every method reads it, so none of them may run before the view
     * exists, or the lateinit read throws.
     */
    internal lateinit var binding: FragmentOpportunityBinding

    /**
     * Built at the start of onViewCreated, before any fetch or submit can start; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var apiService: ApiService
    /**
     * Current user id from shared preferences. It is sent as createdBy, passed to every fetch, and
     * sent as assignedTo unless roleId is 2.
     */
    private var mcId = ""
    private var parentId: String = ""
    /**
     * Start from the launch arguments. They are replaced by the parcelled opportunity's customer
     * when one is given, and again by any client picked in spnOutlets.
     */
    private var clientId: String? = ""
    private var clientName: String? = ""
    /**
     * When true, onViewCreated hides the up arrow and registers a callback that swallows back
     * presses.
     */
    private var leadThroughOpportunity = false
    /**
     * Set from the stage spinner, but onClick overwrites both from departmentId before it builds
     * the model.
     */
    private var assignedLabel = ""
    private var opportunityStageId = 0
    /**
     * Stays empty unless a non-placeholder construction stage is chosen; the chosen text, not its
     * position, is sent.
     */
    private var constructionStage = ""
    /**
     * Spinner position sent as the priority code. Positions 1 to 3 match codes 1 to 3 used when
     * pre-filling. 0 is never stored, because the placeholder is skipped here and rejected at
     * submit.
     */
    private var priorityPosition = 0
    /**
     * Position in statusNames, sent as opportunityStatus. 0 is a real value here, so its branch
     * has no placeholder guard.
     */
    private var opportunityStatusPosition = 0
    /**
     * Last chosen client type id. The value 10 is the one that shows the construction stage row.
     */
    private var outletTypeId = 0
    private var moduleId: Int?= 0
    private var clientTypeId: Int ?= 0
    /**
     * 1 means update the parcelled opportunity. Any other value, including the 0 that getInt gives
     * for a missing argument, means add.
     */
    private var flowType = 0

    /**
     * Starts at 1 with its matching name. The checked branch of the own checkbox resets both to 0
     * and empty.
     */
    private var countryId = 1
    private var countryName = "India"

    /**
     * Filled from the chosen state item. The parent region id is passed into the model next to the
     * id.
     */
    private var stateId = 0
    private var stateName = ""
    private var stateParentRegionId = 0

    /**
     * Filled from the chosen district item in the same way as the state fields.
     */
    private var districtId = 0
    private var districtName = ""
    private var districtParentRegionId = 0
    private var blockId = 0
    private var blockName = ""

    /**
     * Id of the chosen sales person. It becomes assignedTo only when roleId is 2, and submit
     * requires it only while the sales person row is visible.
     */
    internal var salesPersonId = ""
    /**
     * Sent as isUpdated. It is 1 while the own checkbox is checked and 0 when unchecked, and
     * starts at 1 before the box is touched.
     */
    private var toggleFlag = 1

    private var departmentId = 0
    private var roleId = 0
    private var opportunityDetail: GetOpportunitiesBaseResponse.Data ?= null

    /**
     * Each fetched list field must hold the same items, in the same order, as the list given to
     * its populate method, because onItemSelected reads element position - 1. A shorter or empty
     * list makes a non-placeholder selection throw IndexOutOfBoundsException.
     */
    internal var outletTypesList : MutableList<UserOutletTypeInfoModel> = mutableListOf()
    private val countriesList: MutableList<DynamicRegionsBaseResponse.Data> = mutableListOf()
    internal val statesList: MutableList<DynamicRegionsBaseResponse.Data> = mutableListOf()
    internal val districtsList: MutableList<DynamicRegionsBaseResponse.Data> = mutableListOf()
    internal val blocksList: MutableList<DynamicRegionsBaseResponse.Data> = mutableListOf()
    internal val stagesList: MutableList<GetOpportunityStagesBaseResponse.Data> = mutableListOf()
    internal val managersList: MutableList<ManagerAgentsModel> = mutableListOf()
    internal val outletsList: MutableList<OutletNamesForTypesModel> = mutableListOf()
    /**
     * Rebuilt with exactly one entry on every product selection and sent as opportunityProducts.
     */
    private var productsList : MutableList<AddOpportunityModel.OpportunityProduct> = mutableListOf()

    /**
     * Position is the priority code: 1 Hot, 2 Cold, 3 Warm. 0 is the placeholder.
     */
    private val priorityNames = arrayOf(
        "Select Priority",
        "Hot",
        "Cold",
        "Warm"
    )

    /**
     * Position is the status code that is sent and read back, 0 Open through 2 Lost. There is no
     * placeholder.
     */
    private val statusNames = arrayOf(
        "Open",
        "Own",
        "Lost"
    )

    /**
     * Pre-fill finds a stored stage by exact text match, and the selected text is what is sent, so
     * renaming an entry stops older stored values from pre-selecting.
     */
    private val constructionStageNames = arrayOf(
        "Select Construction Stage",
        "Brickwork",
        "Column",
        "Foundation",
        "Lintel",
        "Planning",
        "Plastering",
        "Plinth",
        "Roof Slab Casting",
        "Shuttering",
        "Other")

    /**
     * Single entry, so the product position, and with it assetId, is always 0.
     */
    private val productNames = arrayOf(
        "TMT"
    )

    /**
     * Inflates without attaching to the container; the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOpportunityBinding.inflate(inflater, container, false)

        return binding.getRoot()
    }

    /**
     * Passing true creates it enabled, so it starts taking back presses as soon as it is
     * registered.
     */
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed without leaving the screen
        }
    }

    /**
     * Order matters here: preferences first, then arguments (which may pre-fill the form and start
     * the first region fetch), then visibility rules, click listeners, static spinner adapters
     * with their pre-selection, and finally the stage fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before bindOpportunityDetails and the fetches below, since every one of them
        // calls apiService.
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)

        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        departmentId = AppUtils.getSharedPrefIntData(activity, "actualDepartmentId")
        roleId = AppUtils.getSharedPrefIntData(requireActivity(), "roleId")

        AppLogger.logWriter.log("OpportunityFragment roleId $roleId userId $mcId")
        AppLogger.logWriter.log("dept id is $departmentId")

        // Without arguments the form stays in add mode: moduleId, clientTypeId and flowType keep
        // 0, and clientId and clientName keep their empty defaults.
        val bundle = arguments
        if (bundle != null) {
            val titleName = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName

            // getInt and getBoolean return 0 or false for missing keys, so moduleId and
            // clientTypeId are non-null after this point.
            moduleId = bundle.getInt("moduleId")
            clientId = bundle.getString("clientId")
            clientName = bundle.getString("clientName")
            clientTypeId = bundle.getInt("clientTypeId")
            leadThroughOpportunity = bundle.getBoolean("leadThroughOpportunity")
            flowType = bundle.getInt("flowType")

            // When present, its customer values override the argument values just read, and the
            // form switches to the edit layout.
            opportunityDetail = bundle.getParcelable("shyamOpportunityDetail")

            AppLogger.logWriter.log("selectedModuleId $moduleId clientName $clientName clientTypeId $clientTypeId")

            opportunityDetail?.let {
                clientId = it.customerId
                clientName = it.customerName
                clientTypeId = it.outletTypeId
                AppLogger.logWriter.log("selectedClientTypeId $clientTypeId")
                // Runs before setupOwnCheckbox, so this method's isChecked = false reaches no
                // listener and starts no extra fetch.
                bindOpportunityDetails(it)
            }

            // Role 2 picks a sales person. The agents for this user fill the sales person spinner,
            // and the choice becomes assignedTo at submit.
            if(roleId == 2){
                fetchAgentsForUser(mcId)
            }

            // Modules 309 and 323 pick the client on screen, starting from a client type list.
            // Other modules arrive with a client type, which alone sets the construction stage
            // row: shown for type 10, hidden for any other non-zero type, and left unchanged for
            // 0.
            if(moduleId == 309 || moduleId == 323){
                fetchLeadDetails(mcId)
            } else if(moduleId != null){
                clientTypeId?.let { typeId ->
                    if(typeId != 0){
                        if(typeId == 10){
                            binding.linearViewSpnConstructionStage.visibility = View.VISIBLE
                        }else{
                            AppLogger.logWriter.log("Construction stage")
                            binding.linearViewSpnConstructionStage.visibility = View.GONE
                        }
                    }
                }
            }
        }

        if (leadThroughOpportunity) {
            if (activity is AppCompatActivity) {
                (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
            // override onBackPress event
            val callback: OnBackPressedCallback = BackPressCallback()

            // The callback is bound to this screen's view lifecycle, so it swallows back
            // presses only while this screen's view is alive.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }

        // Department 5 gets the CRM Agent Assigned label at submit and is the only one that sees
        // the CRM remarks field. The field's text is read and sent for every department.
        if(departmentId == 5){
            binding.tilCrmRemarks.visibility = View.VISIBLE
        }else{
            binding.tilCrmRemarks.visibility = View.GONE
        }

        // All four date fields open pickers through onClick. Only the requirement date uses the
        // minimum-date picker.
        binding.edRequirementDate.setOnClickListener(this)
        binding.edAllocatedDate.setOnClickListener(this)
        binding.edMeetingDate.setOnClickListener(this)
        binding.edConversionDate.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // Runs after bindOpportunityDetails, so in edit mode it replaces the assigned date that
        // method wrote into this field with today's date.
        binding.edAllocatedDate.setText(AppUtils.getCurrentDate())

        // Registered after bindOpportunityDetails has unchecked the box, so only later user taps
        // run the listener.
        setupOwnCheckbox()

        // A spinner also reports its initial position 0 to the listener after layout. The priority
        // branch ignores that event, so priorityPosition keeps its value.
        val priorityAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, priorityNames
        )
        binding.spinnerPriority.adapter = priorityAdapter
        binding.spinnerPriority.onItemSelectedListener = this

        opportunityDetail?.let {
            it.priority?.let { priority->
                when (priority.toInt()) {
                    1 -> {
                        binding.spinnerPriority.setSelection(priorityAdapter.getPosition("Hot"))
                    }

                    2 -> {
                        binding.spinnerPriority.setSelection(priorityAdapter.getPosition("Cold"))
                    }

                    3 -> {
                        binding.spinnerPriority.setSelection(priorityAdapter.getPosition("Warm"))
                    }
                }
            }
        }

        val productAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, productNames
        )
        binding.spinnerProducts.adapter = productAdapter
        binding.spinnerProducts.onItemSelectedListener = this

        // Pre-fills from the first stored product's model name. Only TMT can match.
        opportunityDetail?.let {
            it.opportunityProducts?.let { products ->
                if(products.isNotEmpty()){
                    binding.spinnerProducts.setSelection(productAdapter.getPosition(products[0].assetModel))
                }
            }
        }

        val constructionStageAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, constructionStageNames
        )
        binding.spinnerConstructionStage.adapter = constructionStageAdapter
        binding.spinnerConstructionStage.onItemSelectedListener = this

        // A stored non-empty stage forces the row visible whatever the client type, and its text
        // must match an entry exactly to be selected.
        opportunityDetail?.let {
            it.constructionStage?.let { stage->
                if(stage.isNotEmpty()){
                    binding.linearViewSpnConstructionStage.visibility = View.VISIBLE
                    binding.spinnerConstructionStage.setSelection(constructionStageAdapter.getPosition(it.constructionStage))
                }
            }
        }

        val statusAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, statusNames
        )
        binding.spinnerOpportunityStatus.adapter = statusAdapter
        binding.spinnerOpportunityStatus.onItemSelectedListener = this

        // The stored status is used directly as a position; for example, 2 selects Lost.
        opportunityDetail?.let {
            it.opportunityStatus?.let { status->
                binding.spinnerOpportunityStatus.setSelection(status.toInt())
            }
        }

        // Loads the opportunity stage list on every open, after the static spinners have been set
        // up.
        lifecycleScope.launch {
            fetchClientDetails(mcId)
        }

    }

    /**
     * For fetched spinners, position 0 is the placeholder and is skipped, leaving earlier values
     * in place. Position p reads list element p - 1; for example, state position 3 reads
     * statesList[2].
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (parent?.id) {

            // Choosing a type starts a fetch of that type's outlets for this user and records the
            // type. The same type-10 rule as in onViewCreated sets the construction stage row.
            R.id.spnOutletTypes -> {
                if (position > 0) {
                    val outletTypes = outletTypesList[position - 1]

                    val outletTypeName = outletTypes.typeName
                    val outletTypeId = outletTypes.outletTypeId.toInt()
                    val type = outletTypes.type

                    // Fetch outlets of the selected outlet type
                    val mc_id: String = mcId
                    val getOutletsDataListRequest = GetOutletNamesWithTypesRequest()
                    getOutletsDataListRequest.agentId = mc_id
                    // The request asks for a single type, with route 0 and lead 1.
                    getOutletsDataListRequest.outletTypes = listOf(outletTypeId)
                    getOutletsDataListRequest.routeId = 0
                    getOutletsDataListRequest.lead = 1

                    fetchOutletNames(getOutletsDataListRequest)

                    this.outletTypeId = outletTypeId

                    if(outletTypeId == 10){
                        binding.linearViewSpnConstructionStage.visibility = View.VISIBLE
                    }else{
                        binding.linearViewSpnConstructionStage.visibility = View.GONE
                    }
                }

            }

            // The only place the client can change after launch. It must stay aligned with
            // outletsList.
            R.id.spnOutlets -> {
                if (position > 0) {
                    clientName = outletsList[position - 1].outletName
                    clientId = outletsList[position - 1].outletId
                }
            }

            // Each region choice fetches the next level, using the chosen id as the second
            // argument and a fixed third argument: 4 for country, 2 for state, 1 for district.
            // Block is the last level and starts no fetch.
            R.id.spinnerCountry -> {
                if (position > 0) {
                    countryId = countriesList[position - 1].id
                    countryName = countriesList[position - 1].region
                    fetchCountryRegions(
                        SubmitDynamicRegionsModel(
                            parentId,
                            countryId,
                            4
                        )
                    )
                }
            }

            // Reads the field managersList, not the list passed to populateSalesPersonSpinner, so
            // the two must hold the same agents in the same order.
            R.id.spinnerSalesPerson -> {
                if(position > 0) {
                    val agentId = managersList[position - 1].id
                    salesPersonId = agentId
                }
            }

            R.id.spinnerState -> {
                if (position > 0) {
                    stateId = statesList[position - 1].id
                    stateName = statesList[position - 1].region
                    stateParentRegionId = statesList[position - 1].parentRegionId

                    fetchStateRegions(
                        SubmitDynamicRegionsModel(
                            parentId,
                            stateId,
                            2
                        )
                    )
                }
            }

            R.id.spinnerDistrict -> {
                if (position > 0) {
                    districtId = districtsList[position - 1].id
                    districtName = districtsList[position - 1].region
                    districtParentRegionId = districtsList[position - 1].parentRegionId

                    fetchDistrictRegions(
                        SubmitDynamicRegionsModel(
                            parentId,
                            districtId,
                            1
                        )
                    )
                }
            }

            R.id.spinnerBlock -> {
                if (position > 0) {
                    blockId = blocksList[position - 1].id
                    blockName = blocksList[position - 1].region
                }
            }

            // There is no placeholder guard because position 0 is the only product. Clearing first
            // keeps the list at one entry no matter how often this fires.
            R.id.spinnerProducts -> {
                productsList.clear()
                val selectedItemPosition = binding.spinnerProducts.selectedItemPosition
                val productName = binding.spinnerProducts.selectedItem.toString()
                productsList.add(
                    AddOpportunityModel.OpportunityProduct(
                    assetId = selectedItemPosition,
                    assetModel = productName))
            }

            R.id.spinnerConstructionStage -> {
                if(position > 0) {
                    constructionStage = binding.spinnerConstructionStage.selectedItem.toString()
                }
            }

            // Kept for every position, including 0 (Open).
            R.id.spinnerOpportunityStatus -> {
                opportunityStatusPosition = binding.spinnerOpportunityStatus.selectedItemPosition
            }

            R.id.spinnerPriority -> {
                if (position > 0) {
                    priorityPosition = binding.spinnerPriority.selectedItemPosition
                }
            }

            // Values picked here do not reach the server unchanged, because onClick resets both
            // from departmentId.
            R.id.spinnerStage -> {
                if(position > 0) {
                    assignedLabel = stagesList[position - 1].opportunityName
                    opportunityStageId = stagesList[position - 1].id
                }
            }
        }
    }

    /**
     * Keeps every stored choice when a spinner loses its selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onAttach(context : Context)
    {
        super.onAttach(context)
        // At the first attach the arguments have not been read yet, so this logs the initial
        // moduleId of 0.
        AppLogger.logWriter.log("onAttach $moduleId")
    }

    /**
     * Date fields open pickers. Submit reads all the text, parses the numbers, applies department
     * stage rules, validates, and then sends an add or an update.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.edRequirementDate -> ViewUtils.showMinDatePicker(binding.edRequirementDate, activity)
            R.id.edAllocatedDate -> ViewUtils.showDatePicker(binding.edAllocatedDate, activity)
            R.id.edMeetingDate -> ViewUtils.showDatePicker(binding.edMeetingDate, activity)
            R.id.edConversionDate -> ViewUtils.showDatePicker(binding.edConversionDate, activity)

            R.id.btnSubmit ->{

                binding.edOpportunityName.text.toString()
                val description = binding.edDescription.text.toString()
                val requiredSupplyDate = binding.edRequirementDate.text.toString()
                val orderQty = binding.edQuantity.text.toString()
                val trustworthinessDate = binding.edAllocatedDate.text.toString()
                val userFeedback = binding.edUserFeedback.text.toString()
                val remarks = binding.edRemarks.text.toString()
                val nextDate = binding.edMeetingDate.text.toString()
                val crmRemarks = binding.edCrmRemarks.text.toString()
                val city = binding.edCity.text.toString()
                val pinCodeText = binding.edPinCode.text.toString()
                val address = binding.edAddress.text.toString()
                val deliveryDate = binding.edConversionDate.text.toString()
                val finalOrderAmount = binding.edFinalOrderAmount.text.toString()

                // Clears old field errors so that only the first failing check below shows one.
                binding.tilPinCode.isErrorEnabled = false
                binding.tilDescription.isErrorEnabled = false
                binding.tilQuantity.isErrorEnabled = false

                // Text that does not parse leaves pinCode at 0 without stopping submit. The later
                // length check only counts characters, so "abc" is stopped there, while six
                // non-digit characters reach the server as 0.
                var pinCode = 0
                if(pinCodeText.isNotEmpty()) {
                    try {
                        pinCode = pinCodeText.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                // Same rule for the final order amount: text that does not parse is sent as 0.0
                // and does not block submit.
                var finalAmount = 0.0
                if(finalOrderAmount.isNotEmpty()) {
                    try {
                        finalAmount = finalOrderAmount.toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                // moduleId is non-null once the fragment is set up, so the name is clientName, an
                // underscore and the current date. For example, client X gives "X_" followed by
                // today's date. A null clientName is written into the name as the text null.
                var opportunityName = ""
                if(moduleId != null){
                    opportunityName = "${clientName}_${AppUtils.getCurrentDate()}"
                }

                // Department 1, 2 or 3 gives stage 4 with the sales label, department 5 gives
                // stage 2 with the CRM label, and any other department gives stage 0 with an empty
                // label. This replaces whatever was chosen in the stage spinner.
                when(departmentId){
                    in 1..3 -> {
                        assignedLabel = "Sales Person Assigned"
                        opportunityStageId = 4
                    }
                    5 -> {
                        assignedLabel = "CRM Agent Assigned"
                        opportunityStageId = 2
                    }
                    else -> {
                        assignedLabel = ""
                        opportunityStageId = 0
                    }
                }

                // The client checks apply only to modules 309 and 323, where the client is picked
                // on screen. A client type must be chosen, then a client, and an empty outlet list
                // also fails with the same message.
                when(moduleId){
                    309, 323 ->{
                        if(binding.spnOutletTypes.selectedItemPosition == 0){
                            AppUtils.showSnackbar(binding.rootLayout, "Please Select Client Type")
                            return
                        }
                    }

                }
                when(moduleId){
                    309, 323 -> {
                        if(outletsList.isNotEmpty()){
                            if(binding.spnOutlets.selectedItemPosition == 0){
                                AppUtils.showSnackbar(binding.rootLayout, "Please Select Client")
                                return
                            }
                        }else{
                            AppUtils.showSnackbar(binding.rootLayout, "Please Select Client")
                            return
                        }
                    }
                }

                // The remaining checks run in this order and stop at the first failure:
                // description, sales person (only while its row is visible), quantity present,
                // quantity numeric, quantity not the text "0", priority chosen, and pin code of at
                // least six characters when given.
                if(description.isEmpty()){
                    binding.tilDescription.error = "Please Enter Requirement Description"
                    binding.edDescription.requestFocus()
                    return
                }
                if(salesPersonId.isEmpty()){
                    if (binding.linearViewSpnSalesPerson.visibility == View.VISIBLE) {
                        AppUtils.showSnackbar(binding.rootLayout, "Please Select a Sales person")
                        return
                    }
                }
                if(orderQty.isEmpty()){
                    binding.tilQuantity.error = "Please Enter Qty"
                    binding.edQuantity.requestFocus()
                    return
                }
                if(orderQty.toDoubleOrNull() == null){
                    binding.tilQuantity.error = "Please Enter valid Qty"
                    binding.edQuantity.requestFocus()
                    return
                }
                if(orderQty == "0"){
                    binding.tilQuantity.error = "Qty can't be 0"
                    binding.edQuantity.requestFocus()
                    return
                }

                if(binding.spinnerPriority.selectedItemPosition == 0){
                    AppUtils.showSnackbar(binding.rootLayout, "Please Select Priority")
                    return
                }
                if(pinCodeText.isNotEmpty()){
                    if(pinCodeText.length < 6){
                        binding.tilPinCode.error = "Please Enter valid Pin Code"
                        binding.edPinCode.requestFocus()
                        return
                    }
                }
                // Role 2 assigns to the chosen sales person. Every other role assigns to the
                // current user.
                val salesMcId: String = if(roleId == 2){
                    salesPersonId
                }else{
                    mcId
                }

                // An add sends id 0. An update sends the parcelled id, or null if no opportunity
                // was passed in.
                var opportunityId: Int? = 0
                if(flowType == 1){
                    opportunityId = opportunityDetail?.id
                }

                // Combines the text read above with state kept by onItemSelected and the own
                // checkbox. Region values are zeros and empty strings after the checked branch has
                // cleared them.
                val model = AddOpportunityModel(
                    id = opportunityId,
                    assignedTo = salesMcId,
                    createdBy = mcId,
                    opportunityName = opportunityName,
                    description = description,
                    customerId = clientId,
                    customerName = clientName,
                    quantity = orderQty.toDouble(),
                    assignedLabel = assignedLabel,
                    stageId = opportunityStageId,
                    nextDate = nextDate,
                    userFeedback = userFeedback,
                    remarks = remarks,
                    crmRemarks = crmRemarks,
                    city = city,
                    pincode = pinCode,
                    finalOrderAmount = finalAmount,
                    deliveryDate = deliveryDate,
                    opportunityProducts = productsList,
                    priority = priorityPosition,
                    constructionStage = constructionStage,
                    address = address,
                    requiredSupplyDate = requiredSupplyDate,
                    districtParentRegionId = districtId,
                    districtRegionName = districtName,
                    districtRegionId  = districtParentRegionId,
                    blockId = blockId,
                    blockRegionName = blockName,
                    stateParentRegionId = stateId,
                    stateRegionName = stateName,
                    countryParentRegionId = stateParentRegionId,
                    countryId = countryId,
                    countryName = countryName,
                    trustworthiness = trustworthinessDate,
                    isUpdated = toggleFlag,
                    opportunityStatus = opportunityStatusPosition
                )

                // flowType alone picks the endpoint, and both paths receive the same model.
                if(flowType == 1){
                    updateOpportunity(model)
                }else{
                    submitNewOpportunity(model)
                }

            }
        }
    }

    /**
     * Checked means no address is wanted: spinners reset, text fields clear, region values zero
     * and the rows hide. The values are zeroed by hand because setSelection(0) only leads to
     * placeholder events, which onItemSelected ignores. Unchecked shows the rows and restarts the
     * first region fetch.
     */
    private fun setupOwnCheckbox() {
        binding.checkboxOwn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                toggleFlag = 1
                binding.spinnerCountry.setSelection(0)
                binding.spinnerState.setSelection(0)
                binding.spinnerDistrict.setSelection(0)
                binding.spinnerBlock.setSelection(0)
                binding.edCity.setText("")
                binding.edPinCode.setText("")
                binding.edAddress.setText("")

                countryId = 0
                countryName = ""
                stateId = 0
                stateName = ""
                districtId = 0
                districtName = ""
                blockId = 0
                blockName = ""

                binding.linearViewSpnCountry.visibility = View.GONE
                binding.linearViewSpnState.visibility = View.GONE
                binding.linearViewSpnDistrict.visibility = View.GONE
                binding.linearViewSpnBlock.visibility = View.GONE
                binding.tilCity.visibility = View.GONE
                binding.tilPinCode.visibility = View.GONE
                binding.tilAddress.visibility = View.GONE

            } else {
                toggleFlag = 0

                binding.linearViewSpnState.visibility = View.VISIBLE
                binding.linearViewSpnDistrict.visibility = View.VISIBLE
                binding.linearViewSpnBlock.visibility = View.VISIBLE
                binding.tilCity.visibility = View.VISIBLE
                binding.tilPinCode.visibility = View.VISIBLE
                binding.tilAddress.visibility = View.VISIBLE

                // Uses the current countryId. That is 1 on the first uncheck, and 0 if the box was
                // checked before, since the checked branch zeroes it.
                fetchCountryRegions(
                    SubmitDynamicRegionsModel(
                        parentId,
                        countryId,
                        4
                    )
                )
            }
        }
    }

    /**
     * Requests the opportunity stage list for mcId. Like every fetch below, it shows the loader,
     * waits for a network, and on connect enqueues a call whose callback receives this fragment.
     * On disconnect it shows a snackbar and hides the loader here.
     */
    private fun fetchClientDetails(mcId: String) {
        showLoader()
        NetworkHelper.whenNetworkAvailable(activity, object :
            NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val call = apiService.fetchOpportunityStages(mcId)
                call.enqueue(OpportunityStagesCallback(this@OpportunityShyamFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Requests the client types for this user. Only modules 309 and 323 start it.
     */
    private fun fetchLeadDetails(mcId: String) {
        showLoader()
        NetworkHelper.whenNetworkAvailable(activity, object :
            NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val call = apiService.getUserOutletTypesInfo(mcId)
                call.enqueue(UserOutletTypeInfoCallback(this@OpportunityShyamFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Requests the outlets matching the request built in the outlet type branch of onItemSelected.
     */
    private fun fetchOutletNames(getOutletsDataListRequest: GetOutletNamesWithTypesRequest) {
        showLoader()
        NetworkHelper.whenNetworkAvailable(activity, object :
            NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val call = apiService.getOutletNamesWithTypes(getOutletsDataListRequest)
                call.enqueue(OutletNamesCallback(this@OpportunityShyamFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * The three region fetches send the same kind of request but enqueue different callback
     * classes, so each response reaches a different handler. This one uses RegionsCallback and
     * serves the first level.
     */
    private fun fetchCountryRegions(submitDynamicRegionsRequest: SubmitDynamicRegionsModel) {
        showLoader()
        NetworkHelper.whenNetworkAvailable(activity, object :
            NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val call = apiService.getDynamicRegions(submitDynamicRegionsRequest)
                call.enqueue(RegionsCallback(this@OpportunityShyamFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Same request with DynamicRegionsLevel2Callback, started after a state choice.
     */
    private fun fetchStateRegions(submitDynamicRegionsRequest: SubmitDynamicRegionsModel) {
        showLoader()
        NetworkHelper.whenNetworkAvailable(activity, object :
            NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val call = apiService.getDynamicRegions(submitDynamicRegionsRequest)
                call.enqueue(DynamicRegionsLevel2Callback(this@OpportunityShyamFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Same request with DynamicRegionsCallback, started after a district choice.
     */
    private fun fetchDistrictRegions(submitDynamicRegionsRequest: SubmitDynamicRegionsModel) {
        showLoader()
        NetworkHelper.whenNetworkAvailable(activity, object :
            NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val call = apiService.getDynamicRegions(submitDynamicRegionsRequest)
                call.enqueue(DynamicRegionsCallback(this@OpportunityShyamFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Requests the agents for mcId. It is only started for role 2.
     */
    private fun fetchAgentsForUser(mcId: String) {
        showLoader()
        NetworkHelper.whenNetworkAvailable(activity, object :
            NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val call = apiService.getManagerAgents(
                        mcId
                    )
                call.enqueue(ManagerAgentsCallback(this@OpportunityShyamFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Public so that code outside the class can hand it fetched data. Name i + 1 is item i, with
     * the placeholder at 0. indexOf returns the first equal element, so items that compare equal
     * would overwrite one slot and leave another null. outletTypesList must hold the same items
     * for selection to work.
     */
    fun populateOutletTypeSpinner(outletTypesList : List<UserOutletTypeInfoModel>) {
        // Populate outlet types spinner
        val outletTypeNames = arrayOfNulls<String>(outletTypesList.size + 1)
        outletTypeNames[0] = "Select Client Type"
        for (s in outletTypesList) outletTypeNames[outletTypesList.indexOf(s) + 1] = s.typeName
        val mAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, outletTypeNames
        )
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spnOutletTypes.adapter = mAdapter
        binding.spnOutletTypes.onItemSelectedListener = this
    }

    /**
     * Builds names with a placeholder at 0, then preselects the stored level 4 region name.
     * ArrayAdapter.getPosition gives -1 when that name is not in the list.
     */
    fun populateStateSpinner(statesList: List<DynamicRegionsBaseResponse.Data>) {
        // Populate states spinner
        val stateNames = arrayOfNulls<String>(statesList.size + 1)
        stateNames[0] = "Select State"
        for (s in statesList) stateNames[statesList.indexOf(s) + 1] = s.region

        val mAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, stateNames
        )
        binding.spinnerState.adapter = mAdapter
        binding.spinnerState.onItemSelectedListener = this

        opportunityDetail?.let {
            it.regionLevel4Name?.let { name->
                binding.spinnerState.setSelection(mAdapter.getPosition(name))
            }
        }
    }

    /**
     * Fills spinnerBlock with "Select Block" at 0 and preselects the stored level 1 region name.
     * blocksList must hold the same items, because the block branch of onItemSelected reads it.
     */
    fun populateDistrictSpinner(districtList: List<DynamicRegionsBaseResponse.Data>) {
        // Populate block spinner
        val districtNames = arrayOfNulls<String>(districtList.size + 1)
        districtNames[0] = "Select Block"
        for (s in districtList) districtNames[districtList.indexOf(s) + 1] = s.region
        val mAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, districtNames
        )
        binding.spinnerBlock.adapter = mAdapter
        binding.spinnerBlock.onItemSelectedListener = this

        opportunityDetail?.let {
            it.regionLevel1Name?.let { name->
                binding.spinnerBlock.setSelection(mAdapter.getPosition(name))
            }
        }
    }

    /**
     * Fills spinnerDistrict with "Select District" at 0 and preselects the stored level 2 region
     * name. districtsList must hold the same items, because the district branch reads it.
     */
    fun populateBlockSpinner(blockList: List<DynamicRegionsBaseResponse.Data>) {

        val blockNames = arrayOfNulls<String>(blockList.size + 1)
        blockNames[0] = "Select District"

        for (s in blockList) blockNames[blockList.indexOf(s) + 1] = s.region

        val mAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, blockNames
        )
        binding.spinnerDistrict.adapter = mAdapter
        binding.spinnerDistrict.onItemSelectedListener = this

        opportunityDetail?.let {
            it.regionLevel2Name?.let { name->
                binding.spinnerDistrict.setSelection(mAdapter.getPosition(name))
            }
        }
    }

    /**
     * The parameter shadows the managersList field. Preselection matches the stored agentId
     * against each id and then selects by name. With several matches the last one wins, and two
     * agents with the same name resolve to the first of them.
     */
    fun populateSalesPersonSpinner(managersList: List<ManagerAgentsModel>) {

        val agentNames = arrayOfNulls<String>(managersList.size + 1)
        agentNames[0] = "Select Sales Person"

        for (s in managersList) agentNames[managersList.indexOf(s) + 1] = s.name

        val mAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, agentNames
        )
        binding.spinnerSalesPerson.adapter = mAdapter
        binding.spinnerSalesPerson.onItemSelectedListener = this

        opportunityDetail?.let {
            it.agentId?.let { id->
                AppLogger.logWriter.log("Manager agentId $id size is ${managersList.size} ")

                val managersFilteredList = mutableListOf<ManagerAgentsModel>()
                for (manager in managersList) {
                    if (manager.id.equals(id)) {
                        managersFilteredList.add(manager)
                    }
                }

                for (manager in managersFilteredList) {
                    AppLogger.logWriter.log("Manager agentId ${manager.id}  agent Name is ${manager.name}")
                    binding.spinnerSalesPerson.setSelection(mAdapter.getPosition(manager.name))
                }
            }
        }
    }

    /**
     * Preselects by department label first. If the stored stageId is non-zero, it is then used
     * directly as a position, so the stored stage wins; for example, stageId 3 selects position 3,
     * which is stagesList[2].
     */
    fun populateStageSpinner(stagesList: List<GetOpportunityStagesBaseResponse.Data>) {

        // Populate opportunity stages spinner
        val opportunityStageNames = arrayOfNulls<String>(stagesList.size + 1)
        opportunityStageNames[0] = "Select Opportunity Stage"
        for (s in stagesList) opportunityStageNames[stagesList.indexOf(s) + 1] = s.opportunityName
        val mAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, opportunityStageNames
        )
        binding.spinnerStage.adapter = mAdapter
        binding.spinnerStage.onItemSelectedListener = this

        if(departmentId in 1..3){
            binding.spinnerStage.setSelection(mAdapter.getPosition("Sales person Assigned"))
        } else if(departmentId == 5) {
            binding.spinnerStage.setSelection(mAdapter.getPosition("CRM Agent Assigned"))
        }

        opportunityDetail?.let {
            it.stageId?.let { i->
               if(i.toInt() != 0){
                   binding.spinnerStage.setSelection(i.toInt())
               }
            }
        }

    }

    /**
     * Switches the form to the edit layout. It shows fields that a new entry hides, starts the
     * first region fetch, hides and unchecks the own checkbox, and then copies stored values. Zero
     * numbers are left blank, and stored dates go through toLong() before AppUtils.formatDate.
     */
    private fun bindOpportunityDetails(it: GetOpportunitiesBaseResponse.Data) {

        binding.tilAssignedDate.visibility = View.VISIBLE
        binding.tilOpportunityName.visibility = View.VISIBLE
        binding.tilRemarks.visibility = View.VISIBLE
        binding.linearViewSpnOpportunityStatus.visibility = View.VISIBLE
        binding.linearViewSpnStage.visibility = View.VISIBLE
        binding.tilUserFeedback.visibility = View.VISIBLE
        binding.tilDeliveryDate.visibility = View.VISIBLE

        // clientTypeId has just been set from the opportunity's outlet type, so type 10 shows the
        // row here.
        if(clientTypeId == 10){
            binding.linearViewSpnConstructionStage.visibility = View.VISIBLE
        }

        binding.linearViewSpnState.visibility = View.VISIBLE
        binding.linearViewSpnDistrict.visibility = View.VISIBLE
        binding.linearViewSpnBlock.visibility = View.VISIBLE
        binding.tilCity.visibility = View.VISIBLE
        binding.tilPinCode.visibility = View.VISIBLE
        binding.tilAddress.visibility = View.VISIBLE
        binding.tilNextDate.visibility = View.VISIBLE
        binding.tilFinalOrderAmount.visibility = View.VISIBLE

        // countryId is still its starting 1 here, because the own checkbox listener has not been
        // registered yet.
        fetchCountryRegions(
            SubmitDynamicRegionsModel(
                parentId,
                countryId,
                4
            )
        )

        // Hidden in edit mode so that the address rows shown above stay visible. toggleFlag keeps
        // its starting 1 because no listener runs yet.
        binding.checkboxOwn.visibility = View.GONE
        binding.checkboxOwn.isChecked = false

        it.opportunityName?.let { opportunityName -> binding.edOpportunityName.setText(opportunityName) }
        it.assignedDate?.let { assignedDate -> binding.edAssignedDate.setText(AppUtils.formatDate(assignedDate.toLong())) }
        it.requiredSupplyDate?.let { requiredSupplyDate ->
            binding.edRequirementDate.setText(
                AppUtils.formatDate(
                    requiredSupplyDate.toLong()
                )
            )
        }
        it.description?.let { description -> binding.edDescription.setText(description) }
        // A zero quantity leaves the field empty, so the user must type one before submit passes.
        it.quantity?.let { quantity ->
            if (quantity.toDouble() != 0.0) binding.edQuantity.setText(quantity.toDouble().toString())
        }
        it.userFeedback?.let { userFeedback -> binding.edUserFeedback.setText(userFeedback) }
        it.remarks?.let { remarks -> binding.edRemarks.setText(remarks) }
        it.crmRemarks?.let { crmRemarks -> binding.edCrmRemarks.setText(crmRemarks) }
        it.assignedDate?.let { assignedDate -> binding.edAllocatedDate.setText(AppUtils.formatDate(assignedDate.toLong())) }
        it.nextDate?.let { nextDate -> binding.edMeetingDate.setText(AppUtils.formatDate(nextDate.toLong())) }
        it.city?.let { city -> binding.edCity.setText(city) }
        it.address?.let { address -> binding.edAddress.setText(address) }
        it.pincode?.let { pinCode -> if (pinCode.toInt() != 0) binding.edPinCode.setText(pinCode.toInt().toString()) }
        it.finalOrderAmount?.let { finalOrderAmount ->
            if (finalOrderAmount.toDouble() != 0.0) binding.edFinalOrderAmount.setText(
                finalOrderAmount.toDouble().toString()
            )
        }
        it.deliveryDate?.let { deliveryDate -> binding.edConversionDate.setText(AppUtils.formatDate(deliveryDate.toLong())) }
    }

    /**
     * Sends the add request. Its callback receives both this fragment and the model.
     */
    private fun submitNewOpportunity(model: AddOpportunityModel) {
        showLoader()
        NetworkHelper.whenNetworkAvailable(activity, object :
            NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val call = apiService.addOpportunity(model)
                call.enqueue(AddOpportunityCallback(this@OpportunityShyamFragment, model))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * The dialog cannot be cancelled, so only OK closes it. Every branch navigates to the
     * dashboard; modules 309 and 323 only differ by returning before the log line.
     */
    fun showResultDialog(statusCode: Int?, model: AddOpportunityModel, info: String?) {
        val builder = AlertDialogBuilder(
            requireActivity(),
            R.style.MaterialAlertDialog_rounded
        )
        builder.setTitle(R.string.alert_title)
        builder.setMessage(info)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { dialog, which ->
            dialog.dismiss()
            moduleId?.let {
                if(it == 309){
                    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_opportunityShyamFragment_to_dashboardFragment)
                    return@setPositiveButton
                } else if(it == 323){
                    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_opportunityShyamFragment_to_dashboardFragment)
                    return@setPositiveButton
                }
            }
            AppLogger.logWriter.log("selectedModuleId $moduleId")
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_opportunityShyamFragment_to_dashboardFragment)
        }
        builder.show()
    }

    /**
     * Sends the edited model to the update endpoint. The callback receives this fragment and the
     * model, as with an add.
     */
    private fun updateOpportunity(model: AddOpportunityModel) {
        showLoader()
        NetworkHelper.whenNetworkAvailable(activity, object :
            NetworkHelper.NetworkCallback {
            override fun onConnected() {
                val call = apiService.updateOpportunity(model)
                call.enqueue(BackPressCallbackOpportunity(this@OpportunityShyamFragment, model))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }
}
