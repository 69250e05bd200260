/*
 * Abstract binding that gathers the views of a form layout: three extended floating action
 * buttons, four text input fields, four TextInputLayouts, two row layouts, a recycler list and
 * five labels. Every field is public and final and is assigned once in the protected constructor,
 * so callers read views directly without lookups. There is no inflate method, so a concrete
 * subclass must supply every view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormWithFabBinding extends ViewDataBinding {
    /**
     * The three buttons are told apart only by constructor position: the first argument is
     * primary, the second secondary and the third tertiary.
     */
    public final ExtendedFloatingActionButton primaryFab;
    public final ExtendedFloatingActionButton secondaryFab;
    public final ExtendedFloatingActionButton tertiaryFab;
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the four TextInputEditText arguments in order, so inputOne is the first of them
     * and inputFour the last.
     */
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextInputEditText inputThree;
    public final TextInputEditText inputFour;
    public final LinearLayout rowLayoutOne;
    public final LinearLayout rowLayoutTwo;
    public final RecyclerView recyclerList;
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;
    public final TextInputLayout inputLayoutThree;
    public final TextInputLayout inputLayoutFour;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * Arguments map by position, grouped by type in the order buttons, root, edit texts, rows,
     * recycler, input layouts, labels. A caller passing two views of the same type in the wrong
     * order gets no compile error, just swapped fields.
     */
    protected FormWithFabBinding(Object obj, View view, int i, ExtendedFloatingActionButton extendedFloatingActionButton, ExtendedFloatingActionButton extendedFloatingActionButton2, ExtendedFloatingActionButton extendedFloatingActionButton3, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // obj, view and i are handed to ViewDataBinding before any field is set, as a Java
        // constructor requires.
        super(obj, view, i);
        this.primaryFab = extendedFloatingActionButton;
        this.secondaryFab = extendedFloatingActionButton2;
        this.tertiaryFab = extendedFloatingActionButton3;
        this.rootLayout = constraintLayout;
        this.inputOne = textInputEditText;
        this.inputTwo = textInputEditText2;
        this.inputThree = textInputEditText3;
        this.inputFour = textInputEditText4;
        this.rowLayoutOne = linearLayout;
        this.rowLayoutTwo = linearLayout2;
        this.recyclerList = recyclerView;
        this.inputLayoutOne = textInputLayout;
        this.inputLayoutTwo = textInputLayout2;
        this.inputLayoutThree = textInputLayout3;
        this.inputLayoutFour = textInputLayout4;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
    }
}
