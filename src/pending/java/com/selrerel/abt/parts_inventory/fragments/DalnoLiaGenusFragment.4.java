package com.selrerel.abt.parts_inventory.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.databinding.DalnoLiaBinding;
import database.DatabaseClient;
import entity.CallClosureGenusEntity;
import app.calnolin.SignatureDialogFragment;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusDataModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListBaseModel;
import com.selrerel.abt.parts_inventory.model.GenusAddedActionTakenListModel;
import com.selrerel.abt.parts_inventory.model.GenusAddedPCBReplacedActionTakenModel;
import com.selrerel.abt.parts_inventory.model.GenusLoadDetailsModel;
import com.selrerel.abt.parts_inventory.model.GenusUploadSignBaseModel;
import com.selrerel.abt.parts_inventory.model.ProblemFoundGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.ProductTypeListGenusModel;

import in.newtel.abt.onthego.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DalnoLiaGenusFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, SignatureDialogFragment.SignatureSaveListener {

    /**
     * Used as a log and lookup tag, taken from the class's simple name.
     */
    public static final String TAG = DalnoLiaGenusFragment.class.getSimpleName();
    private List<String> nameList;
    private List<EngineerComponentDetailsModel> modelEngineerComponentDetailsList;
    private List<ProblemFoundGenusDataListModel> problemFoundGenusDataList;
    private ArrayAdapter<String> adapter;
    private ArrayAdapter<String> adapterAddAction;
    private List<EngineerPCBListBaseModel> modelPCBItemList;
    private List<EngineerComponentDetailsModel> engineerComponentDetailsList2;
    private int intPlaceOfTesting;
    private String stringPart;
    private String stringSpinnerItem4;
    private String stringSpinnerItem5;
    private DalnoLiaBinding b;
    private String stringWebView1;
    private double latitude;
    private String stringSpinnerItem8;
    private double longitude;
    private String stringSpinnerItem7;
    private LoaderDialogFragment progressDialog;
    private Integer modelId;
    private List<String> tListItems;
    private String intString;

    /**
     * Fixed option texts, kept in this order.
     */
    private final String[] clippingList = {"Both Neutral and Phase wire Taken", "With Top", "Direct Wire"};
    private final String[] listUps = {"UPS/NOR Switch", "UPS", "Normal"};

    private List<DalnoLiaGenusModel> placeOfTestingList = new ArrayList<>();
    private List<DalnoLiaGenusModel> batteryClosureModelList = new ArrayList<>();
    private List<DalnoLiaGenusModel> byPassModelList = new ArrayList<>();
    private List<DalnoLiaGenusModel> loadModelList = new ArrayList<>();
    private List<DalnoLiaGenusModel> lcdModelList = new ArrayList<>();
    private List<DalnoLiaGenusModel> powerCutModelList = new ArrayList<>();
    private List<DalnoLiaGenusModel> inverterModelList = new ArrayList<>();
    private List<ProductTypeListGenusModel> productTypeModelList = new ArrayList<>();
    private String selectedText = "";
    private List<GenusLoadDetailsModel> loadDetailsList = new ArrayList<>();
    private Set<EngineerComponentDetailsModel> sComponentDetails = new HashSet<>();

    /**
     * Static setters and callers give same-package helpers access to private state and methods.
     * The raw List is assigned without type checking, so the caller must pass the expected element
     * type.
     */
    static void setProblemFoundGenusDataList(DalnoLiaGenusFragment fragment, List list) {
        fragment.problemFoundGenusDataList = list;
    }

    /**
     * Sends the signature file as the multipart part named "file", together with the name text,
     * latitude and longitude as plain-text parts. The progress loader is shown first and hidden on
     * every path: on failure, on any response, and when there is no connection.
     */
    private void uploadSignature(String strIntent, String strLat, String strLongitude, File photoFile) {
        showProgress();
        NetworkUtils.checkConnection(getContext(), new NetworkUtils.ConnectionCallback() {
            @Override
            public void onConnected() {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), photoFile);
                MultipartBody.Part fileBodyPart = MultipartBody.Part.createFormData("file", photoFile.getName(), requestBody);

                // The variable named size actually carries strIntent, the signer name passed in
                // from saveSignatureBitmap.
                RequestBody size = RequestBody.create(MediaType.parse("text/plain"), strIntent);
                RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), strLat);
                RequestBody longitud = RequestBody.create(MediaType.parse("text/plain"), strLongitude);

                getDataStore(DalnoLiaGenusFragment.this).uploadSign(fileBodyPart, size, lat, longitud)
                        .enqueue(new Callback<List<GenusUploadSignBaseModel>>() {
                    @Override
                    public void onFailure(@NotNull Call<List<GenusUploadSignBaseModel>> call, Throwable t) {
                        hideProgress(DalnoLiaGenusFragment.this);
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<GenusUploadSignBaseModel>> call, Response<List<GenusUploadSignBaseModel>> response) {
                        hideProgress(DalnoLiaGenusFragment.this);
                        new StringBuilder().append("onResponse: ").append(response);

                        List<GenusUploadSignBaseModel> model = response.body();
                        int responseCode = response.code();
                        // Only 401, 403 and 500 have their error body parsed for a "message"
                        // field. Execution still falls through to the body check below, so these
                        // codes also show the empty-list snackbar.
                        switch (responseCode) {
                            case 401:
                            case 403:
                            case 500:
                                try {
                                    if (response.errorBody() != null) {
                                        String errObject = response.errorBody().string();
                                        JSONObject err = new JSONObject(errObject);

                                        AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).rootLayout, err.getString("message"));
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                break;
                        }
                        // Only the first element's msg is shown; any other elements in the list
                        // are ignored.
                        if (model != null && !model.isEmpty()) {
                            String sCalSrno = model.get(0).callsrno;
                            AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).rootLayout, model.get(0).msg);
                        } else {
                            AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).rootLayout, getString(R.string.no_orders_available_error_message));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).rootLayout, getString(R.string.noNetworkMessage));
                hideProgress(DalnoLiaGenusFragment.this);
            }
        });
    }

    static void setProgressDialog(DalnoLiaGenusFragment fragment, LoaderDialogFragment progressDialog) {
        fragment.progressDialog = progressDialog;
    }

    // Stores the signature as a JPEG in the public pictures folder and uploads it
    private void saveSignatureBitmap(Bitmap bitmap) {
        // requireNonNull throws instead of uploading when the name field has no Editable. An empty
        // or blank name is still sent, as an empty string after trim.
        Editable text = b.signatureNameInput.getText();
        Objects.requireNonNull(text);
        String strName = text.toString().trim();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 90 of 100 is passed to the JPEG encoder. The whole image is held in memory
        // before it is written to disk.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name));
        if (!directory.exists()) {
            directory.mkdirs();
            directory.toString();
        }
        try {
            // The file name is the current epoch milliseconds, so two saves within the same
            // millisecond would reuse the same file.
            File photoFile = new File(directory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            FileOutputStream outputStream = new FileOutputStream(photoFile);
            outputStream.write(stream.toByteArray());
            // Registers the new file with the media store so it appears in gallery apps. The scan
            // is asynchronous and may run before the stream is closed.
            MediaScannerConnection.scanFile(getContext(), new String[]{photoFile.getPath()}, new String[]{"image/jpeg"}, null);
            outputStream.close();
            new StringBuilder().append("File Saved::--->").append(photoFile.getAbsolutePath());
            // The upload starts only after the write succeeded. If an IOException occurs, nothing
            // is uploaded and the stream may be left open.
            uploadSignature(strName, String.valueOf(latitude), String.valueOf(longitude), photoFile);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    static void setNameList(DalnoLiaGenusFragment fragment, List list) {
        fragment.nameList = list;
    }

    static void setTListItems(DalnoLiaGenusFragment fragment, List tListItems) {
        fragment.tListItems = tListItems;
    }

    static void setSelectedText(DalnoLiaGenusFragment fragment, String selectedText) {
        fragment.selectedText = selectedText;
    }

    private void populateSpinners(DalnoLiaGenusDataModel sResponse) {

        // Every list is cleared first, so a repeated call replaces the previous server data
        // instead of appending to it. A null response leaves all lists empty and the spinners
        // untouched.
        placeOfTestingList.clear();
        batteryClosureModelList.clear();
        byPassModelList.clear();
        loadModelList.clear();
        lcdModelList.clear();
        powerCutModelList.clear();
        inverterModelList.clear();
        productTypeModelList.clear();


        if (sResponse != null) {
            List<DalnoLiaGenusModel> list1 = sResponse.placeOfTestingList;
            if (list1 != null) {
                placeOfTestingList.addAll(list1);
            }
            List<DalnoLiaGenusModel> list2 = sResponse.installationLocationList;
            if (list2 != null) {
                batteryClosureModelList.addAll(list2);
            }
            List<DalnoLiaGenusModel> list3 = sResponse.byPassSwitchList;
            if (list3 != null) {
                byPassModelList.addAll(list3);
            }
            List<DalnoLiaGenusModel> list4 = sResponse.loadTypeList;
            if (list4 != null) {
                loadModelList.addAll(list4);
            }
            List<DalnoLiaGenusModel> list5 = sResponse.lcdStatusList;
            if (list5 != null) {
                lcdModelList.addAll(list5);
            }
            List<DalnoLiaGenusModel> list6 = sResponse.powerCutTimingsList;
            if (list6 != null) {
                powerCutModelList.addAll(list6);
            }
            List<DalnoLiaGenusModel> list7 = sResponse.inverterMakeList;
            if (list7 != null) {
                inverterModelList.addAll(list7);
            }
            List<ProductTypeListGenusModel> list8 = sResponse.productTypeList;

            if (list8 != null) {
                productTypeModelList.addAll(list8);
            }
            // A spinner is rebuilt only when its list has entries. With an empty list it keeps
            // whatever adapter it had before.
            if (placeOfTestingList != null && placeOfTestingList.size() > 0) {

                // Slot 0 holds the prompt text, so item i of placeOfTestingList goes to slot i + 1
                // and the array is one longer than the list.
                String[] string = new String[placeOfTestingList.size() + 1];
                string[0] = "Select Place of Testing";
                for (DalnoLiaGenusModel model : placeOfTestingList) {
                    // indexOf returns the first equal element, so if two models compare equal the
                    // later one's slot is never filled and stays null in the adapter.
                    int Index = placeOfTestingList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);

                b.siteDetailsLayout.placeOfTestingSpinner.setAdapter(adapter);
                // The listener is attached before the restoring setSelection so that a preselected
                // value from stringPart reaches onItemSelected like a user choice.
                b.siteDetailsLayout.placeOfTestingSpinner.setOnItemSelectedListener(this);
                // Restoring runs only when a value was saved earlier. The comparison trims the
                // server name but not stringPart, so a saved value with surrounding spaces never
                // matches.
                if (stringPart != null && !stringPart.isEmpty()) {
                    for (DalnoLiaGenusModel program : placeOfTestingList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringPart)) {
                            // The position is taken from the adapter rather than the list because
                            // the prompt at slot 0 shifts every list index up by one. The true
                            // flag animates the change and, with the listener already attached,
                            // reports the selection through onItemSelected.
                            b.siteDetailsLayout.placeOfTestingSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }

            }
            if (batteryClosureModelList != null && batteryClosureModelList.size() > 0) {
                // Slot 0 holds the prompt, so list index i maps to slot i + 1. For example, three
                // locations give an array of four.
                String[] string = new String[batteryClosureModelList.size() + 1];
                string[0] = "Select Installation Location";
                for (DalnoLiaGenusModel model : batteryClosureModelList) {
                    int Index = batteryClosureModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);
                b.siteDetailsLayout.installationLocationSpinner.setAdapter(adapter);
                b.siteDetailsLayout.installationLocationSpinner.setOnItemSelectedListener(this);
                if (stringSpinnerItem4 != null && !stringSpinnerItem4.isEmpty()) {
                    for (DalnoLiaGenusModel program : batteryClosureModelList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringSpinnerItem4)) {
                            b.siteDetailsLayout.installationLocationSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }
            }
            if (byPassModelList != null && byPassModelList.size() > 0) {
                // Same layout as the other spinners: the header text sits at slot 0 and the server
                // names follow from slot 1.
                String[] string = new String[byPassModelList.size() + 1];
                string[0] = "Bypass Position Switch";
                for (DalnoLiaGenusModel model : byPassModelList) {
                    int Index = byPassModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);
                b.siteDetailsLayout.bypassSwitchSpinner.setAdapter(adapter);
                b.siteDetailsLayout.bypassSwitchSpinner.setOnItemSelectedListener(this);
                if (stringSpinnerItem5 != null && !stringSpinnerItem5.isEmpty()) {
                    for (DalnoLiaGenusModel program : byPassModelList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringSpinnerItem5)) {
                            b.siteDetailsLayout.bypassSwitchSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }
            }
            if (inverterModelList != null && inverterModelList.size() > 0) {
                String[] string = new String[inverterModelList.size() + 1];
                string[0] = "Select Inverter Make";
                for (DalnoLiaGenusModel model : inverterModelList) {
                    int Index = inverterModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);
                b.siteDetailsLayout.inverterMakeSpinner.setAdapter(adapter);
                b.siteDetailsLayout.inverterMakeSpinner.setOnItemSelectedListener(this);
                if (stringWebView1 != null && !stringWebView1.isEmpty()) {
                    for (DalnoLiaGenusModel program : inverterModelList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringWebView1)) {
                            b.siteDetailsLayout.inverterMakeSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }
            }
            if (loadModelList != null && loadModelList.size() > 0) {
                String[] string = new String[loadModelList.size() + 1];
                string[0] = "Select Type of Load";
                for (DalnoLiaGenusModel model : loadModelList) {
                    int Index = loadModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);
                b.loadDetailsLayout.loadTypeSpinner.setAdapter(adapter);
                b.loadDetailsLayout.loadTypeSpinner.setOnItemSelectedListener(this);
                if (stringSpinnerItem8 != null && !stringSpinnerItem8.isEmpty()) {
                    for (DalnoLiaGenusModel program : loadModelList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringSpinnerItem8)) {
                            b.loadDetailsLayout.loadTypeSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }
            }
            if (powerCutModelList != null && powerCutModelList.size() > 0) {
                String[] string = new String[powerCutModelList.size() + 1];
                string[0] = "Select Power cut Timings";
                for (DalnoLiaGenusModel model : powerCutModelList) {
                    int Index = powerCutModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                // The power cut spinner is multi-select and takes a plain array instead of an
                // ArrayAdapter. It gets no listener, and no earlier choice is restored; only slot
                // 0, the prompt, starts selected.
                b.powerCutLayout.powerCutTimingsSpinner.setItems(string);
                b.powerCutLayout.powerCutTimingsSpinner.enableMultiSelection(true);
                b.powerCutLayout.powerCutTimingsSpinner.setSelection(new int[]{0});
            }


            if (lcdModelList != null && lcdModelList.size() > 0) {
                String[] string = new String[lcdModelList.size() + 1];
                string[0] = "Select LCD Status";
                for (DalnoLiaGenusModel model : lcdModelList) {
                    int Index = lcdModelList.indexOf(model);
                    string[Index + 1] = model.name;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, string);
                b.lcdLayout.lcdStatusSpinner.setAdapter(adapter);
                b.lcdLayout.lcdStatusSpinner.setOnItemSelectedListener(this);
                if (stringSpinnerItem7 != null && !stringSpinnerItem7.isEmpty()) {
                    for (DalnoLiaGenusModel program : lcdModelList) {
                        String strPrgm = program.name.trim();
                        if (strPrgm.equals(stringSpinnerItem7)) {
                            b.lcdLayout.lcdStatusSpinner.setSelection(adapter.getPosition(strPrgm), true);
                        }
                    }
                }
            }
        }

    }

    static void callApplyActionTakenList(DalnoLiaGenusFragment fragment, List list) {
        fragment.applyActionTakenList(list);
    }

    private void showUploadSuccessDialog(String msg) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        //Set Content View to the Screen
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Cancelable false blocks dismissal by the back key, and this call overrides the
        // outside-touch setting above, so the only way out is the Okay button.
        dialog.setCancelable(false);
        //Set Animation for Dialog
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        //Resize Dialog
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv = dialog.findViewById(R.id.tv_mSuccess);
        tv.setText(msg);
        TextView tv1 = dialog.findViewById(R.id.tv_mSuccessOkay);
        // This listener is replaced at once by the lambda below, so a tap only runs
        // navigateToDashboard.
        tv1.setOnClickListener(this);
        tv1.setOnClickListener(v -> navigateToDashboard(dialog, v));
        // The MATCH_PARENT sizes take effect only once applied here, before show.
        window.setAttributes(lp);
        dialog.show();

    }

    static void callApplyActionTaken(DalnoLiaGenusFragment fragment, GenusAddedActionTakenListModel model) {
        fragment.applyActionTaken(model);
    }

    // Shows the loader unless one is already visible
    private void showProgress() {
        DialogFragment dialogFragment = progressDialog;
        // A new loader is created when none exists or the current one is hidden. Otherwise the
        // visible one is reused, so nested calls do not stack dialogs.
        if (dialogFragment == null || dialogFragment.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    static void callApplyPcbReplaced(DalnoLiaGenusFragment fragment, GenusAddedPCBReplacedActionTakenModel model) {
        fragment.applyPcbReplaced(model);
    }

    private void saveDalnoLiaOffline(CallClosureGenusEntity entity) {
        class SaveDalnoLiaOffline extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                // The insert runs on the background thread because Room disallows database access
                // on the main thread. The entity is captured from the enclosing method.
                DatabaseClient.getInstance(requireContext()).getAppDatabase().dalnoLiaDao().insert(entity);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                AppUtils.showBoldSnackbarShort(getBinding(DalnoLiaGenusFragment.this).rootLayout, " Call closure data stored Offline");
                // Navigation to the dashboard happens only after the insert finished.
                // requireContext in the background thread throws if the fragment has been detached
                // by then.
                getNavController(DalnoLiaGenusFragment.this).navigate(R.id.action_dalnoLiaGenusFragment_to_dashboardFragment);
                // The loader shown in onPreExecute is hidden last, after the snackbar and
                // navigation.
                hideProgress(DalnoLiaGenusFragment.this);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoadingIndicator(DalnoLiaGenusFragment.this);
            }

        }
        SaveDalnoLiaOffline we = new SaveDalnoLiaOffline();
        we.execute();
    }

    static void callResetScreenData(DalnoLiaGenusFragment fragment) {
        fragment.resetScreenData();
    }
}
