/*
 * Inflates the welcome kit delivery report and holds its status spinner, delivery date and
 * deliverer entries with their wrappers, the remarks, the add-picture image, the image list and
 * the submit button. Lookups run once in the private constructor, which only inflate calls. The
 * screen reads the public fields afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_agrev_welcome_kit_report (the welcome kit delivery report),
 * written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentAgrevWelcomeKitReportBinding {
    private final LinearLayout rootView;
    /**
     * containerLayout is the same LinearLayout as rootView under a public name.
     */
    public final LinearLayout containerLayout;
    public final Spinner spnWelcomeKitStatus;
    /**
     * Date and deliverer entries bind both the TextInputLayout and its edit text. Remarks bind
     * only the edit text.
     */
    public final TextInputLayout tilDeliveryDate;
    public final TextInputEditText edDeliveryDate;
    public final TextInputLayout tilDeliveryBy;
    public final TextInputEditText edDeliveryBy;
    public final TextInputEditText edRemarks;
    public final ImageView imageAddPicture;
    public final RecyclerView rvImages;
    public final Button btnSubmit;

    private FragmentAgrevWelcomeKitReportBinding(LinearLayout rootView) {
        this.rootView = rootView;
        containerLayout = rootView;
        spnWelcomeKitStatus = rootView.findViewById(R.id.spnWelcomeKitStatus);
        tilDeliveryDate = rootView.findViewById(R.id.tilDeliveryDate);
        edDeliveryDate = rootView.findViewById(R.id.edDeliveryDate);
        tilDeliveryBy = rootView.findViewById(R.id.tilDeliveryBy);
        edDeliveryBy = rootView.findViewById(R.id.edDeliveryBy);
        edRemarks = rootView.findViewById(R.id.edRemarks);
        imageAddPicture = rootView.findViewById(R.id.imageAddPicture);
        rvImages = rootView.findViewById(R.id.rvImages);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAgrevWelcomeKitReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root for the cast. attachToParent true
        // needs a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_agrev_welcome_kit_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAgrevWelcomeKitReportBinding((LinearLayout) root);
    }
}
