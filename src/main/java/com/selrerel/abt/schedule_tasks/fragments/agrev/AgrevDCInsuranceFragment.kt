/*
 * Collects a DC insurance report and sends it to the view model. The report holds an issue status,
 * nominee details, photos taken with the camera activity, and a location. Each photo is uploaded
 * as soon as it is captured, and its returned path is added to documentList. Submit bundles that
 * list with the store ids from the fragment arguments and the location read in onCreateView. The
 * launcher and observers are set up in onCreateView, before onViewCreated reads mcId and the
 * arguments, so a click can only use values that are already filled in. A successful submit shows
 * a dialog whose OK button navigates away based on activityForm.
 */
package com.selrerel.abt.schedule_tasks.fragments.agrev

import util.AppUtils
import aj.NetworkHelper
import utils.ViewUtils
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import bh.Resource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.DocumentTypePathModel
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevDCInsuranceModel
import com.selrerel.abt.schedule_tasks.viewModel.agrev.AgrevDCInsuranceViewModel
import `in`.newtel.abt.onthego.R
import databinding.FragmentAgrevDcInsuranceBinding
import jl.AppLogger
import base.BaseFragment
import java.io.File
import adapters.DocumentAdapter

class AgrevDCInsuranceFragment : BaseFragment(),View.OnClickListener {

    private lateinit var binding : FragmentAgrevDcInsuranceBinding
    private lateinit var cameraLauncher : ActivityResultLauncher<Intent>
    /**
     * Stays 0.0 when there is no last known network fix or location permission is denied; address
     * then stays empty too.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Set from the radio button text on submit: 0 for "Pending", 1 for "Issued". If the text
     * matches neither, the previous value is kept.
     */
    private var issueStatus : Int = 0
    /**
     * Read from shared preferences in onViewCreated and sent with every upload and with the
     * report.
     */
    private var mcId : String = ""
    private var address : String = ""
    private var storeId : String = ""
    private var storeName : String =""
    private var staticReportTaskId : Int = 0
    /**
     * Selects the target after success: 2 goes to the dynamic reports screen, and any other value,
     * including the default 0, goes to the task schedule detail.
     */
    private var activityForm : Int = 0
    private val viewModel by viewModels<AgrevDCInsuranceViewModel>()
    /**
     * Gains one entry for each successful upload, in arrival order, and is sent whole with the
     * report. Nothing in this fragment removes entries.
     */
    private val documentList = mutableListOf<DocumentTypePathModel>()
    private fun observeViewModels(){

        // Answers viewModel.uploadImage. Success appends the returned path to documentList, so two
        // uploads give two entries.
        viewModel.saveImage.asLiveData().observe(viewLifecycleOwner){

            when(it){
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackBar(binding.rootLayout, it.message)
                }
                is Resource.Success -> {
                    hideProgress()
                    AppLogger.Log.info("URL:" + it.data)
                    val path = it.data!!.data
                    val model = DocumentTypePathModel(1,path)
                    documentList.add(model)
                    // Builds a new adapter over the whole shared list each time, so the grid shows
                    // every image uploaded so far, not just the latest one.
                    val documentAdapter = DocumentAdapter(requireContext(), documentList)
                    binding.imageRecyclerView.adapter = documentAdapter

                }
            }
        }

