/*
 * Shows day plans in Android's built-in two-line row: the first line names the plan type and its
 * outlet or venue, and the second gives its date. The list starts empty and changes only through
 * updatePlans, which copies the list it is given and redraws every row.
 */
package ii

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit

/**
 * The plans AddPJPNewFragment has collected before its Submit sends them: type, client or venue of
 * each, and its date.
 */
class SubmittedPlansAdapter(private val listener: Listener) : RecyclerView.Adapter<SubmittedPlansAdapter.Holder>() {

    /** The screen that shows the plans. */
    interface Listener

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(android.R.id.text1)!!
        val detail = view.findViewById<TextView>(android.R.id.text2)!!
    }

    private var plans: List<AgentDayPlanSubmit> = emptyList()

    fun updatePlans(plans: List<AgentDayPlanSubmit>) {
        this.plans = ArrayList(plans)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val plan = plans[position]
        // Null parts drop out before the join: type "Visit" with no outlet but venue "Hall" gives
        // "Visit: Hall", and a plan with none of the three gives an empty line.
        holder.title.text = listOfNotNull(plan.planTypeName, plan.outletName ?: plan.venue).joinToString(": ")
        holder.detail.text = plan.planDate
    }

    override fun getItemCount() = plans.size
}
