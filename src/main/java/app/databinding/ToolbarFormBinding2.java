/*
 * Exposes a form that sits under a toolbar inside a coordinator layout. It has ten text inputs
 * with ten Material input layouts, four searchable spinners, four sections, title, subtitle and
 * footer texts, and a submit button. A subclass supplies all 35 views through the protected
 * constructor, which stores them in public final fields for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ToolbarFormBinding2 extends ViewDataBinding {

    /**
     * Inputs and layouts pair by number in their names only; the class itself does not link an
     * input to its layout.
     */
    public final TextInputEditText input1;
    public final TextInputLayout inputLayout1;
    public final TextInputEditText input2;
    public final TextInputLayout inputLayout2;
    public final TextInputEditText input3;
    public final TextInputLayout inputLayout3;
    public final TextInputEditText input4;
    public final TextInputLayout inputLayout4;
    public final TextInputEditText input5;
    public final TextInputLayout inputLayout5;
    public final TextInputEditText input6;
    public final TextInputLayout inputLayout6;
    public final TextInputEditText input7;
    public final TextInputLayout inputLayout7;
    public final TextInputEditText input8;
    public final TextInputLayout inputLayout8;
    public final TextInputEditText input9;
    public final TextInputLayout inputLayout9;
    public final TextInputEditText input10;
    public final TextInputLayout inputLayout10;
    public final Button submitButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final LinearLayout section1;
    public final LinearLayout section2;
    public final LinearLayout section3;
    public final LinearLayout section4;
    public final SearchableSpinner spinner1;
    public final SearchableSpinner spinner2;
    public final SearchableSpinner spinner3;
    public final SearchableSpinner spinner4;
    /**
     * coordinatorLayout and rootLayout are separate containers passed separately. Which view is
     * the binding's root is decided by the root argument, not by these fields.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout rootLayout;
    /**
     * The Toolbar is only referenced here. Showing it as the action bar needs a call such as
     * setSupportActionBar from the hosting activity.
     */
    public final Toolbar toolbar;

    /**
     * Parameters run in this order: button, root layout, ten inputs, coordinator, four sections,
     * four spinners, ten layouts, the toolbar, then the title, subtitle and footer texts. Within a
     * same-typed run, a shifted argument compiles but lands in the wrong field; passing input2
     * first, for example, fills input1 with it.
     */
    protected ToolbarFormBinding2(Object bindingComponent, View root, int localFieldCount,
                                  Button submitButton,
                                  ConstraintLayout rootLayout,
                                  TextInputEditText input1,
                                  TextInputEditText input2,
                                  TextInputEditText input3,
                                  TextInputEditText input4,
                                  TextInputEditText input5,
                                  TextInputEditText input6,
                                  TextInputEditText input7,
                                  TextInputEditText input8,
                                  TextInputEditText input9,
                                  TextInputEditText input10,
                                  CoordinatorLayout coordinatorLayout,
                                  LinearLayout section1,
                                  LinearLayout section2,
                                  LinearLayout section3,
                                  LinearLayout section4,
                                  SearchableSpinner spinner1,
                                  SearchableSpinner spinner2,
                                  SearchableSpinner spinner3,
                                  SearchableSpinner spinner4,
                                  TextInputLayout inputLayout1,
                                  TextInputLayout inputLayout2,
                                  TextInputLayout inputLayout3,
                                  TextInputLayout inputLayout4,
                                  TextInputLayout inputLayout5,
                                  TextInputLayout inputLayout6,
                                  TextInputLayout inputLayout7,
                                  TextInputLayout inputLayout8,
                                  TextInputLayout inputLayout9,
                                  TextInputLayout inputLayout10,
                                  Toolbar toolbar,
                                  TextView titleText,
                                  TextView subtitleText,
                                  TextView footerText) {
        // The base class receives the component, root and observed-field count. Every view below
        // is stored as given, with no null check.
        super(bindingComponent, root, localFieldCount);
        // Assignment order here differs from both field order and parameter order. This changes
        // nothing, because each field takes only its own parameter.
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.submitButton = submitButton;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.input10 = input10;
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
        // The spinners are stored without adapters, so callers must attach one before any items
        // appear.
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
    }
}
