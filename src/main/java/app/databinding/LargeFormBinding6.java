/*
 * Collects the views of a long entry form into public final fields: eight text inputs with eight
 * matching TextInputLayouts, four LinearLayout sections, two searchable pickers, two plain
 * spinners, a submit button, the ConstraintLayout root and one nested object for a picture area. A
 * concrete subclass calls the protected constructor once for each inflated layout. The constructor
 * forwards the first three arguments to ViewDataBinding and assigns the rest in order, so the
 * fields stay fixed for the life of the object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class LargeFormBinding6 extends ViewDataBinding {

  public final Button submitButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputEditText fourthInput;

  public final TextInputEditText fifthInput;

  public final TextInputEditText sixthInput;

  public final TextInputEditText seventhInput;

  public final TextInputEditText eighthInput;

  /**
   * pictureView holds a LargeFormBinding7 from this same package rather than a View, so the
   * picture area's inner views are reached through that object's own fields.
   */
  public final LargeFormBinding7 pictureView;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final SearchableSpinner searchPickerOne;

  public final SearchableSpinner searchPickerTwo;

  /**
   * spinnerOne and spinnerTwo are platform Spinners, unlike searchPickerOne and searchPickerTwo.
   * Code that sets adapters or selections must use the API of the right type for each pair.
   */
  public final Spinner spinnerOne;

  public final Spinner spinnerTwo;

  public final TextInputLayout inputLayoutOne;

  public final TextInputLayout inputLayoutTwo;

  public final TextInputLayout inputLayoutThree;

  public final TextInputLayout inputLayoutFour;

  public final TextInputLayout inputLayoutFive;

  public final TextInputLayout inputLayoutSix;

  public final TextInputLayout inputLayoutSeven;

  public final TextInputLayout inputLayoutEight;

  /**
   * With thirty arguments, many of them sharing a type, each argument's position decides which
   * field it lands in. Inputs and their layouts are matched only by their numbered names; nothing
   * checks them against each other.
   */
  protected LargeFormBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput,
      TextInputEditText fifthInput, TextInputEditText sixthInput, TextInputEditText seventhInput,
      TextInputEditText eighthInput, LargeFormBinding7 pictureView, LinearLayout sectionOne,
      LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
      SearchableSpinner searchPickerOne, SearchableSpinner searchPickerTwo, Spinner spinnerOne,
      Spinner spinnerTwo, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour,
      TextInputLayout inputLayoutFive, TextInputLayout inputLayoutSix,
      TextInputLayout inputLayoutSeven, TextInputLayout inputLayoutEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.pictureView = pictureView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.searchPickerOne = searchPickerOne;
    this.searchPickerTwo = searchPickerTwo;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.inputLayoutFive = inputLayoutFive;
    this.inputLayoutSix = inputLayoutSix;
    this.inputLayoutSeven = inputLayoutSeven;
    this.inputLayoutEight = inputLayoutEight;
  }
}
