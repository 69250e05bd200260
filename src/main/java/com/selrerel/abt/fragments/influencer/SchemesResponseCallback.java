/*
 * Receives the reply to the schemes request that SchemesFragment.fetchSchemes enqueues. Each path
 * hides the loading indicator, then stops if the fragment is no longer added. Otherwise it
 * collects the schemes from every data group into the fragment's schemes list, puts a fixed entry
 * at the front and attaches a SchemesAdapter over the list to the recycler view. Failures and
 * empty replies end in a snackbar on the binding's root layout.
 */
package com.selrerel.abt.fragments.influencer;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.AppUtils;

import com.selrerel.abt.fragments.influencer.model.SchemeDetails;
import com.selrerel.abt.fragments.influencer.model.ViewSchemesData;
import com.selrerel.abt.fragments.influencer.model.ViewSchemesResponse;

import adapter.SchemesAdapter;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.ViewPointsHistoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SchemesResponseCallback implements Callback<ViewSchemesResponse> {
    final SchemesFragment fragment;

    SchemesResponseCallback(SchemesFragment schemesFragment) {
        this.fragment = schemesFragment;
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.NotNull Call<ViewSchemesResponse> apiCall, @org.jetbrains.annotations.NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String tag = SchemesFragment.TAG;
        // The throwable is logged with its stack trace under the fragment's tag.
        Log.e(tag, Intrinsics.stringPlus("onFailure: ", t), t);
        SchemesFragment.hideProgress(this.fragment);
        // getString and the views need an attached fragment, so once it has been removed the error
        // is only logged.
        if (!this.fragment.isAdded()) {
            return;
        }
        ViewPointsHistoryBinding binding = SchemesFragment.getBinding(this.fragment);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        AppUtils.showBoldSnackbarShort(binding.rootLayout, fragment.getString(R.string.noDataError));
    }

    @Override
    public void onResponse(@org.jetbrains.annotations.NotNull Call<ViewSchemesResponse> apiCall, @org.jetbrains.annotations.NotNull Response<ViewSchemesResponse> response) {
        ConstraintLayout constraintLayout;
        String str;
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SchemesFragment.hideProgress(this.fragment);
        // Same guard as in onFailure: a reply that arrives after the fragment is removed is
        // dropped without touching the views or the list.
        if (!this.fragment.isAdded()) {
            return;
        }
        ViewSchemesResponse body = response.body();
        if (body == null || !body.getStatus()) {
            ViewPointsHistoryBinding binding = SchemesFragment.getBinding(this.fragment);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            AppUtils.showBoldSnackbarShort(binding.rootLayout, fragment.getString(R.string.noDataError));
            return;
        }
        // Previous results are dropped and any attached adapter is notified, so a new date range
        // replaces the list rather than extending it.
        SchemesFragment.getSchemes(this.fragment).clear();
        ViewPointsHistoryBinding clearedBinding = SchemesFragment.getBinding(this.fragment);
        if (clearedBinding != null && clearedBinding.recyclerView.getAdapter() != null) {
            clearedBinding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (body.getData() != null) {
            Iterable<ViewSchemesData> data = body.getData();
            SchemesFragment schemesFragment = this.fragment;
            // Flattens the groups in response order: two data entries holding 2 and 1 scheme
            // details give a list of 3.
            for (ViewSchemesData viewSchemesData : data) {
                SchemesFragment.getSchemes(schemesFragment).addAll( viewSchemesData.getSchemeDetails());

            }
            if (!SchemesFragment.getSchemes(this.fragment).isEmpty()) {

                String parentId = SchemesFragment.getParentId(fragment);
                Intrinsics.checkNotNull(parentId);
                // Runs only when at least one scheme arrived, so an empty reply gets no fixed
                // entry; in the example above the list grows to 4 with this entry at index 0. The
                // constant values are passed as they stand, with only parentId taken from stored
                // data, and checkNotNull above throws if it is null.
                SchemesFragment.getSchemes(fragment).add(0,
                        new SchemeDetails(0,
                                1,
                                "Product",
                                1.1,
                                1.3,
                                1,
                                parentId,
                                1635712840562L));

                // A new adapter is built over the fragment's list on every non-empty reply.
                SchemesAdapter pointsAdapter = new SchemesAdapter(this.fragment.getActivity(), SchemesFragment.getSchemes(this.fragment));
                ViewPointsHistoryBinding binding2 = SchemesFragment.getBinding(this.fragment);
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                binding2.recyclerView.setAdapter(pointsAdapter);
                return;
            }
            ViewPointsHistoryBinding binding3 = SchemesFragment.getBinding(this.fragment);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            constraintLayout = binding3.rootLayout;
            // Status was true but no group held any scheme.
            str = "No  Data available";
        } else {
            ViewPointsHistoryBinding binding4 = SchemesFragment.getBinding(this.fragment);
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding4 = null;
            }
            constraintLayout = binding4.rootLayout;
            // Status was true but the data field itself was null.
            str = this.fragment.getString(R.string.noDataError);
        }
        AppUtils.showBoldSnackbarShort(constraintLayout, str);
    }
}
