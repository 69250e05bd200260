/*
 * Data binding for the add-ticket screen, created from an already inflated root. The public
 * constructor lets mapBindings fill a twelve-slot array: slot 0 is the root, slots 1 to 11 come
 * from sViewsWithIds. The private constructor then casts each slot into its field. otpLayout and
 * customerDetailsLayout are containers the screen can show or hide; the binding sets no visibility
 * itself.
 */
package ze;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding for fragment_add_ticket_wc (AddTicketWCFragment): the customer's mobile number and OTP with their
 * buttons, then the verified customer's name, mail and address and the continue button. It has no variables.
 */
public class FragmentAddTicketWcBinding extends ViewDataBinding {
    /**
     * Slot numbers follow the field order: otpLayout is slot 3 and becomes bindings[3],
     * continueButton is slot 11. Adding a view needs a new id here, a size above 12 and a cast in
     * the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mobileNumberInput, 1);
        sViewsWithIds.put(R.id.getOtpButton, 2);
        sViewsWithIds.put(R.id.otpLayout, 3);
        sViewsWithIds.put(R.id.otpInput, 4);
        sViewsWithIds.put(R.id.resendOtpButton, 5);
        sViewsWithIds.put(R.id.verifyOtpButton, 6);
        sViewsWithIds.put(R.id.customerDetailsLayout, 7);
        sViewsWithIds.put(R.id.customerNameInput, 8);
        sViewsWithIds.put(R.id.emailInput, 9);
        sViewsWithIds.put(R.id.addressInput, 10);
        sViewsWithIds.put(R.id.continueButton, 11);
    }

    public final LinearLayout rootLayout;
    public final TextInputEditText mobileNumberInput;
    public final Button getOtpButton;
    public final LinearLayout otpLayout;
    public final TextInputEditText otpInput;
    public final Button resendOtpButton;
    public final Button verifyOtpButton;
    public final LinearLayout customerDetailsLayout;
    public final TextInputEditText customerNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText addressInput;
    public final Button continueButton;

    public FragmentAddTicketWcBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentAddTicketWcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so zero local field ids.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        mobileNumberInput = (TextInputEditText) bindings[1];
        getOtpButton = (Button) bindings[2];
        // A wrong view type in a slot, for example otpLayout no longer a LinearLayout, throws
        // ClassCastException here.
        otpLayout = (LinearLayout) bindings[3];
        otpInput = (TextInputEditText) bindings[4];
        resendOtpButton = (Button) bindings[5];
        verifyOtpButton = (Button) bindings[6];
        customerDetailsLayout = (LinearLayout) bindings[7];
        customerNameInput = (TextInputEditText) bindings[8];
        emailInput = (TextInputEditText) bindings[9];
        addressInput = (TextInputEditText) bindings[10];
        continueButton = (Button) bindings[11];
        // Clears the layout tag on the root once mapping is done, then setRootTag links this
        // binding to the root view.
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

    /**
     * No variables exist, so every id is rejected with false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
