/*
 * Drives a return-request form. When the view is created it loads outlets and categories from the
 * API, then chains spinner selections: a category loads sub-categories, a sub-category loads
 * products and a product loads issues. Each list field holds the server rows behind one spinner
 * whose position 0 is a placeholder, so spinner position p maps to list index p - 1, and the
 * selection handler copies ids and names from there into plain fields. Photos come from a camera
 * activity or the gallery; each is compressed, uploaded and appended to imagesList, which feeds a
 * removable horizontal preview. The submit button validates in a fixed order and posts what has
 * been gathered, and success shows a full-screen dialog that, like a confirmed back press,
 * navigates to the dashboard. Every network method checks connectivity first and calls hideLoading
 * in each of its callbacks.
 */
package com.selrerel.abt.retailer.fragments

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.RemovableImageAdapter
import app.api.ApiService
import app.databinding.ReturnRequestBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import app.util.UriFileUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel
import com.selrerel.abt.fragments.template_12.model.DistributorNamesBaseResponse
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel
import com.selrerel.abt.request_portal.model.RequestImageEntityModel
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel
import com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse
import com.selrerel.abt.retailer.model.RetailerProductsListModel
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListModel
import com.selrerel.abt.retailer.model.SubmitPromoterReturnRequestModel
import com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse
import com.selrerel.abt.schedule_tasks.model.TasksPickListDataModel
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import `in`.newtel.abt.onthego.R
import java.io.File
import java.util.ArrayList
import java.util.Objects
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the click listener for the form's controls and as the selection listener for every
 * spinner it fills, so onClick and onItemSelected both branch on the view id.
 */
class ReturnRequestFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var binding: ReturnRequestBinding
    /**
     * Built in onViewCreated, and every fetch, upload and submit call uses it, which is why it is
     * set before the first two fetches start.
     */
    private lateinit var apiService: ApiService

    /**
     * Rows behind the outlet spinner. The spinner shows one extra placeholder at position 0, so
     * spinner position p reads outletsList[p - 1].
     */
    private val outletsList: MutableList<DistributorNamesModel> = ArrayList()
    /**
     * Holds only the products of the latest sub-category, because each products response clears it
     * before refilling.
     */
    private val productsList: MutableList<RetailerProductsListModel> = ArrayList()
    /**
     * Replaced on every issues response, and read at position - 1 when an issue is picked.
     */
    private val issuesList: MutableList<TasksPickListDataModel> = ArrayList()
    /**
     * Loaded once per view creation. The chosen row's categoryId feeds both the sub-category
     * request and the product filter.
     */
    private val categoriesList: MutableList<RetailerCategoriesListModel> = ArrayList()
    /**
     * Grows by one entry per successful upload and shrinks when the preview reports a removal.
     * Submission needs at least one entry and sends the whole list.
     */
    private val imagesList: MutableList<RequestImageEntityModel> = ArrayList()
    /**
     * Replaced on each successful sub-category response, and read at position - 1 when a
     * sub-category is picked.
     */
    private val subCategoriesList: MutableList<RetailerSubCategoriesListModel> = ArrayList()

    /**
     * Session values read from shared preferences in onViewCreated. mcId goes with the outlet,
     * category, upload, product-filter and submit requests.
     */
    private var mcId: String = ""
    private var parentId: String = ""
    /**
     * Overwritten by each successful upload, so it holds only the most recent returned path, while
     * imagesList keeps every one.
     */
    private var uploadedImagePath: String = ""
    private var issueDescription: String = ""
    /**
     * Stays an empty string until an outlet is picked. The outlet check is skipped when no outlets
     * loaded, so a request can then be submitted with these empty.
     */
    private var outletId: String = ""
    private var outletName: String = ""
    private var productName: String = ""
    private var mcName: String = ""

    /**
     * Stays 0 until a product is picked. Submission sends whatever value was stored last.
     */
    private var selectedProductId: Int = 0
    /**
     * Set by the category handler and read later by the sub-category handler to build the product
     * filter, so a category must be chosen before that filter is meaningful.
     */
    private var selectedCategoryId: Int = 0

    /**
     * Takes over the back button so leaving the form always goes through a confirmation dialog
     * instead of popping the back stack directly.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    showHomeConfirmDialog()
                }
            }
        // Registering with this fragment as the lifecycle owner makes the dispatcher remove the
        // callback once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Yes navigates to the dashboard through the fragment's action. No only closes the dialog,
     * because dialog buttons dismiss by default.
     */
    private fun showHomeConfirmDialog() {
        // Instantiate a Builder with the class of dialog you want to show
        val builder: MaterialAlertDialogBuilder =
            MaterialAlertDialogBuilder(
                requireActivity(),
                R.style.MaterialAlertDialog_rounded
            )
        // Display a message on alert dialog
        builder.setTitle(R.string.alert_title)
        builder.setMessage(getString(R.string.are_you_sure_home_page))
        // Set a positive button and its click listener on alert dialog
        builder.setPositiveButton(
            R.string.yes_btn
        ) { dialog: DialogInterface?, which: Int ->
            findNavController().navigate(R.id.action_returnRequestFragment_to_dashboardFragment)
        }
        // Display a negative button on alert dialog
        builder.setNegativeButton(
            R.string.no_btn
        ) { dialog: DialogInterface?, which: Int -> }
        // A non-cancelable dialog ignores back presses and outside taps, so only Yes or No closes
        // it.
        builder.setCancelable(false)
        // Finally, make the alert dialog using builder
        builder.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The service must exist before fetchOutlets and fetchCategories below enqueue their
        // calls.
        apiService = ApiClientFactory.GetBaseUrl(
            requireContext(),
            ApiService::class.java
        )
        // Read once per view creation and reused by every later request in this screen.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")

        // The title comes from the titleName argument. The cast and !! require the host to be an
        // AppCompatActivity with a support action bar, otherwise this line throws.
        arguments?.let {
            val titleName = requireArguments().getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }

        // Uploaded image previews scroll sideways in a single row.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        // Outlets and categories load at the same time, each with its own showLoading and
        // hideLoading pair. The rest of the spinner chain starts only from user selections.
        fetchOutlets(mcId)
        fetchCategories(mcId)
        // All three controls route to onClick, which tells them apart by view id.
        binding.firstInput.setOnClickListener(this)
        binding.button.setOnClickListener(this)
        binding.image.setOnClickListener(this)
    }

    /**
     * Opens the system picker under request code 1037. onActivityResult hands the returned intent
     * to handleGalleryResult.
     */
    private fun openGalleryPicker() {
        // From Android 10 (Q) the external-volume content URI is requested by name, and earlier
        // releases use the static constant.
        val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        //open gallery picker
        val intent = Intent(Intent.ACTION_PICK, contentUri)
        intent.type = "image/*"
        startActivityForResult(intent, 1037)
    }

    /**
     * Fills outletsList and the outlet spinner from getDistributorNames. A transport failure only
     * hides the loader, with no message.
     */
    private fun fetchOutlets(mcId: String) {
        showLoading()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    apiService.getDistributorNames(mcId)
                        .enqueue(object : Callback<DistributorNamesBaseResponse?> {
                            override fun onFailure(
                                call: Call<DistributorNamesBaseResponse?>,
                                t: Throwable
                            ) {
                                hideLoading()
                            }

                            override fun onResponse(
                                call: Call<DistributorNamesBaseResponse?>,
                                response: Response<DistributorNamesBaseResponse?>
                            ) {
                                hideLoading()

                                val apiResponse = response.body()
                                // A null body, a null status or a false status shows noDataError
                                // and returns before the clear below, so the previous outletsList
                                // stays as it was.
                                if (apiResponse == null || apiResponse.status != true) {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        getString(R.string.noDataError)
                                    )
                                    return
                                }

                                outletsList.clear()
                                val data = apiResponse.data
                                // An empty data list leaves outletsList empty, so no adapter is
                                // set and submission does not ask for an outlet.
                                if (data.isNotEmpty()) {
                                    outletsList.addAll(data)
                                }

                                if (outletsList.size > 0) {
                                    // Labels are offset by one. With three outlets the array has
                                    // four slots: "Select Outlet" sits at 0, and the outlet at
                                    // list index 2 sits at slot 3, which onItemSelected maps back
                                    // with position - 1.
                                    val spinnerAdapterStr =
                                        arrayOfNulls<String>(outletsList.size + 1)
                                    spinnerAdapterStr[0] = "Select Outlet"
                                    for (model in outletsList) {
                                        spinnerAdapterStr[outletsList.indexOf(model) + 1] =
                                            model.name
                                    }

                                    // Creating adapter for spinner
                                    val dataAdapter = ArrayAdapter(
                                        requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        spinnerAdapterStr
                                    )

                                    // attaching data adapter to spinner
                                    binding.thirdSpinner.adapter = dataAdapter
                                    // The spinner also reports its initial placeholder selection.
                                    // onItemSelected ignores it because every branch acts only on
                                    // positions of 1 or more.
                                    binding.thirdSpinner.onItemSelectedListener = this@ReturnRequestFragment
                                }
                            }
                        })
                }

                // No request is sent while offline. The no-network message is shown and the loader
                // hidden.
                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                    )
                    hideLoading()
                }
            })
    }

    /**
     * Loads the category spinner. Unlike fetchOutlets, it clears categoriesList before checking
     * the response, so a failed status leaves the list empty.
     */
    private fun fetchCategories(mcId: String) {
        showLoading()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    apiService.getRetailerCategories(mcId)
                        .enqueue(object :
                            Callback<RetailerCategoriesListBaseResponse?> {
                            override fun onFailure(
                                call: Call<RetailerCategoriesListBaseResponse?>,
                                t: Throwable
                            ) {
                                hideLoading()
                            }

                            override fun onResponse(
                                call: Call<RetailerCategoriesListBaseResponse?>,
                                response: Response<RetailerCategoriesListBaseResponse?>
                            ) {
                                hideLoading()
                                // Clearing first means a null body or false status leaves no
                                // categories behind. The server's message is shown only when a
                                // body exists.
                                categoriesList.clear()
                                val apiResponse = response.body()
                                if (apiResponse == null || apiResponse.status != true) {
                                    if (apiResponse != null) {
                                        AppUtils.showBoldSnackbarShort(
                                            binding.rootLayout,
                                            apiResponse.message
                                        )
                                    }
                                    return
                                }
                                val responseData: List<RetailerCategoriesListModel> =
                                    apiResponse.data
                                categoriesList.addAll(responseData)
                                // An empty successful list shows a message instead of building the
                                // spinner.
                                if (categoriesList.isNotEmpty()) {
                                    val spinnerAdapterStr =
                                        arrayOfNulls<String>(categoriesList.size + 1)
                                    spinnerAdapterStr[0] = "Select Range"
                                    for (model in categoriesList) {
                                        spinnerAdapterStr[categoriesList.indexOf(model) + 1] =
                                            model.categoryName
                                    }

                                    // Creating adapter for spinner
                                    val dataAdapter = ArrayAdapter(
                                        requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        spinnerAdapterStr
                                    )

                                    // attaching data adapter to spinner
                                    binding.firstSpinner.adapter = dataAdapter
                                    binding.firstSpinner.onItemSelectedListener = this@ReturnRequestFragment
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        getString(R.string.no_tasks_available_message)
                                    )
                                }
                            }
                        })
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    hideLoading()
                }
            })
    }

    /**
     * Fetches the issue pick list for a product's category and fills the issue spinner. A null
     * body stays silent, a false status shows the server message, and an empty list shows an error
     * string.
     */
    private fun fetchIssues(requestModel: SubmitTasksPickListModel) {
        showLoading()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    apiService.getTaskSchedulePickLists(requestModel).enqueue(
                        object : Callback<TasksPickListBaseResponse?> {
                            override fun onFailure(
                                call: Call<TasksPickListBaseResponse?>,
                                t: Throwable
                            ) {
                                hideLoading()
                            }

                            override fun onResponse(
                                call: Call<TasksPickListBaseResponse?>,
                                response: Response<TasksPickListBaseResponse?>
                            ) {
                                hideLoading()
                                // Each response replaces issuesList wholesale, so picking another
                                // product discards the earlier product's issues.
                                issuesList.clear()
                                val apiResponse: TasksPickListBaseResponse? = response.body()
                                if (apiResponse == null || apiResponse.status != true) {
                                    if (apiResponse != null) {
                                        AppUtils.showBoldSnackbarShort(
                                            binding.rootLayout,
                                            apiResponse.message
                                        )
                                    }
                                    return
                                }
                                val responseData: List<TasksPickListDataModel> =
                                    apiResponse.data
                                issuesList.addAll(responseData)
                                // Same offset-by-one labels as the other spinners. For example,
                                // two issues give an array of three, with "Select Issue" at 0.
                                if (issuesList.isNotEmpty()) {
                                    val spinnerAdapterStr = arrayOfNulls<String>(issuesList.size + 1)
                                    spinnerAdapterStr[0] = "Select Issue"
                                    for (model in issuesList) {
                                        spinnerAdapterStr[issuesList.indexOf(model) + 1] =
                                            model.description
                                    }

                                    // Creating adapter for spinner
                                    val dataAdapter = ArrayAdapter(
                                        requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        spinnerAdapterStr
                                    )

                                    // attaching data adapter to spinner
                                    binding.secondSpinner.adapter = dataAdapter
                                    binding.secondSpinner.onItemSelectedListener = this@ReturnRequestFragment
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        getString(R.string.no_orders_available_error_message)
                                    )
                                }
                            }
                        })
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    hideLoading()
                }
            })
    }

    /**
     * Loads the products that match the filter built in onItemSelected from the chosen category
     * and sub-category. The spinner it fills drives fetchIssues.
     */
    private fun fetchProducts(requestModel: SubmitQuotationProductMultiFilterModel) {
        showLoading()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    apiService.getProductsMultiFilter(requestModel).enqueue(
                        object :
                            Callback<RetailerProductsListBaseResponse?> {
                            override fun onFailure(
                                call: Call<RetailerProductsListBaseResponse?>,
                                t: Throwable
                            ) {
                                hideLoading()
                            }

                            override fun onResponse(
                                call: Call<RetailerProductsListBaseResponse?>,
                                response: Response<RetailerProductsListBaseResponse?>
                            ) {
                                hideLoading()
                                // Cleared before the status check, so a failed response leaves
                                // productsList empty.
                                productsList.clear()
                                val apiResponse: RetailerProductsListBaseResponse? = response.body()
                                if (apiResponse == null || apiResponse.status != true) {
                                    if (apiResponse != null) {
                                        AppUtils.showBoldSnackbarShort(
                                            binding.rootLayout,
                                            apiResponse.message
                                        )
                                    }
                                    return
                                }
                                val responseData: List<RetailerProductsListModel> =
                                    apiResponse.data
                                productsList.addAll(responseData)
                                // An empty successful list shows a literal message rather than a
                                // string resource.
                                if (productsList.isNotEmpty()) {
                                    val spinnerAdapterStr = arrayOfNulls<String>(
                                        productsList.size + 1
                                    )
                                    spinnerAdapterStr[0] = "Select Product"

                                    for (model in productsList) {
                                        spinnerAdapterStr[productsList.indexOf(model) + 1] =
                                            model.productName
                                    }

                                    // Creating adapter for spinner
                                    val dataAdapter = ArrayAdapter(
                                        requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        spinnerAdapterStr
                                    )

                                    // attaching data adapter to spinner
                                    binding.fourthSpinner.adapter = dataAdapter
                                    binding.fourthSpinner.onItemSelectedListener = this@ReturnRequestFragment
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        "No Products Available."
                                    )
                                }
                            }
                        })
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    hideLoading()
                }
            })
    }

    /**
     * Loads sub-categories for categoryId. Unlike the other fetches, an empty successful list
     * shows no message and leaves the spinner's existing adapter in place.
     */
    private fun fetchSubCategories(categoryId: Int) {
        showLoading()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    apiService.getSubCategoryList(categoryId)
                        .enqueue(object :
                            Callback<RetailerSubCategoriesListBaseResponse?> {
                            override fun onFailure(
                                call: Call<RetailerSubCategoriesListBaseResponse?>,
                                t: Throwable
                            ) {
                                hideLoading()
                            }

                            override fun onResponse(
                                call: Call<RetailerSubCategoriesListBaseResponse?>,
                                response: Response<RetailerSubCategoriesListBaseResponse?>
                            ) {
                                hideLoading()
                                // Cleared before the status check, so a failed response leaves the
                                // list empty.
                                subCategoriesList.clear()
                                val apiResponse: RetailerSubCategoriesListBaseResponse? =
                                    response.body()
                                if (apiResponse == null || apiResponse.status != true) {
                                    if (apiResponse != null) {
                                        AppUtils.showBoldSnackbarShort(
                                            binding.rootLayout,
                                            apiResponse.message
                                        )
                                    }
                                    return
                                }
                                val responseData: List<RetailerSubCategoriesListModel> =
                                    apiResponse.data
                                subCategoriesList.addAll(responseData)
                                // Filling this spinner and attaching the listener lets a
                                // sub-category pick trigger fetchProducts.
                                if (subCategoriesList.isNotEmpty()) {
                                    val spinnerAdapterStr = arrayOfNulls<String>(
                                        subCategoriesList.size + 1
                                    )
                                    spinnerAdapterStr[0] = "Select Sub Range"
                                    for (model in subCategoriesList) {
                                        spinnerAdapterStr[subCategoriesList.indexOf(model) + 1] =
                                            model.subCategoryName
                                    }

                                    // Creating adapter for spinner
                                    val dataAdapter = ArrayAdapter(
                                        requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        spinnerAdapterStr
                                    )

                                    // attaching data adapter to spinner
                                    binding.fifthSpinner.adapter = dataAdapter
                                    binding.fifthSpinner.onItemSelectedListener = this@ReturnRequestFragment
                                }
                            }
                        })
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    hideLoading()
                }
            })
    }

    /**
     * Uploads one compressed image as a multipart request. On success it records the returned
     * path, appends it to imagesList and rebuilds the preview.
     */
    private fun uploadImage(compressedFile: File) {
        showLoading()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), compressedFile)
                    val body = MultipartBody.Part.createFormData("file", compressedFile.name, requestFile)

                    // Inside this initializer, mcId still names the fragment's string field,
                    // because a local val is not in scope until its declaration ends. After that,
                    // the local RequestBody shadows the field for the call below.
                    val mcId = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), mcId
                    )
                    // The task id part is an empty string and the file type part is the fixed text
                    // "1", both sent as plain text.
                    val taskId = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), ""
                    )
                    val fileType = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), "1"
                    )

                    apiService.uploadImage(body, mcId, taskId, fileType).enqueue(
                        object :
                            Callback<SaveImageResponseModel?> {
                            override fun onFailure(
                                call: Call<SaveImageResponseModel?>,
                                t: Throwable
                            ) {
                                hideLoading()
                            }

                            override fun onResponse(
                                call: Call<SaveImageResponseModel?>,
                                response: Response<SaveImageResponseModel?>
                            ) {
                                hideLoading()

                                var errorMessage = R.string.noDataError
                                val apiResponse = response.body()
                                // Only a non-null body with status true counts as success.
                                // Retrofit leaves body() null on a non-2xx response, so HTTP
                                // errors fall through to noDataError.
                                if (apiResponse != null && apiResponse.status) {
                                    uploadedImagePath = apiResponse.data
                                    val model = RequestImageEntityModel()
                                    model.path = apiResponse.data
                                    imagesList.add(model)
                                    // A new adapter over the full imagesList is built on every
                                    // upload and replaces the previous one on the recycler view.
                                    imageAdapter = RemovableImageAdapter(
                                        activity, imagesList
                                    ) {
                                        // The removal callback drops every entry whose path equals
                                        // the reported path. It iterates over a copy, so removing
                                        // from imagesList inside the loop does not throw
                                        // ConcurrentModificationException.
                                        _,
                                        imagePath ->
                                        for (model1 in imagesList.toList()) {
                                            if (imagePath == model1.path) {
                                                imagesList.remove(model1)
                                            }
                                        }
                                    }
                                    binding.recyclerView.adapter = imageAdapter
                                    errorMessage = R.string.image_upload_success
                                }
                                // One snackbar reports either outcome, using the success string or
                                // noDataError.
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(errorMessage)
                                )
                            }
                        })
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    hideLoading()
                }
            })
    }

    /**
     * Assigned only after a successful upload, and the only read is the recycler view assignment
     * right after that.
     */
    private lateinit var imageAdapter: RemovableImageAdapter

    /**
     * Offers camera, gallery or cancel. Any choice, Cancel included, first checks both CAMERA and
     * WRITE_EXTERNAL_STORAGE.
     */
    fun showImageSourceDialog() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Library", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Add Photo!")
        // If either permission is missing, both are requested under code 100 and the tapped choice
        // is dropped, so the user has to pick again after granting.
        builder.setItems(options) { dialog: DialogInterface, item: Int ->
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED
            ) {
                // Options are matched by their label text, so renaming an entry in options means
                // changing the matching string here too.
                if (options[item] == "Take Photo") openCamera()
                else if (options[item] == "Choose from Library") openGalleryPicker()
                else if (options[item] == "Cancel") dialog.dismiss()
            } else ActivityCompat.requestPermissions(requireActivity(), arrayOf(
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 100)
        }
        builder.show()
    }

    /**
     * Checks the same two permissions again because it can be called directly. When they are
     * granted, it launches CameraXActivity under request code 1036, and onActivityResult later
     * reads the imageFileName extra from that result.
     */
    fun openCamera() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED && (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)
        ) {
            val intent = Intent(activity, CameraXActivity::class.java)
            val cameraParams = Bundle()
            // Camera settings travel as one nested Bundle under the CameraParams extra, not as
            // separate extras.
            cameraParams.putInt("DefaultCameraFacing", 0)
            cameraParams.putBoolean("needCameraSwitch", true)
            intent.putExtra("CameraParams", cameraParams)
            startActivityForResult(intent, 1036)
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 100
            )
        }
    }

    /**
     * Shows message in the uploadsucces layout across the whole screen. Its Okay view is the way
     * out, and it leads to the dashboard, so a successful submission always leaves the form.
     */
    private fun showUploadSuccess(message: String) {
        val installDialog = Dialog(
            requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        installDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        installDialog.setContentView(R.layout.uploadsucces)
        // A transparent window background lets the layout's own drawing show instead of the
        // theme's.
        installDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        installDialog.setCanceledOnTouchOutside(true)
        // Called after setCanceledOnTouchOutside, this leaves the back key unable to dismiss the
        // dialog.
        installDialog.setCancelable(false)
        installDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // Copies the window's current attributes, widens them to MATCH_PARENT both ways, and
        // writes them back just before show.
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(installDialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT

        // Both views must exist in uploadsucces, otherwise !! throws here.
        val mPopupMessage = installDialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        val mPopupClose = installDialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!
        mPopupClose.setOnClickListener(this)
        mPopupMessage.text = message
        // Tapping Okay dismisses the dialog first and then navigates to the dashboard through the
        // same action as the back confirmation.
        mPopupClose.setOnClickListener { v: View? ->
            installDialog.dismiss()
            findNavController().navigate(R.id.action_returnRequestFragment_to_dashboardFragment)
        }
        installDialog.window!!.attributes = wmlp
        installDialog.show()
    }

    /**
     * Posts the assembled return request. The success dialog appears only when the body's status
     * is true, and other outcomes end on a snackbar or on nothing.
     */
    private fun submitRequest(requestModel: SubmitPromoterReturnRequestModel) {
        showLoading()
        NetworkUtils.checkConnection(
            activity,
            object : NetworkUtils.NetworkCallback {
                override fun onConnected() {
                    apiService.submitPromoterReturnRequest(requestModel)
                        .enqueue(object : Callback<DataIntegerBaseResponse?> {
                            override fun onFailure(
                                call: Call<DataIntegerBaseResponse?>,
                                t: Throwable
                            ) {
                                hideLoading()
                            }

                            override fun onResponse(
                                call: Call<DataIntegerBaseResponse?>,
                                response: Response<DataIntegerBaseResponse?>
                            ) {
                                hideLoading()
                                val apiResponse = response.body()
                                val responseCode = response.code()
                                // For 401, 403 and 500 the error body is parsed as JSON and its
                                // message field is shown. Retrofit leaves body() null for these
                                // codes, so the checks below then show nothing more, and other
                                // error codes show no message at all.
                                if (responseCode == 401 || responseCode == 403 || responseCode == 500) {
                                    try {
                                        if (response.errorBody() != null) {
                                            // An error body that is not JSON, or that lacks
                                            // message, lands in the catch, which only prints the
                                            // stack trace.
                                            val jObjError = JSONObject(response.errorBody()!!.string())
                                            AppUtils.showBoldSnackbarShort(
                                                binding.rootLayout,
                                                jObjError.getString("message")
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // The return keeps the server message below from appearing on top
                                // of the success dialog.
                                if (apiResponse != null && apiResponse.status == true) {
                                    showUploadSuccess("Return Request Submitted Successfully.")
                                    return
                                }
                                // A false status shows the server's message and the user stays on
                                // the form to try again.
                                if (apiResponse != null) {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        apiResponse.message
                                    )
                                }
                            }
                        })
                }

                override fun onDisconnected() {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, getString(R.string.noNetworkMessage)
                    )
                    hideLoading()
                }
            })
    }

    /**
     * Resolves the picked content URI to a filesystem path, wraps that as a file URI and resolves
     * it back to a path, then compresses and uploads the file.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun handleGalleryResult(data: Intent?) {
        try {
            if (data != null) {
                val contentUri = data.data
                // If UriFileUtils returns no path, requireNonNull throws, and the outer catch only
                // logs it, so nothing is uploaded and no message appears.
                if (contentUri != null) {
                    // resolve the picked content to a file, then read its path back for compression
                    val fileUri: Uri? =
                        Uri.fromFile(File(Objects.requireNonNull(UriFileUtils.getPath(requireContext(), contentUri))))
                    if (fileUri != null) {
                        try {
                            val imagePath = UriFileUtils.getPath(requireContext(), fileUri)
                            if (imagePath != null) {
                                // Compression failures are caught and only logged, so uploadImage
                                // runs only with a compressed file.
                                val imageFile = AppUtils.compressImageFile(requireContext(), File(imagePath))
                                uploadImage(imageFile)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes picker results by request code. Both branches end in uploadImage with a compressed
     * file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Gallery results are handled whenever data is present, whatever the resultCode.
            1037 -> if (data != null) {
                handleGalleryResult(data)
            }
            // Camera results need RESULT_OK and assume an intent, so data!! throws if the activity
            // returns OK without one.
            1036 -> if (resultCode == Activity.RESULT_OK) {
                val imagePath = data!!.getStringExtra("imageFileName")
                if (imagePath != null) {
                    try {
                        // Camera output goes through a different compression helper than gallery
                        // picks and takes the path string directly.
                        val imageFile = AppUtils.compressImageToFile(imagePath)
                        uploadImage(imageFile)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Inflating here sets binding before onViewCreated, which all later code relies on.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ReturnRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Branches on the clicked view's id: one id opens a date picker that writes into firstInput,
     * one validates and submits, and one opens the photo source dialog.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.edInvoiceDate -> DateTimePickers.showDatePickerSimpleInput(
                binding.firstInput, activity
            )
            R.id.buttonSubmit -> {
                val purchaseAmount = binding.firstInput.text!!.toString()
                val customerMobile = binding.fourthInput.text!!.toString()
                val deliveryAddress = binding.secondInput.text!!.toString()
                val purchaseInvoice = binding.thirdInput.text!!.toString()

                // Clearing these error flags first removes inline errors left from an earlier
                // attempt.
                binding.fourthInputLayout.isErrorEnabled = false
                binding.secondInputLayout.isErrorEnabled = false
                var message = ""
                var rootLayout = binding.rootLayout
                // Checks run in a fixed order and stop at the first failure, so each tap shows one
                // message. Outlet and product are required only when their lists loaded something.
                if (outletsList.isNotEmpty() && binding.thirdSpinner.selectedItemPosition == 0) {
                    message = "Please Select Outlet."
                    rootLayout = binding.rootLayout
                } else if (customerMobile.isEmpty()) {
                    // This field gets an inline error and focus instead of a snackbar, and the
                    // method returns right away.
                    binding.fourthInputLayout.error = "Please Enter Customer Name*"
                    binding.fourthInput.requestFocus()
                    return
                } else if (productsList.isNotEmpty()
                        && binding.fourthSpinner.selectedItemPosition == 0) {
                    message = "Please Select Product."
                    rootLayout = binding.rootLayout
                } else if (binding.secondSpinner.selectedItemPosition <= 0) {
                    // The check uses <= 0 because a spinner with no adapter reports
                    // INVALID_POSITION, which is -1. So it fails both before issues load and while
                    // the placeholder is selected.
                    message = "Please Select Issue."
                    rootLayout = binding.rootLayout
                } else if (imagesList.size == 0) {
                    // At least one uploaded image is required before anything is sent.
                    message = "Please add at least one image."
                    rootLayout = binding.rootLayout
                } else {
                    // Combines the four text fields, the selections stored by onItemSelected, the
                    // last uploaded path, the current date-time from AppUtils, a null value and
                    // the full imagesList.
                    val model = SubmitPromoterReturnRequestModel(
                        mcId, mcName, outletId, outletName, customerMobile,
                        deliveryAddress, purchaseAmount, selectedProductId, productName,
                        issueDescription, purchaseInvoice, uploadedImagePath, AppUtils.getCurrentDateTime(), null, imagesList
                    )
                    submitRequest(model)
                    return
                }
                AppUtils.showBoldSnackbarShort(rootLayout, message)
            }
            R.id.imgTakePhoto -> showImageSourceDialog()
        }
    }

    /**
     * Routes each spinner's selection by its view id and reads the matching list at position - 1.
     * For example, position 2 in the category spinner reads categoriesList[1], stores its
     * categoryId and loads that category's sub-categories.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            // Only the outlet's name and id are stored, and no request follows.
            R.id.spnOutlets -> if (position > 0) {
                outletName = outletsList[position - 1].name
                outletId = outletsList[position - 1].id
            }
            // Choosing a category starts the chain that later refreshes products and then issues.
            R.id.spnCategory -> if (position > 0) {
                selectedCategoryId = categoriesList[position - 1].categoryId
                fetchSubCategories(selectedCategoryId)
            }
            // The range check skips the placeholder and also any position past the current list.
            R.id.spnSubCategory -> if (position in 1..subCategoriesList.size) {
                val subCategoryId = subCategoriesList[position - 1].id
                val requestModel = SubmitQuotationProductMultiFilterModel()
                requestModel.agentId = mcId
                // The product filter pairs the stored category id with this sub-category id.
                // filterType is passed as the fixed value shown.
                requestModel.categoryIds = listOf(selectedCategoryId)
                requestModel.subCategoryIds = listOf(subCategoryId)
                requestModel.filterType = 3
                fetchProducts(requestModel)
            }
            // Stores the product's id (through toInt) and name for submission.
            R.id.spnProduct -> if (position in 1..productsList.size) {
                selectedProductId = productsList[position - 1].productId.toInt()
                productName = productsList[position - 1].productName
                // The issue list is chosen by the product's own categoryId, not by
                // selectedCategoryId.
                val model = SubmitTasksPickListModel(
                    productsList[position - 1].categoryId, 0
                )
                fetchIssues(model)
            }
            // Only the description is kept, and it goes into the submitted request.
            R.id.spnIssue -> if (position > 0) {
                issueDescription = issuesList[position - 1].description
            }
        }
    }

    /**
     * An empty selection changes nothing, so the last stored values remain.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    companion object {
        /**
         * The class's simple name, available as a log tag.
         */
        val TAG: String = ReturnRequestFragment::class.java.simpleName
    }
}
