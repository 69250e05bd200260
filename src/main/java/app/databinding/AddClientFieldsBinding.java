/*
 * Binds the client route and outlet-type form layout. The public constructor walks the root view
 * once and collects the root and eight id'd views into a nine-slot array. The private constructor
 * casts those slots into the superclass's typed fields. The layout binds no expressions, so the
 * dirty-flag methods drive a rebind that only clears state. Calls run constructor, then
 * invalidateAll, then a scheduled executeBindings, and hasPendingBindings reports true until that
 * pass zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class AddClientFieldsBinding extends FragmentDynamicAddClientBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1L.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Maps each view id to its slot index; slot 0 is kept for the root, which is why the
        // indices start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearViewMainClient, 1);
        sViewsWithIds.put(R.id.tvSelectRouteLabel, 2);
        sViewsWithIds.put(R.id.linearViewSpnSelectRoute, 3);
        sViewsWithIds.put(R.id.spinnerRoutes, 4);
        sViewsWithIds.put(R.id.linearViewSpnOutletType, 5);
        sViewsWithIds.put(R.id.spinnerOutletType, 6);
        sViewsWithIds.put(R.id.linearViewAddClientFields, 7);
        sViewsWithIds.put(R.id.btnAddClient, 8);
    }

    public AddClientFieldsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 must cover slot 0 plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddClientFieldsBinding(DataBindingComponent bindingComponent,  View root ,  Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 8
        // (the button) comes first; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (SearchableSpinner) bindings[6]
            , (SearchableSpinner) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the layout tag on the root now that mapBindings has consumed it.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

}
