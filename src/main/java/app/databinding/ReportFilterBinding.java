/*
 * Holds references for a report filter form: a submit button, a name field with its layout, three
 * rows and a SearchableSpinner. The protected constructor sets up ViewDataBinding, then copies
 * each argument into the final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ReportFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final SearchableSpinner typeSpinner;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * The three LinearLayout rows arrive one after another and are told apart only by position. A
   * swapped argument compiles and binds the wrong row.
   */
  protected ReportFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText nameInput, LinearLayout firstRow,
      LinearLayout secondRow, LinearLayout thirdRow, SearchableSpinner typeSpinner,
      TextInputLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.typeSpinner = typeSpinner;
    this.nameLayout = nameLayout;
  }
}
