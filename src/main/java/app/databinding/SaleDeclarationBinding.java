/*
 * Binds a list item of eighteen text views and a LinearLayout under a ConstraintLayout root.
 * mapBindings fills twenty slots from the id table, and the private constructor passes nineteen of
 * them to the parent. The root has no parent parameter, so it is kept in this class's own private
 * field. The item has no bound variables, so rebind requests only raise and clear a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SaleDeclarationBinding extends SalesViewReportListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 19. Slot 0 is the root, so mapBindings is asked for 20.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.saleitem, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.date_value, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.day_value, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.fd_fund_decl_value, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.fd_fund_comp_value, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.fd_fund_per_value, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.casa_ac_decl_value, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.casa_ac_comp_value, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.casa_ac_perc_value, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.casa_fund_decl_value, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.casa_fund_com_value, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.casa_fund_per_value, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.pigmy_decl_value, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.pigmy_ac_com_value, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.pigmy_per_value, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rd_ac_decl_value, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rd_ac_com_value, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.rd_ac_per_value, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.remarks_value, 19);
    }
    /**
     * Holds slot 0, because the parent's constructor has no parameter for the root layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public SaleDeclarationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SaleDeclarationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order does not follow the slots. Within each group of three ids, the one
        // with comp or com comes before the one with decl, then the percentage one. For example,
        // casa_ac_comp_value in slot 8 precedes casa_ac_decl_value in slot 7. date_value and
        // day_value, in slots 2 and 3, come seventh and eighth.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[1]
            );
        // The root is cast here rather than passed up; a root that is not a ConstraintLayout
        // throws ClassCastException.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        // Inside this constructor, root names the View parameter, which hides the field of the
        // same name. That is why the lines above need this.root to reach the field.
        setRootTag(root);
        // Follows the dirtyFlags initializer, so the flag drops from all ones to 1 and one rebind
        // is queued.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flag.
            dirtyFlags = 0;
        }
    }
}
