/*
 * Runs a store survey screen where the user records style-wise defect, fast-moving, slow-moving
 * and brand-wise entries plus a set of self-analysis photos, then sends them all in one request.
 * onCreateView reads the navigation arguments, wires adapters and listeners, reads the last known
 * network location and starts loadStylesAndBrands, whose response fills the shared styles and
 * brands lists that onItemSelected later indexes by spinner position minus one. Camera buttons in
 * onClick start CameraXActivity with one of four request codes; onActivityResult compresses the
 * returned file and uploadImage appends the server's image name to the list matching that code.
 * Each add button validates its form, copies the stored selections into a model, appends it to its
 * report list and starts a new image list for the next entry. The submit button passes every list
 * to submitReport, and on success a dialog's OK button navigates according to the task-or-outlet
 * flag read from the arguments.
 */
package com.selrerel.abt.rm_survey;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.CustomerProfileBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer_module.model.RetailerBrandsListModel;
import com.selrerel.abt.retailer_module.model.RetailerBrandsNewListModel;
import com.selrerel.abt.rm_survey.model.GetStylesAndBrandsSurveyReportBaseResponse;
import com.selrerel.abt.rm_survey.model.GetStylesAndBrandsSurveyReportDataModel;
import com.selrerel.abt.rm_survey.model.GetStylesSurveyReportModel;
import com.selrerel.abt.rm_survey.model.ReportBrandsDetailRMSurveyModel;
import com.selrerel.abt.rm_survey.model.ReportFastMovingDetailRMSurveyModel;
import com.selrerel.abt.rm_survey.model.ReportSlowMovingRMSurveyModel;
import com.selrerel.abt.rm_survey.model.ReportStylesDetailRMSurveyModel;
import com.selrerel.abt.rm_survey.model.ShelfAnalysisImageRMSurveyModel;
import com.selrerel.abt.rm_survey.model.SubmitRMSurveyReportModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import surveyreport.adapter.BrandsDetailAdapter;
import surveyreport.adapter.FastMovingAdapter;
import surveyreport.adapter.ShelfImageAdapter;
import surveyreport.adapter.SlowMovingAdapter;
import surveyreport.adapter.StylesDetailAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as both the click listener and the spinner selection listener, so every button and spinner
 * wired in this class reports to onClick or onItemSelected, which dispatch on the view id.
 */
public class RMSurveyFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {
    /**
     * Tag for every Log call in this class, taken from the simple class name.
     */
    public static String logTag=RMSurveyFragment.class.getSimpleName();
    /**
     * Request codes go to startActivityForResult, come back in onActivityResult and are passed on
     * to uploadImage, where each picks one image list and one image strip; they must stay distinct
     * or two sections would share images.
     */
    private final int selfAnalysisRequestCode=1033;
    private final int styleWiseRequestCode=1034;
    private final int fastMovingRequestCode=1035;
    private final int slowMovingRequestCode=1036;

    /**
     * Root data binding for the survey layout; the nested settings, contact, account and address
     * bindings hold the style-wise, fast-moving, slow-moving and brand-wise forms.
     */
    private CustomerProfileBinding binding;
    /**
     * API service created in onCreateView and used by the load, upload and submit calls; despite
     * its name it is the network interface itself.
     */
    private ApiService viewModel;
    /**
     * Read in onCreateView from stored app data under mc_Id before any request, then sent with the
     * style load, every image upload, the camera parameters and the final report.
     */
    private String userId;
    private NavController navController;
    /**
     * Latitude and longitude stay 0 and address stays null when no last known location is
     * available.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Both come from the fragment arguments and default to 0 when absent; navigateAfterDialog
     * branches on them.
     */
    private int multipleReports;
    private int taskOrOutletVisit;

    //COllection
    private List<RetailerBrandsNewListModel> brands=new ArrayList<>();
    /**
     * Filled by loadStylesAndBrands; each spinner built from these lists has a prompt at position
     * 0 and item i at position i+1, which onItemSelected undoes with pos-1.
     */
    private List<GetStylesSurveyReportModel>styles=new ArrayList<>();
    /**
     * Report lists grow by one entry per successful add button press, are shown by the adapters
     * created in onCreateView and are sent whole on submit; nothing in this class removes entries.
     */
    private List<ReportStylesDetailRMSurveyModel> styleWiseReports=new  ArrayList<>();
    private List<ReportFastMovingDetailRMSurveyModel> fastMovingReports=new ArrayList<>();
    private List<ReportSlowMovingRMSurveyModel> slowMovingReports=new ArrayList<>();
    private List<ReportBrandsDetailRMSurveyModel> brandReports=new ArrayList<>();

    //Adapter
    private StylesDetailAdapter styleReportAdapter;
    /**
     * Each report adapter is created once with the matching report list and refreshed with
     * setItems after every add.
     */
    private FastMovingAdapter fastMovingReportAdapter;
    private SlowMovingAdapter slowMovingReportAdapter;
    private BrandsDetailAdapter brandReportAdapter;
    /**
     * Image strip adapters are rebuilt from the current list after every upload instead of being
     * notified of the change.
     */
    private ShelfImageAdapter selfAnalysisImageAdapter;
    private ShelfImageAdapter styleWiseImageAdapter;
    private ShelfImageAdapter fastMovingImageAdapter;
    private ShelfImageAdapter slowMovingImageAdapter;
    /**
     * Created in onCreateView; the style-wise, fast-moving and slow-moving lists are replaced with
     * new lists after each add so a saved entry keeps its own images, while the self-analysis list
     * grows until the report is sent.
     */
    private List<ShelfAnalysisImageRMSurveyModel> selfAnalysisImages;
    private List<ShelfAnalysisImageRMSurveyModel> styleWiseImages;
    private List<ShelfAnalysisImageRMSurveyModel> fastMovingImages;
    private List<ShelfAnalysisImageRMSurveyModel> slowMovingImages;

