/*
 * Holds the views of a form with two buttons, a card, eight edit texts, eight input layouts, three
 * linear layouts, two spinners and a label. The class is abstract, with only a protected
 * constructor and no inflate method, so a subclass finds the 25 views and passes them in. The
 * constructor copies each argument into the final field of the same name, in declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ExpenseFormBinding5 extends ViewDataBinding {

    /**
     * firstButton and secondButton are both Button and adjacent in the argument list, so swapping
     * them at the call site compiles but exchanges their roles.
     */
    public final Button firstButton;
    public final Button secondButton;
    /**
     * A MaterialCardView passed third, between the buttons and the edit texts.
     */
    public final MaterialCardView card;
    /**
     * editText1 through editText8 are eight same-typed arguments in a row; only their positions
     * decide which view each name holds.
     */
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final TextInputEditText editText5;
    public final TextInputEditText editText6;
    public final TextInputEditText editText7;
    public final TextInputEditText editText8;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final Spinner spinner1;
    public final Spinner spinner2;
    /**
     * inputLayout1 through inputLayout8 are not linked to the edit texts here; any match between
     * the numbers exists only in how the subclass orders its arguments.
     */
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final TextInputLayout inputLayout8;
    /**
     * An AppCompatTextView and the last constructor argument.
     */
    public final AppCompatTextView label;

    /**
     * Arguments follow the field declaration order: both buttons, card, editText1 to editText8,
     * layout1 to layout3, both spinners, inputLayout1 to inputLayout8, then label.
     */
    protected ExpenseFormBinding5(Object bindingComponent, View root, int localFieldCount,
            Button firstButton,
            Button secondButton, MaterialCardView card, TextInputEditText editText1,
            TextInputEditText editText2, TextInputEditText editText3, TextInputEditText editText4,
            TextInputEditText editText5, TextInputEditText editText6, TextInputEditText editText7,
            TextInputEditText editText8, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
            Spinner spinner1,
            Spinner spinner2, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
            TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5,
            TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8,
            AppCompatTextView label) {
        // ViewDataBinding stores root here, and getRoot later returns it; the field assignments
        // below do not depend on it.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.card = card;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.label = label;
    }
}
