package com.selrerel.abt.parts_inventory.fragments;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import app.util.NetworkUtils;
import util.AppUtils;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.parts_inventory.model.AddReplacedPCBBaseResponseModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListBaseModel;
import com.selrerel.abt.parts_inventory.model.GenusAcceptPartsUpdateStatusResponseModel;
import com.selrerel.abt.parts_inventory.model.GenusLoadDetailsModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import in.newtel.abt.onthego.R;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.ApiService;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.calnolin.SignatureDialogFragment;

import vg.b_2;
import vg.d_2;
import vg.t_2;

import app.databinding.DalnoLiaBinding;

import app.adapters3.LoadDetailsAdapter;

/**
 * Closes a service call and uploads component and PCB replacement details, each as one server
 * request that shows a progress indicator while it runs.
 */
public class DalnoLiaGenusFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, SignatureDialogFragment.SignatureSaveListener {
    private DalnoLiaBinding binding;
    /**
     * In most of these option arrays, index 0 holds the field's own label as a prompt rather than
     * a real choice, so a selection of 0 means nothing has been chosen yet.
     */
    private final String[] warrantyOptions = {"Warranty From Company Invoice", "In Warranty", "Out Of Warranty", "Late Sale"};
    /**
     * This is the only option array with no label entry, so here index 0 is the real answer "No".
     */
    private final String[] noYesOptions = {"No", "Yes"};
    private final String[] productSealOptions = {"Product Seal Ok", "Yes", "No"};
    private final String[] mainsConnectionOptions = {"Mains Connection Available", "Yes", "No"};
    private final String[] wireOptions = {"Both Neutral and Phase wire Taken", "With Top", "Direct Wire"};
    private final String[] earthingOptions = {"Earthing", "Yes", "No"};
    private final String[] panelDirectionOptions = {"Panel Direction True South", "Yes", "No"};
    private final String[] ttFtSwitchOptions = {"TT/FTSwitch", "TT", "FT"};
    private final String[] anotherVisitChargingOptions = {"Another Visit Required Charging", "HC", "NC"};
    private final String[] upsOptions = {"UPS/NOR Switch", "UPS", "Normal"};
    public static final String TAG = DalnoLiaGenusFragment.class.getSimpleName();
    private LoadDetailsAdapter closureHelper;
    private List<DalnoLiaGenusModel> closureList = new ArrayList<>();
    private List<GenusLoadDetailsModel> loadDetails = new ArrayList<>();
    private Set<EngineerComponentDetailsModel> componentSet2 = new HashSet<>();
    private List<EngineerComponentDetailsModel> componentDetails2, components;
    private int loadCount, compReplacedId, pcbCompId, agentId;
    private String clientId2;
    private List<EngineerPCBListBaseModel> pcbBaseList;
    private List<String> partNames;


