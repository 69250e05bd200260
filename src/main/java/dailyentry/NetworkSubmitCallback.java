/*
 * Carries one sales-report submission across the connectivity check. The fragment builds it with
 * every form value, and NetworkUtils.checkConnection then calls either onConnected or
 * onDisconnected. Only onConnected sends anything. It packs the stored values, in constructor
 * order, into a SalesReportTemp21Model and posts it through the fragment's ApiService. The reply
 * goes to a SubmitResponseCallback, which reads this object's fragment and mode. Without a
 * connection, a no-network snackbar is shown and the loader the fragment opened before the check
 * is closed.
 */
package dailyentry;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.template_21.model.SalesReportTemp21Model;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

/**
 * All fields are final and set once in the constructor. SubmitResponseCallback reads fragment and
 * mode through its parent reference, so those two must stay package-visible.
 */
class NetworkSubmitCallback implements NetworkUtils.NetworkCallback {
    final SalesReportFragment fragment;
    final String userId;
    final String outletId;
    final String outletName;
    final String distributorId;
    final String distributorName;
    final Integer openStock;
    final Integer availableStock;
    final Integer orderQuantity;
    final Double batchQuantity;
    /**
     * Transaction type passed through unchanged: onClick in the fragment passes 0 for a report and
     * 9 for a reschedule. SubmitResponseCallback picks its success message from this value.
     */
    final int mode;
    final int extra;
    final double latitude;
    final double longitude;
    final String appVersion;
    final String extraInfo;
    final String address;
    final String timestamp;
    /**
     * Stored by reference: it is the same list object the fragment keeps appending uploaded image
     * paths to.
     */
    final ArrayList images;
    final String remarks;
    final String rescheduleDate;
    final Integer routeId;
    final Integer taskId;

    NetworkSubmitCallback(
            SalesReportFragment salesReportFragment,
            String userId,
            String outletId,
            String outletName,
            String distributorId,
            String distributorName,
            Integer openStock,
            Integer availableStock,
            Integer orderQuantity,
            Double batchQuantity,
            int mode,
            int extra,
            double latitude,
            double longitude,
            String appVersion,
            String extraInfo,
            String address,
            String timestamp,
            ArrayList images,
            String remarks,
            String rescheduleDate,
            Integer routeId,
            Integer taskId) {
        this.fragment = salesReportFragment;
        this.userId = userId;
        this.outletId = outletId;
        this.outletName = outletName;
        this.distributorId = distributorId;
        this.distributorName = distributorName;
        this.openStock = openStock;
        this.availableStock = availableStock;
        this.orderQuantity = orderQuantity;
        this.batchQuantity = batchQuantity;
        this.mode = mode;
        this.extra = extra;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.extraInfo = extraInfo;
        this.address = address;
        this.timestamp = timestamp;
        this.images = images;
        this.remarks = remarks;
        this.rescheduleDate = rescheduleDate;
        this.routeId = routeId;
        this.taskId = taskId;
    }

    @Override
    public void onConnected() {
        // Argument order must match the model constructor exactly. Several neighbours share a type
        // (the String ids and names, the Integer stock values), so a swapped pair would still
        // compile.
        SalesReportTemp21Model body = new SalesReportTemp21Model(
                userId,
                outletId,
                outletName,
                distributorId,
                distributorName,
                openStock,
                availableStock,
                orderQuantity,
                batchQuantity,
                mode,
                extra,
                latitude,
                longitude,
                appVersion,
                extraInfo,
                address,
                timestamp,
                images,
                remarks,
                rescheduleDate,
                routeId,
                taskId
        );
        // The service is reached through a static accessor because the fragment's field is
        // private. The call is enqueued, so the reply arrives later in SubmitResponseCallback,
        // which closes the loader.
        SalesReportFragment.getApiService(fragment).submitSalesReportTempTwentyOne(body).enqueue(new SubmitResponseCallback(this));
    }

    @Override
    public void onDisconnected() {
        // Closes the loader that submitSalesReport opened before the check, so the screen is not
        // left blocked.
        AppUtils.showBoldSnackbarShort(SalesReportFragment.getBinding(fragment).rootLayout, fragment.getString(R.string.noNetworkMessage));
        SalesReportFragment.hideProgress(fragment);
    }
}
