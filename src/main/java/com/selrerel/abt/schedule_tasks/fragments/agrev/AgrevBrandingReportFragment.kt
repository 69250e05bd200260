/*
 * Shows a branding report form for one outlet, fills it in from the server, uploads up to four
 * photos and submits the result. onCreateView reads the outlet and task identifiers from the
 * arguments, takes the last known network location, registers four camera result launchers and
 * starts observing the view model. onViewCreated then wires the spinners, radio groups and click
 * handlers and requests the outlet's status, whose reply prefills part of the form. Each photo
 * taken is uploaded, the returned URL is kept in one of four image fields and shown as a preview,
 * and the submit button copies all collected fields into one model. Every network request first
 * shows the loading state and checks the connection, and hides the loader again when the device is
 * offline.
 */
package com.selrerel.abt.schedule_tasks.fragments.agrev

import aj.NetworkHelper
import util.AppUtils
import utils.ViewUtils
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.annotation.SuppressLint
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import bh.Resource
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.schedule_tasks.model.GetAgrevOutletStatusDetailsBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevBrandingModel
import com.selrerel.abt.schedule_tasks.viewModel.agrev.AgrevBrandingReportViewModel
import com.selrerel.abt.AddressResolver
import jl.AppLogger
import base.BaseFragment
import databinding.AgrevBrandingReportBinding
import `in`.newtel.abt.onthego.R
import java.io.File

/**
 * One instance serves as the click listener and as the item-selected listener for every spinner,
 * so both callbacks branch on the view id; the registrations are made in onViewCreated.
 */
