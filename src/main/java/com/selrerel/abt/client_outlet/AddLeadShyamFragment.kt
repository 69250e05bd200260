/*
 * Shows a form that either creates a lead or, when the argument flowType is 2, updates the client
 * passed in as a parcelable, and after a new lead it offers to add an opportunity. onViewCreated
 * reads the user's IDs from shared preferences, fills the form from any client detail, registers
 * LiveData observers on the view model, fills the fixed-option spinners and then starts the remote
 * requests. Each request shows the progress bar, checks the network and asks the view model, and
 * the matching observer hides the bar and refills a list that backs a spinner. Spinner position 0
 * is always a prompt, so position N maps to list index N-1, and onItemSelected copies the chosen
 * entry into fields. onClick validates those fields and the text inputs, builds the client model
 * and submits it, and the add-lead result opens the opportunity dialog.
 */
package com.selrerel.abt.client_outlet

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.GeoUtils as GeoLocationHelper
import com.selrerel.abt.beans.AdminClientStatusModel
import com.selrerel.abt.beans.DynamicRegionsBaseResponse
import com.selrerel.abt.beans.SubmitDynamicRegionsModel
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.AddOpportunityModel
import com.selrerel.abt.client_outlet.viewmodel.AddLeadShyamViewModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.template_14.model.CityListTemp14Model
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.retailer.model.UserOutletTypeInfoModel
import aj.NetworkHelper as NetworkUtils
import bh.Resource
import common.Utils
import databinding.FragmentAddLeadShyamBinding
import `in`.newtel.abt.onthego.R
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as the item-selected listener for every spinner and the click listener for the submit
 * button, so both callbacks branch on the id of the view that fired.
 */
