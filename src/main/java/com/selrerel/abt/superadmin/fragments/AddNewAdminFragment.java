/*
 * Shows a form for adding an admin, fills cascading dropdowns from the network, and checks the
 * form's text fields when a button is clicked. onCreateView inflates the binding. onViewCreated
 * then builds the API service, reads two stored preference strings and starts the region and
 * country requests. Each load method checks connectivity first and hands the reply to its own
 * callback class. That callback refills one of this fragment's lists through the static accessors
 * and attaches a spinner adapter whose first row is a placeholder. Picking a country loads its
 * states, and picking a state loads its cities; the chosen ids are kept in fields.
 */
package com.selrerel.abt.superadmin.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.api.ApiService;
import app.databinding.AddNewAdminBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.superadmin.model.CitiesBasedOnStateIdModel;
import com.selrerel.abt.superadmin.model.CountriesModel;
import com.selrerel.abt.superadmin.model.RegionsModel;
import com.selrerel.abt.superadmin.model.StatesBasedOnCountryModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One instance is both the click listener for the save button and the item-selected listener for
 * every spinner the callbacks fill, so all user input arrives here.
 */
public final class AddNewAdminFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = AddNewAdminFragment.class.getSimpleName();
    /**
     * Selected city id, set only when the city spinner reports a position above 0; it stays 0
     * until then.
     */
    private int cityId;
    /**
     * Selected country id; each new value also starts a fresh state request.
     */
    private int countryId;
    /**
     * Created in onViewCreated; the load methods assert it is non-null, so no request may start
     * before that.
     */
    private ApiService apiService;
    /**
     * Set in onCreateView; every read in this class re-checks it and throws an
     * uninitialized-property exception when it is null.
     */
    private AddNewAdminBinding binding;
    /**
     * The four lists are final and are cleared and refilled in place by the callbacks. Spinner
     * position p maps to index p - 1 in them, because row 0 is the placeholder text.
     */
    private final List<RegionsModel> regions = new ArrayList<>();
    private final List<CountriesModel> countries = new ArrayList<>();
    private final List<StatesBasedOnCountryModel> states = new ArrayList<>();
    private final List<CitiesBasedOnStateIdModel> cities = new ArrayList<>();
    /**
     * Region id from the region spinner; unlike country and state, setting it starts no further
     * load.
     */
    private int regionId;
    private int stateId;
    /**
     * Read from the mc_Id preference in onViewCreated.
     */
    private String mcId;
    /**
     * Emptied by clearFindViewByIdCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Read from the parentId preference and passed to the countries request; onViewCreated asserts
     * it is non-null first.
     */
    private String parentId;

    // Accessors used by the spinner data callbacks
    public static final AddNewAdminBinding getBinding(AddNewAdminFragment fragment) {
        // Returns the field as is, which is null before onCreateView, so callers repeat the null
        // check themselves.
        return fragment.binding;
    }

    /**
     * Each list accessor returns the live field, so a caller's clear or addAll changes the
     * fragment's own state.
     */
    public static final List<CitiesBasedOnStateIdModel> getCities(AddNewAdminFragment fragment) {
        return fragment.cities;
    }

    public static final List<CountriesModel> getCountries(AddNewAdminFragment fragment) {
        return fragment.countries;
    }

    public static final List<RegionsModel> getRegions(AddNewAdminFragment fragment) {
        return fragment.regions;
    }

    public static final List<StatesBasedOnCountryModel> getStates(AddNewAdminFragment fragment) {
        return fragment.states;
    }

    /**
     * Lets the callbacks end the progress indicator that each load method shows; hideProgress is
     * inherited, not defined here.
     */
    public static final void hideProgressOf(AddNewAdminFragment fragment) {
        fragment.hideProgress();
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        AddNewAdminBinding addNewAdminBinding = AddNewAdminBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(addNewAdminBinding, "inflate(inflater, container, false)");
        this.binding = addNewAdminBinding;
        // This is the same guard used before every binding read in this class: a null binding
        // throws rather than being used.
        if (addNewAdminBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addNewAdminBinding = null;
        }
        return addNewAdminBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the view cache is emptied, so the cache keeps no views from the
        // destroyed hierarchy.
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    /**
     * Validates the admin form when the add admin button is clicked
     *
     * @param v The {@link View} object
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only the add button is validated; its view carries the btnAddAdmin id.
        if (v.getId() == R.id.btnAddAdmin) {
            AddNewAdminBinding addNewAdminBinding = this.binding;
            AddNewAdminBinding addNewAdminBinding2 = null;
            if (addNewAdminBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding = null;
            }
            // All seven fields are read up front, and each getText result is asserted non-null. A
            // missing Editable therefore throws before any check runs.
            Editable text = addNewAdminBinding.editCountry.getText();
            Intrinsics.checkNotNull(text);
            String string = text.toString();
            AddNewAdminBinding addNewAdminBinding3 = this.binding;
            if (addNewAdminBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding3 = null;
            }
            Editable text2 = addNewAdminBinding3.editEmail.getText();
            Intrinsics.checkNotNull(text2);
            String string2 = text2.toString();
            AddNewAdminBinding addNewAdminBinding4 = this.binding;
            if (addNewAdminBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding4 = null;
            }
            Editable text3 = addNewAdminBinding4.editAddress.getText();
            Intrinsics.checkNotNull(text3);
            text3.toString();
            AddNewAdminBinding addNewAdminBinding5 = this.binding;
            if (addNewAdminBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding5 = null;
            }
            Editable text4 = addNewAdminBinding5.editPhone.getText();
            Intrinsics.checkNotNull(text4);
            String string4 = text4.toString();
            AddNewAdminBinding addNewAdminBinding6 = this.binding;
            if (addNewAdminBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding6 = null;
            }
            Editable text5 = addNewAdminBinding6.editCity.getText();
            Intrinsics.checkNotNull(text5);
            String string5 = text5.toString();
            AddNewAdminBinding addNewAdminBinding7 = this.binding;
            if (addNewAdminBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding7 = null;
            }
            Editable text6 = addNewAdminBinding7.editZip.getText();
            Intrinsics.checkNotNull(text6);
            String string6 = text6.toString();
            AddNewAdminBinding addNewAdminBinding8 = this.binding;
            if (addNewAdminBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding8 = null;
            }
            Editable text7 = addNewAdminBinding8.editName.getText();
            Intrinsics.checkNotNull(text7);
            text7.toString();
            AddNewAdminBinding addNewAdminBinding9 = this.binding;
            if (addNewAdminBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding9 = null;
            }
            // Errors on the five input layouts are cleared first, so only the message from this
            // click's first failing check stays visible.
            addNewAdminBinding9.layoutInputNine.setErrorEnabled(false);
            AddNewAdminBinding addNewAdminBinding10 = this.binding;
            if (addNewAdminBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding10 = null;
            }
            addNewAdminBinding10.layoutInputTwo.setErrorEnabled(false);
            AddNewAdminBinding addNewAdminBinding11 = this.binding;
            if (addNewAdminBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding11 = null;
            }
            addNewAdminBinding11.layoutInputSix.setErrorEnabled(false);
            AddNewAdminBinding addNewAdminBinding12 = this.binding;
            if (addNewAdminBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding12 = null;
            }
            addNewAdminBinding12.layoutInputEight.setErrorEnabled(false);
            AddNewAdminBinding addNewAdminBinding13 = this.binding;
            if (addNewAdminBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addNewAdminBinding13 = null;
            }
            addNewAdminBinding13.layoutInputThree.setErrorEnabled(false);
            // Checks run in a fixed order and stop at the first failure: country field, email,
            // phone, city, zip, then city and zip must match. The failing layout gets its error
            // text and its field takes focus. Example: with email and phone both empty, only the
            // email layout shows a message.
            if (string.length() == 0) {
                AddNewAdminBinding addNewAdminBinding14 = this.binding;
                if (addNewAdminBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding14 = null;
                }
                addNewAdminBinding14.layoutInputNine.setError("Please Enter User ID*");
                AddNewAdminBinding addNewAdminBinding15 = this.binding;
                if (addNewAdminBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding15 = null;
                }
                addNewAdminBinding15.editCountry.requestFocus();
            } else if (string2.length() == 0) {
                AddNewAdminBinding addNewAdminBinding16 = this.binding;
                if (addNewAdminBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding16 = null;
                }
                addNewAdminBinding16.layoutInputTwo.setError("Please Enter Company Name*");
                AddNewAdminBinding addNewAdminBinding17 = this.binding;
                if (addNewAdminBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding17 = null;
                }
                addNewAdminBinding17.editEmail.requestFocus();
            } else if (string4.length() == 0) {
                AddNewAdminBinding addNewAdminBinding18 = this.binding;
                if (addNewAdminBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding18 = null;
                }
                addNewAdminBinding18.layoutInputThree.setError("Please Enter Contact Number*");
                AddNewAdminBinding addNewAdminBinding19 = this.binding;
                if (addNewAdminBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding19 = null;
                }
                addNewAdminBinding19.editPhone.requestFocus();
            } else if (string5.length() == 0) {
                AddNewAdminBinding addNewAdminBinding20 = this.binding;
                if (addNewAdminBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding20 = null;
                }
                addNewAdminBinding20.layoutInputSix.setError("Please Enter Password*");
                AddNewAdminBinding addNewAdminBinding21 = this.binding;
                if (addNewAdminBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding21 = null;
                }
                addNewAdminBinding21.editCity.requestFocus();
            } else if (string6.length() == 0) {
                AddNewAdminBinding addNewAdminBinding22 = this.binding;
                if (addNewAdminBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding22 = null;
                }
                addNewAdminBinding22.layoutInputEight.setError("Please Enter Re Enter Password*");
                AddNewAdminBinding addNewAdminBinding23 = this.binding;
                if (addNewAdminBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding23 = null;
                }
                addNewAdminBinding23.editZip.requestFocus();
            } else if (!Intrinsics.areEqual(string5, string6)) {
                AddNewAdminBinding addNewAdminBinding24 = this.binding;
                if (addNewAdminBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding24 = null;
                }
                addNewAdminBinding24.layoutInputEight.setError("Re Enter Password is not same as Password");
                AddNewAdminBinding addNewAdminBinding25 = this.binding;
                if (addNewAdminBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding25 = null;
                }
                addNewAdminBinding25.editZip.requestFocus();
            } else {
                AddNewAdminBinding addNewAdminBinding26 = this.binding;
                if (addNewAdminBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding26 = null;
                }
                // Reached only when every text check passes. An unticked checkbox shows a short
                // snackbar; a ticked one ends the method with no further action.
                if (!addNewAdminBinding26.checkBox.isChecked()) {
                    AddNewAdminBinding addNewAdminBinding27 = this.binding;
                    if (addNewAdminBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        addNewAdminBinding2 = addNewAdminBinding27;
                    }
                    AppUtils.showBoldSnackbarShort(addNewAdminBinding2.layoutRoot, "Please Accept Terms");
                }
            }


        }

    }

    /**
     * Stores the selected region, country, state or city id and loads the dependent list
     *
     * @param parent The {@link AdapterView} object
     * @param view   The {@link View} object
     * @param pos    An integer value
     * @param id     Item ID of the spinner
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Object obj;
        // With a null parent, every id comparison below fails, so the call returns without
        // changing anything.
        if (parent != null) {
            obj = Integer.valueOf(parent.getId());
        } else {
            obj = null;
        }
        // Dispatches by spinner id in the order region, country, state, city; an id that matches
        // none of them returns at once.
        if (obj == null || ((Integer) obj).intValue() != R.id.spnRegion) {
            if (obj == null || ((Integer) obj).intValue() != R.id.spnCountry) {
                if (obj == null || ((Integer) obj).intValue() != R.id.spnState) {
                    if (obj == null || ((Integer) obj).intValue() != R.id.spnCity) {
                        return;
                    }
                    // Position 0 is the placeholder row the callbacks prepend, so only pos > 0
                    // maps to list index pos - 1. For example, pos 3 selects cities.get(2).
                    if (pos > 0) {
                        this.cityId = this.cities.get(pos - 1).getCityId();
                        return;
                    }
                    return;
                } else if (pos > 0) {
                    this.states.get(pos - 1).getStateName();
                    this.stateId = this.states.get(pos - 1).getStateId();
                    loadCities(this.stateId);
                    return;
                } else {
                    return;
                }
            } else if (pos > 0) {
                this.countries.get(pos - 1).getCountryName();
                this.countryId = this.countries.get(pos - 1).getCountryId();
                loadStates(this.countryId);
                return;
            } else {
                return;
            }
        } else if (pos > 0) {
            this.regions.get(pos - 1).getRegionName();
            this.regionId = this.regions.get(pos - 1).getRegionId();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Creates the API service, reads the stored ids and loads the regions and countries
     *
     * @param view The {@link View} object
     * @param savedInstanceState The {@link Bundle} object
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The service is built before the loads so their onConnected handlers find it already set.
        this.apiService = ApiClientFactory.createService(getActivity(), ApiService.class);
        this.mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
        this.parentId = AppUtils.getPrefString(getActivity(), "parentId");
        // Regions are requested with the fixed argument 83 and countries with the stored parentId.
        // The two requests run independently, and each shows and later hides progress.
        loadRegions(83);
        String str = this.parentId;
        // checkNotNull throws if the parentId preference gave null, so the countries request
        // cannot start with a null id.
        Intrinsics.checkNotNull(str);
        loadCountries(str);
        AddNewAdminBinding addNewAdminBinding = this.binding;
        if (addNewAdminBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addNewAdminBinding = null;
        }
        addNewAdminBinding.btnSave.setOnClickListener(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Shows progress, then asks NetworkUtils about connectivity. When connected, the request is
     * queued and RegionsCallback later hides progress and fills the region list. When
     * disconnected, a no-network snackbar appears and progress is hidden here.
     */
    private final void loadRegions(int countryId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {


                @Override
                public void onConnected() {
                    ApiService apiService = AddNewAdminFragment.this.apiService;
                    // Throws if this runs before onViewCreated has assigned the service.
                    Intrinsics.checkNotNull(apiService);
                    apiService.getRegionsByCountry(countryId).enqueue(new RegionsCallback(AddNewAdminFragment.this));
                }

                @Override
                public void onDisconnected() {
                    AddNewAdminBinding addNewAdminBinding = AddNewAdminFragment.this.binding;
                    if (addNewAdminBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addNewAdminBinding = null;
                    }
                    AppUtils.showBoldSnackbarShort(addNewAdminBinding.layoutRoot, AddNewAdminFragment.this.getString(R.string.noNetworkMessage));
                    AddNewAdminFragment.this.hideProgress();
                }
            });
    }

    /**
     * Same flow as loadRegions, but it queues getCountries with the given parent id and hands the
     * reply to CountriesCallback.
     */
    private final void loadCountries(String parentId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {


            @Override
            public void onConnected() {
                ApiService apiService = AddNewAdminFragment.this.apiService;
                Intrinsics.checkNotNull(apiService);
                apiService.getCountries(parentId).enqueue(new CountriesCallback(AddNewAdminFragment.this));
            }

            @Override
            public void onDisconnected() {
                AddNewAdminBinding addNewAdminBinding = AddNewAdminFragment.this.binding;
                if (addNewAdminBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding = null;
                }
                AppUtils.showBoldSnackbarShort(addNewAdminBinding.layoutRoot, AddNewAdminFragment.this.getString(R.string.noNetworkMessage));
                AddNewAdminFragment.this.hideProgress();
            }
        });
    }

    /**
     * Called on every country pick, so each pick starts a new request. StatesCallback clears the
     * state list before refilling it, so the last reply to arrive decides the list.
     */
    private final void loadStates(int countryId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                ApiService apiService = AddNewAdminFragment.this.apiService;
                Intrinsics.checkNotNull(apiService);
                apiService.getStatesByCountry(countryId).enqueue(new StatesCallback(AddNewAdminFragment.this));
            }

            @Override
            public void onDisconnected() {
                AddNewAdminBinding addNewAdminBinding = AddNewAdminFragment.this.binding;
                if (addNewAdminBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding = null;
                }
                AppUtils.showBoldSnackbarShort(addNewAdminBinding.layoutRoot, AddNewAdminFragment.this.getString(R.string.noNetworkMessage));
                AddNewAdminFragment.this.hideProgress();
            }
        });
    }

    /**
     * Same pattern for the cities of the given state; the reply goes to CitiesCallback, which
     * feeds the city spinner.
     */
    private final void loadCities(int stateId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                ApiService apiService = AddNewAdminFragment.this.apiService;
                Intrinsics.checkNotNull(apiService);
                apiService.fetchCitiesByStateId(stateId).enqueue(new CitiesCallback(AddNewAdminFragment.this));
            }

            @Override
            public void onDisconnected() {
                // The binding is read from the fragment when this fires, not captured earlier, so
                // it reflects the field's value at that moment.
                AddNewAdminBinding addNewAdminBinding = AddNewAdminFragment.this.binding;
                if (addNewAdminBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addNewAdminBinding = null;
                }
                AppUtils.showBoldSnackbarShort(addNewAdminBinding.layoutRoot, AddNewAdminFragment.this.getString(R.string.noNetworkMessage));
                AddNewAdminFragment.this.hideProgress();
            }
        });
    }


}
