/*
 * Opening the tab sends a request with the stored mc_Id. The asset dialog's category spinner reads
 * assetSerialNumbers, and brand and model picks read allAssetBrands and allAssetModels by
 * position. Each pick fills the one asset being built and may fetch the next list, and saving the
 * dialog passes that asset to saveAssetCoroutine. request shows the progress bar and checks the
 * connection, and loadingModule hides it. Saving the customer builds the model from the fields,
 * stores the client's id and name in the preferences and passes the model to
 * loadAndSaveAssetCoroutine.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.api.ApiService
import app.util.ApiClientFactory
import app.util.NetworkUtils
import com.selrerel.abt.schedule_tasks.model.AddServiceCaseModel
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse
import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel
import database.ServiceFactory
import databinding.AddCaseCustomerDetailsBinding
import `in`.newtel.abt.onthego.R
import kotlinx.coroutines.launch
import util.AppUtils
import utils.CommonUtils

/**
 * The customer details tab of the add-case screen: the customer, its site and contacts, and the assets the case is
 * about (category, brand and model from the server, and the serial number). Saving keeps them in the Room store and
 * names the customer in the preferences, where the case details tab reads them when it submits the case.
 */
class AddCaseCustomerDetailsFragment : Fragment(), AdapterView.OnItemSelectedListener {

    lateinit var binding: AddCaseCustomerDetailsBinding
    lateinit var assetDialog: Dialog
    private lateinit var mService: ApiService
    /**
     * Read from the preferences when the view is made; both the first request and the model
     * request send it.
     */
    private var mcId = ""

