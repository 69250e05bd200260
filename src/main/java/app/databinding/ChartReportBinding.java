/*
 * Binds a report screen: seven buttons, a search input with a filter layout, a pie chart, a
 * recycler view, a details layout and a nested scroll view, plus toolbarSection, which is a
 * SpinnerGridBinding object rather than a view. The constructor stores each of these in a final
 * field after ViewDataBinding records the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChartReportBinding extends ViewDataBinding {
  /**
   * The seven buttons have only ordinal names. Which on-screen button each field holds depends
   * entirely on the order the subclass passes them to the constructor.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final SpinnerGridBinding toolbarSection;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout filterLayout;

  /**
   * Seven Button parameters sit side by side, so a swapped pair compiles without error and only
   * shows up as a click handler attached to the wrong button.
   */
  protected ChartReportBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull Button thirdButton, @NonNull Button fourthButton, @NonNull Button fifthButton,
      @NonNull Button sixthButton, @NonNull Button seventhButton,
      @NonNull ConstraintLayout rootLayout, @NonNull TextInputEditText searchInput,
      @NonNull SpinnerGridBinding toolbarSection, @NonNull LinearLayout detailsLayout,
      @NonNull NestedScrollView scrollView, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout filterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.toolbarSection = toolbarSection;
    this.detailsLayout = detailsLayout;
    this.scrollView = scrollView;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.filterLayout = filterLayout;
  }
}
