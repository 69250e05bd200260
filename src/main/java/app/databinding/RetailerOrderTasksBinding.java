/*
 * Holds the views of a screen made of a CoordinatorLayout, a RecyclerView, one
 * FloatingActionButton and three ExtendedFloatingActionButtons, and provides static inflate
 * factories for it. The short inflate supplies the default binding component. The long one passes
 * fragment_retailer_order_tasks to ViewDataBinding.inflateInternal and returns the binding typed
 * as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

public abstract class RetailerOrderTasksBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab1;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab2;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab3;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three extendedFab parameters share a type and come one after another, so their order at
   * the call site alone decides which field holds which button; a mix-up still compiles.
   */
  protected RetailerOrderTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ExtendedFloatingActionButton extendedFab1,
      ExtendedFloatingActionButton extendedFab2, ExtendedFloatingActionButton extendedFab3,
      FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.extendedFab1 = extendedFab1;
    this.extendedFab2 = extendedFab2;
    this.extendedFab3 = extendedFab3;
    this.floatingActionButton = floatingActionButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RetailerOrderTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null until one is registered there.
    // With attachToRoot true and a non-null root, the inflated view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RetailerOrderTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The @Deprecated mark only warns callers at compile time. The method still runs, and the
    // non-deprecated overload calls it for every inflate.
    return ViewDataBinding.<RetailerOrderTasksBinding>inflateInternal(inflater, R.layout.fragment_retailer_order_tasks, root, attachToRoot, component);
  }
}
