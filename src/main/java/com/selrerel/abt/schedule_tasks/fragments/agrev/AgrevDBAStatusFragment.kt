/*
 * Collects a DBA status report for one store and sends it to the server. When the view is created,
 * the fragment reads the task arguments and the last known network location, then loads the
 * store's saved outlet status to prefill the form. Two camera launchers return photo file names;
 * each photo is uploaded and the URL that comes back is kept for the report. Every network action
 * shows progress, runs only after NetworkHelper.checkNetwork reports a connection, and ends in one
 * of four view-model flows observed here. A successful submit opens a dialog whose OK button
 * navigates away.
 */
package com.selrerel.abt.schedule_tasks.fragments.agrev

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import util.AppUtils
import aj.NetworkHelper
import utils.ViewUtils
import bh.Resource
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.schedule_tasks.model.GetAgrevOutletStatusDetailsBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevDBAStatusReportModel
import com.selrerel.abt.schedule_tasks.viewModel.agrev.AgrevDBAStatusViewModel
import base.BaseFragment
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import databinding.FragmentAgrevDbaStatusBinding
import java.io.File

class AgrevDBAStatusFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {
    // Data
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var bankDetailsActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Latitude and longitude stay 0.0 when there is no last known network location or the location
     * permission is refused, and are sent that way.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Index into dcBillingOptions that is sent as the billing nature. It stays 0 until
     * onItemSelected receives a position above 0.
     */
    private var dcBillingPosition = 0
    /**
     * staticReportTaskId, telephonicTask and activityForm come from the fragment arguments in
     * onCreateView.
     */
    private var staticReportTaskId = 0
    private var telephonicTask = 0
    private var activityForm = 0
    /**
     * Set from shared preferences in onViewCreated and passed with every image upload and with the
     * report.
     */
    private var mcId: String = ""
    /**
     * Resolved from the location in onCreateView; it stays empty when no location was found.
     */
    private var address: String = ""
    private var storeId: String = ""
    private var storeName: String = ""
    /**
     * Order and payment image URLs are set only by the upload success observers. If no photo was
     * taken, the empty string is submitted.
     */
    private var orderImageUrl: String = ""
    private var paymentImageUrl: String = ""

    /**
     * Index 0 is a prompt that onItemSelected ignores. populateOutletStatus uses the server's
     * dcBillingStatus directly as an index, so this order has to line up with the server codes.
     * For example, code 3 selects "Transacting".
     */
    private val dcBillingOptions = arrayOf(
        "Select DC Billing Nature",
        "Awaiting 1st Order",
        "Not Billed In Current Month",
        "Transacting",
        "Not Invoiced in 90 Days",
        "Blocked"
    )

    // UI Components
    private lateinit var binding: FragmentAgrevDbaStatusBinding

    /**
     * The view model is scoped to this fragment through viewModels().
     */
    private val viewModel: AgrevDBAStatusViewModel by viewModels()

    /**
     * Appends the label of each checked box, followed by a comma, in box order. With boxes 1 and 3
     * checked the result is "label1,label3," with a trailing comma. With none checked it is an
     * empty string.
     */
    private fun getCheckedServices(): String {
        val result = StringBuilder()
        if (binding.cbService1.isChecked) result.append(binding.cbService1.text).append(",")
        if (binding.cbService2.isChecked) result.append(binding.cbService2.text).append(",")
        if (binding.cbService3.isChecked) result.append(binding.cbService3.text).append(",")
        if (binding.cbService4.isChecked) result.append(binding.cbService4.text).append(",")
        if (binding.cbService5.isChecked) result.append(binding.cbService5.text).append(",")
        if (binding.cbService6.isChecked) result.append(binding.cbService6.text).append(",")
        if (binding.cbService7.isChecked) result.append(binding.cbService7.text).append(",")
        if (binding.cbService8.isChecked) result.append(binding.cbService8.text).append(",")
        if (binding.cbService9.isChecked) result.append(binding.cbService9.text).append(",")
        if (binding.cbService10.isChecked) result.append(binding.cbService10.text).append(",")
        if (binding.cbService11.isChecked) result.append(binding.cbService11.text).append(",")
        return result.toString()
    }

