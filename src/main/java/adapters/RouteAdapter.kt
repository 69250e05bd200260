/*
 * Shows routes as single-choice rows and keeps at most one of them selected, tracked by its
 * adapter position.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.dms.model.PickupRouteList

/** The routes of a pick slot; tapping a route selects it (or clears it) and hands it to itemClick. */
class RouteAdapter(
    private val routes: List<PickupRouteList.Data>,
    private val itemClick: (PickupRouteList.Data, Boolean) -> Unit
) : RecyclerView.Adapter<RouteAdapter.Holder>() {

    /**
     * -1 means no route is selected.
     */
    private var selected = -1

    class Holder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun getItemCount() = routes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val route = routes[position]
        holder.text.text = "${route.routeId} ${route.routeName ?: "-"}"
        holder.text.isChecked = position == selected
        holder.text.setOnClickListener {
            // Tapping the selected row clears it: with row 2 selected, a tap on row 2 sets
            // selected to -1 and hands itemClick false, while a tap on row 4 moves the tick there
            // and passes true.
            val isSelected = selected != holder.adapterPosition
            selected = if (isSelected) holder.adapterPosition else -1
            // A full redraw is needed, because the previously selected row must lose its tick too.
            notifyDataSetChanged()
            itemClick(route, isSelected)
        }
    }
}
