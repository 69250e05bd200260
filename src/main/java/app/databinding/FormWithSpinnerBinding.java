/*
 * Holds typed references to a form with a submit button, two text inputs with their
 * TextInputLayouts, seven LinearLayout rows, one Spinner and four labels. It has no bindable
 * variable and no inflate helper. A concrete subclass passes every view to the constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * each view in its own final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormWithSpinnerBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor, so callers read views straight from
     * these fields instead of calling findViewById.
     */
    public final Button submitButton;
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final LinearLayout rowSeven;
    public final Spinner typeSpinner;
    public final TextInputLayout layoutOne;
    public final TextInputLayout layoutTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * Arguments are positional: swapping two of the same type, such as rowOne and rowTwo, still
     * compiles but leaves each field pointing at the other view.
     */
    protected FormWithSpinnerBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, TextInputEditText inputOne, TextInputEditText inputTwo, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, Spinner typeSpinner, TextInputLayout layoutOne, TextInputLayout layoutTwo, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.typeSpinner = typeSpinner;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
