/*
 * Holds the views of a small form: a constraint layout, seven text inputs, seven input layouts and
 * two plain spinners. Each is stored once in a final field after ViewDataBinding records the root
 * and component.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SpinnerFormBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextInputEditText inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7;

    /**
     * Typed as android.widget.Spinner rather than the searchable spinner used in
     * SearchFormBinding2. A Spinner shows no items until an adapter is set on it.
     */
    @NonNull
    public final Spinner spinner1, spinner2;

    @NonNull
    public final TextInputLayout inputLayout1, inputLayout2, inputLayout3, inputLayout4, inputLayout5, inputLayout6, inputLayout7;

    /**
     * Parameters come grouped by type, in the same order as the fields, so inputFieldN and
     * inputLayoutN are the Nth of their groups. Swapping two neighbours of one type compiles
     * without error but stores the wrong view.
     */
    protected SpinnerFormBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout constraintLayout,
            TextInputEditText inputField1,
            TextInputEditText inputField2,
            TextInputEditText inputField3,
            TextInputEditText inputField4,
            TextInputEditText inputField5,
            TextInputEditText inputField6,
            TextInputEditText inputField7,
            Spinner spinner1,
            Spinner spinner2,
            TextInputLayout inputLayout1,
            TextInputLayout inputLayout2,
            TextInputLayout inputLayout3,
            TextInputLayout inputLayout4,
            TextInputLayout inputLayout5,
            TextInputLayout inputLayout6,
            TextInputLayout inputLayout7
    ) {
        // Java requires super first, so the base class has the root and component before any view
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
    }
}
