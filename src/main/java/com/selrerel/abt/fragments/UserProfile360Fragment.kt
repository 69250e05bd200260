/*
 * Shows the signed-in user's profile header from values kept in shared preferences, hosts six
 * tabbed child screens and lets the user view, photograph or pick a new profile picture.
 * onViewCreated fills the header, builds the tabs, asks the view model for user levels and then
 * registers observers. The user-levels result chooses the division name shown. The picture path
 * runs showImagePicker, onImageOptionSelected, openCamera or openGallery, onActivityResult,
 * uploadImage, viewModel.uploadImage and finally the saveImage observer, which shows and stores
 * the new URL. Both requests share one progress bar: it is shown before the network check and
 * hidden when the network is missing or when an Error or Success arrives.
 */
package com.selrerel.abt.fragments

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.bumptech.glide.Glide
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.expenses.ExpenseViewNewFragment
import com.selrerel.abt.expenses.FullImageActivity
import com.selrerel.abt.fragments.model.UserLevelsBaseResponse
import com.selrerel.abt.manager.viewmodel.LocationTimelineTrackingViewModel
import com.selrerel.abt.schedule_tasks.fragments.ApprovePJPFragment
import databinding.FragmentUserProfile360Binding
import `in`.newtel.abt.onthego.R
import java.io.File
import jl.AppLogger
import bh.Resource
import unnamed.TabPagerAdapter
import util.AppUtils
import utils.FilePathUtils
import aj.NetworkHelper
import bh.Resource as NetworkResult

/**
 * Overrides showProgress and hideProgress from BaseFragment so that both network paths drive the
 * single progressBar in this layout.
 */
class UserProfile360Fragment: BaseFragment() {

