package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.selrerel.abt.wildcraft.viewmodel.servicecomplaints.ServiceComplaintsViewModel
import models.ServiceComplaintsResponse.ServiceComplaintData
import models.ServiceComplaintRequest.ComplaintItem
import models.AttachmentResponse.ComplaintAttachment
import `in`.newtel.abt.onthego.R

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketDetailsFragment() : BaseFragment2(),
    ComplaintItemAdapter.ComplaintItemListener, AdapterView.OnItemSelectedListener,
    DefectAdapter.DefectDialogListener {



    private val viewModel: ServiceComplaintsViewModel by viewModels()
    private lateinit var serviceComplaintData: ServiceComplaintData
    private var complaintId: String? = null


    private lateinit var assignTicketDialogAlertDialog: AlertDialog
    private lateinit var confirmDialog: AlertDialog
    private lateinit var updateDefectDialog: AlertDialog
    private lateinit var statusAlertDialog: AlertDialog
    private lateinit var builder: AlertDialog.Builder
    private lateinit var presenter: ComplaintItemAdapter
    private var complaintType: Int = 0
    private var actionCode: Int = 0
    private var assignTypeEntries = ArrayList<String>()
    private var fixImagePaths = arrayListOf<String>()
    private var assignStatus: String = ""
    private val complaintItems: MutableList<ServiceComplaintData> = arrayListOf()
    private var repairTypes = arrayListOf<String>()
    private var categoryNames = arrayListOf<String>()
    private var statusLabels = arrayListOf<String>()

    private val attachments: MutableList<ComplaintAttachment> = arrayListOf()
    private var totalAmount: Double = 0.0
    private var selectedPosition: Int = 0
    private var selectedId: Int? = null
    private var fileName: String = ""
    private var contactNumber: String = ""


    private val inputBlock: String = "~#^|\$%&*!"

    // Drops typed text that is one of the blocked characters in inputBlock
    private val specialCharFilter = InputFilter { source, _, _, _, _, _ ->
        if (source != null && inputBlock.contains("" + source)) "" else null
    }

    private fun showAssignTicketDialogPlaceholderGuard() = Unit

    fun showAssignTicketDialog() {
        // Inflate the custom layout
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.assign_ticket_box, null)

        // Set the custom view to the dialog
        builder.setView(dialogView)

        assignTicketDialogAlertDialog = builder.show()!!

        assignTicketDialogAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        assignTicketDialogAlertDialog.setCancelable(false)
        assignTicketDialogAlertDialog.setCanceledOnTouchOutside(false)

        // The type list is rebuilt from scope on each call; entries are inserted at fixed indexes,
        // so index 0 is always the prompt entry the spinner starts on.
        if (serviceComplaintData.status == 1) {
            if (serviceComplaintData.subStatus == 0) {
                assignTypeEntries.add(0, "Select Service Center Type")
                assignTypeEntries.add(1, "CSA")
            } else if (serviceComplaintData.subStatus == 21) {
                assignTypeEntries.add(0, "Select Service Center Type")
                assignTypeEntries.add(1, "CSA")
            }
        } else {
            if (complaintType == 2 && actionCode == 12) {
                assignTypeEntries.add(0, "Select Service Center Type")
                assignTypeEntries.add(1, "Self")
                assignTypeEntries.add(2, "FSE")
                assignTypeEntries.add(3, "Rvendor")
                assignTypeEntries.add(4, "Inhouse")
            }

            if (complaintType == 2 && actionCode == 11) {
                assignTypeEntries.add(0, "Select Service Center Type")
                assignTypeEntries.add(1, "Self")
                assignTypeEntries.add(2, "FSE")
                assignTypeEntries.add(3, "Rvendor")
                assignTypeEntries.add(4, "Inhouse")
            }

            if (complaintType == 2 && actionCode == 13) {
                assignTypeEntries.add(0, "Select Service Center Type")
                assignTypeEntries.add(1, "Self")
                assignTypeEntries.add(2, "FSE")
                assignTypeEntries.add(3, "Rvendor")
            }
        }

        // Inserted at index 0 on every call, so each reopening of the dialog adds another "Select
        // Center" at the top of fixImagePaths.
        fixImagePaths.add(0, "Select Center")


        // The adapters receive a toList() snapshot, so later changes to fixImagePaths or
        // assignTypeEntries do not reach a dialog already showing.
        val spinnerAdapter1 = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, fixImagePaths.toList()
        )

        val spinnerAdapter2 = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, assignTypeEntries.toList()
        )


        val serviceCenterType = assignTicketDialogAlertDialog.findViewById<Spinner>(R.id.service_center_type)
        val serviceCenter = assignTicketDialogAlertDialog.findViewById<Spinner>(R.id.service_center)
        val remarks = assignTicketDialogAlertDialog.findViewById<EditText>(R.id.remarks)


        serviceCenterType.adapter = spinnerAdapter2
        serviceCenter.adapter = spinnerAdapter1


        // Both spinners report to this fragment's onItemSelected, which has to tell them apart by
        // the view or parent it receives.
        serviceCenterType.onItemSelectedListener = this@TicketDetailsFragment
        serviceCenter.onItemSelectedListener = this@TicketDetailsFragment

        assignTicketDialogAlertDialog.findViewById<ImageButton>(R.id.close_defect).setOnClickListener {
            assignTicketDialogAlertDialog.dismiss()
        }

        // Get the current UTC time
        val currentInstant = Instant.now()

        // Formatter for the assignment timestamp in UTC
        val formatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)

        // Format the current time
        val rfc3339Time = formatter.format(currentInstant)


        assignTicketDialogAlertDialog.findViewById<MaterialButton>(R.id.assign).setOnClickListener {
            // contactNumber holds the chosen service center type here and is sent as assignType;
            // an empty string means no type has been chosen yet.
            if (contactNumber == "") {
                CustomToast.warning(requireContext(), "Please select Service Center Type")
            } else if (assigneeName == "") {
                CustomToast.warning(requireContext(), "Please select Service Center")
            } else {
                val requestAssign = AssignTicketRequest(
                    id = serviceComplaintData.id,
                    geoId = "",
                    customerName = customerName,
                    assignTo = assigneeName,
                    assignRemarks = remarks.text.toString(),
                    assignType = contactNumber,
                    assignStatus = 1,
                    updatedOn = "",
                    createdBy = "USER_ID_PLACEHOLDER",
                    updatedBy = "",
                    assignDateTime = rfc3339Time,
                    isActive = true,
                    id2 = "1",
                    complaintType = ""
                )

                // The request runs on the IO dispatcher and waits for the first non-null result,
                // so a flow that emits only nulls keeps this coroutine suspended until
                // lifecycleScope is cancelled.
                lifecycleScope.launch(Dispatchers.IO) {
                    val result =
                        viewModel.assignComplaint(requestAssign).first { it != null }
                    // Toasts need the main thread; requireContext() throws if the fragment has
                    // detached by the time the result arrives.
                    withContext(Dispatchers.Main) {
                        when (result) {
                            is NetworkResult.Error -> {
                                CustomToast.error(requireContext(), "Something went wrong")
                                val errorMessage =
                                    result.exception?.localizedMessage ?: "Unknown errorpm"
                                CustomToast.error(requireContext(), errorMessage)
                            }

                            is NetworkResult.Success -> {
                                CustomToast.success(requireContext(), "Your Ticket is Assigned")
                            }


                            else -> {}
                        }
                    }

                }
            }

        }

    }



    /**
     * position indexes complaintItems, and repairType 0 or 1 preselects "Repair" or "Replacement";
     * any other value leaves the prompt entry selected.
     */
    override fun showUpdateDefectDialog(position: Int, repairType: Int) {
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.update_repair_type_dailog, null)

        // Set the custom view to the dialog
        builder.setView(dialogView)

        updateDefectDialog = builder.show()
        updateDefectDialog.setCancelable(false)
        updateDefectDialog.setCanceledOnTouchOutside(false)

        // The lists are filled by insertion at fixed indexes and never cleared here, so opening
        // the dialog again makes them grow with repeated entries.
        repairTypes.add(0, "Select Repair")
        repairTypes.add(1, "Repair")
        // "Replacement" exists only for the "Luggage" category; otherwise
        // getPosition("Replacement") returns -1 for repairType 1.
        if (serviceComplaintData.category == "Luggage") {
            repairTypes.add(2, "Replacement")
        }

        statusLabels.add(0, "Select Status")
        statusLabels.add(1, "Completed")
        statusLabels.add(2, "Pending")
        statusLabels.add(3, "Cancelled")

        categoryNames.add(0, "Select Inventory")
        categoryNames.add(1, "Self")
        categoryNames.add(2, "Service Center")



        val repairTypeSpinner = updateDefectDialog.findViewById<Spinner>(R.id.repair_type)

        val repairTypeAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, repairTypes.toList()
        )

        repairTypeSpinner.adapter = repairTypeAdapter
        repairTypeSpinner.onItemSelectedListener = this@TicketDetailsFragment


        val statusSpinner = updateDefectDialog.findViewById<Spinner>(R.id.status)

        val statusAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, statusLabels.toList()
        )

        statusSpinner.adapter = statusAdapter
        statusSpinner.onItemSelectedListener = this


        val inventorySpinner = updateDefectDialog.findViewById<Spinner>(R.id.inventory_utilized)

        val categoryAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, categoryNames.toList()
        )

        inventorySpinner.adapter = categoryAdapter
        inventorySpinner.onItemSelectedListener = this


        updateDefectDialog.findViewById<MaterialButton>(R.id.part_code).setOnClickListener {
            showAssignTicketDialog()
        }



        if (repairType == 0) {
            val position = repairTypeAdapter.getPosition("Repair")
            repairTypeSpinner.setSelection(position)
        } else if (repairType == 1) {
            val position = repairTypeAdapter.getPosition("Replacement")
            repairTypeSpinner.setSelection(position)
        }

        // Status is preset to "Completed", so the user only has to change it for other outcomes.
        statusSpinner.setSelection(statusAdapter.getPosition("Completed"))


        updateDefectDialog.findViewById<MaterialButton>(R.id.close).setOnClickListener {
            updateDefectDialog.dismiss()
        }

        updateDefectDialog.findViewById<ImageButton>(R.id.close_defect).setOnClickListener {
            updateDefectDialog.dismiss()
        }

        updateDefectDialog.findViewById<MaterialButton>(R.id.confirm).setOnClickListener {

            // The checks run in order and only the first failing one shows a warning; position 0
            // in each spinner is the prompt entry, not a real choice.
            if (actionCode == 7 && complaintType == 2 && serviceComplaintData.status == 1) {
                CustomToast.warning(requireContext(), "Please Update Service Complaint Ticket")
            } else if (repairTypeSpinner.selectedItemPosition == 0) {
                CustomToast.warning(requireContext(), "Please Update Repair Type")
            } else if (statusSpinner.selectedItemPosition == 0) {
                CustomToast.warning(requireContext(), "Please Update Status")
            } else if (inventorySpinner.selectedItemPosition == 0) {
                CustomToast.warning(requireContext(), "Please Update Inventory")
            } else {
                // selectedItemId from an ArrayAdapter is the row position, so with the prompt at 0
                // "Repair" sends 1 and "Completed" sends 1.
                val selectedRepairType = repairTypeSpinner.selectedItemId.toInt()
                val status = statusSpinner.selectedItemId.toInt()

                viewModel.updateComplaint(
                    complaintItems[position],
                    selectedRepairType,
                    status,
                    inventorySpinner.selectedItem.toString()
                )
                updateDefectDialog.dismiss()
            }

        }

    }

    /**
     * Requires updateDefectDialog and statusAlertDialog to have been shown already, since both are
     * lateinit and accessed here.
     */
    override fun onStatusSelected(partcode: String) {
        updateDefectDialog.findViewById<MaterialButton>(R.id.part_code)
            .setText(partcode)
        // Only the text before the first "-" is kept as the code, for example "AB12-Wheel" gives
        // "AB12"; a string with no "-" is kept whole.
        fileName = partcode.split("-")[0]

        val selectedItem = attachments.find {
            it.code == fileName
        }
        // selectedPosition keeps its previous value when no attachment matches the code.
        if (selectedItem?.id != null) {
            selectedPosition = selectedItem.id
        }
        // The value to verify depends on the inventory source: "Self" uses complaintId and
        // "Service Center" uses the ticket's serviceCenterId, and either one throws if null.
        if (contactNumber == "Self") {
            verifyDefectUpdate(complaintId!!)
        } else if (contactNumber == "Service Center") {
            verifyDefectUpdate(serviceComplaintData.serviceCenterId!!)
        }
        statusAlertDialog.dismiss()
    }

    override fun onDefectSaveLost(view: View, element: ComplaintItem) {
        TODO("Not yet implemented")
    }

    /**
     * Runs a blocking network read, so it must be called off the main thread; an invalid URL
     * throws at the !! before the try block, and only IOException is turned into null.
     */
    fun downloadBitmap(string: String): Bitmap? {
        val url = stringToUrl(string)!!
        return try {
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            // decodeStream returns null when the response is not a decodable image.
            BitmapFactory.decodeStream(BufferedInputStream(inputStream))
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun onItemClick(view: View, element: ComplaintItem, position: Int) {
        TODO("Not yet implemented")
    }


    /**
     * Returns "success" when an output stream was opened and "" otherwise; a null bitmap still
     * produces an empty file and the toast.
     */
    fun saveBitmapToGallery(bitmap: Bitmap?): String {
        val filename = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null
        // From Android Q on the image goes through MediaStore into Pictures; on older versions it
        // is written straight to the public Pictures directory, which needs storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireActivity().contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // fos stays null when the insert or openOutputStream fails, which the return value
                // below reports.
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
        }
        // use closes the stream even if compress throws; quality 100 is the maximum JPEG quality.
        fos?.use {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            Toast.makeText(
                requireActivity(),
                "Image Saved to Gallery",
                Toast.LENGTH_SHORT
            ).show()
        }
        return if (fos != null) "success" else ""
    }


    @SuppressLint("SuspiciousIndentation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    private lateinit var errorDialog: AlertDialog
    /**
     * Plain request codes kept apart from each other so that results can be matched to their
     * requests.
     */
    private val invoiceRequestCode = 1033
    private val maxImageCount = 1034
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private var approvalRemarks: String = ""
    private var approvedByName: String = ""
    private val remarkOptions: MutableList<String> = arrayListOf()
    private var attachmentNames: List<String> = arrayListOf()
    private var disposalImagePaths = arrayListOf<String>()
    private var pendingDocuments: ArrayList<String> = ArrayList()
    private var imagePaths = arrayListOf<String>()
    private var customClaimType: String = ""
    private var customerName = ""
    private var productName = ""
    private var remarks = ""
    private var assigneeName = ""
    private var fromDate = ""
    private var toDate = ""
    private var selectedText = ""


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Handle hardware back button
        val callback = object : OnBackPressedCallback(true) {
            // Back always navigates to the service tickets screen and never pops the stack.
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_ticketDetailsFragment_to_serviceTickets)
            }
        }

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called and the sync menu to appear.
        setHasOptionsMenu(true)
        arguments?.let {


        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sync, menu)
        menu.findItem(R.id.action_sync)


        super.onCreateOptionsMenu(menu, inflater)
    }
}
