/*
 * Binds the prospective and retailer report screen. It holds route and outlet spinners, a picture
 * view, an activity type spinner, two lists for brands and products, remarks, and the add and
 * submit buttons. The included add-item layout is not flattened into this class. The constructor
 * finds that layout's root by id and hands it to AddProspectiveRetailerItemBinding.bind, so its
 * inner views are reached through innerCompetitorBrandsLL. Instances come only from inflate, which
 * builds everything in one pass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_prospective_and_retailer_report (the prospective and retailer report of
 * survey_reports), written as the build tools generate one: the views the screen reads, found by their ids,
 * with its add-item form (the included add_prospective_retailer_item) as innerCompetitorBrandsLL.
 */
public final class FragmentProspectiveAndRetailerReportBinding {
    private final ConstraintLayout rootView;
    /**
     * mainLayout is the root itself, the same object getRoot() returns.
     */
    public final ConstraintLayout mainLayout;
    public final AddProspectiveRetailerItemBinding innerCompetitorBrandsLL;
    public final LinearLayout llRoutesAndOutlets;
    /**
     * A plain View, so only generic calls such as visibility apply without a cast.
     */
    public final View routePlanDivider;
    public final Spinner spnRoutes;
    public final Spinner spnOutlets;
    public final ImageView imageActualPicture;
    public final TextInputLayout rccfActivityTypeTil;
    public final Spinner rccfSpnActivityType;
    public final TextInputLayout tilBrands;
    public final TextInputLayout tilRPAndRetailerProducts;
    /**
     * recyclerViewAddedBrands and recyclerViewProducts are separate lists; each needs its own
     * adapter and layout manager from the caller before it shows rows.
     */
    public final RecyclerView recyclerViewAddedBrands;
    public final RecyclerView recyclerViewProducts;
    public final TextInputEditText edRemarks;
    public final Button buttonAddItem;
    public final Button buttonSubmit;

    private FragmentProspectiveAndRetailerReportBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView;
        // The nested binding wraps a view already inside this root's hierarchy, so no second
        // inflation happens for the included layout.
        innerCompetitorBrandsLL = AddProspectiveRetailerItemBinding.bind(rootView.findViewById(R.id.innerCompetitorBrandsLL));
        llRoutesAndOutlets = rootView.findViewById(R.id.llRoutesAndOutlets);
        routePlanDivider = rootView.findViewById(R.id.routePlanDivider);
        spnRoutes = rootView.findViewById(R.id.spnRoutes);
        spnOutlets = rootView.findViewById(R.id.spnOutlets);
        imageActualPicture = rootView.findViewById(R.id.imageActualPicture);
        rccfActivityTypeTil = rootView.findViewById(R.id.rccfActivityTypeTil);
        rccfSpnActivityType = rootView.findViewById(R.id.rccfSpnActivityType);
        tilBrands = rootView.findViewById(R.id.tilBrands);
        tilRPAndRetailerProducts = rootView.findViewById(R.id.tilRPAndRetailerProducts);
        recyclerViewAddedBrands = rootView.findViewById(R.id.recyclerViewAddedBrands);
        recyclerViewProducts = rootView.findViewById(R.id.recyclerViewProducts);
        edRemarks = rootView.findViewById(R.id.edRemarks);
        buttonAddItem = rootView.findViewById(R.id.buttonAddItem);
        buttonSubmit = rootView.findViewById(R.id.buttonSubmit);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentProspectiveAndRetailerReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the view returned is the layout's own root; a non-null parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_prospective_and_retailer_report, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires a ConstraintLayout root element; any other root type throws
        // ClassCastException.
        return new FragmentProspectiveAndRetailerReportBinding((ConstraintLayout) root);
    }
}
