/*
 * Shows one warehouse stock item passed in through the fragment arguments, lets the user edit its
 * quantity, and submits that quantity as a stock transfer marked as accepted by the agent.
 * onCreateView reads the mc_Id and parentId preferences, and onViewCreated fills the fields from
 * the "inventoryData" parcelable, wires the submit button and starts observing the view model. A
 * submit first checks the network, then asks the view model to send the transfer. The observer
 * turns the Loading, Success and Error results into the progress bar, a snackbar, or a success
 * dialog that leads to the dashboard.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsModel
import com.selrerel.abt.retailer.model.SubmitStockTransferToAgentWareHouseModel
import com.selrerel.abt.schedule_tasks.viewModel.ViewAndReceiveStockFromWHDetailViewModel
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import ze.ViewStockDetailBinding

class ViewAndReceiveStockFromWHDetailFragment : BaseFragment() {

    /**
     * Both ids stay empty until onCreateView loads them from shared preferences, so they are set
     * before any submit click.
     */
    private var mcId = ""
    private var parentId = ""
    private lateinit var binding: ViewStockDetailBinding

    /**
     * Assigned only from the arguments in onViewCreated and read again when the submit model is
     * built, so the arguments must carry it.
     */
    private lateinit var inventoryDataModel: AgentWarehouseInventoryStockDetailsModel
    private val viewModel: ViewAndReceiveStockFromWHDetailViewModel by viewModels()


    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun observeResult() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops once the
        // view is destroyed.
        viewModel.result.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // A success with null data returns early, leaving the progress bar hidden and
                    // showing no message.
                    val message = it.data ?: return@observe
                    // A false status is treated like empty data and gets the generic no-data
                    // snackbar.
                    if (message.status) {
                        val reasons = "Warehouse is updated successfully"
                        showMessageDialog(reasons)
                    } else {
                        AppUtils.showSnackbar(binding.constraintLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    val msg = it.message
                    if (msg != null) {
                        // The error body is a JSON object carrying a "message" field
                        val jsonObject = JSONObject(msg)
                        AppUtils.showSnackbar(binding.constraintLayout, jsonObject.getString("message"))
                    } else {
                        AppUtils.showSnackbar(binding.constraintLayout, getString(R.string.noDataError))
                    }
                }
            }
        }
    }

    private fun submitTransfer(model: SubmitStockTransferToAgentWareHouseModel) {
        showProgress()
        // Progress is shown before the check; the unavailable branch hides it, while the available
        // branch leaves it visible until the observer receives a result.
        NetworkHelper.checkNetwork(
            activity, object : NetworkHelper.NetworkCallback {
                override fun onAvailable() {
                    viewModel.submitStockTransfer(model)
                }

                override fun onNetworkUnavailable() {
                    AppUtils.showSnackbar(binding.constraintLayout, getString(R.string.noNetworkMessage))
                    hideProgress()
                }
            }
        )
    }

    private fun showMessageDialog(reasons: String) {
        val builder = AlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        // The dialog cannot be cancelled, so OK is the only way out, and it navigates to the
        // dashboard.
        builder.setTitle(R.string.success_alert)
            .setMessage(reasons)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.alert_dialog_ok)) { _, _ ->
                findNavController().navigate(R.id.action_viewAndReceiveStockFromWHDetailFragment_to_dashboardFragment)
            }
        builder.show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewStockDetailBinding.inflate(inflater, container, false)
        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(requireActivity(), "parentId")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val titleName = it.getString("titleName")
            (requireActivity() as AppCompatActivity).supportActionBar?.title = titleName
            // The !! throws a NullPointerException if the arguments lack "inventoryData".
            inventoryDataModel = it.getParcelable("inventoryData")!!
            binding.tvProductName.text = inventoryDataModel.productName
            binding.tvCategory.text = inventoryDataModel.category
            binding.tvBrand.text = inventoryDataModel.brand
            // The quantity field starts at the current stock, and the user edits it.
            binding.etStock.text = inventoryDataModel.stock.toString()
        }

        binding.btnSubmit.setOnClickListener {
            val editQty = binding.etStock.text
            // For example, " 12 " parses to 12, while "" or "12.5" gives null, shows the snackbar
            // and sends nothing.
            val qty = editQty.toString().trim().toIntOrNull()
            if (qty == null) {
                AppUtils.showSnackbar(binding.constraintLayout, "Please enter a valid quantity")
                return@setOnClickListener
            }
            // The original stock and the entered quantity are both sent, with the stock id as a
            // string, agentAccept fixed at 1, and the stored parentId as adminId.
            submitTransfer(
                SubmitStockTransferToAgentWareHouseModel(
                    (inventoryDataModel.stockId).toString(),
                    mcId,
                    inventoryDataModel.stock,
                    qty,
                    storeId = inventoryDataModel.storeId,
                    agentAccept = 1,
                    adminId = parentId

                )
            )
        }
        observeResult()
    }

}
