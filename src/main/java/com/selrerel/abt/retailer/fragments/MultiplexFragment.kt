/*
 * Shows a store visit report form, collects its fields, crop choices, recommended products and
 * uploaded photos, and sends them as one report. onCreateView reads the last known location, sizes
 * the crop-choice arrays and registers the camera launcher. onViewCreated then reads shared
 * preferences and arguments, picks the activity list and visible sections from storeTypeId, and
 * may start the product fetch. Each network call first goes through NetworkHelper.checkNetwork and
 * then to a nested Retrofit callback that writes back into this fragment's products or orderFiles
 * lists, which the submit handler reads later. apiService is set in onViewCreated, so no request
 * can start before that.
 */
package com.selrerel.abt.retailer.fragments

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import adapters.ImageFilePathAdapter
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel
import com.selrerel.abt.retailer.model.OrderFilesModel
import com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse
import com.selrerel.abt.retailer.model.RetailerProductsListModel
import com.selrerel.abt.retailer.model.SaveMultiplexReportModel
import com.selrerel.abt.retailer.model.SoilSampleCollection
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.api.ApiService
import databinding.MultiplexBinding

/**
 * Acts as the click listener for the form's fields and buttons and as the item listener for both
 * spinners, so onClick and onItemSelected branch on the view id.
 */
class MultiplexFragment() : BaseFragment(), AdapterView.OnItemSelectedListener, View.OnClickListener {
    private lateinit var binding: MultiplexBinding
    private lateinit var apiService: ApiService
    /**
     * Stays empty, like latitude and longitude staying 0.0, when no last known location is
     * available in onCreateView; the submitted report then carries these defaults.
     */
    private var address = ""
    private var activityName: String = ""
    private var mcName: String = ""

    private var parentId: String = ""
    private var storeId: String = ""
    private var storeName: String = ""

