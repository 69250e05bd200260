/*
 * Inflates the add or update lead form and keeps a reference to every field, picker and button the
 * screen reads or fills. Each text entry is held twice, as its TextInputLayout (til) and its inner
 * TextInputEditText (et), and most pickers are held both as a Spinner and as the LinearLayout (ll)
 * wrapping it. All lookups run once in the private constructor, which only inflate calls. After
 * that the screen works through the public fields and getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_add_lead_shyam (the add / update lead form: lead type, CRM agent, sub category,
 * firm and contact, numbers, email, campaign, country, state, district, city, address, pin code, status, medium,
 * business done, source and related-to pickers), written as the build tools generate one: the views the screen
 * reads, found by their ids.
 */
public final class FragmentAddLeadShyamBinding {
    private final RelativeLayout rootView;
    /**
     * mainLayout is the same RelativeLayout as rootView, under a public name.
     */
    public final RelativeLayout mainLayout;
    public final ProgressBar progressBar;
    /**
     * Each til field is the outer TextInputLayout and the matching et field is the editable view
     * inside it. Both are bound, so the screen can reach the wrapper and the text separately.
     */
    public final TextInputLayout tilOutletId;
    public final TextInputEditText etOutletId;
    public final TextInputLayout tilLeadType;
    public final TextInputEditText etLeadType;
    public final Spinner spinnerLead;
    public final TextInputLayout tilAddDate;
    public final TextInputEditText etAddDate;
    public final TextInputLayout tilCrmAgentName;
    public final TextInputEditText etCrmAgentName;
    /**
     * The ll fields are views separate from the Spinner each holds, found by their own ids. Acting
     * on the wrapper affects the whole row, not just the picker.
     */
    public final LinearLayout llCrmAgents;
    public final Spinner spinnerCRMAgentNames;
    public final Spinner spinnerSubCategory;
    public final TextInputLayout tilFirmName;
    public final TextInputEditText etFirmName;
    public final TextInputLayout tilContactPerson;
    public final TextInputEditText etContactPerson;
    public final TextInputLayout tilMobile;
    public final TextInputEditText etMobile;
    public final TextInputLayout tilAlternateMobile;
    public final TextInputEditText etAlternateMobile;
    public final TextInputLayout tilWhatsapp;
    public final TextInputEditText etWhatsapp;
    public final TextInputLayout tilEmail;
    public final TextInputEditText etEmail;
    public final TextInputLayout tilCampaign;
    public final TextInputEditText etCampaign;
    public final TextInputLayout tilCategory;
    public final TextInputEditText etCategory;
    public final TextInputLayout tilCounterPotential;
    public final TextInputEditText etCounterPotential;
    public final LinearLayout llCountry;
    public final Spinner spinnerCountry;
    public final LinearLayout llState;
    public final Spinner spinnerState;
    public final LinearLayout llDistrict;
    public final Spinner spinnerDistrict;
    /**
     * spinnerCity, spinnerSubCategory and etAddress have no wrapper fields; only the inner views
     * are bound.
     */
    public final Spinner spinnerCity;
    public final TextInputEditText etAddress;
    public final TextInputLayout tilPinCode;
    public final TextInputEditText etPinCode;
    public final LinearLayout llLeadStatus;
    public final Spinner spinnerLeadStatus;
    public final LinearLayout llMedium;
    public final Spinner spinnerMedium;
    public final LinearLayout llBusinessDone;
    public final Spinner spinnerBusinessDone;
    public final LinearLayout llSource;
    public final Spinner spinnerSource;
    public final LinearLayout llRelatedTo;
    public final Spinner spinnerRelatedTo;
    public final Button btnAddClient;

