/*
 * Binds the town hall report form, the largest of these bindings. It covers client name and
 * contact fields, a home address, property type and usage spinners, and a second address block for
 * the property. It also holds building approval and six notice check boxes, two photo views,
 * location and area fields, building and service spinners, and payment, summary and next-visit
 * fields. Every view is found once by id in the private constructor, which both inflate overloads
 * reach, the one-argument form with a null parent. The fields are final, so the binding always
 * points at the views of the inflation that made it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_town_hall_report (the town hall report form), written as the build tools generate one:
 * the views the screen reads, found by their ids.
 */
public final class FragmentTownHallReportBinding {
    private final LinearLayout rootView;
    /**
     * rootLayout is the root itself; rootLayout and getRoot() return the same LinearLayout.
     */
    public final LinearLayout rootLayout;
    public final Spinner spnClientTitle;
    /**
     * Wrappers are bound only for last name, first name, phone number, property title and amount
     * paid, so only those fields can get a wrapper error or hint through this binding.
     */
    public final TextInputLayout tilLastName;
    public final TextInputEditText edLastName;
    public final TextInputLayout tilFirstName;
    public final TextInputEditText edFirstName;
    public final TextInputEditText edMiddleName;
    public final TextInputEditText edEmail;
    public final TextInputLayout tilPhoneNumber;
    public final TextInputEditText edPhoneNumber;
    public final TextInputEditText edHouseNumber;
    public final TextInputEditText edStreet;
    public final Spinner spnStreetCategory;
    public final Spinner spnLGA;
    public final Spinner spnLGADistrict;
    public final TextInputEditText edTown;
    public final Spinner spnPropertyType;
    public final Spinner spnPropertyUsage;
    public final Spinner spnCommercialUsageType;
    public final TextInputLayout tilPropertyTitle;
    public final TextInputEditText edPropertyTitle;
    public final Spinner spnDeedRegistration;
    /**
     * spnPropertyAddress and layoutPropertyAddress are separate fields, so one visibility call on
     * the layout affects everything inside it without touching the spinner.
     */
    public final Spinner spnPropertyAddress;
    public final LinearLayout layoutPropertyAddress;
    public final TextInputEditText edPropertyHouseNumber;
    public final TextInputEditText edPropertyStreet;
    public final Spinner spnPropertyStreetCategory;
    public final Spinner spnPropertyLGA;
    public final Spinner spnPropertyDistrict;
    public final TextInputEditText edPropertyTown;
    /**
     * As with the property address, layoutExistingBuilding is bound as a group next to its
     * spinner, so the caller can show or hide it in one call.
     */
    public final Spinner spnExistingBuilding;
    public final LinearLayout layoutExistingBuilding;
    public final Spinner spnBuildingApproval;
    /**
     * The six notice boxes are plain check boxes with no grouping; unlike a RadioGroup, nothing
     * here limits how many are checked.
     */
    public final CheckBox cbNotice1;
    public final CheckBox cbNotice2;
    public final CheckBox cbNotice3;
    public final CheckBox cbNotice4;
    public final CheckBox cbNotice5;
    public final CheckBox cbNotice6;
    /**
     * The two image views are only held here; loading pictures into them and handling taps on them
     * come from the caller.
     */
    public final ImageView imageOutletPhoto;
    public final ImageView imagePropertyPhoto;
    public final TextInputEditText edSectorId;
    /**
     * Latitude and longitude are plain edit texts, so reading them as numbers means parsing their
     * text, and empty text has to be handled.
     */
    public final TextInputEditText edLatitude;
    public final TextInputEditText edLongitude;
    public final TextInputEditText edBillingArea;
    public final TextInputEditText edLandArea;
    public final Spinner spnPropertyClass;
    public final Spinner spnStoryBuilding;
    /**
     * Floor and building counts are also entered as text, so empty or non-numeric input reaches
     * the caller as a string.
     */
    public final TextInputEditText edNumberOfFloors;
    public final TextInputEditText edNumberOfBuildings;
    public final Spinner spnBuildingOccupied;
    public final Spinner spnWaterSupply;
    public final Spinner spnElectricity;
    public final Spinner spnRefuse;
    public final Spinner spnGateHouse;
    public final Spinner spnFrontAdvertSignage;
    public final Spinner spnMast;
    public final TextInputEditText edOtherServices;
    public final TextInputLayout tilAmountPaid;
    public final TextInputEditText edAmountPaid;
    public final TextInputEditText edSummaryReport;
    public final TextInputEditText edDateOfNextVisit;
    public final Button btnSubmit;

