/*
 * Builds the view binding for the money-collection screen. mapBindings fills a 15-slot array from
 * a static id table and an include table, and the private constructor passes those slots to the
 * superclass. Two layouts, a cash type and a cheque type, are included inside the view at slot 1,
 * and their nested bindings land in slots 2 and 3. dirtyFlags uses one bit per nested binding plus
 * an invalidate-all bit; invalidateAll and executeBindings set and clear it, and they forward to
 * both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MoneyCollectionBinding2 extends SpinnerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // Include slot 1 holds both layouts in matching order: money_collection_type_cash goes to
        // slot 2 and money_collection_type_cheque goes to slot 3.
        includedLayouts.setIncludes(1
                , new String[] {"money_collection_type_cash", "money_collection_type_cheque"}
                , new int[] {2, 3}
                , new int[] {in.newtel.abt.onthego.R.layout.money_collection_type_cash, in.newtel.abt.onthego.R.layout.money_collection_type_cheque});
        // Slots 4 to 14 are found by view id, while slots 0 to 3 come from the root and the
        // include table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.newtel.abt.onthego.R.id.tvOutStandingAmt, 4);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnRetailOrderPaymentTypes, 5);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spnRetailOrderPaymentTypes, 6);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.tvReferenceImage, 7);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCameraCustomerImageLayout, 8);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.imageViewCustomerImagePhoto, 9);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.imageCustomerImagePhoto, 10);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSignatureTemp18, 11);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.imageSignature, 12);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddSignature, 13);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.btnSubmitMoneyCollection, 14);
    }

    // bit 0: cheque layout changed, bit 1: cash layout changed, bit 2: everything invalidated
    private long dirtyFlags = -1L;
    /**
     * The parent of both includes at slot 1; it is not among the superclass arguments, so it is
     * held here.
     */
    private final android.widget.LinearLayout boundLayout;

    public MoneyCollectionBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
                                   final View view) {
        // The array length 15 must equal the slot count given to IncludedLayouts, or an include
        // index could fall outside it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15,
                includedLayouts, viewsWithIds));
    }
    private MoneyCollectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 gives two observable local fields: 0 is the TwoImageFormBinding from slot 3 and 1
        // is the TextFieldBinding from slot 2, as dispatched in onFieldChange.
        super(bindingComponent, view, 2
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (TwoImageFormBinding) bindings[3]
                , (TextFieldBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        this.rootLayout.setTag(null);
        // Both nested bindings are registered as children, so a rebind of this binding drives them
        // too.
        this.setContainedBinding(referenceInputs);
        this.setContainedBinding(footerLayout);
        boundLayout = (android.widget.LinearLayout) bindings[1];
        boundLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial all-bits -1 with bit 2 alone, invalidates both nested bindings and
        // schedules the first rebind.
        invalidateAll();
    }
    /**
     * For local field 0: fieldId 0 (all properties) sets bit 0 and returns true to request a
     * rebind; other ids return false.
     */
    private boolean onChangeChequeItem(TwoImageFormBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For local field 1: fieldId 0 sets bit 1 and returns true; other ids return false.
     */
    private boolean onChangeCashItem(TextFieldBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, lets a change that arrives during the rebind set its
            // bit again.
            dirtyFlags = 0;
        }
        // There are no expressions of its own; the work is only to run the nested bindings,
        // footerLayout first and then referenceInputs.
        ViewDataBinding.executeBindingsOn(this.footerLayout);
        ViewDataBinding.executeBindingsOn(this.referenceInputs);
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true if own flags or either nested binding still has work; it stops at the
        // first one found.
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        if(footerLayout.hasPendingBindings()) {
            return true;
        }
        if(referenceInputs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 drops bits 0 and 1, because the invalidate-all bit covers them.
            dirtyFlags = 0x4L;
        }
        footerLayout.invalidateAll();
        referenceInputs.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which nested binding changed, and the cast must match the slot that
        // field was taken from.
        switch (localFieldId) {
            case 0 :
                return onChangeChequeItem((TwoImageFormBinding) object, fieldId);
            case 1 :
                return onChangeCashItem((TextFieldBinding) object, fieldId);
        }
        return false;
    }
}
