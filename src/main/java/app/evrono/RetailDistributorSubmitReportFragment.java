/*
 * Collects one outlet's order report, posts it to the server as JSON, and also fetches and shows
 * that outlet's top-sale lists. The integer reportType read from the fragment arguments picks the
 * form. With 0 the user picks a distributor and a retailer brand, and a product list hands back
 * the SKU lines. With 2 the screen loads the outlet's brands and its latest retailer order
 * reports, and SKUs are added one at a time from brand and SKU spinners. Spinner callbacks write
 * the selected ids, names and rates into fields that the add and submit handlers read later.
 * addedSkus holds the order lines shown by skuAdapter; its amounts are summed into edOrderAmount
 * and serialised by submitReport. Each camera photo is uploaded as soon as it is taken, and the
 * returned server path is kept in reportImages and sent with the report.
 */
package app.evrono;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ImageUrlAdapter;
import app.api.ApiService;
import com.selrerel.abt.fragments.template_25.adapter.SwipeCallback;
import app.geo.TimeUtils;
import permissions.PermissionHelper;
import rc.DispatchRetailerAdapter;
import rc.RetailerProductAdapter;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.AppController;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_12.adapter.RetailDistributorSKUSAdapter;
import com.selrerel.abt.fragments.template_12.adapter.TopSaleAmountReportsAdapter;
import com.selrerel.abt.fragments.template_12.adapter.TopSaleReportsQtyAdapter;
import com.selrerel.abt.fragments.template_12.model.BrandsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.BrandsModel;
import com.selrerel.abt.fragments.template_12.model.BrandsWithDistributorDispatchDataBaseResponse;
import com.selrerel.abt.fragments.template_12.model.BrandsWithDistributorDispatchDataModel;
import com.selrerel.abt.fragments.template_12.model.BrandsWithDistributorDispatchRetailerReportsModel;
import com.selrerel.abt.fragments.template_12.model.BrandsWithDistributorDispatchRetailersListModel;
import com.selrerel.abt.fragments.template_12.model.OutletsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.OutletsModel;
import com.selrerel.abt.fragments.template_12.model.ProductsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.ProductsModel;
import com.selrerel.abt.fragments.template_12.model.RetailDistributorSKUSModel;
import com.selrerel.abt.fragments.template_12.model.TopSaleAmountAnalysisReportInfoListModel;
import com.selrerel.abt.fragments.template_12.model.TopSaleBaseResponse;
import com.selrerel.abt.fragments.template_12.model.TopSaleDataModel;
import com.selrerel.abt.fragments.template_12.model.TopSaleModel;
import com.selrerel.abt.fragments.template_12.model.TopSaleQuantityAnalysisReportInfoListModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.JsonObjectRequest;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for all three callback kinds. onClick handles every button by view id,
 * onItemSelected handles every spinner by view id, and SwipeListener receives swipes on the
 * added-SKU list. A new button or spinner therefore needs a case in the matching switch, as well
 * as registration in setClickListeners or in the load that fills its adapter.
 */
public class RetailDistributorSubmitReportFragment extends Fragment implements View.OnClickListener,AdapterView.OnItemSelectedListener, SwipeCallback.SwipeListener {


    public static String TAG = RetailDistributorSubmitReportFragment.class.getSimpleName();

    private LinearLayout productAvailabilityLayout, productVisibilityLayout, distributorSpinnerLayout, linearSpinnerZeroOrder, linearLayoutAddMoreSKUs, linearLayoutRetailDistributor;
    private LinearLayout ll_mCameraLayout,linearViewAddSku;
    private DispatchRetailerAdapter orderReportAdapter;

    private LoaderDialogFragment progressDialog;
    private ImageView imageViewAddMoreSKus;
    private String brandName, address;
    /**
     * cameraRequestCode is 0, and it is both passed to startActivityForResult and compared in
     * onActivityResult. reportType has branches for 0 and 2, plus a rate case for 1. A routeId of
     * 0 means no distributors or brands are loaded for a type 0 report.
     */
    private int productId, reportType, routeId, cameraRequestCode = 0, brandId, taskId;
    private Dialog successDialog;
    /**
     * These stay at 0.0 when no last known network location is available, and are then sent as 0.0
     * in the report.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Shared by every swipe-background draw in setupRetailerReportSwipe; its color is set again
     * before each rectangle, so no color carries over between directions.
     */
    private Paint paint = new Paint();
    private RecyclerView retailerProductsRecycler;
    public boolean reportSubmitted = false;
    private LinearLayout layoutSpinnerRetailerBrands;
    private Button btnRetailDisSubmitReport, btnAddSKUs, btnTopSaleReport;
    private ApiService apiService;
    private String outletName, outletId, userId, userName;
    private TextInputEditText edOutletName, edOrderNumber, edOrderDate, edInvoiceNumber, edStockAvailability,
            edSchemeQuantity, edRetailDistributorRate, edOrderQuantity, edRetailDistributorAmount, edOrderAmount,
            edOrderTargetAmt, edSupplierName;
    private TextInputLayout supplierNameLayout, targetAmountLayout, textInputInvoiceNumber;

    private String orderNumber, orderDate, quantityText, rateText, amountText, orderAmount,
            orderTargetAmount,selectedProductName;
    private Spinner spinnerZeroOrder, spinnerRetailDisSKUs, spinnerRetailDisProductAvailability,
            spinnerRetailDisProductVisibility, spinnerDistributorName, spinnerRetailDisBrand,spinnerRetailerBrands;
    private String zeroOrderReason;
    private ImageView txtEquipmentPhoto;
    private RecyclerView recycler_view_equipment_image, recyclerViewDistributorDispatchRetailerReports;
    private int productAvailability, productVisibility;

    /**
     * Server paths returned by uploadImage, one per successful photo upload and in upload order.
     * submitReport sends each one as a {"path": ...} entry.
     */
    private ArrayList<String> reportImages = new ArrayList<>();

    private ImageUrlAdapter reportImageAdapter;
    /**
     * Order lines for the report, rendered by skuAdapter and totalled into edOrderAmount. For
     * reportType 0, onSkuSubmitted replaces this reference with the product adapter's list. After
     * that it is no longer the list object that was handed to skuAdapter in setupViews.
     */
    private List<RetailDistributorSKUSModel> addedSkus = new ArrayList<>();
    /**
     * Latest retailer order reports for a type 2 outlet. Filled in loadDispatchData and passed to
     * DispatchRetailerAdapter; the swipe handlers read it by adapter position.
     */
    private List<BrandsWithDistributorDispatchRetailersListModel> retailerOrders = new ArrayList<>();
    private RetailDistributorSKUSAdapter skuAdapter;
    private String productName, distributorId, distributorName;
    private TextInputLayout orderQuantityLayout;
    /**
     * Boxed prices of the last selected SKU. onItemSelected copies one of them into the rate
     * field, depending on reportType.
     */
    private Double distributorPrice, retailerPrice;
    private Double retailerRate = 0.0;
    private Double distributorRate = 0.0;
    /**
     * Each of these lists backs a spinner whose item 0 is a prompt string. Spinner position p
     * therefore maps to list index p - 1; for example, position 3 is element 2.
     */
    private List<BrandsModel> brands = new ArrayList<>();
    private List<ProductsModel> products = new ArrayList<>();
    private List<OutletsModel> distributors = new ArrayList<>();
    /**
     * Read from stored preferences before bindViews. A value of 1 relabels the add-SKU texts as
     * products.
     */
    private Integer subRoleId;
    private TextInputLayout stockAvailabilityLayout,schemeQuantityLayout,rateLayout,amountLayout;

    /**
     * Set by openCamera just before the camera is launched. onActivityResult uploads only when
     * imageUri is non-null, so a result without a prior openCamera call is ignored.
     */
    private File imageDirectory;
    private String imageFileName;
    private Uri imageUri;

    private RecyclerView skuRecycler;

