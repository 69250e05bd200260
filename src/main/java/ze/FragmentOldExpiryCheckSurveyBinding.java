/*
 * Data binding for the expiry check form: mapBindings walks the root once, collecting twelve views
 * into an array by slot, and the private constructor casts each slot to its field. sViewsWithIds
 * tells mapBindings which id goes to which slot, with slot 0 for the root. With no variables and
 * no observed fields, the overridden hooks do nothing.
 */
package ze;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding for fragment_old_expiry_check_survey (OldExpiryCheckSurveyFragment): the expiry entry form (product,
 * expiry date, pieces, outer and case quantities), the outlet's earlier entries button, the product list and the
 * save button. It has no variables.
 */
public class FragmentOldExpiryCheckSurveyBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array; built once in the static block and shared
     * by all instances.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tilExpiredDate, 1);
        sViewsWithIds.put(R.id.edExpiredDate, 2);
        sViewsWithIds.put(R.id.tilQty, 3);
        sViewsWithIds.put(R.id.etQty, 4);
        sViewsWithIds.put(R.id.etOuterQty, 5);
        sViewsWithIds.put(R.id.etCaseQty, 6);
        sViewsWithIds.put(R.id.spnProducts, 7);
        sViewsWithIds.put(R.id.btnAddToCart, 8);
        sViewsWithIds.put(R.id.btnRepeatOrder, 9);
        sViewsWithIds.put(R.id.rvExpiryCheck, 10);
        sViewsWithIds.put(R.id.btnSaveExpireCheck, 11);
    }

    public final LinearLayout rootLayout;
    public final TextInputLayout tilExpiredDate;
    public final TextInputEditText etExpiredDate;
    public final TextInputLayout tilQty;
    public final TextInputEditText etQty;
    public final TextInputEditText etOuterQty;
    public final TextInputEditText etCaseQty;
    public final Spinner spnProducts;
    public final Button btnAddToCart;
    public final Button btnRepeatOrder;
    public final RecyclerView rvExpiryCheck;
    public final Button btnSaveExpireCheck;

    public FragmentOldExpiryCheckSurveyBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: eleven slots from sViewsWithIds (1 to 11) plus slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentOldExpiryCheckSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells ViewDataBinding there are no observable fields to track, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        tilExpiredDate = (TextInputLayout) bindings[1];
        // The field is named etExpiredDate but holds slot 2, the view with id edExpiredDate.
        etExpiredDate = (TextInputEditText) bindings[2];
        tilQty = (TextInputLayout) bindings[3];
        etQty = (TextInputEditText) bindings[4];
        etOuterQty = (TextInputEditText) bindings[5];
        etCaseQty = (TextInputEditText) bindings[6];
        spnProducts = (Spinner) bindings[7];
        btnAddToCart = (Button) bindings[8];
        btnRepeatOrder = (Button) bindings[9];
        rvExpiryCheck = (RecyclerView) bindings[10];
        btnSaveExpireCheck = (Button) bindings[11];
        // Clearing the root's tag and calling setRootTag leaves the root tagged with this binding
        // instead, so the library can find it from the view later.
        rootLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted; false tells the caller the variable was not set.
        return false;
    }
}
