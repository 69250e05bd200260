/*
 * Collects a two-field form and a list: a submit button, two TextInputEditText inputs with two
 * TextInputLayout wrappers, a RecyclerView and a ConstraintLayout root, all set once as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * textInput1 and textInput2 share a type, as do the two layouts, so only argument position
   * decides which field each view lands in.
   */
  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final TextInputEditText textInput2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * The RecyclerView sits between the inputs and the layouts in this argument list rather than at
   * either end, and callers must follow that order exactly.
   */
  protected FormRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText textInput1,
      TextInputEditText textInput2, RecyclerView recyclerView, TextInputLayout textInputLayout1,
      TextInputLayout textInputLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.recyclerView = recyclerView;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
  }
}
