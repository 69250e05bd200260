/*
 * Binds one ledger row: it writes the borrower name and labelled credit, debit, description and
 * balance strings from a GetLedgerBaseResponse.Data into five text views inside a card. setData
 * stores the object, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it rebuilds
 * every string and writes them all. The description view is hidden only when the description is
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.schedule_tasks.model.GetLedgerBaseResponse;

import adapters.BindingAdapters;

public class LedgerItemBindingImpl extends LedgerRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, at slot 6. Slots 1–5 are the text views, located through
        // their binding tags, and slot 0 is the root.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 6);
    }

    public LedgerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LedgerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MaterialCardView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clearing the binding tags once the views are mapped leaves each view's tag free for
        // other use.
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 means new data and 0x2 means full invalidation; the constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(GetLedgerBaseResponse.Data Data) {
        // Null is accepted. It renders every number as 0.0 and hides the description. Observers
        // are told of property id 1 before the rebind is scheduled.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setData arriving during this pass
        // leaves bit 0x1 set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBorrowerName = null;
        java.lang.String dataDescription = null;
        double dataBalance = 0;
        double dataCredit1 = 0;

        GetLedgerBaseResponse.Data data = mData;
        int dataDescriptionVisibility = 0;
        java.lang.String dataDebitJavaLangStringValueOfDataDebit = null;
        java.lang.String dataCreditJavaLangStringValueOfDataCreditTextView2AndroidStringNumericPattern = null;
        java.lang.String dataBalance1 = null;
        java.lang.String dataDescriptionEmptyString = null;
        double dataDebit1 = 0;
        boolean dataDescriptionBoolean = false;

        // 0x3 covers both the data bit and the invalidate bit, so either one recomputes
        // everything. With data null the getters are skipped and the numbers stay 0, giving for
        // example "Debit : 0.0".
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.borrowerName
                dataBorrowerName = data.getBorrowerName();
                // read data.debit
                dataDebit1 = data.getDebit();
                // read data.credit
                dataCredit1 = data.getCredit();
                // read data.description
                dataDescription = data.getDescription();
                // read data.balance
                dataBalance = data.getBalance();
            }

            // Doubles use Java's default formatting: a debit of 1250.5 gives "Debit : 1250.5", 100
            // gives "Debit : 100.0", and 1.0E7 or more switches to exponent form such as "Debit :
            // 1.0E7".
            dataDebitJavaLangStringValueOfDataDebit = "Debit : " + dataDebit1;
            dataCreditJavaLangStringValueOfDataCreditTextView2AndroidStringNumericPattern = "Credit : " + dataCredit1;
                dataBalance1 = "Balance : " + dataBalance;
            // Only null hides the description; an empty string leaves the view visible, showing
            // "Desc : ".
            if (dataDescription == null) {
                dataDescriptionBoolean = true;
            } else {
                dataDescriptionBoolean = false;
            }

            // For a null description this builds "Desc : null", which is still set on the view but
            // not seen because the view is GONE.
            dataDescriptionEmptyString = "Desc : " + dataDescription;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDescriptionBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the description row is hidden when there is no description
                dataDescriptionVisibility = ((dataDescriptionBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.textView1, dataBorrowerName);
            BindingAdapters.setText(this.textView2, dataCreditJavaLangStringValueOfDataCreditTextView2AndroidStringNumericPattern);
            BindingAdapters.setText(this.textView3, dataDebitJavaLangStringValueOfDataDebit);
            BindingAdapters.setText(this.textView4, dataDescriptionEmptyString);
            this.textView4.setVisibility(dataDescriptionVisibility);
            BindingAdapters.setText(this.textView5, dataBalance1);
        }
    }
}
