/*
 * Binds an outlet entry layout to typed view references for SearchFormBinding6. A static
 * id-to-slot table drives mapBindings over the root into a 12-slot array, which the private
 * constructor casts and hands to the parent in its argument order. The constructor then clears the
 * root layout's tag, attaches the binding to the root and invalidates it; later passes only reset
 * mDirtyFlags, since nothing is bound or observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class OutletFormBinding2 extends SearchFormBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 cover two row containers, two searchable spinners, a plain Spinner at 5,
        // five edits at 6 to 10 and the button at 11; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearLGATemp20, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnSelectLGA, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnSelectStore, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAddNewOutlet, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnSelectStoreType, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.storeNameAddTemp17, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.retailerNameAddTemp17, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.addressAddTemp17, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.mobileNumberAddTemp17, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.emailAddTemp17, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnMCCreateReportTemp17, 11);
    }

    /**
     * All bits set at start, then 1 after the constructor's invalidateAll, then 0 after each
     * execution.
     */
    private long mDirtyFlags = -1L;

    /**
     * The size 12 makes slot 11, the button, the highest usable index.
     */
    public OutletFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
             root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Argument order follows the parent: the address edit from slot 8 comes first, ahead of the
     * button from slot 11. The store type view at slot 5 is cast to a plain Spinner, unlike the
     * SearchableSpinner casts at slots 2 and 3, so a view of another type there throws
     * ClassCastException.
     */
    private OutletFormBinding2(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        super(bindingComponent,
              root,
              0,
              (TextInputEditText) bindings[8],
              (Button) bindings[11],
              (ConstraintLayout) bindings[0],
              (TextInputEditText) bindings[10],
              (LinearLayout) bindings[1],
              (LinearLayout) bindings[4],
              (TextInputEditText) bindings[9],
              (TextInputEditText) bindings[7],
              (SearchableSpinner) bindings[2],
              (SearchableSpinner) bindings[3],
              (Spinner) bindings[5],
              (TextInputEditText) bindings[6]
        );

        // Clears the root layout's tag, attaches this binding to the root, and invalidates last so
        // the first pass runs on a finished object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only resets the flag, as no view value depends on bound data.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes 1 under the lock, then asks for a rebind that will run executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false: no field is observed, so no change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
