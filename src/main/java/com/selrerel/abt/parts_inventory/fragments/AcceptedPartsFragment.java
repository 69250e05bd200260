/*
 * Lists parts transfers waiting for the user and lets each row be accepted or have its serial
 * numbers shown. onCreateView reads stored values and picks one of two back ends: when parentId
 * equals "genus" it loads a list through genusApi keyed by the employee id, otherwise it loads
 * warehouse stock through warehouseApi keyed by mc_Id. Adapter row actions come back as integer
 * type codes and lead either to a status request or to a bottom-sheet dialog of serial numbers.
 * Each network method wraps its call in NetworkUtils.checkConnection and pairs showProgress() with
 * hideProgress(). toUserId is shared state, set when a warehouse row reports its target user and
 * sent with every later warehouse status submission.
 */
package com.selrerel.abt.parts_inventory.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockWarehouseDetailsBaseResponse;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockWarehouseDetailsDataModel;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockWarehouseStockTransferDetailModel;
import com.selrerel.abt.parts_inventory.model.GenusAcceptPartsUpdateStatusResponseModel;
import com.selrerel.abt.parts_inventory.model.GenusTaldaVelDataModel;
import com.selrerel.abt.parts_inventory.model.GenusPartsSerialNumbersDataModel;
import com.selrerel.abt.parts_inventory.model.SubmitAgentWareHouseStockApprovalStatus;