    private var mcId: String = ""
    /**
     * Set only by the farmer spinner: 1 for position 1, 2 for position 2, and 0 until one of those
     * is picked. It is copied into the soil sample entry at submit.
     */
    private var farmerType = 0
    private var latitude = 0.0
    private var longitude = 0.0
    private var activityAdapter: ArrayAdapter<String>? = null
    /**
     * Filled from the fragment arguments and passed unchanged into the submitted report.
     */
    private var staticReportTaskId = 0
    /**
     * Decides which activity list, which sections and whether the product fetch apply in
     * onViewCreated; it stays 0 when no arguments bundle is given.
     */
    private var storeTypeId = 0
    private var isMultipleReports = 0
    private var isTaskOrOutletVisit = 0
    /**
     * Checked state for each crop in cropNames, at the same positions. These arrays are created in
     * onCreateView and handed to the crop dialog, so earlier checks show again when the dialog is
     * reopened.
     */
    private var selectedCropsGrown: BooleanArray? = null
    private var selectedPresentCrops: BooleanArray? = null
    /**
     * Positions in cropNames of the checked crops, kept in ascending order by the dialog's check
     * handler; these lists, not the boolean arrays, build the text shown in the field.
     */
    private var cropsGrownIds: ArrayList<Int> = ArrayList()
    private var presentCropIds: ArrayList<Int> = ArrayList()
    /**
     * Gets one entry for each image upload that succeeds, and is passed by reference into the
     * report model, so every photo uploaded before submit goes with the report.
     */
    private val orderFiles: MutableList<OrderFilesModel> = ArrayList()
    /**
     * Replaced on each product response and read when the products field is tapped.
     */
    private val products: MutableList<RetailerProductsListModel> = ArrayList()
    /**
     * In every activity list, position 0 is a placeholder, which is why the spinner handler and
     * the submit check treat position 0 as no choice.
     */
    private val activityOptions714: Array<String> =
        arrayOf("Select Activity", "Meeting", "Order", "Stock Verification", "Training", "Research", "Payment")
    private val activityOptions780: Array<String> =
        arrayOf("Select Activity", "Meeting", "Other", "Stock Verification", "Training")
    private val activityOptions781: Array<String> = arrayOf(
        "Select Activity",
        "Meeting",
        "Demonstration",
        "Farmer Kit",
        "Field Visit",
        "Soil Sample"
    )
    private val activityOptions782: Array<String> = arrayOf("Select Activity", "Meeting", "Other", "Tender")
    private val activityOptions783: Array<String> = arrayOf("Select Activity", "Meeting", "Other", "Training")
    private val activityOptions784: Array<String> =
        arrayOf("Select Activity", "Meeting", "New Dealer Visit/Followup", "Visit to center office")
    private val activityOptions785: Array<String> =
        arrayOf("Select Activity", "Meeting", "Order", "Stock Verification", "Payment")
    private val activityOptions787: Array<String> =
        arrayOf("Select Activity", "Meeting", "Other", "New Vendor Appointment")
    /**
     * A crop's position in this array is the id stored in cropsGrownIds and presentCropIds and the
     * index into the boolean arrays, so inserting or reordering names shifts the meaning of any
     * existing selection.
     */
    private val cropNames = arrayOf(
        "Apple",
        "Apricot",
        "Arecanut",
        "Ash Gourd",
        "Bajra",
        "Banana",
        "Barley",
        "Beans",
        "Beet Root",
        "Beetle Vine",
        "Bhindi",
        "Bitter Gourd",
        "Black Gram",
        "Brinjal",
        "Broccoli",
        "Cabbage",
        "Capsicum",
        "Cardamom",
        "Carrot",
        "Cashew",
        "Cauliflower",
        "Chilies",
        "Citrus",
        "Coconut",
        "Dragon Fruit",
        "Drum Stick",
        "Garlic",
        "Ginger",
        "Grams",
        "Grapes",
        "Groundnut",
        "Guar Seed",
        "Guava",
        "Horse gram",
        "Jowar",
        "Jute",
        "Kiwi",
        "Knol khol",
        "Lemon",
        "Lentil",
        "Litchi",
        "Maize",
        "Mango",
        "Masoor dal",
        "Methi",
        "Mint",
        "Moong dal(Green Gram)",
        "Mushroom",
        "Muskmelon",
        "Mustard",
        "Onion",
        "Orange",
        "Paddy",
        "Palak",
        "Papaya",
        "Peach",
        "Pear",
        "Pepper",
        "Pineapple",
        "Plum",
        "Pomegranate",
        "Potato",
        "Pumpkin",
        "Radish",
        "Ragi(Finger Millet)",
        "Rice",
        "Ridge Gourd",
        "Rubber",
        "Sapota",
        "Snake Gourd",
        "Sugarcane",
        "Sweet Potato",
        "Tea",
        "Tobacco",
        "Tomato",
        "Toor Dal",
        "Turmeric",
        "Urad Dal",
        "Vegetables",
        "Watermelon",
        "Wheat",
        "Opium",
        "Flowers"
    )
    /**
     * Position 1 and position 2 of this list map to farmerType 1 and 2 in onItemSelected.
     */
    private val formerClubOptions = arrayOf("Select Member of Former Club", "Yes", "No")
    /**
     * Registered in onCreateView, before the fragment starts, as the Activity Result API requires;
     * launching it before onCreateView runs would fail because the lateinit field is not yet set.
     */
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>

