/*
 * Supplies the pages of a ViewPager2 for stock reports, with tabType choosing the layout. Type 0
 * gives three pages: StockOutFragment, StockInFragment and StoreStockFragment. Types 1, 2 and 3
 * give a single page with one of those fragments. Every page gets the same task id, store id and
 * store name as arguments. getItemCount and createFragment must agree on how many pages each
 * tabType has.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selrerel.abt.fragments.StockInFragment;
import com.selrerel.abt.fragments.StockOutFragment;
import com.selrerel.abt.fragments.StoreStockFragment;

public class MarketingReportPagerAdapter extends FragmentStateAdapter {
    /**
     * Set only in the constructor, so the page layout cannot change for the life of the adapter.
     */
    private int tabType, reportTaskId;
    private String storeId, storeName;

    public MarketingReportPagerAdapter(FragmentActivity fragmentActivity, int type, String storeId, String storeName, int reportTaskId) {
        super(fragmentActivity);
        tabType = type;
        this.storeId = storeId;
        this.storeName = storeName;
        this.reportTaskId = reportTaskId;
    }


    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        // Every page reads the same three keys: "staticReportTaskId", "storeId" and "storeName".
        bundle.putInt("staticReportTaskId", reportTaskId);
        bundle.putString("storeId", storeId);
        bundle.putString("storeName", storeName);

        // Example: with tabType 0, position 1 builds a StockInFragment; with tabType 2, position 0
        // builds a StockInFragment too.
        if (tabType == 0) {
            if (position == 0) {
                fragment = new StockOutFragment();
            } else if (position == 1) {
                fragment = new StockInFragment();
            } else if (position == 2) {
                fragment = new StoreStockFragment();
            }
        } else if (tabType == 1) {
            if (position == 0) {
                fragment = new StockOutFragment();
            }
        } else if (tabType == 2) {
            if (position == 0) {
                fragment = new StockInFragment();
            }
        } else if (tabType == 3) {
            if (position == 0) {
                fragment = new StoreStockFragment();
            }
        }

        if (fragment != null) {
            fragment.setArguments(bundle);
        }

        return fragment;

    }

    @Override
    public int getItemCount() {
        // These counts match the pages built in createFragment: 3 for type 0 and 1 for types 1 to
        // 3.
        if (tabType == 0) {
            return 3;
        } else if (tabType == 1) {
            return 1;
        } else if (tabType == 2) {
            return 1;
        } else if (tabType == 3) {
            return 1;
        }
        return 3;
    }
}
