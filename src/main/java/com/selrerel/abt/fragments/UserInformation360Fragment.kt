/*
 * Shows the signed-in user's profile details from shared preferences and lets the user view,
 * capture or pick a profile photo and upload it for the id stored under "mc_Id". The photo options
 * dialog leads to the camera activity or the gallery picker, and onActivityResult turns the chosen
 * file into a call to uploadImage. uploadImage hands the file to the view model, and
 * observeUploadResult picks up the outcome, stores the returned URL under "imageURL" and
 * re-creates the destination. Bitmaps delivered by CameraSourceDialogFragment take a separate
 * path: they are written to the public Pictures folder and then posted directly through Retrofit.
 * onCreateView must set binding, and onViewCreated must set mcId and apiService, before any upload
 * runs.
 */
package com.selrerel.abt.fragments

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.expenses.FullImageActivity
import com.selrerel.abt.manager.viewmodel.LocationTimelineTrackingViewModel
import databinding.FragmentUserInformation360Binding
import dialogs.CameraSourceDialogFragment
import `in`.newtel.abt.onthego.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Objects
import jl.AppLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import bh.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ApiClientFactory
import util.AppUtils
import utils.FilePathUtils
import aj.NetworkHelper

/**
 * Implements the camera source dialog listener so that, once this fragment is set as the dialog's
 * target, captured bitmaps arrive in onImageCaptured.
 */
class UserInformation360Fragment : BaseFragment(), CameraSourceDialogFragment.CameraSourceDialogListener {
    private lateinit var binding: FragmentUserInformation360Binding
    /**
     * Request codes that onActivityResult uses to tell camera results from gallery results.
     */
    private val cameraRequestCode = 0
    private var selectedImageUri: Uri? = null
    private val locationViewModel by viewModels<LocationTimelineTrackingViewModel>()
    private val galleryRequestCode = 1
        private var imageFileName = ""
    /**
     * Empty until onViewCreated reads it from preferences; every upload sends it alongside the
     * file.
     */
    private var mcId = ""
    private var imageUrl = ""
    /**
     * Null until onViewCreated creates it; uploadPhotoFile dereferences it with !!, so that path
     * throws if it runs earlier.
     */
    private var apiService: ApiService? = null