    /**
     * Private, so instances come only from inflate; if findViewById finds no view with one of
     * these ids, that field stays null and the problem shows only when the field is used.
     */
    private FragmentTownHallReportBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        spnClientTitle = rootView.findViewById(R.id.spnClientTitle);
        tilLastName = rootView.findViewById(R.id.tilLastName);
        edLastName = rootView.findViewById(R.id.edLastName);
        tilFirstName = rootView.findViewById(R.id.tilFirstName);
        edFirstName = rootView.findViewById(R.id.edFirstName);
        edMiddleName = rootView.findViewById(R.id.edMiddleName);
        edEmail = rootView.findViewById(R.id.edEmail);
        tilPhoneNumber = rootView.findViewById(R.id.tilPhoneNumber);
        edPhoneNumber = rootView.findViewById(R.id.edPhoneNumber);
        edHouseNumber = rootView.findViewById(R.id.edHouseNumber);
        edStreet = rootView.findViewById(R.id.edStreet);
        spnStreetCategory = rootView.findViewById(R.id.spnStreetCategory);
        spnLGA = rootView.findViewById(R.id.spnLGA);
        spnLGADistrict = rootView.findViewById(R.id.spnLGADistrict);
        edTown = rootView.findViewById(R.id.edTown);
        spnPropertyType = rootView.findViewById(R.id.spnPropertyType);
        spnPropertyUsage = rootView.findViewById(R.id.spnPropertyUsage);
        spnCommercialUsageType = rootView.findViewById(R.id.spnCommercialUsageType);
        tilPropertyTitle = rootView.findViewById(R.id.tilPropertyTitle);
        edPropertyTitle = rootView.findViewById(R.id.edPropertyTitle);
        spnDeedRegistration = rootView.findViewById(R.id.spnDeedRegistration);
        spnPropertyAddress = rootView.findViewById(R.id.spnPropertyAddress);
        layoutPropertyAddress = rootView.findViewById(R.id.layoutPropertyAddress);
        edPropertyHouseNumber = rootView.findViewById(R.id.edPropertyHouseNumber);
        edPropertyStreet = rootView.findViewById(R.id.edPropertyStreet);
        spnPropertyStreetCategory = rootView.findViewById(R.id.spnPropertyStreetCategory);
        spnPropertyLGA = rootView.findViewById(R.id.spnPropertyLGA);
        spnPropertyDistrict = rootView.findViewById(R.id.spnPropertyDistrict);
        edPropertyTown = rootView.findViewById(R.id.edPropertyTown);
        spnExistingBuilding = rootView.findViewById(R.id.spnExistingBuilding);
        layoutExistingBuilding = rootView.findViewById(R.id.layoutExistingBuilding);
        spnBuildingApproval = rootView.findViewById(R.id.spnBuildingApproval);
        cbNotice1 = rootView.findViewById(R.id.cbNotice1);
        cbNotice2 = rootView.findViewById(R.id.cbNotice2);
        cbNotice3 = rootView.findViewById(R.id.cbNotice3);
        cbNotice4 = rootView.findViewById(R.id.cbNotice4);
        cbNotice5 = rootView.findViewById(R.id.cbNotice5);
        cbNotice6 = rootView.findViewById(R.id.cbNotice6);
        imageOutletPhoto = rootView.findViewById(R.id.imageOutletPhoto);
        imagePropertyPhoto = rootView.findViewById(R.id.imagePropertyPhoto);
        edSectorId = rootView.findViewById(R.id.edSectorId);
        edLatitude = rootView.findViewById(R.id.edLatitude);
        edLongitude = rootView.findViewById(R.id.edLongitude);
        edBillingArea = rootView.findViewById(R.id.edBillingArea);
        edLandArea = rootView.findViewById(R.id.edLandArea);
        spnPropertyClass = rootView.findViewById(R.id.spnPropertyClass);
        spnStoryBuilding = rootView.findViewById(R.id.spnStoryBuilding);
        edNumberOfFloors = rootView.findViewById(R.id.edNumberOfFloors);
        edNumberOfBuildings = rootView.findViewById(R.id.edNumberOfBuildings);
        spnBuildingOccupied = rootView.findViewById(R.id.spnBuildingOccupied);
        spnWaterSupply = rootView.findViewById(R.id.spnWaterSupply);
        spnElectricity = rootView.findViewById(R.id.spnElectricity);
        spnRefuse = rootView.findViewById(R.id.spnRefuse);
        spnGateHouse = rootView.findViewById(R.id.spnGateHouse);
        spnFrontAdvertSignage = rootView.findViewById(R.id.spnFrontAdvertSignage);
        spnMast = rootView.findViewById(R.id.spnMast);
        edOtherServices = rootView.findViewById(R.id.edOtherServices);
        tilAmountPaid = rootView.findViewById(R.id.tilAmountPaid);
        edAmountPaid = rootView.findViewById(R.id.edAmountPaid);
        edSummaryReport = rootView.findViewById(R.id.edSummaryReport);
        edDateOfNextVisit = rootView.findViewById(R.id.edDateOfNextVisit);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTownHallReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the cast sees the layout's root; a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_town_hall_report, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires a LinearLayout root element, or it throws ClassCastException.
        return new FragmentTownHallReportBinding((LinearLayout) root);
    }

    public static FragmentTownHallReportBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the inflater drops the layout params written on the XML root
        // and the root gets default params when it is later added.
        return inflate(inflater, null, false);
    }
}
