/*
 * Holds the views of a form with three searchable spinners, two text inputs with their layouts, a
 * button, five numbered containers and filterLayout. A concrete subclass passes each view to the
 * protected constructor, which only copies them into final fields; nothing else happens in this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SpinnerFormBinding5 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  /**
   * The five numbered containers and filterLayout all share the LinearLayout type, so only
   * argument position tells them apart.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final SearchableSpinner searchableSpinner1;

  @NonNull
  public final SearchableSpinner searchableSpinner2;

  @NonNull
  public final SearchableSpinner searchableSpinner3;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * Declared after the numbered fields, and its parameter is the last one. A caller must pass it
   * at the end rather than among the other containers.
   */
  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Counting from 1 after the three framework arguments: button is 4, constraintLayout 5,
   * editText1 and editText2 are 6 and 7, linearLayout1 to 5 are 8 to 12, and searchableSpinner1 to
   * 3 are 13 to 15. textInputLayout1 is 16, and filterLayout is 18.
   */
  protected SpinnerFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout constraintLayout, TextInputEditText editText1,
      TextInputEditText editText2, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      SearchableSpinner searchableSpinner1, SearchableSpinner searchableSpinner2,
      SearchableSpinner searchableSpinner3, TextInputLayout textInputLayout1,
      TextInputLayout textInputLayout2, LinearLayout filterLayout) {
    // The superclass keeps the root view and sizes its observer slots before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.searchableSpinner1 = searchableSpinner1;
    this.searchableSpinner2 = searchableSpinner2;
    this.searchableSpinner3 = searchableSpinner3;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.filterLayout = filterLayout;
  }
}
