/*
 * Binds the odometer log screen: a progress bar, the no-data and report sections, and two forms.
 * One form starts a journey with the mode, vehicle, start reading and photo; the other ends it
 * with the end reading, photo, and the distance and amount texts. Each view is found once by id
 * under the LinearLayout root when inflate builds the binding, and the screen reads the public
 * fields from then on.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_odometer_log (the journey's odometer readings, start and end), written as the build tools generate one: the views
 * the screen reads, found by their ids.
 */
public final class FragmentOdometerLogBinding {
    private final LinearLayout rootView;
    /**
     * rootLayout is the root itself, so it is the same object as getRoot().
     */
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final LinearLayout noDataLayout;
    public final LinearLayout reportLayout;
    public final TextView modeTypeText;
    /**
     * The start and end forms are separate LinearLayouts, so a caller can show one and hide the
     * other.
     */
    public final LinearLayout startJourneyForm;
    public final Spinner categorySpinner;
    public final TextInputLayout vehicleLayout;
    public final TextInputEditText edVehicleNumber;
    public final TextInputLayout startKmLayout;
    public final TextInputEditText edStartKM;
    public final ImageView startKmPhotoButton;
    public final ImageView startPictureView;
    public final LinearLayout optionalSectionLayout;
    public final Button startJourneyButton;
    public final LinearLayout endJourneyForm;
    public final TextInputLayout endKmLayout;
    public final TextInputEditText edEndKM;
    public final ImageView endKmPhotoButton;
    public final ImageView endPictureView;
    public final LinearLayout amountLayout;
    public final TextView distanceText;
    public final TextView amountText;
    public final Button endJourneyButton;

    private FragmentOdometerLogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        // findViewById leaves a field null when the id is absent from the layout; no check is made
        // here.
        progressBar = rootView.findViewById(R.id.progressBar);
        noDataLayout = rootView.findViewById(R.id.noDataLayout);
        reportLayout = rootView.findViewById(R.id.reportLayout);
        modeTypeText = rootView.findViewById(R.id.modeTypeText);
        startJourneyForm = rootView.findViewById(R.id.startJourneyForm);
        // Several fields are named differently from their ids. This one reads spnCategory, and the
        // photo and journey buttons below read imageCapture… and button… ids, so search the layout
        // by the id, not the field name.
        categorySpinner = rootView.findViewById(R.id.spnCategory);
        vehicleLayout = rootView.findViewById(R.id.vehicleLayout);
        edVehicleNumber = rootView.findViewById(R.id.edVehicleNumber);
        startKmLayout = rootView.findViewById(R.id.startKmLayout);
        edStartKM = rootView.findViewById(R.id.edStartKM);
        startKmPhotoButton = rootView.findViewById(R.id.imageCaptureStartKMPhoto);
        startPictureView = rootView.findViewById(R.id.startPictureView);
        optionalSectionLayout = rootView.findViewById(R.id.optionalSectionLayout);
        startJourneyButton = rootView.findViewById(R.id.buttonStartJourney);
        endJourneyForm = rootView.findViewById(R.id.endJourneyForm);
        endKmLayout = rootView.findViewById(R.id.endKmLayout);
        edEndKM = rootView.findViewById(R.id.edEndKM);
        endKmPhotoButton = rootView.findViewById(R.id.imageCaptureEndKMPhoto);
        endPictureView = rootView.findViewById(R.id.endPictureView);
        amountLayout = rootView.findViewById(R.id.amountLayout);
        distanceText = rootView.findViewById(R.id.distanceText);
        amountText = rootView.findViewById(R.id.amountText);
        endJourneyButton = rootView.findViewById(R.id.buttonEndJourney);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOdometerLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so only layout params come from the parent. Attaching
        // is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_odometer_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout root to be a LinearLayout; otherwise it throws
        // ClassCastException.
        return new FragmentOdometerLogBinding((LinearLayout) root);
    }
}
