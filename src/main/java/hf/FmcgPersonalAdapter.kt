/*
 * Shows each SalesVisitData on the platform's two-line list item, with text1 for the numbered name
 * and text2 for the achievement. The list is fixed at construction, so the row count is always its
 * size.
 */
package hf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import if_.SalesVisitData

/** The people of the FMCG personal screen: serial number and name, and the achievement in percent. */
class FmcgPersonalAdapter(private val items: List<SalesVisitData>) : RecyclerView.Adapter<FmcgPersonalAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the holder is created if the inflated layout lacks the id;
         * simple_list_item_2 provides both text1 and text2.
         */
        val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val achievement: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A null name becomes an empty string: serialNo 3 with personName null shows "3. ".
        holder.name.text = "${item.serialNo}. ${item.personName ?: ""}"
        // An achievement of 85 shows as "85%", because the value is shown as given with a percent
        // sign appended.
        holder.achievement.text = "${item.achievement}%"
    }
}
