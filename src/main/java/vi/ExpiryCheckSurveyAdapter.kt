/*
 * Keeps one editable entry per product in a map that is built once and shared by all rows, while
 * shown holds the rows the search leaves. Binding fills a row's fields from its entry. It then
 * attaches watchers that write each edit back into the entry and report every complete entry to
 * onChange. Because filtering only swaps shown, values typed before a search survive it.
 */
package vi

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrerel.abt.retailer.model.GetInventoryCheckSettingReportBaseResponse
import com.selrerel.abt.survey_reports.model.ExpiryCheckReportByOutletIdBaseResponse
import com.selrerel.abt.survey_reports.model.ExpiryCheckReportEntitySurveyModel
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel
import `in`.newtel.abt.onthego.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The products of the expiry check survey, each with its expiry date and the expired pieces, outers and
 * cases. The admin's inventory setting tells which of the three counts are asked (systemPieces,
 * systemOuter, systemCases; with no setting all are). The outlet's earlier entries fill the rows of their
 * products. Every change hands the entries of the rows with a date and a count to onChange; the search
 * filters the rows by product name.
 */
class ExpiryCheckSurveyAdapter(
    private val context: Context,
    private val products: List<ProductDetailsSurveyModel>,
    private val setting: GetInventoryCheckSettingReportBaseResponse.Data?,
    outletEntries: List<ExpiryCheckReportByOutletIdBaseResponse.Data>,
    private val onChange: (List<ExpiryCheckReportEntitySurveyModel>?) -> Unit
) : RecyclerView.Adapter<ExpiryCheckSurveyAdapter.Holder>(), Filterable {

    /**
     * The map is keyed by productId. A product with an earlier outlet entry starts from the first
     * matching one, with its millisecond expiry date written as yyyy-MM-dd in the device's time
     * zone; other products start empty. If productIds repeat, the last product's entry wins.
     */
    private val entries = products.associate { product ->
        val earlier = outletEntries.firstOrNull { it.productId == product.productId }
        product.productId to ExpiryCheckReportEntitySurveyModel().apply {
            productId = product.productId
            expiryDate = earlier?.expiryDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(it)) }
            pieces = earlier?.pieces
            expiryOuter = earlier?.expiryOuter
            expiryCase = earlier?.expiryCase
        }
    }
    /**
     * Always products or a filtered part of it, so every shown productId has an entry.
     */
    private var shown: List<ProductDetailsSurveyModel> = products

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tvProductName)!!
        val date: EditText = view.findViewById<EditText>(R.id.etExpiryDate)!!
        val pieces: EditText = view.findViewById<EditText>(R.id.etPieces)!!
        val outer: EditText = view.findViewById<EditText>(R.id.etOuter)!!
        val case: EditText = view.findViewById<EditText>(R.id.etCase)!!
        /**
         * The field and watcher pairs added at the last bind, kept so that a rebind can detach
         * them.
         */
        val watchers = ArrayList<Pair<EditText, TextWatcher>>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.expiry_check_survey_list_item, parent, false))

    override fun getItemCount() = shown.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = entries.getValue(shown[position].productId)
        holder.name.text = shown[position].productName
        // A recycled holder still carries the previous row's watchers. Detaching them first stops
        // the setText calls below from writing this row's values into the other product's entry.
        holder.watchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        holder.watchers.clear()
        // With no setting every count field is shown; otherwise only a flag of exactly 1 shows its
        // field. A hidden field keeps its entry value, which still counts toward onChange.
        holder.outer.visibility = if (setting == null || setting.systemOuter == 1) View.VISIBLE else View.GONE
        holder.case.visibility = if (setting == null || setting.systemCases == 1) View.VISIBLE else View.GONE
        holder.pieces.visibility = if (setting == null || setting.systemPieces == 1) View.VISIBLE else View.GONE
        // A cleared date becomes null, which drops the entry from what onChange receives.
        bind(holder, holder.date, entry.expiryDate) { entry.expiryDate = it.ifEmpty { null } }
        // Blank or non-numeric text becomes null, which the check below counts as 0.
        bind(holder, holder.pieces, entry.pieces?.toString()) { entry.pieces = it.toIntOrNull() }
        bind(holder, holder.outer, entry.expiryOuter?.toString()) { entry.expiryOuter = it.toIntOrNull() }
        bind(holder, holder.case, entry.expiryCase?.toString()) { entry.expiryCase = it.toIntOrNull() }
    }

    private fun bind(holder: Holder, field: EditText, value: String?, set: (String) -> Unit) {
        // The field is filled before the watcher is added, so binding never calls onChange.
        field.setText(value ?: "")
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                set(s.toString().trim())
                // Sends the qualifying entries of every product, shown or not. For example, a
                // dated entry with pieces 0, outer 2 and no case sums to 2 and is sent, while a
                // dated entry with all counts blank sums to 0 and is not.
                onChange(entries.values.filter {
                    it.expiryDate != null && ((it.pieces ?: 0) + (it.expiryOuter ?: 0) + (it.expiryCase ?: 0)) > 0
                })
            }
        }
        field.addTextChangedListener(watcher)
        holder.watchers.add(field to watcher)
    }

    override fun getFilter() = object : Filter() {
        override fun performFiltering(text: CharSequence?) = FilterResults().apply {
            // A null query matches like an empty one, so every named product passes; a product
            // with a null name never passes any search.
            values = products.filter { it.productName?.contains(text ?: "", ignoreCase = true) == true }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(text: CharSequence?, results: FilterResults) {
            shown = results.values as List<ProductDetailsSurveyModel>
            notifyDataSetChanged()
        }
    }
}
