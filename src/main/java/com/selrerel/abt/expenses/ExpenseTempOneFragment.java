/*
 * Collects one tour's expenses on a single screen and submits them as a batch. On creation it
 * loads the employee's designation, tour number, expense categories and cost centres. Choosing a
 * category shows one of five sub-forms and loads that category's limits or sub-types. Each
 * sub-form's add button checks its inputs and limits, then appends a detail record, with copies of
 * its attached bills, to expenseDetails, which the list adapter shows. Bill images come from the
 * camera or a picker, keyed by request codes 1–8 and 11–18, and go to an upload task that reaches
 * this fragment's state through the static accessors; the final submit validates the tour header
 * and sends every collected record in one request.
 */
package com.selrerel.abt.expenses;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.BillImageAdapter;
import adapter.TourExpenseCategoryAdapter;
import app.api.ApiService;
import app.databinding.FormWithSpinnersBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpenseModel;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseResponse;
import com.selrerel.abt.expenses.model.ModeOfTravelBaseResponse;
import com.selrerel.abt.expenses.model.ModeOfTravelExpensesModel;
import com.selrerel.abt.expenses.model.RembersementExpenseBillImagesModel;
import com.selrerel.abt.expenses.model.RembresementExpenseReportDetailModel;
import com.selrerel.abt.expenses.model.SubmitAgentExpensesMainModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for entering tour expenses and submitting them.
 */
