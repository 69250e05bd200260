/*
 * Inflates R.layout.fragment_outlet_count and exposes its ConstraintLayout and RecyclerView. The
 * three-argument inflate fills in the default binding component and hands off to the four-argument
 * one, which inflates and casts.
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

public abstract class OutletCountFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView rv1;

  protected OutletCountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView rv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rv1 = rv1;
  }

  public static OutletCountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reads the default component at each call, so a component set later through DataBindingUtil
    // is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutletCountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root. The cast throws
    // ClassCastException if the layout yields a binding of another type.
    return (OutletCountFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_outlet_count, root, attachToRoot, component);
  }
}
