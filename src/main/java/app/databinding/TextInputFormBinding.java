/*
 * Holds references to a form made of three text inputs with their containers, fifteen linear
 * layouts and many spinners. Twenty views are looked up by id under the root right after the
 * superclass call. The rest come from the subclass through the constructor and are stored in final
 * fields. Field types vary within the looked-up group: photoFirst, photoSecond and photoThird are
 * TextInputEditText, while the other photo fields and the spinner lookups are Spinner. A layout
 * that puts a different widget under one of these ids therefore makes construction throw
 * ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class TextInputFormBinding extends ViewDataBinding {
  /**
   * There are thirteen photo-named fields, declared out of numeric order. Three of them (First,
   * Second, Third) are text inputs and ten are spinners, so check each declaration rather than
   * relying on the name.
   */
  public final android.widget.Spinner photoEighth;
    public final android.widget.Spinner photoEleventh;
    public final android.widget.Spinner photoFifth;
    public final com.google.android.material.textfield.TextInputEditText photoFirst;
    public final android.widget.Spinner photoFourth;
    public final android.widget.Spinner photoNinth;
    public final com.google.android.material.textfield.TextInputEditText photoSecond;
    public final android.widget.Spinner photoSeventh;
    public final android.widget.Spinner photoSixth;
    public final android.widget.Spinner photoTenth;
    public final com.google.android.material.textfield.TextInputEditText photoThird;
    public final android.widget.Spinner photoThirteenth;
    public final android.widget.Spinner photoTwelfth;
    /**
     * The seven spinner fields from here to spinnerSupplyFrom are also lookups, not constructor
     * parameters, even though they sit next to the passed-in fields.
     */
    public final android.widget.Spinner spinnerCharging;
    public final android.widget.Spinner spinnerEarthing;
    public final android.widget.Spinner spinnerMainsConnection;
    public final android.widget.Spinner spinnerNeutralAndPhaseWireTaken;
    public final android.widget.Spinner spinnerNoOfBatteries;
    public final android.widget.Spinner spinnerPointToPointWiring;
    public final android.widget.Spinner spinnerSupplyFrom;
    /**
     * textA, textB and textC are TextInputEditText despite the text prefix; they and every field
     * below come through the constructor.
     */
    public final TextInputEditText textA;

  public final TextInputEditText textB;

  public final TextInputEditText textC;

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

  public final Spinner spinnerA;

  public final Spinner spinnerB;

  public final Spinner spinnerC;

  /**
   * Three fields use the third-party SearchableSpinner type, interleaved with plain Spinners.
   * Constructor arguments must keep that interleaving: where types differ a mistake fails to
   * compile, and where they match fields swap silently.
   */
  public final SearchableSpinner searchSpinnerA;

  public final Spinner spinnerD;

  public final Spinner spinnerE;

  public final Spinner spinnerF;

  public final SearchableSpinner searchSpinnerB;

  public final SearchableSpinner searchSpinnerC;

  public final Spinner spinnerG;

  /**
   * spinnerProductSealOk, spinnerTTFTSwitch and spinnerUPSSwitch are passed in like spinnerA to
   * spinnerI, not looked up by id.
   */
  public final Spinner spinnerProductSealOk;

  public final Spinner spinnerI;

  public final Spinner spinnerTTFTSwitch;

  public final Spinner spinnerUPSSwitch;

  public final TextInputLayout inputLayoutA;

  public final TextInputLayout inputLayoutB;

  public final TextInputLayout inputLayoutC;

  /**
   * Parameter order is the contract with the subclass: fifteen LinearLayouts run in a row, so a
   * swapped argument compiles and binds a field to the wrong layout.
   */
  protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText textA, TextInputEditText textB, TextInputEditText textC,
      LinearLayout layoutA, LinearLayout layoutB, LinearLayout layoutC, LinearLayout layoutD,
      LinearLayout layoutE, LinearLayout layoutF, LinearLayout layoutG, LinearLayout layoutH,
      LinearLayout layoutI, LinearLayout layoutJ, LinearLayout layoutK, LinearLayout layoutL,
      LinearLayout layoutM, LinearLayout layoutN, LinearLayout layoutO, Spinner spinnerA,
      Spinner spinnerB, Spinner spinnerC, SearchableSpinner searchSpinnerA, Spinner spinnerD,
      Spinner spinnerE, Spinner spinnerF, SearchableSpinner searchSpinnerB,
      SearchableSpinner searchSpinnerC, Spinner spinnerG, Spinner spinnerProductSealOk, Spinner spinnerI,
      Spinner spinnerTTFTSwitch, Spinner spinnerUPSSwitch, TextInputLayout inputLayoutA, TextInputLayout inputLayoutB,
      TextInputLayout inputLayoutC) {
    super(_bindingComponent, _root, _localFieldCount);
        // Each lookup searches _root and its descendants. An absent id yields null, and a found
        // view that is not of the field's declared type throws ClassCastException here, before any
        // passed-in field is stored.
        this.photoEighth = _root.findViewById(in.newtel.abt.onthego.R.id.photoEighth);
        this.photoEleventh = _root.findViewById(in.newtel.abt.onthego.R.id.photoEleventh);
        this.photoFifth = _root.findViewById(in.newtel.abt.onthego.R.id.photoFifth);
        this.photoFirst = _root.findViewById(in.newtel.abt.onthego.R.id.photoFirst);
        this.photoFourth = _root.findViewById(in.newtel.abt.onthego.R.id.photoFourth);
        this.photoNinth = _root.findViewById(in.newtel.abt.onthego.R.id.photoNinth);
        this.photoSecond = _root.findViewById(in.newtel.abt.onthego.R.id.photoSecond);
        this.photoSeventh = _root.findViewById(in.newtel.abt.onthego.R.id.photoSeventh);
        this.photoSixth = _root.findViewById(in.newtel.abt.onthego.R.id.photoSixth);
        this.photoTenth = _root.findViewById(in.newtel.abt.onthego.R.id.photoTenth);
        this.photoThird = _root.findViewById(in.newtel.abt.onthego.R.id.photoThird);
        this.photoThirteenth = _root.findViewById(in.newtel.abt.onthego.R.id.photoThirteenth);
        this.photoTwelfth = _root.findViewById(in.newtel.abt.onthego.R.id.photoTwelfth);
        this.spinnerCharging = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerCharging);
        this.spinnerEarthing = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerEarthing);
        this.spinnerMainsConnection = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerMainsConnection);
        this.spinnerNeutralAndPhaseWireTaken = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerNeutralAndPhaseWireTaken);
        this.spinnerNoOfBatteries = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerNoOfBatteries);
        this.spinnerPointToPointWiring = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerPointToPointWiring);
        this.spinnerSupplyFrom = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerSupplyFrom);

    // Passed-in views are copied into their fields unchecked, in the same order as the parameters,
    // so a null argument leaves a null field.
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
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
    this.spinnerA = spinnerA;
    this.spinnerB = spinnerB;
    this.spinnerC = spinnerC;
    this.searchSpinnerA = searchSpinnerA;
    this.spinnerD = spinnerD;
    this.spinnerE = spinnerE;
    this.spinnerF = spinnerF;
    this.searchSpinnerB = searchSpinnerB;
    this.searchSpinnerC = searchSpinnerC;
    this.spinnerG = spinnerG;
    this.spinnerProductSealOk = spinnerProductSealOk;
    this.spinnerI = spinnerI;
    this.spinnerTTFTSwitch = spinnerTTFTSwitch;
    this.spinnerUPSSwitch = spinnerUPSSwitch;
    this.inputLayoutA = inputLayoutA;
    this.inputLayoutB = inputLayoutB;
    this.inputLayoutC = inputLayoutC;
  }
}
