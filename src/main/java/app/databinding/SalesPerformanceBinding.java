/*
 * Binds the sales performance screen: a bar chart from a charting library, a summary constraint
 * layout and a list, all inside a root layout. The three-argument inflate supplies
 * DataBindingUtil's default component and defers to the four-argument overload. That overload
 * inflates the sales performance layout through inflateInternal. The protected constructor, called
 * by a subclass, stores the four views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import in.newtel.abt.onthego.R;

public abstract class SalesPerformanceBinding extends ViewDataBinding {
  /**
   * The binding only holds the chart reference; the chart shows no bars until the screen gives it
   * data.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes four views after the base-class arguments; the two ConstraintLayout parameters share a
   * type, so rootLayout must come before summaryLayout.
   */
  protected SalesPerformanceBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BarChart barChart, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout summaryLayout, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.rootLayout = rootLayout;
    this.summaryLayout = summaryLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SalesPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless set, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SalesPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Refers to the layout through the imported R class rather than a fully qualified name; the
    // binding is cast to this type on return.
    return inflateInternal(inflater, R.layout.fragment_sales_performance, root, attachToRoot, component);
  }
}
