/*
 * Lists opportunities, one row each with the name over the stage and customer, and hands the
 * tapped one to onClick; updateList replaces the list.
 */
package we

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse
import `in`.newtel.abt.onthego.R

/**
 * The opportunities of a client (ViewOpportunityDynamicFragment): one row per opportunity, its name
 * over its stage and customer; a tap hands on the opportunity.
 */
class OpportunityAdapter(
    private var opportunities: List<GetOpportunitiesBaseResponse.Data>,
    private val onClick: (GetOpportunitiesBaseResponse.Data) -> Unit
) : RecyclerView.Adapter<OpportunityAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val opportunity = opportunities[position]
        holder.name.text = opportunity.opportunityName
        // Stage and customer are separated by two spaces.
        holder.detail.text = "${opportunity.stage}  ${opportunity.customerName}"
        // A fresh listener on each bind keeps a recycled row pointing at its current opportunity.
        holder.itemView.setOnClickListener { onClick(opportunity) }
    }

    override fun getItemCount() = opportunities.size

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    fun updateList(list: List<GetOpportunitiesBaseResponse.Data>) {
        opportunities = list
        notifyDataSetChanged()
    }
}
