/*
 * Runs the details screen for one retailer visit task. onCreateView clears two local location
 * tables, reads the device's last network location and builds the lists. onViewCreated then sends
 * a schedule-task request built either from a store picked for an instant task or from a scheduled
 * task, both passed as arguments. The reply fills the outlet and sales-history views and sets
 * taskId and clientId, which the click handlers use to cancel the task, mark a journey start,
 * geo-tag the outlet or begin a visit. Beginning a visit clears visit locations, posts a status
 * update and, when the reply has data, saves it to the local database and opens the store
 * dashboard.
 */
package com.selrerel.abt.retailer.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.NetworkUtils;

import app.databinding.RetailerOrderTasksDetailsBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.client_outlet.model.GetClientDetailsDataModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.retailer.model.GetRetailerScheduleTasksAgentSalesHistoryModel;
import com.selrerel.abt.retailer.model.GetRetailerScheduleTasksBaseResponse;
import com.selrerel.abt.retailer.model.GetRetailerScheduleTasksDataModel;
import com.selrerel.abt.retailer.model.GetRetailerScheduleTasksPlanModel;
import com.selrerel.abt.retailer.model.RetailerDistributorListModel;
import com.selrerel.abt.retailer.model.RetailerOutletsAndReportsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerOutletsAndReportsListDataModel;
import com.selrerel.abt.retailer.model.RetailerPurchaseOrderListModel;
import com.selrerel.abt.retailer.model.SubmitRetailerScheduleTasksModel;
import com.selrerel.abt.retailer.model.UpdateRetailerScheduleTaskStatusModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import dialog.DialogUtils;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import database.ServiceFactory;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import jl.AppLogger;

/**
 * Implements View.OnClickListener itself, so every button registered in onViewCreated and the
 * phone field from bindDataToViews are routed through the one onClick dispatcher by view id.
 */
public class RetailerOrderTasksDetailsFragment extends BaseFragment implements View.OnClickListener {

	public static final String TAG = RetailerOrderTasksDetailsFragment.class.getSimpleName();
	RetailerOrderTasksDetailsBinding binding;
	private NavController navController;
	private ApiService apiService;
	/**
	 * selectedModuleId comes from the retailer-order preferences and decides report renaming for
	 * 534. moduleId comes from the arguments, and 533 hides two buttons and relabels the
	 * telephonic one.
	 */
	private int selectedModuleId, moduleId;

