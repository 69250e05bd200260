/*
 * Shows one editable row per sales report entry in a RecyclerView. onCreateViewHolder builds a
 * SalesItemHolder around a new ProductSaleItemBinding, and onBindViewHolder hands it the entry at
 * that position. bind wires the spinner, date pickers and submit actions to the entry, adjusts
 * fields from a stored setting, then binds the entry to the layout. Rows change their entry
 * objects in place, and ReportUpdateListener receives the entry when the user submits it.
 */
package app.adapters

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductSaleItemBinding
import app.drabevan.ReportUpdateListener
import util.AppUtils
import app.util.DateTimePickers
import com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel
import com.selrerel.abt.retailer.model.RetailerProductsListModel

class SalesReportAdapter(
    private val parentId: String,
    private val products: List<RetailerProductsListModel>,
    private val items: List<SalesReportDetailsEntityUpdatedModel>,
    private val context: Context,
    private val listener: ReportUpdateListener) :
    RecyclerView.Adapter<SalesReportAdapter.SalesItemHolder>() {
    lateinit var binding: ProductSaleItemBinding

    class SalesItemHolder(
        private val parentId: String,
        private val products: List<RetailerProductsListModel>,
        val binding: ProductSaleItemBinding,
        private val context: Context,
        private val listener: ReportUpdateListener): RecyclerView.ViewHolder(binding.root){
        fun bind(item: SalesReportDetailsEntityUpdatedModel) {
            val adapter = ArrayAdapter(context,
                    android.R.layout.simple_spinner_dropdown_item, products)
            adapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item)
            binding.spinner.adapter = adapter
            // Restores the product index that SalesItemSelectListener recorded for this entry.
            binding.spinner.setSelection(item.spinnerSelectedIndex)

            binding.inputSecond.setOnClickListener {
                DateTimePickers.showDatePickerUntilTodayInput(binding.inputSecond, context)
            }
            binding.inputThird.setOnClickListener {
                DateTimePickers.showDatePickerUntilTodayInput(binding.inputThird, context)
            }
            binding.inputFifth.setOnClickListener {
                DateTimePickers.showDatePickerMinDaysAgoInput(binding.inputFifth, 3, context)
            }
            // Both imageFirst and button pass the same entry object, which already holds any edits
            // made in the row.
            binding.imageFirst.setOnClickListener { listener.onReportDetailsUpdated(item) }
            binding.button.setOnClickListener { listener.onReportDetailsUpdated(item) }
            binding.spinner.onItemSelectedListener =
                    SalesItemSelectListener(item, this)
            // A zero quantity becomes 1 on the model itself, before binding, so the row shows 1
            // and the listener later receives 1.
            if (item.quantity == 0) {
                item.quantity = 1
            }
            // For this parentId, inputLayoutTenth is hidden and inputEleventh, which
            // SalesItemSelectListener fills with the price, is capped at 7 characters.
            if (parentId == "laipl"){
                binding.inputLayoutTenth.visibility = View.GONE
                binding.inputEleventh.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
            }
            // Worked cases for the stored value: null gives datashown true and inputEighth
            // enabled; 0 gives false and enabled; 1 gives true and disabled; any other number
            // gives true and enabled.
            val data = AppUtils.getHtcmcInt(context, "promoterCustomerFields")
            // true if visible
            item.datashown = data == null || data != 0
            binding.inputEighth.isEnabled = !(data != null && data == 1)
            // Runs after the model changes above, so the layout shows the adjusted quantity and
            // datashown.
            binding.setSalesReportDetails(item)
        }
    }

    override fun onBindViewHolder(holder: SalesItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesItemHolder {
        binding = ProductSaleItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return SalesItemHolder(parentId, products, binding, context, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
