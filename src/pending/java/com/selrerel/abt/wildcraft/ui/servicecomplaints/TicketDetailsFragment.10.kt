package com.selrerel.abt.wildcraft.ui.servicecomplaints

import util.AppUtils
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.newtel.abt.onthego.R
import model.FeedbackRequest
import model.PartsResponse
import model.ServiceComplaintsBaseResponseModel.ServiceComplaintData
import model.ServiceComplaintsBaseResponseModel.ServiceComplaintData.ComplaintTicket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors
import databinding.TicketDetailsBinding

class TicketDetailsFragment : BaseFragment2(),
    ComplaintItemAdapter.ComplaintItemListener,
    AdapterView.OnItemSelectedListener ,
    DefectDialog.DefectDialogListener
{
    private var assignedStatusId: Int? = null
    private var completedStatus: Int?=null
    private var totalAmount = 0.0
    private var selectedPosition = 0
    private var errorDialog: AlertDialog? = null
    private var confirmDialog: AlertDialog? = null
    private var otpDialog: AlertDialog? = null
    private var estimateDialog: AlertDialog? = null
    private var invoiceDialog: AlertDialog? = null
    private var photoDialog: AlertDialog? = null
    private var remarksDialog: AlertDialog? = null
    private var binding: TicketDetailsBinding? = null
    private lateinit var serviceComplaintData: ServiceComplaintData
    private lateinit var adapter: ComplaintItemAdapter
    private lateinit var viewModel: Lazy<*>
    private val complaintItems: MutableList<ServiceComplaintData> = ArrayList()

    private lateinit var fromDate: String
    private lateinit var toDate: String

    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>

    private var imageUrls: List<String> = ArrayList()
    private lateinit var remarks2: String
    private lateinit var _images: ArrayList<String>
    private var selectedImages: ArrayList<String> = ArrayList()
    private var parentId: String? = null
    private var complaintId: String? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    private var selectedId: Int? = null

    private var assignStatus: String = ""
    private var assigneeName: String = ""
    private var fixImagePaths: ArrayList<String> = ArrayList()
    private var assignTypeEntries: ArrayList<String> = ArrayList()
    private var partNames: ArrayList<String> = ArrayList()
    private var pendingDocuments: ArrayList<String> = ArrayList()
    private var categoryNames: ArrayList<String> = ArrayList()
    private var selectedStatus: String = ""
    private var selectedReason: String = ""
    private var otpText: String = ""
    private var selectedValue: String = ""
    private var uploadedFilePath: String = ""
    private var invoicePath: String = ""
    private val defaultCode = 0
    private val defaultText = ""
    private val fileNames: MutableList<String> = ArrayList()
    private val partItems: MutableList<PartsResponse.Item> = ArrayList()

    private var complaintType: Int = 0
    private var actionCode: Int = 0
    private lateinit var invoiceGalleryLauncher: ActivityResultLauncher<Intent>

    @SuppressLint("MissingInflatedId", "SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TicketDetailsBinding.inflate(inflater, container, false)
        adapter = ComplaintItemAdapter(this)
        complaintId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        assigneeName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        complaintType = AppUtils.getSharedPrefIntData(activity, "roleId")

        // Both are created per view and handed to the warranty and invoice dialogs, which pair
        // background work with posting results on the main thread.
        val handler = Handler(Looper.getMainLooper())
        val executorService = Executors.newSingleThreadExecutor()

        actionCode = AppUtils.getSharedPrefIntData(activity, "subRoleId")
        fixImagePaths = ArrayList()
        assignTypeEntries = ArrayList()
        partNames = ArrayList()
        pendingDocuments = ArrayList() // List to store pending mandatory documents
        categoryNames = ArrayList()

        // builder is shared by the invoice, verify-product and estimate dialogs, while
        // dialogBuilder is kept as a field for use outside this method.
        val builder = AlertDialog.Builder(requireContext())
        dialogBuilder = AlertDialog.Builder(requireContext())

        val arguments = arguments
        if (arguments != null) {
            val parcelable = arguments.getParcelable<ServiceComplaintData>("serviceComplaint")
            // toString() on a missing argument gives the text "null" rather than throwing, so
            // fromDate and toDate are always set once arguments exist; with no arguments at all
            // they stay uninitialised.
            fromDate = arguments.getString("fromDate").toString()
            toDate = arguments.getString("toDate").toString()
            if (parcelable != null) {
                serviceComplaintData = parcelable
            }

            val receivedImagesArray = arguments.getStringArrayList("images")
            // Take the images only if the list is not null or empty
            if (!receivedImagesArray.isNullOrEmpty()) {
                imageUrls = arguments.getStringArrayList("images")!!
            }

            val remarksString = arguments.getString("remarks")
            // remarks2 is lateinit and stays unset when no remarks are passed, so any later read
            // needs this argument to have been supplied.
            if (!remarksString.isNullOrEmpty()) {
                remarks2 = arguments.getString("remarks").toString()
            }

        }
        // serviceComplaintData is lateinit and is only set when the "serviceComplaint" parcelable
        // is present, so opening this screen without that argument throws on first access here.
        if (!serviceComplaintData.mcName.isNullOrEmpty()) {
            binding?.mcTextView?.text = serviceComplaintData.mcName

        }
        // The check is on customerName but the view shows contactInfo, so contactInfo is written
        // only when a customer name exists.
        if (!serviceComplaintData.customerName.isNullOrEmpty()) {
            binding?.mcTV?.text = serviceComplaintData.contactInfo

        }
        registerActivityResultLaunchers()


        // Set complaint status label
        binding?.statusTV?.text =
           when(serviceComplaintData.statusId){9-> getString(R.string.completed_btn) else ->  getString(R.string.pending)}


        // Status codes not listed here leave textView8 with its layout text.
        when(serviceComplaintData.statusId){
            0->binding?.textView8?.text = getString(R.string.open)
            2->binding?.textView8?.text = getString(R.string.task_assigned)
            5->binding?.textView8?.text = getString(R.string.pending_repair)
            6->binding?.textView8?.text = getString(R.string.pending_customer)
            7->binding?.textView8?.text = getString(R.string.pending_invoice)
            9->binding?.textView8?.text = getString(R.string.closed_label)
            11->binding?.textView8?.text = getString(R.string.pending_delivery)
            12->binding?.textView8?.text = getString(R.string.received_sc)
            13->binding?.textView8?.text = getString(R.string.return_ship)
            14->binding?.textView8?.text = getString(R.string.return_receive)
            21->binding?.textView8?.text = getString(R.string.item_replace)
            22->binding?.textView8?.text = getString(R.string.doc_validate)
            23->binding?.textView8?.text = getString(R.string.doc_rejec)
            24->binding?.textView8?.text = getString(R.string.pd_approve_pend)
            25->binding?.textView8?.text = getString(R.string.pd_reject)
            26->binding?.textView8?.text = getString(R.string.disposal_img)
            27->binding?.textView8?.text = getString(R.string.disposal_img_app)
            99->binding?.textView8?.text = getString(R.string.replace_reject)
        }


        // Set other views based on complaintData properties
        binding?.textView28?.text = serviceComplaintData.customerName
        binding?.textView39?.text = serviceComplaintData.modelName

        if (serviceComplaintData.mcDetails!=null){
            binding?.mcTextView2?.text = serviceComplaintData.mcDetails?.name
        }
        binding?.ticketNumber?.text = serviceComplaintData.ticketNumber
        binding?.textView50?.text = serviceComplaintData.serialNumber
        // inWarranty values other than 0 and 1 leave the layout text unchanged; soldStatus below
        // works the same way.
        if (serviceComplaintData.inWarranty==0) {
            binding?.textView14?.text = "Out of Warranty"
        }
        if (serviceComplaintData.inWarranty==1) {
            binding?.textView14?.text = "InWarranty"
        }
        // createdOn is treated as epoch milliseconds; the pattern gives day-month and a two-digit
        // year, e.g. 05-03-24.
        val sdf = SimpleDateFormat("dd-MM-yy")
        if (serviceComplaintData.createdOn!=null) {
            val resultDate = Date(serviceComplaintData.createdOn!!)
            val date = sdf.format(resultDate)
            binding?.corDateTV?.text = date.toString()
        }

        if (serviceComplaintData.acceptStatus==0){
            binding?.remarksET?.visibility = View.VISIBLE
            binding?.remarksET?.setOnClickListener { onRemarksEdit(this,it) }
        }
        if (serviceComplaintData.soldStatus==0) {
            binding?.soldTV?.text = "Sold"
        }
        if (serviceComplaintData.soldStatus==1) {
            binding?.soldTV?.text = "Un Sold"
        }

        binding?.payTV?.text = serviceComplaintData.paymentMode

        binding?.textView31?.text = serviceComplaintData.purchaseInfo

        // Once accepted, product verification is hidden and the repair-type boxes stay editable
        // only while no tickets exist; a non-empty ticket list later turns them off again.
        if (serviceComplaintData.acceptStatus==1) {
                binding?.btnVerifyProduct?.visibility = View.GONE
                binding?.block?.visibility = View.VISIBLE
                binding?.statusLayout?.visibility = View.GONE

            if (serviceComplaintData.complaintTickets==null||serviceComplaintData.complaintTickets!!.isEmpty()) {
                binding?.addDefectIV?.visibility = View.VISIBLE
                binding?.warrantyCheckBox?.isEnabled = true
                binding?.repairCheckBox?.isEnabled = true
                when (serviceComplaintData.repairType) {
                    0 -> binding?.warrantyCheckBox?.isChecked = true
                    1 -> binding?.repairCheckBox?.isChecked = true
                }
                binding?.warrantyCheckBox?.setOnClickListener { onWarrantyCheckToggled(this, it) }

                binding?.repairCheckBox?.setOnClickListener { onCheckboxToggled(this, it) }
            }
        }else{
            binding?.warrantyCheckBox?.isEnabled = false
            binding?.repairCheckBox?.isEnabled = false
            binding?.btnVerifyProduct?.visibility = View.VISIBLE
            binding?.block?.visibility = View.GONE
            binding?.addDefectIV?.visibility = View.GONE
            binding?.statusLayout?.visibility = View.VISIBLE
        }


        binding?.acceptIV?.setOnClickListener { openDefectPhotos(this, it) }

        // Set up click listener for collapsing sections
        binding?.arrowIv?.setOnClickListener { collapseSections(this, it) }

        // Set up click listeners for toggling visibility of sections
        binding?.detailsRl?.setOnClickListener { toggleDetailsSection(this, it) }
        binding?.attachmentHeaderLayout?.setOnClickListener { toggleAttachmentSection(this, it) }
        binding?.rl?.setOnClickListener { toggleNotesSection(this, it) }
        binding?.layoutWarrantyHeader?.setOnClickListener { toggleWarrantyCard(this, it) }

        binding?.btnVerify?.setOnClickListener {
            showWarrantyDialog(
                this,
                executorService,
                handler,
                it
            )
        }
        binding?.btnPreviewInvoice?.setOnClickListener {
            showInvoiceDialog(
                this,
                builder,
                executorService,
                handler,
                it
            )
        }
        binding?.btnVerifyProduct?.setOnClickListener {
            showVerifyProductDialog(
                this,
                builder,
                it
            )
        }
        binding?.addDefectIV?.setOnClickListener { navigateToAddDefects(this, it) }

        // complaintTickets is forced non-null here, so a complaint passed without a ticket list
        // throws; the earlier acceptStatus check tolerates null but this line does not.
        val data = serviceComplaintData.complaintTickets!!
        // Check if data is not empty
        if (data.isNotEmpty()) {
            binding?.warrantyCheckBox?.isEnabled = false
            binding?.repairCheckBox?.isEnabled = false
            when(serviceComplaintData.repairType){
                0->binding?.warrantyCheckBox?.isChecked=true
            }
            when(serviceComplaintData.repairType){
                1->binding?.repairCheckBox?.isChecked=true
            }
            binding?.recyclerView?.visibility = View.VISIBLE


            // The same role check (roleId 2 with subRoleId 11, 12 or 13) gates assignment, the
            // status 6/7/9 actions and disposal photos; keep these copies in step if the allowed
            // sub-roles change.
            if (complaintType==2&&(actionCode== 11 ||actionCode==12||actionCode==13)) {
                if (serviceComplaintData.statusId == 2 || serviceComplaintData.statusId == 11||serviceComplaintData.statusId == 21) {
                    binding?.assignCaseConstraint?.visibility = View.VISIBLE
                    binding?.assignCaseConstraint?.setOnClickListener { onAssignTicketClicked(this, it) }
                }
            }

            if (serviceComplaintData.statusId == 0) {

            }else {
                assignStatus = "assigned"
                binding?.assignLayout?.visibility = View.VISIBLE
                if (serviceComplaintData.assignedOn!=null) {
                    // This formatter hides the date-only sdf above and adds 12-hour time with
                    // AM/PM, e.g. 05-03-24 02:30 PM.
                    val sdf = SimpleDateFormat("dd-MM-yy hh:mm a")
                    val resultDate = Date(serviceComplaintData.assignedOn!!)
                    val date = sdf.format(resultDate)
                    binding?.assignTV?.text = date
                }
                if (serviceComplaintData.repairType==0)
                    binding?.estimateTV?.text = "Repair"
                if (serviceComplaintData.repairType==1)
                    binding?.estimateTV?.text = "Replacement"

                binding?.estimateTextView?.text = serviceComplaintData.estimate
            }

            // This can replace the "Assign" setup for addDefectIV below only if both run; the
            // status-0 block further down runs later and overwrites the text and click listener
            // when statusId is 0.
            if (!serviceComplaintData.assignedMcId.isNullOrEmpty()) {
                if (serviceComplaintData.estimateStatus==0) {
                    binding?.addDefectIV?.text = "Send Estimate"
                    binding?.addDefectIV?.visibility = View.VISIBLE
                    binding?.addDefectIV?.setOnClickListener {
                        showEstimateSentDialog(
                            this,
                            builder,
                            it
                        )
                    }
                }
            }


            // The invoice button hides addDefectIV, so for these statuses it wins over "Send
            // Estimate" set just above, but only when this member's id matches estimateMcId and a
            // quotation URL exists.
            if (serviceComplaintData.estimateStatus==1&&serviceComplaintData.estimateMcId==complaintId){
                    if (serviceComplaintData.statusId == 2 ||serviceComplaintData.statusId == 5 ||serviceComplaintData.statusId == 6 ||serviceComplaintData.statusId == 7 || serviceComplaintData.statusId == 21 || serviceComplaintData.statusId == 22){
                        if (!serviceComplaintData.quotationUrl.isNullOrEmpty()) {
                            binding?.addDefectIV?.visibility = View.GONE
                            binding?.invoiceButton?.visibility = View.VISIBLE
                            binding?.invoiceButton?.setOnClickListener { loadInvoicePreview(this, it) }
                        }
                    }
            }
            // This runs after the estimate blocks, so for status 0 with tickets the button always
            // ends as "Assign" with onSubmitPressed, whatever was set before.
            if (serviceComplaintData.statusId==0){
                if (serviceComplaintData.complaintTickets!=null&&!serviceComplaintData.complaintTickets!!.isEmpty()){
                    assignStatus = "notAssigned"
                    binding?.addDefectIV?.visibility = View.VISIBLE
                    binding?.addDefectIV?.text="Assign"
                    binding?.addDefectIV?.setOnClickListener { onSubmitPressed(this, it) }
                }
            }
            binding?.recyclerView?.layoutManager =
                LinearLayoutManager(context)
            binding?.recyclerView?.adapter = adapter
            // statusId and repairType are forced non-null for the adapter, so any ticket list
            // shown here needs both fields set; assignStatus is "assigned" unless statusId is 0,
            // and becomes "notAssigned" only for status 0 with tickets.
            adapter.setData(serviceComplaintData.complaintTickets as List<ComplaintTicket>, 0,assignStatus,serviceComplaintData.statusId!!,serviceComplaintData.repairType!!)
        }

        // Reject is shown only to the member whose id equals assignedMcId, once the estimate is
        // sent (estimateStatus 1) and the ticket is at status 2.
        if (serviceComplaintData.statusId == 2 && serviceComplaintData.estimateStatus==1 && !serviceComplaintData.assignedMcId.isNullOrEmpty()){
            if (complaintId == serviceComplaintData.assignedMcId) {
                binding?.rejectIV?.visibility = View.VISIBLE
                binding?.rejectIV?.setOnClickListener { onRejectClicked(this, it) }
            }
        }

        // parentId comes from shared preferences and ticketNumber from the complaint; both are
        // forced non-null, so a missing "parentId" preference or ticket number throws before the
        // rest of the screen is set up.
        updateDefectStatus(parentId!!,serviceComplaintData.ticketNumber!!)


        if (serviceComplaintData.statusId==5){
            // Check whether every repair part's price book status is approved (1) or rejected (2)
            val allSatified = serviceComplaintData.complaintTickets!!.indices.count { i ->
                val item = serviceComplaintData.complaintTickets!![i]
                item?.priceBookStatus==1
                        ||item?.priceBookStatus==2
            } == serviceComplaintData.complaintTickets!!.size
            if (allSatified){
                // Even when every part is settled, cancel appears only for repairType 0 at status
                // 5.
                if (serviceComplaintData.repairType==0) {
                    binding?.cancelBtn?.visibility = View.VISIBLE
                }
            }
        }

        binding?.cancelBtn?.setOnClickListener { onCancelClicked(this, it) }

        // imageUrls is filled only from a non-empty "images" argument, so the update dialog opens
        // automatically only when images were passed in.
        if (!imageUrls.isNullOrEmpty()) {
            showUpdateTicketDialog()
        }

        if (complaintType==2&&(actionCode== 11 ||actionCode==12||actionCode==13)) {
            if (serviceComplaintData.statusId == 6) {
                binding?.primaryActionButton?.visibility = View.VISIBLE
                binding?.primaryActionButton?.setOnClickListener { onPendingCustomerClicked(this,it) }
            }else if(serviceComplaintData.statusId == 7){
                binding?.primaryActionButton?.visibility = View.VISIBLE
                binding?.secondaryActionButton?.visibility = View.VISIBLE
                binding?.primaryActionButton?.text = "Enter OTP"
                binding?.primaryActionButton?.setOnClickListener { showOtpDialog(this,it) }
                binding?.secondaryActionButton?.setOnClickListener { openAddDefects(this,it) }
            }

            if (serviceComplaintData.statusId == 6||serviceComplaintData.statusId == 7) {
                binding?.viewServicePhotoIV?.visibility = View.VISIBLE
                binding?.viewServicePhotoIV?.setOnClickListener { openServicePhotos(this, it) }
            }

            if (serviceComplaintData.statusId == 9) {
                if (!serviceComplaintData.invoiceUrl.isNullOrEmpty()) {
                    binding?.secondaryActionButton?.visibility = View.VISIBLE
                    binding?.secondaryActionButton?.text = "Download Invoice"
                    // At status 9 the secondary button is relabelled for the invoice and shows
                    // only when an invoice URL exists.
                    binding?.secondaryActionButton?.setOnClickListener { onDeleteButtonClick(this, it) }
                }
            }
        }

        // Statuses 21, 22 and 26 reuse the same approve/reject layout and the same two views, so
        // only one of these blocks should match; the listeners differ by status and by which id
        // must equal this member's id.
        if (serviceComplaintData.statusId == 21){
            if (serviceComplaintData.replacementMcId == complaintId) {
                // The feedback request is sent every time this view is created for a status-21
                // ticket owned by this replacement member, not only on a button press; ticketId
                // and parentId are forced non-null.
                submitFeedback(FeedbackRequest(serviceComplaintData.ticketId!!, parentId!!))
                binding?.layoutApproveReject?.visibility = View.VISIBLE
                binding?.texFive?.setOnClickListener { onRejectClick(this, it) }
                binding?.txtTncAccept?.setOnClickListener { onApproveClick(this, it) }
            }
        }

        if (serviceComplaintData.statusId == 22){
            if (serviceComplaintData.pdTeamId == complaintId) {
                binding?.layoutApproveReject?.visibility = View.VISIBLE
                binding?.texFive?.setOnClickListener { onPdTeamRejectClick(this, it) }
                binding?.txtTncAccept?.setOnClickListener { onPdTeamApproveClick(this, it) }
            }
        }

        if (serviceComplaintData.statusId == 24){
            if (complaintType==2&&(actionCode== 11 ||actionCode==12||actionCode==13)) {
                binding?.disposalPhotoIV?.visibility = View.VISIBLE
                binding?.disposalPhotoIV?.setOnClickListener { openDefectPhotos2(this, it) }
            }
        }

        if (serviceComplaintData.statusId == 26){
            if (serviceComplaintData.replacementMcId == complaintId) {
                binding?.viewServicePhotoIV?.visibility = View.VISIBLE
                binding?.viewServicePhotoIV?.setOnClickListener { openDisposalPhotos(this, it) }
                binding?.layoutApproveReject?.visibility = View.VISIBLE
                binding?.texFive?.setOnClickListener { rejectDisposal(this, it) }
                binding?.txtTncAccept?.setOnClickListener { approveDisposal(this, it) }
            }

        }
        observeViewModel()
        // binding was set at the top of this method, so the !! holds here.
        return binding!!.root
    }

}
