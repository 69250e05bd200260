/*
 * Holds the views of a form with a name input, a quantity input, a searchable spinner and a save
 * button. Two footer edit texts are looked up by id on the root, and the remaining views are
 * passed in by a subclass. Callers read everything through public final fields; no values are
 * bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class BaseFormBinding2 extends ViewDataBinding {
    /**
     * Filled by id lookup on the root, not from a parameter. It stays null if the root has no view
     * with that id.
     */
    public final com.google.android.material.textfield.TextInputEditText footerFirst;
    public final com.google.android.material.textfield.TextInputEditText footerSecond;
    public final Button saveButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText qtyInput;
    public final LinearLayout dateLayout;
    public final LinearLayout qtyLayout;
    public final LinearLayout containerLayout;
    public final SearchableSpinner searchSpinner;
    public final TextInputLayout nameInputLayout;
    public final TextInputLayout qtyInputLayout;

    /**
     * The subclass supplies every view except the two footers, in the order given here.
     */
    protected BaseFormBinding2(Object bindingComponent, View root, int localFieldCount,
                               Button saveButton, TextInputEditText nameInput,
                               TextInputEditText qtyInput, LinearLayout dateLayout,
                               LinearLayout qtyLayout, LinearLayout containerLayout,
                               SearchableSpinner searchSpinner,
                               TextInputLayout nameInputLayout,
                               TextInputLayout qtyInputLayout) {
        super(bindingComponent, root, localFieldCount);
        // Both lookups run after super and need an inflated root. A view with a footer id that is
        // not a TextInputEditText throws ClassCastException on assignment.
        this.footerFirst = root.findViewById(in.newtel.abt.onthego.R.id.footerFirst);
        this.footerSecond = root.findViewById(in.newtel.abt.onthego.R.id.footerSecond);


        // Stored exactly as passed, with no null checks.
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.qtyInput = qtyInput;
        this.dateLayout = dateLayout;
        this.qtyLayout = qtyLayout;
        this.containerLayout = containerLayout;
        this.searchSpinner = searchSpinner;
        this.nameInputLayout = nameInputLayout;
        this.qtyInputLayout = qtyInputLayout;
    }
}
