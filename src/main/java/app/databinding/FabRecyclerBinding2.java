/*
 * Holds a FloatingActionButton, its ConstraintLayout root and a RecyclerView as final fields on a
 * ViewDataBinding, all assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFloatingButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The base arguments go to ViewDataBinding before the three views are stored, since nothing can
   * touch this before super returns.
   */
  protected FabRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addFloatingButton, ConstraintLayout rootLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFloatingButton = addFloatingButton;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
