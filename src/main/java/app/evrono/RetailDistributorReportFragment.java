/*
 * Builds and submits a field sales report for one outlet. The user picks a brand and SKU from
 * lists loaded from the server, enters stock, rate and quantities, and adds each line to an
 * in-memory cart shown in a swipeable list. Photos can be attached and uploaded, and the whole
 * report is then posted as JSON. The reportType argument (0, 1 or 2) decides which fields are
 * shown, which are checked before adding or submitting, and which keys go into the payload.
 * Spinner callbacks store the chosen brand, product, distributor and flags in fields that the add
 * and submit paths read later. Brand, product, outlet, top-sale and image calls go through
 * Retrofit and the report goes through Volley; each call shows the shared loader first and closes
 * it from its callbacks.
 */
package app.evrono;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ImageUrlAdapter;
import app.api.ApiService;
import app.geo.TimeUtils;
import app.drabevan.DrabeVanFragment;
import permissions.PermissionHelper;
import com.selrerel.abt.fragments.template_25.adapter.SwipeCallback;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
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

import in.newtel.abt.onthego.R;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click, spinner-selection and swipe listener for its own views, so each handler
 * switches on the view id or view holder type to tell the sources apart.
 */
public class RetailDistributorReportFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, SwipeCallback.SwipeListener {

    /**
     * Tag passed to VolleyLog when the report request fails.
     */
    public static String TAG = RetailDistributorReportFragment.class.getSimpleName();
    private String userId;
    private Integer subRoleId;
    private String memberName;
    private Button submitReportButton;
    private Button topSaleReportButton;
    private ImageView equipmentPhotoView;
    private ImageView addMoreSkusImage;
    private Button addSkusButton;
    private LinearLayout distributorLayout;
    private LinearLayout addMoreSkusLayout;
    private LinearLayout zeroOrderLayout;
    private LinearLayout retailDistributorLayout;
    private LinearLayout cameraLayout;

    private LinearLayout productAvailabilityLayout;
    private LinearLayout productVisibilityLayout;

    private TextInputLayout supplierNameLayout;
    private TextInputLayout targetAmountLayout;
    private TextInputLayout stockAvailabilityLayout;
    private TextInputLayout schemeQuantityLayout;
    private TextInputLayout rateLayout;
    private TextInputLayout orderQuantityLayout;
    private TextInputLayout amountLayout;
    private TextInputEditText outletNameEdit;
    private TextInputEditText orderNumberEdit;
    private TextInputEditText orderDateEdit;
    private TextInputEditText supplierNameEdit;
    private TextInputEditText stockAvailabilityEdit;
    private TextInputEditText schemeQuantityEdit;
    private TextInputEditText rateEdit;
    private TextInputEditText orderQuantityEdit;
    private TextInputEditText amountEdit;
    private TextInputEditText orderAmountEdit;
    private TextInputEditText orderTargetAmountEdit;
    private Spinner zeroOrderSpinner;
    private Spinner brandSpinner;
    private Spinner distributorSpinner;
    private Spinner skuSpinner;
    private Spinner productVisibilitySpinner;
    private Spinner productAvailabilitySpinner;
    private RecyclerView skusRecyclerView;
    private String outletName;
    /**
     * Outlet id taken from the fragment arguments. It is sent as the action id of each photo
     * upload, as the id for the top-sale lookup, and as outletId in the report.
     */
    private String outletId;
    /**
     * A non-zero route id with reportType 0 is the only case that loads route outlets into the
     * distributor spinner and requires a distributor on submit.
     */
    private int routeId;
    /**
     * Report variant from the arguments; 0, 1 and 2 are the only values with their own layout and
     * validation. Any other value makes the add-SKU button do nothing.
     */
    private int reportType;
    private String orderNumber;
    private String orderDate;
    private String distributorName;
    private String distributorId;
    private String zeroOrderReason;
    private String brandName;
    private String productName;
    private String rateText;
    private String amountText;
    /**
     * Prices of the SKU chosen most recently, copied from the products list when the SKU spinner
     * changes.
     */
    private Double distributorPrice;
    private Double retailerPrice;
    private Double retailPriceValue = 0.00;
    private Double distributorPriceValue = 0.00;
    /**
     * Set to 1 or 0 from spinner positions 1 and 2. Position 0, the prompt, leaves the previous
     * value in place, so a new cart line can inherit the last choice.
     */
    private int productVisibility;
    private int productAvailability;
    private int brandId;
    private int productId;
    /**
     * Stay 0 when no last known network location was available in setupViews, and are sent like
     * that in the report.
     */
    private double latitude = 0, longitude = 0;
    private int taskId;
    private String address;
    private RetailDistributorSKUSAdapter skuAdapter;
    public boolean busy = false;
    /**
     * Cart of SKU lines that is also handed to the list adapter. onSwiped reads this list by
     * adapter position and the totals are summed from it, so the list and the adapter must keep
     * the same order.
     */
    private List<RetailDistributorSKUSModel> skuCart = new ArrayList<>();
    /**
     * Index i in each of these lists appears at spinner position i + 1, because position 0 holds a
     * prompt entry.
     */
    private List<BrandsModel> brands = new ArrayList<>();
    private List<OutletsModel> outlets = new ArrayList<>();
    private List<ProductsModel> products = new ArrayList<>();
    /**
     * Target file URI for the camera app's output. It is set in openCamera and read back in
     * onActivityResult.
     */
    private Uri imageUri;
    private RecyclerView equipmentImageList;

    private LoaderDialogFragment loadingDialog;
    private Dialog dialog;
    private ApiService apiService;
    /**
     * Server paths returned by successful uploads, in upload order. They are shown in the
     * horizontal image list and sent as reportImages.
     */
    private ArrayList<String> equipmentImagePaths = new ArrayList<>();

    private ImageUrlAdapter equipmentImageAdapter;

