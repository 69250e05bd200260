/*
 * Pairs a RecyclerView with a TextView named emptyText. The constructor gives the component, root
 * and local field count to ViewDataBinding and stores both views; switching which of the two is
 * visible is left to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  protected EmptyListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView itemList, @NonNull TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.emptyText = emptyText;
  }
}
