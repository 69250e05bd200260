/*
 * Holds an extended floating action button, a LinearLayout and a RecyclerView from one layout,
 * each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Each argument goes to the field of the same name; the three types are unrelated, so a
   * misordered call fails to compile.
   */
  protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fab, LinearLayout contentLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
  }
}
