/*
 * Carries the values of one stock report submission until NetworkUtils reports whether a
 * connection is there. When connected it packs them into a StockUpdateReportModel and sends it
 * through the fragment's ApiService with a SubmitCallback that reads these fields; when not, it
 * shows the no-network message and hides the progress dialog that submitStockUpdate opened.
 */
package app.stockreport;

import app.util.NetworkUtils;

import com.selrerel.abt.fragments.template_26.model.StockUpdateReportModel;

import java.util.List;

import util.AppUtils;

class  StockUpdateSubmitTask implements NetworkUtils.NetworkCallback {
    final StockReportFragment fragment;
    final String mcId;
    final String mcName;
    final String storeId;
    final String remarks;
    final double latitude;
    final double longitude;
    final String appVersion;
    final int reportId;
    final String comments;
    final String address;
    final String timestamp;
    /**
     * A raw List; the reference given by onClick is passed to the model.
     */
    final List stockUpdateEntities;

    StockUpdateSubmitTask(StockReportFragment fragment, String mcId, String mcName, String storeId, String remarks, double latitude, double longitude, String appVersion, int reportId, String comments, String address, String timestamp, List stockUpdateEntities) {
        this.fragment = fragment;
        this.mcId = mcId;
        this.mcName = mcName;
        this.storeId = storeId;
        this.remarks = remarks;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.reportId = reportId;
        this.comments = comments;
        this.address = address;
        this.timestamp = timestamp;
        this.stockUpdateEntities = stockUpdateEntities;
    }

    @Override
    public void onConnected() {
        // Arguments go in the same order the constructor received them.
        StockUpdateReportModel dataToSend = new StockUpdateReportModel(mcId, mcName, storeId, remarks, latitude, longitude, appVersion, reportId, comments, address, timestamp, stockUpdateEntities);
        StockReportFragment.getViewModel(fragment).submitStockUpdateReport(dataToSend).enqueue(new SubmitCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShort(StockReportFragment.getBinding(fragment).rootLayout, fragment.getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
        fragment.hideProgressDialog();
    }
}
