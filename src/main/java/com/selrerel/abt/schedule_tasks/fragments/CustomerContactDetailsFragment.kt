/*
 * Collects a customer's contact details for a store task, attaches an outlet photo and a drawn
 * signature, and submits everything to the server. onCreateView takes a location fix and
 * reverse-geocodes it. onViewCreated builds the API service, reads the user id and pre-fills
 * fields from the arguments. The photo arrives from CameraXActivity and the signature from
 * SignatureDialogFragment. Both are uploaded through uploadImage, and the returned URLs land in
 * photoUrl and signatureUrl, which the submit step reads as they stand at that moment. A
 * successful submit opens a full-screen dialog whose OK navigates to the task schedule detail
 * screen.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiService
import app.databinding.CustomerContactDetailsFragmentBinding
import app.geo.TimeUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.image.ImageLoader
import app.calnolin.SignatureDialogFragment
import permissions.PermissionHelper
import app.rest.ApiCall
import app.rest.ApiCallback
import app.rest.ApiResponse
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.SubmitCustomerContactDetailsModel
import `in`.newtel.abt.onthego.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import org.json.JSONObject

/**
 * Acts as its own click handler and as the SignatureDialogFragment's save listener, so taps and
 * signature results are routed back into this instance.
 */
class CustomerContactDetailsFragment : BaseFragment(), View.OnClickListener, SignatureDialogFragment.SignatureSaveListener {

    companion object {
        /**
         * JvmField exposes the tag as a plain static field. The nested callback classes use it as
         * their log tag.
         */
        @JvmField
        val TAG: String = CustomerContactDetailsFragment::class.java.simpleName
    }

