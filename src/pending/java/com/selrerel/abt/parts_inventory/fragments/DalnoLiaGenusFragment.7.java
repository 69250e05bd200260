package com.selrerel.abt.parts_inventory.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import app.api.ApiService;
import app.databinding.DalnoLiaBinding;
import app.geo.TimeUtils;
import app.calnolin.SignatureDialogFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.parts_inventory.model.ActionTakenGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.DalnoLiaGenusModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListBaseModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListModel;
import com.selrerel.abt.parts_inventory.model.GenusPartsListModel;
import com.selrerel.abt.parts_inventory.model.ProblemFoundGenusDataListModel;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import permissions.PermissionHelper;
import com.bumptech.glide.Glide;

public class DalnoLiaGenusFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, SignatureDialogFragment.SignatureSaveListener {
    private double latitude;
    private double longitude;
    private String batteryRemark;
    public static final String TAG = DalnoLiaGenusFragment.class.getSimpleName();
    private ApiService dataService;
    private ArrayAdapter<String> componentAdapter;
    private ArrayAdapter<String> actionAdapter;
    private ArrayAdapter<String> closureTypeAdapter;
    private ArrayAdapter<String> anotherVisitChargingAdapter;
    private List<ActionTakenGenusDataListModel> actionTakenList;
    private List<ProblemFoundGenusDataListModel> problemFoundList;
    private List<GenusPartsListModel> partsList;
    private List<EngineerPCBListBaseModel> pcbBaseList;
    private List<EngineerPCBListModel> pcbList;
    private List<EngineerComponentDetailsModel> componentDetails2;

    private DalnoLiaBinding binding;

    private String employeeId;
    private Integer modelId;
    private int loadCount;
    private ApiService activityViewModel;
    private String address;
    private String customerName;
    private List<DalnoLiaGenusModel> filteredDalnoLiaList = new ArrayList<>();
    private List<DalnoLiaGenusModel> byPassPositionOptions = new ArrayList<>();

    private String photoPath1 ="";
    private String photoPath3 ="";
    private String photoPath4 ="";
    private String partFilter="";
    @Override
    public void onActivityResult(int q, int resultCode, Intent data) {
        super.onActivityResult(q, resultCode, data);

        // The whole result is dropped unless it is RESULT_OK, so a cancelled capture leaves the
        // stored photo paths and previews unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // This is read before branching because requests 2, 3 and 9 send it with the upload;
            // requireNonNull throws if the input's text is null, even for requests that do not use
            // it.
            String inputText1 = Objects.requireNonNull(binding.inputSecond.getText()).toString().trim();
            // Request codes must match those passed to openCamera: 1 compresses and submits, 2, 3
            // and 9 upload with the last known coordinates, and 4 to 8 only show a local preview.
            if (q == 1) {
                String unitSerialNumber = data.getStringExtra("imageFileName");
                // A missing "imageFileName" extra ends handling silently, with nothing uploaded or
                // previewed.
                if (unitSerialNumber == null) return;
                try {
                    submitPhotos(AppUtils.compressImageToFile(unitSerialNumber),1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (q == 2) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    File file = new File(fileName);
                    // The coordinates are sent as strings; they are 0.0 if no network location was
                    // found in onCreateView.
                    uploadFile(inputText1, String.valueOf(latitude), String.valueOf(longitude), file ,2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else if (q == 3) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    File file = new File(fileName);
                    uploadFile(inputText1, String.valueOf(latitude), String.valueOf(longitude), file ,3);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else if (q == 4) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    File file = new File(fileName);
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).into(binding.headerSection.previewImage);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else if (q == 5) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    // The path is stored before the preview loads, so it is kept even if loading
                    // the preview throws.
                    photoPath1=fileName;
                    File file = new File(fileName);
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).into(binding.headerSection.firstImage);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else if (q == 6) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    // The fourth preview slot keeps its path in partFilter, not in a photoPath
                    // field.
                    partFilter=fileName;
                    File file = new File(fileName);
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).into(binding.headerSection.secondImage);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else if (q == 7) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    photoPath3=fileName;
                    File file = new File(fileName);
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).into(binding.headerSection.thirdImage);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (q == 8) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    photoPath4=fileName;
                    File file = new File(fileName);
                    Glide.with(requireActivity()).load(file.getAbsolutePath()).into(binding.headerSection.fourthImage);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (q == 9) {

                String fileName = data.getStringExtra("imageFileName");
                if (fileName == null) return;
                try {
                    File file = new File(fileName);
                    uploadFile(inputText1, String.valueOf(latitude), String.valueOf(longitude), file ,9);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }


    /**
     * Only MEDIA_MOUNTED counts; a read-only mount returns false.
     */
    public boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Enabled from the start, so every back press while this fragment is active goes to
        // handleBackPress.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress(DalnoLiaGenusFragment.this);
            }
        };
        // Add the callback to the activity
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * requestCode must be 1 to 9; any other value opens nothing. It comes back as the request code
     * in onActivityResult, which decides what is done with the photo.
     */
    public void openCamera(int requestCode) {
        // Both camera and storage access are needed; if either is denied, both are requested under
        // code 100 and the camera is not opened, so the caller must try again once they are
        // granted.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Request permissions
            PermissionHelper.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            return;
        }

