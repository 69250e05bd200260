package com.selrerel.abt.fragments;

/**
 * The marketing form report screen of the static work form dashboard. The static work form dashboard (StaticWorkFormFragment) opens it with no arguments and reads
 * only its TAG; the screen has no other caller.
 */
public class MarketingFormReportFragment extends BaseFragment {
    public static String TAG = MarketingFormReportFragment.class.getSimpleName();
}
