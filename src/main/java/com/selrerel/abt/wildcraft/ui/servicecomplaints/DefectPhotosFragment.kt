/*
 * Shows a complaint's photos in a list and lets the user add photos by camera or gallery, upload
 * them, save them to the device gallery, page through them in a preview dialog and submit disposal
 * images. onCreateView reads the arguments and shared preferences, filters the complaint's images
 * by imageType, attaches the adapter, subscribes to the view model and registers the two result
 * launchers. A new photo goes from the menu through the source dialog, a launcher and its result
 * handler to uploadImage; the upload observer then appends it and, at stage 0, sends the complaint
 * on through buildAndSubmitComplaint. imageList, selectedImageUrls, serviceComplaintData and
 * previewIndex are shared by the adapter callbacks, the observers and the preview and download
 * helpers, and serviceComplaintData must be set in onCreateView before the menu is built.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.wildcraft.viewmodel.servicecomplaints.ServiceComplaintsViewModel
import util.AppUtils
import aj.FilePathUtils
import aj.NetworkHelper
import bh.Resource
import bh.Resource as ApiResult
import dagger.hilt.android.AndroidEntryPoint
import ej.ComplaintRequest
import ej.ComplaintUpdateRequest
import ej.ServiceComplaintsResponse.ServiceComplaintData
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ze.DefectPhotosBinding
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Hilt entry point that also serves as the adapter's Listener, so download, preview and remove
 * taps on rows come back into this class and act on imageList.
 */
@AndroidEntryPoint
class DefectPhotosFragment : Fragment(), DefectPhotosAdapter.Listener {

    /**
     * Role and sub-role ids come from shared preferences in onCreateView, and
     * updateComplaintStatus uses them only to pick which value fills customerId.
     */
    private var roleId: Int = 0
    private var subRoleId: Int = 0
    /**
     * Read from the "imageType" argument; 0, 6 and 26 choose both the image filter in onCreateView
     * and the action bar title in onCreateOptionsMenu.
     */
    private var imageType: Int = 0
    private lateinit var binding: DefectPhotosBinding
    private lateinit var adapter: DefectPhotosAdapter
    /**
     * After onCreateView this is the same list object as serviceComplaintData.images, so clearing
     * or filtering it also changes the complaint that buildAndSubmitComplaint copies.
     */
    private var imageList = mutableListOf<ServiceComplaintData.ComplaintImage>()
    /**
     * Read from the "mc_Id" preference; it is sent with each upload and each disposal request and
     * serves as customerId for some roles.
     */
    private var mcId: String = ""
    /**
     * Set only when the arguments carry a non-null "images" parcelable; onCreateView and
     * onCreateOptionsMenu both read it, so the fragment needs that argument to be opened.
     */
    private lateinit var serviceComplaintData: ServiceComplaintData
    /**
     * Read from the arguments and only handed to the adapter with each image list.
     */
    private var isUpdated = 0
    private val viewModel by viewModels<ServiceComplaintsViewModel>()
    /**
     * Collects the complaints returned by the list request so the one open here can be found again
     * by complaintId.
     */
    private val complaintList = mutableListOf<ServiceComplaintData>()
    /**
     * fromDate and toDate arrive in the arguments, become the range of the list request and are
     * passed on to the ticket details screen.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    /**
     * Filled with getString(...).toString(), so a missing argument becomes the text "null"; only
     * the exact text "true" switches on disposal mode.
     */
    private var disposalImagesFlag = ""
    /**
     * Holds only URLs returned by uploads in this session, not the complaint's earlier images;
     * onSubmitDisposalClick sends this list and onImageRemove drops entries from it.
     */
    private var selectedImageUrls: ArrayList<String> = ArrayList<String>()
    /**
     * Position in imageList of the image shown in the preview dialog; onImagePreview sets it and
     * the arrow handlers move it.
     */
    private var previewIndex = 0

