/*
 * Binds a card item layout. mapBindings gathers seven views, and the constructor passes six of
 * them to SummaryRowBinding while keeping the MaterialCardView root for itself. The layout binds
 * no expressions, so executeBindings only clears the dirty flag that the constructor sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.newtel.abt.onthego.R;

public class DynamicFormReportItemBindingImpl extends SummaryRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 0, the card root, held here so its tag can be cleared.
     */
    private final MaterialCardView cardView;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.linearViewDynamicFormReportListItem, 1);
        sViewsWithIds.put(R.id.tvReportName, 2);
        sViewsWithIds.put(R.id.tvOutletName, 3);
        sViewsWithIds.put(R.id.tvReportDate, 4);
        sViewsWithIds.put(R.id.linearViewRemarks, 5);
        sViewsWithIds.put(R.id.tvReportRemarks, 6);
    }

    public DynamicFormReportItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Seven slots: the root at 0 plus the six ids mapped to 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DynamicFormReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: both LinearLayouts come first (slots 1 and 5),
        // then the text views as slots 3, 4, 2 and 6. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        // After the card root's plain tag is cleared, setRootTag records this binding on the root.
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        // registering the root view with the binding class
        setRootTag(root);
        // marking all bindings dirty and scheduling a rebind
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the lock lets hasPendingBindings report false once the scheduled
            // rebind has run.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int value) {
        return false;
    }
}
