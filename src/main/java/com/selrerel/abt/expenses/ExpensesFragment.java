/*
 * Adds only a class of its own and a log tag; all behaviour is inherited from
 * ExpenseTempOneFragment.
 */
package com.selrerel.abt.expenses;

/**
 * The main tour-expenses screen. Only its upload and rule-check tasks are in the tree (they wait in
 * src/pending: they read the body of this class, which no file holds); they send the same fields
 * to the same calls and handle the replies the same way as ExpenseTempOneFragment's, so this screen
 * runs through that class under its own tag.
 */
public class ExpensesFragment extends ExpenseTempOneFragment {
    /**
     * Holds "ExpensesFragment", the simple class name.
     */
    public static String TAG = ExpensesFragment.class.getSimpleName();
}
