/*
 * Several names here point at one key. statusOptions reads and writes the same preference as
 * GOOGLE_DISTANCE_TYPE, and roleId the same one as TASK_MUST_COMPLETE, so a value stored under
 * either name of a pair is seen under the other.
 */
package aj;

import app.util.Constants;

/**
 * The preference keys some screens name through this class. Where the app stores a value under a
 * key of app.util.Constants (or a plain key at sign-in), the constant is that key, so what is
 * written under one name is read under the other.
 */
public class AppConstants {
    public static final String TAG = "AppConstants";

    public static final String GOOGLE_DISTANCE_TYPE = Constants.googleDistanceTypeKey;
    public static final String statusOptions = Constants.googleDistanceTypeKey;
    public static final String TASK_MUST_COMPLETE = Constants.taskMustCompleteKey;
    public static final String roleId = Constants.taskMustCompleteKey;
    public static final String ACTIVE_CLIENT = Constants.addActiveClientKey;
    public static final String CLIENT_LOCATION = Constants.reportFromClientLocationKey;
    public static final String CLIENT_STATUS = "updateClientStatus";
    public static final String CLIENT_LOCATION_LOCKED = "clientLocationLocked";
    public static final String PJP_APPROVAL = "pjpApproval";
    public static final String PJP_CREATION = "pjpCreation";
    public static final String UNPLANNED_PJP = "unplannedPjp";

    /** The running task's id and the position of its outlet, stored when its visit starts. */
    public static final String TASK_ID = "taskId";
    /**
     * TASK_ID_IN_TASKS and the outlet position keys below reuse the task keys, so reading the
     * outlet position gives the latitude and longitude stored for the task.
     */
    public static final String TASK_ID_IN_TASKS = TASK_ID;
    public static final String TASK_LATITUDE = "taskLatitude";
    public static final String TASK_LONGITUDE = "taskLongitude";
    public static final String OUTLET_LATITUDE = TASK_LATITUDE;
    public static final String OUTLET_LONGITUDE = TASK_LONGITUDE;
    /**
     * Has its own key and is not an alias of any other constant here.
     */
    public static final String VISIT_RADIUS = "visitRadius";
}
