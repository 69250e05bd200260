/*
 * Exposes a form's views as final fields: four buttons, four LinearLayouts, two spinners, one
 * TextInputEditText with one TextInputLayout, and a title TextView. Each reference is passed in by
 * the subclass, stored after ViewDataBinding's constructor runs, and never changed or checked
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FourButtonFormBinding extends ViewDataBinding {
  /**
   * The four buttons carry no distinguishing type here, so only the field name separates them.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter list mixes types, placing textInput1 between linearLayout1 and linearLayout2. A
   * call must therefore follow this exact order rather than grouping by type, and same-typed
   * arguments swapped by mistake still compile.
   */
  protected FourButtonFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, Button button3, Button button4, LinearLayout linearLayout1,
      TextInputEditText textInput1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, Spinner spinner1, Spinner spinner2,
      TextInputLayout textInputLayout1, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.linearLayout1 = linearLayout1;
    this.textInput1 = textInput1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.textInputLayout1 = textInputLayout1;
    this.titleText = titleText;
  }
}
