/*
 * Shows a report form for one outlet's payment terminal, fills it from the server and sends a
 * filled-in report back. Arguments read in onCreateView give the store, task and return route.
 * onViewCreated then fetches the outlet's current status, and the observers set up earlier copy it
 * into the spinner, radio buttons and date field. Three camera launches each return a file name;
 * the file is uploaded, and the URL that comes back is kept and shown as a preview. On submit, the
 * form values, image URLs and last known location go into one model, and success shows a dialog
 * that navigates away.
 */
package com.selrerel.abt.schedule_tasks.fragments.agrev

import android.annotation.SuppressLint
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
import android.widget.RadioButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import bh.Resource
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.schedule_tasks.model.GetAgrevOutletStatusDetailsBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevTerminalStatusReportModel
import com.selrerel.abt.schedule_tasks.viewModel.agrev.AgrevTerminalReportViewModel
import util.AppUtils
import aj.NetworkHelper
import utils.ViewUtils
import jl.AppLogger
import base.BaseFragment2
import `in`.newtel.abt.onthego.R
import databinding.AgrevTerminalReportBinding
import java.io.File

/**
 * Acts as its own click listener for the date field, the three camera icons and the submit button.
 * It is also the spinner's selection listener.
 */
class AgrevTerminalReportFragment : BaseFragment2(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    private lateinit var binding: AgrevTerminalReportBinding
    /**
     * 1 when the "Activated" radio button is checked and 0 when "Not Activated" is checked. The
     * radio group listener, populateOutletDetails (through that listener) and the submit handler
     * all write it.
     */
    private var activeStatus=0
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var bankDetailsActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var gstActivityResultLauncher: ActivityResultLauncher<Intent>


    /**
     * Spinner labels whose positions are the terminal status codes. Position 0 is only a prompt,
     * which the submit check rejects, and position 6 ("Installed") is the one that shows the
     * installation details.
     */
    private val terminalStatuses = arrayOf("Select Terminal Status", "Pending", "Document Approved(waiting for TID)", "Document Rejected","Document Shared","Refused to install","Installed")
    /**
     * Set only from onItemSelected for positions above 0 and sent as terminalStatus on submit.
     */
    private var selectedTerminalStatus = 0
    /**
     * Stays at 0.0, like longitude, when no last known network location is available or location
     * permission is refused, and these values go into the report as they are.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private val viewModel: AgrevTerminalReportViewModel by viewModels()
    /**
     * Chooses where the success dialog navigates: 2 goes to the dynamic reports screen, and any
     * other value goes to the task schedule detail screen.
     */
    private var activityForm=0
    private var storeId = ""
    private var staticReportTaskId = 0

    private var address : String = ""
    private var mcId:String = ""
    private var storeName = ""

    /**
     * Filled from the primary image upload's response and sent as panImage. It stays empty if no
     * PAN photo was uploaded.
     */
    private var firstImageUrl=""
    private var secondImageUrl=""
    private var thirdImageUrl=""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here rather than at construction because requireActivity needs the fragment to be
        // attached. It is used both as the upload owner and as agentId in the report.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        val dataAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, terminalStatuses)
        binding.spnTerminalStatus.adapter=dataAdapter
        binding.spnTerminalStatus.onItemSelectedListener = this
        binding.edInstallationDateDate.setOnClickListener(this)
        binding.imagePANCamera.setOnClickListener(this)
        binding.imageBankCamera.setOnClickListener(this)
        binding.imageGSTCamera.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // storeId was already set from the arguments in onCreateView, and the observers were
        // already registered there, so the result of this fetch is not missed.
        fetchOutletStatus(storeId)

        // Besides the user's own taps, this also runs when populateOutletDetails checks a button
        // from server data. That keeps activeStatus and the visibility of the reason field in step
        // with the loaded status.
        binding.incomeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = binding.incomeRadioGroup.findViewById<View>(binding.incomeRadioGroup.checkedRadioButtonId) as RadioButton
            if (radioButton.text == "Not Activated") {
                activeStatus = 0
                binding.layoutNotActivatedReason.visibility = View.VISIBLE
            } else if(radioButton.text == "Activated"){
                activeStatus=1
                binding.layoutNotActivatedReason.visibility = View.GONE
            }
        }
    }
    /**
     * The progress indicator is shown before the connectivity check. If there is no network it is
     * dismissed here; otherwise the outletStatusFlow observer dismisses it on Success or Error.
     */
    private fun fetchOutletStatus(storeId: String)
    {
            showProgressIndicator()
            NetworkHelper.checkInternet(activity,object : NetworkHelper.NetworkCallback{
                override fun onAvailable() {
                    viewModel.fetchOutletStatus(storeId)
                }
                override fun onUnavailable() {
                    AppUtils.showSnackBar(binding.parentLayout,getString(R.string.noNetworkMessage))
                    dismissProgressDialog()
                }
            })
        }
    /**
     * Registers one observer per view model flow, all tied to the view lifecycle. Every Loading
     * shows the progress indicator, and every Error or Success dismisses it, with Error showing
     * the message in a snackbar.
     */
    private fun observeViewModel(){
        viewModel.primaryImageFlow.asLiveData().observe(viewLifecycleOwner){
                when(it){
                    is Resource.Loading->{
                        showProgressIndicator()
                    }
                    is Resource.Error->{
                        dismissProgressDialog()
                        AppUtils.showSnackBar(binding.parentLayout,it.message)                     }
                    is Resource.Success->{
                        dismissProgressDialog()
                        AppLogger.logger.log("URL:${it.data}")
                        // Keeps the uploaded URL for the submit model and loads the same URL into
                        // the PAN preview. The bank and GST observers below do the same with their
                        // own field and preview.
                        firstImageUrl = it.data!!.data
                        Glide.with(requireActivity())
                            .load(it.data!!.data)
                            .into(binding.imagePANPreview)
                    }
                }
        }
        viewModel.secondaryImageFlow.asLiveData().observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading->{
                    showProgressIndicator()
                }
                is Resource.Error->{
                    dismissProgressDialog()
                    AppUtils.showSnackBar(binding.parentLayout,it.message)                    }
                is Resource.Success->{
                    dismissProgressDialog()
                    AppLogger.logger.log("URL:${it.data}")
                    secondImageUrl = it.data!!.data
                    Glide.with(requireActivity())
                        .load(it.data!!.data)
                        .into(binding.imageBankPreview)

                }
            }
        }
        viewModel.tertiaryImageFlow.asLiveData().observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading->{
                    showProgressIndicator()
                }
                is Resource.Error->{
                    dismissProgressDialog()
                    AppUtils.showSnackBar(binding.parentLayout,it.message)
                }
                is Resource.Success->{
                    dismissProgressDialog()
                    AppLogger.logger.log("URL:${it.data}")
                    thirdImageUrl = it.data!!.data
                    Glide.with(requireActivity())
                        .load(it.data!!.data)
                        .into(binding.imageGSTPreview)
                }
            }
        }


        viewModel.outletStatusFlow.asLiveData().observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading->{
                    showProgressIndicator()
                }
                is Resource.Error->{
                    dismissProgressDialog()
                    AppUtils.showSnackBar(binding.parentLayout,it.message)
                }
                is Resource.Success->{
                    dismissProgressDialog()
                    if(it.data==null){
                        return@observe
                    }
                    // A response whose status is false is ignored without a message, so the form
                    // keeps its defaults.
                    if(it.data.status)
                    {
                        populateOutletDetails(it.data)
                    }
                }
            }
        }
        viewModel.submitResultFlow.asLiveData().observe(viewLifecycleOwner){ it ->
            when(it){
                is Resource.Loading->{
                    showProgressIndicator()
                }
                is Resource.Error->{
                    dismissProgressDialog()
                    AppUtils.showSnackBar(binding.parentLayout,it.message)
                }
                is Resource.Success->{
                    dismissProgressDialog()
                    if(it.data==null){
                        return@observe
                    }
                    // A submit response whose status is false only closes the progress indicator.
                    // No dialog is shown, so the user stays on the form.
                    if(it.data.status){
                        showStatusDialog("Terminal Report Submitted Successfully")
                    }
                }
            }

        }
    }
    /**
     * Each block below runs only when response.data is not null. Status codes outside the handled
     * cases leave the matching view unchanged; for example, a terminalActiveStatus of 2 checks
     * neither radio button.
     */
    private fun populateOutletDetails(response: GetAgrevOutletStatusDetailsBaseResponse) {
        response.data?.let {
            // terminalStatus is used directly as a spinner position, so 3 selects "Document
            // Rejected". Changing the selection fires onItemSelected, which updates
            // selectedTerminalStatus and the installed-details layout.
            binding.spnTerminalStatus.setSelection(it.terminalStatus)
        }
        response.data?.let { response1 ->
            when(response1.terminalActiveStatus)
            {
                0-> binding.rbNotActivated.isChecked=true
                1->   binding.rbActivated.isChecked=true
            }
        }
        response.data?.let { response1 ->
            binding.edInstallationDateDate.setText(AppUtils.formatDateOnly(response1.terminalInstallationDate))
        }
        // Registration status 0 shows the pending string and 1 shows the yes string.
        response.data?.let { response1 ->
            when(response1.farmerRegistrationStatus)
            {
                0-> binding.tvAgrevRegStatus.text=getString(R.string.pending)
                1->   binding.tvAgrevRegStatus.text=getString(R.string.yes_btn)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created first because the observers and launchers set up later in this
        // method refer to its views.
        binding = AgrevTerminalReportBinding.inflate(inflater, container, false)
        // Without arguments, storeId and storeName stay empty and both task ids stay 0. When
        // arguments are present, storeId and storeName must be in them or the non-null assertions
        // throw.
        arguments?.let {
           val titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title=titleName
            storeId = it.getString("storeId")!!
            storeName=it.getString("storeName")!!
            staticReportTaskId = it.getInt("staticReportTaskId")
            activityForm=it.getInt("activityform")

        }

        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Takes only the cached network-provider fix, without asking for a new one. A null
            // result or a SecurityException leaves the coordinates at 0.0 and the address empty.
            val loc  = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (loc != null) {
                latitude = loc.latitude
                longitude = loc.longitude
                address = AddressResolver.getCompleteAddressString(activity, latitude, longitude)
                AppLogger.logger.debug("locations are fro New $latitude long $longitude")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        // The three launchers are registered here, during view creation, which is before the
        // fragment is started as registerForActivityResult requires. Each one reacts only to
        // RESULT_OK with an "imageFileName" extra. A cancelled capture, or an exception while
        // resolving the file, leads to no upload and no message.
        someActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.let{
                    it.getStringExtra("imageFileName")?.let {
                        try{
                            val primaryImage = AppUtils.getFileFromName(it)
                            // Each launcher passes its own aspectType (1, 2 or 3) to uploadFile.
                            // The view model receives it alongside the file and the mcId.
                            uploadFile(primaryImage,1)

                        }catch (exception: Exception)
                        {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
        bankDetailsActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.let{
                    it.getStringExtra("imageFileName")?.let {
                        try{
                            val secondaryImage = AppUtils.getFileFromName(it)
                            uploadFile(secondaryImage,2)

                        }catch (exception: Exception)
                        {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
        gstActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.let{
                    it.getStringExtra("imageFileName")?.let {
                        try{
                            val tertiaryImage = AppUtils.getFileFromName(it)
                            uploadFile(tertiaryImage,3)
                        }catch (exception: Exception)
                        {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
        observeViewModel()
        return binding.root
    }

    /**
     * Follows the same pattern as fetchOutletStatus. The progress indicator closes through
     * onUnavailable, or through the Success or Error branch of whichever image flow reports the
     * upload.
     */
    private fun uploadFile(file:File,aspectType:Int){
        showProgressIndicator()
        NetworkHelper.checkInternet(activity,object: NetworkHelper.NetworkCallback{
            override fun onAvailable() {
                viewModel.uploadImage(file,mcId,"",
                    "1", aspectType)
            }
            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.parentLayout,getString(R.string.noNetworkMessage))
                dismissProgressDialog()
            }
        })
    }

    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {

        if(adapterView.id ==R.id.spnTerminalStatus)
        {
            // Position 0, the prompt, is skipped, so picking it again leaves the previous
            // selectedTerminalStatus and layout visibility as they were.
            if(position > 0)
            {
                selectedTerminalStatus=binding.spnTerminalStatus.selectedItemPosition
                AppLogger.logger.debug("terminal status $selectedTerminalStatus")
                // 6 is the index of "Installed" in terminalStatuses, so only that choice shows the
                // installation details section.
                if(selectedTerminalStatus==6){
                    binding.layoutInstalledDetails.visibility=View.VISIBLE
                }
                else
                {
                    binding.layoutInstalledDetails.visibility=View.GONE

                }
            }

        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The date picker writes into this field, and its text is sent as installationDate
            // exactly as displayed.
            R.id.edInstallationDateDate -> ViewUtils.showDatePickerDialog(binding.edInstallationDateDate, activity)
            R.id.imagePANCamera ->{
                val takePPICIntent = Intent(activity, CameraXActivity::class.java)
                val bundle = Bundle()
                // Each of the three camera buttons passes the same parameters bundle and differs
                // only in which launcher receives the result.
                bundle.putInt("DefaultCameraFacing", 1)
                takePPICIntent.putExtra("CameraParams",bundle)
                someActivityResultLauncher.launch(takePPICIntent)
            }
            R.id.imageBankCamera->{
                val takeAddressProofIntent = Intent(activity, CameraXActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("DefaultCameraFacing", 1)
                takeAddressProofIntent.putExtra("CameraParams",bundle)
                bankDetailsActivityResultLauncher.launch(takeAddressProofIntent)
            }
            R.id.imageGSTCamera->{
                val takeIdProofIntent = Intent(activity, CameraXActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("DefaultCameraFacing", 1)
                takeIdProofIntent.putExtra("CameraParams",bundle)
                gstActivityResultLauncher.launch(takeIdProofIntent)
            }
            R.id.btnSubmit -> {
                val farmerName = binding.tvFarmerNameValue.text.toString()
                val terminalInstallationStatus = binding.edInstallationDateDate.text.toString()
                val terminalNoAndTid = binding.edTerminalIdAndTID.text.toString()
                val reasonForNotActivation = binding.edNoteReason.text.toString()
                val transactionFigure = binding.edTransactionFigure.text.toString()

                // The active status is read again from the checked radio button on submit, so
                // activeStatus matches what is on screen when the report is built.
                val selectedId: Int = binding.incomeRadioGroup.checkedRadioButtonId

                // find the radiobutton by returned id
                val radioButton: RadioButton =
                    binding.incomeRadioGroup.findViewById<View>(selectedId) as RadioButton

                if (radioButton.text == "Not Activated") {
                    activeStatus = 0
                } else if (radioButton.text == "Activated") {
                    activeStatus = 1
                }

                var noOfTransaction = 0

                // Non-numeric input only logs the exception and leaves the count at 0. For
                // example, "12" sends 12, while "abc" or an empty field sends 0.
                if (transactionFigure.isNotEmpty()) {
                    try {
                        noOfTransaction = transactionFigure.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                // The only check that blocks submission. All the other fields, including images
                // that were never uploaded, are sent as they are, possibly empty.
                if (binding.spnTerminalStatus.selectedItemPosition == 0) {
                    AppUtils.showSnackBar(binding.parentLayout, "Please Select Terminal Status")
                    return
                }

                // The fields are filled from views that are not named for them: actionTaken comes
                // from the farmer name text, and remark comes from the terminal ID/TID field. The
                // image URLs map first to PAN, second to bank details and third to GST.
                val submitAgrevTerminalStatusReportModel = SubmitAgrevTerminalStatusReportModel(
                    agentId = mcId,
                    outletId = storeId,
                    outletName = storeName,
                    terminalStatus = selectedTerminalStatus,
                    actionTaken = farmerName,
                    installationDate = terminalInstallationStatus,
                    gstDetailsImage = thirdImageUrl,
                    panImage = firstImageUrl,
                    bankDetailsImage = secondImageUrl,
                    noOfFarmerSales = noOfTransaction,
                    terminalUsageStatus = activeStatus,
                    remark = terminalNoAndTid,
                    reason = reasonForNotActivation,
                    taskId = staticReportTaskId,
                    longitude = longitude,
                    latitude = latitude,
                    appVersion = "2.3.8",
                    address = address
                )
                // The result reaches the user through the submitResultFlow observer, which shows
                // the success dialog.
                submitReport(submitAgrevTerminalStatusReportModel)
            }
        }
    }

    /**
     * The progress indicator is dismissed here when there is no network; otherwise the
     * submitResultFlow observer dismisses it.
     */
    private fun submitReport(submitAgrevTerminalStatusReportModel: SubmitAgrevTerminalStatusReportModel){
        showProgressIndicator()
        NetworkHelper.checkInternet(activity,object: NetworkHelper.NetworkCallback{
            override fun onAvailable() {
                viewModel.submitTerminalReport(submitAgrevTerminalStatusReportModel)
            }
            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.parentLayout,getString(R.string.noNetworkMessage))
                dismissProgressDialog()
            }
        })
    }
    @SuppressLint("SuspiciousIndentation")
    private fun showStatusDialog(message:String){
        // The dialog cannot be cancelled, so the only way out is OK, which always navigates away
        // from this fragment.
        val alertDialogBuilder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
            alertDialogBuilder.setTitle(R.string.alert_title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.alert_dialog_ok){dialogInterface,_->
                dialogInterface.dismiss()
                // For example, activityForm 2 returns to the dynamic reports list, while 0 (the
                // value when no argument is given) goes to the task schedule detail.
                val action = if(activityForm == 2) {
                    R.id.action_agrevTerminalReportFragment_to_activityDynamicReportsFragment
                } else {
                    R.id.action_agrevTerminalReportFragment_to_taskScheduleDetailFragment
                }
                findNavController().navigate(action)
            }
            alertDialogBuilder.show()
    }


}
