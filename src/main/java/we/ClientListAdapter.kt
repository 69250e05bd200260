/*
 * Shows one row per outlet from its own copy of the given outlets, which updateList refills, and
 * passes the tapped outlet to onClick.
 */
package we

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import `in`.newtel.abt.onthego.R

/**
 * A user's clients, leads or influencers (ViewClientShyamFragment): one row per outlet, its name
 * over its id and person; a tap hands on the outlet.
 */
class ClientListAdapter(
    type: String,
    context: Context,
    outlets: List<AddClientShyamModel>,
    private val onClick: (AddClientShyamModel) -> Unit
) : RecyclerView.Adapter<ClientListAdapter.Holder>() {

    /**
     * ArrayList(outlets) copies the list, so the caller's list can change without moving the rows.
     */
    private val rows = ArrayList(outlets)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    /**
     * Clears and refills the copy, then redraws every row.
     */
    fun updateList(list: List<AddClientShyamModel>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val outlet = rows[position]
        holder.name.text = outlet.outletName
        // Joins the id and the key person with " · ", skipping nulls: id C7 with person P gives
        // "C7 · P", and a missing person gives "C7".
        holder.detail.text = listOfNotNull(outlet.outletId, outlet.keyPersonName).joinToString(" · ")
        holder.itemView.setOnClickListener { onClick(outlet) }
    }

    override fun getItemCount() = rows.size
}
