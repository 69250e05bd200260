/*
 * Holds typed references to the views of the client registration form, so callers can reach each
 * field, spinner and button without looking them up. The public constructor has the data binding
 * library walk the inflated tree into a 35-slot array. The private constructor casts each slot to
 * its view type and hands them all to ToolbarFormBinding2. No variables are bound, so the
 * dirty-flag cycle only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class ClientRegistrationBinding
  extends ToolbarFormBinding2
{
  /**
   * Null because the layout pulls in no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, which is nonzero, so hasPendingBindings reports true until executeBindings first
   * runs.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    // Slots run from 1 to 34 and none is shared; adding a view means giving it the next slot and
    // raising the size passed to mapBindings.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.constraintAddClient, 2);
    sViewsWithIds.put(R.id.textInputAdminId, 3);
    sViewsWithIds.put(R.id.edAdminId, 4);
    sViewsWithIds.put(R.id.textRegContactNo, 5);
    sViewsWithIds.put(R.id.edRegContactNo, 6);
    sViewsWithIds.put(R.id.linearViewSpnClientType, 7);
    sViewsWithIds.put(R.id.spinnerClientType, 8);
    sViewsWithIds.put(R.id.tvRegClientStatus, 9);
    sViewsWithIds.put(R.id.linearViewSpnRegClientStatus, 10);
    sViewsWithIds.put(R.id.spinnerRegClientStatus, 11);
    sViewsWithIds.put(R.id.textRegCompanyName, 12);
    sViewsWithIds.put(R.id.edRegCompanyName, 13);
    sViewsWithIds.put(R.id.textRegcontactPersonName, 14);
    sViewsWithIds.put(R.id.edRegcontactPersonName, 15);
    sViewsWithIds.put(R.id.textRegEmailAddress, 16);
    sViewsWithIds.put(R.id.edRegEmail, 17);
    sViewsWithIds.put(R.id.textRegGSTNo, 18);
    sViewsWithIds.put(R.id.edRegGSTNo, 19);
    sViewsWithIds.put(R.id.tvRegStateName, 20);
    sViewsWithIds.put(R.id.linearViewSpnRegStateName, 21);
    sViewsWithIds.put(R.id.spinnerRegStateName, 22);
    sViewsWithIds.put(R.id.tvRegCityName, 23);
    sViewsWithIds.put(R.id.linearViewSpnRegCityName, 24);
    sViewsWithIds.put(R.id.spinnerRegCityName, 25);
    sViewsWithIds.put(R.id.textRegAddress, 26);
    sViewsWithIds.put(R.id.edRegAddress, 27);
    sViewsWithIds.put(R.id.textRegRemarks, 28);
    sViewsWithIds.put(R.id.edRegRemarks, 29);
    sViewsWithIds.put(R.id.textRegUserId, 30);
    sViewsWithIds.put(R.id.edRegUserId, 31);
    sViewsWithIds.put(R.id.textRegPassword, 32);
    sViewsWithIds.put(R.id.edRegPassword, 33);
    sViewsWithIds.put(R.id.btnRegister, 34);
  }
  
  public ClientRegistrationBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 35 is one past the highest slot used, 34 for btnRegister, so every mapped view fits.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 35, sIncludes, sViewsWithIds));
  }
  
  private ClientRegistrationBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Each argument picks its view by slot: for example, slot 4 is edAdminId and slot 0 is the
    // root, cast to CoordinatorLayout. The argument order must match the superclass parameters,
    // and a view of another type in the layout throws ClassCastException here. The 0 is the count
    // of observed fields.
    super(paramDataBindingComponent, paramView, 0, (Button)paramArrayOfObject[34], (ConstraintLayout)paramArrayOfObject[2], (TextInputEditText)paramArrayOfObject[4], (TextInputEditText)paramArrayOfObject[27], (TextInputEditText)paramArrayOfObject[13], (TextInputEditText)paramArrayOfObject[6], (TextInputEditText)paramArrayOfObject[17], (TextInputEditText)paramArrayOfObject[19], (TextInputEditText)paramArrayOfObject[33], (TextInputEditText)paramArrayOfObject[29], (TextInputEditText)paramArrayOfObject[31], (TextInputEditText)paramArrayOfObject[15], (CoordinatorLayout)paramArrayOfObject[0], (LinearLayout)paramArrayOfObject[7], (LinearLayout)paramArrayOfObject[24], (LinearLayout)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[21], (SearchableSpinner)paramArrayOfObject[8], (SearchableSpinner)paramArrayOfObject[25], (SearchableSpinner)paramArrayOfObject[11], (SearchableSpinner)paramArrayOfObject[22], (TextInputLayout)paramArrayOfObject[3], (TextInputLayout)paramArrayOfObject[26], (TextInputLayout)paramArrayOfObject[12], (TextInputLayout)paramArrayOfObject[5], (TextInputLayout)paramArrayOfObject[16], (TextInputLayout)paramArrayOfObject[18], (TextInputLayout)paramArrayOfObject[32], (TextInputLayout)paramArrayOfObject[28], (TextInputLayout)paramArrayOfObject[30], (TextInputLayout)paramArrayOfObject[14], (Toolbar)paramArrayOfObject[1], (TextView)paramArrayOfObject[23], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[20]);
    // Clears the root's tag once its view has been captured.
    this.coordinatorLayout.setTag(null);
    // Records this binding on the root view so it can be found from that view later.
    setRootTag(paramView);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // With nothing to bind, a pass only resets the flags to zero.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Read under the same lock the writers use, so a concurrent invalidateAll is not missed.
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
      // Any nonzero value would do, since only zero versus nonzero is ever checked.
      this.dirtyFlags = 1L;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No fields are observed, so no reported change asks for a rebind.
    return false;
  }
}
