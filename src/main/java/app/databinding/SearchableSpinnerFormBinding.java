/*
 * Holds the views of a form that combines a SearchableSpinner with a Button, a TextInputEditText,
 * a TextInputLayout and two LinearLayouts. The protected constructor initialises ViewDataBinding
 * first and then stores each widget once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchableSpinnerFormBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final SearchableSpinner searchableSpinner;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * The two LinearLayout parameters accept any LinearLayout, including a TextInputLayout, so
     * swapping arguments compiles. Only the argument order decides which view becomes layoutFirst.
     */
    protected SearchableSpinnerFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button button, TextInputEditText input, LinearLayout layoutFirst,
            LinearLayout layoutSecond, SearchableSpinner searchableSpinner,
            TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.input = input;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.searchableSpinner = searchableSpinner;
        this.inputLayout = inputLayout;
    }
}
