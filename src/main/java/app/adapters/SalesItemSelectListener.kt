/*
 * Keeps a sales report row's entry in step with its product spinner: a picked product's id, name
 * and bar code are copied onto the entry, and its price is written into the holder's inputEleventh
 * field.
 */
package app.adapters

import android.view.View
import android.widget.AdapterView
import com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel
import com.selrerel.abt.retailer.model.RetailerProductsListModel

class  SalesItemSelectListener(
    val item: SalesReportDetailsEntityUpdatedModel,
    val holder: SalesReportAdapter.SalesItemHolder
): AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val product = parent?.selectedItem as RetailerProductsListModel
        item.productId = product.productId
        item.productName = product.productName
        item.barCode = product.barCode
        // Storing the position lets SalesItemHolder.bind restore this choice with setSelection
        // when the row is bound again.
        item.spinnerSelectedIndex = position
        holder.binding.inputEleventh.setText("${product.price}")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        return
    }
}
