package com.selrerel.abt.schedule_tasks.fragments;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.util.Linkify;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.fragment.app.Fragment;

import app.databinding.LargeFormBinding;
import geo.GeoUtils;
import util.AppUtils;
import app.util.GeocodeTask;
import app.util.NetworkUtils;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;

import g7.b_2;
import g7.d_2;
import g7.f_2;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vg.t_2;

/*
 * Excerpt of the class: this part holds the schedule form's server loading
 * (asset owners, outlet coordinates, opportunities, string data), the location
 * lookup and its updates, and a few field accessors. Members used here but
 * declared in other parts:
 *   static void hideLoadingDialog(AddNewTaskScheduleFragment fragment)
 *   static List getOwnerDetails(AddNewTaskScheduleFragment fragment)
 *   static LargeFormBinding getBinding(AddNewTaskScheduleFragment fragment)
 *   static String getAddressText(AddNewTaskScheduleFragment fragment)
 *   static void setStartLongitude(AddNewTaskScheduleFragment fragment, double longitude)
 *   static void setLastLocation(AddNewTaskScheduleFragment fragment, Location location)
 *   static void setEndLongitude(AddNewTaskScheduleFragment fragment, double longitude)
 *   static void setEndLatitude(AddNewTaskScheduleFragment fragment, double latitude)
 *   private void requestLocationUpdates(g7.h_2 settingsResponse)
 *   static Location getLastLocation(AddNewTaskScheduleFragment fragment)
 *   static ApiService getApiService(AddNewTaskScheduleFragment fragment)
 *   static List getClientOpportunities(AddNewTaskScheduleFragment fragment)
 *   static double getLatitude6(AddNewTaskScheduleFragment fragment)
 *   static double getLongitude6(AddNewTaskScheduleFragment fragment)
 *   private void showLoading()
 */
