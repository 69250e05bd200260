/*
 * Shows a scanner ledger screen for the agent whose id, name and parent id are read from shared
 * preferences. The fragment attaches observers to four view model streams, then requests the
 * agent's taken-products ledger. A non-empty ledger reveals the return button; an empty one
 * triggers a scanner product fetch that fills a spinner and reveals the take button. Each request
 * first checks the network, shows the progress bar, and relies on the matching observer's Error or
 * Success branch to hide it again. The take and return actions end in a non-cancelable success
 * dialog whose OK button pops this screen off the navigation back stack.
 */
package com.selrerel.abt.schedule_tasks.fragments

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.schedule_tasks.model.AgentIdModel
import com.selrerel.abt.schedule_tasks.model.GalaxyAgentTakenProductsLedgerModel
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import com.selrerel.abt.schedule_tasks.viewModel.ScannerLogViewModel
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentScannerLogBinding
import jl.AppLogger
import `in`.newtel.abt.onthego.R
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScannerLogFragment : Fragment(), android.view.View.OnClickListener {
    private lateinit var binding: FragmentScannerLogBinding
    private val viewModelDelegate: ScannerLogViewModel by viewModels()
    /**
     * Agent fields stay empty strings until onViewCreated reads them from preferences; mcId keys
     * the ledger and scanner requests and goes into both outgoing models.
     */
    private var mcId: String = ""
    private var mcName: String = ""
    private var parentId: String = ""
    /**
     * The selected product's fields start as 0 and empty and are set by the spinner listener; they
     * are sent unchanged when the take button is pressed.
     */
    private var productId: Int? = 0
    private var productName: String? = ""
    private var barCode: String? = ""
    /**
     * Filled only by the ledger observer; the return button reads its first entry.
     */
    private val takenProducts = mutableListOf<GalaxyAgentTakenProductsLedgerModel>()
    /**
     * Filled only by the product details observer; its emptiness gates the take button.
     */
    private val scannerProducts = mutableListOf<ProductDetailsSurveyModel>()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentScannerLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        // Without arguments the action bar title is left unchanged.
        val bundle = arguments
        bundle?.let {
            val titleName = it.getString("titleName")
            val appCompatActivity = activity as AppCompatActivity
            val actionBar = appCompatActivity.supportActionBar
            actionBar?.setTitle(titleName)
        }
        // The observers are attached before the ledger load starts.
        observeViewModel()
        lifecycleScope.launch {
            loadScannerLogs(mcId)
        }
        binding.btnTakeScanner.setOnClickListener(this)
        binding.btnReturnScanner.setOnClickListener(this)
    }

    /**
     * Called only from the ledger observer when the ledger is empty; its result arrives through
     * the productDetails observer, which hides the loader again.
     */
    private fun fetchUserScanners(model: UserIdModel) {
        showLoader()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                obtainViewModel().loadProductDetails(model)
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * The loader shown here is hidden either by the disconnect branch or by the
     * takenProductsLedger observer once a result arrives.
     */
    private fun loadScannerLogs(mcId: String) {
        showLoader()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                obtainViewModel().loadTakenProductsLedger(mcId)
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    private fun obtainViewModel(): ScannerLogViewModel = viewModelDelegate
    private fun hideLoader() {
        binding.progressBar.visibility = android.view.View.GONE
    }

    private fun observeViewModel() {
        // Every observer follows the same pattern: Loading shows the progress bar, and Error and
        // Success both hide it before handling the data. A Success with null data returns early
        // without any message.
        obtainViewModel().takenProductsLedger.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Error -> {
                    hideLoader()
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                }
                is Resource.Success -> {
                    hideLoader()
                    val response = result.data ?: return@observe
                    // Any non-null status counts here, even false, whereas the scanCount and
                    // logCount observers below require status to be exactly true.
                    if (response.status != null) {
                        // This replaces the list, so each success delivered to this observer
                        // replaces the entries already held.
                        takenProducts.clear()
                        response.data?.let { takenProducts.addAll(it) }
                        if (takenProducts.size > 0) {
                            showTakenProducts(takenProducts)
                        } else {
                            // With no taken entries the agent can take a scanner, so the product
                            // list is requested and the spinner and take button are made visible.
                            // The return button stays in its layout state.
                            fetchUserScanners(UserIdModel(mcId))
                            binding.layoutScannerSpinner.visibility = View.VISIBLE
                            binding.btnTakeScanner.visibility = View.VISIBLE
                        }
                    } else {
                        AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                    }
                }
            }
        }
        obtainViewModel().productDetails.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Error -> {
                    hideLoader()
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                }
                is Resource.Success -> {
                    hideLoader()
                    val response = result.data ?: return@observe
                    if (response.status != null) {
                       // As with the ledger, this replaces the list the spinner is built from, so
                       // repeated successes do not grow it.
                       scannerProducts.clear()
                       response.data?.let { scannerProducts.addAll(it) }
                        if (scannerProducts.size > 0) {
                            AppLogger.debug("total size is ${scannerProducts.size}")
                            showScannerSpinner(scannerProducts)
                        } else {
                            // Clearing the adapter removes spinner entries left from an earlier
                            // non-empty result.
                            binding.spinnerScanner.adapter = null
                            AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    } else {
                        AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                    }
                }
            }
        }
        obtainViewModel().scanCount.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Error -> {
                    hideLoader()
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                }
                is Resource.Success -> {
                    hideLoader()
                    val response = result.data ?: return@observe
                    // A false or null status shows the server message in the snackbar and leaves
                    // the screen open.
                    if (response.status == true) {
                        showSuccessDialog("Scanner Log Updated successfully")
                    } else {
                        AppUtils.showSnackBar(binding.rootLayout, response.message)
                    }
                }
            }
        }
        obtainViewModel().logCount.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Error -> {
                    hideLoader()
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                }
                is Resource.Success -> {
                    hideLoader()
                    val response = result.data ?: return@observe
                    if (response.status == true) {
                        showSuccessDialog("Scanner Log Submitted successfully")
                    } else {
                        AppUtils.showSnackBar(binding.rootLayout, response.message)
                    }
                }
            }
        }
    }

    /**
     * The list argument is not read; a non-empty ledger only reveals the return button.
     */
    private fun showTakenProducts(list: List<GalaxyAgentTakenProductsLedgerModel>) {
        binding.btnReturnScanner.visibility = View.VISIBLE
    }

    private fun showScannerSpinner(productsList: List<ProductDetailsSurveyModel?>) {
        // Index 0 holds the placeholder entry, products start at index 1
        val years = arrayOfNulls<String>(productsList.size + 1)
        years[0] = "Select Scanner"
        for ((index, model) in productsList.withIndex()) {
            // The position in the list is used, so equal models each fill their own slot.
            val k = index + 1
            years[k] = model?.productName
        }
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, years)
        binding.spinnerScanner.adapter = adapter
        binding.spinnerScanner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                // The spinner position is shifted down by one to index productsList, so position 2
                // in the example selects B at index 1. Choosing the placeholder at position 0
                // leaves the previously stored product fields as they were.
                if (position > 0) {
                    val k = position - 1
                    productId = productsList[k]?.productId
                    productName = productsList[k]?.productName
                    barCode = productsList[k]?.barCode
                }
            }

            // Resets the product fields to their initial values when the spinner has no selection.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                productId = 0
                productName = ""
                barCode = ""
            }
        }
    }

    private fun showLoader() {
        binding.progressBar.visibility = android.view.View.VISIBLE
    }

    /**
     * The loader shown here is hidden by the disconnect branch or by the observer that receives
     * the submit result.
     */
    private fun submitScannerLog(model: GalaxyAgentTakenProductsLedgerModel) {
        showLoader()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                obtainViewModel().submitLedger(model)
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    private fun showSuccessDialog(msg: String) {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.success_alert)
        builder.setMessage(msg)
        // The dialog can't be dismissed by back or an outside tap, so closing it always goes
        // through onSuccessDialogOk.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_ok) { dialog: DialogInterface, i: Int -> onSuccessDialogOk(dialog, i) }
        builder.show()
    }

    private fun onSuccessDialogOk(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        // Leaves this screen after a completed take or return.
        findNavController().popBackStack()
    }

    /**
     * Mirrors the other request helpers: the loader is shown, and a missing connection shows a
     * snackbar and hides it again.
     */
    private fun returnScanner(model: AgentIdModel) {
        showLoader()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                obtainViewModel().fetchScanCount(model)
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnTakeScanner -> {
                // The selection check runs when scanner products were loaded. With an empty
                // list, no log is submitted.
                if (scannerProducts.isNotEmpty()) {
                    // Position 0 is the placeholder, so a real scanner must be chosen before
                    // anything is sent.
                    if (binding.spinnerScanner.selectedItemPosition == 0) {
                        AppUtils.showSnackBar(binding.rootLayout, "Please Select Scanner")
                        return
                    }
                } else {
                    AppUtils.showSnackBar(binding.rootLayout, getString(R.string.noDataError))
                    return
                }
                // Only the agent fields from preferences and the selected product's id, name and
                // bar code are filled; the remaining constructor positions are passed as null.
                submitScannerLog(
                    GalaxyAgentTakenProductsLedgerModel(
                        null,
                        mcId,
                        mcName,
                        null,
                        productId,
                        productName,
                        barCode,
                        null,
                        parentId,
                        null))
            }
            R.id.btnReturnScanner -> {
                // Builds the return request from the id of the first ledger entry together with
                // the agent id. This button is made visible only when the ledger observer found at
                // least one entry.
                returnScanner(AgentIdModel(takenProducts[0]?.id, mcId))
            }
        }
    }
}
