/*
 * Shows the signed-in user's documents in a list: onCreateView builds the view and starts
 * loadDocuments, which checks connectivity and then requests documents through the ApiService for
 * the user id stored under "mc_Id". The response callback fills documentsList and attaches a new
 * AgentDocumentsAdapter. Otherwise it shows a snackbar for empty data, a server message or a
 * missing response, and another snackbar appears when there is no network. The loader shown at the
 * start of loadDocuments is hidden in each of the three callbacks.
 */
package agent.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.AgentDocumentsAdapter;
import app.api.ApiService;
import app.databinding.RecyclerPanelBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_23.model.AgentDocumentsBaseResponse;
import com.selrerel.abt.fragments.template_23.model.AgentDocumentsModel;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class AgentDocumentsFragment extends BaseFragment {

    public static String TAG = AgentDocumentsFragment.class.getSimpleName();
    /**
     * Owned by this fragment and passed to each new adapter; refilled in place on every non-null
     * response.
     */
    private List<AgentDocumentsModel> documentsList;
    private ApiService viewModel;
    private AgentDocumentsAdapter documentsAdapter;
    private RecyclerPanelBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false; the fragment manager attaches the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_docuements_temp23, null, false);
        View view = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        String userId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        documentsList = new ArrayList<>();
        // The title view belongs to the host activity's layout, not this fragment's, so it is
        // looked up through getActivity().
        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(getString(R.string.documents_dashboard_title));
        }

        loadDocuments(userId);

        // Only the layout manager is set here; an adapter is attached later, once a response
        // brings at least one document.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        return view;
    }

    private void loadDocuments(String userId) {
        // Shown before the connectivity check; each callback below hides it, so a failure or a
        // lost connection does not leave it showing.
        showLoader();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<AgentDocumentsBaseResponse> call =
                        viewModel.getAgentDocuments(userId);
                call.enqueue(new ApiCallback<AgentDocumentsBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<AgentDocumentsBaseResponse> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideLoader();
                    }

                    @Override
                    public void onResponse(ApiCall<AgentDocumentsBaseResponse> call, ApiResponse<AgentDocumentsBaseResponse> apiResponse) {
                        hideLoader();
                        if (apiResponse != null) {
                            new StringBuilder().append("onResponse: ").append(apiResponse);
                            // Cleared on any non-null response, so results replace earlier ones;
                            // when the status is false the list stays empty.
                            documentsList.clear();
                            AgentDocumentsBaseResponse response = apiResponse.body();
                            // A non-null response with a null body falls through both branches and
                            // shows nothing to the user. Example: status true with an empty data
                            // list shows the noDataError snackbar and attaches no adapter.
                            if (response != null && response.getStatus()) {
                                documentsList.addAll(response.getData());
                                if (!documentsList.isEmpty()) {
                                    documentsAdapter = new AgentDocumentsAdapter(getContext(), documentsList);
                                    binding.recyclerView.setAdapter(documentsAdapter);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(response);
                            } else {
                                if (response != null) {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, response.getMessage());
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideLoader();
            }
        });
    }
}
