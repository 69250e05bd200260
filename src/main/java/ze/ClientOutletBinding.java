package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/client_outlet (a user's clients, leads or influencers, with a button to add
 * one), written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class ClientOutletBinding {
    private final FrameLayout rootView;
    public final FrameLayout clMain;
    public final RecyclerView rvStores;
    public final FloatingActionButton fabAdd;

    private ClientOutletBinding(FrameLayout rootView) {
        this.rootView = rootView;
        clMain = rootView;
        rvStores = rootView.findViewById(R.id.rvStores);
        fabAdd = rootView.findViewById(R.id.fabAdd);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ClientOutletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.client_outlet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClientOutletBinding((FrameLayout) root);
    }
}
