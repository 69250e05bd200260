/*
 * Copies the picked product's id and name onto a stock entry whenever its spinner selection
 * changes, so rows in StockProductSpinnerAdapter edit their entries in place.
 */
package app.adapters

import android.view.View
import android.widget.AdapterView
import com.selrerel.abt.inventory.model.StoreStockInventoryModel
import com.selrerel.abt.retailer.model.RetailerProductsListModel

class  StockProductSelectListener(
    val item: StoreStockInventoryModel
): AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val data = parent?.selectedItem as RetailerProductsListModel
        item.productId = data.productId
        item.productName = data.productName
    }

    /**
     * Clearing the selection leaves the entry's product as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        return
    }
}
