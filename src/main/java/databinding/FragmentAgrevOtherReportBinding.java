/*
 * Inflates the work and achievement report and holds its two text entries, each with its
 * TextInputLayout wrapper, plus the submit button. The screen calls inflate and shows getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_agrev_other_report (the work and achievement report), written as
 * the build tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentAgrevOtherReportBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    /**
     * Both wrapper and inner edit text are bound for each entry, so the screen can act on the
     * wrapper while reading the text from the inner view.
     */
    public final TextInputLayout tilWork;
    public final TextInputEditText etWork;
    public final TextInputLayout tilAchievement;
    public final TextInputEditText etAchievement;
    public final Button btnSubmit;

    private FragmentAgrevOtherReportBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        tilWork = rootView.findViewById(R.id.tilWork);
        etWork = rootView.findViewById(R.id.etWork);
        tilAchievement = rootView.findViewById(R.id.tilAchievement);
        etAchievement = rootView.findViewById(R.id.etAchievement);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAgrevOtherReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters only. Attaching is done by hand below, so the cast
        // gets the layout's root, which must be a LinearLayout.
        View root = inflater.inflate(R.layout.fragment_agrev_other_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAgrevOtherReportBinding((LinearLayout) root);
    }
}
