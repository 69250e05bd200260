/*
 * Lists the meeting reports saved offline in the local MeetingInfoTable, one row per report, and
 * lets the user upload or delete each one. LoadReportsTask reads the table and wires each row's
 * buttons. If the row's image file exists in the upload folder, an upload first posts it through
 * UploadImageTask, which then chains SubmitReportTask with the path the server returns; otherwise
 * SubmitReportTask runs directly. A successful submit deletes the local row and shows a
 * full-screen success dialog. Its okay button, like a successful delete, detaches and re-attaches
 * the fragment to reload the list. The tasks get the chosen row's data from static fields that the
 * click handlers set just before starting them.
 */
package app.lanvidor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.geo.AbtMcDatabase;
import app.network.ApiClient;
import app.network.UploadPaths;
import util.AppUtils;

import com.selrerel.abt.beans.OfflineBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class DrabeVanFragment extends Fragment implements View.OnClickListener
{
    private View rootView;

    private LinearLayout reportContainer;
    public static String TAG = "DrabeVanFragment";

    private TextView noDataText;
    private Cursor meetingCursor;
    private HashMap<Integer, OfflineBean> offlineBeans;

    /**
     * Static, so these are shared by every instance and every task. The click handlers set
     * deleteId and reportId right before starting a task, and the tasks read them here instead of
     * taking parameters.
     */
    private static int deleteId,reportId;
    /**
     * Starts as the row's stored image file name, taken from the cluster column. UploadImageTask
     * replaces it with the server's "data" value, and SubmitReportTask sends whatever it holds at
     * that moment as the report's image path.
     */
    private static String imagePath="";
    /**
     * Outlet id of the row being uploaded; it is sent as outletID with the image.
     */
    private static String storeId ="";
    /**
     * Filled in bindViews from AppUtils under the key mc_Id and sent as mcId with image uploads.
     */
    private static String mMeetingId="";
    /**
     * Last server reply parsed as JSON. SubmitReportTask and UploadImageTask both write it and
     * read its status right after.
     */
    private JSONObject response;
    private TextView successOkayText;
    private TextView titleText;
    /**
     * Created in showSuccessDialog. onClick dismisses it, which relies on the okay text existing
     * only inside this dialog.
     */
    private Dialog successDialog;

    /**
     * Looks up the views and then starts LoadReportsTask. The task's onPostExecute fills
     * reportContainer and noDataText, so both must be assigned before execute is called.
     */
    private void bindViews(View rootView)
    {
        reportContainer = (LinearLayout)rootView.findViewById(in.newtel.abt.onthego.R.id.ll_ViewOfflinesReportView);
        noDataText = (TextView)rootView.findViewById(in.newtel.abt.onthego.R.id.tv_NoOfflineData);
        titleText=(TextView)rootView.findViewById(in.newtel.abt.onthego.R.id.tv_mDrabeVanText);
        titleText.setText("Offline Meeting Reports");
        mMeetingId = AppUtils.getHtcmcString(getActivity(),"mc_Id");
        new LoadReportsTask().execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(in.newtel.abt.onthego.R.layout.drabevan_item, container, false);
        bindViews(rootView);
        getArguments();
        return rootView;
    }



    /**
     * Handles the okay text of the success dialog, and also a failure id. Detaching and
     * re-attaching the fragment makes onCreateView run again, which rebinds the views and reruns
     * LoadReportsTask, so a submitted report drops out of the list.
     */
    @Override
    public void onClick(View view)
    {
        int clickedId = view.getId();

        if(clickedId == in.newtel.abt.onthego.R.id.tv_mFailureOkay || clickedId == in.newtel.abt.onthego.R.id.tv_mSuccessOkay)
        {
            successDialog.dismiss();
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    /**
     * The table read and the row building both happen in onPostExecute on the main thread.
     * doInBackground only starts a side thread that advances the progress value and then returns
     * at once.
     */
    class LoadReportsTask extends AsyncTask<Void,Integer,Void>
    {
        /**
         * Built when the task object is created, using getActivity() at that moment, so the
         * fragment must already be attached.
         */
        AbtMcDatabase dbHelper = new AbtMcDatabase(getActivity());
        private ProgressDialog progressDialog;
        String statusText = "";



        @Override
        protected void onPreExecute()
        {

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0)
        {
            // Adds 10 every 100 ms, so the loop ends after ten steps, about one second, whatever
            // the task is doing. An interrupt skips the increment, so that step is simply tried
            // again.
            new Thread(new Runnable() {

                public void run() {
                    int progress = 0;
                    while (progress < 100) {
                        try {
                            Thread.sleep(100);

                            progress = progress + 10;

                            progressDialog.setProgress(progress);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            try {

                // Clears the empty-state text, old rows and old beans before refilling, so a
                // reload never duplicates rows.
                noDataText.setVisibility(View.GONE);
                reportContainer.removeAllViews();
                offlineBeans = new HashMap<Integer, OfflineBean>();

                // Columns are read by index: 0 is the row key, 2 the store id and 11 the image
                // file name, which is stored as the bean's cluster.
                meetingCursor = dbHelper.queryTable("MeetingInfoTable");

                // An empty table skips the loop and shows the no-data text instead.
                if(meetingCursor.moveToFirst())
                {
                    do{
                        // Declared final so that the row's delete and upload listeners capture
                        // this row's own bean.
                        final OfflineBean bean = new OfflineBean();
                        // Column 0 is parsed as an int. A non-numeric value throws into the catch
                        // below, which keeps the rows already added but stops adding more.
                        bean.setKeyValue(Integer.parseInt(meetingCursor.getString(0)));
                        bean.setStoreId(meetingCursor.getString(2));
                        bean.setCluster(meetingCursor.getString(11));
                        // Keyed by row id. A duplicate id replaces the earlier bean in the map,
                        // although each row still gets its own view.
                        offlineBeans.put(Integer.parseInt(meetingCursor.getString(0)),bean);
                        // Inflated with a null parent; addView at the end of the loop attaches it
                        // to the container.
                        LinearLayout itemView = (LinearLayout)getActivity().getLayoutInflater().inflate(in.newtel.abt.onthego.R.layout.offline_item,null);
                        TextView addressText = (TextView)itemView.findViewById(in.newtel.abt.onthego.R.id.tv_mAddressText);
                        LinearLayout editLayout = (LinearLayout)itemView.findViewById(in.newtel.abt.onthego.R.id.ll_mEdit);
                        LinearLayout uploadLayout=(LinearLayout)itemView.findViewById(in.newtel.abt.onthego.R.id.ll_mUpload);
                        LinearLayout deleteLayout = (LinearLayout)itemView.findViewById(in.newtel.abt.onthego.R.id.ll_mDelete);
                        // Only upload and delete are offered for offline rows.
                        editLayout.setVisibility(View.GONE);
                        // The address field shows column 2, the store id.
                        addressText.setText(meetingCursor.getString(2));

                        deleteLayout.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                new AlertDialog.Builder(getActivity())
                                        .setTitle("Delete Report")
                                        .setMessage("Are you sure you want to delete this report?")
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // deleteId is set before the task starts because
                                                // DeleteReportTask reads the static field rather
                                                // than taking an argument.
                                                deleteId = bean.getKeyValue();
                                                new DeleteReportTask().execute();
                                            }
                                        })
                                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .show();
                            }
                        });
                        uploadLayout.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                new AlertDialog.Builder(getActivity())
                                        .setTitle("Upload Report")
                                        .setMessage("Are you sure you want to Upload this report?")
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                // Without a network the settings alert is shown and
                                                // no task starts.
                                                if (AppUtils.isNetworkAvailable(getActivity())) {
                                                    // Copies the row's key, image name and store id into
                                                    // the static fields that UploadImageTask and
                                                    // SubmitReportTask read.
                                                    reportId = bean.getKeyValue();
                                                    File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder);

                                                    imagePath = bean.getCluster();
                                                    storeId= bean.getStoreId();

                                                    // With an upload folder the image goes first, otherwise the report is submitted directly
                                                    if (dir.exists()) {
                                                        // If the upload folder exists but the name is null,
                                                        // empty or points to no file, the report is submitted
                                                        // directly.
                                                        if (imagePath != null && !imagePath.equalsIgnoreCase(null) && !imagePath.equalsIgnoreCase("")){
                                                            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder + imagePath);

                                                            if (file.exists()) {


                                                                // The network is checked a second time just before
                                                                // the image upload.
                                                                if(AppUtils.isNetworkAvailable(getActivity())){
                                                                    // "1" is the image type, which UploadImageTask
                                                                    // parses back to an int. imagePath becomes that
                                                                    // task's fileName, used both in the request and to
                                                                    // delete the local file afterwards.
                                                                    new UploadImageTask().execute("1", imagePath);
                                                                }
                                                                else {
                                                                    AppUtils.showSettingsAlertDialog(getActivity(), getActivity().getResources()
                                                                            .getString(in.newtel.abt.onthego.R.string.no_internet_msg_main), getActivity().getResources()
                                                                            .getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();
                                                                }

                                                            }
                                                            else {
                                                                // The image file is missing, so the report is sent
                                                                // with imagePath still holding the local file name.
                                                                new SubmitReportTask().execute();
                                                            }
                                                        }
                                                        else {
                                                            new SubmitReportTask().execute();
                                                        }


                                                    }
                                                    else {
                                                        new SubmitReportTask().execute();

                                                    }
                                                } else {
                                                    AppUtils.showSettingsAlertDialog(getActivity(), getActivity().getResources()
                                                            .getString(in.newtel.abt.onthego.R.string.no_internet_msg_main), getActivity().getResources()
                                                            .getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();

                                                }
                                            }
                                        })
                                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int which)
                                            {

                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .show();
                            }
                        });
                        reportContainer.addView(itemView);

                    }while(meetingCursor.moveToNext());
                }
                else
                {
                    noDataText.setVisibility(View.VISIBLE);
                }
                // The cursor is closed only on this path; if the loop throws, the catch below
                // skips this line.
                meetingCursor.close();
                progressDialog.dismiss();

            } catch (Exception ex) {
                ex.printStackTrace();
                progressDialog.dismiss();
            }
            progressDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

    }



    /**
     * Builds a JSON report from the MeetingInfoTable row for reportId and posts it to report/ on
     * the worker thread. onPostExecute then deletes the local row only if the reply's status is
     * true.
     */
    class SubmitReportTask extends AsyncTask<Void,Integer, Void>
    {
        private ProgressDialog progressDialog;
        /**
         * Raw reply text. It shadows the fragment's JSONObject field, which is reached as
         * DrabeVanFragment.this.response.
         */
        String response="";

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            new Thread(new Runnable() {

                public void run() {
                    int progress = 0;
                    while (progress < 100) {
                        try {
                            Thread.sleep(100);

                            progress = progress + 10;

                            progressDialog.setProgress(progress);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();


            try
            {
                // Reads the single row selected by the static reportId.
                Cursor cur = AbtMcDatabase.getInstance(getActivity()).queryMeetingInfoById("MeetingInfoTable",reportId);

                final JSONObject report = new JSONObject();

                // If no row matches, the loop is skipped and an empty JSON object is still posted.
                if(cur.moveToFirst())
                {
                    do{


                        report.put("outletId",cur.getString(2));
                        report.put("mcId",cur.getString(1));
                        report.put("reportDateValue",cur.getString(5));
                        // Column 4 goes under the key langitude and column 3 under latitude. A
                        // non-numeric value throws and skips the post.
                        report.put("langitude",Double.parseDouble(cur.getString(4)));
                        report.put("latitude",Double.parseDouble(cur.getString(3)));
                        report.put("reportType",1);
                        report.put("waitingTime",cur.getString(6));
                        report.put("clientStatus",cur.getString(7));
                        report.put("mom",cur.getString(8));
                        report.put("startingTime",cur.getString(9));
                        report.put("endingTime",cur.getString(10));

                        // One image entry of type 1. After UploadImageTask it carries the server's
                        // returned path; on a direct submit it carries the local name or an empty
                        // string.
                        JSONObject imObject=new JSONObject();
                        imObject.put("type", 1);
                        imObject.put("path", imagePath);

                        // If the cursor returned several rows, each pass would overwrite the same
                        // keys, so only the last row's values would be sent.
                        List<JSONObject> list = new ArrayList<JSONObject>();
                        list.add(imObject);
                        report.put("reportImages", new JSONArray(list));

                    }while(cur.moveToNext());
                }

                // Posted once, after the loop. If anything above throws, response stays "" and the
                // post does not happen.
                response = ApiClient.postJsonObject("report/",report);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {

            try {
                // A "" reply makes the JSONObject constructor throw, and a reply without a status
                // key makes getBoolean throw. Both land in the catch, which dismisses the dialog
                // without any message.
                if (response != null) {
                    {
                        DrabeVanFragment.this.response = new JSONObject(response);
                        if (DrabeVanFragment.this.response.getBoolean("status")) {
                            progressDialog.dismiss();

                            // The local copy is removed only after the server confirms, so a
                            // failed submit keeps the report in the list for another try.
                            new AbtMcDatabase(getActivity()).deleteMeetingInfo(reportId);
                            showSuccessDialog();
                        } else {
                            progressDialog.dismiss();
                            AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Falied. Please try again");
                        }
                    }
                }

                progressDialog.dismiss();
            }
            catch (Exception ex)
            {
                progressDialog.dismiss();
                ex.printStackTrace();
            }
            progressDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Takes the image type and file name as arguments and posts them with mcId and outletID as a
     * multipart request to image. A true status chains SubmitReportTask.
     */
    class UploadImageTask extends AsyncTask<String, Integer,Void>
    {
        private ProgressDialog progressDialog;
        /**
         * Shares its name with doInBackground's parameter, so the code uses this.params for the
         * field and params for the arguments.
         */
        private List<NameValuePair> params;
        int imageType = 0;
        String fileName = "";
        String response = "";
        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... params)
        {
            new Thread(new Runnable() {

                public void run() {
                    int progress = 0;
                    while (progress < 100) {
                        try {
                            Thread.sleep(100);

                            progress = progress + 10;

                            progressDialog.setProgress(progress);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
            try
            {
                // params[0] must be a numeric string such as "1"; anything else throws, and the
                // catch leaves response as "".
                imageType = Integer.parseInt(params[0]);
                fileName = params[1];
                this.params = new ArrayList<NameValuePair>();
                this.params.add(new BasicNameValuePair("mcId",mMeetingId));
                this.params.add(new BasicNameValuePair("outletID",storeId));
                this.params.add(new BasicNameValuePair("imageType",Integer.toString(imageType)));
                this.params.add(new BasicNameValuePair("fileName",fileName));
                this.response = ApiClient.postMultipart("image",this.params);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {

            try {
                // Only a non-empty reply is parsed. An empty or null reply, or a false status,
                // only dismisses the dialog, so the report stays local and is not submitted.
                if (response != null && !response.equalsIgnoreCase("") && !response.isEmpty()) {

                    JSONObject object = new JSONObject(response);
                    DrabeVanFragment.this.response = object;
                    if(DrabeVanFragment.this.response.getBoolean("status"))
                    {
                        // The server's data value replaces the local name in imagePath before
                        // SubmitReportTask runs, so the report points at the uploaded copy.
                        imagePath = DrabeVanFragment.this.response.getString("data");
                        // Deletes the local file by its original fileName, not by the updated
                        // imagePath.
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ UploadPaths.uploadFolder+fileName);
                        if(file.exists()){ file.delete();}
                        progressDialog.dismiss();
                        new SubmitReportTask().execute();
                    }
                progressDialog.dismiss();
                }

                progressDialog.dismiss();
            }
            catch (Exception ex)
            {
                progressDialog.dismiss();
                ex.printStackTrace();
            }
            progressDialog.dismiss();

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }


    /**
     * The row is deleted in onPostExecute on the main thread. doInBackground only starts the same
     * one-second progress thread.
     */
    class DeleteReportTask extends AsyncTask<Void,Integer,Void>
    {
        private ProgressDialog progressDialog;
        String statusText = "";

        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait.....");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0)
        {
            new Thread(new Runnable() {

                public void run() {
                    int progress = 0;
                    while (progress < 100) {
                        try {
                            Thread.sleep(100);

                            progress = progress + 10;

                            progressDialog.setProgress(progress);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            try {
                AbtMcDatabase db = new AbtMcDatabase(getActivity());
                // deleteMeetingInfo returns a count. Only a result of exactly 1 shows the toast
                // and reloads; 0, for a row that is already gone, just closes the progress dialog.
                int success = db.deleteMeetingInfo(deleteId);

                if(success == 1)
                {
                    AppUtils.showToastIfNotBlank(getActivity(),"Report Deleted");
                    // Detach and attach rebuild the view, which reruns LoadReportsTask and drops
                    // the deleted row.
                    getFragmentManager().beginTransaction().detach(DrabeVanFragment.this).attach(DrabeVanFragment.this).commit();
                }

                progressDialog.dismiss();

            } catch (Exception ex) {
                progressDialog.dismiss();
                ex.printStackTrace();
            }
            progressDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }
    }

    /**
     * Builds a full-screen, transparent-background dialog from the uploadsucces layout. Its okay
     * text is routed to the fragment's onClick, which closes the dialog and reloads the list.
     */
    private void showSuccessDialog()
    {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside(true), so the dialog ends up not cancelable:
        // neither back nor an outside touch closes it, only the okay text.
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;
        android.view.WindowManager.LayoutParams wlp = new android.view.WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        // copyFrom keeps the window's current attributes, including the animation set above, and
        // then only the size is changed to fill the screen.
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        successOkayText =(TextView) successDialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        // The fragment is the listener, so the click goes to onClick above, which checks for this
        // view's id.
        successOkayText.setOnClickListener(this);

        // The copied attributes take effect only once they are set back on the window, before
        // show.
        window.setAttributes(wlp);
        successDialog.show();

    }



}
