/*
 * Lists team members as platform two-line rows, the name above the id, and hands the member bound
 * to a row to onSelect when that row is tapped.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import models.TeamData

/** The members of a manager's team (FMCG manager dashboard): name and id; a tap hands the member to onSelect. */
class TeamAdapter(
    private val items: List<TeamData>,
    private val onSelect: (TeamData) -> Unit
) : RecyclerView.Adapter<TeamAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * text1 and text2 are the two text views of the platform two-line layout inflated below.
         */
        val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val id: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val member = items[position]
        holder.name.text = member.teamName
        holder.id.text = member.teamId
        // The listener is set on every bind, so a recycled row reports the member it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener { onSelect(member) }
    }

    override fun getItemCount(): Int = items.size
}
