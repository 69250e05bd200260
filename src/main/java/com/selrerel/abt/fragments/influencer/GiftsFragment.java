/*
 * Shows the gifts returned for a date range. The user picks a from date and a to date into two
 * fields and taps the button, and the fragment checks that both are filled before asking the API.
 * onCreateView must run first to inflate the binding; onViewCreated then creates the API service,
 * reads the stored mc_Id and wires the click listeners. fetchGifts makes the call only from inside
 * the network-check callback. The Retrofit response either refills the shared gifts list and
 * installs a new adapter, or shows a snackbar.
 */
package com.selrerel.abt.fragments.influencer;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.ViewPointsHistoryBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.influencer.model.DataDateRequest;
import com.selrerel.abt.fragments.influencer.model.GiftsData;
import com.selrerel.abt.fragments.influencer.model.ViewGiftsResponse;

import adapter.GiftsAdapter;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GiftsFragment extends BaseFragment {

    /**
     * The single instance created here; Companion has no members other than its constructors.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Set once in the static block to the class's simple name.
     */
    public static final String TAG;
    /**
     * Assigned in onCreateView and read only through getBinding.
     */
    private ViewPointsHistoryBinding binding;
    @Nullable
    private ApiService apiService;
    @Nullable
    private String mcId;
    @Nullable
    private String parentId;
    @Nullable
    private String template;
    @NotNull
    private ArrayList<GiftsData> gifts = new ArrayList<>();
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Throws when the binding is read before onCreateView has set it
    private ViewPointsHistoryBinding getBinding() {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return this.binding;
    }

    /**
     * Builds the request from mcId and the current text of both date fields, then sends it
     * asynchronously once the network check calls onConnected. Results arrive in onResponse or
     * onFailure. The text is read before the network check, so edits made afterwards do not change
     * the request already built.
     */
    private final void fetchGifts() {
        String mcId = this.mcId;
        DataDateRequest dataDateRequest;
        // Without an mcId no request object is built, and null is passed to getRewardPointGifts.
        if (mcId != null) {
            dataDateRequest = new DataDateRequest(mcId, String.valueOf(this.getBinding().firstInput.getText()), String.valueOf(this.getBinding().secondInput.getText()));
        } else {
            dataDateRequest = null;
        }

        // Final copy so the anonymous callbacks can capture it.
        final DataDateRequest dateRequest = dataDateRequest;

        NetworkUtils.checkConnection(this.requireActivity(), (NetworkUtils.NetworkCallback)(new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService apiService = GiftsFragment.this.apiService;
                // apiService is set in onViewCreated, so this throws if the fetch runs before that.
                Intrinsics.checkNotNull(apiService);
                Call<ViewGiftsResponse> call = apiService.getRewardPointGifts(dateRequest);
                call.enqueue(new Callback<ViewGiftsResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<ViewGiftsResponse> call, @NotNull Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        Intrinsics.stringPlus("onFailure: ", t);
                        GiftsFragment.this.hideLoading();
                    }

                    @Override
                    public void onResponse(@NotNull Call<ViewGiftsResponse> call, @NotNull Response<ViewGiftsResponse> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        // Hidden before any branch, so every outcome clears the loader.
                        GiftsFragment.this.hideLoading();
                        ViewGiftsResponse body = response.body();
                        ConstraintLayout layout;
                        String message;
                        // A null body (Retrofit returns null from body() for a non-2xx reply) or a
                        // false status falls through to the generic no-data snackbar.
                        if (body != null && body.getStatus()) {
                            // Old results are dropped first and the current adapter is notified,
                            // so the screen empties even when no new adapter is set below.
                            GiftsFragment.this.gifts.clear();
                            if (GiftsFragment.this.getBinding().recyclerView.getAdapter() != null) {
                                GiftsFragment.this.getBinding().recyclerView.getAdapter().notifyDataSetChanged();
                            }
                            if (body.getData() != null) {
                                GiftsFragment.this.gifts.addAll(body.getData());
                                // Example: status true with three gifts builds a new adapter and
                                // returns before the snackbar; status true with an empty list
                                // keeps the cleared list and shows "No  Data available".
                                if (!GiftsFragment.this.gifts.isEmpty()) {
                                    GiftsAdapter adapter = new GiftsAdapter(GiftsFragment.this.getActivity(), GiftsFragment.this.gifts);
                                    GiftsFragment.this.getBinding().recyclerView.setAdapter(adapter);
                                    return;
                                }

                                layout = GiftsFragment.this.getBinding().rootLayout;
                                message = "No  Data available";
                            } else {
                                layout = GiftsFragment.this.getBinding().rootLayout;
                                message = GiftsFragment.this.getString(R.string.noDataError);
                            }
                        } else {
                            layout = GiftsFragment.this.getBinding().rootLayout;
                            message = GiftsFragment.this.getString(R.string.noDataError);
                        }

                        // Reached by every branch that did not install an adapter, using the
                        // layout and message chosen above.
                        AppUtils.showBoldSnackbarShort(layout, message);
                    }
                });
            }
        }));
    }

    /**
     * Hands the from field and the host activity to the date picker helper.
     */
    private static final void onFromDateClick(GiftsFragment fragment,View view){
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        DialogUtils.showDatePickerSimpleNoLimit(fragment.getBinding().firstInput,fragment.getActivity());
    }

    /**
     * Same as onFromDateClick, but for the to field.
     */
    private static final void onToDateClick(GiftsFragment fragment,View view){
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        DialogUtils.showDatePickerSimpleNoLimit(fragment.getBinding().secondInput,fragment.getActivity());
    }

    /**
     * Validates that both date fields hold text, marking and focusing only the first empty one,
     * and calls fetchGifts only when both are filled. Example: an empty from field with a filled
     * to field sets the from error and focuses it; two filled fields run the fetch.
     */
    private static final void onSubmitClick(GiftsFragment fragment,View view){


        Intrinsics.checkNotNullParameter(fragment, "fragment");

        Editable fromText = fragment.getBinding().firstInput.getText();
        // Throws NullPointerException if the field has no Editable, before any old error is
        // cleared.
        Objects.requireNonNull(fromText);
        CharSequence fromDateNo = (CharSequence)String.valueOf(fromText);

        Editable toText = fragment.getBinding().secondInput.getText();
        Objects.requireNonNull(toText);
        CharSequence toDateNo = (CharSequence)String.valueOf(toText);

        // Clears errors left by an earlier tap, so a field that is now filled loses its old
        // message.
        fragment.getBinding().firstInputLayout.setErrorEnabled(false);
        fragment.getBinding().secondInputLayout.setErrorEnabled(false);
        EditText fieldToFocus;
        // The from field is checked first, so when both fields are empty only it gets an error.
        if (fromDateNo.length() == 0) {
            fragment.getBinding().firstInputLayout.setError((CharSequence)"Please Enter Form Date");
            fieldToFocus = fragment.getBinding().firstInput;
        } else if (toDateNo.length() == 0) {
            fragment.getBinding().secondInputLayout.setError((CharSequence)"Please Enter To Date");
            fieldToFocus = fragment.getBinding().secondInput;
        } else {
            fragment.fetchGifts();
            return;
        }

        // Reached only from the two error branches; the fetch branch returns earlier.
        fieldToFocus.requestFocus();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the returned root is not added to the container here.
        ViewPointsHistoryBinding binding = ViewPointsHistoryBinding.inflate(inflater,container,false);
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(inflater, container, false)");
        this.binding = binding;
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache once the view is torn down.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must be set before any submit, because onConnected checks that apiService is not null.
        this.apiService = ApiClientFactory.createService(this.requireContext(), ApiService.class);
        this.mcId = AppUtils.getHtcmcString(this.getActivity(), "mc_Id");
        this.parentId = AppUtils.getHtcmcString(this.getActivity(), "parentId");
        this.template = AppUtils.getHtcmcString(this.getActivity(), "template");
        // The layout manager is set here so the adapter installed later can lay out its rows.
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Captured for the anonymous listeners, which pass it on to the static click handlers.
        final GiftsFragment fragment = this;
        this.getBinding().firstInput.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                GiftsFragment.onFromDateClick(fragment,it);
            }
        });
        this.getBinding().secondInput.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                GiftsFragment.onToDateClick(fragment,it);
            }
        });
        // The button label is set in code, replacing any text from the layout.
        this.getBinding().button.setText((CharSequence)"Get Gifts");
        this.getBinding().button.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                GiftsFragment.onSubmitClick(fragment,it);
            }
        });
    }

    static {
        // Computed once at class load and checked for null before it is stored in TAG.
        String simpleName = GiftsFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "GiftsFragment::class.java.simpleName");
        TAG = simpleName;
    }

    /**
     * Holds no state or methods; the constructor that takes a marker only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
