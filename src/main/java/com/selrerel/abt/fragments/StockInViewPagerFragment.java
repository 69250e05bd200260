/*
 * Hosts a ViewPager2 of report pages under a TabLayout. onViewCreated reads the outlet and task id
 * from the arguments, then builds a ReportPagerAdapter from them and the stored
 * promoterFlowFormat, so the arguments must be read before the adapter is created. The tabs that
 * are added depend on the same format, and two listeners keep the selected tab and the shown page
 * in step.
 */
package com.selrerel.abt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.ReportPagerAdapter;

import util.AppUtils;

import com.google.android.material.tabs.TabLayout;

import in.newtel.abt.onthego.R;

import java.util.Objects;

public class StockInViewPagerFragment extends BaseFragment {

    /**
     * Set from the arguments in onViewCreated and handed to the pager adapter; both stay null when
     * there are no arguments.
     */
    private String storeId, storeName;
    /**
     * Read with getInt, so it is 0 when the argument is absent.
     */
    private int reportTaskId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflated against container without attaching it; the framework adds the returned view.
        return inflater.inflate(R.layout.fragment_view_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            storeId = getArguments().getString("storeId");
            storeName = getArguments().getString("storeName");
            reportTaskId = getArguments().getInt("staticReportTaskId");
            int isMultipleReports = getArguments().getInt("isMultipleReports");
            int isTaskOrOutletVisit = getArguments().getInt("isTaskOrOutletVisit");
            AppCompatActivity activity = (AppCompatActivity) requireActivity();
            String titleName = getArguments().getString("titleName");
            // Throws NullPointerException if the host activity has no support action bar.
            Objects.requireNonNull(activity.getSupportActionBar()).setTitle(titleName);

        }
        ViewPager2 pager = view.findViewById(R.id.view_pager);
        TabLayout tabLayout = view.findViewById(R.id.tabs);
        // The same stored format drives both the adapter and the set of tabs.
        int flowFormat = AppUtils.getPrefInt(requireContext(), "promoterFlowFormat");
        pager.setAdapter(createAdapter(flowFormat));
        // Format 0 adds three tabs; formats 1, 2 and 3 each add only that numbered tab, and format
        // 2 also sets fill gravity. Any other value adds no tabs.
        if (flowFormat == 0) {
            tabLayout.addTab(tabLayout.newTab().setText("Tab 1"));
            tabLayout.addTab(tabLayout.newTab().setText("Tab 2"));
            tabLayout.addTab(tabLayout.newTab().setText("Tab 3"));
        } else if (flowFormat == 1) {
            tabLayout.addTab(tabLayout.newTab().setText("Tab 1"));
        }else if (flowFormat == 2) {
            tabLayout.addTab(tabLayout.newTab().setText("Tab 2"));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }else if (flowFormat == 3) {
            tabLayout.addTab(tabLayout.newTab().setText("Tab 3"));
        }
        // A tab's position becomes the page index. In the single-tab formats the only tab sits at
        // position 0, so selecting it shows page 0.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
        });
        // Swiping selects the tab at the new position; the tab listener then asks for the page
        // that is already shown.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }

    /**
     * Called after the arguments are read, so the adapter receives their values, or nulls and 0
     * when there were none.
     */
    private ReportPagerAdapter createAdapter(int flowFormat) {
        return new ReportPagerAdapter(requireActivity(), flowFormat, storeId, storeName, reportTaskId);
    }

}
