/*
 * Holds final references to a two-field input form: two edit texts, their TextInputLayout wrappers
 * and a LinearLayout container. A concrete subclass passes these in after mapping, and the class
 * has no binding logic, so callers work with the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding2 extends ViewDataBinding {

    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final LinearLayout inputContainer;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;

    protected TextInputFormBinding2(Object bindingComponent, View root, int index,
            TextInputEditText firstInput, TextInputEditText secondInput, LinearLayout inputContainer,
            TextInputLayout firstInputLayout, TextInputLayout secondInputLayout) {
        // index reaches ViewDataBinding as the count of observable local fields.
        super(bindingComponent, root, index);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputContainer = inputContainer;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }
}
