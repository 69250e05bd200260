/*
 * Binds a merchandiser check form inside a LinearLayout root, with no variables or expressions.
 * The form has three spinners, each wrapped in its own LinearLayout, fourteen TextInputLayout
 * fields, each holding a TextInputEditText, and one add button. The constructor fills a 36-slot
 * array, passes the cast views to the superclass, clears the container's tag and schedules one
 * rebind. executeBindings only clears the dirty flag, after which hasPendingBindings stays false
 * until invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MerchandiserFormBindingImpl extends LargeFormBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots follow a fixed pattern. Wrapper and spinner pairs take 1–2, 3–4 and 5–6. Each
        // input layout then takes an odd slot from 7 to 33, with its edit text in the next even
        // slot, and the add button takes 35. For example, textInputExpiry is 31 and edExpiry is
        // 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewMerchandiserSpinnerSKU, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerMerchandiserSKU, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerMerchandiserAccordingToPlanogram, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerMerchandiserAccordingToPlanogram, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearSpinnerAgreedShelfSpaceBDA, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerAgreedShelfSpaceBDA, 6);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputNeatAndTidy, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edNeatAndTidy, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSKUsToRefill, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSKUsToRefill, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputCheckPriceTagAccuracy, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCheckPriceTag, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputCatProductPackageBySKU, 13);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCatProductPackageBySKU, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputCompetitorPrice, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCompetitorPrice, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputPromotionAndRegularItems, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPromotionAndRegularItems, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputNewProductSamplings, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edNewProductSamplings, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputCategoryFIFO, 21);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCategoryFIFO, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputPkgSizeFIFO, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPkgSizeFIFO, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputCleanAndTidy, 25);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCleanAndTidy, 26);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputOutOfStock, 27);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edOutOfStock, 28);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLowStock, 29);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edLowStock, 30);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputExpiry, 31);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edExpiry, 32);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputDamageGRVs, 33);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edDamageGRVs, 34);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddMerchandiser, 35);
    }

    public MerchandiserFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 36 is one more than the highest slot, 35, because slot 0 is the root; adding a view
        // means raising this count and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private MerchandiserFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so each
        // type must match the view at the slot it names. A mismatch fails with ClassCastException
        // when the layout is bound.
        super(bindingComponent, root, 0
                , (Button) bindings[35]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[22]
                , (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[26]
                , (TextInputEditText) bindings[16]
                , (TextInputEditText) bindings[34]
                , (TextInputEditText) bindings[32]
                , (TextInputEditText) bindings[30]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[20]
                , (TextInputEditText) bindings[28]
                , (TextInputEditText) bindings[24]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[10]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (Spinner) bindings[6]
                , (Spinner) bindings[4]
                , (Spinner) bindings[2]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[21]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[25]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[33]
                , (TextInputLayout) bindings[31]
                , (TextInputLayout) bindings[29]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[23]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[9]
        );
        // Clearing the binding tag once the views are mapped leaves the container's tag free for
        // other use.
        this.containerLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit starts set, but the constructor resets the value to 0x1 through invalidateAll.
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
        // The superclass was given 0 observed fields, so there is no change to report and the
        // result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag is what makes hasPendingBindings turn
        // false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
