/*
 * Stores the views of a form with amount, date, description, from, to and kilometres inputs, each
 * with a TextInputLayout, plus two spinners, a bills RecyclerView, a photo image, three containers
 * and a submit button. All twenty arrive from a subclass through the protected constructor and are
 * copied into final fields.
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

public abstract class RemarksFormBinding extends ViewDataBinding {

    public final Button submitButton;

    public final TextInputEditText amountInput;

    public final TextInputEditText dateInput;

    public final TextInputEditText descriptionInput;

    public final TextInputEditText fromInput;

    public final TextInputEditText kilometresInput;

    public final TextInputEditText toInput;

    /**
     * Declared as an ImageView despite its name, so callers get ImageView methods on it, not
     * Button ones.
     */
    public final ImageView photoButton;

    public final LinearLayout layoutFirst;

    /**
     * formContainer takes the second of the three container slots, between layoutFirst and
     * layoutThird.
     */
    public final LinearLayout formContainer;

    public final LinearLayout layoutThird;

    public final RecyclerView billsRecycler;

    /**
     * modeOfTravelSpinner and spinnerSecond are both platform Spinners, kept in the same order as
     * the parameters.
     */
    public final Spinner modeOfTravelSpinner;

    public final Spinner spinnerSecond;

    public final TextInputLayout amountLayout;

    public final TextInputLayout dateLayout;

    public final TextInputLayout descriptionLayout;

    public final TextInputLayout fromLayout;

    public final TextInputLayout kilometresLayout;

    public final TextInputLayout toLayout;

    protected RemarksFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, TextInputEditText amountInput, TextInputEditText dateInput,
            TextInputEditText descriptionInput, TextInputEditText fromInput,
            TextInputEditText kilometresInput, TextInputEditText toInput, ImageView photoButton,
            LinearLayout layoutFirst, LinearLayout formContainer, LinearLayout layoutThird,
            RecyclerView billsRecycler, Spinner modeOfTravelSpinner, Spinner spinnerSecond,
            TextInputLayout amountLayout, TextInputLayout dateLayout,
            TextInputLayout descriptionLayout, TextInputLayout fromLayout, TextInputLayout kilometresLayout,
            TextInputLayout toLayout) {
        // The six inputs and the six TextInputLayouts arrive in the same order: amount, date,
        // description, from, kilometres, to. So the nth input pairs with the nth layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.dateInput = dateInput;
        this.descriptionInput = descriptionInput;
        this.fromInput = fromInput;
        this.kilometresInput = kilometresInput;
        this.toInput = toInput;
        this.photoButton = photoButton;
        this.layoutFirst = layoutFirst;
        this.formContainer = formContainer;
        this.layoutThird = layoutThird;
        this.billsRecycler = billsRecycler;
        this.modeOfTravelSpinner = modeOfTravelSpinner;
        this.spinnerSecond = spinnerSecond;
        this.amountLayout = amountLayout;
        this.dateLayout = dateLayout;
        this.descriptionLayout = descriptionLayout;
        this.fromLayout = fromLayout;
        this.kilometresLayout = kilometresLayout;
        this.toLayout = toLayout;
    }
}
