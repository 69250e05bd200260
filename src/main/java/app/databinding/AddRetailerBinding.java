/*
 * Binds a layout with a ConstraintLayout root to typed view fields and nests the binding of one
 * included layout. The public constructor walks the view tree once with mapBindings, and the
 * private one casts each array slot into the superclass fields. No binding expressions exist here,
 * so executeBindings only clears the dirty flags and runs the included binding. The included
 * binding's change notices reach onFieldChange and mark this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class AddRetailerBinding extends ProspectiveRetailerReportFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  static {
    // The view in slot 1 hosts an include of add_prospective_retailer_item, and that layout's
    // binding object is stored in slot 2. Slots 3 to 18 come from the id map below, and slot 0
    // comes from the root view's layout tag.
    includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    includedLayouts.setIncludes(1,
        new String[] {"add_prospective_retailer_item"},
        new int[] {2},new int[] { R.layout.add_prospective_retailer_item});
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.linearViewSpnRoutes, 3);
    viewIdsMap.put(R.id.spnRoutes, 4);
    viewIdsMap.put(R.id.linearViewSpnOutlets, 5);
    viewIdsMap.put(R.id.spnOutlets, 6);
    viewIdsMap.put(R.id.tvShopPictureLabel, 7);
    viewIdsMap.put(R.id.linearViewCameraLayout, 8);
    viewIdsMap.put(R.id.imageActualPicture, 9);
    viewIdsMap.put(R.id.imageAddImage, 10);
    viewIdsMap.put(R.id.linearViewAddMilkSale, 11);
    viewIdsMap.put(R.id.imageViewPlusArrow, 12);
    viewIdsMap.put(R.id.recyclerViewAddedBrands, 13);
    viewIdsMap.put(R.id.tvProductLabel, 14);
    viewIdsMap.put(R.id.recyclerViewProducts, 15);
    viewIdsMap.put(R.id.textInputRemarks, 16);
    viewIdsMap.put(R.id.edRemarks, 17);
    viewIdsMap.put(R.id.buttonSubmit, 18);
  }
  @NonNull
  private final LinearLayout containerLayout;

  // Bit 0x1: the included item layout changed; 0x2: full rebind requested.
  private long dirtyFlags = -1L;

  public AddRetailerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 19 is the slot count, one more than the highest index, 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdsMap));
  }

  private AddRetailerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // The 1 passed up is the count of observed local fields, matching the single localFieldId 0
    // handled in onFieldChange. Parameter order differs from slot order, so each cast names its
    // slot explicitly.
    super( bindingComponent,  root, 1 , (Button) bindings[18], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[17], (ImageView) bindings[9], (ImageView) bindings[10], (AppCompatImageView) bindings[12], (ReportFilterBinding) bindings[2], (RelativeLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (RecyclerView) bindings[13], (RecyclerView) bindings[15], (SearchableSpinner) bindings[6], (SearchableSpinner) bindings[4], (TextInputLayout) bindings[16], (TextView) bindings[14], (TextView) bindings[7]);
    this.rootLayout.setTag(null);
    // Links the included binding to this one, so the included binding's rebind requests are
    // forwarded here instead of being scheduled on their own.
    this.setContainedBinding(this.filterBinding);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    // Stores this binding on the root view under a keyed tag, so it can be looked up from the view
    // later.
    this.setRootTag(root);
    // Sets the first dirty bits, so the first scheduled frame runs executeBindings.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x2L;
    }
    // Invalidates the included binding as well, so a full rebind refreshes it too.
    this.filterBinding.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(this.dirtyFlags != 0)
            return true;
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are 0.
    if(this.filterBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch(localFieldId) {
      // Local field 0 is the included binding. Any other id falls through to false, which asks for
      // no rebind.
      case 0 :
        return onChangeIncludedLayout((ReportFilterBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedLayout(final ReportFilterBinding IncludedLayout, final int fieldId) {
    switch (fieldId) {
      // Field id 0 means the whole included binding changed. Returning true makes the framework
      // request a rebind of this binding.
      case 0: {
        synchronized(this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are reset under the lock before the included binding runs. An invalidation that
      // arrives during that run therefore sets a fresh bit that is kept for the next pass.
      this.dirtyFlags = 0;
    }
    // executeBindingsOn returns without work when the included binding has nothing pending.
    ViewDataBinding.executeBindingsOn(this.filterBinding);
  }
}