    /**
     * Shows the progress dialog first; it is hidden either in the disconnected branch here or by
     * ProductsCallback once the request finishes or fails.
     */
    private fun fetchRetailerProducts(model: SubmitQuotationProductMultiFilterModel) {
        showProgressDialog()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                apiService.getRetailerProducts(model)
                    .enqueue(ProductsCallback(this@MultiplexFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(
                    binding.constraintLayout, getString(R.string.noNetworkMessage)
                )
                hideProgressDialog()
            }
        })
    }

    /**
     * Progress stays visible until UploadImageTask reports no network or its SaveImageCallback
     * receives a response or a failure.
     */
    private fun uploadImage(file: File) {
        showProgressDialog()
        NetworkHelper.checkNetwork(activity, UploadImageTask(file, this))
    }

    /**
     * Clears the field before the dialog opens, so cancelling leaves it empty rather than keeping
     * the previous choice.
     */
    private fun showProductsDialog(list: ArrayList<RetailerProductsListModel>) {
        binding.edProductsRecommended.setText("")
        val multiSelectDialog = MultiSelectDialogFragment()
            .setDialogTitle("Select Agent")
            .setTitleTextSize(25f)
            .setPositiveButtonText("Done")
            .setNegativeButtonText("Cancel").setMinSelectionCount(0)
            .setProductsList(list)
            .setSubmitCallback(object : MultiSelectDialogFragment.SubmitCallback {
                override fun onCancel() {
                }

                override fun onSelected(
                    selectedIds: java.util.ArrayList<Int>,
                    selectedNames: java.util.ArrayList<String>,
                    commonSeperatedData: String,
                    areasList: ArrayList<RetailerProductsListModel>
                ) {
                    // Only the comma-separated text is kept; the selected ids and models given to
                    // this callback are not stored anywhere.
                    binding.edProductsRecommended.setText(commonSeperatedData)
                }
            })

        // The dialog is shown only while the fragment is attached to a FragmentManager; otherwise
        // the tap does nothing.
        if (fragmentManager != null) {
            multiSelectDialog.show(fragmentManager!!, "multiSelectDialog")
        }
    }

    /**
     * Shared by both crop fields: the caller passes the field to write, that field's checked-state
     * array and its id list, so the two selections stay separate.
     */
    private fun showCropsDialog(
        editText: TextInputEditText,
        selectedBooleans: BooleanArray,
        selectedIds: ArrayList<Int>
    ) {
        val builder = AlertDialog.Builder(
            requireActivity()
        )
        builder.setTitle("Select Crop")
        builder.setCancelable(false)

        // The dialog takes its checked marks from selectedBooleans, so the same array passed on
        // each opening keeps earlier ticks visible.
        builder.setMultiChoiceItems(
            cropNames,
            selectedBooleans
        ) { _: DialogInterface?, which: Int, isChecked: Boolean ->
            if (isChecked) {
                // Re-sorting after each addition keeps the ids ascending. For example, checking
                // Banana (5) and then Apple (0) gives [0, 5], and OK then writes "Apple, Banana".
                selectedIds.add(which)
                selectedIds.sort()
            } else {
                // Removes the crop's index value from the list, not the entry at that position.
                selectedIds.remove(which)
            }
        }

        // Builds the field text from selectedIds, putting ", " between names but not after the
        // last one; with nothing checked the field is set to an empty string.
        builder.setPositiveButton(
            "OK"
        ) { _: DialogInterface?, _: Int ->
            val selectedCrops = StringBuilder()
            for (i in selectedIds.indices) {
                selectedCrops.append(cropNames[selectedIds[i]])
                if (i != selectedIds.size - 1) {
                    selectedCrops.append(", ")
                }
            }
            editText.setText(selectedCrops.toString())
        }

        builder.setNegativeButton(
            "Cancel"
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        // Resets the checked marks, the id list and the field text together, so the three stay
        // consistent the next time the dialog opens.
        builder.setNeutralButton(
            "Clear All"
        ) { _, _ ->
            for (i in selectedBooleans.indices) {
                selectedBooleans[i] = false
                selectedIds.clear()
                editText.setText("")
            }
        }
        builder.show()
    }

    /**
     * Same connectivity and progress handling as fetchRetailerProducts; SubmitReportCallback hides
     * the progress and decides whether to show success.
     */
    private fun submitReport(model: SaveMultiplexReportModel) {
        showProgressDialog()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                apiService.saveMultiplexReport(model)
                    .enqueue(SubmitReportCallback(this@MultiplexFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackBar(
                    binding.constraintLayout, getString(R.string.noNetworkMessage)
                )
                hideProgressDialog()
            }
        })
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out, and pressing it
     * navigates to the store dashboard destination.
     */
    private fun showSuccessDialog(string: String) {
        val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.success_alert)
        builder.setMessage(string)
        builder.setCancelable(false)
        builder.setPositiveButton(
            R.string.alert_dialog_ok
        ) { _: DialogInterface?, _: Int ->
            androidx.navigation.fragment.NavHostFragment.findNavController(this)
                .navigate(R.id.action_multiplexFragment_to_retailerOrderStoreDashboardFragment)
        }
        builder.show()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The !! relies on onCreateView having created the crop arrays before any click can
            // arrive.
            R.id.edCropsGrown -> showCropsDialog(binding.edCropsGrown, selectedCropsGrown!!, cropsGrownIds)

            R.id.edPresentCrops -> showCropsDialog(binding.edPresentCrops, selectedPresentCrops!!, presentCropIds)

            R.id.edProductsRecommended -> {
                if (products.isNotEmpty()) {
                    // The cast holds because products is always built as an ArrayList in its field
                    // initializer.
                    showProductsDialog(products as ArrayList<RetailerProductsListModel>)
                } else {
                    AppUtils.showSnackBar(
                        binding.constraintLayout, "Products are Empty"
                    )
                }
            }

            // Opens CameraXActivity with a CameraParams bundle; the result comes back to
            // cameraLauncher's callback in onCreateView, which compresses and uploads the image.
            R.id.imageOutletPhoto -> {
                val intent = Intent(activity, CameraXActivity::class.java)
                val bundle = Bundle()
                bundle.putInt(
                    "DefaultCameraFacing", 1
                )
                intent.putExtra("CameraParams", bundle)
                cameraLauncher.launch(intent)
            }

            // Reads every field as text, validates, converts the numeric fields and then builds a
            // report with one soil sample entry, which it submits.
            R.id.btnSubmit -> {
                val edtTotalAcreage = binding.edTotalAcreage.getText()!!.toString()
                val edtCropsGrown = binding.edCropsGrown.getText()!!.toString()
                val edtPresentCrops = binding.edPresentCrops.getText()!!.toString()
                val edtProductsRecommended = binding.edProductsRecommended.getText()!!.toString()
                val edtUnits = binding.edUnits.getText()!!.toString()
                val edtRevenue = binding.edRevenue.getText()!!.toString()
                val edtNameOfFarmer = binding.edNameOfFarmer.getText()!!.toString()
                val edtFarmerMobile = binding.edFarmerMobile.getText()!!.toString()
                val edtFsiNo = binding.edFsiNo.getText()!!.toString()
                val edtOrganicFarm = binding.edOrganicFarm.getText()!!.toString()
                val edtNoOfSamples = binding.edNoOfSamples.getText()!!.toString()
                val edtOrganicAcres = binding.edOrganicAcres.getText()!!.toString()
                val edtVisits = binding.edVisits.getText()!!.toString()

                // Clears earlier error messages first, so a field fixed since the last attempt no
                // longer shows its old error.
                binding.tilTotalAcreage.setErrorEnabled(false)
                binding.tilNameOfFarmer.setErrorEnabled(false)
                binding.tilFarmerMobile.setErrorEnabled(false)

                // Each numeric field falls back to 0 when it is blank or cannot be parsed. For
                // example, "2.5" gives 2.5, while "abc" leaves 0.0 and only prints the stack
                // trace, so a typo is sent as zero rather than blocking the submit.
                var totalAcreage = 0.0
                if (edtTotalAcreage.isNotEmpty()) {
                    try {
                        totalAcreage = edtTotalAcreage.toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                var organicAcres = 0.0
                if (edtOrganicAcres.isNotEmpty()) {
                    try {
                        organicAcres = edtOrganicAcres.toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                var noOfSamples = 0
                if (edtNoOfSamples.isNotEmpty()) {
                    try {
                        noOfSamples = edtNoOfSamples.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                var noOfVisits = 0
                if (edtVisits.isNotEmpty()) {
                    try {
                        noOfVisits = edtVisits.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                // Checks run in order, and only the first failure is reported. The farmer name and
                // mobile are required only when the chosen activity is Soil Sample.
                if (binding.spnActivity.getSelectedItemPosition() == 0) {
                    AppUtils.showSnackBar(binding.constraintLayout, "Please Select Activity")
                } else if (activityName == "Soil Sample" && edtNameOfFarmer.isEmpty()) {
                    binding.tilNameOfFarmer.setError("Please Enter Name of Farmer")
                    binding.edNameOfFarmer.requestFocus()
                } else if (activityName == "Soil Sample" && edtFarmerMobile.isEmpty()) {
                    binding.tilFarmerMobile.setError("Please Enter Farmer Mobile Number")
                    binding.edFarmerMobile.requestFocus()
                } else {
                    // The soil sample entry is built and sent for every activity, not only Soil
                    // Sample, using whatever the farmer fields hold, even when they are empty.
                    val reports: MutableList<SoilSampleCollection> = ArrayList()
                    val soilSampleCollection = SoilSampleCollection(
                        edtNameOfFarmer,
                        edtFarmerMobile,
                        edtFsiNo,
                        edtOrganicFarm,
                        totalAcreage,
                        edtCropsGrown,
                        farmerType,
                        noOfSamples,
                        noOfVisits,
                        organicAcres
                    )
                    reports.add(soilSampleCollection)

                    // The arguments are positional, so their order must match the
                    // SaveMultiplexReportModel constructor. orderFiles is passed as the live list
                    // of uploaded images.
                    val model = SaveMultiplexReportModel(
                        mcId,
                        mcName,
                        storeTypeId,
                        "",
                        storeId,
                        storeName,
                        totalAcreage,
                        edtCropsGrown,
                        edtPresentCrops,
                        edtProductsRecommended,
                        edtUnits,
                        staticReportTaskId,
                        longitude,
                        latitude,
                        address,
                        parentId,
                        "2.3.8",
                        activityName,
                        orderFiles,
                        reports
                    )
                    // Validation runs before the network check, so an invalid form never shows the
                    // progress dialog.
                    submitReport(model)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MultiplexBinding.inflate(inflater, container, false)

        // Both arrays match cropNames in length, so a dialog position can be used directly as an
        // index.
        selectedCropsGrown = BooleanArray(cropNames.size)
        selectedPresentCrops = BooleanArray(cropNames.size)

        // Uses only the network provider's cached fix; nothing here waits for a new location, so
        // when no fix is cached the coordinates stay 0.0.
        val manager: LocationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // getLastKnownLocation throws SecurityException when location permission is not
            // granted; the catch below absorbs it and leaves the defaults.
            val location: Location? = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                latitude = location.getLatitude()
                longitude = location.getLongitude()
                address = AddressResolver.resolve(activity, latitude, longitude)
                AppLogger.debug("getViewId: lat $latitude long $longitude address $address")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        // The result callback expects the camera activity to return the captured file path in the
        // imageFileName extra. Any other result code, a missing intent or a missing name is
        // ignored.
        cameraLauncher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback<ActivityResult> { result: ActivityResult ->
                    if (result.resultCode == RESULT_OK) {
                        val data = result.data
                        if (data != null) {
                            val imageFileName = data.getStringExtra("imageFileName")
                            if (imageFileName != null) {
                                try {
                                    // Upload starts only after compression succeeds; an exception
                                    // from compression is caught, so no upload and no progress
                                    // dialog follow.
                                    val capturedImage = AppUtils.compressImage(imageFileName)
                                    uploadImage(capturedImage)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
        return binding.root
    }

    /**
     * Both spinners share this listener, so it branches on the spinner's id. Selecting position 0
     * in either spinner leaves the earlier state unchanged.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spnMultiplexFarmer -> {
                // Position 1 shows the club member section and hides the non-member one, and
                // position 2 does the reverse, so only one of them is visible at a time.
                if (position > 0) {
                    if (position == 1) {
                        farmerType = 1
                        binding.clubMemberLayout.setVisibility(View.VISIBLE)
                        binding.nonMemberLayout.setVisibility(View.GONE)
                    } else if (position == 2) {
                        farmerType = 2
                        binding.clubMemberLayout.setVisibility(View.GONE)
                        binding.nonMemberLayout.setVisibility(View.VISIBLE)
                    }
                }
            }

            // activityName holds the selected item's text, and both the Soil Sample section and
            // the submit validation compare it with the literal "Soil Sample", so renaming that
            // entry in activityOptions781 would break both.
            R.id.spnActivity -> if (position > 0) {
                activityName = binding.spnActivity.getSelectedItem().toString()
                if (activityName == "Soil Sample") {
                    binding.soilSampleLayout.setVisibility(View.VISIBLE)
                } else {
                    binding.soilSampleLayout.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The steps are ordered: apiService must exist before fetchRetailerProducts, and the arguments
     * must be read before storeTypeId picks the product fetch, the activity list and the sections.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the Retrofit service here; the upload and submit paths later read it through this
        // fragment.
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")

        val bundle = arguments
        if (bundle != null) {
            val titleName = bundle.getString("titleName")
            // Sets the action bar title from titleName; the !! calls assume the host is an
            // AppCompatActivity with a support action bar.
            val activity = getActivity() as AppCompatActivity?
            val actionBar = activity!!.getSupportActionBar()
            actionBar!!.setTitle(titleName)
            // toString() turns a missing argument into the text "null" rather than a Kotlin null.
            storeId = bundle.getString("storeId").toString()
            storeName = bundle.getString("storeName").toString()
            staticReportTaskId = bundle.getInt("staticReportTaskId")
            storeTypeId = bundle.getInt("storeTypeId")
            isMultipleReports = bundle.getInt("isMultipleReports")
            isTaskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit")
        }

        // Load the product list for the store types that recommend products
        if (storeTypeId == 714 || storeTypeId == 781 || storeTypeId == 785 || storeTypeId == 786) {
            // The products call uses the agent id from preferences with filterType 3; its result
            // arrives later in ProductsCallback, so the products field may still be empty right
            // after the screen opens.
            val filterModel = SubmitQuotationProductMultiFilterModel()
            filterModel.agentId = mcId
            filterModel.filterType = 3
            fetchRetailerProducts(filterModel)
        }

        // 714 is handled in the else branch. Any store type not listed here leaves activityAdapter
        // null, so the activity spinner gets no adapter and no listener.
        if (storeTypeId != 714) {
            when (storeTypeId) {
                780 -> {
                    activityAdapter = ArrayAdapter(
                        requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        this.activityOptions780
                    )
                    binding.extraDetailsLayout.setVisibility(View.VISIBLE)
                }

                781 -> {
                    activityAdapter = ArrayAdapter(
                        requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        this.activityOptions781
                    )
                    binding.farmerClubLayout.setVisibility(View.VISIBLE)
                    binding.productsLayout.setVisibility(View.VISIBLE)
                }

                782 -> activityAdapter = ArrayAdapter(
                     requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    this.activityOptions782
                )

                783 -> activityAdapter = ArrayAdapter(
                     requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    this.activityOptions783
                )

                784 -> activityAdapter = ArrayAdapter(
                     requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    this.activityOptions784
                )

                // Store types 785 and 786 share one activity list and the same visible sections.
                785, 786 -> {
                    activityAdapter = ArrayAdapter(
                        requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        this.activityOptions785
                    )
                    binding.farmerClubLayout.setVisibility(View.VISIBLE)
                    binding.productsLayout.setVisibility(View.VISIBLE)
                }

                787 -> activityAdapter = ArrayAdapter(
                     requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    this.activityOptions787
                )
            }
        } else {
            activityAdapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                activityOptions714
            )
            binding.productsLayout.setVisibility(View.VISIBLE)
        }
        if (activityAdapter != null) {
            binding.spnActivity.setAdapter(activityAdapter)
            binding.spnActivity.setOnItemSelectedListener(this)
        }

        // The farmer spinner is set up for every store type, even though its section is made
        // visible only for 781, 785 and 786.
        val formerClubAdapter: ArrayAdapter<String?> = ArrayAdapter(
             requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            this.formerClubOptions
        )
        binding.spnMultiplexFarmer.setAdapter(formerClubAdapter)
        binding.spnMultiplexFarmer.setOnItemSelectedListener(this)

        // The crop and product fields act as buttons that open pickers; their clicks go to
        // onClick.
        binding.edCropsGrown.setOnClickListener(this)
        binding.edPresentCrops.setOnClickListener(this)
        binding.edProductsRecommended.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.imageOutletPhoto.setOnClickListener(this)
    }

    /**
     * Runs as the connectivity callback for an upload. It holds the fragment and the file so that,
     * once connected, it can build the multipart request and pass both on to SaveImageCallback.
     */
    private class UploadImageTask(private val file: File, private val fragment: MultiplexFragment
    ) : NetworkHelper.NetworkCallback {
        override fun onConnected() {
            val requestFile =
                file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData(
                "file", file.getName(), requestFile
            )

            // mcId is read when the connection succeeds, not when the task is created; it is
            // filled from preferences in onViewCreated.
            val agentId =
                fragment.mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            val module =
                "".toRequestBody("text/plain".toMediaTypeOrNull())
            val workPeriod = "1".toRequestBody("text/plain".toMediaTypeOrNull())

            // Sends four parts: the image under the form field "file", plus the agent id, an empty
            // module value and a work period of "1", each as plain text.
            fragment.apiService.saveImage(body, agentId, module, workPeriod)
                .enqueue(SaveImageCallback(fragment, file))
        }

        /**
         * On no network the compressed file is left on disk and nothing is added to orderFiles.
         */
        override fun onDisconnected() {
            AppUtils.showSnackBar(fragment.binding.constraintLayout, fragment.getString(R.string.noNetworkMessage))
            fragment.hideProgressDialog()
        }

        /**
         * Handles the upload response. On success it records the server path, refreshes the image
         * list and removes the local compressed copy.
         */
        private class SaveImageCallback(
            private val fragment: MultiplexFragment,
            private val file: File
        ) :
            Callback<SaveImageResponseModel?> {
            override fun onFailure(
                call: Call<SaveImageResponseModel?>,
                t: Throwable
            ) {
                fragment.hideProgressDialog()
            }

            override fun onResponse(
                call: Call<SaveImageResponseModel?>,
                response: Response<SaveImageResponseModel?>
            ) {
                fragment.hideProgressDialog()
                val responseBody = response.body()
                // A null body, which covers HTTP error responses, and a body with status false
                // both fall to the noDataError message.
                if (responseBody != null && responseBody.getStatus()) {
                    val model = OrderFilesModel()
                    model.filePath = responseBody.getData()
                    model.fileType = 1

                    // Adding here is what makes the photo part of the report, because submit
                    // passes this same list.
                    fragment.orderFiles.add(model)
                    // A new adapter over the whole list is set each time, so the list shows every
                    // image uploaded so far.
                    val adapter =
                        ImageFilePathAdapter(fragment.activity, fragment.orderFiles)
                    fragment.binding.rvImages.setAdapter(adapter)

                    // The local file is deleted only after a confirmed upload; a failed or
                    // rejected upload leaves it in place.
                    if (file.exists()) {
                        file.delete()
                    }
                    AppUtils.showSnackBar(
                        fragment.binding.constraintLayout, fragment.getString(R.string.image_upload_success)
                    )
                } else {
                    AppUtils.showSnackBar(
                        fragment.binding.constraintLayout, fragment.getString(R.string.noDataError)
                    )
                }
            }
        }
    }

    /**
     * Handles the product list response. products is cleared before the body is checked, so any
     * later response replaces earlier results and a failed one leaves the list empty.
     */
    private class ProductsCallback(private val fragment: MultiplexFragment) :
        Callback<RetailerProductsListBaseResponse?> {
        override fun onFailure(call: Call<RetailerProductsListBaseResponse?>, t: Throwable) {
            fragment.hideProgressDialog()
        }

        override
        fun onResponse(
            call: Call<RetailerProductsListBaseResponse?>,
            response: Response<RetailerProductsListBaseResponse?>
        ) {
            fragment.hideProgressDialog()
            fragment.products.clear()
            val baseResponse = response.body()
            // Only a non-null body with status true fills the list. A body with status false shows
            // its message, while a null body clears the list silently.
            if (baseResponse != null && baseResponse.getStatus()) {
                fragment.products.addAll(baseResponse.getData())
            } else if (baseResponse != null) {
                AppUtils.showSnackBar(
                    fragment.binding.constraintLayout, baseResponse.getMessage()
                )
            }
        }
    }

    /**
     * Handles the submit response. The error message is read only for codes 401, 403 and 500, and
     * success is shown only when the body reports status true.
     */
    private class SubmitReportCallback(private val fragment: MultiplexFragment) :
        Callback<DataIntegerBaseResponse?> {
        override fun onFailure(call: Call<DataIntegerBaseResponse?>, t: Throwable) {
            fragment.hideProgressDialog()
        }

        override fun onResponse(
            call: Call<DataIntegerBaseResponse?>, response: Response<DataIntegerBaseResponse?>
        ) {
            fragment.hideProgressDialog()
            val responseBody = response.body()
            val code = response.code()
            // For these codes the error body is parsed as JSON and its "message" field is shown. A
            // missing field or body that is not JSON throws, and the catch below only prints it.
            if (code == 401 || code == 403 || code == 500) {
                try {
                    if (response.errorBody() != null) {
                        val string = response.errorBody()!!.string()
                        val jsonObject = JSONObject(string)
                        val message = jsonObject.getString("message")
                        AppUtils.showSnackBar(
                            fragment.binding.constraintLayout, message
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Any other outcome, such as status false or a null body from a different error code,
            // leaves the user on the form with only the progress dialog hidden.
            if (responseBody != null && responseBody.getStatus()) {
                fragment.showSuccessDialog("Multiplex report submitted Successfully")
            }
        }
    }
}
