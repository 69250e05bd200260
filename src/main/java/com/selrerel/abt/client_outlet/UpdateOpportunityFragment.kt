/*
 * Loads one opportunity by id, fills an edit form with it and sends the edited values back to the
 * server. onViewCreated builds the API client, reads the id from the arguments and starts
 * fetchOpportunity, whose success response stores the record and calls populateFields to fill the
 * text inputs and build the product spinner. Spinner choices reach the stage field and the
 * selectedProducts list through onItemSelected. The submit click validates the inputs, merges them
 * with the stored record and hands an UpdateOpportunityModel to submitOpportunity. Both network
 * calls show a loader first, check connectivity and hide the loader in every callback path.
 */
package com.selrerel.abt.client_outlet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.OpportunitiesByIdBaseResponse
import com.selrerel.abt.schedule_tasks.model.OpportunitiesByIdBaseResponse.Data
import com.selrerel.abt.schedule_tasks.model.UpdateOpportunityModel
import app.databinding.UpdateOpportunityBinding
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils

/**
 * Acts as its own click and spinner-selection listener, so onClick and onItemSelected branch on
 * the id of the view that fired.
 */
class UpdateOpportunityFragment : BaseFragment() , AdapterView.OnItemSelectedListener, View.OnClickListener {
    private lateinit var binding: UpdateOpportunityBinding
    private lateinit var apiService: ApiService
    /**
     * Read from shared preferences in onViewCreated and passed with the opportunity id to the
     * fetch; it stays empty until then.
     */
    private var mcId = ""
    private var parentId = ""
    /**
     * Holds the full label text of the chosen stageOptions entry, for example "Qualified (Approved
     * to Pursue)", not its index. It is set only for positions above 0, so it keeps the last real
     * choice.
     */
    private var stage = ""
    private lateinit var opportunityModel : Data
    /**
     * Product list sent with the update. onItemSelected clears it before adding, so it holds zero
     * or one product, and it stays empty if no product is picked.
     */
    private val selectedProducts = mutableListOf<UpdateOpportunityModel.OpportunityProduct>()
    /**
     * Products of the fetched record in spinner order. Spinner position p maps to index p - 1 here
     * because position 0 is the placeholder.
     */
    private val opportunityProducts = mutableListOf<Data.OpportunityProduct>()

    /**
     * Entry 0 of each options array is a prompt, not a value; validation and onItemSelected both
     * treat position 0 as nothing chosen.
     */
    private val sourceOptions = arrayOf(
        "Select Opportunity Source",
        "Newspaper",
        "TV Ad",
        "Client referral",
        "Internet",
        "Phone",
        "Other"
    )
    private val typeOptions = arrayOf("Select Type", "New", "Existing")
    private val stageOptions = arrayOf(
        "Select Stage",
        "Unqualified(log any potential opportunity and does not affect forecasts)",
        "Qualified (Approved to Pursue)",
        "Quotation (Quotation or Proposal)",
        "Negotiation (Contract Negotiation & Pricing)",
        "Won/ Lost/ Onhold/ Client Withdrew/ We Withdrew"
    )
    companion object {
        val TAG: String = UpdateOpportunityFragment::class.java.simpleName
    }

    /**
     * Retrofit's enqueue delivers the callbacks asynchronously. onFailure covers calls that got no
     * HTTP response and only hides the loader.
     */
    private fun submitOpportunity(opportunityModel: UpdateOpportunityModel) {
        showLoader()
        NetworkUtils.checkConnection(activity,object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService.updateOpportunity(opportunityModel).enqueue(object : Callback<DataIntegerBaseResponse?> {
                    override fun onResponse(call: Call<DataIntegerBaseResponse?>, response: Response<DataIntegerBaseResponse?>) {
                        hideLoader()

                        var baseResponse = response.body()
                        var respCode = response.code()
                        // For non-2xx codes Retrofit leaves body() null and puts the payload in
                        // errorBody(), so the text is read from the JSON "message" key. A missing
                        // error body or non-JSON text lands in the catch and shows nothing.
                        if (respCode == 401 || respCode == 403 || respCode == 500) {
                            try {
                                val error = response.errorBody()!!
                                val errorString = error.string()
                                val jsonObject = JSONObject(errorString)
                                val messDesc = jsonObject.getString("message")
                                AppUtils.showBoldSnackbarShort(binding.formContainer, messDesc)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Only a parsed 2xx body gets here with data; its status flag chooses
                        // between the success dialog and the server's own message. Non-2xx replies
                        // have a null body and skip this block.
                        if(baseResponse != null){
                            if(baseResponse.status)
                            {
                                showSuccessDialog("Opportunity Added Successfully")
                            }
                            else
                            {
                                AppUtils.showBoldSnackbarShort(binding.formContainer,baseResponse.message)
                            }
                        }
                    }
                    override fun onFailure(call: Call<DataIntegerBaseResponse?>, t: Throwable) {
                        hideLoader()
                    }
                })
            }
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer,
                    getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })

    }

