package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import model.ServiceComplaintsResponse
import kotlin.jvm.internal.Ref
import `in`.newtel.abt.onthego.R

class TicketDetailsFragment : BaseFragment2(), ComplaintItemAdapter.ComplaintItemListener,
    AdapterView.OnItemSelectedListener,
    DefectDialog.DefectDialogListener {

    private lateinit var serviceComplaintData: ServiceComplaintsResponse.ServiceComplaintData
    private lateinit var builder: AlertDialog.Builder
    private lateinit var assignAndApproveAlertDialog: AlertDialog
    private lateinit var updateTicketDialog: AlertDialog
    private var remarks2: String = ""
    private var retainedRemarks: ArrayList<String> = ArrayList()
    private var imageUrls: List<String> = ArrayList()
    private lateinit var invoiceAlertDialog: AlertDialog
    private lateinit var presenter: ComplaintItemAdapter
    private var disposalImagePaths: ArrayList<String> = ArrayList()
    private var remarkOptions: ArrayList<String> = ArrayList()

    private fun showUpdateTicketDialog() {
        // Shared with the click handlers: 5 = pending, 6 = completed
        val complaintStatus = Ref.ObjectRef<Int?>()
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        var dismissLayout: View? = inflater.inflate(R.layout.update_ticket_dailog, null)

        builder.setView(dismissLayout)
        // The shared builder gets the new view before show(), so each call makes a fresh dialog
        // and replaces the field's reference to the old one.
        updateTicketDialog = builder.show()
        updateTicketDialog.setCancelable(false)
        updateTicketDialog.setCanceledOnTouchOutside(false)

        // Completed is checked by default, so the first status read below starts out as 6 unless
        // the layout also checks pending.
        updateTicketDialog.findViewById<RadioButton>(R.id.completed).isChecked = true
        if (imageUrls.isNotEmpty()) {
            updateTicketDialog.findViewById<MaterialButton>(R.id.view_photos).visibility = View.VISIBLE
        } else {
            updateTicketDialog.findViewById<MaterialButton>(R.id.upload_photos).visibility = View.VISIBLE
        }
        // This repeats the check above with the opposite branches, so exactly one of the two photo
        // buttons is visible. Photos that already exist show "view", and an empty list shows
        // "upload".
        if (!imageUrls.isNotEmpty()) {
            updateTicketDialog.findViewById<MaterialButton>(R.id.view_photos).visibility = View.GONE
        } else {
            updateTicketDialog.findViewById<MaterialButton>(R.id.upload_photos).visibility = View.GONE
        }
        // The radio state is read here only once, before any listener is attached. After this
        // point only the click handlers change complaintStatus.
        if (updateTicketDialog.findViewById<RadioButton>(R.id.pending).isChecked) {
            complaintStatus.element = 5
        }
        if (updateTicketDialog.findViewById<RadioButton>(R.id.completed).isChecked) {
            complaintStatus.element = 6
        }
        val remarks = updateTicketDialog.findViewById<TextInputEditText>(R.id.remarks)
        remarks.setText(remarks2)
        updateTicketDialog.findViewById<RadioButton>(R.id.pending).setOnClickListener { onPendingSelected(complaintStatus, this, it) }
        updateTicketDialog.findViewById<RadioButton>(R.id.completed).setOnClickListener { onCompletedSelected(complaintStatus, this, it) }
        updateTicketDialog.findViewById<MaterialButton>(R.id.update_status).setOnClickListener { submitTicketUpdate(this, complaintStatus, it) }
        updateTicketDialog.findViewById<ImageButton>(R.id.close_defect).setOnClickListener { view -> dismissUpdateTicketDialog(this, view) }
        updateTicketDialog.findViewById<MaterialButton>(R.id.upload_photos).setOnClickListener { navigateToUploadFixPhotos(this, it) }
        updateTicketDialog.findViewById<MaterialButton>(R.id.view_photos).setOnClickListener { navigateToViewFixPhotos(this, it) }

    }

    private fun clearInvoiceDialog(fragment: TicketDetailsFragment, dialog: DialogInterface, which: Int) {
        // The invoice number is reset to an empty string before dismissing, so cancelling this
        // dialog throws away any invoice already set on the complaint.
        fragment.serviceComplaintData.setInvoiceNumber("")
        fragment.invoiceAlertDialog.dismiss()
    }

    private fun onPendingSelected(complaintStatus: Ref.ObjectRef<Int?>, fragment: TicketDetailsFragment, view: View) {
        complaintStatus.element = 5
        // Only the upload button is hidden here. If photos exist, view_photos stays visible while
        // pending is chosen.
        fragment.updateTicketDialog.findViewById<MaterialButton>(R.id.upload_photos).visibility = View.GONE
    }

    @SuppressLint("ResourceAsColor")
    private fun showAssignApproveDialog(status: String) {
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        val dismissLayout: View = inflater.inflate(R.layout.assign_approve_dialog, null)
        builder.setView(dismissLayout)
        assignAndApproveAlertDialog = builder.show()!!
        // The dialog window is made transparent so the layout's own background and shape show
        // instead of the default dialog frame.
        assignAndApproveAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        assignAndApproveAlertDialog.setCancelable(false)
        assignAndApproveAlertDialog.setCanceledOnTouchOutside(false)
        // The placeholder goes in at index 0 every time this dialog opens, and the list is a field
        // that is never cleared here, so a second open adds another placeholder on top of the
        // entries left from the first.
        disposalImagePaths.add(0, "Select pdTeam Id")
        // Each pass inserts a copy of the element at i just after it, and the loop bound is read
        // once at the start. With ["Select pdTeam Id", "A"] the loop runs twice and yields
        // ["Select pdTeam Id", "Select pdTeam Id", "A", "A"], so every entry shows up twice in the
        // pdTeam spinner.
        for (i in 0 until disposalImagePaths.size) {
            disposalImagePaths.add(i + 1, disposalImagePaths[i])
        }

        val claimTypeSpinner = assignAndApproveAlertDialog.findViewById<Spinner>(R.id.claim_type)
        val pdTeamSpinner = assignAndApproveAlertDialog.findViewById<Spinner>(R.id.pd_team)
        val remarksText = assignAndApproveAlertDialog.findViewById<EditText>(R.id.remarks)
        val goBackButton = assignAndApproveAlertDialog.findViewById<MaterialButton>(R.id.assignAndApprove)
        val dialogTitle = assignAndApproveAlertDialog.findViewById<TextView>(R.id.approve_doc_text)
        when (status) {
            "disposalApprove" -> {
                if (serviceComplaintData.getDisposalType() == 1) {
                    // remarkOptions is a field that keeps its entries, so reopening the dialog
                    // adds these options in front of the ones from the last time. The spinner then
                    // shows both sets together.
                    remarkOptions.add(0, "Select Remarks")
                    remarkOptions.add(1, "Replacement")
                    remarkOptions.add(2, "Refund")
                } else if (serviceComplaintData.getDisposalType() == 2) {
                    remarkOptions.add(0, "Select Remarks")
                    remarkOptions.add(1, "Store Voucher")
                    remarkOptions.add(2, "W.com Voucher")
                    remarkOptions.add(3, "Refund")
                    // This insert also uses index 3, so "Delivery" lands before "Refund". The
                    // final order is Select Remarks, Store Voucher, W.com Voucher, Delivery,
                    // Refund.
                    remarkOptions.add(3, "Delivery")
                }
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.claim_type_text).visibility =
                    View.GONE
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.pd_team_text).visibility =
                    View.GONE
                pdTeamSpinner.visibility = View.GONE
                remarksText.visibility = View.GONE
            }

            "reject" -> {

                assignAndApproveAlertDialog.findViewById<TextView>(R.id.claim_type_text).visibility =
                    View.GONE
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.pd_team_text).visibility =
                    View.GONE
                claimTypeSpinner.visibility = View.GONE
                pdTeamSpinner.visibility = View.GONE
                // For reject, only the remarks field stays visible, and the main button and title
                // are relabelled for rejection.
                goBackButton.text = "Reject"
                dialogTitle.text = "Provide a remark to reject documents."
            }

            "pdTeamApprove" -> {
                remarkOptions.add(0, "Select Remarks")
                remarkOptions.add(1, "Manufacturing Defect")
                remarkOptions.add(2, "Customer Retention")
                remarkOptions.add(3, "No Spare")
                remarkOptions.add(4, "Non-repairable")
                remarkOptions.add(5, "Lost")
                remarkOptions.add(6, "Wear & Tear")
                remarkOptions.add(7, "Out of warranty")
                remarkOptions.add(8, "Airline Damage")
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.claim_type_text).visibility =
                    View.GONE
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.pd_team_text).visibility =
                    View.GONE
                pdTeamSpinner.visibility = View.GONE
                remarksText.visibility = View.GONE
            }

            "disposalReject" -> {
                if (serviceComplaintData.getDisposalType() == 1) {
                    remarkOptions.add(0, "Select Remarks")
                    remarkOptions.add(1, "Replacement")
                    remarkOptions.add(2, "Refund")
                } else if (serviceComplaintData.getDisposalType() == 2) {
                    remarkOptions.add(0, "Select Remarks")
                    remarkOptions.add(1, "Store Voucher")
                    remarkOptions.add(2, "W.com Voucher")
                    remarkOptions.add(3, "Refund")
                    // As in the approve branch, the second insert at index 3 pushes "Refund" down,
                    // giving Select Remarks, Store Voucher, W.com Voucher, Delivery, Refund.
                    remarkOptions.add(3, "Delivery")
                }
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.claim_type_text).visibility =
                    View.GONE
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.pd_team_text).visibility =
                    View.GONE
                pdTeamSpinner.visibility = View.GONE
                remarksText.visibility = View.GONE
                goBackButton.text = "Reject"
                dialogTitle.text = "Provide a remark to reject documents."
            }

            "pdTeamReject" -> {
                remarkOptions.add(0, "Select Remarks")
                remarkOptions.add(1, "Manufacturing Defect")
                remarkOptions.add(2, "Customer Retention")
                remarkOptions.add(3, "No Spare")
                remarkOptions.add(4, "Non-repairable")
                remarkOptions.add(5, "Lost")
                remarkOptions.add(6, "Wear & Tear")
                remarkOptions.add(7, "Out of warranty")
                remarkOptions.add(8, "Airline Damage")
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.claim_type_text).visibility =
                    View.GONE
                assignAndApproveAlertDialog.findViewById<TextView>(R.id.pd_team_text).visibility =
                    View.GONE
                pdTeamSpinner.visibility = View.GONE
                remarksText.visibility = View.GONE
                goBackButton.text = "Reject"
                dialogTitle.text = "Provide a remark to reject documents."
            }

            else -> {
            }
        }

        // Claim type options for approval
        if (status == "approve") {
            val workflowStatus = serviceComplaintData.getWorkflowStatus()
            // Options are added only at workflow status 2 with complaint type 11, 12 or 13. In
            // every other case the claim spinner gets nothing new from this call.
            if (workflowStatus == 2) {
                when (serviceComplaintData.getComplaintType()) {
                    12, 13 -> {
                        remarkOptions.add(0, "Select Claim Type")
                        remarkOptions.add(1, "Domestic Claim")
                    }
                    11 -> {
                        remarkOptions.add(0, "Select Claim Type")
                        remarkOptions.add(1, "Domestic Claim")
                        remarkOptions.add(2, "International claim")
                    }
                }
            }
        }

        // Adding item listeners and setting adapters for the spinners
        val claimTypeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, remarkOptions.toList())
        val pdTeamAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, disposalImagePaths.toList())
        claimTypeSpinner.adapter = claimTypeAdapter
        pdTeamSpinner.adapter = pdTeamAdapter
        // Both spinners report to this fragment through the same listener, so onItemSelected has
        // to use its parent argument to tell them apart.
        claimTypeSpinner.onItemSelectedListener = this
        pdTeamSpinner.onItemSelectedListener = this

        // Setting up button click listeners
        assignAndApproveAlertDialog.findViewById<ImageButton>(R.id.close_assign).setOnClickListener { dismissAssignAndApproveDialog(this, it) }
        assignAndApproveAlertDialog.findViewById<MaterialButton>(R.id.goBack).setOnClickListener { closeAssignAndApproveDialog(this, it) }
        // The dialog's main button is named goBackButton, but it runs the chosen status action.
        // The separate R.id.goBack button is the one that closes the dialog.
        goBackButton.setOnClickListener { handleStatusAction(status, remarksText, this, claimTypeSpinner, pdTeamSpinner, it) }
    }

    private fun ignoreDialogClick(dialog: DialogInterface, which: Int) {
    }

    private fun onCompletedSelected(complaintStatus: Ref.ObjectRef<Int?>, fragment: TicketDetailsFragment, view: View) {
        complaintStatus.element = 6
        // This mirrors the initial setup, but only turns a button on. Going from pending back to
        // completed with no photos brings upload back, and nothing here hides it again.
        if (fragment.imageUrls.isNotEmpty()) {
            fragment.updateTicketDialog.findViewById<MaterialButton>(R.id.view_photos).visibility = View.VISIBLE
        } else {
            fragment.updateTicketDialog.findViewById<MaterialButton>(R.id.upload_photos).visibility = View.VISIBLE
        }
    }

}
