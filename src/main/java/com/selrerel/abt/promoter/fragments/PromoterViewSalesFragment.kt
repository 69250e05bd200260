/*
 * Shows a promoter's sales report for a chosen date range, loaded from the API service and listed
 * in a RecyclerView. The report type and title come from the fragment arguments. For report type
 * 2, the fragment first loads a user list into a spinner, and the spinner callback records whether
 * "All Users" or one user was picked. The Get Sales button checks those choices and both dates,
 * builds a SubmitPromoterViewSalesModel and submits it. The fragment shows the returned rows
 * through SalesDataAdapter, and tapping a row shares that row's report image. Both network calls
 * go through the same connectivity check, and the loader is hidden on every callback.
 */
package com.selrerel.abt.promoter.fragments

import promoter.sales.SalesDataAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiService
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.promoter.model.PromoterViewSalesBaseResponse
import com.selrerel.abt.promoter.model.PromoterViewSalesDataModel
import com.selrerel.abt.promoter.model.SubmitPromoterViewSalesModel
import app.databinding.PromoterViewSalesBinding
import `in`.newtel.abt.onthego.R
import java.util.Objects
import jl.AppLogger
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils

/**
 * The fragment itself is registered as the click listener and the spinner listener, so onClick and
 * onItemSelected receive events from several views and branch on the view id.
 */
class PromoterViewSalesFragment : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {

