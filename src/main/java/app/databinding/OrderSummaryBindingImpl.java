/*
 * Binds a layout that includes two sub-layouts as child bindings. mapBindings fills an eight-slot
 * array with the direct views and with the bindings of the included layouts, and the constructor
 * registers the two children as contained in this binding. From then on every call cascades.
 * invalidateAll marks both children, hasPendingBindings asks them when this binding itself is
 * clean, and executeBindings runs their pending passes after clearing its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/pretailer_fragment_retail_order_payment_types: finds the views of OrderSummaryBinding by their ids and its included layouts;
 * keeps the variables the screen sets.
 */
public class OrderSummaryBindingImpl extends OrderSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Layouts included under the view at index 0 go into slots 3 and 4 as bindings, which the
        // constructor casts to TwoImageFormBinding and TextFieldBinding.
        sIncludes.setIncludes(0, new String[] {"money_collection_type_cheque", "money_collection_type_cash"},
                new int[] {3, 4},
                new int[] {R.layout.money_collection_type_cheque, R.layout.money_collection_type_cash});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmitMoneyCollection, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        // Slots 3 and 4 are taken by the includes, so the id-mapped views resume at slot 5.
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.spnRetailOrderPaymentTypes, 6);
        sViewsWithIds.put(R.id.totalText, 7);
    }

    private long mDirtyFlags = -1L;

    public OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (app.databinding.TwoImageFormBinding) bindings[3]
                , (app.databinding.TextFieldBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Registering the children makes this binding their container, so their own rebind
        // requests are routed through it.
        setContainedBinding(this.headerPanel);
        setContainedBinding(this.summaryPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are marked before the rebind request, so the scheduled pass finds them
        // dirty.
        headerPanel.invalidateAll();
        summaryPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own word is zero; either child still pending makes the
        // whole binding pending.
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        if (summaryPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the children's passes after this binding's flags are cleared.
        executeBindingsOn(headerPanel);
        executeBindingsOn(summaryPanel);
    }
}
