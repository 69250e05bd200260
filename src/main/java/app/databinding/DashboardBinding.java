/*
 * Binding for the dashboard fragment layout, exposing its constraint root and its RecyclerView;
 * the static inflate methods create it from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public abstract class DashboardBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public static DashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that does the actual inflation through ViewDataBinding.inflateInternal
   * with the dashboard layout id. The component argument is passed straight through; the
   * three-argument form supplies the default one.
   */
  @Deprecated
  public static DashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }
}
