/*
 * Binds one row of outlet time-spent and order data to its views. setData stores a
 * UserTimeSpentAndOrderInfoBaseResponse.Data object, sets a dirty bit and schedules a rebind;
 * executeBindings later reads the object's getters and writes nine text views. The constructors
 * map the inflated layout into an array of views, hand most of them to the superclass and clear
 * the tags on the bound ones. All pending work is tracked in mDirtyFlags under a lock on the
 * binding itself, so setData and invalidateAll can run while a pass is pending without losing an
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrerel.abt.performance.model.UserTimeSpentAndOrderInfoBaseResponse;

import in.newtel.abt.onthego.R;

public class OutletTimeSpentItemBinding extends TimeSpentSummaryRowBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that only need a reference. Slots 0
     * to 9 are not listed here; mapBindings fills them from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.outletRowLayout, 10);
        sViewsWithIds.put(R.id.tvOutletNameLabel, 11);
        sViewsWithIds.put(R.id.tvTimeSpentLabel, 12);
        sViewsWithIds.put(R.id.tvVarianceLabel, 13);
        sViewsWithIds.put(R.id.tvLinesLabel, 14);
        sViewsWithIds.put(R.id.userPresentGroup, 15);
        sViewsWithIds.put(R.id.tvNoSaleReasonLabel, 16);
        sViewsWithIds.put(R.id.userAbsentGroup, 17);
        sViewsWithIds.put(R.id.tvQtyLabel, 18);
        sViewsWithIds.put(R.id.tvAmountLabel, 19);
        sViewsWithIds.put(R.id.tvCaseQtyLabel, 20);
        sViewsWithIds.put(R.id.tvPeaceQtyLabel, 21);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 22);
        sViewsWithIds.put(R.id.tvStartTime, 23);
    }
    // bit 0: data changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;

    public OutletTimeSpentItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 24 is the array size: slots 0 to 23, covering tagged slots 0 to 9 and the id-mapped
        // slots 10 to 23 above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 24, sIncludes, sViewsWithIds));
    }
    private OutletTimeSpentItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 as the base index. The casts pick slots in the order the superclass constructor
        // lists its views, which is why the indices jump around. A slot holding a view of another
        // type fails here with ClassCastException.
        super(component, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[15]
        );
        // Slot 0 is always the layout root; it is held only in this private field.
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root and the nine text views written by executeBindings carried the binding tags
        // that mapBindings matched. Those tags are reset here once the views have been found.
        rootCardView.setTag(null);
        this.valueText1.setTag(null);
        this.valueText3.setTag(null);
        this.valueText5.setTag(null);
        this.valueText7.setTag(null);
        this.valueText9.setTag(null);
        this.valueText11.setTag(null);
        this.valueText13.setTag(null);
        this.valueText17.setTag(null);
        this.valueText19.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules a first pass even before any setData call. With no data the string texts get
        // null, the integer ones "0", and the amount "0.0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, and this also overwrites the initial -1L. Bit 1
            // alone is enough, because executeBindings handles bits 0 and 1 alike, so an earlier
            // pending bit would add nothing.
            mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules executeBindings for a later frame, so several invalidations
        // before that frame still cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending work, and only executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the data object are not seen. The
        // row updates only after setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long localDirtyFlags;
        // Copies and clears the flags under the same lock that setData takes. A setData arriving
        // during this pass then sets a fresh bit and schedules another pass, instead of being
        // wiped by a reset made afterwards.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String java_lang_StringvalueText1 = null;
        String java_lang_StringvalueText3 = null;
        String java_lang_StringvalueText5 = null;
        String java_lang_StringvalueText7 = null;
        String java_lang_StringvalueText9 = null;
        double dataAmount = 0;
        String java_lang_StringvalueText13 = null;
        String java_lang_StringvalueText11 = null;
        String java_lang_StringvalueText17 = null;
        int dataPieceQuantity = 0;
        String dataOutletName = null;
        String java_lang_StringvalueText19 = null;
        String dataNoSaleReason = null;
        int dataVariance = 0;
        int dataQty = 0;
        int dataCaseQuantity = 0;
        String dataTimeSpent = null;
        // Reads the field once into a local, so every getter in this pass is called on the same
        // object.
        UserTimeSpentAndOrderInfoBaseResponse.Data data = this.data;
        int dataLines = 0;

        // Mask 0x3 covers both bits. After setData alone the flags are 0x1, after invalidateAll
        // 0x2, and either gives a nonzero result, so every pass recomputes all nine texts.
        if ((localDirtyFlags & 0x3L) != 0) {
            // region Binding Calculate.
            if (data != null) {
                // read data.NoSaleReason
                dataNoSaleReason = data.getNoSaleReason();
                // read data.Variance
                dataVariance = data.getVariance();
                // read data.CaseQuantity
                dataCaseQuantity = data.getCaseQuantity();
                // read data.OutletName
                dataOutletName = data.getOutletName();
                // read data.Lines
                dataLines = data.getLines();
                // read data.PieceQuantity
                dataPieceQuantity = data.getPieceQuantity();
                // read data.Qty
                dataQty = data.getQty();
                // read data.TimeSpent
                dataTimeSpent = data.getTimeSpent();
                // read data.Amount
                dataAmount = data.getAmount();
            }

            // String values go through as they are, so a null reason, outlet name or time spent
            // from the data stays null.
            java_lang_StringvalueText7 = dataNoSaleReason;

            // Integer getters become text through String.valueOf, so a variance of -5 shows as
            // "-5" and a missing data object shows "0".
            java_lang_StringvalueText19 = String.valueOf(dataVariance);

            java_lang_StringvalueText3 = String.valueOf(dataCaseQuantity);

            java_lang_StringvalueText9 = dataOutletName;

            java_lang_StringvalueText5 = String.valueOf(dataLines);

            java_lang_StringvalueText11 = String.valueOf(dataPieceQuantity);

            java_lang_StringvalueText13 = String.valueOf(dataQty);

            java_lang_StringvalueText17 = dataTimeSpent;

            // Amount is a double, so String.valueOf always keeps a decimal part: 1250 becomes
            // "1250.0" and 99.5 stays "99.5".
            java_lang_StringvalueText1 = String.valueOf(dataAmount);

            // endregion
        }

        // Same mask as the calculation block, so views are written in exactly the passes that just
        // computed their strings.
        if ((localDirtyFlags & 0x3L) != 0) {
            // region Set view.
            TextViewBindingAdapter.setText(valueText1, java_lang_StringvalueText1);
            TextViewBindingAdapter.setText(valueText3, java_lang_StringvalueText3);
            TextViewBindingAdapter.setText(valueText5, java_lang_StringvalueText5);
            TextViewBindingAdapter.setText(valueText7, java_lang_StringvalueText7);
            TextViewBindingAdapter.setText(valueText9, java_lang_StringvalueText9);
            TextViewBindingAdapter.setText(valueText11, java_lang_StringvalueText11);
            TextViewBindingAdapter.setText(valueText13, java_lang_StringvalueText13);
            TextViewBindingAdapter.setText(valueText17, java_lang_StringvalueText17);
            TextViewBindingAdapter.setText(valueText19, java_lang_StringvalueText19);
            // endregion
        }
    }

    @Override
    public void setData(@Nullable UserTimeSpentAndOrderInfoBaseResponse.Data data) {
        // The field is written before the bit is raised, so the pass scheduled below reads the new
        // object.
        this.data = data;
        synchronized (this) {
            // ORing keeps a pending bit 1 from invalidateAll instead of clearing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding before the pass is
        // scheduled.
        notifyPropertyChanged(8);
        // Only schedules the pass; the texts change when executeBindings runs, not here.
        super.requestRebind();
    }
}
