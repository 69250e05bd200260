/*
 * Holds final references to a list layout: header, body and footer LinearLayouts, a RecyclerView
 * and title, subtitle and extra TextViews. A subclass supplies all seven views through the
 * protected constructor, and this class stores them unchanged after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView extraText;

  /**
   * Arguments are grouped by type (layouts, the list, then texts); two same-typed arguments in
   * swapped order compile but fill the wrong fields.
   */
  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout,
      RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraText = extraText;
  }
}
