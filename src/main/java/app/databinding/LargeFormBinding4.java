package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class LargeFormBinding4 extends ViewDataBinding {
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

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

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
  public final RecyclerView listView;

  @NonNull
  public final Spinner spinnerOne;

  @NonNull
  public final Spinner spinnerTwo;

  @NonNull
  public final Spinner spinnerThree;

  @NonNull
  public final SearchableSpinner searchSpinner;

  @NonNull
  public final Spinner spinnerFour;

  @NonNull
  public final Spinner spinnerFive;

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

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  protected LargeFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree,
      TextInputEditText inputFour, TextInputEditText inputFive, TextInputEditText inputSix,
      TextInputEditText inputSeven, TextInputEditText inputEight, TextInputEditText inputNine,
      TextInputEditText inputTen, TextInputEditText inputEleven, TextInputEditText inputTwelve,
      TextInputEditText inputThirteen, TextInputEditText inputFourteen,
      TextInputEditText inputFifteen, TextInputEditText inputSixteen,
      TextInputEditText inputSeventeen, TextInputEditText inputEighteen,
      TextInputEditText inputNineteen, TextInputEditText inputTwenty,
      TextInputEditText inputTwentyOne, TextInputEditText inputTwentyTwo,
      TextInputEditText inputTwentyThree, TextInputEditText inputTwentyFour, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
      ImageView iconSix, ImageView iconSeven, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix,
      LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen,
      LinearLayout rowEleven, RecyclerView listView, Spinner spinnerOne, Spinner spinnerTwo,
      Spinner spinnerThree, SearchableSpinner searchSpinner, Spinner spinnerFour,
      Spinner spinnerFive, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour,
      TextInputLayout inputLayoutFive, TextInputLayout inputLayoutSix,
      TextInputLayout inputLayoutSeven, TextInputLayout inputLayoutEight,
      TextInputLayout inputLayoutNine, TextInputLayout inputLayoutTen,
      TextInputLayout inputLayoutEleven, TextInputLayout inputLayoutTwelve,
      TextInputLayout inputLayoutThirteen, TextInputLayout inputLayoutFourteen,
      TextInputLayout inputLayoutFifteen, TextInputLayout inputLayoutSixteen,
      TextInputLayout inputLayoutSeventeen, TextInputLayout inputLayoutEighteen,
      TextInputLayout inputLayoutNineteen, TextInputLayout inputLayoutTwenty,
      TextInputLayout inputLayoutTwentyOne, TextInputLayout inputLayoutTwentyTwo,
      TextInputLayout inputLayoutTwentyThree, TextInputLayout inputLayoutTwentyFour,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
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
    this.listView = listView;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.searchSpinner = searchSpinner;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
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
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
}
