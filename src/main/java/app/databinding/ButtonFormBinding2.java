/*
 * Exposes the views of a form layout as public final fields: three buttons, five text inputs, two
 * spinners, an image, a RecyclerView and some containers. The class is abstract, so every instance
 * comes from a concrete subclass that hands each view to the protected constructor. After
 * construction the fields never change for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ButtonFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  /**
   * Hint and error text are set on a TextInputLayout, while the typed text lives in the
   * TextInputEditText it wraps. Which edit text sits inside which layout is decided by the layout
   * resource, not by this class.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  /**
   * Position is the only thing that links an argument to its field. Many parameters share a type,
   * so passing editText3 where editText2 belongs still compiles but wires both fields to the wrong
   * views.
   */
  protected ButtonFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, Button button3, ConstraintLayout constraintLayout,
      TextInputEditText editText1, TextInputEditText editText2, TextInputEditText editText3,
      TextInputEditText editText4, TextInputEditText editText5, ImageView imageView,
      LinearLayout linearLayout1, LinearLayout linearLayout2, RecyclerView recyclerView,
      Spinner spinner1, Spinner spinner2, TextInputLayout textInputLayout1,
      TextInputLayout textInputLayout2, TextInputLayout textInputLayout3,
      TextInputLayout textInputLayout4, TextInputLayout textInputLayout5) {
    // Java requires this call first. The superclass keeps _root as the binding's root and uses
    // _localFieldCount to size the slots it uses to observe bound values.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored exactly as given, with no lookup against _root and no check of any
    // kind.
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.constraintLayout = constraintLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
  }
}
