/*
 * Keeps final references to a RecyclerView, a Button and the root ConstraintLayout of a list
 * screen. The protected constructor sets them once, after the superclass receives the binding
 * component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
