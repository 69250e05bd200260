/*
 * Wires an achievement entry layout to its superclass fields without binding any data. The static
 * table gives the date layout, date edit text, quantity layout and quantity edit text slots 1 to
 * 4. mapBindings fills a five-slot array from the root, with slot 0 being the container, and the
 * private constructor casts each slot into the superclass constructor. Because no variables are
 * bound, mDirtyFlags only records whether a rebind was requested, and executeBindings just clears
 * it.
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

public class AchievementEntryBinding extends TextInputFormBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; every slot number here must stay below the array size
     * of 5 passed in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textInputDate, 1);
        sViewsWithIds.put(R.id.edAchievementDate, 2);
        sViewsWithIds.put(R.id.textInputAchievementQty, 3);
        sViewsWithIds.put(R.id.edAchievementQty, 4);
    }

    public AchievementEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AchievementEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: slot 2 is edAchievementDate, 4 is edAchievementQty,
        // 0 the container, 3 the quantity layout and 1 the date layout.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (LinearLayout) bindings[0], (TextInputLayout) bindings[3], (TextInputLayout) bindings[1]);
        // Starts with every bit set; invalidateAll narrows it to 1, so hasPendingBindings reports
        // true until the first executeBindings clears it.
        this.mDirtyFlags = -1;
        this.inputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
