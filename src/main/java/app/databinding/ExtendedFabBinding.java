/*
 * Exposes the views of a screen that combines an included app bar, an extended floating action
 * button, RelativeLayout and LinearLayout containers and a RecyclerView under a ConstraintLayout.
 * The constructor passes its first three arguments to ViewDataBinding and stores the other six as
 * final fields, so each reference is fixed once the binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ExtendedFabBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, typed as ImageRecyclerBinding, rather than a plain
   * view.
   */
  public final ImageRecyclerBinding appBar;

  public final ExtendedFloatingActionButton fab;

  public final ConstraintLayout rootLayout;

  public final RelativeLayout relativeLayout;

  public final LinearLayout containerLayout;

  public final RecyclerView recyclerView;

  protected ExtendedFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRecyclerBinding appBar, ExtendedFloatingActionButton fab, ConstraintLayout rootLayout,
      RelativeLayout relativeLayout, LinearLayout containerLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.rootLayout = rootLayout;
    this.relativeLayout = relativeLayout;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
  }
}
