/*
 * Binds a dynamic form list item to a button that shows its report name. setModel stores the model
 * and sets dirty bit 1, invalidateAll sets bit 2, and either one requests a rebind. When either
 * bit is set, executeBindings reads the model's report name and writes it to the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

public class ReportButtonBinding extends TaskDynamicReportsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No views are looked up by id; the root and the button come from data binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;

    public ReportButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the button at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ReportButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable DynamicFormListModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property id 1 is reported to observers before a rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Flags are read and zeroed together, so a setModel call made during binding queues
        // another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String modelValueReportName = null;
        DynamicFormListModel modelValue = this.model;

        long j = 3;
        if ((dirty & j) != 0L) {
            // A null model leaves the name null, so the button shows no text.
            if (modelValue != null) {
                modelValueReportName = modelValue.getReportName();
            }
        }

        if ((dirty & j) != 0L) {
            TextViewBindingAdapter.setText(this.button, modelValueReportName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
