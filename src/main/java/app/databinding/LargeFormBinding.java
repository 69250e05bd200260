package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Binding for the largest form, with two nested bindings for included layouts alongside inputs,
 * spinners, chips and labels.
 */
public abstract class LargeFormBinding extends ViewDataBinding {
  public final Button buttonA;

  public final Button buttonB;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText inputA;

  public final TextInputEditText inputB;

  public final TextInputEditText inputC;

  public final TextInputEditText inputD;

  public final TextInputEditText inputE;

  public final TextInputEditText inputF;

  public final TextInputEditText inputG;

  public final TextInputEditText inputH;

  public final TextInputEditText inputI;

  public final TextInputEditText inputJ;

  public final TextInputEditText inputK;

  public final TextInputEditText inputL;

  public final TextInputEditText inputM;

  public final TextInputEditText inputN;

  public final TextInputEditText inputO;

  public final TextInputEditText inputP;

  public final TextInputEditText inputQ;

  public final TextInputEditText inputR;

  public final ImageView imageA;

  public final AppCompatImageView imageB;

  /**
   * Included sub-layout; its own binding owns its views, so they are reached through this field,
   * not directly.
   */
  public final AddressFormBinding3 extraA;

  /**
   * Second included sub-layout, exposed as its own binding type in the same way as the first.
   */
  public final DynamicFormBinding extraB;

  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final LinearLayout layoutC;

  public final LinearLayout layoutD;

  public final LinearLayout layoutE;

  public final LinearLayout layoutF;

  public final LinearLayout layoutG;

  public final LinearLayout layoutH;

  public final LinearLayout layoutI;

  public final LinearLayout layoutJ;

  public final LinearLayout layoutK;

  public final LinearLayout layoutL;

  public final LinearLayout layoutM;

  public final LinearLayout layoutN;

  public final LinearLayout layoutO;

  public final LinearLayout layoutP;

  public final LinearLayout layoutQ;

  public final LinearLayout layoutR;

  public final LinearLayout layoutS;

  /**
   * The chip group holds chips that are added to it at runtime or declared in the layout; this
   * binding does not fill it.
   */
  public final ChipGroup chipGroup;

  public final Spinner spinnerA;

  /**
   * Searchable spinners and plain spinners are interleaved here in layout order; the letter
   * suffixes do not group them by kind.
   */
  public final SearchableSpinner searchSpinnerA;

  public final SearchableSpinner searchSpinnerB;

  public final Spinner spinnerB;

  public final Spinner spinnerC;

  public final Spinner spinnerD;

  public final SearchableSpinner searchSpinnerC;

  public final SearchableSpinner searchSpinnerD;

  public final Spinner spinnerE;

  public final Spinner spinnerF;

  public final SearchableSpinner searchSpinnerE;

  public final Spinner spinnerG;

  public final Spinner spinnerH;

  public final Spinner spinnerI;

  public final Spinner spinnerJ;

  public final SearchableSpinner searchSpinnerF;

  public final TextInputLayout inputLayoutA;

  public final TextInputLayout inputLayoutB;

  public final TextInputLayout inputLayoutC;

  public final TextInputLayout inputLayoutD;

  public final TextInputLayout inputLayoutE;

  public final TextInputLayout inputLayoutF;

  public final TextInputLayout inputLayoutG;

  public final TextInputLayout inputLayoutH;

  public final TextInputLayout inputLayoutI;

  public final TextInputLayout inputLayoutJ;

  public final TextInputLayout inputLayoutK;

  public final TextInputLayout inputLayoutL;

  public final TextInputLayout inputLayoutM;

  public final TextInputLayout inputLayoutN;

  public final TextInputLayout inputLayoutO;

  public final TextInputLayout inputLayoutP;

  public final TextInputLayout inputLayoutQ;

  public final TextInputLayout inputLayoutR;

  public final AppCompatTextView textA;

  public final TextView textB;

  public final TextView textC;

