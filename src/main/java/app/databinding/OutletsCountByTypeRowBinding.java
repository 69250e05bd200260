/*
 * Abstract binding for a row that shows a count and a type inside a card, with a nested
 * RecyclerView, and that carries one item of a response model type. Callers create it through the
 * inflate factories and then pass the item to setData, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.client_outlet.model.OutletsCountByDateRangeBaseResponse;

import in.newtel.abt.onthego.R;

public abstract class OutletsCountByTypeRowBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final RecyclerView itemList;
  public final MaterialCardView cardView;
  public final TextView countText;
  public final TextView typeText;

  /**
   * Nothing in this class assigns mData, so it stays null unless a subclass sets it.
   */
  protected OutletsCountByDateRangeBaseResponse.Data mData;

  protected OutletsCountByTypeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView itemList, MaterialCardView cardView,
      TextView countText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.cardView = cardView;
    this.countText = countText;
    this.typeText = typeText;
  }

  public abstract void setData(OutletsCountByDateRangeBaseResponse.Data data);

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, so both paths
   * end in the same inflateInternal call.
   */
  public static OutletsCountByTypeRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutletsCountByTypeRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed row layout and attaches it to root only when attachToRoot
    // is true. The cast throws ClassCastException if the returned binding is of another type.
    return (OutletsCountByTypeRowBinding) inflateInternal(inflater,
        R.layout.outlets_count_by_type_row_layout, root, attachToRoot, component);
  }
}
