/*
 * Lists the offline meeting reports saved in the local table "MeetingInfoTableTemplateNine" and
 * lets the user delete or upload each one. Creating the view starts LoadReportsTask, which adds
 * one row per record, each with delete and upload buttons behind a confirmation dialog. Confirming
 * a delete puts the record key in the static deleteReportId and runs DeleteReportTask. Confirming
 * an upload checks the network, puts the key in the static uploadReportId and runs
 * SubmitReportTask, which posts the record as JSON and removes it locally when the server accepts
 * it. After a delete or a successful upload, detaching and reattaching the fragment rebuilds the
 * list.
 */
package app.valdano;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.selrerel.abt.beans.OfflineBean;

import database.AppDatabase;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.network.ApiClient;
import app.network.UploadPaths;

import org.json.JSONObject;

import util.AppUtils;

/**
 * AsyncTask, ProgressDialog and getFragmentManager are deprecated platform APIs, and this
 * annotation hides those warnings for the whole class.
 */
@SuppressWarnings("deprecation")
public class DrabeVanFragment extends Fragment implements View.OnClickListener {
    /**
     * Used as the Log tag when SubmitReportTask logs the raw server response.
     */
    public static String logTag = "OfflineMeetingReportFragmentTemplate9";

    private static String memberCode = "";
    private static String selectedStoreId = "";
    /**
     * Set by the delete confirmation just before DeleteReportTask starts, and read only in that
     * task's onPostExecute. Because it is static, the most recent confirmation decides which
     * record is deleted.
     */
    private static int deleteReportId;
    /**
     * Set by the upload confirmation just before SubmitReportTask starts, and read in both
     * doInBackground and onPostExecute. The same key is first uploaded and then deleted locally.
     */
    private static int uploadReportId;

    /**
     * LoadReportsTask declares its own dbHelper, and that field, not this one, runs the list
     * query.
     */
    AppDatabase dbHelper = new AppDatabase(getActivity());
    private Cursor cursor;
    /**
     * Maps each record key (column 0 parsed as an int) to its bean. It is rebuilt on every load,
     * and a repeated key replaces the earlier bean.
     */
    private HashMap<Integer, OfflineBean> offlineBeans;
    private TextView successOkayView;
    private LinearLayout reportListLayout;
    private TextView emptyView;
    private View rootView;
    private String selectedCluster;
    private JSONObject responseJson;
    private Dialog successDialog;

    /**
     * The views are looked up before the load task starts, because the task's onPostExecute writes
     * into reportListLayout and emptyView.
     */
    private void initViews(View rootView) {
        reportListLayout = rootView.findViewById(R.id.ll_ViewOfflinesReportView);
        emptyView = rootView.findViewById(R.id.tv_NoOfflineData);
        memberCode = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        new LoadReportsTask().execute();
    }

    /**
     * Builds a full-screen success dialog with no title. setCancelable(false) comes after
     * setCanceledOnTouchOutside(true), so the dialog cannot be cancelled and the okay view is the
     * way to close it.
     */
    private void showSuccessDialog() {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        //noinspection ConstantConditions
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        //noinspection ConstantConditions
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        Window window = successDialog.getWindow();
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        // The current window attributes are copied first so only width and height change. The copy
        // is applied with setAttributes before show.
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        successOkayView = successDialog.findViewById(R.id.tv_mSuccessOkay);
        // A tap on the okay view goes to this fragment's onClick, which closes the dialog and
        // reloads the list.
        successOkayView.setOnClickListener(this);
        window.setAttributes(wlp);
        successDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs here, so each time the view is created (including after a detach/attach)
        // the list is queried again.
        rootView = inflater.inflate(R.layout.drabevan_item, container, false);
        initViews(rootView);
        getArguments();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        //noinspection SwitchStatement
        switch (v.getId()) {
            // Both okay ids lead to the same handling: close successDialog and then rebuild the
            // fragment.
            case R.id.tv_mSuccessOkay:
            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
                // Detach and reattach to reload the report list
                getFragmentManager().beginTransaction().detach(this).attach(this).commit();
                break;
        }
    }

