/*
 * Collects a product-receiving report for one store and posts it to the server: receiver, invoice,
 * vehicle, date, three header quantities, a cart of brand/SKU lines and an uploaded signature.
 * onCreateView reads storeId from the arguments and loads brands. Picking a brand loads that
 * brand's SKUs, and picking a SKU fills in its PO quantity; the add button then validates the line
 * and appends it to cartItems, which the list shows and a left swipe removes, with undo. A
 * signature bitmap from the dialog is written as a JPEG to public Pictures and uploaded, and the
 * text the server returns becomes signatureData, which submit requires to be non-empty. All
 * requests share one progressDialog through showProgress and hideProgress.
 */
package app.customerreturn;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.databinding.PhotoFormBinding;
import app.geo.TimeUtils;
import app.calnolin.SignatureDialogFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.android.material.snackbar.Snackbar;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_18.adapter.ProductReceivingStockAdapter;
import com.selrerel.abt.fragments.template_18.model.ProductReceivingSKUsBaseResponse;
import com.selrerel.abt.fragments.template_18.model.ProductReceivingSKUsModel;
import com.selrerel.abt.fragments.template_18.model.ProductReceivingStockModel;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsModel;
import com.selrerel.abt.fragments.template_18.model.SubmitProductReceivingReportModel;

import in.newtel.abt.onthego.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click, spinner, signature and swipe listener, so each callback below tells its
 * source apart by view id or type rather than through separate listener objects.
 */
