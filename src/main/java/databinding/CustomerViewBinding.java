/*
 * Binds customer_view, which has two containers: caseDetailsLayout with the case's client,
 * category, status, phone, address and planned times, and activityDetailsLayout with the
 * activity's client id, name, phone, email and address. Each block has its own call and location
 * buttons. Both containers and all their children are found once in the private constructor, so a
 * caller can toggle either container as a whole and fill its fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/customer_view (the customer of a case or activity), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class CustomerViewBinding {
    private final LinearLayout rootView;
    /**
     * Container of the case fields. The case views below are looked up from the root, not from
     * this container, and findViewById returns the first match, so their ids must differ from
     * every id in the activity block.
     */
    public final LinearLayout caseDetailsLayout;
    public final TextView caseClientName;
    public final TextView caseCategory;
    public final TextView caseStatus;
    public final TextView casePhoneNumber;
    public final TextView caseSiteAddress;
    public final TextView casePlannedStart;
    public final TextView casePlannedEnd;
    public final Button caseCallButton;
    public final Button caseLocationButton;
    /**
     * The same rule holds for the activity block: its views are resolved from the root, so its ids
     * must not repeat any case id.
     */
    public final LinearLayout activityDetailsLayout;
    public final TextView activityClientId;
    public final TextView activityClientName;
    public final TextView activityPhoneNumber;
    public final TextView activityEmail;
    public final TextView activitySiteAddress;
    public final Button activityCallButton;
    public final Button activityLocationButton;

    private CustomerViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        caseDetailsLayout = rootView.findViewById(R.id.caseDetailsLayout);
        caseClientName = rootView.findViewById(R.id.caseClientName);
        caseCategory = rootView.findViewById(R.id.caseCategory);
        caseStatus = rootView.findViewById(R.id.caseStatus);
        casePhoneNumber = rootView.findViewById(R.id.casePhoneNumber);
        caseSiteAddress = rootView.findViewById(R.id.caseSiteAddress);
        casePlannedStart = rootView.findViewById(R.id.casePlannedStart);
        casePlannedEnd = rootView.findViewById(R.id.casePlannedEnd);
        caseCallButton = rootView.findViewById(R.id.caseCallButton);
        caseLocationButton = rootView.findViewById(R.id.caseLocationButton);
        activityDetailsLayout = rootView.findViewById(R.id.activityDetailsLayout);
        activityClientId = rootView.findViewById(R.id.activityClientId);
        activityClientName = rootView.findViewById(R.id.activityClientName);
        activityPhoneNumber = rootView.findViewById(R.id.activityPhoneNumber);
        activityEmail = rootView.findViewById(R.id.activityEmail);
        activitySiteAddress = rootView.findViewById(R.id.activitySiteAddress);
        activityCallButton = rootView.findViewById(R.id.activityCallButton);
        activityLocationButton = rootView.findViewById(R.id.activityLocationButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.customer_view, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return new CustomerViewBinding((LinearLayout) root);
    }

    /**
     * No container: nothing is attached, and the root gets no layout params from a parent.
     */
    public static CustomerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