    private lateinit var binding:FragmentUserProfile360Binding
    private var dialogBuilder: AlertDialog.Builder? = null
    /**
     * Starts empty and is set from the stored "imageURL" in onViewCreated, then replaced by the
     * URL returned after a successful upload.
     */
    private var imageUrl = ""
    /**
     * Read from shared preferences in onViewCreated and sent with every image upload.
     */
    private var mcId = ""
    /**
     * level and subLevel come from preferences and are compared against the fetched levels to
     * choose which name appears in tvDivisionName.
     */
    private var level = 0
    private var subLevel = 0
    /**
     * onActivityResult tells the two launched activities apart by these codes: camera 0, gallery
     * 1.
     */
    private var REQUEST_CAMERA = 0
    private val REQUEST_GALLERY = 1
    /**
     * Set only on the gallery path, as a file URI built from the resolved path of the picked item.
     */
    private var imageUri: Uri? = null
    /**
     * Holds the name the camera activity returns, which AppUtils.getFileFromName turns back into a
     * File for upload.
     */
    private var imageFileName = ""
    private val viewModel by viewModels<LocationTimelineTrackingViewModel>()
    /**
     * Both lists are cleared and refilled on each non-empty user-levels result, so repeated
     * deliveries do not pile up entries.
     */
    private val subLevels = ArrayList<UserLevelsBaseResponse.Data.SubLevel>()
    private val levels = ArrayList<UserLevelsBaseResponse.Data>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       // attachToParent is false because the fragment returns the root view and the framework
       // attaches it to the container.
       binding = FragmentUserProfile360Binding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mc = requireContext()
        dialogBuilder = AlertDialog.Builder(mc)
        // These values must be read before observeViewModels runs, because the user-levels
        // observer compares them against the response.
        mcId = AppUtils.getSharedPrefStringData(requireActivity(), "mc_Id")
        level = AppUtils.getSharedPrefIntData(requireContext(), "level")
        subLevel = AppUtils.getSharedPrefIntData(requireContext(), "subLevel")
        binding.tvName.text = AppUtils.getSharedPrefStringData(context, "mc_Name").toString()
        binding.tvId.text = AppUtils.getSharedPrefStringData(context, "mc_Id").toString()
        // Shows "-" when the stored value is missing or empty.
        binding.tvDivision.text = if (AppUtils.getSharedPrefStringData(context, "actualDepartmentName").isNullOrEmpty()) "-" else AppUtils.getSharedPrefStringData(context, "actualDepartmentName")
        binding.tvStatus.text = "Active"
        binding.tvDate.text = if (AppUtils.getSharedPrefStringData(context, "dojStr").isNullOrEmpty()) "-" else AppUtils.getSharedPrefStringData(context, "dojStr")
        // The picture is loaded only when a stored URL exists; otherwise imageUrl stays empty
        // until an upload succeeds.
        if (!AppUtils.getSharedPrefStringData(context, "imageURL").isNullOrEmpty()) {
            Glide.with(this).load(AppUtils.getSharedPrefStringData(context, "imageURL")).into(binding.ivProfile)
            imageUrl = AppUtils.getSharedPrefStringData(context, "imageURL")
        }
        binding.ivProfile.setOnClickListener { showImagePicker() }
        // Pages appear in the order they are added. The child fragment manager ties the pages to
        // this fragment rather than to the activity.
        val adapter = TabPagerAdapter(childFragmentManager)
        adapter.addFragment(UserInformation360Fragment(), "Profile")
        adapter.addFragment(MappedCustomersFragment(), "Mapped Customers")
        adapter.addFragment(MappedInfluencersFragment(), "Mapped Influencers")
        adapter.addFragment(MappedUsersFragment(), "Mapped Users")
        val newFragment = ExpenseViewNewFragment()
        val bundles = Bundle()
        // Both the expense and PJP pages receive a "userProfile" argument; the expense page also
        // gets a fixed module id.
        bundles.putString("userProfile", "userProfile")
        bundles.putInt("moduleId", 909)
        newFragment.arguments = bundles
        adapter.addFragment(newFragment, "Expenses")
        val approvePJPFragment = ApprovePJPFragment()
        val bundlePJP = Bundle()
        bundlePJP.putString("userProfile", "userProfile")
        approvePJPFragment.arguments = bundlePJP
        adapter.addFragment(approvePJPFragment, "PJP")
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 0
        // Creates one tab per adapter page, using the titles passed to addFragment.
        binding.tabs.setupWithViewPager(binding.viewPager)
        val parentId = AppUtils.getSharedPrefStringData(
            requireActivity(),
            "parentId"
        )
        // LiveData keeps its latest value and hands it to an observer when it becomes active, so a
        // result posted before observeViewModels registers is still delivered.
        fetchParentDetails(parentId)
        observeViewModels()
    }

    private fun fetchParentDetails(parentId: String) {
        // The progress bar is shown before the check. The unavailable branch hides it here; the
        // available branch relies on the userLevels observer to hide it on Error or Success.
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.fetchUserLevels(parentId)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(
                    binding.clMain,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun observeViewModels() {
        // asLiveData collects the saveImage flow only while the view lifecycle is active, so
        // results never touch a destroyed binding.
        viewModel.saveImage.asLiveData()
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Resource.Loading -> {
                        showProgress()
                    }

                    is Resource.Error -> {
                        hideProgress()
                        AppUtils.showSnackbar(
                            binding.clMain,
                            result.message
                        )
                    }

                    is Resource.Success -> {
                        hideProgress()
                        AppLogger.Log.info("PAN Shipping URL:" + result.data)
                        // data is asserted non-null. An update counts as successful only when
                        // status is true and a URL is present.
                        val successMessage = result.data!!
                        val UrlData = successMessage.data
                        val messageResId: Int
                        // For example, status true with a URL loads the picture and stores it
                        // under "imageURL", so the "View" option and the next open of this screen
                        // use it. Status false or a null URL shows noDataError and leaves the
                        // picture unchanged.
                        if (UrlData != null && successMessage.status) {
                            imageUrl = UrlData
                            Glide.with(requireContext()).load(imageUrl).into(binding.ivProfile)
                            AppUtils.setSharedPrefStringData(requireActivity(), "imageURL", imageUrl)
                            messageResId = R.string.image_upload_success
                        } else {
                            messageResId = R.string.noDataError
                        }
                        AppUtils.showSnackbar(binding.clMain, getString(messageResId))
                    }
                }
            }

        viewModel.userLevels.observe(viewLifecycleOwner, { result ->
            when (result) {
                is NetworkResult.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(
                        binding.root,
                        result.message ?: "Error while fetching routes"
                    )
                }

                is NetworkResult.Loading -> {
                    showProgress()
                }

                is NetworkResult.Success -> {
                    hideProgress()
                    result.data?.let { response ->
                        response.data?.let { data ->
                            if (data.isNotEmpty()) {
                                subLevels.clear()
                                levels.clear()
                                levels.addAll(data.filterNotNull())
                                data.filterNotNull().forEach {
                                    // A level with a null subLevels list adds no sub levels.
                                    subLevels.addAll(it.subLevels.orEmpty().filterNotNull())
                                }
                                // When subLevel is 0, the name of the level whose levelId equals
                                // level is shown. Otherwise the matching level's own sub-levels
                                // are searched. For example, level 2 and subLevel 5 show the name
                                // of sub-level 5 under level 2. The flat subLevels list is only
                                // checked for emptiness. When nothing matches, tvDivisionName
                                // keeps its previous text.
                                if (subLevel != 0) {
                                    if (subLevels.isNotEmpty()) {
                                        levels.forEach {
                                            if (level == it.levelId) {
                                                it.subLevels.orEmpty().filterNotNull().forEach { sub ->
                                                    if (subLevel == sub.subLevelId) {
                                                        // If several entries match, the last one written
                                                        // wins.
                                                        binding.tvDivisionName.text = sub.subLevelName.toString()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    levels.forEach {
                                        if (level == it.levelId) {
                                            binding.tvDivisionName.text = it.levelName.toString()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    fun showImagePicker() {
        // onImageOptionSelected maps the chosen index back to these labels and compares the text,
        // so the strings here and there must stay identical.
        val items = arrayOf<CharSequence>("View", "Take Photo", "Choose from Library", "Cancel")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Add Photo!")
        builder.setItems(items) { dialog: DialogInterface, item: Int ->
            onImageOptionSelected(
                items,
                dialog,
                item
            )
        }
        builder.show()
    }

    fun openCamera() {
        AppLogger.Log.debug(UserProfileFragment.TAG, "setTakePhoto:  00")
        // If the permission is missing, the system dialog is requested under code 100 and the
        // camera is not launched. The user has to choose the option again after granting.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), 100)
        } else {
            val takePhotoIntent = Intent(requireActivity(), CameraXActivity::class.java)
            val params = Bundle()
            params.putInt("DefaultCameraFacing", 0)
            params.putBoolean("needCameraSwitch", true)
            takePhotoIntent.putExtra("CameraParams", params)
            // The result arrives in onActivityResult under REQUEST_CAMERA, carrying an
            // "imageFileName" extra.
            startActivityForResult(takePhotoIntent, REQUEST_CAMERA)
        }
    }

    private fun openGallery() {
        // Create the Intent for Image Gallery.
        val intent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection: Uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            Intent(Intent.ACTION_PICK, collection)
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        }
        // Setting the type limits the picker to image content.
        intent.type = "image/*"

        // Start the Intent.
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun onSelectFromGalleryResult(intent: Intent?) {
        // Returns quietly when there is no intent or no data URI.
        if (intent == null) return
        try {
            val uri = intent.data ?: return
            // The content URI is resolved to a file path and wrapped as a file URI, then resolved
            // to a path again. If the first lookup returns null, the assertion throws and the
            // outer catch ends the call without uploading.
            imageUri = Uri.fromFile(File(FilePathUtils.getPathFromUri(requireContext(), uri)!!))
            if (imageUri != null) {
                AppLogger.Log.debug(UserProfileFragment.TAG, "onSelectFromGalleryResult savepath %s", imageUri)
                try {
                    val path: String? = FilePathUtils.getPathFromUri(requireContext(), imageUri)
                    AppLogger.Log.debug(UserProfileFragment.TAG, "onSelectFromGalleryResult path %s", path)
                    if (path != null) {
                        val file = File(path)
                        // The picked file is compressed before it is handed to uploadImage.
                        val compressedImageFile = AppUtils.compressImageFile(requireContext(), file)
                        uploadImage(compressedImageFile, 1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun uploadImage(image: File,code:Int) {
        showProgress()
        // Uses the same progress pattern as fetchParentDetails: the saveImage observer hides the
        // bar once the network is available.
        NetworkHelper.checkNetwork(activity, object: NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.uploadImage(image, mcId)
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.clMain, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Every option first needs the camera permission. Without it, the permission is requested
     * under code 100 and the selection is dropped.
     */
    private fun onImageOptionSelected(items: Array<CharSequence>, dialog: DialogInterface, item: Int) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                100
            )
        } else {
            if (items.get(item) == "View") {
                // Opens the full-screen viewer with the URL currently stored in preferences, not
                // the imageUrl field.
                val startA = Intent(context, FullImageActivity::class.java)
                startA.putExtra("Image_key", AppUtils.getSharedPrefStringData(context, "imageURL"))
                requireContext().startActivity(startA)
            }
            if (items.get(item) == "Take Photo") {
                openCamera()
            } else if (items.get(item) == "Choose from Library") {
                // On Android 13 and later, the storage permission is not checked and control falls
                // through to openGallery below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AppLogger.Log.debug("SDK_INT => ")
                } else {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            100
                        )
                    } else {
                        openGallery()
                    }
                    // Returning here keeps the gallery from being opened a second time by the call
                    // that follows.
                    return
                }
                openGallery()
            } else if (items.get(item) == "Cancel") {
                dialog.dismiss()
            }
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // data is asserted non-null. A missing extra becomes the string "null" through
                // toString.
                imageFileName = data!!.getStringExtra("imageFileName").toString()
                try {
                    // A failure to build or upload the file is caught and printed, so no progress
                    // bar or message appears.
                    uploadImage(AppUtils.getFileFromName(imageFileName), 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == REQUEST_GALLERY) {
                if (data != null) {
                    AppLogger.Log.debug(UserProfileFragment.TAG, "onActivityResult: select file ")
                    onSelectFromGalleryResult(data)
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = UserProfile360Fragment::class.java.simpleName
    }
}
