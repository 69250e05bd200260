/*
 * Labels each point of the day by its location type and shows its formatted time above the label
 * and address, in the list's own order.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.leave_request.model.TaskLocationPointsModel
import `in`.newtel.abt.onthego.R
import util.AppUtils

/** The points of an agent's day in order: when, what (day start, visit, day end) and where. */
class LocationTimelineAdapter(
    private val points: List<TaskLocationPointsModel>
) : RecyclerView.Adapter<LocationTimelineAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timeText: TextView = view.findViewById<TextView>(R.id.timeText)!!
        val placeText: TextView = view.findViewById<TextView>(R.id.placeText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.location_timeline_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val point = points[position]
        // Type 777 is labelled as the day's start and 999 as its end; any other type takes the
        // outlet name, or "Location" when that is null.
        val what = when (point.locationType) {
            777 -> "Day start"
            999 -> "Day end"
            else -> point.outletName ?: "Location"
        }
        holder.timeText.text = AppUtils.formatClockTime(point.time)
        // A point at outlet "Store A" with no address reads "Store A - ".
        holder.placeText.text = "$what - ${point.address ?: ""}"
    }

    override fun getItemCount(): Int = points.size
}
