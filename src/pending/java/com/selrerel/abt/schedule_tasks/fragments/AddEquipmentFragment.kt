package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import app.api.ApiService
import app.databinding.AddEquipmentBinding
import http.ApiCall
import http.ApiCallback
import http.ApiResponse
import util.AppUtils
import util.NetworkChecker
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceBaseResponse
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel
import com.selrerel.abt.schedule_tasks.model.AssetsByQRCodeModel
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel
import com.selrerel.abt.schedule_tasks.model.GetAssetDetailsByQRCodeBaseResponse
import com.selrerel.abt.schedule_tasks.model.GetAssetsModelsBasedOnBrandIdBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitAssetDetailsModel
import `in`.newtel.abt.onthego.R
import org.json.JSONObject

/**
 * Several server calls fill the three lists and the spinners on this screen. Each list is read by
 * position against its spinner, offset by the prompt entry at position 0.
 */
class AddEquipmentFragment : Fragment(), AdapterView.OnItemSelectedListener {

    private var assetModelsList: MutableList<CustomerAssetsSerialNumberModel> = mutableListOf()
    private var customersList: MutableList<AgentOutletsByOutletTypeWithDistanceModel> = mutableListOf()
    private var assetOwnersList: MutableList<AssetOwnerDetailsModel> = mutableListOf()
    private var mcId: Int = 0
    private var moduleId: Int = 0
    private var customerName: String = ""
    private lateinit var binding: AddEquipmentBinding

    private lateinit var mService: ApiService

