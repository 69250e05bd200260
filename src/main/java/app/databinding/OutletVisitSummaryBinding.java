/*
 * Binds an outlet visit summary card to a Data object: four text views show its route name,
 * visited routes, AtdStatus value and total working hours. setData stores the object and sets bit
 * 0 of dirtyFlags, invalidateAll sets bit 1, and executeBindings later reads and clears the flags
 * under the lock and pushes the four strings through BindingAdapters.bindText. The constructor
 * maps the layout into sixteen slots, hands fifteen of them to the superclass and keeps slot 0 as
 * the root card.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public class OutletVisitSummaryBinding  extends TimeLineUserSummaryRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Views listed here get slots 5 to 15; slots 0 to 4 are not in this map.
        viewIdMap.put(in.newtel.abt.onthego.R.id.outletRowLayout, 5);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvTimeLabel, 6);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvTime, 7);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvWorkingHoursLabel, 8);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvRouteVisitedLabel, 9);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvRoutePlannedLabel, 10);
        viewIdMap.put(in.newtel.abt.onthego.R.id.userPresentGroup, 11);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvDateLabel, 12);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvDate, 13);
        viewIdMap.put(in.newtel.abt.onthego.R.id.tvClientStatusLabel, 14);
        viewIdMap.put(in.newtel.abt.onthego.R.id.userAbsentGroup, 15);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public OutletVisitSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 16 slots, so every
        // index cast in the private constructor must lie in 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }
    private OutletVisitSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 15 is passed to the superclass exactly once, in the order its
        // constructor expects, and a cast throws ClassCastException if the layout holds another
        // view type at that slot; the 0 is the local field count, matching onFieldChange, which
        // never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // mapBindings has already used these views' tags, so they are cleared on the root card and
        // the four bound text views.
        this.rootCard.setTag(null);
        this.summaryText4.setTag(null);
        this.summaryText6.setTag(null);
        this.summaryText8.setTag(null);
        this.summaryText11.setTag(null);
        // setRootTag ties the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Field initializers run after super returns and before the rest of this body, so
        // invalidateAll here overwrites the all-ones starting flags with 0x2 and schedules a first
        // bind even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks everything invalid; it falls inside the 0x3 mask tested in
                // executeBindings, so a full rebind follows.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due; the check uses the same lock as every writer
            // of dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.selrerel.abt.performance.model.UsersOutletVisitSummaryByDateBaseResponse.Data Data) {
        // Accepts null, which later binds null to all four texts; after storing the object it sets
        // bit 0 (0x1), notifies observers for field id 8 and asks for a rebind.
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change; with a local field count of 0 this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing dirtyFlags inside one lock means a setData arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.selrerel.abt.performance.model.UsersOutletVisitSummaryByDateBaseResponse.Data data = this.mData;
        java.lang.String dataAtdStatus = null;
        java.lang.String dataTotalWorkingHours = null;
        java.lang.String dataVisitedRoutes = null;
        java.lang.String dataRouteName = null;

        // Either bit passes the 0x3 mask: after setData alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the data is reread; after invalidateAll they are 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


                // With null data the four locals stay null, and bindText receives null for each
                // text view.
                if (data != null) {
                    dataAtdStatus = data.getAtdStatus();
                    dataVisitedRoutes = data.getVisitedRoutes();
                    dataTotalWorkingHours = data.getTotalWorkingHours();
                    dataRouteName = data.getRouteName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.summaryText4, dataRouteName);
            BindingAdapters.bindText(this.summaryText6, dataVisitedRoutes);
            BindingAdapters.bindText(this.summaryText8, dataAtdStatus);
            BindingAdapters.bindText(this.summaryText11, dataTotalWorkingHours);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
