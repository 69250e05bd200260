package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a form of buttons, text inputs, images and one spinner; every view reference is
 * final.
 */
public abstract class ButtonsInputFormBinding extends ViewDataBinding {
  public final Button buttonA;

  public final Button buttonB;

  public final Button buttonC;

  public final Button buttonD;

  public final Button buttonE;

  /**
   * Each edit text is expected to sit inside the text input layout of the same letter, which shows
   * its hint and error; the ordering is a naming convention only and the code does not enforce it.
   */
  public final TextInputEditText inputA;

  public final TextInputEditText inputB;

  public final TextInputEditText inputC;

  public final TextInputEditText inputD;

  public final TextInputEditText inputE;

  public final ImageView imageA;

  public final ImageView imageB;

  public final ImageView imageC;

  public final ImageView imageD;

  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final LinearLayout layoutC;

  public final LinearLayout layoutD;

  public final LinearLayout layoutE;

  public final LinearLayout layoutF;

  public final Spinner spinnerA;

  public final TextInputLayout inputLayoutA;

  public final TextInputLayout inputLayoutB;

  public final TextInputLayout inputLayoutC;

  public final TextInputLayout inputLayoutD;

  public final TextInputLayout inputLayoutE;

  public final TextView textA;

  /**
   * The parameters contain long runs of the same type, so the caller's argument order is the only
   * thing tying each view to its field.
   */
  protected ButtonsInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonA, Button buttonB, Button buttonC, Button buttonD, Button buttonE,
      TextInputEditText inputA, TextInputEditText inputB, TextInputEditText inputC,
      TextInputEditText inputD, TextInputEditText inputE, ImageView imageA, ImageView imageB,
      ImageView imageC, ImageView imageD, LinearLayout layoutA, LinearLayout layoutB,
      LinearLayout layoutC, LinearLayout layoutD, LinearLayout layoutE, LinearLayout layoutF,
      Spinner spinnerA, TextInputLayout inputLayoutA, TextInputLayout inputLayoutB,
      TextInputLayout inputLayoutC, TextInputLayout inputLayoutD, TextInputLayout inputLayoutE,
      TextView textA) {
    // The superclass needs the root view and the local field count before the subclass starts to
    // track observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonC = buttonC;
    this.buttonD = buttonD;
    this.buttonE = buttonE;
    this.inputA = inputA;
    this.inputB = inputB;
    this.inputC = inputC;
    this.inputD = inputD;
    this.inputE = inputE;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.spinnerA = spinnerA;
    this.inputLayoutA = inputLayoutA;
    this.inputLayoutB = inputLayoutB;
    this.inputLayoutC = inputLayoutC;
    this.inputLayoutD = inputLayoutD;
    this.inputLayoutE = inputLayoutE;
    this.textA = textA;
  }
}
