/*
 * Keeps typed amounts in two maps keyed by adapter position, apart from the views, so recycled
 * rows are refilled from them on bind. Each edit runs an AmountWatcher that updates its map and
 * then reports declared() to onDetailsChanged.
 */
package ue

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.beans.AgentOutletsForPunchBaseResponse
import com.selrerel.abt.beans.SubmitAgrevDeclarationReportModel.DeclarationReportDetail
import `in`.newtel.abt.onthego.R

/**
 * The agent's outlets for the declaration report: each row takes the order and collection amounts
 * the agent declares for the outlet, and every change hands the screen the outlets declared so far.
 */
class OutletListAdapter(
    private val context: Context,
    private val outlets: List<AgentOutletsForPunchBaseResponse.Data>,
    private val onDetailsChanged: (List<DeclarationReportDetail>) -> Unit
) : RecyclerView.Adapter<OutletListAdapter.ViewHolder>() {

    /**
     * Maps position to amount. A missing key means nothing valid was typed, which differs from an
     * entered 0.
     */
    private val orderAmounts = HashMap<Int, Double>()
    private val collectionAmounts = HashMap<Int, Double>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val outletName: TextView = view.findViewById<TextView>(R.id.tvOutletName)!!
        val orderAmount: EditText = view.findViewById<EditText>(R.id.edTargetOrderAmount)!!
        val collectionAmount: EditText = view.findViewById<EditText>(R.id.edTargetCollectionAmount)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.outlet_declaration_item, parent, false))
        // Watchers are added once per holder, not per bind, so they never stack; each reads the
        // holder's current position when it fires.
        holder.orderAmount.addTextChangedListener(AmountWatcher(holder, orderAmounts))
        holder.collectionAmount.addTextChangedListener(AmountWatcher(holder, collectionAmounts))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.outletName.text = outlets[position].outletName
        // setText runs the watchers too, so a bind writes the stored value back and reports again;
        // an absent amount shows as empty.
        holder.orderAmount.setText(orderAmounts[position]?.toString() ?: "")
        holder.collectionAmount.setText(collectionAmounts[position]?.toString() ?: "")
    }

    override fun getItemCount(): Int = outlets.size

    /** The outlets with an amount entered, each with its declared targets. */
    private fun declared(): List<DeclarationReportDetail> =
        outlets.indices.filter { orderAmounts.containsKey(it) || collectionAmounts.containsKey(it) }.map {
            // Kept indices come in list order and a missing amount becomes 0.0. For example, with
            // order {1: 500.0} and collection {2: 0.0}, outlets 1 (500.0, 0.0) and 2 (0.0, 0.0)
            // are returned and outlet 0 is left out.
            val outlet = outlets[it]
            DeclarationReportDetail(outlet.outletId, outlet.outletName, outlet.outletType, outlet.taskId,
                orderAmounts[it] ?: 0.0, collectionAmounts[it] ?: 0.0)
        }

    private inner class AmountWatcher(private val holder: ViewHolder, private val amounts: HashMap<Int, Double>) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder is not bound to an item, so the edit is ignored and not
            // reported.
            if (position == RecyclerView.NO_POSITION) return
            // "12.5" parses to 12.5. An empty field or "abc" gives null and removes the entry,
            // which drops the outlet unless its other amount is set.
            val amount = s?.toString()?.toDoubleOrNull()
            if (amount == null) amounts.remove(position) else amounts[position] = amount
            onDetailsChanged(declared())
        }
    }
}