public class AddNewTaskScheduleFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private static final long LOCATION_UPDATE_INTERVAL = 5000;

    private Integer selectedClientId;
    private Integer selectedOpportunityId;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int selectedHour;
    private int selectedMinute;
    private Integer selectedAssetId;
    private Integer selectedOwnerId;
    private Integer selectedCategoryId;
    private Integer selectedSubCategoryId;
    private boolean showAddress;
    private b_2 fusedLocationClient;
    private d_2 locationCallback;
    private LocationRequest locationRequest;
    private LargeFormBinding binding;
    private int isNearOutlet;
    private String address;
    private int templateId;
    private String adminId;
    private int clientStatus;
    private String locationProvider; // "gps" or "network"
    private List<AddScheduleTaskFormEntityListModel> formEntityDetails = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> savedFormEntityDetails = new ArrayList<>();
    private double startLatitude;
    private double startLongitude;
    private final int locationRequestCode;
    private final int permissionRequestCode;
    private final String[] requiredPermissions;

    static void setSelectedHour(AddNewTaskScheduleFragment fragment, int hour) {
        fragment.selectedHour = hour;
    }

    /**
     * Loads the asset owner's assets for the given position and fills the asset spinner. The
     * loading dialog shown here is hidden on every path: no network, request failure, or any
     * response.
     */
    private void loadAssetOwnerDetails(String ownerId, double latitude, double longitude) {
        showLoading();
        NetworkUtils.checkNetwork(R(), new NetworkUtils.ConnectionCallback() {
            @Override
            public void onConnected() {
                getApiService(AddNewTaskScheduleFragment.this).getAssetOwnerDetails(ownerId, latitude, longitude)
                        .enqueue(new vg.d_2<AssetOwnerDetailsBaseResponse>() {
                    @Override
                    public void a(@NotNull vg.b_2<AssetOwnerDetailsBaseResponse> call, @NotNull Throwable t) {
                        // On request failure the loading dialog is hidden and no message is shown.
                        // The owner list and the spinner keep their previous contents.
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void b(@NotNull vg.b_2<AssetOwnerDetailsBaseResponse> call,
                            @NotNull t_2<AssetOwnerDetailsBaseResponse> result) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        // The list is cleared before the status is checked, so a failed or empty
                        // response also drops assets from an earlier load. Without the clear,
                        // repeated loads would pile up duplicates.
                        getOwnerDetails(AddNewTaskScheduleFragment.this).clear();
                        // The info text is shown and linkified for any response, before the status
                        // is looked at.
                        getBinding(AddNewTaskScheduleFragment.this).assetInfoText.setVisibility(View.VISIBLE);
                        Linkify.addLinks(getBinding(AddNewTaskScheduleFragment.this).assetInfoText, Linkify.ALL);
                        AssetOwnerDetailsBaseResponse response = result.a();
                        if (response != null && response.getStatus()) {
                            if (response.getData() != null) {
                                getOwnerDetails(AddNewTaskScheduleFragment.this).addAll(response.getData());
                            }
                            // An empty list hides the whole asset section instead of showing a
                            // spinner that holds only the prompt.
                            if (!getOwnerDetails(AddNewTaskScheduleFragment.this).isEmpty()) {
                                getBinding(AddNewTaskScheduleFragment.this).assetLayout.setVisibility(View.VISIBLE);
                                // Slot 0 holds the prompt, so the array is one longer than the
                                // list. For example, 3 assets give 4 entries: the prompt at 0 and
                                // the assets at 1 to 3. Spinner position p therefore maps to list
                                // index p - 1.
                                String[] items = new String[getOwnerDetails(AddNewTaskScheduleFragment.this).size() + 1];
                                items[0] = "Select Asset Name";
                                for (AssetOwnerDetailsModel model : (List<AssetOwnerDetailsModel>) getOwnerDetails(AddNewTaskScheduleFragment.this)) {
                                    // Each entry reads as asset name, " - ", serial number.
                                    items[getOwnerDetails(AddNewTaskScheduleFragment.this).indexOf(model) + 1] = model.assetName
                                            + " - " + model.serialNumber;
                                }
                                ArrayAdapter adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.Z1(),
                                        android.R.layout.simple_spinner_dropdown_item, items);
                                getBinding(AddNewTaskScheduleFragment.this).assetSpinner.setAdapter(adapter);
                                // Selections are handled by this fragment's onItemSelected, which
                                // has to apply the same offset of one.
                                getBinding(AddNewTaskScheduleFragment.this).assetSpinner
                                        .setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                            } else {
                                getBinding(AddNewTaskScheduleFragment.this).assetLayout.setVisibility(View.GONE);
                            }
                        } else if (response != null) {
                            AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                    response.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onNotConnected() {
                // Without a network no request is sent, so the loading dialog shown above has to
                // be hidden here.
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        AddNewTaskScheduleFragment.this.z0(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    static boolean shouldShowAddress(AddNewTaskScheduleFragment fragment) {
        return fragment.showAddress;
    }

    static void setSelectedDay(AddNewTaskScheduleFragment fragment, int day) {
        fragment.selectedDay = day;
    }

    /**
     * Fetches a single string and puts it in the data text. No loading dialog is shown, so neither
     * path has one to hide.
     */
    private void loadDataString(String query, String filter) {
        NetworkUtils.checkNetwork(R(), new NetworkUtils.ConnectionCallback() {
            @Override
            public void onConnected() {
                getApiService(AddNewTaskScheduleFragment.this).getDataString(query, filter)
                        .enqueue(new vg.d_2<DataStringBaseResponse>() {
                    // A request failure leaves the data text unchanged and shows no message.
                    @Override
                    public void a(vg.b_2<DataStringBaseResponse> call, Throwable t) {}

                    @Override
                    public void b(vg.b_2<DataStringBaseResponse> call, t_2<DataStringBaseResponse> result) {
                        DataStringBaseResponse response = result.a();
                        if (response != null && response.getStatus()) {
                            String data = response.getData();
                            getBinding(AddNewTaskScheduleFragment.this).dataText.setText(data);
                        } else {
                            AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                    AddNewTaskScheduleFragment.this.z0(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onNotConnected() {
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        AddNewTaskScheduleFragment.this.z0(in.newtel.abt.onthego.R.string.noNetworkMessage));
            }
        });
    }

    static int getCurrentMonth(AddNewTaskScheduleFragment fragment) {
        return fragment.currentMonth;
    }

    static void setSelectedMonth(AddNewTaskScheduleFragment fragment, int month) {
        fragment.selectedMonth = month;
    }

    /**
     * Loads the outlet's stored coordinates, phone number and address, and shows them on the form.
     */
    private void loadOutletCoordinates(String outletId) {
        showLoading();
        NetworkUtils.checkNetwork(R(), new NetworkUtils.ConnectionCallback() {
            @Override
            public void onConnected() {
                getApiService(AddNewTaskScheduleFragment.this).getOutletCoordinates(outletId)
                        .enqueue(new vg.d_2<GetOutletCoordinatesBaseResponse>() {
                    @Override
                    public void a(@NotNull vg.b_2<GetOutletCoordinatesBaseResponse> call, @NotNull Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void b(vg.b_2<GetOutletCoordinatesBaseResponse> call, t_2<GetOutletCoordinatesBaseResponse> result) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        GetOutletCoordinatesBaseResponse response = result.a();
                        if (response != null && response.getStatus()) {
                            GetOutletCoordinatesBaseResponse.GetOutletCoordinatesModel data = response.getData();
                            if (data != null) {
                                // Null coordinates are skipped, so any value set earlier stays in
                                // place.
                                if (data.getLatitude() != null) {
                                    setEndLatitude(AddNewTaskScheduleFragment.this, data.getLatitude());
                                }
                                if (data.getLangitude() != null) {
                                    setEndLongitude(AddNewTaskScheduleFragment.this, data.getLangitude());
                                }
                                // The warning appears only when both read-back values are exactly
                                // 0.0. The pair is treated as unset rather than as a real point.
                                if (getLongitude6(AddNewTaskScheduleFragment.this) == 0.0
                                        && getLatitude6(AddNewTaskScheduleFragment.this) == 0.0) {
                                    getBinding(AddNewTaskScheduleFragment.this).outletLocationWarning.setVisibility(View.VISIBLE);
                                    AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                            "Outlet locations are empty.");
                                }
                                String address = data.getAddress();
                                String phoneNum = data.getPhoneNum();
                                // Both a null and an empty phone number hide the phone row.
                                if (phoneNum != null && !phoneNum.isEmpty()) {
                                    getBinding(AddNewTaskScheduleFragment.this).phoneLayout.setVisibility(View.VISIBLE);
                                    getBinding(AddNewTaskScheduleFragment.this).phoneText.setText(phoneNum);
                                } else {
                                    getBinding(AddNewTaskScheduleFragment.this).phoneLayout.setVisibility(View.GONE);
                                }
                                String geocodedAddress = null;
                                // Reverse geocoding runs only when both values are non-zero. A
                                // point with either value at exactly 0.0 is never geocoded.
                                if (getLongitude6(AddNewTaskScheduleFragment.this) != 0.0
                                        && getLatitude6(AddNewTaskScheduleFragment.this) != 0.0) {
                                    // The longitude is passed before the latitude, in the order
                                    // this GeoUtils call expects.
                                    geocodedAddress = GeoUtils.getAddress(AddNewTaskScheduleFragment.this.Z1(),
                                            getLongitude6(AddNewTaskScheduleFragment.this),
                                            getLatitude6(AddNewTaskScheduleFragment.this));
                                }
                                // An address from the server takes precedence, and the geocoded
                                // one is the fallback. If neither is present, the label and layout
                                // are hidden together.
                                if (address != null && !address.isEmpty()) {
                                    getBinding(AddNewTaskScheduleFragment.this).addressLayout.setVisibility(View.VISIBLE);
                                    getBinding(AddNewTaskScheduleFragment.this).addressLabel.setVisibility(View.VISIBLE);
                                    getBinding(AddNewTaskScheduleFragment.this).addressText.setText(address);
                                } else if (geocodedAddress != null && !geocodedAddress.isEmpty()) {
                                    getBinding(AddNewTaskScheduleFragment.this).addressLayout.setVisibility(View.VISIBLE);
                                    getBinding(AddNewTaskScheduleFragment.this).addressLabel.setVisibility(View.VISIBLE);
                                    getBinding(AddNewTaskScheduleFragment.this).addressText.setText(geocodedAddress);
                                } else {
                                    getBinding(AddNewTaskScheduleFragment.this).addressLayout.setVisibility(View.GONE);
                                    getBinding(AddNewTaskScheduleFragment.this).addressLabel.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                    AddNewTaskScheduleFragment.this.z0(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onNotConnected() {
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        AddNewTaskScheduleFragment.this.z0(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    static int getCurrentYear(AddNewTaskScheduleFragment fragment) {
        return fragment.currentYear;
    }

    static void setSelectedMinute(AddNewTaskScheduleFragment fragment, int minute) {
        fragment.selectedMinute = minute;
    }

    /**
     * Reads the network provider's last known fix for the start position and chooses which
     * provider later updates will favour.
     */
    private void fetchLastKnownLocation() {
        LocationManager locationManager = (LocationManager) Z1().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            try {
                // The fix always comes from the network provider, whichever provider is picked
                // below.
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                // GPS wins when both providers are enabled. When neither is enabled,
                // locationProvider keeps whatever value it had before, possibly null.
                if (isGpsEnabled) {
                    locationProvider = LocationManager.GPS_PROVIDER;
                } else if (isNetworkEnabled) {
                    locationProvider = LocationManager.NETWORK_PROVIDER;
                }

                // With no cached fix, the start coordinates and the address keep their earlier
                // values.
                if (lastKnownLocation != null) {
                    startLatitude = lastKnownLocation.getLatitude();
                    startLongitude = lastKnownLocation.getLongitude();
                    address = AppUtils.getAddressFromLocation(R(), startLatitude, startLongitude);

                    if (adminId.equals("carlsberg") || showAddress) {
                        binding.inputH.setText(address);
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    static Integer getSelectedOwnerId(AddNewTaskScheduleFragment fragment) {
        return fragment.selectedOwnerId;
    }

    static void setSelectedYear(AddNewTaskScheduleFragment fragment, int year) {
        fragment.selectedYear = year;
    }

    /**
     * Starts periodic location updates. The client and callback are kept in fields so the same
     * instances can be used later.
     */
    private void startLocationUpdates() {
        fusedLocationClient = f_2.a(Z1());
        g7.l_2 settingsClient = f_2.c(Z1());

        locationCallback = new d_2() {
            @Override
            public void a(LocationAvailability locationAvailability) {
            }

            @Override
            public void b(LocationResult locationResult) {
                super.b(locationResult);
                // Only the first location in the batch is used, and it becomes the last location
                // and the start point.
                setLastLocation(AddNewTaskScheduleFragment.this, (Location) locationResult.k().get(0));

                if (getLastLocation(AddNewTaskScheduleFragment.this) != null) {
                    AddNewTaskScheduleFragment fragment = AddNewTaskScheduleFragment.this;
                    setStartLatitude(fragment, getLastLocation(fragment).getLatitude());
                    setStartLongitude(fragment, getLastLocation(fragment).getLongitude());

                    new GeocodeTask(AddNewTaskScheduleFragment.this.X(), AddNewTaskScheduleFragment.this)
                            .execute(new Location[]{locationResult.i()});
                    getBinding(AddNewTaskScheduleFragment.this).inputH
                            .setText(getAddressText(AddNewTaskScheduleFragment.this));
                }
            }
        };

        locationRequest = new LocationRequest();
        // Both setters receive the same 5000 ms value, so one fix is asked for about every five
        // seconds.
        locationRequest.E(LOCATION_UPDATE_INTERVAL);
        locationRequest.p(LOCATION_UPDATE_INTERVAL);

        // High accuracy is used only when GPS was chosen in fetchLastKnownLocation. A null or
        // network provider falls back to balanced power.
        if (locationProvider != null && locationProvider.equalsIgnoreCase("gps")) {
            locationRequest.h0(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else {
            locationRequest.h0(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }

        g7.g_2.a_2 builder = new g7.g_2.a_2();
        builder.a(locationRequest);

        // Updates are requested only after the settings check succeeds. The failure listener below
        // handles the case where it does not.
        q7.l_2 task = settingsClient.u(builder.b());
        task.g(Z1(), (q7.h_2<g7.h_2>) settingsResponse -> requestLocationUpdates(settingsResponse));
        task.d(Z1(), e -> ((g6.b_2) e).b());
    }

    static Integer getSelectedOpportunityId(AddNewTaskScheduleFragment fragment) {
        return fragment.selectedOpportunityId;
    }

    static void setSelectedSubCategoryId(AddNewTaskScheduleFragment fragment, Integer subCategoryId) {
        fragment.selectedSubCategoryId = subCategoryId;
    }

    /**
     * Loads the client's opportunities for the given model and fills the opportunity spinner,
     * following the same pattern as the asset list.
     */
    private void loadOpportunities(SubmitOpportunityModel model) {
        showLoading();
        NetworkUtils.checkNetwork(R(), new NetworkUtils.ConnectionCallback() {
            @Override
            public void onConnected() {
                getApiService(AddNewTaskScheduleFragment.this).getOpportunities(model)
                        .enqueue(new vg.d_2<GetOpportunitiesBaseResponse>() {
                    @Override
                    public void a(@NotNull vg.b_2<GetOpportunitiesBaseResponse> call, @NotNull Throwable t) {
                        // On failure the dialog is hidden and the earlier opportunity list is left
                        // untouched.
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void b(@NotNull vg.b_2<GetOpportunitiesBaseResponse> call,
                            @NotNull t_2<GetOpportunitiesBaseResponse> result) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        // The list is cleared before the status check, so a failed or empty
                        // response empties it.
                        getClientOpportunities(AddNewTaskScheduleFragment.this).clear();
                        GetOpportunitiesBaseResponse response = result.a();
                        if (response != null && response.getStatus()) {
                            if (response.getData() != null) {
                                getClientOpportunities(AddNewTaskScheduleFragment.this).addAll(response.getData());
                            }
                            if (!getClientOpportunities(AddNewTaskScheduleFragment.this).isEmpty()) {
                                getBinding(AddNewTaskScheduleFragment.this).opportunityLayout.setVisibility(View.VISIBLE);
                                // The layout matches the asset spinner: the prompt is at 0 and the
                                // opportunities are shifted by one. For example, 2 opportunities
                                // give a 3-entry array.
                                String[] items = new String[getClientOpportunities(AddNewTaskScheduleFragment.this).size() + 1];
                                items[0] = "Select Opportunity";
                                for (GetOpportunitiesBaseResponse.Data data : (List<GetOpportunitiesBaseResponse.Data>) getClientOpportunities(AddNewTaskScheduleFragment.this)) {
                                    items[getClientOpportunities(AddNewTaskScheduleFragment.this).indexOf(data) + 1] = data.getOpportunityName();
                                }
                                ArrayAdapter adapter = new ArrayAdapter<>(AddNewTaskScheduleFragment.this.Z1(),
                                        android.R.layout.simple_spinner_dropdown_item, items);
                                getBinding(AddNewTaskScheduleFragment.this).opportunitySpinner.setAdapter(adapter);
                                getBinding(AddNewTaskScheduleFragment.this).opportunitySpinner
                                        .setOnItemSelectedListener(AddNewTaskScheduleFragment.this);
                            } else {
                                getBinding(AddNewTaskScheduleFragment.this).opportunityLayout.setVisibility(View.GONE);
                            }
                        } else if (response != null) {
                            AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                                    response.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onNotConnected() {
                // No request is made offline, so the loading dialog is hidden here.
                AppUtils.showSnackbar(getBinding(AddNewTaskScheduleFragment.this).rootLayout,
                        AddNewTaskScheduleFragment.this.z0(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    static int getCurrentDay(AddNewTaskScheduleFragment fragment) {
        return fragment.currentDay;
    }

    static void setStartLatitude(AddNewTaskScheduleFragment fragment, double latitude) {
        fragment.startLatitude = latitude;
    }
}
