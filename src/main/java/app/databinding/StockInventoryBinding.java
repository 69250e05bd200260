/*
 * Two-way binds the text of quantityEdit to the observable stock string of a
 * StoreStockInventoryModel. Setting the model, a change to the model, or a change to its
 * observable field each sets a bit in dirtyFlags and queues a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads the field, re-registers it as observable slot 0 and
 * writes its value into the edit text. In the other direction, stockCallback copies each edit back
 * into the field.
 */
package app.databinding;

import android.view.View;

import com.selrerel.abt.inventory.model.StoreStockInventoryModel;

public class StockInventoryBinding extends StockItemBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the quantity edit, is not listed because it carries a binding expression and is
        // found by its layout tag; slot 0 is the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTodayPlannerListItem, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskType, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnProducts, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputQty, 5);
    }
    private long dirtyFlags = -1L;
    // views
    private final com.google.android.material.card.MaterialCardView cardView;

    public StockInventoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StockInventoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the model's stock field and 1 for the
        // model itself.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.quantityEdit.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Moves observation slot 1 to the new model, dropping the listener on any previous one, then
     * sets bit 0x2 and asks for a rebind.
     */
    @Override
    public void setStoreStock(StoreStockInventoryModel StoreStock) {
        updateRegistration(1, StoreStock);
        this.storeStock = StoreStock;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step, so changes that arrive during the
        // pass set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoreStockInventoryModel storeStock = this.storeStock;
        androidx.databinding.ObservableField<String> observableStock = null;
        java.lang.String observableStockGet = null;

        // Bits 0x1 (field changed), 0x2 (model replaced or changed) and 0x4 (invalidateAll) all
        // mean the text may be stale. For example, after setStoreStock the flags are 0x2, 0x2 &
        // 0x7 is nonzero, and the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (storeStock != null) {
                    // read storeStock.observableStock
                    observableStock = storeStock.getObservableStock();
                }
                // Re-registering on every pass moves the listener to the current model's field.
                // When the model or the field is null, the listener is removed and the text is set
                // to null.
                updateRegistration(0, observableStock);

                if (observableStock != null) {
                    // read storeStock.observableStock.get()
                    observableStockGet = observableStock.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityEdit, observableStockGet);
        }
        // Only a full invalidate (0x4) installs the watcher, so it is attached at construction and
        // after invalidateAll, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityEdit, null, null, null, stockCallback);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onObservableStockChanged((androidx.databinding.ObservableField<String>) variable, fieldId);
            case 1 :
                return onModelChanged((StoreStockInventoryModel) variable, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change notification. Other property ids return false and do
     * not trigger a rebind.
     */
    private boolean onModelChanged(StoreStockInventoryModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onObservableStockChanged(androidx.databinding.ObservableField<String> ObservableStock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // writes the edited text back into the model's observable stock
    private androidx.databinding.InverseBindingListener stockCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse source is the text of quantityEdit
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(quantityEdit);
            // Model.observableStock
            androidx.databinding.ObservableField<String> ModelObservableStock = null;
            // Model.observableStock != null
            boolean ModelObservableStockJavaLangObjectNull = false;
            // Reads the model current at the time of the edit. With no model or no stock field,
            // the typed text is not stored anywhere.
            StoreStockInventoryModel Model = storeStock;

            if (Model != null) {
                ModelObservableStock = Model.getObservableStock();
                ModelObservableStockJavaLangObjectNull = (ModelObservableStock) != (null);

                if (ModelObservableStockJavaLangObjectNull) {


                    // Setting the field notifies the slot 0 listener, which marks 0x1 and rebinds.
                    // The library's setText leaves the view alone when the text is unchanged, and
                    // that stops the loop.
                    ModelObservableStock.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