  /**
   * This constructor takes about eighty views, most of them runs of the same type; a single
   * misplaced argument compiles, so edit the parameter list only together with the subclass that
   * calls it.
   */
  protected LargeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonA, Button buttonB, ConstraintLayout rootLayout, TextInputEditText inputA,
      TextInputEditText inputB, TextInputEditText inputC, TextInputEditText inputD,
      TextInputEditText inputE, TextInputEditText inputF, TextInputEditText inputG,
      TextInputEditText inputH, TextInputEditText inputI, TextInputEditText inputJ,
      TextInputEditText inputK, TextInputEditText inputL, TextInputEditText inputM,
      TextInputEditText inputN, TextInputEditText inputO, TextInputEditText inputP,
      TextInputEditText inputQ, TextInputEditText inputR, ImageView imageA, AppCompatImageView imageB,
      AddressFormBinding3 extraA, DynamicFormBinding extraB, LinearLayout layoutA,
      LinearLayout layoutB, LinearLayout layoutC, LinearLayout layoutD, LinearLayout layoutE,
      LinearLayout layoutF, LinearLayout layoutG, LinearLayout layoutH, LinearLayout layoutI,
      LinearLayout layoutJ, LinearLayout layoutK, LinearLayout layoutL, LinearLayout layoutM,
      LinearLayout layoutN, LinearLayout layoutO, LinearLayout layoutP, LinearLayout layoutQ,
      LinearLayout layoutR, LinearLayout layoutS, ChipGroup chipGroup, Spinner spinnerA,
      SearchableSpinner searchSpinnerA, SearchableSpinner searchSpinnerB, Spinner spinnerB,
      Spinner spinnerC, Spinner spinnerD, SearchableSpinner searchSpinnerC,
      SearchableSpinner searchSpinnerD, Spinner spinnerE, Spinner spinnerF,
      SearchableSpinner searchSpinnerE, Spinner spinnerG, Spinner spinnerH, Spinner spinnerI,
      Spinner spinnerJ, SearchableSpinner searchSpinnerF, TextInputLayout inputLayoutA,
      TextInputLayout inputLayoutB, TextInputLayout inputLayoutC, TextInputLayout inputLayoutD,
      TextInputLayout inputLayoutE, TextInputLayout inputLayoutF, TextInputLayout inputLayoutG,
      TextInputLayout inputLayoutH, TextInputLayout inputLayoutI, TextInputLayout inputLayoutJ,
      TextInputLayout inputLayoutK, TextInputLayout inputLayoutL, TextInputLayout inputLayoutM,
      TextInputLayout inputLayoutN, TextInputLayout inputLayoutO, TextInputLayout inputLayoutP,
      TextInputLayout inputLayoutQ, TextInputLayout inputLayoutR, AppCompatTextView textA,
      TextView textB, TextView textC) {
    // The superclass must be initialised first; every assignment below only copies a reference and
    // does no view work.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.rootLayout = rootLayout;
    this.inputA = inputA;
    this.inputB = inputB;
    this.inputC = inputC;
    this.inputD = inputD;
    this.inputE = inputE;
    this.inputF = inputF;
    this.inputG = inputG;
    this.inputH = inputH;
    this.inputI = inputI;
    this.inputJ = inputJ;
    this.inputK = inputK;
    this.inputL = inputL;
    this.inputM = inputM;
    this.inputN = inputN;
    this.inputO = inputO;
    this.inputP = inputP;
    this.inputQ = inputQ;
    this.inputR = inputR;
    this.imageA = imageA;
    this.imageB = imageB;
    // Nested bindings are stored as they are passed; their lifecycle follows this binding's root.
    this.extraA = extraA;
    this.extraB = extraB;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.layoutG = layoutG;
    this.layoutH = layoutH;
    this.layoutI = layoutI;
    this.layoutJ = layoutJ;
    this.layoutK = layoutK;
    this.layoutL = layoutL;
    this.layoutM = layoutM;
    this.layoutN = layoutN;
    this.layoutO = layoutO;
    this.layoutP = layoutP;
    this.layoutQ = layoutQ;
    this.layoutR = layoutR;
    this.layoutS = layoutS;
    this.chipGroup = chipGroup;
    this.spinnerA = spinnerA;
    this.searchSpinnerA = searchSpinnerA;
    this.searchSpinnerB = searchSpinnerB;
    this.spinnerB = spinnerB;
    this.spinnerC = spinnerC;
    this.spinnerD = spinnerD;
    this.searchSpinnerC = searchSpinnerC;
    this.searchSpinnerD = searchSpinnerD;
    this.spinnerE = spinnerE;
    this.spinnerF = spinnerF;
    this.searchSpinnerE = searchSpinnerE;
    this.spinnerG = spinnerG;
    this.spinnerH = spinnerH;
    this.spinnerI = spinnerI;
    this.spinnerJ = spinnerJ;
    this.searchSpinnerF = searchSpinnerF;
    this.inputLayoutA = inputLayoutA;
    this.inputLayoutB = inputLayoutB;
    this.inputLayoutC = inputLayoutC;
    this.inputLayoutD = inputLayoutD;
    this.inputLayoutE = inputLayoutE;
    this.inputLayoutF = inputLayoutF;
    this.inputLayoutG = inputLayoutG;
    this.inputLayoutH = inputLayoutH;
    this.inputLayoutI = inputLayoutI;
    this.inputLayoutJ = inputLayoutJ;
    this.inputLayoutK = inputLayoutK;
    this.inputLayoutL = inputLayoutL;
    this.inputLayoutM = inputLayoutM;
    this.inputLayoutN = inputLayoutN;
    this.inputLayoutO = inputLayoutO;
    this.inputLayoutP = inputLayoutP;
    this.inputLayoutQ = inputLayoutQ;
    this.inputLayoutR = inputLayoutR;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
  }
}
