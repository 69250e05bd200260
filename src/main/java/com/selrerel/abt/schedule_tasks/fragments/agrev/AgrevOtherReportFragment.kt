/*
 * Collects a work and achievement report for one store and sends it through the view model, then
 * leaves the screen when the server accepts it. When the view is created, the fragment reads the
 * cached network-provider location and its address. onViewCreated then fills the store, task and
 * form values from the arguments and the mc_Id shared preference. A submit click checks both text
 * fields, builds the model from these values and passes it through an internet check to the view
 * model. The view model's state, observed as LiveData, drives the loader, the messages and the
 * success dialog.
 */
package com.selrerel.abt.schedule_tasks.fragments.agrev

import util.AppUtils
import aj.NetworkHelper
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import bh.Resource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevWorkAndAchievementModel
import com.selrerel.abt.schedule_tasks.viewModel.agrev.AgrevOtherReportViewModel
import jl.AppLogger
import com.selrerel.abt.fragments.BaseFragment
import databinding.FragmentAgrevOtherReportBinding
import `in`.newtel.abt.onthego.R

/**
 * Latitude, longitude and address stay at 0.0, 0.0 and empty when no location is known, and the
 * store and task fields keep their defaults if the fragment has no arguments.
 */
class AgrevOtherReportFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgrevOtherReportBinding
    private var latitude = 0.0
    private var longitude = 0.0
    private var staticReportTaskId = 0
    private var activityForm = 0
    private var mcId = ""
    private var address = ""
    private var storeId = ""
    private var storeName = ""

    private val viewModel: AgrevOtherReportViewModel by viewModels()

    private fun observeSubmitResult() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // each onCreateView registers a new one.
        viewModel.state.asLiveData().observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Error -> {
                    hideLoading()
                    AppUtils.showMessage(binding.rootLayout,it.message)
                }
                is Resource.Success -> {
                    hideLoading()
                    // Only a successful body whose status is true raises the dialog. A false status
                    // shows a message instead, and a Success with a null body just clears the
                    // loader without any message.
                    it.data?.let { data ->
                        if (data.status) {
                            showAlert("Work And Achievement Report Submitted Successfully")
                        } else {
                            AppUtils.showMessage(binding.rootLayout, "Work And Achievement Report Submission Failed")
                        }
                    }
                }
            }
        }
    }

    private fun submitReport(model: SubmitAgrevWorkAndAchievementModel){
        // The loader is shown before the connectivity check. When connected, it stays up until the
        // observer sees Error or Success, so only the disconnected path hides it here.
        showLoading()
        NetworkHelper.checkInternet(activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    viewModel.submitReport(model)
                }

                override fun onDisconnected() {
                    AppUtils.showMessage(binding.rootLayout,getString(R.string.noNetworkMessage))
                    hideLoading()
                }
            })
    }

    @SuppressLint("SuspiciousIndentation")
    private fun showAlert(message: String) {
       val builder = MaterialAlertDialogBuilder(requireActivity(),R.style.MaterialAlertDialog_rounded)
            builder.setTitle(R.string.alert_title)
            builder.setMessage(message)
            // The dialog can't be cancelled, so OK is the only way out, and it always navigates
            // away from this screen.
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
                dialog.dismiss()
                // activityForm comes from the "activityform" argument. A value of 2 leads to
                // dynamic reports, and any other value, such as 0 when the key is absent, leads to
                // the task schedule detail.
                findNavController().navigate( if (activityForm ==2 ) R.id.action_agrevOtherReportFragment_to_activityDynamicReportsFragment else R.id.action_agrevOtherReportFragment_to_taskScheduleDetailFragment)
            }
            builder.show()
    }

    override fun onClick(view: View?) {
        when (view?.id){
            R.id.btnSubmit ->{
                val work = binding.etWork.text.toString()
                val achievement = binding.etAchievement.text.toString()
                // Both errors are cleared first, so a message left from an earlier click
                // disappears before the fields are checked again.
                binding.tilWork.isErrorEnabled = false
                binding.tilAchievement.isErrorEnabled = false
                // Work is checked before achievement, so when both are empty only the work error
                // shows. isEmpty lets a field of only spaces through.
                if (work.isEmpty()){
                    binding.tilWork.error = "Please Enter Work"
                    binding.etWork.requestFocus()
                    return
                }
                if (achievement.isEmpty()){
                    binding.tilAchievement.error = "Please Enter Achievement"
                    binding.etAchievement.requestFocus()
                    return
                }
                submitReport(
                    SubmitAgrevWorkAndAchievementModel(
                        mcId,
                        storeId,
                        storeName,
                        work,
                        achievement,
                        staticReportTaskId,
                        longitude,
                        latitude,
                        "2.3.8",
                        address
                    )
                )

            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       binding = FragmentAgrevOtherReportBinding.inflate(inflater,container,false)
        // get the last known location from your location manager.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Only the network provider's cached fix is read and no update is requested, so a null
            // result leaves the default coordinates and an empty address.
            val lastKnownLocationGPS = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (lastKnownLocationGPS != null) {
                latitude = lastKnownLocationGPS.getLatitude()
                longitude = lastKnownLocationGPS.getLongitude()
                address = AddressResolver.getCompleteAddressString(
                    activity,
                    latitude,
                    longitude
                )
                AppLogger.Log.debug("locations are fro New "+latitude+" long "+longitude)
            }
        }
        catch (ex: SecurityException){
            // getLastKnownLocation throws SecurityException without location permission. The trace
            // is printed, and the report still goes out with the default coordinates.
            ex.printStackTrace()

        }

        observeSubmitResult()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mc_Id is read from shared preferences each time the view is created.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(),"mc_Id")
        arguments?.let {
            val titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.setTitle(titleName)
            // When arguments exist, storeId and storeName must be present, since a missing key
            // makes !! throw a NullPointerException.
            storeId =it.getString("storeId")!!
            storeName =it.getString("storeName")!!
            // getInt returns 0 for a missing key, so a missing task id becomes 0 in the submitted
            // model.
            staticReportTaskId =it.getInt("staticReportTaskId")
            activityForm =it.getInt("activityform")
        }

        // The fragment is its own click listener, and onClick acts only on btnSubmit.
        binding.btnSubmit.setOnClickListener(this)
    }


}
