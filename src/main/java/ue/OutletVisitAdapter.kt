/*
 * Shows a fixed list given at construction, one row per item with its outlet type and the counts
 * of new and old outlets visited. Nothing changes the list here, so its size is the row count.
 */
package ue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.beans.AgentOutletVisitCountBaseResponse
import `in`.newtel.abt.onthego.R

/** The outlets visited on a day, one row per outlet type: new and old outlets visited. */
class OutletVisitAdapter(
    private val items: List<AgentOutletVisitCountBaseResponse.Data>
) : RecyclerView.Adapter<OutletVisitAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * !! fails at holder creation if the layout lacks one of these views.
         */
        val outletTypeText: TextView = view.findViewById<TextView>(R.id.outletTypeText)!!
        val newOutletsText: TextView = view.findViewById<TextView>(R.id.newOutletsText)!!
        val oldOutletsText: TextView = view.findViewById<TextView>(R.id.oldOutletsText)!!
    }

    /**
     * Inflated with the parent's context and attachToRoot false, since RecyclerView attaches item
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.outlet_visit_count_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.outletTypeText.text = item.outlettype
        // A count of 3 shows as "New: 3"; the labels are fixed English text, not string resources.
        holder.newOutletsText.text = "New: ${item.visitedNewOutletsCunt}"
        holder.oldOutletsText.text = "Old: ${item.visitedOldOutletsCunt}"
    }

    override fun getItemCount(): Int = items.size
}
