/*
 * Holds the views of the month-to-date sales summary, whose root is a scroll view. These are a
 * header with the date, the sales type and an info icon, an attendance block with a progress bar,
 * six metric rows and a set of value cells. Callers get an instance from one of the two inflate
 * methods. The private constructor finds every view once, and screens then fill the public fields
 * directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fmcg_sales_month_summary (the FMCG month-to-date summary), written as the build tools generate
 * one: the views the screen reads, found by their ids.
 */
public final class SummaryBinding {
    private final ScrollView rootView;
    public final LinearLayout mainLayout;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvSalesType;
    public final ImageView infoView;
    public final AppCompatTextView tvAttendance;
    public final AppCompatTextView tvAttendanceDays;
    /**
     * Attendance appears both as text in tvAttendanceDays and tvPresentDays and as this progress
     * bar, and nothing here links them, so each must be set on its own.
     */
    public final ProgressBar progressAttendance;
    public final AppCompatTextView tvPresentDays;
    /**
     * The six metric rows share one shape: a label (tvPresentDays, tvQuality, tvCallage, tvSKU,
     * tvVisit, tvSales), a ConstraintLayout numbered 1 to 6 in that same order, and a matching Per
     * text. So constraintPerc4 belongs to the tvSKU row and tvSKUPer is its Per text.
     */
    public final ConstraintLayout constraintPerc1;
    public final AppCompatTextView tvPresentPer;
    public final AppCompatTextView tvQuality;
    public final ConstraintLayout constraintPerc2;
    public final AppCompatTextView tvQualityPer;
    public final AppCompatTextView tvCallage;
    public final ConstraintLayout constraintPerc3;
    public final AppCompatTextView tvCallagePer;
    public final AppCompatTextView tvSKU;
    public final ConstraintLayout constraintPerc4;
    public final AppCompatTextView tvSKUPer;
    public final AppCompatTextView tvVisit;
    public final ConstraintLayout constraintPerc5;
    public final AppCompatTextView tvVisitPer;
    public final AppCompatTextView tvSales;
    public final ConstraintLayout constraintPerc6;
    public final AppCompatTextView tvSalesPer;
    public final AppCompatTextView tvUniqueVisited;
    /**
     * From here most cells come in pairs of a plain field and one ending in 3 (tvEffect with
     * tvEffect3, tvHand with tvHand3, tvAvgValue with tvAvg3, tvAvgtValue with tvAvgt3).
     * tvUniqueVisited, tvUniqueProductive, tvCoverage and tvCompletion stand alone, and
     * tvCheckValue pairs with tvCheckPer.
     */
    public final AppCompatTextView tvEffect;
    public final AppCompatTextView tvEffect3;
    public final AppCompatTextView tvUniqueProductive;
    public final AppCompatTextView tvHand;
    public final AppCompatTextView tvHand3;
    public final AppCompatTextView tvOutlets;
    public final AppCompatTextView tvOutlets3;
    public final AppCompatTextView tvProd;
    public final AppCompatTextView tvProd3;
    public final AppCompatTextView tvCoverage;
    public final AppCompatTextView tvCompletion;
    public final AppCompatTextView tvAvgValue;
    public final AppCompatTextView tvAvg3;
    public final AppCompatTextView tvAvgtValue;
    public final AppCompatTextView tvAvgt3;
    public final AppCompatTextView tvCheckValue;
    public final AppCompatTextView tvCheckPer;

    /**
     * Runs one findViewById per field. An id missing from the layout leaves its field null instead
     * of failing here, so the error only shows when that field is first used.
     */
    private SummaryBinding(ScrollView rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.mainLayout);
        tvDate = rootView.findViewById(R.id.tvDate);
        tvSalesType = rootView.findViewById(R.id.tvSalesType);
        infoView = rootView.findViewById(R.id.infoView);
        tvAttendance = rootView.findViewById(R.id.tvAttendance);
        tvAttendanceDays = rootView.findViewById(R.id.tvAttendanceDays);
        progressAttendance = rootView.findViewById(R.id.progressAttendance);
        tvPresentDays = rootView.findViewById(R.id.tvPresentDays);
        constraintPerc1 = rootView.findViewById(R.id.constraintPerc1);
        tvPresentPer = rootView.findViewById(R.id.tvPresentPer);
        tvQuality = rootView.findViewById(R.id.tvQuality);
        constraintPerc2 = rootView.findViewById(R.id.constraintPerc2);
        tvQualityPer = rootView.findViewById(R.id.tvQualityPer);
        tvCallage = rootView.findViewById(R.id.tvCallage);
        constraintPerc3 = rootView.findViewById(R.id.constraintPerc3);
        tvCallagePer = rootView.findViewById(R.id.tvCallagePer);
        tvSKU = rootView.findViewById(R.id.tvSKU);
        constraintPerc4 = rootView.findViewById(R.id.constraintPerc4);
        tvSKUPer = rootView.findViewById(R.id.tvSKUPer);
        tvVisit = rootView.findViewById(R.id.tvVisit);
        constraintPerc5 = rootView.findViewById(R.id.constraintPerc5);
        tvVisitPer = rootView.findViewById(R.id.tvVisitPer);
        tvSales = rootView.findViewById(R.id.tvSales);
        constraintPerc6 = rootView.findViewById(R.id.constraintPerc6);
        tvSalesPer = rootView.findViewById(R.id.tvSalesPer);
        tvUniqueVisited = rootView.findViewById(R.id.tvUniqueVisited);
        tvEffect = rootView.findViewById(R.id.tvEffect);
        tvEffect3 = rootView.findViewById(R.id.tvEffect3);
        tvUniqueProductive = rootView.findViewById(R.id.tvUniqueProductive);
        tvHand = rootView.findViewById(R.id.tvHand);
        tvHand3 = rootView.findViewById(R.id.tvHand3);
        tvOutlets = rootView.findViewById(R.id.tvOutlets);
        tvOutlets3 = rootView.findViewById(R.id.tvOutlets3);
        tvProd = rootView.findViewById(R.id.tvProd);
        tvProd3 = rootView.findViewById(R.id.tvProd3);
        tvCoverage = rootView.findViewById(R.id.tvCoverage);
        tvCompletion = rootView.findViewById(R.id.tvCompletion);
        tvAvgValue = rootView.findViewById(R.id.tvAvgValue);
        tvAvg3 = rootView.findViewById(R.id.tvAvg3);
        tvAvgtValue = rootView.findViewById(R.id.tvAvgtValue);
        tvAvgt3 = rootView.findViewById(R.id.tvAvgt3);
        tvCheckValue = rootView.findViewById(R.id.tvCheckValue);
        tvCheckPer = rootView.findViewById(R.id.tvCheckPer);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent can supply layout params, then added by
        // hand when attachToParent is true, which needs a non-null parent. The cast needs a
        // ScrollView root.
        View root = inflater.inflate(R.layout.fmcg_sales_month_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SummaryBinding((ScrollView) root);
    }

    /**
     * With no parent, LayoutInflater drops the root's layout params from the XML, so whoever adds
     * this root later must give it params of their own. This overload never attaches it.
     */
    public static SummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
