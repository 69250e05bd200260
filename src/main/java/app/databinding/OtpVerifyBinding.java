/*
 * Binds a one-time-code verification screen: a toolbar, two text views, a code input inside a
 * TextInputLayout, a verify control and a register button under a ConstraintLayout root.
 * mapBindings turns the id table into an eight-slot array, which the private constructor casts and
 * forwards to the superclass. Nothing is bound from data, so executeBindings just clears the dirty
 * flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class OtpVerifyBinding extends ToolbarFormBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvOTPVerification, 2);
        sViewsWithIds.put(R.id.tvOTPText, 3);
        sViewsWithIds.put(R.id.textInputOTP, 4);
        sViewsWithIds.put(R.id.edOTP, 5);
        sViewsWithIds.put(R.id.btnOTPVerify, 6);
        sViewsWithIds.put(R.id.buttonRegister, 7);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 is the highest mapped slot, 7, plus one for the root at slot 0.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        8,
                        sIncludes,
                        sViewsWithIds));
    }
    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The verify control at slot 6 is cast to FrameLayout, so its layout element must be a
        // FrameLayout or a subclass of it. The two TextViews go in as slot 3 then slot 2; both
        // share a type, so only this order decides which field gets which view.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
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
