/*
 * Lists the offline dynamic-form reports stored in the local database and lets the user upload or
 * delete each one. An upload parses the stored report JSON and counts its attachment entries
 * (dataType 13, 14, 17, 18 or 19) whose stringValue contains "storage". It sends each such file as
 * a multipart request through Retrofit, writes the returned server path back into the report, and
 * posts the whole report with Volley once every attachment has succeeded. The pending, completed
 * and failed counters are shared by the asynchronous callbacks to decide when to submit. When the
 * success dialog is confirmed, the local row is deleted.
 */
package app.drabevan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.OfflineDataAdapter;
import app.api.ApiService;
import app.geo.AbtMcDatabase;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import com.selrerel.abt.AppController;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.dynamic_form.model.OfflineDataModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class DrabeVanFragment extends Fragment implements OfflineDataAdapter.DrabeVanListener {
    /**
     * Used as the tag for Volley debug logging of failed report submissions.
     */
    public static String TAG = DrabeVanFragment.class.getSimpleName();
    private View rootView;
    private RecyclerView recyclerView;
    OfflineDataAdapter adapter;
    /**
     * Rows loaded from the database; indexes here are the adapter positions passed to the click
     * callbacks.
     */
    List<OfflineDataModel> dataList = null;
    AbtMcDatabase dbHelper;
    private Context context;
    private LoaderDialogFragment progressDialog;
    /**
     * Server path from the most recent successful attachment upload, set inside the Retrofit
     * callback.
     */
    String uploadedPath = null;
    /**
     * The report being uploaded; upload callbacks replace attachment paths in this object before
     * it is posted.
     */
    JSONObject reportJson;
    JSONArray reportInfo;
    /**
     * Number of attachments that must upload before the report is submitted; recounted on each
     * tap.
     */
    int pendingUploads = 0;
    int failedUploads = 0;
    /**
     * position is the list index of the report being uploaded, read later by the upload callback
     * when it submits.
     */
    int position, completedUploads = 0;

    /**
     * Creates dbHelper here, which runs before onCreateView, so the database is ready when the
     * list is loaded.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        dbHelper = new AbtMcDatabase(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(in.newtel.abt.onthego.R.layout.fragment_offline_dynamic_report, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(in.newtel.abt.onthego.R.id.recycler_view);

        // The empty list is replaced at once by the database result; the null checks here and in
        // the click handlers cover a null result.
        dataList = new ArrayList<>();
        dataList = dbHelper.getOfflineDynamicFormData();


        // The title view belongs to the host activity's layout, not to this fragment's view, so it
        // is only set while attached.
        if (getActivity() != null) {
            TextView tv = (TextView) getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
            tv.setText("Offline Dynamic Reports");
        }

        // With no rows, the adapter stays null and the list is shown empty. onDeleteClicked and
        // the success dialog would then call adapter.notifyDataSetChanged() on null.
        if (dataList != null && dataList.size() > 0)
            adapter = new OfflineDataAdapter(context, dataList, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        return rootView;
    }


    @Override
    public void onUploadClicked(int position, View view) {
        // The counters are reset on every tap. A tap is ignored while callbacks of an earlier
        // upload are still pending, because they share these fields.
        if (completedUploads + failedUploads < pendingUploads) {
            return;
        }
        // Cleared only after the guard above passes, so a new batch starts from zero.
        pendingUploads = 0;
        completedUploads = 0;
        failedUploads = 0;
        this.position = position;
        boolean isNetworkAvailable = AppUtils.isNetworkAvailable(getActivity());
        if (isNetworkAvailable) {
            if (dataList != null) {
                // The stored offline data is the report serialised as a JSON string.
                String formJata = dataList.get(this.position).getOfflineData();
                if (formJata != null) {
                    try {
                        reportJson = new JSONObject(formJata);
                        reportInfo = reportJson.getJSONArray("reportInfo");
                        for (int k = 0; k < reportInfo.length(); k++) {
                            int datatype = reportInfo.getJSONObject(k).getInt("dataType");
                            if (datatype == 17 || datatype == 18 ||
                                    datatype == 13 || datatype == 14 || datatype == 19) {
                                String path = reportInfo.getJSONObject(k).getString("stringValue");
                                if (path.contains("storage")) {
                                    pendingUploads++;
                                }
                            }

                        }
                        // With nothing to upload, the parsed report is posted as it is.
                        if (pendingUploads == 0) {
                            submitReport(reportJson, this.position);
                        } else {
                            // Each matching entry object is passed along so the callback can find
                            // the same entry again by dataType and seqNum.
                            for (int j = 0; j < reportInfo.length(); j++) {
                                int attachDataType = reportInfo.getJSONObject(j).getInt("dataType");
                                if (attachDataType == 17 || attachDataType == 18 ||
                                        attachDataType == 13 || attachDataType == 14 || attachDataType == 19) {
                                    String path = reportInfo.getJSONObject(j).getString("stringValue");
                                    if (path.contains("storage")) {
                                        uploadAttachment(path, reportInfo.getJSONObject(j));
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        } else {
            // Without a network, the only result is a settings alert; the counters stay at zero.
            AppUtils.showSettingsAlertDialog(getActivity(),
                    getResources().getString(in.newtel.abt.onthego.R.string.no_internet_msg_main),
                    getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();

        }


    }

    /**
     * Removes the row from the list only when the database reports at least one deleted row, so
     * the list and the table stay in step.
     */
    @Override
    public void onDeleteClicked(int position, View view) {
        if (dataList != null) {
            boolean deleteStatus = dbHelper.deleteOfflineDynamicFormData(dataList.get(position).getId()) > 0;
            if (deleteStatus) {
                dataList.remove(position);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Checks the connection through NetworkUtils' callback. When connected, it builds a multipart
     * request with the file part "file", the mc_Id value read through AppUtils.getHtcmcString, an
     * empty name part and the value "3". Each outcome moves exactly one of the completed or failed
     * counters, and the guard in onUploadClicked relies on those counters.
     */
    private String uploadFile(final File file, final Integer dataType, final JSONObject stData) {
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                showProgressDialog();


                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                RequestBody mcIdInfo = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getHtcmcString(getActivity(), "mc_Id"));
                RequestBody nameInfo = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody fragInfo = RequestBody.create(MediaType.parse("text/plain"), "3");

                ApiService service = ApiClientFactory.createService(requireContext(), ApiService.class);
                Call<SaveImageResponseModel> call = service.uploadImage(body, mcIdInfo, nameInfo, fragInfo);
                // Retrofit on Android delivers these callbacks on the main thread, so the shared
                // counters and reportJson are only touched from that thread.
                call.enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        // Counting the failure lets the tap guard see this batch as finished once
                        // every callback has returned.
                        failedUploads++;
                        AppUtils.showSettingsAlertDialog(getActivity(),
                                "Something went wrong...!! Please try again",
                                getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, retrofit2.Response<SaveImageResponseModel> response) {
                        dismissProgressDialog();
                        if (response == null) {
                            failedUploads++;
                            AppUtils.showSettingsAlertDialog(getActivity(),
                                    "Something went wrong...!! Please try again",
                                    getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();
                            dismissProgressDialog();
                        } else {
                            SaveImageResponseModel iconResponse = response.body();

                            // The upload counts as a success only when a body was parsed and its
                            // status flag is true.
                            if (iconResponse != null && iconResponse.getStatus()) {
                                try {
                                    // This is incremented before the JSON rewrite, so the count
                                    // still advances if the rewrite throws below.
                                    completedUploads++;
                                    uploadedPath = iconResponse.getData();
                                    reportInfo = reportJson.getJSONArray("reportInfo");
                                    for (int m = 0; m < reportInfo.length(); m++) {

                                        int attachDataType = reportInfo.getJSONObject(m).getInt("dataType");
                                        if (attachDataType == 17 || attachDataType == 18 ||
                                                attachDataType == 13 || attachDataType == 14 || attachDataType == 19) {
                                            String path = reportInfo.getJSONObject(m).getString("stringValue");
                                            int dataTypeO = reportInfo.getJSONObject(m).getInt("dataType");
                                            int seqNumO = reportInfo.getJSONObject(m).getInt("seqNum");

                                            int dataTypeN = stData.getInt("dataType");
                                            int seqNumN = stData.getInt("seqNum");
                                            // Matches the uploaded entry by dataType and seqNum,
                                            // and only while it still holds a local path. For
                                            // example, stData {dataType 17, seqNum 4} rewrites the
                                            // entry with 17/4 and "/storage/emulated/0/x.jpg" to
                                            // the path the server returned.
                                            if (path.contains("storage") && dataTypeO == dataTypeN && seqNumO == seqNumN) {
                                                reportJson.getJSONArray("reportInfo").getJSONObject(m).remove("stringValue");
                                                reportJson.getJSONArray("reportInfo").getJSONObject(m).put("stringValue", uploadedPath);
                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                // The report is sent once every pending attachment has been uploaded
                                if (pendingUploads == completedUploads) {
                                    // Submits only when every attachment succeeded. With 2
                                    // pending, 1 completed and 1 failed, nothing is sent, and the
                                    // next tap starts a fresh batch because 1 + 1 is not below 2.
                                    submitReport(reportJson, position);
                                }
                                if (dataType == 17 || dataType == 18) {
                                } else if (dataType == 13 || dataType == 14) {
                                } else if (dataType == 19) {
                                }


                            } else {
                                failedUploads++;

                                AppUtils.showSettingsAlertDialog(getActivity(),
                                        "Something went wrong...!! Please try again",
                                        getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();
                                dismissProgressDialog();
                            }
                        }
                    }
                });


            }

            @Override
            public void onDisconnected() {
                failedUploads++;
                AppUtils.showSettingsAlertDialog(getActivity(),
                        getResources().getString(in.newtel.abt.onthego.R.string.no_internet_msg_main),
                        getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();
                dismissProgressDialog();
            }
        });
        return uploadedPath;
    }

    /**
     * A path containing "file" is parsed as a URI string and resolved to a filesystem path through
     * UriFileUtils. A null path or any exception counts as a failed upload. Otherwise the file is
     * compressed and uploaded, always with dataType 17.
     */
    private String uploadAttachment(String path, JSONObject stData) {
        String pathName = null;
        try {
            if (path.contains("file")) {
                Uri builturi = Uri.parse(path);
                String getPath = UriFileUtils.getPath(getActivity(), builturi);
                path = getPath;
            }

            if (path != null) {
                File file = new File(path);
                File compressedImageFile = AppUtils.compressImageFile(requireContext(), file);
                pathName = uploadFile(compressedImageFile, 17, stData);
            } else {
                failedUploads++;
            }
        } catch (Exception e) {
            failedUploads++;
            e.printStackTrace();
        }
        return pathName;
    }


    /**
     * Posts the report JSON to the stored ServerURL followed by "dynamicreport1". Callers pass the
     * list position as the second argument, and it is forwarded to showSuccessDialog to pick the
     * row to delete.
     */
    private void submitReport(final JSONObject jsonData, final int dataType) {

        String serverURL = AppUtils.getHtcmcString(requireContext(), "ServerURL");
        boolean networkAvailable = AppUtils.isNetworkAvailable(getActivity());
        if (networkAvailable) {
            showProgressDialog();

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    serverURL + "dynamicreport1", jsonData,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                // getBoolean throws when status is missing; the catch below still
                                // falls through to dismiss the loader.
                                boolean isStatus = response.getBoolean("status");
                                if (isStatus) {
                                    // org.json getString throws when message is missing, so the
                                    // success dialog only appears when the key exists.
                                    if (response.getString("message") != null) {
                                        showSuccessDialog(" Form Submitted Successfully", dataType);
                                    }
                                } else {
                                    AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(in.newtel.abt.onthego.R.string.not_saved), getResources().getString(in.newtel.abt.onthego.R.string.warning), 1).show();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Runs on both success and server-reported failure, so the loader
                            // never outlives the response.
                            dismissProgressDialog();
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley calls this for network failures and for HTTP error statuses alike.
                    VolleyLog.d(TAG, "Error: " + error.getMessage());
                    AppUtils.showSettingsAlertDialog(getActivity(), "Please enter correct data", getResources().getString(in.newtel.abt.onthego.R.string.warning), 1).show();

                    dismissProgressDialog();
                }
            }) {

                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() {
                    // Sets the JSON content type and an authkey header on every submit request.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json");
                    headers.put("authkey", "YOUR_AUTH_KEY");
                    return headers;
                }


                @Override
                public Request.Priority getPriority() {
                    return Request.Priority.NORMAL;
                }
            };


            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObjReq);
        } else {
            AppUtils.showSettingsAlertDialog(getActivity(),
                    getResources().getString(in.newtel.abt.onthego.R.string.no_internet_msg_main),
                    getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();

        }


    }


    /**
     * Shows a full-screen dialog with a transparent background. Its OK button deletes the report
     * at pos from the database and the list, so a submitted report is only removed locally after
     * the user confirms.
     */
    private void showSuccessDialog(String successMsg, int pos) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;

        // The window's current attributes are copied and widened to fill the screen, then applied
        // at setAttributes before show.
        WindowManager.LayoutParams WMLP = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        WMLP.copyFrom(window.getAttributes());
        WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
        WMLP.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView sText = (TextView) dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        sText.setText(successMsg);

        TextView okTv = (TextView) dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (dataList != null) {
                    // pos is the index captured when the upload started; the row is removed only
                    // if the database delete succeeds.
                    boolean deleteStatus = dbHelper.deleteOfflineDynamicFormData(dataList.get(pos).getId()) > 0;
                    if (deleteStatus) {
                        dataList.remove(pos);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        window.setAttributes(WMLP);

        dialog.show();
    }


    /**
     * A new loader is created only when none exists or the current one is hidden, which avoids
     * stacking loaders when an upload and a submit overlap. It is shown through the activity's
     * platform FragmentManager.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Does nothing once the activity is gone or finishing. The dismiss is posted to the UI thread,
     * and clearing the field lets the next showProgressDialog create a fresh loader.
     */
    private void dismissProgressDialog() {

        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                });


            }
        }

    }


}
