/*
 * Screen for filling in a service complaint. It prefills fields from a JSON request passed in the
 * arguments, lets the user pick a sold or unsold status, takes or picks invoice, warranty and
 * defect photos, and submits the ticket. Each upload button first records an upload type. The
 * camera or picker result is then compressed or copied and handed to PhotoUploadTask, whose
 * callback writes the returned path into the shared serviceRequest under that type. Submit copies
 * the typed fields into serviceRequest, computes the warranty status, checks the required fields
 * and posts the ticket, navigating away on success through the navController set in onViewCreated.
 */
package com.selrerel.abt.wildcraft;

import util.AppUtils;
import app.util.ApiClientFactory;
import util.FilePathUtils;
import aj.NetworkHelper;
import util.ViewUtils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.selrerel.abt.beans.WCCreateServiceComplaintRequest;
import com.selrerel.abt.beans.WCServiceTicketImage;
import com.selrerel.abt.beans.WCServiceTicketResponse;
import com.selrerel.abt.fragments.BaseFragment;

import remote.ApiCall;
import remote.ApiCallback;
import remote.ApiResponse;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jl.AppLogger;

import org.jetbrains.annotations.NotNull;

import dialog.AlertDialogBuilder;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;

import com.google.gson.Gson;

import databinding.FragmentAddProductDetailsWcBinding;

public class AddProductDetailsWCFragment extends BaseFragment {

    /**
     * API client created at the end of onCreateView; used here for ticket creation and by
     * PhotoUploadTask, through getViewModel, for uploads.
     */
    private ApiService viewModel;
    /**
     * Set in onAttach; used as the context of the status list adapter.
     */
    private Context context;

    private FragmentAddProductDetailsWcBinding binding;

    /**
     * Created in showStatusDialog before it is shown, so onStatusSelected finds it non-null and
     * can dismiss it.
     */
    AlertDialog statusDialog = null;
    private NavController navController;
    /**
     * Holds "Invoice", "DefectPhotos" or "Warranty", set by the upload buttons before the photo
     * options appear; PhotoUploadCallback reads it to choose which request field gets the uploaded
     * path, then resets it to "" after a successful upload.
     */
    private String uploadType = "";
    /**
     * Request parsed from the arguments; it collects uploaded paths, the chosen status and the
     * typed fields until submit sends it.
     */
    private WCCreateServiceComplaintRequest serviceRequest;
    /** Where the camera writes the photo being taken. */
    private Uri photoUri;
    /**
     * Taken from the arguments; Bundle.getInt returns 0 for a missing key, so this is 0 rather
     * than null whenever arguments exist without that entry.
     */
    private Integer shelfLifeInDays = null;


    /**
     * Directory under the public Pictures folder named after the app, where launchCamera places
     * the photo.
     */
    private File photoFile;
    /**
     * yyyyMMdd_HHmmss stamp of the latest camera launch, used as the photo file name.
     */
    private String photoTimestamp;

    /**
     * Package-level accessors let PhotoUploadTask and PhotoUploadCallback read and change the
     * fragment's private state.
     */
    static FragmentAddProductDetailsWcBinding getBinding(AddProductDetailsWCFragment fragment) {
        return fragment.binding;
    }

    static ApiService getViewModel(AddProductDetailsWCFragment fragment) {
        return fragment.viewModel;
    }

    static WCCreateServiceComplaintRequest getServiceRequest(AddProductDetailsWCFragment fragment) {
        return fragment.serviceRequest;
    }

    static String getUploadType(AddProductDetailsWCFragment fragment) {
        return fragment.uploadType;
    }

    static void setUploadType(AddProductDetailsWCFragment fragment, String uploadType) {
        fragment.uploadType = uploadType;
    }