	/**
	 * The three lists are created in onCreateView, filled by fetchStoreAndReportData and then
	 * saved to the database and handed to the store dashboard.
	 */
	private List<DynamicFormListModel> reportList;
	private ArrayList<RetailerDistributorListModel> distributorList;
	private ArrayList<RetailerPurchaseOrderListModel> purchaseOrderList;
	/**
	 * Formats with up to seven fraction digits and English symbols, so the string always uses a
	 * dot and parses back with Double.valueOf whatever the device locale is; for example
	 * 12.345678912 becomes "12.3456789" and 0.0 becomes "0".
	 */
	private final DecimalFormat decimalFormat = new DecimalFormat("#.#######", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	/**
	 * phoneNumber and the three outlet fields below are set only by bindDataToViews, so they stay
	 * null until the schedule-task reply arrives with outlet details.
	 */
	private String phoneNumber;
	private String outletAddress,outletId,outletName;
	private String agentId;
	/**
	 * taskId and clientId are set from a scheduled-task argument, if any, and overwritten by the
	 * taskPlan of the reply. In the instant-store path they come only from the reply.
	 */
	private int taskId;
	private String clientId;
	/**
	 * Device position from the last known network location in onCreateView; both stay 0 when there
	 * is no fix or no permission, and the geo-tag and distance checks treat 0 on either axis as no
	 * location.
	 */
	private double latitude,longitude;
	private String address;
	/**
	 * Outlet position and allowed radius copied from outletDetails. 0 coordinates mean the outlet
	 * is not tagged, and a 0 radius is replaced by 150 in validateVisitDistance.
	 */
	private double outletLatitude;
	private double outletLongitude;
	private double areaDistance;
	/**
	 * Read from preferences in onViewCreated; only the value 1 makes Begin Visit enforce the
	 * distance check against the outlet position.
	 */
	private Integer geoTagEnabled = 0;

	/**
	 * Last parts of a successful schedule-task reply, kept in fields and passed together to
	 * bindDataToViews.
	 */
	private GetClientDetailsDataModel outletDetails;
	private GetRetailerScheduleTasksAgentSalesHistoryModel agentSaleHistory,outletSaleHistory;
	private GetRetailerScheduleTasksPlanModel taskPlan;



	/**
	 * Full-screen dialog that asks for a rejection reason. A non-empty reason becomes a status-3
	 * update carrying the current coordinates, rounded through decimalFormat, with telephonic flag
	 * 0, which is passed to cancelTaskRequest.
	 */
	private void showRejectReasonDialog() {
		final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_reject_reason);

		// requireNonNull throws if the dialog has no window. Later getWindow calls rely on this
		// check having passed.
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(true);
		// With cancelable false, neither the back key nor a touch outside closes the dialog
		// despite the line above, so it closes only through a valid submit.
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		// The params are copied from the window and widened to fill the screen, but they take
		// effect only at setAttributes just before show.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		lp.copyFrom(window.getAttributes());
		//This makes the dialog take up the full width
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		EditText editText = dialog.findViewById(R.id.edRejectionReason);
		TextInputLayout textInputLayout = dialog.findViewById(R.id.textInputRejectionReason);
		dialog.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
			String remark = editText.getText().toString();
			textInputLayout.setErrorEnabled(false);
			// Only a zero-length string is rejected; a reason of spaces passes. The error is
			// cleared first on each press so a fixed entry loses the old message.
			if (remark.length() == 0) {
				textInputLayout.setError("Please Enter the Reasons");
				editText.requestFocus();
			} else {
				// The dialog is dismissed before the request, so its outcome is shown later by a
				// snackbar or the success dialog from cancelTaskRequest.
				dialog.dismiss();
				String formatLatitude = decimalFormat.format(latitude);
				String formatLongitude = decimalFormat.format(longitude);
				UpdateTaskStatusModel statusModel = new UpdateTaskStatusModel();
				statusModel.setStatus(3);
				statusModel.setAgentId(agentId);
				statusModel.setTaskId(taskId);
				statusModel.setClientId(clientId);
				// The formatted strings always parse back, because decimalFormat uses English
				// symbols; a missing fix of 0.0 is sent as 0.0.
				statusModel.setLatitude(Double.valueOf(formatLatitude));
				statusModel.setLongitude(Double.valueOf(formatLongitude));
				statusModel.setTelephonicTask(0);
				statusModel.setRemark(remark);
				cancelTaskRequest(statusModel);
			}
		});
		window.setAttributes(lp);
		dialog.show();
	}

	/**
	 * Reads the agent id and name, module id and geo-tag flag from preferences, then picks the
	 * request from the arguments. The store argument takes priority over the schedule one, and
	 * with neither no request is sent. It relies on onCreateView having set binding.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
		apiService = ApiClientFactory.create(requireContext(), ApiService.class);
		agentId = AppUtils.getPrefString(getActivity(),"mc_Id");
		String agentName = AppUtils.getPrefString(getActivity(),"mc_Name");
		selectedModuleId = AppUtils.getRetailerOrderInt(requireContext(), "SelectedModuleIDInRetail");
		geoTagEnabled = AppUtils.getPrefInt(requireActivity(), Constants.reportFromClientLocationKey);
		if(getActivity() != null) {
			TextView tvTitle = getActivity().findViewById(R.id.fragment_title);
			tvTitle.setText(getString(R.string.retailer_order_btn));
		}
		Bundle bundle = getArguments();
		if(bundle != null) {
			// retailerType is only used in the instant-store path; the schedule path takes the
			// client type from the schedule itself.
			int retailerType = bundle.getInt("retailerType");
			moduleId = bundle.getInt("moduleId");
			AddScheduleTaskFormMappedOutletsModel selectedStore = bundle.getParcelable("taskScheduleStoreData");
			AgentScheduleTasksModel selectedSchedule = bundle.getParcelable("taskStaticScheduleData");
			// Instant-task path: only the outlet is known, so taskId and clientId stay unset until
			// the reply's taskPlan supplies them. Instant flag 1 and static report id 2 are sent.
			if(selectedStore != null) {
				SubmitRetailerScheduleTasksModel submitScheduleTasksModel = new SubmitRetailerScheduleTasksModel();
				submitScheduleTasksModel.setAgentId(agentId);
				submitScheduleTasksModel.setAgentName(agentName);
				submitScheduleTasksModel.setClientId(selectedStore.getOutletId());
				submitScheduleTasksModel.setClientName(selectedStore.getOutletName());
				submitScheduleTasksModel.setClientType(retailerType);
				submitScheduleTasksModel.setInstantTask(1);
				submitScheduleTasksModel.setStaticReportId(2);
				submitScheduleTask(submitScheduleTasksModel);
			} else if(selectedSchedule != null) {
				// Scheduled path: the cancel button's visibility and the next-visit value are set
				// at once from the argument, and may be overwritten by the reply's taskPlan.
				int hideCancel = selectedSchedule.hideCancel;
				binding.thirdButton.setVisibility(hideCancel == 1 ? View.GONE : View.VISIBLE);
				AppUtils.putRetailerOrderInt(requireActivity(),"SelectedReportTaskNextVisitInRetail",selectedSchedule.getNextVisit());
				SubmitRetailerScheduleTasksModel submitScheduleTasksModel = new SubmitRetailerScheduleTasksModel();
				submitScheduleTasksModel.setAgentId(agentId);
				submitScheduleTasksModel.setAgentName(agentName);
				taskId = selectedSchedule.getTaskId();
				// The assignment inside the argument also stores the client id in the clientId
				// field, so Cancel works before the reply arrives.
				submitScheduleTasksModel.setClientId(clientId = selectedSchedule.getClientId());
				submitScheduleTasksModel.setClientName(selectedSchedule.getClientName());
				submitScheduleTasksModel.setClientType(selectedSchedule.getClientType());
				submitScheduleTasksModel.setStaticReportId(2);
				submitScheduleTask(submitScheduleTasksModel);
			}
		}
		// Module 533 hides the sixth and second buttons and relabels the telephonic button as
		// Next; this runs after the request is started, but before the reply can touch the views.
		if(moduleId == 533) {
			binding.sixthButton.setVisibility(View.GONE);
			binding.secondButton.setVisibility(View.GONE);
			binding.telephonicVisitButton.setText(R.string.next_title);
		}
		// Each listener goes to onClick, which matches on view id; a view whose id has no branch
		// there does nothing.
		binding.firstButton.setOnClickListener(this);
		binding.fifthButton.setOnClickListener(this);
		binding.sixthButton.setOnClickListener(this);
		binding.telephonicVisitButton.setOnClickListener(this);
		binding.secondButton.setOnClickListener(this);
		binding.labelText.setOnClickListener(this);
		binding.fourthButton.setOnClickListener(this);
		binding.thirdButton.setOnClickListener(this);
	}

	/**
	 * Shows progress, checks connectivity and posts the model. Every outcome, whether failure,
	 * reply or offline, hides the progress again. A successful reply stores the parts of the data
	 * in fields and binds them.
	 */
	private void submitScheduleTask(SubmitRetailerScheduleTasksModel scheduleTasksModel) {
		showProgress();
		NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {
				apiService.fetchRetailerScheduleTasks(scheduleTasksModel).enqueue(new ApiCallback<GetRetailerScheduleTasksBaseResponse>() {

					@Override
					public void onFailure(@NotNull ApiCall<GetRetailerScheduleTasksBaseResponse> apiCall, @NotNull Throwable t) {
						hideProgress();
					}

					@Override
					public void onResponse(@NotNull ApiCall<GetRetailerScheduleTasksBaseResponse> apiCall, @NotNull ApiResponse<GetRetailerScheduleTasksBaseResponse> response) {
						hideProgress();
						GetRetailerScheduleTasksBaseResponse baseResponse = response.body();
						// A true status with null data is reported as no tasks available; a false
						// status shows the server's own message.
						if (baseResponse != null && baseResponse.getStatus()) {
							GetRetailerScheduleTasksDataModel responseData = baseResponse.getData();
							if(responseData != null) {
								RetailerOrderTasksDetailsFragment.this.agentSaleHistory = responseData.agentSaleHistory;
								RetailerOrderTasksDetailsFragment.this.outletDetails = responseData.outletDetails;
								RetailerOrderTasksDetailsFragment.this.outletSaleHistory = responseData.outletSaleHistory;
								RetailerOrderTasksDetailsFragment.this.taskPlan = responseData.taskPlan;
								// taskPlan overrides taskId and clientId from the arguments and
								// sets the telephonic and cancel buttons' visibility, where hide
								// flag 1 means GONE. It stores nextVisit under the same preference
								// key the scheduled path uses.
								if(responseData.taskPlan != null) {
									taskId = responseData.taskPlan.taskId;
									clientId = responseData.taskPlan.clientId;
									int nextVisit = responseData.taskPlan.nextVisit;
									int hideCancel = responseData.taskPlan.hideCancel;
									int hideTelephonicTask = responseData.taskPlan.hideTelephonicTask;
									binding.telephonicVisitButton.setVisibility(hideTelephonicTask == 1 ? View.GONE : View.VISIBLE);
									binding.thirdButton.setVisibility(hideCancel == 1 ? View.GONE : View.VISIBLE);
									AppUtils.putRetailerOrderInt(requireActivity(),"SelectedReportTaskNextVisitInRetail",nextVisit);
								}
								// Runs even when taskPlan is null; bindDataToViews checks each
								// part for null on its own.
								bindDataToViews(taskPlan,agentSaleHistory,outletSaleHistory,outletDetails);
							} else {
								AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
							}
						} else {
							// A null body ends here with no message, after progress was already
							// hidden above.
							if(baseResponse == null) return;
							AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
						}
					}
				});
			}

			@Override
			public void onDisconnected() {
				AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
				hideProgress();
			}
		});
	}



	/**
	 * Inserts the distributors through the retailer DAO on a background AsyncTask, showing
	 * progress before and hiding it after. The list object passed in is used as is when the task
	 * runs.
	 */
	private void saveDistributorsInDb(List<RetailerDistributorListModel> mDistributorList){
		class SaveDistributorTask extends AsyncTask<Void, Void, Void> {
			@Override
			protected Void doInBackground(Void... voids) {
				ServiceFactory.getInstance(requireContext())
						.getDatabase().retailerDao().insertDistributors(mDistributorList);
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				AppLogger.debug("onPostExecute: details are added");
				hideProgress();
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showProgress();
			}
		}
		// execute() on a new task instance each call; AsyncTask instances cannot be executed
		// twice.
		SaveDistributorTask sdl = new SaveDistributorTask();
		sdl.execute();
	}

	/**
	 * Same full-screen, non-cancelable dialog setup as the reject dialog, showing the given
	 * message; its Okay text closes it and moves to the dashboard.
	 */
	private void showUploadSuccessDialog(String message){
		final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.uploadsucces);

		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		lp.copyFrom(window.getAttributes());
		//This makes the dialog take up the full width
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		TextView textView = dialog.findViewById(R.id.tv_mSuccess);
		textView.setText(message);
		TextView textViewOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
		textViewOkay.setOnClickListener(view -> navigateToDashboard(dialog,view));
		window.setAttributes(lp);
		dialog.show();
	}

	/**
	 * Dismisses first so the dialog does not outlive the screen, then navigates with the
	 * fragment's dashboard action.
	 */
	private void navigateToDashboard(Dialog dialog,View view) {
		dialog.dismiss();
		navController.navigate(R.id.action_retailerOrderTasksDetailsFragment_to_dashboardFragment);
	}

	/**
	 * Same background insert pattern as saveDistributorsInDb, for the report list. Its progress
	 * show and hide run alongside the other two save tasks.
	 */
	private void saveReportsInDb(List<DynamicFormListModel> dynamicFormListModels){
		class SaveReportsTask extends AsyncTask<Void, Void, Void> {
			@Override
			protected Void doInBackground(Void... voids) {
				ServiceFactory.getInstance(requireContext())
						.getDatabase().retailerDao().insertReports(dynamicFormListModels);
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				AppLogger.debug("onPostExecute: details are added");
				hideProgress();
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showProgress();
			}
		}
		SaveReportsTask srt = new SaveReportsTask();
		srt.execute();
	}

	/**
	 * Same background insert pattern, for the purchase-order list.
	 */
	private void savePurchaseOrdersInDb(List<RetailerPurchaseOrderListModel> purchaseOrderModules) {
		class SavePurchaseOrderTask extends AsyncTask<Void, Void, Void> {
			@Override
			protected Void doInBackground(Void... voids) {
				ServiceFactory.getInstance(requireContext())
						.getDatabase().retailerDao().insertPurchaseOrders(purchaseOrderModules);
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				AppLogger.debug("onPostExecute: details are added");
				hideProgress();
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showProgress();
			}
		}
		SavePurchaseOrderTask spot = new SavePurchaseOrderTask();
		spot.execute();
	}

	/**
	 * Deletes stored locations in the background with no progress shown. It starts from
	 * onCreateView, so it can still be running when the first network request begins.
	 */
	private void clearStoredLocations() {
		class ClearAllLocationsTask extends AsyncTask<Void, Void, Void> {
			@Override
			protected Void doInBackground(Void... voids) {
				ServiceFactory.getInstance(requireContext()).getDatabase().retailerDao().deleteStoredLocations();
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				AppLogger.debug("onPostExecute: location data deleted ");
			}
		}
		ClearAllLocationsTask clearAllLocations = new ClearAllLocationsTask();
		clearAllLocations.execute();
	}

	/**
	 * Same as clearStoredLocations, but for the cached locations table.
	 */
	private void clearCachedLocations() {
		class ClearAllLocationsTask extends AsyncTask<Void, Void, Void> {
			@Override
			protected Void doInBackground(Void... voids) {
				ServiceFactory.getInstance(requireContext()).getDatabase().retailerDao().deleteCachedLocations();
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				AppLogger.debug("onPostExecute: location data deleted ");
			}
		}
		ClearAllLocationsTask clearAllLocations = new ClearAllLocationsTask();
		clearAllLocations.execute();
	}

	/**
	 * Deletes visit locations in the background first. Only in onPostExecute, on the main thread,
	 * does it call fetchStoreAndReportData, so the status update is sent only after the delete has
	 * finished.
	 */
	private void submitStatusUpdate(UpdateRetailerScheduleTaskStatusModel data){
		class ClearAllLocationsTask extends AsyncTask<Void, Void, Void> {
			@Override
			protected Void doInBackground(Void... voids) {
				ServiceFactory.getInstance(requireContext()).getDatabase().retailerDao().deleteVisitLocations();
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				AppLogger.debug("onPostExecute: location data deleted ");
				fetchStoreAndReportData(data);
			}

		}
		ClearAllLocationsTask clearAllLocations = new ClearAllLocationsTask();
		clearAllLocations.execute();
	}

	/**
	 * Posts the visit status update. A successful reply carries the outlet, report and
	 * purchase-order lists that open the store dashboard.
	 */
	private void fetchStoreAndReportData(UpdateRetailerScheduleTaskStatusModel data){
		showProgress();
		NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {
				apiService.updateRetailerScheduleTaskStatus(data).enqueue(new ApiCallback<RetailerOutletsAndReportsListBaseResponse>() {
					@Override
					public void onFailure(@NotNull ApiCall<RetailerOutletsAndReportsListBaseResponse> apiCall, @NotNull Throwable t) {
						hideProgress();
					}

					@Override
					public void onResponse(@NotNull ApiCall<RetailerOutletsAndReportsListBaseResponse> apiCall, @NotNull ApiResponse<RetailerOutletsAndReportsListBaseResponse> response) {
						hideProgress();
						// The distributor and report lists are emptied on every reply, even a
						// failed one, before the body is examined, so data from an earlier press
						// is not added twice.
						distributorList.clear();
						reportList.clear();
						RetailerOutletsAndReportsListBaseResponse baseResponse = response.body();
						if (baseResponse != null && baseResponse.getStatus()) {
							RetailerOutletsAndReportsListDataModel listDataModel =
									baseResponse.getData();
							if(listDataModel != null) {
								if(listDataModel.getOutletList() != null) {
									distributorList.addAll(listDataModel.getOutletList());
								}
								if(listDataModel.getReportList() != null) {
									// For module 534, reports with static report id 2 are renamed
									// "Indent Report" while being copied; other modules copy the
									// report list unchanged.
									if(selectedModuleId == 534) {
										for (DynamicFormListModel model : listDataModel.getReportList()) {
											if(model.getStaticReportId() == 2) {
												model.setReportName("Indent Report");
											}
											reportList.add(model);
										}
									} else {
										reportList.addAll(listDataModel.getReportList());
									}
								}
								if(listDataModel.getPurchaseOrderModules() != null) {
									purchaseOrderList.addAll(listDataModel.getPurchaseOrderModules());
								}
							}
							// Moves on when any of the three lists has entries; with all three
							// empty, or data null, it shows a no-data snackbar. Before moving on,
							// taskId is saved in the retailer-order preferences.
							if(!distributorList.isEmpty() || !reportList.isEmpty() || !purchaseOrderList.isEmpty()){
								AppUtils.putRetailerOrderInt(requireContext(),"SelectedReportTaskIdInRetail",taskId);
								Bundle bundle = new Bundle();
								// Only distributors and purchase orders travel in the bundle; the
								// reports reach the database alone.
								bundle.putParcelableArrayList("distributorList",
										distributorList);
								bundle.putParcelableArrayList("purchaseOrdersList",
										purchaseOrderList);
								// The three saves start as AsyncTasks and navigation follows at
								// once, without waiting for the inserts to finish.
								saveDistributorsInDb(distributorList);
								saveReportsInDb(reportList);
								savePurchaseOrdersInDb(purchaseOrderList);
								navController.navigate(R.id.action_retailerOrderTasksDetailsFragment_to_retailerOrderStoreDashboardFragment, bundle);
							} else {
								AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
							}
						} else {
							// A null body returns silently; a false status shows the server
							// message.
							if(baseResponse == null) return;
							AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
						}
					}
				});
			}

			@Override
			public void onDisconnected() {
				AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
				hideProgress();
			}
		});
	}

	/**
	 * Creates the binding and the three lists, starts the two location-table deletes, and seeds
	 * the device position from the network provider's last fix. A SecurityException when location
	 * permission is missing is caught, leaving latitude and longitude at 0.
	 */
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = RetailerOrderTasksDetailsBinding.inflate(inflater,container,false);
		distributorList = new ArrayList<>();
		reportList = new ArrayList<>();
		purchaseOrderList = new ArrayList<>();
		clearStoredLocations();
		clearCachedLocations();
		LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
		if(mLocationManager != null){
			try {
				Location lastknownLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if(lastknownLocation != null) {
					latitude = lastknownLocation.getLatitude();
					longitude = lastknownLocation.getLongitude();
					// The address is looked up only when a last fix exists; otherwise address
					// stays null and is sent as such in later requests.
					address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
					AppLogger.debug("getViewId: lat "+latitude+" long "+longitude+" address "+address);
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			}
		}
		return binding.getRoot();
	}

	/**
	 * Dispatches on the clicked view's id. The status-changing branches use the taskId, clientId
	 * and location fields as they stand at click time.
	 */
	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if(viewId == R.id.tvOutletPhoneNum){
			// A null number shows a snackbar. Otherwise a tel: URI goes to the dialer, but only
			// when some activity can resolve the intent, so a device without a dialer silently
			// does nothing.
			if(phoneNumber != null){
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:"+phoneNumber));
				if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
					startActivity(intent);
				}
			} else {
				AppUtils.showBoldSnackbarShort(binding.rootLayout, "Phone Number is Empty");
			}
		} else if(viewId == R.id.tvOutletMoreInfo){
			// Opens the address dialog only for a non-null, non-empty address set by
			// bindDataToViews.
			if(outletAddress != null && !outletAddress.isEmpty()) {
				DialogUtils fragment = new DialogUtils();
				Bundle bundle = new Bundle();
				bundle.putString("outletAddress", outletAddress);
				fragment.setArguments(bundle);
				fragment.show(requireActivity().getSupportFragmentManager(), fragment.getTag());
			} else {
				AppUtils.showBoldSnackbarShort(binding.rootLayout, "Outlet Address is Empty");
			}
		} else if(viewId == R.id.btnProductwiseSales){
			Bundle bundle = new Bundle();
			bundle.putString("titleName",getString(R.string.product_wise_sales));
			bundle.putString("storeId",outletId);
			bundle.putString("storeName",outletName);
			navController.navigate(R.id.action_retailerOrderTasksDetailsFragment_to_productWiseSalesFragment, bundle);
		} else if(viewId == R.id.buttonCancel){
			// Cancel needs a client id, from the scheduled argument or the reply; otherwise it
			// only shows a snackbar.
			if(clientId != null) {
				showRejectReasonDialog();
			} else {
				AppUtils.showBoldSnackbarShort(binding.rootLayout, "No data for Client/Task details");
			}
		} else if(viewId == R.id.buttonClientGeoTag){
			// Tagging needs a current fix, and 0 on either axis counts as none. The device
			// position and address are sent with addressChange 1 for clientId.
			if (latitude == 0 || longitude == 0) {
				AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.current_location_is_empty));
				return;
			}
			SubmitOutletGeoTagModel geoTagModel = new SubmitOutletGeoTagModel();
			geoTagModel.setOutletId(clientId);
			geoTagModel.setAgentId(agentId);
			geoTagModel.setLatitude(latitude);
			geoTagModel.setLongitude(longitude);
			geoTagModel.setAddress(address);
			geoTagModel.setAddressChange(1);
			submitGeoTag(geoTagModel);
		} else if(viewId == R.id.buttonStartJourney){
			// Start Journey sends status 9 with the current fields; on success only the sixth
			// button is hidden.
			updateTaskStatusWithLocation(9, agentId, taskId, clientId, latitude, longitude);
		} else if(viewId == R.id.buttonTelephonicVisit){
			// Telephonic visits set source type 1, and startVisit sets the telephonic flag for
			// this source string.
			AppUtils.putRetailerOrderInt(requireContext(),"SelectedReportSourceType",1);
			startVisit("Telephonic");
		} else if(viewId == R.id.buttonBeginVisit){
			// With geo-tag 1 and a tagged outlet, the visit starts only within the allowed
			// distance. An untagged outlet, or geo-tag not 1, starts it at once with source type
			// 0.
			if (geoTagEnabled == 1) {
				if (outletLatitude != 0 && outletLongitude != 0) {
					validateVisitDistance(outletLatitude, outletLongitude, areaDistance);
				} else {
					AppUtils.putRetailerOrderInt(requireContext(), "SelectedReportSourceType", 0);
					startVisit("BeginVisit");
				}
			} else {
				AppUtils.putRetailerOrderInt(requireContext(),"SelectedReportSourceType",0);
				startVisit("BeginVisit");
			}
		}
	}

	/**
	 * Fills the agent and outlet sales-history blocks and the outlet details, skipping any null
	 * part. It also caches outlet fields used by onClick and saves the outlet id and name to
	 * preferences.
	 */
	private void bindDataToViews(GetRetailerScheduleTasksPlanModel mTaskPlan, GetRetailerScheduleTasksAgentSalesHistoryModel agentHistory, GetRetailerScheduleTasksAgentSalesHistoryModel outletHistory, GetClientDetailsDataModel outletDetails){
		if(agentHistory != null) {
			// Amounts use two decimals with English symbols, so 1234.5 shows as "1234.50"; the
			// line-cut value is shown as its plain string.
			binding.percentText.setText(String.format(Locale.ENGLISH,"%.2f",agentHistory.getMtdOrderValue()));
			binding.assigneeText.setText(String.format(Locale.ENGLISH,"%.2f",agentHistory.getAvgPOrderValue()));
			binding.remarksText.setText(String.valueOf(agentHistory.getAvgPCLineCut()));
			AppLogger.debug("bindingDataToViews: last visit date "+agentHistory.getLastVisitDate()+" "+agentHistory.getLastProductiveDate());
			if (agentHistory.getLastVisitDate() != null) {
				binding.unitText.setText(AppUtils.formatDateWithWeekday(agentHistory.getLastVisitDate()));
			}
			if (agentHistory.getLastProductiveDate() != null) {
				binding.contactText.setText(AppUtils.formatDateWithWeekday(agentHistory.getLastProductiveDate()));
			}
		}
		if(outletHistory != null) {
			binding.ownerText.setText(String.format(Locale.ENGLISH,"%.2f",outletHistory.getMtdOrderValue()));
			binding.priorityText.setText(String.format(Locale.ENGLISH,"%.2f",outletHistory.getAvgPOrderValue()));
			binding.shippingText.setText(String.valueOf(outletHistory.getAvgPCLineCut()));
			if (outletHistory.getLastVisitDate() != null) {
				binding.discountText.setText(AppUtils.formatDateWithWeekday(outletHistory.getLastVisitDate()));
			}
			if (outletHistory.getLastProductiveDate() != null) {
				binding.amountText.setText(AppUtils.formatDateWithWeekday(outletHistory.getLastProductiveDate()));
			}
		}
		if(outletDetails != null) {
			// The geo-tag button is shown when either outlet coordinate is null or exactly 0, and
			// hidden when both are set; a successful submitGeoTag also hides it.
			if(outletDetails.latitude == null || outletDetails.langitude == null || outletDetails.latitude == 0 || outletDetails.langitude == 0) {
				binding.fourthButton.setVisibility(View.VISIBLE);
			} else {
				binding.fourthButton.setVisibility(View.GONE);
			}
			binding.descriptionText.setText(outletDetails.outletName);
			binding.startTimeText.setText(outletDetails.contactPersonName);
			phoneNumber = outletDetails.phoneNum;
			outletAddress = outletDetails.address;
			outletId = outletDetails.outletId;
			outletName = outletDetails.outletName;
			// A null coordinate leaves the field unchanged, which is 0 until some earlier reply
			// set it.
			if(outletDetails.latitude != null){
				outletLatitude = outletDetails.latitude;
			}
			if(outletDetails.langitude != null){
				outletLongitude = outletDetails.langitude;
			}
			// areaDistance is unboxed, so it must be non-null here, and intValue drops the
			// fraction: 150.9 becomes 150.0.
			areaDistance = outletDetails.areaDistance.intValue();
			AppUtils.putRetailerOrderString(getActivity(),"StoreFormID",outletDetails.outletId);
			AppUtils.putRetailerOrderString(getActivity(),"StoreFromName",outletDetails.outletName);
			AppUtils.putPrefString(requireActivity(),"RetailerClientId",outletDetails.outletId);
			binding.progressText.setText(outletDetails.phoneNum);
			// The phone view only gets the click listener when the number is non-empty, so an
			// empty string never reaches the dialer branch through it.
			if(phoneNumber != null && !phoneNumber.isEmpty()) {
				binding.progressText.setOnClickListener(this);
			}
		}
	}

	/**
	 * The parameters are the outlet position, and this.latitude and this.longitude are the device
	 * fix. Either side at 0 stops with its own snackbar. A 0 radius becomes 150, and the visit
	 * starts only if the distance is strictly below it: 120 against 150 starts it, but exactly 150
	 * does not.
	 */
	private void validateVisitDistance(double latitude, double longitude, double defaultDistance) {
		if (this.latitude == 0 || this.longitude == 0) {
			AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.current_location_is_empty));
			return;
		}
		if (latitude == 0 || longitude == 0) {
			AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.geo_punch_empty));
			return;
		}
		if (defaultDistance == 0) {
			defaultDistance = 150;
		}
		// TimeUtils.distance takes the device position first, then the outlet; the result is
		// compared directly with the radius from outletDetails.
		double distanceCal = TimeUtils.distance(this.latitude, this.longitude, latitude, longitude);
		AppLogger.debug("onClick: distanceCal " + distanceCal +" "+ (distanceCal < defaultDistance));
		if (distanceCal < defaultDistance) {
			AppUtils.putRetailerOrderInt(requireContext(),"SelectedReportSourceType",0);
			startVisit("BeginVisit");
		} else {
			AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.your_store_is_far_way));
		}
	}

	/**
	 * The parameters shadow the fields of the same names, so the values passed in are used, while
	 * address is still read from the field. On success the sixth button is hidden and a snackbar
	 * shown; any false or null reply shows the generic no-data message.
	 */
	private void updateTaskStatusWithLocation(Integer status,String agent,Integer taskId,String outletId,double latitude,double longitude) {
		showProgress();
		NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {
				String formatLatitude = decimalFormat.format(latitude);
				String formatLongitude = decimalFormat.format(longitude);
				AppLogger.debug("onNetworkAvailable: loc "+formatLatitude + " "+formatLongitude);
				// The constructor gets the longitude argument before the latitude argument, in the
				// order written here, both rounded through decimalFormat.
				UpdateTaskStatusModel data = new UpdateTaskStatusModel(taskId,agent,outletId,status,address, Double.valueOf(formatLongitude),Double.valueOf(formatLatitude));
				apiService.updateTaskStatus(data).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
					@Override
					public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
						hideProgress();
					}

					@Override
					public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
						hideProgress();
						DataIntegerBaseResponse baseResponse = response.body();
						if (baseResponse != null && baseResponse.getStatus()) {
							Integer idStatus = baseResponse.getData();
							binding.sixthButton.setVisibility(View.GONE);
							AppUtils.showBoldSnackbarShort(binding.rootLayout, "Agent Task Status Updated Successfully");
						} else {
							AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
						}
					}
				});
			}

			@Override
			public void onDisconnected() {
				AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
				hideProgress();
			}
		});
	}

	/**
	 * Sends the status update built by the reject dialog. On success it hides the action buttons
	 * and shows the success dialog, whose Okay leads to the dashboard.
	 */
	private void cancelTaskRequest(UpdateTaskStatusModel updateTaskStatusModel){
		showProgress();
		NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {
				apiService.updateTaskStatus(updateTaskStatusModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
					@Override
					public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
						hideProgress();
					}

					@Override
					public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
						hideProgress();
						DataIntegerBaseResponse baseResponse = response.body();
						int responseCode = response.code();
						// For 401 or 500 the error body is read as JSON and its "message" field
						// shown. Any read or parse failure is only printed, and the status check
						// below still runs.
						if (responseCode == 401 || responseCode == 500) {
							try {
								if (response.errorBody() != null) {
									String json = Objects.requireNonNull(response.errorBody()).string();
									JSONObject jsonObject = new JSONObject(json);
									AppUtils.showBoldSnackbarShort(binding.rootLayout, jsonObject.getString("message"));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// When the body is null or its status is false, the generic no-data
						// snackbar appears, possibly after the server message shown above.
						if (baseResponse != null && baseResponse.getStatus()) {
							Integer idStatus = baseResponse.getData();
							int status = updateTaskStatusModel.getStatus();
							binding.sixthButton.setVisibility(View.GONE);
							binding.telephonicVisitButton.setVisibility(View.GONE);
							binding.secondButton.setVisibility(View.GONE);
							binding.thirdButton.setVisibility(View.GONE);
							showUploadSuccessDialog("Task cancelled Successfully");
						} else {
							AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
						}
					}
				});
			}

			@Override
			public void onDisconnected() {
				AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
				hideProgress();
			}
		});
	}

	/**
	 * Posts the outlet geo-tag. On success it hides the geo-tag button so the outlet cannot be
	 * tagged twice from this screen; otherwise it shows the generic no-data message.
	 */
	private void submitGeoTag(SubmitOutletGeoTagModel geoTagModel){
		showProgress();
		NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {
				apiService.submitOutletGeoTag(geoTagModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
					@Override
					public void onFailure(ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
						hideProgress();
					}

					@Override
					public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
						hideProgress();
						DataIntegerBaseResponse baseResponse = response.body();
						if (baseResponse != null && baseResponse.getStatus()) {
							binding.fourthButton.setVisibility(View.GONE);
							AppUtils.showBoldSnackbarShort(binding.rootLayout, "Geo Tag is updated successfully");
						} else {
							AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
						}
					}
				});
			}

			@Override
			public void onDisconnected() {
				AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
				hideProgress();
			}
		});
	}

	/**
	 * Builds the visit status model from the current task, client and location fields. Only the
	 * exact string "Telephonic" sets the telephonic flag; any other source leaves it at the
	 * model's default. submitStatusUpdate clears visit locations before sending.
	 */
	private void startVisit(String source){
		UpdateRetailerScheduleTaskStatusModel data = new UpdateRetailerScheduleTaskStatusModel();
		data.setTaskId(taskId);
		data.setAgentId(agentId);
		data.setAddress(address);
		data.setLatitude(latitude);
		data.setLongitude(longitude);
		data.setClientId(clientId);
		if (source.equals("Telephonic")) data.setTelephonicTask(1);
		submitStatusUpdate(data);
	}
}
