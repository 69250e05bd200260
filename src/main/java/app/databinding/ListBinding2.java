/*
 * Holds a ConstraintLayout and a RecyclerView from one layout in final fields set by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
  public final ConstraintLayout constraintLayout3;

  public final RecyclerView recyclerView;

  protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, RecyclerView recyclerView) {
    // The superclass comes first; it keeps _root, which getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.recyclerView = recyclerView;
  }
}
