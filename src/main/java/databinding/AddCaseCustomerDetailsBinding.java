/*
 * Inflates the customer details tab and keeps its text fields, asset list text, buttons and
 * progress bar, so the screen reads the form without repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/add_case_customer_details (the customer details tab of the add-case screen: the customer,
 * its site and contacts, the assets added, and the add-asset and save buttons), written as the build tools generate
 * one: the views the screen reads, found by their ids.
 */
public final class AddCaseCustomerDetailsBinding {
    private final FrameLayout rootView;
    /**
     * Holds the root itself rather than a child, so rootLayout and getRoot return the same
     * FrameLayout.
     */
    public final FrameLayout rootLayout;
    public final EditText edClientName;
    public final EditText edAccountErpCode;
    public final EditText edSiteAddress;
    public final EditText edContactName;
    public final EditText edContactPhone;
    public final EditText edContactEmail;
    public final EditText edSecondContactName;
    /**
     * A TextView rather than a list widget, so the added assets are shown as text.
     */
    public final TextView assetList;
    public final Button btnAddAsset;
    public final Button btnSave;
    public final ProgressBar progressBar;

    private AddCaseCustomerDetailsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Assigned from the root instead of found by id, so it is never null.
        rootLayout = rootView;
        // Each lookup returns null if the layout lacks that id.
        edClientName = rootView.findViewById(R.id.edClientName);
        edAccountErpCode = rootView.findViewById(R.id.edAccountErpCode);
        edSiteAddress = rootView.findViewById(R.id.edSiteAddress);
        edContactName = rootView.findViewById(R.id.edContactName);
        edContactPhone = rootView.findViewById(R.id.edContactPhone);
        edContactEmail = rootView.findViewById(R.id.edContactEmail);
        edSecondContactName = rootView.findViewById(R.id.edSecondContactName);
        assetList = rootView.findViewById(R.id.assetList);
        btnAddAsset = rootView.findViewById(R.id.btnAddAsset);
        btnSave = rootView.findViewById(R.id.btnSave);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so the parent only supplies layout params, then attaches on request. It
     * needs a non-null parent when attachToParent is true, and the root must be a FrameLayout.
     */
    public static AddCaseCustomerDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_case_customer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AddCaseCustomerDetailsBinding((FrameLayout) root);
    }
}