    /**
     * Public lists this class only reads; each is read by spinner position minus one, since
     * position 0 is a prompt.
     */
    val assetSerialNumbers: MutableList<CustomerAssetsSerialNumberModel> = ArrayList()
    val allAssetBrands: MutableList<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel?> =
        ArrayList()
    val allAssetModels: MutableList<CustomerAssetsSerialNumberModel> = ArrayList()
    private val customerAssets: MutableList<AddServiceCaseModel.ServiceCaseAsset?> = ArrayList()
    /**
     * The asset the open dialog is filling; spinner picks write into it one field at a time.
     */
    private var asset = AddServiceCaseModel.ServiceCaseAsset()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddCaseCustomerDetailsBinding.inflate(inflater, container, false)
        mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        request { mService.getAssetsBrandsByCategoryId(mcId).enqueue(SerialNumbersCallback(this)) }
        binding.btnAddAsset.setOnClickListener { showAssetDialog() }
        binding.btnSave.setOnClickListener { saveCustomer() }
        return binding.root
    }

    /** Ends the loading state a request started. */
    fun loadingModule() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The progress bar shows before the connection check. Offline, it is hidden again and a
     * message is shown; online, hiding it is left to whatever calls loadingModule once the reply
     * arrives.
     */
    private fun request(call: () -> Unit) {
        binding.progressBar.visibility = View.VISIBLE
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() = call()

            override fun onDisconnected() {
                loadingModule()
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage))
            }
        })
    }

    private fun showAssetDialog() {
        // A fresh asset per dialog, so picks from a previous dialog don't carry over.
        asset = AddServiceCaseModel.ServiceCaseAsset()
        assetDialog = Dialog(requireActivity())
        assetDialog.setContentView(R.layout.add_case_asset_dialog)
        // One slot more than the categories, for the prompt: with 3 categories the array holds 4
        // entries, and category i sits at i + 1.
        val categories = arrayOfNulls<String>(assetSerialNumbers.size + 1)
        categories[0] = "Select Category"
        for (i in assetSerialNumbers.indices) categories[i + 1] = assetSerialNumbers[i].name
        assetDialog.findViewById<Spinner>(R.id.spnCategory)!!.run {
            adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, categories)
            onItemSelectedListener = this@AddCaseCustomerDetailsFragment
        }
        assetDialog.findViewById<View>(R.id.btnSaveAsset)!!.setOnClickListener {
            asset.assetSerialNo = assetDialog.findViewById<EditText>(R.id.edSerialNo)!!.text.toString()
            // With the Add New model picked, the typed model number replaces the entry's name.
            if (asset.assetModel == 0) {
                asset.assetModelNumber = assetDialog.findViewById<EditText>(R.id.edNewModel)!!.text.toString()
            }
            // Captured in a val so the coroutine keeps this asset even if a new dialog replaces
            // the field before it runs.
            val saved = asset
            lifecycleScope.launch { saveAssetCoroutine(saved) }
            assetDialog.dismiss()
        }
        assetDialog.show()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the prompt, and a Spinner also reports its first selection when laid out,
        // so that initial call is ignored.
        if (position <= 0) return
        when (parent?.id) {
            R.id.spnCategory -> {
                asset.assetCategoryId = assetSerialNumbers[position - 1].id
                asset.assetCategory = assetSerialNumbers[position - 1].name
                request { mService.getAssetBrandsByCategoryId(asset.assetCategoryId).enqueue(AssetBrandsCallback(this)) }
            }
            R.id.spnBrand -> {
                asset.assetName = allAssetBrands[position - 1]?.brand
                val brandId = allAssetBrands[position - 1]?.brandId
                // The model request sends mcId with the picked brand's id, which is null if that
                // entry is null.
                request { mService.getAssetModels(mcId, brandId).enqueue(AssetModelsCallback(this)) }
            }
            R.id.spnModel -> {
                asset.assetModel = allAssetModels[position - 1].id
                asset.assetModelNumber = allAssetModels[position - 1].name
                // The "Add New" entry (id 0) takes the model typed in below it.
                assetDialog.findViewById<View>(R.id.edNewModel)!!.visibility =
                    if (asset.assetModel == 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun saveCustomer() {
        val model = AddServiceCaseModel(
            clientId = binding.edAccountErpCode.text.toString(),
            clientName = binding.edClientName.text.toString(),
            accountERPCode = binding.edAccountErpCode.text.toString(),
            siteAddress = binding.edSiteAddress.text.toString(),
            contact1Name = binding.edContactName.text.toString(),
            contact1PhoneNum = binding.edContactPhone.text.toString(),
            contact1EmailId = binding.edContactEmail.text.toString(),
            contact2Name = binding.edSecondContactName.text.toString(),
            serviceCaseAssets = customerAssets.toList(),
        )
        CommonUtils.setSharedPrefStringData(requireActivity(), "clientId", model.clientId)
        CommonUtils.setSharedPrefStringData(requireActivity(), "clientName", model.clientName)
        lifecycleScope.launch {
            // The message waits until loadAndSaveAssetCoroutine returns, since the coroutine runs
            // the two in order.
            loadAndSaveAssetCoroutine(model)
            AppUtils.showMessage(binding.rootLayout, getString(R.string.caseCustomerSaved))
        }
    }

    /** Clears the customer details kept from an earlier case. */
    suspend fun deleteTasksProcessFor() {
        // Deletes the stored cases of every client, through the DAO's DELETE with no condition.
        ServiceFactory.getInstance(requireContext()).getAppDatabase().serviceCaseDao().deleteServiceCases()
    }

    suspend fun postServiceCaseFor(model: AddServiceCaseModel) {
        // Adds a new row; the DAO's reader returns the newest row for the client, so this save
        // takes the place of older ones.
        ServiceFactory.getInstance(requireContext()).getAppDatabase().serviceCaseDao().insertServiceCase(model)
    }

    /** Adds the asset to the customer's list; it is kept with the customer details when they are saved. */
    fun postServiceCaseAssetFor(customerAsset: AddServiceCaseModel.ServiceCaseAsset) {
        customerAssets.add(customerAsset)
        // Lists the asset as a line such as "Printer / B1 / M1 / 42"; a null field prints as
        // "null".
        binding.assetList.append(
            "${customerAsset.assetCategory} / ${customerAsset.assetName} / ${customerAsset.assetModelNumber}" +
                " / ${customerAsset.assetSerialNo}\n"
        )
    }
}
