/*
 * Collects a retail outlet report (order number, date, amount, distributor, chosen products,
 * zero-order reason and photos) and posts it as JSON to the server. For report type 0,
 * onCreateView loads brands and route outlets into spinners. Picking a brand fetches its products,
 * and the product adapter reports the selected SKUs back to refresh skuList and totalAmount.
 * Photos go from CameraXActivity through onActivityResult into uploadImage, which appends each
 * server path to imagePaths. On submit, onClick validates the form and submitReport sends the
 * shared fields, then a full-screen success dialog leads to the dashboard, with one progress
 * loader shared across all calls.
 */
package app.evrono;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ImageUrlAdapter;
import app.api.ApiService;
import app.databinding.SiteFormBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrerel.abt.AppController;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.SaveImageResponseModel;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rc.RetailerProductAdapter;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Acts as its own click listener and spinner listener, so onClick and onItemSelected tell widgets
 * apart only by view id.
 */
public class RetailReportFragment extends Fragment
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Used as the log tag when a Volley submit fails.
     */
    public static String TAG = RetailReportFragment.class.getSimpleName();
    private Uri imageUri;
    private SiteFormBinding2 binding;
    /**
     * Stays 0.0 unless onCreateView finds a last known network location, and submitReport sends
     * whatever value is here.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    public boolean isSubmitting = false;
    private Dialog successDialog;

    /**
     * Read from the arguments and left at the int default 0 without them. Type 0 turns on the
     * brand, distributor and zero-order parts of the form and payload, and type 2 selects the
     * short SKU shape in submitReport.
     */
    private int reportType;
    private int routeId;
    private String outletName;
    private String outletId;
    private String userId;
    private String address;
    private int taskId;
    private ApiService apiService;
    private String userName;
    private Integer subRoleId;

    /**
     * Copied from the form in onClick just before submitReport, which reads these fields rather
     * than the views.
     */
    private String orderNumber;
    private String orderDate;
    private String orderAmountText;
    /**
     * Set only when a distributor past the placeholder is picked. If still null at submit, the key
     * is left out, since JSONObject.put removes a key given a null value.
     */
    private String distributorName;
    private String distributorId;
    private String noSaleReason;
    /**
     * Sum of the amounts in the current SKU selection, recomputed by the product adapter callback.
     * A nonzero total makes onClick require an order number and a distributor.
     */
    private double totalAmount;

    /**
     * Replaced as a whole by each product adapter callback, so it holds whatever selection that
     * adapter last reported, and submitReport serialises it.
     */
    private List<RetailDistributorSKUSModel> skuList = new ArrayList<>();
    /**
     * Backs the distributor spinner: spinner position i maps to list index i - 1 because position
     * 0 is a placeholder.
     */
    private List<OutletsModel> outletList = new ArrayList<>();
    private List<ProductsModel> productList = new ArrayList<>();
    /**
     * One loader shared by every request. It is null once dismissed, which lets showProgress
     * create a fresh one.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * Server paths returned by uploadImage, in upload order. Each becomes one reportImages entry
     * at submit.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ImageUrlAdapter imageAdapter;
    private int imageCount = 0;
    /**
     * Prints at most two decimals and drops trailing zeros: 150.50 shows as 150.5, and 99.999 as
     * 100.
     */
    private final DecimalFormat amountFormat = new DecimalFormat("#.##");

    private List<BrandsModel> brandList = new ArrayList<>();
    /**
     * Pairs the startActivityForResult call in onClick with the check in onActivityResult.
     */
    private int cameraRequestCode = 1033;

    /**
     * Fetches brands for the given id and fills the brand spinner, with a placeholder as the first
     * entry. The spinner gets an adapter and listener only when at least one brand arrives. An
     * empty list still returns without a message, while a null body or false status falls through
     * to the no-data snackbar.
     */
    private void getAllBrands(String id) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getBrands(id).enqueue(new Callback<BrandsBaseResponse>() {
                    @Override
                    public void onResponse(Call<BrandsBaseResponse> call, retrofit2.Response<BrandsBaseResponse> response) {
                        hideProgressDialog();

                        if (response != null) {
                            BrandsBaseResponse body = response.body();
                            // Retrofit gives a null body for a non-2xx HTTP response, so such a
                            // response also ends at the no-data snackbar.
                            if (body != null && body.getStatus()) {

                                // Cleared before refilling so a repeated load does not duplicate
                                // entries.
                                brandList.clear();
                                if (!body.getData().isEmpty()) {

                                    brandList.addAll(body.getData());
                                }

                                if (brandList != null && brandList.size() > 0) {
                                    // One slot more than the list, for the placeholder. With 3
                                    // brands the array has 4 entries, and the brand at list index
                                    // 2 sits in slot 3, which onItemSelected maps back with i - 1.
                                    String[] lobName = new String[brandList.size() + 1];
                                    lobName[0] = "Select Brand";
                                    for (BrandsModel distri : brandList) {
                                        lobName[brandList.indexOf(distri) + 1] = distri.getBrandName();
                                    }

                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, lobName);
                                    binding.spinnerOne.setAdapter(adapter);
                                    binding.spinnerOne.setOnItemSelectedListener(RetailReportFragment.this);
                                }
                                return;
                            }

                        }
                        AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.noDataError));
                    }

                    // A transport failure only dismisses the loader and shows no message.
                    @Override
                    public void onFailure(Call<BrandsBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Loads a brand's products into the item list. The RetailerProductAdapter gets a callback that
     * receives the current SKU selection whenever it changes. The callback stores the selection,
     * totals its amounts and updates the form.
     */
    private void getProductsByBrand(String id) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getBrandProducts(id).enqueue(new Callback<ProductsBaseResponse>() {
                    @Override
                    public void onResponse(Call<ProductsBaseResponse> call, retrofit2.Response<ProductsBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            // Cleared before the status check, so even a rejected response leaves
                            // productList empty.
                            productList.clear();
                            ProductsBaseResponse body = response.body();
                            if (body != null && body.getStatus()) {

                                productList.addAll(body.getProductData());

                                if (productList != null && productList.size() > 0) {

                                    RetailerProductAdapter adapter = new RetailerProductAdapter(getActivity(), productList, skuList -> {
                                        // The lambda parameter shadows the field, so the field is
                                        // set explicitly through RetailReportFragment.this.
                                        RetailReportFragment.this.skuList = skuList;

                                        // Calculate total amt
                                        totalAmount = 0;
                                        if (!skuList.isEmpty()) {
                                            for (RetailDistributorSKUSModel skusModel : RetailReportFragment.this.skuList) {
                                                // The field restarts from zero on each callback, so
                                                // the total shown and checked at submit covers only
                                                // the current selection.
                                                totalAmount = totalAmount + skusModel.getAmount();
                                            }
                                        }

                                        // A zero total shows sectionThree and any nonzero total
                                        // hides it. For example, amounts 120.5 and 30 give 150.5,
                                        // which hides it and writes "150.5" into addressInput.
                                        if (totalAmount == 0) {
                                            binding.sectionThree.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.sectionThree.setVisibility(View.GONE);
                                        }

                                        // onClick reads this same input back as orderAmountText,
                                        // so the submitted orderAmount comes from this text unless
                                        // the user edits it.
                                        binding.addressInput.setText(String.valueOf(amountFormat.format(totalAmount)));

                                    });
                                    binding.itemsList.setAdapter(adapter);
                                }
                                // Returns even when no products came back, so an empty brand shows
                                // no message.
                                return;
                            }

                        }
                        AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(Call<ProductsBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Loads the current user's outlets on a route into the distributor spinner. The list built
     * here is the one onItemSelected indexes for distributorId and distributorName.
     */
    private void getOutletsByRoute(int routeId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getRouteOutlets(userId, routeId, 1).enqueue(new Callback<OutletsBaseResponse>() {
                    @Override
                    public void onResponse(Call<OutletsBaseResponse> call, retrofit2.Response<OutletsBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            OutletsBaseResponse body = response.body();
                            if (body != null && body.getStatus()) {

                                outletList.clear();
                                if (!body.getData().isEmpty()) {

                                    outletList.addAll(body.getData());
                                }

                                if (outletList != null && outletList.size() > 0) {
                                    // Same placeholder layout as the brand spinner: the outlet at
                                    // list index k appears at spinner position k + 1.
                                    String[] lobName = new String[outletList.size() + 1];
                                    lobName[0] = "Select Distributor";
                                    for (OutletsModel distri : outletList) {
                                        lobName[outletList.indexOf(distri) + 1] = distri.getOutletName();
                                    }

                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, lobName);
                                    binding.spinnerTwo.setAdapter(adapter);
                                    binding.spinnerTwo.setOnItemSelectedListener(RetailReportFragment.this);
                                }
                                return;
                            }

                        }
                        AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(Call<OutletsBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }


    /**
     * Requests top-sale figures for an outlet and report type and shows them in a bottom sheet.
     * Both the amount list and the quantity list must be non-null; if either is missing, only a
     * snackbar appears.
     */
    private void getTopSaleReport(String outletId, int type) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                TopSaleModel topSaleModel = new TopSaleModel(outletId, type, "", "");

                apiService.fetchOutletTopSale(topSaleModel).enqueue(new Callback<TopSaleBaseResponse>() {
                    @Override
                    public void onResponse(Call<TopSaleBaseResponse> call, retrofit2.Response<TopSaleBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            TopSaleBaseResponse body = response.body();
                            if (body != null && body.getStatus()) {
                                TopSaleDataModel data = body.getData();

                                if (data.getAmountAnalysisReportInfoList() != null && data.getQuantityAnalysisReportInfoList() != null) {

                                    showTopSaleList(data.getAmountAnalysisReportInfoList(), data.getQuantityAnalysisReportInfoList());
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.sectionFour, "Top Sale data is not there");
                                }
                                return;
                            }

                            AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.noDataError));
                        } else {
                            // Unlike the other loaders, a null response here gets the generic
                            // error text rather than the no-data text.
                            AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<TopSaleBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Dismisses the shared loader on the UI thread and clears the field. It does nothing when the
     * activity is gone or finishing, or when no visible loader exists. Since every request uses
     * the same loader, whichever response arrives first closes it even if another request is still
     * running.
     */
    private void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // Nulling the field is what lets the next showProgress build a new loader
                        // instead of reusing a dismissed one.
                        progressDialog = null;
                    }

                });
            }
        }
    }

    /**
     * Sends one image as a multipart upload, with the user id, the outlet id and the tag "1" as
     * text parts. On success it appends the returned server path to imagePaths and rebinds the
     * photo strip. The local image is deleted only after a successful upload; after a failed or
     * rejected upload it stays on disk.
     */
    private void uploadImage(File file) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // The server receives the image under the form field "file", with the local
                // image's own name as the filename.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                RequestBody id = RequestBody.create(MediaType.parse("text/plain"), userId);
                RequestBody outletID = RequestBody.create(MediaType.parse("text/plain"), outletId);
                RequestBody tag = RequestBody.create(MediaType.parse("text/plain"), "1");


                apiService.uploadImage(body, id, outletID, tag).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, retrofit2.Response<SaveImageResponseModel> response) {
                        hideProgressDialog();
                        if (response != null) {
                            SaveImageResponseModel body = response.body();
                            if (body != null && body.getStatus()) {
                                // The returned data string is the server path that submitReport
                                // later sends in reportImages.
                                imagePaths.add(body.getData());
                                // A new adapter is built over the same list on every upload,
                                // rather than notifying the old one.
                                imageAdapter = new ImageUrlAdapter(getActivity(), imagePaths);
                                binding.listView.setAdapter(imageAdapter);
                                if (file.exists()) {
                                    file.delete();
                                }
                                AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.image_upload_success));

                                return;
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.noDataError));
                    }

                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.sectionFour, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }


    /**
     * Shows a full-screen dialog with the given message. Its OK button is routed to this
     * fragment's onClick, which dismisses the dialog and opens DashBoardActivity. The dialog is
     * kept in successDialog so that onClick can reach it.
     */
    private void showSubmitSuccessDialog(String msg) {
        successDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);

        Window window = successDialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        successDialog.setCanceledOnTouchOutside(true);
        // The back key does not close the dialog, so leaving it goes through the OK button handled
        // in onClick.
        successDialog.setCancelable(false);

        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // The window attributes are copied, widened to fill the screen in both directions, and
        // applied only at the end, after the views are wired up.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        Window window1 = successDialog.getWindow();
        wlp.copyFrom(window1.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView orderSuccess = successDialog.findViewById(R.id.tv_mSuccess);
        orderSuccess.setText(msg);

        TextView success_ok = successDialog.findViewById(R.id.tv_mSuccessOkay);

        success_ok.setOnClickListener(this);

        window1.setAttributes(wlp);


        successDialog.show();

    }


    /**
     * Creates and shows a loader only when none exists or the current one is hidden, so
     * overlapping requests share one loader instead of stacking several.
     */
    private void showProgress() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }


    /**
     * Builds the report JSON from the fields onClick copied out of the form, plus location, images
     * and SKUs, then posts it with Volley through the app-wide request queue. Distributor fields
     * and the full SKU shape (rate, stock, scheme quantity) go only with type 0. Type 2 sends the
     * short SKU shape, and any other type sends an empty orderReports array.
     */
    private void submitReport(String userId) {

        // Read before the connectivity check; the endpoint path is appended to this stored base
        // URL further down.
        String requestURL = AppUtils.getHtcmcString(requireContext(), "ServerURL");

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                JSONObject jsonRequest = new JSONObject();
                try {
                    // Report time comes from the device clock in local time, formatted with
                    // Locale.US so the digits stay ASCII whatever the device language.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date date = new Date();

                    jsonRequest.put("outletId", outletId);
                    jsonRequest.put("outletName", outletName);
                    jsonRequest.put("agentId", userId);
                    jsonRequest.put("agentName", userName);
                    jsonRequest.put("orderId", orderNumber);
                    jsonRequest.put("reportDateValue", format.format(date));
                    jsonRequest.put("orderDateValue", orderDate);
                    jsonRequest.put("reportType", reportType);
                    if (reportType == 0) {

                        jsonRequest.put("distributorId", distributorId);
                        jsonRequest.put("distributorName", distributorName);
                        jsonRequest.put("noSaleReason", noSaleReason);
                    }
                    // An empty amount field is sent as zero. This throws NumberFormatException if
                    // the field is not numeric; it is not inside the JSONException handler.
                    jsonRequest.put("orderAmount", orderAmountText.isEmpty() ? 0.0 : Double.valueOf(orderAmountText));
                    jsonRequest.put("longitude", longitude);
                    jsonRequest.put("latitude", latitude);
                    jsonRequest.put("reportMode", 0);
                    jsonRequest.put("appVersion", "1.0.6");
                    jsonRequest.put("address", address);
                    jsonRequest.put("taskId", taskId);

                    // Always sent, as an empty array when no photo was uploaded.
                    JSONArray reportImagesArray = new JSONArray();
                    if (!imagePaths.isEmpty()) {
                        for (int i = 0; i < imagePaths.size(); i++) {
                            JSONObject reportImageJson = new JSONObject();
                            reportImageJson.put("path", imagePaths.get(i));
                            reportImagesArray.put(reportImageJson);
                        }

                    }
                    jsonRequest.put("reportImages", reportImagesArray);

                    JSONArray reportSKUSArray = new JSONArray();
                    if (!skuList.isEmpty()) {

                        if (reportType == 2) {
                            for (int i = 0; i < skuList.size(); i++) {
                                JSONObject skusJson = new JSONObject();
                                skusJson.put("brandId", skuList.get(i).getBrandId());
                                skusJson.put("brandName", skuList.get(i).getBrandName());
                                skusJson.put("productId", skuList.get(i).getProductId());
                                skusJson.put("productName", skuList.get(i).getProductName());
                                skusJson.put("orderQuantity", skuList.get(i).getOrderQuantity());
                                skusJson.put("amount", skuList.get(i).getAmount());

                                reportSKUSArray.put(skusJson);
                            }
                        } else if (reportType == 0) {
                            for (int i = 0; i < skuList.size(); i++) {
                                JSONObject skusJson = new JSONObject();
                                skusJson.put("brandId", skuList.get(i).getBrandId());
                                skusJson.put("brandName", skuList.get(i).getBrandName());
                                skusJson.put("productId", skuList.get(i).getProductId());
                                skusJson.put("productName", skuList.get(i).getProductName());
                                skusJson.put("rate", skuList.get(i).getRate());
                                skusJson.put("stock", skuList.get(i).getStock());
                                skusJson.put("orderQuantity", skuList.get(i).getOrderQuantity());
                                skusJson.put("schemeQuantity", skuList.get(i).getSchemeQuantity());
                                skusJson.put("amount", skuList.get(i).getAmount());

                                reportSKUSArray.put(skusJson);
                            }
                        }

                    }
                    jsonRequest.put("orderReports", reportSKUSArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // A POST with a JSON body to the "report12" path under the
                // configured server URL.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                        requestURL + "report12", jsonRequest, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response1) {
                        try {
                            // getBoolean throws JSONException when status is missing or not a
                            // boolean. The catch logs it, and the loader is still hidden below.
                            boolean isStatus = response1.getBoolean("status");

                            if (isStatus) {
                                // getString throws rather than returning null when message is
                                // absent, so a true status with no message skips the dialog by way
                                // of the catch.
                                if (response1.getString("message") != null) {

                                    showSubmitSuccessDialog("Report submitted successfully!");
                                }

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.sectionFour, "Report not saved");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Placed outside the try so the loader is dismissed after every success
                        // response, whether or not it parsed.
                        hideProgressDialog();

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        VolleyLog.e(TAG, "Error: " + error.getMessage());
                        AppUtils.showBoldSnackbarShort(binding.sectionFour, "Something went wrong. Please try again.");

                        hideProgressDialog();

                    }

                }) {

                    @Override
                    public Request.Priority getPriority() {
                        return Request.Priority.NORMAL;
                    }

                    // Adds a JSON content type and an authkey header to the submit request.
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        headers.put("authkey", "YOUR_AUTH_KEY");
                        return headers;
                    }

                };
                // Volley delivers both listeners on the main thread, which is why they touch views
                // directly.
                AppController.getInstance().addToRequestQueue(jsonObjectRequest);

            }

            @Override
            public void onDisconnected() {

                // Uses its own wording rather than the noNetworkMessage string the other calls
                // show.
                AppUtils.showBoldSnackbarShort(binding.sectionFour, "Please connect internet!!");
                hideProgressDialog();
            }
        });

    }

    /**
     * Handles only the camera request with RESULT_OK; the camera screen returns the saved path
     * under "imageFileName". The image is compressed first and the compressed copy is uploaded.
     * Any exception during compression is logged, and nothing is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            // Get the image file path from the returned intent
            String imageFilePath = data.getStringExtra("imageFileName");

            if (imageFilePath != null) {

                try {
                    File compressImageFile = AppUtils.compressImageFile(requireContext(), new File(imageFilePath));
                    uploadImage(compressImageFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.retail_kbp_submit_report_template12,
                null, false);
        View view = binding.getRoot();
        if (getActivity() != null) {
            // Expects the host activity's layout to contain a fragment_title view.
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(getString(R.string.retailer_report_title));

        }
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        Bundle bundle = this.getArguments();

        userId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        userName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        subRoleId
                = AppUtils.getHtcmcInt(getActivity(), "subRoleId");

        if (bundle != null) {
            // Missing keys read as 0 or null. A routeId of 0 skips the outlet load.
            routeId = bundle.getInt("routeId");
            reportType = bundle.getInt("reportType");
            outletName = bundle.getString("outletName");
            outletId = bundle.getString("outletId");
            taskId = bundle.getInt("taskId");

            if (reportType == 0) {

                if (routeId != 0)
                    getOutletsByRoute(routeId);
            }

        }
        // Outside the bundle check, so with no arguments reportType stays 0 and brands still load.
        // The user id serves as the brand lookup id.
        if (reportType == 0) {

            getAllBrands(userId);
        }


        // The outlet field is prefilled from the arguments, and the date field with today's date
        // in yyyy-MM-dd. As a result, the order-date check in onClick passes unless the user
        // clears the field.
        binding.emailInput.setText(outletName);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Date currentDate = new Date();
        binding.phoneInput.setText(simpleDateFormat.format(currentDate));

        // click listners
        binding.phoneInput.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.listView.setLayoutManager(layoutManager);

        // Position 0 of the reason list counts as no choice: onItemSelected ignores it, and
        // onClick rejects it for a type-0 report with no SKUs.
        ArrayAdapter<String> orderThreeAdapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.zero_order_reason_temp_twelve));
        binding.spinnerThree.setAdapter(orderThreeAdapter);
        binding.spinnerThree.setSelection(0);

        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (lm != null) {
            Location location = null;
            try {
                // Returns the cached fix without requesting a new one. If it is null, latitude and
                // longitude stay 0.0 and address stays null.
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location != null) {

                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        binding.itemsList.setLayoutManager(layoutManager1);

        return view;
    }


    /**
     * Dispatches by view id among top sale, photo capture, the success dialog's OK button and
     * submit. Submit copies the three text inputs into fields, then checks in order: an order
     * number when the total is nonzero, an order date, a distributor when the total is nonzero,
     * and a zero-order reason for a type-0 report with no SKUs. Only the first failing check is
     * shown.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnTopSaleReport) {
            getTopSaleReport(outletId, reportType);
        } else if (id == R.id.txtEquipmentPhoto) {

            // Start CameraXActivity
            Intent intent = new Intent(getActivity(), CameraXActivity.class);
            // The camera screen gets its parameters as one bundle under "CameraParams", and its
            // result returns to onActivityResult through cameraRequestCode.
            Bundle bundle = new Bundle();
            bundle.putInt("DefaultCameraFacing", 1);
            bundle.putString("ReqUserID", userId);
            bundle.putString("ReqOutletID", "");
            bundle.putString("ReqImageType", "1");
            intent.putExtra("CameraParams", bundle);
            startActivityForResult(intent, cameraRequestCode);

        } else if (id == R.id.tv_mSuccessOkay) {

            // successDialog is assigned by showSubmitSuccessDialog, the same method that registers
            // this button, so it exists whenever this branch runs.
            successDialog.dismiss();
            Intent intent = new Intent(getActivity(), DashBoardActivity.class);
            requireActivity().startActivity(intent);

        } else {
            if (id == R.id.btnRetailSubmitReport) {

                // requireNonNull throws if an input returns null text, instead of letting the
                // checks below run on null.
                orderNumber = Objects.requireNonNull(binding.nameInput.getText()).toString();
                orderDate = Objects.requireNonNull(binding.phoneInput.getText()).toString();
                orderAmountText = Objects.requireNonNull(binding.addressInput.getText()).toString();

                // For example, with total 0, type 0, no SKUs and the reason still at position 0,
                // the first three checks pass (the date is prefilled) and the reason message stops
                // submit. With a total of 150.5 and an empty order number, the first check stops
                // it.
                if ((totalAmount != 0) && orderNumber.length() == 0) {

                    AppUtils.showBoldSnackbarShort(binding.sectionFour, "Please Enter Order Number");
                } else if (orderDate.length() == 0) {

                    AppUtils.showBoldSnackbarShort(binding.sectionFour, "Please Enter Order Date");
                } else if ((totalAmount != 0) && binding.spinnerTwo.getSelectedItemPosition() == 0) {

                    AppUtils.showBoldSnackbarShort(binding.sectionFour, "Please Select Distributor");
                } else if (skuList.isEmpty() && reportType == 0 && binding.spinnerThree.getSelectedItemPosition() == 0) {

                    AppUtils.showBoldSnackbarShort(binding.sectionFour, "Please Select Reason for Zero Order");
                } else {

                    submitReport(userId);

                }

            }


        }


    }


    /**
     * Inflates the top-sale layout, gives each of its two RecyclerViews a vertical layout and its
     * own adapter, and shows the result in a bottom sheet. A new sheet is built on every call.
     */
    private void showTopSaleList(List<TopSaleAmountAnalysisReportInfoListModel> topSaleAmountList, List<TopSaleQuantityAnalysisReportInfoListModel> topSaleQuantityList) {

        // Inflated with no parent, since the bottom sheet supplies the container.
        View view2 = getLayoutInflater().inflate(R.layout.top_sales_temp12_dialog, null);


        RecyclerView recyclerViewTopAmountSale = view2.findViewById(R.id.recyclerViewTopAmountSale);
        RecyclerView recyclerViewTopQuantitySale = view2.findViewById(R.id.recyclerViewTopQuantitySale);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());

        TopSaleAmountReportsAdapter topSaleAmountReportsAdapter = new TopSaleAmountReportsAdapter(getActivity(), topSaleAmountList);
        recyclerViewTopAmountSale.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewTopAmountSale.setAdapter(topSaleAmountReportsAdapter);


        TopSaleReportsQtyAdapter topSaleReportsQtyAdapter = new TopSaleReportsQtyAdapter(getActivity(), topSaleQuantityList);
        recyclerViewTopQuantitySale.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewTopQuantitySale.setAdapter(topSaleReportsQtyAdapter);

        bottomSheetDialog.setContentView(view2);
        bottomSheetDialog.show();
    }


    /**
     * All spinners share this handler and are told apart by id. Position 0 is the placeholder in
     * each and is ignored, so an earlier choice survives a return to it. The distributor branch
     * maps position i to outletList index i - 1, and the brand branch maps it into brandList and
     * starts a product fetch. The reason branch stores the selected label text.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        int id = adapterView.getId();
        if (id == R.id.spinnerDistributorName) {
            if (i > 0) {

                distributorName = outletList.get(i - 1).getOutletName();
                distributorId = outletList.get(i - 1).getOutletId();

            }
        } else if (id == R.id.spinnerZeroOrder) {
            if (i > 0) {
                noSaleReason = binding.spinnerThree.getSelectedItem().toString();
            }
        } else if (id == R.id.spinnerBrands) {
            if (i > 0) {
                // For example, position 2 reads brandList.get(1), and that brand's id is sent as a
                // string to the product lookup.
                Integer brandId = brandList.get(i - 1).getBrandId();

                getProductsByBrand(String.valueOf(brandId));

            }
        }


    }

    /**
     * Nothing to do, so the stored selections are kept as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
