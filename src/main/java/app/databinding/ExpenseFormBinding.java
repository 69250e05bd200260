/*
 * Abstract binding for an expense entry form. It exposes a submit button; amount, remarks and date
 * text fields, each paired with a TextInputLayout; a photo ImageView; a type Spinner; a
 * RecyclerView for bills; and two LinearLayout containers. A concrete subclass passes in all the
 * views once through the protected constructor. There are no inflate helpers or bound variables
 * here, so screens read and write the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ExpenseFormBinding extends ViewDataBinding {

    public final Button submitButton;
    /**
     * Each input has a matching layout field below (amountLayout, remarksLayout, dateLayout).
     * Errors and hints are set on the layout, and the text is read from the input.
     */
    public final TextInputEditText amountInput;
    public final TextInputEditText remarksInput;
    public final TextInputEditText dateInput;
    public final ImageView photoButton;
    public final LinearLayout firstLayout;
    public final LinearLayout formContainer;
    public final RecyclerView billsRecycler;
    public final Spinner typeSpinner;
    public final TextInputLayout amountLayout;
    public final TextInputLayout remarksLayout;
    public final TextInputLayout dateLayout;

    protected ExpenseFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 Button submitButton,
                                 TextInputEditText amountInput,
                                 TextInputEditText remarksInput,
                                 TextInputEditText dateInput,
                                 ImageView photoButton,
                                 LinearLayout firstLayout,
                                 LinearLayout formContainer,
                                 RecyclerView billsRecycler,
                                 Spinner typeSpinner,
                                 TextInputLayout amountLayout,
                                 TextInputLayout remarksLayout,
                                 TextInputLayout dateLayout) {
        // localFieldCount goes to the base class, which uses it to size its array of
        // observable-field listeners.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.remarksInput = remarksInput;
        this.dateInput = dateInput;
        this.photoButton = photoButton;
        this.firstLayout = firstLayout;
        this.formContainer = formContainer;
        this.billsRecycler = billsRecycler;
        this.typeSpinner = typeSpinner;
        this.amountLayout = amountLayout;
        this.remarksLayout = remarksLayout;
        this.dateLayout = dateLayout;
    }
}
