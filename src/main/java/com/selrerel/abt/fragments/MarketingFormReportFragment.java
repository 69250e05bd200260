/*
 * Drives one report form from a view binding: onCreateView wires the spinners and buttons, reads
 * the last known location, then loads the open sites and the skip reasons. Spinner choices fill
 * the selection fields, and button taps either validate input and hand it to a request handler or
 * start the camera. Camera results come back as file names and go to an upload handler keyed by
 * request code. The handlers and this class share the selection fields, image lists and adapters
 * through the static accessors, so a value a handler writes is what submitReport later sends.
 */
package com.selrerel.abt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.model.GetSiteBaseResponse;
import com.selrerel.abt.fragments.model.GetSiteModel;
import com.selrerel.abt.fragments.model.MarketingFormReportImagesList;
import com.selrerel.abt.fragments.model.SubmitMarketingFormReportModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapters.ImageAdapter;
import app.adapters2.ImageUrlAdapter;
import app.api.ApiService;
import app.util.ApiClientFactory;
import app.util.NetworkUtils;
import databinding.FragmentMarketingFormReportBinding;
import in.newtel.abt.onthego.R;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppUtils;

/**
 * The marketing form report screen of the static work form dashboard (StaticWorkFormFragment opens it): a
 * site is picked from the agent's open sites, or added or renamed through the site form, with its influencer
 * and photos; the met person, tonnages, purchase details, a skip reason and report photos go with the report.
 * The requests run through its handlers (AddSiteTask, UpdateSiteTask, AddSiteInfluencerTask, ImageUploadTask,
 * SkipReasonsLoader), which reach the screen through the static accessors below.
 */
