/*
 * Shows a client outlet form whose spinners are filled from LocalDataUtil, with the state spinner
 * driving the city spinner, and whose document buttons each pass their own request code to
 * openImageIntent. Submitting runs isValidated and then prepareData, which starts
 * ExistingClientAPI with the injected clientRepository and shows a progress dialog. uploadImage
 * sends a picked file as multipart data. On success it uses the request code to route the returned
 * URL either into an image view or into one of two lists of ClientAgreementDocumentsModel entries.
 * The network callbacks dismiss progressDialog, and results are reported through snackbars, a
 * toast or an alert dialog.
 */
package com.selrerel.abt.client_outlet

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import util.AppUtils
import app.util.NetworkUtils
import com.bumptech.glide.Glide
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.client_outlet.model.ClientAgreementDocumentsModel
import `in`.newtel.abt.onthego.R
import java.io.File
import javax.inject.Inject
import app.api.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import app.adapter5.DocumentImageAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.databinding.FragmentViewClientNewBinding

class ViewClientNewFragment : Fragment() {

    companion object {
        @JvmField
        val TAG: String = ViewClientNewFragment::class.java.simpleName
    }

    private lateinit var binding: FragmentViewClientNewBinding
    /**
     * isValidated requires the PAN, GST and outlet photo files to be non-null; the cheque and
     * agreement files are not checked there.
     */
    private var panImageFile: File? = null
    private var gstImageFile: File? = null
    private var chequeImageFile: File? = null
    private var outletPhotoFile: File? = null
    private var agreementImageFile: File? = null
    /**
     * Request codes 0 to 4 identify which button started an image pick; each click handler passes
     * one to openImageIntent, and the when in uploadImage matches the same values to decide where
     * the returned URL goes.
     */
    private var panImageRequestCode: Int = 0
    private var gstImageRequestCode: Int = 1
    private var chequeRequestCode: Int = 2
    private var agreementRequestCode: Int = 3
    private var outletPhotoRequestCode: Int = 4
    /**
     * Holds the URL returned by the last successful outlet photo upload, which Glide then loads
     * into outletImage.
     */
    private var imageUrl: String? = null
    /**
     * Sent as the client id part of every image upload, with null sent as an empty string.
     */
    private var clientId: String? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Cheque and agreement uploads append here, cheque with category 1 and agreement with category
     * 2.
     */
    private val agreementDocsList: ArrayList<ClientAgreementDocumentsModel> = arrayListOf()
    /**
     * PAN and GST uploads append here, PAN with category 1 and GST with category 2.
     */
    private val outletDocumentsList: ArrayList<ClientAgreementDocumentsModel> = arrayListOf()
    /**
     * uploadImage calls this through !!, so it has to hold a service before any upload runs.
     */
    private var apiService: ApiService? = null

    /**
     * Handed to ExistingClientAPI in prepareData; as a lateinit field it throws if read before
     * injection has set it.
     */
    @Inject
    lateinit var clientRepository: ApiService