class AgrevBrandingReportFragment : BaseFragment() , View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    private lateinit var binding: AgrevBrandingReportBinding
    /**
     * The four launchers are registered in onCreateView, before the fragment is started, as the
     * Activity Result API requires; each passes a different image type (1 to 4) to uploadImage.
     */
    private lateinit var l1BeforeBrndingResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var l1AfterBrndingResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var l2BeforeBrndingResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var l2AfterBrndingResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Filled from the last known network location in onCreateView; both stay 0.0 when no location
     * is known or the permission is missing.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * 0 or 1, set only by the eligibility radio groups; the submit model carries that level's
     * status, priority, images and date only when the flag is 1.
     */
    private var eligibleForL1Branding: Int = 0
    private var eligibleForL2Branding: Int = 0
    /**
     * 0 for "Bad" and 1 for "Good"; if no button is ever checked it stays 0, the same value as
     * "Bad".
     */
    private var brandingSituation: Int = 0
    private var taskId: Int = 0
    /**
     * These hold the selected spinner position, not the label; position 0 is the prompt and is
     * never stored, so 0 means nothing was chosen (for example "Pending" is stored as 2).
     */
    private var brandingStatusL1: Int = 0
    private var brandingStatusL2: Int = 0
    private var brandingPriorityL1: Int = 0
    private var brandingPriorityL2: Int = 0
    /**
     * Spinner position in brandingCompleteOptions: 1 for L1, 2 for L2, 3 for both, 0 when unset.
     */
    private var brandingCompleteStatus: Int = 0
    /**
     * Read from the "activityform" argument; only the value 2 sends the user to the dynamic
     * reports screen after a submit, and any other value goes to the task schedule detail screen.
     */
    private var activityForm: Int = 0

    /**
     * Read from shared preferences in onViewCreated and sent both with every image upload and with
     * the submit model.
     */
    private var agentId: String = ""
    private var address: String = ""
    private var outletId: String = ""
    private var outletName: String = ""
    /**
     * Each holds the URL string from a successful upload and is empty until then; the empty value
     * is submitted unchanged if no photo was uploaded.
     */
    private var beforeImageL1: String = ""
    private var beforeImageL2: String = ""
    private var afterImageL1: String = ""
    private var afterImageL2: String = ""


    /**
     * The first entry is a prompt; the order of the remaining entries sets the integer that gets
     * submitted, so reordering them changes the values sent.
     */
    private val l1StatusOptions = arrayOf(
        "Select L1 Branding Status", "Completed", "Pending", "Rejection", "Denied Field Team"
    )
    private val l2StatusOptions = arrayOf(
        "Select L2 Branding Status", "Completed", "Pending", "Rejection", "Denied Field Team"
    )
    private val l1PriorityOptions = arrayOf(
        "Select L1 Branding Priority",
        "High",
        "Moderate",
        "Low",
    )
    private val l2PriorityOptions = arrayOf(
        "Select L2 Branding Priority",
        "High",
        "Moderate",
        "Low",
    )
    /**
     * Positions 1 to 3 map to L1, L2 and both; populateForm selects an entry by the server's
     * brandingComplete value, so this order must match that value.
     */
    private val brandingCompleteOptions = arrayOf(
        "Select Branding Complete", "L1","L2","both",
    )
    /**
     * Scoped to this fragment by the viewModels delegate, so it survives configuration changes but
     * not removal of the fragment.
     */
    private val viewModel by viewModels<AgrevBrandingReportViewModel>()

    /**
     * Each view model stream is turned into LiveData bound to viewLifecycleOwner, so observation
     * stops when the view is destroyed. Every stream follows the same pattern: Loading shows the
     * loader, Error hides it and shows the message in a snackbar, and Success hides it and applies
     * the data.
     */
    private fun observeViewModel() {
        // The four upload observers are in the same order as the image types sent by the launchers
        // (1 L1 before, 2 L1 after, 3 L2 before, 4 L2 after); this one fills beforeImageL1 and its
        // preview.
        viewModel.firstImageUploadLive.asLiveData().observe(viewLifecycleOwner) { image ->
            when (image) {
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackBar(binding.mainLayout, image.message)
                }
                is Resource.Success -> {
                    hideLoading()
                    AppLogger.info("URL:${image.data}")
                    // The payload's inner data string is the uploaded image URL; it is stored for
                    // submission and loaded into the preview by Glide.
                    beforeImageL1 = image.data!!.data
                    val requestBuilder = Glide.with(requireActivity()).load(image.data!!.data)
                    requestBuilder.into(binding.imageL1BeforeBrandingPreview);
                }
            }
        }
        // Fills afterImageL1 and the L1 after-branding preview.
        viewModel.secondImageUploadLive.asLiveData().observe(viewLifecycleOwner) { image ->
            when (image) {
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackBar(binding.mainLayout, image.message)
                }
                is Resource.Success -> {
                    hideLoading()
                    AppLogger.info("URL:${image.data}")
                    afterImageL1 = image.data!!.data
                    val requestBuilder = Glide.with(requireActivity()).load(image.data!!.data)
                    requestBuilder.into(binding.imageL1AfterBrandingPreview);
                }
            }
        }
        // Fills beforeImageL2 and the L2 before-branding preview.
        viewModel.thirdImageUploadLive.asLiveData().observe(viewLifecycleOwner) { image ->
            when (image) {
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackBar(binding.mainLayout, image.message)
                }
                is Resource.Success -> {
                    hideLoading()
                    AppLogger.info("URL:${image.data}")
                    beforeImageL2 = image.data!!.data
                    val requestBuilder = Glide.with(requireActivity()).load(image.data!!.data)
                    requestBuilder.into(binding.imageL2BeforeBrandingPreview);
                }
            }
        }
        // Fills afterImageL2 and the L2 after-branding preview.
        viewModel.fourthImageUploadLive.asLiveData().observe(viewLifecycleOwner) { image ->
            when (image) {
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackBar(binding.mainLayout, image.message)
                }
                is Resource.Success -> {
                    hideLoading()
                    AppLogger.info("URL:${image.data}")
                    afterImageL2 = image.data!!.data
                    val requestBuilder = Glide.with(requireActivity()).load(image.data!!.data)
                    requestBuilder.into(binding.imageL2AfterBrandingPreview);
                }
            }
        }

        // The form is prefilled only when the response is present and its status flag is true;
        // otherwise the loader is hidden and the form stays as it is.
        viewModel.outletStatusLive.asLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackBar(binding.mainLayout, response.message)
                }
                is Resource.Success -> {
                    hideLoading()
                    if (response.data!=null && response.data.status){
                        populateForm(response.data)
                    }
                }
            }
        }

        // The success dialog, and with it the navigation away, appears only when the response
        // status is true; a false status just hides the loader and leaves the user on the form.
        viewModel.submitLive.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showSnackBar(binding.mainLayout, it.message)
                }
                is Resource.Success -> {
                    hideLoading()
                    if (it.data!=null && it.data.status){
                        showAlertDialog("Branding Report Submitted Successfully")
                    }
                }
            }
        }


    }

    /**
     * The loader is shown before the connection check; when online, the outletStatusLive observer
     * hides it later, and when offline it is hidden here after the snackbar.
     */
    private fun fetchOutletStatus(storeId: String){
        showLoading()
        NetworkHelper.checkConnection(activity,object: NetworkHelper.NetworkCallback{
            override fun onConnected() {
                viewModel.loadOutletStatus(storeId)
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.mainLayout,getString(R.string.noNetworkMessage))
                hideLoading()
            }

        })
    }

    /**
     * Sends the file together with agentId, an empty string, the fixed "1" and the image type; the
     * result comes back through one of the four upload streams rather than through a return value.
     */
    private fun uploadImage(file: File, imageType: Int){
        showLoading()
        NetworkHelper.checkConnection(activity,object: NetworkHelper.NetworkCallback{
            override fun onConnected() {
                viewModel.uploadBrandingImage(file, agentId,"","1",imageType)
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.mainLayout,getString(R.string.noNetworkMessage))
                hideLoading()
            }

        })
    }

    /**
     * Applies only the fields present in the reply and leaves the others as the user set them.
     */
    private fun populateForm(response: GetAgrevOutletStatusDetailsBaseResponse){
        // The value is used directly as a spinner position, so 3 selects "both"; the selection can
        // reach onItemSelected, which then updates brandingCompleteStatus.
        response.data?.brandingComplete?.let {requireBrandingComplete ->
            binding.spnBrandingComplete.setSelection(requireBrandingComplete)
        }
        // Checking a radio button fires the rgL2Eligibility listener, which sets
        // eligibleForL2Branding and shows or hides the L2 section; values other than 0 and 1 are
        // ignored.
        response.data?.l2Eligibility?.let {l2Eligibility ->
            when(l2Eligibility){
                0 -> binding.rbL2EligibilityNo.isChecked = true
                1-> binding.rbL2EligibilityYes.isChecked = true
            }
        }
        // The server date is reformatted by AppUtils.formatIsoDate and placed in the L1 done-date
        // field.
        response.data?.brandingDate?.let {brandingDate ->
            binding.edL1BrandingDoneDate.setText(AppUtils.formatIsoDate(brandingDate))
        }
    }

    /**
     * Like the other requests, the loader is hidden by the submitLive observer when online and
     * here when offline.
     */
    private fun submitBranding(model: SubmitAgrevBrandingModel){
        showLoading()
        NetworkHelper.checkConnection(activity,object: NetworkHelper.NetworkCallback{
            override fun onConnected() {
                viewModel.submitBranding(model)
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.mainLayout,getString(R.string.noNetworkMessage))
                hideLoading()
            }

        })
    }

    /**
     * The dialog cannot be cancelled, so tapping OK is the only way to close it and leave the
     * form.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun showAlertDialog(message: String){
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.alert_title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok){dialog,_ ->
            dialog.dismiss()
            findNavController().run {
                // The destination depends on the activityForm argument read in onCreateView.
                if (activityForm == 2){
                    this.navigate(R.id.action_agrevBrandingReportFragment_to_activityDynamicReportsFragment)
                }else{
                    this.navigate(R.id.action_agrevBrandingReportFragment_to_taskScheduleDetailFragment)
                }
            }
        }
        builder.show()
    }

    /**
     * The date fields open a date picker that writes into the field, and each camera button starts
     * CameraXActivity through its own launcher, so the result is matched to the right image slot.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.edL1BrandingDoneDate -> {
                ViewUtils.showDatePicker(binding.edL1BrandingDoneDate, activity)
                return
            }
            R.id.edL2BrandingDoneDate -> {
                ViewUtils.showDatePicker(binding.edL2BrandingDoneDate, activity)
                return
            }
            R.id.edBrandingCycle -> {
                ViewUtils.showDatePicker(binding.edBrandingCycle, activity)
                return
            }
            // The "CameraParams" bundle asks for the back lens; the photo's file name comes back
            // in the launcher callback registered in onCreateView.
            R.id.imageL1BeforeBrandingCamera -> {
                val intent = Intent(activity,CameraXActivity::class.java)
                // create bundle instance
                val bundle = Bundle().apply {
                    putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK)
                }

                // passing bundle to your intent instance
                intent.putExtra("CameraParams", bundle)
                l1BeforeBrndingResultLauncher.launch(intent)
                return
            }
            R.id.imageL1AfterBrandingCamera -> {
                val intent = Intent(activity,CameraXActivity::class.java)
                // create bundle instance
                val bundle = Bundle().apply {
                    putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK)
                }

                // passing bundle to your intent instance
                intent.putExtra("CameraParams", bundle)
                l1AfterBrndingResultLauncher.launch(intent)
                return
            }
            R.id.imageL2BeforeBrandingCamera -> {
                val intent = Intent(activity,CameraXActivity::class.java)
                // create bundle instance
                val bundle = Bundle().apply {
                    putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK)
                }

                // passing bundle to your intent instance
                intent.putExtra("CameraParams", bundle)
                l2BeforeBrndingResultLauncher.launch(intent)
                return
            }
            R.id.imageL2AfterBrandingCamera -> {
                val intent = Intent(activity,CameraXActivity::class.java)
                // create bundle instance
                val bundle = Bundle().apply {
                    putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK)
                }

                // passing bundle to your intent instance
                intent.putExtra("CameraParams", bundle)
                l2AfterBrndingResultLauncher.launch(intent)
                return
            }

            // Builds the model from fields that the listeners have kept up to date; nothing here
            // validates the selections, so unset spinners are sent as 0.
            R.id.btnSubmit -> {
                val l1DoneDate = binding.edL1BrandingDoneDate.text.toString()
                val l2DoneDate = binding.edL2BrandingDoneDate.text.toString()
                val newBrandingCycle = binding.edBrandingCycle.text.toString()
                val toSave = SubmitAgrevBrandingModel()
                toSave.run {
                    this.agentId = this@AgrevBrandingReportFragment.agentId
                    this.taskId = this@AgrevBrandingReportFragment.taskId
                    this.outletId = this@AgrevBrandingReportFragment.outletId
                    this.outletName = this@AgrevBrandingReportFragment.outletName
                    this.eligibleForL1Branding = this@AgrevBrandingReportFragment.eligibleForL1Branding
                    // L1 details are copied only when L1 is marked eligible; otherwise the model
                    // keeps its own defaults for those fields.
                    if (this@AgrevBrandingReportFragment.eligibleForL1Branding == 1) {
                        this.brandingStatusL1 = this@AgrevBrandingReportFragment.brandingStatusL1
                        this.brandingPriorityL1 = this@AgrevBrandingReportFragment.brandingPriorityL1
                        this.beforeBrandingImageL1 = this@AgrevBrandingReportFragment.beforeImageL1
                        this.afterBrandingImageL1 = this@AgrevBrandingReportFragment.afterImageL1
                        this.brandingDoneDateL1 = l1DoneDate
                    }
                    this.eligibleForL2Branding = this@AgrevBrandingReportFragment.eligibleForL2Branding
                    // The same rule applies to L2, driven by eligibleForL2Branding.
                    if (this@AgrevBrandingReportFragment.eligibleForL2Branding == 1) {
                        this.brandingStatusL2 = this@AgrevBrandingReportFragment.brandingStatusL2
                        this.brandingPriorityL2 = this@AgrevBrandingReportFragment.brandingPriorityL2
                        this.beforeBrandingImageL2 = this@AgrevBrandingReportFragment.beforeImageL2
                        this.afterBrandingImageL2 = this@AgrevBrandingReportFragment.afterImageL2
                        this.brandingDoneDateL2 = l2DoneDate
                    }
                    // The branding cycle, the completion status and the situation are sent
                    // whatever the eligibility.
                    this.newBrandingCycle = newBrandingCycle
                    this.brandingCompleteStatus = this@AgrevBrandingReportFragment.brandingCompleteStatus
                    this.brandingSituation = this@AgrevBrandingReportFragment.brandingSituation
                }
                submitBranding(toSave)
            }
            else -> {}
        }

    }

    /**
     * Besides inflating the layout, this sets up the state that later steps depend on: the
     * arguments, the location, the result launchers and the observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = AgrevBrandingReportBinding.inflate(inflater,container,false)
        // "storeId" and "storeName" must be present when arguments are given, because the !!
        // operator throws otherwise; "staticReportTaskId" and "activityform" default to 0 if
        // absent.
        arguments?.let {bundle ->
            val titleName = bundle.getString("titleName")
            // The cast and the !! require the host to be an AppCompatActivity with a support
            // action bar.
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.supportActionBar!!.title = titleName
            outletId = bundle.getString("storeId")!!
            outletName = bundle.getString("storeName")!!
            taskId = bundle.getInt("staticReportTaskId")
            activityForm = bundle.getInt("activityform")

        }

        // getLastKnownLocation throws SecurityException without location permission; it is caught,
        // so latitude and longitude stay 0.0 and address stays empty.
        val locationManagerl =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val locationl =
                locationManagerl.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (locationl != null) {
                latitude = locationl.getLatitude()
                longitude = locationl.getLongitude()
                address = AddressResolver.getCompleteAddressString(activity, latitude, longitude)
                AppLogger.debug("locations are fro New $latitude long $longitude")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        // Acts only on RESULT_OK with an "imageFileName" extra; the name is resolved to a File and
        // uploaded as type 1, and any exception from that is printed and the photo skipped.
        l1BeforeBrndingResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    data.getStringExtra("imageFileName")?.let { imgPath ->
                        try {
                            uploadImage(AppUtils.getFileFromName(imgPath), 1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }
        }
        // Same handling as above, uploaded as type 2 for the L1 after-branding photo.
        l1AfterBrndingResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    data.getStringExtra("imageFileName")?.let { imgPath ->
                        try {
                            uploadImage(AppUtils.getFileFromName(imgPath), 2)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }
        }
        // Same handling, uploaded as type 3 for the L2 before-branding photo.
        l2BeforeBrndingResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    data.getStringExtra("imageFileName")?.let { imgPath ->
                        try {
                            uploadImage(AppUtils.getFileFromName(imgPath), 3)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }
        }
        // Same handling, uploaded as type 4 for the L2 after-branding photo.
        l2AfterBrndingResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    data.getStringExtra("imageFileName")?.let { imgPath ->
                        try {
                            uploadImage(AppUtils.getFileFromName(imgPath), 4)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }
        }
        // The observers are attached here, before fetchOutletStatus runs in onViewCreated, so the
        // outlet status reply has an observer waiting for it.
        observeViewModel()
        return binding.root
    }

    /**
     * For each spinner, position 0 is the prompt and is skipped, so picking the prompt again keeps
     * the earlier value; selectedItemPosition is the same as position here.
     */
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (parent.id) {
            R.id.spnL1BrandingStatus -> {
                if (position > 0) {
                    // For example, choosing "Rejection" stores 3.
                    brandingStatusL1 = binding.spnL1BrandingStatus.selectedItemPosition
                    AppLogger.debug("L1 branding status $brandingStatusL1")
                }
            }
            R.id.spnL2BrandingStatus -> {
                if (position > 0) {
                    brandingStatusL2 = binding.spnL2BrandingStatus.selectedItemPosition
                }
            }
            R.id.spnL1BrandingPriority -> {
                if (position > 0) {
                    brandingPriorityL1 = binding.spnL1BrandingPriority.selectedItemPosition
                }
            }
            R.id.spnL2BrandingPriority -> {
                if (position > 0) {
                    brandingPriorityL2 = binding.spnL2BrandingPriority.selectedItemPosition
                }
            }
            R.id.spnBrandingComplete ->{
                if (position > 0) {
                    brandingCompleteStatus = binding.spnBrandingComplete.selectedItemPosition
                }
            }
            else -> {
            }
        }
    }

    /**
     * Nothing is cleared here, so the last selected values remain.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The adapters and listeners are set before fetchOutletStatus, so a prefilled selection passes
     * through the same listeners as a user's choice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the "mc_Id" value, which becomes the agent id used for uploads and the submit.
        agentId = AppUtils.getSharedPrefStringData(requireActivity(),"mc_Id")
        val l1 = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            l1StatusOptions
        )
        binding.spnL1BrandingStatus.adapter = l1
        binding.spnL1BrandingStatus.onItemSelectedListener = this

        val l2 = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            l2StatusOptions
        )
        binding.spnL2BrandingStatus.adapter = l2
        binding.spnL2BrandingStatus.onItemSelectedListener = this

        val priorityl1 = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            l1PriorityOptions
        )
        binding.spnL1BrandingPriority.adapter = priorityl1
        binding.spnL1BrandingPriority.onItemSelectedListener = this

        val priorityl2 = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            l2PriorityOptions
        )
        binding.spnL2BrandingPriority.adapter = priorityl2
        binding.spnL2BrandingPriority.onItemSelectedListener = this

        val brandingComplete = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            brandingCompleteOptions
        )
        binding.spnBrandingComplete.adapter = brandingComplete
        binding.spnBrandingComplete.onItemSelectedListener = this

        binding.btnSubmit.setOnClickListener(this)
        binding.edL1BrandingDoneDate.setOnClickListener(this)
        binding.edL2BrandingDoneDate.setOnClickListener(this)
        binding.edBrandingCycle.setOnClickListener(this)
        binding.imageL1BeforeBrandingCamera.setOnClickListener(this)
        binding.imageL1AfterBrandingCamera.setOnClickListener(this)
        binding.imageL2BeforeBrandingCamera.setOnClickListener(this)
        binding.imageL2AfterBrandingCamera.setOnClickListener(this)

        fetchOutletStatus(outletId)

        // Compares the checked button's text exactly with "NO" and "YES"; any other label leaves
        // the flag and the section visibility unchanged.
        binding.rgL1Eligibility.setOnCheckedChangeListener { radioGroup, i ->
            val radioButtonID = radioGroup.checkedRadioButtonId
            val selectedRadioButton =  radioGroup.findViewById<View>(radioButtonID) as RadioButton
            when {
                selectedRadioButton.text == "NO" -> {
                    eligibleForL1Branding = 0
                    binding.layoutL1Branding.visibility = View.GONE
                }
                selectedRadioButton.text == "YES" -> {
                    eligibleForL1Branding = 1
                    binding.layoutL1Branding.visibility = View.VISIBLE
                }
            }
        }

        // The same text matching, driving eligibleForL2Branding and the L2 section.
        binding.rgL2Eligibility.setOnCheckedChangeListener { radioGroup, i ->
            val radioButtonID = radioGroup.checkedRadioButtonId
            val selectedRadioButton =  radioGroup.findViewById<View>(radioButtonID) as RadioButton
            when {
                selectedRadioButton.text == "NO" -> {
                    eligibleForL2Branding = 0
                    binding.layoutL2Branding.visibility = View.GONE
                }
                selectedRadioButton.text == "YES" -> {
                    eligibleForL2Branding = 1
                    binding.layoutL2Branding.visibility = View.VISIBLE
                }
            }
        }

        // Only the texts "Bad" and "Good" change brandingSituation; any other text keeps the
        // previous value.
        binding.rgBrandingSituation.setOnCheckedChangeListener { radioGroup, i ->
            val radioButtonID = radioGroup.checkedRadioButtonId
            val selectedRadioButton =  radioGroup.findViewById<View>(radioButtonID) as RadioButton
            when {
                selectedRadioButton.text == "Bad" -> {
                    brandingSituation = 0
                }
                selectedRadioButton.text == "Good" -> {
                    brandingSituation = 1
                }
            }
        }

    }

}
