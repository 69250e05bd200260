/*
 * Runs a dealer report screen. On creation it fetches the user's open sites and a product
 * catalogue, and spinners then let the user pick or add a site, pick influencers, and pick a brand
 * whose products fill a selectable list. Every network call has the same shape: show the shared
 * progress dialog, check connectivity through NetworkUtils, enqueue a Retrofit call, dismiss the
 * dialog on failure, response or disconnect, then write the results into fields. Those fields
 * carry state between steps: onItemSelected records the chosen site, mode and influencers, the
 * add-site and add-influencer calls store server-issued ids, and camera results feed uploadImage,
 * which grows uploadedImages. Submitting reads these fields, so the site and influencer choices
 * must be made before the submit tap for the report to carry them.
 */
package app.drabevan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ProductAdapter;
import app.adapters2.ImageUrlAdapter;
import app.api.ApiService;
import app.databinding.DetailFormBinding3;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.StaticWorkFormFragment;
import com.selrerel.abt.fragments.model.AddSiteInfluencerModel;
import com.selrerel.abt.fragments.model.AddSiteModel;
import com.selrerel.abt.fragments.model.DealerFormReportProductsList;
import com.selrerel.abt.fragments.model.GetSiteBaseResponse;
import com.selrerel.abt.fragments.model.GetSiteModel;
import com.selrerel.abt.fragments.model.SiteInfluencersBaseResponse;
import com.selrerel.abt.fragments.model.SiteInfluencersModel;
import com.selrerel.abt.fragments.model.SiteProductsBaseResponse;
import com.selrerel.abt.fragments.model.SiteProductsModel;
import com.selrerel.abt.fragments.model.StoreMasterDataRegionModel;
import com.selrerel.abt.fragments.model.SubmitDealerFormReportModel;
import com.selrerel.abt.fragments.model.UpdateSiteNameAndAddressModel;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the single click listener and the single spinner listener for its views. onClick and
 * onItemSelected each switch on the view id to decide which flow runs.
 */
