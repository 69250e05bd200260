/*
 * Abstract binding for a form layout with a submit button, six text inputs, six numbered
 * TextInputLayouts, two row layouts, a SearchableSpinner and a plain Spinner. All views arrive
 * through the protected constructor and are kept in public final fields. No inflate method exists
 * here, so instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchableFormBinding2 extends ViewDataBinding {
    public final Button submitButton;
    public final ConstraintLayout rootLayout;
    /**
     * Edit texts and input layouts share number suffixes, but the pairing rests only on argument
     * order: the nth TextInputEditText argument and the nth TextInputLayout argument.
     */
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextInputEditText inputThree;
    public final TextInputEditText inputFour;
    public final TextInputEditText inputFive;
    public final TextInputEditText inputSix;
    public final LinearLayout rowLayoutOne;
    public final LinearLayout rowLayoutTwo;
    /**
     * Two spinner kinds sit side by side: searchSpinner is the searchable variant and spinner the
     * standard widget.
     */
    public final SearchableSpinner searchSpinner;
    public final Spinner spinner;
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;
    public final TextInputLayout inputLayoutThree;
    public final TextInputLayout inputLayoutFour;
    public final TextInputLayout inputLayoutFive;
    public final TextInputLayout inputLayoutSix;

    /**
     * The order is button, root, six edit texts, two row layouts, searchable spinner, spinner, six
     * input layouts; arguments of the same type are told apart only by position.
     */
    protected SearchableFormBinding2(Object obj, View view, int i, Button button, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, LinearLayout linearLayout, LinearLayout linearLayout2, SearchableSpinner searchableSpinner, Spinner spinner, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6) {
        // super receives obj, view and i before any field is assigned, as Java requires.
        super(obj, view, i);
        this.submitButton = button;
        this.rootLayout = constraintLayout;
        this.inputOne = textInputEditText;
        this.inputTwo = textInputEditText2;
        this.inputThree = textInputEditText3;
        this.inputFour = textInputEditText4;
        this.inputFive = textInputEditText5;
        this.inputSix = textInputEditText6;
        this.rowLayoutOne = linearLayout;
        this.rowLayoutTwo = linearLayout2;
        this.searchSpinner = searchableSpinner;
        this.spinner = spinner;
        this.inputLayoutOne = textInputLayout;
        this.inputLayoutTwo = textInputLayout2;
        this.inputLayoutThree = textInputLayout3;
        this.inputLayoutFour = textInputLayout4;
        this.inputLayoutFive = textInputLayout5;
        this.inputLayoutSix = textInputLayout6;
    }
}
