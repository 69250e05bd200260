/*
 * Drives the main signed-in screen. onCreate reads the user's stored profile and settings, then
 * builds a four-column grid of feature tiles chosen by parentId, role, template and subRoleId. It
 * also wires a side drawer, a pop-up menu dialog and a manager-mode toggle; these open screens
 * through DateTimePickers.showFragmentIfAbsent or the NavController. In the background it asks
 * Google Play for an immediate update and posts a check-update request, whose reply is written
 * into shared preferences and may open an update, absent-yesterday or deactivation dialog. Punch
 * state held in preferences gates logout, several tiles and the alarms that start and stop
 * LocationUpdateService, while Volley requests register the push token and post a location after a
 * notification is acknowledged.
 */
package com.selrerel.abt;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapters2.DashboardAdapter;
import app.api.ApiService;
import app.client.OutletDashboardFragment;
import app.clients.view.BmgfReportFragment;
import app.clients.view.ClientDashboardFragment;
import app.clients.view.CompletedTasksReportFragment;
import app.geo.TimeUtils;
import app.expenses.ExpenseDashboardFragment;
import app.inventory.InventoryFragment;
import app.retailer.RetailerBrandsFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.NetworkUtils;
import app.util.OfflineTrackingReceiver;
import app.workform.DynamicWorkFormFragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.selrerel.abt.attendance.AttendanceFragment;
import com.selrerel.abt.beans.AppVersionUpdatesNewModel;
import com.selrerel.abt.beans.CheckAppUpdateNewDataModel;
import com.selrerel.abt.beans.CheckAppUpdateNewPunchSettingsModel;
import com.selrerel.abt.beans.CheckAppUpdateNewTrackingSettingsModel;
import com.selrerel.abt.beans.CheckAppUpdatesNewBaseResponse;
import com.selrerel.abt.beans.DashboardItemModel;
import com.selrerel.abt.beans.PermissionSignInModel;
import com.selrerel.abt.beans.QuotationAndInvoiceSettingsModel;
import com.selrerel.abt.beans.UserAppUpdateModel;
import com.selrerel.abt.client_outlet.AddClientNewFragment;
import com.selrerel.abt.dashboard.fragments.DashboardFragment;
import com.selrerel.abt.dynamic_form.DynamicFormTemp14ListFragment;
import com.selrerel.abt.dynamic_form.DynamicFormViewFragment;
import com.selrerel.abt.expenses.AgentTravelPlanFragment;
import com.selrerel.abt.expenses.ExpenseTempOneFragment;
import com.selrerel.abt.fragments.AgentAvailabilityFragment;
import com.selrerel.abt.fragments.AssetsRepairFragment;
import com.selrerel.abt.fragments.CochinRetailerCollectionFragment;
import com.selrerel.abt.fragments.ExpenseManagementFragment;
import com.selrerel.abt.fragments.LocationPunchFragment;
import com.selrerel.abt.fragments.MessagingFragment;
import com.selrerel.abt.fragments.StaticWorkFormFragment;
import com.selrerel.abt.fragments.UpdatePasswordFragment;
import com.selrerel.abt.fragments.UserProfileFragment;
import com.selrerel.abt.fragments.template_13.AddNewTaskFragmentTemp13;
import com.selrerel.abt.fragments.template_13.TodayPlannerListFragmentTemplate13;
import com.selrerel.abt.fragments.template_25.model.WorkPlanScheduleModel;
import com.selrerel.abt.leoburnett.fragments.DayPlanLeobrnettFragment;
import com.selrerel.abt.manager.fragments.ManagerAgentsLocationTrackingFragment;
import com.selrerel.abt.manager.fragments.ManagerLocationTrackingFragment;
import com.selrerel.abt.meeter_reading.TravelPlanGNMotorsFragment;
import com.selrerel.abt.notice_board.NoticeBoardFragment;
import com.selrerel.abt.performance.PerformanceFragment;
import com.selrerel.abt.schedule_tasks.fragments.AddNewTaskScheduleFragment;

import dashboard.TasksDashboardFragment;
import agents.ManagerAgentsFragment;
import agentdetails.UpdateAgentDetailsFragment;
import agent.documents.AgentDocumentsFragment;
import android.view.Gravity;
import dailyentry.DailyEntryReportFragment;
import garraren.GarraRenFragment;
import marketinfo.MarketInfoFragment;
import app.onboarding.retailer.RetailerOnboardingFragment;
import taldavel.ui.TaldaVelMainFragment;
import app.retailer.RetailerOrderFragment;
import survey.SurveyTaskFragment;
import app.training.TrainingDashboardFragment;

import in.newtel.abt.onthego.R;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Takes clicks from three sources through the interfaces it implements: onClick for layout and
 * menu-dialog views, onItemClick for grid tiles built by DashboardAdapter, and
 * onNavigationItemSelected for the drawer menu. The first two read the same template2, parentId,
 * roleId, supervisorFlag and punchStatus fields to decide which screen opens.
 */
