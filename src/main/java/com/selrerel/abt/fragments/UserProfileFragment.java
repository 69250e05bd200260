/*
 * Fills the profile fields from stored preferences and shows the installed version name. Update
 * builds a request from the trimmed field values and the stored "mc_Id", shows progress and posts
 * it. Only a reply whose body reports a true status writes the values back to preferences, so the
 * stored profile changes only after the server accepts it. The ButterKnife binding made in
 * onCreateView is released in onDestroyView.
 */
package com.selrerel.abt.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.UpdateProfileModel;

import de.hdodenhof.circleimageview.CircleImageView;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's profile, opened from the dashboard's menu and drawer: the stored name, email, designation, mobile
 * number and date of birth; Update sends them to the server and, once it takes them, stores them as the profile.
 * Its views are bound by UserProfileFragment_ViewBinding.
 */
public class UserProfileFragment extends BaseFragment {

    public static final String TAG = UserProfileFragment.class.getSimpleName();

    /**
     * ButterKnife.bind in onCreateView assigns these views; they are null before it runs, so
     * nothing may touch them earlier.
     */
    NestedScrollView nestedScrollView;
    CircleImageView imageViewUpdateProfileBtn;
    ImageView imageViewUpdateProfile;
    ImageView imageSignature;
    Button btnAddSignature;
    TextInputEditText edProfileName;
    TextInputEditText edProfileEmail;
    TextInputEditText edProfileDesignation;
    TextInputEditText edProfileMobile;
    TextView tvChangePassword;
    TextInputEditText edProfileDateOfBirth;
    Button btnSubmitUpdateProfile;
    ExtendedFloatingActionButton btnViewDocs;
    TextView tvVersion;
    TextView textViewRewardPoints;

    /**
     * Held from bind so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;
    private ApiService apiService;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // Read under the keys the success branch saves to, so an accepted update appears the next
        // time the view is created; "designation" is only shown, never sent or saved.
        edProfileName.setText(AppUtils.getPrefString(requireContext(), "mc_Name"));
        edProfileEmail.setText(AppUtils.getPrefString(requireContext(), "emailId"));
        edProfileDesignation.setText(AppUtils.getPrefString(requireContext(), "designation"));
        edProfileMobile.setText(AppUtils.getPrefString(requireContext(), "mobileNumber"));
        edProfileDateOfBirth.setText(AppUtils.getPrefString(requireContext(), "dateOfBirth"));
        // The NameNotFoundException branch only logs, leaving the version text as the layout sets
        // it.
        try {
            tvVersion.setText("Version " + requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        btnSubmitUpdateProfile.setOnClickListener(v -> updateProfile());
        return view;
    }

    /**
     * Reads the four editable values when Update is pressed and trims them, so "  abc  " is sent
     * and later saved as "abc".
     */
    private void updateProfile() {
        String name = edProfileName.getText().toString().trim();
        String email = edProfileEmail.getText().toString().trim();
        String mobile = edProfileMobile.getText().toString().trim();
        String dateOfBirth = edProfileDateOfBirth.getText().toString().trim();
        // The profile is addressed by the stored "mc_Id", not by anything on screen.
        UpdateProfileModel model = new UpdateProfileModel(AppUtils.getPrefString(requireContext(), "mc_Id"), name, email, mobile, dateOfBirth);
        showProgress();
        apiService.updateProfile(model).enqueue(new Callback<DataIntegerBaseResponse>() {
            @Override
            public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                hideProgress();
                DataIntegerBaseResponse apiResponse = response.body();
                // A null body, as Retrofit gives for an HTTP error, or a false status both show
                // the error snackbar and leave preferences as they were.
                if (apiResponse != null && apiResponse.getStatus()) {
                    // Saves the values captured when Update was pressed, even if the fields were
                    // edited while the call ran.
                    AppUtils.saveString(requireActivity(), "mc_Name", name);
                    AppUtils.saveString(requireActivity(), "emailId", email);
                    AppUtils.saveString(requireActivity(), "mobileNumber", mobile);
                    AppUtils.saveString(requireActivity(), "dateOfBirth", dateOfBirth);
                    AppUtils.showSnackbar(nestedScrollView, "Profile Updated Successfully.");
                } else {
                    AppUtils.showSnackbar(nestedScrollView, getString(R.string.noDataError));
                }
            }

            @Override
            public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                // A network failure only hides the progress; no message is shown and nothing is
                // saved.
                hideProgress();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bound references are released here.
        unbinder.unbind();
    }
}
