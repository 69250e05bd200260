/*
 * Lets the user add a part. It fills chained spinners for category, sub-category and brand from
 * the server, collects a has-serial-number choice and text fields, checks them and posts an
 * AddPartModel. onViewCreated starts the chain by loading categories. Each pick handled in
 * onItemSelected starts the next load, and the response handlers fill lists that onClick later
 * uses to decide which spinners are required. The chosen ids and names live in fragment fields.
 * onItemSelected and the load handlers write them, and onClick reads them when it builds the
 * request. A successful submit opens a full-screen dialog whose button navigates to the dashboard.
 */
package com.selrerel.abt.schedule_tasks.fragments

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
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.databinding.AddPartsBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse
import com.selrerel.abt.retailer.model.RetailerBrandsListModel
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListModel
import com.selrerel.abt.schedule_tasks.model.AddPartModel
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for the submit button and its own selection listener for all four
 * spinners, so onItemSelected tells them apart by the view id of the spinner that fired.
 */
class AddPartsFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {
    private lateinit var binding: AddPartsBinding
    private var apiService: ApiService? = null

    /**
     * Selected ids. 0 means nothing has been picked yet or a reload has reset the choice, and in
     * that case 0 is what gets submitted.
     */
    private var categoryId = 0
    private var subCategoryId = 0
    private var brandId = 0
    /**
     * 1 for Yes and 0 for No. It starts at 0, but onClick refuses to submit until a non-hint
     * option is chosen in modelSpinner.
     */
    private var hasSlNo = 0

    /**
     * Filled from shared preferences in onViewCreated. mcId scopes the category and brand
     * requests, and adminId is copied into the submitted model.
     */
    private var mcId: String = ""
    private var mcName: String = ""
    private var adminId :String= ""
    private var brandName: String = ""
    private var subCategoryName: String = ""
    private var categoryName: String = ""
    /**
     * Hold the rows behind each spinner, without the hint entry, so spinner position p maps to
     * index p - 1. Whether a list is empty also decides whether onClick demands a pick from its
     * spinner.
     */
    private val categoriesList = mutableListOf<RetailerCategoriesListModel>()
    private val subCategoriesList = mutableListOf<RetailerSubCategoriesListModel>()
    private val brandsList = mutableListOf<RetailerBrandsListModel>()
    /**
     * Index 0 is the hint. onItemSelected maps index 1 to hasSlNo 1 and index 2 to hasSlNo 0.
     */
    private val hasSlNoOptions = arrayOf("Select Has Sl Number", "Yes", "No")

