/*
 * Forwards a ProductListAdapter row's editor action to the static handlePriceEditor, carrying the
 * owner, holder, rates, position and product that were fixed at construction.
 */
package app.adapter3;

import android.view.KeyEvent;
import android.widget.TextView;

import com.selrerel.abt.retailer.model.RetailerProductsListModel;

public final class OfferEditorActionListener implements TextView.OnEditorActionListener {
    public final ProductListAdapter owner;
    public final ProductListAdapter.ProductViewHolder holder;
    public final double rate;
    /**
     * Boxed and possibly null, unlike rate; it is passed on as given.
     */
    public final Double rateOverride;
    public final int position;
    public final RetailerProductsListModel product;

    public OfferEditorActionListener(ProductListAdapter owner, ProductListAdapter.ProductViewHolder holder, double rate, Double rateOverride, int position, RetailerProductsListModel product) {
        this.owner = owner;
        this.holder = holder;
        this.rate = rate;
        this.rateOverride = rateOverride;
        this.position = position;
        this.product = product;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returns handlePriceEditor's result, where true tells the framework that the editor
        // action was consumed.
        return ProductListAdapter.handlePriceEditor(owner, holder, rate, rateOverride, position, product, view, actionId, event);
    }
}
