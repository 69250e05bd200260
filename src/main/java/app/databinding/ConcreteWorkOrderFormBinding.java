/*
 * Binds a work-order form layout of 86 mapped views to typed fields held by SearchFormBinding2.
 * The views are a card, two searchable spinners, rows of paired text inputs and quantity inputs, a
 * bill-upload list, a photo image and a submit button. The public constructor has mapBindings walk
 * the inflated tree once, filling an array where slot 0 is the layout root and slots 1 to 85 come
 * from the id table. The private constructor casts each slot and passes it up. The dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears one flag,
 * and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds no state of its own beyond the dirty flag; the view references are fields of
 * SearchFormBinding2, filled through its constructor.
 */
public class ConcreteWorkOrderFormBinding extends SearchFormBinding2 {

    /**
     * Null tells mapBindings there are no included layouts to bind as nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array; mapBindings stores any view whose id is a
     * key here at the mapped slot. Slots must stay unique and below 86, the array size given to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the card; slot 0 is left for the layout root.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.materialCardView, 1);
        // Slots 2 and 3, then 4 and 5, pair each spinner with its LinearLayout container.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnSiteType, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerSiteType, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnSiteSubType, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerSiteSubType, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewItems, 6);
        // From here each input row takes five slots in a fixed order: container, TextInputLayout,
        // its edit text, the quantity TextInputLayout and the quantity edit text. For example, the
        // total-brick row runs from 7 to 11 and the sand row from 17 to 21, giving fifteen such
        // rows up to slot 81.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewForTotalBrick, 7);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputForTotalBrick, 8);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edForTotalBrick, 9);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputForTotalBrickQty, 10);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edForTotalBrickQty, 11);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCement, 12);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputCement, 13);
        // The cement row keeps the five-slot pattern even though its first edit text is registered
        // under edCluster, so slot 14 is that view.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCluster, 14);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputCementQty, 15);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCementQty, 16);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSand, 17);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSand, 18);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSand, 19);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSandQty, 20);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSandQty, 21);
        // Aggregate takes 22 to 26; its two edit texts, 24 and 26, are the first two edit texts
        // passed to the superclass constructor.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewAggregate, 22);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAggregate, 23);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAggregate, 24);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputAggregateQty, 25);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edAggregateQty, 26);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewBrick, 27);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputBrick, 28);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edBrick, 29);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputBrickQty, 30);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edBrickQty, 31);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPSand, 32);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputPSand, 33);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPSand, 34);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputPSandQty, 35);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edPSandQty, 36);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSteel, 37);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSteel, 38);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSteel, 39);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSteelQty, 40);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSteelQty, 41);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewGravel, 42);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputGravel, 43);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edGravel, 44);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputGravelQty, 45);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edGravelQty, 46);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCoveragePerLtr, 47);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputCoveragePerLtr, 48);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCoveragePerLtr, 49);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputCoveragePerLtrQty, 50);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edCoveragePerLtrQty, 51);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTotalQtyRequired, 52);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTotalQtyRequired, 53);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTotalQtyRequired, 54);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputTotalQtyRequiredQty, 55);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edTotalQtyRequiredQty, 56);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewLabourCost, 57);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLabourCost, 58);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edLabourCost, 59);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputLabourCostQty, 60);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edLabourCostQty, 61);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewShutteringLabourCost, 62);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputShutteringLabourCost, 63);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edShutteringLabourCost, 64);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputShutteringLabourCostQty, 65);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edShutteringLabourCostQty, 66);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSteelLabourCost, 67);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSteelLabourCost, 68);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSteelLabourCost, 69);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSteelLabourCostQty, 70);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSteelLabourCostQty, 71);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewConcreteLabourCost, 72);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputConcreteLabourCost, 73);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edConcreteLabourCost, 74);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputConcreteLabourCostQty, 75);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edConcreteLabourCostQty, 76);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewNMRLabourCost, 77);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputNMRLabourCost, 78);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edNMRLabourCost, 79);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputNMRLabourCostQty, 80);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edNMRLabourCostQty, 81);
        // The tail is not made of five-slot rows: 82 is the bill-upload container, 83 its
        // RecyclerView, 84 the photo ImageView and 85 the submit button.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewBillUpload, 82);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewBillUpload, 83);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imgTakePhoto, 84);
        // Slot 85 is the highest, so the array needs 86 entries; a view added after this one needs
        // slot 86 and a matching rise in the 86 passed to mapBindings.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.buttonSubmitWorkOrder, 85);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single 0x1 bit; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root once and returns the 86-slot array that the
     * private constructor unpacks. This is done inside the this(...) call because the array must
     * exist before super(...) runs, and Java allows no statements ahead of that call.
     */
    public ConcreteWorkOrderFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }

    private ConcreteWorkOrderFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // The third argument, 0, is the count of local observable fields, which agrees with
        // onFieldChange never reporting a change. Each cast must match the view actually found at
        // that slot, or construction throws ClassCastException. The arguments follow the
        // superclass constructor's parameter order, not slot order, so changing a view's slot in
        // the id table means changing its index here as well.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[85]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[29]
                , (com.google.android.material.textfield.TextInputEditText) bindings[31]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[74]
                , (com.google.android.material.textfield.TextInputEditText) bindings[76]
                , (com.google.android.material.textfield.TextInputEditText) bindings[49]
                , (com.google.android.material.textfield.TextInputEditText) bindings[51]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[44]
                , (com.google.android.material.textfield.TextInputEditText) bindings[46]
                , (com.google.android.material.textfield.TextInputEditText) bindings[59]
                , (com.google.android.material.textfield.TextInputEditText) bindings[61]
                , (com.google.android.material.textfield.TextInputEditText) bindings[79]
                , (com.google.android.material.textfield.TextInputEditText) bindings[81]
                , (com.google.android.material.textfield.TextInputEditText) bindings[34]
                , (com.google.android.material.textfield.TextInputEditText) bindings[36]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[64]
                , (com.google.android.material.textfield.TextInputEditText) bindings[66]
                , (com.google.android.material.textfield.TextInputEditText) bindings[39]
                , (com.google.android.material.textfield.TextInputEditText) bindings[69]
                , (com.google.android.material.textfield.TextInputEditText) bindings[71]
                , (com.google.android.material.textfield.TextInputEditText) bindings[41]
                , (com.google.android.material.textfield.TextInputEditText) bindings[54]
                , (com.google.android.material.textfield.TextInputEditText) bindings[56]
                , (android.widget.ImageView) bindings[84]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[82]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (android.widget.LinearLayout) bindings[72]
                , (android.widget.LinearLayout) bindings[47]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[77]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.LinearLayout) bindings[52]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[83]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[5]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[73]
                , (com.google.android.material.textfield.TextInputLayout) bindings[75]
                , (com.google.android.material.textfield.TextInputLayout) bindings[48]
                , (com.google.android.material.textfield.TextInputLayout) bindings[50]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[43]
                , (com.google.android.material.textfield.TextInputLayout) bindings[45]
                , (com.google.android.material.textfield.TextInputLayout) bindings[58]
                , (com.google.android.material.textfield.TextInputLayout) bindings[60]
                , (com.google.android.material.textfield.TextInputLayout) bindings[78]
                , (com.google.android.material.textfield.TextInputLayout) bindings[80]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[63]
                , (com.google.android.material.textfield.TextInputLayout) bindings[65]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (com.google.android.material.textfield.TextInputLayout) bindings[68]
                , (com.google.android.material.textfield.TextInputLayout) bindings[70]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (com.google.android.material.textfield.TextInputLayout) bindings[53]
                , (com.google.android.material.textfield.TextInputLayout) bindings[55]
        );
        // Clears the tag on constraintLayout, removing the layout tag that mapBindings matched;
        // setRootTag then attaches this binding to root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; it comes last, after the views and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, a long whose writes the Java memory model does not
        // guarantee to be atomic without it; each later read and write of the flag in this class
        // uses the same monitor.
        synchronized (this) {
            // Sets rather than ORs the flag, since no other bit is ever set in this class.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns outside the lock, since only the flag test needs it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the count of 0 given to
        // super), so there is never a field change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with nothing bound, a pass leaves every view unchanged.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
