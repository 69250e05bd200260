/*
 * Holds references to a form with a button, two Material text fields and their containers, three
 * text views, two linear layouts, a RecyclerView and one plain View. The subclass passes every
 * view through the protected constructor, which forwards the binding arguments to ViewDataBinding
 * first and then stores each view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RecyclerFormBinding extends ViewDataBinding {
  public final Button buttonA;

  public final TextInputEditText inputA;

  public final TextInputEditText inputB;

  public final LinearLayout layoutA;

  public final RecyclerView recyclerView;

  public final TextInputLayout inputLayoutA;

  public final TextInputLayout inputLayoutB;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final LinearLayout layoutB;

  /**
   * Declared as plain View, so any kind of widget fits, and only View methods are available
   * without a cast.
   */
  public final View viewA;

  protected RecyclerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonA, TextInputEditText inputA, TextInputEditText inputB, LinearLayout layoutA,
      RecyclerView recyclerView, TextInputLayout inputLayoutA, TextInputLayout inputLayoutB,
      TextView textA, TextView textB, TextView textC, LinearLayout layoutB, View viewA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonA = buttonA;
    this.inputA = inputA;
    this.inputB = inputB;
    this.layoutA = layoutA;
    this.recyclerView = recyclerView;
    this.inputLayoutA = inputLayoutA;
    this.inputLayoutB = inputLayoutB;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.layoutB = layoutB;
    this.viewA = viewA;
  }
}
