/*
 * Gives the opportunity form typed access to its views, each found once by id under the ScrollView
 * root when inflate builds the binding. The screen then reads the public fields rather than
 * searching the tree. The layout inflated is fragment_opportunity_shyam, not one named after the
 * class, so inflate is the one place that ties the two together. Several inputs come as a
 * TextInputLayout and TextInputEditText pair; others come only as the edit text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_opportunity_shyam (the opportunity form of client_outlet.OpportunityShyamFragment: client
 * type and client, sales person, requirement, quantity, product, priority, stages, dates, feedback, the site's regions
 * and address), written as the build tools generate one: the views the screen and its callbacks read, by their ids.
 */
public final class FragmentOpportunityBinding {
    private final ScrollView rootView;
    /**
     * rootLayout is found by id under the ScrollView, so it is a child view and not the object
     * getRoot() returns.
     */
    public final LinearLayout rootLayout;
    /**
     * The client type, client, sales person, stage and region spinners each have a LinearLayout
     * field declared before them. These are separate views, so changing one does not change the
     * other unless the layout nests them.
     */
    public final LinearLayout outletTypeLayout;
    public final Spinner spnOutletTypes;
    public final LinearLayout outletLayout;
    public final Spinner spnOutlets;
    public final LinearLayout linearViewSpnSalesPerson;
    public final Spinner spinnerSalesPerson;
    /**
     * TextInputLayout fields pair with the edit text after them, but not always by name:
     * tilNextDate comes before edMeetingDate, and tilDeliveryDate before edConversionDate.
     */
    public final TextInputLayout tilOpportunityName;
    public final TextInputEditText edOpportunityName;
    public final TextInputLayout tilAssignedDate;
    public final TextInputEditText edAssignedDate;
    public final TextInputLayout tilDescription;
    public final TextInputEditText edDescription;
    /**
     * edRequirementDate and edAllocatedDate have no TextInputLayout field in this binding.
     */
    public final TextInputEditText edRequirementDate;
    public final TextInputLayout tilQuantity;
    public final TextInputEditText edQuantity;
    /**
     * The product and priority spinners have no layout field of their own, unlike the stage and
     * region spinners.
     */
    public final Spinner spinnerProducts;
    public final Spinner spinnerPriority;
    public final LinearLayout linearViewSpnConstructionStage;
    public final Spinner spinnerConstructionStage;
    public final LinearLayout linearViewSpnOpportunityStatus;
    public final Spinner spinnerOpportunityStatus;
    public final LinearLayout linearViewSpnStage;
    public final Spinner spinnerStage;
    public final TextInputEditText edAllocatedDate;
    public final TextInputLayout tilNextDate;
    public final TextInputEditText edMeetingDate;
    public final TextInputLayout tilUserFeedback;
    public final TextInputEditText edUserFeedback;
    public final TextInputLayout tilRemarks;
    public final TextInputEditText edRemarks;
    public final TextInputLayout tilCrmRemarks;
    public final TextInputEditText edCrmRemarks;
    public final TextInputLayout tilDeliveryDate;
    public final TextInputEditText edConversionDate;
    public final TextInputLayout tilFinalOrderAmount;
    public final TextInputEditText edFinalOrderAmount;
    /**
     * checkboxOwn is the only CheckBox in the form.
     */
    public final CheckBox checkboxOwn;
    /**
     * Country, state, district and block each have a LinearLayout field and a Spinner field, in
     * that order.
     */
    public final LinearLayout linearViewSpnCountry;
    public final Spinner spinnerCountry;
    public final LinearLayout linearViewSpnState;
    public final Spinner spinnerState;
    public final LinearLayout linearViewSpnDistrict;
    public final Spinner spinnerDistrict;
    public final LinearLayout linearViewSpnBlock;
    public final Spinner spinnerBlock;
    /**
     * City, pin code and address are free-text inputs, each with its TextInputLayout exposed.
     */
    public final TextInputLayout tilCity;
    public final TextInputEditText edCity;
    public final TextInputLayout tilPinCode;
    public final TextInputEditText edPinCode;
    public final TextInputLayout tilAddress;
    public final TextInputEditText edAddress;
    /**
     * btnSubmit is the only Button this binding exposes.
     */
    public final Button btnSubmit;

