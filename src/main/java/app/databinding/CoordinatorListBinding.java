/*
 * Gathers the views of a list screen: a submit button, a floating add-SKU button, a report
 * RecyclerView inside a NestedScrollView, three spinners and a SearchableSpinner, and two comment
 * fields. It also holds two nested bindings and image views named for expanding and collapsing two
 * sections. The class is abstract, has only a protected constructor and no inflate method, so a
 * subclass builds it and passes every view in. The constructor matches its 25 view arguments by
 * position and several share a type, so swapping two of the same type compiles yet binds the wrong
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract binding for a coordinator-based list screen that nests two other bindings, backstoreSection and
 * competitorSection, beside its own views.
 */
public abstract class CoordinatorListBinding extends ViewDataBinding {

    /**
     * Set once from the constructor argument of the same name, like every field here; nothing is
     * looked up by id.
     */
    public final Button buttonSubmitReport;
    public final FloatingActionButton buttonAddSku;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText etPlanogramComments;
    public final TextInputEditText etPriceTagComments;
    /**
     * backstoreSection and competitorSection are bindings of included layouts rather than plain views, so their
     * inner views are reached through these objects.
     */
    public final ExpenseFormBinding2 backstoreSection;
    /**
     * competitorSection is an AddressFormBinding4 while backstoreSection is an
     * ExpenseFormBinding2, so the two sections expose different field sets and cannot be handled
     * through one type.
     */
    public final AddressFormBinding4 competitorSection;
    /**
     * Four icons, one collapse and one expand per section; the binding only holds them, so any
     * showing or hiding of icons or sections is done by the code that uses the binding.
     */
    public final AppCompatImageView ivBackstoreCollapse;
    public final AppCompatImageView ivBackstoreExpand;
    public final AppCompatImageView ivCompetitorCollapse;
    public final AppCompatImageView ivCompetitorExpand;
    /**
     * layout1 through layout4 are four same-typed arguments in a row, so their order at the call
     * site alone decides which view each name holds.
     */
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final NestedScrollView scrollView;
    public final RecyclerView rvReports;
    /**
     * The two RelativeLayouts are separate from the nested bindings above: they are plain views
     * passed in, not the included layouts' roots as reached through backstoreSection or
     * competitorSection.
     */
    public final RelativeLayout rlBackstoreSection;
    public final RelativeLayout rlCompetitorSection;
    public final Spinner spinnerPlanogram;
    public final Spinner spinnerPriceTagAccuracy;
    public final Spinner spinnerSection;
    public final SearchableSpinner searchSpinner;
    /**
     * Note the order: the price-tag layout is declared and passed before the planogram layout, the
     * reverse of the two edit texts etPlanogramComments and etPriceTagComments.
     */
    public final TextInputLayout layoutPriceTagComments;
    public final TextInputLayout layoutPlanogramComments;

    /**
     * Arguments follow the field declaration order exactly, with the two nested bindings placed
     * right after the comment edit texts.
     */
    protected CoordinatorListBinding(Object bindingComponent, View root, int localFieldCount,
            Button buttonSubmitReport,
            FloatingActionButton buttonAddSku, CoordinatorLayout coordinatorLayout, TextInputEditText etPlanogramComments,
            TextInputEditText etPriceTagComments, ExpenseFormBinding2 backstoreSection, AddressFormBinding4 competitorSection,
            AppCompatImageView ivBackstoreCollapse, AppCompatImageView ivBackstoreExpand, AppCompatImageView ivCompetitorCollapse,
            AppCompatImageView ivCompetitorExpand, LinearLayout layout1, LinearLayout layout2,
            LinearLayout layout3, LinearLayout layout4, NestedScrollView scrollView,
            RecyclerView rvReports, RelativeLayout rlBackstoreSection, RelativeLayout rlCompetitorSection,
            Spinner spinnerPlanogram, Spinner spinnerPriceTagAccuracy, Spinner spinnerSection, SearchableSpinner searchSpinner,
            TextInputLayout layoutPriceTagComments, TextInputLayout layoutPlanogramComments) {
        // The super call must come first; ViewDataBinding keeps root and the local field count,
        // and getRoot later returns that same root.
        super(bindingComponent, root, localFieldCount);
        this.buttonSubmitReport = buttonSubmitReport;
        this.buttonAddSku = buttonAddSku;
        this.coordinatorLayout = coordinatorLayout;
        this.etPlanogramComments = etPlanogramComments;
        this.etPriceTagComments = etPriceTagComments;
        this.backstoreSection = backstoreSection;
        this.competitorSection = competitorSection;
        this.ivBackstoreCollapse = ivBackstoreCollapse;
        this.ivBackstoreExpand = ivBackstoreExpand;
        this.ivCompetitorCollapse = ivCompetitorCollapse;
        this.ivCompetitorExpand = ivCompetitorExpand;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.scrollView = scrollView;
        this.rvReports = rvReports;
        this.rlBackstoreSection = rlBackstoreSection;
        this.rlCompetitorSection = rlCompetitorSection;
        this.spinnerPlanogram = spinnerPlanogram;
        this.spinnerPriceTagAccuracy = spinnerPriceTagAccuracy;
        this.spinnerSection = spinnerSection;
        this.searchSpinner = searchSpinner;
        this.layoutPriceTagComments = layoutPriceTagComments;
        this.layoutPlanogramComments = layoutPlanogramComments;
    }
}
