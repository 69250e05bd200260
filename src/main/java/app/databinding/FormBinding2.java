/*
 * Holds a form's views in two ways: thirteen final references passed in by a subclass, and eight
 * mutable ones the constructor finds itself with findViewById on the root. The language requires
 * the super call to run first; the id lookups follow, and then the passed views are assigned, with
 * neither step using the other's result. A lookup for an id absent from the root's tree leaves its
 * field null, so code reading those eight fields must handle null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding2 extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.Button buttonProductToOrder;
  /**
   * These lookup fields are not final, so other code may replace them after construction; the
   * constructor fills each one only once.
   */
  public com.google.android.material.textfield.TextInputEditText etOrderComments;
  public com.google.android.material.textfield.TextInputEditText etReOrder;
  public com.google.android.material.textfield.TextInputLayout layoutProductToOrder;
  public com.google.android.material.textfield.TextInputLayout layoutReOrder;
  public android.widget.Spinner spinnerCommunicateToPreSeller;
  public android.widget.Spinner spinnerMerchandiserSKU;
  public android.widget.Spinner spinnerSelection;

  /**
   * Final fields from here on come from the subclass through the constructor, not from an id
   * lookup.
   */
  public final Button submitButton;

  public final TextInputEditText nameInput;

  public final TextInputEditText codeInput;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final Spinner typeSpinner;

  public final Spinner stateSpinner;

  public final Spinner countrySpinner;

  public final TextInputLayout nameLayout;

  public final TextInputLayout codeLayout;

  public final TextView titleText;

  /**
   * _root must be non-null, since the constructor calls findViewById on it directly; the passed
   * views are stored as given without checks.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText nameInput, TextInputEditText codeInput,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      Spinner typeSpinner, Spinner stateSpinner, Spinner countrySpinner, TextInputLayout nameLayout,
      TextInputLayout codeLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches _root and all its descendants. No cast is needed because the method's
    // return type is generic, but a view of another type under that id would fail at this
    // assignment.
    this.buttonProductToOrder = _root.findViewById(in.newtel.abt.onthego.R.id.buttonProductToOrder);
    this.etOrderComments = _root.findViewById(in.newtel.abt.onthego.R.id.etOrderComments);
    this.etReOrder = _root.findViewById(in.newtel.abt.onthego.R.id.etReOrder);
    this.layoutProductToOrder = _root.findViewById(in.newtel.abt.onthego.R.id.layoutProductToOrder);
    this.layoutReOrder = _root.findViewById(in.newtel.abt.onthego.R.id.layoutReOrder);
    this.spinnerCommunicateToPreSeller = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerCommunicateToPreSeller);
    this.spinnerMerchandiserSKU = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerMerchandiserSKU);
    this.spinnerSelection = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerSelection);
    // The passed views are assigned only after all eight lookups; the two groups are independent,
    // so the order between them does not matter.
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.typeSpinner = typeSpinner;
    this.stateSpinner = stateSpinner;
    this.countrySpinner = countrySpinner;
    this.nameLayout = nameLayout;
    this.codeLayout = codeLayout;
    this.titleText = titleText;
  }
}
