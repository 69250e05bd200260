package com.selrerel.abt.wildcraft.ui.servicecomplaints

import aj.NetworkHelper
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.button.MaterialButton
import com.selrerel.abt.wildcraft.viewmodel.servicecomplaints.ServiceComplaintsViewModel
import ej.AcknowledgementRequest
import ej.ComplaintRequest
import ej.ComplaintUpdateRequest
import ej.DefectUpdateRequest
import ej.FeedbackRequest
import ej.OtpRequest
import ej.ServiceComplaintsResponse
import `in`.newtel.abt.onthego.R
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import ze.TicketDetailsBinding

class TicketDetailsFragment :
    BaseFragment2(),
    ComplaintItemListener.ComplaintItemListener,
    AdapterView.OnItemSelectedListener,
    StatusFilterAdapter.StatusFilterListener {

    private var _binding: TicketDetailsBinding? = null
    /**
     * Valid only while the fragment's view exists; reading it before the view is created or after
     * it is torn down throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ServiceComplaintsViewModel by lazy { this.getViewModel() }

    private lateinit var serviceComplaintData: ServiceComplaintsResponse.ServiceComplaintData
    private lateinit var presenter: ComplaintItemListener
    private lateinit var builder: AlertDialog.Builder
    private lateinit var warrantyAlertDialog: AlertDialog
    private lateinit var invoiceAlertDialog: AlertDialog
    private lateinit var updateDefectDialog: AlertDialog
    private lateinit var enterOtpAlertDialog: AlertDialog
    private lateinit var warrantyGalleryImageActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var invoiceGalleryImageActivityResultLauncher: ActivityResultLauncher<Intent>

    private var complaintId: String? = null
    private var complaintType: Int = 0
    private var actionCode: Int = 0
    private var selectedPosition: Int = 0
    private var completedStatus: Int? = null
    private var totalAmount: Double = 0.0

    private var fromDate: String
    private var toDate: String
    private var fileName: String
    private val maxImageCount: Int
    private val invoiceRequestCode: Int
    private val blockedText: String

    private var warrantyImages: ArrayList<String> = ArrayList()
    private var invoiceImages: ArrayList<String> = ArrayList()

    // Rejects any typed input that occurs in blockedText
    private val otpFilter: InputFilter =
        InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            if (source != null && blockedText.contains("" + source)) {
                // Returning an empty string drops the typed chunk, so any input found inside
                // blockedText never reaches the OTP field.
                return@InputFilter ""
            }
            // Null keeps the input exactly as typed.
            null
        }

    private fun showEstimateSentDialog(dialogBuilder: AlertDialog.Builder, view: View) {
        val inflater = LayoutInflater.from(requireContext())
        dialogBuilder.setView(inflater.inflate(R.layout.submit_defect_box, null))
        val dialog = dialogBuilder.show()
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Not cancellable, so the only way out is the Done button, which always sends the
        // acknowledgement before closing.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<TextView>(org.altbeacon.beacon.R.id.title).text = getString(R.string.estimate_sent)
        dialog.findViewById<TextView>(R.id.text1).text = getString(R.string.estimate_link)
        dialog.findViewById<TextView>(org.altbeacon.beacon.R.id.text2).text = serviceComplaintData.getContactNumber()
        // Hides the back button so Done is the single action.
        dialog.findViewById<MaterialButton>(R.id.back).visibility = View.GONE
        dialog.findViewById<MaterialButton>(R.id.submit).text = getString(R.string.done)
        dialog.findViewById<MaterialButton>(R.id.submit).setOnClickListener { view2: View? ->
            val id = serviceComplaintData.getId()!!
            // Pairs this fragment's complaintId with the loaded ticket's id; getId must not be
            // null here.
            sendAcknowledgement(AcknowledgementRequest(complaintId, id))
            dialog.dismiss()
        }
    }

    private fun sendAcknowledgement(request: AcknowledgementRequest) {
        showProgress()
        // The progress shown above is hidden by onRetry when no network is available; on success
        // the view model result is expected to clear it.
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.sendAcknowledgement(request)
                }

                override fun onRetry() {
                    hideLoadingView()
                }
            },
        )
    }

    private fun loadTicketDetails(ticketId: Int) {
        showProgress()
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.loadTicketDetails(ticketId)
                }

                override fun onRetry() {
                    hideLoadingView()
                }
            },
        )
    }

    private fun onOptionClicked(view: View) {
        // Keeps No as the inverse of Yes so exactly one option appears checked.
        binding.optionNo.isChecked = !binding.optionYes.isChecked
        // The stored option is always 1, whichever button was tapped.
        serviceComplaintData.setSelectedOption(1)
    }

    private fun onAttachmentClicked(view: View) {
        val attachmentUrl: CharSequence? = serviceComplaintData.getAttachmentUrl()
        if (!attachmentUrl.isNullOrEmpty()) {
            var mImage: Bitmap? = null
            // A fresh single-thread executor per click keeps the network fetch off the main
            // thread.
            val executor: Executor = Executors.newSingleThreadExecutor()
            val myHandler = Handler(Looper.getMainLooper())
            executor.execute {
                // Any URL containing "pdf" anywhere, not just as its extension, goes to the
                // download manager instead of being decoded as an image.
                if (serviceComplaintData.getAttachmentUrl()!!.contains("pdf")) {
                    // PDFs are handed to the system download manager
                    myHandler.post {
                        val manager = context?.getSystemService("download") as DownloadManager
                        val uri = Uri.parse(serviceComplaintData.getAttachmentUrl())
                        val request = DownloadManager.Request(uri)
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        manager.enqueue(request)
                        Toast.makeText(context, "Download Started", Toast.LENGTH_LONG).show()
                    }
                } else {
                    // The bitmap is fetched on the worker thread; it is saved only if decoding
                    // produced one.
                    mImage = getBitmapFromUrl(serviceComplaintData.getAttachmentUrl()!!)
                    // saveImage runs on the main thread after the fetch completes.
                    myHandler.post {
                        val image = mImage
                        if (image != null) {
                            saveImage(image)
                        }
                    }
                }
            }
        }
    }

    private fun openGallery(launcher: ActivityResultLauncher<Intent>) {
        // From API 29 the images collection is addressed by the "external" volume name; older
        // releases use the fixed external content URI.
        val contentUri = if (Build.VERSION.SDK_INT >= 29) {
            MediaStore.Images.Media.getContentUri("external")
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val intent = Intent("android.intent.action.PICK", contentUri)
        intent.type = "image/*"
        launcher.launch(intent)
    }

    private fun pickImage(type: String) {
        // Only "Warranty" and "Invoice" open the gallery; any other type returns without launching
        // anything.
        val launcher = when (type) {
            "Warranty" -> warrantyGalleryImageActivityResultLauncher
            "Invoice" -> invoiceGalleryImageActivityResultLauncher
            else -> return
        }
        openGallery(launcher)
    }

    private fun sendOtpRequest(request: OtpRequest) {
        // Uses the OTP dialog's own progress bar rather than the screen overlay, so the dialog
        // must be showing.
        enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.sendOtp(request)
                }

                override fun onRetry() {
                    enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            },
        )
    }

    private fun onEstimateClicked(view: View) {
        openEstimate()
    }

    private fun updateDefect(request: DefectUpdateRequest) {
        showProgress()
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.updateDefect(request)
                }

                override fun onRetry() {
                    hideLoadingView()
                }
            },
        )
    }

    private fun onRejectClicked(view: View) {
        val model = ComplaintUpdateRequest()
        model.setId(serviceComplaintData.getId())
        // Reject sends action code 5 with the ticket's current status.
        model.setActionCode(5)
        model.setComplaintId(complaintId)
        model.setStatusId(serviceComplaintData.getStatusId())
        removePart(model)
    }

    private fun submitDefectUpdate(remarks: String) {
        // Progress is shown inside the defect dialog, which must already have been created.
        updateDefectDialog.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.submitDefectUpdate(remarks)
                }

                override fun onRetry() {
                    updateDefectDialog.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            },
        )
    }

    private fun onUpdateDefectClicked(view: View) {
        showUpdateDefectDialog()
    }

    private fun submitRemarks(ticketId: String, remarks: String) {
        showProgress()
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.submitRemarks(ticketId, remarks)
                }

                override fun onRetry() {
                    hideLoadingView()
                }
            },
        )
    }

    private fun onApproveClicked(view: View) {
        val model = ComplaintUpdateRequest()
        model.setId(serviceComplaintData.getId())
        // Approve differs from reject only by sending action code 7.
        model.setActionCode(7)
        model.setComplaintId(complaintId)
        model.setStatusId(serviceComplaintData.getStatusId())
        removePart(model)
    }

    private fun loadComplaintHistory() {
        showProgress()
        val model = ComplaintRequest()
        model.setFromDate(fromDate)
        model.setToDate(toDate)
        model.setSearchText("")
        // The complaint filter is applied only for these type and action combinations. Type 2 uses
        // this fragment's complaintId, type 0 uses the ticket's reference, and every other case
        // queries by date range and empty search text alone.
        if (complaintType == 2) {
            when (actionCode) {
                11, 12, 13 -> model.setComplaintId(this.complaintId)
            }
        } else if (complaintType == 0) {
            when (actionCode) {
                11, 12, 13, 14, 15 -> model.setComplaintId(serviceComplaintData.getReference())
            }
        }
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.loadComplaintHistory(model)
                }

                override fun onRetry() {
                    hideLoadingView()
                }
            },
        )
    }

    private fun showEnterOtpDialog(view: View) {
        val inflater = LayoutInflater.from(requireContext())
        val otpView = inflater.inflate(R.layout.otp_dailogbox, null)
        builder.setView(otpView)
        // The dialog is rebuilt and reassigned on every call. sendOtpRequest reads this field for
        // its progress bar, so it must be assigned before resend can be tapped.
        enterOtpAlertDialog = builder.show()!!
        enterOtpAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        enterOtpAlertDialog.setCancelable(false)
        enterOtpAlertDialog.setCanceledOnTouchOutside(false)
        // Replaces any existing filters on the field with only the OTP filter.
        enterOtpAlertDialog.findViewById<EditText>(R.id.otp).filters = arrayOf(otpFilter)
        enterOtpAlertDialog.findViewById<MaterialButton>(R.id.done).setOnClickListener { view2: View? ->
            val otp: CharSequence? = enterOtpAlertDialog.findViewById<EditText>(R.id.otp).text.toString()
            // A blank OTP is never submitted; the user gets a toast and the dialog stays open.
            if (!otp.isNullOrEmpty()) {
                val model = ComplaintUpdateRequest()
                model.setId(serviceComplaintData.getId())
                // Submitting the OTP sends action code 9, the same code the resend request below
                // carries.
                model.setActionCode(9)
                model.setComplaintId(complaintId)
                model.setStatusId(serviceComplaintData.getStatusId())
                model.setOtp(enterOtpAlertDialog.findViewById<EditText>(R.id.otp).text.toString())
                removePart(model)
                // Dismiss only after the request is handed off, so a failed empty check leaves the
                // dialog in place.
                enterOtpAlertDialog.dismiss()
            } else {
                Toast.makeText(requireActivity(), "Please enter OTP", Toast.LENGTH_LONG).show()
            }
        }
        enterOtpAlertDialog.findViewById<ImageButton>(R.id.close_otp).setOnClickListener { view2: View? ->
            enterOtpAlertDialog.dismiss()
        }
        // Resend the OTP to the ticket's contact number
        enterOtpAlertDialog.findViewById<TextView>(R.id.resendOtp).setOnClickListener { view2: View? ->
            enterOtpAlertDialog.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            // Throws if the ticket has no contact number, and complaintId must be set for the
            // request below.
            val lastContactNumber = serviceComplaintData.getContactNumber()!!
            sendOtpRequest(
                OtpRequest(
                    lastContactNumber,
                    9,
                    complaintId!!,
                ),
            )
        }
    }

    private fun submitFeedback(request: FeedbackRequest) {
        showProgress()
        NetworkHelper.runWithNetwork(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onNetworkAvailable() {
                    viewModel.submitFeedback(request)
                }

                override fun onRetry() {
                    hideLoadingView()
                }
            },
        )
    }

    private fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }
}
