/*
 * Holds the views of an address form: one button, a container, six text inputs with their six
 * layouts and three spinners. A subclass locates the views and passes them in, and this class only
 * stores them in public final fields for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseAddressFormBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout containerLayout;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final TextInputEditText editText5;
    public final TextInputEditText editText6;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;

    /**
     * Performs no lookups and no null checks: each argument is stored as given, so a null passed
     * by a subclass stays null in its field for the life of the binding.
     */
    protected BaseAddressFormBinding(Object bindingComponent, View root, int localFieldCount,
                                     Button button, ConstraintLayout containerLayout,
                                     TextInputEditText editText1, TextInputEditText editText2,
                                     TextInputEditText editText3, TextInputEditText editText4,
                                     TextInputEditText editText5, TextInputEditText editText6,
                                     Spinner spinner1, Spinner spinner2, Spinner spinner3,
                                     TextInputLayout inputLayout1, TextInputLayout inputLayout2,
                                     TextInputLayout inputLayout3, TextInputLayout inputLayout4,
                                     TextInputLayout inputLayout5, TextInputLayout inputLayout6) {
        // Must run before the fields are assigned. localFieldCount is the number of observable
        // slots the subclass will register, and 0 means none are tracked.
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.containerLayout = containerLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
    }
}
