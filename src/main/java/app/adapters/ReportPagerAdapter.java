/*
 * Supplies the pages of a ViewPager2 for store stock reports. It picks the stock-out, stock-in and
 * store-stock fragments according to a tab type. createFragment builds a new fragment for each
 * page and passes the task id, store id and store name as arguments. getItemCount tells the pager
 * how many pages exist for the same tab type.
 */
package app.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selrerel.abt.fragments.StockInFragment2;
import com.selrerel.abt.fragments.StockOutFragment2;
import com.selrerel.abt.fragments.StoreStockFragment2;

public class ReportPagerAdapter extends FragmentStateAdapter {

    private int tabType; // 0 for all tabs, 1 for only stock out, 2 for only stock in, 3 for only store stock

    private String storeId, storeName;
    /**
     * Passed to every page under the key "staticReportTaskId".
     */
    private int reportTaskId;


    public ReportPagerAdapter(@NonNull FragmentActivity fragmentActivity, int tabType, String storeId, String storeName,int taskId) {
        super(fragmentActivity);
        this.tabType = tabType;
        this.storeId = storeId;
        this.storeName = storeName;
        this.reportTaskId = taskId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // A new Bundle per call, so each fragment gets its own arguments.
        Bundle args = new Bundle();
        args.putInt("staticReportTaskId",reportTaskId);
        args.putString("storeId", storeId);
        args.putString("storeName", storeName);

        Fragment frag = null;
        // A tab type of 0 or outside 1 to 3 gives three pages: 0 stock out, 1 stock in, 2 store
        // stock. Types 1, 2 and 3 build a single fragment at page 0.
        if (tabType == 0 || tabType < 0 || tabType > 3) {
            if (position == 0) {
                frag = new StockOutFragment2();
            } else if (position == 1) {
                frag = new StockInFragment2();
            } else if (position == 2) {
                frag = new StoreStockFragment2();
            }
        } else if (tabType == 1) {
            if (position == 0) {
                frag = new StockOutFragment2();
            }

        } else if (tabType == 2) {
            if (position == 0) {
                frag = new StockInFragment2();
            }

        }
        else if (tabType==3){
            if (position == 0) {
                frag = new StoreStockFragment2();
            }
        }
        // Arguments are set only when a branch built a fragment; a position that no branch matches
        // leaves frag null, and it is returned that way.
        if(frag != null){
            frag.setArguments(args);
        }
        return frag;
    }

    @Override
    public int getItemCount() {
        // For an unknown tab type this reports three pages, which createFragment builds as for
        // the all-tabs layout.
        if (tabType == 0) return 3;
        else if (tabType == 1 || tabType == 2 || tabType == 3) return 1;
        else return 3;
    }
}