class AddLeadShyamFragment : BaseFragment(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {
    private lateinit var binding: FragmentAddLeadShyamBinding
    /**
     * Comes from the "flowType" argument: 2 means an existing lead is being updated; 0 turns on
     * the automatic source and status assignment in onClick; any other value, including no
     * argument, still submits as a new lead.
     */
    private var flowType = 0
    /**
     * Read from shared preferences; the values 1 to 3 and 5 select the automatic source and status
     * in onClick and the default status of the fallback opportunity in showConfirmDialog.
     */
    private var actualDepartmentId = 0
    /**
     * Holds the status picked in the lead-status spinner, or the one found automatically in
     * onClick when flowType is 0; it stays 0 if neither happens.
     */
    private var statusId = 0
    /**
     * Set from the sub-category spinner; it picks which name field is required and used as the
     * client name: 1 and 10 use the contact person, 2 to 9 use the firm name.
     */
    private var outletTypeId: Int = 0
    /**
     * The chosen sub-category's type number; when it is 8 the sub-category name is also sent as
     * subType, and when preselecting it decides whether subType or outletType is matched.
     */
    private var outletTypeNum: Int = 0
    private var stateId: Int = 0
    /**
     * Copied from the chosen state entry and sent with the client model next to
     * districtParentRegionId.
     */
    private var stateParentRegionId: Int = 0
    private var districtParentRegionId: Int = 0
    private var cityId: Int = 0
    /**
     * Starts at 1 so that the first country request in onViewCreated has an id before the user
     * picks a country.
     */
    private var countryId: Int = 1
    private var districtId: Int = 0
    /**
     * Filled in onCreateView from the last known network location; both stay 0.0 when no location
     * is available or the permission check throws.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var address: String? = null

    // 1 when "New Lead" is picked in the lead spinner, 0 for "Existing customer"
    private var isNewLead = 0
    /**
     * Read from shared preferences; role 2 requests the MC client details while binding an
     * existing client, and it lets the chosen CRM agent replace the logged-in MC when an update is
     * submitted.
     */
    private var roleId = 0
    /**
     * Non-null only when a client was passed in the arguments; every populate method uses it to
     * preselect the client's saved value once its adapter is set.
     */
    private var clientDetail: AddClientShyamModel? = null
    private val viewModel by viewModels<AddLeadShyamViewModel>()
    /**
     * The logged-in MC's id from shared preferences, sent as the agent on new leads and used to
     * request MC details and outlet types.
     */
    private var mcId = ""
    private var mcName = ""
    private var relatedTo = ""
    private var addMedium = ""
    private var businessDone = ""
    private var addSource = ""
    private var statusName = ""
    /**
     * Read from shared preferences and sent with every region request and with the submitted
     * client model.
     */
    private var parentId: String? = null
    private var outletTypeName = ""
    private var countryName: String = "India"
    private var cityName: String = ""
    private var stateName: String = ""
    private var districtName: String = ""
    private var crmAgentId = ""
    private var crmAgentName = ""
    /**
     * Set in onClick from the firm or contact name just before submitting, then reused for the
     * opportunity bundle and the default opportunity name.
     */
    private var clientName = ""
    /**
     * These lists back the remote spinners; each observer clears and refills its list before
     * rebuilding the adapter, so spinner position N always refers to list index N-1.
     */
    private val managerAgents = arrayListOf<ManagerAgentsModel>()
    private val cities = arrayListOf<CityListTemp14Model>()
    private val countries = arrayListOf<DynamicRegionsBaseResponse.Data>()
    private val states = arrayListOf<DynamicRegionsBaseResponse.Data>()
    private val districts = arrayListOf<DynamicRegionsBaseResponse.Data>()
    private val outletTypes = arrayListOf<UserOutletTypeInfoModel>()
    private val clientStatuses = arrayListOf<AdminClientStatusModel>()
    /**
     * This spinner has no prompt entry: position 0 sets isNewLead to 1 and position 1 sets it to
     * 0.
     */
    private val leadTypeOptions = arrayOf("New Lead", "Existing customer")
    /**
     * The first entry is a prompt; onItemSelected ignores position 0, so addMedium keeps its
     * previous value until a real option is picked.
     */
    private val mediumOptions = arrayOf(
        "Select Medium",
        "Toll Free",
        "Email",
        "Website",
        "Manual",
        "Whatsapp",
        "Social Media",
        "OntheGo"
    )
    /**
     * The chosen text is sent as the "last protection" value of the outlet info, but only in the
     * update flow.
     */
    private val businessDoneOptions = arrayOf("Select Business Done", "Yes", "No")
    /**
     * Position 0 is a prompt; in the add flow onClick overwrites addSource from the department, so
     * this choice is only kept on update.
     */
    private val sourceOptions = arrayOf(
        "Select Sources",
        "Website",
        "Facebook",
        "Newspaper",
        "Organic",
        "TV",
        "OOH",
        "Van Activation",
        "Google",
        "Influencer",
        "Sales Person",
        "Channel Partners",
        "CRM Team",
        "Whatsapp",
        "Toll Free",
        "Instagram"
    )
    private val leadStatusOptions = arrayOf(
        "Select Lead Status",
        "Open",
        "CRM Agent Assigned",
        "Initiated",
        "Sales Person Assigned",
        "Prospective",
        "Closed"
    )
    /**
     * Like the other static arrays, index 0 is a prompt, and the selected text itself, not its
     * position, is what gets submitted.
     */
    private val relatedToOptions =
        arrayOf("Select Related To", "Sales", "HR", "Purchase", "Others", "QMS")

    /**
     * Every request method calls this before its network check, and each observer hides it again
     * on Success or Error.
     */
    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Builds a string array one longer than the list, with the prompt at index 0; for example,
     * three cities give ["Select City", c1, c2, c3], so spinner position 2 is cities[1].
     */
    private fun populateCitySpinner(cities: List<CityListTemp14Model>) {
        // Initialize a new array adapter
        val cityArray: Array<String?> = arrayOfNulls(cities.size + 1)
        cityArray[0] = "Select City"
        for (city in cities) {
            // Each name goes into the slot after its list index so that it lines up with the
            // prompt offset.
            cityArray[cities.indexOf(city) + 1] = city.cityName
        }

        // Apply the adapter to the spinner
        val sCityAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            cityArray
        )
        binding.spinnerCity.adapter = sCityAdapter
        // The listener is reattached on every rebuild because each call creates a fresh adapter.
        binding.spinnerCity.onItemSelectedListener = this
        if (clientDetail != null) {
            clientDetail?.cityName?.let {
                // getPosition matches the saved city name by string equality and returns -1 when
                // the name is not in the adapter.
                val cityPosition = sCityAdapter.getPosition(it)
                binding.spinnerCity.setSelection(cityPosition)
            }
        }

    }

    /**
     * Same layout as the city spinner: the prompt at index 0, then the region names of the active
     * countries kept by observeCountries.
     */
    private fun populateCountrySpinner(countries: List<DynamicRegionsBaseResponse.Data>) {
        // Initialize a new array adapter
        val countryArray: Array<String?> = arrayOfNulls(countries.size + 1)
        countryArray[0] = "Select Country"
        for (country in countries) {
            countryArray[countries.indexOf(country) + 1] = country.region
        }

        // Apply the adapter to the spinner
        val sCountryAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            countryArray
        )
        binding.spinnerCountry.adapter = sCountryAdapter
        binding.spinnerCountry.onItemSelectedListener = this
        if (clientDetail != null) {
            // Preselects the client's saved country, which is held in regionLevel6Name.
            clientDetail?.regionLevel6Name?.let {
                val countryPosition = sCountryAdapter.getPosition(it)
                binding.spinnerCountry.setSelection(countryPosition)
            }
        }
    }

    /**
     * Filled from the districts that observeDistricts kept (status 1), with "Select District" at
     * position 0.
     */
    private fun populateDistrictSpinner(districts: List<DynamicRegionsBaseResponse.Data>) {
        // Initialize a new array adapter
        val districtArray: Array<String?> = arrayOfNulls(districts.size + 1)
        districtArray[0] = "Select District"
        for (district in districts) {
            districtArray[districts.indexOf(district) + 1] = district.region
        }

        // Apply the adapter to the spinner
        val sDistrictAdapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            districtArray
        )
        binding.spinnerDistrict.adapter = sDistrictAdapter
        binding.spinnerDistrict.onItemSelectedListener = this
        if (clientDetail != null) {
            // The client's district is held in regionLevel2Name and matched by exact name.
            clientDetail?.regionLevel2Name?.let {
                val districtPosition = sDistrictAdapter.getPosition(it)
                binding.spinnerDistrict.setSelection(districtPosition)
            }
        }
    }

    /**
     * Only called when more than one agent came back; a single agent is applied without a spinner
     * in observeManagerAgents.
     */
    private fun populateManagerAgentSpinner(agents: List<ManagerAgentsModel>) {
        // Initialize a new array adapter
        val agentArray: Array<String?> = arrayOfNulls(agents.size + 1)
        agentArray[0] = "Select CRM Agent Name"
        for (agent in agents) {
            agentArray[agents.indexOf(agent) + 1] = agent.name
        }

        // Apply the adapter to the spinner
        val sMCAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            agentArray
        )
        binding.spinnerCRMAgentNames.adapter = sMCAdapter
        binding.spinnerCRMAgentNames.onItemSelectedListener = this
        if (clientDetail != null) {
            // Preselects by mcName, so an agent whose display name differs from the stored mcName
            // falls back to no match.
            clientDetail?.mcName?.let {
                val mcPosition = sMCAdapter.getPosition(it)
                binding.spinnerCRMAgentNames.setSelection(mcPosition)
            }
        }

    }

    /**
     * Lists the MC's outlet types by typeName, with "Select Sub Category" first; onClick refuses
     * to submit while position 0 is selected.
     */
    private fun populateSubCategorySpinner(outletTypes: List<UserOutletTypeInfoModel>) {
        // Initialize a new array adapter
        val typeArray: Array<String?> = arrayOfNulls(outletTypes.size + 1)
        typeArray[0] = "Select Sub Category"
        for (type in outletTypes) {
            typeArray[outletTypes.indexOf(type) + 1] = type.typeName
        }

        // Apply the adapter to the spinner
        val sOutletTypeAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            typeArray
        )
        binding.spinnerSubCategory.adapter = sOutletTypeAdapter
        binding.spinnerSubCategory.onItemSelectedListener = this
        if (clientDetail != null) {
            clientDetail?.outletTypeNum?.let {
                Timber.d(
                    "sub category "
                            + it + " outletType is " + clientDetail?.outletType
                )
                // Type 8 entries are matched by the client's subType and all others by outletType;
                // for example, outletTypeNum 8 with subType "X" selects the adapter row whose text
                // is "X".
                var position = sOutletTypeAdapter.getPosition(
                    if (it == 8) clientDetail?.subType
                    else clientDetail?.outletType
                )
                binding.spinnerSubCategory.setSelection(position)
            }
        }

    }

    /**
     * Fills the text fields for an existing client and reveals the rows that are hidden on the add
     * form (outlet id, campaign, lead type, category, WhatsApp, add date, medium, business done,
     * source, related to).
     */
    private fun bindClientDetails(data: AddClientShyamModel) {
        binding.etMobile.setText(data.phoneNum)
        binding.tilOutletId.visibility = View.VISIBLE
        binding.tilCampaign.visibility = View.VISIBLE
        binding.tilLeadType.visibility = View.VISIBLE
        binding.tilCategory.visibility = View.VISIBLE
        binding.tilWhatsapp.visibility = View.VISIBLE
        binding.tilAddDate.visibility = View.VISIBLE
        binding.llMedium.visibility = View.VISIBLE
        binding.llBusinessDone.visibility = View.VISIBLE
        binding.llSource.visibility = View.VISIBLE
        binding.llRelatedTo.visibility = View.VISIBLE
        // addDate holds epoch milliseconds as text; it is parsed to Long and formatted by Utils
        // before it is shown.
        data.addDate?.let { binding.etAddDate.setText(Utils.getDateFromMillis(it.toLong())) }
        // Role 2 fetches the MC's client details instead of showing the saved agent name; any
        // other role sees the stored mcName in a read-only agent field.
        if (roleId == 2) {
            requestMcClientDetails(mcId)
        } else {
            Timber.d("mcName is " + data.mcName)
            binding.tilCrmAgentName.visibility = View.VISIBLE
            binding.etCrmAgentName.setText(data.mcName)
        }
        binding.etLeadType.setText("New Lead")
        binding.etWhatsapp.setText(data.whatsupNo)
        binding.etOutletId.setText(data.outletId)
        data.address?.let { binding.etAddress.setText(it) }

        data.type?.let {
            // Types 1 and 10 fill only the contact person and hide the firm name row, which
            // matches the contact-name rule used in onClick; every other type fills both.
            if (it.toInt() == 1 || it.toInt() == 10) {
                binding.etContactPerson.setText(data.contactPersonName)
                binding.tilFirmName.visibility = View.GONE
            } else {
                binding.etFirmName.setText(data.outletName)
                binding.etContactPerson.setText(data.contactPersonName)
            }
        }
        data.alternatePhoneNum?.let { binding.etAlternateMobile.setText(data.alternatePhoneNum) }
        data.whatsupNo?.let { binding.etWhatsapp.setText(data.whatsupNo) }
        data.mailId?.let { binding.etEmail.setText(data.mailId) }
        // A stored pincode of 0 is shown as an empty field, so a client saved without a pincode is
        // not shown as "0".
        if (data.pincode != null && data.pincode!!.toInt() != 0) {
            binding.etPinCode.setText(data.pincode.toString())
        } else {
            binding.etPinCode.setText("")
        }
        data.shyamOutletInfo?.let { info ->
            info.campaign?.let { binding.etCampaign.setText(it) }
            info.category?.let { binding.etCategory.setText(it) }
            // A zero counter potential also appears as empty, and onClick turns an empty field
            // back into 0.
            if (info.counterPotential != null && info.counterPotential!!.toInt() != 0) {
                binding.etCounterPotential.setText(info.counterPotential.toString())
            } else {
                binding.etCounterPotential.setText("")
            }
        }
    }

    private fun populateStateSpinner(states: List<DynamicRegionsBaseResponse.Data>) {
        // Initialize a new array adapter
        val stateArray: Array<String?> = arrayOfNulls(states.size + 1)
        stateArray[0] = "Select State"
        for (state in states) {
            stateArray[states.indexOf(state) + 1] = state.region
        }

        // Apply the adapter to the spinner
        val sStateAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            stateArray
        )
        binding.spinnerState.adapter = sStateAdapter
        binding.spinnerState.onItemSelectedListener = this
        if (clientDetail != null) {
            clientDetail?.regionLevel4Name?.let {
                val statePosition = sStateAdapter.getPosition(it)
                binding.spinnerState.setSelection(statePosition)
            }
        }
    }

    /**
     * Sends a new lead; the result reaches the addLeadResponse observer, which hides the loader
     * and opens the opportunity dialog or shows the server message.
     */
    private fun submitNewClient(model: AddClientShyamModel) {
        showLoading()
        NetworkUtils.checkInternet(activity, object : NetworkUtils.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.addLead(model)
            }

            override fun onNetworkUnavailable() {
                Utils.showSnackBar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * The dialog cannot be cancelled, so the OK button, which returns to the dashboard, is its
     * only way out.
     */
    private fun showSuccessDialog(successMessage: String) {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.success_alert)
        builder.setMessage(successMessage)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
            dialog.dismiss()
            findNavController().navigate(R.id.action_addLeadShyamFragment_to_dashboardFragment)
        }
        builder.show()
    }

    /**
     * Used when flowType is 2; the result goes to the updateLeadResponse observer in
     * observeSubmitResults.
     */
    private fun submitExistingClient(model: AddClientShyamModel) {
        showLoading()
        NetworkUtils.checkInternet(activity, object : NetworkUtils.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.updateLead(model)
            }

            override fun onNetworkUnavailable() {
                Utils.showSnackBar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * Its result is handled by the addOpportunityResponse observer, which goes to the dashboard on
     * success.
     */
    private fun submitOpportunity(model: AddOpportunityModel) {
        showLoading()
        NetworkUtils.checkInternet(activity, object : NetworkUtils.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.addOpportunity(model)
            }

            override fun onNetworkUnavailable() {
                Utils.showSnackBar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * Takes the id of the outlet just created; Yes opens the opportunity screen for it, and No
     * submits a default opportunity directly.
     */
    private fun showConfirmDialog(clientId: String, message: String) {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.alert_title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.yes_btn) { dialog, _ ->
            dialog.dismiss()
            binding.etFirmName.text.toString()
            // The bundle marks the opportunity as coming from a lead and passes the client's id,
            // name and outlet type so the next screen can attach to it.
            val bundle = bundleOf(
                "clientId" to clientId,
                "clientName" to clientName,
                "clientTypeId" to outletTypeId,
                "titleName" to getString(R.string.opportunity),
                "moduleId" to 0,
                "leadThroughOpportunity" to true
            )
            findNavController().navigate(
                R.id.action_addLeadShyamFragment_to_opportunityShyamFragment,
                bundle
            )
        }
        builder.setNegativeButton(R.string.no_btn) { dialog, _ ->
            dialog.dismiss()
            val leadStatusId: Int
            val leadStatusName: String
            // The department sets the default status: departments 1 to 3 give id 4 "Sales Person
            // Assigned", department 5 gives id 2 "CRM Agent Assigned", and any other gives id 0
            // and an empty name.
            if (actualDepartmentId in 1..3) {
                leadStatusId = 4
                leadStatusName = "Sales Person Assigned"
            } else if (actualDepartmentId == 5) {
                leadStatusId = 2
                leadStatusName = "CRM Agent Assigned"
            } else {
                leadStatusId = 0
                leadStatusName = ""
            }
            // The opportunity name is built as clientName + "_" + the current timestamp from
            // Utils.
            val opportunityName = clientName + "_" + Utils.getCurrentTimeStamp()
            // A single product line is sent with the value 1 and the name "TMT", and all its other
            // fields are null.
            val products = listOf(
                AddOpportunityModel.OpportunityProduct(
                    null, 1, "TMT", null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null
                )
            )
            // Both models are built from positional arguments, so each value's meaning depends
            // only on its place in AddOpportunityModel's constructor; adding or reordering a
            // constructor parameter shifts every later value.
            submitOpportunity(
                AddOpportunityModel(
                    null, mcId, null, null, mcName, opportunityName, null, null, null, outletTypeId,
                    clientId, clientName, null, null, null, null, null, null, null,
                    leadStatusName, leadStatusId, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, products, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null,
                    null, null, 1, 0, null, null, null, 0, 0, null, null, null, null, null, null,
                    null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 0
                )
            )
        }
        builder.show()
    }

    /**
     * Rebuilt from clientStatuses; an index taken from this spinner later reads clientStatuses
     * directly, so the list must not change between filling and selecting.
     */
    private fun populateLeadStatusSpinner(statuses: List<AdminClientStatusModel>) {
        // Initialize a new array adapter
        val statusesArray: Array<String?> = arrayOfNulls(statuses.size + 1)
        statusesArray[0] = "Select Lead Status"
        for (status in statuses) {
            statusesArray[statuses.indexOf(status) + 1] = status.statusName
        }

        // Apply the adapter to the spinner
        val sStatusAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            statusesArray
        )
        binding.spinnerLeadStatus.adapter = sStatusAdapter
        binding.spinnerLeadStatus.onItemSelectedListener = this
        if (clientDetail != null) {
            clientDetail?.clientStatusName?.let { status ->
                binding.llLeadStatus.visibility = View.VISIBLE
                Timber.d("client status name is $status")
                // The saved status name is trimmed before matching because the adapter holds the
                // server's statusName values.
                val statusPosition = sStatusAdapter.getPosition(status.trim())
                binding.spinnerLeadStatus.setSelection(statusPosition)
            }
        }
    }

    /**
     * Called once from onViewCreated with the parentId from shared preferences.
     */
    private fun loadRegionsByParent(parentId: String?) {
        showLoading()
        NetworkUtils.checkInternet(activity, object : NetworkUtils.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.getRegionsByParent(parentId)
            }

            override fun onNetworkUnavailable() {
                Utils.showSnackBar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * Called from bindClientDetails when roleId is 2.
     */
    private fun requestMcClientDetails(mcId: String) {
        showLoading()
        NetworkUtils.checkInternet(activity, object : NetworkUtils.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.getMcClientDetails(mcId)
            }

            override fun onNetworkUnavailable() {
                Utils.showSnackBar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * Its result fills outletTypes through the outletTypesResponse observer in observeInitialData.
     */
    private fun requestMcOutletTypes(mcId: String) {
        showLoading()
        NetworkUtils.checkInternet(activity, object : NetworkUtils.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.getMcOutletTypes(mcId)
            }

            override fun onNetworkUnavailable() {
                Utils.showSnackBar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * Called when a state is picked; it passes the state's id with level value 2 to the same
     * view-model call that the country selection uses.
     */
    private fun submitStateSelection(model: SubmitDynamicRegionsModel) {
        showLoading()
        NetworkUtils.checkInternet(activity, object : NetworkUtils.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.getDynamicRegions(model)
            }

            override fun onNetworkUnavailable() {
                Utils.showSnackBar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * Called first in onViewCreated with the logged-in MC's id.
     */
    private fun requestMcDetails(mcId: String) {
        showLoading()
        NetworkUtils.checkInternet(activity, object : NetworkUtils.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.getMcDetails(mcId)
            }

            override fun onNetworkUnavailable() {
                Utils.showSnackBar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * Sends the chosen country id with level value 4; onViewCreated also calls it once with the
     * default countryId of 1.
     */
    private fun submitCountrySelection(model: SubmitDynamicRegionsModel) {
        showLoading()
        NetworkUtils.checkInternet(activity, object : NetworkUtils.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.getDynamicRegions(model)
            }

            override fun onNetworkUnavailable() {
                Utils.showSnackBar(binding.mainLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * A server reply with status false shows the no-data snackbar after the list has already been
     * cleared.
     */
    private fun observeClientStatuses() {
        viewModel.clientStatusResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    clientStatuses.clear()
                    event.data?.let {
                        if (it.status) {
                            it.data?.let { data -> clientStatuses.addAll(data) }
                            // The spinner is only rebuilt when at least one status came back.
                            if (clientStatuses.isNotEmpty()) {
                                populateLeadStatusSpinner(clientStatuses)
                            }
                        } else Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Unlike statuses, an empty city result removes the spinner's adapter so that old rows cannot
     * be picked.
     */
    private fun observeCities() {
        viewModel.cityResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    cities.clear()
                    event.data?.let {
                        if (it.status) {
                            it.data?.let { data -> cities.addAll(data) }
                            if (cities.size > 0) {
                                populateCitySpinner(cities)
                            } else binding.spinnerCity.adapter = null
                        } else Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    private fun observeCountries() {
        viewModel.countryResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    countries.clear()
                    event.data?.let {
                        if (it.status) {
                            // Only regions whose status is 1 are kept, so spinner positions count
                            // only those entries.
                            it.data?.let { countryList -> countryList.forEach { if (it.status == 1) countries.add(it) } }
                            if (countries.size > 0) {
                                // The country row becomes visible only once at least one active
                                // country exists.
                                binding.llCountry.visibility = View.VISIBLE
                                populateCountrySpinner(countries)
                            } else binding.spinnerCountry.adapter = null
                        } else Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    private fun observeDistricts() {
        viewModel.districtResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    districts.clear()
                    event.data?.let {
                        if (it.status) {
                            // Same rule as countries: only entries with status 1 go into the list
                            // behind the district spinner.
                            it.data?.let { catList -> catList.forEach { if (it.status == 1) districts.add(it) } }
                            if (districts.size > 0) {
                                binding.llDistrict.visibility = View.VISIBLE
                                populateDistrictSpinner(districts)
                            } else binding.spinnerDistrict.adapter = null
                        } else Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    private fun observeStates() {
        viewModel.stateResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    states.clear()
                    event.data?.let {
                        if (it.status) {
                            // States are filtered the same way, and the row is revealed only when
                            // something is left.
                            it.data?.let { mcList -> mcList.forEach { if (it.status == 1) states.add(it) } }
                            if (states.size > 0) {
                                binding.llState.visibility = View.VISIBLE
                                populateStateSpinner(states)
                            } else binding.spinnerState.adapter = null
                        } else Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Registers the outlet-type and add-lead observers and then the rest; all use
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeInitialData() {
        viewModel.outletTypesResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    event.data?.let {
                        if (it.status) {
                            val outletTypesList = it.data
                            // Like the other observers, this one clears the list first, so the
                            // spinner positions match the latest result.
                            outletTypes.clear()
                            outletTypesList?.let { outletTypes.addAll(it) }
                            if (outletTypes.size > 0) {
                                populateSubCategorySpinner(outletTypes)
                            } else binding.spinnerSubCategory.adapter = null
                        } else Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }

        viewModel.addLeadResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    event.data?.let {
                        if (it.status == true) {
                            // On success the response data is the id of the outlet just created,
                            // which the confirm dialog passes on to the opportunity flow.
                            val outletId = it.data
                            showConfirmDialog(
                                outletId,
                                "Add Lead Submitted successfully. \n Do you want to add an opportunity?"
                            )
                        } else Utils.showSnackBar(binding.mainLayout, it.message)
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }

        observeCities()
        observeCountries()
        observeStates()
        observeDistricts()
        observeClientStatuses()
        observeSubmitResults()
        observeManagerAgents()
    }

    /**
     * An empty or single-agent list shows the plain agent text field instead of the spinner.
     */
    private fun observeManagerAgents() {
        viewModel.managerAgentsResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    managerAgents.clear()
                    event.data?.let {
                        if (it.status) {
                            it.data?.let { data -> managerAgents.addAll(data) }
                            // The spinner is used only when more than one agent exists; for
                            // example, one agent clears the adapter and shows the text field.
                            if (managerAgents.isNotEmpty() && managerAgents.size > 1) {
                                binding.llCrmAgents.visibility = View.VISIBLE
                                populateManagerAgentSpinner(managerAgents)
                            } else {
                                binding.spinnerCRMAgentNames.adapter = null
                                binding.tilCrmAgentName.visibility = View.VISIBLE
                            }
                            // With exactly one agent, that agent is applied right away, and its
                            // name is written into the text field only in the update flow.
                            if (managerAgents.isNotEmpty() && managerAgents.size == 1) {
                                crmAgentId = managerAgents[0].id
                                crmAgentName = managerAgents[0].name
                                Timber.d("selected selectedPrimarySaleId $crmAgentName")
                                if (flowType == 2) {
                                    binding.tilCrmAgentName.visibility = View.VISIBLE
                                    binding.etCrmAgentName.setText(crmAgentName)
                                }
                            }
                        } else Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Handles the results of the two submit paths that are not the add lead itself: updating a
     * lead and adding the default opportunity.
     */
    private fun observeSubmitResults() {
        viewModel.updateLeadResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    event.data?.let {
                        if (it.status == true) {
                            // The success dialog is what takes the user back to the dashboard
                            // after an update.
                            showSuccessDialog("Lead Updated successfully")
                        } else {
                            Utils.showSnackBar(binding.mainLayout, it.message)
                        }
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }

        viewModel.addOpportunityResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    event.data?.let {
                        if (it.status == true) {
                            // The snackbar is shown just before leaving for the dashboard.
                            Utils.showSnackBar(binding.mainLayout, "Opportunity added successfully")
                            findNavController().navigate(
                                R.id.action_addLeadShyamFragment_to_dashboardFragment
                            )
                        } else {
                            Utils.showSnackBar(binding.mainLayout, it.message)
                        }
                    }
                }
                is Resource.Error -> {
                    hideLoading()
                    Utils.showSnackBar(binding.mainLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Sets up the four fixed-option spinners and the lead-type spinner, and preselects the
     * client's saved values where they exist.
     */
    private fun populateSpinners() {
        binding.spinnerLead.adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            leadTypeOptions
        )
        binding.spinnerLead.onItemSelectedListener = this
        val sRelatedAdapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            relatedToOptions
        )
        binding.spinnerRelatedTo.adapter = sRelatedAdapter
        binding.spinnerRelatedTo.onItemSelectedListener = this
        if (clientDetail != null) {
            // relatedTo and businessDone are stored inside shyamOutletInfo, while medium and
            // source are stored on the client model itself.
            clientDetail?.shyamOutletInfo?.let { info ->
                info.relatedTo?.let { relatedTo ->
                    val relatedPosition = sRelatedAdapter.getPosition(relatedTo)
                    binding.spinnerRelatedTo.setSelection(relatedPosition)
                }
            }
        }
        val sMediumAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            mediumOptions
        )
        binding.spinnerMedium.adapter = sMediumAdapter
        binding.spinnerMedium.onItemSelectedListener = this

        if (clientDetail != null) {
            clientDetail?.addMedium?.let {
                val mediumPosition = sMediumAdapter.getPosition(it)
                binding.spinnerMedium.setSelection(mediumPosition)
            }
        }

        val sBusinessDoneAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            businessDoneOptions
        )
        binding.spinnerBusinessDone.adapter = sBusinessDoneAdapter
        binding.spinnerBusinessDone.onItemSelectedListener = this

        if (clientDetail != null) {
            clientDetail?.shyamOutletInfo?.let { info ->
                info.businessDone?.let { businessDone ->
                    val businessDonePosition = sBusinessDoneAdapter.getPosition(businessDone)
                    binding.spinnerBusinessDone.setSelection(businessDonePosition)
                }
            }
        }
        val sSourceAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            sourceOptions
        )
        binding.spinnerSource.adapter = sSourceAdapter
        binding.spinnerSource.onItemSelectedListener = this

        if (clientDetail != null) {
            clientDetail?.addSource?.let {
                val sourcePosition = sSourceAdapter.getPosition(it)
                binding.spinnerSource.setSelection(sourcePosition)
            }
        }
    }

    /**
     * Position 0 is the prompt on every spinner except the lead-type one, so most branches act
     * only when position is above 0 and read list index position-1.
     */
    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerLead -> {
                when (position) {
                    0 -> isNewLead = 1
                    1 -> isNewLead = 0
                }
            }
            // For example, picking position 3 reads outletTypes[2]; the id and type number are
            // both converted to Int for the later checks.
            R.id.spinnerSubCategory -> {
                if (position > 0) {
                    val index = position - 1
                    outletTypeName = outletTypes[index].typeName
                    outletTypeId = outletTypes[index].outletTypeId!!.toInt()
                    outletTypeNum = outletTypes[index].type!!.toInt()
                    Timber.d(
                        "selectedOutletTypeNumber "
                                + outletTypeNum + " typeId is " + outletTypeId
                    )
                    // Only on the update form does a sub-category change switch between the firm
                    // and contact rows: ids 1 and 10 hide the firm name, and ids 2 to 9 show it.
                    if (flowType == 2) {
                        when {
                            outletTypeId == 1 -> {
                                binding.tilFirmName.visibility = View.GONE
                                binding.tilContactPerson.visibility = View.VISIBLE
                            }
                            outletTypeId == 10 -> {
                                binding.tilFirmName.visibility = View.GONE
                                binding.tilContactPerson.visibility = View.VISIBLE
                            }
                            outletTypeId in 2..9 -> {
                                binding.tilFirmName.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            }
            // These four spinners store the selected text itself, which is sent as-is in onClick.
            R.id.spinnerRelatedTo -> if (position > 0) {
                relatedTo = binding.spinnerRelatedTo.selectedItem.toString()
            }
            R.id.spinnerMedium -> if (position > 0) {
                addMedium = binding.spinnerMedium.selectedItem.toString()
            }
            R.id.spinnerBusinessDone -> if (position > 0) {
                businessDone = binding.spinnerBusinessDone.selectedItem.toString()
            }
            R.id.spinnerSource -> if (position > 0) {
                addSource = binding.spinnerSource.selectedItem.toString()
            }
            // The status id and name come from the server list at the same offset as the spinner.
            R.id.spinnerLeadStatus -> if (position > 0) {
                val index = position - 1
                statusId = clientStatuses[index].statusId!!.toInt()
                statusName = clientStatuses[index].statusName
                Timber.d("selected status Id is $statusId name is $statusName")
            }
            R.id.spinnerCountry -> {
                if (position > 0) {
                    val index = position - 1
                    countryId = countries[index].id
                    countryName = countries[index].region
                    // Picking a country immediately asks for its regions; city, state and district
                    // choices set earlier are not reset here.
                    submitCountrySelection(SubmitDynamicRegionsModel(parentId, countryId, 4))
                }
            }
            R.id.spinnerCity -> {
                if (position > 0) {
                    val index = position - 1
                    cityId = cities[index].cityId!!.toInt()
                    cityName = cities[index].cityName
                }
            }
            R.id.spinnerState -> {
                if (position > 0) {
                    val index = position - 1
                    stateId = states[index].id
                    stateName = states[index].region
                    stateParentRegionId = states[index].parentRegionId
                    // Picking a state requests the next region level for that state id; the
                    // district spinner is rebuilt when observeDistricts receives a result.
                    submitStateSelection(SubmitDynamicRegionsModel(parentId, stateId, 2))
                }
            }
            R.id.spinnerCRMAgentNames -> {
                if (position > 0) {
                    val index = position - 1
                    crmAgentId = managerAgents[index].id
                    crmAgentName = managerAgents[index].name
                }
            }
            // The district id, name and parent region id are only stored here and are sent with
            // the client model.
            R.id.spinnerDistrict -> {
                if (position > 0) {
                    val index = position - 1
                    districtId = districts[index].id
                    districtName = districts[index].region
                    districtParentRegionId = districts[index].parentRegionId
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Preferences and arguments are read before observers are registered and before any request
     * starts, since the requests use mcId and parentId.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mcId = Utils.getSharedPrefStringData(activity, "mc_Id")
        mcName = Utils.getSharedPrefStringData(activity, "mc_Name")
        parentId = Utils.getSharedPrefStringData(activity, "parentId")
        // The department and role ids are stored as Int preferences and converted here.
        actualDepartmentId = Utils.getSharedPrefIntData(activity, "actualDepartmentId").toInt()
        roleId = Utils.getSharedPrefIntData(requireActivity(), "roleId").toInt()
        Timber.d(
            "AddLeadShyamFragment " + actualDepartmentId
                    + " roleId " + roleId + " userId " + mcId
        )

        arguments?.let {
            val title = it.getString("titleName")
            // A missing "flowType" argument reads as 0, which is the add flow.
            flowType = it.getInt("flowType")
            (activity as AppCompatActivity).supportActionBar?.title = title
            // Reads the client to edit; it stays null on the add form, which turns off all
            // preselection.
            clientDetail = it.getParcelable("shyamClientDetail")
            Timber.d("flowType is $flowType")
            clientDetail?.let { data ->
                Timber.d(
                    "outletData is " + data.outletId
                            + " outletName is " + data.outletName
                )
                bindClientDetails(data)
            }
            // Only the button text changes; onClick checks flowType to decide between update and
            // add.
            if (flowType == 2) binding.btnAddClient.text = "Update Lead"
        }

        // Observers are attached before populateSpinners and before the requests below start.
        observeInitialData()
        populateSpinners()

        // Starts four independent requests one after another; each shows the progress bar, and
        // whichever observer fires first hides it.
        lifecycleScope.launch {
            requestMcDetails(mcId)
            requestMcOutletTypes(mcId)
            submitCountrySelection(SubmitDynamicRegionsModel(parentId, countryId, 4))
            loadRegionsByParent(parentId)
        }

        binding.btnAddClient.setOnClickListener(this)
    }

    /**
     * Collects the inputs, applies the automatic values, validates in a fixed order and submits
     * exactly one model when every check passes.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnAddClient -> {
                Timber.d("btnAddClient clicked")
                val firmName = binding.etFirmName.text.toString()
                val contactName = binding.etContactPerson.text.toString()
                val mobile = binding.etMobile.text.toString()
                val alternateMobileNum = binding.etAlternateMobile.text.toString()
                val whatsUpNum = binding.etWhatsapp.text.toString()
                val email = binding.etEmail.text.toString()
                val counterPotential = binding.etCounterPotential.text.toString()
                val pinCode = binding.etPinCode.text.toString()
                val campaignName = binding.etCampaign.text.toString()
                var subType = ""
                val address = binding.etAddress.text.toString()
                var pinCodeNumber = 0
                var counterPotentialNum = 0

                // A pincode that does not parse stays 0, but its length is still checked below.
                if (pinCode.isNotEmpty()) {
                    try {
                        pinCodeNumber = pinCode.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                // A non-numeric counter potential is logged and sent as 0.
                if (counterPotential.isNotEmpty()) {
                    try {
                        counterPotentialNum = counterPotential.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                // For type 8 the chosen sub-category name is also sent as subType; for any other
                // type subType stays empty.
                if (outletTypeNum == 8) {
                    subType = outletTypeName.toString()
                }

                // In the add flow the source and status come from the department: for example,
                // department 2 gives source "Sales Person" and the status whose name is "Sales
                // Person Assigned", and department 5 gives "CRM Team" and "CRM Agent Assigned".
                if (flowType == 0) {
                    if (actualDepartmentId >= 1 && actualDepartmentId <= 3) addSource =
                        "Sales Person"
                    else if (actualDepartmentId == 5) addSource = "CRM Team"
                    else addSource = ""
                    // If the statuses have not loaded or no name matches, statusId and statusName
                    // keep whatever the spinner or the defaults gave them.
                    if (clientStatuses.isNotEmpty()) {
                        clientStatuses.forEach { status ->
                            if (actualDepartmentId >= 1 && actualDepartmentId <= 3) {
                                if (status.statusName.equals("Sales Person Assigned")) {
                                    statusId = status.statusId!!.toInt()
                                    Timber.d("sales person id is " + status.statusId)
                                    statusName = "Sales Person Assigned"
                                }
                            } else if (actualDepartmentId == 5) {
                                if (status.statusName.equals("CRM Agent Assigned")) {
                                    Timber.d("CRM id is " + status.statusId)
                                    statusId = status.statusId!!.toInt()
                                    statusName = status.statusName
                                }
                            }
                        }
                    }
                }

                // Errors from a previous attempt are cleared first so only the current first
                // failure is shown.
                binding.tilFirmName.isErrorEnabled = false
                binding.tilContactPerson.isErrorEnabled = false
                binding.tilWhatsapp.isErrorEnabled = false
                binding.tilMobile.isErrorEnabled = false
                binding.tilAlternateMobile.isErrorEnabled = false
                binding.tilEmail.isErrorEnabled = false
                binding.tilCounterPotential.isErrorEnabled = false
                binding.tilPinCode.isErrorEnabled = false

                // Checks run in order and stop at the first failure: sub-category, firm or contact
                // name by type, mobile, alternate mobile, email, country, state, district, then
                // pincode.
                if (binding.spinnerSubCategory.selectedItemPosition == 0) {
                    Utils.showSnackBar(binding.mainLayout, "Please Select Sub Category")
                } else if (outletTypeId > 1 && outletTypeId <= 9 && firmName.isEmpty()) {
                    binding.tilFirmName.error = "Please Enter Firm Name*"
                    binding.etFirmName.requestFocus()
                } else if ((outletTypeId == 1 || outletTypeId == 10) && contactName.isEmpty()) {
                    binding.tilContactPerson.error = "Please Enter Contact Person Name"
                    binding.etContactPerson.requestFocus()
                } else if (mobile.isEmpty()) {
                    binding.tilMobile.error = "Please Enter Primary Mobile Number"
                    binding.etMobile.requestFocus()
                } else if (mobile.length < 10) {
                    binding.tilMobile.error = "Please Enter 10 digits Number"
                    binding.etMobile.requestFocus()
                }  else if (alternateMobileNum.isNotEmpty() && alternateMobileNum.length < 10) {
                    binding.tilAlternateMobile.error = "Please Enter Valid Secondary Number"
                    binding.etAlternateMobile.requestFocus()
                } else if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    binding.tilEmail.error = "Please Enter Valid Email"
                    binding.etEmail.requestFocus()
                } else if (binding.spinnerCountry.selectedItemPosition == 0) {
                    Utils.showSnackBar(binding.mainLayout, "Please Select Country")
                }  else if (binding.spinnerState.selectedItemPosition == 0) {
                    Utils.showSnackBar(binding.mainLayout, "Please Select State")
                }   else if (binding.spinnerDistrict.selectedItemPosition == 0) {
                    Utils.showSnackBar(binding.mainLayout, "Please Select District")
                }
                  else if (pinCode.isNotEmpty() && pinCode.length < 6) {
                    binding.tilPinCode.error = "Please Enter valid Pin Code"
                    binding.etPinCode.requestFocus()
                }
                else {

                    // The client name follows the same type rule as validation; an id outside 1 to
                    // 10 leaves clientName unchanged.
                    when (outletTypeId) {
                        in 2..9 -> {
                            clientName = firmName
                        }
                        1 -> {
                            clientName = contactName
                        }
                        10 -> {
                            clientName = contactName
                        }
                    }

                    // The add flow sends fixed values ("No" and "Sales") and only the update flow
                    // uses the spinner choices.
                    val lastProtection = if (flowType == 2) businessDone else "No"
                    val relatedName = if (flowType == 2) relatedTo else "Sales"

                    // The outlet info is built from positional arguments, so each value's place
                    // must match ShyamOutletInfo's constructor.
                    val info = AddClientShyamModel.ShyamOutletInfo(
                        null, null, null, null, null,
                        lastProtection, relatedName,
                        null, null, null, counterPotentialNum, null, null, null, null,
                        null, campaignName,
                        null, null, null, null
                    )

                    // Null on the add form, which is what lets the server treat the model as a new
                    // outlet.
                    val outletId = clientDetail?.outletId
                    // The add flow always sends medium "Manual"; the update flow sends the medium
                    // spinner's choice.
                    val medium = if (flowType == 2) addMedium else "Manual"
                    // On update by role 2 with agents loaded, the chosen CRM agent replaces the logged-in MC
                    val agentId =
                        if (flowType == 2 && roleId == 2 && managerAgents.isNotEmpty()) crmAgentId else mcId
                    val agentName =
                        if (flowType == 2 && roleId == 2 && managerAgents.isNotEmpty()) crmAgentName else mcName
                    // The agent id fills two adjacent slots, and the location, region ids and
                    // names gathered from the spinners and onCreateView are passed in constructor
                    // order.
                    val model = AddClientShyamModel(
                        outletId,
                        clientName, null, address, cityId, cityName, null,
                        null, null, null, outletTypeId, 1, whatsUpNum, null, null, campaignName, null,
                        outletTypeNum, outletTypeName, contactName, subType, agentId, agentId,
                        agentName, null, parentId, mobile, alternateMobileNum, addSource, medium, email,
                        pinCodeNumber, null, null, null, null, statusId, statusName, longitude,
                        latitude, null, null, districtId, stateId, countryId, null,
                        null, districtName, stateName, countryName, null,
                        districtParentRegionId, stateParentRegionId, null, null, null,
                        info, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null
                    )

                    // Only the update path uses submitExistingClient; every other flowType value
                    // is sent as a new lead.
                    if (flowType == 2) submitExistingClient(model) else submitNewClient(model)

                }
            }
        }
    }


    /**
     * Inflates the binding first, since every later method reads views through it, and reads the
     * device location once.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddLeadShyamBinding.inflate(inflater, container, false)

        //Location Section

        val locationManager = activity?.getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        try {
            // Only the cached last known network fix is used; no location updates are requested,
            // so the result can be null.
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            Timber.d("onCreateView: $location")
            location?.let {
                latitude = it.latitude
                longitude = it.longitude
                address = GeoLocationHelper.getAddress(activity, latitude, longitude)
                Timber.d("getViewId: lat $latitude long $longitude address $address")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        return binding.root
    }
}
