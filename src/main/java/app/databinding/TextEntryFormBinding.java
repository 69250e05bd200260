/*
 * Holds the views of a text-entry form with a submit button, a ConstraintLayout, a titleInput
 * field and eight numbered edit texts, which a subclass supplies through the protected
 * constructor; each reference is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextEntryFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final TextInputEditText editText5;
    public final TextInputEditText editText6;
    public final TextInputEditText editText7;
    public final TextInputEditText editText8;
    /**
     * titleInput is declared last but is the first constructor argument, ahead of submitButton.
     */
    public final TextInputEditText titleInput;

    /**
     * Nine TextInputEditText arguments appear here, titleInput first and then editText1 to
     * editText8 after rootLayout; since they share a type, positions alone decide which view each
     * field receives.
     */
    protected TextEntryFormBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText titleInput, Button submitButton,
            ConstraintLayout rootLayout, TextInputEditText editText1, TextInputEditText editText2,
            TextInputEditText editText3, TextInputEditText editText4, TextInputEditText editText5,
            TextInputEditText editText6, TextInputEditText editText7, TextInputEditText editText8) {
        super(bindingComponent, root, localFieldCount);
        this.titleInput = titleInput;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
    }
}
