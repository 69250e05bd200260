/*
 * Binds a card layout made of a container, four MaterialCardView views and one text view, with no
 * data variables or expressions. The public constructor maps the view tree into a six-slot array
 * and passes the cast views to the superclass. It then marks the binding dirty so that one rebind
 * is scheduled. executeBindings only clears that flag, so hasPendingBindings reports false from
 * then on until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class AttendanceCardBindingImpl extends FourCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1–5 are found by view id and slot 0 is the root, so any change here must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSummary, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textView, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonWorkHours, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonDetails, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonAttendanceCorrection, 5);
    }

    public AttendanceCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AttendanceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observed local fields; there are none, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[5]
                , (MaterialCardView) bindings[4]
                , (MaterialCardView) bindings[1]
                , (MaterialCardView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x1 before any
     * rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // No view is written here; clearing the flag is the only effect of a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
