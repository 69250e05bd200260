/*
 * Holds final references to a floating action button, a root constraint layout and a RecyclerView,
 * set once by a subclass through the protected constructor. There is no inflate method, and the
 * class is abstract, so instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ItemListBinding2 extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView itemList;

  protected ItemListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, ConstraintLayout rootLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
  }
}
