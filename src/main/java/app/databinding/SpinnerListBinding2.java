/*
 * Holds a ConstraintLayout, a LinearLayout, a RecyclerView and a Spinner from one layout, each
 * stored once in a final field by the constructor; nothing here inflates, so only a subclass
 * creates it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpinnerListBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Spinner spinner;

  /**
   * The four argument types are not assignable to one another, so a misordered call fails to
   * compile rather than swapping fields.
   */
  protected SpinnerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout contentLayout, RecyclerView itemList,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.spinner = spinner;
  }
}
