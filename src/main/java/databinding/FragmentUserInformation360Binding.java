/*
 * Inflates the profile-information layout and looks up its photo, camera button, personal-detail
 * text views and progress bar once. A screen can then reach each view through a final field
 * instead of calling findViewById repeatedly. The only way to get an instance is inflate; the
 * caller then adds getRoot() to its hierarchy, or lets inflate add it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_user_information_360 (the profile tab of the user's details and photo), written
 * as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentUserInformation360Binding {
    /**
     * The layout's root view; mainLayout below refers to the same object.
     */
    private final FrameLayout rootView;
    public final FrameLayout mainLayout;
    public final ImageView profileImage;
    public final Button btnCamera;
    public final TextView tvGender;
    public final TextView tvDateOfBirth;
    public final TextView tvEmail;
    public final TextView tvDateOfJoining;
    public final TextView tvMobileNumber;
    public final TextView tvImageName;
    public final TextView tvAttachment;
    public final ProgressBar progressBar;

    private FragmentUserInformation360Binding(FrameLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView;
        // findViewById returns null when the id is absent from this layout, so a missing id leaves
        // its field null instead of failing at inflation.
        profileImage = rootView.findViewById(R.id.profileImage);
        btnCamera = rootView.findViewById(R.id.btnCamera);
        tvGender = rootView.findViewById(R.id.tvGender);
        tvDateOfBirth = rootView.findViewById(R.id.tvDateOfBirth);
        tvEmail = rootView.findViewById(R.id.tvEmail);
        tvDateOfJoining = rootView.findViewById(R.id.tvDateOfJoining);
        tvMobileNumber = rootView.findViewById(R.id.tvMobileNumber);
        tvImageName = rootView.findViewById(R.id.tvImageName);
        tvAttachment = rootView.findViewById(R.id.tvAttachment);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUserInformation360Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToParent false, so the root's layout_ attributes are
        // resolved against the parent's LayoutParams while the adding is left to the branch below.
        // parent must be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_user_information_360, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentUserInformation360Binding((FrameLayout) root);
    }
}
