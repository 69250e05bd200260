/*
 * Shows each mapping on the platform's two-line item, choosing the first line by pageType and
 * putting the agent below it; the tapped mapping goes to onClick.
 */
package we

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.InfluencerOutletMappingBaseResponse

/**
 * The mappings of ManageCustomerMappingFragment, one row each: page type 2 (an outlet's
 * influencers) names the influencer, page type 1 (an influencer's customers) the customer; under
 * it the agent. A tap hands on the mapping.
 */
class OutletMappingAdapter(
    private val mappings: List<InfluencerOutletMappingBaseResponse.Data>,
    private val pageType: Int,
    private val onClick: (InfluencerOutletMappingBaseResponse.Data) -> Unit
) : RecyclerView.Adapter<OutletMappingAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(android.R.id.text1)!!
        val agent = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val mapping = mappings[position]
        // Only pageType 2 uses userName; any other value, not just 1, shows outletName.
        holder.name.text = if (pageType == 2) mapping.userName else mapping.outletName
        holder.agent.text = mapping.agentName
        // Set on every bind, so a recycled row reports its current mapping.
        holder.itemView.setOnClickListener { onClick(mapping) }
    }

    /**
     * The list is fixed for the adapter's life because there is no update method.
     */
    override fun getItemCount() = mappings.size
}