import app.adapters3.TaldaVelAdapter;
import app.adapters3.SerialNumbersAdapter;
import app.adapters3.SlNoCheckboxAdapter;
import app.adapters3.StockTransferDetailsAdapter;
import app.adapters3.WarehouseDetailsAdapter;
import app.api.ApiService;
import app.databinding.RecyclerListBinding;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcceptedPartsFragment extends BaseFragment implements View.OnClickListener, StockTransferDetailsAdapter.TransferActionListener {

    public static String TAG = AcceptedPartsFragment.class.getSimpleName();
    /**
     * Created in onCreateView and read by every callback below for the list, the search field and
     * the snackbar anchor, so no load may start before inflation.
     */
    private RecyclerListBinding binding;

    /**
     * One list instance for the fragment's life; loadWarehouseParts clears and refills it and
     * passes it to the warehouse adapter.
     */
    private List<AgentApprovalStockWarehouseDetailsDataModel> warehouseDetails;
    private WarehouseDetailsAdapter stockAdapter;
    /**
     * Written only by the WarehouseDetailsAdapter selection callback and read by onAction for
     * types 1 and 9; it stays null until that callback has fired, and that null is what
     * submitStatus then sends.
     */
    private String toUserId;
    /**
     * Serves the genus branch: the transfer list, serial numbers and acceptance calls.
     */
    private ApiService genusApi;
    /**
     * Serves the other branch: warehouse stock loading and submitStatus.
     */
    private ApiService warehouseApi;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay and
     * take no state.
     */
    public AcceptedPartsFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and not attached; the framework attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parts_inventory, null, false);
        View view = binding.getRoot();

        Bundle bundle = getArguments();
        // The action bar title comes from the optional "titleName" argument; requireNonNull throws
        // if the host activity has no support action bar.
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }
        // Separate from the action bar title above: this sets the host activity's own
        // fragment_title view, which that activity's layout must contain.
        if (getActivity() != null) {
            TextView tvTitle = getActivity().findViewById(R.id.fragment_title);
            tvTitle.setText(R.string.accept_parts_title);
        }

        // Built before either load starts so that loadWarehouseParts can clear it on every
        // response.
        this.warehouseDetails = new ArrayList<>();
        // The two services differ: this one is built from requireContext(), while genusApi below uses the
        // default base URL, and each load or submit call must use the matching one.
        warehouseApi = ApiClientFactory.createService(requireContext(), ApiService.class);
        String mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        // Hidden for both branches before any data arrives.
        binding.footerLayout.setVisibility(View.GONE);
        genusApi = ApiClientFactory.createServiceWithDefaultUrl(ApiService.class);
        String parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        String userId = AppUtils.getHtcmcString(getActivity(),"employeeId");

        // Exact, case-sensitive match: a stored "Genus" falls through to the warehouse branch, and
        // parentId must not be null here.
        if (parentId.equals("genus")) {
            loadGenusParts(userId);
        } else {
            loadWarehouseParts(mcId);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel image is handled; clicks from any other view id are ignored.
        if (v.getId() == R.id.imageTextCancel) {
            binding.searchField.setText("");
        }
    }

    /**
     * Shows progress with showProgress() and every exit path (failure, response, no network) calls hideProgress(), so
     * a new path added here must also call hideProgress() or the progress stays visible.
     */
    private void loadGenusParts(String employeeId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
              @Override
              public void onConnected() {
                  // Asks for all transfer rows of the given employee; the response is a bare list
                  // with no status wrapper.
                  genusApi.getEngineerSuspenseLog(employeeId).enqueue(new Callback<List<GenusTaldaVelDataModel>>() {
                      @Override
                      public void onFailure(@NotNull Call<List<GenusTaldaVelDataModel>> apiCall, @NotNull Throwable t) {
                          hideProgress();
                      }

                      @Override
                      public void onResponse(@NotNull Call<List<GenusTaldaVelDataModel>> apiCall, @NotNull Response<List<GenusTaldaVelDataModel>> response) {
                          hideProgress();
                          // Clearing the adapter first means rows from an earlier load disappear
                          // even when this response is empty or null.
                          binding.secondaryList.setAdapter(null);
                          List<GenusTaldaVelDataModel> orders = response.body();
                          if (orders != null) {
                              List<GenusTaldaVelDataModel> itemList = new ArrayList<>();
                              for (GenusTaldaVelDataModel model : orders) {
                                  // Only entries with a non-zero success field become rows; for
                                  // entries with success 1, 0 and 1, two rows are shown.
                                  if (model.success != 0)
                                      itemList.add(model);
                              }
                              if (!itemList.isEmpty()) {
                                  TaldaVelAdapter adapter = new TaldaVelAdapter(getContext(), itemList, (model, type) -> {
                                      // Type codes come from TaldaVelAdapter: 1 accepts the
                                      // transfer, 2 fetches its serial numbers. Any other value is
                                      // ignored.
                                      if (type == 1) {
                                          //accepted status
                                          updateAcceptStatus(model);
                                      } else if (type == 2) {
                                          //request serial number
                                          requestSerialNumbers(model);
                                      }
                                  });
                                  binding.secondaryList.setAdapter(adapter);
                              } else {
                                  // Reached both for an empty response list and for a list whose
                                  // every entry had success 0.
                                  AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.no_orders_available_error_message));
                              }
                          } else {
                              // A null body (for example a non-success HTTP response) reaches
                              // here, while transport failures in onFailure() close the progress without
                              // any message.
                              AppUtils.showBoldSnackbarShort(binding.headerLayout, "Something went wrong");
                          }
                      }
                  });
              }

              @Override
              public void onDisconnected() {
                  AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.noNetworkMessage));
                  hideProgress();
              }
          }
        );
    }

    /**
     * Same connect, call and filter pattern as loadGenusParts, keyed by the row's transID; a
     * filtered-out result says "No Serial Numbers", while a null body here shows the no-orders
     * message rather than "Something went wrong".
     */
    private void requestSerialNumbers(GenusTaldaVelDataModel model) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                genusApi.getPcbSerialNumbersLog(model.transID).enqueue(new Callback<List<GenusPartsSerialNumbersDataModel>>() {
                    @Override
                    public void onFailure(@NotNull Call<List<GenusPartsSerialNumbersDataModel>> apiCall, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<List<GenusPartsSerialNumbersDataModel>> apiCall, @NotNull Response<List<GenusPartsSerialNumbersDataModel>> response) {
                        hideProgress();
                        List<GenusPartsSerialNumbersDataModel> parts = response.body();
                        if (parts != null) {
                            List<GenusPartsSerialNumbersDataModel> itemList = new ArrayList<>();
                            for (GenusPartsSerialNumbersDataModel taldaVelDataModel : parts) {
                                // Same success filter as the transfer list; with success values 0
                                // and 0 nothing is kept and no dialog opens.
                                if (taldaVelDataModel.success != 0)
                                    itemList.add(taldaVelDataModel);
                            }
                            if (!itemList.isEmpty())
                                showSerialNumbersDialog(itemList, model);
                            else
                                AppUtils.showBoldSnackbarShort(binding.headerLayout, "No Serial Numbers");

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.no_orders_available_error_message));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * SetTextI18n is suppressed because the title is built by concatenation; partCode "P100" gives
     * the title "P100 SL No's". Uses the read-only SerialNumbersAdapter, unlike the checkbox
     * adapter in the warehouse dialog.
     */
    @SuppressLint("SetTextI18n")
    private void showSerialNumbersDialog(List<GenusPartsSerialNumbersDataModel> list, GenusTaldaVelDataModel model) {
        // Inflated without a parent because the BottomSheetDialog supplies the container when
        // setContentView is called.
        View layout = getLayoutInflater().inflate(R.layout.parts_inventory_serial_numbers_list_dialog, null);
        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerViewPartsSLNos);
        tvTitle.setText(model.partCode + " SL No's");
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        SerialNumbersAdapter adapter = new SerialNumbersAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * A true status fills the list, a false status shows the server's message, and a null body
     * only hides progress with no message.
     */
    private void loadWarehouseParts(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                warehouseApi.getAgentWarehouseApprovalStock(mcId).enqueue(new Callback<AgentApprovalStockWarehouseDetailsBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentApprovalStockWarehouseDetailsBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<AgentApprovalStockWarehouseDetailsBaseResponse> call, Response<AgentApprovalStockWarehouseDetailsBaseResponse> response) {
                        hideProgress();
                        // Both the backing list and the adapter are reset before parsing, so a
                        // failed status never leaves earlier rows on screen.
                        warehouseDetails.clear();
                        binding.secondaryList.setAdapter(null);
                        AgentApprovalStockWarehouseDetailsBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            // Null data with a true status leaves the list empty and leads to the
                            // no-orders snackbar below.
                            if (baseResponse.getData() != null)
                                warehouseDetails.addAll(baseResponse.getData());
                            if (!warehouseDetails.isEmpty()) {
                                // The selection callback only records toUserId; it starts no
                                // request, so a later accept or type 9 action uses whichever row
                                // reported last.
                                stockAdapter = new WarehouseDetailsAdapter(getContext(), warehouseDetails, model -> {
                                    toUserId = model.toUserId;
                                });
                                // Row buttons are routed to onAction, which maps their type codes
                                // to submitStatus or the serial-number dialog.
                                stockAdapter.setTransferListener(AcceptedPartsFragment.this::onAction);
                                binding.secondaryList.setAdapter(stockAdapter);
                            } else
                                AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.no_orders_available_error_message));
                        } else {
                            if (baseResponse != null)
                                AppUtils.showBoldSnackbarShort(binding.headerLayout, baseResponse.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onAction(AgentApprovalStockWarehouseStockTransferDetailModel model, int type) {
        // Types 1 and 9 send the same request and pass the code through unchanged as the submitted
        // type; any code other than 1, 2 or 9 is ignored.
        if (type == 1) {
            submitStatus(model.id, this.toUserId, 1);
        } else if (type == 2) {
            // serial numbers
            List<AgentApprovalStockTransferProductSlNoDetailModel> items = model.stockTransferProductSlNoDetails;
            // With a null or empty serial list nothing happens: no dialog and no message.
            if (items != null && !items.isEmpty()) {
                showStockTransferSerialNumbers(model.stockTransferProductSlNoDetails, model);
            }
        } else if (type == 9)
            submitStatus(model.id, this.toUserId, 9);
    }

    //dialog - serial number for warehouse stock transfer
    @SuppressLint("SetTextI18n")
    private void showStockTransferSerialNumbers(List<AgentApprovalStockTransferProductSlNoDetailModel> list, AgentApprovalStockWarehouseStockTransferDetailModel model) {
        // Reuses the genus dialog layout, titled by productName, but with SlNoCheckboxAdapter over
        // the transfer's own serial list; nothing is fetched over the network.
        View layout = getLayoutInflater().inflate(R.layout.parts_inventory_serial_numbers_list_dialog, null);
        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerViewPartsSLNos);
        tvTitle.setText(model.productName + " SL No's");
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        SlNoCheckboxAdapter adapter = new SlNoCheckboxAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Sends the row's transID to the acceptance endpoint and reports only the first response
     * entry's message; the list on screen is not reloaded afterwards.
     */
    private void updateAcceptStatus(GenusTaldaVelDataModel model) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

               @Override
               public void onConnected() {

                   // The endpoint takes the id as text, so the value is converted with
                   // String.valueOf before the call.
                   String TransID = String.valueOf(model.transID);
                   genusApi.fetchMaterialAcceptance(TransID).enqueue(new Callback<List<GenusAcceptPartsUpdateStatusResponseModel>>() {
                       @Override
                       public void onFailure(@NotNull Call<List<GenusAcceptPartsUpdateStatusResponseModel>> call,@NotNull  Throwable t) {
                           hideProgress();
                       }

                       @Override
                       public void onResponse(@NotNull Call<List<GenusAcceptPartsUpdateStatusResponseModel>> call,@NotNull Response<List<GenusAcceptPartsUpdateStatusResponseModel>> response) {
                           hideProgress();
                           List<GenusAcceptPartsUpdateStatusResponseModel> responseModel = response.body();
                           // An empty list and a null body both fall to the no-orders message.
                           if (responseModel != null && !responseModel.isEmpty()) {
                               AppUtils.showBoldSnackbarShort(binding.headerLayout, responseModel.get(0).message);
                           } else {
                               AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.no_orders_available_error_message));
                           }
                       }
                   });
               }

               @Override
               public void onDisconnected() {
                   AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.noNetworkMessage));
                   hideProgress();
               }
           }
        );
    }

    /**
     * Builds the request from the transfer id, the stored toUserId and the action code; the
     * warehouse list is not reloaded afterwards, so rows keep showing until the next load.
     */
    private void submitStatus(Integer id, String userId, int type) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
               @Override
               public void onConnected() {
                   SubmitAgentWareHouseStockApprovalStatus status = new SubmitAgentWareHouseStockApprovalStatus(id, userId, type);
                   warehouseApi.submitWarehouseStockApproval(status).enqueue(new Callback<DataIntegerBaseResponse>() {
                       @Override
                       public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                           hideProgress();
                       }

                       @Override
                       public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                           hideProgress();
                           DataIntegerBaseResponse baseResponse = response.body();
                           // A true status with null data hides progress but shows nothing; only
                           // non-null data shows "Status changed".
                           if (baseResponse != null && baseResponse.getStatus()) {
                               if (baseResponse.getData() != null) {
                                   AppUtils.showBoldSnackbarShort(binding.headerLayout, "Status changed");
                               }
                           } else {
                               // A null body gives no message at all, as in loadWarehouseParts,
                               // and transport failures in onFailure() are silent too.
                               if (baseResponse != null)
                                   AppUtils.showBoldSnackbarShort(binding.headerLayout, baseResponse.getMessage());
                           }
                       }
                   });
               }

               @Override
               public void onDisconnected() {
                   AppUtils.showBoldSnackbarShort(binding.headerLayout, getString(R.string.noNetworkMessage));
                   hideProgress();
               }
           }
        );
    }


}
