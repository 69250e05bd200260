/*
 * Adds nothing to BaseFragment except TAG, which holds the simple class name "StaticFormFragment".
 */
package com.selrerel.abt.fragments;

/**
 * The static work form screen of template 0, 4, 7 and 19 users. The static work form dashboard (StaticWorkFormFragment) opens it with no arguments and reads
 * only its TAG; the screen has no other caller.
 */
public class StaticFormFragment extends BaseFragment {
    public static String TAG = StaticFormFragment.class.getSimpleName();
}
