/*
 * Binds a sales target screen: a month-year input with a fetch button, a pie chart, five week
 * buttons, a RecyclerView of week data, a submit button and an included layout held as a
 * SpinnerGridBinding. The private constructor passes that nested binding to ChartReportBinding as
 * toolbarSection, registers it with setContainedBinding and keeps its wrapping LinearLayout.
 * invalidateAll, executeBindings and hasPendingBindings each act on toolbarSection as well as on
 * the local flags, so the nested binding is refreshed in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class StoreSalesTargetBinding
  extends ChartReportBinding
{
  /**
   * One entry per slot of the 16-slot array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
  private static final SparseIntArray sViewsWithIds;
  // bit 0: included layout changed, bit 1: everything invalidated
  private long dirtyFlags = -1L;
  /**
   * The LinearLayout from slot 1 that wraps the included layout.
   */
  private final LinearLayout rootLayout4;
  
  static
  {
    // The include lives in the slot-1 view, and its binding goes to slot 2.
    sIncludes.setIncludes(1, new String[] { "liebherr_store_selection_item" }, new int[] { 2 }, new int[] { R.layout.liebherr_store_selection_item });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.textInputMonthYear, 4);
    sViewsWithIds.put(R.id.edMonthYear, 5);
    sViewsWithIds.put(R.id.btnGetSalesTarget, 6);
    sViewsWithIds.put(R.id.pieChartStoreSalesTarget, 7);
    sViewsWithIds.put(R.id.linearViewWeeksButtons, 8);
    sViewsWithIds.put(R.id.btnWeek1, 9);
    sViewsWithIds.put(R.id.btnWeek2, 10);
    sViewsWithIds.put(R.id.btnWeek3, 11);
    sViewsWithIds.put(R.id.btnWeek4, 12);
    sViewsWithIds.put(R.id.btnWeek5, 13);
    sViewsWithIds.put(R.id.recyclerViewAchievementsWeekData, 14);
    sViewsWithIds.put(R.id.btnSubmitAchievement, 15);
  }
  
  public StoreSalesTargetBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 16 slots: the root at 0, the include host and its binding at 1 and 2, and mapped views at 3
    // to 15.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 16, sIncludes, sViewsWithIds));
  }
  
  private StoreSalesTargetBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 declares a single observed field, the slot-2 binding. The five week buttons come from
    // slots 9 to 13 in order, and each cast throws if the layout's view type differs.
    super(paramDataBindingComponent, paramView, 1, (Button)paramArrayOfObject[6], (Button)paramArrayOfObject[15], (Button)paramArrayOfObject[9], (Button)paramArrayOfObject[10], (Button)paramArrayOfObject[11], (Button)paramArrayOfObject[12], (Button)paramArrayOfObject[13], (ConstraintLayout)paramArrayOfObject[0], (TextInputEditText)paramArrayOfObject[5], (SpinnerGridBinding)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[8], (NestedScrollView)paramArrayOfObject[3], (PieChart)paramArrayOfObject[7], (RecyclerView)paramArrayOfObject[14], (TextInputLayout)paramArrayOfObject[4]);
    this.rootLayout.setTag(null);
    // Makes this binding the container of toolbarSection.
    setContainedBinding(toolbarSection);
    this.rootLayout4 = ((LinearLayout)paramArrayOfObject[1]);
    this.rootLayout4.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeIncludedBinding(SpinnerGridBinding paramStoreSelectionItemBinding, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        // ORs in bit 0, so a pending full invalidation (2) is kept, giving 3.
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    // Other ids do not call for a rebind.
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Zeroed before the child runs, so a change it reports during the pass is kept as a new
      // pending bit.
      this.dirtyFlags = 0L;
    }
    // Flushes the nested binding's pending work within this pass.
    ViewDataBinding.executeBindingsOn(this.toolbarSection);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // The parent counts as pending while the nested binding is.
    if (this.toolbarSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    // Invalidating the child first means the queued pass finds it dirty and flushes it.
    this.toolbarSection.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      // Observed field 0 is the nested binding.
      return onChangeIncludedBinding((SpinnerGridBinding)paramObject, paramInt2);
    default: 
      return false;
    }
  }
}