    /**
     * Each argument is passed by position straight to ApiService.submitCloseCall, so adding,
     * removing or reordering a parameter here must be matched in the call below and in that
     * method's signature.
     */
    private void submitCloseCall(String call_closed_option, String voltage, String power_failure_timing,
                                 String rectifier_discharge_volts, int action_taken, String problem_found,
                                 String old_battery_model_no, int old_battery_condition, int old_battery_residual_reserve_time,
                                 String old_battery_date_code, String old_sr_no, int old_age_of_battery,
                                 int old_confirm_not_on_warranty, int old_battery_remarks, String new_battery_model_no,
                                 String new_battery_sr_no, String new_battery_date_code, String new_battery_specify_warranty,
                                 String tax_invoice, String tax_invoice_date, String invoice_value, String invoice_delay_reason,
                                 String dc_no, String dc_date, String customer_po_no, String expected_replacement_date,
                                 int product_seal, String retention_foc_amt, String reason,
                                 String old_battery_taken_by, String old_battery_handed_to,
                                 int mains_connection, int wire_option,
                                 String used_wire_for_connection, String wire_other,
                                 String wire_cross_section_area, String power_failure_message_generator,
                                 String power_failure_message_no_normal, String remark_observation,
                                 String signature_engineer_photo, String signature_engineer,
                                 String signature_engineer_name, String signature_customer_photo,
                                 String signature_customer, int earthing, String signature_customer_name,
                                 String customer_feedback, String engineer_comment,
                                 String closure_date, String closure_time) {

        // The progress indicator is shown before the connectivity check, so every exit path must
        // call hideProgress: disconnect, request failure and any response.
        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService apiService = getDataStore();
                apiService.submitCloseCall(call_closed_option, voltage, power_failure_timing, rectifier_discharge_volts,
                        action_taken, problem_found, old_battery_model_no, old_battery_condition, old_battery_residual_reserve_time,
                        old_battery_date_code, old_sr_no, old_age_of_battery, old_confirm_not_on_warranty,
                        old_battery_remarks, new_battery_model_no, new_battery_sr_no, new_battery_date_code,
                        new_battery_specify_warranty, tax_invoice, tax_invoice_date, invoice_value, invoice_delay_reason,
                        dc_no, dc_date, customer_po_no, expected_replacement_date, product_seal, retention_foc_amt,
                        reason, old_battery_taken_by, old_battery_handed_to,
                        mains_connection, wire_option, used_wire_for_connection, wire_other, wire_cross_section_area,
                        power_failure_message_generator, power_failure_message_no_normal, remark_observation,
                        signature_engineer_photo, signature_engineer, signature_engineer_name, signature_customer_photo,
                        signature_customer, earthing, signature_customer_name, customer_feedback, engineer_comment,
                        closure_date, closure_time).enqueue(new d_2<List<GenusAcceptPartsUpdateStatusResponseModel>>() {
                    @Override
                    public void a(@NotNull b_2<List<GenusAcceptPartsUpdateStatusResponseModel>> call, Throwable throwable) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(throwable.getMessage());
                    }

                    @Override
                    public void b(b_2<List<GenusAcceptPartsUpdateStatusResponseModel>> call, t_2<List<GenusAcceptPartsUpdateStatusResponseModel>> response) {
                        hideProgress();
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusAcceptPartsUpdateStatusResponseModel> acceptPartsList = response.a();
                        int status = response.b();
                        // For 401, 403 and 500 the server's error body is read as JSON and its
                        // "message" field is shown. If the body is not JSON or has no "message",
                        // the exception is only printed, and the code still goes on to the list
                        // check below.
                        if (status == 401 || status == 403 || status == 500) {
                            try {
                                if (response.d() != null) {
                                    String errorRes = response.d().string();
                                    JSONObject jsonObject = new JSONObject(errorRes);
                                    String message = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.layoutSecond, message);
                                }
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }

                        // Only the first element of the list is read, so a non-null but empty list
                        // would throw here.
                        if (acceptPartsList != null) {
                            if (acceptPartsList.get(0).success == 0) {
                                AppUtils.showBoldSnackbarShort(binding.layoutSecond, acceptPartsList.get(0).message);
                            } else if (acceptPartsList.get(0).success == 1) {
                                UpdateTaskStatusModel update = new UpdateTaskStatusModel();
                                update.taskId = getTaskId();
                                update.agentId = getAgentId();
                                update.clientId = getClientId();
                                // After a successful closure the task is reported with status 5,
                                // along with the current address and coordinates.
                                update.status = 5;
                                update.address = getAddress();
                                update.latitude = getLatitude();
                                update.longitude = getLongitude();
                                updateTaskStatus(update);
                            }
                        } else {
                            // A null body, for example on an error status, falls through to this
                            // generic message even after the server's own message was shown above.
                            AppUtils.showBoldSnackbarShort(binding.layoutSecond, z0(R.string.no_orders_available_error_message));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                // Without a connection nothing is sent and the progress indicator is hidden again.
                AppUtils.showBoldSnackbarShort(binding.layoutSecond, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }


    /**
     * The parameters defect_battery_date_code and new_battery_date_code hold photo file paths, not
     * date codes. They become the File objects for the two image parts.
     */
    private void uploadComponentReplacement(String complaint_ref_no, int problem_found, int battery_condition, int battery_erratic, int residual_reserve_time,
                                            int evidence_exist, int cell_no, int cell_volt_short, int failed_cell_no, String defect_battery_date_code,
                                            String new_battery_date_code) {

        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Both File objects are built even when no photos exist, because their names are
                // still used as the part filenames.
                File defectivePhotoFile = new File(defect_battery_date_code);
                File newPhotoFile = new File(new_battery_date_code);
                ApiService apiService = getDataStore();
                RequestBody complaintRefRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), complaint_ref_no);
                RequestBody problemFoundRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(problem_found));
                RequestBody batteryConditionRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(battery_condition));
                RequestBody batteryErraticRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(battery_erratic));
                RequestBody residualReserveTimeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(residual_reserve_time));
                RequestBody evidenceExistRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(evidence_exist));
                RequestBody cellNoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(cell_no));
                RequestBody cellVoltShortRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(cell_volt_short));
                RequestBody failedCellNoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(failed_cell_no));

                MultipartBody.Part defectPartBattery;
                RequestBody requestDefectFile;
                // "file" for both paths means no photos were taken: send empty image parts
                if (defect_battery_date_code.equals("file") && new_battery_date_code.equals("file")) {
                    // requestDefectFile is reused. It first holds the defective-photo body and is
                    // then reassigned to the new-photo body before newPartBattery is built below.
                    requestDefectFile = RequestBody.create(MediaType.parse("image/*"), "");
                    defectPartBattery = MultipartBody.Part.createFormData("DefectiveComponentPhoto", defectivePhotoFile.getName(), requestDefectFile);
                    requestDefectFile = RequestBody.create(MediaType.parse("image/*"), "");
                } else {
                    // Here both bodies are read from the files on disk, defective first and then
                    // new.
                    requestDefectFile = RequestBody.create(MediaType.parse("image/*"), defectivePhotoFile);
                    defectPartBattery = MultipartBody.Part.createFormData("DefectiveComponentPhoto", defectivePhotoFile.getName(), requestDefectFile);
                    requestDefectFile = RequestBody.create(MediaType.parse("image/*"), newPhotoFile);
                }
                // This must come after the if/else, because it takes the body that was last
                // assigned to requestDefectFile in whichever branch ran.
                MultipartBody.Part newPartBattery = MultipartBody.Part.createFormData("NewComponentPhoto", newPhotoFile.getName(), requestDefectFile);

                apiService.addCallCloseComponent(complaintRefRequestBody, problemFoundRequestBody, batteryConditionRequestBody,
                        batteryErraticRequestBody, residualReserveTimeRequestBody, evidenceExistRequestBody, cellNoRequestBody,
                        cellVoltShortRequestBody, failedCellNoRequestBody, defectPartBattery, newPartBattery).enqueue(new d_2<List<GenusAcceptPartsUpdateStatusResponseModel>>() {
                    @Override
                    public void a(@NotNull b_2<List<GenusAcceptPartsUpdateStatusResponseModel>> call, Throwable throwable) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(throwable.getMessage());
                    }

                    @Override
                    public void b(b_2<List<GenusAcceptPartsUpdateStatusResponseModel>> call, t_2<List<GenusAcceptPartsUpdateStatusResponseModel>> response) {
                        hideProgress();
                        new StringBuilder().append("onResponse: ").append(response);
                        List<GenusAcceptPartsUpdateStatusResponseModel> acceptPartsList = response.a();
                        int status = response.b();
                        if (status == 401 || status == 403 || status == 500) {
                            try {
                                if (response.d() != null) {
                                    String errorRes = response.d().string();
                                    JSONObject jsonObject = new JSONObject(errorRes);
                                    String message = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.layoutSecond, message);
                                }
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }

                        if (acceptPartsList != null) {
                            // The server's message is shown for any non-null list, whether or not
                            // success is 1.
                            AppUtils.showBoldSnackbarShort(binding.layoutSecond, acceptPartsList.get(0).message);
                            if (acceptPartsList.get(0).success == 1) {
                                // The selected PCB component and the chosen option are cleared
                                // only on success. The form below is reset either way.
                                setPcbCompId("");
                                setSelectedOption("");
                            }
                            // The photo previews and all header spinners are reset to position 0
                            // (the label entry), and the text fields are emptied, so the next
                            // entry starts blank.
                            binding.headerSection.inputSeventh.setImageDrawable(null);
                            binding.headerSection.inputNinth.setImageDrawable(null);
                            binding.headerSection.imageEighth.setSelection(0);
                            binding.headerSection.layoutFirst.setSelection(0);
                            binding.headerSection.itemRow.setSelection(0);
                            binding.headerSection.imageNinth.setSelection(0);
                            binding.headerSection.iconEleventh.setSelection(0);
                            binding.headerSection.itemDetail.setSelection(0);
                            binding.headerSection.iconTwelfth.setSelection(0);
                            binding.headerSection.signature.setSelection(0);
                            binding.headerSection.wireOptions.setSelection(0);
                            binding.headerSection.inputFirst.setText("");
                            binding.headerSection.checkFirst.setText("");
                            binding.headerSection.buttonFourth.setText("");
                            binding.headerSection.buttonThird.setText("");
                            binding.headerSection.inputRemark.setText("");
                            clearForm();
                            // The lists are refreshed using the complaint number still in the
                            // search field, so the view reflects the upload without the user
                            // retyping it.
                            String query = binding.inputSecond.getText().toString().trim();
                            applySearchFilter(query, false);
                            applyStatusFilter(query, false);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutSecond, z0(R.string.no_orders_available_error_message));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutSecond, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }


    /**
     * Unlike uploadComponentReplacement, this has no "file" placeholder check. Both photo paths
     * are always read from disk, so both must point to existing images.
     */
    private void uploadPcbReplacement(String txtTVSReplace, String txtTVSLm317,
                                      String txtCapacitorOne, String txtCapacitorTwo,
                                      int complaint_ref_no, int inverter_lag_no, int tvs_no,
                                      int lm317_dcc, int ins_switch_no, int opto,
                                      String defect_battery_complaint_ref, String new_battery_remark,
                                      String defect_battery_date_code, String new_battery_date_code) {

        showProgress();
        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                File defectivePhotoFile = new File(defect_battery_date_code);
                File newPhotoFile = new File(new_battery_date_code);
                ApiService apiService = getDataStore();
                RequestBody txtTVSReplaceRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), txtTVSReplace);
                // String.valueOf on a String returns it unchanged for non-null input. A null
                // argument becomes the text "null" rather than staying null.
                RequestBody txtTVSLm317RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(txtTVSLm317));
                RequestBody txtCapacitorOneRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(txtCapacitorOne));
                RequestBody txtCapacitorTwoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(txtCapacitorTwo));
                RequestBody complaintRefRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(complaint_ref_no));
                RequestBody inverterLagNoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inverter_lag_no));
                RequestBody tvsNoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(tvs_no));
                RequestBody lm317DccRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(lm317_dcc));
                RequestBody insSwitchNoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(ins_switch_no));
                RequestBody optoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(opto));
                // The last two text fields are sent as part bodies alongside the component counts.
                RequestBody defectBatteryCompRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(defect_battery_complaint_ref));
                RequestBody newBatteryRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(new_battery_remark));
                // The body variable is reused. It is built for the defective PCB photo first, then
                // reassigned for the good PCB photo before that part is made.
                RequestBody requestDefectFile = RequestBody.create(MediaType.parse("image/*"), defectivePhotoFile);
                // The part names "DefectivePCBImage" and "GoodPCBImage" are the field names the
                // server receives, so they must stay as they are.
                MultipartBody.Part defectPartBattery = MultipartBody.Part.createFormData("DefectivePCBImage", defectivePhotoFile.getName(), requestDefectFile);
                requestDefectFile = RequestBody.create(MediaType.parse("image/*"), newPhotoFile);
                MultipartBody.Part newPartBattery = MultipartBody.Part.createFormData("GoodPCBImage", newPhotoFile.getName(), requestDefectFile);
                apiService.replaceReplacedPcb(
                        txtTVSReplaceRequestBody,
                        txtTVSLm317RequestBody,
                        txtCapacitorOneRequestBody,
                        txtCapacitorTwoRequestBody,
                        complaintRefRequestBody,
                        inverterLagNoRequestBody,
                        tvsNoRequestBody,
                        lm317DccRequestBody,
                        insSwitchNoRequestBody,
                        optoRequestBody,
                        defectBatteryCompRequestBody,
                        newBatteryRequestBody,
                        defectPartBattery,
                        newPartBattery).enqueue(new d_2<List<AddReplacedPCBBaseResponseModel>>() {
                    @Override
                    public void a(@NotNull b_2<List<AddReplacedPCBBaseResponseModel>> call, Throwable throwable) {
                        hideProgress();
                        new StringBuilder().append("onFailure: ").append(throwable.getMessage());
                    }

                    @Override
                    public void b(b_2<List<AddReplacedPCBBaseResponseModel>> call, t_2<List<AddReplacedPCBBaseResponseModel>> response) {
                        hideProgress();
                        new StringBuilder().append("onResponse: ").append(response);
                        List<AddReplacedPCBBaseResponseModel> responseBaseModels = response.a();
                        int status = response.b();
                        if (status == 401 || status == 403 || status == 500) {
                            try {
                                if (response.d() != null) {
                                    String errorRes = response.d().string();
                                    JSONObject jsonObject = new JSONObject(errorRes);
                                    String message = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.layoutSecond, message);
                                }
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }

                        if (responseBaseModels != null) {
                            // Only the first element is read, so an empty list would throw. Only
                            // the two PCB photo previews are cleared here, and the spinners keep
                            // their values.
                            AppUtils.showBoldSnackbarShort(binding.layoutSecond, responseBaseModels.get(0).message);
                            binding.headerSection.inputEighth.setImageDrawable(null);
                            binding.headerSection.inputTenth.setImageDrawable(null);
                            // The list is re-filtered with the current search text so the PCB
                            // change shows up at once.
                            String query = binding.inputSecond.getText().toString().trim();
                            applySearchFilter(query, false);
                            applyStatusFilter(query, false);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutSecond, z0(R.string.no_orders_available_error_message));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutSecond, z0(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * The complaint number and faulty serial number are read from the form at the moment of
     * upload, so they must be filled in before photos are submitted.
     */
    private void submitPhotos(File photo, int photoCount) {
        String complaintNo = binding.inputSecond.getText().toString().trim();
        String faultySerialNo = binding.inputTenth.getText().toString().trim();
        uploadFiles(photo, complaintNo, faultySerialNo);
    }


}
