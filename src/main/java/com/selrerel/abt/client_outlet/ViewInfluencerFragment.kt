/*
 * Shows one influencer outlet's details, starting from the outlet object passed in the navigation
 * arguments. When the device is online, the fragment asks AddInfluencerViewModel for fresh outlet
 * info by outlet id and fills the views once outletInfoLiveData1 reports success. When offline, it
 * fills them straight from the argument object. Each fill also requests a second load keyed by the
 * outlet id, and a successful influencerOutletsLiveData result is joined into the selected-outlets
 * text. A Room lookup of module permissions can hide the edit button.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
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

import com.bumptech.glide.Glide
import com.selrerel.abt.beans.UserAppSubModulePermissionsModel
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.GetInfluencerOutletsBaseResponse
import com.selrerel.abt.client_outlet.viewmodel.AddInfluencerViewModel

import database.AppDatabase

import `in`.newtel.abt.onthego.R

import jl.AppLogger

import kotlinx.coroutines.launch

import databinding.FragmentViewInfluencerBinding

class ViewInfluencerFragment : com.selrerel.abt.fragments.BaseFragment() {
    private lateinit var binding: FragmentViewInfluencerBinding
    private var titleName: String? = null
    /**
     * Empty until onViewCreated reads it from shared preferences, like mcName and parentId below.
     */
    private var mcId = ""
    private var mcName = ""
    private var parentId: String? = null

    private val viewModel: AddInfluencerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewInfluencerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get user details from shared preferences
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")

        // Initialize activity title and outlet data
        AppLogger.Log.debug("onCreateView Influencer ")
        // Without arguments, nothing is loaded or bound, but both observers are still registered
        // below.
        if (arguments != null) {
            titleName = requireArguments().getString("titleName")
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.title = titleName

            // getInt yields 0 when the key is absent, so the permission check below is then
            // skipped.
            val moduleId = requireArguments().getInt("moduleId");

            val outletData =
                requireArguments().getParcelable<AddClientShyamModel>("shyamClientDetail")
            if (outletData != null) {
                AppLogger.Log.debug("outletData is $outletData")

                // The online path binds only after the view model responds, so the views stay
                // empty until then. The offline path binds the passed copy at once.
                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    fetchShyamOutletDetails(outletData.outletId)
                }else{
                    bindOutletDetails(outletData)
                }
            }

            // Only moduleId 321 triggers the permission lookup. The Room query is suspending, so
            // it runs in a coroutine.
            if(moduleId==321) {
                // Hide the edit button depending on the stored permission for this module
                lifecycleScope.launch {
                    val suModel = fetchUserAppPermissions(moduleId)
                    AppLogger.Log.debug("suModel data is ${suModel?.editPermission}")
                    if (suModel != null) {
                        suModel?.editPermission?.let {
                            // Only an editPermission of exactly 1 hides the button. A missing row,
                            // a null permission or any other value leaves it visible.
                            if (suModel?.editPermission?.toInt() == 1)
                                binding.btnEdit.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // LiveData gives an observer that registers late the latest value once the view lifecycle
        // is active, so loads requested above still reach these observers.
        observeOutlets()
        observeOutletInfo()
    }

    /**
     * Asks the view model to load by outlet id through loadSubRegions. It is called from
     * bindOutletDetails, so every bind, online or offline, triggers it.
     */
    private fun fetchOutletDetails(outletId: String) {
        showLoader()
        // Load data only when the network is available
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadSubRegions(outletId)
            }

            override fun onDisconnected() {
                // Offline, the loader started above is hidden here, because no result will arrive
                // to hide it.
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Reads one permission row for the module from the local database. A null result leaves the
     * edit button unchanged.
     */
    private suspend fun fetchUserAppPermissions(moduleId: Int): UserAppSubModulePermissionsModel? {
        return AppDatabase.getInstance(requireContext()).getDatabase().userAppSubModulePermissionsDao().getByModuleId(moduleId)
    }

    /**
     * Requests fresh outlet info, whose result is handled by observeOutletInfo and then passed to
     * bindOutletDetails.
     */
    private fun fetchShyamOutletDetails(outletId: String?) {
        showLoader()
        // Load data only when the network is available
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadOutletInfo(outletId)
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    private fun observeOutletInfo() {
        viewModel.outletInfoLiveData1.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showLoader()
                is Resource.Success -> {
                    hideLoader()
                    val responseData = result.data
                    // A success carrying no body only hides the loader and leaves the views
                    // untouched.
                    if (responseData == null) return@observe

                    // A false status means no data was returned, so a generic error message is
                    // shown instead of binding.
                    if (responseData.status) {
                        responseData.data?.let { list ->
                            bindOutletDetails(list)
                        }
                    } else {
                        AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                    }
                }

                is Resource.Error -> {
                    hideLoader()
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    private fun observeOutlets() {
        viewModel.influencerOutletsLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showLoader()
                is Resource.Success -> {
                    hideLoader()
                    val response = result.data
                    if (response != null) {
                        // status is compared with true because it may be null; a null status falls
                        // to the else branch and shows the response message.
                        if (response.status == true) {
                            // An empty or null list leaves the selected-outlets text as it was.
                            response.data?.takeIf { it.isNotEmpty() }?.let { showSelectedOutlets(it) }
                        } else {
                            AppUtils.showSnackBar(binding.rootLayout, response.message)
                        }
                    }
                }

                is Resource.Error -> {
                    hideLoader()
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    private fun showSelectedOutlets(influencerOutletList: List<GetInfluencerOutletsBaseResponse.Data?>) {
        // Null entries or null names print as "null", so the names "A" and null give "A, null".
        var selectedOutlets = influencerOutletList.joinToString(", "){"${it?.outletName}"};
        AppLogger.Log.debug("Outlets selectedOutlets are ${selectedOutlets}")
        binding.tvSelectedOutlets.setText(selectedOutlets)
    }

    private fun bindOutletDetails(shyamOutletDetail: AddClientShyamModel) {
        // The listener is replaced on every bind, so Edit always opens the most recently bound
        // detail.
        binding.btnEdit.setOnClickListener {view-> openAddInfluencer(shyamOutletDetail,view) }
        binding.tvOutletName.text = shyamOutletDetail.outletName
        binding.tvOutletId.text = shyamOutletDetail.outletId
        binding.tvSubType.text = shyamOutletDetail.subType
        binding.tvPhoneNum.text = shyamOutletDetail.phoneNum
        binding.tvRegionLevel6.text = shyamOutletDetail.regionLevel6Name
        binding.tvRegionLevel4.text = shyamOutletDetail.regionLevel4Name
        binding.tvRegionLevel2.text = shyamOutletDetail.regionLevel2Name
        binding.tvRegionLevel1.text = shyamOutletDetail.regionLevel1Name
        // Optional fields are written only when present, so an absent value keeps whatever text
        // the view already had.
        shyamOutletDetail.alternatePhoneNum?.let {
            binding.tvAlternatePhoneNum.text = it
        }
        shyamOutletDetail.dob?.let {
            if (it.isNotEmpty()) {
                // The string must hold only digits, because toLong throws otherwise. The number is
                // handed to AppUtils.formatDate.
                binding.tvDob.text = AppUtils.formatDate(it.toLong())
            }
        }
        shyamOutletDetail.ownerAnniversary?.let {
            if (it.isNotEmpty()) {
                binding.tvOwnerAnniversary.text = AppUtils.formatDate(it.toLong())
            }
        }

        shyamOutletDetail.mailId?.let {
            binding.tvMailId.text = it
        }

        shyamOutletDetail.shyamOutletInfo?.category?.let {
            binding.tvCategory.text = it
        }

        shyamOutletDetail.status?.let {
            // Only the codes 0, 1, 8 and 9 have labels; any other code leaves the status text
            // unchanged.
            when (it.toInt()) {
                0 -> binding.tvStatus.text = "Closed"
                1 -> binding.tvStatus.text = "Active"
                8 -> binding.tvStatus.text = "Prospective KYC"
                9 -> binding.tvStatus.text = "Inactive"
            }
        }

        shyamOutletDetail.shyamOutletInfo?.document?.let {
            binding.tvDocument.text = it
        }

        shyamOutletDetail.pincode?.let {
            // Passing the value through toInt shows its whole-number form.
            binding.tvPincode.text = it.toInt().toString()
        }

        shyamOutletDetail.outletId?.let {
            // Binding starts the second load keyed by the same outlet id.
            fetchOutletDetails(it)
        }

        shyamOutletDetail.shyamOutletInfo?.documentTypeId?.let {
            // Only types 1 to 3 are mapped to a name. Any other id leaves the document type text
            // unchanged.
            when (it.toInt()) {
                1 -> binding.tvDocumentType.text = "Aadhaar"
                2 -> binding.tvDocumentType.text = "PAN"
                3 -> binding.tvDocumentType.text = "Voter ID"
            }
        }

        shyamOutletDetail.shyamOutletInfo?.documentImage?.let {
            // The image request is tied to the activity's lifecycle.
            Glide.with(requireActivity())
                .load(it)
                .into(binding.ivDocumentImage)
        }



    }

    private fun openAddInfluencer(shyamOutletDetail: AddClientShyamModel, view: View) {
        // flowType 3 and the current detail go to the add-influencer screen, which receives the
        // same argument keys this fragment reads.
        val bundle = bundleOf(
            "titleName" to titleName,
            "shyamClientDetail" to shyamOutletDetail,
            "flowType" to 3
        )
        findNavController().navigate(R.id.action_viewInfluencerFragment_to_addInfluencerFragment,bundle);
    }
}
