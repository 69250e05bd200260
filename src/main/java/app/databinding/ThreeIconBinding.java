/*
 * Holds final references to a ConstraintLayout and three AppCompatImageViews, all supplied by a
 * subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeIconBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  /**
   * The three icons share a type, so swapping them in a call compiles but changes which view each
   * field names.
   */
  protected ThreeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
  }
}
