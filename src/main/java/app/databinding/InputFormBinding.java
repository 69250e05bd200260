/*
 * Holds the views of a form with one button, a ConstraintLayout, five edit texts and five input
 * layouts, which a subclass passes through the protected constructor and which stay fixed in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {

    public final Button button;
    /**
     * rootLayout is a ConstraintLayout passed as an argument; the code does not tie it to the
     * binding's own root, which ViewDataBinding keeps separately and getRoot returns.
     */
    public final ConstraintLayout rootLayout;
    /**
     * editText1 to editText5 and inputLayout1 to inputLayout5 are set by position only; no pairing
     * between them is enforced here.
     */
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final TextInputEditText editText5;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;

    /**
     * Arguments follow the field declaration order: button, rootLayout, the five edit texts, then
     * the five input layouts.
     */
    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount,
            Button button,
            ConstraintLayout rootLayout, TextInputEditText editText1, TextInputEditText editText2,
            TextInputEditText editText3, TextInputEditText editText4, TextInputEditText editText5,
            TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
            TextInputLayout inputLayout4, TextInputLayout inputLayout5) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
    }
}
