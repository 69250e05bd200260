/*
 * Hosts the sign-in screen: it wires the form views, submits trimmed credentials with device
 * details to LoginViewModel, and reacts to the view model's state flow. A successful response is
 * copied field by field into stored preferences before the dashboard opens. An error reply is
 * parsed as JSON to show its message, and one mentioning IMEI triggers a read of the device IMEI
 * numbers. A spinner choice stores the server base URL under "ServerURL", and an auto-start prompt
 * runs on creation until the user has accepted it once.
 */
package com.selrerel.abt.login_new

import aj.AppConstants
import util.AppUtils
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import bh.Resource
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.BaseActivity
import com.selrerel.abt.DashBoardActivity
import com.selrerel.abt.GeoUtils
import com.selrerel.abt.LoginActivity
import com.selrerel.abt.beans.SignInBean
import com.selrerel.abt.beans.SignInDataModel
import com.selrerel.abt.register.RegisterActivity
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import org.json.JSONObject
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder

/**
 * Listens for its own view clicks and spinner selections, so init must pass this activity as the
 * listener for both.
 */
class LoginNewActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener {
    private var loginButton: FrameLayout? = null
    private var forgotPasswordView: TextView? = null
    private var registerView: TextView? = null
    private var userNameInput: EditText? = null
    private var passwordInput: EditText? = null
    private var userNameLayout: TextInputLayout? = null
    private var passwordLayout: TextInputLayout? = null
    /**
     * Read from main preferences under "fcmTokenID" in onCreate.
     */
    private var fcmToken: String? = null
    private var rootLayout: RelativeLayout? = null
    private lateinit var serverSpinner: Spinner
    private val TAG = LoginActivity::class.java.simpleName
    /**
     * Both start empty and change only in readImeiNumbers; attemptLogin sends imei2 with each
     * sign-in request.
     */
    private var imei1 = ""
    private var imei2 = ""
    /**
     * Labels shown in the server spinner; onItemSelected maps the chosen index to one of the URLs
     * below.
     */
    private val serverUrls = arrayOf("FieldApp.Ai", "FieldApp.in", "FieldApp.ng", "FieldApp SM")

    private val globalServerUrl = "https://api-one.example/fftapi/"
    private val indiaServerUrl = "https://api-two.example/fftapi/"
    private val nigeriaServerUrl = "https://api-three.example/fftapi/"
    private val legacyServerUrl = "https://203.0.113.10/salestracker/fftapi/"
    private val testServerUrl = "https://203.0.113.20/trackerpal/fftapi/"

    private val viewModel by viewModels<LoginViewModel>()

