/*
 * Binds one row of a store stock list to a StoreStockInventoryModel in both directions. setModel
 * registers the model in observable slot 1, and executeBindings registers the model's observable
 * stock field in slot 0. Changes from either slot set dirty bits that trigger a rebind.
 * executeBindings writes the product name into editText1 and the stock text into editText2. On a
 * full rebind it also attaches stockCallback, which copies text typed into editText2 back into the
 * stock field. Bit 0 marks a stock change, bit 1 a model change and bit 2 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.inventory.model.StoreStockInventoryModel;

import adapters.BindingAdapters;
import in.newtel.abt.onthego.R;

public class StoreStockItemBinding extends ProductListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener created once per binding and attached to editText2 only on a full rebind.
     */
    private InverseBindingListener stockCallback;
    // bit 0: stock field changed, bit 1: model changed, bit 2: full rebind requested
    private long mDirtyFlags;
    /**
     * Card root kept here because the superclass constructor does not take it.
     */
    private final MaterialCardView cardView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 0 to 2 are not in this table; mapBindings fills them for the card root and the two
        // edit texts, and the array size is 6.
        sparseIntArray.put(R.id.linearViewTodayPlannerListItem, 3);
        sparseIntArray.put(R.id.textInputProductName, 4);
        sparseIntArray.put(R.id.textInputQty, 5);
    }

    public StoreStockItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private StoreStockItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Two observable slots: 0 holds the stock field and 1 holds the model.
        super(component, root, 2, (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (LinearLayout) bindings[3], (TextInputLayout) bindings[4], (TextInputLayout) bindings[5]);
        this.mDirtyFlags = -1;
        // writes the edited quantity back into the model's observable stock
        this.stockCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads editText2's current text and stores it only when both the model and its
                // stock field are non-null. Otherwise the typed value is dropped and nothing in
                // the model changes.
                String stringTemp = BindingAdapters.getTextString(StoreStockItemBinding.this.editText2);
                StoreStockInventoryModel model = StoreStockItemBinding.this.mModel;
                boolean stockNotNull = false;
                boolean modelNotNull = model != null;
                if (modelNotNull) {
                    ObservableField<String> stock = model.getObservableStock();
                    if (stock != null) {
                        stockNotNull = true;
                    }
                    if (stockNotNull) {
                        stock.set(stringTemp);
                    }
                }
            }
        };
        // Clears the layout tags on the two bound edit texts.
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 (value 4): a full rebind re-reads both texts and re-attaches the
            // text watcher.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the stock field and slot 1 the model; any other slot returns false.
        if (localFieldId == 0) {
            return onStockChanged((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onModelChanged((StoreStockInventoryModel) object, fieldId);
    }

    private boolean onStockChanged(ObservableField<String> stock, int fieldId) {
        // Only fieldId 0 marks bit 0 and schedules a rebind; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onModelChanged(StoreStockInventoryModel model, int fieldId) {
        // Same rule as for the stock field, but sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setModel(StoreStockInventoryModel model) {
        // Registered before the field is stored, so later changes to this model reach
        // onModelChanged through slot 1.
        updateRegistration(1, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        // Bit 1 makes the next executeBindings refresh both texts and re-register the stock field
        // of the new model.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        ObservableField<String> stock;
        String stockText = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the rebind
            // sets fresh bits for the next pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringProductName = null;
        StoreStockInventoryModel model = this.mModel;
        // Any of the three bits is enough to refresh the stock text. Example: flags 1, a stock
        // change only, updates editText2 and leaves the product name and the watcher alone.
        long dirtyFlags = flags & 7;
        if (dirtyFlags != 0) {
            if (model != null) {
                stock = model.getObservableStock();
            } else {
                stock = null;
            }
            // Registering on every pass moves observation to the current model's stock field. A
            // null stock, from a null model or a null field, leaves slot 0 observing nothing.
            updateRegistration(0, stock);
            if (stock != null) {
                stockText = stock.get();
            }
            // The name is read only for a model change or a full rebind (mask 6). Example: flags 2
            // gives 2 & 6 = 2, so the name is read; flags 1 gives 0, so it is not.
            if ((flags & 6) != 0 && model != null) {
                stringProductName = model.getProductName();
            }
        }
        if ((flags & 6) != 0) {
            // With a null model, stringProductName stays null and null is written to editText1.
            BindingAdapters.setTextString(this.editText1, stringProductName);
        }
        if (dirtyFlags != 0) {
            BindingAdapters.setTextString(this.editText2, stockText);
        }
        if ((flags & 4) != 0) {
            // Attached only when bit 2 is set, so the watcher is installed after invalidateAll
            // rather than on every stock or model change.
            BindingAdapters.setTextWatcher(this.editText2, null, null, null, this.stockCallback);
        }
    }
}
