/*
 * Holds typed references to a ConstraintLayout root and a single RecyclerView. The constructor
 * passes root and field count to ViewDataBinding and stores both views once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Both views are stored as given, without null checks.
   */
  protected ListLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemList = itemList;
  }
}
