/*
 * Holds the views of a form with two text inputs and a list: a submit button, a content layout, a
 * divider, the two edit texts with their input layouts, the layout around the inputs, and a
 * RecyclerView. The protected constructor passes the binding arguments to ViewDataBinding and
 * stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ListFormBinding3 extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * divider is typed as a plain View, so any view type passed here is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    @NonNull
    public final LinearLayout inputsLayout;
    /**
     * No adapter or layout manager is set on itemsList here; the list stays empty until its user
     * attaches them.
     */
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

    /**
     * firstInput and secondInput share a type, as do the two input layouts, so swapped arguments
     * still compile and exchange each pair.
     */
    protected ListFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              Button submitButton, RelativeLayout contentLayout, View divider,
                              TextInputEditText firstInput, TextInputEditText secondInput,
                              LinearLayout inputsLayout, RecyclerView itemsList,
                              TextInputLayout firstInputLayout, TextInputLayout secondInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputsLayout = inputsLayout;
        this.itemsList = itemsList;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }
}
