/*
 * Holds typed references to a long input form: sixteen text inputs, each with a TextInputLayout
 * wrapper of matching name, plus a submit button, a button row, a RecyclerView and a total text
 * view inside a constraint layout. The constructor passes the root to ViewDataBinding and stores
 * every argument as a final field in declared order. Nothing is looked up by id, so the fields
 * hold exactly what the inflating subclass passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: a concrete subclass inflates the layout and supplies each view. Screens read the
 * public fields directly.
 */
public abstract class ProfileFormBinding2 extends ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout contentLayout;

  /**
   * Each input here has a TextInputLayout below with the matching stem, for example amountInput
   * with amountLayout. Read values from the input and show errors or hints on the layout.
   */
  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText stateInput;

  public final TextInputEditText zipInput;

  public final TextInputEditText countryInput;

  public final TextInputEditText dateInput;

  public final TextInputEditText timeInput;

  public final TextInputEditText noteInput;

  public final TextInputEditText codeInput;

  /**
   * amountInput is a text input like the others, so any number is read from its text and parsed by
   * the caller; this class does no parsing.
   */
  public final TextInputEditText amountInput;

  public final TextInputEditText extraInput;

  public final TextInputEditText otherInput;

  /**
   * searchInput and searchLayout sit in the same form as the data fields. Any filtering of
   * itemsRecycler from this text is done by the caller.
   */
  public final TextInputEditText searchInput;

  public final LinearLayout buttonRowLayout;

  /**
   * The RecyclerView needs an adapter and layout manager set by the caller before it shows rows.
   */
  public final RecyclerView itemsRecycler;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout addressLayout;

  public final TextInputLayout cityLayout;

  public final TextInputLayout stateLayout;

  public final TextInputLayout zipLayout;

  public final TextInputLayout countryLayout;

  public final TextInputLayout dateLayout;

  public final TextInputLayout timeLayout;

  public final TextInputLayout noteLayout;

  public final TextInputLayout codeLayout;

  public final TextInputLayout amountLayout;

  public final TextInputLayout extraLayout;

  public final TextInputLayout otherLayout;

  public final TextInputLayout searchLayout;

  /**
   * totalText is a plain TextView, so it is set by the caller, not typed by the user.
   */
  public final TextView totalText;

  /**
   * With sixteen TextInputEditText and sixteen TextInputLayout arguments in a row, a swapped pair
   * compiles silently. Keep subclass calls in exactly this order.
   */
  protected ProfileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout contentLayout, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
      TextInputEditText cityInput, TextInputEditText stateInput, TextInputEditText zipInput,
      TextInputEditText countryInput, TextInputEditText dateInput, TextInputEditText timeInput,
      TextInputEditText noteInput, TextInputEditText codeInput, TextInputEditText amountInput,
      TextInputEditText extraInput, TextInputEditText otherInput, TextInputEditText searchInput,
      LinearLayout buttonRowLayout, RecyclerView itemsRecycler, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout,
      TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout zipLayout,
      TextInputLayout countryLayout, TextInputLayout dateLayout, TextInputLayout timeLayout,
      TextInputLayout noteLayout, TextInputLayout codeLayout, TextInputLayout amountLayout,
      TextInputLayout extraLayout, TextInputLayout otherLayout, TextInputLayout searchLayout,
      TextView totalText) {
    // This hands the root to ViewDataBinding before any field is set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.dateInput = dateInput;
    this.timeInput = timeInput;
    this.noteInput = noteInput;
    this.codeInput = codeInput;
    this.amountInput = amountInput;
    this.extraInput = extraInput;
    this.otherInput = otherInput;
    this.searchInput = searchInput;
    this.buttonRowLayout = buttonRowLayout;
    this.itemsRecycler = itemsRecycler;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
    this.dateLayout = dateLayout;
    this.timeLayout = timeLayout;
    this.noteLayout = noteLayout;
    this.codeLayout = codeLayout;
    this.amountLayout = amountLayout;
    this.extraLayout = extraLayout;
    this.otherLayout = otherLayout;
    this.searchLayout = searchLayout;
    this.totalText = totalText;
  }
}
