/*
 * Binds a site work order report detail to a card of labelled text lines, one per material
 * quantity plus type and subtype, and hides each measured line whose value is zero.
 * setReportDetail stores the detail, sets dirty bit 0x1, notifies property listeners and schedules
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it reads every value once, builds a label string for each, decides
 * visibility from zero tests and writes text and visibility to the views in one final block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderReportDetail;

public class SiteWorkOrderReportBinding extends SiteWorkOrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card has an id entry, at slot 11. The root is slot 0, and slots 1 to 10 hold
        // the ten text views located by their binding tags.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 11);
    }
     /**
      * Bit 0x1 means a new report detail and 0x2 a full invalidation; the constructor's
      * invalidateAll replaces the all-ones start value with 0x2.
      */
     private long mDirtyFlags = -1L;
    public SiteWorkOrderReportBinding(DataBindingComponent bindingComponent, View root) {
       // 12 slots: the root, ten tagged text views and the card.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SiteWorkOrderReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the text views arrive as slots 4, 6,
        // 3, 10, 9, 8, 5, 7, 2, 1. Keep this list aligned with the slot each view receives when
        // editing either side.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the root and on each of the ten text views, all of which
        // executeBindings writes.
        this.rootLayout.setTag(null);
        this.infoText1.setTag(null);
        this.infoText2.setTag(null);
        this.infoText3.setTag(null);
        this.infoText4.setTag(null);
        this.infoText5.setTag(null);
        this.infoText6.setTag(null);
        this.infoText7.setTag(null);
        this.infoText8.setTag(null);
        this.infoText9.setTag(null);
        this.infoText10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested by executeBindings, so it forces every
                // value to be recomputed even without a new detail.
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

        /**
         * A null detail is accepted. The next pass then treats every number as 0, so all eight
         * quantity lines are hidden and the type and subtype views receive null text.
         */
        @Override
        public void setReportDetail(SubmitSiteWorkOrderReportDetail ReportDetail) {
        this.reportDetail = ReportDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 6 are told that the report detail changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setReportDetail during this
        // pass sets a new bit and triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double reportDetailGravel = 0;
        boolean reportDetailGravelZero = false;
        java.lang.String reportDetailGravelString = null;
        int reportDetailGravelVisibility = 0;
        double reportDetailSteel = 0;
        boolean reportDetailSteelZero = false;
        java.lang.String reportDetailSteelString = null;
        int reportDetailSteelVisibility = 0;
        double reportDetailPsand = 0;
        boolean reportDetailPsandZero = false;
        java.lang.String reportDetailPsandString = null;
        int reportDetailPsandVisibility = 0;
        double reportDetailCoverage = 0;
        boolean reportDetailCoverageZero = false;
        java.lang.String reportDetailCoverageString = null;
        int reportDetailCoverageVisibility = 0;
        double reportDetailSand = 0;
        boolean reportDetailSandZero = false;
        java.lang.String reportDetailSandString = null;
        int reportDetailSandVisibility = 0;
        double reportDetailCementBags = 0;
        boolean reportDetailCementBagsZero = false;
        java.lang.String reportDetailCementBagsString = null;
        int reportDetailCementBagsVisibility = 0;
        double reportDetailBricks = 0;
        boolean reportDetailBricksZero = false;
        java.lang.String reportDetailBricksString = null;
        int reportDetailBricksVisibility = 0;
        double reportDetailAgg = 0;
        java.lang.String reportDetailAggString = null;
        java.lang.String reportDetailType = null;
        java.lang.String reportDetailSubType = null;
        com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderReportDetail reportDetail = this.reportDetail;

        // Entered for a new detail (0x1) or a full invalidation (0x2); otherwise no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null detail all doubles stay 0, and type and subtype stay null.
                if (reportDetail != null) {
                    // read reportDetail.gravel
                    reportDetailGravel = reportDetail.getGravel();
                    // read reportDetail.steel
                    reportDetailSteel = reportDetail.getSteel();
                    // read reportDetail.psand
                    reportDetailPsand = reportDetail.getPsand();
                    // read reportDetail.coverage
                    reportDetailCoverage = reportDetail.getCoverage();
                    // read reportDetail.sand
                    reportDetailSand = reportDetail.getSand();
                    // read reportDetail.cementBags
                    reportDetailCementBags = reportDetail.getCementBags();
                    // read reportDetail.bricks
                    reportDetailBricks = reportDetail.getBricks();
                    // read reportDetail.agg
                    reportDetailAgg = reportDetail.getAgg();
                    // read reportDetail.subType
                    reportDetailSubType = reportDetail.getSubType();
                    // read reportDetail.type
                    reportDetailType = reportDetail.getType();
                }


                // read (reportDetail.gravel) == (0)
                reportDetailGravelZero = (reportDetailGravel) == (0);
                // read ("Gravel       : ") + (reportDetail.gravel)
                reportDetailGravelString = ("Gravel       : ") + (reportDetailGravel);
                // read (reportDetail.steel) == (0)
                reportDetailSteelZero = (reportDetailSteel) == (0);
                // read ("Steel(Kg)   : ") + (reportDetail.steel)
                reportDetailSteelString = ("Steel(Kg)   : ") + (reportDetailSteel);
                // read (reportDetail.psand) == (0)
                reportDetailPsandZero = (reportDetailPsand) == (0);
                // read ("PSand       : ") + (reportDetail.psand)
                reportDetailPsandString = ("PSand       : ") + (reportDetailPsand);
                // read ("Covarage Per ltr: ") + (reportDetail.coverage)
                reportDetailCoverageString = ("Covarage Per ltr: ") + (reportDetailCoverage);
                // read (reportDetail.coverage) == (0)
                reportDetailCoverageZero = (reportDetailCoverage) == (0);
                // read ("Sand(cft)    : ") + (reportDetail.sand)
                reportDetailSandString = ("Sand(cft)    : ") + (reportDetailSand);
                // read (reportDetail.sand) == (0)
                reportDetailSandZero = (reportDetailSand) == (0);
                // read (reportDetail.cementBags) == (0)
                reportDetailCementBagsZero = (reportDetailCementBags) == (0);
                // read ("Cement Bags : ") + (reportDetail.cementBags)
                reportDetailCementBagsString = ("Cement Bags : ") + (reportDetailCementBags);
                // read (reportDetail.bricks) == (0)
                reportDetailBricksZero = (reportDetailBricks) == (0);
                // read ("Bricks       : ") + (reportDetail.bricks)
                reportDetailBricksString = ("Bricks       : ") + (reportDetailBricks);
                // read ("Agg(cft)     : ") + (reportDetail.agg)
                reportDetailAggString = ("Agg(cft)     : ") + (reportDetailAgg);
            // Each zero test sets one of a pair of bits in the local copy: gravel 0x80 or 0x40,
            // steel 0x20 or 0x10, psand 0x8000 or 0x4000, coverage 0x2000 or 0x1000, sand 0x200 or
            // 0x100, cement bags 0x8 or 0x4, bricks 0x800 or 0x400. The later checks still test
            // only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                // The comparison is exact double equality with 0, so 0.0 and -0.0 count as zero
                // while a small value such as 0.001 does not.
                if(reportDetailGravelZero) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportDetailSteelZero) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportDetailPsandZero) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(reportDetailCoverageZero) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportDetailSandZero) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportDetailCementBagsZero) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportDetailBricksZero) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
            }
            // Zero gives GONE and anything else VISIBLE: for gravel 3.5 the line reads "Gravel
            // : 3.5" and is shown, while for 0 it is hidden.
            if((dirtyFlags & 0x3L) != 0) {


                    // read (reportDetail.gravel) == (0)? View.GONE : View.VISIBLE
                    reportDetailGravelVisibility = (reportDetailGravelZero) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if((dirtyFlags & 0x3L) != 0) {


                    // read (reportDetail.psand) == (0)? View.GONE : View.VISIBLE
                    reportDetailPsandVisibility = (reportDetailPsandZero) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Coverage is hidden at exactly 0 like the material quantities, independently of them.
            if((dirtyFlags & 0x3L) != 0) {


                    // read (reportDetail.coverage) == (0)? View.GONE : View.VISIBLE
                    reportDetailCoverageVisibility = (reportDetailCoverageZero) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if((dirtyFlags & 0x3L) != 0) {


                    // read (reportDetail.sand) == (0)? View.GONE : View.VISIBLE
                    reportDetailSandVisibility = (reportDetailSandZero) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Bricks follow the same rule: 0 hides the line, and any other value, negative
            // included, shows it.
            if((dirtyFlags & 0x3L) != 0) {


                    // read (reportDetail.bricks) == (0)? View.GONE : View.VISIBLE
                    reportDetailBricksVisibility = (reportDetailBricksZero) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if((dirtyFlags & 0x3L) != 0) {


                    // read (reportDetail.steel) == (0)? View.GONE : View.VISIBLE
                    reportDetailSteelVisibility = (reportDetailSteelZero) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if((dirtyFlags & 0x3L) != 0) {


                    // read (reportDetail.cementBags) == (0)? View.GONE : View.VISIBLE
                    reportDetailCementBagsVisibility = (reportDetailCementBagsZero) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Every text view gets new text, and each measured line a new visibility, whenever the
        // pass was triggered by bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // Doubles are appended with Java's default formatting, so 12 cement bags reads "Cement
            // Bags : 12.0".
            adapters.BindingAdapters.setText(this.infoText1, reportDetailCementBagsString);
            this.infoText1.setVisibility(reportDetailCementBagsVisibility);
            // The aggregate text is built from its value even when that value is 0, since no zero
            // test is computed for it.
            adapters.BindingAdapters.setText(this.infoText2, reportDetailAggString);
            // the aggregate row is shown or hidden together with the sand row
            this.infoText2.setVisibility(reportDetailSandVisibility);
            adapters.BindingAdapters.setText(this.infoText3, reportDetailBricksString);
            this.infoText3.setVisibility(reportDetailBricksVisibility);
            adapters.BindingAdapters.setText(this.infoText4, reportDetailCoverageString);
            this.infoText4.setVisibility(reportDetailCoverageVisibility);
            adapters.BindingAdapters.setText(this.infoText5, reportDetailGravelString);
            this.infoText5.setVisibility(reportDetailGravelVisibility);
            // For psand 0 the text "PSand       : 0.0" is still set, but the line is hidden by the
            // visibility on the next line.
            adapters.BindingAdapters.setText(this.infoText6, reportDetailPsandString);
            this.infoText6.setVisibility(reportDetailPsandVisibility);
            adapters.BindingAdapters.setText(this.infoText7, reportDetailSandString);
            this.infoText7.setVisibility(reportDetailSandVisibility);
            adapters.BindingAdapters.setText(this.infoText8, reportDetailSteelString);
            this.infoText8.setVisibility(reportDetailSteelVisibility);
            // Subtype and type strings are passed through unchanged and their visibility is never
            // set, so a null value reaches setText as null.
            adapters.BindingAdapters.setText(this.infoText9, reportDetailSubType);
            adapters.BindingAdapters.setText(this.infoText10, reportDetailType);
        }
    }
}
