/*
 * Binds a list-item card that holds eight text labels, and can inflate that item's layout itself.
 * Callers use the three-argument inflate, which fills in the default binding component and hands
 * off to the four-argument form. That form asks ViewDataBinding.inflateInternal to inflate the
 * report details list item layout and returns the binding it produces.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CheckInReportDetailsItemBinding extends ViewDataBinding {

  public final TextView label1;
  public final TextView label2;
  public final TextView label3;
  public final TextView label4;
  public final TextView label5;
  public final TextView label6;
  public final TextView label7;
  public final TextView label8;
  public final MaterialCardView card;

  /**
   * label1 to label8 are all TextViews, so only their position in the call ties each field to its
   * view.
   */
  protected CheckInReportDetailsItemBinding(Object _bindingComponent, View _root,
    int _localFieldCount, TextView label1, TextView label2, TextView label3, TextView label4,
    TextView label5, TextView label6, TextView label7, TextView label8, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.card = card;
  }

  /**
   * Passes on DataBindingUtil.getDefaultComponent(), which is null unless a default component has
   * been set. Callers that have no custom component use this form.
   */
  public static CheckInReportDetailsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInReportDetailsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result type of inflateInternal is inferred from this method's return type, so the layout
    // must produce a CheckInReportDetailsItemBinding or the implicit cast throws
    // ClassCastException. When attachToRoot is false, root only supplies layout parameters, as
    // LayoutInflater does.
    return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.check_in_check_out_t23_report_details_list_item, root, attachToRoot, component);
  }
}