    /**
     * Shows a spinner in onPreExecute. The database query and row building happen in onPostExecute
     * on the main thread. doInBackground only starts a helper thread and returns at once.
     */
    class LoadReportsTask extends AsyncTask<Void, Integer, Void> {
        String message = "";
        AppDatabase dbHelper = new AppDatabase(getActivity());
        private ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(Void... params) {
            // The helper thread raises the progress value by 10 every 100 ms until it reaches 100,
            // which takes ten steps (about one second). doInBackground does not wait for it, so
            // onPostExecute may run while it is still counting.
            new Thread() {
                @Override
                public void run() {
                    int progressStatus = 0;
                    while (progressStatus < 100) {
                        try {
                            Thread.sleep(100);
                            progressStatus += 10;
                            progressDialog.setProgress(progressStatus);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            try {
                emptyView.setVisibility(View.GONE);
                // Clearing the old rows and the map first means the screen shows exactly what the
                // table holds now.
                reportListLayout.removeAllViews();
                offlineBeans = new HashMap<Integer, OfflineBean>();
                // Column 0 is the record key and column 2 is the store id, which is also the row
                // label.
                cursor = dbHelper.queryTable("MeetingInfoTableTemplateNine");
                if (cursor.moveToFirst()) {
                    do {
                        final OfflineBean offlineBean = new OfflineBean();
                        // Column 0 is parsed as an int, so "7" gives key 7 for both the bean and
                        // the map. Text that is not a number throws, and the outer catch then
                        // stops the loop with only the earlier rows shown.
                        offlineBean.setKeyValue(Integer.parseInt(cursor.getString(0)));
                        offlineBean.setStoreId(cursor.getString(2));
                        offlineBeans.put(Integer.parseInt(cursor.getString(0)), offlineBean);
                        @SuppressLint("InflateParams") LinearLayout offlineItemLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.offline_item, null);
                        final TextView reportNameView = (TextView) offlineItemLayout.findViewById(R.id.tv_mAddressText);
                        LinearLayout editReportButton = (LinearLayout) offlineItemLayout.findViewById(R.id.ll_mEdit);
                        // The edit action is hidden, so each row offers only upload and delete.
                        editReportButton.setVisibility(View.GONE);
                        LinearLayout uploadReportButton = (LinearLayout) offlineItemLayout.findViewById(R.id.ll_mUpload);
                        LinearLayout deleteReportButton = (LinearLayout) offlineItemLayout.findViewById(R.id.ll_mDelete);
                        reportNameView.setText(cursor.getString(2));
                        deleteReportButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new AlertDialog.Builder(getActivity()).setTitle("Delete Report")
                                        .setMessage("Are you sure you want to delete this report?")
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The key comes from the bean captured for this row,
                                                // so every row's dialog deletes its own record.
                                                deleteReportId = offlineBean.getKeyValue();
                                                new DeleteReportTask().execute();
                                            }

                                        })
                                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .show();

                            }
                        });
                        // The listener keeps this row's bean so the upload confirmation knows
                        // which record to send.
                        uploadReportButton.setOnClickListener(new UploadClickListener(this, offlineBean));
                        reportListLayout.addView(offlineItemLayout);
                    }
                    while (cursor.moveToNext());
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // The cursor is closed after the last row is read. The spinner is dismissed
                // whether the loop finishes or throws.
                cursor.close();
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
            }

            progressDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Created once per row. A tap asks for confirmation, and "yes" runs UploadConfirmListener
         * for the bean held here.
         */
        class UploadClickListener implements View.OnClickListener {
            final OfflineBean bean;
            final LoadReportsTask loadReportsTask;

