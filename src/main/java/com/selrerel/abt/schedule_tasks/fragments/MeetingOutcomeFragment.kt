/*
 * Collects and submits a meeting outcome report for a store. On view creation it reads the last
 * known network location, and it reads the agent id and the navigation arguments. A photo is taken
 * in CameraXActivity and uploaded through the view model; the URL from uiState is kept in imageUrl
 * and previewed. On submit, the typed outcome is sent together with the location, imageUrl and the
 * arguments, and a successful result shows an alert that navigates away. Both network calls show
 * the loader first, which is then hidden by either the observer or the offline branch.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.schedule_tasks.model.SubmitMeetingOutcomeReportModel
import com.selrerel.abt.schedule_tasks.viewModel.MeetingOutcomeViewModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import bh.Resource as ApiResult
import java.io.File
import databinding.MeetingOutcomeBinding

/**
 * Handles clicks for both the photo view and the submit button through the single onClick method
 * below.
 */
class MeetingOutcomeFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: MeetingOutcomeBinding
    private val viewModel: MeetingOutcomeViewModel by viewModels()
    private lateinit var geoImageActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Latitude and longitude stay 0.0 and address stays null when no last known location exists,
     * and those values are what gets submitted.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address: String? = null
    private var staticReportTaskId: Int = 0
    private var isTaskOrOutletVisit: Int = 0
    private var isMultipleReports: Int = 0
    private var storeId: String? = null
    private var storeName: String? = null
    private var opportunityId: Int = 0
    private var activityForm: Int = 0
    private var mcId = ""
    private var mcName = ""
    /**
     * Empty until an upload succeeds, so a report submitted without a photo sends an empty
     * reportImage.
     */
    private var imageUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MeetingOutcomeBinding.inflate(inflater, container, false)
        val locationManager: LocationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Uses only the last cached network fix and requests no new update, so the location
            // can be stale or absent.
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            AppLogger.debug("onCreateView: $location")
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                address = AddressResolver.getAddress(activity, latitude, longitude)
                AppLogger.debug("getViewId: lat $latitude long $longitude address $address")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        // Registered while the view is being created, which is before the fragment starts, as the
        // Activity Result API requires.
        registerImageLauncher()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored agent id is used both as agentId in the report and as mcId for image uploads.
        mcId =  AppUtils.getSharedPrefStringData(
            activity,
            "mc_Id"
        )
        mcName =  AppUtils.getSharedPrefStringData(
            activity,
            "mc_Name"
        )

        AppUtils.getSharedPrefStringData(
            activity,
            "parentId"
        )

        AppUtils.removePrefKey(
            requireActivity(),
            "roleId"
        )
        // Missing string keys yield null and missing int keys yield 0, so an absent activityform
        // later selects the task schedule route.
        arguments?.let {
            val titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar?.title = titleName
            storeId = it.getString("storeId")
            storeName = it.getString("storeName")
            staticReportTaskId = it.getInt("staticReportTaskId")
            isTaskOrOutletVisit = it.getInt("isTaskOrOutletVisit")
            isMultipleReports = it.getInt("isMultipleReports")
            opportunityId = it.getInt("opportunityId")
            activityForm = it.getInt("activityform")
        }
        observeViewModel()

        binding.imageMeetingPhoto.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch and does nothing.
        when (v?.id) {
            R.id.imageMeetingPhoto -> {
                launchCamera(geoImageActivityResultLauncher)
            }

            R.id.btnSubmit -> {
                val meetingOutcome = binding.etMeetingOutcome.text.toString()
                // Clears any error left from an earlier attempt before validating again.
                binding.tilMeetingOutcome.isErrorEnabled = false
                when {
                    // Only an empty string is rejected; text that is only spaces passes and is
                    // submitted.
                    meetingOutcome.isEmpty() -> {
                        binding.tilMeetingOutcome.error = "Please Enter Meeting Outcome"
                        binding.etMeetingOutcome.let {
                            it.requestFocus()
                        }
                    }


                    else -> {
                        // The report also carries a fixed sourceType of 1 and a fixed version
                        // string, and imageUrl may still be empty here.
                        val submitMeetingOutcomeReportModel = SubmitMeetingOutcomeReportModel(
                            outletId = storeId,
                            outletName = storeName,
                            agentId = mcId,
                            reportImage = imageUrl,
                            meetingOutcome = meetingOutcome,
                            longitude = longitude,
                            latitude = latitude,
                            address = address,
                            taskId = staticReportTaskId,
                            sourceType = 1,
                            version = "2.3.8",
                            opportunityId = opportunityId
                        )
                        submitReport(submitMeetingOutcomeReportModel)

                    }
                }

            }
        }
    }

    private fun registerImageLauncher() {
        geoImageActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleImageResult(result)
        }
    }

    private fun handleImageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The camera activity hands back the file name under imageFileName; a cancelled result
            // or a missing extra is ignored without any message.
            result.data?.getStringExtra("imageFileName")?.let { imagePath ->
                try {
                    // If getFileFromName throws, the upload never starts, so no loader is left
                    // showing.
                    uploadImage(
                        file = AppUtils.getFileFromName(imagePath),
                        imageNumber = 1,
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The camera options travel as a nested Bundle under CameraParams, which asks for camera
     * facing 1 with switching enabled.
     */
    private fun launchCamera(fileLauncher: ActivityResultLauncher<Intent>) {
        val cameraIntent = Intent(activity, CameraXActivity::class.java)
        val needCameraSwitch = true
        val defaultCameraFacing = 1
        val extras = Bundle()
        extras.putInt("DefaultCameraFacing", defaultCameraFacing)
        extras.putBoolean("needCameraSwitch", needCameraSwitch)
        cameraIntent.putExtra("CameraParams", extras)
        fileLauncher.launch(cameraIntent)
    }


    private fun observeViewModel() {
        // uiState is turned into LiveData bound to the view lifecycle, so updates stop once the
        // view is destroyed.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Error -> {
                    hideLoader()
                    AppUtils.showSnackbar(
                        binding.coordinatorLayout,
                        result.message
                    )
                }

                is ApiResult.Loading -> {
                    showLoader()
                }

                is ApiResult.Success -> {
                    hideLoader()
                    AppLogger.info("URL:" + result.data)
                    // The upload result is stored even when it is empty; in that case the earlier
                    // preview stays on screen while imageUrl is cleared.
                    imageUrl = result.data!!.data
                    if (imageUrl.isNotEmpty()) {
                        Glide.with(requireActivity())
                            .load(imageUrl)
                            .into(binding.imagePreview)
                    }
                }
            }
        }

        // Handles the report submission result, which is kept apart from the image upload state
        // above.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showLoader()
                }

                is Resource.Success -> {
                    hideLoader()
                    result.data?.let { response ->
                        if (response.status != null && response.status == true)
                            showAlert("Report Submitted successfully")
                        else
                            AppUtils.showSnackbar(
                                binding.coordinatorLayout,
                                response.message
                            )
                    }
                }

                is Resource.Error -> {
                    // A transport error shows a generic string rather than any message from the
                    // server.
                    hideLoader()
                    AppUtils.showSnackbar(
                        binding.coordinatorLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        }

    }

    /**
     * Uploads carry an empty outlet id and image type "1", and imageNumber is passed as type,
     * which is always 1 from handleImageResult.
     */
    private fun uploadImage(file: File, imageNumber: Int) {
        // The loader is shown before the network check, so each branch must hide it; the available
        // branch leaves that to the uiState observer.
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.uploadImage(
                    file = file,
                    mcId = mcId,
                    outletID = "",
                    imageType = "1",
                    type = imageNumber
                )
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(
                    binding.coordinatorLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideLoader()
            }
        })
    }

    private fun submitReport(submitMeetingOutcomeReportModel: SubmitMeetingOutcomeReportModel) {
        // Same pattern as uploadImage, except the loader is hidden by the result observer after
        // submitReport.
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.submitReport(submitMeetingOutcomeReportModel)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(
                    binding.coordinatorLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideLoader()
            }
        })
    }

    /**
     * Shown only after a successful submit, it cannot be cancelled, so tapping OK is the only way
     * past it.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun showAlert(message: String) {
        val builder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.alert_title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { p0, _ ->
            p0.dismiss()
            // An activityForm of 2 returns to the dynamic reports screen; any other value,
            // including the default 0, goes to the task schedule detail screen.
            when (activityForm) {
                2 ->
                    findNavController().navigate(R.id.action_meetingOutcomeFragment_to_activityDynamicReportsFragment)

                else ->
                    findNavController().navigate(R.id.action_meetingOutcomeFragment_to_taskScheduleDetailFragment)

            }

        }
        builder.show()
    }

}
