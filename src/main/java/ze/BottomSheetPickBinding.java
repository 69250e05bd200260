/*
 * Holds the three views of the bottom_sheet_pick layout, looked up once by id in the private
 * constructor after either inflate overload builds the tree.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/bottom_sheet_pick (the picked items to confirm), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class BottomSheetPickBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvSelectedItems;
    public final Button btnSubmit;
    public final Button btnClose;

    private BottomSheetPickBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // These ids use underscores, unlike the camel-case ids of the other bindings, so renaming
        // a view in the layout means matching this spelling.
        rvSelectedItems = rootView.findViewById(R.id.rv_selected_items);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        btnClose = rootView.findViewById(R.id.btn_close);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetPickBinding inflate(LayoutInflater inflater) {
        // Defers to the three-argument inflate with no parent and no attach, so the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static BottomSheetPickBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottomSheetPickBinding((LinearLayout) root);
    }
}
