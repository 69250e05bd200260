/*
 * Binds a row of visit details under a ConstraintLayout root: nine AppCompatTextViews for date,
 * name, working area, joint visit, distributor, beat and three target values. mapBindings fills a
 * ten-slot array from the id table, and the private constructor casts the slots and passes them to
 * the superclass. No values are bound in this class, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.newtel.abt.onthego.R;

public class VisitRowBinding extends DayStartFragmentBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvWorkingArea, 3);
        sViewsWithIds.put(R.id.tvJointVisit, 4);
        sViewsWithIds.put(R.id.tvDistributorName, 5);
        sViewsWithIds.put(R.id.tvBeatName, 6);
        sViewsWithIds.put(R.id.tvTargetSku, 7);
        sViewsWithIds.put(R.id.tvTargetAmount, 8);
        sViewsWithIds.put(R.id.tvTargetCount, 9);
    }

    public VisitRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        10,
                        sIncludes,
                        sViewsWithIds));
    }
    private VisitRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All nine text views share one type, so only this argument order (6, 1, 5, 4, 2, 8, 9, 7,
        // 3) ties each slot to its superclass field. A wrong index still compiles and shows text
        // in the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view after the root's layout tag is cleared,
        // so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
