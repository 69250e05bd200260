/*
 * Handles the server reply to one filtered expense query for ExpenseManagementFragment, reading
 * the fragment and the query's category and dates from the FilterFetchTask that enqueued it.
 * Progress is always hidden first. On a reply, the fragment's expenseList is emptied and both
 * recyclers refreshed before the body is checked, so old rows vanish even when the reply fails. On
 * success it fills the list, shows the pending recycler with swipe removal for category 0 or the
 * plain recycler otherwise, and recomputes totals through populateExpenses.
 */
package com.selrerel.abt.fragments;

import android.view.View;

import app.adapters2.ExpenseAdapter;
import app.adapters2.PendingExpenseAdapter;
import util.AppUtils;

import com.selrerel.abt.beans.AgentExpensesBaseResponse;

import in.newtel.abt.onthego.R;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

class FilterFetchCallback implements ApiCallback<AgentExpensesBaseResponse> {

    private final FilterFetchTask task;

    FilterFetchCallback(FilterFetchTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(ApiCall<AgentExpensesBaseResponse> call, Throwable t) {
        task.fragment.hideProgress();
    }

    @Override
    public void onResponse(ApiCall<AgentExpensesBaseResponse> call, ApiResponse<AgentExpensesBaseResponse> response) {
        task.fragment.hideProgress();
        // Cleared before notifying, so any adapter still holding this list redraws as empty.
        task.fragment.expenseList.clear();
        if (task.fragment.pendingRecycler.getAdapter() != null) {
            task.fragment.pendingRecycler.getAdapter().notifyDataSetChanged();
        }
        if (task.fragment.expenseRecycler.getAdapter() != null) {
            task.fragment.expenseRecycler.getAdapter().notifyDataSetChanged();
        }
        AgentExpensesBaseResponse expenseResponse = response.body();
        // A missing body and a false status both count as failure and leave the list empty.
        if (expenseResponse == null || !expenseResponse.getStatus()) {
            AppUtils.showBoldSnackbarShort(task.fragment.rootLayout, task.fragment.getString(R.string.unable_to_process));
            return;
        }
        task.fragment.expenseList.addAll(expenseResponse.getData());
        if (task.fragment.expenseList != null && !task.fragment.expenseList.isEmpty()) {
            // Only category 0 gets the pending recycler, the removal button and swipe handling;
            // the other branch leaves the button's visibility as it was.
            if (task.categoryType == 0) {
                task.fragment.removePendingButton.setVisibility(View.VISIBLE);
                task.fragment.pendingRecycler.setVisibility(View.VISIBLE);
                task.fragment.expenseRecycler.setVisibility(View.GONE);
                // The adapter shares selectedPendingIds with the fragment, so ids recorded on
                // swipe are the ones the removal button sends.
                task.fragment.pendingAdapter = new PendingExpenseAdapter(task.fragment.getActivity(), task.fragment.expenseList, task.fragment.selectedPendingIds);
                task.fragment.pendingRecycler.setAdapter(task.fragment.pendingAdapter);
                task.fragment.setupSwipeToDelete();
                task.fragment.pendingAdapter.updateItems(task.fragment.expenseList);
                task.fragment.dateRangeText.setText(new StringBuilder().append(task.startDate).append(" to ").append(task.endDate).toString());
            } else {
                task.fragment.pendingRecycler.setVisibility(View.GONE);
                task.fragment.expenseRecycler.setVisibility(View.VISIBLE);
                task.fragment.expenseAdapter = new ExpenseAdapter(task.fragment.getActivity(), task.fragment.expenseList);
                task.fragment.expenseRecycler.setAdapter(task.fragment.expenseAdapter);
                task.fragment.dateRangeText.setText(new StringBuilder().append(task.startDate).append(" to ").append(task.endDate).toString());
            }
            task.fragment.summaryList.clear();
            // Totals are rebuilt from the same list the recycler now shows.
            task.fragment.populateExpenses(task.fragment.expenseList);
        } else {
            AppUtils.showBoldSnackbarShort(task.fragment.rootLayout, task.fragment.getString(R.string.noDataError));
        }
    }
}
