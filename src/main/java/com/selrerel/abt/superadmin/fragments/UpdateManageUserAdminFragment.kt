/*
 * Shows a form for editing one admin record, prefilled from a parcelable passed in the fragment
 * arguments, and sends the edited values to the server. onCreateView inflates the binding, and
 * onViewCreated then creates the API service, fills the fields and wires the click and toggle
 * listeners, so submitUpdate must only run after onViewCreated. On the update button, onClick
 * checks the required fields in order and builds an UpdateAdminModel from the fields plus location
 * and last name kept from the original record. submitUpdate checks connectivity, sends the model
 * and shows a full-screen success dialog that leads to the dashboard, or a snackbar with the
 * server's message.
 */
package com.selrerel.abt.superadmin.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.databinding.UpdateManageUserAdminBinding
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.google.android.material.button.MaterialButton
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.superadmin.model.GetAdminsUnderSuperAdminDataModel
import com.selrerel.abt.superadmin.model.UpdateAdminModel
import `in`.newtel.abt.onthego.R
import org.json.JSONObject

class UpdateManageUserAdminFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: UpdateManageUserAdminBinding
    /**
     * Created in onViewCreated and dereferenced with !! in submitUpdate, so a submit before view
     * creation would throw.
     */
    private var apiService: ApiService? = null
    /**
     * Read from stored preferences under "mc_Id" in onViewCreated; nothing shown here reads it
     * afterwards.
     */
    private var mcId: String? = null

    /**
     * Record under edit, taken from the "managerUserData" argument; null when no argument is
     * passed, in which case the fields stay empty and the !! in onClick throws.
     */
    private var adminData: GetAdminsUnderSuperAdminDataModel? = null

    companion object {
        @JvmField
        val TAG: String = UpdateManageUserAdminFragment::class.java.simpleName
    }


    // 1 = active, 0 = inactive, set from the toggle group
    private var selectedStatus: Int = 0

    /**
     * The progress dialog shown first is hidden on every exit path: disconnected, failure and any
     * response.
     */
    private fun submitUpdate(model: UpdateAdminModel) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.updateAdminDetails(model)
                        .enqueue(object : ApiCallback<DataIntegerBaseResponse> {

                            // Transport failures are only logged, so the user sees the spinner
                            // close with no message.
                            override fun onFailure(call: ApiCall<DataIntegerBaseResponse>, t: Throwable) {
                                hideProgressDialog()
                                Log.i(TAG, "onFailure: " + t.message)
                            }

                            override fun onResponse(call: ApiCall<DataIntegerBaseResponse>, response: ApiResponse<DataIntegerBaseResponse>) {
                                hideProgressDialog()
                                Log.i(TAG, "onResponse: " + response + "\ncode " + response.code())
                                val result = response.body()

                                when (response.code()) {

                                    // For these codes the body is usually null, so the message
                                    // comes from the JSON error body's "message" key; unparsable
                                    // bodies are caught and only printed.
                                    401, 403, 500 -> try {
                                        val errorJson = JSONObject(response.errorBody()!!.string())
                                        val message = errorJson.getString("message")
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, message)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }

                                // A 2xx body with status true is the only success case; a false
                                // status shows the server's own message instead.
                                if (result != null && result.status) {
                                    showSuccessDialog("Details are updated")
                                } else {
                                    if (result != null) {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, result.message)
                                    }

                                }
                            }
                        })
            }

            // The request is never sent here, so no response callback will hide the dialog later.
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgressDialog()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View? = null
        binding = UpdateManageUserAdminBinding.inflate(inflater, container, false)
        view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Two clicks are handled here: the update button validates and submits, and the password label
     * navigates with a title argument.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnUpdateAdminAdmin -> {
                val userID = binding.input10.text!!.toString()
                val userName = binding.input11.text!!.toString()
                val company = binding.input3.text!!.toString()
                val appName = binding.input2.text!!.toString()
                val email = binding.input5.text!!.toString()
                val number = binding.input4.text!!.toString()
                val address = binding.input1.text!!.toString()
                val gst = binding.input6.text!!.toString()
                val ltf = binding.input8.text!!.toString()
                // input8 is the only numeric field read back. An empty field gives 0, "12" gives
                // 12, and "abc" throws NumberFormatException, which is caught, so it also stays 0.
                var ltf_v = 0
                if (ltf.isNotEmpty()) {
                    try {
                        ltf_v = Integer.parseInt(ltf)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }

                }

                // Errors from an earlier attempt are cleared first so only the current problem is
                // marked.
                binding.inputLayout10.isErrorEnabled = false
                binding.inputLayout11.isErrorEnabled = false
                binding.inputLayout3.isErrorEnabled = false
                binding.inputLayout2.isErrorEnabled = false
                binding.inputLayout9.isErrorEnabled = false
                binding.inputLayout4.isErrorEnabled = false

                // Checks run in this order and stop at the first empty field. For example, with
                // the user ID and company both empty, only the user ID gets an error and focus.
                if (userID.isEmpty()) {
                    binding.inputLayout10.error = "Please Enter User ID*"
                    binding.input10.requestFocus()
                } else if (userName.isEmpty()) {
                    binding.inputLayout11.error = "Please Enter User Name*"
                    binding.input11.requestFocus()

                } else if (company.isEmpty()) {
                    binding.inputLayout3.error = "Please Enter Company Name*"
                    binding.input3.requestFocus()

                } else if (number.isEmpty()) {
                    binding.inputLayout4.error = "Please Enter Contact Number*"
                    binding.input4.requestFocus()

                } else {

                    // Location and last name are not on the form, so they are copied unchanged
                    // from the original record; the argument order must match UpdateAdminModel's
                    // constructor.
                    val adminModel = UpdateAdminModel(
                        address,
                        appName,
                        company,
                        number,
                        email,
                        gst,
                        adminData!!.location,
                        ltf_v,
                        userID,
                        adminData!!.mcLastName,
                        userName
                    )

                    submitUpdate(adminModel)
                }
            }

            // The bundle passes only a title to the password screen, not the record being edited.
            R.id.tvChangePassword -> {
                val bundle = bundleOf(
                    "titleName" to getString(R.string.change_password_title)
                )

                findNavController().navigate(
                    R.id.action_updateManageUserAdminFragment_to_updatePasswordFragment,
                    bundle
                )

            }
        }
    }

    /**
     * Full-screen confirmation whose okay button closes it and navigates to the dashboard, so the
     * user leaves this form after a successful update.
     */
    private fun showSuccessDialog(message: String) {
        val dialog = Dialog(activity!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        // With cancelable false, back presses and outside touches do not close it, leaving the
        // okay button as the only way out.
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // A copy of the window attributes is widened to match-parent and put back before show, so
        // the dialog fills the screen.
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val doc_name = dialog.findViewById<View>(R.id.tv_mSuccess) as TextView
        doc_name.text = message
        val yes = dialog.findViewById<View>(R.id.tv_mSuccessOkay) as TextView
        yes.setOnClickListener {
            dialog.dismiss()
            NavHostFragment.findNavController(this@UpdateManageUserAdminFragment)
                    .navigate(R.id.action_updateManageUserAdminFragment_to_dashboardFragment)
        }
        dialog.window!!.attributes = wmlp
        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any submit, since submitUpdate uses this service with !!.
        apiService = ApiClientFactory.createService(activity, ApiService::class.java)
        mcId = AppUtils.getHtcmcString(activity, "mc_Id")

        val oldHold = arguments
        if (oldHold != null) {
            adminData = oldHold.getParcelable("managerUserData")

            if (adminData != null) {
                binding.input10.setText(adminData!!.mcId)
                binding.input11.setText(adminData!!.mcName)
                binding.input3.setText(adminData!!.companyName)
                binding.input2.setText(adminData!!.appName)
                binding.input5.setText(adminData!!.emailId)
                binding.input4.setText(adminData!!.mobileNumber)
                // input7 is shown from ltFrequency but is not read when building the update model.
                binding.input7.setText(adminData!!.ltFrequency.toString())
                binding.input8.setText(adminData!!.phonedetailsPerLT.toString())
                binding.input6.setText(adminData!!.gstIn)
                binding.input1.setText(adminData!!.address)

            }
        }

        // This fragment is the listener for both views, and onClick tells them apart by view id.
        binding.button.setOnClickListener(this)
        binding.fab.setOnClickListener(this)
        // Status 0 or 1 preselects the matching button; any other value leaves the group as the
        // layout sets it.
        if (adminData != null) {
            when (adminData!!.status) {
                0 -> binding.toggleGroup.check(R.id.buttonInActive)
                1 -> binding.toggleGroup.check(R.id.buttonActive)
            }
        }

        // This listener is added after the preselection above, so the initial check does not
        // change selectedStatus, which stays 0 until the user taps a button.
        binding.toggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            val text = (group.findViewById<View>(checkedId) as MaterialButton).text as String
            // The listener also fires when a button is unchecked; only checked events update
            // selectedStatus.
            if (isChecked) {
                when (checkedId) {
                    R.id.buttonActive -> selectedStatus = 1
                    R.id.buttonInActive -> selectedStatus = 0
                }
            }

        }
    }
}
