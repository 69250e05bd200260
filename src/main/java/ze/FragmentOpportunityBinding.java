/*
 * Inflates the opportunity update form, a ScrollView holding a LinearLayout, and finds its views
 * by id once in the private constructor: text fields, most wrapped by a TextInputLayout, a row of
 * spinners, a switch and the submit button. The fields are final, so the fragment fills and reads
 * the views through them but cannot swap them. Only the three-argument inflate exists, so callers
 * always choose the parent and whether to attach.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_update_opportunity_shyam (the update form of client_outlet.UpdateOpportunityShyamFragment:
 * the opportunity's requirement, quantity, product, priority, stages, dates, remarks, whether it is closed and why, and
 * the site's regions and address), written as the build tools generate one: the views the screen reads, by their ids.
 */
public final class FragmentOpportunityBinding {
    /**
     * The ScrollView returned by getRoot; it is not the same object as rootLayout.
     */
    private final ScrollView rootView;
    /**
     * Unlike most bindings here, rootLayout is a view inside the ScrollView found by its own id,
     * not the root itself; it is null if the layout has no view with that id.
     */
    public final LinearLayout rootLayout;
    /**
     * edOpportunityName, edAddedDate and edRequirementDate are the text fields with no
     * TextInputLayout field beside them.
     */
    public final TextInputEditText edOpportunityName;
    public final TextInputEditText edAddedDate;
    public final TextInputLayout tilDescription;
    public final TextInputEditText edDescription;
    public final TextInputEditText edRequirementDate;
    /**
     * Each til field is the TextInputLayout wrapping the ed field of the same stem, as tilQty with
     * edQty; both are looked up separately by id.
     */
    public final TextInputLayout tilQty;
    public final TextInputEditText edQty;
    public final TextInputLayout tilItemCategory;
    public final TextInputEditText edItemCategory;
    public final Spinner spinnerProducts;
    public final Spinner spinnerPriority;
    public final Spinner spinnerConstructionStage;
    public final Spinner spinnerStage;
    public final TextInputLayout tilAllocatedDate;
    public final TextInputEditText edAllocatedDate;
    public final TextInputLayout tilConversionDate;
    public final TextInputEditText edConversionDate;
    public final TextInputLayout tilMeetingDate;
    public final TextInputEditText edMeetingDate;
    public final TextInputLayout tilForecastedAmount;
    public final TextInputEditText edForecastedAmount;
    public final TextInputLayout tilUserFeedback;
    public final TextInputEditText edUserFeedback;
    public final TextInputLayout tilCrmRemarks;
    public final TextInputEditText edCrmRemarks;
    /**
     * switchClosed is followed by spinnerReasonForClosure; both are found by id here, and nothing
     * in this class links them.
     */
    public final Switch switchClosed;
    public final Spinner spinnerReasonForClosure;
    /**
     * Each region spinner has its own LinearLayout holder, country, state, district then block, so
     * a caller can hide a whole row through the ll field.
     */
    public final LinearLayout llCountry;
    public final Spinner spinnerCountry;
    public final LinearLayout llState;
    public final Spinner spinnerState;
    public final LinearLayout llDistrict;
    public final Spinner spinnerDistrict;
    public final LinearLayout llBlock;
    public final Spinner spinnerBlock;
    public final TextInputLayout tilCity;
    public final TextInputEditText edCity;
    public final TextInputLayout tilPincode;
    public final TextInputEditText edPincode;
    public final TextInputLayout tilAddress;
    public final TextInputEditText edAddress;
    public final Button btnSubmit;

    private FragmentOpportunityBinding(ScrollView rootView) {
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.rootLayout);
        edOpportunityName = rootView.findViewById(R.id.edOpportunityName);
        edAddedDate = rootView.findViewById(R.id.edAddedDate);
        tilDescription = rootView.findViewById(R.id.tilDescription);
        edDescription = rootView.findViewById(R.id.edDescription);
        edRequirementDate = rootView.findViewById(R.id.edRequirementDate);
        tilQty = rootView.findViewById(R.id.tilQty);
        edQty = rootView.findViewById(R.id.edQty);
        tilItemCategory = rootView.findViewById(R.id.tilItemCategory);
        edItemCategory = rootView.findViewById(R.id.edItemCategory);
        spinnerProducts = rootView.findViewById(R.id.spinnerProducts);
        spinnerPriority = rootView.findViewById(R.id.spinnerPriority);
        spinnerConstructionStage = rootView.findViewById(R.id.spinnerConstructionStage);
        spinnerStage = rootView.findViewById(R.id.spinnerStage);
        tilAllocatedDate = rootView.findViewById(R.id.tilAllocatedDate);
        edAllocatedDate = rootView.findViewById(R.id.edAllocatedDate);
        tilConversionDate = rootView.findViewById(R.id.tilConversionDate);
        edConversionDate = rootView.findViewById(R.id.edConversionDate);
        tilMeetingDate = rootView.findViewById(R.id.tilMeetingDate);
        edMeetingDate = rootView.findViewById(R.id.edMeetingDate);
        tilForecastedAmount = rootView.findViewById(R.id.tilForecastedAmount);
        edForecastedAmount = rootView.findViewById(R.id.edForecastedAmount);
        tilUserFeedback = rootView.findViewById(R.id.tilUserFeedback);
        edUserFeedback = rootView.findViewById(R.id.edUserFeedback);
        tilCrmRemarks = rootView.findViewById(R.id.tilCrmRemarks);
        edCrmRemarks = rootView.findViewById(R.id.edCrmRemarks);
        switchClosed = rootView.findViewById(R.id.switchClosed);
        spinnerReasonForClosure = rootView.findViewById(R.id.spinnerReasonForClosure);
        llCountry = rootView.findViewById(R.id.llCountry);
        spinnerCountry = rootView.findViewById(R.id.spinnerCountry);
        llState = rootView.findViewById(R.id.llState);
        spinnerState = rootView.findViewById(R.id.spinnerState);
        llDistrict = rootView.findViewById(R.id.llDistrict);
        spinnerDistrict = rootView.findViewById(R.id.spinnerDistrict);
        llBlock = rootView.findViewById(R.id.llBlock);
        spinnerBlock = rootView.findViewById(R.id.spinnerBlock);
        tilCity = rootView.findViewById(R.id.tilCity);
        edCity = rootView.findViewById(R.id.edCity);
        tilPincode = rootView.findViewById(R.id.tilPincode);
        edPincode = rootView.findViewById(R.id.edPincode);
        tilAddress = rootView.findViewById(R.id.tilAddress);
        edAddress = rootView.findViewById(R.id.edAddress);
        // btnSubmit is the last lookup; adding a view means adding a field above and a lookup
        // here, since nothing else fills the fields.
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentOpportunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout name does not match the class name; this is the only place the binding names
        // fragment_update_opportunity_shyam.
        View root = inflater.inflate(R.layout.fragment_update_opportunity_shyam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's outermost element to be a ScrollView; any other root fails
        // here.
        return new FragmentOpportunityBinding((ScrollView) root);
    }
}
