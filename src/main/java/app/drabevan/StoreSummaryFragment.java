/*
 * Shows the shared store report page with only the store name filled in, using the same layout and
 * steps as the sales achievement page.
 */
package app.drabevan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.newtel.abt.onthego.R;

/**
 * The store summary page of the promoter's store report pager (app.adapters.StoreReportPagerAdapter). Its one
 * caller hands it the store ("storeId", "storeName") and the report task ("staticReportTaskId"); no file
 * tells more of what the page shows, so it shows the store it is given.
 */
public class StoreSummaryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_report_page, container, false);
        Bundle arguments = getArguments();
        // getArguments returns null for a fragment created without arguments. In that case nothing
        // is set and no exception is thrown.
        if (arguments != null) {
            ((TextView) view.findViewById(R.id.storeNameText)).setText(arguments.getString("storeName"));
        }
        return view;
    }
}
