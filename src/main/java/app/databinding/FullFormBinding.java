/*
 * Holds typed references for a large item-entry form. It has a save button, the form
 * ConstraintLayout, many text fields each paired with a TextInputLayout, two image views, an
 * included LargeFormBinding7, twelve rows, a set of spinners and four text views. The protected
 * constructor copies each argument into the final field of the same name and does nothing else: no
 * lookup, check or listener. Adding a view means adding a field, a parameter and an assignment,
 * and every constructor call must then pass the new argument in its new position.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class FullFormBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout formLayout;

  /**
   * Each text input below has a matching TextInputLayout further down, paired only by name. For
   * example, nameInput goes with nameLayout and remarksInput with remarksLayout.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText serialInput;

  @NonNull
  public final TextInputEditText modelInput;

  @NonNull
  public final TextInputEditText brandInput;

  @NonNull
  public final TextInputEditText colorInput;

  @NonNull
  public final TextInputEditText weightInput;

  @NonNull
  public final TextInputEditText priceInput;

  @NonNull
  public final TextInputEditText quantityInput;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputEditText locationInput;

  @NonNull
  public final TextInputEditText ownerInput;

  @NonNull
  public final TextInputEditText remarksInput;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView scanView;

  /**
   * imageSlot is the binding object of an included layout, not a view. The views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final LargeFormBinding7 imageSlot;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final LinearLayout rowTen;

  @NonNull
  public final LinearLayout rowEleven;

  @NonNull
  public final LinearLayout rowTwelve;

  @NonNull
  public final Spinner categorySpinner;

  /**
   * typeSpinner and deviceTypeSpinner are SearchableSpinner, while every other spinner here,
   * scanType included, is a plain Spinner. Code that calls the searchable spinner's own methods
   * must use one of those two fields.
   */
  @NonNull
  public final SearchableSpinner typeSpinner;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final Spinner gradeSpinner;

  @NonNull
  public final Spinner regionSpinner;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final Spinner scanType;

  @NonNull
  public final SearchableSpinner deviceTypeSpinner;

  @NonNull
  public final Spinner colorSpinner;

  @NonNull
  public final Spinner yearSpinner;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout serialLayout;

  @NonNull
  public final TextInputLayout modelLayout;

  @NonNull
  public final TextInputLayout brandLayout;

  @NonNull
  public final TextInputLayout colorLayout;

  @NonNull
  public final TextInputLayout weightLayout;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputLayout locationLayout;

  @NonNull
  public final TextInputLayout ownerLayout;

  @NonNull
  public final TextInputLayout remarksLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  /**
   * Parameters arrive in declaration order, and long runs share one type: TextInputEditText,
   * LinearLayout, Spinner and TextInputLayout. A misplaced argument compiles and binds the wrong
   * view, so keep the call aligned with the field list.
   */
  protected FullFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ConstraintLayout formLayout, TextInputEditText nameInput,
      TextInputEditText codeInput, TextInputEditText serialInput, TextInputEditText modelInput,
      TextInputEditText brandInput, TextInputEditText colorInput, TextInputEditText weightInput,
      TextInputEditText priceInput, TextInputEditText quantityInput, TextInputEditText noteInput,
      TextInputEditText dateInput, TextInputEditText locationInput, TextInputEditText ownerInput,
      TextInputEditText remarksInput, ImageView photoView, ImageView scanView,
      LargeFormBinding7 imageSlot, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven,
      LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen, LinearLayout rowEleven,
      LinearLayout rowTwelve, Spinner categorySpinner, SearchableSpinner typeSpinner,
      Spinner statusSpinner, Spinner gradeSpinner, Spinner regionSpinner, Spinner locationSpinner,
      Spinner scanType, SearchableSpinner deviceTypeSpinner, Spinner colorSpinner,
      Spinner yearSpinner, TextInputLayout nameLayout,
      TextInputLayout codeLayout, TextInputLayout serialLayout, TextInputLayout modelLayout,
      TextInputLayout brandLayout, TextInputLayout colorLayout, TextInputLayout weightLayout,
      TextInputLayout priceLayout, TextInputLayout quantityLayout, TextInputLayout noteLayout,
      TextInputLayout dateLayout, TextInputLayout locationLayout, TextInputLayout ownerLayout,
      TextInputLayout remarksLayout, TextView titleText, TextView subtitleText, TextView footerText,
      TextView hintText) {
    // super must run first, giving ViewDataBinding the component, root and field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.formLayout = formLayout;
    // The text inputs are assigned in the same order as their parameters. Editing one of these
    // lines without its parameter would assign the wrong argument to a field of the same type.
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.serialInput = serialInput;
    this.modelInput = modelInput;
    this.brandInput = brandInput;
    this.colorInput = colorInput;
    this.weightInput = weightInput;
    this.priceInput = priceInput;
    this.quantityInput = quantityInput;
    this.noteInput = noteInput;
    this.dateInput = dateInput;
    this.locationInput = locationInput;
    this.ownerInput = ownerInput;
    this.remarksInput = remarksInput;
    this.photoView = photoView;
    this.scanView = scanView;
    // The included binding is already built by the time it arrives here as an argument. It is
    // stored like the views, with no setup.
    this.imageSlot = imageSlot;
    // Rows are stored without being attached or reordered. Their position on screen comes from the
    // inflated hierarchy, not from this code.
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.rowTwelve = rowTwelve;
    this.categorySpinner = categorySpinner;
    this.typeSpinner = typeSpinner;
    this.statusSpinner = statusSpinner;
    this.gradeSpinner = gradeSpinner;
    this.regionSpinner = regionSpinner;
    this.locationSpinner = locationSpinner;
    this.scanType = scanType;
    this.deviceTypeSpinner = deviceTypeSpinner;
    this.colorSpinner = colorSpinner;
    this.yearSpinner = yearSpinner;
    // Each TextInputLayout is stored separately from its edit text. Errors and hints set through
    // the layout field do not touch the text held by the input field.
    this.nameLayout = nameLayout;
    this.codeLayout = codeLayout;
    this.serialLayout = serialLayout;
    this.modelLayout = modelLayout;
    this.brandLayout = brandLayout;
    this.colorLayout = colorLayout;
    this.weightLayout = weightLayout;
    this.priceLayout = priceLayout;
    this.quantityLayout = quantityLayout;
    this.noteLayout = noteLayout;
    this.dateLayout = dateLayout;
    this.locationLayout = locationLayout;
    this.ownerLayout = ownerLayout;
    this.remarksLayout = remarksLayout;
    // Java requires each final field to be set exactly once before the constructor ends, and these
    // last assignments complete that.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.hintText = hintText;
  }
}
