/*
 * Holds typed references to the views of a form built on a ConstraintLayout: a save button, one
 * text input with its layout, two LinearLayout sections, a third-party searchable spinner and a
 * plain Spinner.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchableFormBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final SearchableSpinner searchSpinner;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextInputLayout layoutThird;

    /**
     * The constructor takes layoutSecond before the spinners, while the fields declare it after
     * them. Assignment is by name, so a subclass must follow this parameter order. The two
     * LinearLayouts sit side by side here and could be swapped without a compile error.
     */
    protected SearchableFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button saveButton
        , ConstraintLayout rootLayout
        , TextInputEditText inputText
        , LinearLayout layoutFirst
        , LinearLayout layoutSecond
        , SearchableSpinner searchSpinner
        , Spinner spinner
        , TextInputLayout layoutThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.searchSpinner = searchSpinner;
        this.spinner = spinner;
        this.layoutThird = layoutThird;
    }

}