public class ProductReceivingFragment extends Fragment
        implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        SignatureDialogFragment.SignatureSaveListener,
        ProductReceivingSwipeCallback.ProductReceivingSwipeListener {
    /**
     * Simple class name, usable as a tag when this fragment is added or looked up.
     */
    public static  String TAG = ProductReceivingFragment.class.getSimpleName();



    /**
     * Inflated in onCreateView; every click handler and network callback reaches its views through
     * it, so none of them can run before onCreateView.
     */
    private PhotoFormBinding binding;
    /**
     * Retrofit service created in onCreateView; the brand, SKU, image-upload and submit requests
     * all go through it.
     */
    private ApiService viewModel;
    /**
     * One dialog shared by every request: showProgress makes a new one only when this is null or
     * hidden, and hideProgress dismisses it and sets it back to null.
     */
    private LoaderDialogFragment progressDialog;
    private Uri imageUri;
    /**
     * brandName and skuName hold the latest spinner choices and are copied into each cart line;
     * mcId is read once in onCreateView; signatureData stays empty until an image upload succeeds
     * and blocks submit until then.
     */
    private String brandName , skuName , mcId , signatureData;
    /**
     * Both come from the most recently selected SKU. stockInId is sent once with the whole report,
     * not once per cart line, so it reflects the last SKU picked.
     */
    private Integer selectedSkuId, stockInId;
    /**
     * PO quantity of the selected SKU, shown in the first input of the add-SKU card.
     */
    private double orderQuantity;
    private int count = 0;
    /**
     * Set by the brand spinner; used for the SKU request and stored on each new cart line.
     */
    private Integer brandId;
    /**
     * brands and skus back the two spinners, offset by one because position 0 of each spinner is a
     * prompt entry.
     */
    private List<PurchaseOrderBrandsModel> brands;
    private List<ProductReceivingSKUsModel> skus;
    /**
     * The same list is given to stockAdapter at creation and again through setItems after each
     * add; swipe, undo and submit all work from it.
     */
    private List<ProductReceivingStockModel> cartItems;
    private ProductReceivingStockAdapter stockAdapter;
    /**
     * Read from the fragment arguments; if there are no arguments they stay null and no brands are
     * requested.
     */
    private String storeId  , storeName ;
    /**
     * Taken once from the last known network-provider fix in onCreateView; they stay 0.0 when
     * there is no fix or no permission.
     */
    private double  latitude, longitude;
    /**
     * Geocoded from latitude and longitude; stays null without a fix. It is sent as the location4
     * field, not as the address field.
     */
    private String address;
    private View rootView;
    /**
     * Sets signatureData to "" and creates cartItems here, so the submit check and the adapter
     * find non-null values even before any view or callback exists.
     */
    public ProductReceivingFragment() {
        // Required empty public constructor
        signatureData = "";
        cartItems = new ArrayList<>();
    }


    /**
     * Shows the signature right away, then starts saving and uploading it; signatureData changes
     * only when that upload succeeds, so a submit tapped before then is still refused.
     */
    @Override
    public void onSignatureSaved(Bitmap signature) {
        binding.imageView.setImageBitmap(signature);
        saveSignature(signature);
    }

    /**
     * True only for MEDIA_MOUNTED; a read-only mount reports MEDIA_MOUNTED_READ_ONLY and so
     * returns false.
     */
    public boolean isExternalStorageMounted(){
        String externalStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(externalStorageState)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * If storage is not mounted, nothing is written or uploaded and signatureData keeps its
     * previous value.
     */
    public void saveSignature( Bitmap bitmap){
        if (isExternalStorageMounted()){
            saveBitmapToGallery(bitmap);
        }
    }

    /**
     * Triggered by ProductReceivingSwipeCallback after a left swipe. The index comes from the view
     * holder rather than the position parameter, and the name and item are read before removeItem,
     * because after removal that index points at the following line.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // remove the item from recycler view
        if (viewHolder instanceof ProductReceivingStockAdapter.ProductReceivingStockViewHolder) {
            // get the removed item name to display it in snack bar
            String name =  cartItems.get(viewHolder.getAdapterPosition()).getBrandName();

            // backup of removed item for undo purpose
            final ProductReceivingStockModel deletedItem =
                    cartItems.get(viewHolder.getAdapterPosition());
            // Held in a final local so that the undo click, which runs later, reinserts at the
            // position the line had when it was swiped.
            final int deletedIndex = viewHolder.getAdapterPosition();

            // remove the item from recycler view
            stockAdapter.removeItem(viewHolder.getAdapterPosition());

            // showing snack bar with Undo option
            Snackbar snackbar = Snackbar
                    .make(binding.constraintLayout, name + " removed from cart!", Snackbar.LENGTH_LONG);
            // Undo puts back the same object that was removed, so its brand, SKU and quantities
            // return unchanged.
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // undo is selected, restore the deleted item
                    stockAdapter.insertItem(deletedItem, deletedIndex);
                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    /**
     * Runs in this order: inflate, set the activity title, build the service, read mcId, create
     * the spinner lists, read the arguments and start loadBrands, attach listeners, set up the
     * list and swipe helpers, and finally read the location. The brand response fills spinnerOne
     * later, asynchronously.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_product_receiving_report_temp18, null, false);
        rootView = binding.getRoot();
        // The title view belongs to the host activity's layout, not to this fragment's binding.
        if(getActivity() != null){
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(getString(R.string.product_receiving_title));
        }

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        mcId = AppUtils.getHtcmcString(getActivity(),"mc_Id");
        brands = new ArrayList<>();
        skus = new ArrayList<>();
        // Expects the String keys "storeId" and "storeName"; storeId is passed to every request as
        // the outlet.
        Bundle bundle = getArguments();
        new StringBuilder().append("onCreateView: bundle ").append(bundle);
        if(bundle != null){
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            new StringBuilder().append("onCreateView: storeId ").append(storeId).append(" store Name ").append(storeName);
            loadBrands(mcId, storeId);
        }
        // All click targets go to onClick, which switches on view id; both spinners go to
        // onItemSelected.
        binding.button9.setOnClickListener(this);
        binding.Send.setOnClickListener(this);
        binding.imageView3.setOnClickListener(this);
        binding.include.spinnerOne.setOnItemSelectedListener(this);
        binding.include.spinnerTwo.setOnItemSelectedListener(this);
        binding.include.submitButton.setOnClickListener(this);
        binding.etPolitics2.setOnClickListener(this);

        // use a vertical layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager);

        // set item animator to DefaultAnimator
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        // The adapter gets cartItems itself, so the add, swipe and undo paths all work on the list
        // that submit later sends.
        stockAdapter = new ProductReceivingStockAdapter(getActivity(),cartItems);
        binding.recyclerView.setAdapter(stockAdapter);
        stockAdapter.notifyDataSetChanged();

            // swiping an item to the left removes it from the cart
            ProductReceivingSwipeCallback itemTouchHelperCallback = new ProductReceivingSwipeCallback(0, ItemTouchHelper.LEFT, this);
            new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.recyclerView);

            // This second helper allows no swipes and refuses moves; the left swipe is handled by
            // the helper above.
            ItemTouchHelper.SimpleCallback
                    callback1 = new ItemTouchHelper.SimpleCallback(
                    0,
                    0) {
                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    return false;
                }

                // Only hands off to the default drawing, so a row being touched through this
                // helper looks the same as without it.
                @Override
                public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            };

            new ItemTouchHelper(callback1).attachToRecyclerView(binding.recyclerView);





        // Asks once for a cached fix and never requests updates, so the report carries wherever
        // the device last was when this view was created.
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (lm != null) {
            try {
                Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    new StringBuilder().append("getViewId: address ").append(address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return rootView;
    }

    /**
     * Dispatches on view id: submit report, open signature, pick the date and time, show the
     * add-SKU card, and add a SKU line.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // outletType, channelType, location1, location2 and imei are sent as 0 or empty, and
            // the app version as a fixed string. The timestamp is taken when the button is tapped.
            case R.id.btnProductReceivingSubmitReport:
                //submit product receiving record
                int outletType = 0;
                int channelType = 0;
                String timeStamp = AppUtils.getCurrentTimestamp();
                String appVersion = "1.0.6";
                String location1 = "";
                String location2 = "";
                String imei = "";
                // The text of every field is read before validation; requireNonNull throws if an
                // EditText returns null text.
                String date = Objects.requireNonNull(binding.etPolitics2.getText()).toString();
                String receiverName = Objects.requireNonNull(binding.etPolitics.getText()).toString();
                String vehicleNo = Objects.requireNonNull(binding.etPolitics3.getText()).toString();
                String quantity1 = Objects.requireNonNull(binding.etPolitics7.getText()).toString();
                String quantity2 = Objects.requireNonNull(binding.etPolitics6.getText()).toString();
                String quantity3 = Objects.requireNonNull(binding.etPolitics123.getText()).toString();
                String invoiceNumber = Objects.requireNonNull(binding.etPolitics4.getText()).toString();
                String remarks = Objects.requireNonNull(binding.etPolitics5.getText()).toString();
                String notes = Objects.requireNonNull(binding.etComment.getText()).toString();
                double qtyOne = 0.0;
                double qtyTwo = 0.0;
                double qtyThree = 0.0;
                // A blank quantity counts as 0.0. All three share one try block: if any other fails
                // to parse, the user is told and nothing is submitted.
                try{
                    // Example: "" gives 0.0, "12.5" gives 12.5, "12,5" throws, so the user sees
                    // the snackbar and the form stays as it is.
                    qtyOne = quantity1.isEmpty() ? 0.0 : Double.valueOf(quantity1);
                    qtyTwo = quantity2.isEmpty() ? 0.0 : Double.valueOf(quantity2);
                    qtyThree = quantity3.isEmpty() ? 0.0 : Double.valueOf(quantity3);

                }catch(NumberFormatException e){
                    e.printStackTrace();
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Enter valid quantities");
                    return;
                }
                //set error to null to hide error
                binding.textInputLayout2.setErrorEnabled(false);
                binding.textInputLayout.setErrorEnabled(false);
                binding.textInputLayout5.setErrorEnabled(false);
                binding.textInputLayout4.setErrorEnabled(false);

                if(receiverName.length() == 0){
                    binding.textInputLayout.setError(getString(R.string.please_enter_temp18));
                    binding.etPolitics.requestFocus();
                    return;
                }else if(invoiceNumber.length() == 0){
                    binding.textInputLayout4.setError(getString(R.string.error_invoice_no_temp28));
                    binding.etPolitics4.requestFocus();
                    return;
                }else if(vehicleNo.length() == 0){
                    binding.textInputLayout5.setError(getString(R.string.error_cehicle_no_temp18));
                    binding.etPolitics3.requestFocus();
                    return;
                }else if(date.length() == 0){
                    binding.textInputLayout2.setError(getString(R.string.error_date_n_time_temp18));
                    binding.etPolitics2.requestFocus();
                    return;
                }else if(cartItems.isEmpty()){
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please Add at least one SKU");
                    return;
                }
                else if(null == signatureData || signatureData.isEmpty()){
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.error_please_enter_signature_temp18));
                    return;
                }else{
                    // Argument order matters: "" goes to the address parameter, the geocoded
                    // address goes to location4, and signatureData goes to imageUrl.
                    submitReport(mcId, storeId, date, location1,
                            receiverName, location2,
                            "", vehicleNo, qtyOne, qtyTwo, qtyThree,
                            outletType, invoiceNumber, remarks, notes,
                            signatureData, stockInId, channelType,
                            latitude, longitude, appVersion,imei, address,
                            timeStamp, cartItems
                    );
                }
                break;

            // Needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either is missing, both are
            // requested with code 100 and no dialog opens on this tap; the user has to tap again
            // once they are granted.
            case R.id.btnAddSignature:
                if ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    SignatureDialogFragment fragment = new SignatureDialogFragment();
                    if (getFragmentManager() != null) {
                        fragment.show(getFragmentManager(), "dialog");
                    }
                    // Links the dialog to this fragment with request code 1; this runs after
                    // show() is queued and whether or not a fragment manager was found.
                    fragment.setTargetFragment(this, 1);

                } else {
                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100); // This request the permission
                }
                break;

            // The picker writes into etPolitics2, which is the date field the submit check reads.
            case R.id.edProductReceivingDateNTime:
                DateTimePickers.showDatePickerThenTime(binding.etPolitics2, getActivity());
                break;
            // Only shows the add-SKU card; adding a line hides it again.
            case R.id.imageViewAddMoreSKus:
                binding.include.cardView.setVisibility(View.VISIBLE);
                break;

            // Parse failures are only printed here, and the checks below decide. A blank PO leaves
            // quantity at 0.0 and fails the PO check; a blank received quantity leaves receivedQty
            // null and fails its check.
            case R.id.btnAddSKUs:

                String stringQty1 = Objects.requireNonNull(binding.include.firstInput.getText()).toString();
                String stringQty2 = Objects.requireNonNull(binding.include.secondInput.getText()).toString();
                double quantity =  Double.valueOf(0.0);
                Double receivedQty = null;
                try{
                    quantity = Double.valueOf(stringQty1);

                }catch(NumberFormatException e){
                    e.printStackTrace();
                }
                try{
                    receivedQty = Double.valueOf(stringQty2);
                }catch(NumberFormatException e){
                    e.printStackTrace();
                }
                binding.include.inputLayoutTwo.setErrorEnabled(false);
                // Position 0 is the prompt entry in both spinners, so selecting it counts as no
                // choice.
                if(binding.include.spinnerOne.getSelectedItemPosition() == 0){
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.please_select_brand_temp18));
                    return;
                }else if(binding.include.spinnerTwo.getSelectedItemPosition() == 0){
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout,getString(R.string.plz_select_sku_temp18));
                    return;
                }else if (quantity == 0.0){
                    binding.include.inputLayoutOne.setError("Please Enter PO Qty");
                    binding.include.firstInput.requestFocus();
                    return;
                }else if (receivedQty == null){
                    binding.include.inputLayoutTwo.setError("Please Enter Received Qty");
                    binding.include.secondInput.requestFocus();
                    return;
                }else if (Double.valueOf(stringQty2) > (quantity)){
                    new StringBuilder().append("onClick: ").append(quantity > (Double.valueOf(stringQty2)));
                    binding.include.inputLayoutTwo.setError("Please Enter Received Qty must be less than PO Qty");
                    binding.include.secondInput.requestFocus();
                    return;
                }else {
                    // Built from the brand and SKU fields set by the latest spinner selections,
                    // with both quantities parsed again from the text fields.
                    ProductReceivingStockModel stockModel = new ProductReceivingStockModel();
                    stockModel.setBrandId(brandId);
                    stockModel.setBrandName(brandName);
                    stockModel.setSkuId(selectedSkuId);
                    stockModel.setSkuName(skuName);
                    stockModel.setQuantity(Double.valueOf(stringQty2));
                    stockModel.setOrderQuantity(Double.valueOf(stringQty1));
                    cartItems.add(stockModel);

                    // Resetting the spinners to 0 does not clear brandName, brandId or the SKU
                    // fields, because onItemSelected ignores position 0. They keep the previous
                    // line's values until something new is picked.
                    stockAdapter.setItems(cartItems);
                    binding.include.cardView.setVisibility(View.GONE);
                    binding.include.spinnerOne.setSelection(0);
                    binding.include.spinnerTwo.setSelection(0);
                    binding.include.firstInput.setText("");
                    binding.include.secondInput.setText("");
                }
                break;

        }
    }

    /**
     * Spinner position p maps to list index p - 1 because of the prompt entry. For example,
     * position 3 in the brand spinner reads brands.get(2).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()){
            case R.id.spinnerProductReceivingBrand:
                //brand selected
                if (position > 0){
                    brandName = brands.get(position - 1).getName();
                    brandId = brands.get(position - 1).getId();
                    new StringBuilder().append("onItemSelected: Brand").append(brandName).append("   id ").append(brandId);
                    // Each brand choice replaces skus and the SKU spinner adapter with that
                    // brand's items; lines already in the cart are not affected.
                    loadSkus(mcId, storeId, brandId);

                }
                break;
            case R.id.spinnerProductReceivingSKUs:
                //sku selected
                if(position > 0) {
                    // Reads the chosen SKU's stockInId, name, id and PO quantity, and writes the
                    // PO quantity into firstInput.
                    stockInId = skus.get(position - 1).getStockInId();
                    skuName = skus.get(position - 1).getSkuName();
                    selectedSkuId = skus.get(position - 1).getSkuId();
                    Double qty = skus.get(position - 1).getQuantity();
                    orderQuantity = skus.get(position - 1).getOrderQuantity();
                    //Set Order Quantity Here
                    binding.include.firstInput.setText(String.valueOf(orderQuantity));
                    new StringBuilder().append("onItemSelected: SKU name ").append(skuName)
                            .append(" selectedStockInId ").append(stockInId)
                            .append("   id ").append(selectedSkuId)
                            .append(" qty ").append(qty)
                            .append(" PO Qty ").append(orderQuantity);
                }
                break;
        }


    }

    /**
     * Shows progress, then checks connectivity before requesting. Each outcome ends in
     * hideProgress: a snackbar on no network, a false status or empty data, and only a hidden
     * dialog on request failure.
     */
    private void loadBrands(String mcId, String storeId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getPurchaseOrderBrands(mcId, storeId)
                .enqueue(new Callback<PurchaseOrderBrandsBaseResponseTemp18>() {
                    @Override
                    public void onResponse(Call<PurchaseOrderBrandsBaseResponseTemp18> call, Response<PurchaseOrderBrandsBaseResponseTemp18> response) {
                        hideProgress();
                        if (null != response) {
                            PurchaseOrderBrandsBaseResponseTemp18 data = response.body();
                            if ((null != data) && data.getStatus()) {
                                new StringBuilder().append("onRequestSuccess: outlets ").append(data);
                                // Cleared before the refill, so a later load replaces the list
                                // rather than adding to it, and spinner positions stay aligned
                                // with indexes.
                                brands.clear();
                                if(!data.getData().isEmpty()){
                                    brands.addAll(data.getData());
                                }

                                if (null != brands && brands.size() > 0) {
                                    new StringBuilder().append("onCreate: Brands list ").append(brands.size());
                                    // One slot more than the list for the prompt. For example,
                                    // brands [A, B] gives ["Select Brand", "A", "B"], so position
                                    // 1 maps back to index 0.
                                    String[] items = new String[brands.size() + 1];
                                    items[0] = "Select Brand";
                                    for (PurchaseOrderBrandsModel data1 : brands) {
                                        items[brands.indexOf(data1) + 1] = data1.getName();
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item, items);
                                    binding.include.spinnerOne.setAdapter(adapter);
                                    binding.include.spinnerOne.setOnItemSelectedListener(ProductReceivingFragment.this);
                                }else {
                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                            }
                        } else {

                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }


                    }

                    @Override
                    public void onFailure(Call<PurchaseOrderBrandsBaseResponseTemp18> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Same flow as loadBrands, but for the SKUs of one brand, filling the second spinner.
     */
    private void loadSkus(String mcId, String storeId, Integer brandId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getProductReceivingSkus(mcId, storeId, brandId)
                        .enqueue(new Callback<ProductReceivingSKUsBaseResponse>() {
                            @Override
                            public void onResponse(Call<ProductReceivingSKUsBaseResponse> call, Response<ProductReceivingSKUsBaseResponse> response) {
                                hideProgress();
                                if (null != response) {
                                    ProductReceivingSKUsBaseResponse data = response.body();
                                    if ((null != data) && data.getStatus()) {
                                        new StringBuilder().append("onRequestSuccess: skus ").append(data);
                                        // Replaced rather than appended, so positions in the SKU
                                        // spinner match indexes into skus offset by one.
                                        skus.clear();
                                        if(!data.getData().isEmpty()){
                                            skus.addAll(data.getData());
                                        }

                                        if (null != skus && skus.size() > 0) {
                                            new StringBuilder().append("onCreate: SKUs list ").append(skus.size());
                                            // The prompt takes slot 0. For example, two SKUs give
                                            // three entries, and position 2 maps to skus.get(1).
                                            String[] items = new String[skus.size() + 1];
                                            items[0] = "Select SKU";
                                            for (ProductReceivingSKUsModel data1 : skus) {
                                                items[skus.indexOf(data1) + 1] = data1.getSkuName();
                                            }
                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                                    android.R.layout.simple_spinner_dropdown_item, items);
                                            binding.include.spinnerTwo.setAdapter(adapter);
                                            binding.include.spinnerTwo.setOnItemSelectedListener(ProductReceivingFragment.this);
                                        }else {
                                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                                        }
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                                    }
                                } else {

                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                                }


                            }

                            @Override
                            public void onFailure(Call<ProductReceivingSKUsBaseResponse> call, Throwable t) {
                                new StringBuilder().append("onFailure: ").append(t.toString());
                                hideProgress();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Nothing is cleared, so the last brand and SKU values stay in the fields.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Runs only while the activity is alive and a visible dialog exists. The dismissal goes to the
     * UI thread, and nulling the field lets the next showProgress create a fresh dialog.
     */
    private void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null
                && !progressDialog.isHidden()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            });
        }
    }
    /**
     * Closes the success dialog, then shows BaseFragment under its TAG through DateTimePickers,
     * which passes null as the third argument.
     */
    private void dismissAndNavigate(Dialog dialog,View view){

        dialog.dismiss();
        DateTimePickers.showFragmentIfAbsent(new BaseFragment(), BaseFragment.TAG, null, requireActivity());

    }
    /**
     * Compresses to JPEG at quality 90 in memory, then writes it to Pictures/<app name> in a file
     * named by the current time in milliseconds. The file is scanned so the gallery sees it, then
     * uploaded. An IOException is only printed and skips the upload.
     */
    private void saveBitmapToGallery(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File wallPaperDirectory = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES)
                , getString(R.string.app_name));

        // Creates the folder on the first save; the result of mkdirs is not checked, so a failure
        // surfaces as an IOException when the file is opened.
        if (!wallPaperDirectory.exists()) {
            wallPaperDirectory.mkdirs();
            wallPaperDirectory.toString();

        }

        try {
            File f = new File(wallPaperDirectory, Calendar.getInstance()
                    .getTimeInMillis() + ".jpg");
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            MediaScannerConnection.scanFile(getActivity(),
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();

            new StringBuilder().append("File Saved::--->").append(f.getAbsolutePath());

            uploadImage(f, 1);

        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends a multipart request: the image under the form name "file", plus the text parts mc_id,
     * outlet_id and a literal "1". Success stores the response data as signatureData and deletes
     * the local file.
     */
    private void uploadImage(final File file, final Integer is_current_pic) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                new StringBuilder().append("onNetworkAvailable: savenfile ").append(file);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                new StringBuilder().append("onNetworkAvailable: requestFIle ").append(imageUri).append("\n file ").append(file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                new StringBuilder().append("onNetworkAvailable: body ").append(body);
                RequestBody mc_id = RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody outlet_id = RequestBody.create(MediaType.parse("text/plain"), storeId);
                // The value sent is the fixed text "1".
                RequestBody is_current_pic1 = RequestBody.create(MediaType.parse("text/plain"), "1");

                viewModel.uploadImage(body, mc_id, outlet_id, is_current_pic1).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        hideProgress();

                        if (null != response) {
                            new StringBuilder().append("onRequestSuccess: ").append(response);
                            SaveImageResponseModel model = response.body();

                            if (null != model && model.getStatus()) {
                                new StringBuilder().append("onRequestSuccess: ").append(model);
                                // From here on the submit check passes; a later signature that
                                // uploads successfully overwrites this value.
                                signatureData = model.getData();
                                if (file.exists()) {
                                    file.delete();
                                }
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.image_upload_success));

                            } else {

                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                            }
                        } else {

                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }

                    // On failure the local file stays and signatureData keeps its earlier value,
                    // so submit still reflects the last successful upload.
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        hideProgress();

                    }
                });



            }

            @Override
            public void onDisconnected() {

                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();

            }
        });



    }

    /**
     * Full-screen dialog with a transparent background and the dialog animation style.
     * setCancelable(false) keeps the back key from closing it, so the OK view, which dismisses and
     * navigates, is the way out.
     */
    private void showSuccessDialog(String message){
        final Dialog dialog = new Dialog(getActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.dialog_animation;

        // The copied window attributes are changed to match the parent in both directions and
        // applied before show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView mSuccess = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        mSuccess.setText(message);

        TextView mSuccessOkey = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        mSuccessOkey.setOnClickListener(view -> {
            dismissAndNavigate(dialog,view);
        });

        window.setAttributes(lp);

        dialog.show();
    }
    /**
     * Skips creating a dialog while one is visible, so overlapping requests share one dialog, and
     * the first hideProgress closes it. It uses the activity's framework FragmentManager.
     */
    private void showProgress() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }
    /**
     * The model is built inside onConnected, so nothing is created when there is no network.
     * Success opens the success dialog; cartItems and the form are not cleared here.
     */
    private void submitReport(String mcId, String storeId, String date, String location1,
                              String name, String location2, String address,
                              String vehicleNo, Double quantity1, Double quantity2,
                              Double quantity3, int outletType, String invoiceNumber,
                              String remarks, String notes, String imageUrl,
                              Integer stockInId, int channel, double lat, double longitude,
                              String appVersion, String imei, String location4, String timeStamp,
                              List<ProductReceivingStockModel> models) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Parameters are passed in declaration order; models is the cartItems list itself.
                SubmitProductReceivingReportModel model = new SubmitProductReceivingReportModel(mcId, storeId, date,
                        location1, name, location2, address, vehicleNo, quantity1, quantity2,
                        quantity3, outletType, invoiceNumber, remarks, notes, imageUrl,
                        stockInId, channel, lat, longitude, appVersion, imei, location4,
                        timeStamp, models);
                viewModel.submitProductReceivingReport(model)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {
                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> call,
                                                   Response<DataIntegerBaseResponse> response) {
                                hideProgress();
                                if (null != response){
                                    new StringBuilder().append("onResponse: ").append(response);
                                    DataIntegerBaseResponse apiResponse = response.body();
                                    // A body with status false is treated like an empty answer and
                                    // shows the no-data message.
                                    if (null != apiResponse && apiResponse.getStatus()){
                                        showSuccessDialog(getString(R.string.product_received_record_submitted_successfully));
                                        new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                                    }else{
                                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                                    }
                                }else{
                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.error));
                                }
                            }

                            // Only hides progress; no message is shown, and the form keeps its
                            // data so the user can submit again.
                            @Override
                            public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                                hideProgress();
                                new StringBuilder().append("onFailure: ").append(t.getMessage());
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


}
