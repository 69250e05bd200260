/*
 * Lets the user pick a from date and a to date, then fetches the reward-point schemes for the
 * stored mc_Id in that range. It reuses the points-history layout binding and relabels its button.
 * Each date field opens a picker that writes into the field, and the button validates both fields
 * before fetchSchemes enqueues the request. SchemesResponseCallback then fills the schemes list
 * and the recycler view, reaching this fragment's private state through the static accessors.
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
import com.selrerel.abt.fragments.influencer.model.SchemeDetails;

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

public final class SchemesFragment extends BaseFragment {
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * Log tag used by SchemesResponseCallback when a request fails.
     */
    public static final String TAG = SchemesFragment.class.getSimpleName();

    /**
     * Set in onCreateView; every click handler and fetchSchemes dereference it, so they rely on
     * the view having been created.
     */
    private ViewPointsHistoryBinding binding;

    @NotNull
    public Map<Integer,View> findViewCache = new LinkedHashMap<Integer,View>();

    public void clearFindViewCache() {
        findViewCache.clear();
    }


    /**
     * Created in onViewCreated; fetchSchemes asserts it is non-null once the network check passes.
     */
    @Nullable
    private ApiService apiService;

    /**
     * Read from stored app values in onViewCreated; the schemes request object is built only when
     * this is non-null.
     */
    @Nullable
    private String mcId;

    /**
     * Used by SchemesResponseCallback to build the entry it puts at the head of the list; the
     * callback throws if it is still null then.
     */
    @Nullable
    private String parentId;

    @Nullable
    private String template;

    /**
     * Cleared and refilled by SchemesResponseCallback through getSchemes, which also builds the
     * adapter over it.
     */
    @NotNull
    private ArrayList<SchemeDetails> schemes = new ArrayList();

    /**
     * These static accessors give the callback classes in this package access to private fields.
     */
    public static final ViewPointsHistoryBinding getBinding(SchemesFragment fragment) {
        return fragment.binding;
    }

    public static final ApiService getApiService(SchemesFragment fragment) {
        return fragment.apiService;
    }

    public static final String getParentId(SchemesFragment fragment) {
        return fragment.parentId;
    }

    public static final ArrayList<SchemeDetails> getSchemes(SchemesFragment fragment) {
        return fragment.schemes;
    }

    public static final void hideProgress(SchemesFragment fragment) {
        fragment.hideLoading();
    }
    

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }

    public final void fetchSchemes() {
        DataDateRequest request = null;
        // Both dates are sent as the raw text of the two inputs, exactly as the pickers or the
        // user left them.
        if(mcId != null)
        request = new DataDateRequest(mcId, String.valueOf(binding.firstInput.getText()), String.valueOf(binding.secondInput.getText()));
        final DataDateRequest schemesRequest = request;

        // The call is enqueued only once NetworkUtils reports a connection; its reply goes to a
        // SchemesResponseCallback bound to this fragment.
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
               Intrinsics.checkNotNull(apiService);
               apiService.getRewardPointSchemes(schemesRequest).
                        enqueue(new SchemesResponseCallback((SchemesFragment.this)));
            }
        });
    }

    private static final void onGetSchemesClick(SchemesFragment this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        String fromDate = String.valueOf(Objects.requireNonNull(this$0.binding.firstInput.getText()));
        String toDate = String.valueOf(Objects.requireNonNull(this$0.binding.secondInput.getText()));
        // Earlier errors are cleared first, so a field that has since been filled does not keep
        // its old message.
        this$0.binding.firstInputLayout.setErrorEnabled(false);
        this$0.binding.secondInputLayout.setErrorEnabled(false);
        // Only one field is flagged per click: with both fields empty, only the from-date error
        // shows and focus moves there; fetchSchemes runs only when both are filled.
        if(fromDate.length() ==0) {
            this$0.binding.firstInputLayout.setError("Please Enter Form Date");
            this$0.binding.firstInput.requestFocus();
        }
        else if(toDate.length() ==0){
            this$0.binding.secondInputLayout.setError("Please Enter To Date");
            this$0.binding.secondInput.requestFocus();
        }
        else this$0.fetchSchemes();



    }

    private static final void openToDatePicker(SchemesFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The picker writes the chosen date into the to field, where fetchSchemes reads it later.
        DateTimePickers.showDatePickerSimpleNoLimit(this$0.binding.secondInput, this$0.getActivity());
    }

    private static final void openFromDatePicker(SchemesFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DateTimePickers.showDatePickerSimpleNoLimit(this$0.binding.firstInput, this$0.getActivity());
    }


    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept in a field because the listeners and the callbacks read its views
        // after this method returns.
        binding = ViewPointsHistoryBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view,@Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The service and stored ids are set before any listener is attached, so a button click
        // finds apiService and mcId already read.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        this.mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        this.parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        this.template = AppUtils.getHtcmcString(getActivity(), "template");

        @NotNull LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.firstInput.setOnClickListener(view1 -> SchemesFragment.openFromDatePicker(SchemesFragment.this, view1));
        binding.secondInput.setOnClickListener(v -> SchemesFragment.openToDatePicker(SchemesFragment.this, v));
        // The shared layout's button gets this screen's label here.
        binding.button.setText("Get Schemes");
        binding.button.setOnClickListener(v -> SchemesFragment.onGetSchemesClick(SchemesFragment.this,v));
    }

    public static final class Companion {
        /**
         * Holder with no members; the public constructor taking a DefaultConstructorMarker only
         * delegates to this one.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
