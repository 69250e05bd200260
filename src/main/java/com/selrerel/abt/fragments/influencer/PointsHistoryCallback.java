/*
 * Handles the reply to the points-history request that
 * ViewPointsHistoryFragment.fetchPointsHistory enqueues for the chosen date range. Every path
 * first hides the fragment's loading indicator. On a successful reply it empties the fragment's
 * shared points list, refills it from the response and attaches a new PointsAdapter built over
 * that list to the recycler view. A reply without usable data ends in a snackbar on the binding's
 * root layout, while a failed call shows nothing.
 */
package com.selrerel.abt.fragments.influencer;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.AppUtils;

import com.selrerel.abt.fragments.influencer.model.ViewPointsResponse;

import adapter.PointsAdapter;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.ViewPointsHistoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PointsHistoryCallback implements Callback<ViewPointsResponse> {
    final ViewPointsHistoryFragment fragment;

    PointsHistoryCallback(ViewPointsHistoryFragment viewPointsHistoryFragment) {
        this.fragment = viewPointsHistoryFragment;
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.NotNull Call<ViewPointsResponse> apiCall, @org.jetbrains.annotations.NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.stringPlus("onFailure: ", t);
        // Network or parsing failure: only the loading indicator is stopped, with no message to
        // the user.
        ViewPointsHistoryFragment.hideProgress(this.fragment);
    }

    @Override
    public void onResponse(@org.jetbrains.annotations.NotNull Call<ViewPointsResponse> apiCall, @org.jetbrains.annotations.NotNull Response<ViewPointsResponse> response) {
        ConstraintLayout constraintLayout;
        String str;
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ViewPointsHistoryFragment.hideProgress(this.fragment);
        ViewPointsResponse body = response.body();
        // A null body or a false status flag gets the generic no-data message and leaves the
        // current list untouched.
        if (body == null || !body.getStatus()) {
            ViewPointsHistoryBinding binding = ViewPointsHistoryFragment.getBinding(this.fragment);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            AppUtils.showBoldSnackbarShort(binding.rootLayout, fragment.getString(R.string.noDataError));
            return;
        }
        // Old rows are dropped before the new data is added, so a second query with a different
        // date range replaces the first instead of appending to it.
        ViewPointsHistoryFragment.getPoints(this.fragment).clear();
        ViewPointsHistoryBinding clearedBinding = ViewPointsHistoryFragment.getBinding(this.fragment);
        // Any adapter already attached is told the list changed, so it stops showing rows for the
        // entries just removed; on the first query there is no adapter yet and this step is
        // skipped.
        if (clearedBinding != null && clearedBinding.recyclerView.getAdapter() != null) {
            clearedBinding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (body.getData() != null) {
              ViewPointsHistoryFragment.getPoints(fragment).addAll(body.getData());
            // A new adapter is built on each successful non-empty reply instead of reusing the old
            // one.
            if (!ViewPointsHistoryFragment.getPoints(this.fragment).isEmpty()) {
                PointsAdapter pointsAdapter = new PointsAdapter(this.fragment.getActivity(), ViewPointsHistoryFragment.getPoints(this.fragment));
                ViewPointsHistoryBinding binding2 = ViewPointsHistoryFragment.getBinding(this.fragment);
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                binding2.recyclerView.setAdapter(pointsAdapter);
                return;
            }
            ViewPointsHistoryBinding binding3 = ViewPointsHistoryFragment.getBinding(this.fragment);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            constraintLayout = binding3.rootLayout;
            // Status was true but the data list was empty; the older rows have already been
            // cleared, so only this message is shown.
            str = "No  Data available";
        } else {
            ViewPointsHistoryBinding binding4 = ViewPointsHistoryFragment.getBinding(this.fragment);
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding4 = null;
            }
            constraintLayout = binding4.rootLayout;
            // Status was true but the data field was null; this path shows the generic no-data
            // string instead.
            str = this.fragment.getString(R.string.noDataError);

        }
        AppUtils.showBoldSnackbarShort(constraintLayout, str);

    }
}
