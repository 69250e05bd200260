/*
 * Shows a fixed list given at construction, one row per SalesVisitData with its visit order and
 * person name.
 */
package ue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import if_.SalesVisitData
import `in`.newtel.abt.onthego.R

/** The promoter visit tickets of the summary screen, one row per visit: its visit order and the person visited. */
class PromoterAdapter(
    private val items: List<SalesVisitData>
) : RecyclerView.Adapter<PromoterAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val visitOrderText: TextView = view.findViewById<TextView>(R.id.visitOrderText)!!
        val personNameText: TextView = view.findViewById<TextView>(R.id.personNameText)!!
    }

    /**
     * Item views take the parent's context and are not attached to it on inflation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.promoter_summary_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null visit order shows an empty cell rather than the text null; 2 shows as "2".
        holder.visitOrderText.text = item.visitOrder?.toString() ?: ""
        // A null name also shows as empty.
        holder.personNameText.text = item.personName ?: ""
    }

    override fun getItemCount(): Int = items.size
}
