/*
 * Binds the ConstraintLayout root and RecyclerView of R.layout.fragment_time_spent_user_summary
 * and provides the inflate entry points for it. The short inflate passes the default component to
 * the deprecated long form. The long form inflates the layout via ViewDataBinding.inflateInternal
 * and returns the resulting binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public abstract class TimeSpentUserSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected TimeSpentUserSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, so root must then be non-null.
   */
  @NonNull
  public static TimeSpentUserSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is forwarded unchanged to inflateInternal along with the fixed
   * layout id.
   */
  @NonNull
  @Deprecated
  public static TimeSpentUserSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_time_spent_user_summary, root, attachToRoot, component);
  }
}
