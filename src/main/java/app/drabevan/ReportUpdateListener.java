/*
 * Callback interface through which an updated sales report details model is handed to a listener.
 */
package app.drabevan;

import com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel;

public interface ReportUpdateListener {
    void onReportDetailsUpdated(SalesReportDetailsEntityUpdatedModel reportDetailsEntityUpdatedModel);
}
