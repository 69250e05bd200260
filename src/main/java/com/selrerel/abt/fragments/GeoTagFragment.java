/*
 * Lets a field agent pick a client from a server-supplied list, take and upload a photo, and
 * submit the device's coordinates and address as that client's geo tag. On view creation it loads
 * the client list, seeds latitude, longitude and address from the network provider's last known
 * fix, and, when fine location is granted, starts fused location updates whose first result
 * refreshes the coordinates, starts reverse geocoding and drops a map marker. The camera button
 * opens CameraXActivity; the returned file is compressed and uploaded, and each server path is
 * collected in outletImages. Submit checks the spinner choice and the images, posts the tag and
 * shows a full-screen success dialog. Each network call first passes through
 * NetworkUtils.checkConnection and is bracketed by showProgress and hideProgress.
 */
package com.selrerel.abt.fragments;

import com.bumptech.glide.Glide;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiService;
import app.databinding.ProfileCardBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.GeocodeTask;
import app.util.LoaderDialogFragment;
import app.util.LocationPermissionUtils;
import app.util.NetworkUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.ClientGeoTagOutletsBaseResponse;
import com.selrerel.abt.beans.ClientGeoTagOutletsModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.beans.SubmitOutletGeoTagImagesModel;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the camera and submit buttons, its own spinner selection
 * listener, and the GeocodeTask address callback, so all three event paths write into the fields
 * below.
 */
public class GeoTagFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {
    public static String TAG = GeoTagFragment.class.getSimpleName();

    /**
     * Shared by the client fetch, the image upload and the submission; null means no loader is
     * being tracked.
     */
    private LoaderDialogFragment progressDialog;
    private ApiService apiService;
    private Uri imageUri;
    private Location location;
    private ProfileCardBinding binding;
    private String mcId;
    /**
     * Stay 0.0 until either the last known fix in onCreateView or a fused update sets them, and
     * are submitted as they are at click time.
     */
    private double longitude, latitude;
    /**
     * Must match between startActivityForResult in onClick and the check in onActivityResult, or
     * the captured image is ignored.
     */
    private int cameraRequestCode = 1033;
    /**
     * Spinner position p shows the client at index p - 1, because position 0 is the "Select
     * Client" placeholder.
     */
    private List<ClientGeoTagOutletsModel> clientList = new ArrayList<ClientGeoTagOutletsModel>();
    /**
     * Set only by onItemSelected for a real client; it stays null until one is picked.
     */
    private String clientId;
    /**
     * These three are created together in startLocationUpdates; they stay null if it never ran,
     * which onStart and onStop test before touching them.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    /**
     * Null until the map fragment reports ready; the location callback skips the marker while it
     * is null.
     */
    private GoogleMap googleMap;
    private int retryCount = 0;
    /**
     * Written by the synchronous lookup in onCreateView and by onResult; it titles the map marker,
     * while submission reads the address text field instead.
     */
    private String address;
    /**
     * One entry per successful upload; submission is blocked while it is empty unless the template
     * is "7".
     */
    private List<SubmitOutletGeoTagImagesModel> outletImages = new ArrayList<>();
    private String template;


