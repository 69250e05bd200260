package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding nine plain spinners and nothing else.
 */
public abstract class NineSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final Spinner thirdSpinner;

  @NonNull
  public final Spinner fourthSpinner;

  @NonNull
  public final Spinner fifthSpinner;

  @NonNull
  public final Spinner sixthSpinner;

  @NonNull
  public final Spinner seventhSpinner;

  @NonNull
  public final Spinner eighthSpinner;

  @NonNull
  public final Spinner ninthSpinner;

  /**
   * All nine Spinner arguments share one type, so only their position maps each to its field. Keep
   * the first-to-ninth order intact.
   */
  protected NineSpinnerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner,
      @NonNull Spinner thirdSpinner, @NonNull Spinner fourthSpinner, @NonNull Spinner fifthSpinner,
      @NonNull Spinner sixthSpinner, @NonNull Spinner seventhSpinner, @NonNull Spinner eighthSpinner,
      @NonNull Spinner ninthSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.fifthSpinner = fifthSpinner;
    this.sixthSpinner = sixthSpinner;
    this.seventhSpinner = seventhSpinner;
    this.eighthSpinner = eighthSpinner;
    this.ninthSpinner = ninthSpinner;
  }
}
