/*
 * Binds nine Spinners and exposes them under descriptive field names. The constructor receives
 * them under ordinal parameter names and maps each in turn to a field, after ViewDataBinding
 * records the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NineSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final Spinner clientPotentialSpinner;

  @NonNull
  public final Spinner samFreshSpinner;

  @NonNull
  public final Spinner samFoodSpinner;

  @NonNull
  public final Spinner samComSpinner;

  @NonNull
  public final Spinner samLiveSpinner;

  @NonNull
  public final Spinner samInSpinner;

  @NonNull
  public final Spinner bankingExperienceSpinner;

  @NonNull
  public final Spinner unsecuredLendingSpinner;

  @NonNull
  public final Spinner agriClientsSpinner;

  /**
   * The mapping is purely positional: the first spinner argument becomes clientPotentialSpinner
   * and the ninth becomes agriClientsSpinner. A subclass must pass the views in exactly that
   * order, and because all nine share a type, a mix-up compiles silently.
   */
  protected NineSpinnerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner,
      @NonNull Spinner thirdSpinner, @NonNull Spinner fourthSpinner, @NonNull Spinner fifthSpinner,
      @NonNull Spinner sixthSpinner, @NonNull Spinner seventhSpinner, @NonNull Spinner eighthSpinner,
      @NonNull Spinner ninthSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientPotentialSpinner = firstSpinner;
    this.samFreshSpinner = secondSpinner;
    this.samFoodSpinner = thirdSpinner;
    this.samComSpinner = fourthSpinner;
    this.samLiveSpinner = fifthSpinner;
    this.samInSpinner = sixthSpinner;
    this.bankingExperienceSpinner = seventhSpinner;
    this.unsecuredLendingSpinner = eighthSpinner;
    this.agriClientsSpinner = ninthSpinner;
  }
}
