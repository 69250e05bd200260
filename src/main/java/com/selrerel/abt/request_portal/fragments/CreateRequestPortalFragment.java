/*
 * Runs a request form in which the user picks a store, may attach photos and enters a description,
 * then submits a request. When moduleId is 481 the stores come straight from the agent outlet
 * list, and choosing one loads that store's assets. Otherwise routes load first, and choosing a
 * route loads its outlets. Selection callbacks fill the shared fields outletId, customerName,
 * outletAddress and assetId, which are read later by photo upload and submission. Each network
 * step shows the loader before checking connectivity and dismisses it on every callback path. A
 * successful submit opens a full-screen dialog whose button navigates with the NavController taken
 * in onViewCreated.
 */
package com.selrerel.abt.request_portal.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters2.ImageAdapter;
import app.api.ApiService;
import app.databinding.SearchFormBinding4;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import com.selrerel.abt.fragments.BaseFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.RoutesBaseResponse;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.request_portal.model.CustomerRequestBaseResponse;
import com.selrerel.abt.request_portal.model.RequestImageEntityModel;
import com.selrerel.abt.request_portal.model.SubmitCustomerRequestModel;
import com.selrerel.abt.request_portal.model.SubmitRequestPortalModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse;

import in.newtel.abt.onthego.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import permissions.PermissionHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateRequestPortalFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {


    /**
     * Log tag for every message in this fragment, including those written from the anonymous
     * callbacks.
     */
    public static String TAG = CreateRequestPortalFragment.class.getSimpleName();
    /**
     * mcId keys the route, outlet and image-upload calls and becomes employeeId or requestBy on
     * submit. parentId becomes adminId. currentAddress is geocoded from the last known network
     * location and stays null when no fix was available.
     */
    private String mcId,mcName,parentId,currentAddress;
    /**
     * Stores used when moduleId is 481. Entries with an empty outlet id are removed, and no prompt
     * row is added, so a spinner position is used directly as an index into this list.
     */
    private List<AgentOutletsDefaultTempModel> outletTempList;
    private SearchFormBinding4 binding;
    /**
     * Route outlets used on the other path. The spinner shows a "Select Store" prompt at position
     * 0, so spinner position p maps to index p-1 here.
     */
    private List<AddScheduleTaskFormMappedOutletsModel> outletList;
    private ApiService apiService;
    /**
     * Stays null until a store is selected. The photo button refuses to open the camera while it
     * is null, because the upload sends it as the customer id.
     */
    private String outletId;
    /**
     * Starts empty so that choosing "Yes" in the client location spinner before any store is
     * picked fills an empty address rather than null.
     */
    private String outletAddress = "";
    /**
     * Either null or the loader currently on screen. showProgressDialog creates one only when none
     * is showing, and dismissProgressDialog clears the field so that the next call builds a fresh
     * one.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * Folder in the public Pictures directory where the camera writes its full-size photo.
     */
    private File imageDir;

    /**
     * Rebuilt over requestImages after every successful upload.
     */
    private ImageAdapter imageAdapter;
    /**
     * File Uri handed to the camera as its output target and read back in onActivityResult.
     */
    private Uri photoUri;
    /**
     * Fixed at 0. It is used both to start the camera activity and to match the result in
     * onActivityResult.
     */
    private int requestCode = 0;
    /**
     * Timestamp of the latest capture, used as the photo file's base name.
     */
    private String photoTimeStamp;
    /**
     * Grows by one entry per successful upload. The same list instance backs the image adapter and
     * is placed in whichever submit model is built.
     */
    private List<RequestImageEntityModel> requestImages= new ArrayList<>();
    /**
     * Routes with a non-zero id. The spinner shows a "Select Route" prompt at position 0, so
     * position p maps to index p-1.
     */
    private List<RoutesModel> routeList= new ArrayList<>();
    /**
     * Name of the selected store, copied into the submit model.
     */
    private String customerName;
    /**
     * Assigned in onViewCreated. It must be set before the success dialog or the manage-requests
     * button navigates.
     */
    private NavController navController;
    /**
     * Remain 0.0 when no cached network location exists or permission is missing. They are still
     * sent with the asset lookup and the customer request.
     */
    private double latitude=0.0,longitude=0.0;
    /**
     * Read from the arguments. The value 481 selects the store-list path and the customer-request
     * submit; any other value selects the route path and the request-portal submit.
     */
    private int moduleId=0;
    /**
     * Defaults to 0, so a request-portal submit without an asset choice sends the string "0".
     */
    private Integer assetId=0;
    /**
     * Assets of the selected store. Spinner positions are used directly as indexes because there
     * is no prompt row.
     */
    private List<AssetOwnerDetailsModel> assetOwnerList;
    private String selectedAssetName;
    /**
     * Options for the client location spinner. Position 0 ("No") fills the current address and
     * position 1 ("Yes") fills the store's address.
     */
    private final String[] yesNoOptions = {"No", "Yes"};
    /**
     * Read from stored preferences and passed unchanged into the customer request.
     */
    private Integer taskAutoVisit=0;

    /**
     * Builds the view and sets the title from the arguments. It reads stored ids, chooses between
     * the store-list and route loading paths, wires click listeners and the horizontal image list,
     * and takes a one-time cached location.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToParent false; the fragment returns the root
        // itself at the end.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_request_portal, null, false);
        // Both lists are created here, before any load can start, because the asynchronous
        // callbacks call clear on them.
        outletTempList=new ArrayList<>();
        assetOwnerList=new ArrayList<>();
        // Arguments are optional. Without them moduleId stays 0, so the route path is taken and
        // the action bar title is left alone.
        Bundle bundle = getArguments();
        if (bundle != null) {
             String titleName = bundle.getString("titleName");
            moduleId = bundle.getInt("moduleId");
            // requireNonNull throws if the host activity has no support action bar, so this screen
            // needs an activity with one.
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(titleName);
        }
        // The activity-level title view is looked up by id; this assumes the host layout contains
        // fragment_title.
        if(getActivity()!=null) {
            TextView fragmentTitle=getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.request_portal_title);
        }
        // Values are read from app-wide stored strings, so they must have been saved before this
        // screen opens.
        parentId= AppUtils.getHtcmcString(getActivity(),"parentId");
        AppUtils.getHtcmcString(getActivity(),"template");
        // The service is created before either load method is called, because both use it right
        // away.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId= AppUtils.getHtcmcString(getActivity(),"mc_Id");
        mcName= AppUtils.getHtcmcString(getActivity(),"mc_Name");
        // Read with requireContext, which throws if the fragment is not attached; this is safe
        // here because onCreateView only runs while attached.
        taskAutoVisit = AppUtils.getHtcmcInt(requireContext(), "taskAutoVisit");
        // Created before loadRoutes can trigger fetchRouteOutlets, whose callback clears this
        // list.
        outletList=new ArrayList<>();
        // For 481 the route, label and second sections are hidden, the yes/no location spinner is
        // set up, and stores load directly. Any other value loads routes first.
        if (moduleId == 481) {
            binding.sectionLayout4.setVisibility(View.GONE);
            binding.label.setVisibility(View.GONE);
            binding.sectionLayout2.setVisibility(View.GONE);

            // Client location spinner: current location or the store's address
            ArrayAdapter<String> outletsAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, yesNoOptions);
            // The same system dropdown layout is used for the closed view and the dropdown rows.
            outletsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinner1.setAdapter(outletsAdapter);
            // The fragment itself handles every spinner, and onItemSelected tells them apart by
            // view id.
            binding.spinner1.setOnItemSelectedListener(this);
            // Starts the asynchronous store load. Results arrive later on the main thread through
            // Retrofit's callback.
            loadStoreOutlets(mcId);
        }
        else
            loadRoutes(mcId);
        // All three buttons share onClick, which dispatches on the clicked view's id.
        binding.submitButton.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);
        // Horizontal, non-reversed layout, so uploaded images appear left to right in upload
        // order.
        LinearLayoutManager linearLayoutManager

                = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // The adapter is attached only after the first successful upload, in uploadImage.
        binding.itemList.setLayoutManager(linearLayoutManager);

        // Location is read once, during view creation; no updates are requested afterwards.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // getSystemService may return null, in which case the coordinates stay 0.0.
        if (locationManager != null) {
            try {
                // Check if GPS is enabled
                boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // Only the network provider's cached fix is used. It may be old, or null if the
                // provider has never produced one.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    // Successfully obtained location
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // The address is resolved on the calling thread, which is the main thread
                    // here.
                    currentAddress = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(TAG, "LOC by Network "+latitude+" "+longitude);
                }
            } catch (SecurityException e) {
                // A SecurityException is thrown when location permission has not been granted. It
                // is only logged, and latitude, longitude and currentAddress keep their defaults.
                e.printStackTrace();}
        }
        // The binding root becomes the fragment's view, which is why inflate used a null parent.
        return binding.getRoot();
    }

    /**
     * Loads the agent's stores for the 481 path. On a successful status it drops entries with an
     * empty outlet id and binds the remaining names to the store spinner, with positions matching
     * list indexes. A failed status or an empty list shows a no-data snackbar. A transport failure
     * only dismisses the loader.
     */
    private void loadStoreOutlets(String mcId) {
        // The loader is shown before the connectivity check, so both the connected and
        // disconnected paths must dismiss it.
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // enqueue runs the call off the main thread and delivers both callbacks on the
                // main thread on Android, so the views can be touched directly.
                apiService.getAgentOutlets(mcId).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> call, Throwable throwable) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> call, Response<AgentOutletsDefaultTempBaseResponse> response) {
                        // Dismissed first so the loader closes whatever branch follows.
                        dismissProgressDialog();
                        // body() is null for non-2xx responses, which then fall into the no-data
                        // branch.
                        AgentOutletsDefaultTempBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            // Cleared before refilling so a repeat load does not append
                            // duplicates.
                            outletTempList.clear();
                            if(!baseResponse.getData().isEmpty())
                                outletTempList.addAll(baseResponse.getData());
                            if(outletTempList !=null && outletTempList.size()>0){
                                // The loop walks a copy so that removing from outletTempList
                                // inside it does not throw ConcurrentModificationException.
                                for(AgentOutletsDefaultTempModel temp: new ArrayList<>(outletTempList)){
                                    if(temp.getOutletId().equals("")){
                                        outletTempList.remove(temp);
                                    }
                                }
                                    // The array is sized after filtering. For example, 3 stores of
                                    // which one has an empty id give a 2-element array whose
                                    // positions 0 and 1 match outletTempList indexes 0 and 1.
                                    String[] outletsNames=new String[outletTempList.size()];
                                    for (AgentOutletsDefaultTempModel model : outletTempList) {
                                        // indexOf gives each model's list index, which is also its
                                        // spinner position.
                                        outletsNames[outletTempList.indexOf(model)]=model.getOutletName();
                                    }
                                    ArrayAdapter<String> outlets=new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletsNames);
                                    outlets.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // There is no prompt row on this path, so the first store
                                    // counts as selected as soon as the spinner reports its
                                    // initial selection.
                                    binding.searchableSpinner2.setAdapter(outlets);
                                    // Setting the listener triggers onItemSelected for the
                                    // selected row, which copies the store fields and starts the
                                    // asset load.
                                    binding.searchableSpinner2.setOnItemSelectedListener(CreateRequestPortalFragment.this);
                            }
                            else  {
                                // Shown when every returned store had an empty id, or none were
                                // returned.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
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
     * Loads assets for one store, sending the coordinates along. A successful status with a
     * non-empty list shows the asset section and binds "name - serial" labels; an empty list hides
     * it. A failed status shows the server's message.
     */
    private void loadAssetOwnerDetails(String outletId, double latitude, double longitude) {
        // Can overlap the store load's loader, since it is started from a selection callback.
        this.showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The coordinates sent are whatever onCreateView captured, and may be 0.0.
                apiService.getAssetOwnerDetailsByOutlet(outletId,latitude,longitude).enqueue(new Callback<AssetOwnerDetailsBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<AssetOwnerDetailsBaseResponse> call, @NotNull Throwable throwable) {
                        Log.d(TAG, "onFailure: "+throwable.toString());
                        // A transport failure leaves the previous asset list and spinner
                        // unchanged.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<AssetOwnerDetailsBaseResponse> call, @NotNull Response<AssetOwnerDetailsBaseResponse> response) {
                        // Dismissed before any other work so no branch leaves the loader showing.
                        dismissProgressDialog();
                        // Cleared before the status check, so a failed status leaves
                        // assetOwnerList empty while the old spinner adapter stays bound.
                        assetOwnerList.clear();
                        AssetOwnerDetailsBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            // A null data field is treated as an empty list rather than passed to
                            // addAll.
                            if (baseResponse.getData() != null)
                                assetOwnerList.addAll(baseResponse.getData());
                            // The section's visibility follows the list, so switching to a store
                            // without assets hides the spinner again.
                            if (!assetOwnerList.isEmpty()) {
                                binding.sectionLayout3.setVisibility(View.VISIBLE);
                                // The array is sized to the list with no prompt row, so spinner
                                // position equals list index in onItemSelected.
                                String[] assetOwnerNames = new String[assetOwnerList.size()];
                                for (AssetOwnerDetailsModel model : assetOwnerList) {
                                    // Each label joins asset name and serial number with " - ",
                                    // for example an asset "Pump" with serial "S12" shows as "Pump
                                    // - S12".
                                    assetOwnerNames[assetOwnerList.indexOf(model)] = model.assetName +" - "+model.serialNumber;
                                }
                                ArrayAdapter<String> outletAssets = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, assetOwnerNames);
                                // No dropdown resource is set here, so the adapter's own layout is
                                // used for both views.
                                binding.spinner2.setAdapter(outletAssets);
                                // Selecting a row, including the initial one, sets assetId and
                                // selectedAssetName.
                                binding.spinner2.setOnItemSelectedListener(CreateRequestPortalFragment.this);
                            } else {
                                // Hidden when the store has no assets; assetId keeps its last
                                // value.
                                binding.sectionLayout3.setVisibility(View.GONE);
                            }
                        }else if(baseResponse!=null){
                            // Only reached with a non-null body; a null body, such as from an HTTP
                            // error, shows nothing.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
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
     * Loads routes for the non-481 path. Routes with id 0 or null entries are dropped, and the
     * rest are bound behind a "Select Route" prompt. With no usable routes the route section is
     * hidden and outlets are fetched with route id 0.
     */
    private void loadRoutes(String mcId) {
        // The loader is shown before the connectivity check; each callback path dismisses it.
        this.showProgressDialog();
        NetworkUtils.checkConnection(this.getActivity(), new NetworkUtils.NetworkCallback() {
            public void onConnected() {
                // Anonymous classes inside anonymous classes reach the fragment through
                // CreateRequestPortalFragment.this.
                CreateRequestPortalFragment.this.apiService.getRoutes(mcId).enqueue(new Callback<RoutesBaseResponse>() {
                    public void onFailure(@NotNull Call<RoutesBaseResponse> call, @NotNull Throwable throwable) {
                        Log.d(CreateRequestPortalFragment.TAG, "onFailure: " + throwable.toString());
                        CreateRequestPortalFragment.this.dismissProgressDialog();
                    }

                    // Runs on the main thread, so the views and routeList are touched without
                    // synchronization.
                    public void onResponse(@NotNull Call<RoutesBaseResponse> call, @NotNull Response<RoutesBaseResponse> response) {
                        CreateRequestPortalFragment.this.dismissProgressDialog();
                        RoutesBaseResponse baseResponse = response.body();
                        // A null body or a false status leads to the no-data snackbar, and no
                        // outlet fetch is made.
                        if (baseResponse != null && baseResponse.getStatus()) {
                            // Cleared only once a successful body is in hand, so a failed reload
                            // keeps the earlier routes.
                            CreateRequestPortalFragment.this.routeList.clear();
                            // getData is expected to be non-null on a successful status, because
                            // isEmpty is called on it directly.
                            if (!baseResponse.getData().isEmpty()) {
                                for(int i = 0; i < baseResponse.getData().size(); ++i) {
                                    // Route id 0 is kept out of the list, because the fallback
                                    // below uses 0 as the outlet query when there are no routes.
                                    if (baseResponse.getData().get(i) != null && baseResponse.getData().get(i).getRouteId() != 0) {
                                        CreateRequestPortalFragment.this.routeList.add(baseResponse.getData().get(i));
                                    }
                                }
                            }

                            // With at least one route the section is shown and the prompt-prefixed
                            // spinner is built.
                            if (CreateRequestPortalFragment.this.routeList != null && CreateRequestPortalFragment.this.routeList.size() > 0) {
                                CreateRequestPortalFragment.this.binding.sectionLayout4.setVisibility(View.VISIBLE);
                                // One slot more than the list holds the prompt. For example, 2
                                // routes give ["Select Route", r1, r2], and position 2 maps to
                                // routeList index 1.
                                String[] routeNames = new String[CreateRequestPortalFragment.this.routeList.size()+1];
                                // Position 0 is the prompt, which onItemSelected ignores, so no
                                // outlet load starts until a real route is picked.
                                routeNames[0]="Select Route";
                                Iterator routeIterator = CreateRequestPortalFragment.this.routeList.iterator();

                                while(routeIterator.hasNext()) {
                                    RoutesModel model = (RoutesModel)routeIterator.next();
                                    // Each name goes to its list index plus one, shifting past the
                                    // prompt.
                                    routeNames[CreateRequestPortalFragment.this.routeList.indexOf(model)+1] = model.getRouteName();
                                }

                                // The same layout constant serves the closed view and the dropdown
                                // rows.
                                ArrayAdapter<String> routesAdapter = new ArrayAdapter(CreateRequestPortalFragment.this.requireActivity(), 17367049, routeNames);
                                routesAdapter.setDropDownViewResource(17367049);
                                CreateRequestPortalFragment.this.binding.searchableSpinner1.setAdapter(routesAdapter);
                                // Wired last, so the initial callback lands on the prompt at
                                // position 0 and does nothing.
                                CreateRequestPortalFragment.this.binding.searchableSpinner1.setOnItemSelectedListener(CreateRequestPortalFragment.this);
                            } else {
                                // No usable routes: the route picker is hidden because the outlets
                                // are fetched without a route.
                                CreateRequestPortalFragment.this.binding.sectionLayout4.setVisibility(View.GONE);
                                AppUtils.showBoldSnackbarShort(CreateRequestPortalFragment.this.binding.rootLayout, CreateRequestPortalFragment.this.getString(R.string.noDataError));
                                // Route id 0 is passed here; this is the only place the outlet
                                // fetch runs without a route having been picked.
                                CreateRequestPortalFragment.this.fetchRouteOutlets(mcId, 0);
                            }
                        } else {
                            // A failed status or null body stops here without loading any outlets.
                            AppUtils.showBoldSnackbarShort(CreateRequestPortalFragment.this.binding.rootLayout, CreateRequestPortalFragment.this.getString(R.string.noDataError));
                        }

                    }
                });
            }

            // Without a connection the request is never made; a message is shown and the loader
            // closed.
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(CreateRequestPortalFragment.this.binding.rootLayout, CreateRequestPortalFragment.this.getString(R.string.noNetworkMessage));
                CreateRequestPortalFragment.this.dismissProgressDialog();
            }
        });
    }


    /**
     * Loads the outlets for one route, passing 0 as the middle argument. Null entries and entries
     * with an empty outlet id are dropped. On an empty result the store spinner is reset to its
     * prompt alone; otherwise names are bound behind a "Select Store" prompt.
     */
    private void fetchRouteOutlets(String mcId, int routeId) {
        // The loader is shown before the connectivity check; each callback path dismisses it.
        this.showProgressDialog();
        NetworkUtils.checkConnection(this.getActivity(), new NetworkUtils.NetworkCallback() {
            public void onConnected() {
                // Called both when a route is picked and as the fallback with route id 0.
                CreateRequestPortalFragment.this.apiService.getOutletsByRouteAndType(mcId, 0, routeId).enqueue(new Callback<TaskScheduleOutletsBasedOnClientTypeBaseResponse>() {
                    public void onFailure(Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, Throwable throwable) {
                        Log.d(CreateRequestPortalFragment.TAG, "onFailure: " + throwable.toString());
                        CreateRequestPortalFragment.this.dismissProgressDialog();
                    }

                    public void onResponse(Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, Response<TaskScheduleOutletsBasedOnClientTypeBaseResponse> response) {
                        // Dismissed first so that the early return below still leaves no loader.
                        CreateRequestPortalFragment.this.dismissProgressDialog();
                        TaskScheduleOutletsBasedOnClientTypeBaseResponse baseResponse = response.body();
                        // A null body or a false status skips all list changes, and the previous
                        // outlets stay bound.
                        if (baseResponse != null && baseResponse.getStatus()) {
                            Log.d(CreateRequestPortalFragment.TAG, "onRequestSuccess: outlets " + baseResponse);
                            // Cleared here so a new route replaces the old route's outlets instead
                            // of adding to them.
                            CreateRequestPortalFragment.this.outletList.clear();
                            Log.d(CreateRequestPortalFragment.TAG, "onResponse: select store size " + CreateRequestPortalFragment.this.outletList.size());
                            // getData is expected to be non-null on a successful status, because
                            // isEmpty is called on it directly.
                            if (!baseResponse.getData().isEmpty()) {
                                for(int i = 0; i < baseResponse.getData().size(); ++i) {
                                    // Entries without an outlet id are skipped, because that id is
                                    // what selection stores and upload sends.
                                    if (baseResponse.getData().get(i) != null && !baseResponse.getData().get(i).getOutletId().isEmpty()) {
                                        CreateRequestPortalFragment.this.outletList.add(baseResponse.getData().get(i));
                                    }
                                }
                            }

                            // An empty result resets the store spinner to its prompt alone and
                            // shows a message.
                            if (CreateRequestPortalFragment.this.outletList == null || CreateRequestPortalFragment.this.outletList.size() <= 0) {
                                // Reached when the route has no outlets with a usable id.
                                Log.d(CreateRequestPortalFragment.TAG, "onResponse: select store empty");
                                // The prompt-only adapter replaces any outlets from an earlier
                                // route, so they can no longer be picked.
                                ArrayAdapter<String> promptOnly = new ArrayAdapter(CreateRequestPortalFragment.this.requireActivity(), 17367049, new String[]{"Select Store"});
                                promptOnly.setDropDownViewResource(17367049);
                                // The listener is not reattached; its only row is the prompt, at
                                // position 0.
                                CreateRequestPortalFragment.this.binding.searchableSpinner2.setAdapter(promptOnly);
                                // The no-data snackbar tells the user the route had no stores.
                                AppUtils.showBoldSnackbarShort(CreateRequestPortalFragment.this.binding.rootLayout, CreateRequestPortalFragment.this.getString(R.string.noDataError));
                                // Returns before the normal adapter is built, so the prompt-only
                                // spinner stays in place.
                                return;
                            }

                            // From here on outletList holds at least one outlet.
                            Log.d(CreateRequestPortalFragment.TAG, "onCreate: route outlet list " + CreateRequestPortalFragment.this.outletList.size());
                            // One extra slot holds the prompt. For example, 3 outlets give 4
                            // names, and spinner position 3 maps to outletList index 2.
                            String[] outletsNames = new String[CreateRequestPortalFragment.this.outletList.size()+1];
                            // Position 0 is the prompt. onClick rejects submission while it is
                            // selected, and onItemSelected ignores it.
                            outletsNames[0] = "Select Store";
                            Iterator outletIterator = CreateRequestPortalFragment.this.outletList.iterator();

                            while(outletIterator.hasNext()) {
                                AddScheduleTaskFormMappedOutletsModel model = (AddScheduleTaskFormMappedOutletsModel)outletIterator.next();
                                // Each name goes to its list index plus one, shifting past the
                                // prompt.
                                outletsNames[CreateRequestPortalFragment.this.outletList.indexOf(model)+1] = model.getOutletName();
                            }

                            // The same layout constant serves the closed view and the dropdown
                            // rows.
                            ArrayAdapter<String> outletsAssets = new ArrayAdapter(CreateRequestPortalFragment.this.requireActivity(), 17367049, outletsNames);
                            outletsAssets.setDropDownViewResource(17367049);
                            // Replacing the adapter resets the selection to the prompt, but
                            // outletId keeps the previously chosen store until a new one is
                            // picked.
                            CreateRequestPortalFragment.this.binding.searchableSpinner2.setAdapter(outletsAssets);
                            // Reattached on every successful load; the same fragment instance
                            // handles all spinners.
                            CreateRequestPortalFragment.this.binding.searchableSpinner2.setOnItemSelectedListener(CreateRequestPortalFragment.this);
                        } else {
                            // Shown when the body is null or its status is false.
                            AppUtils.showBoldSnackbarShort(CreateRequestPortalFragment.this.binding.rootLayout, CreateRequestPortalFragment.this.getString(R.string.noDataError));
                        }
                    }
                });
            }

            // Without a connection the request is never made; a message is shown and the loader
            // closed.
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(CreateRequestPortalFragment.this.binding.rootLayout, CreateRequestPortalFragment.this.getString(R.string.noNetworkMessage));
                CreateRequestPortalFragment.this.dismissProgressDialog();
            }
        });
    }

    /**
     * Closes the current loader if the activity is not finishing and a visible loader exists. The
     * dismiss and the nulling of the field are posted to the UI thread together, so a later
     * showProgressDialog sees null and creates a new loader.
     */
    public void dismissProgressDialog() {
        // isHidden refers to the fragment's hidden state, not whether the dialog is dismissed; a
        // dismissed loader has already been cleared to null.
        if (!requireActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs later on the UI thread, so the field is read again there rather than
                    // captured.
                    progressDialog.dismiss();
                    // Nulling lets overlapping loads start a new loader, for example when the
                    // asset load begins while the store loader is being closed.
                    progressDialog = null;
                }
            });
        }
    }

    /**
     * Sends one image file as a multipart part named "file", with text parts for mcId, outletId
     * and a fixed "1". On success the server's returned path becomes a new image entity, the list
     * is re-rendered and the local file deleted.
     */
    private void uploadImage(File file, Integer imageType){
         // The loader is shown before the connectivity check; each callback path dismisses it.
         this.showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: savenfile "+file);
                RequestBody requestFIle = RequestBody.create(MediaType.parse("image/*"), file);
                Log.d(TAG, "onNetworkAvailable: requestFIle "+photoUri+"\n file "+file );
                // The form field is named "file", and the part's filename is the local file's
                // name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFIle);
                Log.d(TAG, "onNetworkAvailable: body "+body);
                // mcId goes in the part that the upload call takes as its template id.
                RequestBody tempId = RequestBody.create(MediaType.parse("text/plain"), mcId);
                // outletId must be set, which onClick enforces before the camera can open.
                RequestBody customerId = RequestBody.create(MediaType.parse("text/plain"), outletId);
                // The image name part is always the literal "1".
                RequestBody imageName = RequestBody.create(MediaType.parse("text/plain"), "1");

                // The file is read when the request body is written, so it must still exist until
                // the call completes.
                apiService.uploadImage(body,tempId,customerId,imageName).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable throwable) {
                        Log.d(TAG, "onFailure: " + throwable.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        // Dismissed first so that the loader closes on both outcomes below.
                        dismissProgressDialog();
                        Log.d(TAG, "onRequestSuccess: " + response);
                        // body() is null for non-2xx responses, which then show the no-data
                        // snackbar.
                        SaveImageResponseModel baseResponse=response.body();
                        // Only a successful status records the image, so failed uploads never
                        // reach the submit model.
                        if(baseResponse!=null &&  baseResponse.getStatus()) {
                            Log.d(TAG, "onRequestSuccess: "+baseResponse);
                            // The entity keeps only the server-side path returned in data, not the
                            // local file.
                            RequestImageEntityModel entityModel=new RequestImageEntityModel();
                            // The server's path is what later travels in requestImageEntity on
                            // submit.
                            entityModel.setPath(baseResponse.getData());
                            // Appends to the list that both submit models reference, so earlier
                            // uploads are kept.
                            requestImages.add(entityModel);
                            // A new adapter is built over the same list each time instead of
                            // notifying an existing one.
                            imageAdapter = new ImageAdapter(getActivity(), requestImages);
                            binding.itemList.setAdapter(imageAdapter);
                            // The cache file is deleted only after a successful upload; after a
                            // failure it stays until the next capture overwrites it.
                            if(file.exists())
                                file.delete();
                            // Shown only on success; failures get the no-data snackbar instead.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
                        }
                        else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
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
     * Handles the camera result. For an OK result with the matching request code, it resolves
     * photoUri to a path, loads the photo rotated, compresses it to JPEG at quality 50 in the
     * cache directory and uploads that file. Exceptions are only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call is kept so the base fragment's result handling still runs.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns RESULT_CANCELED and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            Log.d(TAG,"onActivityResult: q"+requestCode);
            // Compared with the field, which is always 0, since that is the code passed to
            // startActivityForResult.
            if(requestCode==this.requestCode){
                // photoUri is null if dispatchTakePhoto never got as far as setting it.
                if (photoUri != null) {
                    Log.d(TAG,"onActivityResult: q"+requestCode+" savepath "+photoUri);
                    try {
                        // Turns the file Uri written by the camera into a filesystem path.
                        String selectedImagePath = UriFileUtils.getPath(requireActivity(), photoUri);
                        Log.d(TAG, "onActivityResult: path "+selectedImagePath);
                        // A null path skips the upload without telling the user.
                        if(selectedImagePath!=null){
                            // The helper loads the bitmap from the path and applies a rotation, so
                            // the uploaded image is rotated by the helper before compression.
                            Bitmap loadedBitmap  = AppUtils.loadRotatedBitmap( selectedImagePath);
                            Log.d(TAG, "onActivityResult: path "+selectedImagePath);
                            // The fixed name "filename" means each capture overwrites the previous
                            // cache file.
                            File file = new File(requireActivity().getCacheDir(), "filename");
                            // Opening the stream creates or truncates the cache file before
                            // anything is written.
                            FileOutputStream fos = new FileOutputStream(file);
                            // The bitmap is compressed only when it loaded; compress writes JPEG
                            // at quality 50 into the stream.
                            if(loadedBitmap!=null)
                                loadedBitmap.compress(Bitmap.CompressFormat.JPEG,50,fos);
                            // The imageType argument 1 is passed along to uploadImage.
                            uploadImage(file,1);
                        }
                    }
                    catch (Exception e){e.printStackTrace();}
                }
            }
        }
    }

    /**
     * Launches the camera to write a full-size photo to a timestamped file in the public Pictures
     * folder under the app's name. It needs both CAMERA and WRITE_EXTERNAL_STORAGE; when either is
     * missing it asks for both and returns, so the user has to tap again after granting.
     */
    private void dispatchTakePhoto() {
        // Both permissions must already be granted; checking is done against the activity and
        // context respectively.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                // ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT makes the camera write the full image to
                // the given Uri.
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Nothing happens when no activity can handle image capture.
                if (takePhotoIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    // Flag 0 lists every matching activity in the order the package manager
                    // returns them.
                    List<ResolveInfo> resolvedIntentActivities = requireActivity().getPackageManager().queryIntentActivities(takePhotoIntent, 0);

                    // With several camera apps, the first listed one is used and the chooser is
                    // skipped.
                    if ((resolvedIntentActivities != null) && (resolvedIntentActivities.size() > 0)) {
                        // Pinning the component makes the intent go to that one activity.
                        takePhotoIntent.setComponent(new ComponentName(resolvedIntentActivities.get(0).activityInfo.packageName, resolvedIntentActivities.get(0).activityInfo.name));
                    }
                    // A folder named after the app inside the public Pictures directory.
                    imageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                    Log.d(TAG, "setTakePhoto: image file "+imageDir);
                    // mkdirs creates missing parent folders as well; its result is not checked.
                    if (!imageDir.exists()) {
                        imageDir.mkdirs();
                    }
                    // The pattern yyyyMMdd_HHmmss gives one name per second, so two captures
                    // within the same second reuse the same file.
                    photoTimeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    // The photo file gets the .png extension.
                    File photoFile = new File(imageDir.getAbsolutePath() + File.separator + photoTimeStamp + ".png");
                    photoUri = Uri.fromFile(photoFile);
                    Log.d(TAG, "setTakePhoto: savepath "+photoUri+" mediafile "+photoFile);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            // The StrictMode method is looked up by name and invoked through
                            // reflection with a null target because it is static.
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The camera writes its full image to photoUri, where onActivityResult reads
                    // it back.
                    takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // Resolved again after the extras are added, and the activity is started only
                    // if a handler still exists.
                    if (takePhotoIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                        // requestCode is the field, 0, which onActivityResult checks for.
                        startActivityForResult(takePhotoIntent, requestCode);
                    }
                }
            }
        else {
            // Asks for both permissions together with request code 100; no photo is taken in this
            // call.
            PermissionHelper.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

        }
    }

    /**
     * Shows a full-screen confirmation with the given text. Its Okay button is the only way out,
     * and it navigates to the dashboard.
     */
    private void showSuccessDialog(String value) {
        // The full-screen no-title theme makes the dialog cover the whole screen.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must contain tv_mSuccess and tv_mSuccessOkay, which are looked up below.
        dialog.setContentView(R.layout.uploadsucces);
        // A transparent background lets the layout's own drawing show instead of the theme's
        // window frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCancelable(false) on the next line turns cancelling off, so neither back nor an
        // outside touch closes the dialog.
        dialog.setCanceledOnTouchOutside(true);
        // Leaves the Okay button as the way to close the dialog and leave the screen.
        dialog.setCancelable(false);
        // The window animation style is set before showing so it applies when the dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the current window attributes and then forces match-parent width and height.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        // Width and height are both match-parent, so the dialog fills the screen.
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The text view comes from the dialog's content, not the fragment's binding.
        TextView mSuccesstext = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        mSuccesstext.setText(value);
        TextView mOkayButton = dialog.findViewById(R.id.tv_mSuccessOkay);
        // The click handler dismisses before navigating so the dialog does not outlive the
        // fragment.
        mOkayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is closed first.
                dialog.dismiss();
                // Relies on navController having been set in onViewCreated.
                navController.navigate(R.id.action_createRequestPortalFragment_to_dashboardFragment);

            }
        });
        // The new attributes are applied before show.
        dialog.getWindow().setAttributes(wmlp);
        // Shown after all setup so the size and animation take effect.
        dialog.show();

    }
    /**
     * Shows a new loader only when none exists or the current one is hidden. Overlapping calls
     * while a loader is visible reuse it, so the first dismiss closes it for both.
     */
    public void showProgressDialog() {
        // Keeps a second loader from stacking on top of a visible one.
        if (progressDialog == null || progressDialog.isHidden()) {
            // A fresh instance each time, because dismissProgressDialog clears the field.
            progressDialog = new LoaderDialogFragment();
            // Uses the activity's platform fragment manager with the tag "BaseFragment".
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }


    /**
     * Sends the customer request built on the 481 path. For HTTP 401, 404 and 500 it shows the
     * "message" field from the JSON error body. A successful body status opens the success dialog;
     * other outcomes show nothing.
     */
    private void submitCustomerRequest(SubmitCustomerRequestModel submitCustomerRequest) {
        // The loader is shown before the connectivity check; each callback path dismisses it.
        this.showProgressDialog();
        // Without a connection no request is sent.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The model object is serialized as the request body by the service's converter.
                apiService.createCustomerRequest(submitCustomerRequest).enqueue(new Callback<CustomerRequestBaseResponse>() {
                    @Override
                    public void onFailure(Call<CustomerRequestBaseResponse> call, Throwable throwable) {
                        Log.d(TAG, "onFailure: " + throwable.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<CustomerRequestBaseResponse> call, Response<CustomerRequestBaseResponse> response) {
                        // Dismissed first so that every branch below ends without the loader.
                        dismissProgressDialog();
                        CustomerRequestBaseResponse baseResponse = response.body();
                        // The HTTP code is read separately because body() is null for non-2xx
                        // responses.
                        int statusCode = response.code();
                        // Only these three codes have their error text shown; other error codes
                        // produce no message.
                        if ((statusCode == 401) || (statusCode == 404) || (statusCode == 500)) {
                            try {
                                // The error body is read only when present; reading consumes it.
                                if (response.errorBody() != null) {
                                    // string() reads the whole error body into memory.
                                    String responseBody = response.errorBody().string();
                                    // A non-JSON body or a missing "message" key throws, which is
                                    // caught and logged below.
                                    JSONObject jsonObject = new JSONObject(responseBody);
                                    // The server's own wording is shown to the user.
                                    String message = jsonObject.getString("message");
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Checked for every code; for error codes the body is null, so only a 2xx
                        // response with status true gets here.
                        if (baseResponse != null && baseResponse.status) {
                            // The dialog's Okay button then navigates away from this screen.
                            showSuccessDialog("Customer Request Submitted Successfully");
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
     * Sends the request-portal model built on the non-481 path. A successful body status opens the
     * success dialog; a null body or false status shows the no-data snackbar, and a transport
     * failure only closes the loader.
     */
    private void submitRequestPortal(SubmitRequestPortalModel submitRequest) {
        this.showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Uses the request-portal endpoint rather than the customer-request one.
                apiService.addRequestPortalDetails(submitRequest).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable throwable) {
                        Log.d(TAG, "onFailure: " + throwable.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        // Dismissed first so that every branch below ends without the loader.
                        dismissProgressDialog();
                        DataIntegerBaseResponse baseResponse = response.body();
                        // body() is null for non-2xx responses, which show the no-data snackbar.
                        if (baseResponse != null && baseResponse.getStatus()) {
                            // The dialog's Okay button navigates to the dashboard.
                            showSuccessDialog("Request Portal Submitted Successfully");
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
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
     * Dispatches on view id. The submit button checks the inputs and builds one of two models
     * depending on moduleId. The photo button requires a store first. The manage button navigates
     * with the same moduleId.
     */
    @Override
    public void onClick(View view) {
        // One handler serves every registered button; each branch matches one id.
        int id = view.getId();
        // The submit branch checks, in order, store, then description, then submits.
        if (id == R.id.btnRequestPortal) {
            // The description is read from nameInput and the address from searchInput.
            String customerRemarks = binding.nameInput.getText().toString();
            // The address is whatever the client location spinner last placed in the field, or
            // what the user typed.
            String customerAddress = binding.searchInput.getText().toString();
            // Clears an earlier description error before the checks run again.
            binding.inputLayout2.setErrorEnabled(false);
            // Only the route path has a prompt at position 0; the 481 path has none, so this check
            // is skipped there.
            if(moduleId !=481 && binding.searchableSpinner2.getSelectedItemPosition()==0){
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Store");
            }
            else if(customerRemarks.length()==0){
                // Only an empty description is rejected; whitespace passes.
                binding.inputLayout2.setError("Please Enter Description");
                // Focus moves to the field that failed.
                binding.nameInput.requestFocus();
            }
            else if (moduleId == 481) {
                // The 481 path sends location, address and admin fields that the other model
                // lacks.
                SubmitCustomerRequestModel submitCustomerRequest = new SubmitCustomerRequestModel();
                // outletId and customerName come from the last store selection in onItemSelected.
                submitCustomerRequest.customerId = outletId;
                submitCustomerRequest.customerName = customerName;
                submitCustomerRequest.employeeId = mcId;
                submitCustomerRequest.employeeName = mcName;
                submitCustomerRequest.requestDesc = customerRemarks;
                // The uploaded-image list is passed by reference, holding every image uploaded so
                // far.
                submitCustomerRequest.requestImageEntity = requestImages;
                // The address comes from the location spinner's choice, or what was typed.
                submitCustomerRequest.address = customerAddress;
                // Coordinates are the ones captured in onCreateView, possibly 0.0.
                submitCustomerRequest.latitude = latitude;
                submitCustomerRequest.longitude = longitude;
                // statusNum and multipleReports are both sent as the fixed value 2.
                submitCustomerRequest.statusNum = 2;
                submitCustomerRequest.adminId = parentId;
                submitCustomerRequest.multipleReports = 2;
                submitCustomerRequest.taskAutoVisit=taskAutoVisit;
                // Submission is asynchronous; the result is handled in submitCustomerRequest.
                submitCustomerRequest(submitCustomerRequest);
            }
            else{
                // The non-481 path sends the asset id and the requester instead of location data.
                SubmitRequestPortalModel baseRequest=new SubmitRequestPortalModel();
                baseRequest.customerId=outletId;
                baseRequest.customerName=customerName;
                // assetId defaults to 0, giving "0" when no asset was chosen.
                baseRequest.assetId=assetId.toString();
                baseRequest.requestBy=mcId;
                baseRequest.requestDesc=customerRemarks;
                baseRequest.requestImageEntity=requestImages;
                // The static report id is sent as the fixed value 2.
                baseRequest.staticReportId=2;
                // Submission is asynchronous; the result is handled in submitRequestPortal.
                submitRequestPortal(baseRequest);
            }
        } else if (id == R.id.imageOutletPhoto) {
            // The camera is blocked until a store sets outletId, which the upload needs.
            if (outletId == null)
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Store");
            else
                dispatchTakePhoto();
        } else if (id == R.id.btnViewManageRequests) {
            // Title and moduleId are passed so the next screen takes the same path.
            Bundle bundle = new Bundle();
            bundle.putString("titleName", getString(R.string.manage_requests_btn));
            // Carries the same moduleId so that the target screen receives it.
            bundle.putInt("moduleId", moduleId);
            // Relies on navController from onViewCreated.
            navController.navigate(R.id.action_createRequestPortalFragment_to_manageRequestPortalFragment, bundle);
        }
    }

    /**
     * Routes each spinner's selection by view id, copying the store, location, route or asset
     * fields. It also fires for the initial selection once an adapter is bound.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's own id decides which branch runs.
        int viewId = parent.getId();
        // The store spinner is used by both paths with different index rules.
        if (viewId == R.id.spinnerStores) {
            // On the 481 path there is no prompt row, so the position is the list index and any
            // selection, including the initial one, sets the store.
            if (moduleId == 481) {
                // customerName, outletId and outletAddress are all taken from the same
                // outletTempList entry.
                customerName= outletTempList.get(position).getOutletName();
                outletId = outletTempList.get(position).getOutletId();
                outletAddress = outletTempList.get(position).getAddress();
                // Each store selection starts an asset load with the coordinates captured earlier.
                loadAssetOwnerDetails(outletId,latitude,longitude);
            } else {
                // Position 0 is the prompt; choosing it leaves the previous store fields
                // unchanged.
                if (position > 0) {
                    // Shifting by one skips the prompt, so position 1 maps to outletList index 0.
                    customerName = outletList.get(position-1).getOutletName();
                    outletId = outletList.get(position-1).getOutletId();
                    outletAddress = outletList.get(position-1).getAddress();
                }
            }
        }
            else if(viewId == R.id.spinnerClientLocation){
            // "No" puts the current address into the field and leaves it editable.
            if(position==0){
                // currentAddress may be null when no location fix was obtained.
                binding.searchInput.setText(currentAddress);
                // The field stays focusable so the user can edit the address.
                binding.searchInput.setFocusable(true);
                // inputLayout1 is hidden for the current address and shown for the store address.
                binding.inputLayout1.setVisibility(View.GONE);
            }
            else if(position==1){
                // "Yes" copies the store address as of this selection; picking another store later
                // does not refresh the field until this spinner is selected again.
                binding.searchInput.setText(outletAddress);
                // The field is made non-focusable so the store address cannot be edited.
                binding.searchInput.setFocusable(false);
                // inputLayout1 is shown only for the store address.
                binding.inputLayout1.setVisibility(View.VISIBLE);
            }

        }
         else if (viewId == R.id.spinnerRoutes) {
            // Position 0 is the prompt and does not load anything.
            if (position > 0) {
             // Shifting by one skips the prompt, so position 1 maps to routeList index 0.
             int routeId = routeList.get(position-1).getRouteId();
                // Replaces the store spinner's outlets with those of the chosen route.
                fetchRouteOutlets(mcId, routeId);
            };
        } else if (viewId == R.id.spnTaskAssetSINo) {
                // No prompt row here, so the position indexes assetOwnerList directly.
                selectedAssetName = assetOwnerList.get(position).assetName;
                // assetId is what the request-portal submit sends.
                assetId = assetOwnerList.get(position).id;

        }
    }

    /**
     * No action when a spinner loses its selection; the fields keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Looks up the NavController once the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is taken from the activity's nav host, so the host layout must contain
        // my_nav_host_fragment.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