    /**
     * Store and task details come from the fragment arguments and are only passed through to
     * submitReport.
     */
    private String storeId,storeName;
    private int  taskId;
    /**
     * Boxed so they are null until the user picks an item; a reset to position 0 does not clear
     * them because onItemSelected ignores position 0.
     */
    private Integer  styleId,brandId,fastMovingStyleId,slowMovingStyleId;
    /**
     * Selected names, issue texts and rating text set by onItemSelected and copied into the report
     * models by the add buttons.
     */
    private String styleName,brandName,issueName,fastMovingStyleName,fastMovingRating,slowMovingIssue,slowMovingStyleName;

    /**
     * Fetches styles and brands for the user and builds the style and brand spinners from them;
     * the spinners have no adapter until this response arrives.
     */
    private void loadStylesAndBrands(String userId) {

        // The loader is shown before the connectivity check, and each outcome (response, failure,
        // no network) hides it again.
        showLoader();
        NetworkUtils.checkConnection(getActivity(),new NetworkUtils.NetworkCallback(){
            @Override
            public void onConnected() {


                // Enqueued asynchronously; the callbacks run later, after onCreateView has already
                // returned.
                Call<GetStylesAndBrandsSurveyReportBaseResponse> call=viewModel.getBrandsAndStylesDetails(userId);
                call.enqueue(new Callback<GetStylesAndBrandsSurveyReportBaseResponse>() {
                    @Override
                    public void onResponse(Call<GetStylesAndBrandsSurveyReportBaseResponse> call, Response<GetStylesAndBrandsSurveyReportBaseResponse> response) {
                        hideLoader();
                        if (response != null) {
                            Log.e(logTag, "onResponse: "+response );
                            // Both lists are emptied on every response so a repeated load does not
                            // append duplicates behind stale entries.
                            brands.clear();
                            styles.clear();
                            GetStylesAndBrandsSurveyReportBaseResponse apiResponse = response.body();

                            // Only a body whose status flag is true is treated as data; a false
                            // status falls to the message branch below.
                            if (apiResponse != null &&  apiResponse.getStatus()) {



                                GetStylesAndBrandsSurveyReportDataModel data=apiResponse.getData();

                                if(data!=null){

                                    brands.addAll(data.getBrands());
                                    styles.addAll(data.getStyles());
                                }


                                // Builds one name array with the prompt first, e.g. styles [A, B]
                                // give [prompt, A, B], and uses it for all three style spinners so
                                // position p means styles.get(p-1) in each.
                                if(styles!=null && styles.size()>0){
                                    String[] stylesNames = new String[styles.size()+1];
                                    stylesNames[0]="Select Style Number";
                                    for (GetStylesSurveyReportModel c : styles) {
                                        stylesNames[styles.indexOf(c)+1]=c.name;
                                    }
                                    // Each spinner gets its own adapter over the shared array, and
                                    // the fragment is set as listener so picks reach
                                    // onItemSelected.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,stylesNames);
                                    binding.settingsBinding.skuSpinner.setAdapter(adapter);
                                    binding.settingsBinding.skuSpinner.setOnItemSelectedListener(RMSurveyFragment.this);

                                    ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,stylesNames);
                                    binding.contactBinding.searchableSpinner.setAdapter(adapter2);
                                    binding.contactBinding.searchableSpinner.setOnItemSelectedListener(RMSurveyFragment.this);


                                    ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,stylesNames);
                                    binding.accountBinding.searchSpinner.setAdapter(adapter3);
                                    binding.accountBinding.searchSpinner.setOnItemSelectedListener(RMSurveyFragment.this);

                                }else {
                                    // With no styles the style spinners keep whatever adapter they
                                    // had and a short notice is shown.
                                    AppUtils.showBoldSnackbarShort(binding.headerContainer, "No Styles Available");
                                }

                                // Brand spinner follows the same layout: prompt at 0, brand i at
                                // position i+1.
                                if (brands != null && brands.size() > 0) {
                                    String[] brandNames = new String[brands.size()+1];
                                    brandNames[0]="Select Brand Name";
                                    // The loop variable is the supertype of the list's element
                                    // type, which the for-each only accepts because
                                    // RetailerBrandsNewListModel is assignable to
                                    // RetailerBrandsListModel.
                                    for (RetailerBrandsListModel c : brands) {
                                        brandNames[brands.indexOf(c)+1] = c.getBrandName();
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, brandNames);
                                    binding.addressBinding.spinner.setAdapter(adapter);
                                    binding.addressBinding.spinner.setOnItemSelectedListener(RMSurveyFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.headerContainer, "No Brands Available");
                                }



                                Log.e(logTag, "onRequestSuccess: apiResponse "+apiResponse);


                            } else {
                                // A body with a false status shows the server's message; a missing
                                // body shows nothing.
                                if(apiResponse!=null){
                                    AppUtils.showBoldSnackbarShort(binding.headerContainer,apiResponse.getMessage()
                                    );
                                }

                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.headerContainer, getString(R.string.error));
                        }

                    }

                    // Transport failures are only logged and the loader hidden; the user sees no
                    // message.
                    @Override
                    public void onFailure(Call<GetStylesAndBrandsSurveyReportBaseResponse> call, Throwable t) {
                        Log.e(logTag, "onFailure: "+t.toString() );
                      hideLoader();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                // Without a connection no request is made and the spinners stay empty.
                AppUtils.showBoldSnackbarShort(binding.headerContainer, getString(R.string.noNetworkMessage));
                hideLoader();
            }
        });


    }

    /**
     * Closes the success dialog and routes by taskOrOutletVisit: 1 goes to the task schedule
     * detail when multipleReports is nonzero or to the dashboard when it is 0; 2 sets a retailer
     * flag and goes to the retailer store dashboard; any other value, including the 0 default,
     * only closes the dialog.
     */
    private void navigateAfterDialog(Dialog dialog,View view) {
        dialog.dismiss();
        if(taskOrOutletVisit==1){

            if(multipleReports!=0) {
                navController.navigate(R.id.action_RMSurveyFragment_to_taskScheduleDetailFragment);
            }
            else {
                navController.navigate(R.id.action_RMSurveyFragment_to_dashboardFragment);
            }
        }
        else if(taskOrOutletVisit==2){
            // The isEndVisitSubmit flag is written as true before the navigation call.
            AppUtils.putRetailerOrderBoolean(requireContext(),"isEndVisitSubmit", true);
            navController.navigate(R.id.action_RMSurveyFragment_to_retailerOrderStoreDashboardFragment);
        }

    }
    /**
     * Uploads one compressed image as a multipart request with parts for the file, user id, an
     * empty outlet text and an image type, then files the returned name under the section chosen
     * by requestCode.
     */
    private void uploadImage(File file,Integer imageType,int requestCode) {
        showLoader();
        NetworkUtils.checkConnection(getActivity(),new NetworkUtils.NetworkCallback(){
            @Override
            public void onConnected() {
                Log.e(logTag, "onNetworkAvailable: savenfile "+file );

                // The file body is built from the File itself with an image media type, so the
                // file must still exist when the request is sent.
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), file);
                Log.e(logTag, "onNetworkAvailable: requestFIle "+requestFile+"\n file "+file);

                // Sent as form field file with the local file name as its filename.
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                Log.e(logTag, "onNetworkAvailable: body "+body);


                RequestBody user =
                        RequestBody.create(MediaType.parse("text/plain"),
                                userId);

                // Outlet part is always empty text.
                RequestBody outlet =
                        RequestBody.create(MediaType.parse("text/plain"),
                                "");
                RequestBody type= null;
                // Type 1 sends text 1 and type 3 sends text 3; any other value leaves type null.
                if(imageType==1){
                    type =
                            RequestBody.create(MediaType.parse("text/plain"),
                                    "1");
                }

                else if(imageType==3 ){
                    type =
                            RequestBody.create(MediaType.parse("text/plain"),
                                    "3");
                }



                Call<SaveImageResponseModel> call=viewModel.uploadImage(body,user,outlet,type);
                call.enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        hideLoader();
                        if (response != null) {
                            Log.e(logTag, "onRequestSuccess: " + response);
                            SaveImageResponseModel apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {

                                Log.e(logTag, "onRequestSuccess: " + apiResponse);
                                // The response data is the stored image name, which becomes the
                                // path of a new image model.
                                String imageName = apiResponse.getData();
                                ShelfAnalysisImageRMSurveyModel imageModel = new ShelfAnalysisImageRMSurveyModel();
                                imageModel.path = imageName;

                                // The request code picks which list grows and which strip shows
                                // it; a code matching none of the four drops the name but still
                                // deletes the file and reports success.
                                if(requestCode==selfAnalysisRequestCode){
                                    selfAnalysisImages.add(imageModel);
                                    selfAnalysisImageAdapter = new ShelfImageAdapter(getActivity(), selfAnalysisImages);
                                    binding.thirdList.setAdapter(selfAnalysisImageAdapter);
                                }
                                else if(requestCode==styleWiseRequestCode){
                                    styleWiseImages.add(imageModel);
                                    styleWiseImageAdapter = new ShelfImageAdapter(getActivity(), styleWiseImages);
                                    binding.settingsBinding.skuList.setAdapter(styleWiseImageAdapter);
                                }
                                else if(requestCode==fastMovingRequestCode){
                                    fastMovingImages.add(imageModel);
                                    fastMovingImageAdapter = new ShelfImageAdapter(getActivity(), fastMovingImages);
                                    binding.contactBinding.recyclerView.setAdapter(fastMovingImageAdapter);
                                }
                                else if(requestCode==slowMovingRequestCode){
                                    slowMovingImages.add(imageModel);
                                    slowMovingImageAdapter = new ShelfImageAdapter(getActivity(), slowMovingImages);
                                    binding.accountBinding.listView.setAdapter(slowMovingImageAdapter);
                                }


                                // The local compressed file is deleted only after a successful
                                // upload; on any failure it is left on disk.
                                if (file.exists()) {
                                    file.delete();
                                }


                                AppUtils.showBoldSnackbarShort(binding.headerContainer, getString(R.string.image_upload_success));

                            } else {
                                // A false status or missing body shows a generic no-data message
                                // and the image is not added.
                                AppUtils.showBoldSnackbarShort(binding.headerContainer, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.headerContainer, getString(R.string.noDataError));
                        }

                    }

                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        // Network failures only log and hide the loader, so the user gets no
                        // upload error.
                        Log.e(logTag, "onFailure: "+t.toString() );
                        hideLoader();
                    }

                });



            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, getString(R.string.noNetworkMessage));
                hideLoader();
            }
        });





    }

    /**
     * Shows a full-screen, transparent-background confirmation with the given message; its OK
     * button is the only way out because setCancelable(false) runs last and disables the back key.
     */
    private void showSuccessDialog(String message) {
        final Dialog dialog = new Dialog(requireContext(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window attributes, widens them to match the parent and applies them just
        // before show.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView tv_mOkaySuccess = dialog.findViewById(R.id.tv_mSuccess);
        tv_mOkaySuccess.setText(message);
        TextView btnOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        btnOkay.setOnClickListener(this);

        // This lambda replaces the listener set on the previous line, so tapping OK runs
        // navigateAfterDialog and never reaches onClick.
        btnOkay.setOnClickListener(view1 -> navigateAfterDialog(dialog,view1));
        dialog.getWindow().setAttributes(wlp);
        dialog.show();

    }
    /**
     * Sends the whole survey as one request; every value is taken as a parameter, and the request
     * model is only built once the connectivity check reports a connection.
     */
    private void submitReport(String userId,
                              String storeId,
                              String storeName,
                              String comments,
                              int isSplReports,
                              int taskId,
                              double latitude,
                              double longitude,
                              String version,
                              String address,
                              List<ShelfAnalysisImageRMSurveyModel>selfAnalysisImages,
                              List<ReportStylesDetailRMSurveyModel>styleWiseReports,
                              List<ReportFastMovingDetailRMSurveyModel>fastMovingReports,
                              List<ReportSlowMovingRMSurveyModel>slowMovingReports,
                              List<ReportBrandsDetailRMSurveyModel>brandReports

    ) {


        showLoader();
        NetworkUtils.checkConnection(getActivity(),new NetworkUtils.NetworkCallback(){
            @Override
            public void onConnected() {
                // The model receives the same list objects the screen holds, including each
                // entry's own image list.
                SubmitRMSurveyReportModel reportModel=new SubmitRMSurveyReportModel(

                        userId, storeId,  storeName,
                        comments, isSplReports,  taskId,
                         latitude,  longitude,  version, address, selfAnalysisImages, styleWiseReports, fastMovingReports, slowMovingReports, brandReports);


                Call<DataIntegerBaseResponse> call=viewModel.submitRmSurveyReport(reportModel);
                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideLoader();
                        if (response != null) {
                            Log.e(logTag, "onResponse: "+response );
                            DataIntegerBaseResponse apiResponse = response.body();
                            // On 401 the error body is parsed as JSON and its message field shown;
                            // an unreadable body or missing field is only printed.
                            if (response.code() == 401) {
                                try {
                                    String res = null;
                                    if (response.errorBody() != null) {
                                        res = response.errorBody().string();
                                        JSONObject obj = new JSONObject(res);

                                        AppUtils.showBoldSnackbarShort(binding.headerContainer, obj.getString("message"));

                                    }
                                    Log.e(logTag, "onResponse: " + res);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Only a body with a true status opens the success dialog; after a 401
                            // the body is null, so no dialog follows the message above.
                            if  (apiResponse != null &&  apiResponse.getStatus()) {

                                showSuccessDialog("RM Survey Report Submitted Successfully");
                                Log.e(logTag, "onRequestSuccess: apiResponse "+apiResponse);


                            }
                        }
                        else {
                            // The report lists are kept, so the user can press submit again after
                            // an error.
                            AppUtils.showBoldSnackbarShort(binding.headerContainer, getString(R.string.error));
                        }

                    }

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {

                        // Failures hide the loader and log the message without telling the user.
                        hideLoader();
                        Log.e(logTag, "onFailure: "+t.getMessage() );
                    }

                });

            }

            @Override
            public void onDisconnected() {
                // Nothing is sent without a connection and all entered data stays on screen.
                AppUtils.showBoldSnackbarShort(binding.headerContainer, getString(R.string.noNetworkMessage));
                hideLoader();
            }
        });


    }
    /**
     * Handles all four camera results the same way: a cancelled result or a missing imageFileName
     * extra returns early, otherwise the file is compressed and uploaded with type 1 and the same
     * request code so uploadImage files it under the right section.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == selfAnalysisRequestCode) {
            if (resultCode != AppCompatActivity.RESULT_OK) {
                return;
            }
            String savedFileName = data.getStringExtra("imageFileName");

            if (savedFileName == null) {
                return;
            }
            try {

                // Any exception from compression or from starting the upload is printed and the
                // image is silently dropped.
                File compressedFile = AppUtils.compressImageToFile(savedFileName);
                uploadImage(compressedFile,1,requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else if (requestCode == styleWiseRequestCode) {
            if (resultCode != AppCompatActivity.RESULT_OK) {
                return;
            }
            String savedFileName = data.getStringExtra("imageFileName");

            if (savedFileName == null) {
                return;
            }
            try {

                File compressedFile = AppUtils.compressImageToFile(savedFileName);
                uploadImage(compressedFile,1,requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        else if (requestCode == fastMovingRequestCode) {
            if (resultCode != AppCompatActivity.RESULT_OK) {
                return;
            }
            String savedFileName = data.getStringExtra("imageFileName");

            if (savedFileName == null) {
                return;
            }
            try {

                File compressedFile = AppUtils.compressImageToFile(savedFileName);
                uploadImage(compressedFile,1,requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else if (requestCode == slowMovingRequestCode) {
            if (resultCode != AppCompatActivity.RESULT_OK) {
                return;
            }
            String savedFileName = data.getStringExtra("imageFileName");

            if (savedFileName == null) {
                return;
            }
            try {

                File compressedFile = AppUtils.compressImageToFile(savedFileName);
                uploadImage(compressedFile,1,requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the returned root becomes the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rm_survey, null, false);
        View view = binding.getRoot();
        // The API service and user id must be set before loadStylesAndBrands runs below.
        viewModel= ApiClientFactory.createService(requireContext(), ApiService.class);
        userId= AppUtils.getHtcmcString(getActivity(),"mc_Id");
        // Image lists are created here, before any camera button can be pressed, since uploadImage
        // appends to them.
        selfAnalysisImages=new ArrayList<>();
        styleWiseImages=new ArrayList<>();
        fastMovingImages=new ArrayList<>();
        slowMovingImages=new ArrayList<>();
        // Sets the activity's title view; only done while the fragment is attached.
        if (getActivity() != null) {
            TextView title=getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.survey_title);
        }
        Bundle bundle=getArguments();
        if(bundle!=null){
            this.storeId =bundle.getString("storeId");
            this.storeName =bundle.getString("storeName");
            // Bundle.getInt returns 0 for missing keys, so a missing isTaskOrOutletVisit makes
            // navigateAfterDialog only close the dialog.
            this.taskId =bundle.getInt("staticReportTaskId");

            this.multipleReports =bundle.getInt("isMultipleReports");
            this.taskOrOutletVisit =bundle.getInt("isTaskOrOutletVisit");
            String title=bundle.getString("titleName");
            AppCompatActivity ac=(AppCompatActivity)requireActivity();
            // Throws if the hosting activity has no support action bar.
            ActionBar actionBar = Objects.requireNonNull(ac.getSupportActionBar());
            actionBar.setTitle(title);

            Log.e(logTag, "getViewId: task id "+this. taskId);
        }
        // Asynchronous, so the style and brand spinners only get adapters when the response
        // arrives.
        loadStylesAndBrands(this.userId);

        // Horizontal layouts are used for the image strips and vertical ones for the report lists.
        LinearLayoutManager MyLayoutManager4 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.thirdList.setLayoutManager(MyLayoutManager4);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        binding.firstList.setLayoutManager(MyLayoutManager);
        // The report adapters hold the very lists the add buttons append to.
        brandReportAdapter = new BrandsDetailAdapter(getActivity(), brandReports);
        binding.firstList.setAdapter(brandReportAdapter);
        brandReportAdapter.notifyDataSetChanged();

        LinearLayoutManager MyLayoutManager5 = new LinearLayoutManager(getActivity());
        binding.fifthList.setLayoutManager(MyLayoutManager5);
        styleReportAdapter = new StylesDetailAdapter(getActivity(), styleWiseReports);
        binding.fifthList.setAdapter(styleReportAdapter);
        styleReportAdapter.notifyDataSetChanged();

        LinearLayoutManager LinearLayout3 = new LinearLayoutManager(getActivity());
        binding.secondList.setLayoutManager(LinearLayout3);
        fastMovingReportAdapter = new FastMovingAdapter(getActivity(), fastMovingReports);
        binding.secondList.setAdapter(fastMovingReportAdapter);
        fastMovingReportAdapter.notifyDataSetChanged();

        LinearLayoutManager MyLayoutManager2 = new LinearLayoutManager(getActivity());
        binding.fourthList.setLayoutManager(MyLayoutManager2);
        slowMovingReportAdapter = new SlowMovingAdapter(getActivity(), slowMovingReports);
        binding.fourthList.setAdapter(slowMovingReportAdapter);
        slowMovingReportAdapter.notifyDataSetChanged();

        LinearLayoutManager MyLayoutManager3 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.settingsBinding.skuList.setLayoutManager(MyLayoutManager3);

        LinearLayoutManager MyLayoutManager10 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.contactBinding.recyclerView.setLayoutManager(MyLayoutManager10);

        LinearLayoutManager MyLayoutManager6 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.accountBinding.listView.setLayoutManager(MyLayoutManager6);

        // Every section toggle, camera button, add button and the final submit button report to
        // onClick.
        binding.locationImage.setOnClickListener(this);
        binding.callIcon.setOnClickListener(this);
        binding.extraIcon.setOnClickListener(this);
        binding.phoneIcon.setOnClickListener(this);
        binding.mailImage.setOnClickListener(this);
        binding.webIcon.setOnClickListener(this);
        binding.badgeImage.setOnClickListener(this);
        binding.statusIcon.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.settingsBinding.imageView.setOnClickListener(this);
        binding.settingsBinding.btnAddSkus.setOnClickListener(this);
        binding.contactBinding.imageView.setOnClickListener(this);
        binding.contactBinding.submitButton.setOnClickListener(this);
        binding.accountBinding.imageView.setOnClickListener(this);
        binding.accountBinding.actionButton.setOnClickListener(this);
        binding.addressBinding.submitButton.setOnClickListener(this);
        binding.editButton.setOnClickListener(this);

        // Issue and rating spinners use fixed string arrays whose first entry acts as the prompt,
        // since the add buttons reject position 0 and onItemSelected ignores it.
        ArrayAdapter<String> adapter0 = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.rmSurveyReportStyleWiseIssues));
        binding.settingsBinding.unitSpinner.setAdapter(adapter0);
        binding.settingsBinding.unitSpinner.setOnItemSelectedListener(this);

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.rmSurveyFastMovingRatings));
        binding.contactBinding.spinner.setAdapter(adapter1);
        binding.contactBinding.spinner.setOnItemSelectedListener(this);

        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.rmSurveyReportSlowMovingIssues));
        binding.accountBinding.spinner.setAdapter(adapter2);
        binding.accountBinding.spinner.setOnItemSelectedListener(this);

        // Takes the last known fix from the network provider only, without requesting a new one; a
        // missing permission throws SecurityException, which is printed and leaves position 0,0
        // and no address.
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    this.latitude = location.getLatitude();
                    this.longitude = location.getLongitude();
                    // The address lookup runs only when a fix exists.
                    this.address = TimeUtils.getAddressFromLocation(getActivity(),this.latitude,this.longitude);
                    Log.e(logTag, "getViewId: address "+address);
                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }


        return view;
    }

    /**
     * Dispatches by view id: open and close pairs for the four sections, an add button per
     * section, four camera buttons and the final submit.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Each open/close pair swaps which of two header icons is visible and shows or hides that
        // section's form.
        if (id == R.id.imageViewAddStyleWise) {
            binding.locationImage.setVisibility(View.GONE);
            binding.callIcon.setVisibility(View.VISIBLE);
            binding.settingsBinding.layoutOne.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewAddStyleWiseMinus) {
            binding.locationImage.setVisibility(View.VISIBLE);
            binding.callIcon.setVisibility(View.GONE);
            binding.settingsBinding.layoutOne.setVisibility(View.GONE);
        } else if (id == R.id.imageViewAddFastMoving) {
            binding.extraIcon.setVisibility(View.GONE);
            binding.phoneIcon.setVisibility(View.VISIBLE);
            binding.contactBinding.layoutFirst.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewAddFastMovingMinus) {
            binding.extraIcon.setVisibility(View.VISIBLE);
            binding.phoneIcon.setVisibility(View.GONE);
            binding.contactBinding.layoutFirst.setVisibility(View.GONE);
        } else if (id == R.id.imageViewAddSlowMoving) {
            binding.mailImage.setVisibility(View.GONE);
            binding.webIcon.setVisibility(View.VISIBLE);
            binding.accountBinding.topLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewAddSlowMovingMinus) {
            binding.mailImage.setVisibility(View.VISIBLE);
            binding.webIcon.setVisibility(View.GONE);
            binding.accountBinding.topLayout.setVisibility(View.GONE);
        } else if (id == R.id.imageViewAddBrandWise) {
            binding.statusIcon.setVisibility(View.VISIBLE);
            binding.badgeImage.setVisibility(View.GONE);
            binding.addressBinding.firstLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.imageViewAddBrandWiseMinus) {
            binding.badgeImage.setVisibility(View.VISIBLE);
            binding.statusIcon.setVisibility(View.GONE);
            binding.addressBinding.firstLayout.setVisibility(View.GONE);
        } else if (id == R.id.buttonSubmitAddStyleWise) {
            // Style-wise add checks in order: a style is chosen, an issue is chosen, at least one
            // image is uploaded; the comment text may be empty.
            String comments = binding.settingsBinding.textInputSkuQty.getText().toString();
            if (binding.settingsBinding.skuSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Select Defect Style Number");
            } else if (binding.settingsBinding.unitSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Select Defect Issues");
            }
           else if (styleWiseImages.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Add at least one Defect Image");
            } else {
                ReportStylesDetailRMSurveyModel reportStylesDetailRMSurveyModel=new ReportStylesDetailRMSurveyModel();
                // Values come from the fields onItemSelected filled, not from the spinners at this
                // moment.
                reportStylesDetailRMSurveyModel.styleId=this.styleId;
                reportStylesDetailRMSurveyModel.styleName=this.styleName;
                reportStylesDetailRMSurveyModel.issueName=this.issueName;
                reportStylesDetailRMSurveyModel.comments=comments;

                reportStylesDetailRMSurveyModel.reportStylesImages=styleWiseImages;
                styleWiseReports.add(reportStylesDetailRMSurveyModel);
                // Refreshes the adapter with the same list it already holds after the new entry is
                // appended.
                styleReportAdapter .setItems(styleWiseReports);
                // the added report keeps its own images; the next one starts empty
                styleWiseImages=new ArrayList<>();
                // Resetting to position 0 leaves the stored style and issue fields unchanged,
                // because position 0 is ignored on selection.
                binding.settingsBinding.skuSpinner.setSelection(0);
                binding.settingsBinding.unitSpinner.setSelection(0);

                binding.settingsBinding.textInputSkuQty.setText("");

                // Clearing the strip's adapter empties the displayed images for the next entry.
                binding.settingsBinding.skuList.setAdapter(null);
                binding.locationImage.setVisibility(View.VISIBLE);
                binding.callIcon.setVisibility(View.GONE);
                binding.settingsBinding.layoutOne.setVisibility(View.GONE);

            }
        } else if (id == R.id.buttonSubmitAddFastMoving) {
            // Fast-moving add follows the same order: style, rating, at least one image; the
            // comment may be empty.
            String comments = binding.contactBinding.inputText.getText().toString();
            if (binding.contactBinding.searchableSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Select Fast Moving Style Number");
            } else if (binding.contactBinding.spinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Select Fast Moving Rating");
            }
            else if (fastMovingImages.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Add at least one Fast Moving Image");
            } else {
                ReportFastMovingDetailRMSurveyModel reportFastMovingDetailRMSurveyModel=new ReportFastMovingDetailRMSurveyModel();
                reportFastMovingDetailRMSurveyModel.styleId=this.fastMovingStyleId;
                reportFastMovingDetailRMSurveyModel.styleName=this.fastMovingStyleName;
                reportFastMovingDetailRMSurveyModel.rating=this.fastMovingRating;
                reportFastMovingDetailRMSurveyModel.comment=comments;
                reportFastMovingDetailRMSurveyModel.fastMovingImages=fastMovingImages;
                fastMovingReports.add(reportFastMovingDetailRMSurveyModel);
                fastMovingReportAdapter .setItems(fastMovingReports);
                // A new list is started so the saved entry keeps its images and later uploads go
                // to the next entry.
                fastMovingImages=new ArrayList<>();

                binding.contactBinding.searchableSpinner.setSelection(0);
                binding.contactBinding.spinner.setSelection(0);

                binding.contactBinding.inputText.setText("");
                binding.contactBinding.recyclerView.setAdapter(null);

                binding.extraIcon.setVisibility(View.VISIBLE);
                binding.phoneIcon.setVisibility(View.GONE);
                binding.contactBinding.layoutFirst.setVisibility(View.GONE);
            }
        } else if (id == R.id.buttonSubmitAddSlowMoving) {
            // Slow-moving add checks style, then issue, then at least one image, and the comment
            // may be empty.
            String comments = binding.accountBinding.inputText.getText().toString();

            if (binding.accountBinding.searchSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Select Slow Moving Style Number");
            } else if (binding.accountBinding.spinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Select Slow Moving Issues");
            }
           else if (slowMovingImages.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Add at least one Slow Moving Image");
            } else {
                ReportSlowMovingRMSurveyModel reportSlowMovingRMSurveyModel=new ReportSlowMovingRMSurveyModel();
                reportSlowMovingRMSurveyModel.styleId=this.slowMovingStyleId;
                reportSlowMovingRMSurveyModel.styleName=this.slowMovingStyleName;
                reportSlowMovingRMSurveyModel.issueName=this.slowMovingIssue;
                reportSlowMovingRMSurveyModel.comments=comments;
                reportSlowMovingRMSurveyModel.slowMovingImages=slowMovingImages;
                slowMovingReports.add(reportSlowMovingRMSurveyModel);
                slowMovingReportAdapter .setItems(slowMovingReports);
                // New list for the next slow-moving entry; the saved entry keeps the old one.
                slowMovingImages=new ArrayList<>();

                binding.accountBinding.searchSpinner.setSelection(0);
                binding.accountBinding.spinner.setSelection(0);
                binding.accountBinding.inputText.setText("");
                binding.accountBinding.listView.setAdapter(null);

                binding.mailImage.setVisibility(View.VISIBLE);
                binding.webIcon.setVisibility(View.GONE);
                binding.accountBinding.topLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.buttonSubmitAddBrandWise) {
            // Brand-wise add reads rank, sales, square feet and remark as text before parsing.
            String rank = binding.addressBinding.firstInput.getText().toString();
            String sales = binding.addressBinding.thirdInput.getText().toString();
            String square = binding.addressBinding.fourthInput.getText().toString();
            String remark = binding.addressBinding.secondInput.getText().toString();


            // Unparseable or empty text becomes 0, e.g. "12a" or "" give 0; empty rank and sales
            // are rejected below, but an empty square-feet field is saved as 0.
            int rankAsInteger = 0;
            try {
                rankAsInteger = Integer.parseInt(rank);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int salesAsInteger = 0;
            try {
                salesAsInteger = Integer.parseInt(sales);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int squareAsInteger = 0;
            try {
                squareAsInteger = Integer.parseInt(square);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Earlier field errors are cleared before the checks run again.
            binding.addressBinding.thirdInputLayout.setErrorEnabled(false);
            binding.addressBinding.firstInputLayout.setErrorEnabled(false);






            // Checks in order: a brand is chosen, ranking is entered, sales figure is entered;
            // only the first failing check is reported.
            if (binding.addressBinding.spinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Select Brand Names");
            }
            else if (rank.length() == 0) {
                binding.addressBinding.firstInputLayout.setError("Please Enter Ranking");
                binding.addressBinding.secondInput.requestFocus();
            }
            else if (sales.length() == 0) {
                binding.addressBinding.thirdInputLayout.setError("Please Enter Sales Figure");
                binding.addressBinding.thirdInput.requestFocus();
            }
            else {
                // Ranking, sales and square feet are stored as the parsed integers, so non-numeric
                // text that passes the length checks is saved as 0.
                ReportBrandsDetailRMSurveyModel reportBrandsDetailRMSurveyModel=new ReportBrandsDetailRMSurveyModel();
                reportBrandsDetailRMSurveyModel.brandId=this.brandId;
                reportBrandsDetailRMSurveyModel.brandName=this.brandName;
                reportBrandsDetailRMSurveyModel.ranking=rankAsInteger;
                reportBrandsDetailRMSurveyModel.salesFigure=salesAsInteger;
                reportBrandsDetailRMSurveyModel.squareFeet=squareAsInteger;
                reportBrandsDetailRMSurveyModel.remark=remark;
                brandReports.add(reportBrandsDetailRMSurveyModel);
                brandReportAdapter .setItems(brandReports);
                // The form is emptied and collapsed after a successful add so the next brand
                // starts clean.
                binding.addressBinding.spinner.setSelection(0);
                binding.addressBinding.thirdInput.setText("");
                binding.addressBinding.firstInput.setText("");
                binding.addressBinding.secondInput.setText("");
                binding.addressBinding.fourthInput.setText("");

                binding.badgeImage.setVisibility(View.VISIBLE);
                binding.statusIcon.setVisibility(View.GONE);
                binding.addressBinding.firstLayout.setVisibility(View.GONE);

            }
        } else if (id == R.id.imageCameraSurveySelfAnalysis) {

            // Opens the camera screen with a bundle under CameraParams holding the back lens, the
            // user id, an empty outlet id and image type 1; the request code alone tells
            // onActivityResult which section the photo belongs to.
            Intent intent = new Intent(getActivity(), CameraXActivity.class);
            Bundle cameraParams = new Bundle();
            int defaultCameraFacing = CameraSelector.LENS_FACING_BACK;
            cameraParams.putInt("DefaultCameraFacing", defaultCameraFacing);
            cameraParams.putString("ReqUserID", userId);
            cameraParams.putString("ReqOutletID", "");
            cameraParams.putString("ReqImageType", "1");
            intent.putExtra("CameraParams", cameraParams);

            startActivityForResult(intent, selfAnalysisRequestCode);

        } else if (id == R.id.imageCameraSurveyStyleWiseImages) {

            // Same camera parameters as the self-analysis button; only the request code differs.
            Intent intent = new Intent(getActivity(), CameraXActivity.class);
            Bundle cameraParams = new Bundle();
            int defaultCameraFacing = CameraSelector.LENS_FACING_BACK;
            cameraParams.putInt("DefaultCameraFacing", defaultCameraFacing);
            cameraParams.putString("ReqUserID", userId);
            cameraParams.putString("ReqOutletID", "");
            cameraParams.putString("ReqImageType", "1");
            intent.putExtra("CameraParams", cameraParams);

            startActivityForResult(intent, styleWiseRequestCode);
        }
        else if (id == R.id.imageCameraSurveyFastMovingImages) {

            // Fast-moving photos use the same parameters with their own request code.
            Intent intent = new Intent(getActivity(), CameraXActivity.class);
            Bundle cameraParams = new Bundle();
            int defaultCameraFacing = CameraSelector.LENS_FACING_BACK;
            cameraParams.putInt("DefaultCameraFacing", defaultCameraFacing);
            cameraParams.putString("ReqUserID", userId);
            cameraParams.putString("ReqOutletID", "");
            cameraParams.putString("ReqImageType", "1");
            intent.putExtra("CameraParams", cameraParams);

            startActivityForResult(intent, fastMovingRequestCode);
        }
        else if (id == R.id.imageCameraSurveySlowMovingImages) {

            // Slow-moving photos use the same parameters with their own request code.
            Intent intent = new Intent(getActivity(), CameraXActivity.class);
            Bundle cameraParams = new Bundle();
            int defaultCameraFacing = CameraSelector.LENS_FACING_BACK;
            cameraParams.putInt("DefaultCameraFacing", defaultCameraFacing);
            cameraParams.putString("ReqUserID", userId);
            cameraParams.putString("ReqOutletID", "");
            cameraParams.putString("ReqImageType", "1");
            intent.putExtra("CameraParams", cameraParams);

            startActivityForResult(intent, slowMovingRequestCode);
        }
        else if(id==R.id.buttonSubmitRMSurveyReport){
           String name = binding.nameInput.getText().toString();
            String timeStamp=AppUtils.getCurrentTimestamp();

            if(selfAnalysisImages.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Add at least one Self Analysis Image");
            }
           else if (brandReports.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.headerContainer, "Please Add at least one Brand wise");
            }
            else {
                // Sends the overall comment from the name field, special-reports flag 0, the
                // stored location and every list held by this fragment.
                submitReport(this.userId,storeId,storeName,name,0,taskId,this.latitude,this.longitude,"1.0.6",this.address,this.selfAnalysisImages,this.styleWiseReports,this.fastMovingReports,this.slowMovingReports,this.brandReports);
            }
        }
    }
    /**
     * Stores each spinner pick in fields for the add buttons; position 0 is the prompt and is
     * ignored, and style and brand spinners map position p to list index p-1, e.g. position 2
     * selects styles.get(1).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        int parentId = parent.getId();

        if (parentId == R.id.spinnerStyleNames) {
            if (pos > 0) {
                // Relies on the spinner array having been built from the same styles list in the
                // same order.
                this.styleName = this.styles.get(pos-1).name;
                this.styleId=this.styles.get(pos-1).id;
                Log.e(logTag, "onItemSelected: Style "+this.styleName+"   id "+ this.styleId);


            }

        }
        else if (parentId == R.id.spinnerFastMovingStyleNames) {
            if (pos > 0) {
                // The fast-moving spinner shares the style name array, so the same pos-1 mapping
                // applies.
                this.fastMovingStyleName = this.styles.get(pos-1).name;
                this.fastMovingStyleId=this.styles.get(pos-1).id;
                Log.e(logTag, "onItemSelected: FastMoving Style "+this.fastMovingStyleName+"   id "+ this.fastMovingStyleId);

            }

        }
        else if (parentId == R.id.spinnerSlowMovingStyleNames) {
            if (pos > 0) {
                // The slow-moving spinner uses the same pos-1 mapping into styles.
                this.slowMovingStyleName = this.styles.get(pos-1).name;
                this.slowMovingStyleId=this.styles.get(pos-1).id;
                Log.e(logTag, "onItemSelected: SlowMoving Style "+this.slowMovingStyleName+"   id "+ this.slowMovingStyleId);

            }

        }else if (parentId == R.id.spinnerBrandNames) {
            if (pos > 0) {
                // Brand position p maps to brands.get(p-1), matching the prompt-first brand array.
                this.brandName = this.brands.get(pos-1).brandName;
                this.brandId=this.brands.get(pos-1).brandId;
                Log.e(logTag, "onItemSelected: Brand "+this.brandName+"   id "+ this.brandId);


            }
        }
        else if (parentId == R.id.spinnerStyleWiseIssues) {
            if (pos > 0) {
                // Issue spinners store the selected text itself rather than an id.
                this.issueName=binding.settingsBinding.unitSpinner.getSelectedItem().toString();

            }

        } else if (parentId == R.id.spinnerSlowMovingIssues) {
            if (pos > 0) {

                // Slow-moving issue is stored as the selected text.
                this.slowMovingIssue=binding.accountBinding.spinner.getSelectedItem().toString();

            }

        } else if (parentId ==R.id. spinnerFastMovingRating) {
            if (pos > 0) {

                // The rating is stored as the selected text.
                this.fastMovingRating=binding.contactBinding.spinner.getSelectedItem().toString();

            }

        }

    }

    /**
     * Nothing is cleared when a spinner loses its selection; earlier picks stay in the fields.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * The nav controller is looked up from the activity's nav host once the view exists;
     * navigateAfterDialog depends on it being set.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(),
                R.id.my_nav_host_fragment);
    }
}
