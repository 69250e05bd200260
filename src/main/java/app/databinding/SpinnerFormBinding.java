/*
 * Holds references to a form built from spinners, linear layouts, a button and a card. The
 * subclass passes seven spinners, eight layouts, one button and the card through the constructor,
 * and the constructor also looks up fourteen more views by id under the root. The looked-up fields
 * are not final. They are set during construction but can later be replaced by any code that
 * reaches the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SpinnerFormBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.Button btnAddProductPromotion;
  public android.widget.LinearLayout llAddProductPromotion;
  public android.widget.LinearLayout llProductAic;
  public android.widget.LinearLayout llProductImplant;
  public android.widget.LinearLayout llProductInstruments;
  public android.widget.LinearLayout llProductSpecialKits;
  public android.widget.LinearLayout llProductSurgicalKits;
  public android.widget.Spinner spnProductAic;
  public android.widget.Spinner spnProductImplant;
  public android.widget.Spinner spnProductInstruments;
  public android.widget.Spinner spnProductInterestLevel;
  public android.widget.Spinner spnProductPromotion;
  public android.widget.Spinner spnProductSpecialKits;
  public android.widget.Spinner spnProductSurgicalKits;

  public final Spinner spinnerA;

  public final Spinner spinnerB;

  public final Spinner spinnerC;

  public final Spinner spinnerD;

  public final Spinner spinnerE;

  public final Spinner spinnerF;

  public final Button button;

  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final LinearLayout layoutC;

  public final LinearLayout layoutD;

  public final LinearLayout layoutE;

  public final LinearLayout layoutF;

  public final LinearLayout layoutG;

  public final LinearLayout layoutH;

  public final Spinner spinnerG;

  public final MaterialCardView cardView;

  /**
   * The lookups run first, right after super, and the passed views are stored afterwards; since
   * the lookups read only _root, this order has no effect on the result. Parameter order is the
   * contract with the subclass: a run of six Spinners and one of eight LinearLayouts share types,
   * so a swapped argument compiles and points a field at the wrong view.
   */
  protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinnerA, Spinner spinnerB, Spinner spinnerC, Spinner spinnerD, Spinner spinnerE,
      Spinner spinnerF, Button button, LinearLayout layoutA, LinearLayout layoutB,
      LinearLayout layoutC, LinearLayout layoutD, LinearLayout layoutE, LinearLayout layoutF,
      LinearLayout layoutG, LinearLayout layoutH, Spinner spinnerG, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null for an id absent from the layout, and throws ClassCastException if
    // the found view is not of the field's type. Like the others here, this field is assigned once
    // during construction but, being non-final, may be reassigned later.
    this.btnAddProductPromotion = _root.findViewById(in.newtel.abt.onthego.R.id.btnAddProductPromotion);
    this.llAddProductPromotion = _root.findViewById(in.newtel.abt.onthego.R.id.llAddProductPromotion);
    this.llProductAic = _root.findViewById(in.newtel.abt.onthego.R.id.llProductAic);
    this.llProductImplant = _root.findViewById(in.newtel.abt.onthego.R.id.llProductImplant);
    this.llProductInstruments = _root.findViewById(in.newtel.abt.onthego.R.id.llProductInstruments);
    this.llProductSpecialKits = _root.findViewById(in.newtel.abt.onthego.R.id.llProductSpecialKits);
    this.llProductSurgicalKits = _root.findViewById(in.newtel.abt.onthego.R.id.llProductSurgicalKits);
    this.spnProductAic = _root.findViewById(in.newtel.abt.onthego.R.id.spnProductAic);
    this.spnProductImplant = _root.findViewById(in.newtel.abt.onthego.R.id.spnProductImplant);
    this.spnProductInstruments = _root.findViewById(in.newtel.abt.onthego.R.id.spnProductInstruments);
    this.spnProductInterestLevel = _root.findViewById(in.newtel.abt.onthego.R.id.spnProductInterestLevel);
    this.spnProductPromotion = _root.findViewById(in.newtel.abt.onthego.R.id.spnProductPromotion);
    this.spnProductSpecialKits = _root.findViewById(in.newtel.abt.onthego.R.id.spnProductSpecialKits);
    this.spnProductSurgicalKits = _root.findViewById(in.newtel.abt.onthego.R.id.spnProductSurgicalKits);
    // From here, each parameter is copied unchecked into the final field of the same name, so a
    // null argument yields a null field.
    this.spinnerA = spinnerA;
    this.spinnerB = spinnerB;
    this.spinnerC = spinnerC;
    this.spinnerD = spinnerD;
    this.spinnerE = spinnerE;
    this.spinnerF = spinnerF;
    this.button = button;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.layoutG = layoutG;
    this.layoutH = layoutH;
    this.spinnerG = spinnerG;
    this.cardView = cardView;
  }
}
