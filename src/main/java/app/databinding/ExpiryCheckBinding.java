/*
 * Gives typed access to the views of the expiry check form: a product spinner, four text inputs
 * with their layouts, an image used as the add-to-cart control and a save button. mapBindings
 * fills a 14-slot array, which the private constructor casts and passes on to AddPartFormBinding.
 * The flag cycle is the plain one: invalidateAll sets the flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class ExpiryCheckBinding
  extends AddPartFormBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    // Slots run from 1 to 13; the root takes slot 0, which is why the array size is 14.
    sViewsWithIds.put(R.id.linearViewSpnProducts, 1);
    sViewsWithIds.put(R.id.spnProducts, 2);
    sViewsWithIds.put(R.id.linearViewTodayPlannerListItem, 3);
    sViewsWithIds.put(R.id.textInputExpireData, 4);
    sViewsWithIds.put(R.id.edExpiredDate, 5);
    sViewsWithIds.put(R.id.textInputExpirePC, 6);
    sViewsWithIds.put(R.id.edExpirePC, 7);
    sViewsWithIds.put(R.id.textInputExpireOU, 8);
    sViewsWithIds.put(R.id.edExpireOU, 9);
    sViewsWithIds.put(R.id.textInputExpireCA, 10);
    sViewsWithIds.put(R.id.edExpireCA, 11);
    sViewsWithIds.put(R.id.btnAddToCart, 12);
    sViewsWithIds.put(R.id.btnSaveExpireCheck, 13);
  }
  
  public ExpiryCheckBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 14, sIncludes, sViewsWithIds));
  }
  
  private ExpiryCheckBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 12, btnAddToCart, is cast to ImageView and slot 13, btnSaveExpireCheck, to
    // FloatingActionButton. The layout must declare those types, or the cast throws.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[12], (FloatingActionButton)paramArrayOfObject[13], (ConstraintLayout)paramArrayOfObject[0], (TextInputEditText)paramArrayOfObject[11], (TextInputEditText)paramArrayOfObject[9], (TextInputEditText)paramArrayOfObject[7], (TextInputEditText)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[3], (SearchableSpinner)paramArrayOfObject[2], (TextInputLayout)paramArrayOfObject[10], (TextInputLayout)paramArrayOfObject[4], (TextInputLayout)paramArrayOfObject[8], (TextInputLayout)paramArrayOfObject[6]);
    // Clears the tag on rootLayout, a view the superclass holds.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No expressions are bound, so the pass only resets the flags.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Zero means no pass is owed.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    // Schedules a pass rather than running one now.
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Nothing is observed here, so no change triggers a rebind.
    return false;
  }
}
