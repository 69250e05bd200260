/*
 * Shows each note in the shared two-line site item layout, with the subject on the first line and
 * the description and author below. Entries may be null: a null note gives empty text and is still
 * passed to onClick when tapped.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.client_outlet.model.GetLeadNotesBaseResponse
import `in`.newtel.abt.onthego.R

/**
 * The notes of a lead (ViewLeadNotesFragment): one row per note, its subject over its description
 * and author; a tap hands on the note.
 */
class LeadNotesAdapter(
    private val notes: List<GetLeadNotesBaseResponse.Data?>,
    private val onClick: (GetLeadNotesBaseResponse.Data?) -> Unit
) : RecyclerView.Adapter<LeadNotesAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val note = notes[position]
        holder.name.text = note?.rsubject
        // Null parts are dropped before joining, so a note with no author shows only its
        // description with no trailing newline, and one with neither shows empty text.
        holder.detail.text = listOfNotNull(note?.rdescription, note?.userName).joinToString("\n")
        // Rebound each time so a recycled row reports the note it now shows.
        holder.itemView.setOnClickListener { onClick(note) }
    }

    override fun getItemCount() = notes.size
}
