/*
 * Binds one row of a tour plan count summary: a title and a count TextView in a ConstraintLayout
 * root, plus a data variable of the summary response's Data type. Rows are created through the
 * static inflate methods via ViewDataBinding.inflateInternal, and their content is supplied by
 * calling setData, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.performance.model.TourPlanCountSummaryBaseResponse;

import in.newtel.abt.onthego.R;

public abstract class TourPlanCountSummaryRowLayoutBinding extends ViewDataBinding {

  /**
   * Protected so the subclass that implements setData can keep the row's value; it stays null
   * until something assigns it.
   */
  protected TourPlanCountSummaryBaseResponse.Data data;

  public final TextView titleView;

  public final TextView countView;

  public final ConstraintLayout rootLayout;

  protected TourPlanCountSummaryRowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView countView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.countView = countView;
    this.rootLayout = rootLayout;
  }

  public static TourPlanCountSummaryRowLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when the app never registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourPlanCountSummaryRowLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.tour_plan_count_summary_row_layout, root, attachToRoot, component);
  }

  /**
   * Declared abstract, so every concrete subclass must define how a Data value reaches the row's
   * views.
   */
  public abstract void setData(TourPlanCountSummaryBaseResponse.Data data);
}
