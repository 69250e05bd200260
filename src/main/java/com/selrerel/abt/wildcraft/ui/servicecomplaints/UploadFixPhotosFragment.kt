/*
 * Shows the photos attached to a service complaint and lets the user add, preview, download and
 * remove them before moving on to the ticket details screen. Navigation arguments fill
 * selectedImages and the adapter. The add menu item opens a source dialog, which starts the camera
 * or gallery launcher; the picked file is compressed and sent to the view model, and the otpFlow
 * observer appends the returned path to selectedImages and refreshes the adapter. Preview,
 * Download All and Next all read that same list. onCreateView registers the launchers before the
 * fragment is started, which registerForActivityResult requires.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import util.AppUtils
import aj.FilePathUtils
import aj.NetworkHelper
import bh.Resource
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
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
import androidx.camera.core.CameraSelector
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import bh.Resource as NetworkResult
import com.bumptech.glide.Glide
import com.selrerel.abt.CameraXActivity
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.wildcraft.viewmodel.servicecomplaints.ServiceComplaintsViewModel
import dagger.hilt.android.AndroidEntryPoint
import ej.ComplaintUpdateRequest
import ej.ServiceComplaintsResponse
import ej.SubmitResponse
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Executors
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ze.FragmentUploadFixPhotosBinding

/**
 * Hilt supplies the view model behind viewModelDelegate. Implementing
 * ImageAdapter.ImageActionListener lets the adapter, built with this fragment, call back into
 * onDownloadImage, onImageRemoved and onPreviewImage.
 */
@AndroidEntryPoint
class UploadFixPhotosFragment : Fragment(), ImageAdapter.ImageActionListener {

    private lateinit var binding: FragmentUploadFixPhotosBinding

    private lateinit var adapter: ImageAdapter

    private lateinit var serviceComplaintData: ServiceComplaintsResponse.ServiceComplaintData

    private lateinit var updateServiceComplaintData: ComplaintUpdateRequest

    /**
     * The working list of images. It starts as a copy of viewImages, grows with each uploaded path
     * and shrinks on removal. The preview dialog indexes into it and Next forwards it. An entry
     * containing "http" is treated as a remote URL and any other entry as a local file path.
     */
    private val selectedImages = ArrayList<String>()

    /**
     * Both launchers are assigned in registerLaunchers and must be set before the source dialog
     * can launch them.
     */
    private lateinit var imageActivityResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var galleryImageActivityResultLauncher: ActivityResultLauncher<Intent>

    private val requestCode = 1034

    /**
     * Read from shared preferences each time the view is created and sent with every upload.
     */
    private var mcId: String = ""

    private val viewModelDelegate: ServiceComplaintsViewModel by viewModels()

    /**
     * Each successful complaint-list response appends its entries here, so entries from repeated
     * responses add up rather than replace earlier ones.
     */
    private val complaintDataList = ArrayList<ServiceComplaintsResponse.ServiceComplaintData?>()

    private var fromDate: String = ""

    private var toDate: String = ""

    private var remarks: String = ""

    /**
     * Taken from the "isUpdated" argument, which is 0 when the key is absent, and passed to every
     * adapter.updateImages call.
     */
    private var isUpdated = 0

    /**
     * Replaced only when the "viewImages" argument is a non-empty list; otherwise it stays an
     * empty list.
     */
    private var viewImages = ArrayList<String>()

    private var roleId = 0

    private var subRoleId = 0

