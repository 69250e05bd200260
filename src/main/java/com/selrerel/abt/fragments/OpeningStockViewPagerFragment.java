/*
 * Hosts a tabbed ViewPager2 of report pages for one store. The store id, store name and report
 * task id come from the fragment arguments and are handed to MarketingReportPagerAdapter. The
 * stored int promoterFlowFormat chooses both the adapter's format and which tabs are added. Two
 * listeners keep the selected tab and the current page in step in both directions.
 */
package com.selrerel.abt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.MarketingReportPagerAdapter;
import util.AppUtils;

import com.google.android.material.tabs.TabLayout;

import in.newtel.abt.onthego.R;

import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 */
public class OpeningStockViewPagerFragment extends BaseFragment {

    /**
     * Filled from the arguments in onViewCreated. With no arguments they stay null and 0, and the
     * adapter receives those values.
     */
    private String storeId;
    private String storeName;
    private int reportTaskId;

    /**
     * Reads the fields above, so it must be called only after the arguments have been read.
     */
    private MarketingReportPagerAdapter createPagerAdapter(int flowFormat) {
        return new MarketingReportPagerAdapter(requireActivity(), flowFormat, storeId, storeName,
                reportTaskId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_view_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            reportTaskId = bundle.getInt("staticReportTaskId");
            bundle.getInt("isMultipleReports");
            bundle.getInt("isTaskOrOutletVisit");
            String titleName = bundle.getString("titleName");
            AppCompatActivity appCompatActivity = ((AppCompatActivity) requireActivity());
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }
        ViewPager2 viewPager = view.findViewById(R.id.view_pager);
        TabLayout tabLayout = view.findViewById(R.id.tabs);

        // The same value goes to the adapter and to the tab setup. Format 0 adds three tabs,
        // formats 1 to 3 add one tab each, and any other value adds none.
        int promoterFlowFormat = AppUtils.getSharedPrefInt(requireContext(),
                "promoterFlowFormat");

        viewPager.setAdapter(createPagerAdapter(promoterFlowFormat));
        if (promoterFlowFormat == 0) {
            tabLayout.addTab(tabLayout.newTab().setText("Tab 1"));
            tabLayout.addTab(tabLayout.newTab().setText("Tab 2"));
            tabLayout.addTab(tabLayout.newTab().setText("Tab 3"));
        } else if (promoterFlowFormat == 1) {
            tabLayout.addTab(tabLayout.newTab().setText("Tab 1"));
        } else if (promoterFlowFormat == 2) {
            tabLayout.addTab(tabLayout.newTab().setText("Tab 2"));
            // Only the single-tab format 2 sets fill gravity.
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else if (promoterFlowFormat == 3) {
            tabLayout.addTab(tabLayout.newTab().setText("Tab 3"));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {  }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index. In the one-tab formats that
                // tab is at position 0, so it always selects page 0.
                viewPager.setCurrentItem(tab.getPosition()); //Set the viewPager current item acc to tab selection
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {    }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() { //set the tab selection acc to viewPager change position
            @Override
            public void onPageSelected(int position) {
                // The reverse mapping selects the tab at the same index as the page. Swiping and
                // tapping therefore stay consistent when tabs and pages line up one to one.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }
}
