/*
 * Abstract binding for a card holding six TextViews named first through sixth. A concrete subclass
 * supplies the card and labels once through the protected constructor, and callers read them from
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SummaryCardBinding2 extends ViewDataBinding {
  public final MaterialCardView cardView;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  public final TextView fourthLabel;
  public final TextView fifthLabel;
  public final TextView sixthLabel;

  /**
   * All six label parameters share TextView, so their order in a subclass call must match this
   * signature. A swap compiles but puts text into the wrong view.
   */
  protected SummaryCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel, TextView sixthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
  }
}
