/*
 * Supplies the pages of a ViewPager2 for a store report, with tabType choosing the layout. Type 0,
 * and any value outside 0 to 4, gives four pages: SalesAchievementFragment,
 * ReportOverviewFragment, SalesReportFragment and StoreSummaryFragment. Types 1 to 4 each give one
 * page with a single one of those fragments. Every page gets the same task id, store id and store
 * name as arguments.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.drabevan.SalesAchievementFragment;
import app.drabevan.StoreSummaryFragment;

import com.selrerel.abt.fragments.ReportOverviewFragment;
import com.selrerel.abt.fragments.SalesReportFragment;

public class StoreReportPagerAdapter extends FragmentStateAdapter {
    private int tabType, reportTaskId;
    private String storeId, storeName;

    public StoreReportPagerAdapter(FragmentActivity fragmentActivity, int type, String storeId, String storeName, int reportTaskId) {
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
        // Each page gets the same arguments under "staticReportTaskId", "storeId" and "storeName".
        bundle.putInt("staticReportTaskId", reportTaskId);
        bundle.putString("storeId", storeId);
        bundle.putString("storeName", storeName);

        // Out-of-range values share the type 0 branch, for example tabType 7 with position 3
        // builds a StoreSummaryFragment.
        if (tabType == 0 || tabType < 0 || tabType > 4) {
            if (position == 0) {
                fragment = new SalesAchievementFragment();
            } else if (position == 1) {
                fragment = new ReportOverviewFragment();
            } else if (position == 2) {
                fragment = new SalesReportFragment();
            } else if (position == 3) {
                fragment = new StoreSummaryFragment();
            }
        } else if (tabType == 1) {
            if (position == 0) {
                fragment = new SalesAchievementFragment();
            }
        } else if (tabType == 2) {
            if (position == 0) {
                fragment = new ReportOverviewFragment();
            }
        } else if (tabType == 3) {
            // Example: tabType 3 has one page, and position 0 builds a SalesReportFragment.
            if (position == 0) {
                fragment = new SalesReportFragment();
            }
        } else if (tabType == 4) {
            if (position == 0) {
                fragment = new StoreSummaryFragment();
            }
        }

        if (fragment != null) {
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        // Type 0 has four pages; types 1 to 4 have one each, matching the single-page branches in
        // createFragment.
        if (tabType == 0) {
            return 4;
        } else if (tabType == 1) {
            return 1;
        } else if (tabType == 2) {
            return 1;
        } else if (tabType == 3) {
            return 1;
        } else if (tabType == 4) {
            return 1;
        }

        // Any tabType outside 0 to 4 reports 4 pages, which createFragment builds as for the
        // all-tabs layout.
        return 4;
    }
}
