/*
 * Turns one SubmitSiteWorkOrderReportDetail into a card of material and labour lines: setWorkOrder
 * stores the model and raises dirty bit 0x1, invalidateAll raises 0x2, and either schedules
 * executeBindings. That method snapshots and clears the flags, reads thirteen numeric amounts plus
 * type and subtype from the model, formats each amount as a labelled string and hides any line
 * whose amount is exactly zero. The texts and visibilities are then pushed into fifteen TextViews
 * through BindingAdapters.setText and setVisibility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderReportDetail;

public class SiteWorkOrderReportBinding2 extends SiteWorkCompletionOrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 16);
    }

    public SiteWorkOrderReportBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the root ConstraintLayout, 16 is the card found by id, and 1 to 15
        // are the TextViews located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SiteWorkOrderReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifteen TextViews are passed in the superclass's parameter order, not by index; a
        // cast that does not match the inflated view's class throws at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags of the root and the fifteen tagged TextViews; the card at index
        // 16, found by id, is not cleared.
        this.root.setTag(null);
        this.totalText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.cityText.setTag(null);
        this.codeText.setTag(null);
        this.siteText.setTag(null);
        this.contactText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.rateText.setTag(null);
        this.quantityText.setTag(null);
        this.areaText.setTag(null);
        this.typeText.setTag(null);
        this.dateText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, which does no harm because 0x2 alone passes
                // the 0x3 test and forces a full rewrite from the current mWorkOrder.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWorkOrder(@Nullable SubmitSiteWorkOrderReportDetail WorkOrder) {
        this.mWorkOrder = WorkOrder;
        synchronized(this) {
            // Raising the bit before requestRebind ensures the scheduled pass sees this model;
            // since that pass reads mWorkOrder afresh, quick repeated calls can end in one rebind
            // using the latest model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding with the given property id before any
        // view has changed.
        notifyPropertyChanged(6);
        // requestRebind schedules the pass rather than running it, so the views change on a later
        // frame, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the work order after it is set do not trigger a rebind; only another
        // setWorkOrder or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Every local starts at its default so the formatting below still works when workOrder is
        // null.
        double usedCementBags = 0;
        double usedSteel = 0;
        double nmrLabourCost = 0;
        double usedPSand = 0;
        double labourCost = 0;
        double usedGravel = 0;
        double usedAgg = 0;
        double usedCoverage = 0;
        double shutteringLabourCost = 0;
        double concreteLabourCost = 0;
        double usedSand = 0;
        double steelLabourCost = 0;
        double usedBricks = 0;
        String subType = null;
        String type = null;
        String cementBagsText = null;
        String steelText = null;
        String nmrLabourCostText = null;
        String pSandText = null;
        String labourCostText = null;
        String gravelText = null;
        String aggText = null;
        String coverageText = null;
        String shutteringLabourCostText = null;
        String concreteLabourCostText = null;
        String sandText = null;
        String steelLabourCostText = null;
        String bricksText = null;
        int cementBagsVisibility = 0;
        int steelVisibility = 0;
        int nmrLabourCostVisibility = 0;
        int pSandVisibility = 0;
        int labourCostVisibility = 0;
        int gravelVisibility = 0;
        int aggVisibility = 0;
        int coverageVisibility = 0;
        int shutteringLabourCostVisibility = 0;
        int concreteLabourCostVisibility = 0;
        int sandVisibility = 0;
        int steelLabourCostVisibility = 0;
        int bricksVisibility = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setWorkOrder arriving after this point raises a new
            // bit and schedules its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mWorkOrder is read once after the flags are cleared, so the whole pass works on one
        // reference even if the setter runs meanwhile.
        SubmitSiteWorkOrderReportDetail workOrder = this.mWorkOrder;

        // Bits 0x1 and 0x2 each pass this test, so a new model and a full invalidation take the
        // same path.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null work order every amount stays 0.0 and type and subtype stay null, so all
            // thirteen amount lines are hidden and the two text lines are set to null.
            if (workOrder != null) {
                usedCementBags = workOrder.getUsedCementBags();
                usedSteel = workOrder.getUsedSteel();
                nmrLabourCost = workOrder.getNmrLabourCost();
                usedPSand = workOrder.getUsedPSand();
                labourCost = workOrder.getLabourCost();
                usedGravel = workOrder.getUsedGravel();
                usedAgg = workOrder.getUsedAgg();
                usedCoverage = workOrder.getUsedCoverage();
                shutteringLabourCost = workOrder.getShutteringLabourCost();
                concreteLabourCost = workOrder.getConcreteLabourCost();
                usedSand = workOrder.getUsedSand();
                steelLabourCost = workOrder.getSteelLabourCost();
                subType = workOrder.getSubType();
                type = workOrder.getType();
                usedBricks = workOrder.getUsedBricks();
            }

            // a value of zero hides its row
            boolean cementBagsZero = usedCementBags == 0.0;
            // Exact equality: -0.0 also counts as zero and hides its line, NaN compares unequal
            // and stays visible showing "NaN", and a tiny value such as 0.0001 stays visible.
            boolean steelZero = usedSteel == 0.0;
            boolean nmrLabourCostZero = nmrLabourCost == 0.0;
            boolean pSandZero = usedPSand == 0.0;
            boolean labourCostZero = labourCost == 0.0;
            boolean gravelZero = usedGravel == 0.0;
            boolean aggZero = usedAgg == 0.0;
            boolean coverageZero = usedCoverage == 0.0;
            boolean shutteringLabourCostZero = shutteringLabourCost == 0.0;
            boolean concreteLabourCostZero = concreteLabourCost == 0.0;
            boolean sandZero = usedSand == 0.0;
            boolean steelLabourCostZero = steelLabourCost == 0.0;
            boolean bricksZero = usedBricks == 0.0;

            // Double concatenation uses Java's default formatting: 12.5 gives "Cement Bags :
            // 12.5", 40 gives "40.0", and values of 1.0E7 or more switch to scientific form such
            // as "1.0E7".
            cementBagsText = "Cement Bags : " + usedCementBags;
            steelText = "Steel(Kg)   : " + usedSteel;
            nmrLabourCostText = "NMR Labour Cost: " + nmrLabourCost;
            pSandText = "PSand       : " + usedPSand;
            labourCostText = "Labour Cost  : " + labourCost;
            gravelText = "Gravel       : " + usedGravel;
            aggText = "Agg(cft)     : " + usedAgg;
            coverageText = "Covarage Per ltr: " + usedCoverage;
            shutteringLabourCostText = "Shuttering Labour Cost: " + shutteringLabourCost;
            concreteLabourCostText = "Concrete Labour Cost: " + concreteLabourCost;
            sandText = "Sand(cft)    : " + usedSand;
            steelLabourCostText = "Steel Labour Cost: " + steelLabourCost;
            bricksText = "Bricks       : " + usedBricks;

            // Each pair of bits records the zero or non-zero outcome of one amount in the local
            // copy of the flags, for cement bags 0x20 meaning zero and 0x10 non-zero; the
            // visibilities below are taken from the booleans themselves.
            if((dirtyFlags & 0x3L) != 0) {
                if(cementBagsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(steelZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(nmrLabourCostZero) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pSandZero) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(labourCostZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(gravelZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(aggZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(coverageZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(shutteringLabourCostZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(concreteLabourCostZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sandZero) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(steelLabourCostZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bricksZero) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // GONE, so a zero value removes the row from the layout instead of leaving a blank gap.
            aggVisibility = aggZero ? View.GONE : View.VISIBLE;
            coverageVisibility = coverageZero ? View.GONE : View.VISIBLE;
            steelVisibility = steelZero ? View.GONE : View.VISIBLE;
            nmrLabourCostVisibility = nmrLabourCostZero ? View.GONE : View.VISIBLE;
            shutteringLabourCostVisibility = shutteringLabourCostZero ? View.GONE : View.VISIBLE;
            pSandVisibility = pSandZero ? View.GONE : View.VISIBLE;
            labourCostVisibility = labourCostZero ? View.GONE : View.VISIBLE;
            cementBagsVisibility = cementBagsZero ? View.GONE : View.VISIBLE;
            gravelVisibility = gravelZero ? View.GONE : View.VISIBLE;
            concreteLabourCostVisibility = concreteLabourCostZero ? View.GONE : View.VISIBLE;
            bricksVisibility = bricksZero ? View.GONE : View.VISIBLE;
            sandVisibility = sandZero ? View.GONE : View.VISIBLE;
            steelLabourCostVisibility = steelLabourCostZero ? View.GONE : View.VISIBLE;
        }
        // The view field names do not describe what they show: totalText carries cement bags,
        // priceText aggregate, nameText bricks, cityText concrete labour, codeText coverage,
        // siteText gravel, contactText labour cost, statusText NMR labour cost, amountText PSand,
        // rateText sand, quantityText shuttering labour, areaText steel, typeText steel labour,
        // dateText the subtype and remarkText the type.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setText(this.totalText, cementBagsText);
            // A hidden line still receives its text, so it holds current content if a later rebind
            // shows it again.
            this.totalText.setVisibility(cementBagsVisibility);
            adapters.BindingAdapters.setText(this.priceText, aggText);
            this.priceText.setVisibility(aggVisibility);
            adapters.BindingAdapters.setText(this.nameText, bricksText);
            this.nameText.setVisibility(bricksVisibility);
            adapters.BindingAdapters.setText(this.cityText, concreteLabourCostText);
            this.cityText.setVisibility(concreteLabourCostVisibility);
            adapters.BindingAdapters.setText(this.codeText, coverageText);
            this.codeText.setVisibility(coverageVisibility);
            adapters.BindingAdapters.setText(this.siteText, gravelText);
            this.siteText.setVisibility(gravelVisibility);
            adapters.BindingAdapters.setText(this.contactText, labourCostText);
            this.contactText.setVisibility(labourCostVisibility);
            adapters.BindingAdapters.setText(this.statusText, nmrLabourCostText);
            this.statusText.setVisibility(nmrLabourCostVisibility);
            adapters.BindingAdapters.setText(this.amountText, pSandText);
            this.amountText.setVisibility(pSandVisibility);
            adapters.BindingAdapters.setText(this.rateText, sandText);
            this.rateText.setVisibility(sandVisibility);
            adapters.BindingAdapters.setText(this.quantityText, shutteringLabourCostText);
            this.quantityText.setVisibility(shutteringLabourCostVisibility);
            adapters.BindingAdapters.setText(this.areaText, steelText);
            this.areaText.setVisibility(steelVisibility);
            adapters.BindingAdapters.setText(this.typeText, steelLabourCostText);
            this.typeText.setVisibility(steelLabourCostVisibility);
            // dateText and remarkText get no visibility call, so they keep whatever visibility
            // they already had, even when their text is null.
            adapters.BindingAdapters.setText(this.dateText, subType);
            adapters.BindingAdapters.setText(this.remarkText, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
