package com.selrerel.abt.parts_inventory.fragments;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import app.adapters3.LoadDetailsAdapter;
import app.databinding.DalnoLiaBinding;
import app.calnolin.SignatureDialogFragment;
import util.AppUtils;
import app.util.NetworkUtils;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusDataModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListBaseModel;
import com.selrerel.abt.parts_inventory.model.GenusAcceptPartsUpdateStatusResponseModel;
import com.selrerel.abt.parts_inventory.model.GenusAddedActionTakenListModel;
import com.selrerel.abt.parts_inventory.model.GenusAddedPCBReplacedActionTakenModel;
import com.selrerel.abt.parts_inventory.model.GenusLoadDetailsModel;
import com.selrerel.abt.parts_inventory.model.GenusUpdateCallSRNumberBaseModel;
import com.selrerel.abt.parts_inventory.model.GenusUpdateDOPBaseModel;
import com.selrerel.abt.parts_inventory.model.SubmitDalnoLiaUpdateDOPModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import in.newtel.abt.onthego.R;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import images.ImageLoader;

import database.ServiceFactory;

import entity.CallClosureGenusEntity;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Call closure screen for a service call. It shows part sub types in a spinner, totals load
 * wattage and action-taken amounts, and sends task status, DOP values, the call SR image and
 * deletions to the server. It also gets picked signatures back through SignatureSaveListener.
 */