    /**
     * Both ids travel as strings; onViewCreated converts the integer argument before calling. A
     * null body or a false status shows the noDataError snackbar, while a transport failure only
     * hides the loader.
     */
    private fun fetchOpportunity(mcId : String,opportunityId : String){
        showLoader()
        NetworkUtils.checkConnection(activity,object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                apiService.getOpportunityById(mcId,opportunityId).enqueue(object : Callback<OpportunitiesByIdBaseResponse?> {
                    override fun onResponse(call: Call<OpportunitiesByIdBaseResponse?>, response: Response<OpportunitiesByIdBaseResponse?>) {
                        hideLoader()
                        val apiResponse = response.body()
                        if (apiResponse != null && apiResponse.status) {
                            // opportunityModel is lateinit and is only set here; submit reads its
                            // id and amounts, so submit is refused until this response arrives.
                            opportunityModel = apiResponse!!.data
                            populateFields(opportunityModel)
                        }else{
                            AppUtils.showBoldSnackbarShort(binding.formContainer,
                                getString(R.string.noDataError))
                        }
                    }

                    override fun onFailure(call: Call<OpportunitiesByIdBaseResponse?>, t: Throwable) {
                        hideLoader()
                    }
                })
            }
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formContainer,
                    getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * Clearing first keeps a repeated fetch from stacking duplicates in opportunityProducts. Only
     * the text inputs and the product spinner are filled here; the close date input and the stage
     * and source spinners are not set from the record.
     */
    private fun populateFields(data: Data) {
        opportunityProducts.clear()
        binding.seventhInput.setText(data.opportunityName)
        binding.firstInput.setText(data.description)
        binding.secondInput.setText(data.orderNumber)
        binding.thirdInput.setText(data.customerName)
        binding.fourthInput.setText(data.contactName)
        binding.ninthInput.setText(data.contactNumber)
        binding.eighthInput.setText(data.quantity.toString())
        binding.sixthInput.setText(data.opportunityAmount.toString())
        binding.tenthInput.setText(data.winProbability.toString())
        if (data.opportunityProducts != null) {
            opportunityProducts.addAll(data.opportunityProducts)
        }
        // With no products, no adapter is set here, and selectedProducts is only ever filled
        // through a product spinner selection.
        if (opportunityProducts.size > 0) {
            // The array is one longer than the list: for example 3 products give 4 entries, the
            // placeholder at 0 and the products' assetModel names at 1 to 3.
            val stageNames = arrayOfNulls<String>(opportunityProducts.size + 1)
            stageNames[0] = "Select Product"
            for (i in opportunityProducts) {
                stageNames[opportunityProducts.indexOf(i) + 1] = i.assetModel
            }
            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                stageNames
            )
            binding.thirdSpinner.adapter = adapter
            binding.thirdSpinner.onItemSelectedListener = this
        }
    }

