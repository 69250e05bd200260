/*
 * Handles the reply to the reward-points balance request that ViewPointsHistoryFragment.loadPoints
 * enqueues. Both outcomes first hide the fragment's loading indicator. A failed call does nothing
 * more, and a missing body or false status shows the no-data snackbar. A successful reply writes
 * the first entry's points into the binding's text view, reading the binding through the
 * fragment's static accessor on each use.
 */
package com.selrerel.abt.fragments.influencer;

import android.view.View;

import util.AppUtils;

import com.selrerel.abt.fragments.influencer.model.GetRewardPointsBaseResponse;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.ViewPointsHistoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PointsBalanceCallback implements Callback<GetRewardPointsBaseResponse> {
    /**
     * Fragment that enqueued the request; its binding and loading state are reached through its
     * static accessors.
     */
    final ViewPointsHistoryFragment fragment;

    PointsBalanceCallback(ViewPointsHistoryFragment viewPointsHistoryFragment) {
        this.fragment = viewPointsHistoryFragment;
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.NotNull Call<GetRewardPointsBaseResponse> apiCall, @org.jetbrains.annotations.NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A failed call only stops the loading indicator; no message is shown to the user.
        ViewPointsHistoryFragment.hideProgress(this.fragment);
    }

    @Override
    public void onResponse(@org.jetbrains.annotations.NotNull Call<GetRewardPointsBaseResponse> apiCall, @org.jetbrains.annotations.NotNull Response<GetRewardPointsBaseResponse> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ViewPointsHistoryFragment.hideProgress(this.fragment);
        GetRewardPointsBaseResponse body = response.body();
        ViewPointsHistoryBinding binding = null;
        // A null body (as Retrofit returns for a non-2xx HTTP status) or a false status flag is
        // treated as no data.
        if (body == null || !body.getStatus()) {
            ViewPointsHistoryBinding binding2 = ViewPointsHistoryFragment.getBinding(this.fragment);
            if (binding2 == null) {
                // The Kotlin intrinsic throws here, so execution only continues past this check
                // with a non-null binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding = binding2;
            }
            AppUtils.showBoldSnackbarShort(binding.rootLayout, fragment.getString(R.string.noDataError));
            return;
        }
        // The balance is shown only when the first entry has non-zero points
        if (!body.getData().isEmpty() && body.getData().get(0).getRewardPoints() != 0.0) {
            ViewPointsHistoryBinding binding3 = ViewPointsHistoryFragment.getBinding(this.fragment);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            // The text view is made visible only on this path; with zero points or an empty list
            // its visibility stays as the layout set it.
            binding3.text.setVisibility(View.VISIBLE);
            ViewPointsHistoryBinding binding4 = ViewPointsHistoryFragment.getBinding(this.fragment);
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding = binding4;
            }
            // Plain string concatenation of the double: 120.5 points gives "Reward Points 120.5"
            // and 40 gives "Reward Points 40.0".
            binding.text.setText(Intrinsics.stringPlus("Reward Points ", body.getData().get(0).getRewardPoints()));
        }

    }
}
