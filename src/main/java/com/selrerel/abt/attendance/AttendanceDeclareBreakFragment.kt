/*
 * Lets a user start and end a break by posting a location track built from the last known network
 * location and its address, and lets them pick or add an outlet for the end-of-break punch while a
 * break is open. onCreateView captures the coordinates and address into fields. onViewCreated
 * builds the API service, reads mcId and countryId from stored data, and chooses which buttons and
 * rows to show from moduleId and the stored DeclareBreak flag. Clicks build request models from
 * those fields. Each network method checks connectivity, shows loading and enqueues a call whose
 * callback hides loading and updates the fragment's fields and views. The break callback rewrites
 * the stored DeclareBreak flag, so the next visit opens on the matching button.
 */
package com.selrerel.abt.attendance

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.geo.TimeUtils
import app.databinding.AttendanceDeclareBreakBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.InputLengthUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.AddOutletModel
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.beans.SubmitLocationTrackModel
import com.selrerel.abt.fragments.BaseFragment
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for the three buttons wired in onViewCreated. It is also the
 * spinner's item listener, attached by OutletListCallback once the outlet adapter is set.
 */
class AttendanceDeclareBreakFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Read in onViewCreated from stored data under "mc_Id" and copied into every request model.
     */
    private var mcId: String? = null
    private var locationProvider: String? = null
    /**
     * Latitude and longitude stay 0.0 when there is no last known location or the permission check
     * throws, and are then sent as they are.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Decides the contact number length: 0 or 83 means 10 digits, any other value means 12.
     */
    private var countryId: Int = 0
    private var currentAddress: String? = null
    /**
     * Backs the outlet spinner. Index 0 is always the "Select Outlet" placeholder, so spinner
     * positions equal list indices.
     */
    private val outlets = ArrayList<AgentOutletsDefaultTempModel>()
    /**
     * Set either by a spinner selection or by a successful add-outlet response, and sent with the
     * end-break punch.
     */
    private var outletId: String? = null
    private var outletName: String? = null
    private lateinit var binding: AttendanceDeclareBreakBinding


    /**
     * Taken from the fragment arguments; it stays 0 when there are no arguments.
     */
    private var moduleId: Int = 0
    /**
     * Created in onViewCreated. The network methods dereference it with !!, so they must not run
     * before that.
     */
    private var outletApi: ApiService? = null

    companion object {
        val TAG = AttendanceDeclareBreakFragment::class.java.simpleName
    }

    /**
     * Shows loading and, when connected, posts the new outlet. The same model is handed to
     * DeclareOutletCallback so the name can be shown next to the id the server returns. When
     * offline, the snackbar appears and loading is hidden so the indicator does not stay up.
     */
    private fun addOutlet(addOutletModel : AddOutletModel) {
        showLoading()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                outletApi!!.addOutlet(addOutletModel).enqueue(DeclareOutletCallback(this@AttendanceDeclareBreakFragment, addOutletModel))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }

        })

    }

    /**
     * Copies the address captured once in onCreateView into input6. No new location lookup happens
     * here.
     */
    private fun showLocationAddress() {
        binding.input6.setText(currentAddress)
    }

    /**
     * Fetches the outlets for mcId. OutletListCallback rebuilds the outlets list and the spinner
     * adapter from the response.
     */
    private fun loadOutlets(mcId: String?) {
        showLoading()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                outletApi!!.getAgentOutlets(mcId).enqueue(OutletListCallback(this@AttendanceDeclareBreakFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }

        })
    }


    /**
     * Shows a full-screen success dialog. Because setCancelable(false) is applied, the back key
     * does not close it. The okay button dismisses it and navigates to the dashboard.
     */
    private fun showSuccessDialog(message: String?) {
        // Nothing is shown if the fragment is no longer attached to an activity.
        val dialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) } ?: return
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // Copies the current window attributes, widens them to fill the screen, and applies them
        // after the content is set.
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT


        dialog.findViewById<TextView>(R.id.tv_mSuccess)!!.text = message
        dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!.setOnClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.action_attendanceDeclareBreakFragment_to_dashboardFragment)
        }
        dialog.window!!.attributes = wmlp
        dialog.show()
    }

    /**
     * Posts a break punch. The type goes to the callback separately from the model so it knows
     * which set of controls to switch to on success.
     */
    private fun submitLocationTrack(model: SubmitLocationTrackModel, type: Int) {
        showLoading()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                outletApi!!.punchLocationTrack(model).enqueue(BreakPunchCallback(this@AttendanceDeclareBreakFragment,type))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    /**
     * Reads only the network provider's last known location. A SecurityException from a missing
     * permission is caught, leaving the coordinates at 0.0 and the address null. The address fills
     * input2, which the add-outlet form sends as the address, and also fills input6.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AttendanceDeclareBreakBinding.inflate(inflater, container, false)
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // GPS is preferred over network. If neither is enabled, locationProvider stays null.
            if (gpsEnabled) {
                locationProvider = LocationManager.GPS_PROVIDER
            } else if (networkEnabled) {
                locationProvider = LocationManager.NETWORK_PROVIDER
            }

            if (loc != null) {
                latitude = loc.latitude
                longitude = loc.longitude
                currentAddress = AppUtils.getAddressFromLocation(activity, latitude, longitude)
                binding.input2.setText(currentAddress)
                binding.input6.setText(currentAddress)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every branch uses the coordinates and address captured at view creation, not fresh ones.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageRefreshLocation -> showLocationAddress()
            R.id.btnStartBreak -> {
                val model = SubmitLocationTrackModel()
                model.mcId = mcId
                model.latitude = latitude
                model.langitude = longitude
                model.location = currentAddress
                // BreakPunchCallback treats type 21 as the start of a break and shows "Break
                // Journey Started".
                model.type = 21
                submitLocationTrack(model,21)
            }
            R.id.btnEndBreak -> {
                val remarks = binding.input3.text.toString()
                val selectedPosition = binding.spinner1.selectedItemPosition
                // Position 0 is the placeholder, so the end-break punch requires a real outlet to
                // be chosen.
                if (selectedPosition == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Outlet")
                } else {
                    val model = SubmitLocationTrackModel()
                    model.mcId = mcId
                    model.latitude = latitude
                    model.langitude = longitude
                    model.location = currentAddress
                    model.type = 22
                    model.remarks = remarks
                    model.outletId = outletId
                    model.outletName = outletName
                    submitLocationTrack(model,22)
                }

            }
            R.id.btnAddOutlet -> {
                val name = binding.input4.text!!.toString()
                val phone = binding.input5.text!!.toString()
                val address = binding.input2.text!!.toString()
                var view: View? = null
                // Clears the previous errors first. Only the first failing check sets an error,
                // and its field gets focus afterwards.
                binding.layout4.isErrorEnabled = false
                binding.layout5.isErrorEnabled = false

                if (name.isEmpty()) {
                    binding.layout4.error = "Please Enter Customer Name"
                    view = binding.input4
                } else if (phone.isEmpty()) {
                    binding.layout5.error = "Please Enter Contact Number"
                    view = binding.input5
                } else if ((countryId == 0 || countryId == 83) && phone.length < 10) {
                    binding.layout5.error = "Please enter valid Contact Number"
                    view = binding.input5
                } else if ((countryId != 0 && countryId != 83) && phone.length < 12) {
                    binding.layout5.error = "Please enter valid Contact Number"
                    view = binding.input5
                } else {

                    val model = AddOutletModel()
                    model.outletName = name
                    // The customer name is sent as retailerId as well as outletName.
                    model.retailerId = name
                    model.address = address
                    model.phoneNum = phone
                    model.mcId = mcId


                    addOutlet(model)
                }
                view?.requestFocus()

            }
        }
    }

    /**
     * Position 0 is ignored, so selecting the placeholder keeps the previous outletId and
     * outletName. An outlet whose name contains "Add New" reveals row1, the add-outlet form; any
     * other outlet hides it.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerClientNames -> {
                if (position > 0) {
                    outletName = outlets[position].outletName
                    outletId = outlets[position].outletId
                    "onItemSelected: outletName ${outletName} outletId ${outletId}"
                    if (outletName?.contains("Add New") == true) {
                        binding.row1.visibility = View.VISIBLE
                    } else {
                        binding.row1.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Must run before any network method, because it creates outletApi and loads mcId, which those
     * methods use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        outletApi = ApiClientFactory.createService(activity, ApiService::class.java)
        mcId = AppUtils.getHtcmcString(activity, "mc_Id")
        countryId = AppUtils.getSharedPrefIntData(activity, "countryId")
        val data: Bundle? = arguments
        if (data != null) {
            val title = data.getString("titleName")
            moduleId = data.getInt("moduleId")
            (activity as AppCompatActivity).supportActionBar!!.title = title
        }
        val declareBreak: Boolean = AppUtils.getDeclareBreakBoolean(activity, "DeclareBreak")
        // A moduleId of 422 shows only the second button and skips the stored flag and the outlet
        // load. Otherwise, a true flag shows the second button and the outlet rows and loads
        // outlets, and a false flag shows only the third button.
        if (moduleId == 422) {
            binding.secondButton.visibility = View.VISIBLE
        } else if (declareBreak) {
            binding.secondButton.visibility = View.VISIBLE
            loadOutlets(mcId)
            binding.row2.visibility = View.VISIBLE
            binding.row3.visibility = View.VISIBLE
        } else {
            binding.thirdButton.visibility = View.VISIBLE
        }

        // Country ids 0 and 83 use 10-digit contact numbers, all others 12
        val maxTextInputLength: Int
        if (countryId != 0 && countryId != 83) {
            InputLengthUtils.setMaxLength(binding.input5, 12)
            maxTextInputLength = 12
        } else {
            InputLengthUtils.setMaxLength(binding.input5, 10)
            maxTextInputLength = 10
        }
        // Keeps the on-screen counter in line with the length cap just applied.
        binding.layout5.counterMaxLength = maxTextInputLength
        binding.breakLabel.text = TimeUtils.getCurrentDateTime()
        binding.thirdButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
    }



    /**
     * On status true, the response data is stored as the new outletId. It then hides the form rows
     * and shows the outlet name in input1. For 401, 403 or 500, it tries to show the "message"
     * field from the JSON error body. A parse failure is only printed. Since the body is usually
     * null for those codes, the later status branch adds nothing.
     */
    private class DeclareOutletCallback(private val fragment: AttendanceDeclareBreakFragment, private val model: AddOutletModel) : Callback<DataStringBaseResponse> {
        override fun onFailure(call: Call<DataStringBaseResponse>, t: Throwable) {
            fragment.hideLoading()
        }

        override fun onResponse(call: Call<DataStringBaseResponse>, response: Response<DataStringBaseResponse>) {
            fragment.hideLoading()
            val apiResponse = response.body()
            when (response.code()) {
                401, 403, 500 -> try {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        val jObjError =
                                JSONObject(errorBody.string())
                        val message = jObjError.getString("message")
                        AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            if (apiResponse != null && apiResponse.status) {
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, "Client Added Successfully")
                fragment.binding.row1.visibility = View.GONE
                fragment.binding.row3.visibility = View.GONE
                fragment.outletId = apiResponse.data
                fragment.outletName = model.outletName
                fragment.binding.layout1.visibility = View.VISIBLE
                fragment.binding.input1.setText(model.outletName)

            } else {
                if (apiResponse != null) {
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, apiResponse.message)
                }
            }
        }

    }
    /**
     * Rebuilds the outlet list with the placeholder first and the server's outlets after it. The
     * fragment is registered as the item listener only after the adapter is set. A failure only
     * hides loading.
     */
    private class OutletListCallback(private val fragment: AttendanceDeclareBreakFragment) : Callback<AgentOutletsDefaultTempBaseResponse> {
        override fun onFailure(call: Call<AgentOutletsDefaultTempBaseResponse>, t: Throwable) {
            "onFailure: $t"
            fragment.hideLoading()
        }

        override fun onResponse(call: Call<AgentOutletsDefaultTempBaseResponse>, response: Response<AgentOutletsDefaultTempBaseResponse>) {
            fragment.hideLoading()
            val apiResponse = response.body()

            if (apiResponse != null && apiResponse.status) {
                "onRequestSuccess: outlets $apiResponse"
                fragment.outlets.clear()
                val outlet = AgentOutletsDefaultTempModel()
                outlet.outletName = "Select Outlet"
                fragment.outlets.add(outlet)// placeholder entry at position 0
                "onResponse: select store size ${fragment.outlets.size}"
                if (apiResponse.data.isNotEmpty())
                {
                    fragment.outlets.addAll(apiResponse.data)
                    "onResponse: size ${fragment.outlets.size}"}
                if (fragment.outlets.size > 0) {
                    "onCreate: route outlet list ${fragment.outlets.size}"
                    // If the fragment is detached, this returns from onResponse without setting an
                    // adapter.
                    val outletAdapter = ArrayAdapter(fragment.activity ?: return, android.R.layout.simple_spinner_dropdown_item, fragment.outlets)
                    outletAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                    fragment.binding.spinner1.setAdapter(outletAdapter)
                    fragment.binding.spinner1.setTitle("Select Outlet")
                    fragment.binding.spinner1.onItemSelectedListener = fragment
                } else {
                    AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
                }
            } else {
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }

    }
    /**
     * On status true, type 21 stores the flag as true, shows the end-break controls and outlet
     * rows, and hides the start button. Type 22 reverses each of these. Any other type changes
     * nothing. A failure only hides loading and shows no message.
     */
    private class BreakPunchCallback(private val fragment: AttendanceDeclareBreakFragment,private val punchType: Int) : Callback<DataIntegerBaseResponse> {
        override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
            fragment.hideLoading()
            "onFailure: ${t.message}"
        }

        override fun onResponse(call: Call<DataIntegerBaseResponse>, response: Response<DataIntegerBaseResponse>) {
            fragment.hideLoading()
            "onResponse: $response"

            val apiResponse = response.body()
            if (apiResponse != null && apiResponse.status ) {
                when(punchType)
                {
                    21->{
                        // This stored flag is what onViewCreated reads on the next visit to pick
                        // which button to show.
                        AppUtils.putDeclareBreakBoolean(fragment.activity, "DeclareBreak", true)
                        fragment.binding.secondButton.visibility = View.VISIBLE
                        fragment.binding.row2.visibility = View.VISIBLE
                        fragment.binding.row3.visibility = View.VISIBLE
                        fragment.binding.thirdButton.visibility = View.GONE
                        fragment.showSuccessDialog("Break Journey Started")
                    }
                    22->{
                        AppUtils.putDeclareBreakBoolean(fragment.activity, "DeclareBreak", false)
                        fragment.binding.thirdButton.visibility = View.VISIBLE
                        fragment.binding.secondButton.visibility = View.GONE
                        fragment.binding.row2.visibility = View.GONE
                        fragment.binding.row3.visibility = View.GONE
                        fragment.showSuccessDialog("Break Journey Ended")
                    }
                }
                "onRequestSuccess: apiResponse $apiResponse"



            } else {
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }
    }
}