public class ExpenseTempOneFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String LOG_TAG = ExpenseTempOneFragment.class.getSimpleName();
    private Uri photoUri;
    private File imageDirectory;
    /**
     * Number of past days the date pickers allow, read from preferences in onCreateView; it holds
     * 0 until then.
     */
    private Integer expenseApplyPastDays = 0;
    /**
     * modeType holds the category label of the chosen mode of travel and costCenter the chosen
     * cost centre; both stay null until the matching spinner reaches a position above 0.
     */
    private String timeStamp, modeType, costCenter;
    private FormWithSpinnersBinding2 binding;
    private NavController navController;
    private ApiService expenseApi;
    private LoaderDialogFragment progressDialog;
    /**
     * selectedCategory holds the category text that onItemSelected compares against fixed labels
     * to pick which sub-form to show.
     */
    private String employeeId, employeeName, selectedCategory;
    /**
     * Lists taken from the designation response. Spinner position p maps to index p − 1, since
     * position 0 is a placeholder.
     */
    private List<String> categories, costCenters;
    /**
     * expenseType is set from the chosen category (1 travel, 2 accommodation, 3 Ta/Da, 4
     * miscellaneous, 5 cab) and copied into each detail record.
     */
    private int expenseType, approvalLevel;
    /**
     * Bills attached to the open travel form. Like the four lists below it, this is a
     * CopyOnWriteArrayList, whose iterators work on a snapshot, so addAll in onClick reads a fixed
     * view even if the upload side adds to the list at the same moment. Each list is cleared after
     * its form's record is added.
     */
    private List<RembersementExpenseBillImagesModel> travelBills = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel> accomBills = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel> tadaBills = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel> miscBills = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel> cabBills = new CopyOnWriteArrayList<>();
    /**
     * Replaced wholesale by each mode-of-travel response. onItemSelected indexes into it with
     * position − 1, so its order must match the spinner built from it.
     */
    private List<ModeOfTravelExpensesModel> modeOfTravelList = new ArrayList<>();
    private List<String> categoryLabels = new ArrayList<>();
    /**
     * Every record added by the sub-forms. It is handed to expenseAdapter for display and passed
     * as-is to the final submit.
     */
    private List<RembresementExpenseReportDetailModel> expenseDetails = new ArrayList<>();
    /**
     * Paths for the four cab images, set through the static setters. An empty string means no
     * image yet, which the cab form's checks rely on, and all four reset to empty after a cab
     * record is added.
     */
    private String startKmPath = "", endKmPath = "", numberPlatePath = "", mailApprovalPath = "";
    /**
     * Limit settings for the mode of travel chosen in the spinner; the cab-prefixed ones come from
     * the first entry of the list loaded for types 2, 3 and 5. They are boxed so that null can
     * mean not loaded yet, which the accommodation form tests for.
     */
    private Integer billUploadRequired, exceptionalApproval, cabBillUploadRequired, cabExceptionalApproval;
    /**
     * Amount thresholds paired with the flags above: an amount above the upper limit is refused
     * when exceptional approval is 0, and an amount above the lower limit needs a bill when bill
     * upload is 1.
     */
    private Double lowerLimit, upperLimit, cabLowerLimit, cabUpperLimit;
    private TourExpenseCategoryAdapter expenseAdapter;
    private BillImageAdapter billImageAdapter;
    /**
     * Last known network location, read once in onCreateView. It stays 0.0 when none is known or
     * permission is missing, and is sent with the final submit; address is looked up from these
     * values.
     */
    private double latitude, longitude;
    private String address;
    public ExpenseTempOneFragment() {
        // Required empty public constructor
    }

    // Accessors for ExpenseTempOneFragment$UploadTask and its callback, which run the bill uploads.
    static FormWithSpinnersBinding2 getBinding(ExpenseTempOneFragment f) { return f.binding; }
    static Uri getPhotoUri(ExpenseTempOneFragment f) { return f.photoUri; }
    static String getEmployeeId(ExpenseTempOneFragment f) { return f.employeeId; }
    static ApiService getExpenseApi(ExpenseTempOneFragment f) { return f.expenseApi; }
    /**
     * Lets the upload task close the loader that uploadImage opened before handing it the file.
     */
    static void hideProgress(ExpenseTempOneFragment f) { f.dismissProgressDialog(); }
    static List<RembersementExpenseBillImagesModel> getTravelBills(ExpenseTempOneFragment f) { return f.travelBills; }
    static List<RembersementExpenseBillImagesModel> getAccomBills(ExpenseTempOneFragment f) { return f.accomBills; }
    static List<RembersementExpenseBillImagesModel> getTadaBills(ExpenseTempOneFragment f) { return f.tadaBills; }
    static List<RembersementExpenseBillImagesModel> getMiscBills(ExpenseTempOneFragment f) { return f.miscBills; }
    static List<RembersementExpenseBillImagesModel> getCabBills(ExpenseTempOneFragment f) { return f.cabBills; }
    static BillImageAdapter getBillImageAdapter(ExpenseTempOneFragment f) { return f.billImageAdapter; }
    /**
     * The setter lets the upload side replace the adapter that each add button later clears
     * through clearImages; all forms clear whichever adapter was set last.
     */
    static void setBillImageAdapter(ExpenseTempOneFragment f, BillImageAdapter a) { f.billImageAdapter = a; }
    /**
     * An empty string means no image set. The cab validation in onClick reads these fields
     * directly rather than through these accessors.
     */
    static String getStartKmPath(ExpenseTempOneFragment f) { return f.startKmPath; }
    static void setStartKmPath(ExpenseTempOneFragment f, String path) { f.startKmPath = path; }
    static String getEndKmPath(ExpenseTempOneFragment f) { return f.endKmPath; }
    static void setEndKmPath(ExpenseTempOneFragment f, String path) { f.endKmPath = path; }
    static String getNumberPlatePath(ExpenseTempOneFragment f) { return f.numberPlatePath; }
    static void setNumberPlatePath(ExpenseTempOneFragment f, String path) { f.numberPlatePath = path; }
    static String getMailApprovalPath(ExpenseTempOneFragment f) { return f.mailApprovalPath; }
    static void setMailApprovalPath(ExpenseTempOneFragment f, String path) { f.mailApprovalPath = path; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host; used only by onSuccessOkClicked to leave for the
        // dashboard after a successful submit.
        navController = Navigation.findNavController(requireActivity(), in.newtel.abt.onthego.R.id.my_nav_host_fragment);
    }

    /**
     * Starts a chooser for an image or PDF, using fileKey (11–18) as the request code so
     * onActivityResult can map the result back to a bill slot.
     */
    private void openGallery(int fileKey) {
        String[] mimeTypes = {"image/*", "application/pdf"};
        boolean q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        final Uri uri = q ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, uri);
        galleryIntent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            galleryIntent.setType("*/*");
            galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            galleryIntent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        // The chooser lets the user pick which app supplies the file; the result comes back to
        // onActivityResult with fileKey as its request code.
        startActivityForResult(Intent.createChooser(galleryIntent, "Select File"), fileKey);
        Log.d(LOG_TAG, "galleryIntent: picture type " + fileKey);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Log.d(LOG_TAG, "onActivityResult: q " + requestCode);
            if (requestCode == 1) {
                // photoUri is non-null once takePhoto has run, so this branch uses the camera
                // file. It falls back to the intent data only when no photo was ever set up.
                if (photoUri != null) {
                    try {
                        // requireNonNull turns a Uri that cannot be resolved to a path into an
                        // exception, which is caught below, so a failed lookup only logs and
                        // uploads nothing. compressImageFile returns the file that is then
                        // uploaded.
                        File file = new File(Objects.requireNonNull(UriFileUtils.getPath(getActivity(), photoUri)));
                        file = AppUtils.compressImageFile(requireContext(), file);
                        uploadImage(file, 1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (data == null) {
                        return;
                    }
                    Log.d(LOG_TAG, "onActivityResult: select file travel  " + data);
                    handleGalleryResult(data, 1);
                }

            } else if (requestCode == 2) {
                if (photoUri != null) {
                    Log.d(LOG_TAG, "onActivityResult: accom path " + photoUri);
                    try {
                        File file = new File(Objects.requireNonNull(UriFileUtils.getPath(getActivity(), photoUri)));
                        file = AppUtils.compressImageFile(requireContext(), file);
                        uploadImage(file, 2);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (data == null) {
                        return;
                    }
                    handleGalleryResult(data, 2);
                }


            } else if (requestCode == 3) {
                if (photoUri != null) {
                    try {
                        File file = new File(Objects.requireNonNull(UriFileUtils.getPath(getActivity(), photoUri)));
                        file = AppUtils.compressImageFile(requireContext(), file);
                        uploadImage(file, 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (requestCode == 4) {
                if (photoUri != null) {
                    try {
                        File file = new File(Objects.requireNonNull(UriFileUtils.getPath(getActivity(), photoUri)));
                        file = AppUtils.compressImageFile(requireContext(), file);
                        uploadImage(file, 4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (requestCode == 5) {
                if (photoUri != null) {
                    try {
                        File file = new File(Objects.requireNonNull(UriFileUtils.getPath(getActivity(), photoUri)));
                        file = AppUtils.compressImageFile(requireContext(), file);
                        uploadImage(file, 5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (requestCode == 6) {
                if (photoUri != null) {
                    try {
                        File file = new File(Objects.requireNonNull(UriFileUtils.getPath(getActivity(), photoUri)));
                        file = AppUtils.compressImageFile(requireContext(), file);
                        uploadImage(file, 6);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (requestCode == 7) {
                if (photoUri != null) {
                    try {
                        File file = new File(Objects.requireNonNull(UriFileUtils.getPath(getActivity(), photoUri)));
                        file = AppUtils.compressImageFile(requireContext(), file);
                        uploadImage(file, 7);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (requestCode == 8) {
                if (photoUri != null) {
                    try {
                        File file = new File(Objects.requireNonNull(UriFileUtils.getPath(getActivity(), photoUri)));
                        file = AppUtils.compressImageFile(requireContext(), file);
                        uploadImage(file, 8);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if (requestCode == 11) {
                if (data == null) {
                    return;
                }
                handleGalleryResult(data, 1);
            } else if (requestCode == 12) {
                if (data == null) {
                    return;
                }
                handleGalleryResult(data, 2);
            } else if (requestCode == 13) {
                if (data != null) {
                    handleGalleryResult(data, 3);
                }
            } else if (requestCode == 14) {
                if (data != null) {
                    handleGalleryResult(data, 4);
                }
            } else if (requestCode == 15) {
                if (data != null) {
                    handleGalleryResult(data, 5);
                }
            } else if (requestCode == 16) {
                if (data != null) {
                    handleGalleryResult(data, 6);
                }
            } else if (requestCode == 17) {
                if (data != null) {
                    handleGalleryResult(data, 7);
                }
            } else if (requestCode == 18) {
                if (data != null) {
                    handleGalleryResult(data, 8);
                }
            }
        }
    }

    /**
     * After a file is picked from the gallery, copies it from its uri into a cache file and uploads it.
     * <p>
     */
    @TargetApi(19)
    private void handleGalleryResult(Intent data, final int fileType) {
        if (data != null) {
            try {
                Uri uri = data.getData();
                // The stream opened here is handed to copyStreamToFile, or closed directly if the
                // file name is refused below.
                InputStream is = getContext().getContentResolver().openInputStream(uri);
                if (uri != null) {
                    try {
                        String mFileName = UriFileUtils.getDisplayName(uri, getContext());
                        if (mFileName != null && is != null) {
                            File cacheDir = requireActivity().getCacheDir();
                            // getName keeps only the last segment of the display name, so a name
                            // such as "a/b/bill.jpg" becomes "bill.jpg" and is placed directly in
                            // the cache directory.
                            File mFile = new File(cacheDir, new File(mFileName).getName());
                            // The canonical check refuses names that still resolve outside the
                            // cache directory. An example is "..", which getName keeps unchanged
                            // and whose canonical path is the cache's parent.
                            if (!isInsideDirectory(cacheDir, mFile)) {
                                Log.d(LOG_TAG, "onActivityResult: invalid file name " + mFileName);
                                is.close();
                                return;
                            }
                            mFile = UriFileUtils.copyStreamToFile(is, mFile);
                            // The PDF test looks for "pdf" anywhere in the absolute path. A file
                            // named "report.pdf" skips compression, and so does any file whose
                            // path contains those letters.
                            if (!mFile.getAbsolutePath().contains("pdf")) {
                                mFile = AppUtils.compressImageFile(requireContext(), mFile);
                            }
                            uploadImage(mFile, fileType);
                        }
                    } catch (Exception e) {
                        Log.d(LOG_TAG, "onActivityResult: q in exception " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only if the file's canonical path starts with the directory's canonical path
     * plus a separator. For directory "/data/cache" the base is "/data/cache/":
     * "/data/cache/bill.jpg" passes, while "/data/cache2/bill.jpg" and "/data/cache" itself fail.
     * Canonicalisation resolves ".." and symbolic links before the comparison.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Shows the loader, then hands the file and its type to ExpenseTempOneFragment$UploadTask
     * through checkConnection. The task receives this fragment so it can reach the lists, paths
     * and adapter through the static accessors and call hideProgress.
     */
    private void uploadImage(final File file, final int fileType) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new ExpenseTempOneFragment$UploadTask(this, file, fileType));
    }

    /**
     * Loads the designation, tour number, categories and cost centres for the employee, then fills
     * the header fields and the two top spinners. The loader shown here is dismissed on failure,
     * on any response and when offline.
     */
    private void fetchDesignation(final String employeeID) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The second argument 0 is passed as-is to getAgentExpensePreInfo.
                expenseApi.getAgentExpensePreInfo(employeeID, 0).enqueue(new Callback<DesignationOfAgentExpensesBaseResponse>() {
                    @Override
                    public void onFailure(Call<DesignationOfAgentExpensesBaseResponse> call, Throwable e1) {

                        Log.d(LOG_TAG, "onFailure: " + e1.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DesignationOfAgentExpensesBaseResponse> call, Response<DesignationOfAgentExpensesBaseResponse> response) {
                        // The loader is dismissed first, so every branch below, including the
                        // no-data snackbar, runs with it gone.
                        dismissProgressDialog();
                        if (response != null) {
                            DesignationOfAgentExpensesBaseResponse expensesBaseResponse = response.body();
                            if (expensesBaseResponse != null && expensesBaseResponse.getStatus()) {
                                Log.d(LOG_TAG, "onRequestSuccess: outlets " + expensesBaseResponse);
                                DesignationOfAgentExpenseModel expenseModel = expensesBaseResponse.getData();
                                if (expenseModel != null) {
                                    String designation = expenseModel.getDesignation();
                                    // secondInput receives the designation; the final submit later
                                    // reads this field as the remarks it sends.
                                    binding.secondInput.setText(designation);
                                    binding.tourNumberInput.setText(expenseModel.getTokenNumber());
                                    categories = expenseModel.getCategories();
                                    costCenters = expenseModel.getCostCenters();
                                    if (categories != null && categories.size() > 0) {
                                        Log.d(LOG_TAG, "onResponse: " + categories.size());
                                        // The array has one slot more than the list so the
                                        // placeholder sits at 0, and each name goes to its list
                                        // index plus one. For ["Travel", "Cab"] this gives
                                        // ["Select Category", "Travel", "Cab"]; onItemSelected
                                        // reverses the offset with position − 1.
                                        String[] category_names = new String[categories.size() + 1];
                                        category_names[0] = "Select Category";
                                        for (String categoryName : categories) {
                                            category_names[categories.indexOf(categoryName) + 1] = categoryName;
                                        }
                                        ArrayAdapter a = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, category_names);
                                        binding.spinnerOne.setAdapter(a);
                                        // Both top spinners use this fragment as their listener;
                                        // onItemSelected tells them apart by view id.
                                        binding.spinnerOne.setOnItemSelectedListener(ExpenseTempOneFragment.this);
                                    }

                                    if (costCenters != null && costCenters.size() > 0) {
                                        Log.d(LOG_TAG, "onResponse: Cost center " + costCenters.size());
                                        String[] costCenterNames = new String[costCenters.size() + 1];
                                        costCenterNames[0] = "Select Cost Center";
                                        for (String costCenterName : costCenters) {
                                            costCenterNames[costCenters.indexOf(costCenterName) + 1] = costCenterName;
                                        }
                                        ArrayAdapter costCenterAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, costCenterNames);
                                        binding.spinnerTwo.setAdapter(costCenterAdapter);
                                        binding.spinnerTwo.setOnItemSelectedListener(ExpenseTempOneFragment.this);
                                    }
                                    // Any response that reaches a non-null model returns here,
                                    // even with empty lists. Only a missing body, a false status
                                    // or missing data falls through to the no-data snackbar.
                                    return;
                                }
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the entries for the given expense type. For type 1 it fills the mode-of-travel
     * spinner, and for type 4 the miscellaneous type spinner. For types 2, 3 and 5 it stores the
     * first entry's limits in the cab fields, which the accommodation, Ta/Da and cab forms read.
     */
    private void fetchModeOfTravel(final String employeeID, final Integer type) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                expenseApi.getModeOfTravels(employeeID, type).enqueue(new Callback<ModeOfTravelBaseResponse>() {
                    @Override
                    public void onFailure(Call<ModeOfTravelBaseResponse> call, Throwable e1) {
                        Log.d(LOG_TAG, "onFailure: " + e1.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<ModeOfTravelBaseResponse> call, Response<ModeOfTravelBaseResponse> response) {
                        dismissProgressDialog();
                        // The list is emptied before the body is checked. On success it is then
                        // replaced by the response's own list, and onItemSelected indexes into
                        // that new list.
                        modeOfTravelList.clear();
                        if (response != null) {
                            ModeOfTravelBaseResponse modeOfTravelBaseResponse = response.body();
                            if (modeOfTravelBaseResponse != null && modeOfTravelBaseResponse.getStatus()) {
                                Log.d(LOG_TAG, "onRequestSuccess: outlets " + modeOfTravelBaseResponse + " Type " + type);
                                modeOfTravelList = modeOfTravelBaseResponse.getData();
                                if (modeOfTravelList != null && modeOfTravelList.size() > 0) {

                                    // type is an Integer; comparing it with int literals unboxes
                                    // it, so the values 1–5 compare by value.
                                    if (type == 1) {
                                        Log.d(LOG_TAG, "onResponse: Travel size " + modeOfTravelList.size());
                                        // Uses the same placeholder layout as the category
                                        // spinner: entry i goes to slot i + 1, labelled by its
                                        // expense category.
                                        String[] category_names = new String[modeOfTravelList.size() + 1];
                                        category_names[0] = "Select Mode Of Travel";
                                        for (ModeOfTravelExpensesModel categoryName : modeOfTravelList) {
                                            category_names[modeOfTravelList.indexOf(categoryName) + 1] = categoryName.getExpCatagory();
                                        }
                                        ArrayAdapter a = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, category_names);
                                        binding.fifthPicker.modeOfTravelSpinner.setAdapter(a);
                                        binding.fifthPicker.modeOfTravelSpinner.setOnItemSelectedListener(ExpenseTempOneFragment.this);
                                    } else if (type == 2 || type == 3 || type == 5) {

                                        // Only the first entry is read for these types. Example:
                                        // if it holds lower 100, upper 1500, bill upload 1 and
                                        // exceptional approval 0, an accommodation amount of 2000
                                        // is refused, and 200 without a bill is refused.
                                        cabExceptionalApproval = modeOfTravelList.get(0).getExceptionalapproval();
                                        cabBillUploadRequired = modeOfTravelList.get(0).getBillupload();
                                        cabUpperLimit = modeOfTravelList.get(0).getUpperlimit();
                                        cabLowerLimit = modeOfTravelList.get(0).getLowerlimit();
                                    } else if (type == 4) {
                                        Log.d(LOG_TAG, "onResponse: Miscellaneous size " + modeOfTravelList.size());
                                        String[] category_names = new String[modeOfTravelList.size() + 1];
                                        category_names[0] = "Select Type Of Miscellaneous";
                                        for (ModeOfTravelExpensesModel categoryName : modeOfTravelList) {
                                            category_names[modeOfTravelList.indexOf(categoryName) + 1] = categoryName.getExpCatagory();
                                        }
                                        ArrayAdapter a = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, category_names);
                                        binding.thirdPicker.typeSpinner.setAdapter(a);
                                        binding.thirdPicker.typeSpinner.setOnItemSelectedListener(ExpenseTempOneFragment.this);
                                    }
                                    // As in fetchDesignation, a non-empty list returns here, while
                                    // an empty or missing list shows the no-data snackbar.
                                    return;
                                }

                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false leaves the attaching to the fragment
        // machinery, which adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, in.newtel.abt.onthego.R.layout.fragment_tour_expenses_temp_one, null, false);
        View view = binding.getRoot();


        if (getActivity() != null) {
            TextView toolbarTitle = (TextView) getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
            toolbarTitle.setText(in.newtel.abt.onthego.R.string.tour_expenses_title);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            // The action bar title from the "titleName" argument is applied only when arguments
            // exist; requireNonNull throws if the activity has no support action bar.
            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }

        // The service and the employee id must be ready before fetchDesignation below and before
        // any click handler runs, since all of them read these fields.
        expenseApi = ApiClientFactory.createService(requireContext(), ApiService.class);
        employeeId = AppUtils.getStringPreference(getActivity(), "mc_Id");
        employeeName = AppUtils.getStringPreference(getActivity(), "mc_Name");
        // This day count bounds every date picker opened from onClick.
        expenseApplyPastDays = AppUtils.getIntPreference(requireContext(), "expenseApplyPastDays");

        binding.startDateTimeInput.setOnClickListener(this);
        binding.endDateTimeInput.setOnClickListener(this);
        binding.fifthPicker.photoButton.setOnClickListener(this);
        binding.fifthPicker.submitButton.setOnClickListener(this);
        binding.accommodationForm.photoButton.setOnClickListener(this);
        binding.accommodationForm.submitButton.setOnClickListener(this);
        binding.tadaForm.photoButton.setOnClickListener(this);
        binding.tadaForm.submitButton.setOnClickListener(this);
        binding.thirdPicker.submitButton.setOnClickListener(this);
        binding.thirdPicker.photoButton.setOnClickListener(this);
        binding.cabForm.submitButton.setOnClickListener(this);
        binding.cabForm.startKmButton.setOnClickListener(this);
        binding.cabForm.endKmButton.setOnClickListener(this);
        binding.cabForm.numberPlateButton.setOnClickListener(this);
        binding.cabForm.mailApprovalButton.setOnClickListener(this);

        binding.cabForm.hiringDateInput.setOnClickListener(this);
        binding.fifthPicker.dateInput.setOnClickListener(this);
        binding.accommodationForm.checkInInput.setOnClickListener(this);
        binding.accommodationForm.checkOutInput.setOnClickListener(this);
        binding.tadaForm.dateInput.setOnClickListener(this);
        binding.thirdPicker.dateInput.setOnClickListener(this);
        binding.submitExpensesButton.setOnClickListener(this);


        // Each sub-form's bill strip scrolls horizontally and gets its own layout manager, since
        // one manager cannot serve two recyclers.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.fifthPicker.billsRecycler.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.accommodationForm.billsRecycler.setLayoutManager(layoutManager1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.tadaForm.billsRecycler.setLayoutManager(layoutManager2);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.thirdPicker.billsRecycler.setLayoutManager(layoutManager3);

        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        // The adapter starts from expenseDetails; each add button later appends to that list and
        // passes it again through setExpenseList.
        expenseAdapter = new TourExpenseCategoryAdapter(getActivity(), expenseDetails, false, null);
        binding.recyclerView.setAdapter(expenseAdapter);
        expenseAdapter.notifyDataSetChanged();
        // Started here so the category and cost centre spinners fill as soon as the response
        // arrives.
        fetchDesignation(employeeId);

        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            try {
                // getLastKnownLocation needs a location permission. Without it, a
                // SecurityException is thrown and caught below, leaving latitude, longitude and
                // address at their defaults.
                Location mLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (mLocation != null) {
                    latitude = mLocation.getLatitude();
                    longitude = mLocation.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(LOG_TAG, "getViewId: address " + address);
                }

            } catch (SecurityException e) {
                e.printStackTrace();

            }
        }
        return view;
    }

    //Request for taking Photo
    public void takePhoto(int viewId) {
        // Requires both camera and storage permission. Without them it only asks for both with
        // request code 100 and returns, so the user must tap again after granting.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity confirms that some camera app exists; if none does, nothing is
            // launched and photoUri keeps its previous value.
            if (takePhotoIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                List<ResolveInfo> list = requireActivity().getPackageManager().queryIntentActivities(takePhotoIntent, 0);
                if (list != null && list.size() > 0) {
                    // The intent is pinned to the first matching activity, so no chooser appears
                    // when several camera apps exist.
                    ComponentName componentName = new ComponentName(list.get(0).activityInfo.packageName, list.get(0).activityInfo.name);
                    takePhotoIntent.setComponent(componentName);
                }
                //Creating the app's picture directory in storage
                imageDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(in.newtel.abt.onthego.R.string.app_name));
                Log.d(LOG_TAG, "setTakePhoto: image file " + imageDirectory);
                if (!imageDirectory.exists()) {
                    imageDirectory.mkdirs();
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                timeStamp = dateFormat.format(new Date());
                File mediaFile;
                // The file name is the current time in the form yyyyMMdd_HHmmss plus ".png", so
                // two shots taken in the same second share a name.
                mediaFile = new File(imageDirectory.getAbsolutePath() + File.separator + timeStamp + ".png");
                photoUri = Uri.fromFile(mediaFile);
                Log.d(LOG_TAG, "setTakePhoto: savepath " + photoUri + " mediafile " + mediaFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // EXTRA_OUTPUT tells the camera app to write the full image to photoUri instead of
                // returning a thumbnail in the result intent.
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                //Shows Camera App to take Photo
                if (viewId == 1) {
                    startActivityForResult(takePhotoIntent, 1);
                } else if (viewId == 2) {
                    startActivityForResult(takePhotoIntent, 2);
                } else if (viewId == 3) {
                    startActivityForResult(takePhotoIntent, 3);
                } else if (viewId == 4) {
                    startActivityForResult(takePhotoIntent, 4);
                } else if (viewId == 5) {
                    startActivityForResult(takePhotoIntent, 5);
                } else if (viewId == 6) {
                    startActivityForResult(takePhotoIntent, 6);
                } else if (viewId == 7) {
                    startActivityForResult(takePhotoIntent, 7);
                } else if (viewId == 8) {
                    startActivityForResult(takePhotoIntent, 8);
                }
            }
        } else {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == in.newtel.abt.onthego.R.id.imgTravelPhoto) {
            // Slots: 1 travel, 2 accommodation, 3 Ta/Da, 8 miscellaneous, and 4 to 7 for the cab
            // start km, end km, number plate and mail approval images.
            showPhotoOptions(1, 11);
        } else if (v.getId() == in.newtel.abt.onthego.R.id.imgAccomPhoto) {
            showPhotoOptions(2, 12);
        } else if (v.getId() == in.newtel.abt.onthego.R.id.imgTaDaPhoto) {
            showPhotoOptions(3, 13);
        } else if (v.getId() == in.newtel.abt.onthego.R.id.imgMiscellPhoto) {
            showPhotoOptions(8, 18);
        } else if (v.getId() == in.newtel.abt.onthego.R.id.btnChooseStartKmPicture) {
            showPhotoOptions(4, 14);
        } else if (v.getId() == in.newtel.abt.onthego.R.id.btnChooseEndKmPicture) {
            showPhotoOptions(5, 15);
        } else if (v.getId() == in.newtel.abt.onthego.R.id.btnChooseCabNumberPlatePicture) {
            showPhotoOptions(6, 16);
        } else if (v.getId() == in.newtel.abt.onthego.R.id.btnChooseMailApprovalPicture) {
            showPhotoOptions(7, 17);
        } else if (v.getId() == in.newtel.abt.onthego.R.id.edExpenseStartDateTime) {
            // The header dates and the sub-form dates use two different helpers from
            // DateTimePickers, both given the same day count.
            DateTimePickers.showDatePickerDaysAgoUntilNow(binding.startDateTimeInput, expenseApplyPastDays, getActivity());
        } else if (v.getId() == in.newtel.abt.onthego.R.id.edExpenseEndDateTime) {
            DateTimePickers.showDatePickerDaysAgoUntilNow(binding.endDateTimeInput, expenseApplyPastDays, getActivity());
        } else if (v.getId() == in.newtel.abt.onthego.R.id.edExpenseCabHiringDate) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.cabForm.hiringDateInput, expenseApplyPastDays, getActivity());
        } else if (v.getId() == in.newtel.abt.onthego.R.id.edExpenseTravelDate) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.fifthPicker.dateInput, expenseApplyPastDays, getActivity());
        } else if (v.getId() == in.newtel.abt.onthego.R.id.edExpenseMissDate) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.thirdPicker.dateInput, expenseApplyPastDays, getActivity());
        } else if (v.getId() == in.newtel.abt.onthego.R.id.edExpenseAccomDateOfCheckIn) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.accommodationForm.checkInInput, expenseApplyPastDays, getActivity());
        } else if (v.getId() == in.newtel.abt.onthego.R.id.edExpenseAccomDateOfCheckOut) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.accommodationForm.checkOutInput, expenseApplyPastDays, getActivity());
        } else if (v.getId() == in.newtel.abt.onthego.R.id.edExpenseTaDaDateOfCheckIn) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.tadaForm.dateInput, expenseApplyPastDays, getActivity());
        } else if (v.getId() == in.newtel.abt.onthego.R.id.buttonSubmitTravelExpenses) {
            // Travel add button. The checks run in order and stop at the first failure, so only
            // one error shows at a time.
            String expDateValue = binding.fifthPicker.dateInput.getText().toString();
            String travelFrom = binding.fifthPicker.fromInput.getText().toString();
            String travelTo = binding.fifthPicker.toInput.getText().toString();
            String travelDescription = binding.fifthPicker.descriptionInput.getText().toString();
            String kiloMetre = binding.fifthPicker.kilometresInput.getText().toString();
            String amount = binding.fifthPicker.amountInput.getText().toString();
            Double expAmount = 0.0;
            Integer noOfKilometres = 0;

            // Both numbers are parsed in one try block, so a bad amount also leaves the kilometres
            // at 0 even if they are valid: amount "abc" with km "12" gives 0.0 and 0. An empty
            // kilometre field is allowed and stored as 0.
            try {
                expAmount = Double.valueOf(amount);
                noOfKilometres = Integer.valueOf(kiloMetre);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Errors from the previous attempt are cleared before validating again.
            binding.fifthPicker.dateLayout.setErrorEnabled(false);
            binding.fifthPicker.fromLayout.setErrorEnabled(false);
            binding.fifthPicker.toLayout.setErrorEnabled(false);
            binding.fifthPicker.descriptionLayout.setErrorEnabled(false);
            binding.fifthPicker.kilometresLayout.setErrorEnabled(false);
            binding.fifthPicker.amountLayout.setErrorEnabled(false);

            if (expDateValue.length() == 0) {
                binding.fifthPicker.dateLayout.setError("Please Enter Travel Date");
                binding.fifthPicker.dateInput.requestFocus();
                return;
            } else if (travelFrom.length() == 0) {
                binding.fifthPicker.fromLayout.setError("Please Enter Travel From");
                binding.fifthPicker.fromInput.requestFocus();
                return;
            } else if (travelTo.length() == 0) {
                binding.fifthPicker.toLayout.setError("Please Enter Travel To");
                binding.fifthPicker.toInput.requestFocus();
                return;
            } else if (binding.fifthPicker.modeOfTravelSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Mode Of Travel");
                return;
            } else if (travelDescription.length() == 0) {
                binding.fifthPicker.descriptionLayout.setError("Please Enter Travel Description");
                binding.fifthPicker.descriptionInput.requestFocus();
                return;
            } else if (amount.length() == 0) {
                binding.fifthPicker.amountLayout.setError("Please Enter Amount");
                binding.fifthPicker.amountInput.requestFocus();
                return;
            } else if (exceptionalApproval == 0 && expAmount > upperLimit) {
                binding.fifthPicker.amountLayout.setError("Amount cannot be greater than " + upperLimit);
                binding.fifthPicker.amountInput.requestFocus();
                return;
            } else if (exceptionalApproval == 1 && travelBills.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Travel Expense Bill. Because your amount is exceeded the upper limit.");
                return;
            } else if (expAmount > lowerLimit && billUploadRequired == 1 && travelBills.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Travel Expense Bill");
                return;
            } else {
                RembresementExpenseReportDetailModel expenseDetailModel = new RembresementExpenseReportDetailModel();
                expenseDetailModel.setAgentId(employeeId);
                expenseDetailModel.setExpType(expenseType);
                expenseDetailModel.setExpAmount(expAmount);
                expenseDetailModel.setDescription(travelDescription);
                // Dates are stored as the picked date followed by the fixed time " 00:00:01".
                expenseDetailModel.setExpDateValue(expDateValue + " 00:00:01");
                expenseDetailModel.setFromLocation(travelFrom);
                expenseDetailModel.setToLocation(travelTo);
                expenseDetailModel.setModeType(modeType);
                expenseDetailModel.setNoOfKilometres(noOfKilometres);
                // The bills are copied into a new list because travelBills is cleared a few lines
                // down, and the stored record keeps its own entries.
                List<RembersementExpenseBillImagesModel> trvlBill = new ArrayList<>();
                trvlBill.addAll(travelBills);
                expenseDetailModel.setRembersementExpenseReportBills(trvlBill);
                expenseDetails.add(expenseDetailModel);
                expenseAdapter.setExpenseList(expenseDetails);
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Travel Expenses Added");
                // Resetting the category spinner to its placeholder does nothing in
                // onItemSelected, so the form is hidden explicitly on the next line.
                binding.spinnerOne.setSelection(0);
                binding.fifthPicker.formContainer.setVisibility(View.GONE);
                binding.fifthPicker.dateInput.setText("");
                binding.fifthPicker.fromInput.setText("");
                binding.fifthPicker.toInput.setText("");
                binding.fifthPicker.modeOfTravelSpinner.setSelection(0);
                binding.fifthPicker.descriptionInput.setText("");
                binding.fifthPicker.kilometresInput.setText("");
                binding.fifthPicker.amountInput.setText("");
                // The shared billImageAdapter is cleared only when this form had bills.
                if (!travelBills.isEmpty()) {
                    binding.fifthPicker.billsRecycler.removeAllViewsInLayout();
                    travelBills.clear();
                    billImageAdapter.clearImages();
                    billImageAdapter.notifyDataSetChanged();
                }
            }
        } else if (v.getId() == in.newtel.abt.onthego.R.id.buttonSubmitAccommodationExpenses) {

            // Accommodation add button. Description is optional here, and the limits come from the
            // cab fields loaded for type 2.
            String checkInDate = binding.accommodationForm.checkInInput.getText().toString();
            String checkOutDate = binding.accommodationForm.checkOutInput.getText().toString();
            String accomLocation = binding.accommodationForm.locationInput.getText().toString();
            String accomDescription = binding.accommodationForm.descriptionInput.getText().toString();
            String amount = binding.accommodationForm.amountInput.getText().toString();

            Double expAmount = 0.0;
            try {
                expAmount = Double.valueOf(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.accommodationForm.checkInLayout.setErrorEnabled(false);
            binding.accommodationForm.checkOutLayout.setErrorEnabled(false);
            binding.accommodationForm.locationLayout.setErrorEnabled(false);
            binding.accommodationForm.descriptionLayout.setErrorEnabled(false);
            binding.accommodationForm.amountLayout.setErrorEnabled(false);

            if (checkInDate.length() == 0) {
                binding.accommodationForm.checkInLayout.setError("Please Enter Accommodation Check-In Date");
                binding.accommodationForm.checkInInput.requestFocus();
                return;
            } else if (checkOutDate.length() == 0) {
                binding.accommodationForm.checkOutLayout.setError("Please Enter Accommodation Check-Out Date");
                binding.accommodationForm.checkOutInput.requestFocus();
                return;
            } else if (accomLocation.length() == 0) {
                binding.accommodationForm.locationLayout.setError("Please Enter Location");
                binding.accommodationForm.locationInput.requestFocus();
                return;
            } else if (amount.length() == 0) {
                binding.accommodationForm.amountLayout.setError("Please Enter Amount");
                binding.accommodationForm.amountInput.requestFocus();
                return;
            } else if (cabExceptionalApproval == null || cabBillUploadRequired == null || cabUpperLimit == null || cabLowerLimit == null) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                return;
            } else if (cabExceptionalApproval == 0 && expAmount > cabUpperLimit) {
                binding.accommodationForm.amountLayout.setError("Amount cannot be greater than " + cabUpperLimit);
                binding.accommodationForm.amountInput.requestFocus();
                return;
            } else if (cabExceptionalApproval == 1 && accomBills.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Accommodation expense Image. Because your amount is exceeded the upper limit.");
                return;
            } else if (expAmount > cabLowerLimit && cabBillUploadRequired == 1 && accomBills.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Accommodation expense Image.");
                return;
            } else {
                RembresementExpenseReportDetailModel expenseDetailModel = new RembresementExpenseReportDetailModel();
                expenseDetailModel.setAgentId(employeeId);
                expenseDetailModel.setExpType(expenseType);
                expenseDetailModel.setExpAmount(expAmount);
                expenseDetailModel.setDescription(accomDescription);
                // Check-in becomes the record's expense date and check-out its own field, both
                // with the same fixed time; the location goes into the from-location.
                expenseDetailModel.setExpDateValue(checkInDate + " 00:00:01");
                expenseDetailModel.setFromLocation(accomLocation);
                expenseDetailModel.setExpCheckOutDateValue(checkOutDate + " 00:00:01");
                List<RembersementExpenseBillImagesModel> accBills = new ArrayList<>();
                accBills.addAll(accomBills);
                expenseDetailModel.setRembersementExpenseReportBills(accBills);
                expenseDetails.add(expenseDetailModel);
                expenseAdapter.setExpenseList(expenseDetails);
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Accommodation Expenses Added");
                binding.accommodationForm.formContainer.setVisibility(View.GONE);
                binding.accommodationForm.checkInInput.setText("");
                binding.accommodationForm.checkOutInput.setText("");
                binding.accommodationForm.locationInput.setText("");
                binding.accommodationForm.descriptionInput.setText("");
                binding.accommodationForm.amountInput.setText("");
                binding.spinnerOne.setSelection(0);
                if (!accomBills.isEmpty()) {
                    binding.accommodationForm.billsRecycler.removeAllViewsInLayout();
                    accomBills.clear();
                    billImageAdapter.clearImages();
                    billImageAdapter.notifyDataSetChanged();
                }
            }
        } else if (v.getId() == in.newtel.abt.onthego.R.id.buttonSubmitTADAExpenses) {

            // Ta/Da add button. It uses the cab fields from the type 3 response and has no
            // description check.
            String expDateValue = binding.tadaForm.dateInput.getText().toString();
            String location = binding.tadaForm.locationInput.getText().toString();
            String description = binding.tadaForm.descriptionInput.getText().toString();
            String amount = binding.tadaForm.amountInput.getText().toString();
            Double expAmount = 0.0;
            try {
                expAmount = Double.valueOf(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.tadaForm.dateLayout.setErrorEnabled(false);
            binding.tadaForm.locationLayout.setErrorEnabled(false);
            binding.tadaForm.amountLayout.setErrorEnabled(false);

            if (expDateValue.length() == 0) {
                binding.tadaForm.dateLayout.setError("Please Enter TaDa Date");
                binding.tadaForm.dateInput.requestFocus();
                return;
            } else if (location.length() == 0) {
                binding.tadaForm.locationLayout.setError("Please Enter Location");
                binding.tadaForm.locationInput.requestFocus();
                return;
            } else if (amount.length() == 0) {
                binding.tadaForm.amountLayout.setError("Please Enter Amount");
                binding.tadaForm.amountInput.requestFocus();
                return;
            } else if (cabExceptionalApproval == 0 && expAmount > cabUpperLimit) {
                binding.tadaForm.amountLayout.setError("Amount cannot be greater than " + cabUpperLimit);
                binding.tadaForm.amountInput.requestFocus();
                return;
            } else if (cabExceptionalApproval == 1 && tadaBills.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Ta/Da expense Image. Because your amount is exceeded the upper limit.");
                return;
            } else if (expAmount > cabLowerLimit && cabBillUploadRequired == 1 && tadaBills.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Ta/Da expense Image.");
                return;
            } else {
                RembresementExpenseReportDetailModel expenseDetailModel = new RembresementExpenseReportDetailModel();
                expenseDetailModel.setAgentId(employeeId);
                expenseDetailModel.setExpType(expenseType);
                // The amount parsed above is used here. The validation above already rejected an
                // empty value.
                expenseDetailModel.setExpAmount(expAmount);
                expenseDetailModel.setDescription(description);
                expenseDetailModel.setExpDateValue(expDateValue + " 00:00:01");
                expenseDetailModel.setFromLocation(location);
                // The to-location is stored as an empty string for Ta/Da.
                expenseDetailModel.setToLocation("");
                List<RembersementExpenseBillImagesModel> trvBill = new ArrayList<>();
                trvBill.addAll(tadaBills);
                expenseDetailModel.setRembersementExpenseReportBills(trvBill);
                expenseDetails.add(expenseDetailModel);
                expenseAdapter.setExpenseList(expenseDetails);
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Ta/Da Expenses Added");
                binding.tadaForm.formContainer.setVisibility(View.GONE);
                binding.tadaForm.dateInput.setText("");
                binding.tadaForm.locationInput.setText("");
                binding.spinnerOne.setSelection(0);
                binding.tadaForm.amountInput.setText("");
                if (!tadaBills.isEmpty()) {
                    binding.tadaForm.billsRecycler.removeAllViewsInLayout();
                    tadaBills.clear();
                    billImageAdapter.clearImages();
                    billImageAdapter.notifyDataSetChanged();
                }
            }
        } else if (v.getId() == in.newtel.abt.onthego.R.id.buttonSubmitMissceExpenses) {
            // Miscellaneous add button. Its amount checks read the limit fields set by the
            // mode-of-travel spinner, and its messages and record use modeType from that same
            // selection.
            String expDateValue = binding.thirdPicker.dateInput.getText().toString();
            String amount = binding.thirdPicker.amountInput.getText().toString();
            String description = binding.thirdPicker.remarksInput.getText().toString();
            Double expAmount = 0.0;
            try {
                expAmount = Double.valueOf(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.thirdPicker.dateLayout.setErrorEnabled(false);
            binding.thirdPicker.amountLayout.setErrorEnabled(false);
            binding.thirdPicker.remarksLayout.setErrorEnabled(false);

            if (expDateValue.length() == 0) {
                binding.thirdPicker.dateLayout.setError("Please Enter Miscellaneous Date");
                binding.thirdPicker.dateInput.requestFocus();
                return;
            } else if (binding.thirdPicker.typeSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Miscellaneous Type");
                return;
            } else if (amount.length() == 0) {
                binding.thirdPicker.amountLayout.setError("Please Enter Amount ");
                binding.thirdPicker.amountInput.requestFocus();
                return;
            } else if (exceptionalApproval == 0 && expAmount > upperLimit) {
                binding.thirdPicker.amountLayout.setError("Amount cannot be greater than " + upperLimit);
                binding.thirdPicker.amountInput.requestFocus();
                return;
            } else if (description.length() == 0) {
                binding.thirdPicker.remarksInput.setError("Please Enter Remarks");
                binding.thirdPicker.remarksLayout.requestFocus();
                return;
            } else if (exceptionalApproval == 1 && miscBills.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload " + modeType + " expense Image. Because your amount is exceeded the upper limit.");
                return;
            } else if (expAmount > lowerLimit && billUploadRequired == 1 && miscBills.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload " + modeType + " expense Image");
                return;
            } else {
                RembresementExpenseReportDetailModel expenseDetailModel = new RembresementExpenseReportDetailModel();
                expenseDetailModel.setAgentId(employeeId);
                expenseDetailModel.setExpType(expenseType);
                expenseDetailModel.setExpAmount(expAmount);
                expenseDetailModel.setDescription(description);
                expenseDetailModel.setExpDateValue(expDateValue + " 00:00:01");
                expenseDetailModel.setModeType(modeType);
                List<RembersementExpenseBillImagesModel> misBills = new ArrayList<>();
                misBills.addAll(miscBills);
                expenseDetailModel.setRembersementExpenseReportBills(misBills);
                expenseDetails.add(expenseDetailModel);
                expenseAdapter.setExpenseList(expenseDetails);
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Miscellaneous Expenses Added");
                binding.thirdPicker.formContainer.setVisibility(View.GONE);
                binding.thirdPicker.typeSpinner.setSelection(0);
                binding.thirdPicker.dateInput.setText("");
                binding.thirdPicker.amountInput.setText("");
                binding.thirdPicker.remarksInput.setText("");
                binding.spinnerOne.setSelection(0);
                if (!miscBills.isEmpty()) {
                    binding.thirdPicker.billsRecycler.removeAllViewsInLayout();
                    miscBills.clear();
                    billImageAdapter.clearImages();
                    billImageAdapter.notifyDataSetChanged();
                }
            }
        } else if (v.getId() == in.newtel.abt.onthego.R.id.buttonSubmitCabExpenses) {

            // Cab add button. Instead of a bill list, it checks the four image paths in the order
            // start km, end km, number plate, mail approval.
            String expDateValue = binding.cabForm.hiringDateInput.getText().toString();
            String startLocation = binding.cabForm.fromInput.getText().toString();
            String endLocation = binding.cabForm.toInput.getText().toString();
            String amount = binding.cabForm.amountInput.getText().toString();
            String description = binding.cabForm.descriptionInput.getText().toString();
            Double expAmount = 0.0;
            try {
                expAmount = Double.valueOf(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.cabForm.hiringDateLayout.setErrorEnabled(false);
            binding.cabForm.fromLayout.setErrorEnabled(false);
            binding.cabForm.toLayout.setErrorEnabled(false);
            binding.cabForm.amountLayout.setErrorEnabled(false);
            binding.cabForm.descriptionLayout.setErrorEnabled(false);

            if (expDateValue.length() == 0) {
                binding.cabForm.hiringDateLayout.setError("Please Enter Cab Hiring Date");
                binding.cabForm.hiringDateInput.requestFocus();
                return;
            } else if (startLocation.length() == 0) {
                binding.cabForm.fromLayout.setError("Please Enter Cab From Location");
                binding.cabForm.fromInput.requestFocus();
                return;
            } else if (endLocation.length() == 0) {
                binding.cabForm.toLayout.setError("Please Enter Cab To Location");
                binding.cabForm.toInput.requestFocus();
                return;
            } else if (cabExceptionalApproval == 0 && expAmount > cabUpperLimit) {
                binding.cabForm.amountLayout.setError("Amount cannot be greater than " + cabUpperLimit);
                binding.cabForm.amountInput.requestFocus();
                return;
            } else if (description.length() == 0) {
                binding.cabForm.descriptionLayout.setError("Please Enter Description");
                binding.cabForm.descriptionInput.requestFocus();
                return;
            } else if (cabExceptionalApproval == 1 && startKmPath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Cab Start KM. Because your amount is exceeded the upper limit.");
                return;
            } else if (cabExceptionalApproval == 1 && endKmPath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Cab End KM. Because your amount is exceeded the upper limit.");
                return;
            } else if (cabExceptionalApproval == 1 && numberPlatePath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Cab Number Plate. Because your amount is exceeded the upper limit.");
                return;
            } else if (cabExceptionalApproval == 1 && mailApprovalPath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Cab Mail Approval Image. Because your amount is exceeded the upper limit.");
                return;
            } else if (expAmount > cabLowerLimit && cabBillUploadRequired == 1 && startKmPath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Cab Start KM.");
                return;
            } else if (expAmount > cabLowerLimit && cabBillUploadRequired == 1 && endKmPath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Cab End KM Image.");
                return;
            } else if (expAmount > cabLowerLimit && cabBillUploadRequired == 1 && numberPlatePath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Cab Number Plate.");
                return;
            } else if (expAmount > cabLowerLimit && cabBillUploadRequired == 1 && mailApprovalPath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Upload Cab Mail Approval Image.");
                return;
            } else {
                RembresementExpenseReportDetailModel expenseDetailModel = new RembresementExpenseReportDetailModel();
                expenseDetailModel.setAgentId(employeeId);
                expenseDetailModel.setExpType(expenseType);
                expenseDetailModel.setExpAmount(expAmount);
                expenseDetailModel.setDescription(description);
                expenseDetailModel.setExpDateValue(expDateValue + " 00:00:01");
                expenseDetailModel.setFromLocation(startLocation);
                expenseDetailModel.setToLocation(endLocation);
                // The stored bills come from cabBills, while the checks above look at the four
                // path fields. The image views, the paths and cabBills are cleared below.
                List<RembersementExpenseBillImagesModel> cabExpenseBills = new ArrayList<>();
                cabExpenseBills.addAll(cabBills);
                expenseDetailModel.setRembersementExpenseReportBills(cabExpenseBills);
                expenseDetails.add(expenseDetailModel);
                expenseAdapter.setExpenseList(expenseDetails);
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Cab Expenses Added");
                binding.cabForm.formContainer.setVisibility(View.GONE);
                binding.cabForm.hiringDateInput.setText("");
                // The preview drawables and the path fields are cleared together, so the images
                // shown match what the checks read next time.
                binding.cabForm.startKmImage.setImageDrawable(null);
                binding.cabForm.endKmImage.setImageDrawable(null);
                binding.cabForm.numberPlateImage.setImageDrawable(null);
                binding.cabForm.mailApprovalImage.setImageDrawable(null);
                binding.cabForm.fromInput.setText("");
                binding.cabForm.toInput.setText("");
                binding.cabForm.amountInput.setText("");
                binding.cabForm.descriptionInput.setText("");
                binding.spinnerOne.setSelection(0);
                startKmPath = "";
                endKmPath = "";
                numberPlatePath = "";
                mailApprovalPath = "";
                cabBills.clear();
            }
        } else if (v.getId() == in.newtel.abt.onthego.R.id.buttonSubmitExpenses) {

            // Final submit. The submission time is taken from AppUtils at the moment of the tap,
            // and remarks come from secondInput, which holds the designation unless edited.
            String expenseSubDate = AppUtils.getCurrentTimestamp();
            String tourNO = binding.tourNumberInput.getText().toString();
            String place = binding.visitedPlaceInput.getText().toString();
            String remarks = binding.secondInput.getText().toString();
            String startDateTime = binding.startDateTimeInput.getText().toString();
            String endDateTime = binding.endDateTimeInput.getText().toString();

            binding.tourNumberLayout.setErrorEnabled(false);
            binding.visitedPlaceLayout.setErrorEnabled(false);
            binding.secondInputLayout.setErrorEnabled(false);
            binding.startDateTimeLayout.setErrorEnabled(false);
            binding.endDateTimeLayout.setErrorEnabled(false);

            if (tourNO.length() == 0) {
                binding.tourNumberLayout.setError("Please Enter Tour Number");
                binding.tourNumberInput.requestFocus();
                return;
            } else if (place.length() == 0) {
                binding.visitedPlaceLayout.setError("Please Enter Visited Place");
                binding.visitedPlaceInput.requestFocus();
                return;
            } else if (binding.spinnerTwo.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Cost Center");
                return;
            } else if (startDateTime.length() == 0) {
                binding.startDateTimeLayout.setError("Please Enter Start Date Time");
                binding.startDateTimeInput.requestFocus();
                return;
            } else if (endDateTime.length() == 0) {
                binding.endDateTimeLayout.setError("Please Enter End Date Time");
                binding.endDateTimeInput.requestFocus();
                return;
            } else if (expenseAdapter != null && expenseAdapter.getItemCount() < 1) {
                Log.d(LOG_TAG, "user logs expense adapter count " + expenseAdapter.getItemCount());
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Expense Category");
            } else if (!expenseDetails.isEmpty()) {
                // Passes fixed values: "1.0.6" as the version, and 0 as both distance and customer
                // type. approvalLevel is sent with the field's current value.
                submitExpenses(employeeId, employeeName, tourNO, place, costCenter, remarks, expenseSubDate, latitude, longitude, "1.0.6", address, 0, startDateTime, endDateTime, 0, approvalLevel, expenseDetails);
            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add at least one Expense");
            }
        }
    }

    /**
     * Builds the submit model from the header fields and the collected records, then posts it. A
     * true status opens the success dialog, which leads to the dashboard, and a false status shows
     * the server message. The loader is dismissed in every outcome, including when offline.
     */
    private void submitExpenses(final String employeeId, final String employeeName, final String tourNo, final String visitedPlace, final String costCenter, final String remarks, final String expenseSubDate, final double resultLatitude, final double resultLongitude, final String version, final String address, final double distance, final String startDateTime, final String endDateTime, final int customerType, final int approvelLevel, final List<RembresementExpenseReportDetailModel> expenseDTO) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // expenseDTO is the expenseDetails list that the add buttons fill; the model's
                // last constructor argument is null.
                SubmitAgentExpensesMainModel submitExpenseModel = new SubmitAgentExpensesMainModel(employeeId, employeeName, tourNo, visitedPlace, costCenter, remarks, expenseSubDate, resultLatitude, resultLongitude, version, address, distance, startDateTime, endDateTime, customerType, approvelLevel, expenseDTO, null);
                expenseApi.saveReimbursementExpense(submitExpenseModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable e1) {
                        dismissProgressDialog();
                        Log.d(LOG_TAG, "onFailure: " + e1.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        // response is used without a null check here, unlike the other callbacks.
                        Log.d(LOG_TAG, "onResponse: " + response.code());
                        // On a true status with a body, the success dialog opens and the method
                        // returns; any other non-null body shows its message in the snackbar.
                        DataIntegerBaseResponse submitWorkDayRespom = response.body();
                        Log.d(LOG_TAG, "onResponse: api response " + submitWorkDayRespom);
                        if (submitWorkDayRespom != null) {
                            if (submitWorkDayRespom.getStatus()) {
                                DataIntegerBaseResponse submitWorkDayModel = response.body();
                                if (submitWorkDayModel != null) {
                                    showSuccessDialog("Expenses Submitted Successfully");
                                    return;
                                }
                            } else {
                                if (submitWorkDayRespom.getStatus()) {
                                    return;
                                }
                            }
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, submitWorkDayRespom.getMessage());
                            return;
                        }
                        if (submitWorkDayRespom != null) {
                            Toast.makeText(getActivity(), submitWorkDayRespom.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == in.newtel.abt.onthego.R.id.spinnerCategory) {
            if (position > 0) {
                // position − 1 undoes the placeholder offset: position 2 in ["Select Category",
                // "Travel", "Cab"] gives categories.get(1), which is "Cab".
                selectedCategory = categories.get(position - 1);

                // Each known label shows its form, hides the other four, sets expenseType and
                // loads that type's entries. A label that matches none of them changes nothing on
                // screen.
                if (selectedCategory.equals("Travel")) {
                    binding.fifthPicker.formContainer.setVisibility(View.VISIBLE);
                    binding.cabForm.formContainer.setVisibility(View.GONE);
                    expenseType = 1;
                    fetchModeOfTravel(employeeId, 1);
                    binding.accommodationForm.formContainer.setVisibility(View.GONE);
                    binding.thirdPicker.formContainer.setVisibility(View.GONE);
                    binding.tadaForm.formContainer.setVisibility(View.GONE);
                } else if (selectedCategory.equals("Accomodation")) {
                    binding.accommodationForm.formContainer.setVisibility(View.VISIBLE);
                    expenseType = 2;
                    // The cab limit fields are nulled before the type 2 load so the accommodation
                    // form cannot use values left from another type; the accommodation add button
                    // checks for that null.
                    cabExceptionalApproval = null;
                    cabBillUploadRequired = null;
                    cabUpperLimit = null;
                    cabLowerLimit = null;
                    fetchModeOfTravel(employeeId, 2);

                    binding.thirdPicker.formContainer.setVisibility(View.GONE);
                    binding.tadaForm.formContainer.setVisibility(View.GONE);
                    binding.cabForm.formContainer.setVisibility(View.GONE);
                    binding.fifthPicker.formContainer.setVisibility(View.GONE);
                } else if (selectedCategory.equals("Ta/Da")) {
                    binding.tadaForm.formContainer.setVisibility(View.VISIBLE);
                    expenseType = 3;
                    fetchModeOfTravel(employeeId, 3);

                    binding.cabForm.formContainer.setVisibility(View.GONE);
                    binding.accommodationForm.formContainer.setVisibility(View.GONE);
                    binding.thirdPicker.formContainer.setVisibility(View.GONE);
                    binding.fifthPicker.formContainer.setVisibility(View.GONE);
                } else if (selectedCategory.equals("Miscellaneous")) {
                    binding.thirdPicker.formContainer.setVisibility(View.VISIBLE);
                    expenseType = 4;
                    fetchModeOfTravel(employeeId, 4);

                    binding.accommodationForm.formContainer.setVisibility(View.GONE);
                    binding.tadaForm.formContainer.setVisibility(View.GONE);
                    binding.cabForm.formContainer.setVisibility(View.GONE);
                    binding.fifthPicker.formContainer.setVisibility(View.GONE);
                } else if (selectedCategory.equals("Cab")) {
                    binding.cabForm.formContainer.setVisibility(View.VISIBLE);
                    expenseType = 5;
                    fetchModeOfTravel(employeeId, 5);

                    binding.accommodationForm.formContainer.setVisibility(View.GONE);
                    binding.tadaForm.formContainer.setVisibility(View.GONE);
                    binding.thirdPicker.formContainer.setVisibility(View.GONE);
                    binding.fifthPicker.formContainer.setVisibility(View.GONE);
                }
                Log.d(LOG_TAG, "onItemSelected: Category name " + selectedCategory);
            }
        } else if (parent.getId() == in.newtel.abt.onthego.R.id.spinnerCostCenter) {
            if (position > 0) {
                // costCenter keeps its last value when the spinner goes back to the placeholder;
                // the final submit relies on the spinner position check instead.
                costCenter = costCenters.get(position - 1);
            }
        } else if (parent.getId() == in.newtel.abt.onthego.R.id.spinnerModeOfTravel) {
            if (position > 0) {
                // The chosen entry's label and limits replace those of the previous selection; the
                // travel and miscellaneous add buttons read these fields.
                modeType = modeOfTravelList.get(position - 1).getExpCatagory();
                billUploadRequired = modeOfTravelList.get(position - 1).getBillupload();
                lowerLimit = modeOfTravelList.get(position - 1).getLowerlimit();
                upperLimit = modeOfTravelList.get(position - 1).getUpperlimit();
                exceptionalApproval = modeOfTravelList.get(position - 1).getExceptionalapproval();
                Log.d(LOG_TAG, "onItemSelected: travel name " + modeType + " billUpload " + billUploadRequired + " exp approval " + exceptionalApproval + " lower Limit " + lowerLimit);
            }
        }

    }

    /**
     * No reset happens when nothing is selected; every field keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Offers camera, picker or cancel. viewId1 is the camera slot passed to takePhoto, and viewId2
     * is the picker request code passed to openGallery.
     */
    private void showPhotoOptions(final int viewId1, final int viewId2) {
        final CharSequence[] options = {"Take Photo", "Choose from Library", "Cancel"};
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), in.newtel.abt.onthego.R.style.MaterialAlertDialog_rounded);
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            // If either permission is missing, the request is sent, but the chosen action still
            // runs at once. takePhoto then checks again and asks again instead of shooting, while
            // the picker opens regardless.
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
            // The choice is matched by label text, so these strings must stay equal to the ones in
            // options.
            if (options[item].equals("Take Photo")) {
                takePhoto(viewId1);
            } else if (options[item].equals("Choose from Library")) {
                openGallery(viewId2);
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows the message in a full-screen dialog built from the uploadsucces layout. Its okay view
     * is the only way out, and it leads to the dashboard.
     */
    private void showSuccessDialog(String message) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Dialog only cancels on an outside touch while it is cancelable, so setCancelable(false)
        // also stops outside touches, despite the line above.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;
        // The copied window attributes are set to fill the screen and applied just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Objects.requireNonNull(dialog.getWindow());
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        TextView successText = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        successText.setText(message);
        TextView okay = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        okay.setOnClickListener(v -> onSuccessOkClicked(dialog, v));
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Dismisses first, then navigates. The action id must be reachable from this destination in
     * the navigation graph, or navigate throws.
     */
    private void onSuccessOkClicked(Dialog dialog, View v) {
        dialog.dismiss();
        navController.navigate(in.newtel.abt.onthego.R.id.action_expenseTempOneFragment_to_dashboardFragment);
    }

    /**
     * A new loader is created only when none exists or the current one is hidden, so overlapping
     * requests share one loader, and the first dismiss closes it for all of them.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Does nothing once the activity is gone or finishing. Otherwise the dismiss is posted to the
     * UI thread, so the method can be called from any thread, and the field is cleared so the next
     * showProgressDialog creates a fresh loader.
     */
    private void dismissProgressDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog != null && !progressDialog.isHidden()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            });
        }
    }
}
