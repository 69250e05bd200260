/*
 * Holds references for a form with six text fields, each with a TextInputLayout, plus two rows and
 * a title TextView. The protected constructor initializes ViewDataBinding first, then copies each
 * argument into the matching final field with no lookup or validation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EmployeeFormBinding extends ViewDataBinding {
  /**
   * The inputs and layouts are numbered first to sixth, but they are paired only by name. Nothing
   * here checks that firstLayout actually wraps firstInput.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextInputEditText sixthInput;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final TextInputLayout fifthLayout;

  @NonNull
  public final TextInputLayout sixthLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Six TextInputEditText parameters come in a row, and then six TextInputLayout parameters. An
   * argument placed one slot off still compiles, so the call must follow the field order exactly.
   */
  protected EmployeeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput,
      TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput,
      LinearLayout firstRow, LinearLayout secondRow, TextInputLayout firstLayout,
      TextInputLayout secondLayout, TextInputLayout thirdLayout, TextInputLayout fourthLayout,
      TextInputLayout fifthLayout, TextInputLayout sixthLayout, TextView titleText) {
    // super runs before the assignments, as Java requires, and receives the component, root and
    // field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.titleText = titleText;
  }
}
