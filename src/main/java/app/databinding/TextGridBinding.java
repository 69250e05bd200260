/*
 * Holds references to two image views, a button, two linear layouts and seven text views for one
 * layout. The subclass passes them to the protected constructor, which forwards the binding
 * arguments to ViewDataBinding and stores each view in its final field in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding extends ViewDataBinding {
  public final ImageView imageA;

  public final ImageView imageB;

  public final Button buttonA;

  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final TextView textE;

  public final TextView textF;

  public final TextView textG;

  /**
   * Parameter order must match the subclass's call, since the seven TextView parameters cannot be
   * told apart by type.
   */
  protected TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageA, ImageView imageB, Button buttonA, LinearLayout layoutA,
      LinearLayout layoutB, TextView textA, TextView textB, TextView textC, TextView textD,
      TextView textE, TextView textF, TextView textG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageA = imageA;
    this.imageB = imageB;
    this.buttonA = buttonA;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
  }
}
