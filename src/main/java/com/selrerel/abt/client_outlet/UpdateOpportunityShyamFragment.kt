/*
 * Loads one opportunity by id, fills an edit form with it and sends the edited values back as an
 * update request. onViewCreated reads stored ids and the navigation arguments, then starts
 * fetchOpportunity. Its callback fills the fields, then loads the stage list and, while the closed
 * switch is off, the country list. Each region level that arrives preselects the opportunity's
 * saved name, and that selection fetches the next level: country, then state, then district, then
 * block. Spinner choices and toggles are kept in fields that onClick reads when it builds the
 * UpdateOpportunityModel; a successful update shows a dialog that navigates away.
 */
package com.selrerel.abt.client_outlet

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import aj.ViewUtils
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.selrerel.abt.beans.DynamicRegionsBaseResponse
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SubmitDynamicRegionsModel
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.OpportunitiesByIdBaseResponse
import com.selrerel.abt.schedule_tasks.model.UpdateOpportunityModel
import gl.ApiCall
import gl.ApiCallback
import gl.ApiResponse
import ze.FragmentOpportunityBinding
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.api.ApiService

/**
 * Serves as the listener for its own spinners and for the date and submit clicks. Each network
 * call here is handled by a nested callback class that holds this fragment and writes into its
 * fields and binding.
 */
class UpdateOpportunityShyamFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Raw spinner positions, kept as they are. 0 is each spinner's placeholder, and these fields
     * are only updated by a choice above 0.
     */
    private var priorityPosition = 0
    private var reasonPosition = 0
    /**
     * Region ids chosen in the cascading spinners. They stay 0 until a real entry is picked, are
     * reset to 0 when the opportunity is marked closed, and are sent with the update as they
     * stand.
     */
    private var stateId = 0
    private var countryId = 0
    private var districtId = 0
    private var blockId = 0
    private var taskId = 0
    /**
     * 1 while the closed switch is on, 0 while it is off. It is sent as the model's closed value
     * and also decides whether countries are fetched after the opportunity loads.
     */
    private var closedFlag = 0
    private var departmentId = 0
    /**
     * Taken from the "activityform" argument. A value of 2 picks the other destination in
     * showMessageDialog.
     */
    private var activityForm = 0
    private lateinit var constructionStageAdapter: ArrayAdapter<String>
    /**
     * Id of the stage picked in spinnerStage. It stays 0 if no stage is chosen.
     */
    private var stageId = 0
    /**
     * Set only by OpportunityCallback. The populate functions and the submit path read it, so they
     * depend on the opportunity having arrived first.
     */
    private lateinit var opportunityModel: OpportunitiesByIdBaseResponse.Data
    private lateinit var binding: FragmentOpportunityBinding
    private lateinit var apiService: ApiService
    private var mcId = ""
    private var parentId = ""
    private var pendingNote: String? = ""
    private var pendingRemark: String? = ""
    private var pendingId: Int? = 0
    /**
     * Backing lists for the region spinners. Spinner position p maps to index p - 1, because each
     * adapter puts a placeholder at position 0.
     */
    private val countryRegions: MutableList<DynamicRegionsBaseResponse.Data> = ArrayList()
    private val stateRegions: MutableList<DynamicRegionsBaseResponse.Data> = ArrayList()
    private val districtRegions: MutableList<DynamicRegionsBaseResponse.Data> = ArrayList()
    private val blockRegions: MutableList<DynamicRegionsBaseResponse.Data> = ArrayList()
    /**
     * Can hold the stage spinner's choice, but onClick overwrites it from the department before
     * submitting.
     */
    private var stageName: String = ""
    private var constructionStage: String = ""
    private var closureReason: String = ""
    private val stageList: MutableList<GetOpportunityStagesBaseResponse.Data> = ArrayList()
    /**
     * Holds at most one product. Each real product selection clears it and adds the new one.
     */
    private var opportunityProducts = mutableListOf<UpdateOpportunityModel.OpportunityProduct>()

    /**
     * Position 0 is a placeholder. The chosen position, for example 2 for "Cold", is sent as the
     * priority, and fillOpportunityFields selects the saved priority by position in the same way.
     */
    private val priorityOptions: Array<String> =
        arrayOf("Select Priority", "Hot", "Cold", "War")

    private val constructionStageOptions: Array<String> = arrayOf(
        "Select Construction Stage",
        "Brickwork", "Column", "Foundation", "Lintel", "Planning",
        "Plastering", "Plinth", "Roof Slab Casting", "Shuttering", "Other"
    )

    private val productOptions: Array<String> =
        arrayOf(
            "Select Product", "TMT", "STRUCTURE", "FERRO", "WIRE ROD",
            "SPONGE IRON", "PELLET", "BILLETS", "Aluminium", "Others"
        )

    /**
     * Each string is one spinner entry. Both the chosen position and its text are sent with the
     * update.
     */
    private val closureReasonOptions = arrayOf(
        "Select Reason for Closure", "Price issue", "Product Not Available", "Non Servicable Location",
        "Bad Reputation", "Credit System,Local Competitor", "Future Prospect", "Casual Enquiry", "Sales Done",
        "Client Not Responding", "No Action", "No Requirement"
    )

    /**
     * Runs after onCreateView, so binding is already inflated here. The fetch for the opportunity
     * starts before the spinner adapters are attached, but its results arrive through an
     * asynchronous callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = ApiClientFactory.getBaseUrl(
            requireContext(),
            ApiService::class.java
        )
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        // Decides which stage name is sent on submit and whether the CRM remarks field is shown.
        val actualDepartmentId: Int = AppUtils.getSharedPrefIntData(activity, "actualDepartmentId")
        departmentId = actualDepartmentId
        val bundle = this.arguments
        if (bundle != null) {
            val headerTitle = bundle.getString("titleName")
            // Missing keys give 0 for the ints read here. In that case fetchOpportunity asks for
            // id "0".
            activityForm = bundle.getInt("activityform")
            val activity = getActivity() as AppCompatActivity
            activity.supportActionBar!!.title = headerTitle
            val opportunityId = bundle.getInt("opportunityIdData")
            taskId = bundle.getInt("taskId")
            // Fills the form asynchronously. Stages and regions are requested only after this
            // response arrives.
            fetchOpportunity(mcId, opportunityId.toString())
        }

        binding.edRequirementDate.setOnClickListener(this)
        binding.edAllocatedDate.setOnClickListener(this)
        binding.edConversionDate.setOnClickListener(this)
        binding.edMeetingDate.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // This is the default when the form opens. fillOpportunityFields replaces it when the
        // opportunity carries an assigned date.
        binding.edAllocatedDate.setText(AppUtils.getCurrentDate())
        binding.tilAllocatedDate.visibility = View.VISIBLE
        binding.tilConversionDate.visibility = View.VISIBLE
        binding.tilMeetingDate.visibility = View.VISIBLE
        binding.tilForecastedAmount.visibility = View.VISIBLE
        binding.tilUserFeedback.visibility = View.VISIBLE
        binding.tilItemCategory.visibility = View.VISIBLE
        // Only department 5 sees the CRM remarks field. Its text is still read and sent for every
        // department.
        if (departmentId == 5) {
            binding.tilCrmRemarks.visibility = View.VISIBLE
        } else {
            binding.tilCrmRemarks.visibility = View.GONE
        }
        setupClosureToggle()
        val priorityAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, priorityOptions
        )
        // Attaching this fragment as listener before the opportunity loads lets the selections
        // made in fillOpportunityFields flow back into priorityPosition, opportunityProducts and
        // constructionStage.
        binding.spinnerPriority.setAdapter(priorityAdapter)
        binding.spinnerPriority.setOnItemSelectedListener(this)

        val productAdapter: ArrayAdapter<String> = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            productOptions
        )
        binding.spinnerProducts.setAdapter(productAdapter)
        binding.spinnerProducts.setOnItemSelectedListener(this)

        val closureAdapter: ArrayAdapter<String> = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            closureReasonOptions
        )
        binding.spinnerReasonForClosure.setAdapter(closureAdapter)
        binding.spinnerReasonForClosure.setOnItemSelectedListener(this)

        constructionStageAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            constructionStageOptions
        )
        binding.spinnerConstructionStage.setAdapter(constructionStageAdapter)
        binding.spinnerConstructionStage.setOnItemSelectedListener(this)
    }

    /**
     * Creates the binding that every other method reads. Any access before this runs fails,
     * because binding is lateinit.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpportunityBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }


    /**
     * The four date fields open a date picker on the clicked field. The submit button validates
     * the form and sends the update, and any other view is ignored.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        var dateView: TextInputEditText
        if (viewId == R.id.edRequirementDate) {
            dateView = binding.edRequirementDate
        } else if (viewId == R.id.edConversionDate) {
            dateView = binding.edConversionDate
        } else if (viewId == R.id.edAllocatedDate) {
            dateView = binding.edAllocatedDate
        } else if (viewId == R.id.edMeetingDate) {
            dateView = binding.edMeetingDate
        } else if (viewId == R.id.btnSubmit) {
            // All field text is read first, before any validation runs.
            val description: String = binding.edOpportunityName.getText().toString()
            val desc: String = binding.edDescription.getText().toString()
            val rsd: String = binding.edRequirementDate.getText().toString()
            val qty: String = binding.edQty.getText().toString()
            val itemCategory: String = binding.edItemCategory.getText().toString()
            val assignedDate: String = binding.edAllocatedDate.getText().toString()
            val feedback: String = binding.edUserFeedback.getText().toString()
            val convDate: String = binding.edMeetingDate.getText().toString()
            val reason: String = binding.edCrmRemarks.getText().toString()
            val city: String = binding.edCity.getText().toString()
            val pincode: String = binding.edPincode.getText().toString()
            val address: String = binding.edAddress.getText().toString()
            // The value read from edConversionDate is what the model sends as conversionDate.
            val requirementDate: String = binding.edConversionDate.getText().toString()
            val forecastedAmount: String = binding.edForecastedAmount.getText().toString()
            // Clears earlier errors so that only the first failing check below shows one.
            clearTextInputError()

            // A blank or non-numeric pincode leaves pin at 0. For example, "56a" prints the stack
            // trace and 0 is sent.
            var pin = 0
            if (pincode.isNotEmpty()) {
                try {
                    pin = pincode.toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

            // Parse forecastedAmount to Double
            var forecastedAmt = 0.00
            // A non-empty but unparsable amount stays 0.0 and is sent as 0.0. Only an empty field
            // falls back to the loaded amount.
            if (forecastedAmount.isNotEmpty()) {
                try {
                    forecastedAmt = forecastedAmount.toDouble()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

            // The stage name sent depends only on the department and replaces any name chosen in
            // the stage spinner; stageId still carries the spinner's choice. Department 2 gives
            // "Sales Person Assigned", 5 gives "CRM Agent Assigned", and 4 gives an empty name.
            if (departmentId in 1..3) {
                stageName = "Sales Person Assigned"
            } else if (departmentId == 5) {
                stageName = "CRM Agent Assigned"
            } else {
                stageName = ""
            }
            // The checks run in a fixed order: description, quantity, product, then priority. The
            // first one that fails reports its error and returns without sending.
            if (desc.isEmpty()) {
                binding.tilDescription.setError("Please Enter Requirement Description")
                binding.edDescription.requestFocus()
                return
            } else if (qty.isEmpty()) {
                binding.tilQty.setError("Please Enter Qty")
                binding.edQty.requestFocus()
                return
            }

            else if(binding.spinnerProducts.getSelectedItemPosition() == 0)
            {
                AppUtils.showSnackBar(binding.rootLayout, "Please Select Product")
                return
            }
            else if(binding.spinnerPriority.getSelectedItemPosition() == 0)
            {
                AppUtils.showSnackBar(binding.rootLayout, "Please Select Priority")
                return
            }

            // The id, opportunity amount and expected amount come from the loaded opportunity, not
            // from the form. Forecast uses the typed value when the field is non-empty and
            // otherwise the loaded forecastAmount.
            val model = UpdateOpportunityModel(
                id = opportunityModel.id,
                quantity = qty.toDouble(),
                forecastAmount = if (forecastedAmount.isNotEmpty()) forecastedAmt else opportunityModel.forecastAmount,
                opportunityAmount = opportunityModel.expectedAmount,
                stageId = stageId,
                stage = stageName,
                itemCategory = itemCategory,
                expectedAmount = opportunityModel.expectedAmount,
                requiredSupplyDate = rsd,
                assignedDate = assignedDate,
                priority = priorityPosition,
                conversionDate = requirementDate,
                userFeedback = feedback,
                constructionStage = constructionStage,
                crmRemarks = reason,
                reason = reasonPosition,
                reasonForClosure = closureReason,
                address = address,
                city = city,
                pincode = pin,
                countryId = countryId,
                stateId = stateId,
                districtId = districtId,
                blockId = blockId,
                closed = closedFlag,
                opportunityProducts = opportunityProducts
            )
            submitOpportunityUpdate(model)
            return

        } else {
            // Any click from a view that is not a date field or the submit button does nothing.
            return
        }
        // Reached only for the four date fields, which have set dateView above.
        val mContext = activity
        ViewUtils.showDatePicker(dateView, mContext)
    }

    /**
     * The progress indicator stays up until UpdateResponseCallback or the offline branch hides it.
     */
    private fun submitOpportunityUpdate(model: UpdateOpportunityModel) {
        showPB()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    val call =
                        apiService.updateOpportunity(model)
                    // The callback updates this fragment's views, so it ignores a response that
                    // arrives after the view is gone.
                    call.enqueue(UpdateResponseCallback(this@UpdateOpportunityShyamFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                    hidePB()
                }
            })
    }

    /**
     * Turns off the error state on the two fields that validation can flag.
     */
    private fun clearTextInputError() {
        binding.tilDescription.setErrorEnabled(false)
        binding.tilQty.setErrorEnabled(false)
    }

    /**
     * One handler serves all the spinners, which are told apart by id. A null parent is ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id ?: return) {

            R.id.spinnerProducts -> {

                // The placeholder is ignored. A real product replaces the whole list with one
                // entry whose assetModelId is 0 and whose assetModel is the product's text.
                if (position <= 0) return
                opportunityProducts.clear()
                val productName = binding.spinnerProducts.selectedItem.toString()

                opportunityProducts.add(
                    UpdateOpportunityModel.OpportunityProduct(
                        assetModelId = 0,
                        assetModel = productName
                    )
                )
            }

            R.id.spinnerConstructionStage -> {
                if (position > 0) {
                    constructionStage = binding.spinnerConstructionStage.selectedItem.toString()
                }
            }

            R.id.spinnerReasonForClosure -> {
                if (position > 0) {
                    // Stores the position and the visible text of the chosen reason. For example,
                    // position 8 stores "Sales Done".
                    reasonPosition = binding.spinnerReasonForClosure.getSelectedItemPosition()
                    closureReason = binding.spinnerReasonForClosure.getSelectedItem().toString()
                }
            }

            R.id.spinnerPriority -> {
                if (position > 0) {
                    // Stores the position itself. Position 1 ("Hot") is sent as priority 1.
                    priorityPosition = binding.spinnerPriority.getSelectedItemPosition()
                }
            }

            R.id.spinnerCountry -> {
                if (position > 0) {
                    // Picking a country triggers the state fetch, whose callback preselects the
                    // saved state and so continues the cascade down to blocks.
                    countryId = countryRegions[position - 1].id
                    val countryName: String = countryRegions[position - 1].region
                    // region level 4: states of the selected country
                    fetchStates(
                        SubmitDynamicRegionsModel(
                            parentId, countryId, 4
                        )
                    )
                }
            }

            R.id.spinnerState -> {
                if (position > 0) {
                    stateId = stateRegions[position - 1].id
                    val stateName: String = stateRegions[position - 1].region
                    // region level 2: districts of the selected state
                    fetchDistricts(
                        SubmitDynamicRegionsModel(
                            parentId, stateId, 2
                        )
                    )
                }
            }

            R.id.spinnerDistrict -> {
                if (position > 0) {
                    districtId = districtRegions[position - 1].id
                    val districtName: String = districtRegions[position - 1].region
                    // region level 1: blocks of the selected district
                    fetchBlocks(
                        SubmitDynamicRegionsModel(
                            parentId, districtId, 1
                        )
                    )
                }
            }

            R.id.spinnerBlock -> if (position > 0) {
                // The block is the last level, so choosing one only stores its id.
                blockId = blockRegions.get(position - 1).id
            }

            R.id.spinnerStage -> if (position > 0) {
                // Stores the stage's name and id. The name is later overwritten in onClick.
                stageName = stageList[position - 1].opportunityName
                stageId = stageList[position - 1].id
            }


        }
    }

    /**
     * Clearing a selection leaves the stored values unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * This and the three fetches below follow one pattern: show the progress indicator, check the
     * connection, then enqueue a region request. Their callback, or the offline branch, hides the
     * indicator again.
     */
    private fun fetchStates(model: SubmitDynamicRegionsModel) {
        showPB()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    apiService.getDynamicRegions(model).enqueue(StateListCallback(this@UpdateOpportunityShyamFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                    hidePB()
                }
            })
    }

    /**
     * Requests the districts of a state. DistrictListCallback fills districtRegions and rebuilds
     * the district spinner.
     */
    private fun fetchDistricts(model: SubmitDynamicRegionsModel) {
        showPB()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    apiService.getDynamicRegions(model).enqueue(DistrictListCallback(this@UpdateOpportunityShyamFragment))
                }

                override fun onDisconnected() {
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                    hidePB()
                }
            })
    }

    /**
     * Requests the blocks of a district. BlockListCallback fills blockRegions and rebuilds the
     * block spinner.
     */
    private fun fetchBlocks(model: SubmitDynamicRegionsModel) {
        showPB()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    apiService.getDynamicRegions(model).enqueue(BlockListCallback(this@UpdateOpportunityShyamFragment)
                    )
                }

                override fun onDisconnected() {
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                    hidePB()
                }
            })
    }

    /**
     * The start of the region cascade. It is called after the opportunity loads while the
     * opportunity is open, and again whenever the closed switch is turned off.
     */
    private fun fetchCountries(model: SubmitDynamicRegionsModel) {
        showPB()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    apiService.getDynamicRegions(model).enqueue(CountryListCallback(this@UpdateOpportunityShyamFragment)
                    )
                }

                override fun onDisconnected() {
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                    hidePB()
                }
            })
    }

    /**
     * The ids are passed as strings, so the int opportunity id from the arguments is converted by
     * the caller.
     */
    private fun fetchOpportunity(mcId: String, opportunityId: String) {
        showPB()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                apiService.getOpportunityById(mcId, opportunityId).enqueue(
                    OpportunityCallback(
                        this@UpdateOpportunityShyamFragment, mcId
                    )
                )
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hidePB()
            }
        })
    }

    /**
     * Loads the options for spinnerStage. The preselection reads opportunityModel, so this runs
     * only after the opportunity has arrived.
     */
    private fun loadStages(mcId: String) {
        showPB()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                apiService.fetchOpportunityStages(mcId).enqueue(
                    StageListCallback(
                        this@UpdateOpportunityShyamFragment
                    )
                )
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hidePB()
            }
        })
    }

    /**
     * Replaces countryRegions with the response data. Only a non-empty result shows the country
     * row and rebuilds the spinner, and a failed status or an empty body shows a no-data message.
     */
    private class CountryListCallback(
        private val fragment: UpdateOpportunityShyamFragment
    ) :
        ApiCallback<DynamicRegionsBaseResponse> {
        override fun onFailure(
            call: ApiCall<DynamicRegionsBaseResponse?>, t: Throwable
        ) {
            fragment.hidePB()
        }

        override fun onResponse(
            call: ApiCall<DynamicRegionsBaseResponse?>, response: ApiResponse<DynamicRegionsBaseResponse?>
        ) {
            fragment.hidePB()
            val body = response.body()
            // A null data list with status true clears the backing list and leaves the spinner as
            // it was.
            if (body != null && body.status) {
                fragment.countryRegions.clear()
                body.data?.let { fragment.countryRegions.addAll(it) }
                if (fragment.countryRegions.size > 0) {
                    fragment.binding.llCountry.setVisibility(View.VISIBLE)
                    fragment.populateCountries(fragment.countryRegions)
                }
            } else {
                AppUtils.showSnackBar(
                    fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Same pattern as CountryListCallback, applied to stateRegions, the state row and the state
     * spinner.
     */
    private class StateListCallback(
        private val fragment: UpdateOpportunityShyamFragment
    ) : ApiCallback<DynamicRegionsBaseResponse> {
        override fun onFailure(
            call: ApiCall<DynamicRegionsBaseResponse?>, t: Throwable
        ) {
            fragment.hidePB()
        }

        override fun onResponse(
            call: ApiCall<DynamicRegionsBaseResponse?>, response: ApiResponse<DynamicRegionsBaseResponse?>
        ) {
            fragment.hidePB()
            val body = response.body()
            if (body != null && body.status) {
                fragment.stateRegions.clear()
                body.data?.let { fragment.stateRegions.addAll(it) }
                if (fragment.stateRegions.size > 0) {
                    fragment.binding.llState.setVisibility(View.VISIBLE)
                    fragment.populateStates(fragment.stateRegions)
                }
            } else {
                AppUtils.showSnackBar(
                    fragment.binding.rootLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Same pattern again, for districtRegions, the district row and the district spinner.
     */
    private class DistrictListCallback(
        private val fragment: UpdateOpportunityShyamFragment
    ) :
        ApiCallback<DynamicRegionsBaseResponse> {
        override fun onFailure(
            call: ApiCall<DynamicRegionsBaseResponse?>, t: Throwable
        ) {
            fragment.hidePB()
        }

        override fun onResponse(
            call: ApiCall<DynamicRegionsBaseResponse?>, response: ApiResponse<DynamicRegionsBaseResponse?>
        ) {
            fragment.hidePB()
            val body = response.body()
            if (body != null && body.status) {
                fragment.districtRegions.clear()
                body.data?.let { fragment.districtRegions.addAll(it) }
                if (fragment.districtRegions.size > 0) {
                    fragment.binding.llDistrict.setVisibility(View.VISIBLE)
                    fragment.populateDistricts(fragment.districtRegions)
                }
            } else {
                AppUtils.showSnackBar(
                    fragment.binding.rootLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Same pattern, except that it never changes the visibility of the block row. That row is
     * shown or hidden only by the closed switch.
     */
    private class BlockListCallback(
        private val fragment: UpdateOpportunityShyamFragment
    ) :
        ApiCallback<DynamicRegionsBaseResponse> {
        override fun onFailure(
            call: ApiCall<DynamicRegionsBaseResponse?>, t: Throwable
        ) {
            fragment.hidePB()
        }

        override fun onResponse(
            call: ApiCall<DynamicRegionsBaseResponse?>, response: ApiResponse<DynamicRegionsBaseResponse?>
        ) {
            fragment.hidePB()
            val body = response.body()
            if (body != null && body.status) {
                fragment.blockRegions.clear()
                body.data?.let { fragment.blockRegions.addAll(it) }
                // Rebuilding the block spinner preselects the saved block, which sets blockId
                // through onItemSelected.
                if (fragment.blockRegions.size > 0) {
                    fragment.populateBlocks(fragment.blockRegions)
                }
            } else {
                AppUtils.showSnackBar(
                    fragment.binding.rootLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Keeps mcId so the stage request uses the same id as the opportunity request.
     */
    private class OpportunityCallback(
        private val fragment: UpdateOpportunityShyamFragment, private val mcId: String
    ) :
        ApiCallback<OpportunitiesByIdBaseResponse> {
        override fun onFailure(
            call: ApiCall<OpportunitiesByIdBaseResponse?>, t: Throwable
        ) {
            fragment.hidePB()
        }

        override fun onResponse(
            call: ApiCall<OpportunitiesByIdBaseResponse?>, response: ApiResponse<OpportunitiesByIdBaseResponse?>
        ) {
            fragment.hidePB()
            val body = response.body()
            if (body != null && body.status) {
                // Must be assigned before fillOpportunityFields and before any populate function
                // runs, because all of them read it.
                fragment.opportunityModel = body.data
                fragment.fillOpportunityFields(fragment.opportunityModel)
                // Stages and countries are loaded only after the opportunity arrives, because the
                // populate functions read opportunityModel to preselect.
                fragment.lifecycleScope.launch {
                    fragment.loadStages(mcId)
                    // Reads the switch state as it is when the response arrives. If the user has
                    // already marked the opportunity closed, no countries are fetched.
                    if (fragment.closedFlag == 0) {
                        fragment.fetchCountries(SubmitDynamicRegionsModel(fragment.parentId, 0))
                    }
                }
            } else {
                AppUtils.showSnackBar(
                    fragment.binding.rootLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * An empty stage list leaves spinnerStage unchanged. A non-empty one rebuilds it with the
     * saved stage preselected.
     */
    private class StageListCallback(
        private val fragment: UpdateOpportunityShyamFragment
    ) :
        ApiCallback<GetOpportunityStagesBaseResponse> {
        override fun onFailure(
            call: ApiCall<GetOpportunityStagesBaseResponse?>, t: Throwable
        ) {
            fragment.hidePB()
        }

        override fun onResponse(
            call: ApiCall<GetOpportunityStagesBaseResponse?>, response: ApiResponse<GetOpportunityStagesBaseResponse?>
        ) {
            fragment.hidePB()
            val body = response.body()
            if (body != null && body.status) {
                fragment.stageList.clear()
                if (body.data.isNotEmpty()) {
                    fragment.stageList.addAll(body.data)
                }
                if (!fragment.stageList.isEmpty()) {
                    fragment.populateStages(fragment.stageList)
                }
            } else {
                AppUtils.showSnackBar(
                    fragment.binding.rootLayout, fragment.getString(R.string.noDataError)
                )
            }
        }
    }

    /**
     * Unlike the other callbacks, it returns early when the fragment is detached, because it opens
     * a dialog and navigates.
     */
    private class UpdateResponseCallback(
        private val fragment: UpdateOpportunityShyamFragment
    ) :
        ApiCallback<DataIntegerBaseResponse> {

        override fun onFailure(call: ApiCall<DataIntegerBaseResponse?>, t: Throwable) {
            fragment.hidePB()
        }

        override fun onResponse(
            call: ApiCall<DataIntegerBaseResponse?>,
            response: ApiResponse<DataIntegerBaseResponse?>
        ) {
            // The early return happens before hidePB, so a detached fragment's progress indicator
            // is left as it is.
            if (!fragment.isAdded || fragment.view == null) return
            fragment.hidePB()
            val body = response.body()
            val responseCode = response.code()

            // For these three status codes, the message field of the error body's JSON is shown.
            // Any read or parse failure is printed and otherwise ignored.
            if (responseCode == 401 || responseCode == 403 || responseCode == 500) {
                try {
                    val json = response.errorBody()!!.string()
                    val jsonObject = JSONObject(json)
                    val message = jsonObject.getString("message")
                    AppUtils.showSnackBar(fragment.binding.rootLayout, message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The success dialog appears only when the body says status is true. A body with
            // status false shows its own message, and a null body shows nothing more.
            if (body != null && body.status) {
                fragment.showMessageDialog("Opportunity Updated Successfully")
            } else if (body != null) {
                AppUtils.showSnackBar(fragment.binding.rootLayout, body.message)
            }
        }
    }


    /**
     * Builds the labels with the placeholder at index 0 and each region shifted by one. For the
     * regions [A, B] it gives ["Select Country", "A", "B"], which matches the p - 1 lookup in
     * onItemSelected.
     */
    private fun populateCountries(list: MutableList<DynamicRegionsBaseResponse.Data>) {
        val countries = arrayOfNulls<String>(list.size + 1)
        countries[0] = "Select Country"
        for (value in list) {
            countries[list.indexOf(value) + 1] = value.region
        }
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item, countries
        )


        // Setting a new adapter drops the old choice, so the saved name is selected again below.
        binding.spinnerCountry.setAdapter(adapter)

        // The saved name is looked up by its label text. The spinner then reports the selection to
        // onItemSelected, which starts the state fetch.
        if (opportunityModel.regionLevel6Name != null) {
            AppLogger.log("selected country data is " + opportunityModel.regionLevel6Name)
            binding.spinnerCountry.setSelection(
                adapter.getPosition(
                    opportunityModel.regionLevel6Name
                )
            )
        }
        // Attached after the selection is set. The spinner still reports the selection once it is
        // laid out, so the cascade continues.
        binding.spinnerCountry.setOnItemSelectedListener(this)
    }

    /**
     * Same layout as populateCountries. The saved level-4 name is preselected, and reporting it
     * starts the district fetch.
     */
    private fun populateStates(list: MutableList<DynamicRegionsBaseResponse.Data>) {
        val states = arrayOfNulls<String>(list.size + 1)
        states[0] = "Select State"
        for (value in list) {
            states[list.indexOf(value) + 1] = value.region
        }
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item, states
        )


        binding.spinnerState.setAdapter(adapter)

        if (opportunityModel.regionLevel4Name != null) {
            AppLogger.log("selected State data is " + opportunityModel.regionLevel4Name)
            binding.spinnerState.setSelection(
                adapter.getPosition(
                    opportunityModel.regionLevel4Name
                )
            )
        }
        binding.spinnerState.setOnItemSelectedListener(this)
    }

    /**
     * Same layout. The saved level-2 name is preselected, and reporting it starts the block fetch.
     */
    private fun populateDistricts(list: MutableList<DynamicRegionsBaseResponse.Data>) {
        val districts = arrayOfNulls<String>(list.size + 1)
        districts[0] = "Select District"
        for (value in list) {
            districts[list.indexOf(value) + 1] = value.region
        }
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item, districts
        )

        binding.spinnerDistrict.setAdapter(adapter)

        if (opportunityModel.regionLevel2Name != null) {
            AppLogger.log("selected District data is " + opportunityModel.regionLevel2Name)
            binding.spinnerDistrict.setSelection(
                adapter.getPosition(
                    opportunityModel.regionLevel2Name
                )
            )
        }
        binding.spinnerDistrict.setOnItemSelectedListener(this)
    }

    /**
     * Same layout. The saved level-1 name is preselected, and reporting it only sets blockId.
     */
    private fun populateBlocks(list: MutableList<DynamicRegionsBaseResponse.Data>) {
        val blocks = arrayOfNulls<String>(list.size + 1)
        blocks[0] = "Select Block"
        for (value in list) {
            blocks[list.indexOf(value) + 1] = value.region
        }
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item, blocks
        )
        binding.spinnerBlock.setAdapter(adapter)

        if (opportunityModel.regionLevel1Name != null) {
            AppLogger.log("selected Block data is " + opportunityModel.regionLevel1Name)
            binding.spinnerBlock.setSelection(
                adapter.getPosition(
                    opportunityModel.regionLevel1Name
                )
            )
        }
        binding.spinnerBlock.setOnItemSelectedListener(this)
    }

    /**
     * The labels come from each stage's opportunityName, and the saved stage is preselected by
     * matching its text. Reporting that choice sets stageName and stageId.
     */
    private fun populateStages(list: MutableList<GetOpportunityStagesBaseResponse.Data>) {

        val stages = arrayOfNulls<String>(list.size + 1)
        stages[0] = "Select Requirement Status"
        for (value in list) {
            stages[list.indexOf(value) + 1] = value.opportunityName
        }
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item, stages
        )


        binding.spinnerStage.setAdapter(adapter)
        if (opportunityModel.stage != null) {
            AppLogger.log("selected stage data is " + opportunityModel.stage)
            binding.spinnerStage.setSelection(adapter.getPosition(opportunityModel.stage))
        }
        binding.spinnerStage.setOnItemSelectedListener(this)
    }

    /**
     * Sets closedFlag and shows or hides the location inputs. Closing also wipes the location
     * values, and reopening reloads the cascade from countries.
     */
    private fun setupClosureToggle() {
        binding.switchClosed.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                //Closed
                closedFlag = 1
                binding.llCountry.setVisibility(View.GONE)
                binding.llState.setVisibility(View.GONE)
                binding.llDistrict.setVisibility(View.GONE)
                binding.llBlock.setVisibility(View.GONE)
                binding.tilCity.setVisibility(View.GONE)
                binding.tilPincode.setVisibility(View.GONE)
                binding.tilAddress.setVisibility(View.GONE)

                // Position 0 is ignored by onItemSelected, so resetting the spinners does not
                // clear the ids. They are zeroed explicitly below.
                binding.spinnerCountry.setSelection(0)
                binding.spinnerState.setSelection(0)
                binding.spinnerDistrict.setSelection(0)
                binding.spinnerBlock.setSelection(0)

                binding.edCity.setText("")
                binding.edPincode.setText("")
                binding.edAddress.setText("")
                // Zeroing the ids keeps a closed update from carrying the region that was chosen
                // before closing.
                countryId = 0
                stateId = 0
                districtId = 0
                blockId = 0
            } else {
                //Open
                closedFlag = 0
                binding.llCountry.setVisibility(View.VISIBLE)
                binding.llState.setVisibility(View.VISIBLE)
                binding.llDistrict.setVisibility(View.VISIBLE)
                binding.llBlock.setVisibility(View.VISIBLE)
                binding.tilCity.setVisibility(View.VISIBLE)
                binding.tilPincode.setVisibility(View.VISIBLE)
                binding.tilAddress.setVisibility(View.VISIBLE)

                // Reloading rebuilds every level with the saved names preselected, so reopening
                // restores the loaded regions rather than the user's earlier picks.
                fetchCountries(
                    SubmitDynamicRegionsModel(
                        parentId, 0
                    )
                )
            }
        })
    }

    /**
     * Copies the loaded values into the form. The spinner selections made here come back through
     * onItemSelected and fill the fields that onClick sends.
     */
    private fun fillOpportunityFields(model: OpportunitiesByIdBaseResponse.Data) {
        binding.edOpportunityName.setText(model.opportunityName)
        binding.edDescription.setText(model.description)
        // Fields that are null in the model keep their current text.
        model.addTime?.let { timestamp ->
                binding.edAddedDate.setText(AppUtils.formatDate(timestamp.toLong()))
        }
        binding.edQty.setText(model.quantity.toString())
        model.requiredSupplyDate?.let { date ->
            binding.edRequirementDate.setText(date)
        }
        val addedProducts = model.opportunityProducts

        // The first product is matched by name, falling back to its assetModelId as a spinner
        // position; nothing is selected if the opportunity has no products.
        val firstProduct = addedProducts.firstOrNull()
        if (firstProduct != null) {
            // indexOf gives -1 for an unknown name and 0 for the placeholder. "FERRO" gives 3,
            // while an unknown name with assetModelId 4 selects position 4, which is "SPONGE
            // IRON".
            val productIndex = productOptions.indexOf(firstProduct.assetModel)
            binding.spinnerProducts.setSelection(if (productIndex > 0) productIndex else firstProduct.assetModelId)
        }

        model.assignedDate?.let { date ->
            binding.edAllocatedDate.setText(date) }

        val priority = model.priority

        // The stored priority is used directly as a spinner position, the same mapping that
        // onItemSelected applies when it saves one.
        binding.spinnerPriority.setSelection(priority)

        model.userFeedback?.let { binding.edUserFeedback.setText(it) }

        // The construction stage is selected by matching its label in constructionStageAdapter.
        model.constructionStage?.let { stage ->
            binding.spinnerConstructionStage.setSelection(constructionStageAdapter.getPosition(stage))
        }

        model.crmRemarks?.let { binding.edCrmRemarks.setText(it) }

        model.city?.let { binding.edCity.setText(it) }

        // The pincode goes through toInt before it is shown, so it appears without any fractional
        // part.
        model.pincode?.let { binding.edPincode.setText(it.toInt().toString()) }

        model.address?.let { binding.edAddress.setText(it) }


    }


    /**
     * The dialog cannot be cancelled, so the user can only leave this screen through the OK
     * button's navigation.
     */
    private fun showMessageDialog(message: String?) {
        val alertDialog =
            AlertDialogBuilder(
                requireActivity(), R.style.MaterialAlertDialog_rounded
            )

        alertDialog.setTitle(R.string.alert_title)
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)

        alertDialog.setPositiveButton(R.string.alert_dialog_ok) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            // An activityForm of 2 goes to the dynamic reports screen. Any other value, including
            // the default 0, goes to the task schedule detail screen.
            findNavController().navigate(
                if (activityForm == 2) R.id.action_checkListReportFragment_to_activityDynamicReportsFragment else R.id.action_updateOpportunityShyamFragment_to_taskScheduleDetailFragment
            )
        }
        alertDialog.show()
    }

}
