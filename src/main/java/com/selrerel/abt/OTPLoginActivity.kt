/*
 * Runs an OTP sign-in screen: the user enters an ID and a mobile number, the server sends an OTP,
 * and a verified OTP returns the user's profile, which is saved to preferences before the
 * dashboard opens. Text watchers and button clicks go through companion helpers into
 * sendOtpRequest or verifyOtpRequest. Each of these shows progress, checks connectivity and
 * enqueues a Retrofit call that a nested callback class handles. Both callbacks hide progress
 * first, show any server error message, and act only on a body whose status is true. flowType is
 * read once from the launching intent and picks admin-ID or agent-ID wording and request fields.
 */
package com.selrerel.abt

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import app.api.ApiService
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SignInBaseResponse
import com.selrerel.abt.beans.SignInDataModel
import com.selrerel.abt.beans.SubmitOTPToLoginModel
import com.selrerel.abt.beans.SubmitOTPVerificationModel
import databinding.OtpLoginBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import timber.log.Timber
import org.json.JSONObject
import utils.AppConstants
import util.AppUtils
import utils.GetBaseUrl
import aj.NetworkHelper

class OTPLoginActivity : BaseActivity() {

    private lateinit var binding: OtpLoginBinding
    private lateinit var apiService: ApiService
    /**
     * Defaults to 0 when the intent carries no "flowType" extra. Only the value 1 is treated
     * specially, so any other value follows the agent path.
     */
    private var flowType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and has to be set here before any listener or callback touches it,
        // because reading it earlier throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otplogin)
        // Created once and shared by both the send and verify requests.
        apiService = GetBaseUrl(this@OTPLoginActivity, ApiService::class.java)
        flowType = intent.getIntExtra("flowType", 0)
        Timber.d("flowType $flowType")
        // flowType 1 logs in with an admin ID and shows the verify button right away
        if (flowType == 1) {
            binding.toolbar.setTitle(R.string.login_with_otp)
            binding.tilAgentId.setHint(getString(R.string.adminid))
            // In the admin flow the send button is hidden, so an OTP can be requested only by the
            // mobile-number watcher below.
            binding.btnSendOtp.setVisibility(View.GONE)
            binding.btnVerifyOtp.setVisibility(View.VISIBLE)
        } else {
            binding.toolbar.setTitle(R.string.otp_verification)

        }

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // The toolbar's up arrow just finishes this activity through the companion helper.
        binding.toolbar.setNavigationOnClickListener{ v -> handleBackClick(this@OTPLoginActivity,v)}

        // The send button goes through validateLoginInput, which checks the fields before any
        // request is made.
        binding.btnSendOtp.setOnClickListener{ v -> handleLoginClick(this@OTPLoginActivity,v)}

