/*
 * Inflates the general-information form and binds its four text inputs (contact name, description,
 * email, activity status), the submit button and a progress bar. Unlike several sibling bindings,
 * it keeps no public alias for the root; callers use getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/general_information (a service activity's general information form), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class GeneralInformationBinding {
    private final LinearLayout rootView;
    public final TextInputEditText contactNameInput;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText activityStatusInput;
    public final Button submitButton;
    public final ProgressBar progressBar;

    /**
     * The inputs are looked up once; a layout without one of these ids leaves that field null.
     */
    private GeneralInformationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        contactNameInput = rootView.findViewById(R.id.contactNameInput);
        descriptionInput = rootView.findViewById(R.id.descriptionInput);
        emailInput = rootView.findViewById(R.id.emailInput);
        activityStatusInput = rootView.findViewById(R.id.activityStatusInput);
        submitButton = rootView.findViewById(R.id.submitButton);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast below requires a LinearLayout at the top of the layout. parent supplies
     * LayoutParams and must be non-null if attachToParent is true.
     */
    public static GeneralInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.general_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GeneralInformationBinding((LinearLayout) root);
    }

    /**
     * With a null parent the inflater creates no LayoutParams for the root, so its layout_
     * attributes take effect only once some container adds it and assigns params.
     */
    public static GeneralInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
