/*
 * Stores the views of a contact-entry form: two buttons, seven text inputs, a container layout and
 * seven TextInputLayouts. A subclass passes every view into the protected constructor, which only
 * copies each into a final field; nothing here looks up, inflates or binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DetailFormBinding5 extends ViewDataBinding {

    public final Button addContactButton;

    public final Button verifyButton;

    public final TextInputEditText contactNameInput;

    public final TextInputEditText departmentInput;

    public final TextInputEditText contactEmailInput;

    public final TextInputEditText patientsInput;

    public final TextInputEditText contactNumberInput;

    public final TextInputEditText qualificationInput;

    public final TextInputEditText registrationInput;

    public final LinearLayout addContactLayout;

    public final TextInputLayout contactNameLayout;

    /**
     * This field fills the second layout slot, between contactNameLayout and contactEmailLayout,
     * so by position it pairs with departmentInput.
     */
    public final TextInputLayout layoutInputSecond;

    public final TextInputLayout contactEmailLayout;

    /**
     * As the fourth layout, this one pairs with patientsInput, the fourth input.
     */
    public final TextInputLayout layoutInputFourth;

    public final TextInputLayout contactNumberLayout;

    /**
     * As the sixth layout, this one pairs with qualificationInput.
     */
    public final TextInputLayout layoutInputSixth;

    /**
     * As the seventh and last layout, this one pairs with registrationInput.
     */
    public final TextInputLayout layoutInputSeventh;

    /**
     * inputN and layoutInputN must stay paired by position from first to seventh. All seven inputs
     * come before addContactLayout and the seven layouts after it, so a shift in one group wires a
     * field to the wrong view.
     */
    protected DetailFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            Button addContactButton, Button verifyButton, TextInputEditText contactNameInput,
            TextInputEditText departmentInput, TextInputEditText contactEmailInput,
            TextInputEditText patientsInput, TextInputEditText contactNumberInput,
            TextInputEditText qualificationInput, TextInputEditText registrationInput,
            LinearLayout addContactLayout, TextInputLayout contactNameLayout,
            TextInputLayout layoutInputSecond, TextInputLayout contactEmailLayout,
            TextInputLayout layoutInputFourth, TextInputLayout contactNumberLayout,
            TextInputLayout layoutInputSixth, TextInputLayout layoutInputSeventh) {
        // super runs before any field is set. The seventeen assignments below then copy each
        // argument once into its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.addContactButton = addContactButton;
        this.verifyButton = verifyButton;
        this.contactNameInput = contactNameInput;
        this.departmentInput = departmentInput;
        this.contactEmailInput = contactEmailInput;
        this.patientsInput = patientsInput;
        this.contactNumberInput = contactNumberInput;
        this.qualificationInput = qualificationInput;
        this.registrationInput = registrationInput;
        this.addContactLayout = addContactLayout;
        this.contactNameLayout = contactNameLayout;
        this.layoutInputSecond = layoutInputSecond;
        this.contactEmailLayout = contactEmailLayout;
        this.layoutInputFourth = layoutInputFourth;
        this.contactNumberLayout = contactNumberLayout;
        this.layoutInputSixth = layoutInputSixth;
        this.layoutInputSeventh = layoutInputSeventh;
    }
}