    /**
     * A nested (not inner) class that reaches the fragment only through the reference passed in.
     * It is used as the callback for the customer list request.
     */
    class AgentOutletsCallback(
        private val fragment: AddEquipmentFragment
    ) : ApiCallback<AgentOutletsByOutletTypeWithDistanceBaseResponse?> {
        override fun onResponse(
            call: ApiCall<AgentOutletsByOutletTypeWithDistanceBaseResponse?>,
            response: ApiResponse<AgentOutletsByOutletTypeWithDistanceBaseResponse?>
        ) {
            // Each callback calls reloadData first, on success, on error and in onFailure alike,
            // before it looks at the response.
            fragment.reloadData()
            val body = response.body()
            if (body != null && body.status) {
                // The customer list is cleared only when the response has status true. A failed or
                // empty-bodied response leaves the previous customers in place.
                fragment.customersList.clear()
                if (!body.data.isEmpty()) {
                    fragment.customersList.addAll(body.data)
                }
                if (fragment.customersList.size > 0) {
                    // The array has one more slot than the list because index 0 holds the prompt.
                    // Spinner position p maps to list index p - 1. For example, 3 customers give 4
                    // entries, and position 2 is customersList[1].
                    val countries = arrayOfNulls<String>(fragment.customersList.size + 1)
                    countries[0] = "Select Customer"
                    for (model in fragment.customersList) {
                        countries[fragment.customersList.indexOf(model) + 1] =
                            model.outletName
                    }
                    val dataAdapter: ArrayAdapter<String?> = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        countries
                    )
                    fragment.binding.spinner3.setAdapter(dataAdapter)
                    fragment.binding.spinner3.setTitle("Select Customer")
                    // When a customer name is already known, the spinner is moved to the entry
                    // with that exact text.
                    if (fragment.customerName.isNotEmpty()) {
                        fragment.binding.spinner3.setSelection(
                            dataAdapter.getPosition(fragment.customerName),
                            true
                        )
                    }
                    fragment.binding.spinner3.setOnItemSelectedListener(fragment)
                } else {
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }

        override fun onFailure(
            call: ApiCall<AgentOutletsByOutletTypeWithDistanceBaseResponse?>,
            t: Throwable
        ) {
            fragment.reloadData()
        }
    }


    /**
     * Loads asset owners and then, in every onResponse path, goes on to load customers for mcId.
     * So the customer spinner is filled even when no owners come back. onFailure does not load
     * customers.
     */
    class AssetOwnerDetailsCallback(
        private val fragment: AddEquipmentFragment
    ) : ApiCallback<AssetOwnerDetailsBaseResponse?> {
        override fun onResponse(
            call: ApiCall<AssetOwnerDetailsBaseResponse?>,
            response: ApiResponse<AssetOwnerDetailsBaseResponse?>
        ) {
            fragment.reloadData()
            // The owner list is cleared before the status check. A failed response therefore
            // leaves it empty rather than stale.
            fragment.assetOwnersList.clear()
            val body = response.body()
            // Only 401, 403 and 500 show the server's text, taken from the "message" key of the
            // error body. Any parse or read failure is printed and then ignored, and the body
            // check below still runs.
            if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                try {
                    if (response.errorBody() != null) {
                        AppUtils.showBoldSnackbarShort(
                            fragment.binding.rootLayout,
                            JSONObject(
                                response.errorBody()!!
                                    .string()
                            ).getString("message")
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if ((body != null) && (body.status)) {
                if (body.data != null) {
                    fragment.assetOwnersList.addAll(body.data)
                }
                if (fragment.assetOwnersList.isNotEmpty()) {
                    // The owner row is shown only when at least one owner came back.
                    fragment.binding.row1.setVisibility(View.VISIBLE)
                    val countries =
                        arrayOfNulls<String>(fragment.assetOwnersList.size + 1)
                    countries[0] = "Select Asset Name"
                    for (model in fragment.assetOwnersList) {
                        countries[fragment.assetOwnersList.indexOf(model) + 1] =
                            model.assetName + " - " + model.serialNumber
                    }
                    val dataAdapter: ArrayAdapter<String?> = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        countries
                    )
                    fragment.binding.spinner7.setAdapter(dataAdapter)
                    fragment.binding.spinner7.setOnItemSelectedListener(fragment)
                    // Loaded here, after the owner spinner is set up, so both spinners are ready
                    // together.
                    fragment.loadCustomers(fragment.mcId)
                } else {
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                    fragment.loadCustomers(fragment.mcId)
                }
            } else {
                if (body != null) {
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        body.message
                    )
                }
                // Reached on non-success or a missing body. The server message is shown only when
                // a body exists, and customers are loaded either way.
                fragment.loadCustomers(fragment.mcId)
            }
        }

        override fun onFailure(call: ApiCall<AssetOwnerDetailsBaseResponse?>, t: Throwable) {
            fragment.reloadData()
        }
    }


    class BrandModelsCallback(private val fragment: AddEquipmentFragment): ApiCallback<GetAssetsModelsBasedOnBrandIdBaseResponse?> {
        override fun onResponse(
            call: ApiCall<GetAssetsModelsBasedOnBrandIdBaseResponse?>,
            response: ApiResponse<GetAssetsModelsBasedOnBrandIdBaseResponse?>
        ) {
            fragment.reloadData()
            val body = response.body()
            if (body != null && body.status) {
                // The model list is cleared only on success. The "Add New" entry is added again on
                // every successful load.
                fragment.assetModelsList.clear()
                if (!body.data.isEmpty()) {
                    fragment.assetModelsList.addAll(body.data)
                }
                // A synthetic model with id 0 and the name "Add New" is always appended last.
                // After a successful load the list therefore holds at least one entry, and the
                // final spinner position is "Add New".
                val model = CustomerAssetsSerialNumberModel()
                model.setId(0)
                model.setName("Add New")
                fragment.assetModelsList.add(model)
                if (fragment.assetModelsList.size > 0) {
                    val countries =
                        arrayOfNulls<String>(fragment.assetModelsList.size + 1)
                    countries[0] = "Select Model"
                    for (m in fragment.assetModelsList) {
                        countries[fragment.assetModelsList.indexOf(m) + 1] =
                            m.getName()
                    }
                    val dataAdapter: ArrayAdapter<String?> = ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        countries
                    )
                    fragment.binding.spinner4.setAdapter(dataAdapter)
                    fragment.binding.spinner4.setTitle("Select Model")
                    fragment.binding.spinner4.setOnItemSelectedListener(fragment)
                } else {
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }

        override fun onFailure(
            call: ApiCall<GetAssetsModelsBasedOnBrandIdBaseResponse?>,
            t: Throwable
        ) {
            fragment.reloadData()
        }
    }


    /**
     * submitData is the request that was sent. It is kept so the reply can be combined with the
     * fields the user entered.
     */
    class SubmitAssetCallback(
        private val fragment: AddEquipmentFragment, private val submitData: SubmitAssetDetailsModel
    ) : ApiCallback<DataIntegerBaseResponse?> {

        override fun onResponse(
            call: ApiCall<DataIntegerBaseResponse?>,
            response: ApiResponse<DataIntegerBaseResponse?>
        ) {
            fragment.reloadData()
            val body = response.body()

            if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                try {
                    // The error body is read once inside let, because string() consumes it.
                    response.errorBody()?.let {
                        val message = JSONObject(it.string()).getString("message")
                        AppUtils.showBoldSnackbarShort(
                            fragment.binding.rootLayout,
                            message
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (body != null && body.status) {

                val data = body.data
                // The result pairs the id returned in body.data with the submitted fields. It can
                // then be handed on without a further lookup.
                val result = GetAssetDetailsByQRCodeBaseResponse.Data(
                    data,
                    submitData.assetName,
                    submitData.customerId,
                    model = submitData.model,
                    modelNumber = submitData.modelNumber,
                    serialNumber = submitData.serialNumber,
                    address = submitData.address,
                    customerName = submitData.customerName
                )

                // When moduleId is 400, the add simply finishes. Any other module is offered a
                // follow-up job on the new equipment.
                if (fragment.moduleId == 400) {
                    fragment.onSubmitSuccess("Asset Added Successfully.")
                } else {
                    fragment.onQrCodeAssetLoaded(
                        "Asset Added Successfully. \n Do you want to do a job on this equipment?",
                        result,
                    )
                }
            }
        }

        override fun onFailure(call: ApiCall<DataIntegerBaseResponse?>, t: Throwable) {
            fragment.reloadData()
        }
    }


    class UpdateAssetCallback(private val fragment: AddEquipmentFragment) :
        ApiCallback<DataStringBaseResponse?> {
        override fun onResponse(
            call: ApiCall<DataStringBaseResponse?>,
            response: ApiResponse<DataStringBaseResponse?>
        ) {
            fragment.reloadData()
            val body = response.body()
            // Same error handling as the other callbacks: only 401, 403 and 500 show the server
            // message, and parse failures are swallowed.
            if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                try {
                    if (response.errorBody() != null) {
                        val message =
                            JSONObject(response.errorBody()!!.string()).getString("message")
                        AppUtils.showBoldSnackbarShort(
                            fragment.binding.rootLayout,
                            message
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Success is reported only when status is true. Any other outcome only reloads.
            if (body != null && body.status) {
                fragment.onSubmitSuccess("Asset Updated Successfully.")
            }
        }

        override fun onFailure(call: ApiCall<DataStringBaseResponse?>, t: Throwable) {
            fragment.reloadData()
        }
    }

    /**
     * Retries the QR code lookup once a connection is reported. The reply goes to
     * AddEquipmentQrCodeCallback.
     */
    class QrAssetRetryTask(
        private val qrCode: String?,
        private val uri: String?,
        private val fragment: AddEquipmentFragment) : NetworkChecker.NetworkCallback() {
        override fun onConnected() {
            val model = AssetsByQRCodeModel(qrCode, uri)
            // Reads mService from the fragment at the moment of connection, so the fragment must
            // have set it by then.
            val apiService: ApiService = fragment.mService
            apiService.getAssetsByQrCode(model).enqueue(AddEquipmentQrCodeCallback(fragment))
        }

        /**
         * Without a network, the no-network message is shown and reloadData is called, as in the
         * failure paths of the other callbacks.
         */
        override fun onDisconnected() {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noNetworkMessage)
            )
            fragment.reloadData()
        }
    }

}
