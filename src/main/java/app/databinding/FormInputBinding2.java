/*
 * Holds the views of a report form for data binding. Nine public, non-final fields are filled by
 * looking up their ids under the root view. The final fields take the views and the nested
 * SpinnerGridBinding handed to the protected constructor. The constructor calls the
 * ViewDataBinding constructor first, then runs the id lookups, then stores each parameter, so both
 * sets of fields are ready once construction returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data-binding class for a form layout with six text inputs,
 * their input layouts and a nested binding.
 */
public abstract class FormInputBinding2 extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.Button btnSubmitServiceTrackerReport;
  /**
   * These edit-text fields are set from id lookups rather than from constructor parameters.
   * Because they are not final, any code can replace them after construction, and each is null
   * when the root holds no view with its id.
   */
  public com.google.android.material.textfield.TextInputEditText edDisplayDefectiveDetails;
  public com.google.android.material.textfield.TextInputEditText edPendingTicketDetails;
  public com.google.android.material.textfield.TextInputEditText edTicketClosedDateForDisplayDefective;
  public com.google.android.material.textfield.TextInputEditText edTicketClosedDateForPendingTicket;
  public com.google.android.material.textfield.TextInputEditText edTicketLoggedDateForDisplayDefective;
  public com.google.android.material.textfield.TextInputEditText edTicketLoggedDateForPendingTicket;
  /**
   * Both fields are typed TextInputLayout, so each id must resolve to a TextInputLayout or the
   * constructor's assignment throws a ClassCastException.
   */
  public com.google.android.material.textfield.TextInputLayout layoutReportForm;
  public com.google.android.material.textfield.TextInputLayout layoutRoot;


    // Buttons
    public final Button actionButton;

    // Layouts
    public final ConstraintLayout rootLayout;
    public final LinearLayout container;

    // TextInputEditTexts
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;

    // TextInputLayouts
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final TextInputLayout fifthLayout;
    public final TextInputLayout sixthLayout;

    // Nested binding
    public final SpinnerGridBinding includedBinding;

    /**
     * Constructor used internally by Android Data Binding.
     */
    protected FormInputBinding2(
            Object bindingComponent, View root, int localFieldCount,
            Button actionButton,
            ConstraintLayout rootLayout,
            TextInputEditText firstInput,
            TextInputEditText secondInput,
            TextInputEditText thirdInput,
            TextInputEditText fourthInput,
            TextInputEditText fifthInput,
            TextInputEditText sixthInput,
            SpinnerGridBinding includedBinding,
            LinearLayout container,
            TextInputLayout firstLayout,
            TextInputLayout secondLayout,
            TextInputLayout thirdLayout,
            TextInputLayout fourthLayout,
            TextInputLayout fifthLayout,
            TextInputLayout sixthLayout
    ) {
        // Hands root and localFieldCount to the base binding; Java requires this call before any
        // other statement.
        super(bindingComponent, root, localFieldCount);
    // findViewById searches root and its descendants and returns the first view with the id, or
    // null. The result is cast to the field's type on assignment, so an id held by a view of
    // another class fails here rather than later.
    this.btnSubmitServiceTrackerReport = root.findViewById(in.newtel.abt.onthego.R.id.btnSubmitServiceTrackerReport);
    this.edDisplayDefectiveDetails = root.findViewById(in.newtel.abt.onthego.R.id.edDisplayDefectiveDetails);
    this.edPendingTicketDetails = root.findViewById(in.newtel.abt.onthego.R.id.edPendingTicketDetails);
    this.edTicketClosedDateForDisplayDefective = root.findViewById(in.newtel.abt.onthego.R.id.edTicketClosedDateForDisplayDefective);
    this.edTicketClosedDateForPendingTicket = root.findViewById(in.newtel.abt.onthego.R.id.edTicketClosedDateForPendingTicket);
    this.edTicketLoggedDateForDisplayDefective = root.findViewById(in.newtel.abt.onthego.R.id.edTicketLoggedDateForDisplayDefective);
    this.edTicketLoggedDateForPendingTicket = root.findViewById(in.newtel.abt.onthego.R.id.edTicketLoggedDateForPendingTicket);
    this.layoutReportForm = root.findViewById(in.newtel.abt.onthego.R.id.layoutReportForm);
    this.layoutRoot = root.findViewById(in.newtel.abt.onthego.R.id.layoutRoot);

        // From here on each line only copies an argument. Every final field must be assigned
        // exactly once in this constructor or the class does not compile, so a new final field
        // needs both a parameter and an assignment.
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.includedBinding = includedBinding;
        this.container = container;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
    }
}
