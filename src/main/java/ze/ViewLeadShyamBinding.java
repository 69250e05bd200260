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
 * opportunity), written as the build tools generate one, under the short field names the screen reads (its
 * own field R names the business done, so the ids are read through the full name of the app's R).
 */
public final class ViewLeadShyamBinding {
    private final FrameLayout rootView;
    public final FrameLayout P;
    public final ProgressBar x0;
    public final Button O;
    public final Button N;
    public final LinearLayout M0;
    public final LinearLayout Q0;
    public final TextView d0;
    public final TextView Y;
    public final TextView c0;
    public final TextView e0;
    public final TextView U;
    public final TextView S;
    public final TextView n0;
    public final TextView o0;
    public final TextView l0;
    public final TextView f0;
    public final TextView T;
    public final TextView V;
    public final TextView R;
    public final TextView g0;
    public final TextView m0;
    public final TextView a0;
    public final TextView j0;
    public final TextView b0;
    public final TextView h0;
    public final TextView i0;
    public final TextView X;
    public final TextView W;
    public final TextView k0;
    public final TextView Q;
    public final TextView Z;

    private ViewLeadShyamBinding(FrameLayout rootView) {
        this.rootView = rootView;
        P = rootView;
        x0 = rootView.findViewById(in.newtel.abt.onthego.R.id.leadProgress);
        O = rootView.findViewById(in.newtel.abt.onthego.R.id.btnLeadEdit);
        N = rootView.findViewById(in.newtel.abt.onthego.R.id.btnLeadOpportunity);
        M0 = rootView.findViewById(in.newtel.abt.onthego.R.id.layoutLeadContact);
        Q0 = rootView.findViewById(in.newtel.abt.onthego.R.id.layoutLeadOutlet);
        d0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadOutletId);
        Y = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadContactPerson);
        c0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadOutletName);
        e0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadAddMedium);
        U = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadAddDate);
        S = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadMcName);
        n0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadStatusLabel);
        o0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadWhatsapp);
        l0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadAddress);
        f0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadPhone);
        T = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadCampaign);
        V = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadCategory);
        R = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadBusinessDone);
        g0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadRelatedTo);
        m0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadOutletType);
        a0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadCountry);
        j0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadRegion4);
        b0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadRegion2);
        h0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadAltPhone);
        i0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadAddSource);
        X = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadMail);
        W = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadCity);
        k0 = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadClientStatus);
        Q = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadPincode);
        Z = rootView.findViewById(in.newtel.abt.onthego.R.id.tvLeadCounterPotential);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewLeadShyamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(in.newtel.abt.onthego.R.layout.view_lead_shyam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewLeadShyamBinding((FrameLayout) root);
    }
}