    /**
     * Position in selectedImages of the image shown in the preview dialog. It is set when the
     * dialog opens and moved by the arrows, whose guards keep it between 0 and size - 1.
     */
    private var previewIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the add item that opens the photo
        // source dialog never appears.
        setHasOptionsMenu(true)
        arguments?.let { }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add, menu)

        menu.findItem(R.id.action_add)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentUploadFixPhotosBinding.inflate(inflater, container, false)

        val bundle = arguments
        // Looked up again on every view creation, so a changed preference takes effect when the
        // view is rebuilt.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")

        updateServiceComplaintData = ComplaintUpdateRequest()

        adapter = ImageAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        roleId = AppUtils.getSharedPrefIntData(activity, "roleId").toInt()
        subRoleId = AppUtils.getSharedPrefIntData(activity, "subRoleId").toInt()

        bundle?.let {
            // The incoming complaint arrives under the key "images". The lateinit property is set
            // only when that argument is present, and onNextClicked reads it, so Next requires
            // this argument.
            val parcelable: ServiceComplaintsResponse.ServiceComplaintData? = bundle.getParcelable("images")

            if (parcelable != null) {
                serviceComplaintData = parcelable
            }


            isUpdated = bundle.getInt("isUpdated")
            // Bundle.getString returns null for a missing key, and toString() then turns it into
            // the text "null" rather than an empty string; the same applies to toDate and remarks.
            fromDate = bundle.getString("fromDate").toString()
            toDate = bundle.getString("toDate").toString()
            remarks = bundle.getString("remarks").toString()


            val arrayList = bundle.getStringArrayList("viewImages")

            if (!arrayList.isNullOrEmpty())
                viewImages = arrayList


            if (viewImages.isNotEmpty()) {
                adapter.updateImages(requireContext(), viewImages, isUpdated)
            }

            // Clearing before copying keeps the list a mirror of viewImages, so images are not
            // duplicated when the view is created again for the same fragment instance.
            selectedImages.clear()
            selectedImages.addAll(viewImages)
        }

        // Download All is hidden when the screen starts with no images, for example when no
        // "viewImages" argument was passed.
        if (!selectedImages.isNullOrEmpty()) {
        } else {
            binding.btnDownloadAll.visibility = View.GONE
        }

        binding.btnDownloadAll.setOnClickListener {
            onDownloadAllClicked(it)
        }

        binding.btnNext.setOnClickListener {
            onNextClicked(it)
        }

        registerLaunchers()

        // The observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // added again on the next onCreateView.
        observeViewModel()

        return binding.root
    }

    private fun openGallery() {
        // From Android Q onward the external volume Uri is requested by name; older versions use
        // the fixed constant. The picked item comes back in onGalleryResult.
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val galleryIntent = Intent(Intent.ACTION_PICK, uri)
        galleryIntent.type = "image/*"
        galleryImageActivityResultLauncher.launch(galleryIntent)
    }


    private fun registerLaunchers() {
        imageActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onCameraResult(result) }

        galleryImageActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onGalleryResult(result) }
    }

    /**
     * Expects the camera activity to return the saved file path in the "imageFileName" extra. A
     * cancelled result, a missing intent or a missing extra returns without doing anything.
     * Compression errors are only printed, and since uploadImage is never reached, no progress bar
     * is shown.
     */
    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            val imagePath = data.getStringExtra("imageFileName") ?: return

            try {
                val compressedImageFile = AppUtils.compressImage(imagePath)
                uploadImage(compressedImageFile, 4)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val fileUri: Uri?
            val intent = result.data ?: return
            val selectedImage = intent.data ?: return

            // The picked content Uri is resolved to a file path, wrapped as a file Uri, and then
            // resolved again. Only a non-null second path is compressed and uploaded.
            fileUri = Uri.fromFile(File(
                FilePathUtils.getPath(
                        requireContext(),
                        selectedImage
                )))

            if (fileUri != null) {
                try {
                    val filePath = FilePathUtils.getPath(requireContext(), fileUri)

                    if (filePath != null) {
                        val imageFile = AppUtils.compressImageFile(requireContext(), File(filePath))
                        uploadImage(imageFile, 4)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * The list goes out under "images" while the complaint goes out under "serviceComplaint",
     * which is the opposite of how the complaint arrived in the incoming arguments.
     */
    private fun onNextClicked(view: View) {
        val bundle = Bundle()
        bundle.putParcelable("serviceComplaint", serviceComplaintData)
        bundle.putStringArrayList("images", selectedImages)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putString("remarks", remarks)
        findNavController().navigate(R.id.action_uploadFixPhotosFragment_to_ticketDetailsFragment, bundle)
    }

    override fun onDownloadImage(view: View, image: String) {
        // Each call creates its own single-thread executor. Decoding and network work run on it,
        // and the save is posted back to the main thread, which shows a Toast.
        val executorService = Executors.newSingleThreadExecutor()
        val mainThreadHandler = Handler(Looper.getMainLooper())
        // Written on the worker thread before the post that reads it, so the main-thread block
        // sees the downloaded value.
        var downloadedImage: Bitmap? = null

        executorService.execute {
            // Remote images are downloaded, local ones are decoded from the file path
            if (image.contains("http")) {
                downloadedImage = downloadBitmap(image)
                mainThreadHandler.post {
                    if (downloadedImage != null) {
                        saveBitmapToGallery(downloadedImage)
                    }
                }
            } else {
                // BitmapFactory.decodeFile returns null when the path cannot be read or decoded.
                val bitmap = BitmapFactory.decodeFile(image)
                mainThreadHandler.post {
                    saveBitmapToGallery(bitmap)
                }
            }
        }
    }

    override fun onImageRemoved(view: View, image: String) {
        // Removes the first entry equal to the given string. When the last image is removed,
        // Download All is hidden.
        selectedImages.remove(image)

        if (selectedImages.isNotEmpty()) {
        } else {
            binding.btnDownloadAll.visibility = View.GONE
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onPreviewImage(view: View, image: String, position: Int) {
        // The dialog is created by builder.show(), so its views can be looked up only after that
        // call. The page label uses selectedImages.size, so position must be an index into that
        // list; for example, position 0 with 3 images reads "1 of 3".
        val builder = AlertDialog.Builder(requireContext())

        if (image.isNotEmpty()) {
            val imageView = LayoutInflater.from(requireContext()).inflate(R.layout.image_view_box, null)
            builder.setView(imageView)
            val alertDialog = builder.show()
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            alertDialog.findViewById<ImageButton>(R.id.close_image)!!.setOnClickListener {
                dismissDialog(alertDialog, it)
            }

            alertDialog.findViewById<TextView>(R.id.images_page)!!.text = "${position + 1} of ${selectedImages.size}"
            previewIndex = position

            val imageView1 = alertDialog.findViewById<ImageView>(R.id.defect_image)!!

            // Glide accepts both URLs and file paths. The image is cached on disk, shown with a
            // placeholder while loading, resized to 400 by 400 and center-cropped.
            Glide.with(requireActivity()).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_image_24).override(400, 400).centerCrop().into(imageView1)

            // With a single image the arrow buttons get no listeners, so tapping them does
            // nothing.
            if (selectedImages.size > 1) {
                alertDialog.findViewById<ImageButton>(R.id.leftSlide)!!.setOnClickListener {
                    showPreviousImage(imageView1, alertDialog, it)
                }

                alertDialog.findViewById<ImageButton>(R.id.rightSlide)!!.setOnClickListener {
                    showNextImage(imageView1, alertDialog, it)
                }
            }
        }
    }

    private fun dismissDialog(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }

    private fun showPreviousImage(imageView: ImageView, alertDialog: AlertDialog, view: View) {
        // Steps back one image from the one shown; nothing happens on the first image.
        if (previewIndex > 0) {
            // For example, with previewIndex 2 and 3 images, the index becomes 1, the second image
            // loads and the label reads "2 of 3".
            previewIndex--
            Glide.with(requireActivity()).load(selectedImages[previewIndex]).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_image_24).override(400, 400).centerCrop().into(imageView)

            alertDialog.findViewById<TextView>(R.id.images_page)!!.text = "${previewIndex + 1} of ${selectedImages.size}"
        }
    }

    private fun showNextImage(imageView: ImageView, alertDialog: AlertDialog, view: View) {
        // Steps forward one image from the one shown; nothing happens on the last image.
        if (previewIndex < selectedImages.size - 1) {
            // For example, with previewIndex 0 and 3 images, the index becomes 1 and the label
            // reads "2 of 3"; at index 2 the guard stops any further move.
            previewIndex++
            Glide.with(requireActivity()).load(selectedImages[previewIndex]).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_image_24).override(400, 400).centerCrop().into(imageView)


            alertDialog.findViewById<TextView>(R.id.images_page)!!.text = "${previewIndex + 1} of ${selectedImages.size}"
        }
    }



    /**
     * The result does not return here. It reaches the otpFlow observer in observeViewModel, which
     * appends the uploaded path. The extra arguments are passed to the view model exactly as
     * written.
     */
    private fun uploadImage(imageFile: File, imageType: Int) {
        // The progress bar stays visible until the upload observer gets a Success or an Error, or
        // until there is no network.
        showProgress()
        NetworkHelper.checkConnection(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                viewModelDelegate.uploadImage(imageFile, mcId,
                        "",
                        "1", imageType)
            }

            override fun onUnavailable() {
                AppUtils.showSnackBar(binding.parentLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * One executor runs the queued tasks one at a time in list order. Each task reads the entry at
     * its own index x when it runs. Any entry containing "pdf" anywhere in it is handed to the
     * system download manager; every other entry is downloaded or decoded like in onDownloadImage.
     */
    private fun onDownloadAllClicked(view: View) {
        val executorService = Executors.newSingleThreadExecutor()
        val mainThreadHandler = Handler(Looper.getMainLooper())

        for (x in 0 until selectedImages.size) {
            executorService.execute {
                val image: Bitmap?
                // PDFs go through the system download manager, images are saved to the gallery
                if (selectedImages[x].contains("pdf")) {
                    val downloadManager =
                        context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val uri = Uri.parse(selectedImages[x])
                    val request = DownloadManager.Request(uri)
                    // Shows a system notification while the file downloads and keeps it after
                    // completion.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    downloadManager.enqueue(request)
                } else {

                    image = if (selectedImages[x].contains("http")) downloadBitmap(selectedImages[x]) else BitmapFactory.decodeFile(selectedImages[x])

                    mainThreadHandler.post {
                        if (image != null) {
                            saveBitmapToGallery(image)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for a malformed string after printing the stack trace.
     */
    private fun toUrl(urlString: String): URL? {
        var url: URL? = null
        try {
            url = URL(urlString)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return url
    }

    /**
     * Opens a network connection, so it must run off the main thread, as both executors here do.
     * It returns null when an IOException occurs or when the stream cannot be decoded as an image.
     */
    fun downloadBitmap(string: String): Bitmap? {
        var bitmap: Bitmap? = null
        val url = toUrl(string)!!
        try {
            val conn = url.openConnection() as HttpURLConnection
            conn.connect()
            val inputStream = conn.inputStream
            val bufferedInputStream = BufferedInputStream(inputStream)
            bitmap = BitmapFactory.decodeStream(bufferedInputStream)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return bitmap
    }

    /**
     * Names the file after the current time in milliseconds. From Android Q onward it inserts a
     * MediaStore row under Pictures and writes through the resolver; on older versions it writes
     * straight into the public Pictures directory. It returns "success" once a stream was opened
     * and "" otherwise.
     */
    fun saveBitmapToGallery(bitmap: Bitmap?): String {
        val filename = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireActivity().contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)

            try {
                fos = FileOutputStream(image)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // use closes the stream even if compress throws. Because use is inline, this return leaves
        // saveBitmapToGallery itself.
        fos?.use {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            // Toast needs a Looper thread, which is why callers post this method to the main
            // thread.
            Toast.makeText(requireActivity(), "Image Saved to Gallery", Toast.LENGTH_SHORT).show()
            return "success"
        }


        return ""
    }


    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    fun observeViewModel() {
        // Converts the view model's otpFlow to LiveData so it can be observed with the view
        // lifecycle. It carries the image upload results.
        val uploadObserver = viewModelDelegate.otpFlow.asLiveData()
        uploadObserver.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    showProgress()
                }
                is NetworkResult.Error -> {
                    // The progress bar is hidden on Error as well.
                    hideProgress()
                    AppUtils.showSnackBar(binding.parentLayout, it.message)
                }
                is NetworkResult.Success -> {
                    hideProgress()
                    // The uploaded file's path or URL is taken from the response's data field and
                    // joins the same list used by preview, download and Next.
                    val saveImageResponse: SaveImageResponseModel = it.data as SaveImageResponseModel
                    AppLogger.log("PAN Shipping URL:" + saveImageResponse)

                    selectedImages.add(saveImageResponse.data)

                    updateServiceComplaintData.images = selectedImages

                    adapter.updateImages(requireContext(), selectedImages, isUpdated)
                }
            }
        }

        // Tracks the complaint detail submission, and only the progress bar reacts to its Loading
        // and Error states.
        val uploadComplaintDetailObserver = viewModelDelegate.complaintDetail
        uploadComplaintDetailObserver.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()

                    val updateComplaintData = it.data as SubmitResponse?

                    if (updateComplaintData != null) {
                        val responseCode = updateComplaintData.status
                        val responseData = updateComplaintData.data

                        if (responseCode!! && responseData != null) {

                            lifecycleScope.launch {

                            }
                        }
                    }
                }

                is Resource.Error -> {
                    hideProgress()
                }
            }
        }

        // Tracks the complaint list. A successful response with a true status and non-null data
        // adds its entries to complaintDataList.
        val complaintListObserver = viewModelDelegate.complaintList
        complaintListObserver.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()

                    val updateComplaintData = it.data as ServiceComplaintsResponse?

                    if (updateComplaintData != null) {
                        val responseCode = updateComplaintData.status
                        val responseData = updateComplaintData.data

                        if (responseCode!! && responseData != null) {
                            for (x in responseData) {
                                complaintDataList.add(x)
                            }

                            val bundle = Bundle()
                            bundle.putString("fromDate", fromDate)
                            bundle.putString("toDate", toDate)


                            hideProgress()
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
     * Opens the in-app camera with the back lens selected and switching allowed. Passing
     * imageActivityResultLauncher routes the result to onCameraResult.
     */
    private fun launchCamera(launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(activity, CameraXActivity::class.java)
        val cameraParam = Bundle()
        cameraParam.putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK)
        cameraParam.putBoolean("needCameraSwitch", true)
        intent.putExtra("CameraParams", cameraParam)
        launcher.launch(intent)
    }

    /**
     * Choices are matched by their displayed text, so changing a label also requires changing the
     * matching comparison below.
     */
    private fun showImageSourceDialog() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Library", "Cancel")

        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Add Photo!")
        builder.setItems(items) { dialog: DialogInterface, item: Int ->
            if (items[item] == "Take Photo") {
                launchCamera(imageActivityResultLauncher)
            } else if (items[item] == "Choose from Library") {
                // On Android 13 and later no storage permission is checked and the gallery opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AppLogger.debug("SDK_INT => ")
                } else {
                    val permission =
                        ContextCompat.checkSelfPermission(
                            requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    // When the permission is missing, it is requested with code 100 and the
                    // gallery is not opened, so the user must choose the option again after
                    // granting it.
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // We don't have permission so prompt the user
                        ActivityCompat.requestPermissions(
                            requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
                        )
                        // Leaves only the click lambda; the dialog itself has already handled the
                        // tap.
                        return@setItems
                    }
                }

                openGallery()
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add item is handled here, and every item, including add, still returns the
        // superclass result.
        if (item.itemId == R.id.action_add) {
            showImageSourceDialog()
        }
        return super.onOptionsItemSelected(item)
    }
}
