/*
 * Shows the details of a client picked through two spinners. Choosing a status starts a network
 * fetch of client names for the stored mcId and that status code. Choosing a name then fills the
 * detail fields for that client. onCreateView wires the status spinner, loadClients runs the
 * request and rebuilds the names spinner, and onItemSelected tells the two spinners apart by view
 * id. clientNames is shared state: each successful fetch replaces it, and it is read one index
 * below the spinner position because of a placeholder entry. A loader dialog is shown before each
 * request, and every outcome asks for it to be dismissed.
 */
package app.clients.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.template_13.model.ClientNamesListBaseResponse;
import com.selrerel.abt.fragments.template_13.model.ClientNamesListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.SpinnerFormBinding2;

public class ViewClientFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    public static String TAG = ViewClientFragment.class.getSimpleName();
    /**
     * Set in onCreateView and read later by the selection handler and the network callbacks, so
     * those must only run after the view is created.
     */
    private SpinnerFormBinding2 binding;
    /**
     * Null when no loader is showing; showLoadingDialog and dismissLoadingDialog keep this field
     * in step with what is on screen.
     */
    private LoaderDialogFragment loadingDialog;

    /**
     * Last status code sent to the server, derived from the status spinner position in
     * onItemSelected.
     */
    private int clientStatus;
    private String mcId;


    private ApiService clientViewModel;

    /**
     * Holds the clients from the latest successful fetch; element i matches names spinner position
     * i + 1, because position 0 is the placeholder.
     */
    private List<ClientNamesListModel> clientNames = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_client_temp13, null, false);

        View rootView = binding.getRoot();

        // The title view belongs to the host activity, so it is only updated while the fragment is
        // attached.
        if (getActivity() != null) {
            TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
            titleTextView.setText(getString(R.string.view_client_title_temp13));
        }


        // Both values are captured once here and reused by every later loadClients call.
        clientViewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");


        // Entries come from the category string array, whose order must match the position-to-code
        // mapping in onItemSelected.
        ArrayAdapter<String> spinner2 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.client_category_temp_thirteen));
        binding.spinner2.setAdapter(spinner2);
        binding.spinner2.setOnItemSelectedListener(this);

        return rootView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both spinners, so the view id decides which branch handles the
        // selection.
        switch (parent.getId()) {
            case R.id.spinnerClientStatus:
                // Map the selected status entry to the status code sent to the server
                if (position > 0) {
                    if (position == 1) {
                        clientStatus = 1;

                    } else if (position == 2) {
                        clientStatus = 0;

                    } else if (position == 3) {
                        clientStatus = 2;
                    }

                    // A position above 3 reaches this call with the previous code unchanged.
                    loadClients(mcId, clientStatus);
                }
                break;

            case R.id.spinnerClientNames:
                // Position 0 is the "Select Client Name" placeholder
                if (position > 0) {
                    // All fields are read from the element one below the spinner position. For
                    // example, position 1 reads clientNames[0].
                    String selectedClient = clientNames.get(position - 1).getOutletName();
                    String selectedRetailerId = clientNames.get(position - 1).getRetailerId();

                    String selectedCluster = clientNames.get(position - 1).getCluster();
                    String selectedMobileNo = clientNames.get(position - 1).getPhoneNum();
                    String selectedEmailId = clientNames.get(position - 1).getMailId();
                    String selectedAddress = clientNames.get(position - 1).getAddress();
                    String selectedChannel = clientNames.get(position - 1).getChannel();
                    String selectedCategory = clientNames.get(position - 1).getCategeoryId();

                    // Each field is shown only when its value is non-empty and is hidden
                    // otherwise, so a client with missing data leaves no blank rows.
                    if (selectedCluster != null && !selectedCluster.isEmpty()) {
                        binding.inputLayout4.setVisibility(View.VISIBLE);
                        binding.inputField4.setText(selectedCluster);
                    } else {
                        binding.inputLayout4.setVisibility(View.GONE);
                    }

                    if (selectedMobileNo != null && !selectedMobileNo.isEmpty()) {
                        binding.inputField5.setVisibility(View.VISIBLE);
                        binding.inputField5.setText(selectedMobileNo);
                    } else {
                        binding.inputField5.setVisibility(View.GONE);
                    }

                    if (selectedEmailId != null && !selectedEmailId.isEmpty()) {
                        binding.inputLayout2.setVisibility(View.VISIBLE);
                        binding.inputField2.setText(selectedEmailId);

                    } else {
                        binding.inputLayout2.setVisibility(View.GONE);
                    }

                    if (selectedAddress != null && !selectedAddress.isEmpty()) {
                        binding.inputLayout1.setVisibility(View.VISIBLE);
                        binding.inputField1.setText(selectedAddress);

                    } else {
                        binding.inputLayout1.setVisibility(View.GONE);
                    }

                    if (selectedRetailerId != null && !selectedRetailerId.isEmpty()) {
                        binding.inputLayout6.setVisibility(View.VISIBLE);
                        binding.inputField6.setText(selectedRetailerId);

                    } else {
                        binding.inputLayout6.setVisibility(View.GONE);
                    }

                    // The channel code is turned into a label here. A code outside 1–7 shows the
                    // layout but leaves the field's earlier text as it was.
                    if (selectedChannel != null && !selectedChannel.isEmpty()) {
                        binding.inputLayout3.setVisibility(View.VISIBLE);
                        if (selectedChannel.equals("1")) {
                            binding.inputField3.setText("CBO");
                        } else if (selectedChannel.equals("2")) {
                            binding.inputField3.setText("Farmer");
                        } else if (selectedChannel.equals("3")) {
                            binding.inputField3.setText("Agri Enterprise");
                        }  else if (selectedChannel.equals("4")) {
                            binding.inputField3.setText("Trader");
                        } else if (selectedChannel.equals("5")) {
                            binding.inputField3.setText("Northwind Partners");
                        } else if (selectedChannel.equals("6")) {
                            binding.inputField3.setText("BMGF");
                        }  else if (selectedChannel.equals("7")) {
                            binding.inputField3.setText("FPO");
                        }
                    } else {
                        binding.inputLayout3.setVisibility(View.GONE);
                    }


                    // The category code is turned into a label the same way. An unmatched code
                    // keeps the previous text.
                    if (selectedCategory != null && !selectedCategory.isEmpty()) {
                        binding.inputLayout7.setVisibility(View.VISIBLE);
                        if (selectedCategory.equals("1")) {
                            binding.inputField7.setText("Northwind-Fresh");
                        } else if (selectedCategory.equals("2")) {
                            binding.inputField7.setText("Northwind-Food");
                        } else if (selectedCategory.equals("3")) {
                            binding.inputField7.setText("Northwind-Com");
                        } else if (selectedCategory.equals("4")) {
                            binding.inputField7.setText("Northwind-Live");
                        } else if (selectedCategory.equals("5")) {
                            binding.inputField7.setText("Northwind-In");
                        } else if (selectedCategory.equals("6")) {
                            binding.inputField7.setText("Northwind Partners");
                        }
                    } else {
                        binding.inputLayout7.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Runs asynchronously: the method returns right after starting the connectivity check, and the
     * UI is updated later in the callbacks.
     */
    private void loadClients(String mcId, Integer status) {
        showLoadingDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Retrofit delivers the response or failure later, through the callbacks below.
                clientViewModel.fetchClientNamesByStatus(mcId, status).enqueue(new Callback<ClientNamesListBaseResponse>() {
                    @Override
                    public void onFailure(Call<ClientNamesListBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(Call<ClientNamesListBaseResponse> call, Response<ClientNamesListBaseResponse> response) {
                        // The dialog is dismissed before anything else, so every response path
                        // clears the loader.
                        dismissLoadingDialog();
                        // The fragment's view may be gone by the time the response arrives, and
                        // binding-based UI work would then be pointless.
                        if (getView() == null) return;
                        if (response != null){
                            ClientNamesListBaseResponse responseBody = response.body();
                            if (responseBody != null && responseBody.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: storesnames " + responseBody);

                                // The old list is cleared before the new data is added, so
                                // positions never mix results from two fetches.
                                clientNames.clear();
                                if (!responseBody.getData().isEmpty()) {
                                    clientNames.addAll(responseBody.getData());
                                }
                                if (clientNames != null && clientNames.size() > 0) {

                                    Log.d(TAG, "onCreate: storenames list " + clientNames.size());
                                    // The array has one extra slot for the placeholder. For
                                    // example, three clients give a four-entry array with names at
                                    // indexes 1–3.
                                    String[] clients = new String[clientNames.size() + 1];
                                    clients[0] = "Select Client Name";
                                    for (ClientNamesListModel clientNamesListModel : clientNames) {
                                        clients[clientNames.indexOf(clientNamesListModel) + 1] = clientNamesListModel.getOutletName();
                                    }
                                    ArrayAdapter<String> clientsAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clients);
                                    binding.spinner1.setAdapter(clientsAdapter);
                                    // The listener is attached again after each new adapter is
                                    // set, so name selections reach onItemSelected.
                                    binding.spinner1.setOnItemSelectedListener(ViewClientFragment.this);
                                    // Returning here skips the no-data snackbar, which is reached
                                    // only on an empty list, a null body or a false status.
                                    return;

                                } else {
                                    // With no clients, the names spinner and every detail field
                                    // are cleared so that nothing from an earlier status stays on
                                    // screen.
                                    clientNames.clear();
                                    binding.spinner1.setAdapter(null);
                                    binding.inputField4.setText("");
                                    binding.inputField5.setText("");
                                    binding.inputField2.setText("");
                                    binding.inputField1.setText("");
                                    binding.inputField6.setText("");
                                    binding.inputField3.setText("");
                                    binding.inputField7.setText("");
                                }
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // With no connection no request is made, so the loader started by loadClients is
                // closed here.
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));

                dismissLoadingDialog();
            }
        });

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    private void dismissLoadingDialog() {
        // The activity and dialog are checked first, so nothing is dismissed after the activity is
        // finishing or when no loader exists.
        if (getActivity() != null && !getActivity().isFinishing() && loadingDialog != null && !loadingDialog.isHidden())
            getActivity().runOnUiThread(() -> {
                loadingDialog.dismiss();
                loadingDialog = null;
            });
    }

    private void showLoadingDialog() {
        // A new dialog is created only when none exists or the current one is hidden, so
        // back-to-back requests do not stack loaders.
        if (loadingDialog == null || loadingDialog.isHidden()) {
            loadingDialog = new LoaderDialogFragment();
            // Shown through the activity's framework fragment manager, with a fixed tag.
            loadingDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }
}