    companion object {
        private val TAG = PromoterViewSalesFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }
    }

    private lateinit var binding: PromoterViewSalesBinding
    /**
     * Created in onCreateView; the network callbacks dereference it with !!, so they depend on
     * onCreateView having run first.
     */
    private var viewModel: ApiService? = null
    private var mcId: String? = null
    private lateinit var imageUri: Uri
    /**
     * Stays 0 until a user row is picked. It is 1 for "All Users" and 2 for a single user; while
     * it is 0, a type 2 request returns without being sent.
     */
    private var userSelectionType = 0
    /**
     * Read from the "type" argument. Only 1 and 2 lead to a request; any other value makes Get
     * Sales stop after the date checks.
     */
    private var reportType = 0
    private var userRoleId: Int = 0
    private var selectedUserId: String? = ""
    private var parentId: String? = ""
    private var flowFormat = 0
    private val requestCode = 111

    /**
     * Refilled on each report response and handed to the adapter, so a new response replaces the
     * rows on screen.
     */
    private val salesList: MutableList<PromoterViewSalesDataModel> = ArrayList()
    /**
     * Holds users in response order. onItemSelected maps spinner positions back into this list, so
     * it must match the spinner adapter built from it.
     */
    private val managersList: MutableList<ManagerAgentsModel> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromoterViewSalesBinding.inflate(inflater, container, false)
        viewModel = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        userRoleId = AppUtils.getSharedPrefIntData(activity, "roleId")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        flowFormat = AppUtils.getSharedPrefIntData(requireContext(), "promoterFlowFormat")

        // Arguments are optional; without them the title is left unchanged and reportType stays 0.
        val b = arguments
        if (b != null) {
            val title = b.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = title
            reportType = b.getInt("type")
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            // Each date input is handed to the helper with 120 as its range argument, and Get
            // Sales later reads the date text back from the same input.
            R.id.edFromDate -> DateTimePickers.showDatePickerPastDaysUntilNow(binding.firstInput, 120, requireContext())
            R.id.edToDate -> DateTimePickers.showDatePickerPastDaysUntilNow(binding.secondInput, 120, requireContext())
            R.id.btnGetSales -> {
                val startDate = Objects.requireNonNull(binding.firstInput.text).toString()
                val endDate = Objects.requireNonNull(binding.secondInput.text).toString()
                // Errors are cleared before validating, so a message from an earlier attempt does
                // not remain once its field is filled.
                binding.firstLayout.isErrorEnabled = false
                binding.secondLayout.isErrorEnabled = false
                if (reportType == 2) {
                    // Position 0 is the "Select User" placeholder, so it counts as no choice.
                    if (binding.categorySpinner.selectedItemPosition == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select User")
                        return
                    }
                }

                if (startDate.isEmpty()) {
                    binding.firstLayout.error = "Please Enter Form Date"
                    binding.firstInput.requestFocus()
                    return
                }

                if (endDate.isEmpty()) {
                    binding.secondLayout.error = "Please Enter To Date"
                    binding.secondInput.requestFocus()
                    return
                }

                val submitPromoterViewSalesModel: SubmitPromoterViewSalesModel
                // The fourth argument differs by case: type 1 sends the stored role id, "All
                // Users" sends "2", and a single user sends "0". For a single user, selectedUserId
                // replaces mcId in the second slot.
                if (reportType == 1) {
                    submitPromoterViewSalesModel = SubmitPromoterViewSalesModel(
                            parentId, mcId, startDate, userRoleId.toString(), endDate, mcId)
                } else if (reportType == 2) {
                    if (userSelectionType == 1) {
                        submitPromoterViewSalesModel = SubmitPromoterViewSalesModel(parentId, mcId,
                                startDate, "2", endDate, mcId)
                    } else if (userSelectionType == 2) {
                        submitPromoterViewSalesModel = SubmitPromoterViewSalesModel(parentId, selectedUserId,
                                startDate, "0", endDate, mcId)
                    } else {
                        return
                    }
                } else {
                    return
                }
                submitSalesReport(submitPromoterViewSalesModel)
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        // Position 0 is ignored, so moving back to the placeholder keeps the earlier
        // userSelectionType and selectedUserId.
        if (parent?.id == R.id.spnUsers && position > 0) {
            if (position == 1)
            //the "All Users" entry
                userSelectionType = 1
            else {
                //a single user; managersList entries start at position 2
                userSelectionType = 2
                // The two fixed rows shift every user by two, so spinner position 4 maps to
                // managersList[2].
                selectedUserId = managersList[position - 2].id
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstInput.setOnClickListener(this)
        binding.secondInput.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        if (reportType == 2) {
            binding.secondContainer.visibility = View.VISIBLE
            // Only type 2 needs the user list, which is fetched for mcId. The !! throws if the
            // preference lookup gave null.
            fetchSales(mcId!!)
        }
    }

    private fun fetchSales(userId: String) {
        // The loader is shown before the connectivity check, so onDisconnected, onFailure and
        // onResponse each hide it.
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.getManagerAgents(userId).enqueue(
                        object : ApiCallback<ManagerAgentsBaseResponse> {
                            override fun onFailure(call: ApiCall<ManagerAgentsBaseResponse>, t: Throwable) {
                                Log.e(PromoterViewSalesFragment.getTag(), "onFailure: " + t)
                                hideLoader()
                            }

                            override fun onResponse(call: ApiCall<ManagerAgentsBaseResponse>, response: ApiResponse<ManagerAgentsBaseResponse>) {
                                hideLoader()
                                // The response can arrive after the fragment is detached.
                                // requireActivity and getString below need an attached fragment,
                                // so a late response is dropped.
                                if (!isAdded) return
                                val apiResponse = response.body()
                                // Cleared before refilling so repeated loads do not pile up
                                // entries or shift the position mapping.
                                managersList.clear()
                                if (apiResponse != null && apiResponse.status) {
                                    managersList.addAll(apiResponse.data)
                                    if (managersList.size > 0) {
                                        Log.d(PromoterViewSalesFragment.getTag(), "onCreate: All Manager list " + managersList.size)
                                        // two fixed entries come before the users
                                        val managersName = arrayOfNulls<String>(managersList.size + 2)
                                        managersName[0] = "Select User"
                                        managersName[1] = "All Users"
                                        for (model in managersList) {
                                            // indexOf gives each model's list position, and the
                                            // offset of 2 places it after the two fixed rows.
                                            managersName[managersList.indexOf(model) + 2] = model.name
                                        }
                                        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, managersName)
                                        binding.categorySpinner.adapter = adapter
                                        // The listener is attached only after the new adapter is
                                        // in place, so selections are resolved against the list
                                        // just loaded.
                                        binding.categorySpinner.onItemSelectedListener = this@PromoterViewSalesFragment
                                        return
                                    }
                                }
                                // Reached when the body is null, the status is false, or the user
                                // list is empty.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError))
                            }
                        }
                )
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    private fun submitSalesReport(model: SubmitPromoterViewSalesModel) {
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.submitPromoterSalesReport(model).enqueue(
                        object : ApiCallback<PromoterViewSalesBaseResponse> {
                            override fun onFailure(call: ApiCall<PromoterViewSalesBaseResponse>, t: Throwable) {
                                Log.e(PromoterViewSalesFragment.getTag(), "onFailure: " + t)
                                hideLoader()
                            }

                            override fun onResponse(call: ApiCall<PromoterViewSalesBaseResponse>,
                                                    response: ApiResponse<PromoterViewSalesBaseResponse>) {
                                hideLoader()
                                if (!isAdded) return
                                // Emptied before the status check, so a failed or empty response
                                // leaves no old rows in this list.
                                salesList.clear()
                                val apiResponse = response.body()
                                if (apiResponse != null && apiResponse.status) {
                                    salesList.addAll(apiResponse.data)
                                    if (salesList.isNotEmpty()) {
                                        // flowFormat is passed through to the adapter. The lambda
                                        // runs with the clicked row's model.
                                        val adapter = SalesDataAdapter(salesList, flowFormat) { item ->
                                            AppLogger.log("item clicked " + item.reportImage)
                                            // Only rows with a non-empty reportImage can be
                                            // shared; other rows show a message instead.
                                            if (item.reportImage.isNotEmpty()) {
                                                imageUri = Uri.parse(item.reportImage)
                                                AppLogger.log("URi is " + imageUri)
                                                val intent = Intent()
                                                intent.action = Intent.ACTION_SEND
                                                intent.putExtra(Intent.EXTRA_TEXT, imageUri)
                                                // Grants read access to the URI so that the
                                                // receiving app can open the attached stream.
                                                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(item.reportImage))
                                                intent.type = "text/plain"
                                                // The second assignment replaces "text/plain", so
                                                // the intent goes out typed as an image.
                                                intent.type = "image/*"
                                                // Restricts the share to one named app package
                                                // instead of showing a chooser.
                                                intent.setPackage("com.whatsapp")
                                                startActivity(intent)
                                            } else {
                                                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Data is not available")
                                            }
                                        }
                                        binding.recyclerList.adapter = adapter
                                        return
                                    }
                                    // Only a successful response with no rows clears the list
                                    // view. When the body is null or the status is false, the
                                    // previous adapter stays and only the message is shown.
                                    binding.recyclerList.adapter = null
                                }
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError))
                            }
                        }
                )
            }

            // Without a connection no request is made; the user sees the network message and the
            // loader is removed.
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }
}
