/*
 * Shows the user's reward-point balance and, for a chosen date range, their points history. When
 * the view is created it reads stored ids, creates the API service and at once requests the
 * balance through loadPoints; PointsBalanceCallback writes that reply into the text view. The date
 * fields open pickers, and the button validates them before fetchPointsHistory enqueues the
 * history request, which PointsHistoryCallback answers. Both callbacks reach this fragment's
 * private binding, list and loading indicator through the static accessors.
 */
package com.selrerel.abt.fragments.influencer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.influencer.model.DataDateRequest;
import com.selrerel.abt.fragments.influencer.model.ViewPointsData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding.ViewPointsHistoryBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.api.ApiService;

public final class ViewPointsHistoryFragment extends BaseFragment {

    @NotNull
    public static final Companion COMPANION = new Companion(null);
    public static final String TAG = ViewPointsHistoryFragment.class.getSimpleName();

    /**
     * Set in onCreateView and read by the listeners, the network callbacks and both response
     * callbacks.
     */
    private ViewPointsHistoryBinding binding;

    @NotNull
    public Map<Integer,View> findViewCache = new LinkedHashMap<Integer,View>();

    public void clearFindViewCache() {
        findViewCache.clear();
    }


    /**
     * Created in onViewCreated before loadPoints runs; both request paths assert it is non-null.
     */
    @Nullable
    private ApiService apiService;

    /**
     * Stored value read in onViewCreated; it is the balance request key and, when non-null, goes
     * into the history request.
     */
    @Nullable
    private String mcId;

    @Nullable
    private String parentId;

    @Nullable
    private String template;

    /**
     * History rows; PointsHistoryCallback clears and refills this list and builds the adapter over
     * it.
     */
    @NotNull
    private ArrayList<ViewPointsData> points = new ArrayList();

    /**
     * These static accessors give the callback classes in this package access to private fields.
     */
    public static final ViewPointsHistoryBinding getBinding(ViewPointsHistoryFragment fragment) {
        return fragment.binding;
    }

    public static final ApiService getApiService(ViewPointsHistoryFragment fragment) {
        return fragment.apiService;
    }

    public static final ArrayList<ViewPointsData> getPoints(ViewPointsHistoryFragment fragment) {
        return fragment.points;
    }

    public static final void hideProgress(ViewPointsHistoryFragment fragment) {
        fragment.hideLoading();
    }

    private final void loadPoints(String mcId) {
        // The indicator shown here is hidden by onDisconnected, or by PointsBalanceCallback once
        // the reply or the failure arrives.
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onDisconnected() {
                // Without a connection no request is made, and the user gets the no-network
                // message.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, ViewPointsHistoryFragment.this.getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress(ViewPointsHistoryFragment.this);
            }

            @Override
            public void onConnected() {
                Intrinsics.checkNotNull(apiService);
                // mcId here is the method parameter, passed in when onViewCreated calls this
                // method.
                apiService.getRewardPoints(mcId).
                        enqueue(new PointsBalanceCallback(ViewPointsHistoryFragment.this));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }

    public final void fetchPointsHistory() {
        // The request object is built only when mcId is non-null, with both dates as the raw text
        // of the two inputs.
        DataDateRequest request = null;
        if(mcId != null)
        request = new DataDateRequest(mcId, String.valueOf(binding.firstInput.getText()), String.valueOf(binding.secondInput.getText()));
        final DataDateRequest historyRequest = request;

        // The history request is enqueued only from the connected branch, and
        // PointsHistoryCallback receives its reply.
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Intrinsics.checkNotNull(apiService);
                apiService.fetchUserRewardPointsHistory(historyRequest).
                        enqueue(new PointsHistoryCallback((ViewPointsHistoryFragment.this)));
            }
        });
    }

    private static final void onGetPointsClick(ViewPointsHistoryFragment this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        String fromDate = String.valueOf(Objects.requireNonNull(this$0.binding.firstInput.getText()));
        String toDate = String.valueOf(Objects.requireNonNull(this$0.binding.secondInput.getText()));
        // Previous errors are cleared, so a field that has since been filled loses its message.
        this$0.binding.firstInputLayout.setErrorEnabled(false);
        this$0.binding.secondInputLayout.setErrorEnabled(false);
        // Checked in order: an empty from date stops at the first error even if the to date is
        // also empty, and only two filled fields reach fetchPointsHistory.
        if(fromDate.length() ==0) {
            this$0.binding.firstInputLayout.setError("Please Enter Form Date");
            this$0.binding.firstInput.requestFocus();
        }
        else if(toDate.length() ==0){
            this$0.binding.secondInputLayout.setError("Please Enter To Date");
            this$0.binding.secondInput.requestFocus();
        }
        else this$0.fetchPointsHistory();



    }

    private static final void openToDatePicker(ViewPointsHistoryFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The chosen date is written into the to field, where fetchPointsHistory reads it.
        DateTimePickers.showDatePickerSimpleNoLimit(this$0.binding.secondInput, this$0.getActivity());
    }

    private static final void openFromDatePicker(ViewPointsHistoryFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DateTimePickers.showDatePickerSimpleNoLimit(this$0.binding.firstInput, this$0.getActivity());
    }


    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Kept in a field because the listeners and callbacks read its views after this method
        // returns.
        binding = ViewPointsHistoryBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view,@Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The service must exist before loadPoints below, whose connected branch asserts it is
        // non-null.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        this.mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        this.parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        this.template = AppUtils.getHtcmcString(getActivity(), "template");

        @NotNull LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.firstInput.setOnClickListener(view1 -> ViewPointsHistoryFragment.openFromDatePicker(ViewPointsHistoryFragment.this, view1));
        // Called after mcId is read, so the balance request carries the stored id; it starts as
        // soon as the view exists, before any date is picked.
        loadPoints(mcId);
        binding.secondInput.setOnClickListener(v -> ViewPointsHistoryFragment.openToDatePicker(ViewPointsHistoryFragment.this, v));
        binding.button.setOnClickListener(v -> ViewPointsHistoryFragment.onGetPointsClick(ViewPointsHistoryFragment.this,v));
    }

    public static final class Companion {
        /**
         * Holder with no members; the public constructor only delegates to this one.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
