/*
 * Binds a form layout that embeds an included layout as a nested ManagersFormBinding, along with
 * spinners, an order input, a product list and a submit button. The private constructor passes the
 * included binding on to DetailFormBinding3, registers it with setContainedBinding and keeps the
 * LinearLayout that wraps it. Each flag method also reaches into that child: invalidateAll
 * invalidates it, executeBindings runs its pending bindings and hasPendingBindings asks it, so
 * parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class SiteDealerFormBinding
  extends DetailFormBinding3
{
  /**
   * Sized 16 to match the array from mapBindings, with one entry per slot.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
  private static final SparseIntArray sViewsWithIds;
  // bit 0: included layout changed, bit 1: everything invalidated
  private long dirtyFlags = -1L;
  /**
   * The LinearLayout in slot 1 that hosts the included layout.
   */
  private final LinearLayout rootLayout3;
  
  static
  {
    // The include sits inside the view at slot 1, and its binding lands at slot 2 of the array.
    sIncludes.setIncludes(1, new String[] { "add_site_dealer_marketing_form_item" }, new int[] { 2 }, new int[] { R.layout.add_site_dealer_marketing_form_item });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearViewSpnSites, 3);
    sViewsWithIds.put(R.id.spinnerSites, 4);
    sViewsWithIds.put(R.id.linearViewSpinnerMainInfluencerType, 5);
    sViewsWithIds.put(R.id.spinnerMainInfluencerType, 6);
    sViewsWithIds.put(R.id.linearViewSpnManinInfluencerNames, 7);
    sViewsWithIds.put(R.id.spinnerMainInfluencerNames, 8);
    sViewsWithIds.put(R.id.textInputOrderQtyInTonnes, 9);
    sViewsWithIds.put(R.id.edOrderQtyInTonnes, 10);
    sViewsWithIds.put(R.id.linearViewSpnBrands, 11);
    sViewsWithIds.put(R.id.spinnerBrands, 12);
    sViewsWithIds.put(R.id.tvClientStatusLabel, 13);
    sViewsWithIds.put(R.id.recyclerViewDealerProducts, 14);
    sViewsWithIds.put(R.id.btnSubmitDealerForm, 15);
  }
  
  public SiteDealerFormBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 16 slots: 0 for the root, 1 and 2 for the include host and its binding, and 3 to 15 from
    // sViewsWithIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 16, sIncludes, sViewsWithIds));
  }
  
  private SiteDealerFormBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 declares one observed field, the included binding from slot 2. Slot 6,
    // spinnerMainInfluencerType, is a plain Spinner while the other three spinners are
    // SearchableSpinner; a type mismatch in the layout throws ClassCastException.
    super(paramDataBindingComponent, paramView, 1, (Button)paramArrayOfObject[15], (ConstraintLayout)paramArrayOfObject[0], (TextInputEditText)paramArrayOfObject[10], (ManagersFormBinding)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[11], (LinearLayout)paramArrayOfObject[7], (LinearLayout)paramArrayOfObject[3], (RecyclerView)paramArrayOfObject[14], (SearchableSpinner)paramArrayOfObject[12], (SearchableSpinner)paramArrayOfObject[8], (Spinner)paramArrayOfObject[6], (SearchableSpinner)paramArrayOfObject[4], (TextInputLayout)paramArrayOfObject[9], (TextView)paramArrayOfObject[13]);
    this.rootLayout.setTag(null);
    // Makes this binding the container of the included binding.
    setContainedBinding(detailInclude);
    this.rootLayout3 = ((LinearLayout)paramArrayOfObject[1]);
    // Clears the tag on the include host once it has been captured.
    this.rootLayout3.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeIncludedBinding(ManagersFormBinding paramToolbarInclude, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        // Sets bit 0 only and leaves other pending bits in place; for example, a value of 2 after
        // invalidateAll becomes 3.
        this.dirtyFlags |= 1L;
        // true tells the caller that the change needs a rebind.
        return true;
      }
    }
    // Changes reported with any id other than 0 are ignored.
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Cleared before the child runs, so a change the child reports during the pass sets a fresh
      // bit.
      this.dirtyFlags = 0L;
    }
    // Runs the included binding's pending work now, within this pass, instead of waiting for its
    // own scheduled one.
    ViewDataBinding.executeBindingsOn(this.detailInclude);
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
    // Checked outside the lock, since the child keeps its own state.
    if (this.detailInclude.hasPendingBindings()) {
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
    // The child is invalidated before this rebind is requested, so the scheduled pass finds it
    // dirty and executeBindingsOn flushes it.
    this.detailInclude.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      // Field 0 is the only observed slot, the included binding.
      return onChangeIncludedBinding((ManagersFormBinding)paramObject, paramInt2);
    default: 
      return false;
    }
  }
}
