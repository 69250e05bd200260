/*
 * Exposes a form of eleven text inputs, each with a Material input layout, plus an item list and
 * the root constraint layout. A subclass passes all the views to the protected constructor, which
 * stores them in public final fields. Callers read and update the form through those fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ManyFieldsFormBinding extends ViewDataBinding {

    /**
     * Inputs and layouts pair by number in their names only. Nothing in this class checks that
     * inputLayoutN actually wraps inputN, so the pairing depends on what the subclass passes.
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
    public final TextInputEditText input11;
    public final TextInputLayout inputLayout11;
    /**
     * The RecyclerView shows nothing until the caller sets a layout manager and an adapter; the
     * binding only keeps the reference.
     */
    public final RecyclerView itemsRecycler;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are grouped by type: the root layout, then eleven inputs, the recycler, and
     * eleven layouts. Swapping two arguments of the same type compiles without error but binds the
     * wrong view, so a subclass must keep this exact order.
     */
    protected ManyFieldsFormBinding(Object bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout rootLayout, TextInputEditText input1, TextInputEditText input2,
                                    TextInputEditText input3, TextInputEditText input4, TextInputEditText input5,
                                    TextInputEditText input6, TextInputEditText input7, TextInputEditText input8,
                                    TextInputEditText input9, TextInputEditText input10, TextInputEditText input11,
                                    RecyclerView itemsRecycler, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
                                    TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5,
                                    TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8,
                                    TextInputLayout inputLayout9, TextInputLayout inputLayout10, TextInputLayout inputLayout11) {
        // The base class receives the component, root and observed-field count before any view is
        // stored. No argument is checked for null.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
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
        this.input11 = input11;
        this.itemsRecycler = itemsRecycler;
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
    }
}
