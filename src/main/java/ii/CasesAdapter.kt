/*
 * The adapter holds either cases or activities, never both. Each update method replaces one list,
 * empties the other, stores the moduleId and redraws the whole list. Whether cases is non-empty
 * then decides the row count, how each row is bound and which listener method a tap calls. An
 * update with an empty list leaves both lists empty, so nothing is shown.
 */
package ii

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseResponseModel
import `in`.newtel.abt.onthego.R

/**
 * The service cases or service activities of CasesFragment: number and title of each; a tap hands
 * the row to the listener (an activity raised from a case as a case activity).
 */
class CasesAdapter(private val listener: Listener) : RecyclerView.Adapter<CasesAdapter.Holder>() {

    /**
     * Cases go to onCaseClicked; activities go to onCaseActivityClicked when they carry
     * serviceCaseInfo, and to onActivityClicked otherwise.
     */
    interface Listener {
        fun onActivityClicked(view: View, serviceActivityData: ServiceActivityResponseModel.Data)
        fun onCaseActivityClicked(view: View, serviceCasesData: ServiceActivityResponseModel.Data)
        fun onCaseClicked(view: View, serviceCasesData: ServiceCaseResponseModel.ServiceCaseModel)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.siteName)!!
        val detail = view.findViewById<TextView>(R.id.siteDetail)!!
    }

    private var cases: List<ServiceCaseResponseModel.ServiceCaseModel> = emptyList()
    private var activities: List<ServiceActivityResponseModel.Data> = emptyList()
    private var moduleId = 0

    fun updateCases(cases: List<ServiceCaseResponseModel.ServiceCaseModel>, moduleId: Int, context: Context) {
        // Cases are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the adapter.
        this.cases = ArrayList(cases)
        // Emptying the activities is what lets onBindViewHolder and getItemCount choose the cases
        // branch from cases alone.
        this.activities = emptyList()
        this.moduleId = moduleId
        notifyDataSetChanged()
    }

    fun updateActivities(activities: List<ServiceActivityResponseModel.Data>, moduleId: Int) {
        // Unlike cases, activities are kept by reference, so changes the caller makes to this list
        // show up at the next bind.
        this.activities = activities
        // Emptying the cases is required: while cases is non-empty, every row binds as a case and
        // the activities are never read.
        this.cases = emptyList()
        this.moduleId = moduleId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.near_by_site_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Must match the check in getItemCount, so that position is always within the list this
        // branch indexes.
        if (cases.isNotEmpty()) {
            val case = cases[position]
            holder.name.text = case.caseNumber ?: ""
            // The detail falls back from the description to the problem and then to an empty
            // string.
            holder.detail.text = case.caseDescription ?: case.problem ?: ""
            holder.itemView.setOnClickListener { listener.onCaseClicked(it, case) }
        } else {
            // Reached only when cases is empty; getItemCount then returns activities.size, so the
            // position is within range.
            val activity = activities[position]
            holder.name.text = activity.activityNumber ?: ""
            holder.detail.text = activity.activityTitle ?: activity.taskTypeName ?: ""
            holder.itemView.setOnClickListener {
                // A non-null serviceCaseInfo marks an activity raised from a case, and the tap is
                // reported as a case activity.
                if (activity.serviceCaseInfo != null) listener.onCaseActivityClicked(it, activity)
                else listener.onActivityClicked(it, activity)
            }
        }
    }

    /**
     * If both lists are empty, for example after updateCases(emptyList(), 1, ctx), this returns 0
     * and no row is bound.
     */
    override fun getItemCount() = if (cases.isNotEmpty()) cases.size else activities.size
}
