/*
 * Builds one AgentDayPlanSubmit per client when the adapter is constructed and keeps them for its
 * whole life. Each row, built in code rather than from a layout, shows the client's name above a
 * spinner of the tour plan's objectives. Picking an objective writes it into that row's plan and
 * then passes the whole plan list to onPlansChanged, so the screen always receives every client's
 * plan, not only the changed one.
 */
package ii

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit
import com.selrerel.abt.retailer.model.AgentTourPlanModel
import com.selrerel.abt.retailer.model.ObjectiveModel
import com.selrerel.abt.retailer.model.OutletNamesForTypesModel

/**
 * The clients picked for a PJP plan, one plan each: the client's name and, where the plan type asks for an
 * objective, its objective; each change hands the clients' plans to onPlansChanged.
 */
class TicketListAdapter(
    private val context: Context,
    clients: List<OutletNamesForTypesModel>?,
    private val tourPlan: AgentTourPlanModel?,
    private val onPlansChanged: (List<AgentDayPlanSubmit>) -> Unit
) : RecyclerView.Adapter<TicketListAdapter.Holder>() {

    class Holder(val name: TextView, val objective: Spinner, row: LinearLayout) : RecyclerView.ViewHolder(row)

    /**
     * A null client list becomes empty, and toList keeps a copy, so rows and plans stay
     * index-aligned even if the caller's list later changes.
     */
    private val clients = clients.orEmpty().toList()
    private val plans = this.clients.map { client ->
        AgentDayPlanSubmit().apply {
            selectedOutlets = listOf(client.outletId)
            outletName = client.outletName
            venueId = 0
        }
    }
    /**
     * Objectives are offered only when the tour plan's isObjective is 1; otherwise the list is
     * empty and every row's spinner is hidden.
     */
    private val objectives = if (tourPlan?.isObjective == 1) tourPlan.tourPlanObjectives.orEmpty() else emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        val name = TextView(context)
        val objective = Spinner(context)
        row.addView(name)
        row.addView(objective)
        objective.visibility = if (objectives.isEmpty()) View.GONE else View.VISIBLE
        return Holder(name, objective, row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = clients[position].outletName
        holder.objective.adapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_dropdown_item,
            listOf("Objective") + objectives.map { it.objectiveName }
        )
        val chosen = plans[position].objectives?.firstOrNull()
        // Spinner entry 0 is the "Objective" placeholder, so objective i sits at entry i + 1; an
        // objective already on the plan but missing from the list gives indexOfFirst -1, which
        // maps to entry 0.
        holder.objective.setSelection(chosen?.let { c -> objectives.indexOfFirst { it.objectiveId == c.objectiveId } + 1 } ?: 0)
        holder.objective.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
                // Entry 0 gives getOrNull(-1), which is null and clears the plan's objectives;
                // entry 2 picks objectives[1].
                val picked = objectives.getOrNull(index - 1)
                plans[holder.bindingAdapterPosition].objectives = if (picked == null) emptyList() else listOf(ObjectiveModel().apply {
                    objectiveId = picked.objectiveId
                    objectiveName = picked.objectiveName
                })
                onPlansChanged(plans)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun getItemCount() = clients.size
}
