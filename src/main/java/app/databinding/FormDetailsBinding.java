/*
 * Gives typed access to the views of a details form as final fields. These are twelve text inputs
 * and twelve input layouts, a searchable spinner and a framework Spinner, two sections, a submit
 * button, a footer text, and an included layout held as its own DynamicFormBinding. The protected
 * constructor forwards component, root and index to ViewDataBinding and stores each view as given.
 * The included binding is stored twice, under dynamicForm and locationSection, so code reading
 * either name reaches the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract: instances come from a subclass that passes in the views found in the inflated layout.
 */
public abstract class FormDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final TextInputEditText inputField1;

    @NonNull
    public final TextInputEditText inputField2;

    @NonNull
    public final TextInputEditText inputField3;

    @NonNull
    public final TextInputEditText inputField4;

    @NonNull
    public final TextInputEditText inputField5;

    @NonNull
    public final TextInputEditText inputField6;

    @NonNull
    public final TextInputEditText inputField7;

    @NonNull
    public final TextInputEditText inputField8;

    @NonNull
    public final TextInputEditText inputField9;

    @NonNull
    public final TextInputEditText inputField10;

    @NonNull
    public final TextInputEditText inputField11;

    @NonNull
    public final TextInputEditText inputField12;

    /**
     * Holds the binding of an included layout rather than a single view, so the views inside it
     * are reached through this object's own fields.
     */
    @NonNull
    public final DynamicFormBinding dynamicForm;

    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final LinearLayout sectionTwo;

    /**
     * The searchable spinner and the framework spinner below are separate views; each is only held
     * as a reference here, with no adapter or listener attached.
     */
    @NonNull
    public final SearchableSpinner searchSpinner;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextInputLayout inputLayout1;

    @NonNull
    public final TextInputLayout inputLayout2;

    @NonNull
    public final TextInputLayout inputLayout3;

    @NonNull
    public final TextInputLayout inputLayout4;

    @NonNull
    public final TextInputLayout inputLayout5;

    @NonNull
    public final TextInputLayout inputLayout6;

    @NonNull
    public final TextInputLayout inputLayout7;

    @NonNull
    public final TextInputLayout inputLayout8;

    @NonNull
    public final TextInputLayout inputLayout9;

    @NonNull
    public final TextInputLayout inputLayout10;

    @NonNull
    public final TextInputLayout inputLayout11;

    @NonNull
    public final TextInputLayout inputLayout12;

    @NonNull
    public final TextView footerText;

    /**
     * This constructor takes a long run of view arguments of only a few types, with twelve inputs
     * and twelve layouts in sequence. The order must match the subclass call exactly. Two inputs
     * swapped by position would compile and leave a field pointing at the wrong view.
     */
    protected FormDetailsBinding(Object component, View root, int index, Button submitButton, ConstraintLayout formLayout, TextInputEditText inputField1, TextInputEditText inputField2, TextInputEditText inputField3, TextInputEditText inputField4, TextInputEditText inputField5, TextInputEditText inputField6, TextInputEditText inputField7, TextInputEditText inputField8, TextInputEditText inputField9, TextInputEditText inputField10, TextInputEditText inputField11, TextInputEditText inputField12, DynamicFormBinding dynamicForm, LinearLayout sectionOne, LinearLayout sectionTwo, SearchableSpinner searchSpinner, Spinner spinner, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9, TextInputLayout inputLayout10, TextInputLayout inputLayout11, TextInputLayout inputLayout12, TextView footerText) {
        super(component, root, index);
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputField8 = inputField8;
        this.inputField9 = inputField9;
        this.inputField10 = inputField10;
        this.inputField11 = inputField11;
        this.inputField12 = inputField12;
        this.dynamicForm = dynamicForm;
        // locationSection is a final field declared after the constructor, so Java requires it to
        // be assigned here. It receives the very same reference as dynamicForm, and the two names
        // never differ.
        this.locationSection = dynamicForm;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.searchSpinner = searchSpinner;
        this.spinner = spinner;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.footerText = footerText;
    }

    /** The included outlet form under the name the instant task screen reads it by (its location and status section). */
    @NonNull
    public final DynamicFormBinding locationSection;
}
