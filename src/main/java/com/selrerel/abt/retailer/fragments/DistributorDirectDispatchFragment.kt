/*
 * Builds and submits a direct-dispatch purchase order from a product list. When the view is
 * created, it reads the party IDs and outstanding amount from the fragment arguments and asks the
 * view model for products filtered by distributor, retailer and agent. The products are shown
 * through a ProductsAdapter, whose callback keeps the currently selected order lines. A camera
 * round trip produces an outlet photo that is compressed and uploaded, and the returned URL goes
 * into the order. Every request first passes a network check and shows a loading indicator, and
 * the three state flows observed in observeViewModel hide it and react to the result.
 */
package com.selrerel.abt.retailer.fragments

import adapters.ProductsAdapter
import base.BaseFragment2
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel
import com.selrerel.abt.retailer.model.RetailerProductsListModel
import com.selrerel.abt.retailer.model.SubmitPurchaseOrderByProductsModel
import com.selrerel.abt.retailer.viewmodel.DistributorDirectDispatchViewModel
import databinding.DistributorDirectDispatchBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import `in`.newtel.abt.onthego.R
import java.io.File
import jl.AppLogger
import bh.Resource
import util.AppUtils
import aj.NetworkHelper
import utils.ViewUtils

class DistributorDirectDispatchFragment : BaseFragment2(), View.OnClickListener {
    private val viewModel: DistributorDirectDispatchViewModel by viewModels()
    /**
     * Filled from the fragment arguments in onViewCreated. paidFrom is used as the retailer id and
     * paidTo as the distributor id of the product filter, and all four go unchanged into the
     * submitted order. They stay null when the fragment has no arguments.
     */
    private var paidFrom: String? = null
    private var paidFromName: String? = null
    private var paidTo: String? = null
    private var paidToName: String? = null
    /**
     * Read from the "OutStandingAmt" argument and sent as its string form, so 1250.5 becomes
     * "1250.5". It stays 0.0 when there are no arguments.
     */
    private var outStandingAmt = 0.0
    /**
     * Set from the last known network-provider position in onCreateView. It stays 0.0 when no fix
     * exists or the permission is refused, and it is used only for the photo's location text.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Read from shared preferences under "mc_Id". It serves as the agent id in the product filter,
     * as an argument to the image upload and as a field of the order.
     */
    private var mcId: String = ""
    private var mcName: String = ""
    /**
     * Empty until a photo upload succeeds, so an order submitted before that carries an empty
     * string.
     */
    private var imageUrl: String = ""
    /**
     * Backing list handed to ProductsAdapter. It is cleared and refilled on every successful
     * products response.
     */
    private val productsList: MutableList<RetailerProductsListModel> = mutableListOf()
    private lateinit var binding: DistributorDirectDispatchBinding
    /**
     * Assigned in onCreateView, because registerForActivityResult must be called before the
     * fragment is started.
     */
    private lateinit var imageCaptureLauncher: ActivityResultLauncher<Intent>

    /**
     * Replaced wholesale by the adapter callback. Submission is refused while this list is empty.
     */
    private var purchaseOrderDetails: MutableList<SubmitPurchaseOrderByProductsModel.PurchaseOrderDetail> =
        mutableListOf()

    /**
     * Shows the loading indicator, then requests products only if the network check reports a
     * connection. The result arrives through productsState rather than as a return value.
     */
    private fun fetchProductsByFilter(fetchDataModelClass: SubmitQuotationProductMultiFilterModel) {
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.submitQuotationProducts(fetchDataModelClass)
            }

