/*
 * Connects the dynamic-reports layout's date fields, two searchable spinners, report list and two
 * buttons to SearchListBinding, with no binding expressions. mapBindings fills 10 slots from the
 * root, and the private constructor casts them into the superclass. invalidateAll then queues a
 * first rebind. The dirty state lives only in mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public class DynamicReportsBinding extends SearchListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // View id to slot index. These nine ids plus the root in slot 0 make the 10 slots passed
        // to mapBindings, so adding a view here also means raising that count.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.textInputReportStartDate, 1);
        VIEWS_WITH_IDS.put(R.id.edReportStartDate, 2);
        VIEWS_WITH_IDS.put(R.id.textInputReportEndDate, 3);
        VIEWS_WITH_IDS.put(R.id.edReportEndDate, 4);
        VIEWS_WITH_IDS.put(R.id.spinnerOutlets, 5);
        VIEWS_WITH_IDS.put(R.id.spinnerReports, 6);
        VIEWS_WITH_IDS.put(R.id.buttonGetReports, 7);
        VIEWS_WITH_IDS.put(R.id.recyclerViewDynamicReports, 8);
        VIEWS_WITH_IDS.put(R.id.buttonCreatePdf, 9);
    }

    private long mDirtyFlags = -1L;

    public DynamicReportsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private DynamicReportsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order, so slot 9 comes
        // first. Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[5]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                );
        // Clears rootLayout's tag once the views have been mapped. setRootTag then stores this
        // binding on the root view so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind, which executeBindings answers by
        // setting it back to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
