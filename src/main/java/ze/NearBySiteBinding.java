/*
 * Binds the nearby sites layout: a toggle group with FTD, sites and equipments buttons, and the
 * list below them. inflate builds the tree and the constructor resolves each view by id. The root
 * is exposed both as mainLayout and through getRoot.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/near_by_site (the sites near the agent), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class NearBySiteBinding {
    private final LinearLayout rootView;
    public final LinearLayout mainLayout;
    public final MaterialButtonToggleGroup toggleGroup;
    public final MaterialButton buttonFTD;
    public final MaterialButton buttonSites;
    public final MaterialButton buttonEquipments;
    public final RecyclerView recyclerView;

    private NearBySiteBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView;
        // The group and its three buttons are looked up independently from the root. Each button
        // field points at its view wherever it sits in the tree, not only inside the group.
        toggleGroup = rootView.findViewById(R.id.toggleGroup);
        buttonFTD = rootView.findViewById(R.id.buttonFTD);
        buttonSites = rootView.findViewById(R.id.buttonSites);
        buttonEquipments = rootView.findViewById(R.id.buttonEquipments);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NearBySiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is used only to build layout params here; attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.near_by_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        return new NearBySiteBinding((LinearLayout) root);
    }
}
