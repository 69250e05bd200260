/*
 * Holds typed references to a scrolling expense form inside a coordinator layout. The form has
 * text inputs with their layout wrappers, two rows, several spinners, a title and five
 * included-form fields of other binding types. Before storing the passed-in views, the constructor
 * finds nine more date, purpose, amount, tour and category views by id under the root, for the
 * refer-back edit screen. Fields of both groups are final, so the binding is fixed to one inflated
 * tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract: a concrete subclass inflates the layout and supplies the views. Screens use the public
 * fields directly.
 */
public abstract class ScrollFormBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText noteInput;

  public final NestedScrollView scrollView;

  /**
   * These five fields hold objects of the types BaseExpenseFormBinding, ExpenseFormBinding8,
   * ChecklistFormBinding, FormWithSpinnersBinding and DetailFormBinding4. Views inside those parts
   * are reached through them, and their names must be used exactly as spelled.
   */
  public final BaseExpenseFormBinding inclduAccomForm;

  public final ExpenseFormBinding8 inclduCabForm;

  public final ChecklistFormBinding includeMiscellaneousForm;

  public final FormWithSpinnersBinding inclduTaDaForm;

  public final DetailFormBinding4 inclduTravelForm;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  /**
   * typeSpinner, statusSpinner and prioritySpinner are plain Spinners, and countrySpinner is a
   * SearchableSpinner, so the two kinds take different adapter setups.
   */
  public final Spinner typeSpinner;

  public final Spinner statusSpinner;

  public final SearchableSpinner countrySpinner;

  public final Spinner prioritySpinner;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout addressLayout;

  public final TextInputLayout noteLayout;

  public final TextView titleText;

  // Views the refer-back edit screen reads under these names (found by id).
  public final com.google.android.material.textfield.TextInputEditText edExpenseEndDateTime;
  /**
   * These by-id fields are separate from the passed-in inputs such as nameInput. The two groups
   * may refer to different views, so read the one the screen needs.
   */
  public final com.google.android.material.textfield.TextInputEditText edExpensePurpose;
  public final com.google.android.material.textfield.TextInputEditText edExpenseStartDateTime;
  public final com.google.android.material.textfield.TextInputEditText edExpenseTotalAmount;
  public final com.google.android.material.textfield.TextInputEditText edTourNumber;
  public final android.widget.Spinner spinnerCategory;
  public final com.google.android.material.textfield.TextInputLayout tilEndDateTime;
  public final com.google.android.material.textfield.TextInputLayout tilStartDateTime;
  public final com.google.android.material.textfield.TextInputLayout tilTourNumber;

  /**
   * The constructor takes twenty-four arguments after the three ViewDataBinding ones, stored under
   * matching names. The by-id fields are not parameters and come only from the lookups below.
   */
  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
      TextInputEditText noteInput, NestedScrollView scrollView,
      BaseExpenseFormBinding inclduAccomForm, ExpenseFormBinding8 inclduCabForm,
      ChecklistFormBinding includeMiscellaneousForm, FormWithSpinnersBinding inclduTaDaForm,
      DetailFormBinding4 inclduTravelForm, LinearLayout firstRow, LinearLayout secondRow,
      Spinner typeSpinner, Spinner statusSpinner, SearchableSpinner countrySpinner,
      Spinner prioritySpinner, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout noteLayout,
      TextView titleText) {
    // This hands the root to ViewDataBinding first, as Java requires. The lookups that follow use
    // only _root, so running them before the parameter assignments changes nothing about what
    // either group holds.
    super(_bindingComponent, _root, _localFieldCount);
    // View.findViewById returns null when no view under _root has the id, so any of these nine
    // fields is null if the inflated layout lacks it. Callers need a null check before use.
    this.edExpenseEndDateTime = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseEndDateTime);
    this.edExpensePurpose = _root.findViewById(in.newtel.abt.onthego.R.id.edExpensePurpose);
    this.edExpenseStartDateTime = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseStartDateTime);
    this.edExpenseTotalAmount = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseTotalAmount);
    this.edTourNumber = _root.findViewById(in.newtel.abt.onthego.R.id.edTourNumber);
    // spinnerCategory is found by id and is separate from the spinners passed in. The assignment
    // casts the found view to Spinner, so a view of another type under this id throws a
    // ClassCastException during construction.
    this.spinnerCategory = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerCategory);
    this.tilEndDateTime = _root.findViewById(in.newtel.abt.onthego.R.id.tilEndDateTime);
    this.tilStartDateTime = _root.findViewById(in.newtel.abt.onthego.R.id.tilStartDateTime);
    this.tilTourNumber = _root.findViewById(in.newtel.abt.onthego.R.id.tilTourNumber);
    // From here on, each passed-in view is stored as given. A null argument leaves its final field
    // null.
    this.coordinatorLayout = coordinatorLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.noteInput = noteInput;
    this.scrollView = scrollView;
    this.inclduAccomForm = inclduAccomForm;
    this.inclduCabForm = inclduCabForm;
    this.includeMiscellaneousForm = includeMiscellaneousForm;
    this.inclduTaDaForm = inclduTaDaForm;
    this.inclduTravelForm = inclduTravelForm;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.typeSpinner = typeSpinner;
    this.statusSpinner = statusSpinner;
    this.countrySpinner = countrySpinner;
    this.prioritySpinner = prioritySpinner;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.noteLayout = noteLayout;
    this.titleText = titleText;
  }
}
