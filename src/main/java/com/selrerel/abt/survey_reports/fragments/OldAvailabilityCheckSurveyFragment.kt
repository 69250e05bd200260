/*
 * Shows a product availability survey for one store and submits the items the user picks as a
 * stock availability report. When the view is created, the fragment reads the store, report, task
 * and visit settings from its arguments, requests the agent's product list, and records the
 * device's last known network location. The adapter's selection callback keeps selectedItemIds up
 * to date. The save button turns that selection, the remarks and the stored location into a submit
 * model. A successful submit opens a dialog, and for outlet visits the dialog's OK button moves
 * the user on to the store dashboard.
 */
package com.selrerel.abt.survey_reports.fragments

import app.survey.ProductAvailabilityAdapter as AvailabilitySurveyAdapter
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiService
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.survey_reports.model.InStockProductModel
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyBaseResponse
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel
import com.selrerel.abt.survey_reports.model.SubmitSurveyStockAvailabilityReportModel
import databinding.FragmentAvailabilityCheckSurveyBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import `in`.newtel.abt.onthego.R
import androidx.navigation.NavController
import androidx.navigation.Navigation
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import org.json.JSONObject
import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper

class OldAvailabilityCheckSurveyFragment : BaseFragment(), View.OnClickListener {

    /**
     * Comes from the "staticReportId" argument and stays 0 when no arguments are given; onClick
     * compares it against 37.
     */
    private var reportId = 0
    private var taskId = 0
    /**
     * Latitude and longitude stay 0.0, and address stays null, unless a last known location is
     * found in onCreateView; whatever values they hold are what gets submitted.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var address: String? = null
    private var agentId: String? = null
    private var storeId: String? = null
    private var storeName: String? = null
    /**
     * Comes from "isTaskOrOutletVisit"; only the value 2 sets the visit flag and navigates after a
     * successful submit.
     */
    private var visitType = 0
    private lateinit var binding: FragmentAvailabilityCheckSurveyBinding
    private lateinit var mService: ApiService
    /**
     * Filled only from a successful product response and handed to the adapter, so it is cleared
     * and refilled on each load.
     */
    private val productList = mutableListOf<ProductDetailsSurveyModel>()
    private var isMultipleReports = 0
    private lateinit var navController: NavController

    private val inStockProducts = mutableListOf<InStockProductModel>()
    private lateinit var availabilitySurveyAdapter: AvailabilitySurveyAdapter

    /**
     * Holds the ids the adapter last reported as selected; it is replaced whole on each callback,
     * and the save button requires it to be non-empty.
     */
    private val selectedItemIds: MutableList<Int> = mutableListOf()

    companion object {
        private var TAG = AvailabilityCheckSurveyFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so layout params from the container are
        // not applied; the fragment returns the root itself.
        binding = DataBindingUtil.inflate(
          inflater,
          R.layout.fragment_availability_check_survey,
          null,
          false
        )
        val view: View = binding.root
        mService = ApiClientFactory.GetBaseUrl(
          requireContext(),
          ApiService::class.java
        )
        // The agent id is read from preferences under "mc_Id" and is used both for the product
        // request and for the submitted report.
        agentId = AppUtils.getPreferenceString(
          activity,
          "mc_Id"
        )
        binding.btnSaveAvailabilityCheck.setOnClickListener(this)

        // With no arguments, every field keeps its default (ids 0, strings null) and the action
        // bar title is left unchanged.
        arguments?.let {
            storeId = it.getString("storeId")
            storeName = it.getString("storeName")
            reportId = it.getInt("staticReportId")
            taskId = it.getInt("staticReportTaskId")
            isMultipleReports = it.getInt("isMultipleReports")
            visitType = it.getInt("isTaskOrOutletVisit")
            val titleName = it.getString("titleName")
            val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
            actionBar?.title = titleName
        }

        // Products are requested before the layout manager is set, but the adapter is attached
        // only inside the response callback.
        loadProducts(agentId)

        val layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        binding.rvProducts.layoutManager = layoutManager

        //Location
        val locationManager =
          requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getLastKnownLocation throws SecurityException without location permission; the exception
        // is only printed, so the report is still built with the default coordinates.
        try {
            val location: Location? =
              locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            // A null location, meaning no fix is cached, also leaves the coordinates at 0.0 and
            // the address null.
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                address = AppUtils.getAddressFromLocation(
                  activity,
                  latitude,
                  longitude
                )
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is found through the activity's nav host and kept for showAlertDialog,
        // which can only navigate after this step has run.
        navController =
          Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment)
        // The header, footer and empty-state views are hidden here, and no code in this fragment
        // shows them again.
        binding.layoutHeader.visibility = View.GONE
        binding.layoutFooter.visibility = View.GONE
        binding.tvEmptyState.visibility = View.GONE
    }

