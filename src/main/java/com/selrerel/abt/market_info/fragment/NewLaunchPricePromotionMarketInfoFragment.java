/*
 * Displays one of three market-report forms (new launch, price drop, or schemes and promotions),
 * chosen by the "reportType" argument, and submits it to the server. onCreateView shows only the
 * input layouts that type needs. A submit click validates those fields in order, parses any
 * prices, and calls submitNewLaunch, submitPriceDrop or submitScheme. Each of these checks
 * connectivity, shows a loader, enqueues the request and, on a positive status, opens a
 * full-screen success dialog that navigates to the dashboard. Separately, openCamera,
 * onActivityResult and uploadImage capture, compress and upload a photo, and store the returned
 * URL in imageUrl, which submitScheme later sends.
 */
package com.selrerel.abt.market_info.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.ReportFormBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.market_info.model.SubmitNewLaunchModel;
import com.selrerel.abt.market_info.model.SubmitPriceDropModel;
import com.selrerel.abt.market_info.model.SubmitSchemeModel;
import com.selrerel.abt.training.model.TrainingModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import permissions.PermissionHelper;

import imageloader.ImageLoader;

import restclient.ApiCall;
import restclient.ApiCallback;
import restclient.ApiResponse;

/**
 * Acts as its own click and spinner-selection listener, so onClick and onItemSelected each
 * dispatch on the id of the view that fired.
 */
public class NewLaunchPricePromotionMarketInfoFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Class simple name, kept for log tags.
     */
    public static String TAG = NewLaunchPricePromotionMarketInfoFragment.class.getSimpleName();
    /**
     * Retrofit-style ApiService built by ApiClientFactory in onCreateView; it is used for the
     * image upload and all three submits.
     */
    private ApiService viewModel;
    private ReportFormBinding binding;
    private NavController navController;
    /**
     * Backs the manager spinner: spinner position p maps to trainingList index p - 1, because
     * position 0 is skipped.
     */
    private List<TrainingModel> trainingList = new ArrayList<>();
    /**
     * Read from AppUtils under "mc_Id" in onCreateView and sent as the first field of every submit
     * and as the upload's text part.
     */
    private String mcId;
    private ArrayList<String> stringItems = new ArrayList<>();
    /**
     * Set only from onItemSelected when a real entry (position above 0) is chosen.
     */
    private Integer managerId;
    private File imageDir;
    private String photoName;
    private Uri photoUri;
    /**
     * Request code used both to launch the camera and to recognise its result; it stays 0
     * throughout.
     */
    private int requestCode = 0;
    /**
     * Remains null until uploadImage gets a positive response, so a scheme submitted before any
     * upload sends null here.
     */
    private String imageUrl;
    /**
     * Non-null while a loader is showing; dismissProgressDialog resets it to null so the next
     * showProgressDialog builds a fresh one.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * Boxed value set only when arguments are present: 0 is new launch, 1 is price drop, 2 is
     * schemes and promotions.
     */
    private Integer reportType;
    /**
     * Starts as an empty string and is overwritten from AppUtils under "cityName" in onCreateView.
     */
    private String cityName="";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent and attachToRoot false, the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_launch_price_promotion, null, false);
        View view = binding.getRoot();

        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, so arguments without "reportType"
            // fall into the new-launch branch.
            reportType = args.getInt("reportType");
            String reportName = args.getString("titleName");
            // requireNonNull throws if the host activity has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(reportName);
            // Each branch makes visible exactly the layouts whose fields onClick validates or
            // reads for that type, so the visible set and the validation list must change
            // together.
            if (reportType == 0) { //new Launch

                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(R.id.fragment_title);
                    textView.setText(R.string.new_launch_btn_title);
                }
                binding.inputLayout2.setVisibility(View.VISIBLE);
                binding.inputLayout4.setVisibility(View.VISIBLE);
                binding.inputLayout8.setVisibility(View.VISIBLE);
                binding.inputLayout3.setVisibility(View.VISIBLE);
                binding.inputLayout1.setVisibility(View.VISIBLE);


            } else if (reportType == 1) { //price Drop

                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(R.id.fragment_title);
                    textView.setText(R.string.price_drop_btn_title);
                }
                binding.inputLayout2.setVisibility(View.VISIBLE);
                binding.inputLayout4.setVisibility(View.VISIBLE);
                binding.inputLayout7.setVisibility(View.VISIBLE);
                binding.inputLayout3.setVisibility(View.VISIBLE);
                binding.inputLayout6.setVisibility(View.VISIBLE);

            } else if (reportType == 2) { //scheme and promotions

                if (getActivity() != null) {
                    TextView textView = getActivity().findViewById(R.id.fragment_title);
                    textView.setText(R.string.promotions_schemes_btn_title);
                }
                binding.inputLayout5.setVisibility(View.VISIBLE);
                binding.inputLayout1.setVisibility(View.VISIBLE);
                binding.sectionLayout1.setVisibility(View.VISIBLE);

            }

        }

        // All three listeners route to onClick, whose switch selects the action by view id.
        binding.submitButton.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.textInput3.setOnClickListener(this);
        // A new service instance is created on each view creation.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        cityName= AppUtils.getHtcmcString(getActivity(), "cityName");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up here rather than in onCreateView because the nav host is resolved from the
        // activity; the success dialog's OK button depends on it.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Photo capture; openCamera may only ask for permissions and return.
            case R.id.txtEquipmentPhoto:
                openCamera();
                break;

            case R.id.edDate:
                // The date picker receives textInput3, the same view that is later read as the
                // remark.
                DateTimePickers.showDatePickerNext30Days(binding.textInput3, getActivity());
                break;

            // Submit path: read every field whatever the type, clear old errors, then validate
            // only the current type's fields.
            case R.id.buttonMarkerInfo:

                // requireNonNull throws if an EditText reports null text.
                String brandName = Objects.requireNonNull(binding.textInput2.getText()).toString();
                String modelName = Objects.requireNonNull(binding.textInput4.getText()).toString();
                String price = Objects.requireNonNull(binding.textInput8.getText()).toString();
                String priceDrop = Objects.requireNonNull(binding.textInput7.getText()).toString();
                String newPrice = Objects.requireNonNull(binding.textInput6.getText()).toString();
                String period = Objects.requireNonNull(binding.textInput5.getText()).toString();
                String remark = Objects.requireNonNull(binding.textInput3.getText()).toString();
                String scheme = Objects.requireNonNull(binding.textInput1.getText()).toString();


                // An empty or non-numeric entry leaves the value at 0.0; for example "12a" fails
                // Double.valueOf, the stack trace is printed, and 0.0 is sent.
                Double priceInt = 0.0, priceDrop1 = 0.0, newPrice1 = 0.0;
                try {
                    priceInt = Double.valueOf(price);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    priceDrop1 = Double.valueOf(priceDrop);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    newPrice1 = Double.valueOf(newPrice);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Clearing every layout first means that only the first failing field shows an
                // error after this click.
                binding.inputLayout2.setErrorEnabled(false);
                binding.inputLayout4.setErrorEnabled(false);
                binding.inputLayout8.setErrorEnabled(false);
                binding.inputLayout7.setErrorEnabled(false);
                binding.inputLayout6.setErrorEnabled(false);
                binding.inputLayout5.setErrorEnabled(false);
                binding.inputLayout1.setErrorEnabled(false);


                // Checks run top to bottom and stop at the first empty field, which gets the error
                // and focus; only emptiness is tested, so a price of "abc" passes and is submitted
                // as 0.0.
                if (reportType == 0) { //new Launch

                    if (brandName.length() == 0) {
                        binding.inputLayout2.setError("Please Enter Brand Name");
                        binding.textInput2.requestFocus();
                        return;
                    }
                    if (modelName.length() == 0) {
                        binding.inputLayout4.setError("Please Enter Model Name");
                        binding.textInput4.requestFocus();
                        return;
                    }
                    if (price.length() == 0) {
                        binding.inputLayout8.setError("Please Enter Price");
                        binding.textInput8.requestFocus();
                        return;
                    }

                    if (scheme.length() == 0) {
                        binding.inputLayout1.setError("Please Enter Any Scheme");
                        binding.textInput1.requestFocus();
                        return;
                    }

                    // mcId fills the first parameter and an empty string the second; remark is
                    // optional and is not validated.
                    submitNewLaunch(mcId, "", brandName, modelName, cityName, priceInt, scheme, remark);

                } else if (reportType == 1) { //price Drop

                    if (brandName.length() == 0) {
                        binding.inputLayout2.setError("Please Enter Brand Name");
                        binding.textInput2.requestFocus();
                        return;
                    }
                    if (modelName.length() == 0) {
                        binding.inputLayout4.setError("Please Enter Model Name");
                        binding.textInput4.requestFocus();
                        return;
                    }
                    // textInput7 is the old-price field, even though its variable is named
                    // priceDrop.
                    if (priceDrop.length() == 0) {
                        binding.inputLayout7.setError("Please Enter Old Price");
                        binding.textInput7.requestFocus();
                        return;
                    }
                    if (newPrice.length() == 0) {
                        binding.inputLayout6.setError("Please Enter New Price");
                        binding.textInput6.requestFocus();
                        return;
                    }

                    // The sub-category argument is always an empty string, and the two parsed
                    // prices are passed in old-then-new order.
                    submitPriceDrop(mcId, "", brandName, modelName, "", cityName, priceDrop1, newPrice1, remark);

                } else if (reportType == 2) { //scheme and promotions

                    if (period.length() == 0) {
                        binding.inputLayout5.setError("Please Enter Period");
                        binding.textInput5.requestFocus();
                        return;
                    }
                    if (scheme.length() == 0) {
                        binding.inputLayout1.setError("Please Enter Any Other Scheme");
                        binding.textInput1.requestFocus();
                        return;
                    }

                    // Only the period and scheme text are passed; the image URL is taken from the
                    // imageUrl field inside submitScheme.
                    submitScheme(mcId, period, scheme);

                }

                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinnerManagerAgents:
                // Position 0 is skipped as a placeholder, so position 3 reads trainingList entry
                // 2.
                if (position > 0) {
                    String data = trainingList.get(position - 1).getName();
                    managerId = trainingList.get(position - 1).getId();

                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void openCamera() {
        // When either camera or storage permission is missing, the code requests both with code
        // 100 and returns, so capture starts only on a later tap once both are granted.
        if ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            PermissionHelper.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app handles ACTION_IMAGE_CAPTURE, nothing happens and the user gets no message.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {

            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, 0);
            if (resInfoList != null && resInfoList.size() > 0) {
                // Pins the intent to the first resolving activity, so no app chooser is shown.
                intent.setComponent(new ComponentName(resInfoList.get(0).activityInfo.packageName, resInfoList.get(0).activityInfo.name));
            }

            // Photos go to a folder named after the app under the public Pictures directory, which
            // is created on first use.
            imageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
            if (!imageDir.exists()) imageDir.mkdirs();

            //Construct the photo path
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault());
            // Timestamp names have second resolution, so two captures within the same second get
            // the same path.
            String strNewValue = sdf.format(new java.util.Date());
            photoName = strNewValue;
            File mediaFile = new File(imageDir.getAbsolutePath() + File.separator + photoName + ".png");

            photoUri = Uri.fromFile(mediaFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Launched from the fragment, so the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, requestCode);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // photoUri must still be set; if the fragment was recreated while the camera was open,
            // the field is null and the result is ignored.
            if (requestCode == this.requestCode && photoUri != null) {
                try {
                    // Converts the URI back to a path, compresses the file and uploads the
                    // compressed file; any exception stops the upload and is only printed.
                    String filePath = UriFileUtils.getPath(getActivity(), photoUri);
                    File file = new File(filePath);
                    File file1 = AppUtils.compressImageFile(requireContext(), file);
                    uploadImage(file1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploads one image as multipart and, on success, records its server URL in imageUrl for later
     * scheme submission.
     */
    private void uploadImage(final File file) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // okhttp's create(MediaType, File) streams the file content as the part body.
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), file);
// MultipartBody.Part is used to send also the actual file name
                MultipartBody.Part image =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                // Besides the file part, three text parts are sent: mcId, an empty reg type, and
                // "1" as the image path.
                RequestBody htcmcId = RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody regType = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody imagepath = RequestBody.create(MediaType.parse("text/plain"), "1");

                viewModel.uploadImage(image, htcmcId, regType, imagepath).enqueue(new ApiCallback<SaveImageResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<SaveImageResponseModel> call, ApiResponse<SaveImageResponseModel> response) {
                        dismissProgressDialog();
                        // The loader is dismissed first, then a response that arrives after the
                        // view is gone is dropped so binding is not touched.
                        if (getView() == null) return;
                        if (response != null) {
                            SaveImageResponseModel apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                imageUrl = apiResponse.getData();

                                ImageLoader.with(getActivity()).load(imageUrl).into(binding.imageView1);

                                // Only the file passed in is deleted; the URI has already been
                                // used to display the remote copy.
                                if (file.exists()) {
                                    file.delete();
                                }

                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
                                return;
                            }
                        }
                        // Reached when the response is null, the body is null, or the status is
                        // false.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(ApiCall<SaveImageResponseModel> call, Throwable t) {
                        // A transport failure only hides the loader; no message is shown.
                        dismissProgressDialog();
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

    private void showProgressDialog(){
        // A new loader is created only when none is tracked or the tracked one is hidden, so
        // repeated calls don't stack visible loaders.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            // Shown through the activity's platform FragmentManager, not this fragment's child
            // manager.
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    private void dismissProgressDialog(){
        // Skipped when the fragment is detached or the activity is finishing, leaving the
        // reference set.
        if(getActivity()!=null){
            if(!getActivity().isFinishing()){
                if(progressDialog != null){
                    if(!progressDialog.isHidden()){
                        // The dismissal is posted to the UI thread so it works whichever thread
                        // the callback runs on.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                // Cleared so the next showProgressDialog creates a new instance.
                                progressDialog = null;
                            }
                        });
                    }
                }
            }
        }
    }

    private void showUploadSuccessDialog(String message) {
        // Full-screen dialog with a transparent window background, so the look comes from the
        // uploadsucces layout.
        final Dialog m = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        m.requestWindowFeature(Window.FEATURE_NO_TITLE);
        m.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(m.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        m.setCanceledOnTouchOutside(true);
        m.setCancelable(false);
        m.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;


        // Copies the window's current attributes and forces match-parent size; they are applied
        // just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = m.getWindow();
        wmlp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tvtitle = m.findViewById(R.id.tv_mSuccess);
        tvtitle.setText(message);

        TextView okConfirm = m.findViewById(R.id.tv_mSuccessOkay);
        okConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m.dismiss();
                // Closing the dialog also leaves this form by navigating to the dashboard, which
                // needs navController from onViewCreated.
                navController.navigate(R.id.action_newLaunchPricePromotionMarketInfoFragment_to_dashboardFragment);
            }
        });
        window.setAttributes(wmlp);
        m.show();

    }

    /**
     * Builds a SubmitNewLaunchModel from the arguments in the order received and posts it; it
     * shows the success dialog on a positive status, noDataError for a null body or false status,
     * and the generic error for a null response.
     */
    private void submitNewLaunch(final String htstaunchBrandMarketId, final String mcid, final String htstoreLaunchBrandMarketBrandName,
                                 final String htstoreLaunchBrandMarketModel, final String htstoreLaunchBrandMarketCityName,final Double htstoreLaunchBrandMarketPrice,
                                 final String htstoreLaunchBrandMarketScheme, final String htstoreLaunchBrandMarketRemark) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {


                // The model is built only after connectivity is confirmed; the request never
                // starts when offline.
                SubmitNewLaunchModel apiResponse = new SubmitNewLaunchModel(
                        htstaunchBrandMarketId, mcid, htstoreLaunchBrandMarketBrandName, htstoreLaunchBrandMarketModel,
                        htstoreLaunchBrandMarketCityName,htstoreLaunchBrandMarketPrice ,htstoreLaunchBrandMarketScheme, htstoreLaunchBrandMarketRemark
                );
                viewModel.submitNewLaunch(apiResponse).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        // Checked after dismissing the loader so that a late response neither
                        // shows a dialog nor uses a destroyed binding.
                        if (getView() == null) return;
                        if (response != null) {
                            DataIntegerBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus())  {
                                showUploadSuccessDialog("New Launch Report Submitted Successfully");
                            } else {

                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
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
     * Same flow as submitNewLaunch with a SubmitPriceDropModel carrying old and new prices; only
     * the success text differs.
     */
    private void submitPriceDrop(final String htstordemoPriceDropMarketId, final String mcid, final String htstoredemoPriceDropMarketBrandName, final String htstoredemoPriceDropMarketModel, final String htstoredemoPriceDropMarketSubCategory,
                                 final String htstoredemoPriceDropMarketCityName, final Double htstoredemoPriceDropMarketPriceDrop, final Double htstoredemoPriceDropMarketNewPrice, final String htstoredemoPriceDropMarketRemark) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {


                SubmitPriceDropModel apiResponse = new SubmitPriceDropModel(
                        htstordemoPriceDropMarketId, mcid, htstoredemoPriceDropMarketBrandName, htstoredemoPriceDropMarketModel, htstoredemoPriceDropMarketSubCategory,
                        htstoredemoPriceDropMarketCityName,htstoredemoPriceDropMarketPriceDrop ,htstoredemoPriceDropMarketNewPrice, htstoredemoPriceDropMarketRemark
                );
                viewModel.submitPriceDrop(apiResponse).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        if (getView() == null) return;
                        if (response != null) {
                            DataIntegerBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus())  {
                                showUploadSuccessDialog("Price Drop Report Submitted Successfully");
                            } else {

                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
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
     * Same flow again for schemes and promotions; besides the three arguments, it reads the
     * imageUrl field as it stands when connectivity is confirmed.
     */
    private void submitScheme(final String htstoreDemoMarketId, final String htstoreDemoMarketPeriod, final String htstoreDemoMarketScheme) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {


                // imageUrl is read at this moment, so an upload finishing after this point is not
                // included.
                SubmitSchemeModel apiResponse = new SubmitSchemeModel(
                        htstoreDemoMarketId, htstoreDemoMarketPeriod, htstoreDemoMarketScheme,imageUrl
                );
                viewModel.submitScheme(apiResponse).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        if (getView() == null) return;
                        if (response != null) {
                            DataIntegerBaseResponse apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus())  {
                                showUploadSuccessDialog("Promotions & Scheme Report Submitted Successfully");
                            } else {

                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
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

}