            // No request is made on this path, so no state will arrive to hide the indicator; it
            // is hidden here instead.
            override fun onNetworkUnavailable() {
                ViewUtils.showSnackbar(binding.clRootLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }


    private fun observeViewModel() {
        // Handles the photo upload result. On success the URL is taken from the nested data field,
        // and a missing value resets imageUrl to empty rather than keeping an earlier upload.
        viewModel.saveImageState.asLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> showLoading()
                is Resource.Error -> {
                    hideLoading()
                    ViewUtils.showSnackbar(binding.clRootLayout, response.message)
                }
                is Resource.Success -> {
                    hideLoading()
                    AppLogger.d("URL:${response.data}")
                    imageUrl = response.data?.data ?: ""
                    // Shows the uploaded image from its URL, confirming what will be attached to
                    // the order.
                    Glide.with(requireActivity()).load(imageUrl).into(binding.ivOutletPhotoPreview)
                }
            }
        }
        // Handles the product list result. Errors only hide the indicator and show no message.
        viewModel.productsState.asLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> showLoading()
                is Resource.Error -> hideLoading()
                is Resource.Success -> {
                    hideLoading()
                    // Cleared before the status check, so a response with status false also
                    // empties the backing list.
                    productsList.clear()
                    response.data?.let { data ->
                        if (data.status) {
                            if (data.data.isNotEmpty()) {
                                productsList.addAll(data.data)
                                // Each response gets a newly built adapter over the refilled list
                                // instead of a change notification on the old one.
                                binding.rvProducts.adapter = null
                                if (productsList.size > 0) {
                                    AppLogger.i("products list size is ${productsList.size}")
                                    val productAdapter = ProductsAdapter(
                                        requireContext(),
                                        productsList
                                    ){
                                        // The adapter hands back the full selection each time, and
                                        // it replaces the previous list.
                                        purchaseOrderDetails = it
                                    }
                                    binding.rvProducts.adapter = productAdapter

                                }
                            } else ViewUtils.showSnackbar(binding.clRootLayout, getString(R.string.noDataError))

                        }
                    }
                }
            }
        }
        // Handles the purchase-order submission result. Only a non-null response with a true
        // status counts as success.
        viewModel.dataIntegerState.asLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> showLoading()
                is Resource.Error -> hideLoading()
                is Resource.Success -> {
                    hideLoading()
                    val data = response.data
                    if (data != null && data.status) {
                        showSuccessDialog("Purchase order submitted successfully")
                    } else ViewUtils.showSnackbar(binding.clRootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    /**
     * Acts only on RESULT_OK with an "imageFileName" extra. Any exception from compressing or
     * uploading is printed and dropped, so no upload happens and imageUrl keeps its previous
     * value.
     */
    private fun onImagePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val filePath = data.getStringExtra("imageFileName")
                if (filePath != null) {
                    try {
                        // Compress the photo, stamped with the current location, before uploading
                        val imageFile =
                            ViewUtils.compressImage(filePath, ViewUtils.buildLocationText(context, latitude, longitude))
                        uploadOutletPhoto(imageFile)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun uploadOutletPhoto(imageFile: File) {
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                // The result comes back through saveImageState, which stores the URL and hides the
                // indicator.
                viewModel.uploadImage(imageFile, mcId, "", "1")
            }

            override fun onNetworkUnavailable() {
                ViewUtils.showSnackbar(binding.clRootLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }

    private fun submitPurchaseOrder(submitPurchaseOrderByProductsModel: SubmitPurchaseOrderByProductsModel) {
        showLoading()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                // The outcome is delivered through dataIntegerState, which opens the success
                // dialog.
                viewModel.submitPurchaseOrder(submitPurchaseOrderByProductsModel)
            }

            override fun onNetworkUnavailable() {
                ViewUtils.showSnackbar(binding.clRootLayout, getString(R.string.noNetworkMessage))
                hideLoading()
            }
        })
    }
    /**
     * The dialog cannot be cancelled, so pressing OK is the only way out, and that leads to the
     * dashboard.
     */
    private fun showSuccessDialog(message: String) {
        val alertDialog = AlertDialogBuilder(
            requireActivity(), R.style.MaterialAlertDialog_rounded
        )
        alertDialog.setTitle(R.string.success_alert)

        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(R.string.alert_dialog_ok) { dialog, whichButton ->
            onSuccessDialogOk(dialog, whichButton)
        }

        alertDialog.show()
    }

    private fun onSuccessDialogOk(
        dialog: DialogInterface?,
        whichButton: Int
    ) {
        // Both parameters are ignored; any OK press triggers the same navigation.
        findNavController().navigate(R.id.action_distributorDirectDispatchFragment_to_dashboardFragment)
    }

    /**
     * Dispatches on the clicked view's id. A null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == R.id.edDeliveryDate -> {
                ViewUtils.openDatePicker(binding.edDeliveryDate, activity)
            }

            id == R.id.imageOutletPhoto -> {
                // The camera activity returns its result to imageCaptureLauncher, which passes it
                // to onImagePicked.
                val intent = Intent(activity, CameraXActivity::class.java)
                val cameraParams = Bundle()
                cameraParams.putInt("DefaultCameraFacing", 1)
                intent.putExtra("CameraParams", cameraParams)
                imageCaptureLauncher.launch(intent)
            }
            id == R.id.btnOutForDeliveryOrders -> {
                val deliveryDate: String = binding.edDeliveryDate.text.toString()
                val contactPersonName: String = binding.edContactPersonName.text.toString()

                // Clears any error state on both input layouts before the order is built.
                binding.tilDeliveryDate.isErrorEnabled = false
                binding.tilContactPersonName.isErrorEnabled = false

                // The only check made before sending. The delivery date and contact name go out as
                // typed, even when blank.
                if (purchaseOrderDetails.isEmpty()) {
                    ViewUtils.showSnackbar(binding.clRootLayout, "Please Select at least one Item")
                } else {
                    // Arguments are passed positionally in the model's constructor order, mixing
                    // the stored fields, the two text inputs, the photo URL and the selected
                    // lines.
                    submitPurchaseOrder(
                        SubmitPurchaseOrderByProductsModel(
                            paidFrom,
                            paidFromName,
                            paidTo,
                            paidToName,
                            mcId,
                            5,
                            0,
                            mcName,
                            contactPersonName,
                            deliveryDate,
                            imageUrl,
                            outStandingAmt.toString(),
                            0.0,
                            purchaseOrderDetails
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the launcher and location steps, because onViewCreated and the click
        // handlers all reach views through this binding.
        binding = DistributorDirectDispatchBinding.inflate(inflater, container, false)
        // Initialize the ActivityResultLauncher
        imageCaptureLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                onImagePicked(result)
            }

        // The location is read once per view creation and is not updated while the fragment is
        // shown.
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        if (locationManager != null) {
            try {
                // This call throws SecurityException when location permission is missing. The
                // exception is caught so the view is still created, with coordinates left at 0.0.
                val lastKnownLocation = locationManager.getLastKnownLocation(
                    LocationManager.NETWORK_PROVIDER
                )
               if (lastKnownLocation != null) {
                    latitude = lastKnownLocation.latitude
                    longitude = lastKnownLocation.longitude
                    AppLogger.i("getViewId: lat $latitude long $longitude")
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are reread on each view creation, so a change in preferences is picked up
        // when the view is next shown.
        mcId = ViewUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = ViewUtils.getSharedPrefStringData(requireContext(), "mc_Name")
        val bundle = arguments
        // Without arguments, no products are fetched and the action bar title is left unchanged.
        if (bundle != null) {
            paidFrom = bundle.getString("paidFrom")
            paidFromName = bundle.getString("paidFromName")
            paidTo = bundle.getString("paidTo")
            paidToName = bundle.getString("paidToName")
            outStandingAmt = bundle.getDouble("OutStandingAmt")
            ((activity as AppCompatActivity).supportActionBar)!!.title =
                bundle.getString("titleName")
            // Combines the two parties from the arguments with the agent id from preferences to
            // filter the product list.
            val fetchDataModelClass = SubmitQuotationProductMultiFilterModel()
            fetchDataModelClass.distributorId = paidTo
            fetchDataModelClass.retailerId = paidFrom
            fetchDataModelClass.agentId = mcId
            fetchProductsByFilter(fetchDataModelClass)
            AppLogger.i("onCreateView: retailer id $paidFrom name $paidFromName /n distributor id $paidTo name $paidToName Amt $outStandingAmt")
        }
        // All three clickable views share this fragment as their listener, and onClick separates
        // them by id.
        binding.edDeliveryDate.setOnClickListener(this)
        binding.imageOutletPhoto.setOnClickListener(this)

        binding.btnOutForDeliveryOrders.setOnClickListener(this)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        observeViewModel()
    }

}