            UploadClickListener(LoadReportsTask loadReportsTask, OfflineBean bean) {
                this.loadReportsTask = loadReportsTask;
                this.bean = bean;
            }

            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getActivity()).setTitle("Upload Report")
                        .setMessage("Are you sure you want to Upload this report?")
                        .setPositiveButton(android.R.string.yes, new UploadConfirmListener(this))
                        .setNegativeButton(android.R.string.no, new CancelListener(this))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }

            /**
             * Does nothing on "no". The AlertDialog closes itself when a button is pressed, so
             * nothing is uploaded.
             */
            class CancelListener implements DialogInterface.OnClickListener {
                @SuppressWarnings("CanBeFinal")
                UploadClickListener uploadClickListener;

                CancelListener(UploadClickListener uploadClickListener) {
                    this.uploadClickListener = uploadClickListener;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }

            /**
             * Runs on "yes". It checks the network before anything is recorded or started.
             */
            class UploadConfirmListener implements DialogInterface.OnClickListener {
                @SuppressWarnings("CanBeFinal")
                UploadClickListener uploadClickListener;

                UploadConfirmListener(UploadClickListener uploadClickListener) {
                    this.uploadClickListener = uploadClickListener;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        // Publishes the key for SubmitReportTask. The task reads this static
                        // field, not the bean.
                        uploadReportId = uploadClickListener.bean.getKeyValue();
                        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder);
                        selectedCluster = uploadClickListener.bean.getCluster();
                        // Holds column 2 of the record, the same value shown as the row label.
                        selectedStoreId = uploadClickListener.bean.getStoreId();
                        // The report is submitted whether or not the upload folder exists
                        if (directory.exists()) {
                            if (selectedCluster != null && selectedCluster != null && !selectedCluster.equalsIgnoreCase("")) {
                                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder + selectedCluster);
                            }
                            new SubmitReportTask().execute();
                        } else {
                            new SubmitReportTask().execute();
                        }
                    } else {
                        // When offline, only the settings alert appears. No task runs and the
                        // record stays in the table.
                        AppUtils.showSettingsAlertDialog(getActivity(), getActivity().getResources().getString(R.string.no_internet_msg_main), getActivity().getResources().getString(R.string.no_internet_title), 1).show();
                    }
                }
            }
        }
    }

    /**
     * Unlike the other tasks, this one does its real work off the main thread. It reads the
     * record, builds the JSON body and posts it in doInBackground, then acts on the server's reply
     * in onPostExecute.
     */
    class SubmitReportTask extends AsyncTask<Void, Integer, Void> {

        String response = "";
        private ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(Void... params) {
            new Thread() {
                @Override
                public void run() {
                    int progressStatus = 0;
                    while (progressStatus < 100) {
                        try {
                            Thread.sleep(100);
                            progressStatus += 10;
                            progressDialog.setProgress(progressStatus);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
            try {
                AppDatabase dbInstance = AppDatabase.getInstance(getActivity());
                String tableName = "MeetingInfoTableTemplateNine";
                // The query selects by uploadReportId. If several rows match, each put overwrites
                // the same keys, so the last row's values are sent. If none match, an empty object
                // is still posted.
                Cursor cursor = dbInstance.queryMeetingInfoById(tableName, uploadReportId);
                JSONObject finalData = new JSONObject();
                if (cursor.moveToFirst()) {
                    do {
                        // Column mapping: 2 clientId, 1 agentId, 3 reportType, 5 langitude, 4
                        // latitude, 6–12 the manpower and joinee fields in the order written.
                        finalData.put("clientId", cursor.getString(2));
                        finalData.put("agentId", cursor.getString(1));
                        finalData.put("reportType", cursor.getString(3));
                        finalData.put("langitude", cursor.getString(5));
                        finalData.put("latitude", cursor.getString(4));
                        finalData.put("reportMode", 1);
                        // reportTime is the device clock at upload, not when the report was saved.
                        // Locale.US keeps the digits in the fixed "yyyy-MM-dd HH:mm:ss" form
                        // whatever the device language.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                        String formattedDate = df.format(new Date());
                        finalData.put("reportTime", formattedDate);
                        finalData.put("actualManpower", cursor.getString(6));
                        finalData.put("presentManpower", cursor.getString(7));
                        finalData.put("shortage", cursor.getString(8));
                        finalData.put("relieverArranged", cursor.getString(9));
                        finalData.put("remark", cursor.getString(10));
                        finalData.put("joineeName", cursor.getString(11));
                        finalData.put("reference", cursor.getString(12));
                    }
                    while (cursor.moveToNext());
                }
                // If anything above throws, the exception is only printed and response keeps its
                // initial empty string.
                response = ApiClient.postJsonObject("t9report/", finalData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            try {
                // An empty response (for example after a failed post) is not null, so parsing it
                // throws. The catch then dismisses the spinner with no toast, and the record stays
                // in the table.
                if (response != null) {
                    Log.w(logTag, "onPostExecute: " + response);
                    responseJson = new JSONObject(response);
                    // A missing "status" key also throws into the catch. Only true deletes the
                    // local record. False shows a toast and keeps the record so it can be uploaded
                    // again.
                    if (responseJson.getBoolean("status")) {
                        progressDialog.dismiss();
                        // Removes the record that was just uploaded, so the reloaded list no
                        // longer offers it.
                        new AppDatabase(getActivity()).deleteMeetingInfoTemplateNine(uploadReportId);
                        showSuccessDialog();
                    } else {
                        progressDialog.dismiss();
                        AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Failed. Please try again");
                    }
                }
                progressDialog.dismiss();
            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }

            progressDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * The delete itself runs in onPostExecute on the main thread. doInBackground only starts the
     * same ten-step progress thread used by the other tasks.
     */
    class DeleteReportTask extends AsyncTask<Void, Integer, Void> {
        String message = "";
        private ProgressDialog dialog;

        @Override
        protected Void doInBackground(Void... params) {
            new Thread() {
                @Override
                public void run() {
                    int progressStatus = 0;
                    while (progressStatus < 100) {
                        try {
                            Thread.sleep(100);
                            progressStatus += 10;
                            dialog.setProgress(progressStatus);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            try {
                AppDatabase dbInstance = new AppDatabase(getActivity());
                int i = dbInstance.deleteMeetingInfoTemplateNine(deleteReportId);
                // A return of 1 means exactly one row was removed, which triggers the toast and
                // the reload. Any other count leaves the screen unchanged apart from closing the
                // spinner.
                if (i == 1) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Report Deleted");
                    // Detaching and attaching this fragment runs onCreateView again, which starts
                    // a fresh LoadReportsTask without the deleted row.
                    getFragmentManager().beginTransaction().detach(DrabeVanFragment.this).attach(DrabeVanFragment.this).commit();
                }
                dialog.dismiss();
            } catch (Exception e) {
                dialog.dismiss();
                e.printStackTrace();
            }

            dialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Please wait.....");
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setIndeterminate(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
