/*
 * Binds the survey report layout, with its camera area, two image views, list and submit button,
 * to typed view references that carry no data expressions. The view tree is mapped into six slots,
 * and the private constructor casts them in superclass order. invalidateAll, called at the end of
 * construction, queues a rebind, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public class SurveyReportBinding extends ImageListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, and these five ids fill slots 1 to 5.
        sViewsWithIds.put(R.id.linearViewCameraLayout, 1);
        sViewsWithIds.put(R.id.imageViewPhoto, 2);
        sViewsWithIds.put(R.id.imageOutletPhoto, 3);
        sViewsWithIds.put(R.id.recyclerVIewMainActivityDashBoard, 4);
        sViewsWithIds.put(R.id.btnSubmitSurveyReport, 5);
    }
    private long dirtyFlags = -1;
    public SurveyReportBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, one for the root and one per id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SurveyReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The submit button (slot 5) goes first and the list (slot 4) last, and slot 3's image
        // view comes before slot 2's. The casts therefore depend on the table's numbers, not on
        // argument position.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // A flag left non-zero by invalidateAll keeps this returning true until executeBindings
        // has run.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
