/*
 * Binds a form layout to typed view fields. The 15 mapped ids fill slots 1 to 15, the root
 * ConstraintLayout fills slot 0, and the private constructor casts each slot into the superclass
 * fields. The binding has no expressions and observes nothing, so its remaining methods only set,
 * test and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class AgentDetailsBinding extends AddressFormBinding  {

  /**
   * null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdsMap;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.textInputAgentName, 1);
    viewIdsMap.put(R.id.edAgentName, 2);
    viewIdsMap.put(R.id.textInputAgentMobileNumber, 3);
    viewIdsMap.put(R.id.edAgentMobileNumber, 4);
    viewIdsMap.put(R.id.textInputAgentMainCounter, 5);
    viewIdsMap.put(R.id.edAgentMainCounter, 6);
    viewIdsMap.put(R.id.textInputAgentSubCounter, 7);
    viewIdsMap.put(R.id.edAgentSubCounter, 8);
    viewIdsMap.put(R.id.textInputAgentAddress, 9);
    viewIdsMap.put(R.id.edAgentAddress, 10);
    viewIdsMap.put(R.id.linearViewStates, 11);
    viewIdsMap.put(R.id.spinnerStates, 12);
    viewIdsMap.put(R.id.linearViewCity, 13);
    viewIdsMap.put(R.id.spinnerCity, 14);
    viewIdsMap.put(R.id.buttonSubmitUpdateDetails, 15);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings clears it to 0.
   */
  private long dirtyFlags = -1L;

  public AgentDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 16 slots cover indexes 0 to 15. mapBindings walks the view tree once and returns every
    // matched view in one array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdsMap));
  }

  private AgentDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // The 0 passed up means no observed local fields. Superclass parameters follow their own
    // order, for example the Button in slot 15 comes first and the root in slot 0 second. A view
    // of another type under a mapped id makes the cast throw ClassCastException.
    super( bindingComponent,  root, 0 , (Button) bindings[15], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[10], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4], (TextInputEditText) bindings[2], (TextInputEditText) bindings[8], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (SearchableSpinner) bindings[14], (SearchableSpinner) bindings[12], (TextInputLayout) bindings[9], (TextInputLayout) bindings[5], (TextInputLayout) bindings[3], (TextInputLayout) bindings[1], (TextInputLayout) bindings[7]);
    // Clears the plain tag the root carried for mapBindings. setRootTag then stores this binding
    // on the root under a separate keyed tag.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it now.
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(this.dirtyFlags != 0)
            return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Always false: with no observed fields, no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply, so a rebind only resets the flags, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
