/*
 * Lets an agent pick a store, load its stock as editable sales-report rows, attach invoice photos
 * and submit the report. Set-up runs in order: onCreateView reads the agent id, pjp mode, optional
 * store arguments and last known location, then onActivityCreated either loads stock for a given
 * store or fills the store spinner from one of two outlet endpoints. Choosing a spinner entry sets
 * storeId, which later stock loads and submission use. salesReportList is shared: it is rebuilt by
 * the stock load, edited through the adapter and summed and sent on submit. Every request shows
 * the loader and hides it in each callback path.
 */
package com.selrerel.abt.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.SalesReportDetailsAdapter;
import app.api.ApiService;
import app.databinding.RecyclerSpinnerBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.model.SalesInventoryUpdatedMainModel;
import com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel;
import com.selrerel.abt.inventory.model.StoreStockInventoryBaseResponse;
import com.selrerel.abt.inventory.model.StoreStockInventoryModel;

import in.newtel.abt.onthego.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

	public static String TAG = SalesReportFragment.class.getSimpleName();
	private RecyclerSpinnerBinding binding;
	/**
	 * mcId is the agent id from preferences and is sent with every request; parentId is read but
	 * not used here.
	 */
	private String mcId, parentId;
	/**
	 * Retrofit service built in onCreateView, so no request may start before the view exists.
	 */
	private ApiService viewModel;
	/**
	 * Comes from the "storeId" argument or, when absent, from the spinner selection in
	 * onItemSelected.
	 */
	private String storeId;
	/**
	 * Stay at 0.0 when no last known network location was available.
	 */
	private double latitude, longitude;
	private String address;
	private SalesReportDetailsAdapter adapter;
	private List<StoreStockInventoryModel> stockList = new ArrayList<>();
	List<SalesReportDetailsEntityUpdatedModel> salesReportList = new ArrayList<>();
	/**
	 * Row whose camera button was tapped last; uploadImage writes the uploaded image name back
	 * into it.
	 */
	private SalesReportDetailsEntityUpdatedModel selectedReport;
	private List<AgentOutletsDefaultTempModel> outletList = new ArrayList<>();
	/**
	 * 1 selects the PJP store endpoint; any other value uses the route outlet endpoint.
	 */
	private Integer pjpType = 0;
	private String storeName;
	/**
	 * bundle.getInt gives 0 when the argument is missing, so submission then sends task id 0.
	 */
	private int staticReportTaskId;


	/**
	 * Rebuilds salesReportList from scratch on every successful response, so any edits already
	 * made to the rows are discarded. An empty stock list or a failed status clears the rows and the
	 * adapter, so a store without stock neither shows nor submits the previous store's rows.
	 */
	private void loadInventoryStock(final String mcId, final String storeId) {
		showLoader();
		NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {

				Call<StoreStockInventoryBaseResponse> call = viewModel.getStoreStockDetails(mcId, storeId);
				call.enqueue(new Callback<StoreStockInventoryBaseResponse>() {
					@Override
					public void onResponse(Call<StoreStockInventoryBaseResponse> call, Response<StoreStockInventoryBaseResponse> response) {
						hideLoader();
						Log.d(TAG, "onResponse: " + response);
						stockList.clear();
						StoreStockInventoryBaseResponse apiResponse = response.body();
						// A null body (for example a non-2xx reply) only empties stockList and
						// leaves the current rows and adapter in place.
						if (apiResponse != null && apiResponse.getStatus()) {
							stockList.addAll(apiResponse.getData());
							if (!stockList.isEmpty()) {

								salesReportList.clear();
								for (StoreStockInventoryModel entity : stockList) {

									// Each stock entry becomes one row with defaults of quantity
									// 1, amount 0 and discount 0; price is copied only when
									// productInfo exists, otherwise it stays at the model's
									// default.
									SalesReportDetailsEntityUpdatedModel reportEntityUpdatedModel = new SalesReportDetailsEntityUpdatedModel();
									reportEntityUpdatedModel.setStoreId(storeId);
									reportEntityUpdatedModel.setAgentId(mcId);

									reportEntityUpdatedModel.setAmount(0d);
									reportEntityUpdatedModel.setBarCode("");
									reportEntityUpdatedModel.setBrandName("");
									reportEntityUpdatedModel.setProductId(entity.productId);
									reportEntityUpdatedModel.setProductName(entity.productName);
									reportEntityUpdatedModel.setQuantity(1);
									reportEntityUpdatedModel.setDiscount(0d);
									reportEntityUpdatedModel.setReportDateValue(String.valueOf(entity.updatedTime));
									reportEntityUpdatedModel.setReporttype(entity.type);
									reportEntityUpdatedModel.setRemarks("");
									if (entity.productInfo != null) {
										reportEntityUpdatedModel.setPrice(entity.productInfo.price);
									}

									// Preference is read once per row, so all rows of a load share
									// the same datashown flag.
									boolean isCustomField = AppUtils.getHtcmcInt(getContext(), "promoterCustomerFields") != 0;
									reportEntityUpdatedModel.datashown = isCustomField;

									salesReportList.add(reportEntityUpdatedModel);
								}
								adapter = new SalesReportDetailsAdapter(salesReportList, requireContext(),
										reportEntityUpdatedModel -> {
											selectedReport = reportEntityUpdatedModel;
											Intent intent = new Intent(getActivity(), CameraXActivity.class);
											Bundle bundle = new Bundle();
											bundle.putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK);
											intent.putExtra("CameraParams", bundle);
											startActivityForResult(intent, 1);
										});
								binding.recyclerView.setAdapter(adapter);
							} else {
								AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
								salesReportList.clear();
								binding.recyclerView.setAdapter(null);
							}
							Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);
						} else if (apiResponse != null) {
							AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
							salesReportList.clear();
							binding.recyclerView.setAdapter(null);
						}
					}

					@Override
					public void onFailure(Call<StoreStockInventoryBaseResponse> call, Throwable t) {
						Log.d(TAG, "onFailure: " + t.toString());
						hideLoader();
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


	private void loadOutletsForRoute(final String mcId) {
		showLoader();
		NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {
				Call<AgentOutletsDefaultTempBaseResponse> call = viewModel.getAgentOutlets(mcId);
				call.enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
					@Override
					public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> call, Response<AgentOutletsDefaultTempBaseResponse> response) {
						hideLoader();
						// Every path that does not reach the return below ends with the no-data
						// snackbar: null body, failed status, or no outlets left.
						if (response != null) {
							AgentOutletsDefaultTempBaseResponse apiResponse = response.body();
							if (apiResponse != null && apiResponse.getStatus()) {
								Log.d(TAG, "onRequestSuccess: outlets " + apiResponse);

								outletList.clear();
								Log.d(TAG, "onResponse: select store size " + outletList.size());

								if (!apiResponse.getData().isEmpty()) {
									outletList.addAll(apiResponse.getData());
								}

								if (outletList != null && outletList.size() > 0) {

									// outlets without an id are dropped
									for (AgentOutletsDefaultTempModel routeOutletEntity : new ArrayList<>(outletList)) {
										if (routeOutletEntity.getOutletId().equals("")) {
											outletList.remove(routeOutletEntity);
										}
									}

									Log.d(TAG, "onCreate: route outlet list " + outletList.size());
									// Slot 0 holds the placeholder, so outlet i goes to slot i +
									// 1; three outlets give an array of length 4.
									String[] planet = new String[outletList.size() + 1];
									planet[0] = "Select Store";
									for (AgentOutletsDefaultTempModel routeOutlet : outletList) {
										int index = outletList.indexOf(routeOutlet);
										planet[index + 1] = routeOutlet.getOutletName();
									}

									ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireActivity(),
											android.R.layout.simple_spinner_dropdown_item, planet);
									dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									binding.spinner.setAdapter(dataAdapter);
									// Listener is attached only after the adapter is set, and
									// onItemSelected relies on this same outletList to map
									// positions back to outlets.
									binding.spinner.setOnItemSelectedListener(SalesReportFragment.this);
									return;
								} else {
									Log.d(TAG, "onResponse: route error msg ");
								}
							}
						}
						AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
					}

					@Override
					public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
						Log.d(TAG, "onFailure: " + t.toString());
						hideLoader();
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


	/**
	 * Same spinner set-up as loadOutletsForRoute but through getStores, and outlets with an empty
	 * id are kept.
	 */
	private void loadOutletsForPjp(final String mcId) {
		showLoader();
		NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {
				viewModel.getStores(mcId).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
					@Override
					public void onResponse(@NotNull Call<AgentOutletsDefaultTempBaseResponse> call, @NotNull Response<AgentOutletsDefaultTempBaseResponse> response) {
						hideLoader();

						AgentOutletsDefaultTempBaseResponse apiResponse = response.body();
						if (apiResponse != null && apiResponse.getStatus()) {
							Log.d(TAG, "onRequestSuccess: outlets " + apiResponse);

							outletList.clear();
							Log.d(TAG, "onResponse: select store size " + outletList.size());

							if (!apiResponse.getData().isEmpty()) {
								outletList.addAll(apiResponse.getData());
							}


							if (outletList != null && outletList.size() > 0) {

								Log.d(TAG, "onCreate: route outlet list " + outletList.size());
								String[] planet = new String[outletList.size() + 1];
								planet[0] = "Select Store";
								for (AgentOutletsDefaultTempModel routeOutlet : outletList) {
									int index = outletList.indexOf(routeOutlet);
									planet[index + 1] = routeOutlet.getOutletName();
								}

								ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireActivity(),
										android.R.layout.simple_spinner_dropdown_item, planet);
								dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								binding.spinner.setAdapter(dataAdapter);
								binding.spinner.setOnItemSelectedListener(SalesReportFragment.this);
								return;
							} else {
								Log.d(TAG, "onResponse: route error msg ");
							}
						}


						AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
					}

					@Override
					public void onFailure(@NotNull Call<AgentOutletsDefaultTempBaseResponse> call, @NotNull Throwable t) {
						Log.d(TAG, "onFailure: " + t.toString());
						hideLoader();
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

	/**
	 * Dismisses the dialog and then leaves the screen through the activity's back handling,
	 * skipped if the fragment is already detached.
	 */
	private void closeSuccessDialog(Dialog dialog, View v) {
		dialog.dismiss();
		if (getActivity() != null) requireActivity().onBackPressed();
	}


	/**
	 * Sends the image as a multipart "file" part that keeps the file name, together with the agent
	 * id, an empty store id and a fixed stock id of "1" as text parts. Only type 1 stores the
	 * returned name on selectedReport; on success the local file is deleted.
	 */
	private void uploadImage(final File f, final int type) {
		showLoader();
		NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {
				Log.d(TAG, "onNetworkAvailable: savenfile " + f);
				RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), f);
				Log.d(TAG, "onNetworkAvailable: requestFIle " + requestFile + "\n file " + f);
				// MultipartBody.Part is used to send also the actual file name
				MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), requestFile);
				Log.d(TAG, "onNetworkAvailable: body " + body);

				RequestBody agentId = RequestBody.create(MediaType.parse("text/plain"), mcId);
				RequestBody storeid = RequestBody.create(MediaType.parse("text/plain"), "");
				RequestBody stockId = RequestBody.create(MediaType.parse("text/plain"), "1");


				Call<SaveImageResponseModel> call = viewModel.uploadImage(body, agentId, storeid, stockId);
				call.enqueue(new Callback<SaveImageResponseModel>() {
					@Override
					public void onResponse(Call<SaveImageResponseModel> call, @NotNull Response<SaveImageResponseModel> response) {
						hideLoader();
						if (response != null) {
							Log.d(TAG, "onRequestSuccess: " + response);
							SaveImageResponseModel apiResponse = response.body();
							if (apiResponse != null && apiResponse.getStatus()) {

								// The returned timestamp is discarded.
								AppUtils.getCurrentTimestamp();

								if (type == 1) {
									String picname = apiResponse.getData();
									// Sets the observable field so the bound row can show the
									// uploaded image without rebuilding the adapter.
									selectedReport.getObservableInvoiceImage().set(picname);
								}
								if (f.exists()) f.delete();
								AppUtils.showBoldSnackbarShortAlt(binding.rootLayout, getString(R.string.image_upload_success));
								return;
							}
						}
						AppUtils.showBoldSnackbarShortAlt(binding.rootLayout, getString(R.string.noDataError));
					}

					@Override
					public void onFailure(@NotNull Call<SaveImageResponseModel> call, @NotNull Throwable t) {
						Log.d(TAG, "onFailure: " + t.toString());
						hideLoader();
					}
				});
			}

			@Override
			public void onDisconnected() {
				AppUtils.showBoldSnackbarShortAlt(binding.rootLayout, getString(R.string.noNetworkMessage));
				hideLoader();
			}
		});
	}

	private void showSuccessDialog(String successMsg) {
		// Full-screen dialog; setCancelable(false) keeps the back key from closing it.
		Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.uploadsucces);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		// The layout params are copied from the window, widened to fill the screen and applied
		// only after the views are wired.
		WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		wlp.copyFrom(window.getAttributes());
		wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		TextView textView = dialog.findViewById(R.id.tv_mSuccess);
		textView.setText(successMsg);
		TextView okBtn = dialog.findViewById(R.id.tv_mSuccessOkay);
		okBtn.setOnClickListener(v -> closeSuccessDialog(dialog, v));
		window.setAttributes(wlp);
		dialog.show();
	}

	/**
	 * Wraps the totals, location, app version, time, task id and rows into one
	 * SalesInventoryUpdatedMainModel. Success needs a true status and non-null data, and then
	 * shows the success dialog, whose OK button leaves the screen.
	 */
	private void submitSalesReport(String agentId, String str, Double totaldiscount, Double totalamount, Integer totalquantityreported, Integer totalquantityavailable,
	                               Double latitude, Double longitude, String appversion, String address, String updatetime,
	                               Integer pjpTaskId, List<SalesReportDetailsEntityUpdatedModel> salesReportList) {
		showLoader();

		NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {

				SalesInventoryUpdatedMainModel salesInventory = new SalesInventoryUpdatedMainModel(agentId, str, totaldiscount, totalamount, totalquantityreported, totalquantityavailable,
						latitude, longitude, appversion, address, updatetime,
						pjpTaskId, salesReportList);

				viewModel.submitUpdatedSaleReport(salesInventory).enqueue(new Callback<DataIntegerBaseResponse>() {
					@Override
					public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
						hideLoader();
						if (response != null) {
							DataIntegerBaseResponse apiResponse = response.body();
							if (apiResponse != null && apiResponse.getStatus()) {
								Log.d(TAG, "onRequestSuccess: outlets " + apiResponse);
								if (apiResponse.getData() != null) {
									showSuccessDialog("Sales Report Submitted Successfully");
									return;
								}
							}
						}
						AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
					}

					@Override
					public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
						Log.d(TAG, "onFailure: " + t.toString());
						hideLoader();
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

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A store id passed as argument skips store selection: the bottom bar and back button are
		// hidden and stock loads at once.
		if (storeId != null && !storeId.isEmpty()) {
			binding.bottomLayout.setVisibility(View.GONE);
			binding.backButton.setVisibility(View.GONE);
			loadInventoryStock(mcId, storeId);
		} else if (pjpType == 1) {
			loadOutletsForPjp(mcId);
		} else {
			loadOutletsForRoute(mcId);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful camera result with request code 1 is handled; the returned path is
		// compressed to a new file before upload, and any failure there is logged and dropped.
		if (resultCode == Activity.RESULT_OK) {

			Log.d(TAG, "onActivityResult: q " + requestCode);
			if (requestCode == 1) {
				String imagePath = data.getStringExtra("imageFileName");
				if (imagePath != null) {
					try {
						File compressedImageFile = AppUtils.compressImageToFile(imagePath);
						uploadImage(compressedImageFile, 1);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent; the fragment container attaches the returned root.
		binding = DataBindingUtil
				.inflate(inflater, R.layout.fragment_product_list, null, false);
		final View view = binding.getRoot();


		viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
		mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
		parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
		// Read here, before onActivityCreated uses it to pick the outlet endpoint.
		pjpType = AppUtils.getHtcmcInt(requireContext(), "pjp");


		Bundle bundle = getArguments();
		if (bundle != null) {
			storeId = bundle.getString("storeId");
			storeName = bundle.getString("storeName");
			// Missing arguments leave storeId null, so onActivityCreated falls back to loading the
			// store spinner.
			staticReportTaskId = bundle.getInt("staticReportTaskId");
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);


		binding.backButton.setOnClickListener(this);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		binding.recyclerView.setLayoutManager(linearLayoutManager);
		binding.nextButton.setOnClickListener(this);


		// Only the last fix cached by the network provider is used, with no fresh location
		// request; a missing location permission throws SecurityException, which is caught and
		// leaves the coordinates at 0.0 and address null.
		LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
		if (locationManager != null) {
			try {
				Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (location != null) {
					latitude = location.getLatitude();
					longitude = location.getLongitude();
					address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
					Log.d(TAG, "getViewId: address " + address);
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			}
		}

		return view;
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.buttonInventoryStoreStock) {
			// Position 0 is the placeholder entry, so a stock load is blocked until a real store
			// is chosen.
			if (binding.spinner.getSelectedItemPosition() == 0) {
				AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Store");
				return;
			}
			loadInventoryStock(mcId, storeId);
		} else if (id == R.id.buttonSubmit) {
			// Totals are summed over every row; for rows with discounts 5 and 0 and amounts 100
			// and 50 the report sends discount 5 and amount 150. Both quantity totals go as 0 and
			// the app version as the literal "1.0.6".
			String submittedTime = AppUtils.getCurrentTimestamp();
			Double totaldiscount = 0d, totalamount = 0d;
			for (int i = 0; i < salesReportList.size(); i++) {
				totaldiscount = totaldiscount + salesReportList.get(i).getDiscount();
				totalamount = totalamount + salesReportList.get(i).getAmount();
				Log.d(TAG, "onClick: amt " + totalamount);
			}

			submitSalesReport(mcId, storeId, totaldiscount, totalamount, 0, 0,
					latitude, longitude, "1.0.6", address, submittedTime,
					staticReportTaskId, salesReportList);
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		if (adapterView.getId() == R.id.spnOutlets) {
			// position 0 is the "Select Store" placeholder
			if (position > 0) {
				// Spinner position 2 maps to outletList.get(1) because of the placeholder offset.
				String selectedName = outletList.get(position - 1).getOutletName();
				storeId = outletList.get(position - 1).getOutletId();

				Log.d(TAG, "onItemSelected: selected outletName " + selectedName + " outletId " + storeId);
				// The back button is revealed only once a real store has been chosen.
				binding.backButton.setVisibility(View.VISIBLE);
			}
		}
	}


	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