public class DalnoLiaGenusFragment extends Fragment
        implements AdapterView.OnItemSelectedListener, View.OnClickListener,
        SignatureDialogFragment.SignatureSaveListener {
    public static final String TAG = DalnoLiaGenusFragment.class.getSimpleName();
    private List<EngineerComponentDetailsModel> components;
    private List<EngineerComponentDetailsModel> componentDetails;
    private int selectedPosition;
    private ArrayAdapter<String> actionAdapter;
    private ArrayAdapter<String> partAdapter;
    private List<EngineerPCBListBaseModel> pcbBaseList;
    private List<EngineerComponentDetailsModel> componentDetails2;
    private int loadCount;
    private String address;
    private String employeeId;
    private DalnoLiaBinding binding;
    private String batteryCodeText;
    private Integer compReplacedId;
    private String addTime;
    private LoadDetailsAdapter closureHelper;
    private String cableLength;
    /**
     * In each of these option arrays, index 0 is a prompt label, not a real choice. The real
     * choices start at index 1.
     */
    private final String[] productSealOptions = {"Product Seal Ok", "Yes", "No"};
    private final String[] wiringOptions = {"Both Neutral and Phase wire Taken", "With Top", "Direct Wire"};
    private final String[] earthingOptions = {"Earthing", "Yes", "No"};
    private final String[] switchOptions = {"UPS/NOR Switch", "UPS", "Normal"};
    private List<DalnoLiaGenusModel> closureList = new ArrayList<>();
    private List<DalnoLiaGenusModel> completedGenusModels = new ArrayList<>();
    private List<GenusLoadDetailsModel> loadDetails = new ArrayList<>();
    private Set<EngineerComponentDetailsModel> componentSet = new HashSet<>();
    private Set<EngineerComponentDetailsModel> componentSet2 = new HashSet<>();


    /**
     * Submits the closure status. Progress is shown first and hidden on every path: disconnected,
     * failure and response.
     */
    private void addTaskStatus(UpdateTaskStatusModel sendMessageModel) {
        showProgress();
        // The request is queued only after the connectivity check reports onConnected. When there
        // is no network, the user sees noNetworkMessage instead.
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getDataStore(DalnoLiaGenusFragment.this).updateTaskStatus(sendMessageModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                        String tag = TAG;
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse orderBaseResponse;
                        String tag = TAG;
                        new StringBuilder().append("onResponse: ").append(response);
                        orderBaseResponse = response.body();
                        int code = response.code();
                        // Only 401 and 500 have their error body read for a "message" field. Any
                        // JSON or IO error there is caught and printed. The status check below
                        // still runs afterwards, so a second snackbar can follow.
                        if (code == 401 || code == 500) {
                            try {
                                String string = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(string);
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, jsonObject.getString("message"));
                            } catch (Exception eh) {
                                eh.printStackTrace();
                            }
                        }
                        // Success needs both a non-null body and a true status. The screen is
                        // refreshed before the success dialog opens.
                        if (orderBaseResponse != null && orderBaseResponse.getStatus()) {
                            orderBaseResponse.getData();
                            refreshScreen(DalnoLiaGenusFragment.this);
                            showUploadSuccessDialog("Call Closure submitted successfully");
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Static bridges like this one let code outside this class reach its private members.
     */
    static void showPartsList(DalnoLiaGenusFragment fragment, List filteredList) {
        fragment.showPartSubTypes(filteredList);
    }

    /**
     * Sends the DOP update. The reply is a list, and only its first entry is read.
     */
    private void updateDOPValues(SubmitDalnoLiaUpdateDOPModel submitDalnoLiaUpdateDOPModel) {
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                getDataStore(DalnoLiaGenusFragment.this).updateDop(submitDalnoLiaUpdateDOPModel).enqueue(new ApiCallback<List<GenusUpdateDOPBaseModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<GenusUpdateDOPBaseModel>> call, Throwable t) {
                        hideProgress();
                        String tag = TAG;
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<List<GenusUpdateDOPBaseModel>> call, ApiResponse<List<GenusUpdateDOPBaseModel>> response) {
                        hideProgress();
                        String tag = TAG;
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusUpdateDOPBaseModel> orderBaseResponse = response.body();
                        int code = response.code();
                        // The server message is shown for 401, 403 and 500, and only when an error
                        // body is present.
                        if (code == 401 || code == 403 || code == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String string = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(string);
                                    AppUtils.showSnackbarLong(binding.rootLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception eh) {
                                eh.printStackTrace();
                            }
                        }
                        if (orderBaseResponse != null) {
                            // Only element 0 of the response is used. Its msg is shown. Its serial
                            // number and warranty are read but go nowhere.
                            final String unitSerialNo = orderBaseResponse.get(0).unitSerialNo;
                            final String warranty = orderBaseResponse.get(0).warranty;
                            AppUtils.showSnackbarLong(binding.rootLayout, orderBaseResponse.get(0).msg);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.no_orders_available_error_message));
                        }
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    static void callHideAllFields(DalnoLiaGenusFragment fragment) {
        fragment.hideAllFields();
    }

    /**
     * Uploads the call SR image together with two text fields, as one multipart request.
     */
    private void uploadImageFile(File file, String selectedFrom, String getText) {

        showProgress();

        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The file goes in the form field "image" under its own file name. selectedFrom
                // and getText go in as separate text parts.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("image",
                        file.getName(), requestFile);
                RequestBody fromHeader = RequestBody.create(MediaType.parse("multipart/form-data"), selectedFrom);
                RequestBody callsrno = RequestBody.create(MediaType.parse("multipart/form-data"), getText);

                getDataStore(DalnoLiaGenusFragment.this).updateCallSrNumber(body, fromHeader, callsrno).enqueue(new ApiCallback<List<GenusUpdateCallSRNumberBaseModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<GenusUpdateCallSRNumberBaseModel>> call, Throwable t) {
                        hideProgress();
                        String tag = TAG;
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<List<GenusUpdateCallSRNumberBaseModel>> call, ApiResponse<List<GenusUpdateCallSRNumberBaseModel>> response) {
                        hideProgress();
                        String tag = TAG;
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusUpdateCallSRNumberBaseModel> orderBaseResponse = response.body();
                        int code = response.code();
                        if (code == 401 || code == 403 || code == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    String string = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(string);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception eh) {
                                eh.printStackTrace();
                            }
                        }
                        if (orderBaseResponse != null) {
                            final String callSrNo = orderBaseResponse.get(0).callsrno;
                            final String srNumber = orderBaseResponse.get(0).srnumber;
                            // The image shows only when the first entry has status 1. The preview
                            // is loaded from the local file path, not from the server copy.
                            if (orderBaseResponse.get(0) != null && orderBaseResponse.get(0).status == 1) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, orderBaseResponse.get(0).msg);
                                ImageLoader.with(Z1()).load(file.getAbsolutePath()).into(binding.callSrImage);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.no_orders_available_error_message));
                        }
                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    static void callHideProgress(DalnoLiaGenusFragment fragment) {
        fragment.hideProgress();
    }

    static void callRefreshViews(DalnoLiaGenusFragment fragment) {
        fragment.refreshViews();
    }

    static void callSaveClosureEntity(DalnoLiaGenusFragment fragment, CallClosureGenusEntity entity) {
        fragment.saveClosureEntity(entity);
    }

    static void callShowClosureData(DalnoLiaGenusFragment fragment, DalnoLiaGenusDataModel model) {
        fragment.showClosureData(model);
    }

    static void callShowUploadSuccessDialog(DalnoLiaGenusFragment fragment, String message) {
        fragment.showUploadSuccessDialog(message);
    }

    static void callShowProgress(DalnoLiaGenusFragment fragment) {
        fragment.showProgress();
    }

    static void callAddTaskStatus(DalnoLiaGenusFragment fragment, UpdateTaskStatusModel model) {
        fragment.addTaskStatus(model);
    }

    /**
     * Adds up the amount of every entry and shows the total. For example, 150 and 250 show "400".
     * An empty list shows "0".
     */
    private void calculateAddedActionTakenAmount(List<GenusAddedActionTakenListModel> amountModel) {
        int amount = 0;
        for (GenusAddedActionTakenListModel addedActionTakenListModel : amountModel) {
            amount = amount + addedActionTakenListModel.amount;
            new StringBuilder().append("addedActionTakenAmountCalculations: amount ").append(addedActionTakenListModel.amount);
        }
        binding.amountText.setText(String.valueOf(amount));
    }

    /**
     * The total is wattage times quantity for each entry, summed. For example, 60 W x 3 plus 100 W
     * x 1 gives 280. The same list then goes to closureHelper for display.
     */
    private void showTotalLoadWattage(List<GenusLoadDetailsModel> loadDetails) {
        binding.totalLoadWattageText.setVisibility(View.VISIBLE);
        int totalLoadWatt = 0;
        for (GenusLoadDetailsModel loadsum : loadDetails) {
            totalLoadWatt = totalLoadWatt + (loadsum.totalLoadWattage * loadsum.quantity);
        }
        binding.totalLoadWattageText.setText("Total Load wattage    " + totalLoadWatt);
        closureHelper.setItems(loadDetails);
    }

    /**
     * Deletes one action-taken entry on the server, sending the entry id, the employee id and the
     * current remarks.
     */
    private void removeActionTaken(GenusAddedActionTakenListModel genusAddedActionTakenListModel) {

        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                String remarks = binding.remarksInput.getText().toString().trim();
                // Integer.parseInt throws NumberFormatException when the stored employee id is
                // null or not numeric, and then no request is sent.
                getApi(DalnoLiaGenusFragment.this).deleteCallActionTaken(genusAddedActionTakenListModel.id, Integer.parseInt(getEmployeeId(DalnoLiaGenusFragment.this)), remarks).enqueue(new ApiCallback<List<GenusAcceptPartsUpdateStatusResponseModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<GenusAcceptPartsUpdateStatusResponseModel>> call, @NotNull Throwable t) {
                        String tag = TAG;
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<List<GenusAcceptPartsUpdateStatusResponseModel>> call, @NotNull ApiResponse<List<GenusAcceptPartsUpdateStatusResponseModel>> response) {
                        hideProgress();
                        String tag = TAG;
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusAcceptPartsUpdateStatusResponseModel> orderBaseResponse = response.body();
                        if (orderBaseResponse != null) {
                            // After a deletion the search filter is applied again, using the
                            // remarks text and the flag true, so the list reflects the change.
                            String lastFilterText = binding.remarksInput.getText().toString().trim();
                            applySearchFilter(DalnoLiaGenusFragment.this, lastFilterText, true);
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, orderBaseResponse.get(0).message);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.no_orders_available_error_message));

                        }

                    }
                });


            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    static DalnoLiaBinding getBinding(DalnoLiaGenusFragment fragment) {
        return fragment.binding;
    }

    /**
     * Deletes one PCB-replaced entry on the server. Unlike the action-taken deletion, it does not
     * apply the filter again afterwards.
     */
    private void removePcbReplacedActionTaken(GenusAddedPCBReplacedActionTakenModel genusAddedPcbReplacedActionTakenModel) {

        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                String remarks = binding.remarksInput.getText().toString().trim();
                // The employee id must parse as an int here as well, or parseInt throws before the
                // call.
                getApi(DalnoLiaGenusFragment.this).deleteCallPcb(genusAddedPcbReplacedActionTakenModel.id, Integer.parseInt(getEmployeeId(DalnoLiaGenusFragment.this)), remarks).enqueue(new ApiCallback<List<GenusAcceptPartsUpdateStatusResponseModel>>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<List<GenusAcceptPartsUpdateStatusResponseModel>> call, @NotNull Throwable t) {
                        String tag = TAG;
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<List<GenusAcceptPartsUpdateStatusResponseModel>> call, @NotNull ApiResponse<List<GenusAcceptPartsUpdateStatusResponseModel>> response) {
                        hideProgress();
                        String tag = TAG;
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusAcceptPartsUpdateStatusResponseModel> orderBaseResponse = response.body();
                        if (orderBaseResponse != null) {

                            AppUtils.showBoldSnackbarShort(binding.rootLayout, orderBaseResponse.get(0).message);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.no_orders_available_error_message));

                        }

                    }
                });


            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    static String getBatteryCodeText(DalnoLiaGenusFragment fragment) {
        return fragment.batteryCodeText;
    }

    /**
     * Deletes the component stored under compReplacedId from the local database.
     */
    private void loadMasterData() {

        // The delete runs in doInBackground so that database work stays off the main thread.
        class GetData extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                ServiceFactory.getInstance(a2()).getDatabase().componentDao()
                        .deleteById(getCompReplacedId(DalnoLiaGenusFragment.this));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                String tag = TAG;
            }
        }

        GetData getData = new GetData();
        getData.execute();

    }

    static String getEmployeeId(DalnoLiaGenusFragment fragment) {
        return fragment.employeeId;
    }

    /**
     * Adds the given parts to the sub type spinner. Input that is null or empty leaves the spinner
     * unchanged.
     */
    private void setupPartSubTypeSpinner(List<EngineerComponentDetailsModel> typedList1, String type) {

        if (typedList1 != null && typedList1.size() > 0) {
            for (int i = 0; i < typedList1.size(); i++) {
                // componentSet is a field, so parts gather across calls. Entries that are equal by
                // equals() are kept once.
                componentSet.add(typedList1.get(i));
            }
            if (componentSet != null && componentSet.size() > 0) {
                new StringBuilder().append("getAllMasterDatabasedOnType: Size ").append(componentSet.size());
                // The list copies the HashSet, so its order follows set iteration, not the order
                // of typedList1.
                components = new ArrayList<>(componentSet);
            }

            if (components != null && components.size() > 0) {
                new StringBuilder().append("onCreate: region list ").append(components.size());
                // The array is one longer than the list, because slot 0 holds the prompt. For
                // example, 3 components give 4 entries, and the component at list index i sits at
                // spinner position i+1.
                String[] speedArr = new String[components.size() + 1];
                speedArr[0] = "Select Part Sub Type";
                for (EngineerComponentDetailsModel model : components) {
                    // indexOf finds the first equal element. The list comes from a set and holds
                    // no equal entries, so every component gets its own slot.
                    int position = components.indexOf(model) + 1;
                    speedArr[position] = model.partSubType;
                }
                ArrayAdapter<String> adaptera = new ArrayAdapter<String>
                        (Z1(), android.R.layout.simple_spinner_dropdown_item, speedArr);

                binding.partSubTypeLayout.primarySpinner.setAdapter(adaptera);
                // Selections are delivered to this fragment's onItemSelected. Position 0 there is
                // the prompt.
                binding.partSubTypeLayout.primarySpinner.setOnItemSelectedListener(this);
                binding.partSubTypeLayout.primarySpinner.setTitle("Select Part Sub Type");
            }

        }
    }

    @Override
    public void onSignatureSaved(Bitmap bitmap) {
        binding.signatureImage.setImageBitmap(bitmap);
        saveBitmap(bitmap);
    }
}