    // Vendor-specific auto-start settings screens
    private val autoStartIntents = arrayOf(
        Intent().setComponent(
            ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        ),
        Intent().setComponent(
            ComponentName(
                "com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity"
            )
        ),
        Intent().setComponent(
            ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.process.ProtectActivity"
            )
        ),
        Intent().setComponent(
            ComponentName(
                "com.asus.mobilemanager",
                "com.asus.mobilemanager.MainActivity"
            )
        )
    )

    /**
     * Builds one non-cancelable dialog for every intent whose activity resolves, so several
     * dialogs can appear at once on a device that matches more than one.
     */
    private fun showAutoStartDialogs() {
        for (intent in autoStartIntents) {
            if (packageManager.resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                ) != null
            ) {
                val dialog = com.google.android.material.dialog.MaterialAlertDialogBuilder(
                    this,
                    R.style.MaterialAlertDialog_rounded
                ).apply {
                    setCancelable(false)
                    setTitle(R.string.enable_autostart_title)
                    setMessage(R.string.enable_autostart_message)
                    // Allow is the only button, so the dialog closes only after it opens the
                    // settings screen and saves "autoStart" as true, which makes onCreate skip
                    // these prompts from then on.
                    setPositiveButton(R.string.allow_button) { dialog1, _ ->
                        startActivity(intent)
                        AppUtils.putMainBoolean(
                            this@LoginNewActivity,
                            "autoStart",
                            true
                        )
                        dialog1.dismiss()
                    }
                }.create()

                dialog.show()
            }
        }
    }

    private fun observeSignIn() {
        // asLiveData ties collection to this activity's lifecycle, so state changes are handled
        // only while it is at least started.
        viewModel.state.asLiveData().observe(this) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Error -> {
                    hideProgress()
                    // Expects errorMessage to be JSON text with a "message" field; org.json throws
                    // JSONException if it is not.
                    val errorObj = JSONObject(it.errorMessage)
                    AppUtils.showMessage(
                        rootLayout,
                        errorObj.getString("message")
                    )
                    // The server reported an IMEI problem; read the device IMEI numbers
                    if (it.errorMessage?.contains("IMEI") == true) {
                        // This only fills imei1 and imei2; the user must submit again for
                        // attemptLogin to send the new imei2.
                        readImeiNumbers()
                    }
                }
                is Resource.Success -> {
                    hideProgress()
                    val response = it.data!!
                    // A success without a data payload keeps the user here and shows the server's
                    // message.
                    if (response.data != null) {
                        saveUserData(response.data!!)
                    } else {
                        AppUtils.showMessage(rootLayout, response.message)
                    }
                }
            }
        }
    }

    /**
     * Every value is written before the dashboard starts, because the dashboard and later screens
     * read these keys from storage; finish() then removes this screen from the back stack.
     */
    private fun saveUserData(data: SignInDataModel) {
        AppUtils.putMainBoolean(
            this,
            "hasLoggedIn",
            true
        )
        AppUtils.saveString(this, "mc_Id", data.mcId)
        AppUtils.saveString(this, "mc_Name", data.mcName)
        AppUtils.saveString(this,
            "mobileNumber",
            data.mobileNumber
        )
        AppUtils.saveString(this, "location", data.location)
        AppUtils.saveString(this, "address", data.address)
        AppUtils.saveInt(this,
            AppConstants.statusOptions,
            data.googleDistanceType
        )
        // taskMustComplete is saved only when both the permissions object and that field are
        // present.
        if (data.permissions != null) {
            if (data.permissions!!.taskMustComplete != null) {
                AppUtils.saveInt(this,
                    AppConstants.roleId, data.permissions!!.taskMustComplete
                )
            }
        }
        // Saved only when the date is present; it is converted to Long and formatted by
        // GeoUtils.formatDate.
        data.dateOfBirth?.toLong()?.let {
            AppUtils.saveString(this, "dateOfBirth",
                GeoUtils.formatDate(
                    it
                )
            )
        }
        AppUtils.saveString(this, "emailId", data.emailId)
        AppUtils.saveString(this,
            "actualTarget",
            data.actualTarget.toString()
        )
        AppUtils.saveString(this,
            "achievedTarget",
            data.achievedTarget.toString()
        )
        AppUtils.saveString(this,
            "cityName",
            data.cityName
        )
        AppUtils.saveString(this,
            "regionId",
            data.regionId.toString()
        )
        AppUtils.saveString(this,
            "template",
            data.template.toString()
        )
        AppUtils.saveString(this,
            "imageURL",
            data.imageURL
        )
        AppUtils.saveString(this,
            "mcLastName",
            data.mcLastName
        )
        AppUtils.saveString(this,
            "companyName",
            data.companyName
        )
        AppUtils.saveString(this,
            "parentId",
            data.parentId
        )
        AppUtils.saveInt(this,
            "city_Id",
            data.cityId
        )
        AppUtils.saveInt(this,
            "countryId",
            data.countryId
        )
        AppUtils.saveInt(this,
            "stateId",
            data.stateId
        )
        AppUtils.saveString(this,
            "designation",
            data.designation
        )
        AppUtils.saveString(this,
            "asmId",
            data.asmId
        )
        AppUtils.saveString(this,
            "asmName",
            data.asmName
        )
        //set appName constants.
        AppUtils.saveString(this,
            "appName",
            data.appName
        )
        AppUtils.saveString(this,
            "employeeId",
            data.employeeId
        )
        AppUtils.saveInt(this,
            "subRoleId",
            data.subRoleId
        )
        AppUtils.saveInt(this,
            "roleId",
            data.roleId
        )
        AppUtils.saveInt(this,
            "subLevel",
            data.subLevel
        )

        AppUtils.saveString(this,
            "storeId",
            data.storeId
        )
        AppUtils.saveLastFourMonthsTargets(this, "dataObject", data.lastFourMonthsTarget)
        // These four permission flags are skipped when permissions is null, leaving any values
        // stored earlier in place.
        data.permissions?.let {
            AppUtils.saveInt(this,
                "updateClientStatus",
                it.updateClientStatus
            )
            AppUtils.saveInt(this,
                "expense3Ledger",
                it.expense3Ledger
            )
            AppUtils.saveInt(this,
                "promoterCustomerFields",
                it.promoterCustomerFields
            )
            AppUtils.saveInt(this,
                "promoterFlowFormat",
                it.promoterFlowFormat
            )
        }

        // Each blocked-module or custom-tab list is saved only when present, so a null list leaves
        // the old stored copy unchanged.
        if (data.userBlockedAppModules != null) {
            AppUtils.saveUserBlockedAppModules(this, "UserBlockedAppModule",
                data.userBlockedAppModules
            )
        }

        if (data.userBlockedAppSubModules != null) {
            AppUtils.saveUserBlockedAppSubModules(this, "UserBlockedAppSubModules",
                data.userBlockedAppSubModules
            )
        }

        /*For Customized App TABS And SUB TABS*/
        if(data.customizedAppTabs!=null) {
            AppUtils.saveCustomizedAppTabs(this, "CustomizedAppTabs",
                data.customizedAppTabs
            )
        }
        if(data.customizedAppSubTabs!=null) {
            AppUtils.saveCustomizedAppSubTabs(this, "CustomizedAppSubTabs",
                data.customizedAppSubTabs)
        }

        startActivity(Intent(this, DashBoardActivity::class.java))
        finish()
    }

    /**
     * Checks the network first; offline, it shows a settings dialog and validates nothing.
     */
    private fun attemptLogin() {
        if (AppUtils.isNetworkAvailable(this)) {
            // Clears errors left by an earlier attempt, so at most one field shows an error after
            // this run.
            userNameLayout!!.isErrorEnabled = false
            passwordLayout!!.isErrorEnabled = false

            var focusView: View? = null
            // The trim drops every character up to and including a space, so "  abc\t" becomes
            // "abc" and an input of only spaces counts as empty.
            if (userNameInput!!.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (passwordInput!!.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    viewModel.signIn(
                        SignInBean(
                            userNameInput!!.text.toString().trim { it <= ' ' },
                            passwordInput!!.text.toString().trim { it <= ' ' },
                            GeoUtils.getDeviceId(this),
                            imei2,
                            "2.3.8",
                            "${Build.MODEL} ${Build.VERSION.SDK_INT}"
                        )
                    )
                    // Returning here skips the focus request, which only the two error branches
                    // need.
                    return
                } else {
                    passwordLayout!!.error = "Please enter Password"
                    focusView = passwordInput
                }
            } else {
                userNameLayout!!.error = "Please enter User ID"
                focusView = userNameInput
            }
            // Reached only through an error branch, and each of them sets focusView, so it is not
            // null here.
            focusView!!.requestFocus()
        } else {
            AppUtils.showSettingsAlertDialog(
                this,
                resources.getString(R.string.no_internet_msg_main),
                resources.getString(R.string.no_internet_title),
                1
            ).show()
        }
    }

    /**
     * Counts other than one or two leave both fields unchanged; a single IMEI sets only imei1.
     */
    fun readImeiNumbers() {
        val imeiList = GeoUtils.getIMEINumbers(this)
        if (imeiList.size > 0) {
            if (imeiList.size == 1) {
                this.imei1 = imeiList[0]
            } else if (imeiList.size == 2) {
                this.imei1 = imeiList[0]
                this.imei2 = imeiList[1]
            }
        }
    }

    private fun init() {
        loginButton = findViewById(R.id.btnLogin)
        loginButton?.setOnClickListener(this)

        // Setting the adapter and listener makes the Spinner report its first selection, index 0,
        // after layout, so a server URL is saved even if the user never touches it.
        serverSpinner = findViewById<Spinner>(R.id.spnURL)!!
        val adapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            serverUrls
        )
        serverSpinner.adapter = adapter
        serverSpinner.onItemSelectedListener = this
        rootLayout = findViewById(R.id.relativeViewLogin)
        userNameInput = findViewById(R.id.edUserName)
        passwordInput = findViewById(R.id.edPassword)
        forgotPasswordView = findViewById(R.id.tvForgotPassword)
        registerView = findViewById(R.id.tvRegister)
        userNameLayout = findViewById(R.id.textInputUserName)
        passwordLayout = findViewById(R.id.textInputPassword)

        forgotPasswordView?.setOnClickListener(this)
        registerView?.setOnClickListener(this)
        AppLogger.debug("init spinner onClick")

        // Pressing Done on the keyboard in the password field hides the keyboard and submits;
        // returning true consumes that action, and any other action is left to the default
        // handling.
        passwordInput?.setOnEditorActionListener(
            OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(passwordInput?.windowToken, 0)
                    attemptLogin()
                    return@OnEditorActionListener true
                }
                false
            }
        )
    }

    /**
     * Clicks from views whose id matches neither case do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnLogin -> attemptLogin()
            R.id.tvRegister -> startActivity(Intent(this, RegisterActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init() looks up views by id.
        setContentView(R.layout.login)

        fcmToken = AppUtils.getMainString(
            applicationContext,
            "fcmTokenID"
        )

        val autoStart = AppUtils.getMainBoolean(this, "autoStart")
        AppLogger.debug("onCreate ")

        // The prompts keep appearing on every creation until Allow has been pressed once.
        if (!autoStart) {
            showAutoStartDialogs()
        }
        // Set up the login form.
        init()
        // Observing after init() means rootLayout is already set when the first state arrives.
        observeSignIn()
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        when (parent.id) {
            R.id.spnURL -> {
                AppLogger.debug("onItemSelected")
                // The index picks the base URL: index 3 ("FieldApp SM") saves testServerUrl, and
                // an index without a case saves nothing, leaving the stored URL as it was.
                val server = when (position) {
                    0 -> globalServerUrl
                    1 -> indiaServerUrl
                    2 -> nigeriaServerUrl
                    3 -> testServerUrl
                    4 -> legacyServerUrl
                    else -> null
                }
                server?.let {
                    AppUtils.saveString(
                        this@LoginNewActivity,
                        "ServerURL",
                        it
                    )
                }
                AppLogger.debug("get URL " + AppUtils.getMainString(this, "ServerURL"))
            }
        }
    }

    override fun onNothingSelected(view: AdapterView<*>?) {}
}
