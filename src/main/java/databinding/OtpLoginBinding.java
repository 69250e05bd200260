/*
 * Builds a data-binding object for the OTP login layout, with no variables and no expressions. A
 * layout id table tells mapBindings which slot of an object array each view goes into. The private
 * constructor then casts every slot to its field's type and registers the binding on the root
 * view. invalidateAll is called last, so the first pending bind is already scheduled.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * Binding for activity_otplogin (OTPLoginActivity): the agent or admin id, the mobile number, the OTP and the
 * send and verify buttons. It has no variables.
 */
public class OtpLoginBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 9 are listed; slot 0 is the
     * root, which mapBindings fills without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index must be unique and below the array size passed to mapBindings, which is 10.
        // Adding a view means a new index of 10 or more and a larger size.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tilAgentId, 2);
        sViewsWithIds.put(R.id.edAgentId, 3);
        sViewsWithIds.put(R.id.tilMobileNumber, 4);
        sViewsWithIds.put(R.id.edMobileNumber, 5);
        sViewsWithIds.put(R.id.tilOTP, 6);
        sViewsWithIds.put(R.id.edOTP, 7);
        sViewsWithIds.put(R.id.btnSendOtp, 8);
        sViewsWithIds.put(R.id.btnVerifyOtp, 9);
    }

    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextInputLayout tilAgentId;
    public final TextInputEditText edAgentId;
    public final TextInputLayout tilMobileNumber;
    public final TextInputEditText edMobileNumber;
    public final TextInputLayout tilOTP;
    public final TextInputEditText edOTP;
    public final Button btnSendOtp;
    public final Button btnVerifyOtp;

    public OtpLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 10 slots: the root plus the nine ids in sViewsWithIds. The null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OtpLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of observable local fields, which is none, since the layout
        // has no variables.
        super(bindingComponent, root, 0);
        // Slot 0 holds the root, so rootLayout is the root view cast to LinearLayout. A different
        // root type throws ClassCastException here.
        rootLayout = (LinearLayout) bindings[0];
        toolbar = (Toolbar) bindings[1];
        tilAgentId = (TextInputLayout) bindings[2];
        edAgentId = (TextInputEditText) bindings[3];
        tilMobileNumber = (TextInputLayout) bindings[4];
        edMobileNumber = (TextInputEditText) bindings[5];
        tilOTP = (TextInputLayout) bindings[6];
        edOTP = (TextInputEditText) bindings[7];
        btnSendOtp = (Button) bindings[8];
        btnVerifyOtp = (Button) bindings[9];
        // Clears the root's tag once mapping has used it, so the view's plain tag is free for app
        // code.
        rootLayout.setTag(null);
        // Records this binding on the root view, so library lookups from that view can return this
        // same object.
        setRootTag(root);
        // Marks every binding dirty and schedules a bind pass. With no variables that pass sets
        // nothing, but it runs the library's usual bind cycle.
        invalidateAll();
    }
}