public class DealerFormFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = DealerFormFragment.class.getSimpleName();
    /**
     * Rebuilt after every successful upload, so it always wraps the current uploadedImages list.
     */
    private ImageUrlAdapter imageAdapter;
    private DetailFormBinding3 binding;
    /**
     * Holds the ApiService built in onCreateView. Every request in this class goes through it, so
     * nothing may be sent before onCreateView has run.
     */
    private ApiService viewModel;
    /**
     * userId is read once in onCreateView and sent with most requests. siteName and siteId come
     * either from picking an existing site or from a successful add-site call. The influencer pair
     * feeds the add-site flow and siteMode 1 reports, the mainInfluencer pair feeds siteMode 2
     * reports, and address is derived from the last known location.
     */
    private String userId, siteName, siteId, influencerName, influencerId, mainInfluencerName, mainInfluencerId, address;
    /**
     * The influencer types take the values 1 to 6 from spinner positions. siteMode is 0 until a
     * site is chosen, 1 when the user picks the add-site entry, and 2 when they pick an existing
     * site.
     */
    private int influencerType, mainInfluencerType, siteMode;
    /**
     * Kept in server order so that spinner position p in the site spinner maps to sites.get(p -
     * 2), behind the two header entries.
     */
    private List<GetSiteModel> sites = new ArrayList<>();
    /**
     * Indexed like sites: spinner position p maps to influencers.get(p - 2). mainInfluencers has
     * only one header entry, so position p maps to mainInfluencers.get(p - 1).
     */
    private List<SiteInfluencersModel> influencers = new ArrayList<>();
    private List<SiteInfluencersModel> mainInfluencers = new ArrayList<>();
    /**
     * siteProducts holds the whole catalogue from loadSiteProducts. selectedProducts is rebuilt on
     * each submit tap and is what the report sends.
     */
    private List<SiteProductsModel> siteProducts = new ArrayList<>();
    private List<DealerFormReportProductsList> selectedProducts = new ArrayList<>();
    /**
     * One progress dialog is shared by all requests. It is null whenever none is showing, and
     * dismissProgress resets it so that showProgress can create a fresh one.
     */
    private LoaderDialogFragment progressDialog;
    private int requestCount = 0;
    /**
     * Accumulates the values returned by successful uploads, in upload order. The whole list goes
     * out with the add-site request.
     */
    private ArrayList<String> uploadedImages = new ArrayList<>();
    /**
     * Used both to launch the camera activity and to recognise its result in onActivityResult.
     */
    private int cameraRequestCode = 1037;
    private Uri photoUri;
    /**
     * These stay 0.0, and address stays null, unless a last known network location was available
     * in onCreateView.
     */
    private double latitude, longitude;
    /**
     * The sets drop duplicate brand and product entries, but only as far as
     * StoreMasterDataRegionModel's equals and hashCode treat two entries as equal.
     */
    private Set<StoreMasterDataRegionModel> brandSet = new HashSet<>(), productSet = new HashSet<>();
    /**
     * The order of brands defines the brand spinner: position p maps to brands.get(p - 1). Both
     * lists are copied out of HashSets, so their order is the set's iteration order, not the
     * server's order.
     */
    private List<StoreMasterDataRegionModel> brands = new ArrayList<>(), products = new ArrayList<>();
    /**
     * Stays null until a brand with at least one matching product has been chosen.
     */
    private ProductAdapter productAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent and without attaching, because the Fragment framework attaches
        // the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dealer_form, null, false);
        View view = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The user id is read before the loads below, which take it as their argument.
        userId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        // The title view lives in the host activity, so the step is skipped when the fragment is
        // not yet attached.
        if (getActivity() != null) {
            TextView toolbar = getActivity().findViewById(R.id.fragment_title);
            toolbar.setText(R.string.dealer_from_report_title);
        }
        // Both loads start at once and each calls showProgress. The second finds the first dialog
        // still showing and reuses it. The first response to arrive dismisses and nulls that
        // dialog, so the loader can vanish while the other request is still running.
        loadSites(userId);
        loadSiteProducts(userId);
        // Two spinners get the same type choices from separate adapters. Picks from both arrive in
        // onItemSelected, where the spinner id decides whether influencerType or
        // mainInfluencerType is set.
        ArrayAdapter<String> influencerTypeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.siteInfluenceType));
        binding.tertiarySpinner.setAdapter(influencerTypeAdapter);
        binding.tertiarySpinner.setOnItemSelectedListener(this);
        ArrayAdapter<String> influencerTypeAdapter1 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.siteInfluenceType));
        binding.detailInclude.influencerTypeSpinner.setAdapter(influencerTypeAdapter1);
        binding.detailInclude.influencerTypeSpinner.setOnItemSelectedListener(this);
        // Uploaded images are shown in a horizontal strip. Its adapter is only attached after the
        // first successful upload.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.detailInclude.imageRecycler.setLayoutManager(manager);
        // All of the form's buttons report to onClick, which tells them apart by view id.
        binding.submitButton.setOnClickListener(this);
        binding.detailInclude.addSiteForm.setOnClickListener(this);
        binding.detailInclude.updateSiteForm.setOnClickListener(this);
        binding.detailInclude.photoButton.setOnClickListener(this);
        binding.detailInclude.includedHeader.submitInfluencerButton.setOnClickListener(this);
        binding.detailInclude.includedHeader.validateButton.setOnClickListener(this);
        // Reads only the cached network location; no fresh fix is requested. Without location
        // permission, getLastKnownLocation throws SecurityException, which is caught here, so
        // latitude and longitude stay 0.0 and address stays null.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {
                    latitude = lastKnownLocation.getLatitude();
                    longitude = lastKnownLocation.getLongitude();
                    // The address is worked out once, here, and reused by every later report
                    // submission from this view.
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * Filters the catalogue down to one brand's products and shows them as a selectable list.
     * Picking brand 7, for example, keeps every SiteProductsModel whose brandId equals 7 and turns
     * each one into an id-and-name entry.
     */
    private void loadProductsForBrand(Integer brandId) {
        // Both collections are cleared first, so products from the previously chosen brand never
        // leak into the new list.
        productSet.clear();
        products.clear();
        if (siteProducts != null && siteProducts.size() > 0) {
            for (SiteProductsModel model : siteProducts) {
                // Objects.equals compares by value and treats two nulls as equal, which a plain ==
                // on boxed Integers would not do reliably.
                if (Objects.equals(model.brandId, brandId)) {
                    StoreMasterDataRegionModel region = new StoreMasterDataRegionModel();
                    region.setName(model.productName);
                    region.setId(model.productId);
                    productSet.add(region);
                }
            }
            products = new ArrayList<>(productSet);
            // When no product matches, the recycler's adapter and productAdapter are left as they
            // were. Submit then reads selections from whichever adapter was built last.
            if (products.size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                binding.itemsRecycler.setLayoutManager(manager);
                // A new adapter is built on every brand change that has matches, so selections are
                // read only for the most recently shown brand.
                productAdapter = new ProductAdapter(getActivity(), products);
                binding.itemsRecycler.setAdapter(productAdapter);
            }
        }
    }

    /**
     * Fills the site spinner with the user's non-completed sites. The header entries come first,
     * then one entry per site.
     */
    private void loadSites(String userId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getNonCompletedSites(userId).enqueue(new Callback<GetSiteBaseResponse>() {
                    @Override
                    public void onFailure(Call<GetSiteBaseResponse> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<GetSiteBaseResponse> call, Response<GetSiteBaseResponse> response) {
                        dismissProgress();
                        // With a null or failed body, the user sees the no-data snackbar.
                        if (response != null) {
                            GetSiteBaseResponse body = response.body();
                            // The list is emptied before the status check, so a failed status also
                            // leaves sites empty while the spinner keeps its old adapter.
                            sites.clear();
                            if (body != null && body.getStatus()) {
                                if (body.getData() != null)
                                    sites.addAll(body.getData());
                                // An empty result leaves the spinner untouched: no adapter is set
                                // and no listener is attached.
                                if (sites != null && sites.size() > 0) {
                                    // Two slots are added for the headers. With three sites, for
                                    // example, the array has length 5: the first site sits at
                                    // index 2 and the last at index 4.
                                    String[] sitesList = new String[sites.size() + 2];
                                    sitesList[0] = "Select Site";
                                    sitesList[1] = "Add Site";
                                    for (GetSiteModel model : sites) {
                                        // Each name is placed at its list index plus 2. This
                                        // matches the sites.get(position - 2) lookup in
                                        // onItemSelected.
                                        sitesList[sites.indexOf(model) + 2] = model.siteName;
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, sitesList);
                                    binding.quaternarySpinner.setAdapter(adapter);
                                    // The listener is attached only once there is data, so picks
                                    // reach onItemSelected only after a load that succeeded.
                                    binding.quaternarySpinner.setOnItemSelectedListener(DealerFormFragment.this);
                                    binding.quaternarySpinner.setTitle("Select Site");
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Loads the influencers of one type for the add-site flow and fills the influencer-name
     * spinner with them.
     */
    private void loadInfluencers(String userId, int type) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getSiteInfluencersByType(userId, type).enqueue(new Callback<SiteInfluencersBaseResponse>() {
                    @Override
                    public void onFailure(Call<SiteInfluencersBaseResponse> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<SiteInfluencersBaseResponse> call, Response<SiteInfluencersBaseResponse> response) {
                        dismissProgress();
                        if (response != null) {
                            SiteInfluencersBaseResponse body = response.body();
                            // Cleared even when the response reports failure, so an earlier type's
                            // influencers cannot be picked against the newly chosen type.
                            influencers.clear();
                            if (body != null && body.getStatus()) {
                                // getData() is null-checked before use, as in loadSites.
                                if (body.getData() != null && !body.getData().isEmpty())
                                    influencers.addAll(body.getData());
                                if (influencers != null && influencers.size() > 0) {
                                    // Two header slots come before the entries. With two
                                    // influencers the array has length 4, and position 1 is the
                                    // add-influencer entry that onItemSelected uses to reveal the
                                    // add-influencer form.
                                    String[] influncers = new String[influencers.size() + 2];
                                    influncers[0] = "Select Influencer";
                                    influncers[1] = "Add Influencer";
                                    for (SiteInfluencersModel model : influencers) {
                                        // Labels show the name and id joined by " - ". The id is
                                        // shown only; the real values are taken from the list by
                                        // position.
                                        influncers[influencers.indexOf(model) + 2] = model.name + " - " + model.id;
                                    }
                                    ArrayAdapter<String> influencerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, influncers);
                                    binding.detailInclude.influencerSpinner.setAdapter(influencerAdapter);
                                    binding.detailInclude.influencerSpinner.setOnItemSelectedListener(DealerFormFragment.this);
                                    binding.detailInclude.influencerSpinner.setTitle("Select Influencer");
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Same request as loadInfluencers, but it fills the spinner used for existing sites and writes
     * to mainInfluencers. This spinner has no add entry.
     */
    private void loadMainInfluencers(String userId, int type) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getSiteInfluencersByType(userId, type).enqueue(new Callback<SiteInfluencersBaseResponse>() {
                    @Override
                    public void onFailure(Call<SiteInfluencersBaseResponse> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<SiteInfluencersBaseResponse> call, Response<SiteInfluencersBaseResponse> response) {
                        dismissProgress();
                        if (response != null) {
                            SiteInfluencersBaseResponse body = response.body();
                            mainInfluencers.clear();
                            if (body != null && body.getStatus()) {
                                if (body.getData() != null && !body.getData().isEmpty())
                                    mainInfluencers.addAll(body.getData());
                                if (mainInfluencers != null && mainInfluencers.size() > 0) {
                                    // Only one header slot is used here. With three influencers
                                    // the array has length 4, and position p maps to
                                    // mainInfluencers.get(p - 1).
                                    String[] influncers = new String[mainInfluencers.size() + 1];
                                    influncers[0] = "Select Influencer";
                                    for (SiteInfluencersModel model : mainInfluencers) {
                                        influncers[mainInfluencers.indexOf(model) + 1] = model.name + " - " + model.id;
                                    }
                                    ArrayAdapter<String> influencerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, influncers);
                                    binding.secondarySpinner.setAdapter(influencerAdapter);
                                    binding.secondarySpinner.setOnItemSelectedListener(DealerFormFragment.this);
                                    binding.secondarySpinner.setTitle("Select Influencer");
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Fetches the product catalogue, from which the brand spinner and the per-brand product lists
     * are derived.
     */
    private void loadSiteProducts(String userId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getProductsByAdmin(userId).enqueue(new Callback<SiteProductsBaseResponse>() {
                    @Override
                    public void onFailure(Call<SiteProductsBaseResponse> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<SiteProductsBaseResponse> call, Response<SiteProductsBaseResponse> response) {
                        dismissProgress();
                        if (response != null) {
                            SiteProductsBaseResponse body = response.body();
                            siteProducts.clear();
                            // Any earlier product selections are dropped together with the old
                            // catalogue.
                            selectedProducts.clear();
                            if (body != null && body.getStatus()) {
                                if (body.getData() != null)
                                    siteProducts.addAll(body.getData());
                                // Called even when the list is empty; populateBrands then clears
                                // brands but leaves the brand spinner as it was.
                                populateBrands(siteProducts);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Creates a new site with its contact and influencer details plus the uploaded image list. On
     * success it makes that site the current one.
     */
    private void submitAddSite(String userId, String siteName, String siteAddress, double latitude, double longitude,
                               Integer influencerType, String influencerName, String influencerContact, String influencerId, ArrayList<String> imageList) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AddSiteModel model = new AddSiteModel(userId, siteName, siteAddress, latitude, longitude, influencerType,
                        influencerName, influencerContact, influencerId, imageList
                );
                viewModel.addSite(model).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        dismissProgress();
                        if (response != null) {
                            DataStringBaseResponse body = response.body();
                            // On a 401, the raw error body text is shown as the snackbar message.
                            // A read failure is only logged.
                            if (response.code() == 401) {
                                String resStr = null;
                                try {
                                    resStr = (response.errorBody() != null) ? response.errorBody().string() : null;
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, resStr);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Retrofit leaves body() null for non-2xx responses, so the 401 path
                            // never reaches this success branch.
                            if (body != null && body.getStatus()) {
                                // The server's id becomes the current siteId, which later siteMode
                                // 1 reports and updateSite send.
                                siteId = body.getData();
                                // The qualified this is needed because the siteName parameter
                                // shadows the field.
                                DealerFormFragment.this.siteName = siteName;
                                // The add-site form is hidden after success.
                                binding.detailInclude.addSiteForm.setVisibility(View.GONE);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Registers a new influencer of the chosen type. On success it makes that influencer the
     * current one for the add-site flow.
     */
    private void submitAddInfluencer(int type, String name, String contactNumber, String userId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AddSiteInfluencerModel model = new AddSiteInfluencerModel(type, name, contactNumber, userId);
                viewModel.addSiteInfluencer(model).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        dismissProgress();
                        if (response != null) {
                            DataStringBaseResponse body = response.body();
                            if (response.code() == 401) {
                                String resStr = null;
                                try {
                                    resStr = (response.errorBody() != null) ? response.errorBody().string() : null;
                                    // Unlike submitAddSite, the 401 body is parsed as JSON and
                                    // only its message field is shown. Any read or parse failure
                                    // is caught and logged, so nothing is shown then.
                                    JSONObject object = new JSONObject(resStr);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, object.getString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (body != null && body.getStatus()) {
                                // These values are what the add-site request and siteMode 1
                                // reports send as the influencer.
                                influencerId = body.getData();
                                influencerName = name;
                                // The add-influencer button is hidden after success.
                                binding.detailInclude.includedHeader.submitInfluencerButton.setVisibility(View.GONE);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Dismisses the shared loader only when the host activity is alive and the dialog exists and
     * is not hidden. Otherwise the field is kept as it is. The dismiss runs on the UI thread, and
     * nulling the field there lets the next showProgress create a new dialog.
     */
    private void dismissProgress() {
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden())
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            });
    }

    /**
     * Uploads one captured image file as a multipart request. Only the file and userId vary; the
     * other parts are fixed.
     */
    private void uploadImage(File saveNFile, Integer imageType, int addImagePhotoRequest) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The body is built from the File itself, so the file must still exist when the
                // request is sent.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), saveNFile);
                // The part is named "file" and carries the local file name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", saveNFile.getName(), requestBody);
                // userId goes as a plain-text part, followed by two fixed text values sent
                // unchanged on every upload.
                RequestBody oemId = RequestBody.create(MediaType.parse("text/plain"), userId);
                RequestBody imgType = RequestBody.create(MediaType.parse("text/plain"), "0");
                RequestBody SiteorAdmin = RequestBody.create(MediaType.parse("text/plain"), "1");
                viewModel.uploadImage(body, oemId, imgType, SiteorAdmin).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        dismissProgress();
                        if (response != null) {
                            SaveImageResponseModel body = response.body();
                            if (body != null && body.getStatus()) {
                                // The returned value is appended, so every upload that succeeds
                                // within this view adds one entry for the add-site request.
                                uploadedImages.add(body.getData());
                                // A new adapter over the same list replaces the old one, rather
                                // than notifying it, so the strip redraws with every entry.
                                imageAdapter = new ImageUrlAdapter(getActivity(), uploadedImages);
                                binding.detailInclude.imageRecycler.setAdapter(imageAdapter);
                                // The local file is deleted only after a successful upload. After
                                // a failure or disconnect it stays on disk.
                                if (saveNFile.exists()) {
                                    saveNFile.delete();
                                }
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Derives the distinct brands from the catalogue and fills the brand spinner with them, after
     * a "Select Brand" header.
     */
    private void populateBrands(List<SiteProductsModel> allProducts) {
        brands.clear();
        brandSet.clear();
        if (allProducts != null && allProducts.size() > 0) {
            for (int i = 0; i < allProducts.size(); i++) {
                StoreMasterDataRegionModel region = new StoreMasterDataRegionModel();
                region.setId(allProducts.get(i).brandId);
                region.setName(allProducts.get(i).brandName);
                // One entry is created per product, so a brand shared by several products is
                // collapsed here by the set.
                brandSet.add(region);
            }
            // brands is replaced only when at least one entry was collected; otherwise it stays as
            // the cleared list.
            if (brandSet != null && brandSet.size() > 0) {
                brands = new ArrayList<>(brandSet);
            }
            if (brands != null && brands.size() > 0) {
                // One header slot comes first. With products from brands A, A and B the set holds
                // two entries, so the array has length 3 and spinner position p maps to
                // brands.get(p - 1).
                String[] brandStr = new String[brands.size() + 1];
                brandStr[0] = "Select Brand";
                for (StoreMasterDataRegionModel model : brands) {
                    brandStr[brands.indexOf(model) + 1] = model.getName();
                }
                ArrayAdapter<String> influencerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, brandStr);
                binding.primarySpinner.setAdapter(influencerAdapter);
                binding.primarySpinner.setOnItemSelectedListener(DealerFormFragment.this);
                binding.primarySpinner.setTitle("Select Brand");
            }
        }
    }

    /**
     * Renames an existing site and changes its address. It takes the siteId chosen in the site
     * spinner.
     */
    private void updateSite(String siteId, String siteName, String siteAddress) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                UpdateSiteNameAndAddressModel model = new UpdateSiteNameAndAddressModel(siteId, siteName, siteAddress);
                viewModel.updateSiteAddress(model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        dismissProgress();
                        if (response != null) {
                            DataIntegerBaseResponse body = response.body();
                            if (response.code() == 401) {
                                String resStr = null;
                                try {
                                    resStr = (response.errorBody() != null) ? response.errorBody().string() : null;
                                    // On a 401 the raw error text is shown, as in submitAddSite.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, resStr);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (body != null && body.getStatus()) {
                                // The update form is hidden after success.
                                binding.detailInclude.updateSiteForm.setVisibility(View.GONE);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Sends the finished dealer report. A success leads to the confirmation dialog, which moves on
     * to another screen.
     */
    private void submitDealerForm(String userId, String site_id, String site_name, int influencer_type,
                                  String influencer_id, String influencer_name, Double orderQuantity, String incentive_date,
                                  double latitude, double longitude, String app_version, String address,
                                  List<DealerFormReportProductsList> productsList) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitDealerFormReportModel model = new SubmitDealerFormReportModel(userId, site_id, site_name, influencer_type, influencer_id, influencer_name, orderQuantity,
                        incentive_date, latitude, longitude, app_version, address, productsList);
                viewModel.submitDealerSiteReport(model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        dismissProgress();
                        if (response != null) {
                            DataIntegerBaseResponse body = response.body();
                            if (response.code() == 401) {
                                String resStr = null;
                                try {
                                    resStr = (response.errorBody() != null) ? response.errorBody().string() : null;
                                    JSONObject object = new JSONObject(resStr);
                                    // On a 401 the message field of the JSON error body is shown,
                                    // as in submitAddInfluencer.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, object.getString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (body != null && body.getStatus()) {
                                // The success dialog is shown only on a successful status. Any
                                // other outcome leaves the form in place, so it can be submitted
                                // again.
                                showSuccessDialog("Dealer Form Submitted Successfully");
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Asks the server about a contact number. On success it shows the returned data string as the
     * snackbar text.
     */
    private void validateContact(String contactNumber) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.validateMobileNumber(contactNumber).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        dismissProgress();
                        if (response != null) {
                            DataStringBaseResponse body = response.body();
                            if (response.code() == 401) {
                                String resStr = null;
                                try {
                                    resStr = (response.errorBody() != null) ? response.errorBody().string() : null;
                                    JSONObject object = new JSONObject(resStr);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, object.getString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (body != null && body.getStatus()) {
                                String message = body.getData();
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, message);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each case reads its inputs, clears earlier field errors, validates in a fixed order and
        // stops at the first failure. Only a fully valid form starts a request.
        switch (view.getId()) {
            case R.id.btnSubmitDealerForm:
                String orderQuantStr = binding.searchInput.getText().toString();
                Double orderQty = 0.0;
                try {
                    // A non-numeric entry leaves orderQty at 0.0. For example "12.5" gives 12.5,
                    // while "abc" gives 0.0.
                    orderQty = Double.valueOf(orderQuantStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The incentive date is always today's date, taken when submit is tapped.
                String date = AppUtils.getTodayDate();
                // The old error is cleared so that only a fresh validation failure shows.
                binding.inputLayout.setErrorEnabled(false);
                // productAdapter is only created after a brand with at least one product has been
                // picked; until then no products are selected.
                List<StoreMasterDataRegionModel> productSet = productAdapter != null ? productAdapter.getSelectedItems() : new ArrayList<>();
                selectedProducts = new ArrayList<>();
                for (int i = 0; i < productSet.size(); i++) {
                    StoreMasterDataRegionModel region = productSet.get(i);
                    // Only entries flagged as selected become report lines, each one carrying the
                    // product's id and name.
                    if (region.isSelected()) {
                        DealerFormReportProductsList model = new DealerFormReportProductsList();
                        model.productId = region.getId();
                        model.productName = region.getName();
                        // Selected products are collected into a fresh list on each tap of
                        // submit.
                        selectedProducts.add(model);
                    }
                }
                // Position 0 is the "Select Site" header, so no site has been chosen.
                if (binding.quaternarySpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Site");
                } else {
                    // Only reports for existing sites (siteMode 2) require both main-influencer
                    // spinners to have a non-header pick.
                    if (siteMode == 2 && binding.tertiarySpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Influencer Type");
                    } else if (siteMode == 2 && binding.secondarySpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Influencer Name");
                    } else if (orderQuantStr.length() == 0) {
                        binding.inputLayout.setError("Please Enter Order Qty*");
                        binding.searchInput.requestFocus();
                    } else {
                        // A new site's report carries the add-site flow's influencer fields. An
                        // existing site's report carries the main-influencer fields. With any
                        // other siteMode, nothing is sent.
                        if (siteMode == 1) {
                            submitDealerForm(userId, siteId, siteName, influencerType, influencerId, influencerName, orderQty,
                                    date, latitude, longitude, "1.0.6", address, selectedProducts);
                        } else if (siteMode == 2) {
                            submitDealerForm(userId, siteId, siteName, mainInfluencerType, mainInfluencerId, mainInfluencerName, orderQty,
                                    date, latitude, longitude, "1.0.6", address, selectedProducts);
                        }
                    }
                }
                break;
            case R.id.imageAddSitePhoto:
                // Opens the camera screen with its parameters in a Bundle under the key
                // "CameraParams". The captured file comes back through onActivityResult.
                Intent newIntent = new Intent(getActivity(), CameraXActivity.class);
                Bundle newBundle = new Bundle();
                newBundle.putInt("DefaultCameraFacing", 1);
                newBundle.putString("ReqUserID", userId);
                newBundle.putString("ReqOutletID", "");
                newBundle.putString("ReqImageType", "1");
                newIntent.putExtra("CameraParams", newBundle);
                startActivityForResult(newIntent, cameraRequestCode);
                break;
            case R.id.buttonSubmitAddSite:
                String siteNameStr = binding.detailInclude.siteNameInput.getText().toString();
                String siteAddressStr = binding.detailInclude.siteAddressInput.getText().toString();
                String contactNoStr = binding.detailInclude.contactInput.getText().toString();
                // Errors are cleared on all three fields first, so a field fixed since the last
                // tap no longer shows its old error.
                binding.detailInclude.siteNameLayout.setErrorEnabled(false);
                binding.detailInclude.siteAddressLayout.setErrorEnabled(false);
                binding.detailInclude.contactLayout.setErrorEnabled(false);
                if (siteNameStr.length() == 0) {
                    binding.detailInclude.siteNameLayout.setError("Please Enter Site Name");
                    binding.detailInclude.siteNameInput.requestFocus();
                } else if (siteAddressStr.length() == 0) {
                    binding.detailInclude.siteAddressLayout.setError("Please Enter Site Address");
                    binding.detailInclude.siteAddressInput.requestFocus();
                } else if (contactNoStr.length() == 0) {
                    binding.detailInclude.contactLayout.setError("Please Enter Contact Number*");
                    binding.detailInclude.contactInput.requestFocus();
                } else if (binding.detailInclude.influencerTypeSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Influencer Type");
                } else {
                    // influencerType, influencerName and influencerId are sent as they stand. They
                    // come from the influencer spinners or from a successful add-influencer call.
                    submitAddSite(userId, siteNameStr, siteAddressStr, latitude, longitude, influencerType,
                            influencerName, contactNoStr, influencerId, uploadedImages);
                }
                break;
            case R.id.buttonSubmitAddInfluencer:
                String influNameStr = binding.detailInclude.includedHeader.influencerNameInput.getText().toString();
                String influMobileStr = binding.detailInclude.includedHeader.contactNumberInput.getText().toString();
                binding.detailInclude.includedHeader.influencerNameLayout.setErrorEnabled(false);
                binding.detailInclude.includedHeader.contactNumberLayout.setErrorEnabled(false);
                // Checks run in this order: type, then contact, then name. Only the first problem
                // found is reported.
                if (binding.detailInclude.influencerTypeSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Influencer Type");
                } else if (influMobileStr.length() == 0) {
                    binding.detailInclude.includedHeader.contactNumberLayout.setError("Please Enter Contact Number*");
                    binding.detailInclude.includedHeader.contactNumberInput.requestFocus();
                } else if (influNameStr.length() == 0) {
                    binding.detailInclude.includedHeader.influencerNameLayout.setError("Please Enter Influencer Name*");
                    binding.detailInclude.includedHeader.influencerNameInput.requestFocus();
                } else {
                    // The type comes from the influencer-type spinner pick recorded in
                    // onItemSelected.
                    submitAddInfluencer(influencerType, influNameStr, influMobileStr, userId);
                }
                break;
            case R.id.buttonValidate:
                String mobilenumber = binding.detailInclude.includedHeader.contactNumberInput.getText().toString();
                binding.detailInclude.includedHeader.contactNumberLayout.setErrorEnabled(false);
                // Only emptiness is checked here; the server's reply is shown by validateContact.
                if (mobilenumber.length() == 0) {
                    binding.detailInclude.includedHeader.contactNumberLayout.setError("Please Enter Contact Number*");
                    binding.detailInclude.includedHeader.contactNumberInput.requestFocus();
                } else {
                    validateContact(mobilenumber);
                }
                break;
            case R.id.buttonSubmitUpdateSite:
                String updateSiteNameStr = binding.detailInclude.siteNameInput.getText().toString();
                String updateSiteAddressStr = binding.detailInclude.siteAddressInput.getText().toString();
                binding.detailInclude.siteNameLayout.setErrorEnabled(false);
                binding.detailInclude.siteAddressLayout.setErrorEnabled(false);
                // Only the site name is required; an empty address is sent as is.
                if (updateSiteNameStr.length() == 0) {
                    binding.detailInclude.siteNameLayout.setError("Please Enter Site Name");
                    binding.detailInclude.siteNameInput.requestFocus();
                } else {
                    // siteId is the one recorded when an existing site was picked in the site
                    // spinner.
                    updateSite(siteId, updateSiteNameStr, updateSiteAddressStr);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == cameraRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String strFile = data.getStringExtra("imageFileName");
                if (strFile != null) {
                    try {
                        // The file is resolved from the returned name. Any exception from
                        // resolving it or starting the upload is caught and logged.
                        File f = AppUtils.getFileFromName(strFile);
                        uploadImage(f, 1, cameraRequestCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Dispatches on the spinner id. In every case position 0 is a header and is ignored, so
        // choosing it changes no state.
        switch (adapterView.getId()) {
            case R.id.spinnerSites:
                if (position > 0) {
                    // Position 1 is "Add Site". It switches to siteMode 1 and shows the new-site
                    // panels while hiding the existing-site sections.
                    if (position == 1) {
                        siteMode = 1;
                        binding.detailInclude.newSiteSection.setVisibility(View.VISIBLE);
                        binding.detailInclude.addSiteForm.setVisibility(View.VISIBLE);
                        binding.detailInclude.updateSiteForm.setVisibility(View.GONE);
                        binding.section1.setVisibility(View.GONE);
                        binding.detailInclude.newSiteExtras.setVisibility(View.VISIBLE);
                        binding.section3.setVisibility(View.GONE);
                    } else {
                        binding.detailInclude.newSiteSection.setVisibility(View.GONE);
                        binding.detailInclude.updateSiteForm.setVisibility(View.VISIBLE);
                        binding.detailInclude.newSiteExtras.setVisibility(View.GONE);
                        siteMode = 2;
                        binding.section1.setVisibility(View.VISIBLE);
                        binding.section3.setVisibility(View.VISIBLE);
                        siteName = sites.get(position - 2).siteName;
                        siteId = sites.get(position - 2).siteId;
                    }
                }
                break;
            case R.id.spinnerInfluencerType:
                if (position > 0) {
                    // Positions 1 to 6 map directly to types 1 to 6. A higher position keeps the
                    // previous type but still reloads the list.
                    if (position == 1) {
                        influencerType = 1;
                    } else if (position == 2) {
                        influencerType = 2;
                    } else if (position == 3) {
                        influencerType = 3;
                    } else if (position == 4) {
                        influencerType = 4;
                    } else if (position == 5) {
                        influencerType = 5;
                    } else if (position == 6) {
                        influencerType = 6;
                    }
                    // Each non-header type pick refetches the influencers for that type.
                    loadInfluencers(userId, influencerType);
                }
                break;
            case R.id.spinnerMainInfluencerType:
                if (position > 0) {
                    if (position == 1) {
                        mainInfluencerType = 1;
                    } else if (position == 2) {
                        mainInfluencerType = 2;
                    } else if (position == 3) {
                        mainInfluencerType = 3;
                    } else if (position == 4) {
                        mainInfluencerType = 4;
                    } else if (position == 5) {
                        mainInfluencerType = 5;
                    } else if (position == 6) {
                        mainInfluencerType = 6;
                    }
                    // Loads the main-influencer spinner for the chosen type, used by existing-site
                    // reports.
                    loadMainInfluencers(userId, mainInfluencerType);
                }
                break;
            case R.id.spinnerInfluencerNames:
                if (position > 0) {
                    // Position 1 is "Add Influencer", which reveals the add-influencer form.
                    if (position == 1) {
                        binding.detailInclude.includedHeader.addInfluencerLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.detailInclude.includedHeader.addInfluencerLayout.setVisibility(View.GONE);
                        influencerName = influencers.get(position - 2).name;
                        influencerId = influencers.get(position - 2).id;
                    }
                }
                break;
            case R.id.spinnerMainInfluencerNames:
                if (position > 0) {
                    // position 0 is the "Select Influencer" header
                    mainInfluencerName = mainInfluencers.get(position - 1).name;
                    mainInfluencerId = mainInfluencers.get(position - 1).id;
                }
                break;
            case R.id.spinnerBrands:
                // Brand entries sit one past their list index. Position 1, for example, loads the
                // products of brands.get(0).
                if (position > 0) {
                    String brandName = brands.get(position - 1).getName();
                    loadProductsForBrand(brands.get(position - 1).getId());
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Shows a full-screen confirmation with the given text. Its Okay view dismisses it and
     * replaces this screen with StaticWorkFormFragment.
     */
    private void showSuccessDialog(String name) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // This call comes after the outside-touch setting, so the back key does not close the
        // dialog; the Okay view is the way out.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The window's current attributes are copied first, so changing only width and height
        // keeps the animation and other settings. The copy is applied just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView tv_mSuccess = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(name);
        TextView tv_mSuccessOkay = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Navigation goes through DateTimePickers with StaticWorkFormFragment's tag after
                // the dialog is dismissed.
                DateTimePickers.replaceFragmentWithTag(new StaticWorkFormFragment(), StaticWorkFormFragment.TAG, null, requireActivity());
            }
        });
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Creates a new loader only when none exists or the current one is hidden. This way
     * overlapping requests share one dialog instead of stacking several.
     */
    private void showProgress() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            // The dialog is shown through the activity's fragment manager under the fixed tag
            // "BaseFragment".
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }
}