        // Answers submitDcInsurance. The dialog, and so the navigation, only happens when status
        // is true; a false status just hides progress with no message.
        viewModel.dataInteger.asLiveData().observe(viewLifecycleOwner){
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackBar(binding.rootLayout, it.message)
                }
                is Resource.Success -> {
                    hideProgress()
                    it.data?.let { it1 ->
                        if(it1.status){
                            showAlertDialog("DC Insurance Report Submitted Successfully")
                        }
                    }
                }
            }
        }
    }




    /**
     * The camera activity returns the saved file's name in the "imageFileName" extra. A cancelled
     * result or a missing name does nothing. An exception while resolving the file is printed, and
     * that image is not uploaded.
     */
    private fun onImagePickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val path = data.getStringExtra("imageFileName")
                path?.let {
                    try {
                        val file = AppUtils.getFileFromName(it)
                        uploadImage(file)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Progress is shown before the network check. On the unavailable path it is hidden here; on
     * the available path the saveImage observer hides it when the upload finishes.
     */
    private fun uploadImage(file: File) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.uploadImage(file,mcId,"","1")
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Uses the same progress and network pattern as uploadImage; the dataInteger observer ends the
     * progress on the available path.
     */
    private fun submitReport(model : SubmitAgrevDCInsuranceModel) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.submitDcInsurance(model)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Not cancelable, so the OK button is the only way out, and it always navigates.
     */
    private fun showAlertDialog(message :String) {
        val dialog = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded).apply {
            setTitle(R.string.alert_title)
            setMessage(message)
            setCancelable(false)
            setPositiveButton(R.string.alert_dialog_ok) { dialogInterface: DialogInterface, i: Int ->
                onAlertOkClicked(dialogInterface, i)
            }
        }
        dialog.show()
    }

    private fun onAlertOkClicked(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // For example, arguments with activityform = 2 lead to the dynamic reports fragment, while
        // 1 leads to the task schedule detail.
        when (activityForm) {
            2 -> {
                findNavController().navigate(R.id.action_agrevDCInsuranceFragment_to_activityDynamicReportsFragment)
            }
            else -> {
                findNavController().navigate(R.id.action_agrevDCInsuranceFragment_to_taskScheduleDetailFragment)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.edNomineeDOB -> {
                ViewUtils.showDatePicker(binding.nomineeDob, activity)
            }

            R.id.imageAddPicture -> {
                val intentChild = Intent(activity, CameraXActivity::class.java)
                val cameraParams = Bundle()
                // The camera options travel as a nested Bundle under the "CameraParams" extra.
                cameraParams.putInt("DefaultCameraFacing", 1)
                intentChild.putExtra("CameraParams", cameraParams)
                cameraLauncher.launch(intentChild)
            }

            R.id.btnSubmit -> {
                // The status is chosen by comparing the checked button's displayed text, not its
                // id.
                val selectedId : Int = binding.radioGroup.checkedRadioButtonId
                val radioButton: RadioButton = binding.radioGroup.findViewById<View>(selectedId) as RadioButton
                if(radioButton.text == "Pending"){
                     issueStatus = 0
                }else if(radioButton.text == "Issued"){
                     issueStatus = 1
                }

                val nomineeName = binding.nomineeName.text.toString()
                val nomineeDob = binding.nomineeDob.text.toString()
                val nomineeRelation = binding.nomineeRelation.text.toString()
                val nomineeMobile = binding.nomineeContact.text.toString()
                // Combines values gathered at different times: location and address from
                // onCreateView, ids from the arguments, and photo paths from completed uploads.
                // Photos still uploading when submit is pressed are not included.
                val submitAgrevDCInsuranceModel = SubmitAgrevDCInsuranceModel(
                    mcId,
                    storeId,
                    storeName,
                    issueStatus,
                    nomineeName,
                    nomineeRelation,
                    nomineeDob,
                    nomineeMobile,
                    staticReportTaskId,
                    longitude,
                    latitude,
                    "2.3.8",
                    address,
                    documentList)
                submitReport(submitAgrevDCInsuranceModel)

            }

        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAgrevDcInsuranceBinding.inflate(inflater, container, false)




        // The location is read once, from the network provider's last known fix, with no fresh
        // request. A missing permission raises SecurityException, which is caught and leaves the
        // coordinates at 0.0.
        val locationManager = (requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        try {
            val location: Location? = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                address = AddressResolver.getCompleteAddressString(activity, latitude, longitude)
                AppLogger.Log.debug("locations are fro New $latitude long $longitude")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        // Registered while the view is being created, which is before the fragment is started, as
        // the Activity Result API requires; results are routed to onImagePickResult.
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onImagePickResult(result)
        }

        observeViewModels()
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "mc_Id" preference is loaded here, after the view exists, and is later used by
        // uploads and submit.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(),"mc_Id")
        arguments?.let { bundle ->
            val titleName = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
            // storeId and storeName are required whenever arguments exist; an absent key throws on
            // the !! operator.
            storeId = bundle.getString("storeId")!!
            storeName = bundle.getString("storeName")!!
            // getInt returns 0 for an absent key, so a missing activityform falls to the default
            // navigation branch.
            staticReportTaskId = bundle.getInt("staticReportTaskId")
            activityForm = bundle.getInt("activityform")
        }
        // All three clicks go to onClick, which dispatches on the view id.
        binding.imageAddPicture.setOnClickListener(this)
        binding.nomineeDob.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)




    }
}
