/*
 * Binds each agent to the platform's two-line list item, with the name on the first line and the
 * id on the second, and passes the tapped agent to onClick.
 */
package we

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.GetAgentsBaseResponse

/**
 * The influencers a user may map to an outlet (ManageCustomerMappingFragment's sheet): name over
 * id; a tap hands on the influencer.
 */
class InfluencerAdapter(
    private val agents: List<GetAgentsBaseResponse.Data>,
    private val onClick: (GetAgentsBaseResponse.Data) -> Unit
) : RecyclerView.Adapter<InfluencerAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Platform ids of simple_list_item_2, the layout inflated below.
         */
        val name = view.findViewById<TextView>(android.R.id.text1)!!
        val id = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The adapter has no way to replace this list, so new data needs a new adapter.
        val agent = agents[position]
        holder.name.text = agent.mcName
        holder.id.text = agent.mcId
        // Each bind sets a fresh listener, so a recycled row reports its current agent when
        // tapped.
        holder.itemView.setOnClickListener { onClick(agent) }
    }

    override fun getItemCount() = agents.size
}
