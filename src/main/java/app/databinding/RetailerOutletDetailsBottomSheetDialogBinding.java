/*
 * Gives a bottom sheet dialog typed access to its LinearLayout root, title and message TextViews,
 * and a text input inside its TextInputLayout. Callers get an instance from inflate, which
 * inflates the bottom sheet dialog layout through ViewDataBinding.inflateInternal and returns it
 * with every view already held in a public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class RetailerOutletDetailsBottomSheetDialogBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final TextInputEditText input;

  public final TextView titleView;

  public final TextInputLayout inputLayout;

  public final TextView messageView;

  protected RetailerOutletDetailsBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextInputEditText input, TextView titleView,
      TextInputLayout inputLayout, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.input = input;
    this.titleView = titleView;
    this.inputLayout = inputLayout;
    this.messageView = messageView;
  }

  public static RetailerOutletDetailsBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the binding uses whatever component
    // the app registered, or none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetailerOutletDetailsBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a null root, attachToRoot has no effect and the inflated view gets no layout parameters
    // from a parent.
    return inflateInternal(inflater, R.layout.retailer_outlet_details_bottom_sheet_dialog, root, attachToRoot, component);
  }
}
