package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.app.AlertDialog
import android.os.AsyncTask
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.button.MaterialButton
import `in`.newtel.abt.onthego.R
import model.AcknowledgementRequest
import model.complaints.ServiceComplaintData
import java.io.BufferedInputStream
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class TicketDetailsFragment : BaseFragment2(), ComplaintItemAdapter.ComplaintItemListener,
        AdapterView.OnItemSelectedListener,
        StatusFilterAdapter.DefectDialogListener {
    private var fixImagePaths: ArrayList<String> = ArrayList()
    private var assignedStatusId : Int?= null
    private var completedStatus : Int?= null
    private var claimTypeCode: Int?= null
    private var assignTypeEntries = ArrayList<String>()
    private var assigneeName = ""
    private var customClaimType = ""
    private  var claimSubTypeCode:Int? = null
    private lateinit var assignTicketDialogAlertDialog: AlertDialog
    private var customerName = ""
    private var complaintType: Int = 0
    private var actionCode: Int = 0
    private lateinit var productName: String
    private var categoryNames: ArrayList<String> = ArrayList()
    private  var complaintId: String? = null
    private lateinit var updateDefectDialog: AlertDialog
    private var contactNumber: String = ""
    private var statusLabels: ArrayList<String> = ArrayList()
    private var approvalRemarks: String= ""
    private var approvedByName: String = ""
    private lateinit var serviceComplaintData: ServiceComplaintData

    /**
     * Every branch ignores position 0, so the first entry of each spinner only prompts and never
     * changes state. Labels are matched as exact, case-sensitive strings.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when(parent?.id){
            R.id.service_center_type -> {
                if (position > 0){
                    var assignTo = 0
                    // This local shadows the field of the same name. Only "Self" copies the
                    // field's value, and the other options use fixed codes. assignTo stays 0
                    // unless "Self" is chosen.
                    var actionCode = 0

                    val spinner2 = assignTicketDialogAlertDialog.findViewById<Spinner>(R.id.service_center)
                    val spinner2Text = assignTicketDialogAlertDialog.findViewById<TextView>(R.id.service_center_text)

                    if (assignTypeEntries[position] == "Self"){
                        assignTo = complaintType
                        actionCode = this.actionCode
                        spinner2.visibility = View.GONE
                        spinner2Text.visibility = View.GONE

                        // For "Self", the ticket id and assignee name fill the fields that the
                        // service_center branch would otherwise take from a "code-name" entry.
                        productName = complaintId!!
                        customerName = assigneeName
                    }
                    if (assignTypeEntries[position] == "Rvendor"){
                        spinner2.visibility = View.VISIBLE
                        spinner2Text.visibility = View.VISIBLE
                        actionCode  = 13
                    }
                    if (assignTypeEntries[position] == "FSE"){
                        spinner2.visibility = View.VISIBLE
                        spinner2Text.visibility = View.VISIBLE
                        actionCode = 11
                    }
                    if (assignTypeEntries[position] == "Inhouse"){
                        spinner2.visibility = View.VISIBLE
                        spinner2Text.visibility = View.VISIBLE
                        actionCode = 12
                    }
                    if (assignTypeEntries[position] == "CSA"){
                        spinner2.visibility = View.VISIBLE
                        spinner2Text.visibility = View.VISIBLE
                        actionCode = 14
                    }
                    // The request is sent as soon as a type is picked, before the service_center
                    // spinner has a selection.
                    val acknowledgementRequest = AcknowledgementRequest(assignTo,actionCode,complaintId!!)
                    showProgress()
                    submitAcknowledgement(acknowledgementRequest)
                }
            }


            R.id.service_center -> {
                if (position > 0){
                    // Entries have the form "code-name"
                    val parts = categoryNames.toList()[position].split("-")
                    productName = parts[0]
                    customerName =  parts[1]
                }
            }

            R.id.repair_type -> {
                if (position > 0){
                    // Repair sets id 0 and hides the part and inventory views. Replacement sets id
                    // 1 and shows them. Any other label leaves the previous id and visibility
                    // unchanged.
                    if (parent!!.selectedItem.toString() == "Repair"){
                        assignedStatusId = 0
                        updateDefectDialog.findViewById<TextView>(R.id.partCodeText).visibility = View.GONE
                        updateDefectDialog.findViewById<MaterialButton>(R.id.part_code).visibility = View.GONE
                        updateDefectDialog.findViewById<Spinner>(R.id.inventory_utilized).visibility = View.GONE
                        updateDefectDialog.findViewById<TextView>(R.id.inventory_utilized_text).visibility = View.GONE
                        updateDefectDialog.findViewById<TextView>(R.id.availableInventory).visibility = View.GONE
                    }
                    if (parent!!.selectedItem.toString() == "Replacement"){
                        assignedStatusId =1
                        updateDefectDialog.findViewById<TextView>(R.id.partCodeText).visibility = View.VISIBLE
                        updateDefectDialog.findViewById<MaterialButton>(R.id.part_code).visibility = View.VISIBLE
                        updateDefectDialog.findViewById<Spinner>(R.id.inventory_utilized).visibility = View.VISIBLE
                        updateDefectDialog.findViewById<TextView>(R.id.inventory_utilized_text).visibility = View.VISIBLE
                        updateDefectDialog.findViewById<TextView>(R.id.availableInventory).visibility = View.VISIBLE
                    }
                }
            }

            R.id.claim_type -> {
                if (position > 0){
                    // This spinner holds both claim types and subtypes. Only the two claim labels
                    // set claimTypeCode. Replacement and Store Voucher map to 27, Refund, W.com
                    // Voucher and Delivery map to 28, and any other label is kept as text in
                    // customClaimType.
                    if (parent!!.selectedItem.toString() == "Domestic Claim"){
                        claimTypeCode = 1
                    }
                    else if (parent.selectedItem.toString() == "International claim"){
                        claimTypeCode = 2
                    }
                    else{
                        if (parent.selectedItem.toString() == "Replacement" || parent.selectedItem.toString() == "Store Voucher"){
                           claimSubTypeCode = 27
                        }
                        else if (parent.selectedItem.toString() == "Refund" || parent.selectedItem.toString() == "W.com Voucher" || parent.selectedItem.toString() == "Delivery"){
                            claimSubTypeCode = 28
                        }else{
                            customClaimType = parent.selectedItem.toString()
                        }
                    }
                }
            }
            R.id.status ->{
                if (position > 0){
                    // Pending maps to 0, Completed to 1 and Cancelled to 2. Other labels keep the
                    // prior value.
                    if (parent!!.selectedItem.toString() == "Completed"){
                        completedStatus = 1
                    }
                    if(parent.selectedItem.toString() == "Pending"){
                        completedStatus = 0
                    }
                    if (parent.selectedItem.toString() == "Cancelled"){
                        completedStatus = 2
                    }
                }
            }

            R.id.inventory_utilized -> {
                if (position > 0){
                    // The chosen label is stored in contactNumber. The check runs against the
                    // ticket id for "Self" and against the complaint's service centre id for
                    // "Service Center".
                    if (parent!!.selectedItem.toString() == "Self"){
                        contactNumber = "Self"
                        verifyDefectUpdate(complaintId!!)
                    }
                    if (parent.selectedItem.toString() == "Service Center"){
                        contactNumber = "Service Center"
                        verifyDefectUpdate(serviceComplaintData.serviceCenterId!!)
                    }

                }
             }
            R.id.pd_team -> {
                if (position > 0){
                    // This uses the same "name-remarks" split rule as service_center, so an entry
                    // without a hyphen throws.
                    val parts = statusLabels.toList()[position].split("-")
                    approvedByName = parts[0]
                    approvalRemarks =  parts[1]
                }
            }

        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_sync -> submitComplaint()

        }

        // Sync starts the submission, and the superclass result is still returned for every item.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the URL off the main thread and hands the resulting stream to the PDF view on the main
     * thread.
     */
    class PdfLoadTask(private val pdfView: PDFView) : AsyncTask<String, Void, InputStream?>() {

        override fun doInBackground(vararg params: String?): InputStream? {
            var inputStream: InputStream? = null
            try {
                // The cast accepts only https URLs. Any other scheme throws, is caught below, and
                // yields null.
                val connection = URL(params[0]).openConnection() as HttpsURLConnection
                // A status other than 200 also leaves the result null.
                if (connection.responseCode == 200) {
                    inputStream = BufferedInputStream(connection.inputStream)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return inputStream
        }

        override fun onPostExecute(result: InputStream?) {
            // A null stream is passed through unchanged whenever the download did not succeed.
            pdfView.fromStream(result)
                    .load()
        }
    }


}
