/*
 * A single callback through which the implementer receives the View that was acted on and the
 * ComplaintTicket being saved.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.view.View
import ej.ServiceComplaintsResponse.ServiceComplaintData.ComplaintTicket

/** The defect dialog's save of one of the complaint's defects (TicketDetailsFragment). */
interface DefectDialogListener {
    fun onDefectSaveLost(view: View, element: ComplaintTicket)
}
