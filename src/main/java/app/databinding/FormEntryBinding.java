/*
 * Abstract binding for a general form with four text inputs, each wrapped in its own
 * TextInputLayout, plus a Spinner, two LinearLayout sections and a submit button. A concrete
 * subclass supplies all twelve views once through the protected constructor, and the fields stay
 * fixed afterwards. This class adds no bound variables and no inflate methods.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormEntryBinding extends ViewDataBinding {

    public final Button submitButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final Spinner spinner;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputLayout fourthInputLayout;

    /**
     * The argument order must match the order the subclass passes. Swapping two views of the same
     * type still compiles but puts them in the wrong fields.
     */
    protected FormEntryBinding(Object bindingComponent, View root, int localFieldCount,
                               Button submitButton,
                               TextInputEditText firstInput,
                               TextInputEditText secondInput,
                               TextInputEditText thirdInput,
                               TextInputEditText fourthInput,
                               LinearLayout firstLayout,
                               LinearLayout secondLayout,
                               Spinner spinner,
                               TextInputLayout firstInputLayout,
                               TextInputLayout secondInputLayout,
                               TextInputLayout thirdInputLayout,
                               TextInputLayout fourthInputLayout) {
        // localFieldCount sizes the base class's array of observable-field listeners.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.spinner = spinner;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
    }
}
