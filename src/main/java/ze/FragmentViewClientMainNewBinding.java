/*
 * Binds the route client list layout: five filter spinners, each with its own wrapping layout, two
 * buttons and the clients list. Both inflate methods lead to the same private constructor, which
 * looks up every view by id. The one-argument form passes no parent and no attachment.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_view_client_main_new (the clients of a route campaign), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class FragmentViewClientMainNewBinding {
    private final LinearLayout rootView;
    public final LinearLayout parentNestedScrollView;
    public final LinearLayout layoutSpinnerRoutes;
    public final Spinner spinnerRoutes;
    public final LinearLayout layoutSpinnerClientType;
    public final Spinner spinnerClientType;
    public final LinearLayout layoutSpinnerStatus;
    public final Spinner spinnerStatus;
    public final LinearLayout layoutLeadOrCustomerSpinner;
    public final Spinner spinnerLeadOrCustomer;
    public final LinearLayout layoutSpinnerWhoToMeetType;
    public final Spinner spinnerWhoWantToMeet;
    public final Button btnAddNewClient;
    public final Button btnAssetQRCode;
    public final RecyclerView recyclerViewClients;

    private FragmentViewClientMainNewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Unlike the other bindings, this field is not set to the root directly but found by the
        // parentNestedScrollView id. If the root itself carries that id, findViewById returns the
        // root, because a view checks its own id before its children.
        parentNestedScrollView = rootView.findViewById(R.id.parentNestedScrollView);
        // Each spinner's wrapping layout has its own field, apart from the spinner, so the row and
        // the selection are reached through different references.
        layoutSpinnerRoutes = rootView.findViewById(R.id.layoutSpinnerRoutes);
        spinnerRoutes = rootView.findViewById(R.id.spinnerRoutes);
        layoutSpinnerClientType = rootView.findViewById(R.id.layoutSpinnerClientType);
        spinnerClientType = rootView.findViewById(R.id.spinnerClientType);
        layoutSpinnerStatus = rootView.findViewById(R.id.layoutSpinnerStatus);
        spinnerStatus = rootView.findViewById(R.id.spinnerStatus);
        layoutLeadOrCustomerSpinner = rootView.findViewById(R.id.layoutLeadOrCustomerSpinner);
        spinnerLeadOrCustomer = rootView.findViewById(R.id.spinnerLeadOrCustomer);
        layoutSpinnerWhoToMeetType = rootView.findViewById(R.id.layoutSpinnerWhoToMeetType);
        // The field is spinnerWhoWantToMeet while its wrapper is layoutSpinnerWhoToMeetType. Each
        // follows its own id, so both ids must exist in the layout or the field stays null.
        spinnerWhoWantToMeet = rootView.findViewById(R.id.spinnerWhoWantToMeet);
        btnAddNewClient = rootView.findViewById(R.id.btnAddNewClient);
        btnAssetQRCode = rootView.findViewById(R.id.btnAssetQRCode);
        recyclerViewClients = rootView.findViewById(R.id.recyclerViewClients);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentViewClientMainNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_view_client_main_new, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentViewClientMainNewBinding((LinearLayout) root);
    }

    /**
     * With a null parent, the root's layout_ attributes are not turned into layout params. The
     * container the view is later added to supplies them, or its defaults apply.
     */
    public static FragmentViewClientMainNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
