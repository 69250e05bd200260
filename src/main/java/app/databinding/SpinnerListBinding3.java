/*
 * Binds a list screen with one action button, a RecyclerView and a filter spinner inside a
 * constraint layout. The constructor passes the root to ViewDataBinding and stores the views as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpinnerListBinding3 extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout rootLayout;

  public final RecyclerView itemsRecycler;

  public final Spinner filterSpinner;

  /**
   * Arguments are stored under matching names. Any filtering of the list by the spinner choice is
   * wired up by the caller.
   */
  protected SpinnerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout rootLayout, RecyclerView itemsRecycler,
      Spinner filterSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.itemsRecycler = itemsRecycler;
    this.filterSpinner = filterSpinner;
  }
}
