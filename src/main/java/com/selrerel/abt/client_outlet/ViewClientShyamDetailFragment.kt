/*
 * Shows one outlet's details in collapsible card sections and lets the user open the stored
 * document images full screen. On view creation it reads a model and titles from the fragment
 * arguments. When a network is available it asks the view model to reload the outlet by id and
 * binds the result through the observer; otherwise it binds the passed-in model directly.
 * bindOutletData fills the views and wires the click handlers, and it stores the shipping list
 * that toggleShippingCard later reads. For one module id, a database permission lookup can hide
 * the edit button.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.DateUtils
import aj.NetworkHelper
import bh.Resource
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.google.android.material.card.MaterialCardView
import com.selrerel.abt.beans.UserAppSubModulePermissionsModel
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.viewmodel.ViewClientShyamViewModel
import com.selrerel.abt.expenses.FullImageActivity
import fi.AppDatabase
import jl.AppLogger
import kotlinx.coroutines.launch
import ze.ClientShyamDetailBinding
import we.ShippingAddressAdapter
import `in`.newtel.abt.onthego.R

class ViewClientShyamDetailFragment : com.selrerel.abt.fragments.BaseFragment() {

    /**
     * Assigned in onCreateView, so every method that touches views must run after that point,
     * which holds for onViewCreated and the click and observer callbacks.
     */
    private lateinit var binding: ClientShyamDetailBinding
    /**
     * Read from the "titleName" argument, shown as the action bar title, and passed on unchanged
     * to the edit screen.
     */
    private var titleName: String? = null
    /**
     * Comes from the "moduleId" argument; it defaults to 0 when the argument is missing, and only
     * the value 320 triggers the permission lookup.
     */
    private var moduleId: Int = 0
    /**
     * Written by bindOutletData with the unfiltered shipping list and read by toggleShippingCard
     * to decide whether the shipping document buttons come back on expand; it stays null until a
     * bind reaches the shipping branch.
     */
    private var shippingAddressList: List<AddClientShyamModel.ShippingAddress?>? = null

    /**
     * The view model is scoped to this fragment, so its outletInfoDetails stream is shared by
     * loadOutletDetails, which triggers it, and observeOutletData, which consumes it.
     */
    private val viewModel: ViewClientShyamViewModel by viewModels()

    /**
     * Suspends on the permissions DAO for the given module id; the nullable result covers a
     * missing row and is handled with safe calls by its only caller.
     */
    private suspend fun fetchUserPermissions(moduleId: Int): UserAppSubModulePermissionsModel? =
        AppDatabase.getInstance(requireContext()).getDatabase().userAppSubModulePermissionsDao()
            .getPermissions(moduleId)

    /**
     * DateUtils.show is called on the progress bar before the network check. The connected path
     * leaves hiding it to the observer's Success or Error branch; the disconnected path hides it
     * here.
     */
    private fun loadOutletDetails(outletId: String?) {
        DateUtils.show(binding.progressBar)
        // This second check can still find no network even after onViewCreated saw one; in that
        // case only a snackbar appears and the passed-in model is not bound.
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadOutletInfoDetails(outletId)
            }

            // Nothing is loaded on this path, so the sections keep whatever text they already
            // hold.
            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                DateUtils.hide(binding.progressBar)
            }
        })
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Every branch settles
     * the progress bar, and only a successful response whose status is true with non-null data
     * reaches bindOutletData.
     */
    private fun observeOutletData() {
        viewModel.outletInfoDetails.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    DateUtils.show(binding.progressBar)
                }

                is Resource.Success -> {
                    DateUtils.hide(binding.progressBar)
                    // A Success with null data only hides the progress bar and shows no message,
                    // while a response with status false shows the no-data snackbar.
                    resource.data?.let { response ->
                        if (response.status) {
                            response.data?.let { outletData ->
                                bindOutletData(outletData)
                            }
                        } else {
                            AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }

                is Resource.Error -> {
                    // Errors reuse the same no-data message as an unsuccessful response, so the
                    // user cannot tell the two apart.
                    DateUtils.hide(binding.progressBar)
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Fills every section from the model. Fields whose source is null, empty, zero or an unmapped
     * code are left untouched, so they keep the layout text or a value from an earlier bind. Click
     * listeners are reset on each call and capture this model.
     */
    private fun bindOutletData(model: AddClientShyamModel) {
        AppLogger.log("setShyamClientDetailsData $model")
        // The edit screen receives the model as it was bound here, either the fetched copy or the
        // passed-in one.
        binding.btnEdit.setOnClickListener {
            openEditScreen(model, it)
        }
        // Each of the seven headers toggles its own group inside its own card; the sections open
        // and close independently of one another.
        binding.firstSectionHeader.setOnClickListener {
            toggleFirstSection(binding, it)
        }

        binding.secondSectionHeader.setOnClickListener {
            toggleSecondSection(binding, it)
        }

        binding.thirdSectionHeader.setOnClickListener {
            toggleThirdSection(binding, it)
        }

        binding.fourthSectionHeader.setOnClickListener {
            toggleFourthSection(binding, it)
        }

        binding.fifthSectionHeader.setOnClickListener {
            toggleFifthSection(binding, it)
        }

        binding.sixthSectionHeader.setOnClickListener {
            toggleSixthSection(binding, it)
        }

        binding.seventhSectionHeader.setOnClickListener {
            toggleSeventhSection(binding, it)
        }

        // These four fields are assigned even when null, unlike most of the fields below, which
        // are guarded.
        binding.tvOutletName.text = model.outletName
        binding.tvPhoneNumber.text = model.phoneNum
        binding.tvMailId.text = model.mailId
        binding.tvContactPersonName.text = model.contactPersonName
        // An empty outlet id leaves the previous text in place instead of blanking it.
        model.outletId?.let { i ->
            if (i.isNotEmpty()) {
                binding.tvOutletId.text = i
            }
        }
        // dob is expected to hold epoch milliseconds as a number string; an empty value is skipped,
        // while another non-numeric value makes toLong throw and ends the whole bind.
        model.dob?.let { dob ->
            if (dob.isNotEmpty()) {
                binding.tvDob.text = AppUtils.formatDate(dob.toLong())
            }
        }

        // Follows the same numeric epoch-millisecond rule as dob, so a non-numeric value throws
        // here as well.
        model.ownerAnniversary?.let { ownerAnniversary ->
            if (ownerAnniversary.isNotEmpty()) {
                binding.tvOwnerAnniversary.text = AppUtils.formatDate(ownerAnniversary.toLong())
            }
        }

        model.outletType?.let { outletType ->
            binding.tvOutletType.text = outletType
        }

        // Only the codes 0, 1 and 2 have labels; for example 3 maps to null and the prime type
        // text is left unchanged.
        model.isPrimeInt?.let { primeInt ->
            val primeIntValue = when (primeInt) {
                0 -> "Indirect"
                1 -> "Direct"
                2 -> "Both"
                else -> null
            }
            primeIntValue?.let {
                binding.tvPrimeType.text = it
            }
        }

        // The chip is tinted orange for every non-null status, mapped or not, before the label is
        // chosen. A status of 5, for example, gets the orange chip but keeps the old text on both
        // the chip and tvStatus.
        model.status?.let { status ->
            binding.chipStatus.setChipBackgroundColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.orange
                    )
                )
            )
            val statusValue = when (status) {
                0 -> "Closed"
                1 -> "Active"
                8 -> "Prospective KYC"
                9 -> "Inactive"
                else -> null
            }
            statusValue?.let {
                binding.tvStatus.text = it
                binding.chipStatus.text = it
            }
        }

        model.mcName?.let { mcName ->
            binding.tvMcName.text = mcName
        }

        //ShyamOutletInfo
        model.shyamOutletInfo?.let { info ->
            binding.tvCounterPotential.text = "${info.counterPotential}"
            info.technicalSalesMappingCodeName?.let { name ->
                binding.tvTechnicalSalesMapping.text = name
            }
            // A credit limit that converts to 0.0 is not shown. For example, 0 leaves the text as
            // laid out, while 2500 is written as "2500".
            info.creditLimit?.let { creditLimit ->
                if (creditLimit.toDouble() != 0.0) {
                    binding.tvCreditLimit.text = "$creditLimit"
                }
            }
            info.parentName?.let { parentName ->
                binding.tvParentName.text = parentName
            }
            // The enrollment date is parsed as epoch milliseconds like dob, so a non-numeric value
            // throws.
            info.enrollmentDate?.let {
                if (it.isNotEmpty()) {
                    binding.tvEnrollmentDate.text = AppUtils.formatDate(it.toLong())
                }
            }

            info.category?.let {
                if (it.isNotEmpty()) {
                    binding.tvCategory.text = it
                }
            }

            info.parentCode?.let {
                binding.tvParentCode.text = it
            }
            // Unlike parentCode above, an empty lastParentCode is skipped.
            info.lastParentCode?.let {
                if (it.isNotEmpty())
                    binding.tvLastParentCode.text = it
            }
            info.document?.let {
                binding.tvDocument.text = it
            }

            // The listener is set whenever shyamOutletInfo exists, but openOutletDocument opens
            // nothing unless documentImage is non-empty.
            binding.btnViewDocument.setOnClickListener {
                openOutletDocument(info, it)
            }
        }

        model.regionLevel6Name?.let {
            binding.tvRegionLevel6.text = it
        }

        model.regionLevel2Name?.let {
            binding.tvRegionLevel2.text = it
        }

        // tvBlockName is set here from the region level 1 name, and the billing branch below
        // overwrites it when the first billing address has a blockName, so the billing value wins.
        model.regionLevel1Name?.let {
            binding.tvBlockName.text = it
        }

        model.regionLevel4Name?.let {
            binding.tvRegionLevel4.text = it
        }

        // Only document type ids 2, 4, 5 and 6 get a label; any other id leaves tvDocumentType as
        // it was.
        model.shyamOutletInfo?.let { info ->
            info.documentTypeId?.let {
                val documentTypeIdValue = when (it) {
                    2 -> "PAN"
                    4 -> "Others"
                    5 -> "GST"
                    6 -> "Trade License"
                    else -> null
                }
                documentTypeIdValue?.let {
                    binding.tvDocumentType.text = it
                }
            }
        }

        // Only the first billing address is shown. An empty list skips the whole branch, which
        // leaves the GST and PAN buttons at their layout visibility with no listener attached.
        model.billingAddress?.let { billingAddresses ->
            if (billingAddresses.isNotEmpty()) {
                binding.tvBillingAddress.text = billingAddresses[0]?.address1
                // Because these use string templates, a null id or pincode is shown as the text
                // "null".
                binding.tvBillingAddressId.text = "${billingAddresses[0]?.id}"
                binding.tvBillingPincode.text = "${billingAddresses[0]?.pincode}"
                binding.tvBillingGstNumber.text = billingAddresses[0]?.gstNumberOfCustomer
                binding.tvBillingPanNo.text = billingAddresses[0]?.panNo
                billingAddresses[0]?.blockName?.let { blockName ->
                    binding.tvBlockName.text = blockName
                }

                billingAddresses[0]?.regionName?.let { regionName ->
                    binding.tvBillingRegion.text = regionName
                }

                billingAddresses[0]?.zoneName?.let { zoneName ->
                    binding.tvBillingZone.text = zoneName
                }

                billingAddresses[0]?.sapCode?.let { sapCode ->
                    if (sapCode.isNotEmpty()) {
                        binding.tvSapCode.text = sapCode
                    }
                }

                binding.tvBillingCity.text = billingAddresses[0]?.cityName


                // The button is visible for any non-null gstImage, including an empty string, but
                // openBillingGstImage also requires the value to be non-empty, so an empty image
                // makes a visible button that does nothing.
                binding.btnGSTINViewDocument.visibility =
                    if (billingAddresses.firstOrNull()?.gstImage != null) View.VISIBLE else View.GONE
                binding.btnGSTINViewDocument.setOnClickListener {
                    openBillingGstImage(billingAddresses, it)
                }

                binding.btnPANViewDocument.visibility =
                    if (billingAddresses.firstOrNull()?.panImage != null) View.VISIBLE else View.GONE
                binding.btnPANViewDocument.setOnClickListener {
                    openBillingPanImage(billingAddresses, it)
                }
            }
        }

        // Handle shyamOutletInfo
        model.shyamOutletInfo?.let { info ->
            info.outletSapDivisions?.let { divisions ->
                binding.tvDivisionNames.text = divisions.mapNotNull { it?.divisionName }
                    .joinToString(", ") // Concatenate with comma and space
            }
        }

        // Handle shyamOutletInfo
        model.shyamOutletInfo?.let { info ->
            info.outletSapDivisions?.let { divisions ->
                binding.tvDistChannelNames.text = divisions.mapNotNull { it?.distChannelName }
                    .joinToString(", ") // Concatenate with comma and space
            }
        }

        // Handle shyamOutletInfo
        model.shyamOutletInfo?.let { info ->
            info.outletSapDivisions?.let { divisions ->
                binding.tvOrganizations.text = divisions.mapNotNull { it?.organization }
                    .joinToString(", ") // Concatenate with comma and space
            }
        }


        // The filtered list only decides whether this branch runs and what the adapter shows. For
        // example, with ids [2, 5, 7] the adapter gets [5, 7], while the detail fields below still
        // read addresses[0], whose id is 2. With ids [2] alone, nothing in this branch is bound.
        model.shippingAddress?.let { addresses ->
            // Filter out addresses with id == 2
            val filteredAddresses = addresses.filterNot { it?.id == 2 }

            if (filteredAddresses.isNotEmpty()) {
                // The adapter calls back with the address, card and group of the tapped card, and
                // toggleShippingCard uses those to collapse or expand it.
                val shippingAddressAdapter =
                    ShippingAddressAdapter(
                        requireContext(),
                        filteredAddresses
                    ) { newAddress, materialCardView, group ->
                        toggleShippingCard(newAddress, materialCardView, group)
                    }

                binding.rvShippingAddresses.adapter = shippingAddressAdapter


                // These fields come from the first unfiltered address, not from the first address
                // the adapter shows.
                binding.tvShippingAddress.text = addresses[0]?.address1
                binding.tvShippingAddressId.text = "${addresses[0]?.id}"
                binding.tvShippingPincode.text = "${addresses[0]?.pincode}"
                binding.tvShippingGstNumber.text = addresses[0]?.gstNumberOfCustomer
                binding.tvShippingPanNo.text = addresses[0]?.panNo

                // A null countryName falls back to the literal "India"; an empty string is shown
                // as it is.
                if (addresses[0]?.countryName != null) {
                    binding.tvShippingCountry.text = addresses[0]?.countryName
                } else {
                    binding.tvShippingCountry.text = "India"
                }

                addresses[0]?.let {
                    it.regionName?.let { regionName ->
                        binding.tvShippingRegion.text = regionName
                    }
                }

                addresses[0]?.let {
                    it.phoneNo2?.let { status ->
                        binding.tvShippingPhoneNo2.text = status
                    }
                }

                addresses[0]?.let {
                    it.zoneName?.let { zoneName ->
                        binding.tvShippingZone.text = zoneName
                    }
                }

                binding.tvShippingState.text = addresses[0]?.stateName
                binding.tvShippingDistrict.text = addresses[0]?.districtName
                addresses[0]?.let {
                    it.blockName?.let { blockName ->
                        binding.tvShippingBlock.text = blockName
                    }
                }

                binding.tvShippingCity.text = addresses[0]?.cityName

                // Visibility is decided from the first unfiltered address; toggleShippingCard
                // hides these buttons on collapse and restores them from the same address on expand.
                shippingAddressList = addresses
                binding.btnShippingGSTINViewDocument.visibility =
                    if (addresses.firstOrNull()?.gstImage != null) View.VISIBLE else View.GONE
                binding.btnShippingGSTINViewDocument.setOnClickListener {
                    openShippingGstImage(addresses, it)
                }

                binding.btnShippingPANViewDocument.visibility =
                    if (addresses.firstOrNull()?.panImage != null) View.VISIBLE else View.GONE
                binding.btnShippingPANViewDocument.setOnClickListener {
                    openShippingPanImage(addresses, it)
                }
            }
        }

    }

    /**
     * The group parameter holds each card's open or closed state. The button visibility restored
     * on expand comes from the first entry of shippingAddressList, whichever card was tapped, and
     * collapsing any one card hides the shared buttons even while other cards are open.
     */
    private fun toggleShippingCard(
        address: AddClientShyamModel.ShippingAddress?,
        materialCardView: MaterialCardView,
        group: Group
    ) {

        // Collapsing a shipping card also hides the shared shipping GST and PAN buttons; expanding
        // shows the card's group again and restores those buttons.
        if (group.visibility == View.VISIBLE) {
            // beginDelayedTransition must be called before the visibility change so that
            // AutoTransition animates the card from its old layout to its new one.
            TransitionManager.beginDelayedTransition(materialCardView, androidx.transition.AutoTransition())
            group.visibility = View.GONE
            binding.btnShippingGSTINViewDocument.visibility = View.GONE
            binding.btnShippingPANViewDocument.visibility = View.GONE
        } else {
            TransitionManager.beginDelayedTransition(materialCardView, androidx.transition.AutoTransition())
            group.visibility = View.VISIBLE
            binding.btnShippingGSTINViewDocument.visibility =
                if (shippingAddressList?.firstOrNull()?.gstImage != null) View.VISIBLE else View.GONE
            binding.btnShippingPANViewDocument.visibility =
                if (shippingAddressList?.firstOrNull()?.panImage != null) View.VISIBLE else View.GONE
        }


    }

    /**
     * The bundle reuses the "titleName" and "shyamClientDetail" keys that onViewCreated reads, and
     * adds "flowType" 1. The navigate call requires the current destination to own this action id.
     */
    private fun openEditScreen(model: AddClientShyamModel, it: View) {
        val bundle = bundleOf(
            "titleName" to titleName,
            "shyamClientDetail" to model,
            "flowType" to 1,
        )
        findNavController().navigate(
            R.id.action_viewClientShyamDetailFragment_to_addClientShyamFragment,
            bundle
        )


    }


    /**
     * Reads the group's current visibility to pick the direction, starts the transition on the
     * first card, and then flips the group between VISIBLE and GONE. The parameter it is not used.
     */
    private fun toggleFirstSection(
        detailBinding: ClientShyamDetailBinding,
        it: View
    ) {
        if (detailBinding.firstSectionGroup.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.firstSectionCard, androidx.transition.AutoTransition())
            detailBinding.firstSectionGroup.visibility = View.GONE
        } else {
            TransitionManager.beginDelayedTransition(binding.firstSectionCard, androidx.transition.AutoTransition())
            detailBinding.firstSectionGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Same toggle as the first section, applied to the second card and its group.
     */
    private fun toggleSecondSection(
        detailBinding: ClientShyamDetailBinding,
        it: View
    ) {
        if (detailBinding.secondSectionGroup.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.secondSectionCard, androidx.transition.AutoTransition())
            detailBinding.secondSectionGroup.visibility = View.GONE
        } else {
            TransitionManager.beginDelayedTransition(binding.secondSectionCard, androidx.transition.AutoTransition())
            detailBinding.secondSectionGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Same toggle, applied to the third card and its group.
     */
    private fun toggleThirdSection(
        detailBinding: ClientShyamDetailBinding,
        it: View
    ) {
        if (detailBinding.thirdSectionGroup.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.thirdSectionCard, androidx.transition.AutoTransition())
            detailBinding.thirdSectionGroup.visibility = View.GONE
        } else {
            TransitionManager.beginDelayedTransition(binding.thirdSectionCard, androidx.transition.AutoTransition())
            detailBinding.thirdSectionGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Same toggle, applied to the fourth card and its group.
     */
    private fun toggleFourthSection(
        detailBinding: ClientShyamDetailBinding,
        it: View
    ) {
        if (detailBinding.fourthSectionGroup.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.fourthSectionCard, androidx.transition.AutoTransition())
            detailBinding.fourthSectionGroup.visibility = View.GONE
        } else {
            TransitionManager.beginDelayedTransition(binding.fourthSectionCard, androidx.transition.AutoTransition())
            detailBinding.fourthSectionGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Same toggle, applied to the fifth card and its group.
     */
    private fun toggleFifthSection(
        detailBinding: ClientShyamDetailBinding,
        it: View
    ) {
        if (detailBinding.fifthSectionGroup.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.fifthSectionCard, androidx.transition.AutoTransition())
            detailBinding.fifthSectionGroup.visibility = View.GONE
        } else {
            TransitionManager.beginDelayedTransition(binding.fifthSectionCard, androidx.transition.AutoTransition())
            detailBinding.fifthSectionGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Same toggle, applied to the sixth card and its group.
     */
    private fun toggleSixthSection(
        detailBinding: ClientShyamDetailBinding,
        it: View
    ) {
        if (detailBinding.sixthSectionGroup.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.sixthSectionCard, androidx.transition.AutoTransition())
            detailBinding.sixthSectionGroup.visibility = View.GONE
        } else {
            TransitionManager.beginDelayedTransition(binding.sixthSectionCard, androidx.transition.AutoTransition())
            detailBinding.sixthSectionGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Same toggle, applied to the seventh card and its group.
     */
    private fun toggleSeventhSection(
        detailBinding: ClientShyamDetailBinding,
        it: View
    ) {
        if (detailBinding.seventhSectionGroup.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.seventhSectionCard, androidx.transition.AutoTransition())
            detailBinding.seventhSectionGroup.visibility = View.GONE
        } else {
            TransitionManager.beginDelayedTransition(binding.seventhSectionCard, androidx.transition.AutoTransition())
            detailBinding.seventhSectionGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Hands documentImage to FullImageActivity under the "Image_key" extra. A null or empty value,
     * or a fragment that is no longer attached (activity null), makes the tap do nothing.
     */
    private fun openOutletDocument(
        shyamInfo: AddClientShyamModel.ShyamOutletInfo,
        it: View
    ) {
        if (shyamInfo.documentImage?.isNotEmpty() == true) {
            val intent = Intent(activity, FullImageActivity::class.java)
            intent.putExtra("Image_key", shyamInfo.documentImage)
            activity?.startActivity(intent)
        }
    }

    /**
     * Indexing [0] cannot fail here, because the only caller is a listener installed after
     * bindOutletData has checked that the billing list is not empty.
     */
    private fun openBillingGstImage(
        billingAddress: List<AddClientShyamModel.BillingAddres?>,
        it: View
    ) {
        val address = billingAddress[0]

        if (address != null && address.gstImage != null) {
            if (address.gstImage!!.isNotEmpty()) {
                val intent = Intent(activity, FullImageActivity::class.java)
                intent.putExtra("Image_key", address.gstImage)
                activity?.startActivity(intent)
            }
        }


    }

    /**
     * Same flow as openBillingGstImage, but it passes panImage under the same "Image_key" extra.
     */
    private fun openBillingPanImage(
        billingAddress: List<AddClientShyamModel.BillingAddres?>,
        it: View
    ) {
        val address = billingAddress[0]

        if (address != null && address.panImage != null) {
            if (address.panImage!!.isNotEmpty()) {
                val intent = Intent(activity, FullImageActivity::class.java)
                intent.putExtra("Image_key", address.panImage)
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * The list passed in is the unfiltered shipping list, which is non-empty whenever its filtered
     * subset was non-empty, so [0] exists. It may, however, be the id 2 address that the adapter
     * hides.
     */
    private fun openShippingGstImage(
        shippingAddress: List<AddClientShyamModel.ShippingAddress?>,
        it: View
    ) {
        val address = shippingAddress[0]

        if (address != null && address.gstImage != null) {
            if (address.gstImage!!.isNotEmpty()) {
                val intent = Intent(activity, FullImageActivity::class.java)
                intent.putExtra("Image_key", address.gstImage)
                activity?.startActivity(intent)
            }
        }


    }

    /**
     * Same flow as openShippingGstImage, but it passes panImage.
     */
    private fun openShippingPanImage(
        shippingAddress: List<AddClientShyamModel.ShippingAddress?>,
        it: View
    ) {
        val address = shippingAddress[0]

        if (address != null && address.panImage != null) {
            if (address.panImage!!.isNotEmpty()) {
                val intent = Intent(activity, FullImageActivity::class.java)
                intent.putExtra("Image_key", address.panImage)
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * The layout is inflated with attachToRoot false because the fragment manager attaches the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClientShyamDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, nothing is bound or loaded and only the observer is attached. The
        // host must be an AppCompatActivity, because the cast throws otherwise.
        arguments?.let { args ->
            titleName = args.getString("titleName")
            (activity as AppCompatActivity).supportActionBar?.title = titleName

            // On API 33 (TIRAMISU) and above the typed getParcelable overload is used; older
            // versions fall back to the deprecated untyped call under the same key.
            val outletData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("shyamClientDetail", AddClientShyamModel::class.java)
                } else {
                    @Suppress("DEPRECATION") args.getParcelable<AddClientShyamModel>(
                        "shyamClientDetail"
                    )
                }

            moduleId = args.getInt("moduleId")


            // A missing model skips both paths. When online, only the outlet id from the passed
            // model is used, and the fetched response replaces it once it reaches the observer.
            if (outletData != null) {
                AppLogger.log("outletData is $outletData")
                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    loadOutletDetails(outletData.outletId)
                } else {
                    bindOutletData(outletData)
                }
            }


            // The permission query runs in lifecycleScope, so it finishes after onViewCreated
            // returns and can change the edit button once the first bind is already on screen.
            if (moduleId == 320) {
                // fetch user app sub module permissions
                lifecycleScope.launch {
                    val suModel = fetchUserPermissions(moduleId)
                    AppLogger.log("suModel data is ${suModel?.editPermission}")
                    // Only an editPermission value of 1 hides the edit button; a null model, a
                    // null value or any other number leaves it as laid out.
                    suModel?.editPermission?.let { editPermission ->
                        if (editPermission == 1) {
                            binding.btnEdit.visibility = View.GONE
                        }
                    }
                }
            }


        }
        // The observer is registered after a load may already have been started above, and it is
        // registered even when no arguments were supplied.
        observeOutletData()
    }
}
