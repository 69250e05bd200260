/*
 * Screen where the user picks a from date and a to date, then fetches the reward-point redemptions
 * for the stored mcId and lists them. onCreateView inflates the binding, and onViewCreated then
 * builds the ApiService, reads mcId, parentId and template from AppUtils, and wires the date
 * fields and the button, so clicks only work after both have run. The button handler checks both
 * dates before fetchRedemptions tests connectivity and enqueues the call with a
 * RedemptionsCallback. That callback reaches the binding, the list and the ids through the static
 * accessors and closes the progress indicator through hideProgress.
 */
package com.selrerel.abt.fragments.influencer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import app.databinding.ViewPointsHistoryBinding;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.influencer.model.DataDateRequest;
import com.selrerel.abt.fragments.influencer.model.RedemptionData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RedemptionsFragment extends BaseFragment {

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * The cache is cleared in onDestroyView, so it never outlives the view it belongs to.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * This is assigned in onCreateView, and every view access in this class goes through it, so
     * none of these methods may run before the view exists.
     */
    private ViewPointsHistoryBinding binding;
    @Nullable
    private ApiService redemptionApi;
    @Nullable
    private String mcId;
    @Nullable
    private String parentId;
    @Nullable
    private String template;

    /**
     * One list instance serves the whole life of the fragment. The callback clears and refills
     * this list rather than replacing it, so any adapter already wrapping it sees the changes.
     */
    @NotNull
    private ArrayList<RedemptionData> redemptions = new ArrayList<>();

    public static final String TAG = RedemptionsFragment.class.getSimpleName();

    // Accessors used by RedemptionsCallback
    public static final ViewPointsHistoryBinding getBinding(RedemptionsFragment fragment) {
        return fragment.binding;
    }

    public static final ApiService getRedemptionApi(RedemptionsFragment fragment) {
        return fragment.redemptionApi;
    }

    public static final String getParentId(RedemptionsFragment fragment) {
        return fragment.parentId;
    }

    public static final String getMcId(RedemptionsFragment fragment) {
        return fragment.mcId;
    }

    public static final ArrayList<RedemptionData> getRedemptions(RedemptionsFragment fragment) {
        return fragment.redemptions;
    }

    /**
     * This lets the callback close the progress indicator through BaseFragment's dismissProgress.
     */
    public static final void hideProgress(RedemptionsFragment fragment) {
        fragment.dismissProgress();
    }

    public final void fetchRedemptions() {
        // An ObjectRef holds the request so the anonymous network callback below can read a value
        // chosen after it was declared.
        ObjectRef request = new ObjectRef();

        String str = mcId;
        // If no mcId was stored, request.element stays null and the API call is still made with a
        // null request.
        if (str != null) {
            DataDateRequest dataDateRequest = new DataDateRequest(
                    str,
                    String.valueOf(binding.firstInput.getText()),
                    String.valueOf(binding.secondInput.getText())
            );
            request.element = dataDateRequest;
        }

        // The service call is made only from onConnected; this method starts no request on any
        // other path.
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService apiService = redemptionApi;
                // The service is built in onViewCreated; calling this method earlier makes
                // checkNotNull throw NullPointerException.
                Intrinsics.checkNotNull(apiService);
                apiService.getUserRewardPointRedemptions((DataDateRequest) request.element)
                        .enqueue(new RedemptionsCallback(RedemptionsFragment.this));
            }
        });
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attach means the container only supplies layout parameters, and the
        // fragment manager adds the returned root itself.
        ViewPointsHistoryBinding inflate = ViewPointsHistoryBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The service is rebuilt each time the view is created, using the current context.
        this.redemptionApi = ApiClientFactory.createService(
                requireContext(),
                ApiService.class
        );
        // These values can be null when nothing is stored; the callback later requires both mcId
        // and parentId to be non-null.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        template = AppUtils.getHtcmcString(getActivity(), "template");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.firstInput.setOnClickListener(v -> {
            onFromDateClick(this, v);
        });
        binding.secondInput.setOnClickListener(v -> {
            onToDateClick(this, v);
        });
        binding.button.setText("Get Redemptions");
        binding.button.setOnClickListener(v -> {
            onSubmitClick(this, v);
        });
    }

    /**
     * Errors from a previous attempt are cleared first, and then the fields are checked in order,
     * each only for being empty. For example, a filled from date with an empty to date flags only
     * the second field, moves focus to it and makes no request.
     */
    private static void onSubmitClick(final RedemptionsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String fromDate = String.valueOf(Objects.requireNonNull(this$0.binding.firstInput.getText()));
        String toDate = String.valueOf(Objects.requireNonNull(this$0.binding.secondInput.getText()));
        this$0.binding.firstInputLayout.setErrorEnabled(false);
        this$0.binding.secondInputLayout.setErrorEnabled(false);

        if (fromDate.length() == 0) {
            this$0.binding.firstInputLayout.setError("Please Enter Form Date");
            this$0.binding.firstInput.requestFocus();
            return;
        }
        if (toDate.length() == 0) {
            this$0.binding.secondInputLayout.setError("Please Enter To Date");
            this$0.binding.secondInput.requestFocus();
            return;
        }
        this$0.fetchRedemptions();
    }

    private static void onToDateClick(final RedemptionsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The picker writes the chosen date into the given field, and fetchRedemptions later reads
        // that text back to build the request.
        DateTimePickers.showDatePickerSimpleNoLimit(this$0.binding.secondInput, this$0.getActivity());
    }

    private static void onFromDateClick(final RedemptionsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DateTimePickers.showDatePickerSimpleNoLimit(this$0.binding.firstInput, this$0.getActivity());
    }

    /**
     * The static companion field holds the only instance created here; the public constructor
     * takes the Kotlin DefaultConstructorMarker and delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
