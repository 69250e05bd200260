/*
 * Holds a root ConstraintLayout and one RecyclerView, which a subclass supplies through the
 * protected constructor and which are kept in final fields. The class has no inflate method, so
 * this abstract class is never built directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * Stores both views after ViewDataBinding is set up. The list gets no adapter or layout manager
   * here.
   */
  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
  }
}
