package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Binds one text input and its layout together with ten LinearLayout sections and eight
 * SearchableSpinner pickers. There is no root layout field, so the root is reached only through
 * the superclass.
 */
public abstract class SpinnerGridBinding extends ViewDataBinding {

  public final TextInputEditText firstInput;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final LinearLayout sectionFive;

  public final LinearLayout sectionSix;

  public final LinearLayout sectionSeven;

  public final LinearLayout sectionEight;

  public final LinearLayout sectionNine;

  public final LinearLayout sectionTen;

  public final SearchableSpinner pickerOne;

  public final SearchableSpinner pickerTwo;

  public final SearchableSpinner pickerThree;

  public final SearchableSpinner pickerFour;

  public final SearchableSpinner pickerFive;

  public final SearchableSpinner pickerSix;

  public final SearchableSpinner pickerSeven;

  public final SearchableSpinner pickerEight;

  public final TextInputLayout inputLayout;

  /**
   * Ten LinearLayout parameters come in a row and then eight SearchableSpinner ones, so the
   * compiler cannot catch a mistake in order within either group; positions must match the order
   * the generated implementation supplies.
   */
  protected SpinnerGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstInput, LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive,
      LinearLayout sectionSix, LinearLayout sectionSeven, LinearLayout sectionEight,
      LinearLayout sectionNine, LinearLayout sectionTen, SearchableSpinner pickerOne,
      SearchableSpinner pickerTwo, SearchableSpinner pickerThree, SearchableSpinner pickerFour,
      SearchableSpinner pickerFive, SearchableSpinner pickerSix, SearchableSpinner pickerSeven,
      SearchableSpinner pickerEight, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.sectionTen = sectionTen;
    this.pickerOne = pickerOne;
    this.pickerTwo = pickerTwo;
    this.pickerThree = pickerThree;
    this.pickerFour = pickerFour;
    this.pickerFive = pickerFive;
    this.pickerSix = pickerSix;
    this.pickerSeven = pickerSeven;
    this.pickerEight = pickerEight;
    this.inputLayout = inputLayout;
  }
}
