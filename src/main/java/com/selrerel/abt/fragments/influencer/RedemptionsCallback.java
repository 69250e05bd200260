/*
 * Loads the result of the redemptions request into the RedemptionsFragment that started it,
 * working on the fragment's private state through its static accessors. Every outcome first
 * dismisses the progress indicator. A non-null body with a true status refills the fragment's
 * shared list, puts a built entry at the front and installs a new RedemptionsAdapter on the
 * recycler view. A false status, a null body or an empty result shows a short bold snackbar on the
 * root layout instead.
 */
package com.selrerel.abt.fragments.influencer;

import static com.selrerel.abt.fragments.influencer.RedemptionsFragment.getBinding;
import static com.selrerel.abt.fragments.influencer.RedemptionsFragment.getMcId;
import static com.selrerel.abt.fragments.influencer.RedemptionsFragment.getParentId;
import static com.selrerel.abt.fragments.influencer.RedemptionsFragment.getRedemptions;
import static com.selrerel.abt.fragments.influencer.RedemptionsFragment.hideProgress;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.RedemptionsAdapter;

import util.AppUtils;


import com.selrerel.abt.fragments.influencer.model.RedemptionData;
import com.selrerel.abt.fragments.influencer.model.ViewRedemptionsResponse;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.ViewPointsHistoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RedemptionsCallback implements Callback<ViewRedemptionsResponse> {

    /**
     * The fragment whose list, binding and ids this callback reads and changes; it is set once at
     * construction and reached only through RedemptionsFragment's static accessors.
     */
    final RedemptionsFragment fragment;

    RedemptionsCallback(RedemptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@NotNull Call<ViewRedemptionsResponse> call, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.stringPlus("onFailure: ", t);
        // On a transport failure, only the progress indicator is closed: no snackbar is shown and
        // the current list and adapter stay as they were.
        hideProgress(fragment);
    }


    @Override
    public void onResponse(@NotNull Call<ViewRedemptionsResponse> call, @NotNull Response<ViewRedemptionsResponse> response) {
        ConstraintLayout layout;
        String message;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Progress is hidden before the body is examined, so the indicator also closes on the
        // branches that return early without a snackbar.
        hideProgress(fragment);
        ViewRedemptionsResponse response2 = response.body();
        // Retrofit's body() is null for non-2xx responses, so an HTTP error takes the else branch
        // at the bottom, the same way a false status does.
        if (response2 != null && response2.getStatus()) {
            // The list is cleared before new data is added, so repeated fetches replace rather
            // than append. Any adapter already shown is told of the clear, so it drops old rows
            // when data is null or empty.
            getRedemptions(fragment).clear();
            ViewPointsHistoryBinding clearedBinding = getBinding(fragment);
            if (clearedBinding != null && clearedBinding.recyclerView.getAdapter() != null) {
                clearedBinding.recyclerView.getAdapter().notifyDataSetChanged();
            }
            if (response2.getData() != null) {
                getRedemptions(fragment).addAll(response2.getData());
                RedemptionsFragment redemptionsFragment = fragment;
                // The XOR with true is the same as !isEmpty(). For example, a body carrying 3
                // items gives a list of 3, the built entry is then inserted at index 0, and the
                // adapter shows 4 rows.
                if (getRedemptions(redemptionsFragment).isEmpty() ^ true) {
                    ArrayList<RedemptionData> redemptions = getRedemptions(redemptionsFragment);
                    String mcId = getMcId(redemptionsFragment);
                    // checkNotNull throws NullPointerException if onViewCreated found no stored
                    // mcId; the same mcId fills both id arguments of the entry.
                    Intrinsics.checkNotNull(mcId);
                    String mcId2 = getMcId(redemptionsFragment);
                    Intrinsics.checkNotNull(mcId2);

                    String parentId = getParentId(redemptionsFragment);
                    Intrinsics.checkNotNull(parentId);

                    // Fixed first entry shown ahead of the fetched redemptions
                    RedemptionData dsr = new RedemptionData(0,mcId,mcId2,1.1,1,"gift",1,1635712840562L,1,"admin",1635712840562L,parentId);




                    redemptions.add(0,dsr
                            );
                    // A new adapter is made on each successful fetch, but it wraps the fragment's
                    // own list object, so the next clear() in this method empties what it shows.
                    RedemptionsAdapter redemptionsAdapter = new RedemptionsAdapter(redemptionsFragment.getActivity(), getRedemptions(redemptionsFragment));
                    ViewPointsHistoryBinding binding2 = getBinding(redemptionsFragment);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    binding2.recyclerView.setAdapter(redemptionsAdapter);
                    return;
                }
                // Data was present but empty; the message here is a literal string, so no
                // resources are looked up on this branch.
                ViewPointsHistoryBinding viewPointsHistoryBinding = getBinding(redemptionsFragment);
                if (viewPointsHistoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    viewPointsHistoryBinding = null;
                }
                layout = viewPointsHistoryBinding.rootLayout;
                message = "No  Data available";
            } else {
                // getString needs the fragment to be attached to a context, so a fragment that has
                // been detached returns silently instead of showing a message.
                if (!fragment.isAdded()) {
                    return;
                }
                ViewPointsHistoryBinding viewPointsHistoryBinding2 = getBinding(fragment);
                if (viewPointsHistoryBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    viewPointsHistoryBinding2 = null;
                }
                layout = viewPointsHistoryBinding2.rootLayout;
                message = fragment.getString(R.string.noDataError);
            }
        } else {
            if (!fragment.isAdded()) {
                return;
            }
            ViewPointsHistoryBinding viewPointsHistoryBinding3 = getBinding(fragment);
            if (viewPointsHistoryBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewPointsHistoryBinding3 = null;
            }
            layout = viewPointsHistoryBinding3.rootLayout;
            message = fragment.getString(R.string.noDataError);
        }
        // All branches that did not return reach this line with the layout and text chosen above.
        AppUtils.showBoldSnackbarShort(layout, message);
    }
}
