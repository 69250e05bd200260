/*
 * Binds one product_list_item row: two TextInputEditText fields and two TextInputLayout fields
 * inside a LinearLayout, plus a StoreStockInventoryModel for the row. A caller inflates it through
 * inflate, passes the row's model to setModel and can read it back with getModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.inventory.model.StoreStockInventoryModel;

import in.newtel.abt.onthego.R;

public abstract class ProductListItemBinding extends ViewDataBinding {

  /**
   * This is the backing field for getModel; this class never assigns it, so it stays null until
   * something sets it.
   */
  protected StoreStockInventoryModel mModel;

  public final TextInputEditText editText1;

  public final TextInputEditText editText2;

  public final LinearLayout containerLayout;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText1, TextInputEditText editText2, LinearLayout containerLayout,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.containerLayout = containerLayout;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
  }

  public static ProductListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ProductListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout resource id is fixed, so every call inflates the same product_list_item layout
    // into a new view tree.
    return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.product_list_item, root,
        attachToRoot, component);
  }

  public abstract void setModel(StoreStockInventoryModel model);

  /**
   * Returns mModel as it stands, with no copy, so changes made to the returned object also show in
   * the binding's model.
   */
  public StoreStockInventoryModel getModel() {
    return mModel;
  }
}
