/*
 * Gathers everything needed for a punch request. Once NetworkUtils reports a connection, it builds
 * a PunchInPunchOutModel and sends it asynchronously through the fragment's API service, with a
 * PunchCallback that keeps this object. PunchCallback reads the final fields back to update the
 * fragment when the reply arrives. With no connection it shows a no-network snackbar and dismisses
 * the progress dialog.
 */
package com.selrerel.abt.attendance;

import android.widget.Button;

import api.ApiCall;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.PunchInPunchOutModel;

import in.newtel.abt.onthego.R;

/**
 * All fields are fixed at construction. Besides building the request, the fragment,
 * attendanceType, nightShift and submitButton are used again by PunchCallback.
 */
class PunchSubmit extends NetworkUtils.NetworkCallback {
    final AttendanceFragment fragment;
    final String agentId;
    final double latitude;
    final double longitude;
    final int attendanceType;
    final String remarks;
    final int punchMode;
    final String imei;
    final String deviceModel;
    final String osVersion;
    final String appVersion;
    final String networkInfo;
    final Integer shiftId;
    final String shiftName;
    final Integer nightShift;
    final String punchTimeZone;
    final String punchPrefix;
    final Button submitButton;

    PunchSubmit(AttendanceFragment fragment, String agentId, double latitude, double longitude, int attendanceType, String remarks, int punchMode, String imei, String deviceModel, String osVersion, String appVersion, String networkInfo, Integer shiftId, String shiftName, Integer nightShift, String punchTimeZone, String punchPrefix, Button submitButton) {
        this.fragment = fragment;
        this.agentId = agentId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.attendanceType = attendanceType;
        this.remarks = remarks;
        this.punchMode = punchMode;
        this.imei = imei;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.networkInfo = networkInfo;
        this.shiftId = shiftId;
        this.shiftName = shiftName;
        this.nightShift = nightShift;
        this.punchTimeZone = punchTimeZone;
        this.punchPrefix = punchPrefix;
        this.submitButton = submitButton;
    }

    @Override
    public void onConnected() {
        PunchInPunchOutModel punchInPunchOutModel;
        // The agent's own path is taken unless the template is "27" or the role id is 2 with the
        // manager switch at 1. Example: role id 2 with switch 0 still takes this path.
        if (!fragment.getTemplateId().equals("27") && (fragment.getRoleId() != 2 || fragment.getManagerSwitch() != 1)) {
            // With punch type 1 the remarks carry the prefix: prefix "P" and remarks "late" are
            // sent as "P : late".
            if (fragment.getPunchTypeValue() == 1)
                punchInPunchOutModel = new PunchInPunchOutModel(agentId, latitude, longitude, attendanceType, punchPrefix + " : " + remarks, punchMode, imei, deviceModel, osVersion, appVersion, networkInfo, punchTimeZone, shiftId, shiftName, nightShift);
            else
                punchInPunchOutModel = new PunchInPunchOutModel(agentId, latitude, longitude, attendanceType, remarks, punchMode, imei, deviceModel, osVersion, appVersion, networkInfo, punchTimeZone, shiftId, shiftName, nightShift);
        } else {
            // Template 27 or manager mode: the agent id is stored on the fragment first
            fragment.setAgentId(agentId);
            // The model uses the fragment's agent id value rather than the agentId field. It
            // prefers the fragment's own time zone when that is non-null and non-empty, and
            // otherwise uses the one passed in.
            if (fragment.getPunchTimeZone() != null && !fragment.getPunchTimeZone().isEmpty())
                punchInPunchOutModel = new PunchInPunchOutModel(fragment.getAgentIdValue(), latitude, longitude, attendanceType, remarks, punchMode, imei, deviceModel, osVersion, appVersion, networkInfo, fragment.getPunchTimeZone(), shiftId, shiftName, nightShift);
            else
                punchInPunchOutModel = new PunchInPunchOutModel(fragment.getAgentIdValue(), latitude, longitude, attendanceType, remarks, punchMode, imei, deviceModel, osVersion, appVersion, networkInfo, punchTimeZone, shiftId, shiftName, nightShift);
        }

        // enqueue returns at once; the reply is handled by the PunchCallback, which reaches the
        // fragment through this object.
        retrofit2.Call<DataIntegerBaseResponse> call = fragment.getApiService().submitPunch(punchInPunchOutModel);
        call.enqueue(new PunchCallback(this));
    }


    @Override
    public void onDisconnected() {
        // Shows the message first and then dismisses the progress dialog, leaving the submit
        // button as it was.
        AppUtils.showBoldSnackbarShort(fragment.getAttendanceLayout(), fragment.getString(R.string.noNetworkMessage));
        fragment.dismissProgressDialog();
    }
}
