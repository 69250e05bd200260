/*
 * Holds typed references to the views of a form under a ConstraintLayout: four SearchableSpinners,
 * two text fields with their TextInputLayouts, four row layouts, a RecyclerView and a submit
 * button. A subclass supplies every view through the protected constructor. That constructor hands
 * the root and binding settings to ViewDataBinding and stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchSpinnerFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputField1;

  @NonNull
  public final TextInputEditText inputField2;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchableSpinner searchSpinner1;

  @NonNull
  public final SearchableSpinner searchSpinner2;

  @NonNull
  public final SearchableSpinner searchSpinner3;

  @NonNull
  public final SearchableSpinner searchSpinner4;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  /**
   * The four SearchableSpinner parameters come in a row, as do the four row layouts, so the call
   * site must keep searchSpinner1 to 4 and rowLayout1 to 4 in numeric order. A swap compiles but
   * crosses the fields, and the same holds for the two text fields and the two input layouts.
   */
  protected SearchSpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText inputField1,
      TextInputEditText inputField2, LinearLayout rowLayout1, LinearLayout rowLayout2,
      LinearLayout rowLayout3, LinearLayout rowLayout4, RecyclerView recyclerView,
      SearchableSpinner searchSpinner1, SearchableSpinner searchSpinner2,
      SearchableSpinner searchSpinner3, SearchableSpinner searchSpinner4,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2) {
    // This comes first by Java's rules. The root given here is the one ViewDataBinding reports as
    // this binding's root.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.recyclerView = recyclerView;
    this.searchSpinner1 = searchSpinner1;
    this.searchSpinner2 = searchSpinner2;
    this.searchSpinner3 = searchSpinner3;
    this.searchSpinner4 = searchSpinner4;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
  }
}
