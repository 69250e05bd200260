/*
 * Starts empty and is filled only by setTickets, which swaps in a new list with its start and end
 * dates and redraws every row. Each bind copies four fields of the ticket into the row's text
 * views. The rows have no tap handling.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ej.ServiceComplaintsResponse.ServiceComplaintData
import `in`.newtel.abt.onthego.R

/**
 * The service tickets of the list (ServiceTickets): each row shows the ticket number, product,
 * customer and complaint date. setTickets replaces the rows and keeps the date range they came from.
 */
class TicketsAdapter : RecyclerView.Adapter<TicketsAdapter.TicketHolder>() {
    /**
     * Empty until setTickets is first called, so the list shows no rows before then.
     */
    private var tickets: List<ServiceComplaintData> = emptyList()
    /**
     * The dates are set together with the rows in setTickets, so they always belong to the list
     * currently shown.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    fun setTickets(tickets: List<ServiceComplaintData>, startDate: String, endDate: String) {
        this.tickets = tickets
        this.startDate = startDate
        this.endDate = endDate
        // A full refresh, because the new list may differ from the old one in size and order.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TicketHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_service_ticket, parent, false))

    override fun onBindViewHolder(holder: TicketHolder, position: Int) {
        val ticket = tickets[position]
        holder.number.text = ticket.ticketNumber
        holder.product.text = ticket.productName
        holder.customer.text = ticket.customer?.name
        holder.date.text = ticket.complaintDate
    }

    override fun getItemCount() = tickets.size

    class TicketHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById<TextView>(R.id.ticket_number)!!
        val product: TextView = view.findViewById<TextView>(R.id.ticket_product)!!
        val customer: TextView = view.findViewById<TextView>(R.id.ticket_customer)!!
        val date: TextView = view.findViewById<TextView>(R.id.ticket_date)!!
    }
}
