/*
 * Holds three platform spinners under field names that differ from the constructor's parameter
 * names. The constructor maps each position to its field.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerTripleBinding extends ViewDataBinding {
  @NonNull
  public final Spinner applicationFormSpinner;

  @NonNull
  public final Spinner photoSpinner;

  @NonNull
  public final Spinner chequeSpinner;

  /**
   * Mapping by position: firstSpinner goes to applicationFormSpinner, secondSpinner to
   * photoSpinner and thirdSpinner to chequeSpinner. Passing them in another order would mislabel
   * them.
   */
  protected SpinnerTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner firstSpinner, Spinner secondSpinner, Spinner thirdSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationFormSpinner = firstSpinner;
    this.photoSpinner = secondSpinner;
    this.chequeSpinner = thirdSpinner;
  }
}
