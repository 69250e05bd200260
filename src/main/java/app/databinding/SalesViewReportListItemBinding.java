/*
 * Holds one sales report list row: a title, a subtitle, eight label/value TextView pairs and a
 * footer LinearLayout. An adapter inflates the row with either static inflate method; both end in
 * ViewDataBinding.inflateInternal on the sales report list item layout. After that, the row's
 * views are reached through the public final fields, which the protected constructor sets once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public abstract class SalesViewReportListItemBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Labels and values come in numbered pairs, from labelOne with valueOne through labelEight with
   * valueEight. The constructor takes them interleaved in the same order, so one shifted argument
   * moves every later value under the wrong label.
   */
  public final TextView labelOne;

  public final TextView valueOne;

  public final TextView labelTwo;

  public final TextView valueTwo;

  public final TextView labelThree;

  public final TextView valueThree;

  public final TextView labelFour;

  public final TextView valueFour;

  public final TextView labelFive;

  public final TextView valueFive;

  public final TextView labelSix;

  public final TextView valueSix;

  public final TextView labelSeven;

  public final TextView valueSeven;

  public final TextView labelEight;

  public final TextView valueEight;

  public final LinearLayout footerLayout;

  protected SalesViewReportListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView, TextView labelOne,
      TextView valueOne, TextView labelTwo, TextView valueTwo, TextView labelThree,
      TextView valueThree, TextView labelFour, TextView valueFour, TextView labelFive,
      TextView valueFive, TextView labelSix, TextView valueSix, TextView labelSeven,
      TextView valueSeven, TextView labelEight, TextView valueEight, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.labelTwo = labelTwo;
    this.valueTwo = valueTwo;
    this.labelThree = labelThree;
    this.valueThree = valueThree;
    this.labelFour = labelFour;
    this.valueFour = valueFour;
    this.labelFive = labelFive;
    this.valueFive = valueFive;
    this.labelSix = labelSix;
    this.valueSix = valueSix;
    this.labelSeven = labelSeven;
    this.valueSeven = valueSeven;
    this.labelEight = labelEight;
    this.valueEight = valueEight;
    this.footerLayout = footerLayout;
  }

  public static SalesViewReportListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component, which is
    // null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalesViewReportListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot chooses between adding the row to root now and only borrowing root's layout
    // parameters.
    return inflateInternal(inflater, R.layout.sales_view_report_list_item, root, attachToRoot, component);
  }
}