public class DashBoardActivity extends LocationSettingsActivity
    implements View.OnClickListener, DashboardAdapter.DashboardItemListener,
                    NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG2 = DashBoardActivity.class.getSimpleName();
    /**
     * Static, so its value is shared by every instance of this activity and outlives any one of
     * them; it is written only when the profile screen is opened from the menu dialog.
     */
    private static String currentFragmentTag = "DashBoardActivity";

    private WeakReference<DashBoardActivity> activityRef = null;

    Context appContext;
    private AppUpdateManager appUpdateManager;
    private String appName = "";

    private LinearLayout dashboardLayout, dailogueLayout;
    private TextView nameView, mobileNumberView, titleView, profileNameView, profileDesignationView, punchStatusView;

    private BarChart barChart;
    private ImageView profileImageView, profileImage, logoView;
    public NavigationView navigationView;
    private DrawerLayout drawerLayout;

    /**
     * mcId is the user id sent with the check-update, location-track and device-key requests.
     * parentId selects the grid and menu layout ahead of any template rule, and mobileNumber fills
     * the number line in the menu dialog.
     */
    private String mcId, mobileNumber, imageUrl, parentId;
    private String currentAddress;

    private Long endTimeMillis;
    private String serverUrl;
    private Toolbar toolbar;
    /**
     * Retrofit service built in onCreate; only checkAppUpdate uses it, so it has to exist before
     * that call is made.
     */
    private ApiService viewModel;
    private List<DashboardItemModel> dashboardItems;
    private RecyclerView recyclerView;
    /**
     * Boxed values from AppUtils.getPrefInt. Every comparison with an int literal unboxes them, so
     * each must hold a value by the time it is compared. In the shown code, punchStatus 0 reads as
     * not punched, 1 as punched in and 2 as punched out, and 3 also allows logout. supervisorFlag
     * 1 together with roleId 2 switches to manager mode.
     */
    private Integer roleId, supervisorFlag, punchStatus;
    /**
     * Chooses between two grids for templates "13" and "21", and between the template-12 grid and
     * the default for template "12"; values not tested there fall through to the default grid.
     */
    private int subRoleId;
    private int autoPunchOutFlag;
    private SwitchCompat managerToggle;
    private NavController navController;

    /**
     * Template code kept as a string and compared with equals; the initial "0" is replaced from
     * preferences in onCreate before any comparison runs.
     */
    private String template2 = "0";

    /**
     * Read only once, in onCreate. A retailerModule value written later by the check-update reply
     * reaches the grid only when the activity is created again.
     */
    private int retailerModule;
    private final OfflineTrackingReceiver unusedSettings = null;
    /**
     * Replaced by a new Dialog on each showMenuDialog call. The menu branches of onClick dismiss
     * it, so they rely on the dialog having been opened first.
     */
    private Dialog menuDialog;

    private Dialog logoutDialog;


    private String punchInDateTime = "", punchOutDateTime = "";


    /**
     * Read only in onCreate; the value 3 adds the travel-planner tile in several grid builders.
     * The check-update reply stores a fresh value in preferences, which this field picks up only
     * on the next onCreate.
     */
    private Integer distanceType = 0;
    /**
     * Zero until a last-known location is found; showNotificationDialog treats 0.0 in either
     * coordinate as having no fix.
     */
    private double latitude = 0.0, longitude = 0.0;

    /**
     * A fixed pattern and the English locale keep the day string in ASCII digits whatever the
     * device language. Day strings saved for the absent-yesterday and check-update dates therefore
     * compare equal across launches.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final List<WorkPlanScheduleModel> workPlanSchedules = new ArrayList<>();


    /**
     * Handles the userdevicekey reply. On status true it removes the stored push token; since
     * onCreate registers only when that preference reads non-empty, the same token is not sent
     * again. On status false the token stays and is sent again on the next launch.
     */
    private void onFcmTokenResponse(JSONObject response) {
        try {
            // getBoolean throws JSONException when "status" is missing or not a boolean. That
            // lands in the catch below, which shows the message as a long toast.
            if (!response.getBoolean("status")) {
                Timber.d("onResponse: FCM Token NOT Submitted ");
                return;
            }

            String message = response.getString("message");
            AppUtils.removePrefKey(this, "fcmTokenID");
            Timber.d("onResponse: FCM Token Submitted " + message + " response " + response);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Error listener for the device-key request: it only logs the Volley message, so a failed
     * registration leaves the token stored for the next launch.
     */
    private static void onUserDeviceKeyError(VolleyError error) {
        VolleyLog.e("Error: " + error.getMessage());
    }

    /**
     * Scans running services for one whose class name equals the given class's name. On newer
     * Android releases getRunningServices reports only the caller's own services, which is enough
     * here because LocationUpdateService belongs to this app.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on how many services are returned, so a match is never
        // missed because of a limit.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Schedules LocationUpdateService for a stored time. "START" arms an alarm at the stored start
     * time; "STOP" arms one at the stored end time carrying the action "STOP", and only while
     * punchStatus is not 1. Any other type does nothing. Both times come from preferences written
     * by the check-update reply, so a newer time from that reply takes effect only when these
     * alarms are armed again.
     */
    public void setAlarmForAutoPunch(String type) {

        // Both values are epoch milliseconds, matching RTC_WAKEUP below; an alarm whose time has
        // already passed fires straight away.
        long startTime = AppUtils.getPrefLong(getApplicationContext(), Constants.startTimeInLongKey);
        long endTime = AppUtils.getPrefLong(getApplicationContext(), Constants.endTimeInLongKey);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // One explicit intent serves both cases. STOP only adds an action, and that action plus
        // the different request code keeps the two pending intents from replacing each other.
        Intent intent = new Intent(this, LocationUpdateService.class);
        // Android 12 and later need a mutability flag on every pending intent.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

        switch (type) {
            case "START": {
                // Request code of the start alarm. Arming again with this code and an equal intent
                // replaces the earlier alarm rather than adding a second.
                PendingIntent pendingIntent1 = PendingIntent.getService(this, 0x4E2, intent, flags);
                if (alarmManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From API 23, setExactAndAllowWhileIdle lets the alarm fire even in Doze
                        // idle mode; older releases fall back to setExact.
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent1);
                    } else {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, startTime, pendingIntent1);
                    }
                }
                break;
            }

            case "STOP": {
                // setAction changes the intent's identity, so the stop alarm stays distinct from
                // the start alarm and a receiver of the intent can tell the two deliveries apart.
                intent.setAction("STOP");
                PendingIntent pendingIntent2 = PendingIntent.getService(this, 0x500, intent, flags);
                // punchStatus is unboxed here. While it is 1, no stop alarm is armed, so this
                // method never schedules the end-time stop for a user who is punched in.
                if (alarmManager != null && punchStatus != 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, endTime, pendingIntent2);
                    } else {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, endTime, pendingIntent2);
                    }
                }
                break;
            }
        }

    }


    /**
     * START MAIN UI CALL FUNCTION
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters throughout. Preferences are read before initViews because bindViews builds
        // the grid from parentId, roleId, template2, subRoleId, distanceType and retailerModule.
        // The title view exists only after initViews, and the visibility listeners, toggle state
        // and alarms are set up after that.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dashboard);

        // Created first so checkAppUpdate, called further down, has a service to enqueue on.
        viewModel = ApiClientFactory.createService(this, ApiService.class);

        appContext = this;

        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar below; without it,
        // requireNonNull would throw.
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);


        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // findFragmentById works here because setContentView has already inflated the nav host.
        NavHostFragment navHostFragment =
            (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
            // Screens opened from the grid into homeFragment look up this controller from their own views.
            androidx.navigation.Navigation.setViewNavController(findViewById(R.id.homeFragment), navController);
        }
        // Passing drawerLayout makes top-level destinations show the drawer icon and others the up
        // arrow. setupWithNavController keeps the drawer's checked item in step with the current
        // destination.
        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout);
        NavigationUI.setupWithNavController(navigationView, navController);
        // Set after setupWithNavController, so this activity's onNavigationItemSelected replaces
        // the listener NavigationUI installed and handles every drawer tap itself.
        navigationView.setNavigationItemSelectedListener(this);

        // These reads feed setupDashboard, showMenuDialog and the click handlers, and all must
        // happen before initViews runs.
        mcId = AppUtils.getPrefString(this, "mc_Id");
        template2 = AppUtils.getPrefString(this, "template");
        imageUrl = AppUtils.getPrefString(this, "imageURL");
        subRoleId = AppUtils.getPrefInt(this, "subRoleId");
        distanceType = AppUtils.getPrefInt(this, Constants.googleDistanceTypeKey);
        parentId = AppUtils.getPrefString(this, "parentId");
        autoPunchOutFlag = AppUtils.getPrefInt(this, Constants.autoPunchOutKey);
        endTimeMillis = AppUtils.getPrefLong(this, Constants.endTimeInLongKey);
        roleId = AppUtils.getPrefInt(this, "roleId");
        supervisorFlag = AppUtils.getPrefInt(this, Constants.managerSwitchCompactKey);
        mobileNumber = AppUtils.getPrefString(this, "mobileNumber");

        // Only logged. The check-update request goes out on every launch that finds a network,
        // whatever the saved date.
        String savedDateString = AppUtils.getPrefString(this, "checkAppUpdateDate");

        retailerModule = AppUtils.getPrefInt(this, "retailerModule");
        serverUrl = AppUtils.getPrefString(this, "ServerURL");
        appName = AppUtils.getPrefString(this, "appName");
        if (!appName.isEmpty()) {
            toolbar.setTitle(appName);
        }


        String currentDate = dateFormat.format(new Date());

        Timber.d(" save date " + appName + " " + savedDateString + " " + currentDate + " " + supervisorFlag);

        // Play Core manager for in-app updates; onResume queries it again.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                    // An immediate update starts only when Play reports availability code 2 and
                    // allows the immediate type. 735 is the request code onActivityResult looks
                    // for when the flow ends.
                    if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 735);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                });


        // The server check runs only when a network is found. It sends app id 20 and the fixed
        // version number 16 with the user id, and its reply arrives after the rest of onCreate has
        // run.
        if (AppUtils.isNetworkAvailable(this)) {
            Integer appVerNum = 16;
            Timber.d("onCreate: appVerNum %s", appVerNum);

            checkAppUpdate(20, appVerNum, mcId);
        }


        activityRef = new WeakReference<>(this);

        // Loaded after the update check is sent, so the alarm logic at the end of onCreate sees
        // the punch state already stored, not the pending reply's.
        punchStatus = AppUtils.getPrefInt(this, "punchStatus");
        Integer visitPlan = AppUtils.getPrefInt(this, Constants.visitPlanKey);


        Timber.d("onCreate: =========" + punchStatus + " " + visitPlan);

        boolean punchInAlert = AppUtils.readPrefBoolean(this, "punchInAlert");

        // Binds every view field, builds the first grid and loads user details; titleView and
        // managerToggle are null until this returns.
        initViews();

        // Prefers the stored app name and falls back to the app_name string resource when it is
        // empty.
        if (appName != null && !appName.isEmpty()) {
            titleView.setText(appName);
        } else {
            titleView.setText(R.string.app_name);
        }
        // An open screen fills the area under the toolbar: homeFragment shows while it holds one and the nav host has
        // gone nowhere from its start; the grid, under the app's title again, shows while neither holds a screen.
        Runnable coverDashboard = () -> {
            // The home container counts as showing only when a fragment is attached to it and the
            // NavController has nothing behind its current destination. Once navigation has moved
            // past the start, the container is hidden even if it still holds a fragment.
            boolean home = getSupportFragmentManager().findFragmentById(R.id.homeFragment) != null && navController.getPreviousBackStackEntry() == null;
            // The grid shows only when the home check fails and the NavController sits on
            // dashboardFragment; any other destination hides both views.
            boolean grid = !home && navController.getCurrentDestination().getId() == R.id.dashboardFragment;
            findViewById(R.id.homeFragment).setVisibility(home ? View.VISIBLE : View.GONE);
            findViewById(R.id.dashboardGrid).setVisibility(grid ? View.VISIBLE : View.GONE);
            // The title is reset each time the grid comes back, using the stored app name or the
            // app_name resource when that is empty.
            if (grid) titleView.setText(appName.isEmpty() ? getString(R.string.app_name) : appName);
        };
        // The same check runs after every change to the activity's fragment back stack and every
        // NavController destination change. addOnDestinationChangedListener also calls it at once
        // for the current destination, which sets the first state.
        getSupportFragmentManager().addOnBackStackChangedListener(coverDashboard::run);
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> coverDashboard.run());


        String fcmToken = AppUtils.getPrefString(getApplicationContext(), "fcmTokenID");
        Timber.d("onCreate: fcmToken present %s", !fcmToken.isEmpty());

        // roleId 2 alone shows the toggle, and its checked state mirrors supervisorFlag; a flag
        // other than 0 or 1 leaves the layout's default. setChecked runs before the listener below
        // is attached, so restoring the state does not rebuild the grid.
        if (roleId == 2) {
            managerToggle.setVisibility(View.VISIBLE);
            if (supervisorFlag == 0) {
                managerToggle.setChecked(false);
            } else if (supervisorFlag == 1) {
                managerToggle.setChecked(true);
            }

        } else {
            managerToggle.setVisibility(View.GONE);
        }

        // Each flip writes 1 or 0 to the manager-switch preference, reads it straight back into
        // supervisorFlag and rebuilds the grid. The grid, the click handlers and later launches
        // therefore all see the same flag. Only switching on shows a snackbar.
        managerToggle.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                AppUtils.putPrefInt(DashBoardActivity.this, Constants.managerSwitchCompactKey, 1);
                supervisorFlag = AppUtils.getPrefInt(DashBoardActivity.this, Constants.managerSwitchCompactKey);
                AppUtils.showBoldSnackbarShort(dashboardLayout, "Supervisor/Manager role Activated");
                setupDashboard(
                    supervisorFlag);
            } else {
                AppUtils.putPrefInt(DashBoardActivity.this, Constants.managerSwitchCompactKey, 0);
                supervisorFlag = AppUtils.getPrefInt(DashBoardActivity.this, Constants.managerSwitchCompactKey);
                setupDashboard(
                    supervisorFlag);
            }
        });

        Timber.d("onCreate: fcm key present === %s", !fcmToken.isEmpty());
        Timber.d("onCreate: TEMPLATE " + template2 + " punchInAlert " + punchInAlert);

        String autoOffTracking = AppUtils.getPrefString(this, "autoOffTracking");


        // Template "13" forces the change-password screen until the Change_password_shared_pref
        // flag is present. Template "14" forces the agent-details form until Agent_Update_details
        // reads true. Other templates open nothing here.
        if (template2.equals("13")) {
            boolean isUpdatedPassword = AppUtils.hasPrefFlag(this, "Change_password_shared_pref");
            if (!isUpdatedPassword) {
                DateTimePickers.showFragmentIfAbsent(new UpdatePasswordFragment(), UpdatePasswordFragment.TAG, null, this);
            }
        } else if (template2.equals("14")) {

            boolean agentDetailsUpdated = AppUtils.getPrefBoolean(this, "Agent_Update_details");
            Timber.d("onCreate: temp 14 %s", agentDetailsUpdated);

            if (!agentDetailsUpdated) {
                DateTimePickers.showFragmentIfAbsent(new UpdateAgentDetailsFragment(), UpdateAgentDetailsFragment.TAG, null, this);
            }
        }


        // register the user's device key (FCM token) with the user id
        if (!fcmToken.isEmpty()) {
            registerUserDeviceKey(mcId, fcmToken);
        }


        // Extras come from a notification launch. A "punchout" type, matched without regard to
        // case, shows a plain dialog. Any other extras, even with no type, show the notification
        // dialog that also posts the location, with a null title or message when those keys are
        // absent.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String notType = b.getString("notificationType");
            String title = b.getString("notificationTitle");
            String msg = b.getString("notificationMessage");
            Timber.d("===> FCM Notification <===" + " " + title + " message " + msg);

            if (notType != null && notType.equalsIgnoreCase("punchout")) {
                showPunchOutNotification(title, msg);
            } else {
                showNotificationDialog(title, msg);
            }

        }

        // Constants.isEnabled is static and is refreshed by the check-update reply, which has not
        // arrived yet here. This test uses whatever value it held before, such as one set by an
        // earlier reply in the same process.
        if (Constants.isEnabled) {
            new LocationUpdateService(DashBoardActivity.this);
            // Alarms are armed only for a user who is not punched in and whose location service is
            // not already running. START comes before STOP, and each replaces any earlier alarm
            // with the same request code.
            if (punchStatus != 1) {
                if (!isServiceRunning(LocationUpdateService.class)) {

                    Timber.d("User logs calling setAlaramForAutoEnable");

                    setAlarmForAutoPunch("START");
                    setAlarmForAutoPunch("STOP");

                }
            }
        }

    }


    /**
     * Once NetworkUtils reports a connection, sends the user id, app id and version to the
     * check-update endpoint; otherwise it shows a no-network snackbar. A successful reply is
     * copied into preferences and may open the absent sheet or an update dialog. An unsuccessful
     * one whose message is exactly "User Deactivated" forces a logout dialog.
     */
    private void checkAppUpdate(int appId, Integer versionNo, String mcId) {
        NetworkUtils.checkConnection(this, new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // versionNo is unboxed here, so a null version would throw before the request is
                // built.
                UserAppUpdateModel model = new UserAppUpdateModel(mcId, appId, versionNo.intValue());
                viewModel.checkAppUpdates(model).enqueue(new Callback<CheckAppUpdatesNewBaseResponse>() {

                    // Tries the Play Store app through the market scheme first.
                    // ActivityNotFoundException means nothing handles that scheme, and the same
                    // details page is then opened in a browser.
                    private void openPlayStore() {
                        String packageName = getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }

                    // Logout used for deactivated users. It runs without a network check and
                    // clears the T8, user and check-in/out preference groups, fewer than
                    // logoutUser clears. It then stops tracking and its alarm, blanks the stored
                    // credentials and starts LoginActivity.
                    private void onDeactivatedOk(DialogInterface dialog, int id) {
                        // TimeUtils stops the location service only when tracking is enabled; the
                        // direct stopService call below runs either way.
                        if (Constants.isEnabled) {
                            Timber.d("onClick: enable autoPunchOut ");
                            TimeUtils.stopLocationService(DashBoardActivity.this);
                        }
                        AppUtils.putPrefString(DashBoardActivity.this, "count", "0");
                        AppUtils.clearT8Prefs(DashBoardActivity.this);
                        AppUtils.clearUserPrefs(DashBoardActivity.this);
                        AppUtils.clearCheckInOutPrefs(DashBoardActivity.this);
                        stopService(new Intent(DashBoardActivity.this, LocationUpdateService.class));
                        TimeUtils.cancelAlarm(DashBoardActivity.this);
                        AppUtils.putPrefString(DashBoardActivity.this, "trackingStatus", "No");
                        AppUtils.putPrefString(DashBoardActivity.this, "storedPassword", "");
                        AppUtils.putPrefString(DashBoardActivity.this, "storedUserName", "");
                        Toast.makeText(getApplicationContext(), "Logout successfully!", Toast.LENGTH_LONG).show();
                        Intent i = new Intent(DashBoardActivity.this, LoginActivity.class);
                        // CLEAR_TASK with NEW_TASK starts LoginActivity in an emptied task, so
                        // back cannot return to the dashboard; finish ends this instance too.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        finish();
                    }

                    // A failed call leaves the stored settings as they were and shows nothing to
                    // the user.
                    @Override
                    public void onFailure(Call<CheckAppUpdatesNewBaseResponse> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<CheckAppUpdatesNewBaseResponse> call, Response<CheckAppUpdatesNewBaseResponse> response) {
                        // body is null for an unsuccessful HTTP status, which sends the reply to
                        // the else branch below.
                        CheckAppUpdatesNewBaseResponse apiResponse = response.body();
                        AlertDialog.Builder builder;
                        if (apiResponse != null && apiResponse.getStatus()) {
                            Timber.d("onRequestSuccess: apiResponse " + apiResponse + " " + apiResponse.getMessage());
                            CheckAppUpdateNewDataModel data = apiResponse.getData();
                            // A successful status with no data shows a snackbar and stores
                            // nothing, not even the check date.
                            if (data == null) {
                                AppUtils.showBoldSnackbarShort(dashboardLayout, getString(R.string.noDataError));
                                return;
                            }
                            AppVersionUpdatesNewModel appVersionUpdates = data.getAppVersionUpdates();
                            // departmentId is stored whenever data is present, before the
                            // punch-settings check that guards everything else.
                            AppUtils.putPrefInt(DashBoardActivity.this, Constants.departmentIdKey, data.departmentId);
                            // Every setting below, including tracking, permissions and invoice
                            // settings, is written only when the reply carries punch settings.
                            if (data.getPunchSettings() != null) {
                                PermissionSignInModel permissions = null;
                                CheckAppUpdateNewPunchSettingsModel punchSettings = data.getPunchSettings();
                                CheckAppUpdateNewTrackingSettingsModel trackingSettings = data.getTrackingSettings();
                                QuotationAndInvoiceSettingsModel quotationAndInvoiceSettings = data.quotationAndInvoiceSettings;
                                // The distance type is stored now, but the distanceType field is
                                // read only in onCreate, so the travel-planner tile follows this
                                // value on the next launch.
                                AppUtils.putPrefInt(DashBoardActivity.this, Constants.googleDistanceTypeKey, data.googleDistanceType);
                                if (data.getPermissions() != null) {
                                    permissions = data.getPermissions();
                                }
                                Integer visitPlan = data.getVisitPlan();
                                data.getReportStatus();
                                AppUtils.putPrefInt(DashBoardActivity.this, Constants.visitPlanKey, visitPlan);
                                if (punchSettings != null) {
                                    int isYesterdayAbsent = punchSettings.getIsYesterdayAbsent();
                                    Integer addActiveClient = punchSettings.getAddActiveClient();
                                    Integer editClientAddress = punchSettings.getEditClientAddress();
                                    Integer reportFromClientLocation = punchSettings.getReportFromClientLocation();
                                    // The server's punch state overwrites the local one; it is
                                    // read back into punchStatus a few steps later.
                                    AppUtils.putPrefInt(DashBoardActivity.this, "punchStatus", punchSettings.getStatus());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "multiPunch", punchSettings.getMultiPunch());
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.geoPunchKey, punchSettings.getGeoPunch());
                                    Integer outletBasedPunchin = punchSettings.getOutletBasedPunchin();
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.outletBasedPunchinKey, outletBasedPunchin);
                                    AppUtils.putPrefString(DashBoardActivity.this, Constants.groupNameKey, punchSettings.getGroupName());
                                    // The breach distance and geo-punch coordinates are stored as
                                    // text through String.valueOf rather than as numbers.
                                    AppUtils.putPrefString(DashBoardActivity.this, Constants.geoPunchBreachDistanceKey,
                                            String.valueOf(punchSettings.getGeoPunchBreachDistance()));
                                    AppUtils.putPrefString(DashBoardActivity.this, Constants.geoPunchLatitudeKey,
                                            String.valueOf(punchSettings.getGeoPunchLatitude()));
                                    AppUtils.putPrefString(DashBoardActivity.this, Constants.geoPunchLongitudeKey,
                                            String.valueOf(punchSettings.getGeoPunchLongitude()));
                                    // Start, end and auto-punch-out times are written only when
                                    // present. A reply without them keeps the times from an
                                    // earlier reply.
                                    if (punchSettings.getStartTimeInLong() != null) {
                                        AppUtils.putPrefLong(DashBoardActivity.this, Constants.startTimeInLongKey, punchSettings.getStartTimeInLong());
                                    }
                                    if (punchSettings.getEndTimeInlong() != null) {
                                        AppUtils.putPrefLong(DashBoardActivity.this, Constants.endTimeInLongKey, punchSettings.getEndTimeInlong());
                                    }
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.nightShiftKey, punchSettings.getNightShift());
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.timeBoundKey, punchSettings.getTimeBound());
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.autoPunchOutKey, punchSettings.getAutoPunchOut());
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.atdPunchRemarksKey, punchSettings.getAtdPunchRemarks());
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.locationPunchRemarksKey, punchSettings.getLocationPunchRemarks());
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.addActiveClientKey, addActiveClient);
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.editClientAddressKey, editClientAddress);
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.reportFromClientLocationKey, reportFromClientLocation);
                                    if (punchSettings.getAutoPunchOutTimeInLong() != null) {
                                        AppUtils.putPrefLong(DashBoardActivity.this, Constants.autoPunchOutTimeInLongKey,
                                                punchSettings.getAutoPunchOutTimeInLong());
                                    }
                                    // Recomputed from the isEnabled preference, which this reply
                                    // does not write, so the static flag follows whatever was last
                                    // stored under that key.
                                    Constants.isEnabled = AppUtils.getPrefInt(DashBoardActivity.this, Constants.isEnabledKey).intValue() == 1;
                                    // Refreshed from the value just stored, so the tracking check
                                    // below uses the server's punch state.
                                    punchStatus = AppUtils.getPrefInt(DashBoardActivity.this, "punchStatus");
                                    // Templates "1" and "13" never see the absent sheet. For
                                    // others it needs isYesterdayAbsent 1 and a saved absent date
                                    // that differs from today's day string. Submitting the sheet
                                    // saves today, so once answered it does not show again that
                                    // day; an unanswered sheet can show again with the next reply.
                                    if (!template2.equals("1") && !template2.equals("13")) {
                                        if (isYesterdayAbsent == 1) {
                                            String savedAbsentDate = AppUtils.getPrefString(DashBoardActivity.this, "IsAbsentYesterday");
                                            String currentDate = dateFormat.format(new Date());
                                            Timber.d("onResponse: Saved absent day " + savedAbsentDate + " current dae " + currentDate);
                                            if (!savedAbsentDate.equals(currentDate)) {
                                                showAbsentBottomSheet();
                                            }
                                        }
                                    } else {
                                        Timber.d("onResponse: Absent dialog cannot show ");
                                    }
                                }
                                // The tracking flag, location frequency and phone-details setting
                                // are stored under their own keys.
                                if (trackingSettings != null) {
                                    Integer tracking = trackingSettings.getTracking();
                                    AppUtils.putPrefInt(DashBoardActivity.this, Constants.trackingKey, tracking);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "ltFrequency", trackingSettings.getLtFrequency());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "phonedetailsPerLT",
                                            trackingSettings.getPhonedetailsPerLT());
                                    // Both values are unboxed. When the user is punched in and
                                    // tracking is 1, the service is started unless
                                    // isServiceRunning already finds it, so repeated replies do
                                    // not call startService again.
                                    if (punchStatus.intValue() == 1 && tracking.intValue() == 1) {
                                        new LocationUpdateService(DashBoardActivity.this);
                                        Intent intent = new Intent(getApplicationContext(), LocationUpdateService.class);
                                        if (!isServiceRunning(LocationUpdateService.class)) {
                                            Timber.d("onCreate: service not started ");
                                            startService(intent);
                                        }
                                    }
                                }
                                // Copies each permission flag into preferences under a fixed key.
                                // retailerModule is among them, but the field of that name is not
                                // refreshed from it.
                                if (permissions != null) {
                                    AppUtils.putPrefInt(DashBoardActivity.this, "updateClientStatus", permissions.getUpdateClientStatus());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "expense3Ledger", permissions.getExpense3Ledger());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "expense3ClientSelection",
                                            permissions.getExpense3ClientSelection());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "retailerModule", permissions.getRetailerModule());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "leaveApplyPastDays", permissions.getLeaveApplyPastDays());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "expenseApplyPastDays", permissions.expenseApplyPastDays);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "attendanceCorrectionPastDays",
                                            permissions.attendanceCorrectionPastDays);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "addActiveClient", permissions.getAddActiveClient());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "storeCreation", permissions.getStoreCreation());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "uniquePhoneNum", permissions.getUniquePhoneNum());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "taskAccept", permissions.taskAccept);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "pjp", permissions.getPjp());
                                    AppUtils.putPrefInt(DashBoardActivity.this, "orderSlot", permissions.orderSlot);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "travelLogTime", permissions.travelLogTime);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "amcRenewal", permissions.amcRenewal);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "customerFeedback", permissions.customerFeedback);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "punchInToAccess", permissions.punchInToAccess);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "fingerPrint", permissions.fingerprint);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "lead", permissions.lead);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "opportunity", permissions.opportunity);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "pack", permissions.pack);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "taskAutoVisit", permissions.taskAutoVisit);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "campaign", permissions.campaign);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "qrCodeScanAsset", permissions.qrCodeScanAsset);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "whatsAppMessage", permissions.whatsAppMessage);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "contactSelectionInTask",
                                            permissions.contactSelectionInTask);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "qrCodeBasedAttendance",
                                            permissions.qrCodeBasedAttendance);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "dailySummaryReport", permissions.dailySummaryReport);
                                }
                                // Six quotation and invoice flags, stored only when the reply
                                // carries that block.
                                if (quotationAndInvoiceSettings != null) {
                                    AppUtils.putPrefInt(DashBoardActivity.this, "quotationGeneratedByApp",
                                            quotationAndInvoiceSettings.quotationGeneratedByApp);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "quotationApprovalByClient",
                                            quotationAndInvoiceSettings.quotationApprovalByClient);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "invoiceGeneratedByApp",
                                            quotationAndInvoiceSettings.invoiceGeneratedByApp);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "invoiceApprovalByManager",
                                            quotationAndInvoiceSettings.invoiceApprovalByManager);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "invoiceApprovalByClient",
                                            quotationAndInvoiceSettings.invoiceApprovalByClient);
                                    AppUtils.putPrefInt(DashBoardActivity.this, "partsConsumptionInvoiceReport",
                                            quotationAndInvoiceSettings.partsConsumptionInvoiceReport);
                                }
                            }
                            // Records today's day string as the date of the last successful check;
                            // onCreate only logs it.
                            AppUtils.putPrefString(DashBoardActivity.this, "checkAppUpdateDate", dateFormat.format(new Date()));
                            AppUtils.getPrefString(DashBoardActivity.this, "checkAppUpdateDate");
                            // A reply with no version block, or one saying no update exists, ends
                            // handling with no dialog.
                            if (appVersionUpdates == null || !appVersionUpdates.getIsupdateAvailable()) {
                                return;
                            }
                            // When getAllow is true the update dialog can be dismissed. Otherwise
                            // setCancelable(false) leaves UPDATE as the only button, and both
                            // variants open the store page.
                            if (appVersionUpdates.getAllow()) {
                                builder = new MaterialAlertDialogBuilder(DashBoardActivity.this, R.style.MaterialAlertDialog_rounded)
                                    .setTitle("App Update!")
                                    .setMessage("A newer version of " + getString(R.string.app_name)
                                        + " app is available. Do you want to Update now?")
                                    .setPositiveButton("UPDATE", (dialog, id) -> openPlayStore())
                                    .setIcon(android.R.drawable.ic_dialog_alert);
                            } else {
                                builder = new MaterialAlertDialogBuilder(DashBoardActivity.this, R.style.MaterialAlertDialog_rounded)
                                    .setTitle("App Update!")
                                    .setMessage("A newer version of " + getString(R.string.app_name)
                                        + " app is available. Do you want to Update now?")
                                    .setPositiveButton("UPDATE", (dialog, id) -> openPlayStore())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setCancelable(false);
                            }
                        } else {
                            // Any unsuccessful reply is ignored unless its message is exactly
                            // "User Deactivated".
                            if (apiResponse == null || apiResponse.getMessage() == null
                                    || !apiResponse.getMessage().equals("User Deactivated")) {
                                return;
                            }
                            Timber.d("onResponse: user deactivated ");
                            // Not cancelable, so Ok, which logs the user out, is the only way to
                            // close it.
                            builder = new MaterialAlertDialogBuilder(DashBoardActivity.this, R.style.MaterialAlertDialog_rounded)
                                .setTitle("Alert!!!")
                                .setMessage("You are Deactivated. Please contact your Admin")
                                .setPositiveButton("Ok", (dialog, id) -> onDeactivatedOk(dialog, id))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setCancelable(false);
                        }
                        // Reached only from branches that assigned builder; every other path has
                        // already returned.
                        builder.show();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(dashboardLayout, getString(R.string.noNetworkMessage));
            }
        });
    }


    /**
     * Shown for "punchout" notifications. OK only logs, and setCancelable(false) means the user
     * has to tap it to close it.
     */
    private void showPunchOutNotification(String title, String message) {
        new MaterialAlertDialogBuilder(DashBoardActivity.this, R.style.MaterialAlertDialog_rounded)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK", (dialog, id) -> {
                Timber.i("Punchout notification");
            }).show();
    }

    /**
     * CALL ALL INITIALISE METHODS
     */
    private void initViews() {
        // bindViews must run first, since it assigns the views that setupLocationListeners and the
        // lines below write to.
        bindViews();
        setupLocationListeners();

        // Load user info
        String userName = AppUtils.getPrefString(this, "mc_Name");

        // The name is capitalized by AppUtils; designation and number are shown exactly as stored.
        profileNameView.setText(AppUtils.capitalizeFirstLetter(userName));
        profileDesignationView.setText(AppUtils.getPrefString(this, "designation"));
        mobileNumberView.setText(AppUtils.getPrefString(this, "mobileNumber"));
    }

    /**
     * Binds the layout views and the drawer header's views, then builds the first grid from the
     * supervisorFlag read in onCreate. It must therefore run after those preferences are loaded.
     */
    private void bindViews() {

        dailogueLayout = findViewById(R.id.mDailogueLayout);
        titleView = findViewById(R.id.fragment_title);
        FrameLayout homeFragmentLayout = findViewById(R.id.homeFragment);
        recyclerView = findViewById(R.id.recyclerVIewDashBoard);

        profileImage = findViewById(R.id.iv_mProfileView);
        nameView = findViewById(R.id.tv_mDailogName);
        mobileNumberView = findViewById(R.id.tv_mDailogMobileNumber);
        dashboardLayout = findViewById(R.id.linearViewDashboard);
        logoView = findViewById(R.id.ivHTCLogo);
        barChart = findViewById(R.id.bar_Chart);
        punchStatusView = findViewById(R.id.tvPunchStatusMsg);
        managerToggle = findViewById(R.id.managerToggleButton);

        // Header index 0 is the drawer's first header view, which holds the profile name, image
        // and designation.
        View navHeader = navigationView.getHeaderView(0);

        profileNameView = navHeader.findViewById(R.id.tvSideMenuProfileName);
        profileImageView = navHeader.findViewById(R.id.imageViewSideMenuProfile);
        profileDesignationView = navHeader.findViewById(R.id.tvSideMenuProfileDesignation);

        setupDashboard(
            supervisorFlag);
    }

    /**
     * Attaches click handling to the menu trigger and profile image and loads the header picture.
     * It then takes a one-off last-known network location to fill latitude, longitude and
     * currentAddress.
     */
    private void setupLocationListeners() {
        dailogueLayout.setOnClickListener(this);
        profileImage.setOnClickListener(this);

        loadProfileImage();

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // getLastKnownLocation returns a cached fix without waiting; null leaves the
                // fields at their previous values. SecurityException is thrown when location
                // permission is missing and is only printed.
                Location loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (loc != null) {
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    currentAddress = TimeUtils.getAddressFromLocation(DashBoardActivity.this, latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the stored image URL into the drawer header's image view; a null or empty URL leaves
     * the view unchanged.
     */
    private void loadProfileImage() {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Timber.d("initializeImageLoader: not empty ");
            Glide.with(this).load(imageUrl).into(profileImageView);
        }
    }

    /**
     * CALL CLICK LISTENERS
     */
    @Override
    public void onClick(View v) {
        // One handler for every view that registered this activity as its listener, told apart by
        // view id. The menu-entry branches dismiss menuDialog first, so they assume it was shown.
        int id = v.getId();
        if (id == R.id.tv_mSuccessOkay) {
            AppUtils.putPrefString(getApplicationContext(), "autoOffTracking", "No");
            logoutDialog.dismiss();
        } else if (id == R.id.tvSideMenuAttendance) {
            Fragment fragment;
            String tag;
            menuDialog.dismiss();
            // Template "27", or roleId 2 with manager mode on, opens the agent list with type
            // "Attendance" and returns early; everyone else gets the attendance screen.
            if (template2.equals("27") || (roleId == 2 && supervisorFlag == 1)) {
                fragment = new ManagerAgentsFragment();
                tag = ManagerAgentsFragment.TAG;
                Bundle args = new Bundle();
                args.putString("type", "Attendance");
                DateTimePickers.showFragmentIfAbsent(fragment, tag, args, this);
                return;
            } else {
                tag = AttendanceFragment.TAG;
                fragment = new AttendanceFragment();
            }
            DateTimePickers.showFragmentIfAbsent(fragment, tag, null, this);
        } else if (id == R.id.tvSideMenuTasks) {
            Fragment fragment;
            String tag;
            menuDialog.dismiss();
            // For the parentId that also gets the journey grid, Tasks opens the task-schedule form
            // with reportType 1 instead of the task dashboard.
            if (parentId.equals("carlsberg")) {
                fragment = new AddNewTaskScheduleFragment();
                // This form is registered under the task dashboard's TAG, so a lookup by that tag
                // cannot tell the two screens apart.
                tag = TasksDashboardFragment.TAG;
                Bundle args = new Bundle();
                args.putInt("reportType", 1);
                DateTimePickers.showFragmentIfAbsent(fragment, tag, args, this);
                return;
            } else if (template2.equals("13")) {
                fragment = new TodayPlannerListFragmentTemplate13();
                tag = TodayPlannerListFragmentTemplate13.TAG;
            } else {
                tag = TasksDashboardFragment.TAG;
                fragment = new TasksDashboardFragment();
            }
            DateTimePickers.showFragmentIfAbsent(fragment, tag, null, this);
        } else if (id == R.id.tvSideMenuDynamicFormsTemp14) {
            menuDialog.dismiss();
            Fragment fragment = new DynamicFormTemp14ListFragment();
            String tag = DynamicFormTemp14ListFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, tag, null, this);
        } else if (id == R.id.tvSideMenuExpenses) {
            Fragment fragment;
            String tag;
            menuDialog.dismiss();
            // Template "1" uses the template-one expense screen; all others use the expense
            // dashboard.
            if (template2.equals("1")) {
                fragment = new ExpenseTempOneFragment();
                tag = ExpenseTempOneFragment.LOG_TAG;
            } else {
                tag = ExpenseDashboardFragment.TAG;
                fragment = new ExpenseDashboardFragment();
            }
            DateTimePickers.showFragmentIfAbsent(fragment, tag, null, this);
        } else if (id == R.id.tvSideMenuClients) {
            Fragment fragment;
            String tag;
            menuDialog.dismiss();
            // Two ClientDashboardFragment classes exist: the imported one serves template "13",
            // and the app.client one serves everything else.
            if (template2.equals("13")) {
                fragment = new ClientDashboardFragment();
                tag = ClientDashboardFragment.TAG;
            } else {
                tag = app.client.ClientDashboardFragment.TAG;
                fragment = new app.client.ClientDashboardFragment();
            }
            DateTimePickers.showFragmentIfAbsent(fragment, tag, null, this);
        } else if (id == R.id.tvSideMenuSurveyTodayTasks) {
            Fragment fragment;
            String tag;
            menuDialog.dismiss();
            // taskType 0 is the same argument the survey screen receives from the grid tile.
            Bundle b = new Bundle();
            b.putInt("taskType", 0);
            fragment = new SurveyTaskFragment();
            tag = SurveyTaskFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, tag, b, this);
        } else if (id == R.id.tvSideMenuNoticeBoard) {
            Fragment fragment;
            String tag;
            menuDialog.dismiss();
            tag = NoticeBoardFragment.TAG;
            fragment = new NoticeBoardFragment();
            DateTimePickers.showFragmentIfAbsent(fragment, tag, null, this);
        } else if (id == R.id.tvSideMenuLeaveRequest) {
            Fragment fragment;
            String tag;
            menuDialog.dismiss();
            fragment = new GarraRenFragment();
            tag = GarraRenFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, tag, null, this);
        } else if (id == R.id.tvSideMenuLogOut) {
            menuDialog.dismiss();
            // Logout is offered only when punchStatus is 0, 2 or 3. A punched-in user (1) gets the
            // punch-out alert snackbar instead.
            if (punchStatus == 0 || punchStatus == 2 || punchStatus == 3) {
                showLogoutDialog();
            } else {
                AppUtils.showBoldSnackbarShort(dashboardLayout, getString(R.string.punch_out_alrert_in_logout));
            }
        } else if (id == R.id.ivHTCLogo) {
            Intent i;
            if (AppUtils.isNetworkAvailable(this)) {
                // Starts a fresh DashBoardActivity on top of this one without clearing flags; with
                // no network a settings alert appears instead.
                i = new Intent(DashBoardActivity.this, DashBoardActivity.class);
                startActivity(i);
            } else {
                AppUtils.showSettingsAlertDialog(DashBoardActivity.this, getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.ll_mProfileNameLayout || id == R.id.iv_mProfileView) {
            // The profile screen needs a network; without one a settings alert opens instead.
            if (AppUtils.isNetworkAvailable(this)) {
                DateTimePickers.showFragmentIfAbsent(new UserProfileFragment(), UserProfileFragment.TAG, null, this);
            } else {
                AppUtils.showSettingsAlertDialog(DashBoardActivity.this, getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.mDailogueLayout) {
            showMenuDialog();
        } else if (id == R.id.mDailogueDismissLayout) {
            menuDialog.dismiss();
        } else if (id == R.id.ll_mProfile) {
            menuDialog.dismiss();
            if (AppUtils.isNetworkAvailable(DashBoardActivity.this)) {
                // Records the profile screen as the current tag before opening it.
                currentFragmentTag = UserProfileFragment.TAG;
                DateTimePickers.showFragmentIfAbsent(new UserProfileFragment(), UserProfileFragment.TAG, null, this);
            } else {
                AppUtils.showSettingsAlertDialog(DashBoardActivity.this, getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.mHTClogoDailog) {
            menuDialog.dismiss();
            if (AppUtils.isNetworkAvailable(DashBoardActivity.this)) {
                Intent i1 = new Intent(DashBoardActivity.this, DashBoardActivity.class);
                startActivity(i1);
            } else {
                AppUtils.showSettingsAlertDialog(DashBoardActivity.this, getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showMenuDialog() {
        // Builds a new dialog from menu_dailogue on each call, placed at the top-left with a
        // transparent background; tapping outside closes it. Entry visibility is decided by
        // parentId first, then by template2.
        menuDialog = new Dialog(DashBoardActivity.this, R.style.PauseDialog);
        menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        menuDialog.setContentView(R.layout.menu_dailogue);

        Window window = menuDialog.getWindow();
        Objects.requireNonNull(window);
        // top-left gravity
        window.getAttributes().gravity = Gravity.TOP | Gravity.LEFT;
        menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuDialog.setCanceledOnTouchOutside(true);
        menuDialog.show();
        // Listeners are attached after show. Clicks route back to onClick, which tells entries
        // apart by id.
        menuDialog.findViewById(R.id.mDailogueDismissLayout).setOnClickListener(this);
        TextView clientTxt = menuDialog.findViewById(R.id.mHTClogoDailog);
        clientTxt.setOnClickListener(this);
        menuDialog.findViewById(R.id.ll_mProfile).setOnClickListener(this);


        if (appName != null && !appName.isEmpty()) {
            clientTxt.setText(appName);
        } else {
            clientTxt.setText(R.string.app_name);
        }
        // These fields are reassigned to the dialog's views, so after the first menu opens they no
        // longer point at the views bound in bindViews.
        nameView = menuDialog.findViewById(R.id.tv_mDailogName);
        mobileNumberView = menuDialog.findViewById(R.id.tv_mDailogMobileNumber);

        String savedUserName = AppUtils.getPrefString(this, "mc_Name");
        nameView.setText(savedUserName);
        // The number line is made visible only when a number is stored; otherwise it keeps the
        // layout's own visibility.
        if (mobileNumber != null && !mobileNumber.isEmpty()) {
            mobileNumberView.setVisibility(View.VISIBLE);
            mobileNumberView.setText(mobileNumber);
        }

        // profileImage also moves to the dialog's image view. loadProfileImage below fills the
        // drawer header image, not this one.
        profileImage = menuDialog.findViewById(R.id.iv_mProfileView);
        TextView tasksName = menuDialog.findViewById(R.id.tvTasksName);
        TextView clientsName = menuDialog.findViewById(R.id.tvClientName);
        TextView noticeBoardName = menuDialog.findViewById(R.id.tvNoticeBoardName);
        TextView attendanceTitle = menuDialog.findViewById(R.id.tvAttendanceTitle);

        LinearLayout tvSideMenuAttendance = menuDialog.findViewById(R.id.tvSideMenuAttendance);
        LinearLayout tvSideMenuTasks = menuDialog.findViewById(R.id.tvSideMenuTasks);
        LinearLayout tvSideMenuExpenses = menuDialog.findViewById(R.id.tvSideMenuExpenses);

        LinearLayout tvSideMenuClients = menuDialog.findViewById(R.id.tvSideMenuClients);
        LinearLayout tvSideMenuLogOut = menuDialog.findViewById(R.id.tvSideMenuLogOut);
        LinearLayout tvSideMenuNoticeBoard = menuDialog.findViewById(R.id.tvSideMenuNoticeBoard);
        LinearLayout tvSideMenuDynamicFormsTemp14 = menuDialog.findViewById(R.id.tvSideMenuDynamicFormsTemp14);
        LinearLayout tvSideMenuLeaveRequest = menuDialog.findViewById(R.id.tvSideMenuLeaveRequest);
        LinearLayout tvSideMenuSurveyTodayTasks = menuDialog.findViewById(R.id.tvSideMenuSurveyTodayTasks);

        // Every entry gets the same listener; which ones can be reached depends on the visibility
        // set below.
        tvSideMenuAttendance.setOnClickListener(this);

        tvSideMenuTasks.setOnClickListener(this);
        tvSideMenuExpenses.setOnClickListener(this);
        tvSideMenuClients.setOnClickListener(this);
        tvSideMenuLogOut.setOnClickListener(this);
        tvSideMenuNoticeBoard.setOnClickListener(this);
        tvSideMenuDynamicFormsTemp14.setOnClickListener(this);
        tvSideMenuLeaveRequest.setOnClickListener(this);
        tvSideMenuSurveyTodayTasks.setOnClickListener(this);


        // Five parentId branches are tested before any template, so for those users the template
        // never affects the menu. Entries a branch does not touch keep the visibility set in
        // menu_dailogue.
        if (parentId.equals("newtel")) {
            tvSideMenuTasks.setVisibility(View.GONE);
            tvSideMenuExpenses.setVisibility(View.GONE);
            tvSideMenuClients.setVisibility(View.GONE);
            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuLeaveRequest.setVisibility(View.VISIBLE);
            tvSideMenuNoticeBoard.setVisibility(View.GONE);
            tvSideMenuLogOut.setVisibility(View.VISIBLE);
        } else if (parentId.equals("genus")) {
            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuClients.setVisibility(View.VISIBLE);
            tvSideMenuTasks.setVisibility(View.VISIBLE);
            // Relabels Tasks and Clients for the parentId that gets the dealer grid; onItemClick
            // routes both relabelled titles like the originals.
            tasksName.setText(R.string.Tasks_to_calls_dashboard_title);
            clientsName.setText(R.string.client_or_outlet_to_dealer_deport_dashboard_title);
            tvSideMenuExpenses.setVisibility(View.VISIBLE);
            tvSideMenuNoticeBoard.setVisibility(View.VISIBLE);
        } else if (parentId.equals("carlsberg")) {
            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuClients.setVisibility(View.GONE);
            tvSideMenuTasks.setVisibility(View.VISIBLE);
            // Switches Attendance and Tasks to the journey and check-in titles that the journey
            // grid also uses.
            attendanceTitle.setText(R.string.attendance_start_end_journey_dashboard_title);
            tasksName.setText(R.string.instant_task_checkin_checkout_dashboard_title);
            tvSideMenuExpenses.setVisibility(View.GONE);
            tvSideMenuNoticeBoard.setVisibility(View.GONE);
            tvSideMenuLeaveRequest.setVisibility(View.GONE);
        } else if (parentId.equals("ACMARBLE")) {
            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuClients.setVisibility(View.GONE);
            tvSideMenuTasks.setVisibility(View.VISIBLE);
            tasksName.setText(R.string.Tasks_to_enquires_dashboard_title);
            tvSideMenuExpenses.setVisibility(View.GONE);
            tvSideMenuLeaveRequest.setVisibility(View.GONE);
            tvSideMenuNoticeBoard.setVisibility(View.GONE);
        } else if (parentId.equals("Dalmia")) {

            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuClients.setVisibility(View.GONE);
            tvSideMenuTasks.setVisibility(View.VISIBLE);
            tvSideMenuExpenses.setVisibility(View.GONE);
            tvSideMenuLeaveRequest.setVisibility(View.GONE);
            tvSideMenuNoticeBoard.setVisibility(View.VISIBLE);


        } else if (template2.equals("1") || template2.equals("2")) {
            // Templates "1" and "2" share one layout. Tasks, clients and notice board are hidden
            // and attendance, expenses and logout are shown; the rest keep the layout's setting.
            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuTasks.setVisibility(View.GONE);
            tvSideMenuExpenses.setVisibility(View.VISIBLE);
            tvSideMenuLogOut.setVisibility(View.VISIBLE);

            tvSideMenuClients.setVisibility(View.GONE);
            tvSideMenuNoticeBoard.setVisibility(View.GONE);
        } else if (template2.equals("3")) {
            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuTasks.setVisibility(View.VISIBLE);

            tvSideMenuLeaveRequest.setVisibility(View.VISIBLE);
            tvSideMenuExpenses.setVisibility(View.VISIBLE);

            tvSideMenuLogOut.setVisibility(View.VISIBLE);

            tvSideMenuClients.setVisibility(View.GONE);
            tvSideMenuNoticeBoard.setVisibility(View.VISIBLE);

        } else if (template2.equals("7")) {
            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuTasks.setVisibility(View.VISIBLE);

            tvSideMenuClients.setVisibility(View.VISIBLE);

            tvSideMenuLeaveRequest.setVisibility(View.GONE);
            tvSideMenuExpenses.setVisibility(View.VISIBLE);

            tvSideMenuLogOut.setVisibility(View.VISIBLE);

            tvSideMenuNoticeBoard.setVisibility(View.GONE);
        } else if (template2.equals("13")) {
            // Template "13" leaves leave request, notice board and survey at the layout's setting.
            tvSideMenuTasks.setVisibility(View.VISIBLE);
            tvSideMenuExpenses.setVisibility(View.GONE);
            tvSideMenuClients.setVisibility(View.VISIBLE);
            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuDynamicFormsTemp14.setVisibility(View.GONE);
            tvSideMenuLogOut.setVisibility(View.VISIBLE);
        } else if (template2.equals("14")) {

            tvSideMenuTasks.setVisibility(View.GONE);
            tvSideMenuExpenses.setVisibility(View.GONE);
            tvSideMenuClients.setVisibility(View.GONE);
            tvSideMenuAttendance.setVisibility(View.VISIBLE);

            tvSideMenuDynamicFormsTemp14.setVisibility(View.VISIBLE);

            tvSideMenuLogOut.setVisibility(View.VISIBLE);

        } else if (template2.equals("26")) {
            tvSideMenuTasks.setVisibility(View.VISIBLE);
            tvSideMenuExpenses.setVisibility(View.VISIBLE);
            tvSideMenuClients.setVisibility(View.VISIBLE);
            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuLeaveRequest.setVisibility(View.VISIBLE);
            tvSideMenuNoticeBoard.setVisibility(View.VISIBLE);
            tvSideMenuLogOut.setVisibility(View.VISIBLE);
        } else {

            // The fallback is the only branch that touches the survey entry, and it shows it.
            tvSideMenuTasks.setVisibility(View.VISIBLE);
            tvSideMenuExpenses.setVisibility(View.VISIBLE);
            tvSideMenuClients.setVisibility(View.VISIBLE);
            tvSideMenuAttendance.setVisibility(View.VISIBLE);
            tvSideMenuLogOut.setVisibility(View.VISIBLE);
            tvSideMenuSurveyTodayTasks.setVisibility(View.VISIBLE);
        }


        // Reloads the drawer header image; the dialog's own image view is not loaded here.
        loadProfileImage();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Marks the tapped item and closes the drawer before acting, and returns true so the item
        // stays shown as selected. Only profile, language and logout are handled, and logout asks
        // for confirmation first.
        menuItem.setChecked(true);
        drawerLayout.closeDrawers();

        int id = menuItem.getItemId();

        if (id == R.id.action_myProfile) {
            // Navigates by destination id in the nav graph, so these ids must exist there.
            navController.navigate(R.id.userProfileFragment);
        } else if (id == R.id.action_language) {
            navController.navigate(R.id.languageActivity);
        } else if (id == R.id.action_logout) {
            showLogoutDialog();
        }

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // At a top-level destination this opens the drawer; elsewhere it pops the NavController's
        // back stack.
        return NavigationUI.navigateUp(navController, drawerLayout);
    }


    /**
     * Same last-known-location read as setupLocationListeners, repeated so the notification OK
     * handler posts a recent fix. A null fix keeps the previous coordinates and address.
     */
    private void refreshLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (loc != null) {
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    currentAddress = TimeUtils.getAddressFromLocation(DashBoardActivity.this, latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Confirmation before logout: No does nothing beyond closing the dialog, and Yes runs
     * logoutUser.
     */
    private void showLogoutDialog() {
        new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
            .setTitle(R.string.alert_title)
            .setMessage(R.string.are_you_sure_logout)
            .setNegativeButton(R.string.no_btn, (dialog, id) -> onEmptyDialogClick(dialog, id))
            .setPositiveButton(R.string.yes_btn, (dialog, id) -> logoutUser(dialog, id))
            .show();
    }

    /**
     * Takes no action; the dialog closes itself after a button press.
     */
    private static void onEmptyDialogClick(DialogInterface dialog, int id) {
    }

    /**
     * Logout from the drawer and the menu. Without a network it only shows a settings alert and
     * the user stays signed in. With one it clears more preference groups than the deactivation
     * path (store, break, retailer-order, blocked-module and custom-tab data), stops tracking and
     * its alarm, blanks stored credentials and restarts at LoginActivity in a new task.
     */
    private void logoutUser(DialogInterface dialog, int id) {
        // Action for 'Yes' Button
        if (AppUtils.isNetworkAvailable(this)) {
            TimeUtils.stopLocationService(this);

            AppUtils.putPrefString(DashBoardActivity.this, "count", "0");
            AppUtils.clearT8Prefs(this);
            AppUtils.clearUserPrefs(this);
            AppUtils.clearCheckInOutPrefs(this);

            AppUtils.clearStorePrefs(this);
            AppUtils.clearDeclareBreakPrefs(this);
            AppUtils.clearRetailerOrderPrefs(this);

            AppUtils.clearUserBlockedAppModules(this);
            AppUtils.clearUserBlockedAppSubModules(this);

            AppUtils.clearCustomizedAppTabs(this);
            AppUtils.clearCustomizedAppSubTabs(this);

            stopService(new Intent(DashBoardActivity.this, LocationUpdateService.class));

            TimeUtils.cancelAlarm(this);
            AppUtils.putPrefString(DashBoardActivity.this, "trackingStatus", "No");

            AppUtils.putPrefString(DashBoardActivity.this, "storedPassword", "");
            AppUtils.putPrefString(DashBoardActivity.this, "storedUserName", "");

            Toast.makeText(getApplicationContext(), "Logout successfully!", Toast.LENGTH_LONG).show();

            Intent i = new Intent(DashBoardActivity.this, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        } else {
            AppUtils.showSettingsAlertDialog(DashBoardActivity.this, getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Bottom sheet about yesterday's absence; setCancelable(false) means only the submit button
     * closes it. The isFinishing check keeps it from showing once the activity has begun
     * finishing, since the check-update reply can arrive late.
     */
    private void showAbsentBottomSheet() {
        Timber.d("AgentAbsentBottomSheetDialog: ");
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_dialog_agent_absent, null);
        Button btnSubmitAbsent = sheetView.findViewById(R.id.btnSubmitAbsent);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.setCancelable(false);
        btnSubmitAbsent.setOnClickListener(view -> onAbsentSubmitted(bottomSheetDialog, view));
        if (!isFinishing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Saving today's day string is what keeps checkAppUpdate from showing the sheet again today.
     */
    private void onAbsentSubmitted(BottomSheetDialog bottomSheetDialog, View view) {
        AppUtils.putPrefString(this, "IsAbsentYesterday", dateFormat.format(new Date()));
        bottomSheetDialog.dismiss();
    }

    /**
     * Shown when a tile needs the user to be punched in; OK goes straight to the attendance screen
     * for the user's role.
     */
    private void showNotPunchedInDialog() {
        new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
            .setTitle("Alert!!!")
            .setMessage("You are not Punched-In. Please Punch-In first and then Submit Reports.")
            .setPositiveButton("OK", (dialog, id) -> onNotPunchedInOk(dialog, id))
            .show();
    }

    private void onNotPunchedInOk(DialogInterface dialog, int id) {
        // The negation of the manager test used elsewhere. Unless the template is "27" or roleId 2
        // has supervisorFlag 1, the plain attendance screen opens; managers get the agent list
        // with type "Attendance".
        if (!template2.equals("27") && (roleId != 2 || supervisorFlag != 1)) {
            DateTimePickers.showFragmentIfAbsent(new AttendanceFragment(), AttendanceFragment.TAG, null, this);
        } else {
            Bundle args = new Bundle();
            args.putString("type", "Attendance");
            DateTimePickers.showFragmentIfAbsent(new ManagerAgentsFragment(), ManagerAgentsFragment.TAG, args, this);
        }
    }

    @Override
    protected void onResume() {
        // Re-reads appName, punchStatus and the punch times from preferences on every return to
        // the foreground, so values saved while away are shown here.
        super.onResume();
        Timber.d("onResume %s", appName);
        appName = AppUtils.getPrefString(this, "appName");
        if (!appName.isEmpty()) {
            toolbar.setTitle(appName);
        }

        punchStatus = AppUtils.getPrefInt(this, "punchStatus");
        punchInDateTime = AppUtils.getPrefString(this, "punchInDateTime");
        punchOutDateTime = AppUtils.getPrefString(this, "punchOutDateTime");

        // Starts the immediate flow again when Play reports availability code 3, using the same
        // 735 request code as onCreate.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == 3 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 735);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Only 0, 1 and 2 set the text; status 3, or any other value, leaves the previous text in
        // place. The "Started at" wording is for the parentId that gets the journey grid.
        if (punchStatus == 0) {
            punchStatusView.setText("Not yet Punched.");
        } else if (punchStatus == 1) {
            if (parentId.equals("carlsberg")) {
                punchStatusView.setText("Started at " + punchInDateTime);
            } else {
                punchStatusView.setText("Punched In at " + punchInDateTime);
            }
        } else if (punchStatus == 2) {
            punchStatusView.setText("Punched Out at " + punchOutDateTime);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; the default back handling runs only once the drawer is
        // shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 735 is the in-app update request code, and any result other than RESULT_OK shows a short
        // toast. super is still called so fragments receive their results.
        if (requestCode == 735 && resultCode != RESULT_OK) {
            Toast.makeText(this, "cancel", Toast.LENGTH_SHORT).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showUpdateReadySnackbar() {
        Snackbar snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "New App is ready!",
            Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", onInstallClick -> {
            appUpdateManager.completeUpdate();
        });

    }


    /**
     * Reacts only to the DOWNLOADED status by calling showUpdateReadySnackbar; other states are
     * ignored.
     */
    private final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState installState) {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                // If the update is downloaded but not installed,
                // notify the user to complete the update.
                showUpdateReadySnackbar();
            }
        }
    };


    /**
     * START DYNAMIC DASHBOARD TEMPLATE INTEGRATION FUNCTION
     */
    private void loadAttendanceGarraRen() {
        // Grid for the parentId whose menu keeps only attendance, leave request and logout: two
        // tiles, plus the travel planner when distanceType is 3. Each builder swaps in a new list
        // and a new adapter, so the previous grid is dropped whole.
        dashboardItems = new ArrayList<>();

        // Tile titles double as routing keys. onItemClick compares each tile's name with these
        // string resources, so renaming or duplicating a resource string changes which screen a
        // tile opens.
        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));
        // distanceType is boxed, and == 3 unboxes it.
        if (distanceType == 3){
            dashboardItems.add(new DashboardItemModel(getString(R.string.travel_planner_title), R.drawable.ic_adv_book_req_expense));
        }

        DashboardAdapter dashboardAdapter = new DashboardAdapter(DashBoardActivity.this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);

    }

    /**
     * Grid for the parentId whose static work form first asks about the saved store: ten tiles,
     * eleven with the travel planner.
     */
    private void loadStoreDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.client_or_outlet_dashboard_title), R.drawable.ic_client_outlet_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.expenses_dashboard_title), R.drawable.ic_expenses_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.location_punch_dashboard_title), R.drawable.ic_loc_punch_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.notice_board_dashboard_title), R.drawable.ic_notice_board_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.messaging_dashboard_title), R.drawable.ic_messaging_dashboard));
        if (distanceType == 3){
            dashboardItems.add(new DashboardItemModel(getString(R.string.travel_planner_title), R.drawable.ic_adv_book_req_expense));
        }

        DashboardAdapter dashboardAdapter = new DashboardAdapter(DashBoardActivity.this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);

    }

    /**
     * Three tiles for the parentId whose menu keeps the notice board and hides expenses and
     * clients.
     */
    private void loadNoticeDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.notice_board_dashboard_title), R.drawable.ic_notice_board_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);

    }

    /**
     * Three tiles for one parentId. The day-plan tile opens only while punched in; otherwise
     * onItemClick shows a snackbar.
     */
    private void loadDayPlanDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.day_plan_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.retailer_onbaording_title), R.drawable.ic_work_forms_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);

    }

    /**
     * Manager-mode grid (roleId 2 with supervisorFlag 1) with eight tiles. Two of the location
     * tiles open the same screen and differ only in their "type" argument.
     */
    private void loadManagerDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.manager_agents_location_tracking_title), R.drawable.ic_manager_locaton_tracking_task));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.manger_location_tracking_btn), R.drawable.ic_manager_locaton_tracking_task));
        dashboardItems.add(new DashboardItemModel(getString(R.string.manager_client_visit_location_title), R.drawable.ic_manager_locaton_tracking_task));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dashboard_title), R.drawable.ic_work_forms_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);

    }

    /**
     * Two tiles: attendance, and the retail survey, which opens with taskType 0.
     */
    private void loadSurveyDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.retail_survey_title), R.drawable.ic_tasks_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);


    }

    private void loadAttendanceTasksDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);


    }

    /**
     * Template "1" grid with four tiles. The attendance-remarks tile needs punch-in and opens its
     * form only for template "1", the only template that uses this grid.
     */
    private void loadExpenseDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.expenses_dashboard_title), R.drawable.ic_expenses_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));
        // Shares the attendance icon but is routed by its own title string.
        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_remarks_dynamic_work_form_dashboard_title), R.drawable.ic_attendance_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);


    }

    /**
     * Template "13" with subRoleId 0: seven tiles, where Tasks and Clients open the template-13
     * variants of those screens.
     */
    private void loadTemplate13Dashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.client_or_outlet_dashboard_title), R.drawable.ic_client_outlet_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.location_punch_dashboard_title), R.drawable.ic_loc_punch_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.messaging_dashboard_title), R.drawable.ic_messaging_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.task_report_temp13), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.instant_task_dashboard_title), R.drawable.ic_tasks_dashboard));


        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Template "13" with subRoleId 1: the seven template-13 tiles plus a report tile, eight in
     * all, filling two rows of the four-column grid.
     */
    private void loadTask13ReportDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.client_or_outlet_dashboard_title), R.drawable.ic_client_outlet_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.location_punch_dashboard_title), R.drawable.ic_loc_punch_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.messaging_dashboard_title), R.drawable.ic_messaging_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.task_report_temp13), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.instant_task_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.bmgf_report), R.drawable.ic_loc_punch_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Template "14": five tiles, six with the travel planner.
     */
    private void loadTemplate14Dashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_forms_dash_board_title_temp14), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.download_dynamic_work_forms_dashboard_title_temp21), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.messaging_dashboard_title), R.drawable.ic_messaging_dashboard));

        if (distanceType == 3){
            dashboardItems.add(new DashboardItemModel(getString(R.string.travel_planner_title), R.drawable.ic_adv_book_req_expense));
        }

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Template "2": four tiles, none of them gated by punch state.
     */
    private void loadTemplate2Dashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.expenses_dashboard_title), R.drawable.ic_expenses_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Template "3": six tiles.
     */
    private void loadTemplate3Dashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.expenses_dashboard_title), R.drawable.ic_expenses_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));



        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Template "7": attendance and tasks only.
     */
    private void loadTemplate7Dashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Template "8": five tiles, including the daily-expense screen.
     */
    private void loadTemplate8Dashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.daily_expense_dasboard_title), R.drawable.ic_daily_expense_claim));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Template "12" with subRoleId 1: eight tiles. Other subRoleId values for template "12" get
     * the default grid.
     */
    private void loadTemplate12Dashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.client_or_outlet_dashboard_title), R.drawable.ic_client_outlet_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.expenses_dashboard_title), R.drawable.ic_expenses_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.messaging_dashboard_title), R.drawable.ic_messaging_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);

    }

    /**
     * Template "21" with subRoleId 1: five tiles, six with the travel planner; both report tiles
     * need punch-in.
     */
    private void loadTemplate21PromoterDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.add_client_title_temp13), R.drawable.ic_client_outlet_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.reports_dynamic_promoter_temp21), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_reports_promoter_temp21), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.download_dynamic_work_forms_dashboard_title_temp21), R.drawable.ic_check_in_retail_dashboard));
        if (distanceType == 3){
            dashboardItems.add(new DashboardItemModel(getString(R.string.travel_planner_title), R.drawable.ic_adv_book_req_expense));

        }

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);

    }

    /**
     * Template "21" with subRoleId 0: six tiles, seven with the travel planner.
     */
    private void loadTemplate21Dashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.client_or_outlet_dashboard_title), R.drawable.ic_client_outlet_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.location_punch_dashboard_title), R.drawable.ic_loc_punch_dashboard));
        if (distanceType == 3){
            dashboardItems.add(new DashboardItemModel(getString(R.string.travel_planner_title), R.drawable.ic_adv_book_req_expense));

        }

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Template "26": ten tiles, eleven with the travel planner.
     */
    private void loadTemplate26Dashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.client_or_outlet_dashboard_title), R.drawable.ic_client_outlet_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.expenses_dashboard_title), R.drawable.ic_expenses_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.messaging_dashboard_title), R.drawable.ic_messaging_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.market_info_dashboard_title), R.drawable.ic_mark_info_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.training_dashboard_title), R.drawable.ic_training_dashboard));
        if (distanceType == 3){
            dashboardItems.add(new DashboardItemModel(getString(R.string.travel_planner_title), R.drawable.ic_adv_book_req_expense));

        }
        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Template "23": nineteen tiles, or twenty with the travel planner, which makes five full rows
     * of four. Under this template, tasks, static and dynamic forms and clients all ask for
     * punch-in first.
     */
    private void loadTemplate23Dashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.client_or_outlet_dashboard_title), R.drawable.ic_client_outlet_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.expenses_dashboard_title), R.drawable.ic_expenses_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.location_punch_dashboard_title), R.drawable.ic_loc_punch_dashboard));


        dashboardItems.add(new DashboardItemModel(getString(R.string.notice_board_dashboard_title), R.drawable.ic_notice_board_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.messaging_dashboard_title), R.drawable.ic_messaging_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.market_info_dashboard_title), R.drawable.ic_mark_info_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.training_dashboard_title), R.drawable.ic_training_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.retailer_order_btn), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.agent_availability), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dealer_outstanding_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.parts_inventory_title), R.drawable.ic_loc_punch_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.asset_repair_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.performance_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.meeter_reading_dashboard_title), R.drawable.ic_work_forms_dashboard));
        if (distanceType == 3){
            dashboardItems.add(new DashboardItemModel(getString(R.string.travel_planner_title), R.drawable.ic_adv_book_req_expense));
        }


        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Two tiles for the parentId with start/end journey wording; the check-in tile opens the
     * task-schedule form with reportType 1.
     */
    private void loadJourneyDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_start_end_journey_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.instant_task_checkin_checkout_dashboard_title), R.drawable.ic_instant_task_at_client_lcoation));


        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Four tiles for the parentId that relabels tasks as enquiries; the enquiry title is routed
     * like Tasks.
     */
    private void loadEnquiryDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.meeter_reading_dashboard_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_to_enquires_dashboard_title), R.drawable.ic_tasks_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.messaging_dashboard_title), R.drawable.ic_messaging_dashboard));

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }

    /**
     * Nine tiles, ten with the travel planner, for the parentId that relabels clients as
     * dealer/depot and tasks as calls.
     */
    private void loadDealerDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.client_or_outlet_to_dealer_deport_dashboard_title), R.drawable.ic_client_outlet_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_to_calls_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.expenses_dashboard_title), R.drawable.ic_expenses_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.location_punch_dashboard_title), R.drawable.ic_loc_punch_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.notice_board_dashboard_title), R.drawable.ic_notice_board_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.parts_inventory_title), R.drawable.ic_loc_punch_dashboard));
        if (distanceType == 3){
            dashboardItems.add(new DashboardItemModel(getString(R.string.travel_planner_title), R.drawable.ic_adv_book_req_expense));
        }

        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);
    }



    /**
     * The parameter shadows the field, so the toggle listener's freshly read value is the one
     * used. Test order decides the grid: eight fixed parentId values first, then manager mode,
     * then template2 with subRoleId, then the default. For example, template "13" with subRoleId 1
     * and an unlisted parentId gets loadTask13ReportDashboard, while subRoleId 2 gets the default
     * grid.
     */
    private void setupDashboard(Integer supervisorFlag) {

        if (parentId.equals("newtel")) {
            loadAttendanceGarraRen();
        } else if (parentId.equals("spark")) {
            loadSurveyDashboard();
        } else if (parentId.equals("laipl")) {
            loadStoreDashboard();
        } else if (parentId.equals("carlsberg")) {
            loadJourneyDashboard();
        } else if (parentId.equals("ACMARBLE")) {
            loadEnquiryDashboard();
        } else if (parentId.equals("genus")) {
            loadDealerDashboard();
        } else if (parentId.equals("testnod")) {
            loadDayPlanDashboard();
        } else if (parentId.equals("Dalmia")) {
            loadNoticeDashboard();
        } else if(roleId == 2 && supervisorFlag == 1){
            // Manager mode outranks every template, but not the parentId cases above.
            loadManagerDashboard();
        } else if (template2.equals("1")) {
            loadExpenseDashboard();
        } else if (template2.equals("2")) {
            loadTemplate2Dashboard();
        } else if (template2.equals("3")) {
            loadTemplate3Dashboard();
        } else if (template2.equals("7")) {
            loadTemplate7Dashboard();
        } else if (template2.equals("8")) {
            loadTemplate8Dashboard();
        } else if (template2.equals("12") && subRoleId == 1) {
            loadTemplate12Dashboard();
        } else if (template2.equals("13") && subRoleId == 0) {
            loadTemplate13Dashboard();
        } else if (template2.equals("13") && subRoleId == 1) {
            loadTask13ReportDashboard();
        } else if (template2.equals("14")) {
            loadTemplate14Dashboard();
        } else if (template2.equals("21") && subRoleId == 0) {
            loadTemplate21Dashboard();
        } else if (template2.equals("21") && subRoleId == 1) {
            loadTemplate21PromoterDashboard();
        } else if (template2.equals("23")) {
            loadTemplate23Dashboard();
        } else if (template2.equals("26")) {
            loadTemplate26Dashboard();
        } else {
            loadDefaultDashboard();
        }

        // A new four-column vertical staggered layout manager is set on every call, after the
        // adapter, so tiles fill rows of four.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    /**
     * Default grid with 22 tiles. The outlet tile is added when retailerModule is not 0 and the
     * travel planner when distanceType is 3, giving 22 to 24 tiles.
     */
    private void loadDefaultDashboard() {
        dashboardItems = new ArrayList<>();

        dashboardItems.add(new DashboardItemModel(getString(R.string.attendance_dashboard_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.client_or_outlet_dashboard_title), R.drawable.ic_client_outlet_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dynamic_work_form_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.Tasks_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.expenses_dashboard_title), R.drawable.ic_expenses_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.leave_request_dashboard_title), R.drawable.ic_leave_req_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.location_punch_dashboard_title), R.drawable.ic_loc_punch_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.notice_board_dashboard_title), R.drawable.ic_notice_board_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.messaging_dashboard_title), R.drawable.ic_messaging_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.market_info_dashboard_title), R.drawable.ic_mark_info_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.training_dashboard_title), R.drawable.ic_training_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.retail_survey_title), R.drawable.ic_tasks_dashboard));
        // retailerModule is the value read in onCreate.
        if (retailerModule != 0) {
            dashboardItems.add(new DashboardItemModel(getString(R.string.outlet_dashboard_title), R.drawable.ic_client_outlet_dashboard));
        }

        dashboardItems.add(new DashboardItemModel(getString(R.string.retailer_order_btn), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.retailer_brands_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.agent_availability), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dealer_outstanding_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.parts_inventory_title), R.drawable.ic_loc_punch_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.asset_repair_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.performance_dashboard_title), R.drawable.ic_tasks_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.meeter_reading_dashboard_title), R.drawable.ic_work_forms_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.dashboard_title), R.drawable.ic_work_forms_dashboard));

        if (distanceType == 3){
            dashboardItems.add(new DashboardItemModel(getString(R.string.travel_planner_title), R.drawable.ic_adv_book_req_expense));

        }



        DashboardAdapter dashboardAdapter = new DashboardAdapter(DashBoardActivity.this, dashboardItems, this);
        recyclerView.setAdapter(dashboardAdapter);

    }



    /*** START POP UP NOTIFICATION ****/

    private void showNotificationDialog(String title, String message) {

        // Both coordinates must be non-zero, which here means a last-known fix was found.
        if (mcId!=null && latitude != 0.0 && longitude != 0.0) {
            sendLocationPunchAlert( mcId, latitude, longitude,currentAddress, 9, "");
        }

        // Not cancelable; OK refreshes the location and posts it through sendLocationTrack.
        new MaterialAlertDialogBuilder(DashBoardActivity.this, R.style.MaterialAlertDialog_rounded)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK", (dialog, id) -> onNotificationOk(dialog, id)).show();

    }




    /**
     * refreshLocation runs first, so the posted coordinates and address are as recent as the
     * cached fix allows.
     */
    private void onNotificationOk(DialogInterface dialog, int id) {
        refreshLocation();
        sendLocationTrack(mcId);
    }

    private void sendLocationPunchAlert(String mcId, double latitude, double longitude, String location, int statusCode, String remarks) {
        NetworkUtils.checkConnection(this, new NetworkUtils.NetworkCallback(){
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected() {
              AppUtils.showBoldSnackbarShort(dashboardLayout, DashBoardActivity.this.getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Posts the current coordinates and address to locationtrack/ under the URL stored as
     * ServerURL, with "notification" as the outletId; offline it shows a settings alert instead.
     * The reply goes to onPunchInAlertResponse and errors go to onLocationTrackError.
     */
    private void sendLocationTrack(String mcId) {
        if (AppUtils.isNetworkAvailable(this)) {
            // JSONObject.put throws JSONException for a NaN or infinite double. The exception is
            // only printed, and the request is still sent with the keys added so far.
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("mcId", mcId);
                // The key is "langitude" as written; changing its spelling changes the field the
                // server receives.
                parameters.put("langitude", longitude);
                parameters.put("latitude", latitude);
                parameters.put("outletId", "notification");
                parameters.put("location", currentAddress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Volley POST with the JSON body; the anonymous subclass overrides priority and
            // headers.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, serverUrl + "locationtrack/", parameters, this::onPunchInAlertResponse, DashBoardActivity::onLocationTrackError) {

                @Override
                public Request.Priority getPriority() {
                    return Request.Priority.NORMAL;
                }

                @Override
                public Map<String, String> getHeaders() {
                    // A new header map is built per request; Volley calls getHeaders when it
                    // sends.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Accept", "application/json");
                    headers.put("X-Stream", "true");
                    headers.put("authkey", "YOUR_AUTH_KEY");
                    return headers;
                }
            };
            // Queued on the app-wide request queue held by AppController.
            AppController.getInstance().addToRequestQueue(jsonObjReq);
        } else {
            AppUtils.showSettingsAlertDialog(DashBoardActivity.this, getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts the push token with the user id and app id 20, the same app id the check-update
     * request sends. The reply goes to onFcmTokenResponse, which clears the stored token on
     * success.
     */
    private void registerUserDeviceKey(String userId, String userKey) {
        if (AppUtils.isNetworkAvailable(this)) {
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("userId", userId);
                parameters.put("userKey", userKey);
                parameters.put("appId", 20);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, serverUrl + "userdevicekey/", parameters, this::onFcmTokenResponse, DashBoardActivity::onUserDeviceKeyError) {

                @Override
                public Request.Priority getPriority() {
                    return Request.Priority.NORMAL;
                }

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Accept", "application/json");
                    headers.put("X-Stream", "true");
                    headers.put("authkey", "YOUR_AUTH_KEY");
                    return headers;
                }
            };
            AppController.getInstance().addToRequestQueue(jsonObjReq);
        } else {
            AppUtils.showSettingsAlertDialog(DashBoardActivity.this, getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only logs the Volley error; the user is not told that the location post failed.
     */
    private static void onLocationTrackError(VolleyError error) {
        VolleyLog.e("Error: " + error.getMessage());
    }

    /**
     * Handles the locationtrack reply. Both status values only log, and a reply without "status"
     * shows a toast.
     */
    private void onPunchInAlertResponse(JSONObject response) {
        try {
            boolean success = response.getBoolean("status");

            if (success) {
                String message = response.getString("message");
                Timber.d("onResponse: Punchin alert " + message + " response " + response);

            }  else {
                Timber.d("onResponse: PunchIn Alert Notification ");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /*** END POP UP NOTIFICATION ****/

    /*** START STORE REPORT DASHBOARD ****/
    private void showStoreConfirmDialog() {

        // Asks whether the user is still at the store saved under StoreName. YES keeps the saved
        // store data and NO clears it, and both then open the static work form.
        String storeNamePref = AppUtils.getStoreString(DashBoardActivity.this, "StoreName");

        new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
            .setCancelable(false)
            .setTitle("Master Data")
            .setMessage("You already have a Store: " + storeNamePref + ". \n  Are you at same Store?")
            .setPositiveButton("YES", (dialog, id) -> onStoreConfirmed(dialog, id))
            .setNegativeButton("NO", (dialog, id) -> onStoreDenied(dialog, id)).show();
    }


    /**
     * Opens the form with the saved store data kept.
     */
    private void onStoreConfirmed(DialogInterface dialog, int id) {
        DateTimePickers.showFragmentIfAbsent(new StaticWorkFormFragment(), StaticWorkFormFragment.TAG, null, this);
    }


    /**
     * Clears the store preferences first, so the form opens without a saved store.
     */
    private void onStoreDenied(DialogInterface dialog, int id) {
        AppUtils.clearStorePrefs( DashBoardActivity.this);
        DateTimePickers.showFragmentIfAbsent(new StaticWorkFormFragment(), StaticWorkFormFragment.TAG, null, this);
    }


    /*** END STORE REPORT DASHBOARD ****/



    /**
     * START FRAGMENT REPLACEMENT FUNCTION
     */

    @Override
    public void onItemClick(DashboardItemModel dashboardItemModel) {
        // Tiles are matched by display name against string resources, in order; the first match
        // wins, and a name with no branch does nothing. Screens open through
        // DateTimePickers.showFragmentIfAbsent with each screen's TAG and optional arguments.
        Fragment fragment = null;
        String TAG = null;
        Bundle args = null;

        // The attendance and journey titles share one branch. Manager mode or template "27" opens
        // the agent list with type "Attendance"; everyone else gets the attendance screen.
        if (dashboardItemModel.getItemName().equals(getString(R.string.attendance_dashboard_title)) || dashboardItemModel.getItemName().equals(getString(R.string.attendance_start_end_journey_dashboard_title))) {
            if ( template2.equals("27")|| (roleId == 2 && supervisorFlag == 1)) {
                fragment = new ManagerAgentsFragment();
                TAG = ManagerAgentsFragment.TAG;
                args = new Bundle();
                args.putString("type", "Attendance");
            }else {
            fragment = new AttendanceFragment();
            TAG = AttendanceFragment.TAG;
            }
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, args, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.Tasks_dashboard_title)) || dashboardItemModel.getItemName().equals(getString(R.string.Tasks_to_calls_dashboard_title)) || dashboardItemModel.getItemName().equals(getString(R.string.Tasks_to_enquires_dashboard_title))) {

            // Three task titles route here. Template "13" gets its planner list, and template "23"
            // needs punchStatus 1; otherwise the not-punched dialog opens and nothing else
            // happens.
            if (template2.equals("13")) {
                fragment = new TodayPlannerListFragmentTemplate13();
                TAG = TodayPlannerListFragmentTemplate13.TAG;
            } else if (template2.equals("23")) {
                if (punchStatus != 1) {
                    showNotPunchedInDialog();
                    return;
                } else {
                    fragment = new TasksDashboardFragment();
                    TAG = TasksDashboardFragment.TAG;
                }

            } else {
                TAG = TasksDashboardFragment.TAG;
                fragment = new TasksDashboardFragment();
            }
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.location_punch_dashboard_title))) {
            fragment = new LocationPunchFragment();
            TAG = LocationPunchFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, DashBoardActivity.this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.expenses_dashboard_title))) {
            fragment = new ExpenseDashboardFragment();
            TAG = ExpenseDashboardFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.static_work_form_title))) {

            // For the parentId using the store grid, a non-empty saved StoreId goes through the
            // store confirmation dialog instead of opening the form directly.
            if (parentId.equals("laipl")) {
                String storeIdPref = AppUtils.getStoreString(DashBoardActivity.this, "StoreId");
                String storeNamePref = AppUtils.getStoreString(DashBoardActivity.this, "StoreName");
                if (storeIdPref != null && !storeIdPref.isEmpty()) {
                    showStoreConfirmDialog();
                } else {
                    fragment = new StaticWorkFormFragment();
                    TAG = StaticWorkFormFragment.TAG;
                    DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
                }
            } else {
                // Template "23" adds the punch-in check; every other template opens the form at
                // once.
                if (template2.equals("23")) {
                    if (punchStatus != 1) {
                        showNotPunchedInDialog();
                        return;
                    }
                    fragment = new StaticWorkFormFragment();
                } else {
                    fragment = new StaticWorkFormFragment();
                }
                TAG = StaticWorkFormFragment.TAG;
                DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
            }


        } else if (dashboardItemModel.getItemName().equals(getString(R.string.dynamic_work_form_title))) {
            // The same template-"23" punch-in rule as the static form.
            if (template2.equals("23")) {

                Timber.d("onResponse: work forms ");
                if (punchStatus != 1) {
                    showNotPunchedInDialog();
                    return;
                }
                fragment = new DynamicWorkFormFragment();
            } else {
                fragment = new DynamicWorkFormFragment();
            }
            TAG = DynamicWorkFormFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, DashBoardActivity.this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.attendance_remarks_dynamic_work_form_dashboard_title))) {
            // Needs punch-in under every template, but opens the form only for template "1". A
            // punched-in user on another template gets no screen.
            if (punchStatus != 1) {
                showNotPunchedInDialog();
                return;
            }
            if (template2.equals("1")) {
                fragment = new DynamicFormTemp14ListFragment();
                TAG = DynamicFormTemp14ListFragment.TAG;
                DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
            }

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.client_or_outlet_dashboard_title)) || dashboardItemModel.getItemName().equals(getString(R.string.client_or_outlet_to_dealer_deport_dashboard_title))) {
            // The client titles open the template-13 class for template "13" and the app.client
            // class otherwise, with the template-"23" punch-in check in between.
            if (template2.equals("13")) {
                fragment = new ClientDashboardFragment();
                TAG = ClientDashboardFragment.TAG;
            } else if (template2.equals("23")) {
                if (punchStatus != 1) {
                    showNotPunchedInDialog();
                    return;
                }
                fragment = new app.client.ClientDashboardFragment();
                TAG = app.client.ClientDashboardFragment.TAG;
            } else {
                fragment = new app.client.ClientDashboardFragment();
                TAG = app.client.ClientDashboardFragment.TAG;
            }
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, DashBoardActivity.this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.leave_request_dashboard_title))) {
            fragment = new GarraRenFragment();
            TAG = GarraRenFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.instant_task_dashboard_title))) {
            // The instant-task form receives reportType "InstantTask" as a string, while the
            // schedule form receives reportType as an int.
            args = new Bundle();
            args.putString("reportType", "InstantTask");

            fragment = new AddNewTaskFragmentTemp13();
            TAG = AddNewTaskFragmentTemp13.logTag;

            DateTimePickers.showFragmentIfAbsent(fragment, TAG, args, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.messaging_dashboard_title))) {
            fragment = new MessagingFragment();
            TAG = MessagingFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.dynamic_forms_dash_board_title_temp14))) {
            fragment = new DynamicFormTemp14ListFragment();
            TAG = DynamicFormTemp14ListFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.add_client_title_temp13))) {
            fragment = new AddClientNewFragment();
            TAG = AddClientNewFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.reports_dynamic_promoter_temp21))) {
            // Both promoter report tiles need punch-in before they open.
            if (punchStatus != 1) {
                showNotPunchedInDialog();
                return;
            }
            fragment = new DynamicFormTemp14ListFragment();
            TAG = DynamicFormTemp14ListFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.static_reports_promoter_temp21))) {
            if (punchStatus != 1) {
                showNotPunchedInDialog();
                return;
            }
            fragment = new DailyEntryReportFragment();
            TAG = DailyEntryReportFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.download_dynamic_work_forms_dashboard_title_temp21))) {
            fragment = new DynamicFormViewFragment();
            TAG = DynamicFormViewFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.task_report_temp13))) {
            fragment = new CompletedTasksReportFragment();
            TAG = CompletedTasksReportFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.inventory_dashboard_title))) {
            fragment = new InventoryFragment();
            TAG = InventoryFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.market_info_dashboard_title))) {
            fragment = new MarketInfoFragment();
            TAG = MarketInfoFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.training_dashboard_title))) {
            fragment = new TrainingDashboardFragment();
            TAG = TrainingDashboardFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.documents_dashboard_title))) {
            fragment = new AgentDocumentsFragment();
            TAG = AgentDocumentsFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.notice_board_dashboard_title))) {
            fragment = new NoticeBoardFragment();
            TAG = NoticeBoardFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.retail_survey_title))) {
            // Same taskType 0 argument as the menu's survey entry.
            args = new Bundle();
            args.putInt("taskType", 0);
            fragment = new SurveyTaskFragment();
            TAG = SurveyTaskFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, args, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.daily_expense_dasboard_title))) {
            fragment = new ExpenseManagementFragment();
            TAG = ExpenseManagementFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.retailer_order_btn))) {
            fragment = new RetailerOrderFragment();
            TAG = RetailerOrderFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.bmgf_report))) {
            fragment = new BmgfReportFragment();
            TAG = BmgfReportFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.retailer_brands_title))) {
            fragment = new RetailerBrandsFragment();
            TAG = RetailerBrandsFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.agent_availability))) {
            fragment = new AgentAvailabilityFragment();
            TAG = AgentAvailabilityFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.manager_agents_location_tracking_title))) {
            fragment = new ManagerAgentsLocationTrackingFragment();
            TAG = ManagerAgentsLocationTrackingFragment.TAG;
            // These two tiles share one screen and one TAG and are told apart only by the "type"
            // argument.
            args = new Bundle();
            args.putString("type", "Past Location");
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, args, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.manager_client_visit_location_title))) {
            fragment = new ManagerAgentsLocationTrackingFragment();
            TAG = ManagerAgentsLocationTrackingFragment.TAG;
            args = new Bundle();
            args.putString("type", "Client Visit Location");
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, args, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.dealer_outstanding_title))) {
            fragment = new CochinRetailerCollectionFragment();
            TAG = CochinRetailerCollectionFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.travel_planner_title))) {
            fragment = new AgentTravelPlanFragment();
            TAG = AgentTravelPlanFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.day_plan_title))) {

            // The day-plan tile uses a snackbar instead of the not-punched dialog, so it does not
            // redirect to attendance.
            if (punchStatus != 1) {
                AppUtils.showBoldSnackbarShort(dashboardLayout, "Please Punch In first");
                return;
            }
            fragment = new DayPlanLeobrnettFragment();
            TAG = DayPlanLeobrnettFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.retailer_onbaording_title))) {
            fragment = new RetailerOnboardingFragment();
            TAG = RetailerOnboardingFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.parts_inventory_title))) {
            fragment = new TaldaVelMainFragment();
            TAG = TaldaVelMainFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.asset_repair_title))) {
            fragment = new AssetsRepairFragment();
            TAG = AssetsRepairFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.outlet_dashboard_title))) {
            fragment = new OutletDashboardFragment();
            TAG = OutletDashboardFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.performance_dashboard_title))) {
            fragment = new PerformanceFragment();
            TAG = PerformanceFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.meeter_reading_dashboard_title))) {
            fragment = new TravelPlanGNMotorsFragment();
            TAG = TravelPlanGNMotorsFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.instant_task_checkin_checkout_dashboard_title))) {
            fragment = new AddNewTaskScheduleFragment();
            // Registered under the task dashboard's TAG, matching the menu's Tasks entry for the
            // same parentId.
            TAG = TasksDashboardFragment.TAG;
            args = new Bundle();
            args.putInt("reportType", 1);
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, args, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.dashboard_title))) {
            fragment = new DashboardFragment();
            TAG = DashboardFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.manger_location_tracking_btn))) {
            fragment = new ManagerLocationTrackingFragment();
            TAG = ManagerLocationTrackingFragment.TAG;
            // Last branch; any title not matched above leaves the click with no effect.
            DateTimePickers.showFragmentIfAbsent(fragment, TAG, null, this);
        }
    }

}
