/*
 * Shows a form for editing an existing client and sends the edits to the server. onCreateView
 * builds the API service, reads the mc_Id value, fills the title spinner and requests the list of
 * client names. Picking a name in that list requests the client's details, then clears and refills
 * the form. The click handler checks three fields and sends an update built from the form, the
 * stored title and outletId, and the coordinates captured in onResume; on success a full-screen
 * dialog leads to the dashboard. Each request goes through NetworkUtils.checkConnection and calls
 * hideLoader on its failure, response and disconnected paths.
 */
package app.client;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;
import app.api.ApiService;
import app.databinding.LargeFormBinding6;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.client_outlet.model.GetClientDetailsBaseResponse;
import com.selrerel.abt.client_outlet.model.GetClientDetailsDataModel;
import com.selrerel.abt.client_outlet.model.UpdateClientDetailsModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesBaseResponse;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewClientFragment extends BaseFragment implements View.OnClickListener,
   AdapterView.OnItemSelectedListener {

  public static String TAG = ViewClientFragment.class.getSimpleName();
  private LargeFormBinding6 binding;
  private ApiService api;
  /**
   * Read from the "mc_Id" value in onCreateView and passed as mcId in every request and in the
   * update body.
   */
  private String clientId;
  /**
   * Index i here corresponds to position i + 1 in the client-name spinner, because position 0
   * holds the "Select Client" prompt.
   */
  private List<DistributorNamesModel> distributors = new ArrayList<>();
  /**
   * Used both as the title spinner's adapter and by populateForm, which uses it to turn a title
   * string into a spinner position.
   */
  private ArrayAdapter<String> titleAdapter;

  /**
   * Both are set only by spinner selections and read when the update is built, so outletId stays
   * null until a client has been picked.
   */
  private String title, outletId;
  /**
   * These stay 0.0 until onResume finds a last known location.
   */
  private double latitude, longitude;


  /**
   * Writes only the fields that are non-null and non-empty; loadClientDetails clears the form
   * first, so any field the server leaves out shows blank rather than the previous client's value.
   */
  private void populateForm(GetClientDetailsDataModel model) {

    if (model != null) {

      String name = model.outletName;
      String title = model.title;
      String contactPerson = model.contactPersonName;
      String lastName = model.lastName;
      String mobile = model.phoneNum;
      String address = model.address;
      String email = model.mailId;
      int primeInt = model.isPrimeInt;

      if (title != null) {
        // getPosition matches the exact string, so only titles spelled as in the addClientTitle
        // array select a matching entry.
        binding.spinnerOne.setSelection(titleAdapter.getPosition(title));
      }
      if (name != null && !name.isEmpty()) {

        binding.fifthInput.setText(name);
      }
      if (contactPerson != null && !contactPerson.isEmpty()) {

        binding.seventhInput.setText(contactPerson);
      }
      if (lastName != null && !lastName.isEmpty()) {

        binding.fourthInput.setText(lastName);
      }
      if (mobile != null && !mobile.isEmpty()) {

        binding.eighthInput.setText(mobile);
      }
      if (email != null && !email.isEmpty()) {

        binding.thirdInput.setText(email);
      }

      if (address != null && !address.isEmpty()) {

        binding.firstInput.setText(address);
      }
    }
  }

  private void loadDistributors(final String mcId) {

    showLoader();
    NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
      @Override
      public void onConnected() {

        api.getDistributorNames(mcId).enqueue(new Callback<DistributorNamesBaseResponse>() {
          @Override
          public void onFailure(Call<DistributorNamesBaseResponse> call, Throwable t) {
            hideLoader();
          }

          @Override
          public void onResponse(Call<DistributorNamesBaseResponse> call,
              Response<DistributorNamesBaseResponse> response) {
            hideLoader();
            if (response != null) {
              DistributorNamesBaseResponse baseResponse = response.body();

              if (baseResponse != null && baseResponse.getStatus()) {
                // Cleared before adding, so a repeated load replaces the list rather than
                // appending to it.
                distributors.clear();

                if (!baseResponse.getData().isEmpty()) {
                  distributors.addAll(baseResponse.getData());
                }

                // The adapter is replaced only when names came back; an empty result leaves
                // whatever the spinner showed before.
                if (distributors != null && distributors.size() > 0) {

                  // One extra slot for the prompt: three clients give a four-entry array, {"Select
                  // Client", name0, name1, name2}.
                  String[] distributorNames = new String[distributors.size() + 1];
                  distributorNames[0] = "Select Client";
                  for (DistributorNamesModel model : distributors) {
                    // Shifts each name one slot past its list index, so distributors.get(0) lands
                    // in distributorNames[1].
                    distributorNames[distributors.indexOf(model) + 1] = model.getName();
                  }

                  ArrayAdapter<String> distributorAdapter = new ArrayAdapter<>(requireContext(),
                      android.R.layout.simple_spinner_dropdown_item, distributorNames);
                  binding.searchPickerTwo.setAdapter(distributorAdapter);
                  // The listener is attached only after the adapter is set, and onItemSelected
                  // relies on the same position minus one mapping.
                  binding.searchPickerTwo.setOnItemSelectedListener(ViewClientFragment.this);
                }
              } else {
                // Reached when the body is null or its status is false.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
              }
            } else {
              AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
            }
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

  private void loadClientDetails(final String mcId, final String outId) {

    showLoader();
    NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
      @Override
      public void onConnected() {

        // Called from onItemSelected each time a real client is chosen, with outId set to the
        // chosen entry's id.
        api.getClientDetails(mcId, outId).enqueue(new Callback<GetClientDetailsBaseResponse>() {
          @Override
          public void onFailure(Call<GetClientDetailsBaseResponse> call, Throwable t) {
            hideLoader();
          }

          @Override
          public void onResponse(Call<GetClientDetailsBaseResponse> call,
              Response<GetClientDetailsBaseResponse> response) {
            hideLoader();

            if (response != null) {
              GetClientDetailsBaseResponse listResponse = response.body();
              // Every input and spinner is reset before filling, so switching clients never leaves
              // values from the previous one.
              binding.spinnerOne.setSelection(0);
              binding.fifthInput.setText("");
              binding.seventhInput.setText("");
              binding.fourthInput.setText("");
              binding.eighthInput.setText("");
              binding.thirdInput.setText("");
              binding.thirdInput.setText("");
              binding.spinnerTwo.setSelection(0);
              binding.firstInput.setText("");
              binding.searchPickerOne.setSelection(0);

              if (listResponse != null && listResponse.getData() != null) {
                GetClientDetailsDataModel model = listResponse.getData();

                populateForm(model);
              } else {
                // A response that arrives with no body or no data still leaves the form cleared.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Client Details are empty");
              }
            } else {
              AppUtils.showBoldSnackbarShort(binding.rootLayout,
                  getString(R.string.error));
            }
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
   * Shown only after a successful update; the OK view dismisses it and opens DashBoardActivity.
   */
  private void showSuccessDialog(String text) {
        /*
                create a Dialog component
             */
    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.uploadsucces);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCanceledOnTouchOutside(true);
    // Called after setCanceledOnTouchOutside, so this later call is the one that decides
    // cancelling.
    dialog.setCancelable(false);
    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    // Copies the window's current attributes so only the width and height change; the copy is
    // applied just before show().
    lp.copyFrom(window.getAttributes());
    //This makes the dialog take up the full width and height
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

    TextView message = dialog.findViewById(R.id.tv_mSuccess);
    message.setText(text);

    TextView button = dialog.findViewById(R.id.tv_mSuccessOkay);

    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        dialog.dismiss();
        Intent intent = new Intent(getActivity(), DashBoardActivity.class);
        // Started through the fragment's context.
        requireContext().startActivity(intent);
      }
    });

    window.setAttributes(lp);
    dialog.show();
  }

  /**
   * A status of true shows the success dialog, a false status or empty body shows noDataError, and
   * a null response shows the generic error.
   */
  private void updateClient(final UpdateClientDetailsModel updateClientDetailsModel) {

    showLoader();
    NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
      @Override
      public void onConnected() {

        api.updateClientDetails(updateClientDetailsModel)
            .enqueue(new Callback<DataIntegerBaseResponse>() {
              @Override
              public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                hideLoader();
              }

              @Override
              public void onResponse(Call<DataIntegerBaseResponse> call,
                  Response<DataIntegerBaseResponse> response) {
                hideLoader();
                if (response != null) {
                  DataIntegerBaseResponse baseResponse = response.body();

                  if (baseResponse != null && baseResponse.getStatus()) {
                    showSuccessDialog("Client Updated Successfully.");
                  } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                  }
                } else {
                  AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                }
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
   * Order matters here: api must exist before loadDistributors runs. The distributor request is
   * asynchronous, so titleAdapter is assigned before any response can reach populateForm.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_client, null, false);
    View root = binding.getRoot();

    api = ApiClientFactory.createService(requireActivity(), ApiService.class);
    clientId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

    // fragment_title belongs to the hosting activity's layout, so it is looked up through
    // getActivity().
    if (getActivity() != null) {
      TextView title = getActivity().findViewById(R.id.fragment_title);
      title.setText(R.string.view_client_title_temp13);
    }
    loadDistributors(clientId);

    titleAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
        getResources().getStringArray(R.array.addClientTitle));
    titleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.spinnerOne.setAdapter(titleAdapter);
    binding.spinnerOne.setOnItemSelectedListener(this);
    binding.submitButton.setOnClickListener(this);
    return root;
  }

  @Override
  public void onClick(View v) {

    int id = v.getId();
    // The form is read and sent only when the clicked view's id is btnUpdateClient.
    if (id == R.id.btnUpdateClient) {
      String clientName = Objects.requireNonNull(binding.fifthInput.getText()).toString();
      String contactPersonName = Objects.requireNonNull(binding.seventhInput.getText()).toString();
      String lastName = Objects.requireNonNull(binding.fourthInput.getText()).toString();
      String number = Objects.requireNonNull(binding.eighthInput.getText()).toString();
      String email = Objects.requireNonNull(binding.thirdInput.getText()).toString();
      String address = Objects.requireNonNull(binding.firstInput.getText()).toString();

      // Errors from an earlier attempt are cleared first, so only the field that fails this time
      // is marked.
      binding.inputLayoutFive.setErrorEnabled(false);
      binding.inputLayoutEight.setErrorEnabled(false);
      binding.inputLayoutOne.setErrorEnabled(false);
      /*
       *check empty fields
       */
      if (clientName.length() == 0) {
        binding.inputLayoutFive.setError("Please Enter Client Name");
        binding.fifthInput.requestFocus();
      } else if (number.length() == 0) {
        binding.inputLayoutEight.setError("Please Enter Client Number");
        binding.eighthInput.requestFocus();
      } else if (address.length() == 0) {
        binding.inputLayoutOne.setError("Please Enter Address");
        binding.firstInput.requestFocus();
      } else {

        // title may be null if no title was picked, and the coordinates are 0.0 if onResume found
        // no location.
        UpdateClientDetailsModel updateClientDetailsModel = new UpdateClientDetailsModel();
        updateClientDetailsModel.outletName = clientName;
        updateClientDetailsModel.outletId = outletId;
        updateClientDetailsModel.title = title;
        updateClientDetailsModel.contactPersonName = contactPersonName;
        updateClientDetailsModel.lastName = lastName;
        updateClientDetailsModel.phoneNum = number;
        updateClientDetailsModel.mailId = email;
        updateClientDetailsModel.address = address;
        updateClientDetailsModel.latitude = latitude;
        // The field name langitude is spelled as the model declares it.
        updateClientDetailsModel.langitude = longitude;
        updateClientDetailsModel.mcId = clientId;

        updateClient(updateClientDetailsModel);
      }
    }
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    // A single listener serves both spinners, so the parent's id decides which one changed.
    int vId = parent.getId();

    if (vId == R.id.spinnerClientNames) {

      // Position 0 is the "Select Client" prompt and triggers no request; position 2, for example,
      // reads distributors.get(1).
      if (position > 0) {

        String clientName = distributors.get(position - 1).getName();
        outletId = distributors.get(position - 1).getId();
        loadClientDetails(clientId, outletId);
      }
    } else if (vId == R.id.spinnerClientTitle) {

      // Position 0 of the title spinner is the "Select Title" prompt and clears title, so a client
      // without a title does not keep the previous client's.
      if (position > 0) {

        // Reads the selected entry's text from the title spinner itself, not from the position.
        title = binding.spinnerOne.getSelectedItem().toString();
      } else {
        title = null;
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }

  /**
   * Refreshes the coordinates each time the fragment resumes, using the network provider's last
   * known fix rather than waiting for a new one.
   */
  @Override
  public void onResume() {
    super.onResume();

    LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);

    if (locationManager != null) {

      Location lastLoc;

      try {
        lastLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        // If there is no cached fix, the previous coordinates are kept, which are 0.0 on the first
        // resume.
        if (lastLoc != null) {

          latitude = lastLoc.getLatitude();
          longitude = lastLoc.getLongitude();
        }
      } catch (SecurityException e) {

        // getLastKnownLocation throws SecurityException when location permission is missing; it is
        // printed, and the coordinates stay unchanged.
        e.printStackTrace();
      }
    }
  }

}