    /**
     * Both launchers are set in registerActivityResultLaunchers, so they must not be used before
     * onCreateView has run.
     */
    private lateinit var imageCaptureLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    /**
     * Turns on the options menu so onCreateOptionsMenu is called for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val bundle = arguments
    }
    /**
     * Hides the add item at stage 1 and sets the title from imageType, but the disposal check
     * comes last: with stageId 1 and the flag "true" the item is shown again and the title is
     * "Upload Disposal Images".
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add, menu)
        val menuItem = menu.findItem(R.id.action_add)
        if (serviceComplaintData.stageId == 1) {
            menuItem.isVisible = false
        }
        if (imageType == 6) {
            (activity as AppCompatActivity).supportActionBar!!.title = "Fix Photos"
        }
        if (imageType == 26) {
            (activity as AppCompatActivity).supportActionBar!!.title = "View Disposal Photos"
        }
        if (disposalImagesFlag.equals("true")) {
            menuItem.isVisible = true
            (activity as AppCompatActivity).supportActionBar!!.title = "Upload Disposal Images"
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments and preferences are read here rather than in onCreate, so every field the menu
        // and observers rely on is set whenever a view is built.
        binding = DefectPhotosBinding.inflate(inflater, container, false)
        val bundle = arguments
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId").toInt()
        subRoleId = AppUtils.getSharedPrefIntData(activity, "subRoleId").toInt()

        if (bundle != null) {
            // The cast to ServiceComplaintData throws if a different parcelable is stored under
            // "images".
            val parcelable = bundle.getParcelable<Parcelable>("images")
            if (parcelable != null) {
                serviceComplaintData = parcelable as ServiceComplaintData
                // The cast gives imageList the complaint's own list object rather than a copy.
                imageList = serviceComplaintData.images as MutableList<ServiceComplaintData.ComplaintImage>
            }
            isUpdated = bundle.getInt("isUpdated")
            fromDate = bundle.getString("fromDate", fromDate)
            toDate = bundle.getString("toDate", toDate)
            imageType = bundle.getInt("imageType")
            disposalImagesFlag = bundle.getString("disposalImages").toString()
            adapter = DefectPhotosAdapter(listener = this@DefectPhotosFragment)
            val linearLayoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter
            // Disposal mode empties the list, so the screen shows only photos added now, and it
            // reveals the submit button.
            if (disposalImagesFlag.equals("true")) {
                imageList.clear()
                binding.submitDisposalButton.visibility = View.VISIBLE
            }
            // Type 6 keeps fix photos and type 26 keeps disposal photos; for example types [0, 6,
            // 26, 6] with imageType 6 leave [6, 6]. Any value other than 0, 6 or 26 never calls
            // setImages, so the adapter stays empty.
            when (imageType) {
                0 -> {
                    adapter.setImages(requireActivity(), imageList.toList(), isUpdated)
                }
                6 -> {
                    imageList.removeAll { it.type == 0 || it.type == 26 }
                    adapter.setImages(requireActivity(), imageList.toList(), isUpdated)
                }
                26 -> {
                    imageList.removeAll { it.type == 0 || it.type == 6 }
                    adapter.setImages(requireActivity(), imageList.toList(), isUpdated)
                }
            }
            // Writes the filtered list back so a later buildAndSubmitComplaint sends only the
            // images this screen shows.
            serviceComplaintData.images = imageList

        }
        // With no images there is nothing for the download-all button to fetch, so it is hidden.
        if (imageList.isEmpty()) {
            binding.downloadAllButton.visibility = View.GONE
        }

        // At stage 1 the disposal button stays visible only while statusId is 24.
        if (serviceComplaintData.stageId == 1) {
            if (serviceComplaintData.statusId != 24) {
                binding.submitDisposalButton.visibility = View.GONE
            }
        }

        binding.downloadAllButton.setOnClickListener { onDownloadAllClick(it) }
        binding.submitDisposalButton.setOnClickListener { onSubmitDisposalClick(it) }
        // Observers are bound to viewLifecycleOwner, so they stop delivering once this view is
        // destroyed.
        observeViewModel()
        // This runs inside onCreateView, before the fragment is started, which
        // registerForActivityResult requires.
        registerActivityResultLaunchers()

        return binding.root
    }

    /**
     * Only the add item has an action; super's result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {
                showImageSourceDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends the disposal update only when the device is online; if it is offline, the spinner
     * started here is hidden again.
     */
    private fun submitDisposalRequest(complaintRequest: ComplaintUpdateRequest) {
        showProgress()
        NetworkHelper.runWhenOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.updateComplaintStatus(complaintRequest)
            }

