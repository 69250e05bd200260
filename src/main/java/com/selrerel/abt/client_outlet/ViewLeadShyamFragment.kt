/*
 * Shows one lead's details on a read-only screen. onViewCreated reads the client model passed in
 * the arguments. With a network it asks the view model to reload details by outlet id; offline it
 * binds the passed model directly. observeOutletInfo binds a successful, true-status reply through
 * bindClientModel, which fills the views and wires the edit button. A coroutine may hide the edit
 * button according to a locally stored sub-module permission. The opportunity button navigates
 * using values taken from the argument model.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.DateUtils
import aj.NetworkHelper
import bh.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.beans.UserAppSubModulePermissionsModel
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.viewmodel.ViewClientShyamViewModel
import fi.AppDatabase
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.launch
import ze.ViewLeadShyamBinding

class ViewLeadShyamFragment : com.selrerel.abt.fragments.BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: ViewLeadShyamBinding
    private val viewModel: ViewClientShyamViewModel by viewModels()
    /**
     * Read from the arguments in onViewCreated and forwarded to the edit screen when the edit
     * button is clicked; it stays null when there are no arguments.
     */
    private var titleName: String? = null


    /**
     * Looks up the permission row for the given sub-module id in the local Room database; it must
     * run in a coroutine, and the result may be null.
     */
    private suspend fun requestUserPermissions(i: Int): UserAppSubModulePermissionsModel? {
        val db = AppDatabase.getInstance(requireContext())
        return db.appDao().permissionDao().getUserSubModulePermission(i)
    }

    /**
     * The progress indicator is shown before the network check; when the network is available it
     * stays visible until the observer hides it on Success or Error.
     */
    private fun fetchClientDetails(outletId: String?) {
        DateUtils.show(binding.leadProgress)
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                viewModel.loadOutletInfoDetails(outletId)
            }
            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.root,getString(R.string.noNetworkMessage))
                DateUtils.hide(binding.leadProgress)
            }
        })
    }

    private fun observeOutletInfo() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.outletInfoDetails.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    DateUtils.show(binding.leadProgress)
                }
                is Resource.Success -> {
                    DateUtils.hide(binding.leadProgress)
                    // Null data leaves the progress hidden and the views unchanged.
                    val response = it.data ?: return@observe

                    // A false status shows a snackbar and binds nothing, so the views keep their
                    // layout defaults.
                    if (!response.status) {
                        AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                        return@observe
                    }
                    response.data?.let { bindClientModel(it) }

                }
                is Resource.Error -> {
                    DateUtils.hide(binding.leadProgress)
                    AppUtils.showSnackbar(binding.root, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Fields wrapped in let keep their current text when the value is null; fields assigned
     * directly are set even when null. The edit click sends this model with flowType 2 to the add
     * screen.
     */
    private fun bindClientModel(model: AddClientShyamModel) {
        binding.tvLeadOutletId.text = model.outletId
        binding.btnLeadEdit.setOnClickListener {
            val bundle = bundleOf(
                "titleName" to titleName,
                "shyamClientDetail" to model,
                "flowType" to 2
            )
            findNavController().navigate(
                R.id.action_viewLeadShyamFragment_to_addLeadShyamFragment,
                bundle
            )
        }
        // Type 1 or 10 reveals only the contact section; any other value, e.g. 5, also reveals the
        // outlet section. A null type reveals neither.
        model.type?.toInt()?.let { type ->
            when (type) {
                1, 10 -> {
                    binding.layoutLeadContact.visibility = View.VISIBLE
                    binding.tvLeadContactPerson.text = model.contactPersonName
                }
                else -> {
                    binding.layoutLeadOutlet.visibility = View.VISIBLE
                    binding.layoutLeadContact.visibility = View.VISIBLE
                    binding.tvLeadContactPerson.text = model.contactPersonName
                    binding.tvLeadOutletName.text = model.outletName
                }
            }
        }
        binding.tvLeadAddMedium.text = model.addMedium
        // Converted to a Long timestamp before formatting; a null date leaves the existing text.
        model.addDate?.toLong()?.let {
            binding.tvLeadAddDate.text = AppUtils.formatDate(it)
        }
        binding.tvLeadMcName.text = model.mcName
        // The status label is fixed text regardless of the model's client status.
        binding.tvLeadStatusLabel.text = "New Lead"
        binding.tvLeadWhatsapp.text = model.whatsupNo
        binding.tvLeadAddress.text = model.address
        binding.tvLeadPhone.text = model.phoneNum
        model.shyamOutletInfo?.let {
            it.campaign?.let {
                binding.tvLeadCampaign.text = it
            }
            it.category?.let {
                binding.tvLeadCategory.text = it
            }
            AppLogger.log.info("businessDone ${it.businessDone}")
            binding.tvLeadBusinessDone.text = it.businessDone
            binding.tvLeadRelatedTo.text = it.relatedTo
        }
        // Outlet type number 8 shows subType in place of outletType.
        if(model.outletTypeNum != null && model.outletTypeNum == 8){
            binding.tvLeadOutletType.text = model.subType
        }
        else {
            model.outletType?.let {
                binding.tvLeadOutletType.text = it
            }
        }
        // Falls back to "India" when the level-6 region name is null.
        binding.tvLeadCountry.text = model.regionLevel6Name ?: "India"
        binding.tvLeadRegion4.text = model.regionLevel4Name
        binding.tvLeadRegion2.text = model.regionLevel2Name
        model.alternatePhoneNum?.let { binding.tvLeadAltPhone.text = it }
        model.addSource?.let { binding.tvLeadAddSource.text = it }
        model.mailId?.let { binding.tvLeadMail.text = it }
        model.cityName?.let { binding.tvLeadCity.text = it }
        model.clientStatusName?.let { binding.tvLeadClientStatus.text = it }
        // Null or 0 renders as empty rather than "0"; e.g. 0 gives "", while 560001 gives
        // "560001".
        model.pincode.let {
            if (it == null || it == 0)
                binding.tvLeadPincode.text = ""
            else
                binding.tvLeadPincode.text = model.pincode.toString()
        }
        // Counter potential follows the same rule, null or 0 renders empty; nothing is set when
        // shyamOutletInfo is null.
        model.shyamOutletInfo?.let {
            it.counterPotential.let {
                if (it == null || it == 0)
                    binding.tvLeadCounterPotential.text = ""
                else
                    binding.tvLeadCounterPotential.text = it.toString()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = ViewLeadShyamBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Expects titleName, moduleId and shyamClientDetail in the arguments; getInt yields 0 when
     * moduleId is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            titleName = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar?.title = titleName
            val moduleId = bundle.getInt("moduleId")
            val clientModel = bundle.getParcelable<AddClientShyamModel>("shyamClientDetail")
            clientModel?.let {
                AppLogger.log.info("outletData is ${it}")
                // Online, the fetch replaces the passed data with fresh details; offline, the
                // passed model is shown as-is.
                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    fetchClientDetails(it.outletId)
                } else
                    bindClientModel(it)
            }
            /**  Here we check submodule permission if 1 then hide edit button
             */
            if (moduleId == 322) {
                // Only module id 322 triggers the check; an editPermission of 1 hides the edit
                // button, and any other value or a missing row leaves it visible.
                lifecycleScope.launch {
                    val suModel = requestUserPermissions(moduleId)
                    AppLogger.log.info("suModel data is ${suModel?.editPermission}")
                    if (suModel != null) {
                        suModel.editPermission?.let {
                            if (it.toInt() == 1)
                                binding.btnLeadEdit.visibility = View.GONE
                        }
                    }
                }
            }
            // Built from the argument model, not from any refreshed reply, and always sends
            // moduleId 0.
            binding.btnLeadOpportunity.setOnClickListener {
                val bundleOpp = bundleOf(
                    "clientId" to clientModel?.outletId,
                    "clientName" to clientModel?.outletName,
                    "clientTypeId" to clientModel?.outletType,
                    "titleName" to getString(R.string.opportunity),
                    "moduleId" to 0
                )
                findNavController().navigate(
                    R.id.action_viewLeadShyamFragment_to_opportunityShyamFragment,
                    bundleOpp
                )
            }
        }
        // Registered after the fetch starts; LiveData delivers its latest value to a new observer,
        // so a result already posted still reaches it.
        observeOutletInfo()
    }

}
