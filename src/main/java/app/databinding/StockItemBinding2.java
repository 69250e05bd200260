/*
 * Holds the views of the stockinitem layout as public final fields and one
 * StoreStockInventoryModel variable, leaving the setter to a subclass. inflate builds the layout
 * and returns the binding the library makes for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings built for the layouts of StockInventoryBinding: the views it binds, named by their ids.
 */
public abstract class StockItemBinding2 extends ViewDataBinding {
    /**
     * Filled by the subclass's setStoreStock and returned unchanged by getStoreStock; like any
     * Java reference field it starts as null.
     */
    protected com.selrerel.abt.inventory.model.StoreStockInventoryModel storeStock;

    public final com.google.android.material.textfield.TextInputEditText quantityEdit;

    public final android.widget.LinearLayout linearViewTaskType;

    public final android.widget.LinearLayout linearViewTodayPlannerListItem;

    public final android.widget.Spinner spnProducts;

    public final com.google.android.material.textfield.TextInputLayout textInputQty;

    protected StockItemBinding2(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.textfield.TextInputEditText quantityEdit,
            android.widget.LinearLayout linearViewTaskType,
            android.widget.LinearLayout linearViewTodayPlannerListItem,
            android.widget.Spinner spnProducts,
            com.google.android.material.textfield.TextInputLayout textInputQty) {
        // The views are assigned after super returns and never change afterwards, since the fields
        // are final.
        super(bindingComponent, root, localFieldCount);
        this.quantityEdit = quantityEdit;
        this.linearViewTaskType = linearViewTaskType;
        this.linearViewTodayPlannerListItem = linearViewTodayPlannerListItem;
        this.spnProducts = spnProducts;
        this.textInputQty = textInputQty;
    }

    public abstract void setStoreStock(com.selrerel.abt.inventory.model.StoreStockInventoryModel storeStock);

    public com.selrerel.abt.inventory.model.StoreStockInventoryModel getStoreStock() {
        return storeStock;
    }

    public static StockItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component. The result is cast to StockItemBinding2 from whatever
        // binding the library maps to stockinitem.
        return ViewDataBinding.<StockItemBinding2>inflateInternal(inflater, in.newtel.abt.onthego.R.layout.stockinitem, root, attachToRoot, null);
    }
}
