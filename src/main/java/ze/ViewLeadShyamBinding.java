/*
 * Binds the lead details layout, a FrameLayout root holding a progress bar, edit and opportunity
 * buttons, two section layouts and one label per lead attribute. inflate builds the tree and
 * optionally attaches it. The private constructor resolves every view by id once, so the screen
 * fills labels without searching again. R is named by its full package throughout, since this file
 * does not import it.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of layout/view_lead_shyam (one lead's details, with buttons to edit it and to raise an
 * opportunity), written as the build tools generate one: a field for each view with an id, named after it.
 */
public final class ViewLeadShyamBinding {
    private final FrameLayout rootView;
    public final ProgressBar leadProgress;
    public final Button btnLeadEdit;
    public final Button btnLeadOpportunity;
    /**
     * The contact and outlet sections each have their own LinearLayout field, apart from the
     * labels inside them.
     */
    public final LinearLayout layoutLeadContact;
    public final LinearLayout layoutLeadOutlet;
    /**
     * Each label field is named after its id. A label the layout lacks leaves its field null,
     * which surfaces only when the screen writes text to it.
     */
    public final TextView tvLeadOutletId;
    public final TextView tvLeadContactPerson;
    public final TextView tvLeadOutletName;
    public final TextView tvLeadAddMedium;
    public final TextView tvLeadAddDate;
    public final TextView tvLeadMcName;
    public final TextView tvLeadStatusLabel;
    public final TextView tvLeadWhatsapp;
    public final TextView tvLeadAddress;
    public final TextView tvLeadPhone;
    public final TextView tvLeadCampaign;
    public final TextView tvLeadCategory;
    public final TextView tvLeadBusinessDone;
    public final TextView tvLeadRelatedTo;
    public final TextView tvLeadOutletType;
    public final TextView tvLeadCountry;
    /**
     * Region4 and Region2 are separate ids, looked up independently; neither field depends on the
     * other.
     */
    public final TextView tvLeadRegion4;
    public final TextView tvLeadRegion2;
    public final TextView tvLeadAltPhone;
    public final TextView tvLeadAddSource;
    public final TextView tvLeadMail;
    public final TextView tvLeadCity;
    public final TextView tvLeadClientStatus;
    public final TextView tvLeadPincode;
    public final TextView tvLeadCounterPotential;

    private ViewLeadShyamBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the root and all descendants depth first and returns the first
        // match, so each id must be unique in the layout for its field to hold the intended view.
        leadProgress = rootView.findViewById(in.newtel.abt.onthego.R.id.leadProgress);
        btnLeadEdit = rootView.findViewById(in.newtel.abt.onthego.R.id.btnLeadEdit);
        btnLeadOpportunity = rootView.findViewById(in.newtel.abt.onthego.R.id.btnLeadOpportunity);
        layoutLeadContact = rootView.findViewById(in.newtel.abt.onthego.R.id.layoutLeadContact);
        layoutLeadOutlet = rootView.findViewById(in.newtel.abt.onthego.R.id.layoutLeadOutlet);
        tvLeadOutletId = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadOutletId);
        tvLeadContactPerson = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadContactPerson);
        tvLeadOutletName = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadOutletName);
        tvLeadAddMedium = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadAddMedium);
        tvLeadAddDate = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadAddDate);
        tvLeadMcName = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadMcName);
        tvLeadStatusLabel = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadStatusLabel);
        tvLeadWhatsapp = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadWhatsapp);
        tvLeadAddress = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadAddress);
        tvLeadPhone = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadPhone);
        tvLeadCampaign = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadCampaign);
        tvLeadCategory = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadCategory);
        tvLeadBusinessDone = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadBusinessDone);
        tvLeadRelatedTo = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadRelatedTo);
        tvLeadOutletType = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadOutletType);
        tvLeadCountry = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadCountry);
        tvLeadRegion4 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadRegion4);
        tvLeadRegion2 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadRegion2);
        tvLeadAltPhone = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadAltPhone);
        tvLeadAddSource = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadAddSource);
        tvLeadMail = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadMail);
        tvLeadCity = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadCity);
        tvLeadClientStatus = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadClientStatus);
        tvLeadPincode = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadPincode);
        tvLeadCounterPotential = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadCounterPotential);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewLeadShyamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens in the next step and
        // needs a non-null parent.
        View root = inflater.inflate(in.newtel.abt.onthego.R.layout.view_lead_shyam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root element must be a FrameLayout, or this cast throws ClassCastException.
        return new ViewLeadShyamBinding((FrameLayout) root);
    }
}
