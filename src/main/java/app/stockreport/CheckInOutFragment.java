/*
 * Records a store check-in or check-out. The user picks an outlet from a server-loaded spinner or
 * adds a new outlet, takes a camera selfie that is shrunk and uploaded, and then submits a punch
 * carrying the last known network location. The "status" argument picks the starting layout: 0 or
 * 2 loads outlets for selection, and 1 shows the change button. Fields carry state between the
 * steps: outletId or newOutletId from selection or add-store, photoUri from camera launch to
 * result, selfieImageUrl from the upload, and latitude, longitude and address from view creation.
 * Each request calls showProgress first and dismissProgressDialog in every callback branch, after
 * NetworkUtils.checkConnection.
 */
package app.stockreport;

import com.bumptech.glide.Glide;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiService;
import app.databinding.ProfileFormBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_26.model.SubmitCheckInOutModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInOutFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Log tag, also used by the static nested callback classes, which have no outer instance of
     * their own.
     */
    public static String TAG = CheckInOutFragment.class.getSimpleName();
    private ProfileFormBinding binding;
    /**
     * Despite its name, this holds the Retrofit ApiService built in onCreateView, so no request
     * can be made before the view exists. The nested callbacks reach it through their fragment
     * reference.
     */
    private ApiService viewModel;
    /**
     * Backs the store spinner. Spinner position i maps to outlets.get(i - 1), because position 0
     * is the "Select Store" placeholder.
     */
    private List<AgentOutletsDefaultTempModel> outlets;
    private double latitude, longitude;
    /**
     * Report id passed in arguments and sent with check-out. Check-in sends 0 instead.
     */
    private int reportId;
    /**
     * outletId is set only by spinner selection. An empty string marks an outlet that must be
     * added first, whose server id then lands in newOutletId. selfieImageUrl starts empty, so
     * check-in and check-out are refused until an upload succeeds.
     */
    private String address, mcId, storeId, outletId, selfieImageUrl = "", newOutletId,selectedOutletName;
    /**
     * Set in openCamera before the camera is launched and read back in onActivityResult, since the
     * camera app writes to this location instead of returning the image.
     */
    private Uri photoUri;
    /**
     * Request code 0 is matched in onActivityResult to recognise the camera result.
     */
    private int cameraRequestCode = 0;
    /**
     * Null when no loader is showing. showProgress creates it and dismissProgressDialog clears it,
     * so one loader covers one request at a time.
     */
    private LoaderDialogFragment progressDialog;

    /**
     * Creates an outlet on the server. On success it stores the returned id in newOutletId, hides
     * both form sections and shows the phone layout with the outlet name in emailInput, which sets
     * up the check-in path for an outlet that has no id.
     */
    private void submitAddStore(String outletName, String outletOwnerName, String outletContact,
                                String outletEmail, String outletAddress, Integer outletTypeId,
                                Integer outletTypeCategoryId, Integer outletTypeChannelId,
                                String mcId, Integer outletStatusTypeId, String outletGeoLat,
                                String outletLongitude, double storeUserLatitude,
                                double storeUserLongitude, Integer distributionId,
                                String outletRemarks, Integer gpsValidate) {
        // The loader is shown before the connectivity check so that both the connected and the
        // disconnected branches have something to dismiss.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AddOutletModel addStoreModel = new AddOutletModel(outletName, outletOwnerName, outletContact,
                        outletEmail, outletAddress, outletTypeId, outletTypeCategoryId,
                        outletTypeChannelId, mcId, outletStatusTypeId, outletGeoLat, outletLongitude,
                        storeUserLatitude, storeUserLongitude, distributionId, outletRemarks, gpsValidate);
                viewModel.addOutlet(addStoreModel).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable throwable) {
                        dismissProgressDialog();
                        Log.d(TAG, "onFailure: " + throwable.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        dismissProgressDialog();
                        if (null != response) {
                            Log.d(TAG, "onResponse: " + response);
                            DataStringBaseResponse apiResponse = response.body();
                            // A null body or a false status counts as a failed add. newOutletId
                            // stays unchanged and only a snackbar is shown.
                            if (null != apiResponse && apiResponse.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);
                                binding.sectionOne.setVisibility(View.GONE);
                                binding.cancelButton.setVisibility(View.VISIBLE);
                                // Check-in falls back to this id whenever the selected outlet's
                                // own id is the empty string.
                                newOutletId = apiResponse.getData();
                                binding.phoneLayout.setVisibility(View.VISIBLE);
                                binding.emailInput.setText(outletName);
                                binding.sectionTwo.setVisibility(View.GONE);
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
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches the outlets for mcId and rebuilds the spinner adapter with a placeholder at position
     * 0. Any server or network failure leaves the previous spinner contents in place.
     */
    private void loadOutlets(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentOutlets(mcId).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> call, Throwable throwable) {
                        Log.d(TAG, "onFailure: " + throwable.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> call, Response<AgentOutletsDefaultTempBaseResponse> response) {
                        dismissProgressDialog();
                        if (null != response) {
                            AgentOutletsDefaultTempBaseResponse apiResponse = response.body();
                            if (null != apiResponse && apiResponse.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: outlets " + apiResponse);
                                // The list is cleared before adding, so repeated loads replace the
                                // contents instead of appending to them.
                                outlets.clear();
                                Log.d(TAG, "onResponse: select store size " + outlets.size());

                                // Empty data leaves the list empty, which falls through to the "no
                                // data" snackbar below.
                                if (!apiResponse.getData().isEmpty()) {
                                    outlets.addAll(apiResponse.getData());
                                }

                                if (outlets != null && outlets.size() > 0) {
                                    Log.d(TAG, "onCreate: route outlet list " + outlets.size());

                                    // The array is one longer than the list to make room for the
                                    // placeholder. For example, 3 outlets give ["Select Store",
                                    // name0, name1, name2].
                                    String[] subjects = new String[outlets.size() + 1];
                                    subjects[0] = "Select Store";
                                    for (AgentOutletsDefaultTempModel model : outlets) {
                                        // indexOf gives the element's list position, and adding 1
                                        // shifts it past the placeholder, so spinner position p
                                        // shows outlets.get(p - 1).
                                        subjects[outlets.indexOf(model) + 1] = model.getOutletName();
                                    }
                                    // Creating adapter for spinner
                                    ArrayAdapter spinnerAdapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, subjects);
                                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // attaching data adapter to spinner
                                    binding.regionSpinner.setAdapter(spinnerAdapter);
                                    // Re-registers this fragment as listener, matching the
                                    // registration made in onCreateView.
                                    binding.regionSpinner.setOnItemSelectedListener(CheckInOutFragment.this);

                                } else {
                                    Log.d(TAG, "onCreate: outlet list is empty");
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            } else {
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
                dismissProgressDialog();
            }
        });
    }

    /*
     * Dismiss progress
     * */

    private void dismissProgressDialog() {
        // Returns early when the fragment is detached or its activity is finishing, because
        // requireActivity below would throw when detached.
        if (getActivity() == null || getActivity().isFinishing()) return;
        // There is nothing to dismiss when no loader exists or it is already hidden.
        if (null == progressDialog || progressDialog.isHidden()) return;
        // Dismissal is posted to the UI thread so this method can be called from any callback
        // thread.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // Clearing the reference lets the next showProgress create a fresh loader.
                progressDialog = null;
            }
        });
    }

    /**
     * Sends the selfie as a multipart request made of the file, mcId, an empty remark and a type
     * of "1". On success it keeps the returned URL in selfieImageUrl, shows it in profileImage,
     * deletes the local file and hides the camera icon.
     */
    private void uploadImage(final File file) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: savenfile " + file);
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), file);

                Log.d(TAG, "onNetworkAvailable: requestFIle " + photoUri + "\n file " + file);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                Log.d(TAG, "onNetworkAvailable: body " + body);
                RequestBody mcIdBody =
                        RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody remarksBody =
                        RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody typeBody =
                        RequestBody.create(MediaType.parse("text/plain"), "1");

                viewModel.uploadImage(body, mcIdBody, remarksBody, typeBody).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable throwable) {
                        Log.d(TAG, "onFailure: " + throwable.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        dismissProgressDialog();
                        if (null != response) {
                            Log.d(TAG, "onRequestSuccess: " + response);
                            SaveImageResponseModel apiResponse = response.body();
                            if (null != apiResponse && apiResponse.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: " + apiResponse);

                                // This URL is the gate that the check-in and check-out clicks
                                // test. A null or empty value keeps them blocked.
                                selfieImageUrl = apiResponse.getData();

                                if (selfieImageUrl != null && !selfieImageUrl.isEmpty()) {
                                    Glide.with(getActivity()).load(selfieImageUrl).into(binding.profileImage);
                                }

                                // The local photo is deleted only after a successful upload. On
                                // any failure it stays in the pictures folder.
                                if (file.exists()) {
                                    file.delete();
                                }
                                binding.photoIcon.setVisibility(View.GONE);
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
                            } else {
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
                dismissProgressDialog();
            }
        });
    }

    /**
     * Launches the camera to write a full-size photo into the public pictures folder. If camera or
     * storage permission is missing, it only requests both under code 100 and returns, so the
     * camera opens only on a later call once both are granted.
     */
    private void openCamera() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSIONS_START = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_START, 100);
        } else {
            //setTakePhoto--------------------------
            Intent intentPick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Without any activity that can handle image capture, the method returns silently.
            if (intentPick.resolveActivity(getActivity().getPackageManager()) == null) {
                return;
            }
            Intent intent = intentPick;
            List<ResolveInfo> listCam = getActivity().getPackageManager().queryIntentActivities(intent, 0);
            if (listCam != null && listCam.size() > 0) {
                // Pinning the intent to the first matching camera activity skips the app chooser.
                intent.setComponent(new ComponentName(listCam.get(0).activityInfo.packageName, listCam.get(0).activityInfo.name));
            }
            // Photos go into Pictures/<app name>, and the folder is created on first use.
            File imageFile = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
            Log.d(TAG, "setTakePhoto: image file " + imageFile);

            if (!imageFile.exists()) {
                imageFile.mkdirs();
            }

            // File names come from a second-resolution timestamp, so two shots taken within the
            // same second would share a name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            File mediaFile = new File(imageFile.getAbsolutePath() + File.separator + timeStamp + ".png");
            photoUri = Uri.fromFile(mediaFile);

            Log.d(TAG, "setTakePhoto: savepath " + photoUri + " mediafile " + mediaFile);

            // Allow handing a file:// Uri to the camera app
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Reflection calls a hidden StrictMode method. If it fails, the error is only
                // printed and the launch still proceeds.
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // EXTRA_OUTPUT makes the camera app write the image to photoUri, so onActivityResult
            // ignores the returned intent data.
            intentPick.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            if (intentPick.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intentPick, cameraRequestCode);
            }
        }
    }

    /**
     * Shows a full-screen success message whose Okay button closes the dialog and opens
     * DashBoardActivity.
     */
    private void showSuccessDialog(String message) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Making the dialog non-cancelable means the back key cannot close it, so the Okay button
        // is the way out.
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes and forces a full-screen size. The copy is
        // applied at setAttributes just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tvmessage = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        tvmessage.setText(message);

        ((TextView) dialog.findViewById(R.id.tv_mSuccessOkay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Starts the dashboard from the host activity without finishing it.
                Intent backToHomeIntent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(backToHomeIntent);
            }
        });

        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * A new loader is created only when none exists or the current one is hidden, so back-to-back
     * calls share one visible loader.
     */
    private void showProgress() {
        if (null == progressDialog || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            // Uses the platform fragment manager under the tag "BaseFragment".
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Hands every submission value to SubmitReportCallback, which builds the request once
     * connectivity is confirmed.
     */
    private void submitCheckInOut(String mcId, String outletId, int status, int reportId,
                                  double latitude, double longitude, String address, String selfieImageUrl) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new SubmitReportCallback(this, mcId, outletId, status, reportId, latitude, longitude, address, selfieImageUrl));

    }

    /**
     * Shrinks a photo in place and then uploads it. The first decode reads only the dimensions, a
     * power-of-two sample size is chosen, and the image is decoded at that size and written back
     * as JPEG at quality 50. On any exception it returns null and nothing is uploaded.
     */
    public File compressImage(File file) {

        try {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;
            FileInputStream inputStream = new FileInputStream(file);

            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE = 90;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // The scale doubles while both halves still reach 90 pixels. For a 4000x3000 image it
            // goes 1, 2, 4, 8, 16, 32 and stops, because 4000/32/2 = 62 is under 90, giving a
            // decode of about 125x93.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // Sampling by 32 keeps every 32nd pixel in each direction, which cuts both memory and
            // output size.
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();

            // here i override the original image file
            file.createNewFile();
            // Opening the stream truncates the original file, so the smaller JPEG replaces the
            // camera's output under the same name.
            FileOutputStream outputStream = new FileOutputStream(file);
            if (selectedBitmap != null) {
                selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            }

            Log.d(TAG, "CompressImageFile: " + file);
            // The upload starts from inside this method, so callers get the file back only for
            // reference.
            uploadImage(file);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: q" + requestCode);
        // Only a successful result for request code 0 is handled, so a cancelled capture does
        // nothing.
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            if (photoUri != null) {
                Log.d(TAG, " savepath " + photoUri);
                try {
                    // Converts photoUri back to a filesystem path. Any exception during conversion
                    // or compression is printed and swallowed.
                    String path = UriFileUtils.getPath(getActivity(), photoUri);
                    Log.d(TAG, "onActivityResult: path " + path);
                    File f = new File(path);
                    compressImage(f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle state) {
        // Inflates with a null parent and no attach, leaving it to the host to add the returned
        // root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in_out_report_temp26, null, false);
        View rootView = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        //outlet list
        outlets = new ArrayList<>();

        // mcId is read once here and sent by every request this fragment makes.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        if (null != getActivity()) {
            // The title view belongs to the host activity's layout, not to this fragment.
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(getString(R.string.check_in_out_report_temp26));
        }

        final Bundle bundle = getArguments();
        if (null != bundle) {
            // getInt returns 0 for a missing key, so absent arguments behave like status 0 and
            // load outlets.
            Integer checkInOutStatus = bundle.getInt("status");
            reportId = bundle.getInt("reportId");
            storeId = bundle.getString("storeId");

            // Statuses 0 and 2 start with store selection. Status 1 hides section two and shows
            // the change button. Any other value keeps the layout defaults.
            if (checkInOutStatus == 0 || checkInOutStatus == 2) {
                loadOutlets(mcId);
                binding.changeButton.setVisibility(View.GONE);
            } else if (checkInOutStatus == 1) {
                binding.sectionTwo.setVisibility(View.GONE);
                binding.changeButton.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.GONE);
            }

            Log.d(TAG, "onCreateView: checkInOutStatus " + checkInOutStatus);
        }

        binding.cancelButton.setOnClickListener(this);
        binding.changeButton.setOnClickListener(this);
        binding.photoIcon.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.regionSpinner.setOnItemSelectedListener(this);

        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (null != locationManager) {
            try {
                // Only the last known network-provider fix is used, with no update request. If
                // none exists, latitude and longitude stay 0.0 and address stays null.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (null != location) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    // The geocoded address prefills nameInput, which the add-store click later
                    // reads as the outlet address.
                    binding.nameInput.setText(address);
                }
            } catch (SecurityException se) {
                se.printStackTrace();
            }
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Each case validates input before calling into the
        // network methods.
        switch (view.getId()) {
            case R.id.btnCheckInTemp26:
                String inTimeData = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());

                // Position 0 is the placeholder, so no store is chosen yet.
                if(binding.regionSpinner.getSelectedItemPosition() == 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Store");
                }else{
                    if (selfieImageUrl == null || selfieImageUrl.isEmpty()) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.selfy_image_is_mandatory));
                    } else {
                        // When the selected outlet's id is empty, the id created by add-store is
                        // sent instead. Check-in uses status 1 and report id 0.
                        submitCheckInOut(mcId, outletId.equals("") ? newOutletId : outletId,
                                1, 0, latitude, longitude, address, selfieImageUrl);
                    }
                }

                break;
            case R.id.btnCheckOutTemp26:
                if (selfieImageUrl == null || selfieImageUrl.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.selfy_image_is_mandatory));
                } else {
                    // Check-out sends the store id and report id from the arguments with status 2,
                    // ignoring the spinner.
                    submitCheckInOut(mcId, storeId, 2, reportId, latitude, longitude, address, selfieImageUrl);
                }
                break;

            case R.id.imageCameraSelfie:
                openCamera();
                break;

            case R.id.btnAddStoreBtn:
                // The phoneInput text is passed as the outlet name, and the nameInput text, which
                // starts as the geocoded address, as the outlet address.
                String outletContactNo = Objects.requireNonNull(binding.phoneInput.getText()).toString();
                String storeName = Objects.requireNonNull(binding.nameInput.getText()).toString().trim();


                if(binding.regionSpinner.getSelectedItemPosition() == 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Store");
                }else{
                    // A store is added only when the selected outlet has an empty id. For outlets
                    // with an id, this click does nothing.
                    if (outletId.equals("")) {
                        if (outletContactNo.length() == 0) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please enter store name");
                        } else {
                            // The type, category, channel, distribution and GPS flags are sent as
                            // 0, and the status type as 1.
                            submitAddStore(outletContactNo, "", "", "", storeName, 0, 0, 0, mcId, 1, "", "", longitude, latitude, 0, "", 0);
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spnStore:
                if(i > 0){
                    selectedOutletName = outlets.get(i - 1).getOutletName();
                    outletId = outlets.get(i - 1).getOutletId();

                    Log.d(TAG, "onItemSelected: selected outletName " + selectedOutletName + " outletId " + outletId);
                    // An empty id opens section one to add the outlet. Otherwise the check-in
                    // layout is shown with the outlet's name in emailInput.
                    if (outletId.equals("")) {
                        binding.sectionOne.setVisibility(View.VISIBLE);
                        binding.cancelButton.setVisibility(View.GONE);
                        binding.sectionTwo.setVisibility(View.GONE);
                    } else {
                        binding.cancelButton.setVisibility(View.VISIBLE);
                        binding.sectionOne.setVisibility(View.GONE);
                        binding.sectionTwo.setVisibility(View.GONE);
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.emailInput.setText(selectedOutletName);

                    }
                }
                break;
        }
    }

    /**
     * Fields keep their last selection, so there is nothing to reset here.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Holds the fragment reference and a copy of the submission values taken at click time. When
     * connected, it builds the punch model and enqueues it with a response callback that reads
     * status back through this object.
     */
    static class SubmitReportCallback implements NetworkUtils.NetworkCallback {

        private final CheckInOutFragment fragment;
        private final int status, reportId;
        private final String mcId, outletId, address, selfieImageUrl;
        private final double latitude, longitude;

        SubmitReportCallback(CheckInOutFragment fragment, String mcId, String outletId, int status,
                             int reportId, double latitude, double longitude, String address, String selfieImageUrl) {
            this.fragment = fragment;
            this.mcId = mcId;
            this.outletId = outletId;
            this.status = status;
            this.reportId = reportId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
            this.selfieImageUrl = selfieImageUrl;
        }

        @Override
        public void onConnected() {
            SubmitCheckInOutModel stackReportModel = new SubmitCheckInOutModel(mcId, outletId, status, reportId, latitude, longitude, address, selfieImageUrl);
            // As a nested class it can read the fragment's private viewModel and binding directly.
            fragment.viewModel.submitStorePunch(stackReportModel).enqueue(new SubmitReportResponseCallback(this));
        }

        @Override
        public void onDisconnected() {
            // When offline, the snackbar is shown and the loader dismissed; no request is made.
            AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noNetworkMessage));
            fragment.dismissProgressDialog();
        }
    }

    /**
     * Turns the punch response into user feedback, picking the success text from the submitted
     * status.
     */
    static class SubmitReportResponseCallback implements Callback<DataIntegerBaseResponse> {

        private final SubmitReportCallback callback;

        SubmitReportResponseCallback(SubmitReportCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call<DataIntegerBaseResponse> call, Throwable throwable) {
            callback.fragment.dismissProgressDialog();
            Log.d(TAG, "onFailure: " + throwable.getMessage());
        }

        @Override
        public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
            callback.fragment.dismissProgressDialog();
            if (null != response) {
                Log.d(TAG, "onResponse: " + response);
                DataIntegerBaseResponse apiResponse = response.body();
                if (null != apiResponse && apiResponse.getStatus()) {
                    // Status 1 shows the check-in text and status 2 the check-out text. Any other
                    // status succeeds with only a log line.
                    if (callback.status == 1) {
                        callback.fragment.showSuccessDialog("Check In report submitted successfully");
                    } else if (callback.status == 2) {
                        callback.fragment.showSuccessDialog("Check Out report submitted successfully");
                    }
                    Log.d(TAG, "onRequestSuccess: apiResponse " + apiResponse);
                } else {
                    // A null body or a false status shows the "no data" message. A null response
                    // shows the generic error.
                    AppUtils.showBoldSnackbarShort(callback.fragment.binding.rootLayout, callback.fragment.getString(R.string.noDataError));
                }
            } else {
                AppUtils.showBoldSnackbarShort(callback.fragment.binding.rootLayout, callback.fragment.getString(R.string.error));
            }
        }
    }
}
