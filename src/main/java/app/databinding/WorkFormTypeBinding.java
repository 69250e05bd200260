/*
 * Binds a layout with two buttons under a root layout, mapped into three slots, with no includes
 * and no observed fields. The constructor clears the root tag, tags the root with this binding and
 * schedules a first rebind that only clears the dirty bit.
 */
package app.databinding;

import in.newtel.abt.onthego.R;

public class WorkFormTypeBinding extends TwoButtonBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // The two buttons take slots 1 and 2, next to the root at 0, and the constructor casts
        // them in that order.
        VIEWS_WITH_IDS.put(R.id.buttonDynamicWorkForm, 1);
        VIEWS_WITH_IDS.put(R.id.buttonStaticWorkForm, 2);
    }


    private long dirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only bit this binding uses.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public WorkFormTypeBinding(androidx.databinding.DataBindingComponent $component$, android.view.View root) {
        // The 3 equals the highest mapped slot, 2, plus one, so adding an id means raising it.
        this($component$, root, mapBindings($component$, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private WorkFormTypeBinding(androidx.databinding.DataBindingComponent $component$, android.view.View root, Object[] bindings) {
        super($component$, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }


}
