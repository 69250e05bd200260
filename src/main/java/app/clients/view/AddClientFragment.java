/*
 * Shows a form for adding a client, validates it, and posts it to the server as an AddClientModel.
 * onCreateView fills three dropdowns from string arrays, prefills the address from the last
 * network-provider location, and makes this fragment the click and selection listener.
 * onItemSelected turns dropdown positions into the status, type and category ids held in fields,
 * and onClick reads those ids when it validates the text inputs. submitClient shows a loader,
 * checks connectivity, then enqueues the request. Every outcome dismisses the loader, and success
 * opens a full-screen dialog whose button moves on to ClientDashboardFragment.
 */
package app.clients.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.template_13.model.AddClientModel;

import in.newtel.abt.onthego.R;

import java.util.Objects;

import app.geo.TimeUtils;
import app.api.ApiService;

import vg.ApiCall;
import vg.ApiCallback;
import vg.ApiResponse;

import app.databinding.BaseAddressFormBinding;

public class AddClientFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

	public static String TAG = AddClientFragment.class.getSimpleName();
	/**
	 * Loader shown during submission. showProgress sets it, and it is cleared to null on dismissal
	 * so the next submission creates a fresh one.
	 */
	private LoaderDialogFragment progressDialog;
	/**
	 * Read once from the "mc_Id" preference in onCreateView and sent with every submission.
	 */
	private String mcId;
	/**
	 * Filled in by onItemSelected and read by onClick. All three start at 0, so until a status is
	 * chosen clientStatusId already holds the value that status position 2 maps to.
	 */
	private int clientStatusId, clientTypeId, productCategoryId;
	private double latitude, longitude;
	/**
	 * Set only when a cached location exists, and used only to prefill the address box. onClick
	 * reads its own local address from the text field, so what the user leaves in the box is what
	 * gets sent.
	 */
	private String address;
	private ApiService clientService;
	private BaseAddressFormBinding binding;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the root becomes the fragment's view.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_client_temp13, null, false);
		View v = binding.getRoot();
		// The title view lives in the host activity's layout, so it is set only while the fragment
		// is attached.
		if (getActivity() != null) {
			((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.add_client_title_temp13));
		}
		// Built once per view creation and used by submitClient for the add request.
		clientService = ApiClientFactory.createService(requireContext(), ApiService.class);
		mcId = AppUtils.getPreferenceString(getActivity(), "mc_Id");
		// Each dropdown gets this fragment as listener, so all three selections arrive in
		// onItemSelected and are told apart there by the parent's view id.
		ArrayAdapter<String> Categories = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.client_category_temp_thirteen));
		binding.spinner1.setAdapter(Categories);
		binding.spinner1.setOnItemSelectedListener(this);
		ArrayAdapter<String> Clien_type = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.type_of_client_temp_thirteen));
		binding.spinner2.setAdapter(Clien_type);
		binding.spinner2.setOnItemSelectedListener(this);

		ArrayAdapter<String> product = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.product_category_temp_thirteen));
		binding.spinner3.setAdapter(product);
		binding.spinner3.setOnItemSelectedListener(this);
		binding.button.setOnClickListener(this);

		// Only the network provider's cached fix is used and no updates are requested. With no
		// cached fix, latitude, longitude and address stay unset and the address box stays empty.
		LocationManager mLocationManager =
				(LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
		if (mLocationManager != null) {
			try {
				Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (location != null) {
					latitude = location.getLatitude();
					longitude = location.getLongitude();
					address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
					new StringBuilder().append("getViewId: address ").append(address);
					binding.editText1.setText(address);
				}

			} catch (SecurityException e) {
				// Thrown when location permission is missing; the form still opens, only without a
				// prefilled address.
				e.printStackTrace();
			}

		}
		return v;
	}

	/**
	 * All texts are read and the four field errors cleared first, so an error from an earlier
	 * attempt disappears once its field is filled. Checks stop at the first failure, in this
	 * order: status, client name, customer id, contact name, contact number, client type, product
	 * category. Email is never checked and may be sent empty.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.btnAddClientTemp13) {
			String clientName = Objects.requireNonNull(binding.editText3.getText()).toString();
			String customerId = Objects.requireNonNull(binding.editText6.getText()).toString();
			String contactPersonName = Objects.requireNonNull(binding.editText4.getText()).toString();
			String contactPersonNumber = Objects.requireNonNull(binding.editText5.getText()).toString();
			String email = Objects.requireNonNull(binding.editText2.getText()).toString();
			// Local that shadows the address field, so the submitted value is the box's current
			// text, not the geocoded one.
			String address = Objects.requireNonNull(binding.editText1.getText()).toString();
			binding.inputLayout3.setErrorEnabled(false);
			binding.inputLayout6.setErrorEnabled(false);
			binding.inputLayout4.setErrorEnabled(false);
			binding.inputLayout5.setErrorEnabled(false);
			// Position 0 of every dropdown counts as nothing chosen. The customer id is required
			// only when clientStatusId is 0, which is what status position 2 sets.
			if (binding.spinner1.getSelectedItemPosition() != 0) {
				if (clientName.length() == 0) {
					binding.inputLayout3.setError("Please Enter Client Name");
					binding.editText3.requestFocus();
				} else if (clientStatusId == 0 && customerId.length() == 0) {
					binding.inputLayout6.setError("Please Enter Customer Id");
					binding.editText6.requestFocus();
				} else if (contactPersonName.length() == 0) {
					binding.inputLayout4.setError("Please Enter Contact Person Name");
					binding.editText4.requestFocus();
				} else if (contactPersonNumber.length() == 0) {
					binding.inputLayout5.setError("Please Enter Contact Person Number");
					binding.editText5.requestFocus();
				} else if (binding.spinner2.getSelectedItemPosition() == 0) {
					AppUtils.showBoldSnackbarShort(binding.containerLayout, "Please Select Client Type");
				} else if (binding.spinner3.getSelectedItemPosition() == 0) {
					AppUtils.showBoldSnackbarShort(binding.containerLayout, "Please Select Product Category");
				} else {
					// Sends the ids as they stand in the fields; the checks above ensure the type
					// and category dropdowns are off position 0.
					submitClient(mcId, clientName, customerId, contactPersonName, contactPersonNumber, email, address, clientTypeId, productCategoryId, clientStatusId);
				}

			} else {
				AppUtils.showBoldSnackbarShort(binding.containerLayout, "Please Select Client Status");

			}
		}

	}

	/**
	 * Maps a selected position to an id in the field for the dropdown whose view id matches.
	 * Position 0 is ignored, so the last chosen id stays. Type positions 1 to 7 map to ids 1 to 7,
	 * and category positions 1 to 6 map to ids 1 to 6; any higher position also keeps the old id.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		switch (parent.getId()) {
			case R.id.spinnerClientType:
				if (position > 0) {
					if (position == 1) {
						clientTypeId = 1;
					} else if (position == 2) {
						clientTypeId = 2;
					} else if (position == 3) {
						clientTypeId = 3;
					} else if (position == 4) {
						clientTypeId = 4;
					} else if (position == 5) {
						clientTypeId = 5;
					} else if (position == 6) {
						clientTypeId = 6;
					} else if (position == 7) {
						clientTypeId = 7;
					}
					new StringBuilder().append("onItemSelected: ClientType").append(clientTypeId);
				}
				break;
			case R.id.spinnerProductCategory:
				if (position > 0) {
					if (position == 1) {
						productCategoryId = 1;
					} else if (position == 2) {
						productCategoryId = 2;
					} else if (position == 3) {
						productCategoryId = 3;
					} else if (position == 4) {
						productCategoryId = 4;
					} else if (position == 5) {
						productCategoryId = 5;
					} else if (position == 6) {
						productCategoryId = 6;
					}
				}
				break;

			// Status ids do not follow the position: 1 gives 1, 2 gives 0 and shows the customer
			// id field, and 3 gives 2. The customer id field is hidden for positions 1 and 3.
			case R.id.spinnerClientStatus:
				if (position > 0) {
					if (position == 1) {
						clientStatusId = 1;
						binding.inputLayout6.setVisibility(View.GONE);
						break;
					} else if (position == 2) {
						clientStatusId = 0;
						binding.inputLayout6.setVisibility(View.VISIBLE);
						break;
					} else if (position == 3) {
						clientStatusId = 2;
						binding.inputLayout6.setVisibility(View.GONE);
						break;
					}

				}
				break;

		}
	}

	/**
	 * Losing the selection leaves the stored ids untouched.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}


	/**
	 * The loader goes up before the connectivity check, so each branch below has to dismiss it.
	 */
	private void submitClient(String mcId, String clientName, String customerId, String contactPersonName, String contactPersonNumber, String email, String address, int clientTypeId, int productCategoryId, int clientStatusId) {
		showProgress();
		NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
			@Override
			public void onConnected() {

				// The request is built only after a connection has been reported.
				AddClientModel addClientModel = new AddClientModel(mcId, clientName, customerId, contactPersonName, contactPersonNumber, email,address,
						clientTypeId, productCategoryId, clientStatusId);

				retrofit2.Call<DataStringBaseResponse> call = clientService.addTemp13Client(addClientModel);

				// Runs asynchronously once the request completes; each callback dismisses the
				// loader first.
				call.enqueue(new ApiCallback<DataStringBaseResponse>() {
					@Override
					public void onFailure(ApiCall<DataStringBaseResponse> call, Throwable t) {
						// A transport failure only closes the loader; no message is shown to the
						// user.
						dismissProgressDialog();
						new StringBuilder().append("onFailure: ").append(t.getMessage());
					}

					@Override
					public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
						dismissProgressDialog();
						if (response != null) {
							new StringBuilder().append("onResponse: ").append(response);
							DataStringBaseResponse apiResponse = response.body();
							// Success needs both a body and a true status. A null body or a false
							// status shows the noDataError text, and a null response shows the
							// generic error text.
							if (apiResponse != null && apiResponse.getStatus()) {
								showSuccessDialog("Client Added Successfully");
								new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
							} else {
								AppUtils.showBoldSnackbarShort(binding.containerLayout,getString(R.string.noDataError));
							}
						} else {
							AppUtils.showBoldSnackbarShort(binding.containerLayout,getString(R.string.error));
						}
					}
				});
			}

			@Override
			public void onDisconnected() {
				AppUtils.showBoldSnackbarShort(binding.containerLayout,getString(R.string.noNetworkMessage));
				dismissProgressDialog();

			}
		});
	}


	/**
	 * Skips dismissal when getActivity() is null or finishing. The dismiss is posted with runOnUiThread,
	 * and the reference is cleared there so the next showProgress builds a new loader.
	 */
	private void dismissProgressDialog() {
		final Activity activity = getActivity();
		if (activity == null)
			return;
		if (activity.isFinishing())
			return;

		if (progressDialog != null && !progressDialog.isHidden()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					progressDialog.dismiss();
					progressDialog = null;
				}
			});
		}

	}


	private void showSuccessDialog(String Message) {
		// Full-screen themed dialog with a transparent window background.
		final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.uploadsucces);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		// The window's attributes are copied, widened to MATCH_PARENT and applied by setAttributes
		// just before show.
		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		wmlp.copyFrom(window.getAttributes());
		wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
		TextView tv_mSuccess = dialog.findViewById(R.id.tv_mSuccess);
		tv_mSuccess.setText(Message);

		TextView tv_mSuccessbtnDone = dialog.findViewById(R.id.tv_mSuccessOkay);
		tv_mSuccessbtnDone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Closes the dialog before navigating, then shows ClientDashboardFragment through
				// the helper, keyed by its TAG.
				dialog.dismiss();
				ClientDashboardFragment clientDashboardFragment = new ClientDashboardFragment();
				DateTimePickers.showFragmentIfAbsent(clientDashboardFragment, ClientDashboardFragment.TAG, null, requireActivity());
			}
		});
		window.setAttributes(wmlp);
		dialog.show();
	}

	private void showProgress() {
		// A new loader is made only when none exists or the current one is hidden, so repeated
		// clicks while one is visible don't stack loaders.
		if (progressDialog == null || progressDialog.isHidden()) {
			progressDialog = new LoaderDialogFragment();
			// Shown through the activity's platform fragment manager under the tag "BaseFragment".
			progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
		}
	}
}
