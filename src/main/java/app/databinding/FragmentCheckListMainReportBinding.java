/*
 * Binds the fragment_check_list_main_report layout, which holds a ConstraintLayout container and a
 * RecyclerView. The static inflate methods create the binding, and the concrete subclass passes
 * both views to the protected constructor.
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

public abstract class FragmentCheckListMainReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Only the view is held here. It shows no items until a layout manager and an adapter are set on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCheckListMainReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCheckListMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckListMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the result a FragmentCheckListMainReportBinding without a cast.
    return ViewDataBinding.<FragmentCheckListMainReportBinding>inflateInternal(inflater, R.layout.fragment_check_list_main_report, root, attachToRoot, component);
  }
}
