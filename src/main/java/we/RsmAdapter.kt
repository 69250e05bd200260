/*
 * Lists agents from its own copy of the given list, which updateList refills, with the name above
 * the id, and passes the tapped agent to onClick.
 */
package we

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.GetOutletClassificationInfoResponse
import `in`.newtel.abt.onthego.R

/**
 * The agents of a manager's team on the outlet classification screens: one row per agent (name over id); a tap hands on the agent.
 */
class RsmAdapter(
    items: List<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification?>,
    private val onClick: (GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification?) -> Unit
) : RecyclerView.Adapter<RsmAdapter.Holder>() {

    /**
     * A new ArrayList, so adding or removing items in the caller's list leaves the rows alone.
     */
    private val rows = ArrayList<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification?>(items)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    /**
     * Refills the same copy and redraws all rows at once.
     */
    fun updateList(list: List<GetOutletClassificationInfoResponse.Data.AgentWiseOutletClassification?>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.name.text = row?.agentName
        // A null entry or id leaves the line empty.
        holder.detail.text = row?.agentId
        // The entry, possibly null, is handed on unchanged.
        holder.itemView.setOnClickListener { onClick(row) }
    }

    override fun getItemCount() = rows.size
}