public class MarketingFormReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = MarketingFormReportFragment.class.getSimpleName();

    private FragmentMarketingFormReportBinding binding;
    private ApiService apiService;
    /**
     * The id string sent with every request and camera call; it stays empty until onCreateView
     * reads it.
     */
    private String psn = "";
    RequestBody requestFile;
    /**
     * The two request codes tell onActivityResult which photo came back, so they must differ.
     */
    private final int siteImageCode = 101;
    private final int reportImageCode = 102;
    /**
     * Report photo entries, copied into the submit model and cleared after a successful submit.
     */
    private final List<MarketingFormReportImagesList> reportImages = new ArrayList<>();
    /**
     * Site photo entries, copied into AddSiteTask when a new site is sent.
     */
    private final List<String> siteImages = new ArrayList<>();
    private ImageAdapter reportImageAdapter;
    private ImageUrlAdapter siteImageAdapter;
    /**
     * An empty selectedSiteId means no listed site is chosen; the update button and submitReport
     * both refuse it.
     */
    private String selectedSiteId = "", selectedSiteName = "", selectedInfluencerId = "", selectedInfluencerName = "";
    /**
     * A position p above 0 in the skip reason spinner maps to entry p - 1 here.
     */
    private List<String> skipReasonList = new ArrayList<>();
    /**
     * The open sites in spinner order: sites.get(i) sits at spinner position i + 2.
     */
    private final List<GetSiteModel> sites = new ArrayList<>();
    /**
     * staticReportTaskId stays 0 when no argument is given; the two types hold raw spinner
     * positions.
     */
    private int staticReportTaskId, influencerType, metPersonType;
    private String siteStatus = "", address = "";
    /**
     * Zero until a last known fix is found, and then sent as is with the site and the report.
     */
    private double latitude, longitude;

    /**
     * Package-private static accessors let the handler classes read and change this screen's
     * fields; the list getters return the live lists, not copies.
     */
    static ApiService getApiService(MarketingFormReportFragment f) { return f.apiService; }

    static FragmentMarketingFormReportBinding getBinding(MarketingFormReportFragment f) { return f.binding; }

    static String getPsn(MarketingFormReportFragment f) { return f.psn; }

    static int getReportImageCode(MarketingFormReportFragment f) { return f.reportImageCode; }

    static int getSiteImageCode(MarketingFormReportFragment f) { return f.siteImageCode; }

    static List<MarketingFormReportImagesList> getReportImages(MarketingFormReportFragment f) { return f.reportImages; }

    static List<String> getSiteImages(MarketingFormReportFragment f) { return f.siteImages; }

    static ImageAdapter getReportImageAdapter(MarketingFormReportFragment f) { return f.reportImageAdapter; }

    static void setReportImageAdapter(MarketingFormReportFragment f, ImageAdapter adapter) { f.reportImageAdapter = adapter; }

    static ImageUrlAdapter getSiteImageAdapter(MarketingFormReportFragment f) { return f.siteImageAdapter; }

    static void setSiteImageAdapter(MarketingFormReportFragment f, ImageUrlAdapter adapter) { f.siteImageAdapter = adapter; }

    static String getSelectedSiteId(MarketingFormReportFragment f) { return f.selectedSiteId; }

    static void setSelectedSiteId(MarketingFormReportFragment f, String id) { f.selectedSiteId = id; }

    static String getSelectedSiteName(MarketingFormReportFragment f) { return f.selectedSiteName; }

    static void setSelectedSiteName(MarketingFormReportFragment f, String name) { f.selectedSiteName = name; }

    static String getSelectedInfluencerId(MarketingFormReportFragment f) { return f.selectedInfluencerId; }

    static void setSelectedInfluencerId(MarketingFormReportFragment f, String id) { f.selectedInfluencerId = id; }

    static String getSelectedInfluencerName(MarketingFormReportFragment f) { return f.selectedInfluencerName; }

    static void setSelectedInfluencerName(MarketingFormReportFragment f, String name) { f.selectedInfluencerName = name; }

    static List<String> getSkipReasonList(MarketingFormReportFragment f) { return f.skipReasonList; }

    /**
     * Replaces the whole list; onItemSelected reads the field each time, so the next choice uses
     * the new list.
     */
    static void setSkipReasonList(MarketingFormReportFragment f, List<String> reasons) { f.skipReasonList = reasons; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = FragmentMarketingFormReportBinding.inflate(inflater, container, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // psn is read once here; every later request and the camera intent use this value.
        psn = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent.
            staticReportTaskId = getArguments().getInt("staticReportTaskId");
        }
        // Both type spinners use the same array, so a position means the same type in either.
        String[] influencerTypes = getResources().getStringArray(R.array.siteInfluenceType);
        binding.metPersonTypeSpinner.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, influencerTypes));
        binding.metPersonTypeSpinner.setOnItemSelectedListener(this);
        binding.siteLayout.influencerTypeSpinner.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, influencerTypes));
        binding.siteLayout.influencerTypeSpinner.setOnItemSelectedListener(this);
        // Both site forms start hidden; onItemSelected shows one once the site spinner moves to
        // Add Site or a listed site.
        binding.siteLayout.addSiteForm.setVisibility(View.GONE);
        binding.siteLayout.updateSiteForm.setVisibility(View.GONE);
        binding.siteLayout.imageRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.reportImagesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        View root = binding.siteLayout.getRoot();
        // All these taps go to onClick, which tells them apart by view id.
        root.findViewById(R.id.buttonSubmitAddSite).setOnClickListener(this);
        root.findViewById(R.id.buttonSubmitUpdateSite).setOnClickListener(this);
        root.findViewById(R.id.imageAddSitePhoto).setOnClickListener(this);
        binding.siteLayout.includedHeader.submitInfluencerButton.setOnClickListener(this);
        binding.reportPhotoButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            // Takes only the cached network fix and asks for no new one; with none, latitude,
            // longitude and address keep their defaults.
            Location last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last != null) {
                latitude = last.getLatitude();
                longitude = last.getLongitude();
                address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // loadSites already shows the shared dialog, so the next showProgress changes nothing;
        // whichever reply comes first hides it for both requests.
        loadSites();
        showProgress();
        // SkipReasonsLoader is the connection callback here and is given the skip reason spinner
        // to work on.
        NetworkUtils.checkConnection(getActivity(), new SkipReasonsLoader(this, psn, binding.skipReasonSpinner));
        return binding.getRoot();
    }

    private void loadSites() {
        showProgress();
        // The request runs only after checkConnection reports a connection; otherwise the
        // no-network snackbar shows and the dialog closes.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getNonCompletedSites(psn).enqueue(new Callback<GetSiteBaseResponse>() {
                    @Override
                    public void onFailure(Call<GetSiteBaseResponse> call, Throwable t) {
                        // A failed call only closes the dialog, and the site spinner keeps
                        // whatever adapter it had.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<GetSiteBaseResponse> call, Response<GetSiteBaseResponse> response) {
                        hideProgress();
                        GetSiteBaseResponse body = response.body();
                        // Clearing first keeps a repeated load from listing a site twice.
                        sites.clear();
                        // A null body, a false status or null data leaves the list empty, so the
                        // spinner holds only the two fixed rows.
                        if (body != null && body.getStatus() && body.getData() != null) {
                            sites.addAll(body.getData());
                        }
                        // Two fixed rows come first: with 3 sites the array has 5 entries, with
                        // Select Site and Add Site at 0 and 1 and the site names at 2 to 4.
                        String[] names = new String[sites.size() + 2];
                        names[0] = "Select Site";
                        names[1] = "Add Site";
                        for (int i = 0; i < sites.size(); i++) {
                            names[i + 2] = sites.get(i).siteName;
                        }
                        binding.siteSpinner.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, names));
                        binding.siteSpinner.setOnItemSelectedListener(MarketingFormReportFragment.this);
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.parentLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Returns the trimmed text of a field, or an empty string when it has no Editable.
     */
    private static String text(android.widget.EditText input) {
        return input.getText() == null ? "" : input.getText().toString().trim();
    }

    private static Double number(android.widget.EditText input) {
        String value = text(input);
        // Blank gives 0.0; otherwise Double.valueOf parses the text, so "2.5" becomes 2.5.
        return value.isEmpty() ? 0.0 : Double.valueOf(value);
    }

    private void takePhoto(int requestCode) {
        Intent intent = new Intent(getActivity(), CameraXActivity.class);
        Bundle params = new Bundle();
        // The camera screen reads its settings from one bundle under "CameraParams"; the request
        // code comes back with the result.
        params.putInt("DefaultCameraFacing", 1);
        params.putString("ReqUserID", psn);
        params.putString("ReqOutletID", "");
        params.putString("ReqImageType", "1");
        intent.putExtra("CameraParams", params);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.buttonSubmitAddSite) {
            String siteName = text(binding.siteLayout.siteNameInput);
            String siteAddress = text(binding.siteLayout.siteAddressInput);
            // Errors from an earlier attempt are cleared first; then only the first missing field
            // is flagged, checking the name before the address.
            binding.siteLayout.siteNameLayout.setErrorEnabled(false);
            binding.siteLayout.siteAddressLayout.setErrorEnabled(false);
            if (siteName.isEmpty()) {
                binding.siteLayout.siteNameLayout.setError("Please enter Site Name");
                binding.siteLayout.siteNameInput.requestFocus();
            } else if (siteAddress.isEmpty()) {
                binding.siteLayout.siteAddressLayout.setError("Please enter Site Address");
                binding.siteLayout.siteAddressInput.requestFocus();
            } else {
                showProgress();
                // siteImages is copied, so the task's list does not change if more photos arrive
                // while it runs.
                NetworkUtils.checkConnection(getActivity(), new AddSiteTask(this, psn, siteName, siteAddress, latitude, longitude,
                        influencerType, selectedInfluencerName, text(binding.siteLayout.contactInput), selectedInfluencerId, new ArrayList<>(siteImages)));
            }
        } else if (id == R.id.buttonSubmitUpdateSite) {
            // Renaming needs a listed site to be chosen; the name and address sent are the edited
            // inputs, which onItemSelected filled from that site.
            if (selectedSiteId.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.parentLayout, "Please select Site");
            } else {
                showProgress();
                NetworkUtils.checkConnection(getActivity(), new UpdateSiteTask(this, selectedSiteId,
                        text(binding.siteLayout.siteNameInput), text(binding.siteLayout.siteAddressInput)));
            }
        } else if (id == R.id.submitInfluencerButton) {
            String name = text(binding.siteLayout.includedHeader.influencerNameInput);
            // Only the name is required; an empty contact number is sent as an empty string.
            if (name.isEmpty()) {
                binding.siteLayout.includedHeader.influencerNameLayout.setError("Please enter Influencer Name");
            } else {
                showProgress();
                NetworkUtils.checkConnection(getActivity(), new AddSiteInfluencerTask(this, influencerType, name,
                        text(binding.siteLayout.includedHeader.contactNumberInput), psn));
            }
        } else if (id == R.id.imageAddSitePhoto) {
            // Site and report photos share the camera flow and differ only in the request code.
            takePhoto(siteImageCode);
        } else if (id == R.id.reportPhotoButton) {
            takePhoto(reportImageCode);
        } else if (id == R.id.submitButton) {
            submitReport();
        }
    }

    private void submitReport() {
        // Validation checks the site first, then the met person name; the first failure returns
        // before anything is sent.
        binding.metPersonNameLayout.setErrorEnabled(false);
        String metPersonName = text(binding.metPersonNameInput);
        if (selectedSiteId.isEmpty()) {
            AppUtils.showBoldSnackbarShort(binding.parentLayout, "Please select Site");
            return;
        }
        if (metPersonName.isEmpty()) {
            binding.metPersonNameLayout.setError("Please enter Met Person Name");
            binding.metPersonNameInput.requestFocus();
            return;
        }
        // The model is built before the connection check, from the inputs as they are now. Blank
        // tonnage or quantity fields go as 0.0, and reportImages is copied, so clearing it after
        // success leaves the sent list intact.
        SubmitMarketingFormReportModel model = new SubmitMarketingFormReportModel(psn, selectedSiteId, selectedSiteName,
                text(binding.siteLayout.siteAddressInput), siteStatus, text(binding.contactNumberInput), metPersonType, metPersonName,
                number(binding.expectedTonnageInput), number(binding.currentTonnageInput), AppUtils.getCurrentDate(), latitude,
                longitude, "1.0.6", address, staticReportTaskId, number(binding.lastPurchaseQuantityInput),
                text(binding.brandPurchasedInput), text(binding.nextPurchaseDateInput), new ArrayList<>(reportImages));
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitMarketingSiteReport(model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse body = response.body();
                        if (body != null && body.getStatus()) {
                            AppUtils.showBoldSnackbarShort(binding.parentLayout, "Marketing form report submitted successfully");
                            // After success the photo list and its strip are emptied, while the
                            // other inputs keep their text.
                            reportImages.clear();
                            binding.reportImagesRecycler.setAdapter(null);
                        } else {
                            // A null body and a false status both end here with the generic
                            // message.
                            AppUtils.showBoldSnackbarShort(binding.parentLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.parentLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two photo codes with RESULT_OK and data go on; a cancelled camera adds nothing.
        if ((requestCode == siteImageCode || requestCode == reportImageCode) && resultCode == Activity.RESULT_OK && data != null) {
            String name = data.getStringExtra("imageFileName");
            // Without an "imageFileName" extra, nothing is uploaded.
            if (name != null) {
                File file = AppUtils.getFileFromName(name);
                showProgress();
                // The upload gets 1 for a site photo and 3 for a report photo, plus the request
                // code itself.
                NetworkUtils.checkConnection(getActivity(), new ImageUploadTask(this, file, requestCode == siteImageCode ? 1 : 3, requestCode));
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves all four spinners, which it tells apart by the parent's id.
        int spinner = parent.getId();
        if (spinner == R.id.siteSpinner) {
            // Position 1 (Add Site) shows the add form, and position 2 or higher shows the update
            // form; position 0 hides both.
            binding.siteLayout.addSiteForm.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            binding.siteLayout.updateSiteForm.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
            if (position > 1) {
                // The index is shifted by the two fixed rows, so position 3 picks sites.get(1).
                GetSiteModel site = sites.get(position - 2);
                selectedSiteId = site.siteId;
                selectedSiteName = site.siteName;
                binding.siteLayout.siteNameInput.setText(site.siteName);
                binding.siteLayout.siteAddressInput.setText(site.siteAddress);
            } else {
                // Select Site and Add Site clear the selection, so a later submit is refused until
                // a listed site is picked.
                selectedSiteId = "";
                selectedSiteName = "";
            }
        } else if (spinner == R.id.influencerTypeSpinner) {
            // Raw positions are stored, so the first array entry is sent as 0.
            influencerType = position;
        } else if (spinner == R.id.metPersonTypeSpinner) {
            metPersonType = position;
        } else if (spinner == R.id.skipReasonSpinner) {
            // Position 0 gives an empty status; position 2 gives skipReasonList.get(1).
            siteStatus = position > 0 ? skipReasonList.get(position - 1) : "";
        }
    }

    /**
     * Leaving this empty keeps the last choices in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
