/*
 * Holds typed references to the views of an entry form: brand, code, name, model and quantity
 * inputs, two spinners, a submit button, a date input with its layout, a container and an outer
 * card. A subclass passes these views to the protected constructor. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding and stores each view in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SalesEntryFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText brandInput;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText modelInput;

    @NonNull
    public final TextInputEditText quantityInput;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText dateInput;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final Spinner categorySpinner;

    @NonNull
    public final Spinner unitSpinner;

    @NonNull
    public final TextInputLayout dateLayout;

    @NonNull
    public final MaterialCardView formCard;

    /**
     * Parameters and assignments pair up by name. The first five parameters share the type
     * TextInputEditText, so a subclass that passes them out of order still compiles but binds, for
     * example, the brandInput field to the code view.
     */
    protected SalesEntryFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText brandInput
        , TextInputEditText codeInput
        , TextInputEditText nameInput
        , TextInputEditText modelInput
        , TextInputEditText quantityInput
        , Button submitButton
        , TextInputEditText dateInput
        , LinearLayout containerLayout
        , Spinner categorySpinner
        , Spinner unitSpinner
        , TextInputLayout dateLayout
        , MaterialCardView formCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandInput = brandInput;
        this.codeInput = codeInput;
        this.nameInput = nameInput;
        this.modelInput = modelInput;
        this.quantityInput = quantityInput;
        this.submitButton = submitButton;
        this.dateInput = dateInput;
        this.containerLayout = containerLayout;
        this.categorySpinner = categorySpinner;
        this.unitSpinner = unitSpinner;
        this.dateLayout = dateLayout;
        this.formCard = formCard;
    }

}
