/*
 * Abstract binding that holds just a ConstraintLayout root and one RecyclerView. A subclass sets
 * both once through the protected constructor, and callers read them from public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final RecyclerView itemList;

  protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemList = itemList;
  }
}
