/*
 * Lists the reports saved offline in the local MeetingInfoTable, one row each with upload and
 * delete actions, and sends a chosen report to the server. LoadReportsTask builds the list;
 * DeleteReportTask removes a row; an upload goes either straight to SubmitReportTask or first
 * through UploadImageTask, which then starts SubmitReportTask with the server's image path. The
 * tasks pass data through static fields (meetingId, selectedReportId, imagePath, outletId, mcId)
 * set just before each execute, so a task reads the values of the most recent click. After a
 * delete or an accepted submit, the fragment detaches and reattaches itself, which reruns
 * onCreateView and reloads the list.
 */
package app.drabevan;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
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
import com.selrerel.abt.fragments.BaseFragment;

import app.geo.AbtMcDatabase;
import app.network.ApiClient;
import app.network.UploadPaths;
import util.AppUtils;

import com.selrerel.abt.beans.OfflineBean;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that the success dialog's OK button can send its click back
 * to onClick below.
 */
public class DrabeVanFragment2 extends BaseFragment implements View.OnClickListener{

	public static String TAG = "DrabeVanFragment";
	private View rootView;
	private LinearLayout reportListLayout;
	private TextView emptyText;
	private TextView okButton;
	private Dialog successDialog;
	AbtMcDatabase dbHelper = new AbtMcDatabase(getActivity());
	private Cursor c;
	int counter = 0;
	/**
	 * Row key of the report confirmed for deletion; it is written in the delete dialog and read by
	 * DeleteReportTask.
	 */
	private static int selectedReportId;
	/**
	 * Row key of the report being uploaded; SubmitReportTask uses it to query the row and to
	 * delete it after success.
	 */
	private static int meetingId;

	/**
	 * Filled from AppUtils in initViews and sent as "mcId" with every image upload.
	 */
	private static String mcId="";
	/**
	 * Store id of the report being uploaded, sent as "outletID" in the image request.
	 */
	private static String outletId="";

	/**
	 * Rebuilt on every load and keyed by the same row key as each bean.
	 */
	private HashMap<Integer, OfflineBean> offlineBeans;