    /**
     * Each flow is turned into LiveData that is tied to viewLifecycleOwner, so observers stop when
     * the view is destroyed. In every flow, Loading shows progress, and Error hides it and shows
     * the message as a snackbar.
     */
    private fun observeViewModel() {
        viewModel.imageUploadFlow
            .asLiveData()
            .observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> showProgress()
                    is Resource.Error -> {
                        hideProgress()
                        AppUtils.showSnackbar(binding.rootLayout, resource.message)
                    }

                    is Resource.Success -> {
                        hideProgress()
                        AppLogger.d("URL:" + resource.data)
                        // Saves the returned URL for submitReport and shows it in the order
                        // preview. This relies on Success always carrying non-null data.
                        orderImageUrl = resource.data!!.data
                        Glide.with(requireActivity()).load(resource.data!!.data).into(binding.imageDBAOrder)
                    }
                }
            }

        viewModel.secondaryImageFlow
            .asLiveData()
            .observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> showProgress()
                    is Resource.Error -> {
                        hideProgress()
                        AppUtils.showSnackbar(binding.rootLayout, resource.message)
                    }

                    is Resource.Success -> {
                        hideProgress()
                        AppLogger.d("URL:" + resource.data)
                        // Same as the order-photo branch, but it fills paymentImageUrl and the
                        // payment preview.
                        paymentImageUrl = resource.data!!.data
                        Glide.with(requireActivity()).load(resource.data!!.data).into(binding.imageDBAPayment)
                    }
                }
            }

        viewModel.outletStatusFlow
            .asLiveData()
            .observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> showProgress()
                    is Resource.Error -> {
                        hideProgress()
                        AppUtils.showSnackbar(binding.rootLayout, resource.message)
                    }

                    is Resource.Success -> {
                        hideProgress()
                        // The form is prefilled only when the response status is true. Otherwise
                        // progress is hidden and nothing else changes.
                        resource.data?.let { response ->
                            if (response.status) {
                                populateOutletStatus(response)
                            }
                        }
                    }
                }
            }

        viewModel.dataIntegerFlow
            .asLiveData()
            .observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> showProgress()
                    is Resource.Error -> {
                        hideProgress()
                        AppUtils.showSnackbar(binding.rootLayout, resource.message)
                    }

                    is Resource.Success -> {
                        hideProgress()
                        resource.data?.let { response ->
                            if (response.status) {
                                // The success dialog appears only when the status is true. A false
                                // status leaves the form open with no message.
                                showAlertDialog("DBA Status Report Submitted Successfully")
                            }
                        }
                    }
                }
            }
    }

    /**
     * Acts only on RESULT_OK with an "imageFileName" extra. A cancelled capture or a missing name
     * does nothing. Errors while resolving the file or starting the upload are only printed. Type
     * 1 is passed for the order photo.
     */
    private fun onOrderImageCaptured(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val imageFileName = data?.getStringExtra("imageFileName")
            if (imageFileName != null) {
                try {
                    uploadImage(AppUtils.getFileFromName(imageFileName), 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same path as onOrderImageCaptured, but it passes type 2 for the payment photo.
     */
    private fun onPaymentImageCaptured(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val imageFileName = data?.getStringExtra("imageFileName")
            if (imageFileName != null) {
                try {
                    uploadImage(AppUtils.getFileFromName(imageFileName), 2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Progress is shown before the network check. If there is no connection, it is hidden and a
     * snackbar appears. If there is a connection, the view model receives the file, mcId and type,
     * and the result arrives on imageUploadFlow or secondaryImageFlow.
     */
    private fun uploadImage(file: File, type: Int) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.uploadImage(file, mcId, "", "1", type)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Maps the 0/1 codes to the No/Yes radio buttons. Any other code leaves that group as it was.
     * Nothing happens when data is null.
     */
    private fun populateOutletStatus(
        response: GetAgrevOutletStatusDetailsBaseResponse
    ) {
        // Update UI with outlet status details
        response.data?.let {
            // Setting the spinner here can reach onItemSelected, because the listener is attached
            // in onViewCreated. Any position above 0 then updates dcBillingPosition.
            binding.spnDCBillingNature.setSelection(it.dcBillingStatus)
        }
        response.data?.let {
            when (it.dbaOrderStatus) {
                0 -> binding.rbDbaOrderNo.isChecked = true
                1 -> binding.rbDbaOrderYes.isChecked = true
            }
        }
        response.data?.let {
            // Shows the outstanding value as its toString form.
            binding.edOutstanding.setText(it.outstanding.toString())
        }
        response.data?.let {
            when (it.dcCurrentMonthBillingStatus) {
                0 -> binding.rbDcCurrentMonthBillingNo.isChecked = true
                1 -> binding.rbDcCurrentMonthBillingYes.isChecked = true
            }
        }
        response.data?.let {
            when (it.dbaPaymentStatus) {
                0 -> binding.rbDbaPaymentNo.isChecked = true
                1 -> binding.rbDbaPaymentYes.isChecked = true
            }
        }
    }

    /**
     * Follows the same network and progress pattern as uploadImage. The result is reported through
     * dataIntegerFlow.
     */
    private fun submitReport(
        submitAgrevDBAStatusReportModel: SubmitAgrevDBAStatusReportModel
    ) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.submitDbaStatusReport(submitAgrevDBAStatusReportModel)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which navigates away from this
     * screen.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun showAlertDialog(message: String?) {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.alert_title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
            onAlertOkClicked(dialog)
        }
        builder.show()
    }

    /**
     * An activityForm of 2 goes to the dynamic reports screen. Any other value, including a
     * missing argument read as 0, goes to the task schedule detail.
     */
    private fun onAlertOkClicked(dialog: DialogInterface) {
        dialog.dismiss()
        findNavController().navigate(
            if (activityForm == 2) {
                R.id.action_agrevDBAStatusFragment_to_activityDynamicReportsFragment
            } else {
                R.id.action_agrevDBAStatusFragment_to_taskScheduleDetailFragment
            }
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The picked date is written into edTrainingDate. Its text is submitted as the payment
            // due date.
            R.id.edTrainingDate -> ViewUtils.showDatePicker(binding.edTrainingDate, activity)
            R.id.imageDBAOrderCamera -> {
                // Both camera buttons send the same parameters. Only the launcher differs, and
                // that decides whether the photo becomes the order image or the payment image.
                val cameraIntent = Intent(activity, CameraXActivity::class.java)
                val cameraParams = Bundle()
                cameraParams.putInt("DefaultCameraFacing", 1)
                cameraIntent.putExtra("CameraParams", cameraParams)
                someActivityResultLauncher.launch(cameraIntent)
            }

            R.id.imageDBAPaymentCamera -> {
                val paymentCameraIntent = Intent(activity, CameraXActivity::class.java)
                val paymentCameraParams = Bundle()
                paymentCameraParams.putInt("DefaultCameraFacing", 1)
                paymentCameraIntent.putExtra("CameraParams", paymentCameraParams)
                bankDetailsActivityResultLauncher.launch(paymentCameraIntent)
            }

            R.id.btnSubmit -> {
                // Submit report
                val purchaseQty = binding.edPurchaseQty.text.toString()
                val contact = binding.edContact.text.toString()
                val remarks = binding.edRemarks.text.toString()
                val servicesApplicable = getCheckedServices()
                val billingStatus = binding.edBillingStatus.text.toString()
                val paymentDueDate = binding.edTrainingDate.text.toString()
                val accountValidation = binding.edAccountValidation.text.toString()

                // Each radio group turns into 1 only when its Yes button is checked. No, and no
                // selection at all (checkedRadioButtonId of -1), both give 0.
                val trainingStatus = if (binding.rgTraining.checkedRadioButtonId == binding.rbTrainingYes.id) 1 else 0
                // Read but not sent; the report carries telephonicTask instead
                val telephonicTaskOption =
                    if (binding.rgTelephonicTask.checkedRadioButtonId == binding.rbTelephonicTaskYes.id) 1 else 0
                val dcCurrentMonthBillingStatus =
                    if (binding.rgDcCurrentMonthBilling.checkedRadioButtonId == binding.rbDcCurrentMonthBillingYes.id) 1 else 0
                val dbaOrderStatus = if (binding.rgDbaOrder.checkedRadioButtonId == binding.rbDbaOrderYes.id) 1 else 0
                val dbaPaymentStatus = if (binding.rgDbaPayment.checkedRadioButtonId == binding.rbDbaPaymentYes.id) 1 else 0
                // Read but not sent; the report carries telephonicTask instead
                val telephonicVisitOption =
                    if (binding.rgTelephonicVisit.checkedRadioButtonId == binding.rbTelephonicVisitYes.id) 1 else 0
                val formBStatus = if (binding.rgFormB.checkedRadioButtonId
                    == binding.rbFormBYes.id
                ) 1 else 0
                val contractAvaialability = if (binding.rgContract.checkedRadioButtonId
                    == binding.rbContractYes.id
                ) 1 else 0
                val shopStatus = if (binding.rgShop.checkedRadioButtonId
                    == binding.rbShopYes.id
                ) 1 else 0
                // An empty or unparsable quantity becomes 0.0. For example, "12.5" gives 12.5 and
                // "abc" gives 0.0. The billing status below uses the same rule.
                val purchaseQtyValue =
                    if (purchaseQty.isNotEmpty()) try {
                        purchaseQty.toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        0.0
                    } else 0.0
                val billingStatusValue =
                    if (billingStatus.isNotEmpty()) try {
                        billingStatus.toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        0.0
                    } else 0.0
                // The arguments are positional, so their order has to match the model's
                // constructor. A fixed 0.0 goes in the sixth slot, telephonicTask is passed twice,
                // and the text fields are sent as they are, even when empty.
                submitReport(
                    SubmitAgrevDBAStatusReportModel(
                        mcId, storeId, storeName, contact, dbaPaymentStatus, 0.0,
                        remarks, orderImageUrl, paymentImageUrl, servicesApplicable,
                        paymentDueDate, trainingStatus, purchaseQtyValue,
                        dbaOrderStatus, telephonicTask, dcBillingPosition, dcCurrentMonthBillingStatus,
                        billingStatusValue, telephonicTask, formBStatus, contractAvaialability, shopStatus,
                        accountValidation, staticReportTaskId, longitude, latitude, "2.3.8",
                        address
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated here and kept for the lifetime of the fragment's view.
        binding = FragmentAgrevDbaStatusBinding.inflate(inflater, container, false)

        // A missing storeId or storeName throws because of the not-null assertions. Setting the
        // title needs a host AppCompatActivity that has a support action bar. Missing int
        // arguments read as 0.
        arguments?.let {
            val titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
            storeId = it.getString("storeId")!!
            storeName = it.getString("storeName")!!
            telephonicTask = it.getInt("telephonicTask")
            staticReportTaskId = it.getInt("staticReportTaskId")
            activityForm = it.getInt("activityform")
        }

        // Only the cached network-provider location is read, and no update is requested. If
        // permission is missing, the SecurityException is caught, leaving the location at 0.0 and
        // the address empty.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                address = AddressResolver.getCompleteAddressString(activity, latitude, longitude)
                AppLogger.i("locations are fro New $latitude long $longitude")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        // The order and payment launchers are registered separately, so each result goes to its
        // own handler and then to its upload type.
        someActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onOrderImageCaptured(result)
        }

        bankDetailsActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onPaymentImageCaptured(result)
        }

        // Observers are attached before onViewCreated starts the outlet fetch, so its states reach
        // the screen.
        observeViewModel()

        return binding.root
    }

    /**
     * Position 0 is the prompt and is ignored. Going back to the prompt keeps the previous
     * dcBillingPosition.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (parent.id == R.id.spnDCBillingNature && position > 0) {
            dcBillingPosition = binding.spnDCBillingNature.selectedItemPosition
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mcId is read before any click listener is attached, so uploads and submits always see
        // it.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        val spinnerAdapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            dcBillingOptions
        )
        // The spinner listener is attached before fetchOutletDetails runs, so a prefilled
        // selection goes through onItemSelected.
        binding.spnDCBillingNature.setAdapter(spinnerAdapter)
        binding.spnDCBillingNature.setOnItemSelectedListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.edTrainingDate.setOnClickListener(this)
        binding.imageDBAOrderCamera.setOnClickListener(this)
        binding.imageDBAPaymentCamera.setOnClickListener(this)

        // Both the telephonic task group and the telephonic visit group are preset from the same
        // telephonicTask argument. A value other than 0 or 1 leaves both unchecked.
        when (telephonicTask) {
            0 -> binding.rbTelephonicTaskNo.setChecked(true)
            1 -> binding.rbTelephonicTaskYes.setChecked(true)
        }
        when (telephonicTask) {
            0 -> binding.rbTelephonicVisitNo.setChecked(true)
            1 -> binding.rbTelephonicVisitYes.setChecked(true)
        }

        // Loads the saved status for the store from the arguments. The result goes through
        // outletStatusFlow to populateOutletStatus.
        fetchOutletDetails(storeId)
    }

    /**
     * Follows the same network and progress pattern as uploadImage and submitReport.
     */
    private fun fetchOutletDetails(storeId: String) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadOutletStatus(storeId)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }
}
