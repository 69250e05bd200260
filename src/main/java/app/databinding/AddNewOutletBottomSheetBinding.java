/*
 * Keeps typed references to the views of the add_new_outlet_bottom_sheet_dialog layout and builds
 * them from that layout. Callers go through one of the static inflate methods. The concrete
 * subclass for the layout then passes each view to the protected constructor, which stores it in a
 * final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public abstract class AddNewOutletBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This is the binding of a nested layout, not a view, so the views of that form are reached
   * through its own fields.
   */
  @NonNull
  public final DynamicFormBinding item;

  @NonNull
  public final LinearLayout linearLayout;

  protected AddNewOutletBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, DynamicFormBinding item,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.item = item;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static AddNewOutletBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one has been registered
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewOutletBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<AddNewOutletBottomSheetBinding>inflateInternal(inflater, R.layout.add_new_outlet_bottom_sheet_dialog, root, attachToRoot, component);
  }
}