    /**
     * Gives the accessor an explicit JVM name so it has a distinct name from any accessor
     * generated for the delegated property.
     */
    @JvmName("locationViewModelOf")
    private fun getLocationViewModel(): LocationTimelineTrackingViewModel {
        return locationViewModel
    }
    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }
    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }
    /**
     * Starts a pick activity for images whose result comes back under galleryRequestCode. On API
     * 29 and later the collection URI is built for the external volume; older versions use the
     * fixed external content URI.
     */
    private fun openGalleryPicker() {
        val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        val intent = Intent(Intent.ACTION_PICK, collection)
        intent.type = "image/*"
        startActivityForResult(intent, galleryRequestCode)
    }

    /**
     * Turns the view model's saveImage flow into LiveData bound to the view lifecycle, so updates
     * stop when the view is destroyed. Loading shows the spinner; Error and Success both hide it
     * before anything else is shown.
     */
    private fun observeUploadResult() {
        getLocationViewModel().saveImage.asLiveData()
            .observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                        showProgress()
                    }
                    is Resource.Error -> {
                        // Progress is hidden on error before the message is shown.
                        hideProgress()
                        AppUtils.showSnackbar(binding.mainLayout, it.message)
                    }

                    is Resource.Success -> {
                        hideProgress()
                        AppLogger.info("PAN Shipping URL:" + it.data)
                        // The !! assumes that every Success carries a body. The upload counts as
                        // accepted only when the body's data is non-null and its status is true;
                        // any other combination shows the no-data message.
                        if (it.data!!.getData() != null && it.data!!.getStatus()) {

                            imageUrl = it.data!!.getData()!!
                            // Persisting the URL lets onViewCreated show its file name, and the
                            // "View" option open it, once the screen is rebuilt.
                            AppUtils.setSharedPrefStringData(requireActivity(), "imageURL", imageUrl)
                            AppUtils.showSnackbar(binding.mainLayout, getString(R.string.image_upload_success))
                            // Rebuilds this screen so that onViewCreated reads the updated
                            // preferences again.
                            popToStartDestination()
                        } else {
                            AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noDataError))
                        }
                    }
                }
            }
    }
    @TargetApi(19)
    private fun handleGalleryResult(data: Intent?) {
        try {
            if (data != null && data.data != null) {
                val actualfile: Uri
                actualfile = Uri.fromFile(File(Objects.requireNonNull(FilePathUtils.getPathFromUri(requireContext(), data.data!!))))
                selectedImageUri = actualfile
                AppLogger.debug(UserProfileFragment.TAG, "onSelectFromGalleryResult savepath %s", actualfile)
                try {
                    val filePath = FilePathUtils.getPathFromUri(requireContext(), actualfile!!)

                    AppLogger.debug(
                        UserProfileFragment.TAG,
                        "onSelectFromGalleryResult path %s",
                        filePath
                    )
                    if (filePath != null) {
                        val imageFile = File(filePath)
                        uploadImage(AppUtils.compressImageFile(requireContext(), imageFile), 1)
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Opens the stored "qrCode" value in FullImageActivity. A null or empty value shows a toast
     * instead, and nothing happens when the fragment has no context.
     */
    private fun showQrCode(v: View) {
        context?.let {

            if (AppUtils.getSharedPrefStringData(it, "qrCode").isNullOrEmpty()) {
                AppUtils.showToast(it, "No QR Code is associated with this user")
            } else {
                val intent = Intent(it, FullImageActivity::class.java)
                intent.putExtra(
                    "Image_key",
                    AppUtils.getSharedPrefStringData(it, "qrCode")
                )
                requireContext().startActivity(intent)
            }
        }
    }

    /**
     * Without camera permission it only requests it with code 100 and returns, so the user has to
     * tap again after granting. With permission it shows the camera source dialog and sets this
     * fragment as its target so captured bitmaps reach onImageCaptured.
     */
    private fun onCaptureClick(v: View) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                100
            )
        } else {
            val cameraSourceDialogFragment = CameraSourceDialogFragment()
            // show runs only when a fragment manager exists, while setTargetFragment runs either
            // way.
            if (fragmentManager != null) {
                cameraSourceDialogFragment.show(requireFragmentManager(), "dialog")
            }
            cameraSourceDialogFragment.setTargetFragment(this, 1)
        }
    }

    private fun onPhotoOptionsClick(v: View) {
        showPhotoOptionsDialog()
    }
    /**
     * Pops the current destination inclusively and then navigates to the same id, which creates a
     * fresh instance of this fragment. The !! throws if the controller has no current destination.
     */
    private fun popToStartDestination() {
        val currentDestination = findNavController().currentDestination
        val currentDestinationId = currentDestination?.id
        findNavController().popBackStack(currentDestinationId!!, true)
        findNavController().navigate(currentDestinationId)
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory and writes it to
     * Pictures/<app_name>/<millis>.jpg, so a timestamp of 123456789 gives "123456789.jpg". It then
     * asks the media scanner to index the file and uploads it with uploadPhotoFile.
     */
    private fun saveBitmapToGallery(bm: Bitmap) {
        val bytes = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        // save image into gallery
        val f = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            getString(R.string.app_name)
        )
        // Creates the app's picture folder the first time it is used.
        if (!f.exists()) {
            f.mkdirs()
        }
        try {
            val fo = File(f, "" + Calendar.getInstance().timeInMillis + ".jpg")
            val fos = FileOutputStream(fo)
            fos.write(bytes.toByteArray())
            MediaScannerConnection.scanFile(
                requireActivity(), arrayOf(fo.path),
                arrayOf("image/jpeg"), null
            )
            fos.close()
            uploadPhotoFile(fo, 2)
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
    }

    /**
     * Shows the spinner first. When online, the view model uploads the file and
     * observeUploadResult later hides the spinner; when offline, it shows a snackbar and hides the
     * spinner right away. The type argument is not read here.
     */
    private fun uploadImage(file: File, type: Int) {
        showProgress()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    getLocationViewModel().uploadImage(file, mcId)
                }

                override fun onDisconnected() {
                    AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noNetworkMessage))
                    hideProgress()
                }
            }
        )
    }


    private fun uploadPhotoFile(file: File, type: Int) {
        showProgress()
        NetworkHelper.checkConnection(
            requireActivity(),
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    val requestFile: RequestBody =
                        RequestBody.create("image/*".toMediaTypeOrNull(), file)
                    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                    val customerId =
                        RequestBody.create("text/plain".toMediaTypeOrNull(), mcId)
                    apiService!!.saveMcImage(body, customerId)
                        .enqueue(object :
                            Callback<SaveImageResponseModel?> {
                            override fun onFailure(
                                call: Call<SaveImageResponseModel?>,
                                t: Throwable
                            ) {
                                // On a network failure only the spinner is hidden, and no message
                                // is shown.
                                hideProgress()
                            }

                            override fun onResponse(
                                call: Call<SaveImageResponseModel?>,
                                response: Response<SaveImageResponseModel?>
                            ) {
                                hideProgress()
                                val responseModel = response.body()
                                // Once the fragment is detached, the binding and resources are
                                // left alone; only the local copy is deleted, and only after a
                                // successful upload.
                                if (!isAdded) {
                                    if (responseModel != null && responseModel.getStatus() && file.exists()) file.delete()
                                    return
                                }
                                // A response whose body has status true deletes the local JPEG and
                                // reports success; a null body or false status reports no data and
                                // keeps the file.
                                AppUtils.showSnackbar(binding.mainLayout,getString( if (responseModel != null && responseModel.getStatus()) {
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                    R.string.image_upload_success
                                } else {
                                    R.string.noDataError
                                }))
                            }
                        })
                }

                override fun onDisconnected() {
                    AppUtils.showSnackbar(binding.mainLayout, getString(R.string.noNetworkMessage))
                    hideProgress()
                }
            })
    }
    /**
     * Every choice, including View and Cancel, first requires camera permission; without it, the
     * permission is only requested and the choice is dropped. Choices are matched by label text,
     * so the labels here must stay in step with showPhotoOptionsDialog.
     */
    private fun onPhotoOptionSelected(
        options: Array<CharSequence>,
        dialog: DialogInterface,
        item: Int
    ) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                100
            )
        } else {
            // This check sits outside the else-if chain, but because the labels are distinct only
            // one branch acts for a given choice.
            if (options[item] == "View") {
                context?.let {
                    val intent = Intent(it, FullImageActivity::class.java)
                    intent.putExtra("Image_key", AppUtils.getSharedPrefStringData(it, "imageURL"))
                    requireContext().startActivity(intent)
                }
            }
            if (options[item] == "Take Photo") {
                launchCamera()
            } else if (options[item] == "Choose from Library") {
                // On API 33 and later no storage permission is checked and the picker opens
                // directly. Below that, a missing WRITE_EXTERNAL_STORAGE permission is requested
                // and the method returns without opening the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AppLogger.debug("SDK_INT => ")
                } else if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        100
                    )
                    return
                }
                openGalleryPicker()
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
    }
    fun isExternalStorageMounted(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }
    /**
     * When external storage is not mounted, the captured bitmap is neither saved nor uploaded.
     */
    fun saveBitmapIfMounted(bitmap: Bitmap) {
        if (isExternalStorageMounted()) {
            saveBitmapToGallery(bitmap)
        }
    }
    /**
     * The order of the options array sets the item index the dialog reports, which
     * onPhotoOptionSelected maps back to a label.
     */
    fun showPhotoOptionsDialog() {
        val options = arrayOf<CharSequence>("View", "Take Photo", "Choose from Library", "Cancel")
        val builder1 = AlertDialog.Builder(requireActivity())
        builder1.setTitle("Add Photo!")
        builder1.setItems(options) { dialog, item ->
            onPhotoOptionSelected(
                options,
                dialog,
                item
            )
        }
        builder1.show()
    }

    /**
     * Checks camera permission again because it can be reached from the dialog. It launches
     * CameraXActivity with a "CameraParams" bundle holding the facing value 0 and camera switching
     * turned on; the result returns under cameraRequestCode.
     */
    fun launchCamera() {
        AppLogger.debug(UserProfileFragment.TAG, "setTakePhoto:  00")
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                100
            )
        } else {
            val intent = Intent(requireActivity(), CameraXActivity::class.java)
            val bundle = Bundle()
            val needCameraSwitch = true
            val defaultCameraFacing = 0
            bundle.putInt("DefaultCameraFacing", defaultCameraFacing)
            bundle.putBoolean(
                "needCameraSwitch",
                needCameraSwitch
            )
            intent.putExtra("CameraParams", bundle)
            startActivityForResult(intent, cameraRequestCode)
        }
    }
    /**
     * A null bitmap from the dialog is ignored.
     */
    override fun onImageCaptured(bitmap: Bitmap?) {
        bitmap?.let { saveBitmapIfMounted(it) }
    }

    /**
     * Only RESULT_OK results are handled. A camera result reads the saved file name from the
     * "imageFileName" extra, and its data!! sits outside the try, so a null intent throws there. A
     * gallery result with null data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == cameraRequestCode) {
                imageFileName = data!!.getStringExtra("imageFileName").toString()
                try {
                    val imageFile = AppUtils.getFileFromName(imageFileName)
                    uploadImage(imageFile, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == galleryRequestCode) {
                if (data != null) {
                    AppLogger.debug(
                        UserProfileFragment.TAG,
                        "onActivityResult: select file "
                    )
                    handleGalleryResult(data)
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager attaches the root. Every other
        // method reads binding, so it must be set before any of them run.
        binding = FragmentUserInformation360Binding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here rather than at construction because requireActivity needs an attached
        // fragment; both upload paths read it afterwards.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        apiService = ApiClientFactory.create(requireContext(), ApiService::class.java)
        val gender = AppUtils.getSharedPrefIntData(context, "gender")
        // A stored 0 shows "Male"; any other value, including null, shows "Female".
        binding.tvGender.text =  if (gender != null && gender == 0) "Male" else "Female"
        var dob =AppUtils.getSharedPrefStringData(context, "dateOfBirth")
        // Each text field falls back to "-" when its preference is null or empty.
        if (dob.isNullOrEmpty())
             dob="-"
        binding.tvDateOfBirth.text = dob
        var email =AppUtils.getSharedPrefStringData(context, "emailId")
        if (email.isNullOrEmpty())
            email="-"
        binding.tvEmail.text = email
        var date_of_join =AppUtils.getSharedPrefStringData(context, "dojStr")
        if (date_of_join.isNullOrEmpty())
            date_of_join="-"
        binding.tvDateOfJoining.text = date_of_join
        var phoneNo =AppUtils.getSharedPrefStringData(context, "mobileNumber")
        if (phoneNo.isNullOrEmpty())
            phoneNo="-"
        else{
            // A stored "12345" is shown as "+91-12345".
            phoneNo="+91-"+AppUtils.getSharedPrefStringData(context, "mobileNumber")
        }
        binding.tvMobileNumber.text =phoneNo
        var imageUrl =AppUtils.getSharedPrefStringData(context, "imageURL")
        if (imageUrl.isNullOrEmpty())
            binding.tvImageName.text ="-"
        else{
            // Shows only the part after the last slash, so "x/y/a.jpg" becomes "a.jpg". With no
            // slash, lastIndexOf returns -1, the start index becomes 0 and the whole string is
            // shown.
            binding.tvImageName.text =imageUrl.substring(imageUrl.lastIndexOf('/') + 1)
        }
        if (imageUrl.isNullOrEmpty()){
            // Without a stored image the label's compound drawables are removed, so no icon is
            // shown next to "-".
            binding.tvImageName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
        // The attachment row always shows "-" with no icon.
        binding.tvAttachment.text ="-"
        binding.tvAttachment.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        binding.profileImage.setOnClickListener { v -> showQrCode(v) }
        binding.btnCamera.setOnClickListener { v -> onCaptureClick(v) }
        binding.profileImage.setOnClickListener { v -> onPhotoOptionsClick(v) }
        // Called last because it needs viewLifecycleOwner and binding, which exist only once the
        // view has been created.
        observeUploadResult()
    }

}
