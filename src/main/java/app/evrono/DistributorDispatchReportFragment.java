/*
 * Lets the user pick a distributor and submit dispatch entries for that distributor's orders.
 * onCreateView reads the user's ids from preferences and, only when arguments are present, loads
 * distributor names (account subtype 1) into a spinner whose position 0 is a hint. Choosing a
 * distributor fetches its orders into a list whose adapter hands back report models through
 * setDispatchReports. The action button submits those models, and on success a full-screen dialog
 * leads to the dashboard. Spinner positions stay one ahead of distributorNames indexes, and each
 * network step shows progress first and hides it on every callback path.
 */
package app.evrono;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.ListScreenBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesBaseResponse;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;
import com.selrerel.abt.fragments.template_12.model.DistributorOrdersBasedOnIDBaseResponse;
import com.selrerel.abt.fragments.template_12.model.DistributorOrdersBasedOnIDModel;
import com.selrerel.abt.fragments.template_12.model.SubmitDistributorDispatchReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rc.DistributorDispatchAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistributorDispatchReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private ListScreenBinding binding;
    private ApiService apiService;
    /**
     * Read once from the "mc_Id" preference and passed to both the distributor-name and order
     * fetches.
     */
    private String mcId;
    public static String TAG = DistributorDispatchReportFragment.class.getSimpleName();

    private int reportType, taskId;
    private Integer subRoleId;

    private String mcName;
    /**
     * Its order defines the spinner entries: spinner position p shows distributorNames.get(p - 1),
     * because position 0 is the hint.
     */
    private List<DistributorNamesModel> distributorNames = new ArrayList<>();
    /**
     * The same list instance is handed to each new adapter; it is cleared and refilled whenever an
     * orders response arrives.
     */
    private List<DistributorOrdersBasedOnIDModel> distributorOrders = new ArrayList<>();
    private DistributorDispatchAdapter ordersAdapter;
    /**
     * Starts empty, so submit is refused with a snackbar until the adapter reports entries; each
     * callback replaces the whole list rather than merging.
     */
    private List<SubmitDistributorDispatchReportModel> dispatchReports = new ArrayList<>();

    public DistributorDispatchReportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListScreenBinding) DataBindingUtil.inflate(inflater,
                R.layout.distributor_dispatch_kbp_submit_report_template12, null, false);
        View view = binding.getRoot();
        // The title view belongs to the host activity, so it is only touched while the fragment is
        // attached.
        if (getActivity() != null) {
            TextView mFragmentTitle = getActivity().findViewById(R.id.fragment_title);
            mFragmentTitle.setText("Distributor Dispatch Report");
        }
        // apiService must be created before loadDistributorNames runs below, because that call
        // uses it.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getPreferenceString(getActivity(), "mc_Id");
        mcName = AppUtils.getPreferenceString(getActivity(), "mc_Name");
        subRoleId = AppUtils.getPreferenceInt(getActivity(), "subRoleId");


        Bundle bundle = getArguments();
        // Without arguments the distributor names are never requested and the spinner stays empty;
        // the outlet values are only kept in locals.
        if (bundle != null) {
            int mVisitId = bundle.getInt("routeId");
            reportType = bundle.getInt("reportType");
            String outletName = bundle.getString("outletName");
            String outletId = bundle.getString("outletId");
            taskId = bundle.getInt("taskId");
            // The second argument is the account subtype sent to fetchAgentOutletsByType.
            loadDistributorNames(mcId, 1);
        }

        binding.actionButton.setOnClickListener(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.listView.setLayoutManager(layoutManager);
        return view;
    }


    /**
     * Shows progress, checks connectivity, then fetches the orders asynchronously. Every outcome
     * hides progress; a failed call does so without any message.
     */
    private void loadDistributorOrders(String mcId, String distributorOutletId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.fetchDistributorOrdersToDispatch(mcId, distributorOutletId)
                        .enqueue(new Callback<DistributorOrdersBasedOnIDBaseResponse>() {
                            @Override
                            public void onFailure(Call<DistributorOrdersBasedOnIDBaseResponse> call, Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(Call<DistributorOrdersBasedOnIDBaseResponse> call, Response<DistributorOrdersBasedOnIDBaseResponse> response) {
                                hideProgress();
                                if (response != null) {
                                    // The list is emptied as soon as any response arrives, before
                                    // the body or status is checked.
                                    distributorOrders.clear();
                                    final DistributorOrdersBasedOnIDBaseResponse mResponse = response.body();
                                    if (mResponse != null && mResponse.getStatus()) {
                                        // When status is true, getData() is expected to be
                                        // non-null, since isEmpty is called on it directly.
                                        if (!mResponse.getData().isEmpty()) {
                                            distributorOrders.addAll(mResponse.getData());
                                        }

                                        // With no orders no adapter is set, and because
                                        // onItemSelected already cleared the old adapter, the list
                                        // stays blank.
                                        if (distributorOrders != null && distributorOrders.size() > 0) {
                                            // A fresh adapter is built per response; its submit
                                            // listener passes the entered reports up so onClick
                                            // can send them.
                                            ordersAdapter = new DistributorDispatchAdapter(getActivity(), distributorOrders, new DistributorDispatchAdapter.DispatchSubmitListener() {
                                                @Override
                                                public void onReportsSubmitted(List<SubmitDistributorDispatchReportModel> reports) {
                                                    setDispatchReports(reports);
                                                }
                                            });
                                            binding.listView.setAdapter(ordersAdapter);
                                        }
                                    } else {
                                        // A null body or a false status both end here with the
                                        // no-data message.
                                        AppUtils.showBoldSnackbarShort(binding.bottomLayout, getString(R.string.noDataError));
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.bottomLayout, getString(R.string.noDataError));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.bottomLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }


    /**
     * Same progress and connectivity pattern as the orders fetch, but fills the distributor
     * spinner instead of the list.
     */
    private void loadDistributorNames(String mcId, int accountSubType) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.fetchAgentOutletsByType(mcId, accountSubType)
                        .enqueue(new Callback<DistributorNamesBaseResponse>() {
                            @Override
                            public void onFailure(Call<DistributorNamesBaseResponse> call, Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(Call<DistributorNamesBaseResponse> call, Response<DistributorNamesBaseResponse> response) {
                                hideProgress();
                                if (response != null) {
                                    final DistributorNamesBaseResponse mResponse = response.body();
                                    if (mResponse != null && mResponse.getStatus()) {
                                        // Cleared only once a successful status arrives, so a
                                        // failed response keeps earlier names and spinner entries.
                                        distributorNames.clear();
                                        if (!mResponse.getData().isEmpty()) {
                                            distributorNames.addAll(mResponse.getData());
                                        }

                                        if (distributorNames != null && distributorNames.size() > 0) {
                                            // first entry is the hint, distributors follow from index 1
                                            String[] mDistributor = new String[distributorNames.size() + 1];
                                            mDistributor[0] = "Select Distributor*";
                                            for (DistributorNamesModel mDistribu : distributorNames) {
                                                // Worked example: names [A, B] give indexOf 0 and 1,
                                                // so the array becomes ["Select Distributor*", "A",
                                                // "B"].
                                                mDistributor[distributorNames.indexOf(mDistribu) + 1] = mDistribu.getName();
                                            }

                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, mDistributor);
                                            binding.spinner.setAdapter(adapter);
                                            // The listener is attached only after names exist, so
                                            // onItemSelected can always index distributorNames for
                                            // positions above 0.
                                            binding.spinner.setOnItemSelectedListener(DistributorDispatchReportFragment.this);

                                        }
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.bottomLayout, getString(R.string.noDataError));
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.bottomLayout, getString(R.string.noDataError));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.bottomLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    /**
     * Position 0 is the hint and is ignored; position p maps to distributorNames.get(p - 1), so
     * choosing "B" at position 2 reads index 1. A real choice reveals the action button, clears
     * the current list and reloads orders for that distributor's id.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinnerDistributorName) {
            if (position > 0) {
                String distributorName = distributorNames.get(position - 1).getName();
                String distributorOutletId = distributorNames.get(position - 1).getId();
                binding.actionButton.setVisibility(View.VISIBLE);
                if (distributorOutletId != null) {
                    binding.listView.setAdapter(null);
                    loadDistributorOrders(mcId, distributorOutletId);

                }
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Submitting needs at least one entry reported by the adapter; otherwise only a snackbar is
     * shown.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnDistributorDispatchSubmitReport) {

            if (dispatchReports.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.bottomLayout, "Please Enter At least one SKU");
            } else {

                submitDispatchReport(dispatchReports);
            }

        }
    }

    /**
     * Dismisses the dialog before starting the dashboard activity on top of the current one.
     */
    private void openDashboard(Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(getActivity(), DashBoardActivity.class);
        requireActivity().startActivity(intent);
    }

    /**
     * Builds a full-screen, title-less dialog from the upload-success layout, fills in the message
     * and wires its Okay text to openDashboard.
     */
    private void showSuccessMessage(String message) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        // With cancelable false, neither back nor an outside touch closes the dialog, so the Okay
        // text is the only way out.
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The attributes are copied from the window so the animation set above and other existing
        // values survive when wlp is applied before show().
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;


        TextView tvSuccess = dialog.findViewById(R.id.tv_mSuccess);
        tvSuccess.setText(message);

        TextView txtYes = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        txtYes.setOnClickListener(v -> openDashboard(dialog, v));


        dialog.getWindow().setAttributes(wlp);
        dialog.show();

    }

    /**
     * Sends the whole report list in one request; only a true status opens the success dialog,
     * while a failed call just hides progress.
     */
    private void submitDispatchReport(List<SubmitDistributorDispatchReportModel> distributorReports) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitDistributorDispatchReport(distributorReports)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {
                            @Override
                            public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                                hideProgress();
                                if (response != null) {
                                    final DataIntegerBaseResponse mResponse = response.body();
                                    if (mResponse != null && mResponse.getStatus()) {
                                        showSuccessMessage("Report submitted successfully!");
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.bottomLayout, getString(R.string.noDataError));
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.bottomLayout, getString(R.string.noDataError));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.bottomLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }


    // keeps the SKU entries reported by the adapter for the next submit
    private void setDispatchReports(final List<SubmitDistributorDispatchReportModel> dispatchReports) {
        // Stores the adapter's list reference itself, so exactly what the adapter passed is what
        // onClick checks and submits.
        this.dispatchReports = dispatchReports;
    }
}
