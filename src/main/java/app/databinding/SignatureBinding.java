/*
 * Binds a signature row under a ConstraintLayout root: a label, a container with the signature
 * image view, a second text view and an add-signature button. mapBindings fills a six-slot array
 * from the id table, and the private constructor casts the slots and forwards them to the
 * superclass. There are no data variables, so the dirty flag only marks that the constructor's
 * invalidateAll has a rebind outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.newtel.abt.onthego.R;

public class SignatureBinding extends ItemRowBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.linearViewSignatureTemp18, 2);
        sViewsWithIds.put(R.id.imageSignature, 3);
        sViewsWithIds.put(R.id.imgage_server_url, 4);
        sViewsWithIds.put(R.id.btnAddSignature, 5);
    }

    public SignatureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        6,
                        sIncludes,
                        sViewsWithIds));
    }
    private SignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two TextViews go in as slot 4 (imgage_server_url) and then slot 1 (tvLabel). Both
        // share a type, so their order here alone decides which superclass field gets which view.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
