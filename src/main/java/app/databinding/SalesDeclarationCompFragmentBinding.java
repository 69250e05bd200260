/*
 * Binding for the sales declaration fragment layout, exposing a submit button, six text inputs and
 * two spinners under a root ConstraintLayout. Views are assigned once in the protected
 * constructor, and two static overloads inflate the fixed layout resource and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

public abstract class SalesDeclarationCompFragmentBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ConstraintLayout rootLayout;
    /**
     * The six inputs carry no labels of their own here; their meaning comes only from their place
     * in the constructor, with the first argument going to inputOne and the sixth to inputSix.
     */
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextInputEditText inputThree;
    public final TextInputEditText inputFour;
    public final TextInputEditText inputFive;
    public final TextInputEditText inputSix;
    /**
     * These are plain Android Spinners, not SearchableSpinner.
     */
    public final Spinner spinnerOne;
    public final Spinner spinnerTwo;

    protected SalesDeclarationCompFragmentBinding(Object obj, View view, int i, Button button, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, Spinner spinner, Spinner spinner2) {
        super(obj, view, i);
        this.submitButton = button;
        this.rootLayout = constraintLayout;
        this.inputOne = textInputEditText;
        this.inputTwo = textInputEditText2;
        this.inputThree = textInputEditText3;
        this.inputFour = textInputEditText4;
        this.inputFive = textInputEditText5;
        this.inputSix = textInputEditText6;
        this.spinnerOne = spinner;
        this.spinnerTwo = spinner2;
    }

    /**
     * Fills in the default component and delegates to the four-argument form.
     */
    public static SalesDeclarationCompFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SalesDeclarationCompFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Marked deprecated; the three-argument overload covers the usual call.
        return (SalesDeclarationCompFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sales_decla_comp, viewGroup, z, obj);
    }
}