    /**
     * Acts only on a successful return for the camera request code; the activity's "imageFileName"
     * extra is compressed and the compressed copy is uploaded, and if compression throws nothing
     * is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: q" + requestCode);
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            String savedImagePath = data.getStringExtra("imageFileName");
            if (savedImagePath != null) {
                try {
                    File saveNfile = AppUtils.compressImageToFile(savedImagePath);
                    uploadImage(saveNfile);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    }


    /**
     * Does nothing once the activity is gone or finishing; the dismissal is posted through
     * runOnUiThread, and the field is reset to null so the next showProgress builds a new loader.
     */
    protected void hideProgress() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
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
    }

    /**
     * A new loader is created only when none is tracked or the tracked one is hidden, so
     * back-to-back calls do not stack dialogs; it is shown through the activity's framework
     * FragmentManager, not the child or support one.
     */
    protected void showProgress() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(),
                    "BaseFragment");
        }
    }

    /**
     * The order matters: apiService and mcId must exist before fetchClients runs, and the last
     * known fix fills the address field before the slower fused updates and map arrive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and attachToRoot false; the fragment host attaches the returned
        // root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.geo_tag_fragment, null, false);
        View view = binding.getRoot();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The same mc_Id preference value is the agent id for the client list request, the camera
        // bundle, the image upload and the submission.
        mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
        template = AppUtils.getPrefString(getActivity(), "template");

        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws if the host activity has no support action bar, so a title argument requires
            // one.
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }
        if (getActivity() != null) {
            // Targets a title view owned by the host activity, not this layout, and overwrites it
            // with a fixed string.
            TextView tv = getActivity().findViewById(R.id.fragment_title);
            tv.setText(R.string.client_geo_tag_title);
        }

        fetchClients(mcId);
        binding.btnSubmitGeoTag.setOnClickListener(this);
        binding.imageViewCamera.setOnClickListener(this);
        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            try {
                // Gives coordinates and an address at once from the network provider; a
                // SecurityException thrown when permission is missing is caught and only printed.
                Location lastKnownLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {
                    latitude = lastKnownLocation.getLatitude();
                    longitude = lastKnownLocation.getLongitude();
                    Log.d(TAG, "getViewId: lat " + latitude + " long " + longitude);
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    binding.etAddress.setText(address);
                    Log.d(TAG, "getViewId: address " + address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }

        }
        // On Lollipop and above updates start here only if fine location is already granted;
        // otherwise they can start later from onRequestPermissionsResult for request code 400.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               checkLocationPermission();
        } else {
            startLocationUpdates();
        }

        // The map lives in a child fragment with id currentLocation and is delivered
        // asynchronously, so googleMap stays null until onMapReady runs.
        SupportMapFragment supportMapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.currentLocation));

        supportMapFragment.getMapAsync(new OnMapReadyCallback() {
                                  @Override

                                  public void onMapReady(@NonNull GoogleMap map) {
                                      googleMap = map;
                                      googleMap.getUiSettings().setZoomControlsEnabled(true);
                                      // The my-location layer is enabled when either fine or
                                      // coarse location is granted; with neither the map still
                                      // works but shows no blue dot.
                                      if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                                              != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                              != PackageManager.PERMISSION_GRANTED) {
                                          return;
                                      }
                                      googleMap.setMyLocationEnabled(true);


                                  }
                              }


        );


        return view;
    }


    /**
     * When fine location is denied this does nothing, so no fused updates start from onCreateView.
     */
    private void checkLocationPermission() {
        int result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED)
            startLocationUpdates();

    }

    /**
     * Fetches the agent's geo-tag clients and, when any come back, fills the spinner and registers
     * this fragment as its listener.
     */
    private void fetchClients(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentGeoTagOutlets(mcId).enqueue(new Callback<ClientGeoTagOutletsBaseResponse>() {
                    @Override
                    public void onFailure(Call<ClientGeoTagOutletsBaseResponse> call, Throwable t) {
                        hideProgress();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ClientGeoTagOutletsBaseResponse> call, Response<ClientGeoTagOutletsBaseResponse> response) {
                        // Cleared before refilling so a repeated fetch does not duplicate entries
                        // or shift spinner positions.
                        clientList.clear();

                        hideProgress();
                        if (response != null) {
                            Log.d(TAG, "onResponse: Godowns " + response);
                            ClientGeoTagOutletsBaseResponse responseModel = response.body();

                            if (responseModel != null && responseModel.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: godown res " + responseModel);

                                // Assumes getData is non-null whenever status is true; an empty
                                // list shows a message and leaves the spinner without an adapter.
                                if (!responseModel.getData().isEmpty()) {
                                    clientList.addAll(responseModel.getData());
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            "Client data not available"
                                    );


                                }

                                if (clientList != null && clientList.size() > 0) {
                                    Log.d(TAG, "onCreate: client list " + clientList.size());
                                    // One slot more than the clients for the placeholder: with
                                    // clients A and B the array is ["Select Client", "A", "B"],
                                    // and picking position 2 later maps to clientList.get(1),
                                    // which is B.
                                    String[] developers = new String[clientList.size() + 1];
                                    developers[0] = "Select Client";
                                    for (ClientGeoTagOutletsModel clientGeoTagOutletsModel : clientList) {
                                        developers[clientList.indexOf(clientGeoTagOutletsModel) + 1] = clientGeoTagOutletsModel.getName();
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, developers);
                                    binding.spnGeoTagType.setAdapter(adapter);
                                    binding.spnGeoTagType.setOnItemSelectedListener(GeoTagFragment.this);
                                }


                                // Returning here skips the generic error below, which is reached
                                // only when the body is null or its status is false.
                                return;

                            }
                        }

                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                getString(R.string.noDataError)
                        );


                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                );
                hideProgress();
            }
        });
    }

    /**
     * Builds the fused client, the one-fix callback and a high-accuracy request, checks the device
     * location settings, and requests updates only once those settings pass.
     */
    private void startLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        SettingsClient client = LocationServices.getSettingsClient(getActivity());
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // The first location in the batch drives the coordinates and the marker.
                location = locationResult.getLocations().get(0);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Reverse geocoding runs asynchronously and reports through onResult, so the
                    // marker title below uses whatever address was stored before this fix.
                    GeocodeTask geocodeTask = new GeocodeTask(getActivity(), GeoTagFragment.this);
                    geocodeTask.execute(locationResult.getLastLocation());
                    Log.d("", latitude + "");
                    Log.d("", longitude + "");
                }
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(location.getLatitude(), location.getLongitude()));
                // Hue 30 on the default marker's 0 to 360 hue scale; zoom 17 below centres the
                // camera closely on the fix.
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(30));
                if (googleMap != null) {
                    Marker marker = googleMap.addMarker(markerOptions);
                    marker.setTitle(address);
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 17));

                }
                // a single fix is enough, stop listening
                fusedLocationClient.removeLocationUpdates(locationCallback);
            }

        };

        // Asks for high-accuracy fixes every 5 seconds, capped at 3 updates, although the callback
        // removes itself after the first one.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setNumUpdates(3);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        // The settings check must pass before updates are requested; on failure only a toast is
        // shown and no settings resolution is started.
        Task<LocationSettingsResponse> locationSettingsResponseTask = client.checkLocationSettings(builder.build());
        locationSettingsResponseTask.addOnSuccessListener(getActivity(), new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // Permission is checked again because requestLocationUpdates needs it at call
                // time; without fine location no updates are requested.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Looper.myLooper() is the looper of the thread running this success listener, so
                // location callbacks arrive on that thread.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            }
        });
        locationSettingsResponseTask.addOnFailureListener(getActivity(), new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(getActivity(),
                        "Please turn on location to geo tag",
                        Toast.LENGTH_SHORT).show();
                com.google.android.gms.common.api.ApiException apiException = (com.google.android.gms.common.api.ApiException) e;
                apiException.getStatusCode();


            }
        });

    }

    @Override
    public void onResult(String address) {
        this.address = address;
        Log.d(TAG, "onTaskCompleted: address " + address);
    }


    /**
     * The camera branch hands CameraXActivity the agent id, an empty outlet id and image type "1",
     * and the result comes back through onActivityResult under cameraRequestCode.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageViewCamera) {
            Intent cameraIntent = new Intent(getActivity(), CameraXActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("DefaultCameraFacing", 1);
            bundle.putString("ReqUserID", mcId);
            bundle.putString("ReqOutletID", "");
            bundle.putString("ReqImageType", "1");
            cameraIntent.putExtra("CameraParams", bundle);
            startActivityForResult(cameraIntent, cameraRequestCode);

        } else if (id == R.id.btnSubmitGeoTag) {
            // Address and remark come from the text fields, so any edit the user made to the
            // prefilled address is what gets submitted.
            String address = Objects.requireNonNull(binding.etAddress.getText()).toString();
            String remark = Objects.requireNonNull(binding.etRemark.getText()).toString();
            // Position 0 is the placeholder, so a client must be chosen before anything else is
            // checked.
            if (binding.spnGeoTagType.getSelectedItemPosition() == 0)
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        "Please Select Client"
                );
            // template "7" may submit without a client picture
            else if (!template.equals("7") && outletImages.isEmpty()
            )
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        "Please add Client picture"
                );
            else
                submitGeoTag(clientId, mcId, latitude, longitude, 1, address, remark, outletImages);
        }
    }

    /**
     * Sends the compressed file as multipart part "file" together with the agent id, an empty
     * outlet id and type "1", matching the values given to the camera activity.
     */
    private void uploadImage(File file) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: savenfile " + file);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);


                Log.d(TAG, "onNetworkAvailable: requestFIle " + imageUri + "\n" +
                        " file " + file);


                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                Log.d(TAG, "onNetworkAvailable: body " + body);

                RequestBody pid = RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody OId = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "1");
                Call<SaveImageResponseModel> saveImagePathModelApiCall = apiService.uploadImage(body, pid, OId, type);

                saveImagePathModelApiCall.enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        hideProgress();
                        if (response != null) {
                            Log.d(TAG, "onRequestSuccess: " + response);
                            SaveImageResponseModel responseModel = response.body();
                            if (responseModel != null && responseModel.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: " + responseModel);

                                // The returned path is added to outletImages whether or not it is
                                // empty; only the Glide preview checks it first.
                                String path = responseModel.getData();
                                SubmitOutletGeoTagImagesModel image = new SubmitOutletGeoTagImagesModel();
                                image.setPath(path);
                                outletImages.add(image);
                                if (path != null && !path.isEmpty())
                                    Glide.with(getActivity()).load(path).into(binding.ivClientImage);
                                // The local compressed copy is deleted only after a successful
                                // upload, so a failed upload leaves the file on disk.
                                if (file.exists()) {
                                    file.delete();
                                }

                                // Hiding the camera button limits this screen to one picture per
                                // visit.
                                binding.imageViewCamera.setVisibility(View.GONE);
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                        getString(R.string.image_upload_success)
                                );


                                return;

                            }
                        }

                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                getString(R.string.noDataError)
                        );

                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                );
                hideProgress();
            }
        });
    }


    /**
     * A real choice stores the client id and reveals the location, remark, picture and submit
     * sections; choosing the placeholder again leaves the previous clientId and visible sections
     * untouched.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spnGeoTagType) {
            if (i > 0) {
                ClientGeoTagOutletsModel clientGeoTagOutletsModel = clientList.get(i - 1);
                clientId = clientGeoTagOutletsModel.getId();
                Log.d(TAG, "onItemSelected: selected client " + clientId);

                binding.locationDetailsLayout.setVisibility(View.VISIBLE);
                // Shows the coordinates as they are at selection time; later location updates do
                // not refresh these labels.
                binding.tvLatitude.setText(String.valueOf(latitude));
                binding.tvLongitude.setText(String.valueOf(longitude));
                binding.btnSubmitGeoTag.setVisibility(View.VISIBLE);
                binding.remarksLayout.setVisibility(View.VISIBLE);
                binding.pictureLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Shows the message in a full-screen dialog whose okay button dismisses it and opens
     * DashBoardActivity.
     */
    private void displaySuccessDialog(final String str) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The window attributes are copied, widened to match the parent, and applied just before
        // show so the dialog fills the screen.
        WindowManager.LayoutParams wlmp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlmp.copyFrom(window.getAttributes());
        wlmp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlmp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView txtMessage = dialog.findViewById(R.id.tv_mSuccess);
        txtMessage.setText(str);
        TextView btnOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(intent);
            }
        });
        window.setAttributes(wlmp);
        dialog.show();

    }

    /**
     * Parameters shadow the fields of the same names, so the request uses the values captured at
     * click time.
     */
    private void submitGeoTag(final String clientId, final String mcId, final double latitude, final double longitude, final Integer geotagId,
                              final String address, final String remark, final List<SubmitOutletGeoTagImagesModel> outletImages) {
        showProgress();
        // Shows the loader, checks the connection, then posts a SubmitOutletGeoTagModel built from
        // the parameters.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitOutletGeoTagModel model = new SubmitOutletGeoTagModel(clientId, mcId, latitude, longitude, geotagId, address, remark, outletImages);
                apiService.submitOutletGeoTag(model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {

                        hideProgress();
                        if (response != null) {
                            Log.d(TAG, "onResponse: " + response);
                            DataIntegerBaseResponse responseModel = response.body();

                            if (responseModel != null && responseModel.getStatus()) {
                                // Check-in and check-out preferences are cleared only after the
                                // server reports success, before the success dialog opens.
                                AppUtils.clearCheckInOutPrefs(requireActivity());
                                displaySuccessDialog("Geo tagged successfully");
                                Log.d(TAG, "onRequestSuccess: apiResponse " + responseModel);
                                return;
                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                        getString(R.string.noDataError)
                                );

                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                    getString(R.string.error)
                            );


                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage)
                );
                hideProgress();
            }
        });

    }


    /**
     * Only request code 400 is handled; results for any other code are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        switch (permsRequestCode) {

            case 400:
                String[] permissionString = {Manifest.permission.ACCESS_FINE_LOCATION};

                // Updates start only when fine location is reported granted; otherwise a toast
                // explains that location features stay off.
                if (LocationPermissionUtils.isLocationPermissionGranted(permissionString, grantResults)) {
                    startLocationUpdates();
                } else {
                    Toast.makeText(getActivity(),
                            "Stop apps without permission to use location information",
                            Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    /**
     * Restarts updates when returning to the screen while there is still no fix, but only if
     * startLocationUpdates ran earlier and fine location is still granted.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (fusedLocationClient != null && location == null
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
    }

    /**
     * Removes the location callback whenever the fragment stops so no fixes arrive in the
     * background; onStart asks again if none was received.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }

    }


}
