/*
 * Binds a layout holding two RecyclerViews inside a constraint layout, keeping each as a final
 * field after ViewDataBinding receives the root. Each list needs its own adapter and layout
 * manager set by the caller before it can show items.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  protected DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, RecyclerView firstList, RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