    /**
     * findViewById searches root and all its descendants. It returns null for an id absent from
     * the layout, so a field is null, not missing, if the layout lacks that view. The generic
     * result is cast to each field's type, so a view of another type throws ClassCastException
     * here, at inflation.
     */
    private FragmentAddLeadShyamBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView;
        progressBar = rootView.findViewById(R.id.progressBar);
        tilOutletId = rootView.findViewById(R.id.tilOutletId);
        etOutletId = rootView.findViewById(R.id.etOutletId);
        tilLeadType = rootView.findViewById(R.id.tilLeadType);
        etLeadType = rootView.findViewById(R.id.etLeadType);
        spinnerLead = rootView.findViewById(R.id.spinnerLead);
        tilAddDate = rootView.findViewById(R.id.tilAddDate);
        etAddDate = rootView.findViewById(R.id.etAddDate);
        tilCrmAgentName = rootView.findViewById(R.id.tilCrmAgentName);
        etCrmAgentName = rootView.findViewById(R.id.etCrmAgentName);
        llCrmAgents = rootView.findViewById(R.id.llCrmAgents);
        spinnerCRMAgentNames = rootView.findViewById(R.id.spinnerCRMAgentNames);
        spinnerSubCategory = rootView.findViewById(R.id.spinnerSubCategory);
        tilFirmName = rootView.findViewById(R.id.tilFirmName);
        etFirmName = rootView.findViewById(R.id.etFirmName);
        tilContactPerson = rootView.findViewById(R.id.tilContactPerson);
        etContactPerson = rootView.findViewById(R.id.etContactPerson);
        tilMobile = rootView.findViewById(R.id.tilMobile);
        etMobile = rootView.findViewById(R.id.etMobile);
        tilAlternateMobile = rootView.findViewById(R.id.tilAlternateMobile);
        etAlternateMobile = rootView.findViewById(R.id.etAlternateMobile);
        tilWhatsapp = rootView.findViewById(R.id.tilWhatsapp);
        etWhatsapp = rootView.findViewById(R.id.etWhatsapp);
        tilEmail = rootView.findViewById(R.id.tilEmail);
        etEmail = rootView.findViewById(R.id.etEmail);
        tilCampaign = rootView.findViewById(R.id.tilCampaign);
        etCampaign = rootView.findViewById(R.id.etCampaign);
        tilCategory = rootView.findViewById(R.id.tilCategory);
        etCategory = rootView.findViewById(R.id.etCategory);
        tilCounterPotential = rootView.findViewById(R.id.tilCounterPotential);
        etCounterPotential = rootView.findViewById(R.id.etCounterPotential);
        llCountry = rootView.findViewById(R.id.llCountry);
        spinnerCountry = rootView.findViewById(R.id.spinnerCountry);
        llState = rootView.findViewById(R.id.llState);
        spinnerState = rootView.findViewById(R.id.spinnerState);
        llDistrict = rootView.findViewById(R.id.llDistrict);
        spinnerDistrict = rootView.findViewById(R.id.spinnerDistrict);
        spinnerCity = rootView.findViewById(R.id.spinnerCity);
        etAddress = rootView.findViewById(R.id.etAddress);
        tilPinCode = rootView.findViewById(R.id.tilPinCode);
        etPinCode = rootView.findViewById(R.id.etPinCode);
        llLeadStatus = rootView.findViewById(R.id.llLeadStatus);
        spinnerLeadStatus = rootView.findViewById(R.id.spinnerLeadStatus);
        llMedium = rootView.findViewById(R.id.llMedium);
        spinnerMedium = rootView.findViewById(R.id.spinnerMedium);
        llBusinessDone = rootView.findViewById(R.id.llBusinessDone);
        spinnerBusinessDone = rootView.findViewById(R.id.spinnerBusinessDone);
        llSource = rootView.findViewById(R.id.llSource);
        spinnerSource = rootView.findViewById(R.id.spinnerSource);
        llRelatedTo = rootView.findViewById(R.id.llRelatedTo);
        spinnerRelatedTo = rootView.findViewById(R.id.spinnerRelatedTo);
        btnAddClient = rootView.findViewById(R.id.btnAddClient);
    }

    /**
     * Returns the same RelativeLayout on every call; the screen shows this view.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentAddLeadShyamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, which the cast below needs.
        // Inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_add_lead_shyam, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        return new FragmentAddLeadShyamBinding((RelativeLayout) root);
    }
}
