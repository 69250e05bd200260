/*
 * Shows the retailer's cart, read from the local AbtMcDatabase, as a list with a running total,
 * and submits it as a purchase order. onAttach creates the database helper and keeps the context.
 * onCreateView then loads the order details from preferences, builds the adapter (grouped by
 * product when asked) and reads the last known network location. The place-order button opens a
 * confirmation, and Yes runs sendPurchaseOrder, which posts a SubmitRetailerPurchaseOrder through
 * ApiService. When the status comes back true, it clears the saved order preferences, shows a
 * full-screen success dialog and empties the cart table; that dialog's Okay button opens
 * RetailerBrandsFragment.
 */
package app.retailer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter4.CartProductsAdapter;
import app.api.ApiService;
import app.databinding.ExtendedFabCoordinatorBinding;
import app.geo.AbtMcDatabase;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrderDetailModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailerCartFragment extends BaseFragment
        implements View.OnClickListener, CartProductsAdapter.SelectionListener {
    public static String TAG = RetailerCartFragment.class.getSimpleName();
    /**
     * Order total passed to sendPurchaseOrder; it is accumulated in onCreateView, while
     * updateTotal keeps its own local sum and only sets the text.
     */
    private Double total = 0.0;
    private ExtendedFabCoordinatorBinding binding;
    private String mcId;
    private String mcName;
    private ApiService viewModel;
    Context context;
    private double latitude;
    private double longitude;
    private String address;
    private String storeFormId;
    private String storeFromName;
    private String storeToId;
    private String storeToName;
    /**
     * Cart rows from the database; they stay null unless the fragment has arguments, and the same
     * list is both shown and submitted.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> cartItems;
    private String storeImage;
    AbtMcDatabase cartManager;
    /**
     * Keeps at most two fraction digits, rounding half-even, e.g. 12.456 formats as "12.46".
     */
    private final DecimalFormat priceFormat = new DecimalFormat("##.##");
    /**
     * Number of cart rows, taken as cartItems.size() in onCreateView; it stays 0 when the cart is
     * empty.
     */
    private int cartCount;

    public RetailerCartFragment() {
        // Required empty public constructor
    }

    /**
     * The dialog is dismissed first so it does not stay on top of the brands screen; the clicked
     * view is not used.
     */
    private void dismissAndOpenOrders(Dialog dialog, View view) {
        dialog.dismiss();
        RetailerBrandsFragment fragment = new RetailerBrandsFragment();
        DialogUtils.showFragmentIfAbsent(fragment, RetailerBrandsFragment.TAG, null, requireActivity());
    }

    private void setupScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Builds a full-screen, transparent-background dialog from R.layout.uploadsucces that shows
     * msg; setCancelable(false) is applied after the touch-outside setting, and the Okay button is
     * the exit this method wires up.
     */
    private void showSuccessDialog(String msg) {

        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes and widens them to MATCH_PARENT in both
        // directions; they are applied just before show() so the dialog fills the screen.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Set the message to be displayed in the dialog
        TextView message = dialog.findViewById(R.id.tv_mSuccess);
        message.setText(msg);

        // The "Okay" button
        TextView okayButton = dialog.findViewById(R.id.tv_mSuccessOkay);
        okayButton.setOnClickListener(this);
        // Set the click listener for the "Okay" button
        okayButton.setOnClickListener(view -> {
            // Close the dialog and open the brands screen
            dismissAndOpenOrders(dialog, view);
        });

        // Show the dialog
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Shows progress, checks connectivity, then enqueues the submission; hideProgress is called in
     * onFailure, onResponse and onDisconnected, so the spinner is cleared on each outcome.
     */
    private void sendPurchaseOrder(String mc_id, String mc_name, double longi, double lat, String add,
                                   String emp_id, String storeFormId, String storeFromName, String storeToId, String storeToName,
                                   String schedule_id, double total, int numItems, String eventName,
                                   String storeImage, ArrayList<SubmitRetailerPurchaseOrderDetailModel> items) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // The "hasgroup" argument becomes 1 or 0 in the model's last field, matching how
                // onCreateView decided whether to group the list.
                boolean hasGroup = getArguments().getBoolean("hasgroup", false);

                SubmitRetailerPurchaseOrder model = new SubmitRetailerPurchaseOrder(mc_id, mc_name, longi, lat,
                        add, emp_id, storeFormId, storeFromName, storeToId, storeToName, schedule_id, total,
                        eventName, storeImage, items, hasGroup ? 1 : 0);

                // Retrofit's enqueue returns at once; the callbacks run later on Android's main
                // thread, which is why they can touch views and show dialogs directly.
                viewModel.submitPurchaseOrder2(model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());

                        hideProgress();

                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();

                        if (response != null) {
                            new StringBuilder().append("onResponse: ").append(response);

                            DataIntegerBaseResponse apiResponse = response.body();

                            // A request counts as successful only when a body is present and its
                            // status is true; a body with a false status shows its own message,
                            // and a null body shows nothing beyond hiding progress.
                            if (apiResponse != null && apiResponse.getStatus()) {
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                                // Preferences are cleared, then the dialog is shown, then the cart
                                // table is deleted; the in-memory cartItems and the list on screen
                                // are left as they are.
                                AppUtils.clearRetailerOrderPrefs(requireActivity());

                                showSuccessDialog("Purchase Order Submitted Successfully.");

                                cartManager.deleteAllRetailerCartItems();


                            } else {
                                if (apiResponse != null)
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());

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

                hideProgress();
            }
        });

    }

    /**
     * Sums getTotal() over the non-null rows (0.0 for a null list) and hands the sum to
     * setTotalText; rows of 10.0 and 2.5 show "12.50".
     */
    private void updateTotal() {
        Double total = 0.0;

        if (cartItems != null) {
            for (int i = 0; i < cartItems.size(); i++) {

                if (cartItems.get(i) != null)
                    total += cartItems.get(i).getTotal();

            }
        }
        setTotalText(total);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here because onAttach runs before onCreateView, which reads the cart through
        // this helper.
        cartManager = new AbtMcDatabase(context);


        // Kept for the AlertDialog builder and the network check in onClick.
        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.pretailer_fragment_retailer_cart, null, false);
        View root = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title))
                    .setText(getString(R.string.retailer_cart_title));

        // Identity and store values come from stored preferences; the retailer-order ones are the
        // same values cleared after a successful submit.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        mcName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        storeFormId = AppUtils.getRetailerOrderString(getActivity(), "StoreFormID");
        storeFromName = AppUtils.getRetailerOrderString(getActivity(), "StoreFromName");
        storeToId = AppUtils.getRetailerOrderString(getActivity(), "StoreToID");
        storeToName = AppUtils.getRetailerOrderString(getActivity(), "StoreToName");
        storeImage = AppUtils.getRetailerOrderString(getActivity(), "StoreImage");
        new StringBuilder().append("onCreateView: store image ").append(storeImage);

        // The list is filled only when arguments exist and the cart table has rows; otherwise no
        // adapter is set, total stays 0.0 and cartCount stays 0.
        if (getArguments() != null) {
            boolean hasGroupProducts = getArguments().getBoolean("hasgroup", false);
            cartItems = cartManager.getRetailerCartItems();
            if (cartItems != null && !cartItems.isEmpty()) {

                cartCount = cartItems.size();

                for (SubmitRetailerPurchaseOrderDetailModel d : cartItems) {
                    // This sums item totals, and the result is what is sent as the order total.
                    // The title text set from it is then overwritten by updateTotal, which also
                    // sums getTotal().
                    total += d.getTotal();
                    new StringBuilder().append("onCreateView: total ").append(total).append(" unit price ")
                            .append(d.getUnitPrice());

                }

                binding.titleText.setText(getString(R.string.rs_symbol) + priceFormat.format(total));
                CartProductsAdapter adapter;
                if (hasGroupProducts) {
                    // Keep one item per product and map each product to the positions of all its items
                    ArrayList<SubmitRetailerPurchaseOrderDetailModel> gItems = new ArrayList<>();
                    HashMap<String, String> map = new HashMap<>();
                    for (int i = 0; i < cartItems.size(); i++) {
                        SubmitRetailerPurchaseOrderDetailModel item = cartItems.get(i);
                        // Example: rows with products A, B, A at indices 0, 1, 2 give gItems =
                        // [row 0, row 1] and map {A: "0,2", B: "1"}; the adapter gets both the
                        // grouped list and the full cartItems.
                        if (map.containsKey(item.getProduct())) {
                            String mayList = map.get(item.getProduct());
                            map.put(item.getProduct(), mayList + "," + i);
                        } else {
                            gItems.add(item);
                            map.put(item.getProduct(), i + "");
                        }
                    }
                    adapter = new CartProductsAdapter(getContext(), gItems, this, hasGroupProducts, map, cartItems);

                } else
                    adapter = new CartProductsAdapter(getContext(), cartItems, this);
                binding.recyclerView.setAdapter(adapter);

                setupScrollListener();

                updateTotal();
            }
        }
        binding.addExtendedButton.setOnClickListener(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });


        // Uses only the last cached network-provider fix and asks for no updates; with no fix, or
        // when the location permission raises SecurityException, latitude and longitude stay 0.0
        // and address stays null.
        LocationManager locationManager = (LocationManager) requireActivity()

                .getSystemService(Context.LOCATION_SERVICE);


        try {
            if (locationManager != null) {
                Location loc = locationManager.getLastKnownLocation(
                        LocationManager.NETWORK_PROVIDER);
                if (loc != null) {
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);

                }
            }

        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return root;
    }

    /**
     * String.format uses the default locale, so the decimal separator follows the device setting,
     * e.g. 12.5 may show as "12,50".
     */
    public void setTotalText(Double total) {
        // The title is formatted with two fixed decimals here, while the first title in onCreateView uses
        // "##.##" with the currency symbol, which drops trailing zeros (12.50 shows as 12.5).
        binding.titleText.setText("" + String.format("%.2f", total));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The button id or the extended FAB opens the same confirmation; any other view does
        // nothing.
        if (id == R.id.btnPlaceOrder || v == binding.addExtendedButton) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(R.string.alert_title);

            builder.setMessage(R.string.are_you_sure_place_order);

            // No-op listener: AlertDialog closes itself on button clicks, so No just dismisses.
            builder.setNegativeButton(R.string.no_btn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            });

            builder.setPositiveButton(R.string.yes_btn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Network is checked here and again inside sendPurchaseOrder; today's date
                    // goes in as schedule_id, mcId fills both the mc and employee slots, and the
                    // event name is empty.
                    if (AppUtils.isNetworkAvailable(context)) {
                        String todayDate = AppUtils.getTodayDate();
                        sendPurchaseOrder(mcId, mcName, longitude, latitude, address, mcId, storeFormId, storeFromName, storeToId, storeToName, todayDate, total, cartCount,
                                "", storeImage, cartItems);

                    } else {
                        AppUtils.showSettingsAlertDialog(context, getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), 1).show();
                    }
                }
            });
            builder.show();

        }


    }


}
