/*
 * Holds references for a small dialog layout: a save button, its ConstraintLayout, two rows and
 * two plain Spinners. The protected constructor initializes ViewDataBinding, then stores each
 * argument in its final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final Spinner statusSpinner;

  /**
   * typeSpinner and statusSpinner share the Spinner type, so swapping them compiles and binds the
   * wrong view.
   */
  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ConstraintLayout formLayout, LinearLayout firstRow,
      LinearLayout secondRow, Spinner typeSpinner, Spinner statusSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.formLayout = formLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.typeSpinner = typeSpinner;
    this.statusSpinner = statusSpinner;
  }
}