    /**
     * Fills the state spinner and wires it to the city spinner, then seeds the city spinner with a
     * single city placeholder until a state is chosen.
     */
    private fun initModals() {
        binding.state.adapter = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.spinner_layout_string,
            LocalDataUtil.getIndianStates()
        )
        binding.state.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                j: Long
            ) {
                // Reads the item at the spinner's current selection and ignores the callback
                // arguments; the entry equal to the select string resets the city list to one
                // placeholder, and any other state loads its cities.
                val item = binding.state
                    .getItemAtPosition(binding.state.selectedItemPosition).toString()
                if (item != resources.getString(R.string.select)) {
                    loadCities(item)
                } else {
                    binding.townCity.adapter = ArrayAdapter<Any>(
                        requireContext(),
                        R.layout.spinner_layout_string,
                        arrayOf(getString(R.string.city))
                    )
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        binding.townCity.adapter = ArrayAdapter<Any>(
            requireContext(),
            R.layout.spinner_layout_string,
            arrayOf(getString(R.string.city))
        )

    }

    /**
     * Replaces the city spinner's adapter with the cities for state, falling back to
     * R.array.cities when state is empty or the lookup returns null; for example, if
     * getIndianSCities returns null for a state, the spinner lists every entry of R.array.cities.
     */
    private fun loadCities(state: String) {
        if (!TextUtils.isEmpty(state)) {
            var cityArray = LocalDataUtil.getIndianSCities(requireContext(), state)
            if (cityArray == null) {
                cityArray = resources.getStringArray(R.array.cities)
            }
            binding.townCity.adapter = ArrayAdapter<Any?>(
                requireContext(),
                R.layout.spinner_layout_string,
                cityArray
            )
        } else {
            binding.townCity.adapter = ArrayAdapter<Any?>(
                requireContext(),
                R.layout.spinner_layout_string,
                resources.getStringArray(R.array.cities)
            )
        }
    }


    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Inflates through DataBindingUtil with a null binding component and keeps the result only
        // if it is a FragmentViewClientNewBinding; otherwise binding stays unset and the method
        // returns null instead of a root view.
        return (DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            getLayout(),
            viewGroup,
            false,
            null
        ) as? FragmentViewClientNewBinding)?.also {
            binding = it
        }?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initCustomData runs before initModals, so its empty state and city
        // adapters are replaced by the filled ones.
        initEvents()
        initViews()
        initSpinnerValues()
        initCustomData()
        initModals()
        initObservables()
    }

    /**
     * The complete-profile button opens ClientOutletMapActivity with no extras.
     */
    private fun initViews() {
        binding.completeProfileBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), ClientOutletMapActivity::class.java))
        }

    }

    /**
     * Submit reads the isValidated getter first, so prepareData starts only when every required
     * field and image is present; the other buttons each start an image pick tagged with their own
     * request code.
     */
    private fun initEvents() {
        binding.btnSubmit.setOnClickListener {
            if (isValidated) {
                prepareData()
            }

        }
        binding.panBtn.setOnClickListener {
            openImageIntent(requestCode = panImageRequestCode)
        }
        binding.outletPhoto.setOnClickListener {
            openImageIntent(requestCode = outletPhotoRequestCode)
        }
        binding.gstBtn.setOnClickListener {
            openImageIntent(requestCode = gstImageRequestCode)
        }
        binding.chequeBtn.setOnClickListener {
            openImageIntent(requestCode = chequeRequestCode)
        }
        binding.agreementBtn.setOnClickListener {
            openImageIntent(requestCode = agreementRequestCode)
        }
    }

    /**
     * Computed on every read: it checks all rules without stopping at the first failure, appends a
     * label for each failed one and shows a single toast; for example, an empty outlet name plus a
     * missing PAN file gives "Enter your Outlet Name Pan Image" and returns false.
     */
    private val isValidated: Boolean
        get() {
            var errorToast = "Enter your "
            var flag = true
            if (binding.etClientOutletNo.getText().toString().isEmpty()) {
                errorToast += "Outlet Name "
                flag = false
            }
            if (binding.tinNumberEt.text!!.isEmpty()) {
                errorToast += "TIN NUMBER"
                flag = false
            }
            // Position 0 is treated as the unselected placeholder of the firm type list.
            if (binding.firmTypeSp.selectedItemPosition == 0) {
                errorToast += "FIRM TYPE"
                flag = false
            }
            val email = getTrimmedText(binding.emailEt)
            // Email is optional: only a non-empty value has to match the Android email address
            // pattern.
            if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                errorToast += "Valid Email"
                flag = false
            }
            if (panImageFile == null) {
                errorToast += "Pan Image"
                flag = false
            }
            if (gstImageFile == null) {
                errorToast += "GST Image "
                flag = false
            }
            if (outletPhotoFile == null) {
                errorToast += "Outlet Photo "
                flag = false
            }
            if (!flag) {
                if (errorToast.endsWith(", ")) {
                    errorToast = errorToast.substring(0, errorToast.length - 2)
                }
                errorToast += ""
                Toast.makeText(requireContext(), errorToast, Toast.LENGTH_SHORT).show()
            }
            return flag
        }

    /**
     * Collects field values, starts the add-client request through ExistingClientAPI with the
     * injected repository, then shows a progress dialog.
     */
    private fun prepareData() {
        val clientId = getTrimmedText(binding.headerSection.clientId)
        // The state is null if the selected state item is not a String or nothing is selected.
        val state = binding.state.selectedItem as? String
        val locality = getTrimmedText(binding.locality)
        // The elvis operator binds more loosely than +, so this is the activity cache directory;
        // only when there is no activity is it the string made of FileUtils.PATH_DATA, the trimmed
        // outlet name and a slash.
        val preparedPath =
            activity?.cacheDir ?: FileUtils.PATH_DATA + getTrimmedText(binding.etClientOutletNo) + "/"
        val preparedData = ClientDataInnerModel(

        )
        val existingClientAPI = ExistingClientAPI(
            preparedData,
            clientRepository
        )
        existingClientAPI.startAddClientAPI()

        showProgressDialog(
            progressDialog, "Client Submission",
            "Please wait. Adding the client.."
        )
    }

    private fun initCustomData() {

        binding.state.adapter = ArrayAdapter(requireContext(), R.layout.spinner_layout_string, ArrayList<String>())
        binding.townCity.adapter = ArrayAdapter(requireContext(), R.layout.spinner_layout_string, ArrayList<String>())

    }

    private fun initObservables() {

    }

    /**
     * Fills the business, firm type, TIN type and document type spinners from LocalDataUtil; the
     * branch list is copied into a new ArrayList and passed to CustomArrayAdapter together with
     * the select string.
     */
    private fun initSpinnerValues() {

        val mBranchList = LocalDataUtil.getBranchNameList()
        binding.businessType.adapter =
            CustomArrayAdapter(requireContext(), ArrayList(mBranchList), getString(R.string.select))

        binding.firmTypeSp.adapter = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.spinner_layout_string,
            LocalDataUtil.getFirmTypes()
        )
        binding.tinTypeSp.adapter =
            ArrayAdapter<Any?>(
                requireContext(),
                R.layout.spinner_layout_string,
                LocalDataUtil.getTDSTypes()
            )
        binding.typeSp.adapter = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.spinner_layout_string,
            LocalDataUtil.getDocumentTypes()
        )


    }

    /**
     * Returns an empty string for null or empty text; otherwise it strips every leading and
     * trailing character up to and including the space character, so "  abc\t" becomes "abc".
     */
    private fun getTrimmedText(text: EditText): String {
        if (text.text == null) return ""
        if (text.text.toString().isEmpty()) return ""
        return text.text.toString().trim { it <= ' ' }
    }

    private fun getLayout(): Int {
        return R.layout.fragment_view_client_new
    }

    /**
     * Does nothing while progressDialog is null.
     */
    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Shows message with an OK button whose only action is closing the dialog.
     */
    private fun showSuccessDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Uploads the picked image once a network connection is available and shows
     * the uploaded image in the section that belongs to [requestCode].
     * [uploadType] 1 and 3 are sent as the image type, any other value sends none.
     */
    private fun uploadImage(file: File, uploadType: Int, requestCode: Int) {
        // The request is built only after NetworkUtils reports a connection; if it reports none,
        // onDisconnected shows the no-network snackbar and closes the progress dialog instead.
        NetworkUtils.checkConnection(requireContext(), object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                val fileBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
                val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
                val clientIdBody = RequestBody.create("text/plain".toMediaTypeOrNull(), clientId.orEmpty())
                val emptyBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
                val typeBody = when (uploadType) {
                    1 -> RequestBody.create("text/plain".toMediaTypeOrNull(), "1")
                    3 -> RequestBody.create("text/plain".toMediaTypeOrNull(), "3")
                    else -> null
                }
                apiService!!.uploadImage(filePart, clientIdBody, emptyBody, typeBody)
                    .enqueue(object : Callback<SaveImageResponseModel> {
                        override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
                            Log.d(TAG, "onFailure: $t")
                            dismissProgressDialog()
                        }

                        override fun onResponse(
                            call: Call<SaveImageResponseModel>,
                            response: Response<SaveImageResponseModel>
                        ) {
                            // The dialog is closed before the body is checked, so it goes away
                            // whether or not the upload succeeded.
                            dismissProgressDialog()
                            val imageResponse = response.body()
                            // Only a non-null body with status true counts as success; any other
                            // response shows the no-data snackbar and keeps the local file.
                            if (imageResponse != null && imageResponse.status) {
                                // All four document branches set type 1 and status 1; PAN and GST
                                // results go to outletDocumentsList, while cheque and agreement
                                // results go to agreementDocsList.
                                when (requestCode) {
                                    outletPhotoRequestCode -> {
                                        imageUrl = imageResponse.data
                                        Glide.with(requireContext()).load(imageUrl)
                                            .into(binding.outletImage)
                                    }
                                    panImageRequestCode -> {
                                        val data = imageResponse.data
                                        val document = ClientAgreementDocumentsModel()
                                        document.imagePath = data
                                        document.category = 1
                                        document.type = 1
                                        document.status = 1
                                        outletDocumentsList.add(document)
                                        Glide.with(requireContext()).load(data)
                                            .into(binding.documentsSection.panImage)
                                    }
                                    gstImageRequestCode -> {
                                        val data = imageResponse.data
                                        val document = ClientAgreementDocumentsModel()
                                        document.imagePath = data
                                        document.category = 2
                                        document.type = 1
                                        document.status = 1
                                        outletDocumentsList.add(document)
                                        Glide.with(requireContext()).load(data)
                                            .into(binding.documentsSection.gstImage)
                                    }
                                    chequeRequestCode -> {
                                        val data = imageResponse.data
                                        val document = ClientAgreementDocumentsModel()
                                        document.imagePath = data
                                        document.category = 1
                                        document.type = 1
                                        document.status = 1
                                        agreementDocsList.add(document)
                                        Glide.with(requireContext()).load(data)
                                            .into(binding.documentsSection.chequeImage)
                                    }
                                    agreementRequestCode -> {
                                        val data = imageResponse.data
                                        val document = ClientAgreementDocumentsModel()
                                        document.imagePath = data
                                        document.category = 2
                                        document.type = 1
                                        document.status = 1
                                        agreementDocsList.add(document)
                                        // The adapter is rebuilt over the whole list on each
                                        // agreement upload, so earlier agreement images stay
                                        // visible.
                                        val adapter = DocumentImageAdapter(context, agreementDocsList)
                                        binding.documentsSection.agreementRecycler.adapter = adapter
                                    }
                                }
                                // The local copy is deleted only after a successful upload.
                                if (file.exists()) {
                                    file.delete()
                                }
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(R.string.image_upload_success)
                                )
                            } else {
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(R.string.noDataError)
                                )
                            }
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                dismissProgressDialog()
            }
        })
    }


    /**
     * Handles the add-client response: for 401, 403 and 500 it shows the message field of the JSON
     * error body as a snackbar, and separately, a body whose status is true shows the success
     * dialog.
     */
    internal inner class AddClientCallback : Callback<DataIntegerBaseResponse> {
        override fun onResponse(
            call: Call<DataIntegerBaseResponse>,
            response: Response<DataIntegerBaseResponse>
        ) {
            dismissProgressDialog()
            Log.d(
                TAG,
                "onResponse: $response\ncode ${response.code()}"
            )
            val responseData = response.body()
            when (response.code()) {
                403, 401, 500 -> try {
                    if (response.errorBody() != null) {
                        // errorBody().string() consumes the stream, so the body is read once into
                        // response1 and parsed from there; a non-JSON body or a missing message
                        // key throws, and the exception is only printed.
                        val response1: String = response.errorBody()!!.string()
                        val error_response = JSONObject(response1)
                        val message_desc = error_response.getString("message")

                        Log.d(
                            TAG,
                            "onResponse: resp ${response.code()} $response1\nmess desc $message_desc"
                        )
                        AppUtils.showBoldSnackbarShort(
                            binding.rootLayout,
                            message_desc
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // For any other status code nothing is shown unless the body reports status true.
            if (responseData != null) {
                if (responseData.status) {

                    showSuccessDialog(
                        "Client Added Successfully"
                    )
                }
            }
        }

        /**
         * Network or conversion failures only close the dialog and log the message, so the user
         * sees no error.
         */
        override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
            dismissProgressDialog()
            Log.d(TAG, "onFailure: " + t.message)
        }
    }

}
