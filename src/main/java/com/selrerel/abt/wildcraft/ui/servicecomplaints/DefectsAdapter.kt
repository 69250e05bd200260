/*
 * Fills the same item_defect rows either from the defects being added or from a complaint's
 * tickets. The mode field chooses which list getItemCount and onBindViewHolder read. setDefects
 * and updateDefect copy the defect list, setTickets keeps the ticket list, and each one also sets
 * the mode, so the last setter called decides what is shown. In defect mode, the remove button
 * drops the defect from the adapter's copy before onItemRemoved is called.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ej.ServiceComplaintRequest.DefectItem
import ej.ServiceComplaintsResponse.ServiceComplaintData.ComplaintTicket
import `in`.newtel.abt.onthego.R

/**
 * The defects of a complaint (AddDefectsFragment): in mode 1 the defects being added, each opened for editing by a
 * tap and taken out by its remove button; in mode 2 the complaint's kept tickets, read only.
 */
class DefectsAdapter(private val listener: ItemListener) : RecyclerView.Adapter<DefectsAdapter.DefectHolder>() {
    interface ItemListener {
        fun onItemMoved(fromIndex: Int, toIndex: Int)
        fun onItemSelected(view: View, element: DefectItem, position: Int)
        fun onItemRemoved(view: View, element: DefectItem)
    }

    private var defects: MutableList<DefectItem> = mutableListOf()
    private var tickets: List<ComplaintTicket> = emptyList()
    /**
     * 2 shows tickets; any other value, 1 included, falls to the defect branch.
     */
    private var mode = 1

    fun setDefects(defects: List<DefectItem>, mode: Int, assignStatus: String, serviceType: Int) {
        this.defects = defects.toMutableList()
        this.mode = mode
        notifyDataSetChanged()
    }

    /**
     * Takes the whole new list but redraws only the row at position, so the caller may change
     * nothing but that row; a changed count or order would leave the other rows showing old data.
     */
    fun updateDefect(defects: List<DefectItem>, item: DefectItem, mode: Int, assignStatus: String, position: Int, serviceType: Int) {
        this.defects = defects.toMutableList()
        this.mode = mode
        notifyItemChanged(position)
    }

    fun setTickets(tickets: List<ComplaintTicket>, mode: Int, assignStatus: String, serviceType: Int, warrantyStatus: Int) {
        this.tickets = tickets
        this.mode = mode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DefectHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_defect, parent, false))

    override fun onBindViewHolder(holder: DefectHolder, position: Int) {
        if (mode == 2) {
            val ticket = tickets[position]
            // A ticket with group "Motor" and code "M01" shows as "Motor - M01".
            holder.name.text = "${ticket.defectGroup} - ${ticket.defectCode}"
            holder.amount.text = ticket.amount.toString()
            // Hiding the button and clearing the click listener undo what a defect-mode bind set
            // on a recycled holder, so ticket rows can't be opened or removed.
            holder.remove.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
            return
        }
        val defect = defects[position]
        holder.name.text = "${defect.defectGroup} - ${defect.defectCode}"
        holder.amount.text = defect.totalAmount.toString()
        // Made visible again because the holder may last have been bound as a ticket row.
        holder.remove.visibility = View.VISIBLE
        holder.itemView.setOnClickListener { listener.onItemSelected(it, defect, holder.adapterPosition) }
        holder.remove.setOnClickListener {
            // This removes by equals, so the first equal DefectItem goes, and every row is redrawn
            // because later positions shift by one.
            defects.remove(defect)
            notifyDataSetChanged()
            listener.onItemRemoved(it, defect)
        }
    }

    override fun getItemCount() = if (mode == 2) tickets.size else defects.size

    class DefectHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.defect_name)!!
        val amount: TextView = view.findViewById(R.id.defect_amount)!!
        val remove: ImageButton = view.findViewById(R.id.defect_remove)!!
    }
}