    /**
     * Checks connectivity first, then enqueues ticket creation; the progress shown here is hidden
     * on every outcome: failure, response or no network.
     */
    private void sendServiceRequest(WCCreateServiceComplaintRequest request) {
        showProgress();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onAvailable() {
                viewModel.createServiceTicket(request).enqueue(new ApiCallback<WCServiceTicketResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<WCServiceTicketResponse> call, @NotNull Throwable throwable) {
                        hideProgress();
                        AppUtils.showSnackbar(binding.rootLayout, "Something went wrong. Try again..!!");

                    }

                    @Override
                    public void onResponse(ApiCall<WCServiceTicketResponse> call, ApiResponse<WCServiceTicketResponse> response) {
                        hideProgress();
                        // Success needs both a body and a true status; anything else, including a
                        // response with no body, shows the generic message.
                        if (response.body() != null && response.body().getStatus()) {

                            AppUtils.showSnackbar(binding.rootLayout, "Ticket created Successfully.");
                            // Uses the navController from onViewCreated to move on to the ticket
                            // screen.
                            navController.navigate(R.id.action_addProductDetails_to_addTicketCFragment);
                        } else {
                            AppUtils.showSnackbar(binding.rootLayout, "Something went wrong. Try again..!!");
                        }
                    }
                });
            }

            @Override
            public void onUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_product_details_wc, null, false);
        View view = binding.getRoot();


        Bundle args = getArguments();
        if (args != null) {
            // Expects the request as a JSON string; an empty or absent string leaves
            // serviceRequest null.
            String productDetails = args.getString("WCServiceRequest");
            shelfLifeInDays = args.getInt("shelfLifeInDays");
            if (productDetails != null && !productDetails.isEmpty()) {
                serviceRequest = new Gson()
                        .fromJson(productDetails, WCCreateServiceComplaintRequest.class);
            }
        }

        if(serviceRequest!=null){
            String cn = serviceRequest.getCategoryName();
            String bn = serviceRequest.getBrandName();
            String mn = serviceRequest.getModelName();
            String tn = serviceRequest.getProductStatus();
            String pt = serviceRequest.getProductLableTag();
            String iv = serviceRequest.getInvoice();
            String invd = serviceRequest.getInvoiceDate();
            String wc = serviceRequest.getWarrantyCard();
            List<WCServiceTicketImage> allimg = serviceRequest.getImages();

            // Only non-null values overwrite the layout defaults, so a partly filled request
            // restores just what it has; uploaded items show a status text instead of their stored
            // path.
            if(cn!=null) binding.categoryText.setText(cn);
            if(bn!=null) binding.brandText.setText(bn);
            if(mn!=null) binding.modelText.setText(mn);
            if(tn!=null) binding.productStatusText.setText(tn);
            if(iv!=null) {binding.invoiceStatusText.setText(String.format("Invoice Uploaded"));}
            if(wc!=null) {binding.warrantyStatusText.setText(String.format("Warranty Uploaded"));}
            if(allimg!=null && allimg.size()>0) {binding.defectPhotosStatusText.setText(String.format("Defect Photo(s) Uploaded"));}
            if(pt!=null){ binding.productLabelTagInput.setText(pt);}
            if(invd!=null){ binding.invoiceDateInput.setText(invd);}
        }

        binding.productStatusText.setOnClickListener(v -> {
            showStatusDialog(v);
        });
        binding.uploadInvoiceButton.setOnClickListener(view1 -> {
            // The type must be set before the photo dialog opens so that the later upload callback
            // knows which field the result belongs to.
            uploadType = "Invoice";
            showPhotoOptions();
        });
        binding.uploadDefectPhotosButton.setOnClickListener(view1 -> {
            uploadType = "DefectPhotos";
            showPhotoOptions();
        });
        binding.uploadWarrantyButton.setOnClickListener(view1 -> {
            uploadType = "Warranty";
            showPhotoOptions();
        });
        binding.submitButton.setOnClickListener(v -> {

            System.out.println("service Request "+new Gson().toJson(serviceRequest));
                String dateString = binding.invoiceDateInput.getText().toString().trim();
                String labeltagString = binding.productLabelTagInput.getText().toString().trim();
                String remarkString = binding.remarkInput.getText().toString().trim();

             // Typed values go into the request before validation, so the required-field check
             // below sees the current input, even empty strings.
             serviceRequest.setInvoiceDate(dateString);
             serviceRequest.setProductLableTag(labeltagString);
            serviceRequest.setRemark(remarkString);

            if(shelfLifeInDays!=null){

                // Days between the invoice date and today as counted by ViewUtils.daysBetween;
                // with a shelf life of 365, a difference of 400 gives status 0, while a difference
                // of 365 keeps 1.
                int  diff = ViewUtils.daysBetween(dateString,AppUtils.getCurrentDate());
                int warrantyStatus = 1;

                if(diff > shelfLifeInDays){
                    warrantyStatus = 0;
                }
                serviceRequest.setWarrantyStatus(warrantyStatus);


            }

            // Category 1139 additionally requires a product label tag. A null getCategoryId() is
            // left to the general check below.
            if (Integer.valueOf(1139).equals(serviceRequest.getCategoryId()) && (serviceRequest.getProductLableTag() == null || serviceRequest.getProductLableTag().isEmpty())) {
                AppUtils.showSnackbar(binding.rootLayout, "Please fill Product Label Tag");
               return;
            }

        // Every listed field must be present and, for strings and images, non-empty; one defect
        // photo is enough. Otherwise nothing is sent and the summary message is shown.
        if(serviceRequest.categoryId!=null && serviceRequest.brandId!=null && serviceRequest.modelId!=null && serviceRequest.productStatus!=null && !serviceRequest.productStatus.isEmpty() && serviceRequest.warrantyCard!=null && !serviceRequest.warrantyCard.isEmpty() && serviceRequest.invoice!=null && !serviceRequest.invoice.isEmpty() && serviceRequest.images!=null && serviceRequest.images.size()>0 && serviceRequest.invoiceDate!=null && !serviceRequest.invoiceDate.isEmpty()){
            sendServiceRequest(serviceRequest);

        }else {
            AppUtils.showSnackbar(binding.rootLayout, "Please fill Category, Brand, Model, Product Status, Invoice, Invoice Date, Warranty, and Defect Photos");
        }

        });
        binding.invoiceDateInput.setOnClickListener(v -> {
            // The date picker writes into this field; submit reads its text as the invoice date.
            ViewUtils.showDatePicker(binding.invoiceDateInput, getActivity());
        });
        binding.backButton.setOnClickListener(v -> {
            if(getActivity()!=null) getActivity().onBackPressed();
        });
        // Created last in onCreateView; it is used only from click handlers and results, which
        // come after the view exists.
        viewModel = ApiClientFactory.create(requireContext(), ApiService.class);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host; sendServiceRequest needs it for the navigation
        // on success.
        navController =  Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Stores the chosen index, not the label: picking "Unsold" shows that text but sets
     * productStatus to "1".
     */
    private void onStatusSelected(String[] statusList, DialogInterface dialog, int which) {
        // Perform action on item selected
        if (statusDialog != null) {

            binding.productStatusText.setText(statusList[which]);
            serviceRequest.setProductStatus(String.valueOf(which));
            statusDialog.dismiss();
        }
    }
    private void showStatusDialog(View view){
        // Create an AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle("Select Status");
        String[] statusList = new String[]{"Sold", "Unsold"};
        // No item is preselected (-1); each tap goes straight to onStatusSelected, which dismisses
        // the dialog.
        builder.setSingleChoiceItems(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, statusList), -1, (dialog, which) -> onStatusSelected(statusList, dialog, which));
        statusDialog = builder.create();
        // Display the dialog
        statusDialog.show();
    }

    /**
     * Options are matched by the exact labels from showPhotoOptions, so the two sets of strings
     * must stay the same.
     */
    private void onPhotoOptionSelected(CharSequence[] options, DialogInterface dialog, int item) {
        if (options[item].equals("Take Photo")) {
            launchCamera(1011);
        } else if (options[item].equals("Choose from Library")) {
            // On API 33 and above no permission is requested here and the picker opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppLogger.log("SDK_INT => ");
            } else {
                int res = ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA);
                int res1 = ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (res != PackageManager.PERMISSION_GRANTED || res1 != PackageManager.PERMISSION_GRANTED) {

                    // Below API 33, if either permission is not granted both are requested with
                    // code 100, and this call returns without opening the picker.
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    return;
                }
            }

            // Picker results come back to onActivityResult with code 1012.
            launchFilePicker(1012);
        } else if (options[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }

    private void launchFilePicker(int requestCode) {
        String[] mimeTypes = {"image/*","application/pdf"};
        Uri collection = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, collection);
        galleryIntent.setType("image/*");
        galleryIntent.setType("*/*");
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // Wrapped in a chooser so the user picks which app supplies the file.
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select File");
        startActivityForResult(chooserIntent, requestCode);
    }

    private void showPhotoOptions() {
        final CharSequence[] options = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded);
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> onPhotoOptionSelected(options, dialog, item));
        builder.show();
    }

    /**
     * Does nothing when no app handles ACTION_IMAGE_CAPTURE.
     */
    public void launchCamera(int requestCode) {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            List<ResolveInfo> listCam = requireActivity().getPackageManager().queryIntentActivities(takePictureIntent, 0);

            if (listCam != null && listCam.size() > 0) {
                // Pins the intent to the first matching camera activity, so no app choice is
                // offered.
                takePictureIntent.setComponent(new ComponentName(
                        listCam.get(0).activityInfo.packageName,
                        listCam.get(0).activityInfo.name));
            }

            photoFile = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), getString(R.string.app_name));

            // mkdirs creates the whole directory path the first time; its result is not checked.
            if (!photoFile.exists()) {
                photoFile.mkdirs();
            }

            SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            photoTimestamp = sd.format(new Date());

            photoUri = Uri.fromFile(
                    new File(photoFile.getAbsolutePath() + File.separator + photoTimestamp + ".png"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The camera writes the full image to photoUri instead of returning a thumbnail in the
            // result data.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(takePictureIntent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and any exception during processing is only
        // printed.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 1011) {
                    // photoUri is set whenever launchCamera started the camera, so the file path
                    // branch is the usual one; result data is used only while photoUri is still
                    // null.
                    if (photoUri != null) {
                        String filePath = null;

                        // Resolves the file path of photoUri, compresses that file and uploads the
                        // compressed copy.
                        filePath = FilePathUtils.getPath(getActivity(), photoUri);

                        File photoFile = new File(filePath);
                        File myBitmap = AppUtils.compressImageFile(requireContext(), photoFile);


                        uploadPhoto(myBitmap, 1011);
                    } else {
                        if (data != null) {
                            handleGalleryResult(data, 1011);
                        }
                    }
                } else if (requestCode == 1012) {
                    if (data != null) {
                        // Library picks are passed on with 1011 as well, so PhotoUploadCallback
                        // applies its upload-type handling to them just as to camera shots.
                        handleGalleryResult(data, 1011);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the picked content into the app cache directory under its display name, compresses it
     * unless its path contains "pdf", and uploads the result.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleGalleryResult(Intent data, int updateImageUploadMode) {
        if (data != null) {
            try {
                final Uri uri = data.getData();
                InputStream inputStream = getContext().getContentResolver().openInputStream(uri);

                if (uri != null) {
                    File selectedFile;
                    try {
                        String child = FilePathUtils.getFileName(uri, getContext());

                        File cacheDir = requireActivity().getCacheDir();
                        // Only the last path segment of the display name is kept; a null name
                        // means nothing is copied.
                        File target = (child != null) ? new File(cacheDir, new File(child).getName()) : null;

                        // The copy happens only when the canonical parent of the target is the
                        // cache directory itself; a name like "bill.pdf" gives cacheDir/bill.pdf
                        // and passes.
                        if (target != null && inputStream != null
                                && cacheDir.getCanonicalFile().equals(target.getCanonicalFile().getParentFile())) {
                            // copyToFile writes the stream to target; below, "pdf" is searched for
                            // in the whole absolute path, not just the extension, so any path
                            // containing it skips compression.
                            selectedFile = FilePathUtils.copyToFile(inputStream, target);

                            // PDFs are uploaded as they are, images are compressed first
                            File myBitmap = (selectedFile.getAbsolutePath().contains("pdf")) ? selectedFile : AppUtils.compressImageFile(requireContext(), selectedFile);


                            uploadPhoto(myBitmap, updateImageUploadMode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Progress shown here is hidden by PhotoUploadTask when there is no network, or by
     * PhotoUploadCallback when the upload finishes or fails.
     */
    private void uploadPhoto(File photoFile, int updateImageUploadMode) {
        showProgress();

        NetworkHelper.checkConnection(getActivity(), new PhotoUploadTask(this, photoFile, updateImageUploadMode));
    }
}
