/*
 * Builds the view binding for the add-quotation screen. mapBindings fills a 13-slot array from a
 * static id table and one include, and the private constructor passes those slots to the
 * superclass. The layout quotation_add_quotation_item is included inside slot 1 and its binding
 * lands in slot 2 as a SalesEntryFormBinding. dirtyFlags tracks a change in that nested binding
 * and an invalidate-all state; invalidateAll and executeBindings set and clear it, and they
 * forward to the nested binding held in helper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class QuotationAddBinding extends FilterFormBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at slot 1, and its binding goes to slot 2.
        includedLayouts.setIncludes(1
                , new String[] {"quotation_add_quotation_item"}
                , new int[] {2}
                , new int[] {in.newtel.abt.onthego.R.layout.quotation_add_quotation_item});
        // Slots 3 to 12 are found by view id; slots 0, 1 and 2 come from the root and the include
        // table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerQuotationClient, 3);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerQuotationBrand, 4);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerQuotationModel, 5);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerQuotationAssetSLNo, 6);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPurchaseOrderAddSKU, 7);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewAddMoreQuotation, 8);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewAddQuotation, 9);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputQuotationRemarks, 10);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edQuotationRemarks, 11);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.btnQuotationReport, 12);
    }

    // bit 0: included quotation item changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    public QuotationAddBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                               final View view) {
        // The 13 must match the size given to IncludedLayouts so that slot 2 and all id slots fit.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13,
                includedLayouts, viewsWithIds));
    }
    private QuotationAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable local field, index 0, which is the nested binding from slot 2; slot 1 is
        // passed as a LinearLayout, the parent of that include.
        super(bindingComponent, view, 1
                , (android.widget.Button) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (SalesEntryFormBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.Spinner) bindings[6]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.Spinner) bindings[3]
                , (android.widget.Spinner) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                );
        // Clears the tag that mapBindings used to locate this view.
        this.containerA.setTag(null);
        // Registers the nested item binding as a child so its rebinds follow this one.
        this.setContainedBinding(helper);
        this.containerA.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with bit 1 alone, invalidates the nested binding and schedules
        // the first rebind.
        invalidateAll();

    }
    /**
     * fieldId 0 (all properties) sets bit 0 and returns true to request a rebind; any other id
     * returns false.
     */
    private boolean onChangeQuotationItem(SalesEntryFormBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the work means a change during the rebind is recorded
            // again.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.helper);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can have work while own flags are zero, so it is checked as well.
        if(helper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because bit 1 stands for everything.
            dirtyFlags = 0x2L;
        }
        helper.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the nested SalesEntryFormBinding.
                return onChangeQuotationItem((SalesEntryFormBinding) object, fieldId);
        }
        return false;
    }
}
