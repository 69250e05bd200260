/*
 * Binds the competitor pricing section: fields for competitor price, promotion price and comments,
 * each inside its input layout, within a LinearLayout container. The views are found once by
 * mapBindings and handed to the AddressFormBinding4 superclass in its constructor order. The class
 * binds no variables, so the dirty flag only tracks whether a pass has run since the last
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class CompetitorPriceBinding extends AddressFormBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-index map. Index 0 is the container, and the six field views take indices 1 to 6.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.textInputCompetitorPrice, 1);
        viewIdMap.put(R.id.edCompetitorPrice, 2);
        viewIdMap.put(R.id.textInputPromotionprice, 3);
        viewIdMap.put(R.id.edPromotionprice, 4);
        viewIdMap.put(R.id.textInputCompetitorComments, 5);
        viewIdMap.put(R.id.edExpenseCompetitorComments, 6);
    }

    /**
     * -1 keeps the binding reported as pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public CompetitorPriceBinding(DataBindingComponent bindingComponent, View root) {
        // Length 7 covers the container at index 0 plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private CompetitorPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never relied on. Arguments follow the
        // superclass parameter order, not index order. For example, index 6, the comments field,
        // is the second text argument.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[3]
        );
        // Drops the layout lookup tag from the container once it is captured.
        this.layoutCompetitorDetails.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only resets dirtyFlags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Only this binding's own flag matters, because the layout has no included bindings to
        // check.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to react to.
        return false;
    }

}
