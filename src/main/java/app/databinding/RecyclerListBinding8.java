/*
 * Binds a plain list screen by keeping its ConstraintLayout root and RecyclerView in public final
 * fields. The protected constructor sets them once, after ViewDataBinding receives the root view,
 * binding component and observed-variable count.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding8 extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  protected RecyclerListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