	/**
	 * Holds the last parsed server reply, written by both SubmitReportTask and UploadImageTask.
	 */
	private JSONObject responseJson;
	/**
	 * On an upload click this holds the local file name from column 11. After a successful image
	 * upload it is replaced by the server's "data" string. SubmitReportTask sends whatever it
	 * holds as the report image path.
	 */
	private static String imagePath = "";
	public static StringBuffer logBuffer = new StringBuffer();
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.drabevan_item, container, false);
		initViews(rootView);
		getArguments();
		return rootView;
	}

	private void initViews(View rootView2) {
		reportListLayout = (LinearLayout) rootView2.findViewById(R.id.ll_ViewOfflinesReportView);
		emptyText = (TextView) rootView2.findViewById(R.id.tv_NoOfflineData);
		mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
		if(getActivity() != null){
			((TextView)getActivity().findViewById(R.id.fragment_title)).setText("Offline Reports");
		}
		// The list is rebuilt every time the view is created, including the detach/attach refresh
		// after a delete or submit.
		new LoadReportsTask().execute();

	}

	class LoadReportsTask extends AsyncTask<Void, Integer, Void> {
		private ProgressDialog progressDialog;
		String status = "";
		AbtMcDatabase dbHelper = new AbtMcDatabase(getActivity());
		@Override
		protected Void doInBackground(Void... params) {
			// The thread raises the dialog progress by 10 every 100 ms until it reaches 100, which
			// takes about one second. doInBackground returns without waiting for it, so
			// onPostExecute can run first.
			new Thread(new Runnable() {
				public void run() {
					int i = 0;
					while (i < 100) {

						try {
							Thread.sleep(100);
							i = i + 10;
							progressDialog.setProgress(i);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The table is read here in onPostExecute on the UI thread, because doInBackground
			// does no database work.
			try{
				emptyText.setVisibility(View.GONE);
				reportListLayout.removeAllViews();
				offlineBeans=new HashMap<Integer, OfflineBean>();
				// Column positions used below: 0 is the row key, 2 is the store id that is shown
				// as the address, and 11 is the local image name stored as the cluster.
				c = dbHelper.queryTable("MeetingInfoTable");
				if(c.moveToFirst()) {
					do{
						// Final so that both click listeners capture this row's own key, store id
						// and image name.
						final OfflineBean bean=new OfflineBean();
						// parseInt throws on a non-numeric key; the catch below then stops the
						// loop, leaving the rows added so far on screen.
						bean.setKeyValue(Integer.parseInt(c.getString(0)));
						bean.setStoreId(c.getString(2));
						bean.setCluster(c.getString(11));
						offlineBeans.put(Integer.parseInt(c.getString(0)),bean);
						LinearLayout infoLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.offline_item, null);
						LinearLayout editLayout = (LinearLayout) infoLayout.findViewById(R.id.ll_mEdit);
						LinearLayout uploadLayout = (LinearLayout) infoLayout.findViewById(R.id.ll_mUpload);
						LinearLayout deleteLayout = (LinearLayout) infoLayout.findViewById(R.id.ll_mDelete);
						TextView addressText = (TextView) infoLayout.findViewById(R.id.tv_mAddressText);
						addressText.setText(c.getString(2));
						// The edit action is hidden for every offline row.
						editLayout.setVisibility(View.GONE);

						deleteLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								new AlertDialog.Builder(getActivity())
										.setTitle("Delete Report")
										.setMessage("Are you sure you want to delete this report?")
										.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
										{
											public void onClick(DialogInterface dialog, int which)
											{
												// The key is copied into the static field only on
												// confirmation; choosing "no" leaves the earlier
												// value in place.
												selectedReportId = bean.getKeyValue();
												new DeleteReportTask().execute();
											}
										})
										.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
										{
											public void onClick(DialogInterface dialog, int which) {
												// Do nothing.
											}
										}).setIcon(android.R.drawable.ic_dialog_alert).show();
							}
						});

						uploadLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								new AlertDialog.Builder(getActivity())
										.setTitle("Upload Report")
										.setMessage("Are you sure you want to Upload this report?")
										.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
										{
											public void onClick(DialogInterface dialog, int which)
											{
												// Without a network, no upload state is set and only
												// the settings alert appears.
												if(AppUtils.isNetworkAvailable(getActivity())) {
													meetingId = bean.getKeyValue();
													File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder);
													imagePath = bean.getCluster();
													outletId = bean.getStoreId();
													// With no upload folder there can be no local image,
													// so the report is submitted with imagePath still
													// holding the name read from the row.
													if (!file.exists()) {
														new SubmitReportTask().execute();
													} else {
														// When the folder exists but the name is empty or
														// the file is missing, the report is submitted directly.
														if (imagePath != null && imagePath != null && !imagePath.equalsIgnoreCase("")) {
															File uploadImage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + UploadPaths.uploadFolder + imagePath);
															if (uploadImage.exists()) {
																if (AppUtils.isNetworkAvailable(getActivity())) {
																	// "1" becomes imageType and imagePath becomes
																	// fileName in UploadImageTask. For example, if the
																	// folder exists and "a.jpg" is present there, the
																	// upload goes ("1", "a.jpg") and then on to the
																	// submit.
																	new UploadImageTask().execute("1", imagePath);
																} else {
																	AppUtils.showSettingsAlertDialog(getActivity(), getActivity().getResources().getString(R.string.no_internet_msg_main), getActivity().getResources().getString(R.string.no_internet_title),1).show();
																}
															} else {
																new SubmitReportTask().execute();
															}
														} else {
															new SubmitReportTask().execute();
														}
													}
												}else {
													AppUtils.showSettingsAlertDialog(getActivity(), getActivity().getResources().getString(R.string.no_internet_msg_main), getActivity().getResources().getString(R.string.no_internet_title),1).show();
												}
											}
										})
										.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
										{
											public void onClick(DialogInterface dialog, int which) {
												// Do nothing.
											}
										}).setIcon(android.R.drawable.ic_dialog_alert).show();
							}

						});
						// Rows are appended in cursor order.
						reportListLayout.addView(infoLayout);
					}while (c.moveToNext());
				}
				else{
					// The empty text is hidden at the start of each load and shown only when the
					// cursor has no rows.
					emptyText.setVisibility(View.VISIBLE);
				}
				c.close();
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
	}

	class DeleteReportTask extends AsyncTask<Void, Integer, Void> {
		private ProgressDialog progressDialog;
		String status = "";
		@Override
		protected Void doInBackground(Void... params) {
			new Thread(new Runnable() {
				public void run() {
					int i = 0;
					while (i < 100) {

						try {
							Thread.sleep(100);
							i = i + 10;
							progressDialog.setProgress(i);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try{
				// Only a return value of exactly 1 counts as a deletion; any other value leaves
				// the list unchanged and shows no message.
				if(new AbtMcDatabase(getActivity()).deleteMeetingInfo(selectedReportId) == 1) {
					AppUtils.showToastIfNotBlank(getActivity(),"Report Deleted");
					// Detaching and reattaching reruns onCreateView, so LoadReportsTask reloads
					// the list without the deleted row.
					getFragmentManager().beginTransaction().detach(DrabeVanFragment2.this).attach(DrabeVanFragment2.this).commit();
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

	class SubmitReportTask extends AsyncTask<Void, Integer, Void> {

		private ProgressDialog progressDialog;
		String response = "";
		String localImageName = "";
		@Override
		protected Void doInBackground(Void... params) {
			// This is the same one-second progress ticker as in LoadReportsTask.
			new Thread(new Runnable() {
				public void run() {
					int i = 0;
					while (i < 100) {
						try {
							Thread.sleep(100);
							i = i + 10;
							progressDialog.setProgress(i);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();
			// Unlike in the other tasks, the real work of this task (the query and the POST) runs
			// on the background thread.
			try {
				// Each row overwrites the same keys in obj, so if the query returns several rows,
				// the last row's values are sent.
				Cursor cursor1 = AbtMcDatabase.getInstance(getActivity()).queryMeetingInfoById("MeetingInfoTable",meetingId);
				JSONObject obj = new JSONObject();
				if(cursor1.moveToFirst()) {
					do {
						// Column map: 1 mcId, 2 outletId, 3 latitude, 4 longitude, 5 report date,
						// 6–10 waiting time, client status, mom, start and end time, 12 sales
						// figure, 13 sample count. Number parsing throws on empty text, and the
						// catch below then leaves response as "".
						obj.put("outletId", cursor1.getString(2));
						obj.put("mcId", cursor1.getString(1));
						obj.put("reportDateValue", cursor1.getString(5));
						obj.put("langitude", Double.parseDouble(cursor1.getString(4)));
						obj.put("latitude", Double.parseDouble(cursor1.getString(3)));
						obj.put("reportType", 1);
						obj.put("waitingTime", cursor1.getString(6));
						obj.put("clientStatus", cursor1.getString(7));
						obj.put("mom", cursor1.getString(8));
						obj.put("startingTime", cursor1.getString(9));
						obj.put("endingTime", cursor1.getString(10));
						obj.put("salesFigure", Integer.valueOf(cursor1.getString(12)));
						obj.put("sampleCount", Integer.valueOf(cursor1.getString(13)));
						// reportImages always has one element of type 1, even when imagePath is
						// empty because the report was submitted without an image.
						JSONObject pathObject = new JSONObject();
						pathObject.put("type",1);
						pathObject.put("path",imagePath);
						List imageList=new ArrayList();
						imageList.add(pathObject);
						obj.put("reportImages",new JSONArray(imageList));
					}while (cursor1.moveToNext());
				}
				// If the cursor has no row, an empty object is still posted.
				response = ApiClient.postJsonObject("report/",obj);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(final Void result){
			try{
				// If the work in the background failed, response stays "". new JSONObject("") then
				// throws, and the catch only dismisses the dialog with no toast.
				if(response!=null){
					responseJson = new JSONObject(response);
					// getBoolean throws if "status" is missing. A true status removes the local
					// row, removes the image if one was uploaded, and shows the success dialog.
					if (responseJson.getBoolean("status")) {
						progressDialog.dismiss();
						// The row is deleted before the success dialog appears, so the reload
						// after OK no longer lists this report.
						new AbtMcDatabase(getActivity()).deleteMeetingInfo(meetingId);
						if (localImageName != null && !localImageName.equals("")) {
							// The local image is deleted only once the report itself is accepted.
							File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+UploadPaths.uploadFolder+localImageName);
							if(file.exists()){
								file.delete();
							}
						}
						showSuccessDialog();
					}
					else{
						progressDialog.dismiss();
						AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Falied. Please try again");
					}
				}
				progressDialog.dismiss();
			}catch (Exception e) {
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

	class UploadImageTask extends AsyncTask<String, Integer, Void> {

		private ProgressDialog progressDialog;
		/**
		 * Name/value pairs for the multipart request, built fresh in each doInBackground.
		 */
		private List<NameValuePair> params;
		String response = "";
		int imageType=0;
		/**
		 * Taken from values[1]; after an accepted upload it is passed to SubmitReportTask as
		 * localImageName.
		 */
		String fileName= "";
		@Override
		protected Void doInBackground(String... values) {
			new Thread(new Runnable() {
				public void run() {
					int i = 0;
					while (i < 100) {
						try {
							Thread.sleep(100);
							i = i + 10;
							progressDialog.setProgress(i);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();
			try {
				// values[0] must be numeric or parseInt throws and nothing is posted. The only
				// caller passes "1" and the local file name.
				imageType = Integer.parseInt(values[0]);
				fileName = values[1];
				params = new ArrayList<>();
				params.add(new BasicNameValuePair("mcId",mcId));
				params.add(new BasicNameValuePair("outletID",outletId));
				params.add(new BasicNameValuePair("imageType",Integer.toString(imageType)));
				params.add(new BasicNameValuePair("fileName",fileName));
				response = ApiClient.postMultipart("image",params);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try{
				// An empty reply fails this check, so nothing is parsed and no submit follows.
				if(response!=null && !response.equalsIgnoreCase("") && !response.isEmpty()) {
					responseJson = new JSONObject(response);
					if (responseJson.getBoolean("status")) {
						// This must be set before the submit starts, because SubmitReportTask
						// reads the static imagePath when it builds the request.
						imagePath = responseJson.getString("data");
						// The local image is kept until the report submit succeeds, so a retry
						// of the same report uploads it again.
						// On a false status the flow stops here with no message and the report
						// stays queued.
						progressDialog.dismiss();
						SubmitReportTask submitTask = new SubmitReportTask();
						// Set before execute so that the submit's onPostExecute can delete the
						// local file once the report is accepted.
						submitTask.localImageName = fileName;
						submitTask.execute();
					}
					progressDialog.dismiss();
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
	 * Shows a full-screen dialog with a transparent background; its OK button is wired to this
	 * fragment's onClick.
	 */
	private void showSuccessDialog() {
		successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		successDialog.setContentView(R.layout.uploadsucces);
		successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		successDialog.setCanceledOnTouchOutside(true);
		// This comes after setCanceledOnTouchOutside(true). Dialog cancels on an outside touch
		// only while it is cancelable, so neither Back nor a touch outside closes it; only OK
		// does.
		successDialog.setCancelable(false);
		successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		// The window's attributes are copied and widened to MATCH_PARENT in both directions, then
		// applied before show().
		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		Window window = successDialog.getWindow();
		wmlp.copyFrom(window.getAttributes());
		wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
		okButton = (TextView) successDialog.findViewById(R.id.tv_mSuccessOkay);
		okButton.setOnClickListener(this);
		window.setAttributes(wmlp);
		successDialog.show();
	}


	@Override
	public void onClick(View v) {
		// Either id closes the success dialog, and the detach/attach reloads the list without the
		// submitted report.
		switch (v.getId()) {

			case R.id.tv_mFailureOkay:
				successDialog.dismiss();
				getFragmentManager().beginTransaction().detach(DrabeVanFragment2.this).attach(DrabeVanFragment2.this).commit();
				break;

			case R.id.tv_mSuccessOkay:
				successDialog.dismiss();
				getFragmentManager().beginTransaction().detach(DrabeVanFragment2.this).attach(DrabeVanFragment2.this).commit();
				break;
		}
	}
}
