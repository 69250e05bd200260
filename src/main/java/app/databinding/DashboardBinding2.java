/*
 * Holds references for a dashboard layout. It has four included ItemSummaryBinding panels, four
 * rows, a RecyclerView, five text views and three plain View dividers. The protected constructor
 * initializes ViewDataBinding, then stores each argument in the final field of the same name.
 * Nothing is looked up, checked or bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding2 extends ViewDataBinding {
  /**
   * firstPanel through fourthPanel are bindings of included layouts, not views. Each is a separate
   * ItemSummaryBinding, and its own fields reach the views inside that panel.
   */
  @NonNull
  public final ItemSummaryBinding firstPanel;

  @NonNull
  public final ItemSummaryBinding secondPanel;

  @NonNull
  public final ItemSummaryBinding thirdPanel;

  @NonNull
  public final ItemSummaryBinding fourthPanel;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  /**
   * The dividers are typed as plain View, so only View methods such as setVisibility apply without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * The four panels, the four rows and the five text views each arrive as runs of the same type.
   * An argument passed one slot off still compiles and binds the wrong view.
   */
  protected DashboardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSummaryBinding firstPanel, ItemSummaryBinding secondPanel,
      ItemSummaryBinding thirdPanel, ItemSummaryBinding fourthPanel, LinearLayout firstRow,
      LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
      RecyclerView listView, TextView titleText, TextView subtitleText, TextView valueText,
      TextView footerText, TextView hintText, View divider, View secondDivider, View thirdDivider) {
    // super must run first, so the base class is initialized with the root before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }
}
