/*
 * Binds the target and achievement screen: a title, two images, a list, a linear layout and four
 * summary tiles. Each tile is the binding of an included layout rather than a single view. The
 * three-argument inflate supplies DataBindingUtil's default component and forwards to the
 * four-argument overload, which inflates the target and achievement layout through
 * inflateInternal. The protected constructor, called by a subclass, stores all ten references
 * after the base class records component, root and local field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TargetAndAchievementPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * A nested binding, so the tile's own views are reached through tileOne's fields, not directly
   * on this class.
   */
  @NonNull
  public final ItemSummaryBinding tileOne;

  @NonNull
  public final ItemSummaryBinding tileTwo;

  @NonNull
  public final ItemSummaryBinding tileThree;

  @NonNull
  public final ItemSummaryBinding tileFour;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The four tiles are passed as bindings in the same order as their fields. Swapping two would
   * compile since they share a type, yet the screen would fill the wrong tile.
   */
  protected TargetAndAchievementPerformanceBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ItemSummaryBinding tileOne,
      @NonNull ItemSummaryBinding tileTwo, @NonNull ItemSummaryBinding tileThree,
      @NonNull ItemSummaryBinding tileFour, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    // The base class must hold component, root and local field count before the ten references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.tileOne = tileOne;
    this.tileTwo = tileTwo;
    this.tileThree = tileThree;
    this.tileFour = tileFour;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static TargetAndAchievementPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands DataBindingUtil's default component, null unless set, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetAndAchievementPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed target and achievement layout and casts the result to this binding, so
    // that layout must be bound to this class.
    return inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_target_and_achievement_performance, root, attachToRoot, component);
  }
}