    /**
     * Builds a full-screen dialog with a transparent background. setCancelable(false) means the
     * back button does not close it, leaving the okay button to dismiss it and navigate on.
     */
    private fun showSuccessDialog(msg : String){
        val dialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.getWindow()!!.attributes.windowAnimations = R.style.dialog_animation
        // Copies the current window attributes, widens them to MATCH_PARENT in both directions and
        // applies them just before show, so the dialog fills the screen.
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.getWindow()!!.getAttributes())
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val mSuccessOkay = dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!
        val mSuccess = dialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        mSuccess.text = msg
        mSuccessOkay.setOnClickListener {
            dialog.dismiss()
            findNavController().navigate(
                R.id.action_updateOpportunityFragment_to_taskScheduleDetailFragment
            )
        }
        dialog.getWindow()!!.setAttributes(wmlp)
        dialog.show()

    }
    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpdateOpportunityBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edExpectedCloseDate -> {
                // fifthInput is passed as the target view; its text is what the submit branch
                // later reads as expectedCloseDate.
                DateTimePickers.showDatePickerSimpleNoLimit(
                    binding.fifthInput,
                    activity
                )
            }

            R.id.btnSubmit -> {
                val opportunityName = binding.seventhInput.text!!.toString()
                val description = binding.firstInput.text!!.toString()
                val quantity = binding.eighthInput.text!!.toString()
                val opportunityAmount = binding.sixthInput.text!!.toString()
                val expectedCloseDate = binding.fifthInput.text!!.toString()
                val winProbability= binding.tenthInput.text!!.toString()
                val orderNumber = binding.secondInput.text!!.toString()
                var winProbabilityValue = 0
                if (winProbability.isNotEmpty()){
                     winProbabilityValue=  winProbability.toInt()
                }

                // Errors from an earlier attempt are cleared first, so only the field failing now
                // shows one.
                binding.seventhInputLayout.setErrorEnabled(false)
                binding.sixthInputLayout.setErrorEnabled(false)
                binding.eighthInputLayout.setErrorEnabled(false)
                binding.fifthInputLayout.setErrorEnabled(false)

                // Checks run in this order and stop at the first failure: name, quantity, amount,
                // close date, stage, then source. Description, order number and win probability
                // may be left empty.
                if (opportunityName.isEmpty()) {
                    binding.seventhInputLayout.error = "Please Enter Opportunity Name"
                    binding.seventhInput.requestFocus()
                    return
                }else if (quantity.isEmpty()) {
                    binding.eighthInputLayout.error = "Please Enter Qty"
                    binding.eighthInput.requestFocus()
                    return
                }else if (opportunityAmount.isEmpty()) {
                    binding.sixthInputLayout.error = "Please Enter Amount"
                    binding.sixthInput.requestFocus()
                    return
                }else if (expectedCloseDate.isEmpty()) {
                    binding.fifthInputLayout.error = "Please Enter Close Date"
                    binding.fifthInput.requestFocus()
                    return
                }else if (binding.fifthSpinner.selectedItemPosition == 0) {

                    AppUtils.showBoldSnackbarShort(binding.formContainer,
                        "Please Select Stage")
                    return
                }else if (binding.fourthSpinner.selectedItemPosition == 0) {
                    AppUtils.showBoldSnackbarShort(binding.formContainer,
                        "Please Select Source")
                    return
                }
                // Shows the same noDataError message the fetch uses when it gets no data.
                if (!this::opportunityModel.isInitialized) {
                    AppUtils.showBoldSnackbarShort(binding.formContainer,
                        getString(R.string.noDataError))
                    return
                }
                // Edited values come from the inputs, while id, forecastAmount and expectedAmount
                // are copied unchanged from the fetched record. For example, typing 12 into
                // quantity sends 12.0.
                val opportunityModel = UpdateOpportunityModel(
                    id = this.opportunityModel.id,
                    quantity = quantity.toDouble(),
                    opportunityAmount = opportunityAmount.toDouble(),
                    forecastAmount = this.opportunityModel.forecastAmount,
                    expectedAmount = this.opportunityModel.expectedAmount,
                    expectedCloseDate = expectedCloseDate,
                    stage = stage,
                    winProbability = winProbabilityValue,
                    orderNumber = orderNumber,
                    description = description,
                    opportunityProducts = selectedProducts,
                )
                submitOpportunity(opportunityModel)
            }


        }
    }

    /**
     * Each branch ignores position 0, the prompt entry, which a spinner also reports when its
     * adapter is first attached.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinnerProducts -> {
                if (position > 0) {
                    // For example, picking position 2 takes opportunityProducts[1]. Only its
                    // assetModelId and assetModel are copied into the request product, replacing
                    // any earlier pick.
                    val product = opportunityProducts[position -1 ]
                    selectedProducts.clear()
                    val selectedProduct = UpdateOpportunityModel.OpportunityProduct(
                        assetModelId = product.assetModelId,
                        assetModel = product.assetModel
                    )
                    selectedProducts.add(selectedProduct)
                }
            }

            R.id.spinnerSource -> {
                if (position > 0) {
                    val selectedProduct = binding.fourthSpinner.selectedItem.toString()
                }
            }

            // The stored value is the label string itself, which is what the update request sends
            // as stage.
            R.id.spinnerStage -> {
                if (position > 0) {
                    stage = binding.fifthSpinner.selectedItem.toString()
                }
            }


        }
    }

    /**
     * Nothing is reset here, so stage and selectedProducts keep their last values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }



    /**
     * apiService is built first because fetchOpportunity uses it. Without arguments no fetch
     * starts, opportunityModel stays unset and submit is refused. getInt returns 0 when the key is
     * absent, and that 0 is still sent as the id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        var opportunityId = 0;
        var titleName: String? = ""
        val bundle = this.arguments
        if (bundle != null) {
            titleName = bundle.getString("titleName")
            opportunityId = bundle.getInt("opportunityId")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
            fetchOpportunity(mcId,opportunityId.toString())
        }
        // The source and stage spinners get fixed option lists here, while the product spinner
        // gets its list later from the fetched data in populateFields.
        val sourceAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            sourceOptions
        )
        binding.fourthSpinner.adapter = sourceAdapter
        binding.fourthSpinner.onItemSelectedListener = this

        val stageAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            stageOptions
        )
        binding.fifthSpinner.adapter = stageAdapter
        binding.fifthSpinner.onItemSelectedListener = this
        binding.fifthInput.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
    }
}
