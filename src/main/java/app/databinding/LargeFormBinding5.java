/*
 * Holds references for a long form with text fields, spinners, an add button and a submit button,
 * reached in two ways. Nineteen views are looked up by id from the root view in the constructor
 * and kept in mutable fields. Thirty-six views arrive as constructor arguments and go into final
 * fields. Both sets exist once construction ends, but the looked-up fields can be reassigned later
 * and the final ones cannot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LargeFormBinding5 extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.Button btnAddMerchandiser;

  // Views the screens read by id, looked up from the root.
  public com.google.android.material.textfield.TextInputEditText etCategorizationFifo;
  /**
   * Each et field is a TextInputEditText matched to the id of the same name; an id absent from the
   * inflated layout leaves its field null, because findViewById returns null when nothing matches.
   */
  public com.google.android.material.textfield.TextInputEditText etCategorizationProduct;
  public com.google.android.material.textfield.TextInputEditText etCleanTidy;
  public com.google.android.material.textfield.TextInputEditText etComments;
  public com.google.android.material.textfield.TextInputEditText etCompetitorPrice;
  public com.google.android.material.textfield.TextInputEditText etDamage;
  public com.google.android.material.textfield.TextInputEditText etExpiry;
  public com.google.android.material.textfield.TextInputEditText etLowStocks;
  public com.google.android.material.textfield.TextInputEditText etNeatTidy;
  public com.google.android.material.textfield.TextInputEditText etOutOfStocks;
  public com.google.android.material.textfield.TextInputEditText etPackSizeFifo;
  public com.google.android.material.textfield.TextInputEditText etPriceTagAccuracy;
  public com.google.android.material.textfield.TextInputEditText etPromotion;
  public com.google.android.material.textfield.TextInputEditText etSkuRefillQty;
  /**
   * Unlike its neighbours, this lookup holds a TextInputLayout, the container around an edit text,
   * not the edit text itself.
   */
  public com.google.android.material.textfield.TextInputLayout layoutSectionForm;
  /**
   * These three spinner lookups are plain Spinner widgets held apart from the spinner1 to spinner3
   * constructor fields; the code does not tie the two sets together.
   */
  public android.widget.Spinner spinnerAgreedShelfSpaceBDA;
  public android.widget.Spinner spinnerMerchandiserAccordingToPlanogram;
  public android.widget.Spinner spinnerMerchandiserSKU;

  /**
   * From here on the fields are final and come only from constructor arguments, not from id
   * lookups.
   */
  public final Button submitButton;

  /**
   * editText1 to editText14 all share one type, so passing two of their arguments in swapped order
   * compiles and silently swaps the fields.
   */
  public final TextInputEditText editText1;

  public final TextInputEditText editText2;

  public final TextInputEditText editText3;

  public final TextInputEditText editText4;

  public final TextInputEditText editText5;

  public final TextInputEditText editText6;

  public final TextInputEditText editText7;

  public final TextInputEditText editText8;

  public final TextInputEditText editText9;

  public final TextInputEditText editText10;

  public final TextInputEditText editText11;

  public final TextInputEditText editText12;

  public final TextInputEditText editText13;

  public final TextInputEditText editText14;

  public final LinearLayout containerLayout1;

  public final LinearLayout containerLayout2;

  public final LinearLayout containerLayout3;

  public final LinearLayout containerLayout4;

  public final Spinner spinner1;

  public final Spinner spinner2;

  public final Spinner spinner3;

  /**
   * inputLayout1 to inputLayout14 equal the fourteen edit texts in count, but the code keeps no
   * link between an input layout and an edit text beyond the shared numbering.
   */
  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final TextInputLayout inputLayout3;

  public final TextInputLayout inputLayout4;

  public final TextInputLayout inputLayout5;

  public final TextInputLayout inputLayout6;

  public final TextInputLayout inputLayout7;

  public final TextInputLayout inputLayout8;

  public final TextInputLayout inputLayout9;

  public final TextInputLayout inputLayout10;

  public final TextInputLayout inputLayout11;

  public final TextInputLayout inputLayout12;

  public final TextInputLayout inputLayout13;

  public final TextInputLayout inputLayout14;

  /**
   * Takes the binding component, root view and local field count for ViewDataBinding, then
   * thirty-six views whose positions decide which field each one lands in.
   */
  protected LargeFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText editText1, TextInputEditText editText2,
      TextInputEditText editText3, TextInputEditText editText4, TextInputEditText editText5,
      TextInputEditText editText6, TextInputEditText editText7, TextInputEditText editText8,
      TextInputEditText editText9, TextInputEditText editText10, TextInputEditText editText11,
      TextInputEditText editText12, TextInputEditText editText13, TextInputEditText editText14,
      LinearLayout containerLayout1, LinearLayout containerLayout2, LinearLayout containerLayout3,
      LinearLayout containerLayout4, Spinner spinner1, Spinner spinner2, Spinner spinner3,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
      TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
      TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9,
      TextInputLayout inputLayout10, TextInputLayout inputLayout11, TextInputLayout inputLayout12,
      TextInputLayout inputLayout13, TextInputLayout inputLayout14) {
    // The super call must come first; only after it may the constructor use _root, and every
    // lookup below walks the view tree under it, nineteen walks per construction.
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById is generic and infers the field's type, so a view of another type under this id
    // fails with a ClassCastException at this assignment rather than at a later use.
    this.btnAddMerchandiser = _root.findViewById(in.newtel.abt.onthego.R.id.btnAddMerchandiser);
    this.etCategorizationFifo = _root.findViewById(in.newtel.abt.onthego.R.id.etCategorizationFifo);
    this.etCategorizationProduct = _root.findViewById(in.newtel.abt.onthego.R.id.etCategorizationProduct);
    this.etCleanTidy = _root.findViewById(in.newtel.abt.onthego.R.id.etCleanTidy);
    this.etComments = _root.findViewById(in.newtel.abt.onthego.R.id.etComments);
    this.etCompetitorPrice = _root.findViewById(in.newtel.abt.onthego.R.id.etCompetitorPrice);
    this.etDamage = _root.findViewById(in.newtel.abt.onthego.R.id.etDamage);
    this.etExpiry = _root.findViewById(in.newtel.abt.onthego.R.id.etExpiry);
    this.etLowStocks = _root.findViewById(in.newtel.abt.onthego.R.id.etLowStocks);
    this.etNeatTidy = _root.findViewById(in.newtel.abt.onthego.R.id.etNeatTidy);
    this.etOutOfStocks = _root.findViewById(in.newtel.abt.onthego.R.id.etOutOfStocks);
    this.etPackSizeFifo = _root.findViewById(in.newtel.abt.onthego.R.id.etPackSizeFifo);
    this.etPriceTagAccuracy = _root.findViewById(in.newtel.abt.onthego.R.id.etPriceTagAccuracy);
    this.etPromotion = _root.findViewById(in.newtel.abt.onthego.R.id.etPromotion);
    this.etSkuRefillQty = _root.findViewById(in.newtel.abt.onthego.R.id.etSkuRefillQty);
    this.layoutSectionForm = _root.findViewById(in.newtel.abt.onthego.R.id.layoutSectionForm);
    this.spinnerAgreedShelfSpaceBDA = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerAgreedShelfSpaceBDA);
    this.spinnerMerchandiserAccordingToPlanogram = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerMerchandiserAccordingToPlanogram);
    this.spinnerMerchandiserSKU = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerMerchandiserSKU);
    // The final fields are assigned one to one from same-named parameters; no argument is checked,
    // so a null view stays null in its field.
    this.submitButton = submitButton;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.containerLayout1 = containerLayout1;
    this.containerLayout2 = containerLayout2;
    this.containerLayout3 = containerLayout3;
    this.containerLayout4 = containerLayout4;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout12 = inputLayout12;
    this.inputLayout13 = inputLayout13;
    // This is the last assignment; the constructor adds no listeners or data, leaving all wiring
    // to callers.
    this.inputLayout14 = inputLayout14;
  }
}
