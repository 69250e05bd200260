/*
 * Shows twelve numeric values of a UserDeclarationEfficiencyBaseResponse.Data object as text in
 * one row layout. setData stores the object, sets dirty bit 1 and schedules a rebind, while
 * invalidateAll sets bit 2. executeBindings later takes and clears the flags under the object
 * lock. If either bit is set, it turns the twelve getters' doubles into strings and writes them
 * into twelve private text views. Ten more views located by id pass to the superclass and are not
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.fragments.model.UserDeclarationEfficiencyBaseResponse;

public class EfficiencyDeclarationBinding extends DeclarationEfficiencyRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places ten id-bearing views at slots 13 to 22. Slots 1 to 12 are the tagged text views
     * filled by executeBindings and slot 0 is the root, so mapBindings needs 23 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * This and the eleven text view fields below come from tagged slots 1 to 12. They are private,
     * so executeBindings is their only writer.
     */
    @NonNull
    private final AppCompatTextView fdFunDecText;
    @NonNull
    private final AppCompatTextView primaryAccountComText;
    @NonNull
    private final AppCompatTextView visitCustomerCountDecText;
    @NonNull
    private final AppCompatTextView visitCustomerCountComText;
    @NonNull
    private final AppCompatTextView fdFundComText;
    @NonNull
    private final AppCompatTextView casaFundDecText;
    @NonNull
    private final AppCompatTextView casaFundComText;
    @NonNull
    private final AppCompatTextView casaAccountDecText;
    @NonNull
    private final AppCompatTextView casaAccountComText;
    @NonNull
    private final AppCompatTextView rdAccountDecText;
    @NonNull
    private final AppCompatTextView rdAccountComText;
    @NonNull
    private final AppCompatTextView primaryAccountDecText;
    /**
     * Bit 1 means the data object changed and bit 2 means a full invalidation. The initial
     * all-ones value has both bits set.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvFDFunAch, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvCasaFunAch, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvCasaAccountAch, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvRdAccountAch, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvPrimaryAccountAch, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvVisitCustomerCountAch, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAmountDec, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAmountCom, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvAmountAch, 22);
    }

    public EfficiencyDeclarationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private EfficiencyDeclarationBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 13 to 22 go to the superclass in its parameter order; for example, slot 22,
        // tvAmountAch, comes right after the card in slot 13.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialCardView) bindings[13], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[19]);
        this.fdFunDecText = (AppCompatTextView) bindings[1];
        // Clears the tag that mapBindings read to place this view in its slot.
        this.fdFunDecText.setTag(null);
        this.primaryAccountComText = (AppCompatTextView) bindings[10];
        this.primaryAccountComText.setTag(null);
        this.visitCustomerCountDecText = (AppCompatTextView) bindings[11];
        this.visitCustomerCountDecText.setTag(null);
        this.visitCustomerCountComText = (AppCompatTextView) bindings[12];
        this.visitCustomerCountComText.setTag(null);
        this.fdFundComText = (AppCompatTextView) bindings[2];
        this.fdFundComText.setTag(null);
        this.casaFundDecText = (AppCompatTextView) bindings[3];
        this.casaFundDecText.setTag(null);
        this.casaFundComText = (AppCompatTextView) bindings[4];
        this.casaFundComText.setTag(null);
        this.casaAccountDecText = (AppCompatTextView) bindings[5];
        this.casaAccountDecText.setTag(null);
        this.casaAccountComText = (AppCompatTextView) bindings[6];
        this.casaAccountComText.setTag(null);
        this.rdAccountDecText = (AppCompatTextView) bindings[7];
        this.rdAccountDecText.setTag(null);
        this.rdAccountComText = (AppCompatTextView) bindings[8];
        this.rdAccountComText.setTag(null);
        this.primaryAccountDecText = (AppCompatTextView) bindings[9];
        this.primaryAccountDecText.setTag(null);
        this.constraintLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);

        // Replaces the all-ones flags with bit 2 alone and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked block means a setData that lands after this
        // block sets bit 1 again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Reads the field once into a local, so the whole pass works on one object even if setData
        // replaces it meanwhile.
        UserDeclarationEfficiencyBaseResponse.Data data = this.mData;
        String primaryAccountComData = null;
        // Mask 3 selects both bits. After setData alone, dirtyFlags is 1 and 1 & 3 = 1; after
        // invalidateAll it is 2 and 2 & 3 = 2. Either case recomputes every string.
        long dirtyFlagsData = dirtyFlags & 3L;
        String casaFundDecData = null;
        String fdFundComData = null;
        String rdAccountDecData = null;
        String primaryAccountDecData = null;
        String fdFundDecData = null;
        String rdAccountComData = null;
        String casaFundComData = null;
        String casaAccountDecData = null;
        String visitCustomerCountDecData = null;
        String visitCustomerCountComData = null;
        String casaAccountComData = null;

        if (dirtyFlagsData != 0L) {
            double fdFundCom = 0;
            double visitCustomerCountDec = 0;
            double visitCustomerCountCom = 0;
            double casaAccountCom = 0;
            double fdFundDec = 0;
            double casaFundDec = 0;
            double casaFundCom = 0;
            double rdAccountDec = 0;
            double primaryAccountCom = 0;
            double casaAccountDec = 0;
            double rdAccountCom = 0;
            double primaryAccountDec = 0;

            // A null data object leaves every value at 0, which String.valueOf renders as "0.0".
            if (data != null) {
                fdFundCom = data.getFdFundCom();
                visitCustomerCountDec = data.getVisitCustomerCountDec();
                visitCustomerCountCom = data.getVisitCustomerCountCom();
                casaAccountCom = data.getCasaAccountCom();
                fdFundDec = data.getFdFundDec();
                casaFundDec = data.getCasaFundDec();
                casaFundCom = data.getCasaFundCom();
                rdAccountDec = data.getRdAccountDec();
                primaryAccountCom = data.getPrimaryAccountCom();
                casaAccountDec = data.getCasaAccountDec();
                rdAccountCom = data.getRdAccountCom();
                primaryAccountDec = data.getPrimaryAccountDec();
            }
            // String.valueOf on a double always keeps a decimal part: 1500 becomes "1500.0" and
            // 12.5 stays "12.5". Values of ten million or more switch to exponent form, such as
            // "1.0E7".
            fdFundComData = String.valueOf(fdFundCom);
            visitCustomerCountDecData = String.valueOf(visitCustomerCountDec);
            visitCustomerCountComData = String.valueOf(visitCustomerCountCom);
            casaAccountComData = String.valueOf(casaAccountCom);
            fdFundDecData = String.valueOf(fdFundDec);
            casaFundDecData = String.valueOf(casaFundDec);
            casaFundComData = String.valueOf(casaFundCom);
            rdAccountDecData = String.valueOf(rdAccountDec);
            primaryAccountComData = String.valueOf(primaryAccountCom);
            casaAccountDecData = String.valueOf(casaAccountDec);
            rdAccountComData = String.valueOf(rdAccountCom);
            primaryAccountDecData = String.valueOf(primaryAccountDec);
        }


        // Uses the same mask as the computation, so the views are written only when the strings
        // were computed and otherwise keep their old text. TextViewBindingAdapter.setText skips a
        // view whose text is unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.fdFunDecText, fdFundDecData);
            TextViewBindingAdapter.setText(this.primaryAccountComText, primaryAccountComData);
            TextViewBindingAdapter.setText(this.visitCustomerCountDecText, visitCustomerCountDecData);
            TextViewBindingAdapter.setText(this.visitCustomerCountComText, visitCustomerCountComData);
            TextViewBindingAdapter.setText(this.fdFundComText, fdFundComData);
            TextViewBindingAdapter.setText(this.casaFundDecText, casaFundDecData);
            TextViewBindingAdapter.setText(this.casaFundComText, casaFundComData);
            TextViewBindingAdapter.setText(this.casaAccountDecText, casaAccountDecData);
            TextViewBindingAdapter.setText(this.casaAccountComText, casaAccountComData);
            TextViewBindingAdapter.setText(this.rdAccountDecText, rdAccountDecData);
            TextViewBindingAdapter.setText(this.rdAccountComText, rdAccountComData);
            TextViewBindingAdapter.setText(this.primaryAccountDecText, primaryAccountDecData);
        }


    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone and overwrites any pending bit 1; both bits lead to the same full
            // refresh, so no update is dropped.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable data is registered, so changes made inside the data object only reach the
        // views through another setData or invalidateAll call.
        return false;
    }

    @Override
    public void setData(@Nullable UserDeclarationEfficiencyBaseResponse.Data data) {
        // The field is assigned before the flag is set, so the pass scheduled below reads the new
        // object.
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells registered property listeners that property id 1 changed before the rebind is
        // requested.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

}
