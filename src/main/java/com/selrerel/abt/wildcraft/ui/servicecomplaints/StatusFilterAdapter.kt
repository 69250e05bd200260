/*
 * Shows status strings as tappable TextView rows and narrows them through an Android Filter.
 * performFiltering matches against allStatuses, the list given at construction, and publishResults
 * swaps the shown list and redraws. Because allStatuses never changes, each new query starts from
 * every status, not from the last narrowed list.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.newtel.abt.onthego.R

/** The statuses of the status filter dialog: tapping one hands it to the listener. */
class StatusFilterAdapter(
    private var statuses: List<String>,
    private val listener: StatusFilterListener
) : RecyclerView.Adapter<StatusFilterAdapter.StatusHolder>() {

    interface StatusFilterListener {
        fun onStatusSelected(status: String)
    }

    /**
     * The cast needs item_status_filter's root view to be a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StatusHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_status_filter, parent, false) as TextView)

    override fun onBindViewHolder(holder: StatusHolder, position: Int) {
        val status = statuses[position]
        holder.label.text = status
        holder.label.setOnClickListener { listener.onStatusSelected(status) }
    }

    override fun getItemCount() = statuses.size

    private val allStatuses = statuses

    /** Narrows the list to the statuses that contain the typed text, ignoring case. */
    val filter = object : Filter() {
        override fun performFiltering(query: CharSequence?) = FilterResults().apply {
            // A null or empty query keeps every status, since every string contains "". A query of
            // "clo" keeps "Closed" and drops "Open".
            values = allStatuses.filter { it.contains(query ?: "", true) }
        }

        // The Filter runs performFiltering off the main thread and publishResults on it, so the
        // shown list is replaced only on the main thread, where RecyclerView reads it.
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(query: CharSequence?, results: FilterResults) {
            statuses = results.values as List<String>
            notifyDataSetChanged()
        }
    }

    class StatusHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
