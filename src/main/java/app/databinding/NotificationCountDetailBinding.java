/*
 * Binds the fragment_notification_count_detail layout, keeping its ConstraintLayout root and a
 * RecyclerView in final fields. The three-argument inflate fills in DataBindingUtil's default
 * component and calls the four-argument form. That form has ViewDataBinding.inflateInternal
 * inflate the layout resource.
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

public abstract class NotificationCountDetailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  protected NotificationCountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public static NotificationCountDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Gives the same result as the deprecated overload, with the component chosen by
    // DataBindingUtil instead of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static NotificationCountDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Returns the binding for the newly inflated view; root may be null, in which case
    // LayoutInflater has nothing to attach to and attachToRoot has no effect.
    return ViewDataBinding.<NotificationCountDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_count_detail, root,
        attachToRoot, component);
  }
}