        binding.edOTP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Four characters reveal the verify button. Nothing hides it again, so deleting
                // back to three characters leaves it visible.
                if (editable.toString().length >= 4) {
                    binding.btnVerifyOtp.setVisibility(View.VISIBLE)
                }
            }
        })
        // Requests the OTP automatically once ten digits have been entered
        binding.edMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                // This runs on every edit while the text has ten or more characters, so a further
                // change such as an eleventh digit sends another OTP request.
                if (editable.toString().length >= 10) {
                    val id = binding.edAgentId.getText().toString()
                    val mobile = binding.edMobileNumber.getText().toString()
                    // Earlier error states are cleared so that only the current problem is shown.
                    binding.tilMobileNumber.setErrorEnabled(false)
                    binding.tilAgentId.setErrorEnabled(false)
                    if (id.length == 0) {
                        val errorMessage =
                            if (flowType == 1) "Please Enter Admin ID" else "Please Enter Agent ID"
                        binding.tilAgentId.setError(errorMessage)
                        binding.edAgentId.requestFocus()
                    } else if (mobile.length == 0) {
                        binding.tilMobileNumber.setError("Please Enter Mobile Number")
                        binding.edMobileNumber.requestFocus()
                    } else if (mobile.length >= 10) {
                        // The admin flow fills adminId and the other flows fill userId. For
                        // example, flowType 1 with ID "A7" and mobile "9876543210" sends adminId
                        // "A7".
                        val data = if (flowType == 1) SubmitOTPToLoginModel(
                            phoneNumber = mobile,
                            adminId = id
                        ) else SubmitOTPToLoginModel(phoneNumber = mobile, userId = id)
                        // Goes through the companion helper, which calls the private
                        // sendOtpRequest.
                        sendOtpRequestFrom(this@OTPLoginActivity, data)
                    } else {
                        binding.tilMobileNumber.setError("Please Enter 10 digits Number")
                        binding.edMobileNumber.requestFocus()
                    }

                }
            }
        })

        binding.btnVerifyOtp.setOnClickListener{ v -> onVerifyClick(this,v) }
    }

    /**
     * Reached only from the send button, which is hidden when flowType is 1, so it always uses
     * agent wording and the userId field. The checks run in order: empty ID, empty mobile, then
     * length. Any length of ten or more is accepted; for example "98765" shows the 10-digit error.
     */
    private fun validateLoginInput() {
        val id = binding.edAgentId.getText().toString()
        val mobile = binding.edMobileNumber.getText().toString()
        binding.tilMobileNumber.setErrorEnabled(false)
        binding.tilAgentId.setErrorEnabled(false)
        if (id.isEmpty()) {
            binding.tilAgentId.setError("Please Enter Agent ID")
            binding.edAgentId.requestFocus()
        } else if (mobile.length == 0) {
            binding.tilMobileNumber.setError("Please Enter Mobile Number")
            binding.edMobileNumber.requestFocus()
        } else if (mobile.length >= 10) {
            sendOtpRequest(SubmitOTPToLoginModel(phoneNumber = mobile, userId = id))
        } else {
            binding.tilMobileNumber.setError("Please Enter 10 digits Number")
            binding.edMobileNumber.requestFocus()
        }
    }

    /**
     * Progress is shown before the connectivity check. It is hidden by the request callback, or
     * with a message when there is no network.
     */
    private fun sendOtpRequest(model: SubmitOTPToLoginModel) {
        showProgress()
        NetworkHelper.checkConnection(this, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                apiService.submitOtpToLogin(model)
                    .enqueue(SendOtpCallback(this@OTPLoginActivity))
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * A nested class that holds the activity, so it can read the private binding and call
     * hideProgress.
     */
    private class SendOtpCallback(private val activity: OTPLoginActivity) : Callback<DataIntegerBaseResponse> {
        /**
         * A transport failure only hides the progress indicator, and the user sees no message.
         */
        override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
            activity.hideProgress()
        }

        override fun onResponse(call: Call<DataIntegerBaseResponse>, response: Response<DataIntegerBaseResponse>) {
            activity.hideProgress()
            val dataIntegerBaseResponse = response.body()
            val statusCode = response.code()
            // Covers status codes 401 through 500 inclusive. For example, 404 reads the error
            // body, while 400 and 501 skip this block.
            if (401 <= statusCode && statusCode < 501) {
                try {
                    if (response.errorBody() != null) {
                        // OkHttp's ResponseBody can be read only once, so string() is called a
                        // single time.
                        val responseBody: okhttp3.ResponseBody = response.errorBody()!!
                        val `object` = JSONObject(responseBody.string())
                        // The error body has to be JSON with a string "message" field. Bad JSON or
                        // a missing key throws, and the catch below logs it without showing
                        // anything.
                        val message = `object`.getString("message")
                        AppUtils.showSnackBar(activity.binding.rootLayout, message)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Retrofit gives a null body for non-2xx responses, so the success path runs only on a
            // 2xx reply whose status is true. A false status shows nothing.
            if (dataIntegerBaseResponse != null) {
                if (dataIntegerBaseResponse.status) {
                    // Reveals the OTP field and the verify button so the user can go on to
                    // verification.
                    activity.binding.tilOTP.setVisibility(View.VISIBLE)
                    activity.binding.btnVerifyOtp.setVisibility(View.VISIBLE)
                    AppUtils.showSnackBar(activity.binding.rootLayout, "OTP sent successfully")
                }
            }
        }
    }

    /**
     * Every preference is written before the dashboard starts, so the dashboard can read the
     * stored profile. finish() then removes this screen from the back stack.
     */
    private fun saveLoginDataAndOpenDashboard(model: SignInDataModel) {
        // These two flags record that the user is signed in and that sign-in used the OTP path.
        AppUtils.putHtcmcBoolean(this@OTPLoginActivity, "isOTPLogin", true)
        AppUtils.putHtcmcBoolean(this@OTPLoginActivity, "hasLoggedIn", true)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "mc_Id", model.mcId)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "mc_Name", model.mcName)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "mobileNumber", model.mobileNumber)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "location", model.location)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "address", model.address)
        AppUtils.saveIntPreference(this@OTPLoginActivity, AppConstants.GOOGLE_DISTANCE_TYPE, model.googleDistanceType)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "dojStr", model.dojStr)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "actualDepartmentName", model.actualDepartmentName)
        AppUtils.saveIntPreference(this@OTPLoginActivity, "gender", model.gender)
        // taskMustComplete is stored only when both permissions and that field are present.
        // Otherwise the key is not written here.
        if (model.permissions != null) {
            if (model.permissions!!.taskMustComplete != null) {
                AppUtils.saveIntPreference(
                    this@OTPLoginActivity,
                    AppConstants.TASK_MUST_COMPLETE,
                    model.permissions!!.taskMustComplete
                )
            }
        }
        // The raw dateOfBirth value is converted to Long and formatted by AddressResolver before
        // it is stored. When it is null, no "dateOfBirth" key is written here.
        if (model.dateOfBirth != null) {
            AppUtils.saveStringPreference(
                this@OTPLoginActivity,
                "dateOfBirth",
                AddressResolver.formatDate(model.dateOfBirth.toLong())
            )
        }
        AppUtils.saveStringPreference(this@OTPLoginActivity, "emailId", model.emailId)
        // Target values are stored as strings through toString rather than as numbers.
        AppUtils.saveStringPreference(
            this@OTPLoginActivity,
            "actualTarget",
            model.actualTarget.toString()
        )
        AppUtils.saveStringPreference(
            this@OTPLoginActivity,
            "achievedTarget",
            model.achievedTarget.toString()
        )
        AppUtils.saveStringPreference(this@OTPLoginActivity, "cityName", model.cityName)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "regionId", model.regionId.toString())
        AppUtils.saveStringPreference(this@OTPLoginActivity,"template",model.template.toString())
        AppUtils.saveIntPreference(this@OTPLoginActivity, "punchStatus", model.punchStatus)
        AppUtils.saveIntPreference(this@OTPLoginActivity, "multiPunch", model.multiPunch)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "imageURL", model.imageURL)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "mcLastName", model.mcLastName)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "companyName", model.companyName)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "parentId", model.parentId)
        AppUtils.saveIntPreference(this@OTPLoginActivity, "city_Id", model.cityId)
        AppUtils.saveIntPreference(this@OTPLoginActivity, "countryId", model.countryId)
        AppUtils.saveIntPreference(this@OTPLoginActivity, "stateId", model.stateId)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "designation", model.designation)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "asmId", model.asmId)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "asmName", model.asmName)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "appName", model.appName)
        AppUtils.saveStringPreference(this@OTPLoginActivity, "employeeId", model.employeeId)
        AppUtils.saveIntPreference(this@OTPLoginActivity,"actualDepartmentId",model.actualDepartmentId)
        AppUtils.saveIntPreference(this@OTPLoginActivity,"ltFrequency",model.ltFrequency)
        AppUtils.saveIntPreference(this@OTPLoginActivity,"phonedetailsPerLT",model.phonedetailsPerLT)
        AppUtils.saveIntPreference(this@OTPLoginActivity,"subRoleId",model.subRoleId)
        AppUtils.saveIntPreference(this@OTPLoginActivity,"roleId",model.roleId)
        AppUtils.saveIntPreference(this@OTPLoginActivity,"subLevel",model.subLevel)
        AppUtils.saveStringPreference(this@OTPLoginActivity,"storeId",model.storeId)
        // The last four months' targets are stored under the key "dataObject".
        AppUtils.saveLastFourMonthsTargets(this@OTPLoginActivity,"dataObject",model.lastFourMonthsTarget)





        // The four permission flags are written only when a permissions object came back.
        if (model.permissions != null) {
            AppUtils.saveIntPreference(
                this@OTPLoginActivity,
                "updateClientStatus",
                model.permissions!!.updateClientStatus
            )
            AppUtils.saveIntPreference(
                this@OTPLoginActivity,
                "expense3Ledger",
                model.permissions!!.expense3Ledger
            )
            AppUtils.saveIntPreference(
                this@OTPLoginActivity,
                "promoterCustomerFields",
                model.permissions!!.promoterCustomerFields
            )
            AppUtils.saveIntPreference(
                this@OTPLoginActivity,
                "promoterFlowFormat",
                model.permissions!!.promoterFlowFormat
            )
        }
        // Each of the four optional lists below is saved only when it is non-null, so a missing
        // list leaves its key untouched here.
        if (model.userBlockedAppModules != null) {
            AppUtils.saveUserBlockedAppModules(
                this@OTPLoginActivity,
                "UserBlockedAppModule",
                model.userBlockedAppModules
            )
        }
        if (model.userBlockedAppSubModules != null) {
            AppUtils.saveUserBlockedAppSubModules(
                this@OTPLoginActivity,
                "UserBlockedAppSubModules",
                model.userBlockedAppSubModules
            )
        }
        if (model.customizedAppTabs != null) {
            AppUtils.saveCustomizedAppTabs(this@OTPLoginActivity, "CustomizedAppTabs", model.customizedAppTabs)
        }
        if (model.customizedAppSubTabs != null) {
            AppUtils.saveCustomizedAppSubTabs(
                this@OTPLoginActivity,
                "CustomizedAppSubTabs",
                model.customizedAppSubTabs
            )
        }
        // The dashboard starts before this activity finishes, so back navigation from the
        // dashboard does not return to sign-in.
        val intent = Intent(this@OTPLoginActivity, DashBoardActivity::class.java)
        this@OTPLoginActivity.startActivity(intent)
        this@OTPLoginActivity.finish()
    }

    private fun verifyOtpRequest(model: SubmitOTPVerificationModel) {
        showProgress()
        // As in the send path, a missing network here shows a message and hides the progress
        // indicator.
        NetworkHelper.checkConnection(this, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                // The reply is handled by VerifyOtpCallback, which saves the profile when the call
                // succeeds.
                apiService.submitOtpVerification(model)
                    .enqueue(VerifyOtpCallback(this@OTPLoginActivity))
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Handles errors the same way as SendOtpCallback. On success it passes the sign-in data to
     * saveSignInDataFrom instead of changing the layout.
     */
    private class VerifyOtpCallback(private val activity: OTPLoginActivity) : Callback<SignInBaseResponse> {
        /**
         * A transport failure only hides progress and shows no message.
         */
        override fun onFailure(call: Call<SignInBaseResponse>, t: Throwable) {
            activity.hideProgress()
        }

        override fun onResponse(call: Call<SignInBaseResponse>, response: Response<SignInBaseResponse>) {
            activity.hideProgress()
            val signInBaseResponse = response.body()
            val statusCode = response.code()
            // The same 401–500 range as the send path. The error body's "message" is shown in a
            // snackbar, and parse errors are only logged.
            if (401 <= statusCode && statusCode < 501) {
                try {
                    if (response.errorBody() != null) {
                        val responseBody: okhttp3.ResponseBody = response.errorBody()!!
                        val `object` = JSONObject(responseBody.string())
                        val message = `object`.getString("message")
                        AppUtils.showSnackBar(activity.binding.rootLayout, message)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            if (signInBaseResponse != null) {
                if (signInBaseResponse.status) {
                    val model = signInBaseResponse.data
                    // Goes through the companion helper, which writes preferences and opens the
                    // dashboard.
                    saveSignInDataFrom(activity, model)
                }
            }
        }
    }

    /**
     * The helpers take the activity as a parameter and forward to its private members. This lets
     * the lambdas and nested callbacks reach them.
     */
    companion object {
        private fun sendOtpRequestFrom(
            instance: OTPLoginActivity,
            model: SubmitOTPToLoginModel
        ) {
            instance.sendOtpRequest(model)
        }

        private fun saveSignInDataFrom(
            instance: OTPLoginActivity,
            model: SignInDataModel
        ) {
            instance.saveLoginDataAndOpenDashboard(model)
        }

        private fun handleBackClick(instance: OTPLoginActivity,view: View) {
            instance.finish()
        }

        private fun handleLoginClick(instance: OTPLoginActivity,view: View) {
            instance.validateLoginInput()
        }

        /**
         * Checks the mobile number and then the OTP. Only these two values are sent, and the ID
         * field plays no part. For example, "9876543210" with OTP "1234" builds
         * SubmitOTPVerificationModel("9876543210", "1234").
         */
        private fun onVerifyClick(instance: OTPLoginActivity, view: View){
            val id = instance.binding.edMobileNumber.getText().toString()
            val agent_id = instance.binding.edAgentId.getText().toString()
            val otp = instance.binding.edOTP.getText().toString()
            // All three error states are cleared first, so errors left from send validation
            // disappear.
            instance.binding.tilMobileNumber.setErrorEnabled(false)
            instance.binding.tilOTP.setErrorEnabled(false)
            instance.binding.tilAgentId.setErrorEnabled(false)
            if (id.isEmpty()) {
                instance.binding.tilMobileNumber.setError("Please Enter Mobile Number")
                instance.binding.edMobileNumber.requestFocus()
            } else if (id.length >= 10) {
                if (otp.isEmpty()) {
                    instance.binding.tilOTP.setError("Please Enter OTP")
                    instance.binding.edOTP.requestFocus()
                } else {
                    instance.verifyOtpRequest(SubmitOTPVerificationModel(id, otp))
                }
            } else {
                instance.binding.tilMobileNumber.setError("Mobile Number must be 10 digits")
                instance.binding.edMobileNumber.requestFocus()
            }
        }
    }

}