    /**
     * Shows the loader, checks connectivity, then fetches this agent's products; every outcome
     * (success, empty list, server failure, network failure, no network) hides the loader again.
     */
    private fun loadProducts(agentId: String?) {
        showLoader()
        NetworkHelper.checkNetwork(
          activity,
          object :
            NetworkHelper.NetworkCallback {
              override fun onNetworkAvailable() {
                  val call =
                    mService.getProductDetails(agentId)
                  call.enqueue(object : ApiCallback<ProductDetailsSurveyBaseResponse> {
                      override fun onResponse(
                        call: ApiCall<ProductDetailsSurveyBaseResponse>,
                        response: ApiResponse<ProductDetailsSurveyBaseResponse>
                      ) {
                          hideLoader()
                          // The list is cleared before the body is checked, so a null body or a
                          // false status leaves it empty without attaching a new adapter.
                          productList.clear()
                          val apiResponse: ProductDetailsSurveyBaseResponse? = response.body()
                          if (apiResponse != null) {
                              if (apiResponse.status) {
                                  productList.addAll(apiResponse.data)
                                  if (productList.isNotEmpty()) {
                                      // A new adapter is built on each successful load, and its
                                      // callback wires selection changes into selectedItemIds,
                                      // which is the only place that list gets filled.
                                      availabilitySurveyAdapter =
                                          AvailabilitySurveyAdapter(
                                              requireContext(),
                                              productList
                                          ) { list ->
                                              selectedItemIds.clear()
                                              selectedItemIds.addAll(list!!)
                                          }
                                      binding.rvProducts.adapter =
                                        availabilitySurveyAdapter
                                  } else {
                                      // An empty but successful response reuses the no-tasks
                                      // message rather than a product-specific one.
                                      AppUtils.showSnackBar(
                                        binding.rootLayout,
                                        getString(R.string.no_tasks_available_message)
                                      )
                                  }
                              } else {
                                  // When the server reports failure, its own message is shown; a
                                  // null body falls through and shows nothing.
                                  AppUtils.showSnackBar(
                                    binding.rootLayout,
                                    apiResponse.message
                                  )
                              }
                          }
                      }

                      override fun onFailure(
                        call: ApiCall<ProductDetailsSurveyBaseResponse>,
                        t: Throwable
                      ) {
                          // A transport failure only hides the loader, so no error message reaches
                          // the user.
                          hideLoader()
                      }
                  })
              }

              override fun onNetworkUnavailable() {
                  AppUtils.showSnackBar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                  )
                  hideLoader()
              }
          })
    }


    /**
     * Clicks are routed by view id, and only the save button is handled; the date and time are
     * taken at the moment of the click, not when the survey was opened.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSaveAvailabilityCheck -> {
                val reportDate = AppUtils.getCurrentDate()
                val checkInTime = AppUtils.getCurrentDateTime()
                val remarks = binding.etRemarks.text!!.toString()

                // For example, with no item selected the user gets a prompt and no request is
                // sent; with ids [4, 9] selected, a model carrying those two ids is built and
                // submitted.
                if (selectedItemIds.size > 0) {
                    val submitSurveyStockAvailabilityReportModel =
                      SubmitSurveyStockAvailabilityReportModel()
                    submitSurveyStockAvailabilityReportModel.agentId = agentId
                    submitSurveyStockAvailabilityReportModel.storeId = storeId
                    submitSurveyStockAvailabilityReportModel.storeName = storeName
                    submitSurveyStockAvailabilityReportModel.taskId = taskId
                    submitSurveyStockAvailabilityReportModel.latitude = latitude
                    // report 37 is submitted as a competitor products report
                    if (reportId == 37) {
                        submitSurveyStockAvailabilityReportModel.isCompetitorProductsReport =
                          1
                    }
                    submitSurveyStockAvailabilityReportModel.longitude = longitude
                    submitSurveyStockAvailabilityReportModel.address = address
                    // The version sent is a fixed literal, not a value read from the build.
                    submitSurveyStockAvailabilityReportModel.version =
                      "2.3.8"
                    submitSurveyStockAvailabilityReportModel.reportDate = reportDate
                    submitSurveyStockAvailabilityReportModel.checkInTimeVal =
                      checkInTime
                    submitSurveyStockAvailabilityReportModel.remarks = remarks
                    submitSurveyStockAvailabilityReportModel.stockAvailabilityCheckReport =
                      selectedItemIds
                    submitReport(
                      submitSurveyStockAvailabilityReportModel
                    )
                } else {
                    AppUtils.showSnackBar(
                      binding.rootLayout,
                      "Please add at least one item"
                    )
                }
            }
        }
    }

    /**
     * Shows the loader, checks connectivity and posts the model; both the success dialog and the
     * error snackbar depend on the response handling below.
     */
    private fun submitReport(model: SubmitSurveyStockAvailabilityReportModel) {
        showLoader()
        NetworkHelper.checkNetwork(
          activity,
          object : NetworkHelper.NetworkCallback {
              override fun onNetworkAvailable() {
                  val call = mService.saveStockAvailabilityReport(
                    model
                  )
                  call.enqueue(object : ApiCallback<DataIntegerBaseResponse> {
                      override fun onResponse(
                        call: ApiCall<DataIntegerBaseResponse>,
                        response: ApiResponse<DataIntegerBaseResponse>
                      ) {
                          hideLoader()
                          val apiResponse: DataIntegerBaseResponse? = response.body()
                          // The error body is parsed as JSON only for 401 and 500, and its
                          // "message" field is shown; a missing field or non-JSON body throws and
                          // is caught, so nothing is shown.
                          if (response.code() == 401 || response.code() == 500) {
                              try {
                                  if (response.errorBody() != null) {
                                      val message = JSONObject(response.errorBody()!!.string())
                                      AppUtils.showSnackBar(
                                        binding.rootLayout,
                                        message.getString("message")
                                      )
                                  }
                              } catch (e: Exception) {
                                  e.printStackTrace()
                              }
                          }
                          // The success dialog needs a parsed body with a true status; other error
                          // codes and a false status end silently, with the loader hidden.
                          if (apiResponse != null) {
                              if (apiResponse.status) {
                                  showAlertDialog(
                                    "Stock Availability Report Submitted Successfully"
                                  )
                              }
                          }
                      }

                      override fun onFailure(
                        call: ApiCall<DataIntegerBaseResponse>,
                        t: Throwable
                      ) {
                          // As with loading, a failed request only hides the loader.
                          hideLoader()
                      }
                  })
              }

              override fun onNetworkUnavailable() {
                  AppUtils.showSnackBar(
                    binding.rootLayout,
                    getString(
                      R.string.noNetworkMessage
                    )
                  )
                  hideLoader()
              }
          }
        )
    }

    /**
     * Builds a dialog from the custom success layout and puts the message into its tvMessage view.
     */
    private fun showAlertDialog(message: String) {
        val builder = AlertDialogBuilder(requireContext())
        val view =
          LayoutInflater.from(requireContext()).inflate(R.layout.custom_alert_success_dialog, null)
        builder.setView(view)
        // The dialog cannot be dismissed by back or an outside tap, so the OK handler below always
        // runs before the user leaves it.
        builder.setCancelable(false)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        tvMessage!!.text = message
        builder.setPositiveButton(
          R.string.alert_dialog_ok
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            // For outlet visits (visitType 2), the end-visit flag is stored before navigating to
            // the store dashboard; for any other visit type, the user stays on this screen after
            // the dialog closes.
            if (visitType == 2) {
                AppUtils.putRetailerOrderBoolean(
                  requireContext(),
                  "isEndVisitSubmit",
                  true
                )
                navController.navigate(R.id.action_oldAvailabilityCheckSurveyFragment_to_retailerOrderStoreDashboardFragment)
            }
        }
        builder.show()
    }
}
