/*
 * Inflates the meeting-outcome form on a CoordinatorLayout root and binds the outcome text field
 * with its TextInputLayout, a photo image, a preview image and a submit button. The binding is
 * made once in the private constructor, reached only through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_meeting_outcome (the meeting outcome report), written as the
 * build tools generate one: the views the screen reads, found by their ids.
 */
public final class MeetingOutcomeBinding {
    private final CoordinatorLayout rootView;
    /**
     * Same object as rootView; exposing the CoordinatorLayout lets callers anchor things such as a
     * Snackbar to it.
     */
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The TextInputLayout wrapper is bound alongside etMeetingOutcome because it, not the edit
     * text, shows the hint and any error message.
     */
    public final TextInputLayout tilMeetingOutcome;
    public final TextInputEditText etMeetingOutcome;
    public final ImageView imageMeetingPhoto;
    public final ImageView imagePreview;
    public final Button btnSubmit;

    private MeetingOutcomeBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        coordinatorLayout = rootView;
        tilMeetingOutcome = rootView.findViewById(R.id.tilMeetingOutcome);
        etMeetingOutcome = rootView.findViewById(R.id.etMeetingOutcome);
        imageMeetingPhoto = rootView.findViewById(R.id.imageMeetingPhoto);
        imagePreview = rootView.findViewById(R.id.imagePreview);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static MeetingOutcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is for LayoutParams only and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_meeting_outcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's top element to be a CoordinatorLayout.
        return new MeetingOutcomeBinding((CoordinatorLayout) root);
    }
}