    /**
     * Written by the quantity watcher, with rate × quantity for the current line, and by
     * onSkuSubmitted, with the sum of all lines. The amount watcher uses a local of the same name
     * and leaves this field alone.
     */
    private double totalAmount;
    /**
     * Formats amounts with at most two decimals and no trailing zeros; for example 20.0 becomes
     * "20", 10.5 becomes "10.5" and 3.14159 becomes "3.14".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public RetailDistributorSubmitReportFragment() {
        // Required empty public constructor
    }

    /**
     * Handles only a successful return from the camera launched by openCamera. The captured file
     * is resolved to a path, compressed and uploaded. Any exception along the way is printed and
     * dropped, so the user sees no message and nothing is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == Activity.RESULT_OK) {
            Log.d("TAG", "onActivityResult: q" + requestCode);
            if (requestCode == cameraRequestCode && imageUri != null) {

                Log.d(TAG, " savepath " + imageUri);
                String path = null;
                try {
                    // If getPath yields null, new File(null) throws a NullPointerException, and
                    // the generic catch below absorbs it.
                    path = UriFileUtils.getPath(getActivity(), imageUri);
                    Log.d(TAG, "onActivityResult: path " + path);
                    File file = new File(path);

                    //compress image
                    file = AppUtils.compressImageFile(requireContext(), file);
                    // The compressed file, not the camera original, is what gets uploaded, and
                    // uploadImage deletes it only after a successful server response.
                    uploadImage(file);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.retail_distributor_submit_report_template12, container, false);

        // Created before setupViews because the loads started there enqueue calls on this service
        // right away.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);


        // The title view belongs to the host activity's layout. It is only updated while the
        // fragment is attached, since getActivity() is null otherwise.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title))
                    .setText(getString(R.string.create_meeting_report_title));
        }
        setupViews(v);
        return v;
    }
    /**
     * getActivity() returns null once the fragment is detached, and the loader is then left alone.
     * Dismissal is posted to the UI thread because network callbacks call this
     * method.
     */
    private void dismissProgressDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && progressDialog != null && !progressDialog.isHidden())
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    // Clearing the reference lets the next showProgressDialog create a fresh
                    // loader instead of treating this dismissed one as still present.
                    progressDialog = null;
                }
            });
    }
    /**
     * Runs in a fixed order. subRoleId is read first because bindViews relabels views with it, and
     * listeners are set before any load can populate spinners. Arguments set the report mode and
     * start the network loads, visibility is then switched per mode, and the static spinners,
     * location and SKU list are set up last.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupViews(View v) {

        subRoleId = AppUtils.getHtcmcInt(getActivity(), "subRoleId");

        bindViews(v, subRoleId);
        setClickListeners();

        // Keys read: routeId, reportType, outletName, outletId and taskId. Without a bundle,
        // reportType and routeId stay 0. The type 0 layout is then shown, but nothing is loaded
        // because routeId is 0.
        Bundle bundle = getArguments();
        userId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        userName = AppUtils.getHtcmcString(getActivity(), "mc_Name");

        if (bundle != null) {
            routeId = bundle.getInt("routeId");
            reportType = bundle.getInt("reportType");
            outletName = bundle.getString("outletName");
            outletId = bundle.getString("outletId");
            taskId = bundle.getInt("taskId");

            Log.d(TAG, "getViewId: routeId " + routeId + " reportType " + reportType
                    + " outletName " + outletName + " outletId " + outletId + " taskId " + taskId);

            // Both type 0 loads need a non-zero route. Distributors come from the route's outlets,
            // and brands come from the user id.
            if (reportType == 0 && routeId != 0) {
                loadOutlets(routeId);
                loadBrands(userId);
            }
        }
        // Sits outside the bundle check, but outletId is only set from the bundle, so without
        // arguments this load is skipped.
        if (reportType == 2 && outletId != null) {
            loadDispatchData(userId, outletId, reportType);
        }

        // Type 0 shows the distributor spinner, the retailer brand spinner with its product list,
        // and the zero-order reason row. The single-SKU add row and its list are hidden.
        if (reportType == 0) {

            distributorSpinnerLayout.setVisibility(View.VISIBLE);
            supplierNameLayout.setVisibility(View.GONE);
            linearViewAddSku.setVisibility(View.GONE);
            skuRecycler.setVisibility(View.GONE);
            layoutSpinnerRetailerBrands.setVisibility(View.VISIBLE);
            retailerProductsRecycler.setVisibility(View.VISIBLE);
            stockAvailabilityLayout.setVisibility(View.GONE);
            schemeQuantityLayout.setVisibility(View.GONE);
            linearSpinnerZeroOrder.setVisibility(View.VISIBLE);
            productAvailabilityLayout.setVisibility(View.GONE);
            productVisibilityLayout.setVisibility(View.GONE);
            targetAmountLayout.setVisibility(View.GONE);

            // The product adapter set in loadProducts draws into this vertical list.
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
            retailerProductsRecycler.setLayoutManager(linearLayoutManager1);

        } else if (reportType == 2) {

            // Type 2 hides the camera row and the retailer product list, and shows the invoice
            // field and the single-SKU add row with its list. The rate field is hidden, but it is
            // still filled and read to compute the amount.
            ll_mCameraLayout.setVisibility(View.GONE);
            textInputInvoiceNumber.setVisibility(View.VISIBLE);
            linearViewAddSku.setVisibility(View.VISIBLE);
            skuRecycler.setVisibility(View.VISIBLE);
            retailerProductsRecycler.setVisibility(View.GONE);
            layoutSpinnerRetailerBrands.setVisibility(View.GONE);
            distributorSpinnerLayout.setVisibility(View.GONE);
            supplierNameLayout.setVisibility(View.GONE);
            stockAvailabilityLayout.setVisibility(View.GONE);
            rateLayout.setVisibility(View.GONE);
            schemeQuantityLayout.setVisibility(View.GONE);
            linearSpinnerZeroOrder.setVisibility(View.GONE);
            productAvailabilityLayout.setVisibility(View.GONE);
            productVisibilityLayout.setVisibility(View.GONE);
            targetAmountLayout.setVisibility(View.GONE);


        }

        Log.d(TAG, "getViewId: userId " + userId);
        edOutletName.setText(outletName);

        // Prefills the order date as yyyy-MM-dd in US digits, so the order date check in onClick
        // passes unless the user clears the field.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = new Date();
        edOrderDate.setText(df.format(date));

        // Horizontal strip of uploaded report images; its adapter is set in uploadImage after each
        // successful upload.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recycler_view_equipment_image.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerViewDistributorDispatchRetailerReports.setLayoutManager(linearLayoutManager2);


        // Availability spinner; onItemSelected maps position 1 to 1 and position 2 to 0, and
        // leaves the value unchanged at position 0.
        ArrayAdapter<String> _availableDataAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.product_availability_temp_twelve));
        spinnerRetailDisProductAvailability.setAdapter(_availableDataAdapter);
        spinnerRetailDisProductAvailability.setSelection(0);

        ArrayAdapter<String> productAvailabilityAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.product_visibility_temp_twelve));

        spinnerRetailDisProductVisibility.setAdapter(productAvailabilityAdapter);
        spinnerRetailDisProductVisibility.setSelection(0);

        //Zero Order Reason
        ArrayAdapter<String> zeroOrderAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.zero_order_reason_temp_twelve));
        spinnerZeroOrder.setAdapter(zeroOrderAdapter);
        spinnerZeroOrder.setSelection(0);

        // Uses only the last fix cached by the network provider; no new location is requested. A
        // missing location permission throws SecurityException, which leaves the coordinates at
        // 0.0 and address null.
        android.location.LocationManager locationManager = (android.location.LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            android.location.Location location = null;
            try {
                location = locationManager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);

                    Log.d(TAG, "getViewId: address " + address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }

        }

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        skuRecycler.setLayoutManager(linearLayoutManager3);
        skuRecycler.setItemAnimator(new DefaultItemAnimator());
        skuRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // The adapter is built on the addedSkus list that exists at this point; btnAddSKUs later
        // calls setModels with the same list after each add.
        skuAdapter = new RetailDistributorSKUSAdapter(getActivity(), addedSkus);
        skuRecycler.setAdapter(skuAdapter);
        skuAdapter.notifyDataSetChanged();

        // swipe left removes an added SKU, see onSwiped below
        ItemTouchHelper.SimpleCallback itemTouchCallback = new SwipeCallback(0, ItemTouchHelper.LEFT, this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemTouchCallback);
        touchHelper.attachToRecyclerView(skuRecycler);

        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(skuRecycler);
    }

    /**
     * Refills the add-SKU form from the retailer report at position. The brand spinner is rebuilt
     * from brands and set to that report's brand name. Selecting a brand fires onItemSelected,
     * which loads the products; when they arrive, loadProducts reselects the SKU by the
     * selectedProductName stored here.
     */
    private void editCartItem(int position) {
        BrandsWithDistributorDispatchRetailersListModel dispatchRetailer = retailerOrders.get(position);

        dispatchRetailer.getBrandId();
        dispatchRetailer.getProductId();
        selectedProductName = dispatchRetailer.getProductName();

        if (brands != null && brands.size() > 0) {
            //Set Drop down adapter
            Log.d(TAG, "EDIT : Brands list " + brands.size());
            // The first slot is the prompt and the names follow in list order; for example, brands
            // [A, B] give ["Select Brand", "A", "B"].
            String brandArrays[] = new String[brands.size() + 1];
            brandArrays[0] = "Select Brand";
            for (BrandsModel brands1 : brands) {
                int pos = brands.indexOf(brands1) + 1;
                brandArrays[pos] = brands1.getBrandName();
            }

            ArrayAdapter<String> brandAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, brandArrays);
            spinnerRetailDisBrand.setAdapter(brandAdapter);
            // ArrayAdapter.getPosition matches by equals on the display strings, so the brand is
            // found by name rather than by id.
            int spinnerPosition = brandAdapter.getPosition(dispatchRetailer.getBrandName());
            spinnerRetailDisBrand.setSelection(spinnerPosition);

        }

        // Numeric fields go through String.valueOf, so the form shows values such as "12.0" for a
        // double rate.
        edStockAvailability.setText(String.valueOf(dispatchRetailer.getStock()));
        edRetailDistributorRate.setText(String.valueOf(dispatchRetailer.getRate()));
        edOrderQuantity.setText(String.valueOf(dispatchRetailer.getOrderQuantity()));
        edRetailDistributorAmount.setText(String.valueOf(dispatchRetailer.getAmount()));
        edSchemeQuantity.setText(String.valueOf(dispatchRetailer.getSchemeQuantity()));

    }

    /**
     * Fills the type 0 retailer brand spinner. The selection listener is attached only once the
     * adapter exists. The spinner's initial position 0 is the prompt, which onItemSelected
     * ignores, so no product load starts until the user picks a brand.
     */
    private void loadBrands(String userId) {
        Log.d(TAG, "getAllBrands: getAllBrands Userid " + userId);
        showProgressDialog();
        // checkConnection calls back either onConnected or onDisconnected. Both paths end by
        // dismissing the loader that was shown just above.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.getBrands(userId).enqueue(new Callback<BrandsBaseResponse>() {
                    @Override
                    public void onFailure(Call<BrandsBaseResponse> call, Throwable t) {
                        dismissProgressDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BrandsBaseResponse> call, Response<BrandsBaseResponse> response) {
                        dismissProgressDialog();

                        // Retrofit leaves body() null for a non-success HTTP response, so that
                        // case and a false status both fall to the noDataError snackbar.
                        if (response != null) {
                            Log.d(TAG, "onResponse: Brands" + response);
                            BrandsBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {

                                Log.d(TAG, "onRequestSuccess: Brand name " + baseResponse);
                                // The list is cleared before refilling so a repeated load does not
                                // append duplicates and shift the position - 1 mapping.
                                brands.clear();
                                if (!baseResponse.getData().isEmpty())
                                    brands.addAll(baseResponse.getData());


                                if (brands != null && brands.size() > 0) {
                                    //Set Drop down adapter
                                    Log.d(TAG, "onCreate: Brands list " + brands.size());

                                    String brandArrays[] = new String[brands.size() + 1];
                                    brandArrays[0] = "Select Brand";
                                    for (BrandsModel brands1 : brands) {
                                        int pos = brands.indexOf(brands1) + 1;
                                        brandArrays[pos] = brands1.getBrandName();
                                    }

                                    ArrayAdapter<String> brandAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, brandArrays);
                                    spinnerRetailerBrands.setAdapter(brandAdapter);
                                    spinnerRetailerBrands.setOnItemSelectedListener(RetailDistributorSubmitReportFragment.this);

                                }


                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }

    /**
     * Type 2 load. One call returns both the outlet's brands and its latest retailer report.
     * Brands fill spinnerRetailDisBrand, and the report's order lines fill the retailer report
     * list with swipe-to-delete or swipe-to-edit.
     */
    private void loadDispatchData(String userId, String outletId, Integer reportType) {
        Log.d(TAG, "getAllBrands: getAllBrands Userid " + userId);
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.getBrandsWithDistributorDispatchData(userId, outletId).enqueue(new Callback<BrandsWithDistributorDispatchDataBaseResponse>() {
                    @Override
                    public void onFailure(Call<BrandsWithDistributorDispatchDataBaseResponse> call, Throwable t) {
                        dismissProgressDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BrandsWithDistributorDispatchDataBaseResponse> call, Response<BrandsWithDistributorDispatchDataBaseResponse> response) {
                        dismissProgressDialog();

                        if (response != null) {
                            Log.d(TAG, "onResponse: Brands" + response);
                            BrandsWithDistributorDispatchDataBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {

                                Log.d(TAG, "onRequestSuccess: Brand name " + baseResponse);
                                // Both lists are emptied before refilling; on a non-null data
                                // object this also drops the previous retailer orders even if the
                                // new report has none.
                                brands.clear();
                                retailerOrders.clear();
                                BrandsWithDistributorDispatchDataModel data = baseResponse.getData();
                                if (data != null) {

                                    brands.addAll(data.getBrands());
                                    if (brands != null && brands.size() > 0) {
                                        //Set Drop down adapter
                                        Log.d(TAG, "onCreate: Brands list " + brands.size());
                                        String brandArrays[] = new String[brands.size() + 1];
                                        brandArrays[0] = "Select Brand";
                                        for (BrandsModel brands1 : brands) {
                                            int pos = brands.indexOf(brands1) + 1;
                                            brandArrays[pos] = brands1.getBrandName();
                                        }

                                        ArrayAdapter<String> brandAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, brandArrays);
                                        spinnerRetailDisBrand.setAdapter(brandAdapter);
                                        spinnerRetailDisBrand.setOnItemSelectedListener(RetailDistributorSubmitReportFragment.this);

                                    }
                                    // Uses the reportType argument, not the field; setupViews
                                    // passes 2, so the report list is shown here.
                                    if (reportType == 2) {
                                        recyclerViewDistributorDispatchRetailerReports.setVisibility(View.VISIBLE);
                                        BrandsWithDistributorDispatchRetailerReportsModel dispatchRetailerList = data.getLatestRetailerReport();
                                        if (dispatchRetailerList != null) {
                                            retailerOrders.addAll(dispatchRetailerList.getOrderReports());

                                            if (retailerOrders != null && !retailerOrders.isEmpty()) {
                                                // A new adapter is created on each load, and the
                                                // swipe helper is attached after it so swipes act on
                                                // the current rows.
                                                orderReportAdapter = new DispatchRetailerAdapter(getActivity(), retailerOrders);
                                                recyclerViewDistributorDispatchRetailerReports.setAdapter(orderReportAdapter);
                                                setupRetailerReportSwipe();

                                            }
                                        }

                                    } else {
                                        recyclerViewDistributorDispatchRetailerReports.setVisibility(View.GONE);
                                    }
                                }


                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }

    /**
     * Loads the SKUs of one brand. For reportType 0 it builds the retailer product list, whose
     * submit callback replaces addedSkus and the order total. For 2 it fills the SKU spinner, and
     * when an edit is in progress it reselects the product named by editCartItem.
     */
    private void loadProducts(String brandIdText, Integer reportType) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.getBrandProducts(brandIdText).enqueue(new Callback<ProductsBaseResponse>() {
                    @Override
                    public void onFailure(Call<ProductsBaseResponse> call, Throwable t) {
                        dismissProgressDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage() );
                    }

                    @Override
                    public void onResponse(Call<ProductsBaseResponse> call, Response<ProductsBaseResponse> response) {
                        dismissProgressDialog();

                        if (response != null) {
                            Log.d(TAG, "onResponse: products " + response);
                            ProductsBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {

                                Log.d(TAG, "onRequestSuccess: productsData name " + baseResponse);
                                products.clear();
                                if (!baseResponse.getProductData().isEmpty())
                                    products.addAll(baseResponse.getProductData());

                                if (reportType == 0) {

                                    //retailer products
                                    if (products != null && products.size() > 0) {

                                        // The callback receives the complete SKU list from the
                                        // product adapter. It recomputes the total from scratch
                                        // and shows the zero-order reason row only when the total
                                        // is exactly 0.0. For example, amounts 120.0 and 35.5 give
                                        // 155.5, which hides the row and shows "155.5".
                                        RetailerProductAdapter retailerProductsAdapter = new RetailerProductAdapter(getActivity(), products, new RetailerProductAdapter.SkuSubmitListener() {

                                            @Override
                                            public void onSkuSubmitted(List<RetailDistributorSKUSModel> retailerSKUList) {
                                                 Log.d(TAG, "onResponse: product Sku list " + retailerSKUList.size());
                                                 addedSkus = retailerSKUList;

                                                 totalAmount = 0;
                                                 if (!addedSkus.isEmpty()) {
                                                    for (RetailDistributorSKUSModel skus : addedSkus) {
                                                        totalAmount = totalAmount + skus.getAmount();
                                                    }
                                                 }

                                                     Log.d(TAG, "afterTextChanged: total amt " + totalAmount);
                                                      //hide zero order layout
                                                     int zeroSales = totalAmount == 0.0 ? View.VISIBLE : View.GONE;
                                                    linearSpinnerZeroOrder.setVisibility(zeroSales);
                                                    edOrderAmount.setText(String.valueOf(decimalFormat.format(totalAmount)));
                                              }

                                        });
                                        retailerProductsRecycler.setAdapter(retailerProductsAdapter);
                                    }

                                } else if (reportType == 2) {


                                    //Dispatch Retailer SKUS
                                    if (products != null && products.size() > 0) {

                                        Log.d(TAG, "onCreate: productsData list " + products.size());
                                        // Same layout as the brand arrays: the prompt goes at 0
                                        // and product i at i + 1, which onItemSelected undoes with
                                        // position - 1.
                                        String productsArrays[] = new String[products.size() + 1];
                                        productsArrays[0] = "Select SKU*";
                                        for (ProductsModel products1 : products) {
                                            int pos = products.indexOf(products1) + 1;
                                            productsArrays[pos] = products1.getProductName();
                                        }

                                        ArrayAdapter<String> productsAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, productsArrays);
                                        spinnerRetailDisSKUs.setAdapter(productsAdapter);
                                        spinnerRetailDisSKUs.setOnItemSelectedListener(RetailDistributorSubmitReportFragment.this);

                                        // selectedProductName is only set by editCartItem. If the
                                        // name is not in the new list, getPosition returns -1.
                                        if (selectedProductName != null) {
                                            int selectedProductPosition = productsAdapter.getPosition(selectedProductName);
                                            spinnerRetailDisSKUs.setSelection(selectedProductPosition);
                                        }

                                    }
                                }

                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }


    /**
     * Loads the route's outlets and lists their names in the distributor spinner. The picked
     * entry's name and id become distributorName and distributorId for the report.
     */
    private void loadOutlets(int routeId) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRouteOutlets(userId, routeId, 1).enqueue(new Callback<OutletsBaseResponse>() {
                    @Override
                    public void onFailure(Call<OutletsBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<OutletsBaseResponse> call, Response<OutletsBaseResponse> response) {
                        dismissProgressDialog();

                        if (response != null) {
                            OutletsBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {

                                Log.d(TAG, "onRequestSuccess: Distrubutor name " + baseResponse);
                                distributors.clear();
                                if (!baseResponse.getData().isEmpty())
                                    distributors.addAll(baseResponse.getData());

                                if (distributors != null && distributors.size() > 0) {
                                    Log.d(TAG, "onCreate: Distributor list " + distributors.size());

                                    String distributorArrays[] = new String[distributors.size() + 1];
                                    distributorArrays[0] = "Select Distributor*";
                                    for (OutletsModel distributors1 : distributors) {
                                        int pos = distributors.indexOf(distributors1) + 1;
                                        distributorArrays[pos] = distributors1.getOutletName();
                                    }

                                    ArrayAdapter<String> distributorAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, distributorArrays);
                                    spinnerDistributorName.setAdapter(distributorAdapter);
                                    spinnerDistributorName.setOnItemSelectedListener(RetailDistributorSubmitReportFragment.this);
                                }

                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Asks the server for the outlet's top sales, sending the outlet id and report type with two
     * empty strings. A bottom sheet opens only when both the amount list and the quantity list are
     * present; otherwise a snackbar says so.
     */
    private void loadTopSaleReport(String outletId, int reportType) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                TopSaleModel topSaleModel = new TopSaleModel(outletId, reportType, "", "");
                apiService.fetchOutletTopSale(topSaleModel).enqueue(new Callback<TopSaleBaseResponse>() {
                    @Override
                    public void onFailure(Call<TopSaleBaseResponse> call, Throwable t) {
                        dismissProgressDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<TopSaleBaseResponse> call, Response<TopSaleBaseResponse> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            Log.d(TAG, "onResponse: " + response);
                            TopSaleBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {
                                TopSaleDataModel topSaleData = baseResponse.getData();
                                if (topSaleData.getAmountAnalysisReportInfoList() != null &&
                                        topSaleData.getQuantityAnalysisReportInfoList() != null) {
                                    showTopSaleDialog(topSaleData.getAmountAnalysisReportInfoList(),
                                            topSaleData.getQuantityAnalysisReportInfoList());
                                } else {
                                    AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor,
                                            "Top Sale data is not there");
                                }


                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }

    /**
     * Attaches swipe handling to the retailer report list. Both directions remove the row with an
     * undo snackbar. A right swipe additionally opens the add-SKU row and loads the removed report
     * into the form for editing.
     */
    private void setupRetailerReportSwipe() {
        // swipe left deletes a retailer report, swipe right deletes it and loads it into the edit form
        ItemTouchHelper.SimpleCallback itemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                // The position is read before removal, because the view holder's adapter position
                // changes once the row is gone.
                final int adapterPosition = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {
                    removeOrderReport(viewHolder);
                } else {
                    removeOrderReport(viewHolder);
                    linearLayoutAddMoreSKUs.setVisibility(View.VISIBLE);
                    editCartItem(adapterPosition);
                }

            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Custom drawing happens only during a swipe; drag and idle states go straight to
                // the default drawing.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    Bitmap icon;
                    View itemView = viewHolder.itemView;
                    // The icon is a square one third of the row height, inset one third from the
                    // edge. For a 90 px row, width is 30, so the edit icon spans left+30 to
                    // left+60 horizontally and top+30 to bottom-30 vertically.
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    float width = height / 3;

                    // Positive dX is a right swipe. The rectangle from the left edge to dX reveals
                    // the edit color and icon, and the else branch paints the delete color from
                    // right+dX to the right edge.
                    if (dX > 0) {
                        paint.setColor(Color.parseColor("#388E3C"));
                        RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom());
                        c.drawRect(background, paint);
                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_edit_white);
                        RectF icon_dest = new RectF((float) itemView.getLeft() + width, (float) itemView.getTop() + width, (float) itemView.getLeft() + 2 * width, (float) itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, paint);

                    } else {
                        paint.setColor(Color.parseColor("#f54842"));
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        c.drawRect(background, paint);
                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_delete_white);
                        RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, paint);

                    }
                }
                // Called after the background so that the default translation draws the row on top
                // of the painted area.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerViewDistributorDispatchRetailerReports);
    }

    /**
     * Only the buttons and the three static spinners are registered here. The distributor, brand
     * and SKU spinners get this listener when their data loads.
     */
    private void setClickListeners() {
        btnRetailDisSubmitReport.setOnClickListener(this);
        imageViewAddMoreSKus.setOnClickListener(this);
        btnAddSKUs.setOnClickListener(this);
        btnTopSaleReport.setOnClickListener(this);
        txtEquipmentPhoto.setOnClickListener(this);
        spinnerZeroOrder.setOnItemSelectedListener(this);
        spinnerRetailDisProductAvailability.setOnItemSelectedListener(this);
        spinnerRetailDisProductVisibility.setOnItemSelectedListener(this);
        ll_mCameraLayout.setOnClickListener(this);
    }

    /**
     * Looks up every view field used elsewhere; setupViews and later handlers assume these are all
     * non-null.
     */
    private void bindViews(View v, int subRoleId) {
        btnRetailDisSubmitReport = (Button) v.findViewById(R.id.btnRetailDisSubmitReport);
        edOutletName = (TextInputEditText) v.findViewById(R.id.edOutletName);
        edOrderNumber = (TextInputEditText) v.findViewById(R.id.edOrderNumber);
        edOrderDate = (TextInputEditText) v.findViewById(R.id.edOrderDate);
        btnTopSaleReport = (Button) v.findViewById(R.id.btnTopSaleReport);

        stockAvailabilityLayout = v.findViewById(R.id.textInputStockAvailability);
        schemeQuantityLayout = v.findViewById(R.id.textInputSchemeQuantity);
        rateLayout =v.findViewById(R.id.textInputRetailDistributorRate);
        amountLayout = v.findViewById(R.id.textInputRetailDistributorAmount);
        orderQuantityLayout = v.findViewById(R.id.textInputOrderQuantity);

        edInvoiceNumber = (TextInputEditText) v.findViewById(R.id.edInvoiceNumber);
        edStockAvailability = (TextInputEditText) v.findViewById(R.id.edStockAvailability);
        edSchemeQuantity = (TextInputEditText) v.findViewById(R.id.edSchemeQuantity);
        edRetailDistributorRate = (TextInputEditText) v.findViewById(R.id.edRetailDistributorRate);
        edOrderQuantity = (TextInputEditText) v.findViewById(R.id.edOrderQuantity);
        edRetailDistributorAmount = (TextInputEditText) v.findViewById(R.id.edRetailDistributorAmount);
        linearSpinnerZeroOrder = (LinearLayout) v.findViewById(R.id.linearSpinnerZeroOrder);
        spinnerZeroOrder = (Spinner) v.findViewById(R.id.spinnerZeroOrder);
        edOrderAmount = (TextInputEditText) v.findViewById(R.id.edOrderAmount);
        edOrderTargetAmt = (TextInputEditText) v.findViewById(R.id.edOrderTargetAmt);
        spinnerDistributorName = (Spinner) v.findViewById(R.id.spinnerDistributorName);
        spinnerRetailDisBrand = (Spinner) v.findViewById(R.id.spinnerRetailDisBrand);
        spinnerRetailDisSKUs = (Spinner) v.findViewById(R.id.spinnerRetailDisSKUs);
        distributorSpinnerLayout = (LinearLayout) v.findViewById(R.id.linearSpinnerDistributor);
        supplierNameLayout = v.findViewById(R.id.textInputSupplierName);
        productAvailabilityLayout = v.findViewById(R.id.linearLayoutProductAvailability);
        productVisibilityLayout = v.findViewById(R.id.linearLayoutProductVisibility);
        edSupplierName = v.findViewById(R.id.edSupplierName);
        targetAmountLayout = v.findViewById(R.id.textInputTargetAmount);
        spinnerRetailDisProductAvailability = (Spinner) v.findViewById(R.id.spinnerRetailDisProductAvailability);
        spinnerRetailDisProductVisibility = (Spinner) v.findViewById(R.id.spinnerRetailDisProductVisibility);
        imageViewAddMoreSKus = (ImageView) v.findViewById(R.id.imageViewAddMoreSKus);
        linearLayoutAddMoreSKUs = (LinearLayout) v.findViewById(R.id.linearLayoutAddMoreSKUs);
        linearLayoutRetailDistributor = (LinearLayout) v.findViewById(R.id.linearLayoutRetailDistributor);
        textInputInvoiceNumber = (TextInputLayout) v.findViewById(R.id.textInputInvoiceNumber);
        ll_mCameraLayout = v.findViewById(R.id.ll_mCameraLayout);
        linearViewAddSku = v.findViewById(R.id.linearViewAddSku);
        btnAddSKUs = v.findViewById(R.id.btnAddSKUs);
        layoutSpinnerRetailerBrands = v.findViewById(R.id.layoutSpinnerRetailerBrands);
        spinnerRetailerBrands = v.findViewById(R.id.spinnerRetailerBrands);
        retailerProductsRecycler = v.findViewById(R.id.recyclerViewRetailerProducts);
        TextView addSKuName = v.findViewById(R.id.tvAddSKUName);

        // With subRoleId 1 the add row is labelled for products instead of SKUs; only the text
        // changes.
        if(subRoleId==1){
            addSKuName.setText("Add Products");
            btnAddSKUs.setText("Add More Products");
        }


        recycler_view_equipment_image = (RecyclerView) v.findViewById(R.id.recycler_view_equipment_image);
        recyclerViewDistributorDispatchRetailerReports = (RecyclerView) v.findViewById(R.id.recyclerViewDistributorDispatchRetailerReports);

        txtEquipmentPhoto = v.findViewById(R.id.txtEquipmentPhoto);

        skuRecycler = v.findViewById(R.id.recycler_view_skus);

        DecimalFormat df = new DecimalFormat("#.##");

        //Product Amount
        edOrderQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                rateText = edRetailDistributorRate.getText().toString();
                quantityText = edOrderQuantity.getText().toString();
                try {
                    totalAmount = Double.valueOf(rateText) * Double.valueOf(quantityText);
                    Log.d(TAG, "afterTextChanged: " + totalAmount);
                    edRetailDistributorAmount.setText(String.valueOf(df.format(totalAmount)));
                } catch (NumberFormatException f) {
                    f.printStackTrace();
                }

            }
        });

        //Order Amount
        edRetailDistributorAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                amountText = edRetailDistributorAmount.getText().toString();
                try {
                    double totalAmount = 0;
                    if (!addedSkus.isEmpty()) {
                        for (RetailDistributorSKUSModel skus : addedSkus) {
                            totalAmount = totalAmount + skus.getAmount();
                        }
                    }
                    Log.d(TAG, "afterTextChanged: total amt " + totalAmount);

                    edOrderAmount.setText(String.valueOf(df.format(totalAmount)));
                } catch (NumberFormatException f) {
                    f.printStackTrace();
                }

            }
        });
    }

    /**
     * Removes a retailer report row and offers UNDO. The model and index are captured first so
     * undo reinserts the same object at its old index. The snackbar label is the row's amount.
     */
    private void removeOrderReport(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof DispatchRetailerAdapter.RetailerViewHolder) {
            String name = String.valueOf(retailerOrders.get(viewHolder.getAdapterPosition()).getAmount());
            final BrandsWithDistributorDispatchRetailersListModel deleteModel = retailerOrders.get(viewHolder.getAdapterPosition());
            final int deleteIndex = viewHolder.getAdapterPosition();

            orderReportAdapter.removeRetailer(viewHolder.getAdapterPosition());
            Snackbar snackbar = Snackbar.make(linearLayoutRetailDistributor, name + " removed from cart!", Snackbar.LENGTH_LONG);
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderReportAdapter.insertRetailer(deleteModel, deleteIndex);
                }
            });

            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    /**
     * Sends one image as multipart part "file", together with userId, outletId and a fixed report
     * type text part of "1". On success the returned path is appended to reportImages, the image
     * strip gets a new adapter, and the local file is deleted. On failure the file stays on disk.
     */
    private void uploadImage(File a) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {


                Log.d(TAG, "onNetworkAvailable: savenfile " + a);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), a);

                Log.d(TAG, "onNetworkAvailable: requestFIle " + imageUri + "\n file " + a);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", a.getName(), requestFile);
                Log.d(TAG, "onNetworkAvailable: body " + body);

                RequestBody userId1 = RequestBody.create(MediaType.parse("text/plain"), userId);
                RequestBody outletId1 = RequestBody.create(MediaType.parse("text/plain"), outletId);
                RequestBody reportType = RequestBody.create(MediaType.parse("text/plain"), "1");

                apiService.uploadImage(body, userId1, outletId1, reportType).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {

                        Log.d(TAG, "onFailure: " + t.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        dismissProgressDialog();

                        if (response != null) {
                            Log.d(TAG, "onRequestSuccess: " + response);
                            SaveImageResponseModel imageData = response.body();
                            if (imageData != null && imageData.getStatus()) {
                                Log.d(TAG, "onRequestSuccess: " + imageData);
                                reportImages.add(imageData.getData());
                                reportImageAdapter = new ImageUrlAdapter(getActivity(), reportImages);
                                recycler_view_equipment_image.setAdapter(reportImageAdapter);
                                if (a.exists())
                                    a.delete();
                                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.image_upload_success));
                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noDataError));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }

    /**
     * Needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either is missing, it requests both with
     * code 100 and returns, so the user must tap again after granting. Otherwise it targets a
     * timestamped .png in the public Pictures folder under the app name and hands that file URI to
     * the camera.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                // The intent is pinned to the first matching camera activity, so no chooser is
                // shown when several camera apps are installed.
                List<ResolveInfo> list = getActivity().getPackageManager().queryIntentActivities(intent, 0);
                if (list != null && list.size() > 0)
                    intent.setComponent(new ComponentName(
                            list.get(0).activityInfo.packageName,
                            list.get(0).activityInfo.name));

                // create a File object for the parent directory
                imageDirectory = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                Log.d(TAG, "setTakePhoto: image file " + imageDirectory);
                // have the object build the directory structure, if needed.
                if (!imageDirectory.exists()) {
                    imageDirectory.mkdirs();
                }
                // create a File object for the output file
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyyMMdd_HHmmss", Locale.getDefault());
                Date now = new Date();
                // Names have second resolution with pattern yyyyMMdd_HHmmss, so two captures
                // within the same second map to the same file path.
                imageFileName = dateFormat.format(now);
                File mediaFile = new File(imageDirectory.getAbsolutePath()
                        + File.separator + imageFileName + ".png");
                imageUri = Uri.fromFile(mediaFile);
                Log.d(TAG, "setTakePhoto: savepath " + imageUri + " mediafile " + mediaFile);
                // allow handing a file:// uri to the camera app
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Started from the fragment so the result comes back to this fragment's
                // onActivityResult with request code 0.
                startActivityForResult(intent, cameraRequestCode);
            }
        } else {
            PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }

    }


    /**
     * Full-screen success message. setCancelable(false) runs after
     * setCanceledOnTouchOutside(true), so neither back nor an outside touch closes it. Only the
     * okay text closes it, through onClick's tv_mSuccessOkay case, which then opens the dashboard.
     */
    private void showSuccessDialog(String msg) {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        // The dialog's current window attributes are copied so only the size changes; they take
        // effect at setAttributes below.
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView tv_time = (TextView) successDialog.findViewById(R.id.tv_mSuccess);
        tv_time.setText(msg);
        TextView tv_date = successDialog.findViewById(R.id.tv_mSuccessOkay);
        tv_date.setOnClickListener(this);
        window.setAttributes(wmlp);
        successDialog.show();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btnTopSaleReport:
                loadTopSaleReport(outletId, reportType);
                break;

            case R.id.btnRetailDisSubmitReport:

                // Checks run in order and the first failure shows its message and stops, so only a
                // fully valid form reaches submitReport. The distributor check applies only to
                // type 0 with a route. The zero-order reason check applies only to type 0 with no
                // SKU lines. Type 2 requires at least one SKU line.
                orderNumber = edOrderNumber.getText().toString();
                orderDate = edOrderDate.getText().toString();
                orderAmount = edOrderAmount.getText().toString();
                orderTargetAmount = edOrderTargetAmt.getText().toString();

                if (edOrderNumber.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Enter Order Number");
                } else if (edOrderDate.length() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Enter Order Date");
                } else if (reportType == 0 && routeId != 0 && spinnerDistributorName.getSelectedItemPosition() == 0) {
                  AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Select Distributor");
                } else if (reportType == 0 && spinnerRetailerBrands.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Select Brand");
                } else if (addedSkus.isEmpty() && reportType == 0 && spinnerZeroOrder.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Select Reason for Zero Order");
                }else if (reportType == 2 && addedSkus.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Enter At least one SKU");
                } else {
                    submitReport(userId);
                }

                break;
            case R.id.imageViewAddMoreSKus:
                linearLayoutAddMoreSKUs.setVisibility(View.VISIBLE);

                break;


            // Both modes check brand, SKU and quantity, and type 0 also checks rate. The amount
            // comes from the text the quantity watcher wrote, so it reflects the rate that was set
            // when quantity was last typed. After adding, the form is reset and the add row
            // collapses.
            case R.id.btnAddSKUs:
                String rateString = edRetailDistributorRate.getText().toString();
                if (reportType == 0) {

                    if (spinnerRetailDisBrand.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Select Brand");
                    } else if (spinnerRetailDisSKUs.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Select SKU");
                    } else if (edRetailDistributorRate.getText().length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Enter Rate");
                    } else if (edOrderQuantity.getText().length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Enter Order Quantity");
                    } else {
                        RetailDistributorSKUSModel addedSkuModel = new RetailDistributorSKUSModel();
                        addedSkuModel.setBrandId(brandId);
                        addedSkuModel.setBrandName(brandName);
                        addedSkuModel.setProductId(productId);
                        addedSkuModel.setProductName(productName);
                        addedSkuModel.setRate(Double.valueOf(rateString));
                        addedSkuModel.setOrderQuantity(Integer.valueOf(edOrderQuantity.getText().toString()));
                        addedSkuModel.setAmount(Double.valueOf(edRetailDistributorAmount.getText().toString()));

                        // The line is appended to addedSkus and the adapter is refreshed from that
                        // list, so the on-screen list and the submitted lines stay the same.
                        addedSkus.add(addedSkuModel);

                        skuAdapter.setModels(addedSkus);
                        //Reset Value

                        spinnerRetailDisBrand.setSelection(0);
                        spinnerRetailDisSKUs.setSelection(0);
                        edRetailDistributorRate.setText("");
                        edOrderQuantity.setText("");
                        edRetailDistributorAmount.setText("");
                        linearLayoutAddMoreSKUs.setVisibility(View.GONE);
                    }
                } else if (reportType == 2) {
                    if (spinnerRetailDisBrand.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Select Brand");
                    } else if (spinnerRetailDisSKUs.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Select SKU");
                    } else if (edOrderQuantity.getText().length() == 0) {
                        AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please Enter Order Quantity");
                    } else {
                        RetailDistributorSKUSModel addedSkuModel = new RetailDistributorSKUSModel();
                        addedSkuModel.setBrandId(brandId);
                        addedSkuModel.setBrandName(brandName);
                        addedSkuModel.setProductId(productId);
                        addedSkuModel.setProductName(productName);
                        addedSkuModel.setOrderQuantity(Integer.valueOf(edOrderQuantity.getText().toString()));

                        addedSkuModel.setAmount(Double.valueOf(edRetailDistributorAmount.getText().toString()));

                        addedSkus.add(addedSkuModel);

                        skuAdapter.setModels(addedSkus);
                        //Reset Value

                        spinnerRetailDisBrand.setSelection(0);
                        spinnerRetailDisSKUs.setSelection(0);

                        edOrderQuantity.setText("");
                        edSchemeQuantity.setText("");
                        edRetailDistributorRate.setText("");
                        edRetailDistributorAmount.setText("");
                        linearLayoutAddMoreSKUs.setVisibility(View.GONE);
                    }
                }
                break;
            // Reached from the success dialog's okay text, which is registered with this fragment
            // as its click listener.
            case R.id.tv_mSuccessOkay: {
                successDialog.dismiss();
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(intent);

                break;
            }
            case R.id.txtEquipmentPhoto:
                openCamera();
                break;
            default:
                break;
        }

    }

    /**
     * A loader already showing is reused. For example, type 0 starts loadOutlets and loadBrands
     * back to back: the second call finds a visible loader and shows nothing new, and the first
     * response to arrive dismisses it for both.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            this.progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Builds the report JSON from the form fields and lists, then POSTs it with Volley to the
     * stored server URL plus "report12". A true status with a message shows the success dialog; a
     * false status shows "Report not saved". A network error shows a retry message, and every path
     * ends by dismissing the loader.
     */
    private void submitReport(String userId) {

        // Read once, before the connection check. If the stored value is missing, the request URL
        // is built from whatever the lookup returns.
        final String ServerUrl = AppUtils.getHtcmcString(requireContext(), "ServerURL");

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: equipment iamges size " + reportImages.size());
                JSONObject mainObject = new JSONObject();

                try {
                    // Timestamp of the submission itself, separate from the user-editable order
                    // date.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date date = new Date();

                    mainObject.put("outletId", outletId);
                    mainObject.put("outletName", outletName);
                    mainObject.put("agentId", userId);
                    mainObject.put("agentName", userName);
                    mainObject.put("orderId", orderNumber);
                    mainObject.put("reportDateValue", df.format(date));
                    mainObject.put("orderDateValue", orderDate);
                    mainObject.put("reportType", reportType);
                    // org.json drops a key whose value is put as null. An unselected distributor
                    // or zero-order reason is therefore left out of the object rather than sent as
                    // null.
                    if (reportType == 0) {
                        mainObject.put("distributorId", distributorId);
                        mainObject.put("distributorName", distributorName);
                        mainObject.put("noSaleReason", zeroOrderReason);
                    } else if (reportType == 2) {

                        mainObject.put("invoiceNumber", edInvoiceNumber.getText().toString());

                    }

                    // An empty order amount field, as on a zero-order report, is sent as 0.
                    // Double.valueOf throws NumberFormatException, not JSONException, when the
                    // field is not numeric. The catch below does not handle
                    // that exception. The field is normally filled from the SKU totals formatted
                    // with "#.##", for example 1234.5 or 0.
                    mainObject.put("orderAmount", orderAmount.isEmpty() ? 0.0 : Double.valueOf(orderAmount));

                    mainObject.put("longitude", longitude);
                    mainObject.put("latitude", latitude);
                    mainObject.put("reportMode", 0);
                    mainObject.put("appVersion", "1.0.6");
                    mainObject.put("address", address);
                    mainObject.put("taskId", taskId);


                    //Add Report Images
                    JSONArray equipmentImagesArray = new JSONArray();
                    // Each stored server path becomes {"path": p}; with no uploads an empty array
                    // is still sent.
                    if (!reportImages.isEmpty()) {
                        for (int j = 0; j < reportImages.size(); j++) {
                            JSONObject equipmentModel = new JSONObject();
                            equipmentModel.put("path", reportImages.get(j));
                            equipmentImagesArray.put(equipmentModel);

                        }

                    }
                    mainObject.put("reportImages", equipmentImagesArray);


                    // Type 2 lines carry no rate, and type 0 lines add "rate" to the same fields.
                    // An empty addedSkus sends an empty "orderReports" array.
                    JSONArray reportSKUSArray = new JSONArray();
                    if (!addedSkus.isEmpty()) {
                        if (reportType == 2) {
                            for (int j = 0; j < addedSkus.size(); j++) {
                                JSONObject reportModel = new JSONObject();
                                reportModel.put("brandId", addedSkus.get(j).getBrandId());
                                reportModel.put("brandName", addedSkus.get(j).getBrandName());
                                reportModel.put("productId", addedSkus.get(j).getProductId());
                                reportModel.put("productName", addedSkus.get(j).getProductName());
                                reportModel.put("orderQuantity", addedSkus.get(j).getOrderQuantity());
                                reportModel.put("amount", addedSkus.get(j).getAmount());

                                reportSKUSArray.put(reportModel);
                                Log.d(TAG, "POST: reportSKUSArray " + reportSKUSArray);
                            }
                        } else if (reportType == 0) {
                            for (int j = 0; j < addedSkus.size(); j++) {
                                JSONObject reportModel = new JSONObject();
                                reportModel.put("brandId", addedSkus.get(j).getBrandId());
                                reportModel.put("brandName", addedSkus.get(j).getBrandName());
                                reportModel.put("productId", addedSkus.get(j).getProductId());
                                reportModel.put("productName", addedSkus.get(j).getProductName());
                                reportModel.put("rate", addedSkus.get(j).getRate());
                                reportModel.put("orderQuantity", addedSkus.get(j).getOrderQuantity());
                                reportModel.put("amount", addedSkus.get(j).getAmount());

                                reportSKUSArray.put(reportModel);
                                Log.d(TAG, "POST: reportSKUSArray " + reportSKUSArray);

                            }
                        }
                    }
                    mainObject.put("orderReports", reportSKUSArray);

                    Log.d(TAG, "onNetworkAvailable: " + mainObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.d(TAG, "onNetworkAvailable: " + mainObject);

                JsonObjectRequest postReq = new JsonObjectRequest(Request.Method.POST,
                        ServerUrl + "report12", mainObject,
                        new com.android.volley.Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                Log.d(TAG, " response " + response.toString());
                                try {
                                    // getBoolean and getString throw JSONException when the key is
                                    // missing. The catch prints it, and the loader is still
                                    // dismissed because that call sits after the try block.
                                    boolean isStatus = response.getBoolean("status");
                                    Log.d(TAG, "onResponse: isStatus " + isStatus);
                                    if (isStatus) {
                                        String responseMsg = response.getString("message");

                                        if (responseMsg != null) {
                                            showSuccessDialog("Report submitted successfully!");
                                        }
                                    } else {
                                        AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Report not saved");
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                dismissProgressDialog();
                            }
                        }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.e(TAG, "Error: " + error.getMessage());
                        AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Something went wrong. Please try again.");
                        Log.d(TAG, "onErrorResponse: " + error.getMessage());
                        dismissProgressDialog();
                    }
                }) {
                    @Override
                    public Priority getPriority() {
                        return Priority.NORMAL;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("Content-Type", "application/json");
                        headers.put("authkey", "YOUR_AUTH_KEY");
                        return headers;
                    }
                };
                // The request runs on the app's shared Volley queue, and its listeners are
                // delivered on the main thread.
                AppController.getInstance().addToRequestQueue(postReq);
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutRetailDistributor, "Please connect internet!!");
                dismissProgressDialog();
            }
        });
    }

    /**
     * Every spinner lands here and is told apart by its view id. Position 0 is the prompt in each
     * data-backed spinner and is ignored, and the others map to list index position - 1. For
     * example, picking the second distributor, position 2, reads distributors.get(1).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        int spinnerId = parent.getId();
        switch (spinnerId) {
            case R.id.spinnerDistributorName:

                if (position > 0) {
                    distributorName = distributors.get(position - 1).getOutletName();
                    distributorId = distributors.get(position - 1).getOutletId();
                    Log.d(TAG, "onItemSelected: Distributor " + distributorName + "   id " + distributorId);
                }

                break;

            case R.id.spinnerRetailerBrands:
                if(position>0){
                    // These locals shadow the brandName and brandId fields. A retailer-brand pick
                    // therefore loads products without changing the values btnAddSKUs stores in a
                    // line.
                    String brandName = brands.get(position - 1).getBrandName();
                    Integer brandId = brands.get(position - 1).getBrandId();
                    Log.d(TAG, "onItemSelected: Brand" + brandName + "   id " + brandId);

                    loadProducts(String.valueOf(brandId),0);


                }
                break;

            case R.id.spinnerRetailDisBrand:

                if (position > 0) {
                    brandName = brands.get(position - 1).getBrandName();
                    brandId = brands.get(position - 1).getBrandId();
                    Log.d(TAG, "onItemSelected: Brand" + brandName + "   id " + brandId);

                    // A brand id of 0 skips the product load, so the SKU spinner keeps its
                    // previous items.
                    if (brandId != 0) {
                        loadProducts(String.valueOf(brandId),2);
                    }


                }

                break;

            case R.id.spinnerZeroOrder:
            if(position>0){
                // Only a real reason is stored. Going back to the prompt keeps the last chosen
                // reason rather than clearing it.
                zeroOrderReason = spinnerZeroOrder.getSelectedItem().toString();
                Log.d(TAG, "onItemSelected: selected item 0 order " + zeroOrderReason);
            }
               break;
            case R.id.spinnerRetailDisProductAvailability:

                // Position 1 stores 1 and position 2 stores 0; the prompt at position 0 keeps the
                // earlier value, which starts at 0.
                if (position == 1) {
                    productAvailability = 1;
                    Log.d(TAG, "onItemSelected: YES " + productAvailability);
                } else if (position == 2) {
                    productAvailability = 0;
                    Log.d(TAG, "onItemSelected: NO " + productAvailability);
                }

                break;
            case R.id.spinnerRetailDisProductVisibility:

                if (position == 1) {
                    productVisibility = 1;
                    Log.d(TAG, "onItemSelected: YES " + productVisibility);
                } else if (position == 2) {
                    productVisibility = 0;
                    Log.d(TAG, "onItemSelected: NO " + productVisibility);
                }

                break;

            case R.id.spinnerRetailDisSKUs:

                if (position > 0) {
                    productName = products.get(position - 1).getProductName();
                    productId = products.get(position - 1).getProductId();
                    Log.d(TAG, "onItemSelected: Product " + productName + "   id " + productId);
                    distributorPrice = products.get(position - 1).getDistributorPrice();
                    retailerPrice = products.get(position - 1).getRetailerPrice();
                    Log.d(TAG, "onItemSelected: " + " retailer price " + retailerPrice + " distrubutor price " + distributorPrice);

                    // Types 0 and 2 use the retailer price and type 1 uses the distributor price.
                    // Setting the rate text does not run the quantity watcher, so the amount
                    // updates only when quantity is next changed.
                    switch (reportType) {
                        case 0:
                            retailerRate = retailerPrice;
                            edRetailDistributorRate.setText(String.valueOf(retailerRate));
                            break;
                        case 1:
                            distributorRate = distributorPrice;
                            edRetailDistributorRate.setText(String.valueOf(distributorRate));
                            break;
                        case 2:
                            retailerRate = retailerPrice;
                            edRetailDistributorRate.setText(String.valueOf(retailerRate));
                            break;
                    }

                    // Every handled type makes the rate field read-only, so the rate always comes
                    // from the selected product's price.
                    if (reportType == 0 || reportType == 1 || reportType == 2) {
                        edRetailDistributorRate.setFocusable(false);
                        edRetailDistributorRate.setFocusableInTouchMode(false);
                        edRetailDistributorRate.setClickable(false);
                    }

                }

                break;
            default:
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Shows the two top-sale lists, by amount and by quantity, in one bottom sheet. Each list gets
     * its own vertical layout manager and adapter.
     */
    private void showTopSaleDialog(List<TopSaleAmountAnalysisReportInfoListModel> topSalesAmount,
                                   List<TopSaleQuantityAnalysisReportInfoListModel> topSalesQty) {

        @SuppressLint("InflateParams") View btmSheetView = getLayoutInflater().inflate(R.layout.top_sales_temp12_dialog, null);
        RecyclerView amountRecyclerView = btmSheetView.findViewById(R.id.recyclerViewTopAmountSale);
        RecyclerView qtyRecyclerView = btmSheetView.findViewById(R.id.recyclerViewTopQuantitySale);

        final BottomSheetDialog bottomSheet = new BottomSheetDialog(requireActivity());

        // set layout manager
        LinearLayoutManager layoutManagerAmount = new LinearLayoutManager(getActivity());
        amountRecyclerView.setLayoutManager(layoutManagerAmount);
        TopSaleAmountReportsAdapter topSaleAmountReportsAdapter = new TopSaleAmountReportsAdapter(getActivity(), topSalesAmount);
        amountRecyclerView.setAdapter(topSaleAmountReportsAdapter);

        LinearLayoutManager layoutManagerQty = new LinearLayoutManager(getActivity());
        qtyRecyclerView.setLayoutManager(layoutManagerQty);
        TopSaleReportsQtyAdapter topSaleReportsQtyAdapter = new TopSaleReportsQtyAdapter(getActivity(), topSalesQty);
        qtyRecyclerView.setAdapter(topSaleReportsQtyAdapter);

        bottomSheet.setContentView(btmSheetView);
        bottomSheet.show();


    }

    /**
     * Sums the amount of every line in addedSkus and shows it with two decimals at most. An empty
     * list shows "0".
     */
    private void updateOrderAmount() {
        double total = 0;
        for (RetailDistributorSKUSModel skus : addedSkus) {
            total = total + skus.getAmount();
        }
        edOrderAmount.setText(String.valueOf(decimalFormat.format(total)));
    }

    /**
     * Called by SwipeCallback for a left swipe on the SKU list. The model and index are captured
     * before removal so UNDO reinserts the same line at its old position. The total is recomputed
     * from addedSkus after both the removal and the undo.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int swipeFlag) {
        if (viewHolder instanceof RetailDistributorSKUSAdapter.RetailDistributorSKUSViewHolder) {
            String name = addedSkus.get(viewHolder.getAdapterPosition()).getBrandName();
            final RetailDistributorSKUSModel deleteModel = addedSkus.get(viewHolder.getAdapterPosition());
            final int deleteIndex = viewHolder.getAdapterPosition();

            skuAdapter.removeItem(viewHolder.getAdapterPosition());
            updateOrderAmount();
            Snackbar snackbar = Snackbar.make(linearLayoutRetailDistributor, name + " removed from cart!", Snackbar.LENGTH_LONG);
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skuAdapter.insertItem(deleteModel, deleteIndex);
                    updateOrderAmount();
                }
            });

            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

}
