/*
 * Holds a row's container, a nested RecyclerView and three texts as final fields. The fields are
 * set once by the constructor from the views a subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The nested list needs its own layout manager and adapter before it shows anything.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected ListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView itemList, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemList = itemList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
