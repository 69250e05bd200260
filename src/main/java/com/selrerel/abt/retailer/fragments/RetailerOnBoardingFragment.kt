/*
 * Screen for changing an outlet's client type. The user picks a route, a current outlet type, an
 * outlet of that type on that route and a new outlet type, then submits with the text of nameInput
 * as the reason. On view creation it reads agentId through AppUtils and starts the route and
 * outlet type requests. Their callbacks fill the shared lists and spinners through the internal
 * accessors and set this fragment as the selection listener. Picking a current outlet type starts
 * an outlet request with the route id stored so far; the other picks only store values. A
 * successful update shows a dialog whose button navigates to the dashboard.
 */
package com.selrerel.abt.retailer.fragments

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
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.databinding.RetailerOnboardingBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.RoutesModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.retailer.model.SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel
import com.selrerel.abt.retailer.model.UpdateClientStatusAndClientTypeModel
import com.selrerel.abt.retailer.model.UserOutletTypeInfoModel
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel
import `in`.newtel.abt.onthego.R

class RetailerOnBoardingFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    private lateinit var binding: RetailerOnboardingBinding
    private lateinit var mService: ApiService
    val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    /**
     * Set in onViewCreated before any request, then passed to the route and outlet type loads and
     * into each outlet request model.
     */
    private var agentId: String? = ""
    /**
     * The three lists are cleared and refilled by the callbacks; list index i is shown at spinner
     * position i + 1.
     */
    private val outletTypesList: MutableList<UserOutletTypeInfoModel> = arrayListOf()
    private val mappedOutletsList: MutableList<AddScheduleTaskFormMappedOutletsModel> = arrayListOf()
    private val routesList: MutableList<RoutesModel> = arrayListOf()

    /**
     * Set from the new outlet type pick and sent in the update request; stays 0 until a new type
     * is picked.
     */
    private var selectedOutletTypeId = 0
    private var selectedOutletType = 0
    /**
     * Used as routeId of the outlet request; stays 0 until a route is picked.
     */
    private var selectedRouteId = 0

    /**
     * Set from the outlet pick and sent as the outlet to update.
     */
    private var selectedOutletId = ""
    private var selectedOutletName: String? = null
    private var selectedOutletTypeName = ""


    companion object {
        /**
         * Log tag shared by the callback classes.
         */
        val TAG: String = RetailerOnBoardingFragment::class.java.simpleName
    }

    // Access for the response callbacks
    internal fun getBinding(): RetailerOnboardingBinding = binding

    internal fun getOutletTypes(): MutableList<UserOutletTypeInfoModel> = outletTypesList

    internal fun getMappedOutlets(): MutableList<AddScheduleTaskFormMappedOutletsModel> = mappedOutletsList

    internal fun getRoutes(): MutableList<RoutesModel> = routesList

    /**
     * Lets the callback classes hide the progress indicator shown by the load and update methods.
     */
    internal fun stopProgress() {
        hideProgress()
    }



    /**
     * Shows progress and checks connectivity first; when offline it shows a snackbar and hides
     * progress itself, otherwise OutletTypesCallback hides it when the call ends.
     */
    private fun loadOutletTypes(agentId: String?) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getUserOutletTypesInfo(agentId)
                    .enqueue(OutletTypesCallback(this@RetailerOnBoardingFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }
    /**
     * Same progress and connectivity pattern, with OutletsCallback filling spinnerThree.
     */
    private fun loadOutlets(model: SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.fetchAgentOutletsByStoreType(model)
                    .enqueue(OutletsCallback(this@RetailerOnBoardingFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * Same pattern, with RoutesCallback filling spinnerFour.
     */
    private fun loadRoutes(agentId: String?) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getRoutes(agentId).enqueue(RoutesCallback(this@RetailerOnBoardingFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * Full-screen success dialog shown by ClientStatusCallback; setCancelable(false) runs after
     * the outside-touch setting, so the back key does not close it.
     */
    internal fun displaySuccessDialog(success: String) {
        val dialog = Dialog(activity!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // Copies the current attributes, including the animation set above, and only applies them
        // just before show to make the window fill the screen.
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val successMessage = dialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        successMessage.text = success

        // The button dismisses the dialog and then leaves this screen for the dashboard.
        dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!.setOnClickListener { view ->
            dialog.dismiss()
            findNavController().navigate(R.id.action_retailerOnBoardingFragment_to_dashboardFragment)
        }
        dialog.window!!.attributes = wmlp
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding and mService must be ready here, since onViewCreated starts requests and the
        // callbacks read getBinding().
        binding = RetailerOnboardingBinding.inflate(inflater, container, false)
        mService = ApiClientFactory.GetBaseUrl(activity, ApiService::class.java)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onClick(view: View?) {
        // Checks run in order route, outlet type, outlet, new outlet type, and the first spinner
        // still at its prompt row shows its message; for example, with a route chosen but outlet
        // type at 0, "Please Select Outlet Type" appears. Only when all four are past row 0 is the
        // update sent, with 0 and "" in the first two fields.
        when (view?.id) {
            R.id.buttonSubmit -> {
                // The !! throws if the input has no text object.
                val reason = binding.nameInput.text!!.toString()
                if (binding.spinnerFour.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Route")
                } else if (binding.spinnerTwo.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Outlet Type")
                } else if (binding.spinnerThree.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Outlet")
                } else if (binding.spinnerOne.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select New Outlet Type")
                } else {
                    updateClientStatus(
                        UpdateClientStatusAndClientTypeModel(
                            0,
                            "",
                            selectedOutletId,
                            selectedOutletType,
                            reason,
                            selectedOutletTypeId
                        )
                    )
                }
            }
        }
    }

    /**
     * Same progress and connectivity pattern, with ClientStatusCallback handling the reply.
     */
    private fun updateClientStatus(model: UpdateClientStatusAndClientTypeModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.updateOutletClientStatusAndType(model)
                    .enqueue(ClientStatusCallback(this@RetailerOnBoardingFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * Dispatches on the spinner's view id. Position 0 is the prompt row and is ignored, so earlier
     * stored values stay. Otherwise the model is at list index position - 1; for example, position
     * 2 picks the second element.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerRoutes -> {
                if (position > 0) {
                    val routeName = routesList[position - 1].routeName
                    selectedRouteId = routesList[position - 1].routeId
                    Log.d(TAG, "onItemSelected: $routeName   id $selectedRouteId")
                }
            }
            R.id.spinnerOutletType -> {
                if (position > 0) {
                    // Single outlet type and ID for selected ID
                    val outletTypeName = outletTypesList[position - 1].typeName
                    val outletTypeId: Int? = outletTypesList[position - 1].outletTypeId
                    val type: Int? = outletTypesList[position - 1].type

                    // The chosen type's outletTypeId goes in the type field, and routeId is
                    // whatever route was stored last, 0 if none has been picked.
                    val model = SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel()
                    model.agentId = agentId
                    model.type = outletTypeId
                    model.routeId = selectedRouteId
                    loadOutlets(model)
                    Log.d(
                        TAG,
                        "onItemSelected: $outletTypeName   id $outletTypeId"
                    )
                }
            }
            // Stores the id that onClick sends as the outlet to update.
            R.id.spinnerOutlets -> {
                if (position > 0) {
                    selectedOutletId = mappedOutletsList[position - 1].outletId
                    selectedOutletName = mappedOutletsList[position - 1].outletName
                }
            }
            // Stores the type id and type that onClick sends as the new outlet type.
            R.id.spinnerNewOutletTypes -> {
                if (position > 0) {
                    // Single outlet type and ID for selected ID
                    selectedOutletTypeName = outletTypesList[position - 1].typeName
                    selectedOutletTypeId = outletTypesList[position - 1].outletTypeId
                    selectedOutletType = outletTypesList[position - 1].type
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            // An optional "titleName" argument becomes the action bar title; the !! throws if the
            // activity has no support action bar.
            val mName = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = mName
        }
        agentId =
            AppUtils.getHtcmcString(
                activity,
                "mc_Id"
            )
        binding.submitButton.setOnClickListener(this)
        // Routes and outlet types both load as soon as the view exists, before the user picks
        // anything.
        loadRoutes(agentId)
        loadOutletTypes(agentId)
    }
}
