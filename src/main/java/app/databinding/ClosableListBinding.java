/*
 * Binds a ConstraintLayout holding a close ImageButton and a RecyclerView of results. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores the
 * three views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClosableListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A RecyclerView shows no rows until a layout manager and an adapter are set on it, which this
   * class does not do.
   */
  @NonNull
  public final RecyclerView resultList;

  protected ClosableListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton closeButton, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.resultList = resultList;
  }
}