    /**
     * Fetches brands for mcId, the category and the sub-category (0 when the category has none)
     * and puts them in partSpinner. It is called from a sub-category pick or straight from
     * loadSubCategories.
     */
    private fun loadBrands(categoryId: Int, subCategoryId: Int) {
        showProgress()
        // Every branch below, on both the connection and the Retrofit side, hides the progress
        // shown above.
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.getRetailerBrandsByCategories(mcId, categoryId, subCategoryId)
                    .enqueue(object : Callback<RetailerBrandsListBaseResponse?> {
                        override fun onFailure(
                            call: Call<RetailerBrandsListBaseResponse?>,
                            t: Throwable
                        ) {
                            Log.d(TAG, "onFailure: $t")
                            hideProgress()
                        }

                        override fun onResponse(
                            call: Call<RetailerBrandsListBaseResponse?>,
                            response: Response<RetailerBrandsListBaseResponse?>
                        ) {
                            hideProgress()
                            // The callback can arrive after the view is destroyed. Returning here
                            // keeps binding and requireActivity from being used then. Progress is
                            // hidden first, so it is cleared either way.
                            if (view == null) return
                            // The list is cleared before the body is checked. A failed or
                            // non-success response therefore leaves an empty list, which turns off
                            // the brand check in onClick, while the spinner keeps its old adapter.
                            // The brand picked from an earlier list is dropped too.
                            brandsList.clear()
                            brandId = 0
                            brandName = ""
                            val apiResponse = response.body()
                            if (apiResponse != null && apiResponse.status) {
                                brandsList.addAll(apiResponse.data)
                                if (brandsList.isNotEmpty()) {
                                    // Room for the hint plus one slot per brand. With 3 brands the
                                    // array has 4 entries, and brand i lands at i + 1, so a later
                                    // pick at position p reads brandsList[p - 1].
                                    val items = arrayOfNulls<String>(brandsList.size + 1)
                                    items[0] = "Select Brand"
                                    for (step in brandsList) {
                                        items[brandsList.indexOf(step) + 1] = step.brandName
                                    }
                                    val adapter =
                                        ArrayAdapter(
                                            requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            items
                                        )
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                    binding.partSpinner.adapter = adapter
                                    // The listener is set again on each load. onItemSelected then
                                    // handles this spinner by its id.
                                    binding.partSpinner.onItemSelectedListener =
                                        this@AddPartsFragment
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        "No Brands are available"
                                    )
                                    brandsList.clear()
                                    // Dropping the adapter empties the spinner. With brandsList
                                    // empty, onClick no longer asks for a brand, and brandId stays
                                    // 0.
                                    binding.partSpinner.adapter = null
                                }
                                Log.d(TAG, "onRequestSuccess: apiResponse $apiResponse")
                            } else {
                                // A response without a body, as Retrofit returns for non-2xx
                                // codes, shows no message at all.
                                if (apiResponse != null) AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    apiResponse.message
                                )
                            }
                        }
                    })
            }

            // Only the snackbar is shown. The lists and spinners keep their previous contents.
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Fetches the categories for mcId and fills categorySpinner. It is called once from
     * onViewCreated and starts the chain, since picking an entry calls loadSubCategories.
     */
    private fun loadCategories(mcId: String) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.getRetailerCategories(mcId)
                    .enqueue(object : Callback<RetailerCategoriesListBaseResponse?> {
                        override fun onFailure(
                            call: Call<RetailerCategoriesListBaseResponse?>,
                            t: Throwable
                        ) {
                            // A failure only hides progress. categoriesList keeps what it had,
                            // which is empty on the first load, so onClick then skips the category
                            // check.
                            hideProgress()
                        }

                        override fun onResponse(
                            call: Call<RetailerCategoriesListBaseResponse?>,
                            response: Response<RetailerCategoriesListBaseResponse?>
                        ) {
                            hideProgress()
                            if (view == null) return
                            // Cleared before the body is checked, so a response with a false
                            // status leaves no categories, and onClick will not require one.
                            categoriesList.clear()
                            val apiResponse = response.body()
                            if (apiResponse != null && apiResponse.status) {
                                categoriesList.addAll(apiResponse.data)
                                if (!categoriesList.isEmpty()) {
                                    // Same layout as the brand list: the hint at 0 and category i
                                    // at position i + 1.
                                    val items = arrayOfNulls<String>(categoriesList.size + 1)
                                    items[0] = "Select Category"
                                    for (step in categoriesList) {
                                        items[categoriesList.indexOf(step) + 1] = step.categoryName
                                    }
                                    val adapter =
                                        ArrayAdapter(
                                            requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            items
                                        )
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                    binding.categorySpinner.adapter = adapter
                                    binding.categorySpinner.onItemSelectedListener =
                                        this@AddPartsFragment
                                } else {
                                    // categoriesList stays empty on this path, so the form can
                                    // still be sent with categoryId 0.
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        getString(R.string.no_tasks_available_message)
                                    )
                                }
                                Log.d(TAG, "onRequestSuccess: apiResponse $apiResponse")
                            } else {
                                if (apiResponse != null) AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    apiResponse.message
                                )
                            }
                        }

                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Loads the sub-categories of a category and drives the middle step of the chain. The rows go
     * into brandSpinner and section three is shown. When the category has none, it goes straight
     * to loadBrands with sub-category 0.
     */
    private fun loadSubCategories(mCategory: Int) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.getSubCategoryList(mCategory)
                    .enqueue(object : Callback<RetailerSubCategoriesListBaseResponse?> {
                        override fun onFailure(
                            call: Call<RetailerSubCategoriesListBaseResponse?>,
                            t: Throwable
                        ) {
                            Log.d(TAG, "onFailure: $t")
                            hideProgress()
                        }

                        override fun onResponse(
                            call: Call<RetailerSubCategoriesListBaseResponse?>,
                            response: Response<RetailerSubCategoriesListBaseResponse?>
                        ) {
                            hideProgress()
                            if (view == null) return
                            // A new category makes the old brands stale. The brand spinner is
                            // emptied and the chosen brand reset before the sub-category result is
                            // even checked.
                            binding.partSpinner.adapter = null
                            brandId = 0
                            brandName = ""
                            // Cleared before the body check, so a failed status leaves the list
                            // empty, and onClick then does not ask for a sub-category.
                            subCategoriesList.clear()
                            val apiResponse = response.body()
                            if (apiResponse != null && apiResponse.status) {
                                subCategoriesList.addAll(apiResponse.data)
                                if (subCategoriesList.isNotEmpty()) {
                                    val items = arrayOfNulls<String>(subCategoriesList.size + 1)
                                    items[0] = "Select Sub Category"
                                    for (step in subCategoriesList) {
                                        items[subCategoriesList.indexOf(step) + 1] =
                                            step.subCategoryName
                                    }
                                    val adapter =
                                        ArrayAdapter(
                                            requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            items
                                        )
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                    // Section three must be visible for onClick to insist on a
                                    // sub-category. The empty branch below hides it again.
                                    binding.sectionThree.visibility = View.VISIBLE
                                    binding.brandSpinner.adapter = adapter
                                    binding.brandSpinner.onItemSelectedListener =
                                        this@AddPartsFragment
                                } else {
                                    // No sub categories: hide that section and load brands directly
                                    subCategoriesList.clear()
                                    // brandSpinner holds the sub-categories. Its adapter is
                                    // dropped so that rows from the previous category do not stay
                                    // on screen.
                                    binding.brandSpinner.adapter = null
                                    binding.sectionThree.visibility = View.GONE
                                    // With no sub-categories, brands are fetched straight away.
                                    // subCategoryId is reset to 0 since this category has none.
                                    subCategoryId = 0
                                    subCategoryName = ""
                                    loadBrands(categoryId, subCategoryId)
                                }
                                Log.d(TAG, "onRequestSuccess: apiResponse $apiResponse")
                            } else {
                                if (apiResponse != null) AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    apiResponse.message
                                )
                            }
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }


    companion object {
        private val TAG = AddPartsFragment::class.java.simpleName
    }

    /**
     * Builds a full-screen dialog whose okay view is the way out. That view dismisses the dialog
     * and navigates to the dashboard through R.id.action_addPartsFragment_to_dashboardFragment.
     */
    private fun showSuccessDialog(message: String?) {
        val dialog = Dialog(activity!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // setCanceledOnTouchOutside(true) also turns cancelling on, so the setCancelable(false)
        // that follows must come after it. In this order neither back nor an outside touch closes
        // the dialog.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        // Set on the window's own attributes before they are copied below, so the copy carries the
        // animation.
        window.attributes.windowAnimations = R.style.dialog_animation
        val windowLayoutParams = WindowManager.LayoutParams()
        windowLayoutParams.copyFrom(window.attributes)
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The ?. calls skip setting the text or the click handler if the layout has no view with
        // that id.
        val mMessage = dialog.findViewById<TextView>(R.id.tv_mSuccess)
        mMessage?.text = message
        val mOkay = dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)
        mOkay?.setOnClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.action_addPartsFragment_to_dashboardFragment)
        }
        // Applied just before show, so the copied attributes with MATCH_PARENT width and height
        // size the dialog.
        window.attributes = windowLayoutParams
        dialog.show()
    }

    /**
     * Posts the model through addProducts. Only a body whose status is true leads to the success
     * dialog, and server error text is shown only for codes 401, 403 and 500.
     */
    private fun submitPart(request: AddPartModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService!!.addProducts(request)
                    .enqueue(object : Callback<DataIntegerBaseResponse?> {
                        override fun onFailure(
                            call: Call<DataIntegerBaseResponse?>,
                            t: Throwable
                        ) {
                            // A network or conversion failure is only logged. The user sees the
                            // progress disappear while the form stays filled for another try.
                            hideProgress()
                            Log.d(TAG, "onFailure: " + t.message)
                        }

                        override fun onResponse(
                            call: Call<DataIntegerBaseResponse?>,
                            response: Response<DataIntegerBaseResponse?>
                        ) {
                            hideProgress()
                            if (view == null) return
                            Log.d(TAG, "onResponse: $response\ncode " + response.code()
                            )
                            val apiResponse = response.body()
                            // For these codes the error body is parsed as JSON and its message
                            // field shown. Other non-success codes, such as 404, show nothing. A
                            // body that is not JSON or lacks message throws into the catch, which
                            // only prints the stack trace.
                            if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                                try {
                                    val code = response.code()
                                    val message: String
                                    val errorMessage = response.errorBody()
                                    if (errorMessage != null) {
                                        // string() consumes the error body, so it is read once and
                                        // kept in message for both the parsing and the log.
                                        message = errorMessage.string()
                                        val jsonObject = JSONObject(message)
                                        val messsageDes = jsonObject.getString("message")
                                        Log.d(
                                            TAG, "onResponse: resp $code $message" +
                                                    "\nmess desc $messsageDes"
                                        )
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, messsageDes)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }


                            // Retrofit's body() is null for non-2xx codes, so this runs only on
                            // HTTP success. A status of false shows no message.
                            if (apiResponse != null) {
                                if (apiResponse.status) {
                                    showSuccessDialog("Add Part Added Successfully")
                                }
                            }
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }

        })
    }

    /**
     * Inflates the binding through which every other method reaches the views. It must exist
     * before onViewCreated wires the spinners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddPartsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Checks the form in a fixed order and submits it. The spinner checks come first, each ending
     * the click with a snackbar. Then come the text fields, where only the first empty one is
     * flagged.
     */
    override fun onClick(view: View?) {
        // The inputs are read under these names as they stand. remarksInput gives the part name,
        // nameInput the code, codeInput the description and quantityInput the MRP.
        val partName = binding.remarksInput.getText()!!.toString()
        val partCode = binding.nameInput.getText()!!.toString()
        val description = binding.codeInput.getText()!!.toString()
        val partMRP = binding.quantityInput.getText()!!.toString()
        // Errors from an earlier click are cleared first, so only the field found empty this time
        // is marked.
        binding.remarksLayout.isErrorEnabled = false
        binding.nameLayout.isErrorEnabled = false
        binding.quantityLayout.isErrorEnabled = false
        // A pick is demanded only when its list has rows. If the category request failed or
        // returned none, the form can still be sent with categoryId 0.
        if (categoriesList.isNotEmpty()) {
            if (binding.categorySpinner.selectedItemPosition == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Cateogry")
                return
            }
        }
        if (subCategoriesList.isNotEmpty()) {
            // This also needs section three to be visible, which loadSubCategories sets only when
            // the category has sub-categories.
            if (binding.brandSpinner.selectedItemPosition == 0 && binding.sectionThree.visibility == View.VISIBLE) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Sub Cateogry")
                return
            }
        }
        if (brandsList.isNotEmpty()) {
            if (binding.partSpinner.selectedItemPosition == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Brand")
                return
            }
        }
        // The has-serial-number choice is always required, because its options are local and never
        // fail to load.
        if (binding.modelSpinner.selectedItemPosition == 0) {
            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Has sl Number")
            return
        }
        var focusView: EditText? = null
        // This is an else-if chain. With part name and MRP both empty, only the name error
        // appears, and the description is never checked.
        if (partName.isEmpty()) {
            binding.remarksLayout.error = "Please Enter Part Name*"
            focusView = binding.remarksInput
        } else if (partCode.isEmpty()) {
            binding.nameLayout.error = "Please Enter Part Code"
            focusView = binding.nameInput
        } else if (partMRP.isEmpty()) {
            binding.quantityLayout.error = "Please Enter Part MRP*"
            focusView = binding.quantityInput
        }
        if (focusView != null) {
            focusView.requestFocus()
        } else {
            // Values come from the fields set by onItemSelected and the response handlers, not
            // from the spinners. Any level that had no list is sent with id 0 and an empty name.
            val data = AddPartModel()
            data.categoryId = categoryId
            data.categoryName = categoryName
            data.subCategoryId = subCategoryId
            data.subCategoryName = subCategoryName
            // brandId is sent as a String while the other ids stay Int. price is the raw MRP text
            // with no numeric check.
            data.brandId = brandId.toString()
            data.brandName = brandName
            data.productName = partName
            data.barCode = partCode
            data.type = 1

            data.hasSlNo = hasSlNo
            data.price = partMRP
            data.discription = description
            data.adminId = adminId
            submitPart(data)

        }

    }

    /**
     * Stores the pick of whichever spinner fired. For the category and sub-category levels it also
     * loads the next level.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 of each spinner is the "Select ..." hint entry
        when (parent!!.id) {
            // A spinner reports its first position-0 selection after an adapter is set. The
            // position > 0 guard keeps each reload from reading index -1 or starting another
            // request.
            R.id.spnCategories ->
                if (position > 0) {
                    // Position 3 maps to categoriesList[2]. Its name and id are stored, and its
                    // sub-categories are requested, which also resets the brand choice.
                    categoryName = categoriesList[position - 1].categoryName
                    categoryId = categoriesList[position - 1].categoryId.toInt()
                    loadSubCategories(categoryId)
                }
            R.id.spnSubCategories ->
                if (position > 0) {
                    subCategoryId = subCategoriesList[position - 1].id.toInt()
                    subCategoryName = subCategoriesList[position - 1].subCategoryName
                    // categoryId here is the one stored by the last category pick.
                    loadBrands(categoryId, subCategoryId)
                }
            R.id.spnBrands ->
                if (position > 0) {
                    brandId = brandsList[position - 1].brandId.toInt()
                    brandName = brandsList[position - 1].brandName
                }
            // Position 1 (Yes) gives 1 and position 2 (No) gives 0. Going back to the hint keeps
            // the last value, but onClick then blocks the submit.
            R.id.spnHasSlNo ->
                if (position > 0) {
                    if (position == 1)
                        hasSlNo = 1
                    else if (position == 2)
                        hasSlNo = 0
                }
        }

    }

    /**
     * Nothing is reset here, so the ids from the last real pick stay in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Wires the screen once the view exists. apiService must be created before any load runs, and
     * loadCategories is called last, after the prefs values and listeners are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        // mcId is passed to the category and brand requests, and the parentId value becomes
        // adminId in the submitted model.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        adminId = AppUtils.getSharedPrefStringData(activity,"parentId" )
        val bundle = arguments
        // The title argument is optional. Without arguments the action bar keeps its current
        // title.
        if (bundle != null) {
            val title = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = title
        }
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            hasSlNoOptions
        )
        // modelSpinner is the has-serial-number picker. Its options are fixed, so it needs no
        // request and is ready before categories arrive.
        binding.modelSpinner.adapter = adapter
        binding.modelSpinner.onItemSelectedListener = this
        binding.submitButton.setOnClickListener(this)
        loadCategories(mcId)
    }


}
