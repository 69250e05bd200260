/*
 * Binds a LastFourMonthsTargetModel to one row of a sales-performance list. setTargetModel stores
 * the model, sets a dirty bit and schedules a rebind. executeBindings then builds three labelled
 * strings from the model's achieved percentage, achieved target and total target, and writes them
 * to the row's three text views. Flags are copied and cleared under a lock on the binding, so a
 * model set during a pass triggers another one. The constructor maps the layout's views into a
 * seven-slot array and hands them to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrerel.abt.beans.LastFourMonthsTargetModel;

import in.newtel.abt.onthego.R;

public class TargetAchievedItemBinding extends SalesPerformanceRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by id, slots 4 to 6; slots 0 to 3 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.row_cardView, 4);
        sViewsWithIds.put(R.id.tvMonth, 5);
        sViewsWithIds.put(R.id.tvRequiredAchievement, 6);
    }
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public TargetAchievedItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seven slots: the root and three tagged text views in slots 0 to 3, plus the three
        // id-mapped views in slots 4 to 6.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private TargetAchievedItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ConstraintLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Resets the tags that mapBindings matched on the root and the three text views, attaches
        // the binding to the root, then schedules the first pass.
        rootLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. Either bit makes executeBindings redo every text, so bit 1 alone
            // is enough.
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
        // The model is not observed, so edits to its fields after setTargetModel reach the views
        // only when the model is set again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long localDirtyFlags;
        // Snapshot and reset happen under the lock that setTargetModel also takes, so a model set
        // mid-pass leaves a bit for the next pass.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String java_lang_StringtextOne = null;
        String java_lang_StringtextTwo = null;
        Integer beansLastFourMonthsTargetModelTargetAchievedOne = null;
        Integer beansLastFourMonthsTargetModelTotalTargetThree = null;
        // The local copy keeps one model for the whole pass.
        LastFourMonthsTargetModel targetModel = this.targetModel;
        Object stringvalueOfbeansLastFourMonthsTargetModelAchievedPercentage = null;
        String java_lang_StringtextThree = null;

        if ((localDirtyFlags & 0x3L) != 0) {
            // region Binding Calculate.
            if (targetModel != null) {
                // read beans.LastFourMonthsTargetModel.achievedPercentage
                stringvalueOfbeansLastFourMonthsTargetModelAchievedPercentage = targetModel.achievedPercentage;
                // read beans.LastFourMonthsTargetModel.getTargetAchieved()
                beansLastFourMonthsTargetModelTargetAchievedOne = targetModel.getTargetAchieved();
                // read beans.LastFourMonthsTargetModel.getTotalTarget()
                beansLastFourMonthsTargetModelTotalTargetThree = targetModel.getTotalTarget();
            }

            // Concatenation turns null into "null", so with no model each line ends in "null". A
            // percentage of 85 makes this line end in ": 85".
            java_lang_StringtextOne = ("Achived %        : "
                    + stringvalueOfbeansLastFourMonthsTargetModelAchievedPercentage);

            java_lang_StringtextTwo = ("Target Achived : "
                    + beansLastFourMonthsTargetModelTargetAchievedOne);

            java_lang_StringtextThree = ("Total Target    : "
                    + beansLastFourMonthsTargetModelTotalTargetThree);

            // endregion
        }

        // Same mask as the calculation block, so views are written only in passes that just built
        // new strings.
        if ((localDirtyFlags & 0x3L) != 0) {
            // region Set view.
            TextViewBindingAdapter.setText(textOne, java_lang_StringtextOne);
            TextViewBindingAdapter.setText(textTwo, java_lang_StringtextThree);
            TextViewBindingAdapter.setText(textThree, java_lang_StringtextTwo);
            // endregion
        }
    }

    @Override
    public void setTargetModel(@Nullable LastFourMonthsTargetModel targetModel) {
        // The field is stored before the bit is raised, so the scheduled pass reads the new model.
        this.targetModel = targetModel;
        synchronized (this) {
            // ORing keeps any pending bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding before the pass is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
