/*
 * Keeps references to the views of a form under a ConstraintLayout: three spinners, three row
 * layouts, a RecyclerView, and a submit and a cancel button. The protected constructor of this
 * abstract class receives them from a subclass, sets up ViewDataBinding with the root, and stores
 * each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TripleSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  /**
   * submitButton comes before cancelButton, and spinner1 to 3 come last in numeric order. Swapping
   * same-typed arguments compiles but swaps the fields.
   */
  protected TripleSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Button cancelButton, ConstraintLayout rootLayout,
      LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3,
      RecyclerView recyclerView, Spinner spinner1, Spinner spinner2, Spinner spinner3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.recyclerView = recyclerView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
  }
}
