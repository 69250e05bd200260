package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the work plan screen, which holds one included row layout used as its layoutLinear.
 */
public class WorkPlanBinding2 extends WorkPlanBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 11 slots, matching the count passed to mapBindings. The include is placed inside slot 1, the
    // relative layout, and its binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, new String[] {"work_plan_row_item"}, new int[] {2}, new int[] {in.newtel.abt.onthego.R.layout.work_plan_row_item});
    sViewsWithIds = new SparseIntArray();
    // Named views start at slot 3, after the root, the relative layout and the include.
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.header, 3);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewFromDate, 4);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.fromDatelabel, 5);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.fromDateValue, 6);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewToDate, 7);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.toDatelabel, 8);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.toDateValue, 9);
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewAgentDayPlans, 10);
  }
  // bit flags of bindings waiting to be executed
  private long dirtyFlags = -1L;

  public WorkPlanBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private WorkPlanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the included layoutLinear. Slot 2 must be a SiteFormBinding or the cast fails.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (SiteFormBinding) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.layoutRoot.setTag(null);
    // Links the layoutLinear binding so it shares this binding's lifecycle and change reporting.
    setContainedBinding(this.includedHeader);
    this.layoutRelative.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before delegating, so layoutLinear changes raised mid-pass still mark this binding
        // dirty.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(this.includedHeader);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means full rebind. Bit 0x1 is reserved for layoutLinear change events.
        this.dirtyFlags = 2;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((SiteFormBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(SiteFormBinding Header, int fieldId) {
    // Reacts only to the catch-all field id 0. Other field ids from the layoutLinear are not treated as
    // changes.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
