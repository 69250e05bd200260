/*
 * Holds references for a list screen: a save button, a search field with its layout, two
 * LinearLayout rows, a RecyclerView, a TextView and a divider. The protected constructor
 * initializes ViewDataBinding and stores each argument unchanged in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final LinearLayout filterRow;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final View divider;

  /**
   * filterRow and footerRow are both LinearLayout, so passing them in each other's slot compiles.
   * The call must follow the parameter order.
   */
  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, TextInputEditText searchInput, LinearLayout filterRow,
      RecyclerView itemList, TextInputLayout searchLayout, TextView emptyText,
      LinearLayout footerRow, View divider) {
    // super must run first, so the base class holds the root before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.searchInput = searchInput;
    this.filterRow = filterRow;
    this.itemList = itemList;
    this.searchLayout = searchLayout;
    this.emptyText = emptyText;
    this.footerRow = footerRow;
    this.divider = divider;
  }
}
