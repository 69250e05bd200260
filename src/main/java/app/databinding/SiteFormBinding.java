package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract binding for the site form: a submit button, five text inputs with their layouts and
 * containers, and three searchable spinners.
 */
abstract public class SiteFormBinding extends ViewDataBinding {
    public final Button submitButton;
    public final TextInputEditText inputField1;
    public final TextInputEditText inputField2;
    public final TextInputEditText inputField3;
    public final TextInputEditText inputField4;
    public final TextInputEditText inputField5;
    public final LinearLayout fieldContainer1;
    public final LinearLayout fieldContainer2;
    public final LinearLayout fieldContainer3;
    public final LinearLayout fieldContainer4;
    public final LinearLayout fieldContainer5;
    public final SearchableSpinner spinner1;
    public final SearchableSpinner spinner2;
    public final SearchableSpinner spinner3;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;

    /**
     * Each view argument is stored as given, in declaration order; a subclass that swaps two
     * same-typed arguments compiles and silently wires the wrong view.
     */
    protected SiteFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, TextInputEditText inputField1, TextInputEditText inputField2, TextInputEditText inputField3, TextInputEditText inputField4, TextInputEditText inputField5, LinearLayout fieldContainer1, LinearLayout fieldContainer2, LinearLayout fieldContainer3, LinearLayout fieldContainer4, LinearLayout fieldContainer5, SearchableSpinner spinner1, SearchableSpinner spinner2, SearchableSpinner spinner3, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5) {
        // The local field count tells the base class how many observable fields a subclass may
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.fieldContainer1 = fieldContainer1;
        this.fieldContainer2 = fieldContainer2;
        this.fieldContainer3 = fieldContainer3;
        this.fieldContainer4 = fieldContainer4;
        this.fieldContainer5 = fieldContainer5;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
    }
}
