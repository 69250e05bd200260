/*
 * Holds a floating action button, a root ConstraintLayout and a RecyclerView, which a subclass
 * passes in through the protected constructor. The class is abstract and has no inflate method, so
 * it is never built on its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * Only copies the three views once the superclass is set up. It adds no listeners and does not
   * touch the list.
   */
  protected FabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, ConstraintLayout rootLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.listView = listView;
  }
}