    private lateinit var binding: CustomerContactDetailsFragmentBinding
    /**
     * Stays null until onViewCreated. The callbacks dereference it with !!, so a network call
     * before the view exists would throw.
     */
    private var apiService: ApiService? = null
    /**
     * Read from shared preferences under "mc_Id". It is sent with the submit model and each image
     * upload, and passed to the camera.
     */
    private var mcId = ""
    private var mcName = ""
    private var pendingText = ""
    /**
     * Request code for the camera launch. onActivityResult handles only results carrying this
     * code.
     */
    private val REQUEST_CODE = 1033
    /**
     * Becomes null when the arguments lack "storeId". The upload replaces null with an empty
     * string.
     */
    private var storeId: String? = ""
    /**
     * Keeps 0.0 for both latitude and longitude when no last known location is available, and
     * those zeros are submitted.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address = ""
    /**
     * Empty until the matching upload succeeds. Submit sends whatever value is present, so a
     * submit made before an upload completes carries an empty URL.
     */
    private var signatureUrl = ""
    private var photoUrl = ""
    /**
     * Bundle.getInt yields 0 when "staticReportTaskId" is missing.
     */
    private var reportTaskId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = CustomerContactDetailsFragmentBinding.inflate(inflater, container, false)
        var locationManager: LocationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Uses only the network provider's cached fix and requests no fresh update. A
            // SecurityException, such as one thrown without a location permission, is caught and
            // leaves the defaults.
            val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (lastKnownLocation != null) {
                latitude = lastKnownLocation.latitude
                longitude = lastKnownLocation.longitude
                // Reverse geocoding runs only when a fix exists, so address stays empty otherwise.
                address = TimeUtils.getCompleteAddressString(activity, latitude, longitude)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new service instance is created each time the view is created.
        apiService = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")

        val bundle = arguments
        if (bundle != null) {
            val titleName = bundle.getString("titleName")
            // Requires the host to be an AppCompatActivity with a support action bar; otherwise
            // the cast or !! throws.
            val actionBar = (activity as AppCompatActivity).supportActionBar!!
            actionBar.title = titleName
            storeId = bundle.getString("storeId")
            val storeName = bundle.getString("storeName")
            val customerMailId = bundle.getString("customerMailId")
            val customerName = bundle.getString("customerName")
            val customerNumber = bundle.getString("customerNumber")
            reportTaskId = bundle.getInt("staticReportTaskId")

            // Each field is filled only when its key is present. Note that storeName goes into
            // addressInput, which submit later reads as the customer name.
            if (customerName != null)
                binding.nameInput.setText(customerName)
            if (customerNumber != null)
                binding.phoneInput.setText(customerNumber)
            if (customerMailId != null)
                binding.cityInput.setText(customerMailId)
            if (storeName != null)
                binding.addressInput.setText(storeName)
        }

        // All three views share this fragment as their listener, and onClick dispatches on the
        // clicked view's id.
        binding.saveButton.setOnClickListener(this)
        binding.addressButton.setOnClickListener(this)
        binding.editIcon.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btnAddSignature -> {
                // The signature dialog opens only when both camera and external-storage write
                // permissions are granted. Otherwise both are requested with code 100 and no
                // dialog is shown.
                if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    val fm = parentFragmentManager
                    val signatureDialogFragment = SignatureDialogFragment()
                    if (fm != null) {
                        signatureDialogFragment.show(fm, "dialog")
                    }
                    // Makes this fragment the dialog's target with request code 1.
                    // onSignatureSaved is this class's implementation of the dialog's save
                    // listener.
                    signatureDialogFragment.setTargetFragment(this, 1)
                } else PermissionHelper.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 100
                )
            }

            R.id.imageOutletPhoto -> {
                // Camera parameters travel as one nested Bundle under "CameraParams". The result
                // comes back through onActivityResult with REQUEST_CODE.
                val intent = Intent(activity, CameraXActivity::class.java)
                val b = Bundle()
                b.putInt("DefaultCameraFacing", 1)
                b.putString("ReqUserID", mcId)
                b.putString("ReqOutletID", "")
                b.putString("ReqImageType", "1")
                intent.putExtra("CameraParams", b)
                startActivityForResult(intent, REQUEST_CODE)
            }

            R.id.btnSubmit -> {
                // The five inputs are read as text, and !! throws if any EditText returns null
                // text.
                val customerName = binding.addressInput.text!!.toString()
                val contactPerson = binding.nameInput.text!!.toString()
                val phoneNumber = binding.phoneInput.text!!.toString()
                val email = binding.cityInput.text!!.toString()
                val remarks = binding.emailInput.text!!.toString()

                // Only the customer name is validated. For example, an empty addressInput sets an
                // error on addressLayout, moves focus there and sends nothing, while empty phone
                // or email values pass through.
                if (customerName.isEmpty()) {
                    binding.addressLayout.error = "Please Enter Customer Name"
                    binding.addressInput.requestFocus()
                } else {
                    // Arguments are positional, so their order must match
                    // SubmitCustomerContactDetailsModel's constructor; longitude comes before
                    // latitude here.
                    val model = SubmitCustomerContactDetailsModel(
                        mcId,
                        customerName,
                        contactPerson,
                        phoneNumber,
                        email,
                        remarks,
                        signatureUrl,
                        photoUrl,
                        address,
                        longitude,
                        latitude,
                        reportTaskId)
                    submitCustomerDetails(model)
                }
            }
        }
    }

    private fun submitCustomerDetails(model: SubmitCustomerContactDetailsModel) {
        // The progress indicator is shown first. It is cleared on the disconnected path below, or
        // by SubmitDetailsCallback on failure or response.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {

            override fun onConnected() {
                // The call is enqueued asynchronously, and the result arrives in
                // SubmitDetailsCallback.
                apiService!!.submitCustomerContactDetails(model)
                    .enqueue(SubmitDetailsCallback(this@CustomerContactDetailsFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootCardLayout,
                    getString(R.string.noNetworkMessage)
                )
                dismissProgress()
            }
        })
    }

    /**
     * A nested, non-inner class, so it reaches the fragment only through the explicit reference
     * passed in.
     */
    private class SubmitDetailsCallback(private val fragment: CustomerContactDetailsFragment) :
        ApiCallback<DataIntegerBaseResponse> {
        /**
         * A transport failure is only logged, and the user sees no message.
         */
        override fun onFailure(call: ApiCall<DataIntegerBaseResponse>, t: Throwable) {
            fragment.dismissProgress()
            Log.d(TAG, "onFailure: ${t.message}")
        }

        override fun onResponse(
            call: ApiCall<DataIntegerBaseResponse>,
            response: ApiResponse<DataIntegerBaseResponse>
        ) {

            fragment.dismissProgress()
            Log.d(TAG, "onResponse: $response\ncode ${response.code()}")
            val code: Int = response.code()
            val dataResponse = response.body()

            // For 401, 403 and 500 the error body is parsed as JSON and its "message" is shown. A
            // non-JSON body or a missing key throws inside the try and is only printed. Other
            // error codes show nothing.
            if (code == 401 || code == 403 || code == 500) {
                try {
                    if (response.errorBody() != null) {
                        val errorString = response.errorBody()!!.string()
                        val jsonObject = JSONObject(errorString)
                        val messageStr = jsonObject.getString("message")
                        Log.d(TAG, "onResponse: resp ${response.code()} $errorString\nmess desc $messageStr")
                        AppUtils.showBoldSnackbarShort(fragment.binding.rootCardLayout, messageStr)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The success dialog appears only for a non-null body with status true. A body with
            // status false gives no feedback.
            if (dataResponse != null) {
                if (dataResponse.status) {
                    fragment.showSuccessDialog("Customer Details Added Successfully")
                }
            }

        }
    }

    override fun onSignatureSaved(inputText: Bitmap) {
        // Shows the signature as a preview in callIcon before it is saved and uploaded.
        binding.callIcon.setImageBitmap(inputText)
        saveCapturedBitmap(inputText)
    }

    fun isExternalStorageMounted(): Boolean {
        val state = Environment.getExternalStorageState()
        // Only MEDIA_MOUNTED counts, so read-only or absent storage returns false.
        return state == Environment.MEDIA_MOUNTED
    }

    fun saveCapturedBitmap(bitmap: Bitmap) {
        // When storage is not mounted, the signature is neither saved nor uploaded, and
        // signatureUrl keeps its previous value.
        if (isExternalStorageMounted()) {
            saveBitmap(bitmap)
        }
    }

    private fun saveBitmap(bitmap: Bitmap) {
        val bytes = ByteArrayOutputStream()
        // Compresses to JPEG at quality 90 in memory before any file is opened.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)

        // Target folder is Pictures/<app_name> in public external storage. The result of mkdirs is
        // not checked.
        val wallpaperDirectory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            getString(R.string.app_name)
        )
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
            wallpaperDirectory.toString()
        }

        try {
            // The file name is the current time in milliseconds; a clock value of 1234567890123
            // gives "1234567890123.jpg".
            val file: File =
                File(wallpaperDirectory, Calendar.getInstance().timeInMillis.toString() + ".jpg")
            val fo = FileOutputStream(file)
            fo.write(bytes.toByteArray())

            // Asks the media scanner to index the new JPEG so it appears in gallery apps. No
            // completion callback is registered.
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(file.path),
                arrayOf("image/jpeg"),
                null
            )
            fo.close()
            Log.d(TAG, "File Saved::--->" + file.absolutePath)

            // Type 2 marks a signature, so the returned URL goes to signatureUrl. The local file
            // is deleted after a successful upload.
            uploadImage(file, 2)

        } catch (e1: IOException) {
            e1.printStackTrace()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: q" + requestCode)
        // Canceled results and other request codes are ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // CameraXActivity returns the captured image's path under "imageFileName". It is
            // uploaded as type 1, a photo.
            val photoPath: String? = data?.getStringExtra("imageFileName")
            if (photoPath != null) {
                try {
                    uploadImage(File(photoPath), 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun uploadImage(file: File, type: Int) {
        // Progress is shown here and dismissed by the connection callback or by the upload's
        // response or failure.
        showProgress()
        NetworkUtils.checkConnection(
            activity, UploadImageCallback(file, this, type)
        )
    }

    private class UploadImageCallback(
        private val file: File,
        private val fragment: CustomerContactDetailsFragment,
        private val type: Int
    ) : NetworkUtils.NetworkCallback {

        override fun onConnected() {

            Log.d(TAG, "onNetworkAvailable: savenfile $file")
            // The file is streamed from disk as the request body with a wildcard image media type.
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())

            Log.d(TAG, "onNetworkAvailable: requestFIle $requestFile\n file $file")
            // The multipart part also carries the original file name
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

            Log.d(TAG, "onNetworkAvailable: body $body")

            // Ids to be send while uploading the image
            val mcIdBody = fragment.mcId.toRequestBody("text/plain".toMediaTypeOrNull())
            // A null storeId is sent as an empty text part.
            val storeIdBody = (fragment.storeId ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
            val targetModuleBody = "1".toRequestBody("text/plain".toMediaTypeOrNull())

            // type and file are passed along so the response can set the right URL field and
            // remove the local file.
            fragment.apiService!!.uploadImage(body, mcIdBody, storeIdBody, targetModuleBody).enqueue(ImageUploadCallback(fragment, type, file))

        }

        override fun onDisconnected() {
            AppUtils.showBoldSnackbarShort(
                fragment.binding.rootCardLayout,
                fragment.getString(R.string.noNetworkMessage)
            )
            fragment.dismissProgress()
        }


        /**
         * Nested inside UploadImageCallback and holding its own fragment reference, so it does not
         * depend on the outer callback's state.
         */
        private class ImageUploadCallback(
            private val fragment: CustomerContactDetailsFragment,
            val type: Int,
            val file: File
        ) : ApiCallback<SaveImageResponseModel> {
            override fun onFailure(call: ApiCall<SaveImageResponseModel>, t: Throwable) {
                Log.d(TAG, "onFailure: $t")
                fragment.dismissProgress()
            }

            override fun onResponse(
                call: ApiCall<SaveImageResponseModel>,
                response: ApiResponse<SaveImageResponseModel>
            ) {
                // Progress is dismissed before the isAdded check, so it is cleared even when the
                // fragment has detached; all later view access is skipped in that case.
                fragment.dismissProgress()
                if (!fragment.isAdded) return
                Log.d(TAG, "onRequestSuccess: $response")
                val apiResponse = response.body()
                if (apiResponse != null && apiResponse.status) {
                    Log.d(TAG, "onRequestSuccess: $apiResponse")
                    // Type 1 stores photoUrl and loads it into mailIcon only if it is non-empty.
                    // Type 2 stores signatureUrl. Any other type stores nothing but still deletes
                    // the file.
                    if (type == 1) {
                        fragment.photoUrl = apiResponse.data
                        if (fragment.photoUrl.isNotEmpty()) {
                            ImageLoader.with(
                                fragment.requireActivity()
                            )
                                .load(fragment.photoUrl)
                                .into(fragment.binding.mailIcon)
                        }
                    } else if (type == 2) {
                        fragment.signatureUrl = apiResponse.data
                    }

                    // Deletion happens only on success, for the camera file as well as the
                    // signature. After a failure the file stays on disk.
                    if (file.exists()) {
                        file.delete()
                    }
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootCardLayout,
                        fragment.getString(R.string.image_upload_success)
                    )
                } else {
                    // Reached for a null body or for status false.
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootCardLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            }
        }
    }

    private fun showSuccessDialog(message: String?) {
        // Uses a full-screen, no-title theme. The window background is made transparent so the
        // layout's own drawing shows.
        val SubmitDialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
        SubmitDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        SubmitDialog.setContentView(R.layout.uploadsucces)
        SubmitDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        SubmitDialog.setCanceledOnTouchOutside(true)
        // setCancelable(false) runs after setCanceledOnTouchOutside(true). Because a dialog only
        // closes on an outside touch while it is cancelable, neither back nor an outside touch
        // dismisses it, and the OK text is the only exit.
        SubmitDialog.setCancelable(false)
        SubmitDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // The current window attributes are copied and stretched to MATCH_PARENT, then written
        // back just before show, keeping the animation set above.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(SubmitDialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

        val msgSuccess = SubmitDialog.findViewById<TextView>(R.id.tv_mSuccess)
        // Safe calls leave the dialog without text or an OK handler if the layout lacks these ids.
        msgSuccess?.text = message

        val msgOk = SubmitDialog.findViewById<TextView>(R.id.tv_mSuccessOkay)
        msgOk?.setOnClickListener {
            onSuccessDialogOk(SubmitDialog, this, it)
        }

        SubmitDialog.window!!.attributes = layoutParams
        SubmitDialog.show()
    }

    private fun onSuccessDialogOk(
        successDialog: Dialog,
        fragment: CustomerContactDetailsFragment,
        view: View
    ) {
        // The dialog is dismissed before navigating. The navigate call requires the current
        // destination to define this action id, or NavController throws.
        successDialog.dismiss()
        val navController = NavHostFragment.findNavController(fragment)
        navController.navigate(R.id.action_customerContactDetailsFragment_to_taskScheduleDetailFragment)
    }

}
