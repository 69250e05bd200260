/*
 * Inflates fragment_task_dynamic_reports and exposes its single RecyclerView as rv1. The short
 * inflate supplies the default component, and the long one inflates and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public abstract class TaskDynamicReportsBinding extends ViewDataBinding {
  public final RecyclerView rv1;

  protected TaskDynamicReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv1 = rv1;
  }

  public static TaskDynamicReportsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDynamicReportsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the layout's binding is of another type. root may be null, in
    // which case nothing is attached.
    return (TaskDynamicReportsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_task_dynamic_reports, root, attachToRoot, component);
  }
}
