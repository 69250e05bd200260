/*
 * Lets the user pick a training type and submit it as needed (reportType 0) or attended
 * (reportType 1) training. onCreateView reads reportType from the arguments, builds the service
 * and reads the manager id. It then calls loadTrainingModels, which fills the spinner with a
 * prompt at position 0. onItemSelected maps a spinner position back into trainingModels to set
 * selectedTrainingId. onClick validates the form before submitTraining posts it, and a success
 * opens a full-screen dialog whose button returns to TrainingDashboardFragment. Both network calls
 * show progress first and hide it in every callback branch.
 */
package app.training;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.training.model.SubmitTrainingModel;
import com.selrerel.abt.training.model.TrainingModel;
import com.selrerel.abt.training.model.TrainingModelsBaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.SearchFormBinding;

public class TrainingReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = TrainingReportFragment.class.getSimpleName();
    private SearchFormBinding mBinding;
    private ApiService viewModel;
    private String managerId;
    /**
     * Stays null until a non-prompt spinner item is chosen.
     */
    private Integer selectedTrainingId;
    private Integer reportType;
    /**
     * Holds the fetched models in server order; spinner position p maps to index p - 1 because
     * position 0 is the prompt.
     */
    private List<TrainingModel> trainingModels = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_needed_attended, null, false);
        View root = mBinding.getRoot();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt yields 0 when the key is absent, so a bundle without reportType is
            // handled as needed training.
            reportType = bundle.getInt("reportType");
            if (reportType == 0) {
                if (getActivity() != null)
                    ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.needed_training_btn_title);
            } else if (reportType == 1) {
                if (getActivity() != null)
                    ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.attended_training_btn_title);
            }
        }
        mBinding.saveButton.setOnClickListener(this);
        // viewModel must be set before loadTrainingModels runs, because its callback uses it to
        // make the request.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        managerId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        loadTrainingModels(managerId);
        return root;
    }

    private void loadTrainingModels(final String managerId) {
        showProgress();
        // The progress shown above is hidden in the failure, response and disconnected branches
        // alike.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getTrainingProducts(managerId).enqueue(new Callback<TrainingModelsBaseResponse>() {
                    @Override
                    public void onFailure(Call<TrainingModelsBaseResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<TrainingModelsBaseResponse> call, Response<TrainingModelsBaseResponse> response) {
                        hideProgress();
                        // A response can arrive after the view is gone; returning early keeps
                        // mBinding and requireActivity from being used on a detached fragment.
                        if (getView() == null) return;
                        if (response != null) {
                            TrainingModelsBaseResponse body = response.body();
                            // Cleared before refilling so a repeated load does not duplicate
                            // entries, and also cleared when the body is missing or its status is
                            // false.
                            trainingModels.clear();
                            if (body != null && body.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: " + body);
                                if (!body.getData().isEmpty())
                                    trainingModels.addAll(body.getData());
                                if (trainingModels != null && trainingModels.size() > 0) {
                                    Log.d(TAG, "onCreate: routes list " + trainingModels.size());
                                    // Example: three models give an array of four, with the prompt
                                    // at 0 and names at 1 to 3, matching onItemSelected's position
                                    // - 1 lookup.
                                    String[] remarksArray = new String[trainingModels.size() + 1];
                                    remarksArray[0] = "Select Training Type";

                                    for (TrainingModel trainingModel : trainingModels) {
                                        remarksArray[trainingModels.indexOf(trainingModel) + 1] = trainingModel.getName();
                                    }
                                    final ArrayAdapter<String> listItemsAdapter = new ArrayAdapter<>(
                                            requireActivity(), android.R.layout.simple_spinner_dropdown_item, remarksArray);
                                    mBinding.searchSpinner.setAdapter(listItemsAdapter);
                                    mBinding.searchSpinner.setOnItemSelectedListener(TrainingReportFragment.this);
                                    // Returning here skips the no-data snackbar, which every other
                                    // path through this callback reaches: a null response or body,
                                    // a false status, or empty data.
                                    return;
                                }
                            }

                        }
                        AppUtils.showBoldSnackbarShort(mBinding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(mBinding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonNeededAttended) {
            // Validation order is training type, then comments; comments are required only for
            // needed training (reportType 0), so attended reports may be sent with empty remarks.
            String remarks = Objects.requireNonNull(mBinding.inputText.getText()).toString();
            // Clears any earlier comment error before validating again.
            mBinding.inputLayout.setErrorEnabled(false);
            if (mBinding.searchSpinner.getSelectedItemPosition() == 0)
                AppUtils.showBoldSnackbarShort(mBinding.rootLayout, "Please Select Training Type");
            else if (remarks.length() == 0 && reportType == 0) {
                mBinding.inputLayout.setError("Please Enter Comments");
                mBinding.inputText.requestFocus();
            } else
                submitTraining(managerId, selectedTrainingId, remarks, reportType);
        }
    }

    private void submitTraining(final String managerId, final Integer selectedTrainingId, final String remarks, final Integer reportType) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The request carries the values captured when the user clicked.
                SubmitTrainingModel submitTrainingModel = new SubmitTrainingModel(managerId, selectedTrainingId, remarks, reportType);
                viewModel.submitTraining(submitTrainingModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                        Log.e(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        if (getView() == null) return;
                        if (response != null) {
                            Log.e(TAG, "onResponse: " + response);
                            DataIntegerBaseResponse body = response.body();
                            // A missing body or false status falls through to the no-data
                            // snackbar; a null Response gets the generic error message instead.
                            if (body != null && body.getStatus()) {
                                // The reportType passed in picks the message; any other value
                                // shows no dialog but still returns without a snackbar.
                                if (reportType == 0) {
                                    buildSuccessDialog("Training Needed Submitted Successfully");
                                } else if (reportType == 1) {
                                    buildSuccessDialog("Training Attended Submitted Successfully");
                                }
                                Log.d(TAG, "onRequestSuccess: apiResponse " + body);
                                return;
                            }
                            AppUtils.showBoldSnackbarShort(mBinding.rootLayout, getString(R.string.noDataError));
                        } else {
                            AppUtils.showBoldSnackbarShort(mBinding.rootLayout, getString(R.string.error));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(mBinding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void buildSuccessDialog(String success) {
        // Full-screen theme with a transparent window background, so only the uploadsucces
        // layout's own drawing is visible.
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Not cancelable, so the okay button is the way to leave the dialog, and it also navigates
        // back to the dashboard.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The copied attributes are widened to fill the screen and applied just before show().
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView title = dialog.findViewById(R.id.tv_mSuccess);
        title.setText(success);

        TextView okayButton = dialog.findViewById(R.id.tv_mSuccessOkay);
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                DateTimePickers.showFragmentIfAbsent(new TrainingDashboardFragment(), TrainingDashboardFragment.TAG, null, requireActivity());
            }
        });

        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (adapterView.getId() == R.id.spinnerTrainingModel) {
            // Position 0 is the prompt and leaves selectedTrainingId unchanged; onClick blocks
            // submission while position 0 is selected.
            if (position > 0) {
                String trainingName = trainingModels.get(position - 1).getName();
                selectedTrainingId = trainingModels.get(position - 1).getId();
                Log.d(TAG, "onItemSelected: " + trainingName + "   id " + selectedTrainingId);
            }
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
