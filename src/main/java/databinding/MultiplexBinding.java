/*
 * Inflates the outlet-visit form and binds its activity spinner, several section containers, the
 * farmer, soil-sample, crop, product, unit and revenue inputs, a photo button, an image
 * RecyclerView and the submit button. Every view is found once in the private constructor, which
 * only inflate calls. The caller owns the returned binding and displays getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_multiplex (an outlet visit's activity, the farmer and soil sample
 * details, crops, recommended products and photos), written as the build tools generate one: the
 * views the screen reads, found by their ids.
 */
public final class MultiplexBinding {
    private final CoordinatorLayout rootView;
    /**
     * Despite its name, this is the CoordinatorLayout root itself, the same object as rootView.
     */
    public final CoordinatorLayout constraintLayout;
    public final Spinner spnActivity;
    /**
     * The LinearLayout fields (farmerClubLayout, clubMemberLayout, nonMemberLayout,
     * soilSampleLayout, productsLayout, extraDetailsLayout) give one reference per section, so a
     * caller can change a whole group, for example its visibility, at once.
     */
    public final LinearLayout farmerClubLayout;
    public final Spinner spnMultiplexFarmer;
    public final LinearLayout clubMemberLayout;
    public final TextInputEditText edFsiNo;
    public final LinearLayout nonMemberLayout;
    public final TextInputEditText edOrganicFarm;
    public final LinearLayout soilSampleLayout;
    /**
     * Each til field is the TextInputLayout around the ed field that follows it, bound so that
     * hints and errors can be set on the wrapper.
     */
    public final TextInputLayout tilNameOfFarmer;
    public final TextInputEditText edNameOfFarmer;
    public final TextInputLayout tilFarmerMobile;
    public final TextInputEditText edFarmerMobile;
    public final TextInputEditText edNoOfSamples;
    public final TextInputEditText edVisits;
    public final TextInputEditText edOrganicAcres;
    public final TextInputLayout tilTotalAcreage;
    public final TextInputEditText edTotalAcreage;
    public final TextInputEditText edCropsGrown;
    public final TextInputEditText edPresentCrops;
    public final LinearLayout productsLayout;
    public final TextInputEditText edProductsRecommended;
    public final LinearLayout extraDetailsLayout;
    public final TextInputEditText edUnits;
    public final TextInputEditText edRevenue;
    /**
     * Typed as a Button, whatever its name suggests, so only Button and TextView members are
     * reachable through this field.
     */
    public final Button imageOutletPhoto;
    public final RecyclerView rvImages;
    public final Button btnSubmit;

    /**
     * All lookups run against the complete inflated tree. A changed or removed id leaves its field
     * null, which shows up only when that field is first used.
     */
    private MultiplexBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        constraintLayout = rootView;
        spnActivity = rootView.findViewById(R.id.spnActivity);
        farmerClubLayout = rootView.findViewById(R.id.farmerClubLayout);
        spnMultiplexFarmer = rootView.findViewById(R.id.spnMultiplexFarmer);
        clubMemberLayout = rootView.findViewById(R.id.clubMemberLayout);
        edFsiNo = rootView.findViewById(R.id.edFsiNo);
        nonMemberLayout = rootView.findViewById(R.id.nonMemberLayout);
        edOrganicFarm = rootView.findViewById(R.id.edOrganicFarm);
        soilSampleLayout = rootView.findViewById(R.id.soilSampleLayout);
        tilNameOfFarmer = rootView.findViewById(R.id.tilNameOfFarmer);
        edNameOfFarmer = rootView.findViewById(R.id.edNameOfFarmer);
        tilFarmerMobile = rootView.findViewById(R.id.tilFarmerMobile);
        edFarmerMobile = rootView.findViewById(R.id.edFarmerMobile);
        edNoOfSamples = rootView.findViewById(R.id.edNoOfSamples);
        edVisits = rootView.findViewById(R.id.edVisits);
        edOrganicAcres = rootView.findViewById(R.id.edOrganicAcres);
        tilTotalAcreage = rootView.findViewById(R.id.tilTotalAcreage);
        edTotalAcreage = rootView.findViewById(R.id.edTotalAcreage);
        edCropsGrown = rootView.findViewById(R.id.edCropsGrown);
        edPresentCrops = rootView.findViewById(R.id.edPresentCrops);
        productsLayout = rootView.findViewById(R.id.productsLayout);
        edProductsRecommended = rootView.findViewById(R.id.edProductsRecommended);
        extraDetailsLayout = rootView.findViewById(R.id.extraDetailsLayout);
        edUnits = rootView.findViewById(R.id.edUnits);
        edRevenue = rootView.findViewById(R.id.edRevenue);
        imageOutletPhoto = rootView.findViewById(R.id.imageOutletPhoto);
        rvImages = rootView.findViewById(R.id.rvImages);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static MultiplexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams without attaching; a non-null parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_multiplex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's top element to be a CoordinatorLayout, or it throws
        // ClassCastException.
        return new MultiplexBinding((CoordinatorLayout) root);
    }
}