            Intent intent = new Intent(getContext(), CameraXActivity.class);
            Bundle cameraParams = new Bundle();
            // The capture screen opens on the back lens by default.
            cameraParams.putInt("DefaultCameraFacing", CameraCharacteristics.LENS_FACING_BACK);
            intent.putExtra("CameraParams",cameraParams);

            if(requestCode == 1) {
                startActivityForResult(intent,1);
            } else if(requestCode == 2) {
                startActivityForResult(intent,2);
            } else if(requestCode == 3) {
                startActivityForResult(intent,3);
            }else if(requestCode == 4) {
                startActivityForResult(intent,4);
            }else if(requestCode == 5) {
                startActivityForResult(intent,5);
            }else if(requestCode == 6) {
                startActivityForResult(intent,6);
            }else if(requestCode == 7) {
            startActivityForResult(intent,7);
        }else if(requestCode == 8) {
            startActivityForResult(intent,8);
        }else if(requestCode == 9) {
            startActivityForResult(intent,9);
        }

    }
    /**
     * Nothing is saved and no error is reported when external storage is not mounted.
     */
    public void saveBitmap(Bitmap finalBitmap) {
        if (isExternalStorageMounted()) {
            saveBitmapToPictures(finalBitmap);
        }
    }
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is inflated before any other setup because onActivityResult and the preview
        // loads read from it.
        binding = DalnoLiaBinding.inflate(layoutInflater, viewGroup, false);

        // The lists are recreated on every view creation, so data loaded for an earlier view is
        // discarded.
        problemFoundList = new ArrayList<>();
        actionTakenList = new ArrayList<>();
        partsList = new ArrayList<>();
        pcbBaseList = new ArrayList<>();
        pcbList = new ArrayList<>();
        componentDetails2 = new ArrayList<>();

        AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        // Throws if the hosting activity has no support action bar; the title cannot be set
        // without one.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(in.newtel.abt.onthego.R.string.call_closure_title);

        // Two clients are kept: one built from the context and one with the default base URL.
        dataService = ApiClientFactory.createService(requireContext(), ApiService.class);
        activityViewModel = ApiClientFactory.createServiceWithDefaultUrl(ApiService.class);
        // customerName holds the stored "mc_Id" value and batteryRemark the stored "mobileNumber"
        // value; the field names do not match the keys.
        customerName = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        AppUtils.getHtcmcString(requireActivity(), "parentId");
        employeeId = AppUtils.getHtcmcString(requireActivity(), "employeeId");
        batteryRemark =AppUtils.getHtcmcString(requireActivity(), "mobileNumber");
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Only the network provider's cached fix is used; no fresh location is requested,
                // so the coordinates can be stale or stay 0.0.
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {
                    latitude=lastKnownLocation.getLatitude();
                    longitude=lastKnownLocation.getLongitude();
                    address=TimeUtils.getAddressFromLocation(getContext(),latitude,longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return binding.getRoot();
    }

}
