/*
 * Holds the activity list given to setItems and wires each row's four buttons, and the row itself,
 * to ActivityItemListener. Action ids come from button order: the buttons are listed as accept,
 * reject, call and location, and index + 1 turns their indexes 0 to 3 into ids 1 to 4. A row tap
 * calls onActivitySelected and then onActivityAction with id 5, in that order.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import `in`.newtel.abt.onthego.R

/**
 * The service activities of ActivitiesFragment: number and title of each, with its actions (1
 * accept, 2 reject, 3 call, 4 location; a tap on the row, 5, opens it), handed to the listener.
 */
class ActivityItemCallbacks(private val listener: ActivityItemListener) :
    RecyclerView.Adapter<ActivityItemCallbacks.Holder>() {

    interface ActivityItemListener {
        /**
         * Both methods have empty default bodies, so a listener overrides only the one it needs.
         */
        fun onActivityAction(view: View, activityData: ServiceActivityResponseModel.Data, actionId: Int) {}
        fun onActivitySelected(caseItem: View, caseData: ServiceActivityResponseModel.Data, position: Int) {}
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val number = view.findViewById<TextView>(R.id.activityNumberText)!!
        val title = view.findViewById<TextView>(R.id.activityTitleText)!!
        /**
         * The order of this list fixes the action ids; the !! fails at holder creation if the
         * layout lacks one of the buttons.
         */
        val actions = listOf(R.id.acceptButton, R.id.rejectButton, R.id.callButton, R.id.locationButton)
            .map { view.findViewById<View>(it)!! }
    }

    private var items: List<ServiceActivityResponseModel.Data> = emptyList()
    private var moduleId = 0

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setItems(items: List<ServiceActivityResponseModel.Data>, moduleId: Int) {
        this.items = items
        this.moduleId = moduleId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.service_activity_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.number.text = item.activityNumber ?: ""
        // Falls back to the task type name, then to empty text.
        holder.title.text = item.activityTitle ?: item.taskTypeName ?: ""
        holder.actions.forEachIndexed { index, button ->
            button.setOnClickListener { listener.onActivityAction(it, item, index + 1) }
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time, while the item was captured at bind time; the
            // position can be RecyclerView.NO_POSITION (-1) if the row was removed and the layout
            // has not yet caught up.
            listener.onActivitySelected(it, item, holder.adapterPosition)
            listener.onActivityAction(it, item, 5)
        }
    }

    override fun getItemCount() = items.size
}
