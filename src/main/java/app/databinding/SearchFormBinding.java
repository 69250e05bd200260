/*
 * Holds typed references to a small form made of a save button, a ConstraintLayout root, a text
 * input with its TextInputLayout and a SearchableSpinner. A concrete subclass passes these views
 * to the constructor, which hands the binding component, root and local field count to
 * ViewDataBinding and keeps each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchFormBinding extends ViewDataBinding {

    public final Button saveButton;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText inputText;
    public final SearchableSpinner searchSpinner;
    public final TextInputLayout inputLayout;

    protected SearchFormBinding(Object bindingComponent, View root, int localFieldCount, Button saveButton, ConstraintLayout rootLayout, TextInputEditText inputText, SearchableSpinner searchSpinner, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.searchSpinner = searchSpinner;
        this.inputLayout = inputLayout;
    }
}
