/*
 * Binds a screen built on a CoordinatorLayout: an ExtendedFloatingActionButton, a RecyclerView, a
 * NestedScrollView and a title TextView. Each is stored once in a public final field after
 * ViewDataBinding has received the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ExtendedFabCoordinatorBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addExtendedButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  protected ExtendedFabCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton addExtendedButton, CoordinatorLayout rootLayout,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExtendedButton = addExtendedButton;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }
}
