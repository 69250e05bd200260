/*
 * Locates its views by id, hands them to the ButtonRowBinding constructor and tracks pending work
 * in one dirty-flag word. mapBindings fills eleven slots: slots 1 to 10 go to the superclass, and
 * slot 0 is kept as the root MaterialCardView. The root is then tagged and invalidateAll schedules
 * the first pass. executeBindings only clears the flags, because nothing is bound here and
 * onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class SurveyAcceptRejectBinding extends ButtonRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts noBindingInfo = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is left
     * for the root, so the ids use 1 to 10.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(in.newtel.abt.onthego.R.id.linearViewStockAndBrandWiseSurvey, 1);
        viewIdIndexMap.put(in.newtel.abt.onthego.R.id.tvagentName, 2);
        viewIdIndexMap.put(in.newtel.abt.onthego.R.id.tvCityName, 3);
        viewIdIndexMap.put(in.newtel.abt.onthego.R.id.tvAvailabilityDate, 4);
        viewIdIndexMap.put(in.newtel.abt.onthego.R.id.reject_message_layout, 5);
        viewIdIndexMap.put(in.newtel.abt.onthego.R.id.tvRejectMessage, 6);
        viewIdIndexMap.put(in.newtel.abt.onthego.R.id.accept_reject_layout, 7);
        viewIdIndexMap.put(in.newtel.abt.onthego.R.id.btn_accept, 8);
        viewIdIndexMap.put(in.newtel.abt.onthego.R.id.btn_reject, 9);
        viewIdIndexMap.put(in.newtel.abt.onthego.R.id.tvStatus, 10);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public SurveyAcceptRejectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must be one more than the highest index in viewIdIndexMap, so that
        // bindings[10] exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, noBindingInfo, viewIdIndexMap));
    }
    private SurveyAcceptRejectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example,
        // bindings[7] comes first and bindings[2] last. The local field count is 0 because no
        // observable field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. This call then sets it to 1 and
        // requests a rebind, so hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
