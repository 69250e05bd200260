package com.selrerel.abt.wildcraft.ui.servicecomplaints

import utils.ViewUtils
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.barteksc.pdfviewer.PDFView
import model.AttachmentResponse.ComplaintAttachment
import model.ServiceComplaintsResponse.ServiceComplaintData
import `in`.newtel.abt.onthego.R
import java.util.concurrent.ExecutorService

class TicketDetailsFragment :
    BaseFragment2(),
    ComplaintItemAdapter.ComplaintItemListener,
    AdapterView.OnItemSelectedListener, DefectDialog.DefectDialogListener {
    private var selectedPosition = 0
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var confirmDialog: AlertDialog
    private var complaintId: String? = null
    /**
     * Lazy. The repository and factory are built from the application's Firestore instance the
     * first time viewModel is used, so the fragment must be attached by then.
     */
    private val viewModel: ServiceComplaintsViewModel by viewModels {
        val app = requireActivity().application as NiAdaptApplication
        val serviceComplaintRepository = ServiceComplaintsRepository(app.firestoreDb)
        ServiceComplaintsFactory(serviceComplaintRepository)
    }

    private lateinit var serviceComplaintData: ServiceComplaintData
    private var imagePaths = ArrayList<String>()
    private var disposalImagePaths = ArrayList<String>()
    private lateinit var builder: AlertDialog.Builder
    private lateinit var warrantyAlertDialog: AlertDialog

    private var fromDate = ""
    private var toDate = ""
    private var productName = ""
    private var contactNumber = ""
    private var remarks2 = ""

    private lateinit var presenter: ComplaintItemAdapter
    private val imageUrls = mutableListOf<String>()
    private val complaintItems = mutableListOf<ServiceComplaintData>()
    private val attachments = mutableListOf<ComplaintAttachment>()

    private lateinit var alertDialog: AlertDialog

    private var remarks = ""

    /**
     * Flips the notes section between shown and gone, and swaps the chevron to match.
     */
    private fun toggleNotesSection(view: View) {
        if (binding?.expandNotes?.visibility == View.VISIBLE) {
            binding?.expandNotes?.visibility = View.GONE
            binding?.ivChevronNotes?.setImageResource(R.drawable.ic_expand_more)
        } else {
            binding?.expandNotes?.visibility = View.VISIBLE
            binding?.ivChevronNotes?.setImageResource(R.drawable.ic_expand_less)
        }
    }

    private fun toggleAttachmentSection(view: View) {
        if (binding?.expandAttachment?.visibility == View.VISIBLE) {
            binding?.expandAttachment?.visibility = View.GONE
            binding?.ivChevronAttachment?.setImageResource(R.drawable.ic_expand_more)
        } else {
            binding?.expandAttachment?.visibility = View.VISIBLE
            binding?.ivChevronAttachment?.setImageResource(R.drawable.ic_expand_less)
        }
    }

    private fun toggleWarrantyCard(view: View) {
        if (binding.expandWarrantyContent.visibility == View.VISIBLE) {
            binding.expandWarrantyContent?.visibility = View.GONE
            binding?.ivChevronWarranty?.setImageResource(R.drawable.ic_expand_more)

        } else {
            binding.expandWarrantyContent.visibility = View.VISIBLE
            binding.ivChevronWarranty?.setImageResource(R.drawable.ic_expand_less)

        }
    }

    /**
     * Despite the currency names, these views are the details section.
     */
    private fun toggleDetailsSection(view: View) {
        if (binding.expandCurrencyContent.visibility == View.VISIBLE) {
            binding.expandCurrencyContent.visibility = View.GONE
            binding.ivChevronCurrency.setImageResource(R.drawable.ic_expand_more)

        } else {
            binding.expandCurrencyContent.visibility = View.VISIBLE
            binding.ivChevronCurrency.setImageResource(R.drawable.ic_expand_less)

        }
    }

    private fun openDisposalPhotos(view: View) {
        val bundle = Bundle()
        // Both photo screens get the whole complaint under the key "images", and the date range is
        // passed through with it.
        bundle.putParcelable("images", serviceComplaintData)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        // Passed as the string "true", not a boolean, so the receiving screen can tell disposal
        // images apart from defect images.
        bundle.putString("disposalImages", "true")
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_defectPhotosFragment, bundle)
    }

    private fun openDefectPhotos(view: View) {
        val bundle = Bundle()
        bundle.putParcelable("images", serviceComplaintData)
        // Throws if isUpdated is null. The target screen reads this flag along with the parcelable
        // complaint.
        bundle.putInt("isUpdated", serviceComplaintData.isUpdated!!)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putInt("imageType", 26)
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_defectPhotosFragment, bundle)
    }

    private fun onRemarksInput(view: View) {
        // Applies the 100-character input handling on etRemarks before its text is copied into
        // remarks.
        ViewUtils.handleTextInput(binding.etRemarks, 100, activity)
        remarks = binding.etRemarks.text.toString()
    }

    private fun onDisposalReject(view: View) {
        // Reject and approve share one dialog. The string tag tells it which action to confirm.
        showAssignApproveDialog("disposalReject")
    }

    private fun onDisposalApprove(view: View) {
        showAssignApproveDialog("disposalApprove")
    }

    private fun showWarrantyDialog(
        downloadBackgroundExecutor: ExecutorService, downloadBackgroundHandler: Handler,
        view: View
    ) {
        // Stays null here. The download click passes it along, and it is only filled in by
        // loadBitmap inside loadWarrantyImage.
        var mImage: Bitmap? = null
        val inflater = LayoutInflater.from(requireContext())
        val customLayout: View
        val pdfView: PDFView
        customLayout = inflater.inflate(R.layout.warranty_card_box, null)
        builder.setView(customLayout)
        // show() builds the dialog, so the findViewById calls below can only resolve views after
        // this line.
        warrantyAlertDialog = builder.show()
        warrantyAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog can't be cancelled by back or an outside touch. It closes only through the
        // close button or a completed download.
        warrantyAlertDialog.setCancelable(false)
        warrantyAlertDialog.setCanceledOnTouchOutside(false)

        val warrantyImage = warrantyAlertDialog.findViewById<ImageView>(R.id.warranty_card)
        val close = warrantyAlertDialog.findViewById<ImageButton>(R.id.close_warranty)
        val download = warrantyAlertDialog.findViewById<ImageButton>(R.id.download)
        val delete = warrantyAlertDialog.findViewById<ImageButton>(R.id.delete)
        val replace = warrantyAlertDialog.findViewById<ImageButton>(R.id.replace)
        pdfView = warrantyAlertDialog.findViewById<PDFView>(R.id.idPDFView)

        // PDF versus image is decided only by whether the card URL contains "pdf" anywhere, not
        // just as an extension.
        if (serviceComplaintData.warrantyCard!!.contains("pdf")) {
            pdfView.visibility = View.VISIBLE
            // The PDF goes to the PDFView through PdfLoadTask. Images take the Glide branch
            // instead, capped at 400x400 and center-cropped.
            PdfLoadTask(pdfView).execute(serviceComplaintData.warrantyCard)
        } else {
            Glide.with(requireActivity())
                .load(serviceComplaintData.warrantyCard)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_24)
                .override(400, 400)
                .centerCrop()
                .into(warrantyImage)
            warrantyImage.visibility = View.VISIBLE
        }

        close.setOnClickListener(View.OnClickListener { view -> dismissWarrantyDialog(view) })
        download.setOnClickListener(View.OnClickListener { view ->
            onDownloadClick(downloadBackgroundExecutor, downloadBackgroundHandler, mImage, view)
        })
        delete.setOnClickListener(View.OnClickListener { view -> showDeleteImageConfirm(view) })

        // An updated complaint's warranty card can no longer be deleted or replaced
        if (serviceComplaintData.isUpdated == 1) {
            delete.visibility = View.GONE
            replace.visibility = View.GONE
            val deleteText = warrantyAlertDialog.findViewById<TextView>(R.id.delete_text)
            deleteText.visibility = View.GONE
            val replaceText = warrantyAlertDialog.findViewById<TextView>(R.id.replace_text)
            replaceText.visibility = View.GONE
        }; replace.setOnClickListener(View.OnClickListener { view -> onWarrantyImageClick(view) })

        // With no card, only download and delete are hidden and the "no image" text is shown.
        // Replace stays available unless the complaint is updated.
        if (serviceComplaintData.warrantyCard == "") {
            warrantyImage.visibility = View.GONE
            download.visibility = View.GONE
            delete.visibility = View.GONE
            val noImage = warrantyAlertDialog.findViewById<TextView>(R.id.noImage)
            noImage.visibility = View.VISIBLE
            val deleteText = warrantyAlertDialog.findViewById<TextView>(R.id.delete_text)
            deleteText.visibility = View.GONE
            val downloadText = warrantyAlertDialog.findViewById<TextView>(R.id.downloadText)
            downloadText.visibility = View.GONE
        }
    }

    private fun startDownload() {
        val downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Enqueued with DownloadManager, which keeps the download going outside this fragment and
        // shows a notification when it finishes.
        val uri = Uri.parse(serviceComplaintData.warrantyCard)
        val request = DownloadManager.Request(uri)

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadManager.enqueue(request)
        Toast.makeText(getContext(), "Download Started", Toast.LENGTH_LONG).show()
        // Closes the warranty dialog as soon as the download is queued, not when it completes.
        warrantyAlertDialog.dismiss()
    }

    /**
     * The incoming bitmap is shadowed by a local var, so the freshly loaded bitmap only reaches
     * dismissWarrantyOnSuccess and not the caller.
     */
    private fun loadWarrantyImage(
        downloadBackgroundHandler: Handler,
        mImage1: Bitmap?
    ) {
        var mImage1 = mImage1
        // Runs on the executor's thread, so the bitmap load stays off the main thread and every UI
        // step is posted back through the handler.
        if (serviceComplaintData.warrantyCard!!.contains("pdf")) downloadBackgroundHandler.post(Runnable {
            startDownload()
        }) else {
            mImage1 = loadBitmap(serviceComplaintData.warrantyCard!!)
            downloadBackgroundHandler.post(Runnable {
                dismissWarrantyOnSuccess(
                    mImage1
                )
            })
        }
    }

    private fun onDownloadClick(
        downloadBackgroundExecutor: ExecutorService, downloadBackgroundHandler: Handler,
        mImage1: Bitmap?, view: View
    ) {
        // A null or empty warranty card does nothing, because there is nothing to download or
        // decode.
        if (!serviceComplaintData.warrantyCard
                .isNullOrEmpty()
        ) downloadBackgroundExecutor.execute(Runnable {
            loadWarrantyImage(
                downloadBackgroundHandler,
                mImage1
            )
        })
    }

    /**
     * Collapses all four expandable sections and resets their chevrons. A section that is already
     * collapsed is left as it is.
     */
    private fun collapseSections(view: View) {
        if (binding.expandCurrencyContent?.visibility == View.VISIBLE) {
            binding.expandCurrencyContent?.visibility = View.GONE
            binding?.ivChevronCurrency?.setImageResource(R.drawable.ic_expand_more)
        }

        if (binding?.expandAttachment?.visibility == View.VISIBLE) {
            binding?.expandAttachment?.visibility = View.GONE
            binding?.ivChevronAttachment?.setImageResource(R.drawable.ic_expand_more)
        }

        if (binding?.expandNotes?.visibility == View.VISIBLE) {
            binding?.expandNotes?.visibility = View.GONE
            binding?.ivChevronNotes?.setImageResource(R.drawable.ic_expand_more)
        }

        if (binding?.expandWarrantyContent?.visibility == View.VISIBLE) {
            binding?.expandWarrantyContent?.visibility = View.GONE
            binding?.ivChevronWarranty?.setImageResource(R.drawable.ic_expand_more)

        }
    }

    private fun dismissWarrantyDialog(view: View) {
        warrantyAlertDialog.dismiss()
    }
}
