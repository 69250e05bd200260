/*
 * Gives typed access to the widgets of a form: text inputs and their layouts, two linear layouts,
 * a radio group with two buttons, and spinners. Most views arrive from a subclass through the
 * protected constructor and are stored as given. Nine others, the row fields and the direction
 * spinner, are not parameters. The constructor finds those by id under the root view once
 * ViewDataBinding is set up, so they must already be in the root's hierarchy when the subclass
 * calls this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

abstract public class OrderFormBinding2 extends ViewDataBinding {
  /**
   * Filled by findViewById in the constructor rather than from an argument. findViewById returns
   * null when no view under the root carries that id, so a layout without it leaves this field
   * null.
   */
  @NonNull
  public final android.widget.Spinner rowEighth;
    /**
     * The seven row inputs are matched to ids of the same names. findViewById is generic, so its
     * result is cast to the field type, and a view of another class under that id would throw
     * ClassCastException.
     */
    public final com.google.android.material.textfield.TextInputEditText rowFifth;
    public final com.google.android.material.textfield.TextInputEditText rowFirst;
    public final com.google.android.material.textfield.TextInputEditText rowFourth;
    public final com.google.android.material.textfield.TextInputEditText rowSecond;
    public final com.google.android.material.textfield.TextInputEditText rowSeventh;
    public final com.google.android.material.textfield.TextInputEditText rowSixth;
    public final com.google.android.material.textfield.TextInputEditText rowThird;
    public final android.widget.Spinner spinnerPanelDirection;
    /**
     * From here on, fields come from constructor arguments instead of lookups.
     */
    public final TextInputEditText editTextOne;

  @NonNull
  public final TextInputEditText editTextTwo;

  @NonNull
  public final TextInputEditText editTextThree;

  @NonNull
  public final TextInputEditText editTextFour;

  @NonNull
  public final TextInputEditText editTextFive;

  @NonNull
  public final TextInputEditText editTextSix;

  @NonNull
  public final TextInputEditText editTextSeven;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final TextInputLayout inputLayoutFour;

  @NonNull
  public final TextInputLayout inputLayoutFive;

  @NonNull
  public final TextInputLayout inputLayoutSix;

  @NonNull
  public final TextInputLayout inputLayoutSeven;

  /**
   * Takes twenty views, in the order the subclass lists them; the nine looked-up fields have no
   * parameter.
   */
  protected OrderFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextOne, TextInputEditText editTextTwo,
      TextInputEditText editTextThree, TextInputEditText editTextFour,
      TextInputEditText editTextFive, TextInputEditText editTextSix,
      TextInputEditText editTextSeven, LinearLayout layoutOne, LinearLayout layoutTwo,
      RadioButton radioOne, RadioButton radioTwo, RadioGroup radioGroup, Spinner spinner,
      TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour,
      TextInputLayout inputLayoutFive, TextInputLayout inputLayoutSix,
      TextInputLayout inputLayoutSeven) {
    // ViewDataBinding must be constructed first; only then may fields be assigned, and every final
    // field must be set before the constructor ends.
    super(_bindingComponent, _root, _localFieldCount);
        // Each lookup searches the root's whole subtree and returns the first view found with that
        // id, or null when there is none.
        this.rowEighth = _root.findViewById(in.newtel.abt.onthego.R.id.rowEighth);
        this.rowFifth = _root.findViewById(in.newtel.abt.onthego.R.id.rowFifth);
        this.rowFirst = _root.findViewById(in.newtel.abt.onthego.R.id.rowFirst);
        this.rowFourth = _root.findViewById(in.newtel.abt.onthego.R.id.rowFourth);
        this.rowSecond = _root.findViewById(in.newtel.abt.onthego.R.id.rowSecond);
        this.rowSeventh = _root.findViewById(in.newtel.abt.onthego.R.id.rowSeventh);
        this.rowSixth = _root.findViewById(in.newtel.abt.onthego.R.id.rowSixth);
        this.rowThird = _root.findViewById(in.newtel.abt.onthego.R.id.rowThird);
        this.spinnerPanelDirection = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerPanelDirection);

    // The remaining fields take the arguments unchanged, in parameter order.
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.editTextThree = editTextThree;
    this.editTextFour = editTextFour;
    this.editTextFive = editTextFive;
    this.editTextSix = editTextSix;
    this.editTextSeven = editTextSeven;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroup = radioGroup;
    this.spinner = spinner;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.inputLayoutFive = inputLayoutFive;
    this.inputLayoutSix = inputLayoutSix;
    this.inputLayoutSeven = inputLayoutSeven;
  }
}
