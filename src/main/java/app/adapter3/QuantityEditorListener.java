/*
 * Carries one product row's values, fixed at creation, for an editor action in
 * UpdatePurchaseOrderProductsAdapter. onEditorAction hands these values and the event arguments to
 * that adapter's static applyPriceEditA and returns its result.
 */
package app.adapter3;

import android.view.KeyEvent;
import android.widget.TextView;

import com.selrerel.abt.retailer.model.RetailerProductsListModel;

// forwards editor actions to the adapter's handler with the captured row state
public final class QuantityEditorListener implements TextView.OnEditorActionListener {
    public final UpdatePurchaseOrderProductsAdapter adapter;
    public final UpdatePurchaseOrderProductsAdapter.ProductViewHolder viewHolder;
    public final double value;
    public final Double boxedValue;
    public final int position;
    public final RetailerProductsListModel product;

    public QuantityEditorListener(UpdatePurchaseOrderProductsAdapter adapter, UpdatePurchaseOrderProductsAdapter.ProductViewHolder viewHolder, double value, Double boxedValue, int position, RetailerProductsListModel product) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.value = value;
        this.boxedValue = boxedValue;
        this.position = position;
        this.product = product;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Per the OnEditorActionListener contract, true marks the action as handled and false lets
        // the editor's default handling run.
        return UpdatePurchaseOrderProductsAdapter.applyPriceEditA(this.adapter, this.viewHolder, this.value, this.boxedValue, this.position, this.product, textView, i, keyEvent);
    }
}
