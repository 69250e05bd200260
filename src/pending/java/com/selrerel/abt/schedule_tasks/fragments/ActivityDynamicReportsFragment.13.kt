package com.selrerel.abt.schedule_tasks.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.beans.AdminClientStatusModel
import com.selrerel.abt.beans.ClientSubStatusModel
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsModel
import aj.ClientCallbacks
import `in`.newtel.abt.onthego.R

class ActivityDynamicReportsFragment : Fragment() , AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {
    private lateinit var btnComplaintStatusProceed: Button
    private lateinit var linearViewSpnComplaintPendingStatus: LinearLayout
    private lateinit var linearLayoutClientSubStatus: LinearLayout
    private lateinit var textInputSkipOtherReasons: TextInputLayout
    private lateinit var textInputLostCompetitor: TextInputLayout
    private lateinit var textInputLayoutLostReason: TextInputLayout
    private var pendingComplaintStatusList: MutableList<ComplaintStatusDetailsModel> = ArrayList()
    private var adminStatusModelList: MutableList<AdminClientStatusModel> = ArrayList()
    private var adminClientSubStatusModelList: MutableList<ClientSubStatusModel> = ArrayList()
    private var currentStatusType = 0
    private var selectedAdminStatusId: Int = 0    // Status ID of the currently selected client admin status
    private var selectedPendingStatusId: Int = 0  // ID currently selected in pending spinner
    private var selectedSubStatusId = 0        // Selected sub-status ID
    private var sameCaseChoice: Int = 0          // Tracks the choice for the "same case" spinner
    private var complaintStatusChoice = 0        // Tracks user selection for complaint status
    private var selectedSkipReason: String = ""   // Selected skip reason
    private var selectedStatusName: String = ""   // Selected client admin status name
    private var reportStatus = 0
    private var currentSubStatusName: String = ""
    private var clientStatus: String = ""
    private var complaintStatusMode: Int = 0
    private var taskId: Int = 0
    private var closureType = 0
    // Skip reasons list
    private var skipReasons: List<String>? = ArrayList<String>()

    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Handle the scenarios for selected items from different spinners
        when (adapterView?.id) {
            R.id.spinnerComplaintStatus -> {  // Handle complaint status choice
                // Position 0 is not handled, so complaintStatusChoice keeps its last value when it
                // is picked.
                when(position){
                    1 -> {
                        complaintStatusChoice = 1
                        btnComplaintStatusProceed.visibility = View.VISIBLE
                        linearViewSpnComplaintPendingStatus.visibility = View.VISIBLE
                        // Choosing position 1 also reveals the pending-status spinner and the
                        // proceed button before the report for clientStatus is loaded.
                        loadReportByCode(
                            clientStatus,
                            1
                        )
                    }
                    2 -> {
                        complaintStatusChoice = 2
                        linearViewSpnComplaintPendingStatus.visibility = View.GONE
                        // Flow for non-admin users
                        if (clientStatus != "Admin@SampleOrg" && complaintStatusMode == 2) {
                            requestTaskData(taskId, "ComplaintStatus")
                        } else if (closureType != 2 && clientStatus == "Admin@SampleOrg") {
                            // Flow for the admin user
                            loadReportDetails(taskId)
                        }
                    }
                }
            }
            // Handle pending status for complaints
            R.id.spinnerPendingStatus -> {
                if (position > 0) {
                    // The pending spinner's position 0 holds no list entry, so entry i sits at
                    // position i + 1; position 0 keeps the previous selectedPendingStatusId.
                    selectedPendingStatusId = (pendingComplaintStatusList[position - 1].id.toInt())
                }
            }
            // Handle "same case" choice
            R.id.spnSameCase -> {
                when(position) {
                    // The spinner position maps to a 1-based choice: position 0 stores 1 and
                    // position 1 stores 2.
                    0 -> sameCaseChoice = 1
                    1 -> sameCaseChoice = 2
                }
            }
            // Handle client admin status selection (changes dynamic UI)
            R.id.spnClientStatus -> {
                if(adminStatusModelList.size > 0) {
                    // The sub-status list is rebuilt from scratch on every status change so
                    // entries from the previous status never mix in.
                    adminClientSubStatusModelList.clear()
                    // Unlike the other spinners, this one indexes the list directly with position,
                    // so position 0 is a real status with no placeholder.
                    selectedAdminStatusId = (adminStatusModelList[position].statusId.toInt())
                    selectedStatusName = (adminStatusModelList[position].statusName)
                    adminClientSubStatusModelList.addAll(adminStatusModelList[position].subStatuses)

                    if (adminClientSubStatusModelList.size > 0) {
                        linearLayoutClientSubStatus.visibility = View.VISIBLE
                        setupClientSubStatusSpinner(adminClientSubStatusModelList)
                    } else
                        linearLayoutClientSubStatus.visibility = View.GONE

                    // Show lost reason and competitor fields only for a "Lost" status
                    if (selectedStatusName.contains("Lost", ignoreCase = true)) {
                        textInputLayoutLostReason.visibility = View.VISIBLE
                        textInputLostCompetitor.visibility = View.VISIBLE
                    } else {
                        textInputLayoutLostReason.visibility = View.GONE
                        textInputLostCompetitor.visibility = View.GONE
                    }
                }
            }
            // Handle Client SUBSTATUS selection
            R.id.spnClientSubStatus -> {
                if (position > 0) {
                    // Position 0 is a blank placeholder, so the list is offset by one: position 3
                    // reads adminClientSubStatusModelList[2].
                    selectedSubStatusId = (adminClientSubStatusModelList[position - 1].id.toInt())
                    currentSubStatusName = adminClientSubStatusModelList[position - 1].subStatusName
                }
                else if(position == 0) {
                    // Picking the placeholder clears any earlier sub-status, so a stale ID is
                    // never kept.
                    selectedSubStatusId = 0
                    currentSubStatusName = ""
                }
            }
            // Handle skip reasons
            R.id.SpnSkipReasons -> {
                if (position > 0) {
                    // Position 0 is a placeholder, so reason i sits at position i + 1; the "Other"
                    // reason alone reveals the free-text field.
                    selectedSkipReason = skipReasons!![position - 1]
                    textInputSkipOtherReasons.visibility = (if (selectedSkipReason == "Other") View.VISIBLE else View.GONE)
                }
            }
        }
    }

    // Triggered when nothing is selected in a spinner
    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        // This throws NotImplementedError if a spinner ever reports that nothing is selected.
        TODO("Not yet implemented")
    }

    override fun onResume() {
        super.onResume()
        // The last location is refreshed each time the fragment comes back to the foreground, not
        // only when it is first created.
        updateLastLocation()
    }
}
