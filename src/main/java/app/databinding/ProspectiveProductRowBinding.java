/*
 * Binds a row layout holding a CheckBox and adds static inflate methods that create it. The
 * three-argument inflate fills in DataBindingUtil's default component and calls the four-argument
 * form, which asks ViewDataBinding.inflateInternal to inflate
 * R.layout.prospective_checkbox_product_row and return the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public abstract class ProspectiveProductRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  protected ProspectiveProductRowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static ProspectiveProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component passed on is the one registered with DataBindingUtil.setDefaultComponent, if
    // any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProspectiveProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result of inflateInternal is inferred as this class. LayoutInflater adds the new
    // row to root only when attachToRoot is true and root is non-null; otherwise root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.prospective_checkbox_product_row, root, attachToRoot, component);
  }
}
