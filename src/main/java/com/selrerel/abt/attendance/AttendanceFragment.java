/*
 * Runs an attendance screen where a field agent punches in and punches out. Punch settings come
 * from the server, either by agent id or by QR code, and handlePunchInfo writes them to
 * preferences, fills the shift, remark and store spinners, and picks which buttons are visible.
 * Location comes first from the last known network fix and then from fused updates every five
 * seconds; each fix is reverse-geocoded into currentAddress and marked on the map. A punch in
 * passes a fake-GPS check, an optional fingerprint prompt, per-mode location and time checks, and
 * validateAndSubmit, which adds the selfie URL before submitPunch posts it. Spinner selections
 * fill shared fields such as outlet coordinates, radius, shift windows and the remark, which the
 * validators read later.
 */
package com.selrerel.abt.attendance;

import com.bumptech.glide.Glide;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.LocationUpdateService;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.AgentPunchInfoBaseResponse;
import com.selrerel.abt.beans.AgentPunchInfoModel;
import com.selrerel.abt.beans.AgentPunchInfoShiftModel;
import com.selrerel.abt.beans.AttendanceRemarksModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.NightShiftPunchStatusModel;
import com.selrerel.abt.beans.PunchInPunchOutModel;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.utils.FakeGpsWorkManager;

import common.BiometricHelper;
import app.geo.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import com.google.android.gms.maps.GoogleMap;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.GeocodeTask;
import app.util.LocationPermissionUtils;
import app.util.NetworkUtils;

import androidx.work.WorkManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import com.google.android.gms.maps.model.Marker;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import org.jetbrains.annotations.NotNull;