            override fun onNetworkUnavailable() {
                hideProgress()
            }
        })
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Wires four view model streams to the screen; each Loading state shows the spinner, and the
     * Success branches drive the upload, refresh and navigation steps.
     */
    private fun observeViewModel() {
        viewModel.imageUploadFlow.asLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResult.Loading -> showProgress()
                is ApiResult.Error -> AppUtils.showSnackbar(binding.rootLayout, response.message)
                is ApiResult.Success -> {
                    // Each successful upload is logged, added to the visible list and remembered
                    // for the disposal request.
                    hideProgress()
                    AppLogger.logWriter.info("PAN Shipping URL:" + response.data)
                    // The new image always gets type 0 and the URL from the response body's data
                    // field, whatever imageType this screen was opened with.
                    imageList.add(ServiceComplaintData.ComplaintImage(0, response.data!!.data, 0))
                    // The adapter gets a fresh copy of imageList, so later edits to the list do
                    // not reach it until the next setImages call.
                    adapter.setImages(requireContext(), imageList.toList(), isUpdated)
                    selectedImageUrls.add(response.data!!.data)
                    // Only a stage-0 complaint is sent on after an upload; in disposal mode
                    // buildAndSubmitComplaint sets stageId to 26, so only the first upload there
                    // reaches this call.
                    if (serviceComplaintData.stageId == 0) {
                        buildAndSubmitComplaint(0)
                    }
                }
            }
        }
        // A successful complaint detail response with a true status and non-null data starts the
        // list refresh that leads back to ticket details.
        viewModel.complaintDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    val response = it.data
                    if (response != null) {
                        if (response.status!! && response.data != null) {
                            lifecycleScope.launch {
                                updateComplaintStatus()
                            }
                        }
                    }

                }
                is Resource.Error -> hideProgress()
            }
        }
        // Once the list arrives, the complaint with the same complaintId is found and handed to
        // ticket details together with the date range; if none matches, null is put into the
        // bundle.
        viewModel.complaintList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    val response = it.data
                    if (response != null) {
                        if (response.status!! && response.data != null) {
                            for (complaint in response.data!!) {
                                complaintList.add(complaint!!)
                                complaintList.add(complaint)
                            }
                            // find returns the first match, so repeated entries in complaintList
                            // do not change which complaint is sent on.
                            val foundComplaint = complaintList.find { complaint -> complaint.complaintId == serviceComplaintData.complaintId }
                            val bundle = Bundle()
                            bundle.putParcelable("serviceComplaint", foundComplaint)
                            bundle.putString("fromDate", fromDate)
                            bundle.putString("toDate", toDate)
                            findNavController().navigate(R.id.action_defectPhotosFragment_to_ticketDetailsFragment, bundle)
                            hideProgress()
                            // Leaves the observer after navigating so nothing else in this
                            // callback runs on the old screen.
                            return@observe
                        }
                    }
                }
                is Resource.Error -> hideProgress()
            }
        }

        // A successful team list response shows a dialog that cannot be dismissed by tapping
        // outside, and its Okay button starts the same list refresh.
        viewModel.teamList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    val response = it.data
                    if (response != null) {
                        if (response.status!! && response.data != null) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("Ticket updated successfully")
                            builder.setPositiveButton("Okay") { _, _ -> lifecycleScope.launch { updateComplaintStatus() } }
                            val alertDialog = builder.create()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                }
            }
        }
    }

    /**
     * Builds the complaint list request from the saved date range and an empty query. customerId
     * depends on role: roleId 2 with subRoleId 11 to 13 uses mcId, roleId 0 with 11 to 15 uses the
     * ticket number, and other roles leave it unset. For example, roleId 0 with subRoleId 14 sends
     * ticketNumber.
     */
    private fun updateComplaintStatus() {
        val complaintRequest = ComplaintRequest()
        showProgress()
        complaintRequest.beginDate = fromDate
        complaintRequest.endDate = toDate
        complaintRequest.query = ""
        if (roleId == 2) {
            if (subRoleId == 11 || subRoleId == 12 || subRoleId == 13) {
                complaintRequest.customerId = mcId
            }
        } else if (roleId == 0) {
            if (subRoleId == 11 ||
                subRoleId == 12 ||
                subRoleId == 13 ||
                subRoleId == 14 ||
                subRoleId == 15
            ) {
                complaintRequest.customerId = serviceComplaintData.ticketNumber
            }
        }
        // The request is made only when the device is online, and its result reaches the
        // complaintList observer.
        NetworkHelper.runWhenOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.createServiceComplaint(complaintRequest)
            }

            override fun onNetworkUnavailable() {
                hideProgress()
            }
        })
    }

    /**
     * Two separate launchers let camera and gallery results be handled differently, since only the
     * gallery file is compressed before upload.
     */
    private fun registerActivityResultLaunchers() {
        imageCaptureLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleCameraResult(result)
            }

        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleGalleryResult(result)
            }
    }

    /**
     * Choices are matched by their label text, so renaming an option also means changing the
     * matching branch. Below Android 13 the gallery needs WRITE_EXTERNAL_STORAGE; on Android 13
     * and later no check is made and the gallery opens straight away.
     */
    private fun showImageSourceDialog() {
        val options = arrayOf(
            "Take Photo",
            "Choose from Library",
            "Cancel"
        )
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Add Photo!")
        builder.setItems(options) { dialog, item ->
            when (options[item]) {
                "Take Photo" -> launchCamera(imageCaptureLauncher)
                "Choose from Library" -> {
                    // Check permissions for gallery access
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // For Android 13 and above
                        AppLogger.logWriter.debug("SDK_INT => ")
                    } else {
                        // For Android below 13
                        if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Asks for the permission with request code 100 and returns without
                            // opening the gallery, so the user has to pick the option again after
                            // granting it.
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                100
                            )
                            return@setItems
                        }
                    }
                    // Reached on Android 13 and later, or when the storage permission is already
                    // granted.
                    openGallery()
                }

                "Cancel" -> {
                    dialog.dismiss()
                }
            }
        }
        builder.show()
    }

    /**
     * Starts the camera screen with a "CameraParams" bundle that sets DefaultCameraFacing to 1 and
     * needCameraSwitch to true, then waits for a result on the given launcher.
     */
    private fun launchCamera(imageCaptureLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent(activity, CameraXActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(
            "DefaultCameraFacing",
            1
        )
        bundle.putBoolean(
            "needCameraSwitch",
            true
        )
        intent.putExtra(
            "CameraParams",
            bundle
        )
        // Launch the next activity to get the result using the registered launcher
        imageCaptureLauncher.launch(intent)
    }

    /**
     * Runs only for RESULT_OK with an "imageFileName" extra; the name is turned into a File by
     * AppUtils and uploaded with type 3, and any exception is only printed.
     */
    private fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val imageName = data.getStringExtra("imageFileName")
                if (imageName != null) {
                    try {
                        val file: File = AppUtils.getFileFromName(imageName)
                        uploadImage(file, 3)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun openGallery() {
        launchGalleryPicker(imageCaptureLauncher = galleryLauncher)
    }

    /**
     * Opens the system picker on the external images collection, limited to images; on Android Q
     * and later the collection URI comes from VOLUME_EXTERNAL.
     */
    private fun launchGalleryPicker(imageCaptureLauncher: ActivityResultLauncher<Intent>) {
        val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            )
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val intent = Intent(Intent.ACTION_PICK, collection)
        intent.type = "image/*"
        imageCaptureLauncher.launch(intent)
    }

    /**
     * Turns the picked content URI into a filesystem path, wraps it as a file URI, reads the path
     * back from that URI, then compresses the file and uploads it with type 3.
     */
    private fun handleGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val uri = data.data
                if (uri != null) {
                    val uri2 = Uri.fromFile(File(FilePathUtils.getPath(requireContext(), uri)))
                    if (uri2 != null) {
                        try {
                            val imagePath = FilePathUtils.getPath(requireContext(), uri2)
                            if (imagePath != null) {
                                val file: File = File(imagePath)
                                uploadImage(AppUtils.compressImageFile(requireContext(), file), 3)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * The imageType parameter hides the field of the same name, so this call always uses the value
     * passed in. The upload runs only when online; otherwise the no-network message is shown and
     * the spinner hidden.
     */
    private fun uploadImage(file: File, imageType: Int) {
        showProgress()
        NetworkHelper.runWhenOnline(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                viewModel.uploadImage(
                    file,
                    mcId,
                    "",
                    "1",
                    imageType
                )
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Builds a copy of the held complaint with stageId replaced by status and remarks normalised,
     * then requests complaint statuses for that copy when online.
     */
    private fun buildAndSubmitComplaint(status: Int) {
        showProgress()
        // Null or empty remarks become "", so the copy never carries null remarks.
        val remarks = serviceComplaintData.remarks.takeUnless {
            it.isNullOrEmpty()
        } ?: ""
        if (disposalImagesFlag.equals("true")) {
            // This changes only the held complaint; the copy below still takes its stageId from
            // status.
            serviceComplaintData.stageId = 26
        }
        // Every field is copied across from the held complaint except stageId and remarks, so a
        // new field on ServiceComplaintData needs adding here to be sent.
        val complaint = ServiceComplaintData(
            id = serviceComplaintData.id,
            ticketNumber = serviceComplaintData.ticketNumber,
            categoryId = serviceComplaintData.categoryId,
            subCategoryId = serviceComplaintData.subCategoryId,
            createdOn = serviceComplaintData.createdOn,
            customerName = serviceComplaintData.customerName,
            customerMobile = serviceComplaintData.customerMobile,
            priorityId = serviceComplaintData.priorityId,
            severityId = serviceComplaintData.severityId,
            assigneeId = serviceComplaintData.assigneeId,
            teamId = serviceComplaintData.teamId,
            agentId = serviceComplaintData.agentId,
            address = serviceComplaintData.address,
            zoneId = serviceComplaintData.zoneId,
            location = serviceComplaintData.location,
            statusId = serviceComplaintData.statusId,
            tickets = serviceComplaintData.tickets,
            updatedOn = serviceComplaintData.updatedOn,
            channel = serviceComplaintData.channel,
            source = serviceComplaintData.source,
            owner = serviceComplaintData.owner,
            ownerName = serviceComplaintData.ownerName,
            ownerPhone = serviceComplaintData.ownerPhone,
            typeId = serviceComplaintData.typeId,
            subTypeId = serviceComplaintData.subTypeId,
            description = serviceComplaintData.description,
            dueDate = serviceComplaintData.dueDate,
            complaintId = serviceComplaintData.complaintId,
            images = serviceComplaintData.images,
            note = serviceComplaintData.note,
            refDate = serviceComplaintData.refDate,
            refNumber = serviceComplaintData.refNumber,
            stageId = status,
            flag = serviceComplaintData.flag,
            reason = serviceComplaintData.reason,
            resolution = serviceComplaintData.resolution,
            contactName = serviceComplaintData.contactName,
            contactPhone = serviceComplaintData.contactPhone,
            feedbackId = serviceComplaintData.feedbackId,
            complaintType = serviceComplaintData.complaintType,
            slotId = serviceComplaintData.slotId,
            slotNo = serviceComplaintData.slotNo,
            slotName = serviceComplaintData.slotName,
            placeName = serviceComplaintData.placeName,
            placeId = serviceComplaintData.placeId,
            updatedAtMillis = serviceComplaintData.updatedAtMillis,
            zoneName = serviceComplaintData.zoneName,
            areaName = serviceComplaintData.areaName,
            addressLine = serviceComplaintData.addressLine,
            pinCode = serviceComplaintData.pinCode,
            landmark = serviceComplaintData.landmark,
            remarks = remarks
        )
        NetworkHelper.runWhenOnline(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.loadComplaintStatuses(complaint)
                }

                override fun onNetworkUnavailable() {
                    hideProgress()
                }
            })
    }

    /**
     * Sends status 26 with only the URLs uploaded in this session, for example one photo uploaded
     * here sends a one-item list even if the complaint showed older images.
     */
    private fun onSubmitDisposalClick(view: View) {
        val complaintRequest = ComplaintUpdateRequest()
        complaintRequest.complaintId = serviceComplaintData.complaintId
        complaintRequest.status = 26
        complaintRequest.mcId = mcId
        complaintRequest.complaintType = serviceComplaintData.complaintType
        complaintRequest.imageUrls = selectedImageUrls
        submitDisposalRequest(complaintRequest)
    }

    /**
     * Each tap creates a new single-thread executor, so images are fetched one after another in
     * list order. A URL containing "pdf" goes to DownloadManager; any other URL is fetched as a
     * bitmap on the worker, then saved to the gallery on the main thread.
     */
    private fun onDownloadAllClick(view: View) {
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val myHandler = Handler(Looper.getMainLooper())
        for (i in imageList.indices) {
            executor.execute {
                val imgUrl = imageList[i].url!!
                if (imgUrl.contains("pdf")) {
                    loadPdf(i)
                } else {
                    val url = imageList[i].url!!
                    val mImage = downloadBitmap(url)
                    // UI Thread work here
                    myHandler.post { mImage?.let { saveImageToGallery(it) } }
                }
            }
        }
    }

    /**
     * Queues the file with the system DownloadManager, which shows a notification once the
     * download finishes; the file itself is written by DownloadManager, not by this class.
     */
    private fun loadPdf(i: Int) {
        val downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val imgUrl = imageList[i].url
        val downloadUri = Uri.parse(imgUrl!!)
        val request = DownloadManager.Request(downloadUri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadManager.enqueue(request)
    }

    /**
     * Runs on the worker thread. A URL containing "http" is downloaded over the network, and any
     * other URL is decoded as a local file path; in both cases saving is posted to the main
     * thread.
     */
    private fun loadImageInBackground(
        complaintImage: ServiceComplaintData.ComplaintImage,
        mImage: Ref.ObjectRef<Bitmap?>,
        myHandler: Handler
    ) {
        // mImage is the shared holder through which the worker passes the bitmap to the posted
        // runnable.
        complaintImage.let { image ->
            val url = image.url
            if (url != null) {
                val isValidUrl: Boolean = url.contains("http")
                if (isValidUrl) {
                    // Remote image: download the bitmap
                    mImage.element = downloadBitmap(url)
                    // Save it to the gallery on the main thread
                    myHandler.post {
                        showDownloadedBitmap(mImage)
                    }
                } else {
                    // Local file: decode the bitmap from its path
                    val downloadedBitmap = BitmapFactory.decodeFile(url)
                    // Save it to the gallery on the main thread
                    myHandler.post {
                        showLocalBitmap(downloadedBitmap)
                    }
                }
            }
        }

    }

    /**
     * Passes the decoded bitmap on even when it is null.
     */
    private fun showLocalBitmap(downloadedBitmap: Bitmap?) {
        saveImageToGallery(downloadedBitmap)
    }

    /**
     * Saves only when the worker produced a bitmap; a failed download saves nothing.
     */
    private fun showDownloadedBitmap(mImage: Ref.ObjectRef<Bitmap?>) {
        mImage.element?.let { saveImageToGallery(it) }
    }

    /**
     * Blocking network call, so it has to run off the main thread, where Android throws
     * NetworkOnMainThreadException; both callers run it on an executor. An IOException is printed
     * and null is returned.
     */
    private fun downloadBitmap(url: String): Bitmap? {
        val url: URL? = url.toUrl()
        try {
            val httpURLConnection =
                (url!!.openConnection() as HttpURLConnection)
            httpURLConnection.connect()
            val inputStream = httpURLConnection.inputStream
            val bufferedInputStream = BufferedInputStream(inputStream)
            return BitmapFactory.decodeStream(bufferedInputStream)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Names the file after the current time in milliseconds. On Android Q and later it adds a
     * MediaStore row under Pictures and writes through its output stream; earlier versions write a
     * file straight into the public Pictures folder.
     */
    private fun saveImageToGallery(bitmap: Bitmap?): String? {

        val fileName = System.currentTimeMillis().toString() + ".jpg"
        var fos: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireActivity().contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES
                    )
                }
                val imageUri: Uri? = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir: String =
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).toString()
            val image = File(imagesDir, fileName)
            fos = FileOutputStream(image)
        }
        // use closes the stream after the JPEG is written at quality 100; the result is "success"
        // when a stream was opened and "" when none could be.
        fos?.use {
            //Finally writing the bitmap to the output stream that we opened
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            Toast.makeText(
                requireActivity(),
                "Image Saved to Gallery",
                Toast.LENGTH_SHORT
            ).show()
            return "success"
        }
        return ""
    }

    /**
     * Turns a malformed URL into null after printing the exception, instead of throwing.
     */
    private fun String.toUrl(): URL? {
        try {
            return URL(this)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return null
    }

    private fun dismissDialog(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }

    /**
     * Steps back only while previewIndex is above 0 and inside the list; for example index 2 of 5
     * images becomes 1 and the label reads "2 of 5".
     */
    private fun showPreviousImage(
        photoView: ImageView,
        alertDialog: AlertDialog,
        view: View
    ) {
        if (previewIndex > 0 && previewIndex < imageList.size) {
            previewIndex--
            Glide.with(requireActivity())
                .load(imageList[previewIndex].url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_24)
                .override(400, 400)
                .centerCrop()
                .into(photoView)
            // The position label is looked up in the dialog each time, so it always shows the
            // index after the step.
            val position: TextView =
                alertDialog.findViewById<TextView>(R.id.images_page)!!
            position.text = "${previewIndex + 1} of ${imageList.size}"
        }
    }

    /**
     * Steps forward only while another image follows; with 3 images and previewIndex 2 nothing
     * changes.
     */
    private fun showNextImage(
        photoView: ImageView,
        alertDialog: AlertDialog,
        view: View
    ) {
        if (previewIndex < imageList.size - 1) {
            previewIndex++
            Glide.with(requireActivity())
                .load(imageList[previewIndex].url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_24)
                .override(400, 400)
                .centerCrop()
                .into(photoView)
            val position: TextView =
                alertDialog.findViewById<TextView>(R.id.images_page)!!
            position.text = "${previewIndex + 1} of ${imageList.size}"
        }
    }

    /**
     * Each tap gets its own single-thread executor, and a row without a URL starts no work.
     */
    override fun onImageDownload(view: View, complaintImage: ServiceComplaintData.ComplaintImage) {
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val myHandler = Handler(Looper.getMainLooper())
        val mImage = Ref.ObjectRef<Bitmap?>()
        complaintImage.url?.let {
            executor.execute {
                loadImageInBackground(complaintImage, mImage, myHandler)
            }
        }
    }

    /**
     * Opens a transparent dialog only when the image has a URL, shows the tapped image and sets
     * previewIndex to i. The arrows then move through imageList, so i has to be the row's position
     * in imageList.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onImagePreview(
        view: View,
        complaintImage: ServiceComplaintData.ComplaintImage,
        i: Int
    ) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val imgUrl = complaintImage.url
        if (!imgUrl.isNullOrEmpty()) {
            val dialogueView = LayoutInflater.from(requireContext()).inflate(R.layout.image_view_box, null)
            dialogBuilder.setView(dialogueView)
            val alertDialog = dialogBuilder.show()
            // The transparent window background lets only the inflated layout show, not the
            // default dialog frame.
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val closeButton: ImageButton =
                alertDialog.findViewById<ImageButton>(R.id.close_image)!!
            closeButton.setOnClickListener {
                dismissDialog(alertDialog, it)
            }
            val position: TextView =
                alertDialog.findViewById<TextView>(R.id.images_page)!!
            position.text = "${i + 1} of ${imageList.size}"
            previewIndex = i
            val photoView: ImageView =
                alertDialog.findViewById<ImageView>(R.id.defect_image)!!
            Glide.with(requireActivity())
                .load(complaintImage.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_24)
                .override(400, 400)
                .centerCrop()
                .into(photoView)
            // With a single image the arrow buttons get no handlers, since there is nothing to
            // step to.
            if (imageList.size > 1) {
                val leftButton: ImageButton =
                    alertDialog.findViewById<ImageButton>(R.id.leftSlide)!!
                leftButton.setOnClickListener {
                    showPreviousImage(photoView, alertDialog, it)
                }
                val rightButton: ImageButton =
                    alertDialog.findViewById<ImageButton>(R.id.rightSlide)!!
                rightButton.setOnClickListener {
                    showNextImage(photoView, alertDialog, it)
                }
            }
        }
    }

    override fun onImageRemove(view: View, complaintImage: ServiceComplaintData.ComplaintImage) {
        // The adapter has already dropped the row; removal updates the local list and the uploaded
        // URLs. The download button hides once nothing is left.
        imageList.remove(complaintImage)
        // List remove drops only the first equal URL, so a URL uploaded twice stays in the
        // disposal request once.
        complaintImage.url?.let { selectedImageUrls.remove(it) }
        if (imageList.isEmpty()) {
            binding.downloadAllButton.visibility = View.GONE
        }
    }
}
