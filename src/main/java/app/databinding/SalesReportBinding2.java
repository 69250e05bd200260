/*
 * Wraps the sales report screen: a user spinner, from and to date inputs with their layouts, a
 * fetch button and a RecyclerView. All are found by resource id and exposed through the
 * PromoterViewSalesBinding fields. mapBindings fills ten slots with the ConstraintLayout root in
 * slot 0, and the private constructor casts them into the superclass and requests a first rebind.
 * No observable data is bound, so dirtyFlags only marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class SalesReportBinding2 extends PromoterViewSalesBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds.put(R.id.linearViewSpnUsers, 1);
        viewsWithIds.put(R.id.spnUsers, 2);
        viewsWithIds.put(R.id.linearLayout4, 3);
        viewsWithIds.put(R.id.textInputFromDate, 4);
        viewsWithIds.put(R.id.edFromDate, 5);
        viewsWithIds.put(R.id.textInputToDate, 6);
        viewsWithIds.put(R.id.edToDate, 7);
        viewsWithIds.put(R.id.btnGetSales, 8);
        viewsWithIds.put(R.id.recyclerViewViewSales, 9);
    }

    public SalesReportBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private SalesReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order, grouped by type. Within each group the from
        // view (slots 5 and 4) comes before the to view (slots 7 and 6), so swapping them would
        // exchange the two date fields.
        super(bindingComponent, root, 0, (Button) bindings[8], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[5], (TextInputEditText) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (RecyclerView) bindings[9], (SearchableSpinner) bindings[2], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1, but the constructor's invalidateAll has already set it to
            // 1, so it stays 1 until executeBindings runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
