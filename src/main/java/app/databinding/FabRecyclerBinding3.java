/*
 * Gives final references to a FloatingActionButton, a ConstraintLayout root and a RecyclerView.
 * The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding before storing the three views, since Java requires the super call first.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding3 extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  protected FabRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
