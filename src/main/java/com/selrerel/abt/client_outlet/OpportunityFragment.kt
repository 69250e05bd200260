/*
 * Collects a sales opportunity through a form and posts it to the server. onViewCreated starts
 * requests for asset models, for routes with outlet types, and for opportunity stages. Choosing an
 * outlet type then loads outlets for the current route, and choosing an outlet loads its contacts,
 * so the spinners fill in a chain. Each request passes a network check and is handled by a nested
 * Retrofit callback class that holds the fragment and hides the progress indicator; the loading
 * callbacks refill the fragment's lists and spinners. onItemSelected copies picks from those lists
 * into selection fields, and the submit button validates the inputs in a fixed order, builds an
 * AddOpportunityModel and sends it, with success showing a full-screen dialog that leads to the
 * dashboard.
 */
package com.selrerel.abt.client_outlet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.client.AssetModelSelectDialog
import app.clients.view.ViewClientFragment
import app.databinding.OpportunityBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.OutletTypeListModel
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel
import com.selrerel.abt.schedule_tasks.model.AssetModelsByAdminBaseResponse
import com.selrerel.abt.schedule_tasks.model.AssetModelsByAdminModel
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitOutletContactModel
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpportunityFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Set in onCreateView, so every click handler, selection handler and network callback that
     * reads it relies on the view having been created first.
     */
    private lateinit var binding: OpportunityBinding

    /**
     * Built at the start of onViewCreated, before the first load call, and used by every request
     * method to create its call.
     */
    private lateinit var mService: ApiService

    /**
     * Read from shared preferences key "mc_Id" in onViewCreated and empty until then; sent as
     * agentId on submit and as the key for the route, outlet and stage requests.
     */
    private var mcId = ""
    /**
     * Read from shared preferences key "parentId" in onViewCreated; used as the key for the asset
     * model request.
     */
    private var parentId = ""

    /**
     * Filled only by the response callbacks. Except for routesList, the spinner built from each
     * list has a prompt at position 0, so spinner position p maps to list index p - 1, while route
     * position p maps to index p.
     */
    private val routesList = arrayListOf<RoutesModel>()
    private val outletTypesList = arrayListOf<OutletTypeListModel>()
    private val outletsList = arrayListOf<AddScheduleTaskFormMappedOutletsModel>()
    private val contactsList = arrayListOf<SubmitOutletContactModel>()
    private val assetModelsList = arrayListOf<AssetModelsByAdminModel>()
    private val stagesList = ArrayList<GetOpportunityStagesBaseResponse.Data>()

    /**
     * Passed to loadOutlets when an outlet type is chosen, so the route in effect at that moment
     * filters the outlets that come back.
     */
    private var selectedRouteId = 0
    /**
     * Set when an outlet is chosen and reset to empty by OutletsCallback when a reload returns no
     * outlets; sent as customerId and customerName.
     */
    private var selectedOutletId: String = ""
    private var selectedOutletName: String = ""

    /**
     * Set from contactsList when a contact is chosen and reset by ContactsCallback when an outlet
     * has no contacts; the name and phone go into the submitted model.
     */
    private var selectedContactId = 0
    private var selectedContactName: String = ""
    private var selectedContactPhone: String = ""

    private var selectedSource: String = ""
    private var selectedOpportunityType: String = ""

    /**
     * Filled by the asset model picker and passed as opportunityProducts when the form is
     * submitted.
     */
    private val selectedProducts = ArrayList<AddOpportunityModel.OpportunityProduct>()

    /**
     * Static choices for the source spinner; index 0 is a prompt, and submit refuses a spinner
     * still at position 0.
     */
    private val sourceOptions = arrayOf(
        "Select Opportunity Source", "Newspaper", "TV Ad", "Client referral", "Internet", "Phone", "Other"
    )
    /**
     * Static choices for the opportunity type spinner, also with a prompt at index 0 that submit
     * refuses.
     */
    private val typeOptions = arrayOf(
        "Select Type","New", "Existing"
    )
    private val stageOptions = arrayOf(
        "Select Stage",
        "Unqualified(log any potential opportunity and does not affect forecasts)",
        "Qualified (Approved to Pursue)",
        "Quotation (Quotation or Proposal)",
        "Negotiation (Contract Negotiation & Pricing)",
        "Won/ Lost/ Onhold/ Client Withdrew/ We Withdrew"
    )
    /**
     * Sent as stage on submit; set only when the stage spinner reports a position above 0, so it
     * stays empty until a real stage is chosen.
     */
    private var selectedStageName: String = ""
    private var selectedStageId = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = OpportunityBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Shared click handler for the three views given this fragment as listener in onViewCreated;
     * the branch is picked by view id.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.edExpectedCloseDate -> {
                // The picker writes the chosen date into descriptionInput, which submit reads as
                // the expected close date.
                DateTimePickers.showDatePickerSimpleNoLimit(binding.descriptionInput, activity)
            }

            R.id.edProducts -> {

                // assetModelsList stays empty until AssetModelsCallback fills it, so a tap before
                // that response arrives only shows the snackbar.
                if (assetModelsList.isNotEmpty()) {
                    showAssetModelPicker(assetModelsList)
                } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Asset Models are Empty")
                }
            }

            R.id.btnSubmit -> {

                // The text fields map as follows: amountInput gives the opportunity name,
                // titleInput the description, referenceInput the product text set by the picker,
                // remarksInput the quantity, valueInput the amount, descriptionInput the close
                // date and codeInput the win probability.
                val opportunityName = binding.amountInput.text!!.toString()
                val hotLeadList = binding.titleInput.text!!.toString()
                val products = binding.referenceInput.text!!.toString()
                val productQty = binding.remarksInput.text!!.toString()
                val amount = binding.valueInput.text!!.toString()
                val closeDate = binding.descriptionInput.text!!.toString()
                val closeProbability = binding.codeInput.text!!.toString()
                // An empty probability becomes 0; a value such as "40" becomes 40.
                val closingProb = if(closeProbability.isEmpty()) 0 else closeProbability.toInt()

                // Errors from an earlier attempt are cleared first, so only the first failing
                // field found below shows an error.
                binding.layoutFour.isErrorEnabled = false
                binding.layoutSix.isErrorEnabled = false
                binding.layoutThree.isErrorEnabled = false
                binding.layoutFive.isErrorEnabled = false
                binding.layoutTwo.isErrorEnabled = false

                // Checks run in order and stop at the first failure, so the user sees one message
                // at a time. The outlet type, outlet and contact checks apply only while their
                // list holds entries, so if no outlet types were loaded the form goes on with no
                // outlet type chosen.
                if(outletTypesList.isNotEmpty() && binding.spinnerFive.selectedItemPosition == 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Outlet Type")
                    return
                }
                if(outletsList.isNotEmpty() && binding.spinnerOne.selectedItemPosition == 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Outlet")
                    return
                }
                if(contactsList.isNotEmpty() && binding.spinnerThree.selectedItemPosition == 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Contact")
                    return
                }
                if (opportunityName.isEmpty()) {
                    binding.layoutFour.error = "Please Enter Opportunity Name"
                    binding.amountInput.requestFocus()
                    return
                }

                if(binding.spinnerFour.selectedItemPosition == 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Opportunity Type")
                    return
                }
                if (products.isEmpty()) {
                    binding.layoutSix.error = "Please Enter Product"
                    binding.referenceInput.requestFocus()
                    return
                }
                if (productQty.isEmpty()) {
                    binding.layoutFive.error = "Please Enter Qty"
                    binding.remarksInput.requestFocus()
                    return
                }
                if (amount.isEmpty()) {
                    binding.layoutThree.error = "Please Enter Amount"
                    binding.valueInput.requestFocus()
                    return
                }
                if (closeDate.isEmpty()) {
                    binding.layoutTwo.error = "Please Enter Close Date"
                    binding.descriptionInput.requestFocus()
                    return
                }
                // Uses <= 0 rather than == 0 because a spinner with no items reports -1
                // (AdapterView.INVALID_POSITION), for example when stages never loaded, and that
                // case must block submission too.
                if(binding.spinnerEight.selectedItemPosition <= 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Stage")
                    return
                }
                if(binding.spinnerSeven.selectedItemPosition == 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Source")
                    return
                }

                // Quantity and amount are turned into Double, so "2" becomes 2.0. Stage, outlet
                // and contact come from the fields set in onItemSelected, not from spinner text.
                val model = AddOpportunityModel(
                    agentId = mcId,
                    opportunityName = opportunityName,
                    description = hotLeadList,
                    customerId = selectedOutletId,
                    customerName = selectedOutletName,
                    contactName = selectedContactName,
                    contactNumber = selectedContactPhone,
                    quantity = productQty.toDouble(),
                    opportunityAmount = amount.toDouble(),
                    expectedCloseDate = closeDate,
                    stage = selectedStageName,
                    winProbability = closingProb,
                    opportunityProducts = selectedProducts
                )

                submitOpportunity(model)
            }
        }
    }

    /**
     * One listener serves every spinner and branches on the spinner id. A Spinner also reports its
     * first selection once an adapter is laid out, which lands on the prompt at position 0; the
     * position > 0 guards ignore that call.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when(parent?.id){
            R.id.spinnerRoutes -> {
                // This spinner has no prompt, so the position indexes routesList directly and the
                // first route becomes selected as soon as the adapter is set.
                val name = routesList[position].routeName
                selectedRouteId = routesList[position].routeId.toInt()
                Log.d("TAG", "onItemSelected: $name   id $selectedRouteId")
            }
            R.id.spinnerOutletType -> {
                // Position 3, for example, reads outletTypesList[2]. Choosing a type starts an
                // outlet request for that type and the current selectedRouteId.
                if(position > 0){
                    val name = outletTypesList[position-1].typeName
                    val selectedOutletTypeId = outletTypesList[position-1].outletTypeId
                    Log.d("TAG", "onItemSelected: $name   type id $selectedOutletTypeId")
                    loadOutlets(mcId, selectedOutletTypeId, selectedRouteId)
                }
            }

            R.id.spinnerClient -> {
                if(position > 0){
                    // Choosing an outlet stores it and starts the contact request, whose callback
                    // replaces the contact spinner.
                    selectedOutletId = outletsList[position-1].outletId
                    selectedOutletName = outletsList[position-1].outletName
                    loadContacts(selectedOutletId, parentId)
                }
            }

            R.id.spinnerContact -> {
                if(position > 0){
                    // The contact id is converted with toInt before it is stored.
                    selectedContactId = contactsList[position-1].id.toInt()
                    selectedContactName = contactsList[position-1].contactName
                    selectedContactPhone = contactsList[position-1].phoneNumber

                }
            }

            R.id.spinnerSource -> {
                if(position > 0){
                    selectedSource = binding.spinnerSeven.selectedItem.toString()
                }
            }

            R.id.spinnerOpportunityType -> {
                if(position > 0){
                    selectedOpportunityType = binding.spinnerFour.selectedItem.toString()
                }
            }

            R.id.spinnerStage -> {
                if(position > 0){
                    // stagesList built the stage spinner through populateStageSpinner, so position
                    // - 1 lines up with the same entry.
                    selectedStageName = stagesList[position-1].opportunityName
                    selectedStageId = stagesList[position-1].id
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The service and both ids must be ready before the load calls further down, which use
        // them.
        mService = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")

        val bundle = arguments
        // When arguments are present, the "titleName" string becomes the action bar title; the
        // non-null assertion needs the host activity to have a support action bar.
        bundle?.apply {
            val title = bundle.getString("titleName")
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.supportActionBar!!.title = title
        }

        binding.descriptionInput.setOnClickListener(this)
        binding.referenceInput.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)

        // Three requests start here: asset models, routes with outlet types, and stages. Each
        // shows progress and its callback hides it.
        loadAssetModels(parentId)

        // Static adapters for the source and opportunity type spinners; each listener is attached
        // after its adapter is set.
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            sourceOptions
        ).also { it ->
            binding.spinnerSeven.adapter = it
        }
        binding.spinnerSeven.onItemSelectedListener = this
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            typeOptions
        ).also { it ->
            binding.spinnerFour.adapter = it
        }
        binding.spinnerFour.onItemSelectedListener = this
        // Outlets and contacts are not requested here; they follow from outlet type and outlet
        // selections.
        loadRoutes(mcId)
        loadStages(mcId)
    }

    //================================================== API REQUEST METHODS ==============================================================

    private fun loadRoutes(mcId: String) {

        // Routes and outlet types arrive in one response from getDepartmentOutletTypes and are
        // handled by RoutesCallback. When the network check fails, no request is made, so progress
        // is hidden here because no callback will run.
        showProgress()

        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {

                val call = mService.getDepartmentOutletTypes(mcId)

                call.enqueue(RoutesCallback(this@OpportunityFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })

    }


    private fun loadOutlets(mcId: String, outletTypeId: Int, routeId: Int) {

        // Called when an outlet type is chosen; OutletsCallback replaces the outlet spinner with
        // the result.
        showProgress()

        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val call = mService.getOutletsByRouteAndType(mcId, outletTypeId, routeId)
                call.enqueue(OutletsCallback(this@OpportunityFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })

    }

    private fun loadContacts(outletId: String, parentId: String) {

        // Only outletId goes into the request; ContactsCallback rebuilds the contact spinner.
        showProgress()

        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val call = mService.getOutletContacts(outletId)
                call.enqueue(ContactsCallback(this@OpportunityFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })

    }

    private fun loadAssetModels(parentId: String) {
        // When the response holds any models, AssetModelsCallback opens the picker at once.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val call = mService.getAssetModelsByAdmin(parentId)
                call.enqueue(AssetModelsCallback(this@OpportunityFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    private fun submitOpportunity(model: AddOpportunityModel){
        // SubmitOpportunityCallback reports the result, showing the success dialog or an error
        // message.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val call = mService.addOpportunity(model)
                call.enqueue(SubmitOpportunityCallback(this@OpportunityFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    private fun loadStages(mcId: String) {
        // StagesCallback fills stagesList and builds the stage spinner from it.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val call = mService.fetchOpportunityStages(mcId)
                call.enqueue(StagesCallback(this@OpportunityFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    //====================================================== HELPER METHODS =============================================================

    private fun showAssetModelPicker(list: List<AssetModelsByAdminModel>) {
        // The previous product selection is dropped each time the picker opens. Cancelling after
        // this leaves no products selected, and the product text field is emptied to match.
        selectedProducts.clear()
        // Both callers pass assetModelsList, an ArrayList, so the cast holds. The chosen names
        // come back comma separated into the product field, which submit then requires to be
        // non-empty.
        val multiSelectionDialog = AssetModelSelectDialog()
            .setTitle("Select Asset Model")
            .setTitleSize(20.0F)
            .setDoneText("Done")
            .setCancelText("Cancel")
            .setMaxSelection(0)
            .setItems(list as ArrayList<AssetModelsByAdminModel>)
            .setListener(object : AssetModelSelectDialog.SelectionListener {
                override fun onCancel() {
                    binding.referenceInput.setText("")
                }

                // Each chosen model becomes one product with modelId converted to Int; choosing
                // two models adds two products.
                override fun onSelectionDone(
                    pos: java.util.ArrayList<Int?>?,
                    dataString: java.util.ArrayList<String?>?,
                    comaSeparatedData: String?,
                    areasList: java.util.ArrayList<AssetModelsByAdminModel>
                ) {
                    Log.d(logTag,"onSelected: coma separated data $comaSeparatedData")
                    binding.referenceInput.setText(comaSeparatedData)

                   for(i in areasList){
                       val product = AddOpportunityModel.OpportunityProduct(assetModelId = i.modelId.toInt(), assetModel = i.model)
                       selectedProducts.add(product)
                   }
                }
            })

        // Shown only while the fragment still has a context, so a fragment already detached opens
        // no dialog.
        if (context != null) {
            multiSelectionDialog.show(childFragmentManager, "multiSelectDialog")
        }

    }

    /**
     * Called by StagesCallback only with a non-empty list. For stages [A, B] the spinner shows
     * "Select Stage", "A", "B", and picking B gives position 2, which onItemSelected reads as
     * stagesList[1].
     */
    private fun populateStageSpinner(modelList: List<GetOpportunityStagesBaseResponse.Data>){

        // Position 0 is a prompt, so stage i sits at position i + 1
        val stages = arrayOfNulls<String>(modelList.size + 1)
        stages[0] = "Select Stage"
        modelList.forEach {
            stages[modelList.indexOf(it) + 1] = it.opportunityName
        }
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            stages
        )
        binding.spinnerEight.adapter = adapter
        // Attached after the adapter so the first layout selection lands on the prompt, which
        // onItemSelected ignores.
        binding.spinnerEight.onItemSelectedListener = this
    }

    //================================================== API CALLBACK CLASSES ==============================================================

    private class RoutesCallback(val fragment: OpportunityFragment): Callback<RouteOutlteTypesBaseResponse> {

        /**
         * Each callback class keeps a reference to the fragment. hideProgress runs before the
         * isAdded check so progress always stops, and the check keeps binding and requireContext
         * from being used after the fragment leaves its activity.
         */
        override fun onResponse(call: Call<RouteOutlteTypesBaseResponse>, response: Response<RouteOutlteTypesBaseResponse>) {
            fragment.hideProgress()
            if (!fragment.isAdded) return

            val resp: RouteOutlteTypesBaseResponse? = response.body()

            // Cleared before the status check, so a failed or empty response leaves both lists
            // empty.
            fragment.routesList.clear()
            fragment.outletTypesList.clear()

            if (resp != null && resp.status) {
                Log.d(logTag, "onRequestSuccess: $resp")

                val routeData = resp.data
                if(routeData != null){
                    routeData.routeList.let {
                        if(it.isNotEmpty()){
                            fragment.routesList.addAll(routeData.routeList)
                        }
                    }
                    // outletTypeList may be null; its row is shown only when at least one type
                    // arrived.
                    routeData.outletTypeList?.let {
                        if(it.isNotEmpty()){
                            fragment.outletTypesList.addAll(routeData.outletTypeList?: arrayListOf())
                            fragment.binding.rowSix.visibility = View.VISIBLE
                        }
                    }
                }

                if(fragment.routesList.size > 0){
                    Log.d(logTag, "onCreate: routes list ${fragment.routesList.size}")
                    // No prompt in this spinner: route i sits at position i.
                    val routes = arrayOfNulls<String>(fragment.routesList.size)
                    fragment.routesList.forEach {
                        routes[fragment.routesList.indexOf(it)] = it.routeName
                    }
                    val adapter = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        routes
                    )
                    fragment.binding.spinnerSix.adapter = adapter
                    fragment.binding.spinnerSix.onItemSelectedListener = fragment
                }else{
                    // With no routes, the route label and its row are hidden.
                    fragment.binding.summaryText.visibility = View.GONE
                    fragment.binding.rowSeven.visibility = View.GONE
                }
                if(fragment.outletTypesList.size > 0){
                    Log.d(logTag, "onCreate: routes outlet types list ${fragment.outletTypesList.size}")
                    // A prompt at position 0 shifts each type down by one, so three types give
                    // four entries.
                    val types = arrayOfNulls<String>(fragment.outletTypesList.size+1)
                    types[0] = "Select Outlet Type"
                    fragment.outletTypesList.forEach {
                        types[fragment.outletTypesList.indexOf(it)+1] = it.typeName
                    }
                    val adapter = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        types
                    )
                    fragment.binding.spinnerFive.adapter = adapter
                    fragment.binding.spinnerFive.onItemSelectedListener = fragment
                }
            }

            else AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }

        override fun onFailure(call: Call<RouteOutlteTypesBaseResponse>, throwable: Throwable) {
            // A network failure is only logged and progress hidden; the user gets no message.
            Log.d(logTag, "onFailure: $throwable")
            fragment.hideProgress()
        }
    }

    private class OutletsCallback(val fragment: OpportunityFragment): Callback<TaskScheduleOutletsBasedOnClientTypeBaseResponse> {

        /**
         * On a successful status, keeps only usable outlets and rebuilds the outlet spinner from
         * them.
         */
        override fun onResponse(call: Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse>, response: Response<TaskScheduleOutletsBasedOnClientTypeBaseResponse>) {
            fragment.hideProgress()
            if (!fragment.isAdded) return
            val resp: TaskScheduleOutletsBasedOnClientTypeBaseResponse? = response.body()
            if (resp != null && resp.status) {
                // Cleared only on a successful status, so a failed response keeps the previous
                // outlets and spinner.
                fragment.outletsList.clear()
                if(resp.data.isNotEmpty()){
                    // Filtering takes two passes: indexes of entries that are non-null with a
                    // non-empty outletId are collected, then copied. For ids "7", "" and "9" the
                    // indexes are 0 and 2, so two outlets remain.
                    val newList = ArrayList<Int>()
                    for((index) in resp.data.withIndex()){
                        val model = resp.data[index]
                        if(model!= null && model.outletId.isNotEmpty()){
                            newList.add(index)
                        }
                    }

                    for(i in newList){
                        fragment.outletsList.add(resp.data[i])
                    }
                }

                if (fragment.outletsList.isNotEmpty()) {
                    Log.d(logTag, "onCreate: clients list ${fragment.outletsList.size}")
                    // The adapter is rebuilt only when outlets remain after filtering. If none
                    // remain, the spinner is reset to its prompt and the chosen outlet is cleared.
                    val clients = arrayOfNulls<String>(fragment.outletsList.size+1)
                    clients[0] = "Select Client"
                    fragment.outletsList.forEach {
                        clients[fragment.outletsList.indexOf(it)+1] = it.outletName
                    }
                    val adapter = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        clients
                    )
                    fragment.binding.spinnerOne.adapter = adapter
                    fragment.binding.spinnerOne.onItemSelectedListener = fragment
                } else {
                    fragment.binding.spinnerOne.adapter = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        arrayOf("Select Client")
                    )
                    fragment.selectedOutletId = ""
                    fragment.selectedOutletName = ""
                }
            } else{
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }

        override fun onFailure(call: Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse>, throwable: Throwable) {
            fragment.hideProgress()
            // Logs with ViewClientFragment.TAG rather than logTag and hides progress; no message
            // is shown.
            Log.d(ViewClientFragment.TAG, "onFailure: ${throwable.message}")
        }
    }

    private class ContactsCallback(val fragment: OpportunityFragment) : Callback<OutletContactsNewBaseResponse> {

        /**
         * When contacts arrive the spinner is rebuilt at its prompt, and since submit requires a
         * contact while contactsList is non-empty, a contact has to be picked again after each
         * outlet change.
         */
        override fun onResponse(call: Call<OutletContactsNewBaseResponse>, response: Response<OutletContactsNewBaseResponse>) {
            fragment.hideProgress()
            if (!fragment.isAdded) return

            val resp = response.body()
            if (resp != null && resp.status) {
                fragment.contactsList.clear()
                resp.data.let {
                    if(it.isNotEmpty()){
                        fragment.contactsList.addAll(resp.data)
                    }
                }
                if (fragment.contactsList.isNotEmpty()) {
                    val contacts = arrayOfNulls<String>(fragment.contactsList.size+1)
                    contacts[0] = "Select Contact"
                    fragment.contactsList.forEach {
                        contacts[fragment.contactsList.indexOf(it)+1] = it.contactName
                    }
                    val adapter = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        contacts
                    )
                    fragment.binding.spinnerThree.adapter = adapter
                    fragment.binding.spinnerThree.onItemSelectedListener = fragment
                } else {
                    // With no contacts, the spinner keeps only its prompt and the contact fields
                    // go back to 0 and empty.
                    fragment.binding.spinnerThree.adapter = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        arrayOf("Select Contact")
                    )
                    fragment.selectedContactId = 0
                    fragment.selectedContactName = ""
                    fragment.selectedContactPhone = ""
                }
            }else{
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }

        override fun onFailure(call: Call<OutletContactsNewBaseResponse>, throwable: Throwable) {
            // Failure only hides progress, leaving the previous contacts in place.
            fragment.hideProgress()
        }
    }

    private class AssetModelsCallback(val fragment: OpportunityFragment): Callback<AssetModelsByAdminBaseResponse>{

        /**
         * Refills assetModelsList on a successful status; a failed status shows the no-data
         * message.
         */
        override fun onResponse(call: Call<AssetModelsByAdminBaseResponse>, response: Response<AssetModelsByAdminBaseResponse>) {
            fragment.hideProgress()
            if (!fragment.isAdded) return
            val resp = response.body()
            if (resp != null && resp.status){
                fragment.assetModelsList.clear()

                resp.data.let {
                    if(it.isNotEmpty()){
                        fragment.assetModelsList.addAll(resp.data)
                    }
                }

                // Opens the picker straight away once models arrive, without waiting for a tap on
                // the product field.
                if(fragment.assetModelsList.isNotEmpty()){
                    fragment.showAssetModelPicker(fragment.assetModelsList)
                }
            }else{
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }

        override fun onFailure(call: Call<AssetModelsByAdminBaseResponse>, throwable: Throwable) {
            fragment.hideProgress()
        }
    }

    private class StagesCallback(val fragment: OpportunityFragment): Callback<GetOpportunityStagesBaseResponse>{

        /**
         * If the list comes back empty, populateStageSpinner is not called and the stage spinner
         * keeps its previous adapter, so the submit check on its position still applies.
         */
        override fun onResponse(call: Call<GetOpportunityStagesBaseResponse>, response: Response<GetOpportunityStagesBaseResponse>) {
            fragment.hideProgress()
            if (!fragment.isAdded) return
            val resp = response.body()
            if(resp != null && resp.status){
                fragment.stagesList.clear()
                resp.data.let {
                    if(it.isNotEmpty()) fragment.stagesList.addAll(resp.data)
                }

                if(fragment.stagesList.isNotEmpty()) fragment.populateStageSpinner(fragment.stagesList)

            }else{
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }

        override fun onFailure(call: Call<GetOpportunityStagesBaseResponse>, throwable: Throwable) {
            fragment.hideProgress()
        }
    }

    private class SubmitOpportunityCallback(val fragment: OpportunityFragment): Callback<DataIntegerBaseResponse>{

        /**
         * Handles the response in two separate steps: an error body for some HTTP status codes,
         * then the parsed body.
         */
        override fun onResponse(call: Call<DataIntegerBaseResponse>, response: Response<DataIntegerBaseResponse>) {
            fragment.hideProgress()
            val resp = response.body()
            val code = response.code()

            // For HTTP 401, 403 or 500 the error body is parsed as JSON and its "message" is
            // shown. Any exception, such as a missing body or missing key, is caught and only
            // printed.
            if (code == 401 || code == 403 || code == 500) {
                try {
                    val error = response.errorBody()!!.string()
                    val jObjError = JSONObject(error)
                    val mess = jObjError.getString("message")
                    Log.d(logTag, "onResponse: resp ${response.code()} $error\nmess desc $mess")
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, mess)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Retrofit leaves body() null for non-2xx codes, so after the error branch nothing
            // more is shown for those; a 2xx body with status false shows the server's message.
            if(resp != null && resp.status){
                fragment.showSuccessDialog("Opportunity Added Successfully")
            }else{
                if (resp != null) {
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, resp.message)
                }
            }
        }

        override fun onFailure(call: Call<DataIntegerBaseResponse>, throwable: Throwable) {
            // A network failure only hides progress and logs; no message reaches the user.
            fragment.hideProgress()
            Log.d(logTag, "onFailure: ${throwable.message}")
        }
    }

    private fun showSuccessDialog(message: String) {
        // Uses a full-screen theme with a transparent background, so the success layout draws over
        // the whole screen.
        val dialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // setCancelable(false) comes after setCanceledOnTouchOutside(true), so neither back nor an
        // outside touch closes the dialog; only the OK button does.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // Current window attributes are copied and widened to MATCH_PARENT, then assigned back
        // just before show.
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.findViewById<TextView>(R.id.tv_mSuccess)!!.text = message
        // The OK button dismisses the dialog first and then navigates to the dashboard.
        dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!.setOnClickListener {
            dialog.dismiss()
            navigateToDashboard()
        }
        dialog.window!!.attributes = wmlp
        dialog.show()
    }

    private fun navigateToDashboard(){
        // Navigates with the action declared from this fragment's destination to the dashboard.
        findNavController().navigate(R.id.action_opportunityFragment_to_dashboardFragment)
    }

    companion object {
        /**
         * Simple class name, used as the log tag by this fragment and its nested callback classes.
         */
        val logTag: String = OpportunityFragment::class.java.simpleName
    }
}
