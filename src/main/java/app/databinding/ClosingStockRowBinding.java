/*
 * Binds one row built from closing_stock_row_layout: a label, two text inputs with their layouts,
 * a container and a ReportDetail model value. The static inflate methods create the row. Pushing a
 * ReportDetail into the row is left to the concrete subclass through setReportDetail, and
 * mReportDetail is the protected slot available to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.retailer.model.OpeningAndClosingStockBaseResponse;

import in.newtel.abt.onthego.R;

public abstract class ClosingStockRowBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView;

  /**
   * This class never assigns it, so it stays null until a subclass's setter stores a value.
   */
  protected OpeningAndClosingStockBaseResponse.Data.ReportDetail mReportDetail;

  protected ClosingStockRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText1, TextInputEditText editText2, LinearLayout linearLayout,
      TextInputLayout textInputLayout1, TextInputLayout textInputLayout2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.linearLayout = linearLayout;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textView = textView;
  }

  /**
   * Abstract, so its effect on the views is defined by the concrete subclass. The parameter is
   * nullable, so null is a legal argument.
   */
  public abstract void setReportDetail(@Nullable OpeningAndClosingStockBaseResponse.Data.ReportDetail reportDetail);

  @NonNull
  public static ClosingStockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosingStockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so callers get a ClosingStockRowBinding without
    // casting.
    return ViewDataBinding.<ClosingStockRowBinding>inflateInternal(inflater, R.layout.closing_stock_row_layout, root, attachToRoot, component);
  }
}
