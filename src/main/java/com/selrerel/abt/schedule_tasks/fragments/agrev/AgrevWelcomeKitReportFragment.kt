/*
 * Records a welcome kit report for one outlet: the user picks a status, optionally adds photos and
 * delivery details, and submits, along with the device's last known network location and a
 * resolved address. Outlet details come from the fragment arguments in onViewCreated, which then
 * asks the view model for the outlet's saved status; a successful reply preselects the status
 * spinner. Each camera result is uploaded through the view model, and every successful upload adds
 * its returned path to the shared images list. Submitting builds a model from the form and that
 * state. Each network call first shows the loader and checks connectivity, and the loader is
 * hidden when connectivity is missing or when the observed flow reports an error or success.
 */
package com.selrerel.abt.schedule_tasks.fragments.agrev

import adapters.ImageAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.schedule_tasks.model.GetAgrevOutletStatusDetailsBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevWelcomeKitModel
import com.selrerel.abt.schedule_tasks.viewModel.agrev.AgrevWelcomeKitReportViewModel
import databinding.FragmentAgrevWelcomeKitReportBinding
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import bh.Resource
import util.AppUtils
import aj.NetworkHelper
import utils.ViewUtils
import java.io.File

/**
 * The fragment is its own click and spinner listener; onViewCreated attaches it to the submit
 * button, the date field, the add-picture image and the status spinner.
 */
class AgrevWelcomeKitReportFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    private lateinit var binding: FragmentAgrevWelcomeKitReportBinding
    private val viewModel by viewModels<AgrevWelcomeKitReportViewModel>()
    /**
     * Read from shared preferences in onViewCreated; sent as agentId on submit and passed to every
     * image upload.
     */
    private var mcId = ""
    /**
     * Latitude, longitude and address keep these defaults when no cached network location exists
     * or the permission check throws, and they are then submitted as they are.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address: String = ""
    private var storeId = ""
    private var storeName = ""
    /**
     * Spinner position: 0 is Pending and 1 is Delivered, as ordered in statusOptions; only 1 makes
     * the delivery fields visible and required.
     */
    private var welcomeKitStatusIndex = 0
    private var staticReportTaskId: Int = 0
    /**
     * Read from the "activityform" argument; after a successful submit, 2 routes to the dynamic
     * reports screen and any other value to task schedule details.
     */
    private var activityForm: Int = 0
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * Only ever added to in this class, so every image uploaded while the fragment lives is sent
     * with the submit.
     */
    private val images = ArrayList<SubmitAgrevWelcomeKitModel.Image>()
    private val statusOptions = arrayOf("Pending", "Delivered")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAgrevWelcomeKitReportBinding.inflate(inflater, container, false)

        // Fetch current location
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getLastKnownLocation throws SecurityException without location permission; catching it
        // lets the view still be built, with the default coordinates.
        try {
            // Null when the network provider has no cached fix, in which case nothing is assigned
            // and no address lookup happens.
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                latitude = it.latitude
                longitude = it.longitude
                address = AddressResolver.getCompleteAddressString(activity, latitude, longitude)
                AppLogger.i("locations are fro New $latitude long $longitude")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        // Register camera launcher
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An upload starts only on RESULT_OK with an "imageFileName" extra; a cancelled
                // camera or a missing extra does nothing.
                result.data?.getStringExtra("imageFileName")?.let { imagePath ->
                    try {
                        val file = AppUtils.getFileFromName(imagePath)
                        uploadImage(file)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        observeViewModel()
        return binding.root
    }

    /**
     * The loader shown here is hidden either by the no-network branch or by the outletStatusResult
     * observer once a result arrives.
     */
    private fun fetchOutletDetails(storeId: String) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.fetchOutletStatus(storeId)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.containerLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Turns the three view model flows into LiveData tied to the view lifecycle; in each, Loading
     * shows the loader, and Error or Success hides it.
     */
    private fun observeViewModel() {
        viewModel.saveImageResult.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoader()
                is Resource.Error -> {
                    hideLoader()
                    AppUtils.showSnackbar(binding.containerLayout, it.message)
                }
                is Resource.Success -> {
                    hideLoader()
                    AppLogger.d("URL:${it.data}")
                    // it.data!!.data is the stored image path returned by the upload; a Success
                    // without a body would throw here.
                    images.add(SubmitAgrevWelcomeKitModel.Image().apply { this.imagePath = it.data!!.data })
                    // The adapter is rebuilt from the whole list each time, so after a third
                    // upload the list shows all three images.
                    val imageAdapter =
                        ImageAdapter(requireContext(), images.map { com.selrerel.abt.fragments.olive_constructions.model.Image(it.imagePath) })
                    binding.rvImages.adapter = imageAdapter
                }
            }
        }

        viewModel.outletStatusResult.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoader()
                is Resource.Error -> {
                    hideLoader()
                    AppUtils.showSnackbar(binding.containerLayout, it.message)
                }

                is Resource.Success -> {
                    hideLoader()
                    // The spinner is only changed when the reply's status is true; otherwise it
                    // stays at position 0 (Pending) and no message is shown.
                    it.data?.let { response ->
                        if (response.status) applyWelcomeKitStatus(
                            response
                        )
                    }
                }

            }
        }

        viewModel.submitResult.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoader()
                is Resource.Error -> {
                    hideLoader()
                    AppUtils.showSnackbar(binding.containerLayout, it.message)
                }

                is Resource.Success -> {
                    hideLoader()
                    // A successful call whose response status is false hides the loader but shows
                    // nothing, so the user stays on this screen.
                    it.data?.let { response ->
                        if (response.status) showAlertDialog("Welcome Kit Report Submitted Successfully")
                    }
                }
            }
        }
    }

    private fun uploadImage(file: File) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.uploadImage(file, mcId, "", "1")
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.containerLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * The saved welcomeKitStatus is used directly as a spinner position, so it must be 0 or 1 to
     * match statusOptions; the spinner listener then updates welcomeKitStatusIndex and the field
     * visibility.
     */
    private fun applyWelcomeKitStatus(response: GetAgrevOutletStatusDetailsBaseResponse) {
        response.data?.welcomeKitStatus?.let {
            binding.spnWelcomeKitStatus.setSelection(it)
        }
    }

    private fun submitWelcomeKit(model: SubmitAgrevWelcomeKitModel) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.submitWelcomeKit(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.containerLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    private fun showAlertDialog(message: String) {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.alert_title)
        builder.setMessage(message)
        // Not cancelable, so pressing OK is the only way out of the dialog, and it is also what
        // triggers navigation.
        builder.setCancelable(false)
        builder.setPositiveButton(
            R.string.alert_dialog_ok
        ) { dialog, _ ->
            dialog.dismiss()
            when (activityForm) {
                2 -> this@AgrevWelcomeKitReportFragment.findNavController()
                    .navigate(R.id.action_agrevWelcomeKitReportFragment_to_activityDynamicReportsFragment)

                else -> this@AgrevWelcomeKitReportFragment.findNavController()
                    .navigate(R.id.action_agrevWelcomeKitReportFragment_to_taskScheduleDetailFragment)
            }

        }
        builder.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edDeliveryDate -> ViewUtils.showDatePicker(binding.edDeliveryDate, 300, activity)

            R.id.imageAddPicture -> {
                val intent = Intent(activity, CameraXActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("DefaultCameraFacing", 1)
                intent.putExtra("CameraParams", bundle)
                cameraLauncher.launch(intent)
            }

            R.id.btnSubmit -> {
                val deliveryBy = binding.edDeliveryBy.text.toString()
                val deliveryDate = binding.edDeliveryDate.text.toString()
                val remarks = binding.edRemarks.text.toString()
                // Clears errors from an earlier tap before validating again, so a field that is
                // now filled no longer shows its old message.
                binding.tilDeliveryDate.isErrorEnabled = false
                binding.tilDeliveryBy.isErrorEnabled = false

                // Checks run in order and stop at the first miss: with Delivered and both fields
                // empty, only the date is flagged. With Pending, both checks are skipped, and
                // empty delivery values are submitted.
                when {
                    welcomeKitStatusIndex == 1 && deliveryDate.isEmpty() -> {
                        binding.tilDeliveryDate.error = "Please Enter Delivery Date"
                        binding.edDeliveryDate.requestFocus()
                    }

                    welcomeKitStatusIndex == 1 && deliveryBy.isEmpty() -> {
                        binding.tilDeliveryBy.error = "Please Enter Delivery By"
                        binding.edDeliveryBy.requestFocus()
                    }

                    else -> {
                        // If no location was found, the model carries 0.0 coordinates and an empty
                        // address; images is the same list the upload observer adds to.
                        val submitAgrevWelcomeKitModel = SubmitAgrevWelcomeKitModel(
                            agentId = mcId,
                            outletId = storeId,
                            outletName = storeName,
                            welcomeKitStatus = welcomeKitStatusIndex,
                            deliveryBy = deliveryBy,
                            deliveryTime = deliveryDate,
                            remark = remarks,
                            taskId = staticReportTaskId,
                            longitude = longitude,
                            latitude = latitude,
                            appVersion = "2.3.8",
                            address = address,
                            images = images
                        )
                        submitWelcomeKit(submitAgrevWelcomeKitModel)
                    }
                }
            }
        }
    }

    /**
     * Reads the position from the spinner itself, so a selection made through setSelection in
     * applyWelcomeKitStatus updates the index just as a user choice does.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.spnWelcomeKitStatus -> {
                welcomeKitStatusIndex = binding.spnWelcomeKitStatus.selectedItemPosition
                if (welcomeKitStatusIndex == 1) {
                    binding.tilDeliveryDate.visibility = View.VISIBLE
                    binding.tilDeliveryBy.visibility = View.VISIBLE
                } else {
                    binding.tilDeliveryDate.visibility = View.GONE
                    binding.tilDeliveryBy.visibility = View.GONE
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mcId is loaded before any upload or submit can happen, because both need it.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")

        arguments?.let {
            val titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
            // storeId and storeName use !!, so arguments lacking either key make the fragment
            // throw; the missing int arguments default to 0.
            storeId = it.getString("storeId")!!
            storeName = it.getString("storeName")!!
            staticReportTaskId = it.getInt("staticReportTaskId")
            activityForm = it.getInt("activityform")
        }

        // Initialize UI
        binding.spnWelcomeKitStatus.adapter = ArrayAdapter(requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, statusOptions
        )
        // The listener is attached before fetchOutletDetails, so the status fetched from the
        // server updates the index and the visible fields.
        binding.spnWelcomeKitStatus.onItemSelectedListener = this

        // If no arguments were passed, storeId is still the empty string when the fetch runs.
        fetchOutletDetails(storeId)
        binding.btnSubmit.setOnClickListener(this)
        binding.edDeliveryDate.setOnClickListener(this)
        binding.imageAddPicture.setOnClickListener(this)
    }
}
