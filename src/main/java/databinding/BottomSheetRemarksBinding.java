/*
 * Inflates bottom_sheet_remarks once and keeps the remarks field and the submit and cancel
 * buttons, each found by id. Callers read the entered text from etRemarks and wire up the two
 * buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/bottom_sheet_remarks (the remarks of a packed order), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class BottomSheetRemarksBinding {
    private final LinearLayout rootView;
    public final EditText etRemarks;
    public final Button btnSubmit;
    public final Button btnCancel;

    private BottomSheetRemarksBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The layout ids are snake_case and the fields camelCase. findViewById returns null if an
        // id is missing.
        etRemarks = rootView.findViewById(R.id.et_remarks);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        btnCancel = rootView.findViewById(R.id.btn_cancel);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetRemarksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetRemarksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_remarks, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. The one-argument overload
            // passes null with false.
            parent.addView(root);
        }
        return new BottomSheetRemarksBinding((LinearLayout) root);
    }
}
