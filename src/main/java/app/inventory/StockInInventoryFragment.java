/*
 * Lets the user record stock arriving at a store: stores for the saved mc_Id fill a spinner, a
 * barcode (typed or returned by an external scanner app) is looked up to identify a product, and a
 * quantity is then posted for that store and product. State passes between steps through fields:
 * onItemSelected sets outletId, the barcode lookup sets productId and productName, and
 * submitStockIn sends whatever those hold when the stock-in button is tapped. So the intended
 * order is pick a store, look up a barcode, then submit. Each request first goes through
 * NetworkUtils.checkConnection and hides the progress indicator in all its callback branches. A
 * successful submit shows a full-screen dialog whose OK button opens InventoryFragment.
 */
package app.inventory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding.ReportCardBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.inventory.model.BarCodeInventoryBaseResponse;
import com.selrerel.abt.inventory.model.BarCodeInventoryModel;
import com.selrerel.abt.inventory.model.StockInInventoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockInInventoryFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = StockInInventoryFragment.class.getSimpleName();

    private ReportCardBinding2 binding;
    /**
     * Retrofit service built in onCreateView; it must exist before loadOutlets runs, because all
     * three requests in this fragment are made through it.
     */
    private ApiService viewModel;
    /**
     * Read from AppUtils under the key "mc_Id"; used to load the store list and sent again inside
     * the stock-in model.
     */
    private String mcId;

    /**
     * Mirrors the spinner one step behind: spinner position p > 0 is outlets.get(p - 1), and
     * position 0 is the hint entry.
     */
    private List<AgentOutletsDefaultTempModel> outlets = new ArrayList<>();

    /**
     * outletId is set only by onItemSelected, and productName only by a successful barcode lookup;
     * until then both are null and are passed on as they are.
     */
    private String outletId, productName;
    /**
     * Boxed so it can stay null until a barcode lookup returns a product.
     */
    private Integer productId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        binding= DataBindingUtil.inflate(inflater, in.newtel.abt.onthego.R.layout.fragment_stock_in_inventory, null, false);
        View v=binding.getRoot();
        if(getActivity()!=null){
            ((TextView)getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title)).setText(in.newtel.abt.onthego.R.string.stock_in_btn_temp18);
        }
        // Created before loadOutlets below, whose callbacks use it.
        viewModel= ApiClientFactory.createService(requireContext(),ApiService.class);
        mcId=AppUtils.getHtcmcString(getActivity(),"mc_Id");
        // The store request runs asynchronously, so the listeners below are already in place when
        // its response arrives.
        loadOutlets(mcId);


        // onClick tells these views apart only by their view ids.
        binding.secondButton.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);

        // Html.fromHtml renders the anchor as link-styled text; the tap itself is handled in
        // onClick through the listener set next.
        binding.label1.setText(Html.fromHtml("<a href='https://play.google.com/store/apps/details?id=com.google.zxing.client.android&hl=en'> Click Here to Install the BarCode App </a>"));
        binding.label1.setOnClickListener(this);
        return v;
    }

    /**
     * Shows progress, checks connectivity, then requests the stores for mcId and turns them into
     * spinner entries.
     */
    private void loadOutlets(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getStores(mcId).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                        // A failed call only hides the progress indicator; no message is shown.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> call, Response<AgentOutletsDefaultTempBaseResponse> response1) {
                        hideProgress();
                        if (response1 != null) {
                            AgentOutletsDefaultTempBaseResponse response = response1.body();
                            // Needs both a parsed body and a true status flag; any other case
                            // falls through to the no-data snackbar at the end.
                            if (response != null && response.getStatus()) {
                                // Cleared first so a repeated load replaces the list instead of
                                // appending to it.
                                outlets.clear();
                                if (!response.getData().isEmpty()) {
                                    outlets.addAll(response.getData());
                                }

                                // An empty store list also falls through to the no-data snackbar.
                                if (outlets != null && outlets.size() > 0) {
                                    // First entry is the "Select Store" hint, outlets follow it
                                    String[] items = new String[outlets.size() + 1];
                                    items[0] = "Select Store";

                                    for (AgentOutletsDefaultTempModel outlet : outlets) {
                                        // indexOf + 1 puts each name after the hint; for stores A
                                        // and B the array becomes ["Select Store", "A", "B"].
                                        items[outlets.indexOf(outlet) + 1] = outlet.getOutletName();
                                    }
                                    ArrayAdapter adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.spinner.setAdapter(adapter);
                                    // Attached after the adapter, so selections made from here on
                                    // reach onItemSelected.
                                    binding.spinner.setOnItemSelectedListener(StockInInventoryFragment.this);


                                    // With a single store, selecting position 1 fires
                                    // onItemSelected, which sets outletId and shows the card
                                    // without any user tap.
                                    if (outlets.size() == 1) {
                                        binding.spinner.setSelection(1);
                                    }
                                    // Returning here skips the no-data snackbar below.
                                    return;
                                }
                            }
                        }
                        // Reached on a null body, a false status or an empty store list.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    /**
     * Dispatches by view id to five actions: install link, scan, barcode lookup, store stock
     * screen and stock-in submit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case in.newtel.abt.onthego.R.id.tvBarCodeAppInstall:

                // The store page needs the network, so without it a settings alert is shown
                // instead.
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    Intent intents = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.zxing.client.android&hl=en"));
                    startActivity(intents);
                } else
                    AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(in.newtel.abt.onthego.R.string.no_internet_msg_main), getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();
                break;
            case in.newtel.abt.onthego.R.id.imageViewBarCodeScan:
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    boolean installed;
                    try {
                        // getApplicationInfo throws NameNotFoundException when the package is
                        // absent, so reaching the next line means the scanner app is installed.
                        requireActivity().getPackageManager().getApplicationInfo("com.google.zxing.client.android", 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }
                    if (installed) {
                        //This intent will help you to launch if the package is already installed
                        Intent i = new Intent("com.google.zxing.client.android.SCAN");
                        // Passed to the scanner app as its scan mode; the scanned text comes back
                        // in onActivityResult.
                        i.putExtra("SCAN_MODE", "PRODUCT_MODE");
                        // Request code 0 is matched in onActivityResult to pick up the scan result.
                        startActivityForResult(i, 0);
                    } else {
                        // Scanner missing: open its store page if the Play Store is installed
                        boolean installed1;
                        try {
                            // Same probe, this time for the Play Store app, which the market URI
                            // below needs.
                            getActivity().getPackageManager().getApplicationInfo("com.android.vending", 0);

                            installed1 = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            installed1 = false;
                        }
                        if (installed1) {


                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.zxing.client.android"));
                            startActivity(intent);
                        } else {
                            // Neither app is present: the toast explains and the install link in
                            // label1 is made visible.
                            Toast.makeText(getActivity(), "Install Barcode scanner from PlayStore First", Toast.LENGTH_SHORT).show();

                            binding.label1.setVisibility(View.VISIBLE);
                        }


                    }
                } else
                    AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(in.newtel.abt.onthego.R.string.no_internet_msg_main), getResources().getString(in.newtel.abt.onthego.R.string.no_internet_title), 1).show();
                break;
            case in.newtel.abt.onthego.R.id.imageViewSubmitBarCode:
                // requireNonNull throws if the field returns null text; an empty string instead
                // shows the enter-barcode snackbar.
                String barcode = Objects.requireNonNull(binding.barcodeInput.getText()).toString();
                if (!barcode.isEmpty()) {
                    // Uses the outletId chosen in the spinner, so the lookup runs for the
                    // currently selected store.
                    fetchBarCodeInventory(outletId, barcode);
                } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.please_enter_barcode_label));
                }
                break;
            case in.newtel.abt.onthego.R.id.buttonInventoryStoreStock:
                StoreStockInventoryFragment outletFragment =new StoreStockInventoryFragment();
                // showFragmentIfAbsent is given the target's TAG, so it can recognize a
                // StoreStockInventoryFragment that is already shown.
                DateTimePickers.showFragmentIfAbsent(outletFragment,
                        StoreStockInventoryFragment.TAG, null,requireActivity());
                break;
            case in.newtel.abt.onthego.R.id.buttonInventoryStockIn:

                String quantity= Objects.requireNonNull(binding.textInput3.getText()).toString() ;

                // Starts at 0 and keeps that value when parsing fails: "12" becomes 12, while
                // non-numeric text is logged and stays 0.
                int quantityInt = 0;
                try {
                    quantityInt=Integer.valueOf(quantity);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Clears any earlier error before the check below sets a new one.
                binding.layout.setErrorEnabled(false);

                // Only empty text is rejected here; anything else is submitted with storeStockType
                // 0.
                if (quantity.length() == 0) {
                    binding.layout.setError("Please Enter Quantity");
                    binding.textInput3.requestFocus();
                } else {

                    // Sends the store from the spinner and the product from the last barcode
                    // lookup, whatever those fields hold at this point.
                    submitStockIn(outletId, 0, productId,productName,quantityInt, mcId);
                }
                break;

                default:
                    break;
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 0 matches the scan started in onClick; only RESULT_OK writes the scanned
        // text into barcodeInput, and the lookup still waits for the submit tap.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                String contents = intent.getStringExtra("SCAN_RESULT");
                String format = intent.getStringExtra("SCAN_RESULT_FORMAT");
                binding.barcodeInput.setText(contents);
                System.out.println("Content"+contents);
            }
        }
    }

    /**
     * Looks up a barcode for the given store and, on success, records the product for the later
     * stock-in.
     */
    private void fetchBarCodeInventory(String outletId, String barcode) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.fetchBarCodeDetails(outletId, barcode).enqueue(new Callback<BarCodeInventoryBaseResponse>() {
                    @Override
                    public void onFailure(Call<BarCodeInventoryBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<BarCodeInventoryBaseResponse> call, Response<BarCodeInventoryBaseResponse> response1) {
                        hideProgress();
                        if (response1 != null) {
                            BarCodeInventoryBaseResponse response = response1.body();
                            if (response != null && response.getStatus()) {
                                // A non-null product hides the install link, stores productId and
                                // productName, and shows "brand - product", e.g. brand X and
                                // product Y give "X - Y".
                                BarCodeInventoryModel data = response.getData();
                                if (data != null) {
                                    binding.label1.setVisibility(View.GONE);
                                    data.getPrice();
                                    String brandName = data.getBrandName();
                                    data.getBrandId();
                                    productId = data.getProductId();
                                    productName = data.getProductName();
                                    binding.textInput2.setText(brandName+" - "+productName);

                                }
                                // Returns after any true status, so a true status with null data
                                // ends without a message.
                                return;
                            }
                        }
                        // Reached on a null body or a false status.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Full-screen, untitled dialog with a transparent background that shows the given message; its
     * OK button is wired to onSuccessDialogOkClicked.
     */
    private void showSuccessDialog(String success) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;
        // Copies the window's current attributes, widens both sizes to MATCH_PARENT, and applies
        // them just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width=wmlp.MATCH_PARENT;
        wmlp.height=wmlp.MATCH_PARENT;
        TextView tv_mSuccess=dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        tv_mSuccess.setText(success);
        TextView tv_mSuccessOkay=dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(v -> onSuccessDialogOkClicked(dialog, v));
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Dismisses the dialog first, then opens InventoryFragment, reusing one already shown under
     * its TAG.
     */
    private void onSuccessDialogOkClicked(Dialog dialog, View v) {
        dialog.dismiss();
        InventoryFragment inventoryFragment =new InventoryFragment();
        DateTimePickers.showFragmentIfAbsent(inventoryFragment,
                InventoryFragment.TAG,null,requireActivity());

    }

    /**
     * Builds the stock-in model only after connectivity is confirmed and posts it;
     * productCategoryName receives the product name found by the barcode lookup.
     */
    private void submitStockIn(String outletId, int storeStockType, Integer productId,
                               String productCategoryName,Integer quantity, String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                StockInInventoryModel inventoryModel =new StockInInventoryModel(
                        outletId,storeStockType,productId,productCategoryName,quantity,mcId);
                viewModel.submitStoreStockIn(inventoryModel).enqueue(

                        new Callback<DataIntegerBaseResponse>() {

                            @Override
                            public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response1) {
                                hideProgress();
                                if (response1 != null) {
                                    DataIntegerBaseResponse response = response1.body();
                                    // Success needs a true status and a non-null integer in data;
                                    // then the success dialog opens and the return skips the
                                    // snackbar.
                                    if (response != null && response.getStatus()) {
                                        Integer data = response.getData();
                                        if (data!=null){
                                            showSuccessDialog("Stock In Submitted Successfully");
                                            return;
                                        }
                                    }
                                }
                                // Reached on a null body, a false status or null data.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Only the spnOutlets spinner at position > 0 counts: position 2 maps to outlets.get(1); the
     * hint at 0 leaves outletId unchanged.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == in.newtel.abt.onthego.R.id.spnOutlets && position > 0) {
            String outletName = outlets.get(position - 1).getOutletName();
            outletId = outlets.get(position - 1).getOutletId();
            // The card is hidden until a store is chosen, so the barcode and quantity inputs
            // appear only after this point.
            binding.card.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
