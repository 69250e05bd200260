/*
 * Shows a complaint's defect tickets as rows of group, code and amount, and turns a row tap into a
 * request to the ComplaintItemListener to open the update dialog for that row. setData replaces
 * the ticket list and the repair type together and redraws every row, so the owner calls it before
 * anything binds and again after each change. The repair type is not read per row; every tap
 * passes the one last given to setData.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ej.ServiceComplaintsResponse.ServiceComplaintData.ComplaintTicket
import `in`.newtel.abt.onthego.R

/**
 * The defects of a complaint on the ticket details screen: each row shows its group, code and
 * amount; tapping a row hands it to the listener, which opens the defect update dialog.
 */
class ComplaintsUpdateList(private val listener: ComplaintItemListener) :
    RecyclerView.Adapter<ComplaintsUpdateList.TicketHolder>() {

    interface ComplaintItemListener {
        fun showUpdateDefectDialog(position: Int, repairType: Int)
        fun onItemClick(view: View, element: ComplaintTicket, position: Int)
    }

    /**
     * Kept by reference from setData; empty until then, so nothing binds before the first call.
     */
    private var tickets: List<ComplaintTicket> = emptyList()
    private var repairType = 0

    fun setData(tickets: List<ComplaintTicket>, type: Int, assignStatus: String, statusId: Int, repairType: Int) {
        this.tickets = tickets
        this.repairType = repairType
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TicketHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_complaint_ticket, parent, false))

    override fun onBindViewHolder(holder: TicketHolder, position: Int) {
        val ticket = tickets[position]
        holder.group.text = ticket.defectGroup
        holder.code.text = ticket.defectCode
        // A null amount shows an empty cell rather than "null".
        holder.amount.text = ticket.amount?.toString() ?: ""
        // The position is read from adapterPosition at tap time, not from the bind position, so it
        // follows the row after later inserts or removes; it is -1 (NO_POSITION) while the row is
        // being removed.
        holder.itemView.setOnClickListener { listener.showUpdateDefectDialog(holder.adapterPosition, repairType) }
    }

    override fun getItemCount() = tickets.size

    class TicketHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The result is asserted non-null, so a layout missing any of these ids fails as soon as
         * the holder is created.
         */
        val group: TextView = view.findViewById(R.id.defectGroupText)!!
        val code: TextView = view.findViewById(R.id.defectCodeText)!!
        val amount: TextView = view.findViewById(R.id.defectAmountText)!!
    }
}