    /**
     * Launches the camera only when both CAMERA and WRITE_EXTERNAL_STORAGE are already granted;
     * otherwise it asks for both. The photo is written to a file this method chooses rather than
     * coming back as a thumbnail.
     */
    private void openCamera() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Continues only when some installed activity handles ACTION_IMAGE_CAPTURE, so
            // startActivityForResult cannot fail for want of a handler.
            if (takePicture.resolveActivity(getActivity().getPackageManager()) != null) {

                // Pins the intent to the first matching activity so that no chooser appears when
                // several camera apps exist.
                List<ResolveInfo> resolvedIntentActivities = getActivity().getPackageManager().queryIntentActivities(takePicture, 0);
                if (resolvedIntentActivities != null && resolvedIntentActivities.size() > 0) {
                    takePicture.setComponent(new ComponentName(resolvedIntentActivities.get(0).activityInfo.packageName,
                            resolvedIntentActivities.get(0).activityInfo.name));
                }

                // Photos are saved under the public Pictures directory, in a folder named after
                // the app_name string, which is created on first use.
                imageDirectory = new File(Environment.
                        getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                if (!imageDirectory.exists()) {
                    imageDirectory.mkdirs();
                }
                
                // Names the file after the current local time to the second in yyyyMMdd_HHmmss
                // form, with a .png extension.
                imageFileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(new Date());
                File file = new File(imageDirectory.getAbsolutePath() + File.separator + imageFileName + ".png");
                imageUri = Uri.fromFile(file);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // allow the file:// uri to be handed to the camera app
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);


                // Request code 0 is the value that onActivityResult matches to find this capture.
                startActivityForResult(takePicture, cameraRequestCode);
            }
        } else {
            // Request code 100 goes to the activity through PermissionHelper. The camera is not
            // opened here after a grant; the user taps again.
            PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    /**
     * Creates a loader only when none exists or the current one is hidden. While one is visible,
     * later calls reuse it, so when loads overlap, as with outlets and brands at setup, the first
     * callback that dismisses it closes it for all of them.
     */
    private void showLoading() {
        if (loadingDialog == null || loadingDialog.isHidden()) {
            loadingDialog = new LoaderDialogFragment();
            loadingDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    private String imageFileName;
    /**
     * Request code used for the camera intent and matched in onActivityResult.
     */
    private int cameraRequestCode = 0;
    private File imageDirectory;

    /**
     * Handles only successful results for the camera request with a known target URI. The file is
     * resolved to a path, compressed, then uploaded. Any exception along the way is logged and the
     * photo is dropped without telling the user.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == cameraRequestCode && imageUri != null) {

                String path;
                try {

                    path = UriFileUtils.getPath(getActivity(), imageUri);
                    File imageFile = new File(path);
                    File compressedImageFile = AppUtils.compressImageFile(requireContext(), imageFile);
                    uploadImage(compressedImageFile);

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }


    /**
     * Uploads one photo as a multipart form: the file under "file", plus text parts holding
     * userId, outletId and the type "1". The loader is shown before the connectivity check and
     * closed in every branch that follows.
     */
    private void uploadImage(final File file) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                RequestBody requestFIle = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFIle);
                RequestBody roleid = RequestBody.create(MediaType.parse("text/plain"), userId);
                RequestBody actionID = RequestBody.create(MediaType.parse("text/plain"), outletId);
                RequestBody typeid = RequestBody.create(MediaType.parse("text/plain"), "1");

                Call<SaveImageResponseModel> call = apiService.uploadImage(body, roleid, actionID, typeid);
                call.enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable throwable) {
                        dismissLoadingDialog();


                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call,
                                           Response<SaveImageResponseModel> response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            SaveImageResponseModel saveImageResponseModel = response.body();
                            if (saveImageResponseModel != null && saveImageResponseModel.getStatus()) {

                                // Appends the returned server path and builds a new adapter over
                                // the whole list, so earlier photos stay visible.
                                equipmentImagePaths.add(saveImageResponseModel.getData());
                                equipmentImageAdapter = new ImageUrlAdapter(getActivity(), equipmentImagePaths);
                                equipmentImageList.setAdapter(equipmentImageAdapter);

                                // The compressed local copy is deleted only after a successful
                                // upload.
                                if (file.exists()) {
                                    file.delete();
                                }

                                AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                        getString(R.string.image_upload_success));
                                return;
                            }
                        }

                        // Reached when the body is null or its status is false.
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                        getString(R.string.noNetworkMessage));
                dismissLoadingDialog();

            }
        });
    }


    // implementation of SnackBar Undo - SimpleCallback is created to detect the swipe direction

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

        // Only cart rows are handled; swipes on any other holder type are ignored.
        if (viewHolder instanceof RetailDistributorSKUSAdapter.RetailDistributorSKUSViewHolder) {

            // get the brand name of the SKU
            final String brandName = skuCart.get(viewHolder.getAdapterPosition()).getBrandName();

            // backup of removed SKU for undo purpose
            final RetailDistributorSKUSModel deletedItem = skuCart.get(viewHolder.getAdapterPosition());
            final int deletedIndex = viewHolder.getAdapterPosition();

            skuAdapter.removeItem(viewHolder.getAdapterPosition());
            updateOrderAmount();

            // showing snack bar with Undo option
            Snackbar snackbar = Snackbar.make(retailDistributorLayout, brandName + " removed from cart!", Snackbar.LENGTH_LONG);
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // undo is selected, restore the deleted item
                    skuAdapter.insertItem(deletedItem, deletedIndex);
                    updateOrderAmount();
                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    /**
     * Sums the amount of every cart line and formats the result with at most two decimals and no
     * trailing zeros. For example, 10 + 5 shows "15" and 12.5 + 7.25 shows "19.75". An empty cart
     * shows "0".
     */
    private void updateOrderAmount() {
        double amountTotal = 0;
        for (RetailDistributorSKUSModel cartItem : skuCart) {
            amountTotal = amountTotal + cartItem.getAmount();
        }
        orderAmountEdit.setText(new DecimalFormat("#.##").format(amountTotal));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.distributor_dispatch_submit_report_template12,
                container, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            TextView titleTextView = (TextView) getActivity().findViewById(R.id.fragment_title);
            titleTextView.setText(R.string.create_meeting_report_title);
        }
        setupViews(view);

        return view;
    }


    /**
     * Order matters here. Views are bound before listeners are attached, and the user id is read
     * from preferences before loadOutlets and loadBrands, which send it. Spinner adapters,
     * location and the cart list are set up after the loads have started.
     */
    private void setupViews(View view) {
        bindViews(view);
        setListeners();
        Bundle arguments = getArguments();
        userId = AppUtils.getPrefString(getActivity(), "mc_Id");
        memberName = AppUtils.getPrefString(getActivity(), "mc_Name");
        subRoleId = AppUtils.getPrefInt(getActivity(), "subRoleId");


        if (arguments != null) {
            routeId = arguments.getInt("routeId");
            reportType = arguments.getInt("reportType");
            outletName = arguments.getString("outletName");
            outletId = arguments.getString("outletId");
            taskId = arguments.getInt("taskId");

            // Outlets are only needed as the distributor list of a type 0 report on a route.
            if (reportType == 0 && routeId != 0) {
                loadOutlets(routeId);
            }
        }

        loadBrands(userId);

        // Type 0 on a route shows the distributor picker and the zero-order reasons. Type 1 shows
        // a typed supplier name instead. Type 2 hides the camera, distributor, supplier, stock,
        // availability, visibility and target fields. Type 0 without a route matches none of these
        // branches and keeps the layout defaults.
        if (reportType == 0 && routeId != 0) {
            distributorLayout.setVisibility(View.VISIBLE);
            supplierNameLayout.setVisibility(View.GONE);
            zeroOrderLayout.setVisibility(View.VISIBLE);

        } else if (reportType == 1) {
            distributorLayout.setVisibility(View.GONE);
            supplierNameLayout.setVisibility(View.VISIBLE);
        } else if (reportType == 2) {
            cameraLayout.setVisibility(View.GONE);
            distributorLayout.setVisibility(View.GONE);
            supplierNameLayout.setVisibility(View.GONE);
            stockAvailabilityLayout.setVisibility(View.GONE);
            productAvailabilityLayout.setVisibility(View.GONE);
            productVisibilityLayout.setVisibility(View.GONE);
            targetAmountLayout.setVisibility(View.GONE);
        }

        outletNameEdit.setText(outletName);
        // The order date defaults to today in yyyy-MM-dd. The US locale keeps the digits ASCII
        // whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date currentDate = new Date();
        String date = format.format(currentDate);
        orderDateEdit.setText(date);

        LinearLayoutManager horizontalLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        equipmentImageList.setLayoutManager(horizontalLayoutManager);

        ArrayAdapter productAvailabilityAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.product_availability_temp_twelve));
        productAvailabilitySpinner.setAdapter(productAvailabilityAdapter);
        // Position 0 of each of these arrays is a prompt. The add-SKU checks compare the selected
        // text with "Select Product Availability" and "Select Product Visibility", so the first
        // entries of the arrays must match those texts.
        productAvailabilitySpinner.setSelection(0);

        ArrayAdapter productVisibilityAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.product_visibility_temp_twelve));
        productVisibilitySpinner.setAdapter(productVisibilityAdapter);
        productVisibilitySpinner.setSelection(0);

        ArrayAdapter zeroOrderAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.zero_order_reason_temp_twelve));
        zeroOrderSpinner.setAdapter(zeroOrderAdapter);
        zeroOrderSpinner.setSelection(0);


        // Uses only the last known network fix and requests no new location. A missing location,
        // or a SecurityException when permission is absent, leaves the coordinates at 0 and the
        // address null.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        try {
            if (locationManager != null) {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            }
        } catch (SecurityException se) {
            se.printStackTrace();
        }


        // The cart list is vertical with dividers and a default animator. The adapter wraps
        // skuCart itself, so items added to the list appear after setModels is called.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        skusRecyclerView.setLayoutManager(layoutManager);
        skusRecyclerView.setItemAnimator(new DefaultItemAnimator());
        skusRecyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL));
        skuAdapter = new RetailDistributorSKUSAdapter(getActivity(), skuCart);
        skusRecyclerView.setAdapter(skuAdapter);
        skuAdapter.notifyDataSetChanged();

        // The left swipe goes to onSwiped in this fragment. The second helper below registers its
        // own callback, whose onSwiped passes the swipe to that same method.
        SwipeCallback itemTouchHelperCallback = new SwipeCallback(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(skusRecyclerView);
        // Allows up, left and right swipes. onMove returns false, which rules out drag reordering,
        // so adapter positions keep matching skuCart indexes.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                RetailDistributorReportFragment.this.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
            }

            // Only delegates to the default drawing of the swiped row.
            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        };
        new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(skusRecyclerView);
    }

    /**
     * Only views present from the start are wired here. The brand, SKU and distributor spinners
     * get this listener when their adapters are filled in the load callbacks.
     */
    private void setListeners() {
        submitReportButton.setOnClickListener(this);
        addMoreSkusImage.setOnClickListener(this);
        addSkusButton.setOnClickListener(this);
        topSaleReportButton.setOnClickListener(this);
        equipmentPhotoView.setOnClickListener(this);
        zeroOrderSpinner.setOnItemSelectedListener(this);
        productAvailabilitySpinner.setOnItemSelectedListener(this);
        productVisibilitySpinner.setOnItemSelectedListener(this);

        cameraLayout.setOnClickListener(this);

    }

    /**
     * Rate times order quantity for the line being entered, last computed by the quantity watcher.
     */
    private double totalAmount;

    /**
     * Looks up every view in the inflated layout and attaches the two watchers that keep the line
     * amount and the order total up to date.
     */
    private void bindViews(View view) {
        submitReportButton = (Button) view.findViewById(R.id.btnRetailDisSubmitReport);
        outletNameEdit = (TextInputEditText) view.findViewById(R.id.edOutletName);
        orderNumberEdit = (TextInputEditText) view.findViewById(R.id.edOrderNumber);
        orderDateEdit = (TextInputEditText) view.findViewById(R.id.edOrderDate);
        topSaleReportButton = (Button) view.findViewById(R.id.btnTopSaleReport);
        stockAvailabilityLayout = (TextInputLayout) view.findViewById(R.id.textInputStockAvailability);
        schemeQuantityLayout = (TextInputLayout) view.findViewById(R.id.textInputSchemeQuantity);
        rateLayout = (TextInputLayout) view.findViewById(R.id.textInputRetailDistributorRate);
        orderQuantityLayout = (TextInputLayout) view.findViewById(R.id.textInputOrderQuantity);
        amountLayout = (TextInputLayout) view.findViewById(R.id.textInputRetailDistributorAmount);
        stockAvailabilityEdit = (TextInputEditText) view.findViewById(R.id.edStockAvailability);
        schemeQuantityEdit = (TextInputEditText) view.findViewById(R.id.edSchemeQuantity);
        rateEdit = (TextInputEditText) view.findViewById(R.id.edRetailDistributorRate);
        orderQuantityEdit = (TextInputEditText) view.findViewById(R.id.edOrderQuantity);
        amountEdit = (TextInputEditText) view.findViewById(R.id.edRetailDistributorAmount);
        zeroOrderLayout = (LinearLayout) view.findViewById(R.id.linearSpinnerZeroOrder);
        zeroOrderSpinner = (Spinner) view.findViewById(R.id.spinnerZeroOrder);
        orderAmountEdit = (TextInputEditText) view.findViewById(R.id.edOrderAmount);
        orderTargetAmountEdit = (TextInputEditText) view.findViewById(R.id.edOrderTargetAmt);
        distributorSpinner = (Spinner) view.findViewById(R.id.spinnerDistributorName);
        brandSpinner = (Spinner) view.findViewById(R.id.spinnerRetailDisBrand);
        skuSpinner = (Spinner) view.findViewById(R.id.spinnerRetailDisSKUs);
        distributorLayout = (LinearLayout) view.findViewById(R.id.linearSpinnerDistributor);
        supplierNameLayout = (TextInputLayout) view.findViewById(R.id.textInputSupplierName);
        productAvailabilityLayout = (LinearLayout) view.findViewById(R.id.linearLayoutProductAvailability);
        productVisibilityLayout = (LinearLayout) view.findViewById(R.id.linearLayoutProductVisibility);
        supplierNameEdit = (TextInputEditText) view.findViewById(R.id.edSupplierName);
        targetAmountLayout = (TextInputLayout) view.findViewById(R.id.textInputTargetAmount);
        productAvailabilitySpinner = (Spinner) view.findViewById(R.id.spinnerRetailDisProductAvailability);
        productVisibilitySpinner = (Spinner) view.findViewById(R.id.spinnerRetailDisProductVisibility);
        addMoreSkusImage = (ImageView) view.findViewById(R.id.imageViewAddMoreSKus);
        addMoreSkusLayout = (LinearLayout) view.findViewById(R.id.linearLayoutAddMoreSKUs);
        retailDistributorLayout = (LinearLayout) view.findViewById(R.id.linearLayoutRetailDistributor);
        cameraLayout = (LinearLayout) view.findViewById(R.id.ll_mCameraLayout);
        addSkusButton = (Button) view.findViewById(R.id.btnAddSKUs);
        equipmentImageList = (RecyclerView) view.findViewById(R.id.recycler_view_equipment_image);
        equipmentPhotoView = (ImageView) view.findViewById(R.id.txtEquipmentPhoto);
        skusRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_skus);

        // Formats with at most two decimals, dropping trailing zeros.
        final DecimalFormat df = new DecimalFormat("#.##");
        orderQuantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes the line amount whenever the quantity text changes. For example, rate
            // 12.5 and quantity 4 gives 50, shown as "50". If either field is empty or not a
            // number, the parse fails, the exception is logged and the amount keeps its old text.
            // Editing the rate alone does not trigger this.
            @Override
            public void afterTextChanged(Editable s) {
                rateText = rateEdit.getText().toString();
                orderQuantityText = orderQuantityEdit.getText().toString();
                try {
                    totalAmount = Double.valueOf(rateText) * Double.valueOf(orderQuantityText);
                    amountEdit.setText(String.valueOf(df.format(totalAmount)));
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            }
        });


        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Refreshes the order total from the cart lines, not from the amount just typed.
            // Clearing the amount after an add fires this, which is how the total picks up the new
            // line.
            @Override
            public void afterTextChanged(Editable s) {
                amountText = Objects.requireNonNull(amountEdit.getText()).toString();
                try {
                    double amountTotal = 0;
                    if (!skuCart.isEmpty()) {
                        for (RetailDistributorSKUSModel cartItem : skuCart) {

                            amountTotal = amountTotal + cartItem.getAmount();
                        }
                    }
                    orderAmountEdit.setText(String.valueOf(df.format(amountTotal)));

                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            }
        });
    }

    private String orderQuantityText;

    /**
     * Dispatches clicks from the form buttons and also from the OK button of the success dialog,
     * which registers this fragment as its listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddSKUs:

                // Each field is parsed on its own and falls back to 0 when empty or not numeric.
                // The checks below test the raw text for emptiness separately, because the parsed
                // value cannot tell an empty field from a typed 0.
                String amount = Objects.requireNonNull(amountEdit.getText()).toString();
                String rate = Objects.requireNonNull(rateEdit.getText()).toString();
                String oderQty = Objects.requireNonNull(orderQuantityEdit.getText()).toString();
                String schemeQty = Objects.requireNonNull(schemeQuantityEdit.getText()).toString();
                String stockAvl = Objects.requireNonNull(stockAvailabilityEdit.getText()).toString();

                int stockAvailability = 0, orderQuantity = 0, schemeQuantity = 0;
                double amountValue = 0.00, rateValue = 0.00;
                try {
                    stockAvailability = Integer.valueOf(stockAvl);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                try {
                    orderQuantity = Integer.valueOf(oderQty);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                try {
                    schemeQuantity = Integer.valueOf(schemeQty);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                try {
                    rateValue = Double.valueOf(rate);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                try {
                    amountValue = Double.valueOf(amount);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                // Types 0 and 1 share these checks. Stock, scheme quantity, availability and
                // visibility are required only for type 1, while brand, SKU, rate and order
                // quantity are required for both.
                if (reportType == 0 || reportType == 1) {
                    if (brandSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Select Brand");
                        return;
                    }

                    if (skuSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Select SKU");
                        return;
                    }

                    if (reportType != 0 && stockAvl.length() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Enter Stock Availability");
                        return;
                    }

                    if (rateEdit.getText().length() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Enter Rate");
                        return;
                    }

                    if (oderQty.length() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Enter Order Quantity");
                        return;
                    }


                    if (reportType != 0 && schemeQty.length() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Enter Scheme Quantity");
                        return;
                    }

                    if (reportType != 0 && productAvailabilitySpinner.getSelectedItem().toString().trim()
                            .equals("Select Product Availability")) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Select Product Availability");
                        return;
                    }

                    if (reportType != 0 && productVisibilitySpinner.getSelectedItem().toString().trim()
                            .equals("Select Product Visibility")) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Select Product Visibility");
                        return;
                    }


                    // The brand and product come from the fields set by the spinner callbacks, not
                    // from the spinners at this moment. Availability and visibility hold whatever
                    // was last chosen, which is 0 if nothing was ever picked.
                    RetailDistributorSKUSModel item = new RetailDistributorSKUSModel();
                    item.setBrandId(brandId);
                    item.setBrandName(brandName);
                    item.setProductId(productId);
                    item.setProductName(productName);
                    item.setRate(rateValue);
                    item.setStock(stockAvailability);
                    item.setOrderQuantity(orderQuantity);
                    item.setSchemeQuantity(schemeQuantity);
                    item.setProductAvailability(productAvailability);
                    item.setProductVisibility(productVisibility);
                    item.setAmount(amountValue);
                    skuCart.add(item);
                    // Adds the line, then hands the same list back to the adapter so the new row
                    // is shown.
                    skuAdapter.setModels(skuCart);

                    // Resets the entry form. Setting the spinners back to the prompt does not
                    // clear brandId or productId, because onItemSelected ignores position 0.
                    // Clearing the amount fires its watcher, which refreshes the order total.
                    brandSpinner.setSelection(0);
                    skuSpinner.setSelection(0);
                    stockAvailabilityEdit.setText("");
                    orderQuantityEdit.setText("");
                    schemeQuantityEdit.setText("");
                    rateEdit.setText("");
                    amountEdit.setText("");
                    productAvailabilitySpinner.setSelection(0);
                    productVisibilitySpinner.setSelection(0);
                } else if (reportType == 2) {

                    if (brandSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Select Brand");
                        return;
                    }

                    if (skuSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Select SKU");
                        return;
                    }

                    if (schemeQuantityEdit.getText().length() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Enter Scheme Quantity");
                        return;
                    }

                    if (orderQuantityEdit.getText().length() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Enter Order Quantity");
                        return;
                    }

                    if (rateEdit.getText().length() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Enter Rate");
                        return;
                    }


                    RetailDistributorSKUSModel item = new RetailDistributorSKUSModel();
                    item.setBrandId(brandId);
                    item.setBrandName(brandName);
                    item.setProductId(productId);
                    item.setProductName(productName);
                    item.setRate(rateValue);
                    item.setOrderQuantity(orderQuantity);
                    item.setSchemeQuantity(schemeQuantity);
                    item.setAmount(amountValue);
                    skuCart.add(item);
                    skuAdapter.setModels(skuCart);

                    brandSpinner.setSelection(0);
                    skuSpinner.setSelection(0);
                    orderQuantityEdit.setText("");
                    schemeQuantityEdit.setText("");
                    rateEdit.setText("");
                    amountEdit.setText("");

                } else {
                    // Any other report type returns here, so the add-more panel stays open.
                    return;
                }

                // Hides the entry panel after a line is added; the add-more icon shows it again.
                addMoreSkusLayout.setVisibility(View.GONE);
                break;

            case R.id.btnRetailDisSubmitReport:
                // Copies the header fields into the members that submitReport reads when it builds
                // the payload.
                orderNumber = Objects.requireNonNull(orderNumberEdit.getText()).toString();
                orderDate = Objects.requireNonNull(orderDateEdit.getText()).toString();
                orderAmount = Objects.requireNonNull(orderAmountEdit.getText()).toString();
                orderTargetAmount = Objects.requireNonNull(orderTargetAmountEdit.getText()).toString();

                // length() on the EditText is the length of its current text, so only an empty
                // field is rejected; whitespace passes.
                if (orderNumberEdit.length() == 0) {
                    AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Enter Order Number");
                    return;
                }

                if (orderDateEdit.length() == 0) {
                    AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Enter Order Date");
                    return;
                }
                if (reportType == 0 && routeId != 0) {

                    if (distributorSpinner.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Select Distributor");
                        return;
                    }

                }

                // A type 0 report may be sent with an empty cart only as a zero order, which needs
                // a reason other than the prompt. A type 0 cart that has items needs no reason.
                if (skuCart.isEmpty() && reportType == 0 && zeroOrderSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Select Reason for Zero Order");
                    return;
                }

                // Types 1 and 2 always need at least one cart line.
                if ((reportType == 1 || reportType == 2) && skuCart.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(retailDistributorLayout, "Please Enter At least one SKU");
                    return;
                }

                submitReport(userId, 0);

                break;
            case R.id.btnTopSaleReport:
                // Looks up top sales for this outlet, keyed by the current report type.
                loadTopSales(outletId, reportType);
                break;

            case R.id.txtEquipmentPhoto:
                openCamera();
                break;

            case R.id.imageViewAddMoreSKus:
                addMoreSkusLayout.setVisibility(View.VISIBLE);
                break;


            // The dialog here was built by showSuccessDialog. Confirming it leaves for the
            // dashboard activity.
            case R.id.tv_mSuccessOkay:
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(intent);
                break;

            case R.id.tv_mFailureOkay:
                dialog.dismiss();
                DateTimePickers.showFragmentIfAbsent(new DrabeVanFragment(), DrabeVanFragment.TAG, null, getActivity());
                break;
        }
    }

    /**
     * Handles selections from the five spinners. Position 0 is always the prompt, and position p
     * maps to index p - 1 of the backing list; for example, the third real entry is position 3 and
     * reads brands.get(2).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {

            case R.id.spinnerDistributorName:
                if (position > 0) {
                    distributorName = outlets.get(position - 1).getOutletName();
                    distributorId = outlets.get(position - 1).getOutletId();
                }
                break;

            case R.id.spinnerZeroOrder:
                if (position > 0) {
                    zeroOrderReason = zeroOrderSpinner.getSelectedItem().toString();
                }
                break;

            // A brand with a non-zero id starts a product load. The SKU spinner is replaced when
            // the products arrive, and that replacement reselects its prompt.
            case R.id.spinnerRetailDisBrand:
                if (position > 0) {
                    brandName = brands.get(position - 1).getBrandName();
                    brandId = brands.get(position - 1).getBrandId();
                    if (brandId != 0) {
                        loadProducts(String.valueOf(brandId));
                    }
                }
                break;

            // Fills the rate from the chosen SKU: types 0 and 2 use the retailer price and type 1
            // uses the distributor price. The amount is not recomputed until the quantity is
            // edited again.
            case R.id.spinnerRetailDisSKUs:
                if (position > 0) {

                    productName = products.get(position - 1).getProductName();
                    productId = products.get(position - 1).getProductId();
                    distributorPrice = products.get(position - 1).getDistributorPrice();
                    retailerPrice = products.get(position - 1).getRetailerPrice();
                    // set either of the price to rate edit
                    switch (reportType) {
                        case 0:
                            retailPriceValue = retailerPrice;
                            rateEdit.setText(String.valueOf(retailerPrice));
                            break;
                        case 1:
                            distributorPriceValue = distributorPrice;
                            rateEdit.setText(String.valueOf(distributorPrice));
                            break;
                        case 2:
                            retailPriceValue = retailerPrice;
                            rateEdit.setText(String.valueOf(retailerPrice));
                            break;
                    }
                }
                break;

            // Position 1 stores 1 and position 2 stores 0; the prompt at position 0 changes
            // nothing.
            case R.id.spinnerRetailDisProductAvailability:
                if (position == 1) {
                    productAvailability = 1;
                } else if (position == 2) {
                    productAvailability = 0;
                }
                break;

            case R.id.spinnerRetailDisProductVisibility:
                if (position == 1) {
                    productVisibility = 1;
                } else if (position == 2) {
                    productVisibility = 0;
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private String orderAmount, orderTargetAmount;

    /**
     * Builds the report JSON from the form fields and the cart, then posts it to the stored server
     * URL with "report12" appended. The URL is joined without a separator, so the stored value
     * must already end in one.
     */
    private void submitReport(final String userId, final Integer reportMode) {

        final String serverURL = AppUtils.getPrefString(requireContext(), "ServerURL");

        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                JSONObject report = new JSONObject();
                try {

                    // The report timestamp is the submit time in yyyy-MM-dd HH:mm:ss, while
                    // orderDateValue is the text of the date field.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date currentDate = new Date();

                    report.put("outletId", outletId);
                    report.put("outletName", outletName);
                    report.put("agentId", userId);
                    report.put("agentName", memberName);
                    report.put("orderId", orderNumber);
                    report.put("reportDateValue", format.format(currentDate));
                    report.put("orderDateValue", orderDate);
                    report.put("reportType", reportType);

                    // Type 0 sends the picked distributor and the zero-order reason. Type 1 sends
                    // the typed supplier name under distributorName. Type 2 adds neither. With
                    // org.json, putting a null value removes the key, so an unchosen distributor
                    // or reason is simply left out.
                    if (reportType == 0) {
                        report.put("distributorId", distributorId);
                        report.put("distributorName", distributorName);
                        report.put("noSaleReason", zeroOrderReason);
                    } else if (reportType == 1) {
                        report.put("distributorName", Objects.requireNonNull(supplierNameEdit.getText()).toString());
                    }
                    // An empty orderAmount, as for a zero order, is sent as 0. Double.valueOf throws
                    // NumberFormatException if orderAmount is not a number. That exception is not a
                    // JSONException, so it is not caught by this block.
                    report.put("orderAmount", orderAmount.isEmpty() ? 0.0 : Double.valueOf(orderAmount));
                    // Coordinates are 0 without a fix. A null address is dropped from the object
                    // by the same org.json rule.
                    report.put("longitude", longitude);
                    report.put("latitude", latitude);
                    report.put("reportMode", 0);
                    report.put("appVersion", "1.0.6");
                    report.put("address", address);
                    report.put("taskId", taskId);

                    // add all the attached equipment pictures to the main report
                    JSONArray reportImagesArray = new JSONArray();
                    // Each uploaded photo becomes an object holding only its server path. The
                    // array is always added, empty when no photo was uploaded.
                    if (!equipmentImagePaths.isEmpty()) {
                        for (int i = 0; i < equipmentImagePaths.size(); i++) {
                            JSONObject imagesObject = new JSONObject();
                            imagesObject.put("path", equipmentImagePaths.get(i));
                            reportImagesArray.put(imagesObject);
                        }
                    }

                    report.put("reportImages", reportImagesArray);
                    JSONArray reportSKUSArray = new JSONArray();

                    // put all the skucart items inside orderReports
                    if (!skuCart.isEmpty()) {

                        // Type 2 lines omit stock, availability and visibility, matching the
                        // fields that type collects. Types 0 and 1 send all eleven fields.
                        if (reportType == 2) {
                            for (int i = 0; i < skuCart.size(); i++) {
                                JSONObject obj = new JSONObject();
                                obj.put("brandId", skuCart.get(i).getBrandId());
                                obj.put("brandName", skuCart.get(i).getBrandName());
                                obj.put("productId", skuCart.get(i).getProductId());
                                obj.put("productName", skuCart.get(i).getProductName());
                                obj.put("rate", skuCart.get(i).getRate());
                                obj.put("orderQuantity", skuCart.get(i).getOrderQuantity());
                                obj.put("schemeQuantity", skuCart.get(i).getSchemeQuantity());
                                obj.put("amount", skuCart.get(i).getAmount());
                                reportSKUSArray.put(obj);
                            }
                        } else if (reportType == 0 || reportType == 1) {
                            for (int i = 0; i < skuCart.size(); i++) {
                                JSONObject obj = new JSONObject();
                                obj.put("brandId", skuCart.get(i).getBrandId());
                                obj.put("brandName", skuCart.get(i).getBrandName());
                                obj.put("productId", skuCart.get(i).getProductId());
                                obj.put("productName", skuCart.get(i).getProductName());
                                obj.put("rate", skuCart.get(i).getRate());
                                obj.put("stock", skuCart.get(i).getStock());
                                obj.put("orderQuantity", skuCart.get(i).getOrderQuantity());
                                obj.put("schemeQuantity", skuCart.get(i).getSchemeQuantity());
                                obj.put("productAvailability", skuCart.get(i).getProductAvailability());
                                obj.put("productVisibility", skuCart.get(i).getProductVisibility());
                                obj.put("amount", skuCart.get(i).getAmount());
                                reportSKUSArray.put(obj);
                            }
                        }
                    }

                    report.put("orderReports", reportSKUSArray);

                } catch (JSONException je) {
                    je.printStackTrace();
                }

                // Volley delivers both callbacks on the main thread, so they can touch the views
                // directly.
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, serverURL + "report12",
                        report, new Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // getBoolean and getString throw JSONException when the key is
                            // missing. In that case the success dialog is not shown, the error is
                            // logged, and the loader is still closed after the try block.
                            boolean isStatus = response.getBoolean("status");
                            if (isStatus) {
                                String msg = response.getString("message");
                                if (msg != null) {
                                    showSuccessDialog("Report submitted successfully!");

                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                        "Report not saved");
                            }
                        } catch (JSONException je) {
                            je.printStackTrace();
                        }
                        dismissLoadingDialog();
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(TAG, "Error: " + error.getMessage());
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                "Something went wrong. Please try again.");
                        dismissLoadingDialog();
                    }
                }) {
                    @Override
                    public Request.Priority getPriority() {
                        return Request.Priority.NORMAL;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("Content-Type", "application/json");
                        headers.put("authkey", "YOUR_AUTH_KEY");
                        return headers;
                    }
                };
                // Queued on the app-wide Volley queue held by AppController.
                AppController.getInstance().addToRequestQueue(request);

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                        "Please connect internet!!");
                dismissLoadingDialog();
            }
        });

    }

    /**
     * Asks for top sales by outlet id and report type, passing the model's other two arguments as
     * empty strings. The bottom sheet opens only when the amount list and the quantity list are
     * both present.
     */
    private void loadTopSales(final String id, final int type) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                TopSaleModel model = new TopSaleModel(id, type, "", "");
                Call<TopSaleBaseResponse> call = apiService.fetchOutletTopSale(model);
                call.enqueue(new Callback<TopSaleBaseResponse>() {
                    @Override
                    public void onFailure(Call<TopSaleBaseResponse> call, Throwable throwable) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(Call<TopSaleBaseResponse> call, Response<TopSaleBaseResponse> response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            TopSaleBaseResponse topSaleBaseResponse = response.body();
                            if (topSaleBaseResponse != null && topSaleBaseResponse.getStatus()) {
                                TopSaleDataModel model = topSaleBaseResponse.getData();
                                if (model.getAmountAnalysisReportInfoList() != null &&
                                        model.getQuantityAnalysisReportInfoList() != null) {
                                    showTopSaleDialog(model.getAmountAnalysisReportInfoList(),
                                            model.getQuantityAnalysisReportInfoList());
                                } else {
                                    AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                            "Top Sale data is not there");
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                        getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                    getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {

                AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                        getString(R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }


    /**
     * Loads the outlets of a route into the distributor spinner. The names array is one longer
     * than the list, with the prompt at index 0; for example, 3 outlets give a 4-entry array whose
     * positions 1 to 3 map back to outlets 0 to 2.
     */
    private void loadOutlets(final int id) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Call<OutletsBaseResponse> call = apiService.getRouteOutlets(userId, id, 1);
                call.enqueue(new Callback<OutletsBaseResponse>() {
                    @Override
                    public void onFailure(Call<OutletsBaseResponse> call, Throwable throwable) {
                        dismissLoadingDialog();

                    }

                    @Override
                    public void onResponse(Call<OutletsBaseResponse> call, Response<OutletsBaseResponse> response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            OutletsBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {
                                // pass the response data to distributor list
                                outlets.clear();
                                if (!baseResponse.getData().isEmpty())
                                    outlets.addAll(baseResponse.getData());

                                // A successful but empty list shows no message and leaves the
                                // spinner as it was.
                                if (outlets != null && outlets.size() > 0) {
                                    String[] brandNames = new String[outlets.size() + 1];
                                    brandNames[0] = "Select Distributor*";
                                    for (OutletsModel model : outlets) {
                                        brandNames[outlets.indexOf(model) + 1] = model.getOutletName();
                                    }
                                    ArrayAdapter distributorAdapter = new ArrayAdapter(getActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, brandNames);
                                    distributorSpinner.setAdapter(distributorAdapter);
                                    distributorSpinner.setOnItemSelectedListener(RetailDistributorReportFragment.this);
                                }
                                return;
                            }
                        }

                        AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                        getString(R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }


    /**
     * Loads the user's brands into the brand spinner, with the prompt "Select Brand" at position 0
     * and each brand one place after its list index.
     */
    private void loadBrands(final String id) {
                showLoading();
                NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
                    @Override
                    public void onConnected() {
                        apiService.getBrands(id).enqueue(new Callback<BrandsBaseResponse>() {
                            @Override
                            public void onFailure(Call<BrandsBaseResponse> call, Throwable throwable) {
                                dismissLoadingDialog();

                            }

                            @Override
                            public void onResponse(Call<BrandsBaseResponse> call, Response<BrandsBaseResponse> response) {
                                dismissLoadingDialog();
                                if (response != null) {
                                    BrandsBaseResponse baseResponse = response.body();
                                    if (baseResponse != null && baseResponse.getStatus()) {
                                        brands.clear();
                                        if (!baseResponse.getData().isEmpty())
                                            brands.addAll(baseResponse.getData());

                                        if (brands != null && brands.size() > 0) {
                                            String[] brandNames = new String[brands.size() + 1];
                                            brandNames[0] = "Select Brand";
                                            for (BrandsModel model : brands) {
                                                brandNames[brands.indexOf(model) + 1] = model.getBrandName();
                                            }
                                            ArrayAdapter designationAdapter = new ArrayAdapter(getActivity(),
                                                    android.R.layout.simple_spinner_dropdown_item, brandNames);
                                            brandSpinner.setAdapter(designationAdapter);
                                            brandSpinner.setOnItemSelectedListener(RetailDistributorReportFragment.this);


                                        }
                                        return;
                                    }
                                }

                                AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                        getString(R.string.noDataError));
                            }
                        });
                    }

                    @Override
                    public void onDisconnected() {
                        AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                getString(R.string.noNetworkMessage));
                        dismissLoadingDialog();
                    }
                });
    }


    /**
     * Replaces the product list for the chosen brand and rebuilds the SKU spinner. Fields from the
     * previous SKU stay set until a new one is picked, but adding a line still requires a SKU
     * position above 0.
     */
    private void loadProducts(final String brandId) {

        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Call<ProductsBaseResponse> call = apiService.getBrandProducts(brandId);
                call.enqueue(new Callback<ProductsBaseResponse>() {
                    @Override
                    public void onFailure(Call<ProductsBaseResponse> call, Throwable throwable) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(Call<ProductsBaseResponse> call, Response<ProductsBaseResponse> response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            ProductsBaseResponse baseResponse = response.body();
                            if (baseResponse != null && baseResponse.getStatus()) {
                                // pass the response data to product list
                                products.clear();
                                if (!baseResponse.getProductData().isEmpty())
                                    products.addAll(baseResponse.getProductData());

                                if (products != null && products.size() > 0) {
                                    String[] productNames = new String[products.size() + 1];
                                    productNames[0] = "Select SKU*";
                                    for (ProductsModel model : products) {
                                        productNames[products.indexOf(model) + 1] = model.getProductName();
                                    }
                                    ArrayAdapter designationAdapter = new ArrayAdapter(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, productNames);
                                    skuSpinner.setAdapter(designationAdapter);
                                    skuSpinner.setOnItemSelectedListener(RetailDistributorReportFragment.this);
                                }
                                return;
                            }
                        }

                        AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                                getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(retailDistributorLayout,
                        getString(R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Shows both top-sale lists, by amount and by quantity, each in its own vertical list inside a
     * bottom sheet.
     */
    private void showTopSaleDialog(List<TopSaleAmountAnalysisReportInfoListModel> topSaleAmount,
                                   List<TopSaleQuantityAnalysisReportInfoListModel> topSaleQty) {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.top_sales_temp12_dialog, null);
        RecyclerView topSaleAmountList = (RecyclerView) bottomSheetView.findViewById(R.id.recyclerViewTopAmountSale);
        RecyclerView topSaleQtyList = (RecyclerView) bottomSheetView.findViewById(R.id.recyclerViewTopQuantitySale);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(requireActivity());

        topSaleAmountList.setLayoutManager(new LinearLayoutManager(getActivity()));
        topSaleAmountList.setAdapter(new TopSaleAmountReportsAdapter(getActivity(), topSaleAmount));
        topSaleQtyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        topSaleQtyList.setAdapter(new TopSaleReportsQtyAdapter(getActivity(), topSaleQty));
        mBottomSheetDialog.setContentView(bottomSheetView);
        mBottomSheetDialog.show();

    }

    /**
     * Shows a full-screen success screen whose OK button routes back through onClick.
     * setCancelable(false) is called after setCanceledOnTouchOutside(true) and overrides it, so
     * neither back nor an outside touch closes the dialog.
     */
    private void showSuccessDialog(final String msg) {
        dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window attributes and widens them to fill the screen. They are applied just
        // before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView successMsg = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        successMsg.setText(msg);
        TextView okay = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        okay.setOnClickListener(this);
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }


    /**
     * Does nothing when the activity is gone or finishing. The dismissal is posted to the UI
     * thread, and the field is cleared there so the next showLoading builds a fresh loader.
     */
    private void dismissLoadingDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null && !loadingDialog.isHidden()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();
    }
}