    private FragmentOpportunityBinding(ScrollView rootView) {
        // Each findViewById below searches the whole tree under the ScrollView. A missing id
        // leaves its field null, and a view of another type throws ClassCastException at that
        // assignment.
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.rootLayout);
        outletTypeLayout = rootView.findViewById(R.id.outletTypeLayout);
        spnOutletTypes = rootView.findViewById(R.id.spnOutletTypes);
        outletLayout = rootView.findViewById(R.id.outletLayout);
        spnOutlets = rootView.findViewById(R.id.spnOutlets);
        linearViewSpnSalesPerson = rootView.findViewById(R.id.linearViewSpnSalesPerson);
        spinnerSalesPerson = rootView.findViewById(R.id.spinnerSalesPerson);
        tilOpportunityName = rootView.findViewById(R.id.tilOpportunityName);
        edOpportunityName = rootView.findViewById(R.id.edOpportunityName);
        tilAssignedDate = rootView.findViewById(R.id.tilAssignedDate);
        edAssignedDate = rootView.findViewById(R.id.edAssignedDate);
        tilDescription = rootView.findViewById(R.id.tilDescription);
        edDescription = rootView.findViewById(R.id.edDescription);
        edRequirementDate = rootView.findViewById(R.id.edRequirementDate);
        tilQuantity = rootView.findViewById(R.id.tilQuantity);
        edQuantity = rootView.findViewById(R.id.edQuantity);
        spinnerProducts = rootView.findViewById(R.id.spinnerProducts);
        spinnerPriority = rootView.findViewById(R.id.spinnerPriority);
        linearViewSpnConstructionStage = rootView.findViewById(R.id.linearViewSpnConstructionStage);
        spinnerConstructionStage = rootView.findViewById(R.id.spinnerConstructionStage);
        linearViewSpnOpportunityStatus = rootView.findViewById(R.id.linearViewSpnOpportunityStatus);
        spinnerOpportunityStatus = rootView.findViewById(R.id.spinnerOpportunityStatus);
        linearViewSpnStage = rootView.findViewById(R.id.linearViewSpnStage);
        spinnerStage = rootView.findViewById(R.id.spinnerStage);
        edAllocatedDate = rootView.findViewById(R.id.edAllocatedDate);
        tilNextDate = rootView.findViewById(R.id.tilNextDate);
        edMeetingDate = rootView.findViewById(R.id.edMeetingDate);
        tilUserFeedback = rootView.findViewById(R.id.tilUserFeedback);
        edUserFeedback = rootView.findViewById(R.id.edUserFeedback);
        tilRemarks = rootView.findViewById(R.id.tilRemarks);
        edRemarks = rootView.findViewById(R.id.edRemarks);
        tilCrmRemarks = rootView.findViewById(R.id.tilCrmRemarks);
        edCrmRemarks = rootView.findViewById(R.id.edCrmRemarks);
        tilDeliveryDate = rootView.findViewById(R.id.tilDeliveryDate);
        edConversionDate = rootView.findViewById(R.id.edConversionDate);
        tilFinalOrderAmount = rootView.findViewById(R.id.tilFinalOrderAmount);
        edFinalOrderAmount = rootView.findViewById(R.id.edFinalOrderAmount);
        checkboxOwn = rootView.findViewById(R.id.checkboxOwn);
        linearViewSpnCountry = rootView.findViewById(R.id.linearViewSpnCountry);
        spinnerCountry = rootView.findViewById(R.id.spinnerCountry);
        linearViewSpnState = rootView.findViewById(R.id.linearViewSpnState);
        spinnerState = rootView.findViewById(R.id.spinnerState);
        linearViewSpnDistrict = rootView.findViewById(R.id.linearViewSpnDistrict);
        spinnerDistrict = rootView.findViewById(R.id.spinnerDistrict);
        linearViewSpnBlock = rootView.findViewById(R.id.linearViewSpnBlock);
        spinnerBlock = rootView.findViewById(R.id.spinnerBlock);
        tilCity = rootView.findViewById(R.id.tilCity);
        edCity = rootView.findViewById(R.id.edCity);
        tilPinCode = rootView.findViewById(R.id.tilPinCode);
        edPinCode = rootView.findViewById(R.id.edPinCode);
        tilAddress = rootView.findViewById(R.id.tilAddress);
        edAddress = rootView.findViewById(R.id.edAddress);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    /**
     * Returns the inflated ScrollView itself, the outermost view of the layout.
     */
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentOpportunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the parent, if any, only supplies layout params.
        // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_opportunity_shyam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a ScrollView.
        return new FragmentOpportunityBinding((ScrollView) root);
    }
}