import app.checkin.FakeGpsDetector;
import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceFragment extends BaseFragment implements View.OnClickListener, GeocodeTask.AddressCallback,
        AdapterView.OnItemSelectedListener, BeaconConsumer, BiometricHelper.Callback {

    public static final String TAG = AttendanceFragment.class.getSimpleName();
    /**
     * Request code for the CameraXActivity launch in openCamera. onActivityResult uses it to read
     * a file path from the "imageFileName" extra.
     */
    private final int cameraRequestCode = 0;
    /**
     * When a result arrives with this request code, onActivityResult reads a Bitmap from the
     * "data" extra instead of a file path, saves it to a cache file and uploads it.
     */
    private final int captureRequestCode = 1033;
    /**
     * yyyy-MM-dd with an English locale, so the digits stay ASCII whatever the device locale is.
     * It formats currentDate and the savedPunchDate written after a successful punch in.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private Button punchInButton;
    private Button punchOutButton;
    private ConstraintLayout attendanceLayout;
    private TextView attendanceDoneText;
    private ExtendedFloatingActionButton viewAttendanceButton;
    private FusedLocationProviderClient fusedClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Set from the "qrCode" fragment argument. When it is non-empty and the qrCodeBasedAttendance
     * preference is 1, bindViews loads punch info through the QR endpoint instead of by agent id.
     */
    private String qrCode = "";


    /**
     * Stays null until onMapReady runs. The location callback skips drawing markers while it is
     * null, so fixes that arrive earlier only update coordinates and the address.
     */
    private GoogleMap mapInstance;
    /**
     * Starts from the "mc_Id" preference. handlePunchInfo replaces it with the agentId in the
     * server response when one is present. validateAndSubmit sends it as the first field of every
     * punch.
     */
    private String mcId;
    /**
     * Comes from the "agentId" fragment argument. When it is non-null it takes precedence over
     * mcId for loading punch info and outlets and for the user name on selfie uploads.
     */
    private String agentId;
    /**
     * Read from the "punchDate" preference and set to today's dateFormat string after a punch in
     * succeeds.
     */
    private String savedPunchDate = "";
    private int punchCount = 0;
    /**
     * Status from the server, stored in and read back from preferences. Its values 0 to 3 choose a
     * branch in applyPunchStatusLayout. A value of 1 also makes handlePunchInfo look up the
     * current shift's minimum punch-out time.
     */
    private Integer punchStatus;
    /**
     * A flag of 0 or 1 from the server. Because these Integer fields are compared with int
     * literals, they are unboxed, so they must be set by handlePunchInfo before
     * applyPunchStatusLayout or the punch handlers read them.
     */
    private Integer multiPunch;
    /**
     * Set to 1 by the server or by choosing a shift whose isNightShift flag is 1. It makes the
     * night-shift date field appear, and it makes an empty night-shift date block punches when no
     * shifts are configured.
     */
    private Integer nightShift;
    /**
     * When it is 1, the punch handlers require a remark chosen from the spinner. For any remark
     * other than "Other", the remark is put in front of the typed text.
     */
    private Integer atdPunchRemarks;
    /**
     * selfi controls whether the camera layout is shown. validateAndSubmit combines it with
     * selfiMandatory to decide whether an uploaded selfie URL is required.
     */
    private Integer selfi;
    private Integer selfiMandatory;
    private LinearLayout cameraLayout;
    /**
     * Today's date in dateFormat, computed once in bindViews and used in log output next to
     * savedPunchDate.
     */
    private String currentDate = "";
    /**
     * The last reverse-geocoded address, filled first by reverseGeocode and then by GeocodeTask
     * through onResult. When it is empty and both coordinates are zero, every punch mode treats
     * the location as missing.
     */
    private String currentAddress = "";
    private ApiService apiService;
    private CircleImageView profileImage;
    private ImageView selfieImage;
    /**
     * Remote URL returned by uploadSelfie, empty until an upload succeeds. validateAndSubmit sends
     * it, and when a selfie is mandatory an empty value or a URL without the expected storage host
     * text blocks the punch.
     */
    private String selfieUrl = "";                 // Selfie
    /**
     * Read from the "template" preference and compared with .equals, so it must not be null.
     * Particular values change the checkout gate, the confirmation text, the map card and the
     * view-attendance route.
     */
    private String templateId;
    private String punchTimeZone;
    private String parentId;
    /**
     * When geoPunch is 1 and outlet mode is off, punches must happen within geoPunchBreachDistance
     * of the fixed point in geoPunchLatitude and geoPunchLongitude. All three are stored as
     * strings and are parsed with Double.parseDouble only at punch time.
     */
    private Integer geoPunch = 0;
    private String geoPunchLatitude;
    private String geoPunchLongitude;
    private String geoPunchBreachDistance;
    private Context context = null;
    /**
     * When it is 1, outlet mode is active: the agent picks a store and must be inside its radius.
     * The punch handlers check this before geoPunch, so outlet mode wins when both are set.
     */
    private Integer userBasedOutletPunchin = 0;
    /**
     * Time-of-day bounds from preferences, used by isPunchTimeBounded when no shifts are
     * configured. A value of 0 means the bound is not set, and the bounded check then rejects the
     * punch.
     */
    private Long startTimeLong;
    private Long endTimeLong;
    private Long endTimeInLong;


    /**
     * Radius around the selected outlet, in the same unit that TimeUtils.distance returns.
     * onItemSelected replaces an outlet's 0 with 150, so an outlet without a configured distance
     * still gets a finite radius.
     */
    private Double breachDistance = 0.0;
    /**
     * Coordinates of the selected store. If both are 0 in outlet mode, the punch in is refused
     * with the outlet-location-empty message.
     */
    private Double outletLatitude = 0.0;
    private Double outletLongitude = 0.0;


    private Integer roleId;
    private Integer trackingStatus;
    private Integer departmentId = 0;
    private Integer visitPlanStatus;
    /**
     * Mode of the punch-in time check: 0 has no window, 1 needs the time to fall inside a window,
     * and 2 checks only the end bound. Other values make both time checks return false, so the
     * punch in silently stops.
     */
    private Integer timeBound;
    private Integer autoPunchOut;
    /**
     * Loaded from preferences, then overwritten and saved back whenever a shift is picked in the
     * shift spinner.
     */
    private Long autoPunchOutTimeLong;
    /**
     * The GPS provider when it is enabled, otherwise the network provider, and null when both are
     * off. startLocationUpdates asks for high accuracy only when this is the GPS provider.
     */
    private String locationProvider;
    /**
     * Assigned in onViewCreated. The success and result dialogs navigate through it, so they
     * depend on the view having been created.
     */
    private NavController navController;
    private LinearLayout storeLayout;
    private LinearLayout shiftLayout;
    private LinearLayout remarksLayout;
    private TextView serverTimeText;


    /**
     * First the server's current shift id, used to find the minimum punch-out time while punched
     * in. Choosing a shift in the spinner replaces it, and it is sent with the punch.
     */
    private Integer shiftId;
    private String shiftName;
    private Integer beacon;
    private String beaconId;
    private String beaconName;
    /**
     * Set only when a shift is chosen in the spinner. The shift-selection check in onClick runs
     * before isPunchTimeBounded unboxes these values, so with shifts configured they are filled by
     * then.
     */
    private Long minPunchInTimeLong;
    private Long maxPunchInTimeLong;
    private String minPunchOutTime;
    /**
     * Time-of-day value the current time must reach before punch out. It defaults to 0, so when no
     * matching shift supplies a value there is no wait.
     */
    private Long minPunchOutTimeLong = 0L;
    private Long shiftMinPunchOutTime;
    /**
     * Server status for today's and yesterday's night shift. watchNightShiftDate applies one of
     * them to the layout when the night-shift date field equals todayDate or yesterdayDate.
     */
    private Integer nightYesterdayStatus;
    private Integer nightTodayStatus;
    private String nightTodayDate;
    private String nightYesterdayDate;
    /**
     * Server flag, unboxed in checkOut for templates "16" and "21". For those templates it must be
     * true before the checkout dialog opens.
     */
    private Boolean reportSubmitted;
    /**
     * Text of the chosen attendance remark. "Other", matched without regard to case, requires
     * typed text. Any other remark is joined to the typed text with a hyphen.
     */
    private String punchRemark;
    private String outletName;
    private String outletId;
    private String selectedShiftName;

    private Integer subRoleId;
    private Integer managerSwitch;
    /**
     * Both dates are in yyyy-MM-dd so they compare as strings with the date picker's output in the
     * night-shift field.
     */
    private String todayDate;
    private String yesterdayDate;


    private Spinner storeSpinner;
    private Spinner shiftSpinner;
    private Spinner remarksSpinner;
    /**
     * Backing list for the store spinner. Spinner position i maps to outlets.get(i - 1) because
     * position 0 holds the "Select Store" placeholder.
     */
    private List<AgentOutletsDefaultTempModel> outlets = new ArrayList<>();
    private TextInputLayout nightShiftLayout;
    private TextInputEditText nightShiftEdit;
    private TextInputLayout remarksInputLayout;
    private TextInputEditText remarksEdit;
    private String nightShiftDate;
    private TextInputEditText currentAddressEdit;
    /**
     * Cleared by both punch-info loaders before a response is handled, then filled by
     * handlePunchInfo. A non-empty list shows the shift spinner, requires a shift choice, and
     * switches the time and punch-out checks to shift values.
     */
    private List<AgentPunchInfoShiftModel> shifts = new ArrayList<>();
    private int remarkId;
    /**
     * Backing list for the remarks spinner, using the same one-slot offset for the placeholder as
     * the other spinners.
     */
    private List<AttendanceRemarksModel> attendanceRemarks = new ArrayList<>();
    /**
     * Unbound in onStop, onDestroy and unbindBeacons whenever it is non-null.
     */
    private BeaconManager beaconManager;
    /**
     * Set to true by onBeaconsRanged when a ranged beacon's first identifier matches beaconId.
     */
    private boolean beaconFound = false;
    private Location lastLocation;
    /**
     * A value of 0 means no fix yet. The punch handlers treat latitude and longitude both 0,
     * together with an empty address, as a missing location.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * True only while onBiometricResult re-runs onClick after a successful fingerprint, so that
     * call skips the prompt instead of asking again.
     */
    private boolean biometricPassed = false;

    /**
     * Maps the (multiPunch, status) pair to button visibility. For example, multiPunch 1 with
     * status 2 shows punch in again for another round, while multiPunch 0 with status 2 shows the
     * done text. Pairs not listed leave the views as they are. The night-shift and remark inputs
     * are only ever made visible here, never hidden.
     */
    private void applyPunchStatusLayout(Integer status) {
        Timber.d("punchStatusChange: ");
        // Single-punch mode with the agent punched in: only punch out is offered and shift
        // selection is hidden, because the shift is already fixed.
        if (multiPunch == 0 && status == 1) {
            punchInButton.setVisibility(View.GONE);
            punchOutButton.setVisibility(View.VISIBLE);
            if (atdPunchRemarks == 1) {
                remarksInputLayout.setVisibility(View.VISIBLE);
            }
            attendanceDoneText.setVisibility(View.GONE);
            shiftLayout.setVisibility(View.GONE);
            if (nightShift == 1) {
                nightShiftLayout.setVisibility(View.VISIBLE);
            }
        } else if ((multiPunch == 0 && status == 0) || (multiPunch == 0 && status == 3)) {
            punchInButton.setVisibility(View.VISIBLE);
            punchOutButton.setVisibility(View.GONE);
            attendanceDoneText.setVisibility(View.GONE);
            if (nightShift == 1) {
                nightShiftLayout.setVisibility(View.VISIBLE);
            }
        } else if (multiPunch == 0 && status == 2) {
            punchInButton.setVisibility(View.GONE);
            punchOutButton.setVisibility(View.GONE);
            attendanceDoneText.setVisibility(View.VISIBLE);

            if (shifts != null && !shifts.isEmpty()) {
                shiftLayout.setVisibility(View.VISIBLE);
            }
        } else if (multiPunch == 1 && status == 1) {
            punchInButton.setVisibility(View.GONE);
            punchOutButton.setVisibility(View.VISIBLE);
            if (atdPunchRemarks == 1) {
                remarksInputLayout.setVisibility(View.VISIBLE);
            }
            attendanceDoneText.setVisibility(View.GONE);
            shiftLayout.setVisibility(View.GONE);
            if (nightShift == 1) {
                nightShiftLayout.setVisibility(View.VISIBLE);
            }
        } else if ((multiPunch == 1 && status == 0) || (multiPunch == 1 && status == 2) || (multiPunch == 1 && status == 3)) {
            punchInButton.setVisibility(View.VISIBLE);
            punchOutButton.setVisibility(View.GONE);
            attendanceDoneText.setVisibility(View.GONE);
            if (nightShift == 1) {
                nightShiftLayout.setVisibility(View.VISIBLE);
            }
            if (shifts != null && !shifts.isEmpty()) {
                shiftLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Cannot be cancelled, so the only way out is OK, which runs navigateToDashboard.
     */
    private void showSuccessAlert(String message) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        builder.setTitle(R.string.success_alert);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.alert_dialog_ok, this::navigateToDashboard);
        builder.show();
    }

    /**
     * Checks connectivity first, then posts a multipart upload: the file under part name "file",
     * the user name as agentId or else mcId, an empty category, and "1" as the from-mobile flag.
     * On a successful status it keeps the returned URL in selfieUrl, shows the image, deletes the
     * local file and hides the camera image. Any failure leaves selfieUrl unchanged.
     */
    private void uploadSelfie(File imageFile) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBody file = RequestBody.create(MediaType.parse("image/*"), imageFile);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), file);

                RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), agentId != null ? agentId : mcId);

                RequestBody eventCategoryId = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody isFromMobile = RequestBody.create(MediaType.parse("text/plain"), "1");

                apiService.uploadImage(body, userName, eventCategoryId, isFromMobile).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        hideProgressDialog();
                        SaveImageResponseModel res = response.body();
                        if (res != null && res.getStatus()) {
                            selfieUrl = res.getData();
                            // The URL is loaded into the profile image only when it is non-empty.
                            // selfieUrl itself is already stored, even if empty.
                            if (selfieUrl != null && !selfieUrl.isEmpty()) {
                                Glide.with(requireActivity()).load(selfieUrl).into(profileImage);
                            }
                            if (imageFile.exists()) {
                                // The local file is the compressed or cached copy made by
                                // onActivityResult, so it is deleted once the server has it.
                                imageFile.delete();
                            }
                            selfieImage.setVisibility(View.GONE);
                            AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.image_upload_success));
                        } else {
                            AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * If CAMERA or WRITE_EXTERNAL_STORAGE is missing, it asks for both with request code 100 and
     * does not launch. This fragment's onRequestPermissionsResult has no case for 100, so the user
     * taps the selfie image again after granting.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        } else {
            // CameraXActivity receives its options in a bundle under "CameraParams":
            // DefaultCameraFacing 0 and needCameraSwitch true. The result comes back under
            // cameraRequestCode.
            Intent intent = new Intent(getActivity(), CameraXActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("DefaultCameraFacing", 0);
            mBundle.putBoolean("needCameraSwitch", true);
            intent.putExtra("CameraParams", mBundle);
            startActivityForResult(intent, cameraRequestCode);
        }
    }

    /**
     * An error message from the server short-circuits to the result dialog and skips all layout
     * setup. Otherwise it shows server time, merges shifts and remarks, writes each flag to
     * preferences and reads it back, builds the spinners, and finally applies the layout for
     * punchStatus.
     */
    private void handlePunchInfo(AgentPunchInfoModel punchInfo) {
        if (punchInfo.getPunchErrorMsg() != null) {
            showPunchResultDialog(punchInfo.getPunchErrorMsg(), punchInfo.redirectAppSubModuleId);
        } else {
            if (punchInfo.getServerCurrentTime() != null) {
                // The server's agent id overrides the preference value, so later punches and
                // outlet loads use it.
                if (punchInfo.agentId != null) {
                    mcId = punchInfo.agentId;
                }
                serverTimeText.setVisibility(View.VISIBLE);
                // Server time is shown instead of device time, formatted by TimeUtils as
                // day-month-year.
                long millis = punchInfo.getServerCurrentTime();
                String serverDateTime = TimeUtils.formatDateTimeDmy(millis);
                serverTimeText.setText(serverDateTime);
            }
            if (punchInfo.getShifts() != null && !punchInfo.getShifts().isEmpty()) {
                shifts.addAll(punchInfo.getShifts());
            }
            if (punchInfo.attendanceRemarks != null && !punchInfo.attendanceRemarks.isEmpty()) {
                attendanceRemarks.addAll(punchInfo.attendanceRemarks);
            }
            AppUtils.putHtcmcInt(requireActivity(), "punchStatus", punchInfo.getStatus());
            AppUtils.putHtcmcInt(requireActivity(), "multiPunch", punchInfo.getMultiPunch());
            AppUtils.putHtcmcInt(requireActivity(), Constants.nightShiftKey, punchInfo.getNightShift());
            AppUtils.putHtcmcInt(requireActivity(), Constants.atdPunchRemarksKey, punchInfo.getAtdPunchRemarks());
            AppUtils.putHtcmcInt(requireActivity(), Constants.outletBasedPunchinKey, punchInfo.getOutletBasedPunchin());
            AppUtils.putHtcmcInt(requireActivity(), Constants.userBasedOutletPunchinKey, punchInfo.userBasedOutletPunchin);
            punchStatus = AppUtils.getHtcmcInt(requireActivity(), "punchStatus");
            multiPunch = AppUtils.getHtcmcInt(requireActivity(), "multiPunch");
            nightShift = AppUtils.getHtcmcInt(requireActivity(), Constants.nightShiftKey);
            atdPunchRemarks = AppUtils.getHtcmcInt(requireActivity(), Constants.atdPunchRemarksKey);
            userBasedOutletPunchin = AppUtils.getHtcmcInt(requireActivity(), Constants.userBasedOutletPunchinKey);

            reportSubmitted = punchInfo.getReportSubmitted();
            beacon = punchInfo.getBeacon();
            AppUtils.putHtcmcInt(requireActivity(), "beacon", punchInfo.getBeacon());
            beaconId = punchInfo.getBeaconId();
            beaconName = punchInfo.getBeaconName();
            shiftId = punchInfo.getShiftid();
            shiftName = punchInfo.getShiftName();
            if (shifts != null && !shifts.isEmpty()) {
                shiftLayout.setVisibility(View.VISIBLE);
                // While punched in, it scans for the shift whose id equals the server's shiftId
                // and takes its minimum punch-out time for punchOut. If no shift matches, the
                // previous values stay.
                if (punchStatus == 1) {
                    for (AgentPunchInfoShiftModel model : shifts) {
                        if (model.shiftid.equals(shiftId)) {
                            minPunchOutTime = model.minPunchOutTime;
                            minPunchOutTimeLong = model.minPunchOutTimeLong;
                        }
                    }
                }
                // Builds the shift spinner entries with a placeholder first. For example, shifts
                // [Day, Night] become ["Select Shift", "Day", "Night"], so position 2 maps to
                // shifts.get(1). indexOf returns the first equal element, so equal duplicates
                // would share a slot.
                String[] list = new String[shifts.size() + 1];
                list[0] = "Select Shift";
                for (AgentPunchInfoShiftModel model : shifts) {
                    list[shifts.indexOf(model) + 1] = model.getShiftName();
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, list);
                shiftSpinner.setAdapter(adapter);
                shiftSpinner.setOnItemSelectedListener(this);
            }
            // Same placeholder layout for remarks. With no remarks the whole remarks row is
            // hidden, although atdPunchRemarks 1 later shows it again.
            if (attendanceRemarks != null && !attendanceRemarks.isEmpty()) {
                String[] list = new String[attendanceRemarks.size() + 1];
                list[0] = "Select Remarks";
                for (AttendanceRemarksModel model : attendanceRemarks) {
                    list[attendanceRemarks.indexOf(model) + 1] = model.attendanceRemark;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, list);
                remarksSpinner.setAdapter(adapter);
                remarksSpinner.setOnItemSelectedListener(this);
            } else {
                remarksLayout.setVisibility(View.GONE);
            }
            // In outlet mode the store spinner is filled asynchronously by loadOutlets, so "Please
            // Select Outlet" stays in effect until the outlets arrive and one is chosen.
            if (userBasedOutletPunchin == 0) {
                storeLayout.setVisibility(View.GONE);
            } else if (userBasedOutletPunchin == 1) {
                String agentId = this.agentId == null ? mcId : this.agentId;
                loadOutlets(agentId);
                storeLayout.setVisibility(View.VISIBLE);
            }
            if (nightShift == 1) {
                // The field is filled with today's date before the watcher is attached, so this
                // first fill does not switch the layout to the night-shift statuses.
                String date = AppUtils.formatCurrentDate("yyyy-MM-dd");
                nightShiftEdit.setText(date);
                nightShiftLayout.setVisibility(View.VISIBLE);
                watchNightShiftDate(nightShiftEdit);
            }
            if (atdPunchRemarks == 1) {
                remarksLayout.setVisibility(View.VISIBLE);
            }
            if (punchInfo.getNightShiftPunchStatus() != null) {
                NightShiftPunchStatusModel nightShift = punchInfo.getNightShiftPunchStatus();
                nightTodayDate = nightShift.getTodayDate();
                nightYesterdayDate = nightShift.getYesterdayDate();
                nightTodayStatus = nightShift.getTodayStatus();
                nightYesterdayStatus = nightShift.getYesterdayStatus();
            }

            // Runs after every flag and list is set, because it reads multiPunch, nightShift,
            // atdPunchRemarks and shifts.
            applyPunchStatusLayout(punchStatus);

            selfi = punchInfo.getSelfi();
            selfiMandatory = punchInfo.getSelfiMandatory();
            // selfi 0 hides the camera layout and 1 shows it. Other values leave its visibility
            // unchanged.
            if (selfi == 0) {
                cameraLayout.setVisibility(View.GONE);
            } else if (selfi == 1) {
                cameraLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Makes punch out unclickable while the confirmation is open. The confirm and cancel handlers
     * both make it clickable again. Template "14" gets a different prompt text.
     */
    private void showCheckoutDialog() {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        punchOutButton.setClickable(false);
        dialog.setContentView(R.layout.dailogattendance);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        final TextView alertOffTrackingTextView = dialog.findViewById(R.id.tv_mAutoOffTrackingText);
        alertOffTrackingTextView.setText(templateId.equals("14") ? R.string.kindly_check : R.string.are_you_done_for_the_day);
        dialog.findViewById(R.id.tv_mSuccessOkay).setOnClickListener(view -> onPunchOutConfirmed(dialog, view));

        dialog.findViewById(R.id.tv_mFailureOkay).setOnClickListener(view -> onPunchOutCancelled(dialog, view));

        dialog.show();
    }

    /**
     * A full-screen dialog that back cannot cancel, showing the server's message. Its OK button
     * routes through navigateFromResult using the server's redirect id.
     */
    private void showPunchResultDialog(String message, Integer redirectAppSubModuleId) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Copies the window's attributes and sets width and height to match parent. They are
        // applied just before show, so the dialog covers the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(message);
        TextView tv_mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(this);
        // This listener replaces the one set on the line above, so OK runs navigateFromResult and
        // not the fragment's onClick.
        tv_mSuccessOkay.setOnClickListener(view -> navigateFromResult(dialog, redirectAppSubModuleId, view));

        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Enqueues a periodic FakeGpsWorkManager run every 60 minutes. It uses plain enqueue rather
     * than unique work, so each call adds another periodic request.
     */
    private void scheduleFakeGpsCheck() {

        final androidx.work.PeriodicWorkRequest photoCheckWork =
                new androidx.work.PeriodicWorkRequest.Builder(FakeGpsWorkManager.class,
                        60L, TimeUnit.MINUTES)
                        .build();
        WorkManager.getInstance().enqueue(photoCheckWork);

    }

    /**
     * cancelAllWork cancels every WorkManager request of the app, not only the one added by
     * scheduleFakeGpsCheck.
     */
    private void cancelScheduledWork() {
        WorkManager.getInstance().cancelAllWork();
    }

    /**
     * Status 1 is a punch in and 2 a punch out. The button passed in was made unclickable by the
     * caller, and each shown outcome (failure, response, no network) makes it clickable again, so
     * a failed attempt can be retried.
     */
    private void submitPunch(String activity, double longitude, double latitude,
                             int status, String address, String outletName, int attendanceMode,
                             String note, String appVersion, String selfie, String device, String nightShiftDate,
                             String punchRemark, Integer shiftId, String beaconId, Integer nightShift, Button button) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.submitPunch(new PunchInPunchOutModel(activity, longitude, latitude, status, address,
                        attendanceMode, note, appVersion, selfie, device, nightShiftDate,
                        punchRemark, shiftId, beaconId, nightShift)).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                        button.setClickable(true);
                        AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.plz_try_again));
                    }

                    @Override
                    public void onResponse(@NotNull Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        button.setClickable(true);
                        DataIntegerBaseResponse res = response.body();
                        if (res != null && res.getStatus()) {
                            // A successful punch in records today's date and starts the periodic
                            // check. A successful punch out stops the tracking service and cancels
                            // all scheduled work. Either way, the success alert leads to the
                            // dashboard.
                            if (status == 1) {
                                savedPunchDate = dateFormat.format(new Date());
                                scheduleFakeGpsCheck();
                            } else if (status == 2) {
                                stopLocationService();
                                cancelScheduledWork();
                            }
                            showSuccessAlert(res.getMessage());
                        } else {
                            AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
                button.setClickable(true);
            }
        });
    }

    /**
     * Called after a beacon match: it hides the progress dialog, unbinds the manager when present
     * and re-applies the layout for the current punchStatus.
     */
    private void unbindBeacons() {
        hideProgressDialog();
        if (beaconManager != null) {
            beaconManager.unbind(this);
        }
        applyPunchStatusLayout(punchStatus);
    }

    /**
     * The int parameter named punchInButton is the punch status (1 in, 2 out) and hides the field,
     * which is why the field is reached through this. Selfi 0 with mandatory 0 sends an empty
     * selfie. Selfi 1 sends the uploaded URL, which is required when mandatory. Any other mix,
     * such as selfi 1 and mandatory 1 with no upload yet, re-enables the button and asks for a
     * selfie.
     */
    private void validateAndSubmit(int punchInButton, String punchOutRemarks, Button button) {
        // The device string is the model name, a space and the OS release.
        String deviceModel = Build.MODEL + " " + Build.VERSION.RELEASE;
        String agentId, selfieUrl, nightShiftDate, beaconId, address, outletName;
        double latitude, longitude;
        Integer shiftId, nightShift;

        if (selfi == 0 && selfiMandatory == 0) {
            /* NO Selfie*/
            agentId = mcId;
            longitude = this.longitude;
            latitude = this.latitude;
            address = currentAddress;
            outletName = this.outletName;
            selfieUrl = "";
            nightShiftDate = this.nightShiftDate;
            shiftId = this.shiftId;
            beaconId = this.beaconId;
            nightShift = this.nightShift;

        } else if ((selfi == 1 && selfiMandatory == 0) ||
                (selfi == 1 && selfiMandatory == 1 && !this.selfieUrl.isEmpty())) {
            // A mandatory selfie must have been uploaded to the image storage
            if (selfiMandatory == 1 && !this.selfieUrl.contains("amazonaws")) {
                button.setClickable(true);
                AppUtils.showBoldSnackbarShort(attendanceLayout,
                        "It is not a proper image file. Please check your internet connection and upload again");
                return;
            }
            // With Selfie
            agentId = mcId;
            longitude = this.longitude;
            latitude = this.latitude;
            address = currentAddress;
            outletName = this.outletName;
            selfieUrl = this.selfieUrl;
            nightShiftDate = this.nightShiftDate;
            shiftId = this.shiftId;
            beaconId = this.beaconId;
            nightShift = this.nightShift;
        } else {
            // Only the button that matches the status code is made clickable again.
            if (punchInButton == 1) {
                this.punchInButton.setClickable(true);
            } else if (punchInButton == 2) {
                punchOutButton.setClickable(true);
            }
            AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.selfy_image_is_mandatory));
            return;
        }
        // Sends attendance mode 0, an empty note and a fixed app version string along with the
        // fields gathered above.
        submitPunch(agentId, longitude, latitude, punchInButton,
                address, outletName, 0, "", "1.0.6", selfieUrl, deviceModel,
                nightShiftDate, punchOutRemarks, shiftId, beaconId, nightShift, button);
    }

    /**
     * Mirrors the punch-in checks for punch out. Outlet mode comes first, then geoPunch 1, then
     * geoPunch 0, and any other geoPunch value returns silently. Each branch returns at the first
     * failed check with a message and disables the punch-out button only when all checks pass.
     * Status 2 is then submitted with the typed remarks, plus a prefix in outlet mode.
     */
    private void punchOut() {
        Editable remarks = remarksEdit.getText();
        assert remarks != null;
        String data = remarks.toString();
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            Editable nightShiftText = nightShiftEdit.getText();
            assert nightShiftText != null;
            nightShiftDate = nightShiftText.toString();
            if (userBasedOutletPunchin == 1) {
                if (shifts != null && !shifts.isEmpty()) {
                    // Only when shifts exist: the current time of day must reach
                    // minPunchOutTimeLong. For example, with a minimum of 18:00 and a current time
                    // of 17:30, the user is told to wait. The default of 0 never blocks.
                    if (AppUtils.getCurrentTimeOfDayMillis() < minPunchOutTimeLong) {
                        AppUtils.showBoldSnackbarShort(attendanceLayout, "Please wait till " + minPunchOutTime + " to Punch out");
                        return;
                    }
                }
                // Blocks only when both coordinates are 0 and the address is empty. A fix without
                // an address, or an address without a fix, passes.
                if (latitude == 0 && longitude == 0 && currentAddress.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_location_empty_refresh_map));
                    return;
                }
                if (storeSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Select Outlet");
                    return;
                }
                if (atdPunchRemarks == 1 && remarksSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Select Punch Remarks");
                    return;
                }
                if (atdPunchRemarks == 1 && punchRemark.equalsIgnoreCase("Other") && data.length() == 0) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Enter Remarks");
                    return;
                }
                if (!(breachDistance != null)) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Your Breach distance is empty");
                    return;
                }
                // The distance must be strictly less than the radius. With a radius of 150, a
                // distance of exactly 150 is refused.
                if (!(TimeUtils.distance(latitude, longitude, outletLatitude, outletLongitude) < breachDistance)) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Please PunchOut from the authorised location only");
                    return;
                }
                if (shifts.isEmpty() && nightShift == 1 && nightShiftDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_night_shift_date));
                    return;
                }
                punchOutButton.setClickable(false);
                // For example, remark "Late" with typed text "traffic" is sent as "Late-traffic".
                // With "Other", only the typed text is sent.
                if (atdPunchRemarks == 1 && !punchRemark.equalsIgnoreCase("Other")) {
                    data = punchRemark + "-" + data;
                }
            } else if (geoPunch == 1) {
                if (shifts != null && !shifts.isEmpty()) {
                    if (AppUtils.getCurrentTimeOfDayMillis() < minPunchOutTimeLong) {
                        AppUtils.showBoldSnackbarShort(attendanceLayout, "Please wait till " + minPunchOutTime + " to Punch out");
                        return;
                    }
                }
                if (latitude == 0 && longitude == 0 && currentAddress.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_location_empty_refresh_map));
                    return;
                }
                // Both stored geo-punch coordinates at 0 count as not configured.
                // Double.parseDouble throws NumberFormatException if either stored string is not
                // numeric.
                if (Double.parseDouble(geoPunchLatitude) != 0 || Double.parseDouble(geoPunchLongitude) != 0) {
                    if (!(geoPunchBreachDistance != null)) {
                        AppUtils.showBoldSnackbarShort(attendanceLayout, "Your Breach distance is empty");
                        return;
                    }
                    if (!(TimeUtils.distance(latitude, longitude, Double.parseDouble(geoPunchLatitude),
                            Double.parseDouble(geoPunchLongitude)) < Double.parseDouble(geoPunchBreachDistance))) {
                        AppUtils.showBoldSnackbarShort(attendanceLayout, "Please PunchOut from the authorised location only");
                        return;
                    }
                } else {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Geo Punch location is empty. Please contact your Admin");
                    return;
                }
                if (shifts.isEmpty() && nightShift == 1 && nightShiftDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_night_shift_date));
                    return;
                }
                punchOutButton.setClickable(false);
            } else if (geoPunch == 0) {
                if (shifts != null && !shifts.isEmpty()) {
                    if (AppUtils.getCurrentTimeOfDayMillis() < minPunchOutTimeLong) {
                        AppUtils.showBoldSnackbarShort(attendanceLayout, "Please wait till " + minPunchOutTime + " to Punch out");
                        return;
                    }
                }
                if (latitude == 0 && longitude == 0 && currentAddress.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_location_empty_refresh_map));
                    return;
                }
                if (shifts.isEmpty() && nightShift == 1 && nightShiftDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_night_shift_date));
                    return;
                }
                punchOutButton.setClickable(false);
            } else {
                return;
            }
            validateAndSubmit(2, data, punchOutButton);
        } else {
            // With no network, it shows a settings alert instead of submitting anything.
            AppUtils.showSettingsAlertDialog(requireActivity(), getResources().getString(R.string.no_internet_msg_main),
                    getResources().getString(R.string.no_internet_title), 1).show();
        }

    }

    /**
     * Starts location updates only when fine location is already granted. Otherwise it does
     * nothing and shows no permission prompt.
     */
    private void requestLocationPermission() {
        int check = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (check == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    /**
     * Asks the server for the count of in-progress tasks for the "mc_Id" preference. checkOut runs
     * only when the response carries a count of exactly 0; a missing body, a missing count or a
     * positive count shows the complete-your-visits message. A failed call only hides the progress
     * dialog.
     */
    private void checkVisitsBeforePunchOut() {

        apiService.getUserInProgressTasksCount(AppUtils.getHtcmcString(requireActivity(), "mc_Id")).enqueue(
                new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse res = response.body();
                        if (res != null && res.getData() != null && res.getData() == 0) {
                            checkOut();
                        } else {
                            AppUtils.showBoldSnackbarShort(attendanceLayout, "Please complete your visits to Punchout.");
                        }
                    }
                }
        );
    }


    /**
     * Resets the "count" preference to "0", stops LocationUpdateService, cancels the alarm through
     * TimeUtils and records "No" as the tracking status.
     */
    private void stopLocationService() {
        AppUtils.putHtcmcString(requireActivity(), "count", "0");
        if (requireActivity() != null) {
            requireActivity().stopService(new Intent(requireActivity(), LocationUpdateService.class));
            TimeUtils.cancelAlarm(requireActivity());
        }
        AppUtils.putHtcmcString(requireActivity(), "trackingStatus", "No");

    }

    /**
     * Same flow as loadPunchInfo but keyed by parentId and the scanned QR code. Shifts are cleared
     * before handling, so a reload replaces the list instead of appending to it.
     */
    private void loadPunchInfoByQr(String parentId, String qrCode) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getUserPunchInfoByQrCode(parentId, qrCode).enqueue(new Callback<AgentPunchInfoBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<AgentPunchInfoBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                        AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.plz_try_again));
                    }

                    @Override
                    public void onResponse(Call<AgentPunchInfoBaseResponse> call, Response<AgentPunchInfoBaseResponse> response) {
                        hideProgressDialog();
                        shifts.clear();
                        AgentPunchInfoBaseResponse res = response.body();
                        if (res != null && res.getStatus()) {
                            AgentPunchInfoModel data = res.getData();
                            Timber.d("onRequestSuccess:  res " + res.getData() + "agent status " + data.getStatus());
                            handlePunchInfo(data);
                        } else {
                            AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noDataError));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Shows progress, checks connectivity, fetches punch info for the given agent and passes a
     * successful body to handlePunchInfo. Failures and a false status show a snackbar.
     */
    private void loadPunchInfo(String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentPunchInfo(agentId).enqueue(new Callback<AgentPunchInfoBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<AgentPunchInfoBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                        AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.plz_try_again));
                    }

                    @Override
                    public void onResponse(Call<AgentPunchInfoBaseResponse> call, Response<AgentPunchInfoBaseResponse> response) {
                        hideProgressDialog();
                        shifts.clear();
                        AgentPunchInfoBaseResponse res = response.body();
                        if (res != null && res.getStatus()) {
                            AgentPunchInfoModel data = res.getData();
                            Timber.d("onRequestSuccess:  res " + res.getData() + "agent status " + data.getStatus());
                            handlePunchInfo(data);
                        } else {
                            AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noDataError));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * On a successful status it replaces the outlet list, drops outlets whose id is the empty
     * string and builds the store spinner with a placeholder first. The emptiness check runs
     * before the filter, so if every outlet is dropped the spinner holds only "Select Store".
     */
    private void loadOutlets(String agentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAgentOutlets(agentId).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> call, Response<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgressDialog();
                        AgentOutletsDefaultTempBaseResponse res = response.body();
                        if (res != null && res.getStatus()) {
                            outlets.clear();
                            if (!res.getData().isEmpty()) {
                                outlets.addAll(res.getData());
                            }
                            if (outlets != null && outlets.size() > 0) {
                                // Iterates over a copy so that removing from outlets inside the
                                // loop does not throw ConcurrentModificationException.
                                for (AgentOutletsDefaultTempModel model : new ArrayList<AgentOutletsDefaultTempModel>(outlets)) {
                                    if (model.getOutletId().equals("")) {
                                        outlets.remove(model);
                                    }
                                }

                                String[] list = new String[outlets.size() + 1];
                                list[0] = "Select Store";
                                for (AgentOutletsDefaultTempModel model : outlets) {
                                    list[outlets.indexOf(model) + 1] = model.getOutletName();
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, list);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                storeSpinner.setAdapter(adapter);
                                storeSpinner.setOnItemSelectedListener(AttendanceFragment.this);

                            } else {
                                Timber.d("onResponse: null ");
                                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Geocoder.getFromLocation blocks the calling thread and asks for one result. That result's
     * address lines are joined with a newline after each, so lines "A" and "B" become "A\nB\n".
     * Any exception is caught, and an empty string is returned.
     */
    private String reverseGeocode(double latitude, double longitude) {
        String fullAddress = "";
        Geocoder geocoder = new Geocoder(requireActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                fullAddress = strReturnedAddress.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fullAddress;
    }

    /**
     * Finds the views, loads configuration from preferences, reads the fragment arguments, starts
     * the punch-info request, seeds coordinates from the last known network fix, starts fused
     * updates and requests the map. apiService must already exist because the punch-info request
     * is started here.
     */
    private void bindViews(View view) {
        punchInButton = view.findViewById(R.id.ll_mPunchIN);
        punchOutButton = view.findViewById(R.id.ll_mPunchOut);
        punchInButton.setOnClickListener(this);
        punchOutButton.setOnClickListener(this);
        attendanceLayout = view.findViewById(R.id.linearAttendance);
        attendanceDoneText = view.findViewById(R.id.tvAttendanceDone);
        viewAttendanceButton = view.findViewById(R.id.tvViewAttendance);
        currentAddressEdit = view.findViewById(R.id.edCurrentAddress);
        viewAttendanceButton.setOnClickListener(this);
        cameraLayout = view.findViewById(R.id.ll_mCameraLayout);
        profileImage = view.findViewById(R.id.image_profile_view);
        selfieImage = view.findViewById(R.id.imageView_camera_selfie);
        MaterialCardView cardMap = view.findViewById(R.id.cardViewAttendanceMap);
        storeLayout = view.findViewById(R.id.linearViewStore);
        storeSpinner = view.findViewById(R.id.spnStore);
        nightShiftLayout = view.findViewById(R.id.textInputNightShift);
        nightShiftEdit = view.findViewById(R.id.edNightShift);
        remarksInputLayout = view.findViewById(R.id.textInputATDRemarks);
        remarksEdit = view.findViewById(R.id.edATDRemarks);
        serverTimeText = view.findViewById(R.id.tvServerTime);
        shiftLayout = view.findViewById(R.id.linearViewShift);
        shiftSpinner = view.findViewById(R.id.spnShift);
        nightShiftEdit.setOnClickListener(this);
        selfieImage.setOnClickListener(this);
        remarksLayout = view.findViewById(R.id.linearViewSpinnerPunchRemarks);
        remarksSpinner = view.findViewById(R.id.spnPunchRemarks);

        // Values read here from preferences; parentId and templateId must be non-null because they
        // are compared with equals.
        mcId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        savedPunchDate = AppUtils.getHtcmcString(requireActivity(), "punchDate");
        templateId = AppUtils.getHtcmcString(requireActivity(), "template");
        punchTimeZone = AppUtils.getHtcmcString(requireActivity(), Constants.groupNameKey);
        geoPunch = AppUtils.getHtcmcInt(requireActivity(), Constants.geoPunchKey);
        geoPunchLatitude = AppUtils.getHtcmcString(requireActivity(), Constants.geoPunchLatitudeKey);
        geoPunchLongitude = AppUtils.getHtcmcString(requireActivity(), Constants.geoPunchLongitudeKey);
        geoPunchBreachDistance = AppUtils.getHtcmcString(requireActivity(), Constants.geoPunchBreachDistanceKey);
        startTimeLong = AppUtils.getHtcmcLong(requireActivity(), Constants.startTimeInLongKey);
        endTimeLong = AppUtils.getHtcmcLong(requireActivity(), Constants.endTimeInLongKey);
        parentId = AppUtils.getHtcmcString(requireActivity(), "parentId");
        endTimeInLong = AppUtils.getHtcmcLong(requireActivity(), Constants.endTimeInLongKey);

        roleId = AppUtils.getHtcmcInt(requireActivity(), "roleId");
        departmentId = AppUtils.getHtcmcInt(requireActivity(), Constants.departmentIdKey);
        timeBound = AppUtils.getHtcmcInt(requireActivity(), Constants.timeBoundKey);
        autoPunchOut = AppUtils.getHtcmcInt(requireActivity(), Constants.autoPunchOutKey);
        autoPunchOutTimeLong = AppUtils.getHtcmcLong(requireActivity(), Constants.autoPunchOutTimeInLongKey);
        final int qrCodeBasedAttendance = AppUtils.getHtcmcInt(requireActivity(), "qrCodeBasedAttendance");

        // For this parentId the buttons are relabelled as journey start and end, and the
        // view-attendance button is hidden.
        if (parentId.equals("clientnorth")) {
            punchInButton.setText(R.string.start_journey_btn);
            punchOutButton.setText(R.string.end_journey_travel_plan_btn);
            viewAttendanceButton.setVisibility(View.GONE);
        }

        Timber.d("getViewId: autoPunchOut " + autoPunchOut + " autoPunchOutTime " + autoPunchOutTimeLong + " manager switch " + managerSwitch);
        // Arguments may carry a title, an agent id and a QR code. Without arguments, agentId stays
        // null and the screen works for mcId.
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            String titleName = bundle1.getString("titleName");
            agentId = bundle1.getString("agentId");

            qrCode = bundle1.getString("qrCode");
            AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
            // requireNonNull throws if the host activity has no support action bar.
            Objects.requireNonNull(appCompatActivity.getSupportActionBar()).setTitle(titleName);
        }

        Timber.d("getViewId: GeoPunch Lat " + geoPunchLatitude + " long " + geoPunchLongitude + " breach dist " + geoPunchBreachDistance);

        trackingStatus = AppUtils.getHtcmcInt(requireActivity(), Constants.trackingKey);
        visitPlanStatus = AppUtils.getHtcmcInt(requireActivity(), Constants.visitPlanKey);
        todayDate = AppUtils.formatCurrentDate("yyyy-MM-dd");
        yesterdayDate = AppUtils.getYesterdayDate();

        // The QR endpoint is used only when a code was passed and QR-based attendance is switched
        // on. Otherwise info is loaded for agentId, or mcId when agentId is null.
        if (qrCode != null && !qrCode.isEmpty() && qrCodeBasedAttendance == 1) {
            loadPunchInfoByQr(parentId, qrCode);
        } else {
            loadPunchInfo(agentId == null ? mcId : agentId);
        }

        currentDate = dateFormat.format(new Date());

        Timber.d("getViewId: punchStatus " + punchStatus + " save date " + savedPunchDate +
                " current Date " + currentDate + " template " + templateId);

        // Seeds latitude, longitude and currentAddress from the last known network location, so
        // the punch checks have values before the first fused fix arrives. A missing location
        // permission throws SecurityException, which is caught and leaves the coordinates at 0.
        LocationManager locationManager1 = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager1 != null) {
            try {
                Location currentLocation = locationManager1.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                boolean gpsEnabled = locationManager1.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean networkEnabled = locationManager1.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // GPS is preferred when enabled. locationProvider later picks the accuracy
                // priority of the fused request.
                if (gpsEnabled) {
                    locationProvider = LocationManager.GPS_PROVIDER;
                } else if (networkEnabled) {
                    locationProvider = LocationManager.NETWORK_PROVIDER;
                }
                if (currentLocation != null) {
                    latitude = currentLocation.getLatitude();
                    longitude = currentLocation.getLongitude();
                    currentAddress = reverseGeocode(latitude, longitude);
                    Timber.d("getViewId: location manager " + latitude + " " + longitude + " \n address" + currentAddress);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        // On Lollipop and later, updates start only if fine location is already granted. On older
        // versions they start directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requestLocationPermission();
        } else {
            startLocationUpdates();
        }

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.current_location);
        // The map arrives asynchronously, so markers appear only after onMapReady has set
        // mapInstance.
        mapFragment.getMapAsync(this::onMapReady);

        // Template "25" hides the map card, but location updates and address lookups continue.
        if (templateId.equals("25")) {
            cardMap.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fused client, a callback and a request for a fix every 5 seconds, then checks the
     * device location settings. Updates begin only when that check succeeds
     * (onLocationSettingsOk). onResume registers them again after onStop removes them.
     */
    private void startLocationUpdates() {


        fusedClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        com.google.android.gms.location.SettingsClient settingsClient = LocationServices.getSettingsClient(requireActivity());
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability availability) {
            }

            @Override
            public void onLocationResult(LocationResult result) {
                super.onLocationResult(result);
                // Takes the first location in the batch for the coordinates, while the geocoder
                // below gets getLastLocation, so with batched results the two can differ.
                lastLocation = result.getLocations().get(0);
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    // GeocodeTask resolves the address off the callback and reports back through
                    // onResult, which updates currentAddress and the address field.
                    new GeocodeTask(requireActivity(), AttendanceFragment.this).execute(result.getLastLocation());
                    com.google.android.gms.maps.model.MarkerOptions currentLocFragment = new com.google.android.gms.maps.model.MarkerOptions();
                    // A 0 coordinate leaves the marker position unset instead of placing it at
                    // 0,0.
                    if (latitude != 0 && longitude != 0) {
                        currentLocFragment.position(new LatLng(latitude, longitude));
                    }
                    currentLocFragment.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(30.0F));
                    if (mapInstance != null) {
                        // Each fix adds a new marker titled with the current address, and the
                        // camera animates to zoom 17. Earlier markers are not removed here.
                        Marker marker = mapInstance.addMarker(currentLocFragment);
                        marker.setTitle(currentAddress);
                        mapInstance.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 17.0F));
                    }
                }
            }
        };

        // The interval and the fastest interval are both 5000 ms, so updates are not delivered
        // more often than every 5 seconds.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(5000L);
        if (locationProvider != null && locationProvider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else {
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }
        final com.google.android.gms.location.LocationSettingsRequest.Builder locationSettingRequestBuilder = new com.google.android.gms.location.LocationSettingsRequest.Builder();
        locationSettingRequestBuilder.addLocationRequest(locationRequest);
        final com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> result = settingsClient.checkLocationSettings(locationSettingRequestBuilder.build());
        // The success listener starts the updates. The failure listener only reads the status code
        // and takes no other action.
        result.addOnSuccessListener(requireActivity(), this::onLocationSettingsOk);
        result.addOnFailureListener(requireActivity(), new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                ((com.google.android.gms.common.api.ApiException) e).getStatusCode();
            }
        });

    }

    /**
     * Checks run in order: installed fake-GPS apps stop silently, no network shows a settings
     * alert, and an active meter reading blocks. One parentId gets an automatic punch-out notice.
     * Templates "16", and "21" with subRoleId 1, require the submitted report. Template "27" goes
     * straight to punchOut without a dialog, and every other template asks for confirmation first.
     */
    private void checkOut() {
        final boolean meterReading = AppUtils.readHtcmcBoolean(requireContext(), "MeterReading");

        if (FakeGpsDetector.hasFakeGpsApps(requireActivity())) {
            return;
        }
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            if (!meterReading) {
                if (parentId.equals("clienteast")) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Your Punch Out will be taken automatically at End of Day");
                } else {
                    if (templateId.equals("16")) {
                        if (reportSubmitted)
                            showCheckoutDialog();
                        else
                            AppUtils.showBoldSnackbarShort(attendanceLayout, "Please submit your Daily Entry Report before you checkout");
                    } else if (templateId.equals("21") && subRoleId == 1) {
                        if (reportSubmitted) {
                            showCheckoutDialog();
                        } else {
                            // For these parentId values, the reminder asks for the meeting PDF
                            // download instead of the daily entry report.
                            if (parentId.equals("clientwest1") || parentId.equals("clientwest2") ||
                                    parentId.equals("clientwest3") || parentId.equals("clientwest4")) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, "Please download today's Add A Meeting PDF report before checkout.");
                            } else {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, "Please submit your Daily Entry Report before you checkout");
                            }
                        }
                    } else if (templateId.equals("27")) {
                        punchOut();
                    } else {
                        showCheckoutDialog();
                    }
                }
            } else {
                AppUtils.showBoldSnackbarShort(attendanceLayout, "Please End your Journey in Meter Reading before Punch out.");
            }
        } else {
            AppUtils.showSettingsAlertDialog(requireActivity(), getResources().getString(R.string.no_internet_msg_main),
                    getResources().getString(R.string.no_internet_title), 1).show();
        }

    }

    /**
     * True only for timeBound 0. The punch-in handlers call it after isPunchTimeBounded returns
     * false, which is how an unrestricted punch gets through.
     */
    private boolean isPunchTimeUnbounded() {
        return timeBound == 0;
    }

    /**
     * timeBound 1 with shifts uses the chosen shift's min and max punch-in times, and without
     * shifts uses the start and end times. The range is inclusive and a 0 bound fails. For
     * example, 09:00 to 10:00 allows 09:30 but refuses 10:01 with a message. timeBound 2 checks
     * only that the time has not passed the end. Any other value returns false with no message.
     */
    private boolean isPunchTimeBounded() {

        if (timeBound == 1) {
            boolean bounded;
            if (shifts != null && !shifts.isEmpty()) {
                Timber.d("isPunchTimeBoundYes: shifts dropdown " +
                        minPunchInTimeLong + " current time " + AppUtils.getCurrentTimeOfDayMillis() + " " +
                        maxPunchInTimeLong + " " + (AppUtils.getCurrentTimeOfDayMillis() >= minPunchInTimeLong) + " " +
                        (AppUtils.getCurrentTimeOfDayMillis() <= maxPunchInTimeLong));
                // All bounds are time-of-day values in the same units as
                // AppUtils.getCurrentTimeOfDayMillis, so the window applies every day.
                if (minPunchInTimeLong == 0 || maxPunchInTimeLong == 0 ||
                        AppUtils.getCurrentTimeOfDayMillis() < minPunchInTimeLong ||
                        AppUtils.getCurrentTimeOfDayMillis() > maxPunchInTimeLong) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.punch_within_authorized_time_only));
                    bounded = false;
                } else {
                    Timber.d("isPunchTimeBoundYes: yes ");
                    bounded = true;
                }
            } else {
                Timber.d("isPunchTimeBoundYes: no shfits dropdown " + startTimeLong + " " + endTimeLong);
                if (startTimeLong == 0 || endTimeLong == 0 ||
                        AppUtils.getCurrentTimeOfDayMillis() < startTimeLong ||
                        AppUtils.getCurrentTimeOfDayMillis() > endTimeLong) {
                    AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.punch_within_authorized_time_only));
                    bounded = false;
                } else {
                    Timber.d("isPunchTimeBoundYes: yyy Yes");
                    bounded = true;
                }
            }
            Timber.d("isPunchTimeBoundYes: %s", bounded);
            return bounded;
        } else if (timeBound == 2) {
            if (startTimeLong == 0 || endTimeLong == 0 ||
                    !(AppUtils.getCurrentTimeOfDayMillis() <= endTimeLong)) {
                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.punch_within_authorized_time_only));
                return false;
            }
        } else {
            return false;
        }
        return true;

    }

    /**
     * Turns on zoom controls, and turns on the my-location layer only when fine or coarse location
     * is granted.
     */
    private void onMapReady(GoogleMap googleMap) {
        mapInstance = googleMap;
        mapInstance.getUiSettings().setZoomControlsEnabled(true);
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mapInstance.setMyLocationEnabled(true);
    }

    /**
     * Permission is checked again because requestLocationUpdates needs fine location. The callback
     * runs on the looper of the thread that delivers this success listener.
     */
    private void onLocationSettingsOk(com.google.android.gms.location.LocationSettingsResponse settingsResponse) {
        // All location settings are satisfied. The client can initialize
        // location requests here.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * Compares each ranged beacon's first identifier, trimmed and ignoring case, with the
     * configured beaconId. On a match it sets beaconFound and shows a toast; the finally block
     * unbinds even if the toast throws.
     */
    private void onBeaconsRanged(Collection<Beacon> beacons, Region region) {
        if (beacons.size() > 0) {
            List<Beacon> list = new ArrayList<>();
            for (Beacon oneBeacon : beacons) {
                String beaconId = String.valueOf(oneBeacon.getId1()).trim();
                if (beaconId.equalsIgnoreCase(this.beaconId.trim())) {
                    try {
                        beaconFound = true;
                        Toast.makeText(requireActivity(), "Beacon Found", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        unbindBeacons();
                    }
                }
            }
        }
    }

    /**
     * The OK button of the success alert always returns to the dashboard.
     */
    private void navigateToDashboard(DialogInterface dialogInterface, int i) {
        navController.navigate(R.id.action_attendanceFragment_to_dashboardFragment);
    }

    /**
     * Redirect ids 109, 508, 812 and 813 open their own screens with a title, and 109 and 508 add
     * a type argument. Any other id returns to the dashboard with the app name as the title.
     */
    private void navigateFromResult(Dialog dialog, Integer redirectAppSubModuleId, View view) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        if (redirectAppSubModuleId == 109) {
            bundle.putString("titleName", getString(R.string.meeter_reading_dashboard_title));
            bundle.putInt("AddOutletType", 2);
            navController.navigate(R.id.action_attendanceFragment_to_travelPlanGNMotorsFragment, bundle);
        } else if (redirectAppSubModuleId == 508) {
            bundle.putString("titleName", getString(R.string.tour_plan_btn));
            bundle.putInt("type", 1);
            navController.navigate(R.id.action_attendanceFragment_to_agentDayPlanFragment, bundle);
        } else if (redirectAppSubModuleId == 812) {
            bundle.putString("titleName", getString(R.string.sales_declaration_title));
            navController.navigate(R.id.action_attendanceFragment_to_salesDeclarationCompletionFragment, bundle);
        } else if (redirectAppSubModuleId == 813) {
            bundle.putString("titleName", getString(R.string.recovery_declaration_title));
            navController.navigate(R.id.action_attendanceFragment_to_recoveryDeclarationCompletionFragment, bundle);
        } else {
            bundle.putString("titleName", getString(R.string.app_name));
            navController.navigate(R.id.action_attendanceFragment_to_dashboardFragment, bundle);
        }
    }

    /**
     * Template "13" refuses punch out strictly after 22:00, so 22:00:30 is refused. Otherwise it
     * goes on to punchOut's checks.
     */
    private void onPunchOutConfirmed(Dialog dialog, View view) {
        dialog.dismiss();
        punchOutButton.setClickable(true);
        if (templateId.equals("13") && AppUtils.getCurrentTimeOfDayMillis() > AppUtils.parseTimeToMillis("22:00")) {
            AppUtils.showBoldSnackbarShort(attendanceLayout, "Punch Out is not allowed after 10 PM");
        } else {
            punchOut();
        }
    }

    /**
     * Only closes the dialog and makes punch out clickable again, with no request sent.
     */
    private void onPunchOutCancelled(Dialog dialog, View view) {
        dialog.dismiss();
        punchOutButton.setClickable(true);
    }

    /**
     * After each edit, a date equal to todayDate applies nightTodayStatus and one equal to
     * yesterdayDate applies nightYesterdayStatus. Any other date leaves the layout unchanged.
     * handlePunchInfo attaches a watcher each time it runs with nightShift 1.
     */
    private void watchNightShiftDate(TextInputEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable text = editText.getText();
                assert text != null;
                String date = text.toString();
                if (date.equals(todayDate)) {
                    Timber.d("afterTextChanged: today date " + date + " Today date " + todayDate + " status " + nightTodayStatus);
                    applyPunchStatusLayout(nightTodayStatus);
                } else if (date.equals(yesterdayDate)) {
                    Timber.d("afterTextChanged: Yesterday date " + date + " yesterday date " + yesterdayDate + " status " + nightYesterdayStatus);
                    applyPunchStatusLayout(nightYesterdayStatus);
                }
            }
        });
    }

    /**
     * Successful fingerprint goes on to the location, outlet and time checks in onClick before a
     * punch in is submitted.
     */
    @Override
    public void onBiometricResult(boolean status, int redirectionId, String message) {
        if (!status) {
            AppUtils.showBoldSnackbarShort(attendanceLayout, message);
        } else {
            AppUtils.showBoldSnackbarShort(attendanceLayout, message);
            Editable remarks = remarksEdit.getText();
            // The flag stays true only for the synchronous onClick call, so that call skips the
            // fingerprint prompt. It is then reset, so the next manual tap asks again.
            biometricPassed = true;
            onClick(punchInButton);
            biometricPassed = false;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // CameraX returns a file path, which is compressed and uploaded.
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            String imagePath = data.getStringExtra("imageFileName");                 // Selfie by CameraX
            if (imagePath == null) {
                return;
            }
            try {
                // The CameraX file is compressed into a new file before upload. Exceptions from
                // compression or upload setup are caught and only printed.
                uploadSelfie(AppUtils.compressImageToFile(imagePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == captureRequestCode && resultCode == Activity.RESULT_OK) {        // Selfie default camera app
            // The "data" extra holds a Bitmap. It is written to a cache file, and a null file ends
            // the handling without upload.
            Bundle selfieBundle = data.getExtras();
            Bitmap imageBitMap = (Bitmap) selfieBundle.get("data");
            Timber.d("onActivityResult: imageBitMap " + imageBitMap + " extras " + selfieBundle);
            File file = AppUtils.saveBitmapToCacheFile(requireContext(), imageBitMap);
            if (file == null)
                return;
            try {
                uploadSelfie(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context1) {
        super.onAttach(context1);
        // Kept for BiometricHelper and for reading the fingerprint preference in onClick.
        context = context1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.attendance, container, false);
        // The service must exist before bindViews, which starts the punch-info request at once.
        // subRoleId and managerSwitch are also read first because checkOut and the view-attendance
        // route read them.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        subRoleId = AppUtils.getHtcmcInt(requireActivity(), "subRoleId");
        managerSwitch = AppUtils.getHtcmcInt(requireActivity(), Constants.managerSwitchCompactKey);
        bindViews(view);
        return view;
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        return requireActivity().bindService(intent, serviceConnection, i);
    }

    @Override
    public void onDestroy() {
        // Hides any progress dialog and unbinds the beacon manager, mirroring onStop in case the
        // fragment is destroyed without stopping first.
        super.onDestroy();
        hideProgressDialog();
        if (beaconManager != null) {
            beaconManager.unbind(this);
        }
    }

    @Override
    public Context getApplicationContext() {
        return requireActivity().getApplicationContext();
    }

    @Override
    public void onResult(String address) {
        currentAddress = address;
        currentAddressEdit.setText(address);
    }

    // Location permission request result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 400 is handled. A grant starts location updates and a denial shows a
        // toast.
        switch (requestCode) {
            case 400:
                if (LocationPermissionUtils.isLocationPermissionGranted(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, grantResults)) {
                    startLocationUpdates();
                } else {
                    // permission denied
                    Toast.makeText(requireActivity(), "Stop apps without permission to use location information",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume: ");
        if (fusedClient != null && locationRequest != null && ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
        if (parentId.equals("clientnorth")) {
            TextView textView = requireActivity().findViewById(R.id.fragment_title);
            textView.setText(getString(R.string.attendance_start_end_journey_dashboard_title));
        } else {
            TextView textView = requireActivity().findViewById(R.id.fragment_title);
            textView.setText(getString(R.string.attendance_dashboard_title));
        }
    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        requireActivity().unbindService(serviceConnection);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (fusedClient != null)
            fusedClient.removeLocationUpdates(locationCallback);
        hideProgressDialog();
        if (beaconManager != null) {
            beaconManager.unbind(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The NavController is available only from here, after the view exists.
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
    }

    @Override
    public void onBeaconServiceConnect() {
        Region region = new Region("backgroundRegion", null, null, null);
        beaconManager.addMonitorNotifier(new MonitorNotifier() {
            @Override
            public void didEnterRegion(Region region) {
                System.out.println("ENTER ------------------->");
                try {
                    beaconManager.startRangingBeaconsInRegion(region);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void didExitRegion(Region region) {
                System.out.println("EXIT----------------------->");
                try {
                    beaconManager.stopRangingBeaconsInRegion(region);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void didDetermineStateForRegion(int i, Region region) {
                System.out.println("I have just switched from seeing/not seeing beacons: " + i);
            }
        });
        // Ranging results reach the match check in onBeaconsRanged through this notifier.
        beaconManager.addRangeNotifier((beacons, region1) -> onBeaconsRanged(beacons, region1));
        try {
            beaconManager.startMonitoringBeaconsInRegion(region);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edNightShift:
                DateTimePickers.showDatePickerYesterday(nightShiftEdit, requireActivity());
                break;
            case R.id.ll_mPunchIN:
                // Remarks are read before any check so that the remark prefix can be applied once
                // the checks pass.
                Editable selectedPunchRemarks = remarksEdit.getText();
                assert selectedPunchRemarks != null;
                String remarksData = selectedPunchRemarks.toString();
                if (FakeGpsDetector.hasFakeGpsApps(requireActivity())) {
                    return;
                }
                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    BiometricHelper biometricHelper = new BiometricHelper(context, this, "Use your fingerprint for Attendance");
                    Integer isFingerPrintAuth = AppUtils.getHtcmcInt(context, "fingerPrint");
                    // Fingerprint is asked for only when the device can authenticate, the
                    // "fingerPrint" preference is 1 and this is not the re-run from
                    // onBiometricResult. A successful result re-enters this branch through
                    // onBiometricResult.
                    if (biometricHelper.canAuthenticate() && isFingerPrintAuth == 1 && !biometricPassed) {
                        biometricHelper.authenticate(1002);
                    } else {
                        Timber.d("onClick: case 1 " + (multiPunch == 0 && punchStatus == 1) + (savedPunchDate.equalsIgnoreCase(currentDate)));
                        Timber.d("onClick: case 2 " + (multiPunch == 0 && punchStatus == 2) + (savedPunchDate.equalsIgnoreCase(currentDate)));
                        Editable nightShiftText = nightShiftEdit.getText();
                        assert nightShiftText != null;
                        nightShiftDate = nightShiftText.toString();
                        // Outlet-mode order: shift chosen, location present, outlet chosen, remark
                        // chosen, text typed for "Other", outlet coordinates set, inside the
                        // radius, night-shift date set, then the time window. Only when every
                        // check passes is the button disabled and status 1 submitted.
                        if (userBasedOutletPunchin == 1) {
                            if (shifts != null && !shifts.isEmpty()) {
                                if (shiftSpinner.getSelectedItemPosition() == 0) {
                                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Select Shift Type");
                                    return;
                                }
                            }
                            if (latitude == 0 && longitude == 0 && currentAddress.isEmpty()) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_location_empty_refresh_map));
                                return;
                            }
                            if (storeSpinner.getSelectedItemPosition() == 0) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Select Outlet");
                                return;
                            }
                            if (atdPunchRemarks == 1 && remarksSpinner.getSelectedItemPosition() == 0) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Select Punch Remarks");
                                return;
                            }
                            if (atdPunchRemarks == 1 && punchRemark.equalsIgnoreCase("Other") &&
                                    remarksData.length() == 0) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Enter Remarks");
                                return;
                            }
                            if (outletLatitude == 0 && outletLongitude == 0) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.outlet_location_empty));
                                return;
                            }
                            if (!(breachDistance != null)) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, "Your Breach distance is empty");
                                return;
                            }
                            double distanceFromCurrentLoc = TimeUtils.distance(latitude, longitude, outletLatitude, outletLongitude);
                            Timber.d("area distance %s", breachDistance);
                            // Strictly inside the outlet radius, for example 120 against 150. A
                            // result equal to the radius or larger shows the
                            // authorised-location-only message.
                            if (distanceFromCurrentLoc < breachDistance) {
                                if (shifts.isEmpty() && nightShift == 1 && nightShiftDate.length() == 0) {
                                    AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_night_shift_date));
                                    return;
                                } else {
                                    // With timeBound 0, isPunchTimeBounded returns false without a
                                    // message and isPunchTimeUnbounded lets the punch through. A
                                    // failed bound of 1 or 2 has already shown its message and
                                    // ends at the return.
                                    if (isPunchTimeBounded()) {
                                        punchInButton.setClickable(false);
                                        if (atdPunchRemarks == 1 &&
                                                !punchRemark.equalsIgnoreCase("Other"))
                                            remarksData = punchRemark + "-" + remarksData;
                                        validateAndSubmit(1, remarksData, punchInButton);
                                    } else if (isPunchTimeUnbounded()) {
                                        punchInButton.setClickable(false);
                                        if (atdPunchRemarks == 1 &&
                                                !punchRemark.equalsIgnoreCase("Other"))
                                            remarksData = punchRemark + "-" + remarksData;
                                        validateAndSubmit(1, remarksData, punchInButton);
                                    } else {
                                        return;
                                    }
                                }

                            } else {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_authorized_location_only));
                            }
                        } else if (geoPunch == 1) {
                            if (shifts != null && !shifts.isEmpty()) {
                                if (shiftSpinner.getSelectedItemPosition() == 0) {
                                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Select Shift Type");
                                    return;
                                }
                            }
                            if (latitude == 0 && longitude == 0 && currentAddress.isEmpty()) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_location_empty_refresh_map));
                                return;
                            }
                            if (atdPunchRemarks == 1 && remarksSpinner.getSelectedItemPosition() == 0) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Select Punch Remarks");
                                return;
                            }
                            if (atdPunchRemarks == 1 && punchRemark.equalsIgnoreCase("Other") &&
                                    remarksData.length() == 0) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Enter Remarks");
                                return;
                            }
                            // Both parsed coordinates at 0 mean no geo-punch point is configured,
                            // and the admin message is shown.
                            if (Double.parseDouble(geoPunchLatitude) == 0 && Double.parseDouble(geoPunchLongitude) == 0) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, "Geo Punch location is empty. Please contact your Admin");
                                return;
                            }
                            if (!(geoPunchBreachDistance != null)) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, "Your Breach distance is empty");
                                return;
                            }
                            // The radius is a stored string, parsed at each tap and compared
                            // strictly, like the outlet radius.
                            double distance1 = TimeUtils.distance(latitude, longitude, Double.parseDouble(geoPunchLatitude), Double.valueOf(geoPunchLongitude));
                            if (distance1 < Double.parseDouble(geoPunchBreachDistance)) {
                                if (shifts.isEmpty() && nightShift == 1 && nightShiftDate.length() == 0) {
                                    AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_night_shift_date));
                                    return;
                                } else {
                                    if (isPunchTimeBounded()) {
                                        punchInButton.setClickable(false);
                                        if (atdPunchRemarks == 1 && !punchRemark.equalsIgnoreCase("Other"))
                                            remarksData = punchRemark + "-" + remarksData;
                                        validateAndSubmit(1, remarksData, punchInButton);
                                    } else if (isPunchTimeUnbounded()) {
                                        punchInButton.setClickable(false);
                                        if (atdPunchRemarks == 1 && !punchRemark.equalsIgnoreCase("Other"))
                                            remarksData = punchRemark + "-" + remarksData;
                                        validateAndSubmit(1, remarksData, punchInButton);
                                    } else {
                                        return;
                                    }
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_authorized_location_only));
                            }
                        } else if (geoPunch == 0) {
                            if (shifts != null && !shifts.isEmpty()) {
                                if (shiftSpinner.getSelectedItemPosition() == 0) {
                                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Select Shift Type");
                                    return;
                                }
                            }
                            if (latitude == 0 && longitude == 0 && currentAddress.isEmpty()) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_location_empty_refresh_map));
                                return;
                            }
                            if (shifts.isEmpty() && nightShift == 1 && nightShiftDate.length() == 0) {
                                AppUtils.showBoldSnackbarShort(attendanceLayout, getString(R.string.attendance_night_shift_date));
                                return;
                            } else {
                                if (atdPunchRemarks == 1 && remarksSpinner.getSelectedItemPosition() == 0) {
                                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Select Punch Remarks");
                                    return;
                                }
                                if (atdPunchRemarks == 1 && punchRemark.equalsIgnoreCase("Other") &&
                                        remarksData.length() == 0) {
                                    AppUtils.showBoldSnackbarShort(attendanceLayout, "Please Enter Remarks");
                                    return;
                                }
                                if (isPunchTimeBounded()) {
                                    punchInButton.setClickable(false);
                                    if (atdPunchRemarks == 1 && !punchRemark.equalsIgnoreCase("Other"))
                                        remarksData = punchRemark + "-" + remarksData;
                                    validateAndSubmit(1, remarksData, punchInButton);
                                } else if (isPunchTimeUnbounded()) {
                                    punchInButton.setClickable(false);
                                    if (atdPunchRemarks == 1 && !punchRemark.equalsIgnoreCase("Other"))
                                        remarksData = punchRemark + "-" + remarksData;
                                    validateAndSubmit(1, remarksData, punchInButton);
                                } else {
                                    return;
                                }
                            }
                        } else {
                            return;
                        }
                    }

                } else {
                    AppUtils.showSettingsAlertDialog(requireActivity(), getResources().getString(R.string.no_internet_msg_main),
                            getResources().getString(R.string.no_internet_title), 1).show();
                }
                break;
            case R.id.ll_mPunchOut:
                // When the taskMustComplete preference is 1, the server's in-progress task count
                // must be 0 before checkOut runs.
                if (AppUtils.getHtcmcInt(requireContext(), Constants.taskMustCompleteKey) == 1) {
                    checkVisitsBeforePunchOut();
                } else {
                    checkOut();
                }
                break;
            case R.id.imageView_camera_selfie:
                // The same permission check as openCamera. When both permissions are granted,
                // openCamera checks them again and launches CameraX.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            100);
                } else {
                    openCamera();
                }
                break;
            case R.id.tvViewAttendance:
                // Template "27" passes the viewed agentId along. A manager (roleId 2 with
                // managerSwitch 1) gets the manager view, and everyone else the plain attendance
                // view.
                if (templateId.equals("27")) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("agentId", agentId);
                    Navigation.findNavController(view).navigate(R.id.action_attendanceFragment_to_viewAttendanceFragment, mBundle);
                } else if (roleId == 2 && managerSwitch == 1) {
                    Navigation.findNavController(view).navigate(R.id.action_attendanceFragment_to_managerViewAttendanceFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_attendanceFragment_to_viewAttendanceFragment);
                }
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spnStore:
                if (i > 0) {
                    outletName = outlets.get(i - 1).getOutletName();
                    outletId = outlets.get(i - 1).getOutletId();
                    breachDistance = outlets.get(i - 1).getAreaDistance();
                    // An outlet area distance of 0 becomes 150, so an outlet without a configured
                    // distance still gets a usable radius.
                    if (breachDistance == 0) breachDistance = 150d;
                    outletLatitude = outlets.get(i - 1).getLatitude();
                    outletLongitude = outlets.get(i - 1).getLangitude();
                    Timber.d("onItemSelected: selected outletName " + outletName + " outletId " + outletId);
                }
                break;

            case R.id.spnShift:
                if (i > 0) {
                    selectedShiftName = shifts.get(i - 1).getShiftName();
                    shiftId = shifts.get(i - 1).getShiftid();
                    nightShift = shifts.get(i - 1).getIsNightShift();
                    autoPunchOutTimeLong = shifts.get(i - 1).getAutoPunchoutTimeLong();
                    // The chosen shift's auto punch-out time is saved to preferences, replacing
                    // the value bindViews loaded.
                    AppUtils.putHtcmcLong(requireActivity(), Constants.autoPunchOutTimeInLongKey, autoPunchOutTimeLong);
                    minPunchInTimeLong = shifts.get(i - 1).getMinPunchinTimeLong();
                    maxPunchInTimeLong = shifts.get(i - 1).getMaxPunchinTimeLong();
                    shiftMinPunchOutTime = shifts.get(i - 1).minPunchOutTimeLong;
                    Timber.d("onItemSelected: selected Shift " + selectedShiftName + " shiftId " + shiftId + " night shift " + nightShift + " autoPunch out time " + autoPunchOutTimeLong);
                }
                break;

            case R.id.spnPunchRemarks:
                if (i > 0) {
                    remarkId = attendanceRemarks.get(i - 1).id;
                    punchRemark = attendanceRemarks.get(i - 1).attendanceRemark;
                    // Choosing any remark reveals the text input, which "Other" requires to be
                    // filled.
                    remarksInputLayout.setVisibility(View.VISIBLE);
                }

                break;

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


}
