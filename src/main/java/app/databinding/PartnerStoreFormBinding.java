/*
 * Gives typed access to the views of a store form: text inputs for contact and store details, a
 * run of plain Spinners, a RecyclerView for equipment images, an image view and a submit button.
 * mapBindings fills a 26-slot array, and the private constructor casts each slot and passes the
 * views to SpinnerGridFormBinding. The flag cycle only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public class PartnerStoreFormBinding
  extends SpinnerGridFormBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 is nonzero, so a pass is reported pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    // Slots 1 to 25 each hold one id; slot 0 is the root, hence 26 slots.
    sViewsWithIds.put(R.id.edContactNumberTemp14, 1);
    sViewsWithIds.put(R.id.edContactPersonNameTemp14, 2);
    sViewsWithIds.put(R.id.edPartnerCategoryTemp14, 3);
    sViewsWithIds.put(R.id.edStoreNameTemp14, 4);
    sViewsWithIds.put(R.id.edStoreAddressTemp14, 5);
    sViewsWithIds.put(R.id.textInputStoreCityTemp14, 6);
    sViewsWithIds.put(R.id.edStoreCityTemp14, 7);
    sViewsWithIds.put(R.id.linearLayoutSpnCity, 8);
    sViewsWithIds.put(R.id.spn_dealer_city, 9);
    sViewsWithIds.put(R.id.spn_interest_status, 10);
    sViewsWithIds.put(R.id.spn_final_status, 11);
    sViewsWithIds.put(R.id.edDasIdTemp14, 12);
    sViewsWithIds.put(R.id.edRemarksTemp14, 13);
    sViewsWithIds.put(R.id.spn_technical_issues_temp14, 14);
    sViewsWithIds.put(R.id.linearViewEscalatedToIndiaBullsTemp14, 15);
    sViewsWithIds.put(R.id.spn_escalated_to_india_bulls, 16);
    sViewsWithIds.put(R.id.linearViewResolvedTemp14, 17);
    sViewsWithIds.put(R.id.spn_resolved, 18);
    sViewsWithIds.put(R.id.spn_sticker_deployment, 19);
    sViewsWithIds.put(R.id.spn_dangler_deployment, 20);
    sViewsWithIds.put(R.id.spn_certificate_deployment, 21);
    sViewsWithIds.put(R.id.linearViewCameraLayoutTemp14, 22);
    sViewsWithIds.put(R.id.recycler_view_equipment_image, 23);
    sViewsWithIds.put(R.id.txtEquipmentPhoto, 24);
    sViewsWithIds.put(R.id.btnSubmitReportTemp14, 25);
  }
  
  public PartnerStoreFormBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 26 covers the top slot, 25, used by btnSubmitReportTemp14.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 26, sIncludes, sViewsWithIds));
  }
  
  private PartnerStoreFormBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 0 here is a LinearLayout, the root, and it is passed in the middle of the list rather
    // than first. Slot 24, txtEquipmentPhoto, is cast to ImageView, so the layout must declare an
    // ImageView there. Argument positions follow the superclass constructor, not the slot numbers.
    super(paramDataBindingComponent, paramView, 0, (Button)paramArrayOfObject[25], (TextInputEditText)paramArrayOfObject[1], (TextInputEditText)paramArrayOfObject[2], (TextInputEditText)paramArrayOfObject[12], (TextInputEditText)paramArrayOfObject[3], (TextInputEditText)paramArrayOfObject[13], (TextInputEditText)paramArrayOfObject[5], (TextInputEditText)paramArrayOfObject[7], (TextInputEditText)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[8], (LinearLayout)paramArrayOfObject[22], (LinearLayout)paramArrayOfObject[0], (LinearLayout)paramArrayOfObject[15], (LinearLayout)paramArrayOfObject[17], (RecyclerView)paramArrayOfObject[23], (Spinner)paramArrayOfObject[21], (Spinner)paramArrayOfObject[20], (Spinner)paramArrayOfObject[9], (Spinner)paramArrayOfObject[16], (Spinner)paramArrayOfObject[11], (Spinner)paramArrayOfObject[10], (Spinner)paramArrayOfObject[18], (Spinner)paramArrayOfObject[19], (Spinner)paramArrayOfObject[14], (TextInputLayout)paramArrayOfObject[6], (ImageView)paramArrayOfObject[24]);
    // Clears the tag on section3, a view held by the superclass.
    this.section3.setTag(null);
    // Ties this binding to the root view so it can be looked up from that view later.
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No expressions are bound, so a pass just zeroes the flags.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Checked under the lock so a concurrent invalidateAll is seen.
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
    // Queues a pass for later.
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // There are no observed fields, so this always reports no change.
    return false;
  }
}
