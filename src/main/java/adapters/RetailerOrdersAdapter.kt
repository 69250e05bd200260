/*
 * Adds nothing to its base class except a second constructor, which takes an extra int and passes
 * the other arguments on unchanged.
 */
package adapters

import android.content.Context
import app.adapter3.PurchaseOrderActionAdapter
import com.selrerel.abt.retailer.model.PurchaseOrdersDataModel

/**
 * The orders list of the Kotlin orders screen: PurchaseOrderActionAdapter's rows and action codes
 * (0 opens the order, 1 cancels it, 2 asks for its PDF; mode 1 shows the PDF button) under the
 * name that screen uses. The screen's lists of the day's orders pass a second flag that no row
 * reads.
 */
class RetailerOrdersAdapter(
    context: Context?,
    orders: List<PurchaseOrdersDataModel>,
    mode: Int,
    listener: OnOrderActionListener
) : PurchaseOrderActionAdapter(context, orders, mode, listener) {

    /**
     * The flag is accepted so that callers passing it compile; rows then behave exactly as with
     * the primary constructor.
     */
    constructor(
        context: Context?,
        orders: List<PurchaseOrdersDataModel>,
        mode: Int,
        @Suppress("UNUSED_PARAMETER") flag: Int,
        listener: OnOrderActionListener
    ) : this(context, orders, mode, listener)
}
