/*
 * Holds a button, a ConstraintLayout and a RecyclerView from one inflated layout, each stored once
 * by the constructor after the base class records the binding component, root view and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Button, ConstraintLayout and RecyclerView are not assignable to one another, so a misordered
   * call fails to compile rather than swapping fields.
   */
  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
  }
}
