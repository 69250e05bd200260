/*
 * Holds typed references to a long form. It has an add button, a root layout, twenty-four text
 * inputs with twenty-four matching input layouts, one row layout, and two nested objects typed
 * LongFormBinding and SpinnerGridBinding. It is abstract with no inflate method, so a subclass
 * supplies every one of these to the protected constructor, which stores them in final fields. The
 * two nested objects are held by their binding types rather than as View.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LargeFormBinding3 extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * inputOne through inputTwentyFour match inputLayoutOne through inputLayoutTwentyFour by name
   * only. The constructor stores them independently and never ties an edit text to its layout.
   */
  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final TextInputEditText inputFour;

  @NonNull
  public final TextInputEditText inputFive;

  @NonNull
  public final TextInputEditText inputSix;

  @NonNull
  public final TextInputEditText inputSeven;

  @NonNull
  public final TextInputEditText inputEight;

  @NonNull
  public final TextInputEditText inputNine;

  @NonNull
  public final TextInputEditText inputTen;

  @NonNull
  public final TextInputEditText inputEleven;

  @NonNull
  public final TextInputEditText inputTwelve;

  @NonNull
  public final TextInputEditText inputThirteen;

  @NonNull
  public final TextInputEditText inputFourteen;

  @NonNull
  public final TextInputEditText inputFifteen;

  @NonNull
  public final TextInputEditText inputSixteen;

  @NonNull
  public final TextInputEditText inputSeventeen;

  @NonNull
  public final TextInputEditText inputEighteen;

  @NonNull
  public final TextInputEditText inputNineteen;

  @NonNull
  public final TextInputEditText inputTwenty;

  @NonNull
  public final TextInputEditText inputTwentyOne;

  @NonNull
  public final TextInputEditText inputTwentyTwo;

  @NonNull
  public final TextInputEditText inputTwentyThree;

  @NonNull
  public final TextInputEditText inputTwentyFour;

  /**
   * Unlike the fields around it, this is a LongFormBinding object, not a View, so callers work
   * with it through that type.
   */
  @NonNull
  public final LongFormBinding includedLayout;

  /**
   * This is likewise a SpinnerGridBinding object rather than a view.
   */
  @NonNull
  public final SpinnerGridBinding detailSection;

  @NonNull
  public final LinearLayout rowLayout;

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

  @NonNull
  public final TextInputLayout inputLayoutEight;

  @NonNull
  public final TextInputLayout inputLayoutNine;

  @NonNull
  public final TextInputLayout inputLayoutTen;

  @NonNull
  public final TextInputLayout inputLayoutEleven;

  @NonNull
  public final TextInputLayout inputLayoutTwelve;

  @NonNull
  public final TextInputLayout inputLayoutThirteen;

  @NonNull
  public final TextInputLayout inputLayoutFourteen;

  @NonNull
  public final TextInputLayout inputLayoutFifteen;

  @NonNull
  public final TextInputLayout inputLayoutSixteen;

  @NonNull
  public final TextInputLayout inputLayoutSeventeen;

  @NonNull
  public final TextInputLayout inputLayoutEighteen;

  @NonNull
  public final TextInputLayout inputLayoutNineteen;

  @NonNull
  public final TextInputLayout inputLayoutTwenty;

  @NonNull
  public final TextInputLayout inputLayoutTwentyOne;

  @NonNull
  public final TextInputLayout inputLayoutTwentyTwo;

  @NonNull
  public final TextInputLayout inputLayoutTwentyThree;

  @NonNull
  public final TextInputLayout inputLayoutTwentyFour;

  /**
   * Takes fifty-three values in declaration order: two views, twenty-four TextInputEditText, two
   * nested bindings, one LinearLayout, then twenty-four TextInputLayout. Runs of same-typed
   * arguments sit side by side, so a swap still compiles and silently misroutes a view. For
   * example, passing the view meant for inputTwo as inputOne is not caught.
   */
  protected LargeFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, ConstraintLayout rootLayout, TextInputEditText inputOne,
      TextInputEditText inputTwo, TextInputEditText inputThree, TextInputEditText inputFour,
      TextInputEditText inputFive, TextInputEditText inputSix, TextInputEditText inputSeven,
      TextInputEditText inputEight, TextInputEditText inputNine, TextInputEditText inputTen,
      TextInputEditText inputEleven, TextInputEditText inputTwelve, TextInputEditText inputThirteen,
      TextInputEditText inputFourteen, TextInputEditText inputFifteen,
      TextInputEditText inputSixteen, TextInputEditText inputSeventeen,
      TextInputEditText inputEighteen, TextInputEditText inputNineteen,
      TextInputEditText inputTwenty, TextInputEditText inputTwentyOne,
      TextInputEditText inputTwentyTwo, TextInputEditText inputTwentyThree,
      TextInputEditText inputTwentyFour, LongFormBinding includedLayout,
      SpinnerGridBinding detailSection, LinearLayout rowLayout, TextInputLayout inputLayoutOne,
      TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree,
      TextInputLayout inputLayoutFour, TextInputLayout inputLayoutFive,
      TextInputLayout inputLayoutSix, TextInputLayout inputLayoutSeven,
      TextInputLayout inputLayoutEight, TextInputLayout inputLayoutNine,
      TextInputLayout inputLayoutTen, TextInputLayout inputLayoutEleven,
      TextInputLayout inputLayoutTwelve, TextInputLayout inputLayoutThirteen,
      TextInputLayout inputLayoutFourteen, TextInputLayout inputLayoutFifteen,
      TextInputLayout inputLayoutSixteen, TextInputLayout inputLayoutSeventeen,
      TextInputLayout inputLayoutEighteen, TextInputLayout inputLayoutNineteen,
      TextInputLayout inputLayoutTwenty, TextInputLayout inputLayoutTwentyOne,
      TextInputLayout inputLayoutTwentyTwo, TextInputLayout inputLayoutTwentyThree,
      TextInputLayout inputLayoutTwentyFour) {
    // ViewDataBinding's constructor runs first with the component, root and local field count. The
    // fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.inputSeven = inputSeven;
    this.inputEight = inputEight;
    this.inputNine = inputNine;
    this.inputTen = inputTen;
    this.inputEleven = inputEleven;
    this.inputTwelve = inputTwelve;
    this.inputThirteen = inputThirteen;
    this.inputFourteen = inputFourteen;
    this.inputFifteen = inputFifteen;
    this.inputSixteen = inputSixteen;
    this.inputSeventeen = inputSeventeen;
    this.inputEighteen = inputEighteen;
    this.inputNineteen = inputNineteen;
    this.inputTwenty = inputTwenty;
    this.inputTwentyOne = inputTwentyOne;
    this.inputTwentyTwo = inputTwentyTwo;
    this.inputTwentyThree = inputTwentyThree;
    this.inputTwentyFour = inputTwentyFour;
    // The nested bindings are stored exactly as given. Nothing here checks that they belong to the
    // same root as the other views.
    this.includedLayout = includedLayout;
    this.detailSection = detailSection;
    this.rowLayout = rowLayout;
    // The layout fields are assigned in the same numeric order as the edit texts, which keeps the
    // by-name pairing easy to check line by line.
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.inputLayoutFive = inputLayoutFive;
    this.inputLayoutSix = inputLayoutSix;
    this.inputLayoutSeven = inputLayoutSeven;
    this.inputLayoutEight = inputLayoutEight;
    this.inputLayoutNine = inputLayoutNine;
    this.inputLayoutTen = inputLayoutTen;
    this.inputLayoutEleven = inputLayoutEleven;
    this.inputLayoutTwelve = inputLayoutTwelve;
    this.inputLayoutThirteen = inputLayoutThirteen;
    this.inputLayoutFourteen = inputLayoutFourteen;
    this.inputLayoutFifteen = inputLayoutFifteen;
    this.inputLayoutSixteen = inputLayoutSixteen;
    this.inputLayoutSeventeen = inputLayoutSeventeen;
    this.inputLayoutEighteen = inputLayoutEighteen;
    this.inputLayoutNineteen = inputLayoutNineteen;
    this.inputLayoutTwenty = inputLayoutTwenty;
    this.inputLayoutTwentyOne = inputLayoutTwentyOne;
    this.inputLayoutTwentyTwo = inputLayoutTwentyTwo;
    this.inputLayoutTwentyThree = inputLayoutTwentyThree;
    this.inputLayoutTwentyFour = inputLayoutTwentyFour;
  }
}
