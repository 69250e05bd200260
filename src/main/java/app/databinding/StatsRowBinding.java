/*
 * Abstract binding for a row of four TextViews named first through fourth. A concrete subclass
 * passes them to the protected constructor, which keeps them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  public final TextView fourthLabel;

  protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }
}
