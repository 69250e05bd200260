package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * Binding whose root is the LinearLayout at index 0, passed to the superclass as buttonBar.
 */
public class RescheduleTaskBinding2 extends ContactFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    public RescheduleTaskBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root plus the four mapped views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private RescheduleTaskBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The end-time field is index 3 but is passed before start time (index 2), following the
        // superclass parameter order.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextInputEditText) bindings[1], (TextInputEditText) bindings[3], (TextInputEditText) bindings[2], (LinearLayout) bindings[0]);
        // Clearing the tag stops a later mapBindings pass from treating the root as an unbound
        // tagged view.
        this.buttonBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.edTaskDate, 1);
        viewIds.put(R.id.edTaskStartTime, 2);
        viewIds.put(R.id.edTaskEndTime, 3);
        viewIds.put(R.id.btnSubmitRescheduleTask, 4);
    }
}
