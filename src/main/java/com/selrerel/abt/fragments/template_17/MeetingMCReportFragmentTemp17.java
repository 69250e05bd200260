/*
 * Runs a store visit report form with ten display categories, such as front signage, fliers and
 * framed stands, and sends it to the server. Each category has a quantity field, an option
 * spinner, a comment spinner and a photo icon. A photo goes from launchCamera through the camera
 * app to onActivityResult, which compresses it and hands it to uploadImage. A successful upload
 * records the server path in imageList and sets that category's image flag. The save tap checks
 * the front signage entries and calls submitReport, which posts every field plus imageList. Both
 * network paths share one progress dialog, and a capture relies on photoUri and selectedImageType,
 * which are set just before the camera starts.
 */
package com.selrerel.abt.fragments.template_17;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.DetailedFormBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_17.model.MCVisitReportImagesModel;
import com.selrerel.abt.fragments.template_17.model.MCVisitReportTemp17Model;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import permissions.PermissionHelper;
import com.bumptech.glide.Glide;

import remote.ApiCall;
import remote.ApiCallback;
import remote.ApiResponse;

import in.newtel.abt.onthego.R;

/**
 * Serves as both the click listener and the item-selected listener for all its views, so each
 * callback dispatches by comparing the view id against R.id values.
 */
public class MeetingMCReportFragmentTemp17 extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String logTag = MeetingMCReportFragmentTemp17.class.getSimpleName();
    /**
     * Used both when the camera is started and when the result is matched in onActivityResult, so
     * the two uses must keep the same value.
     */
    private int cameraRequestCode = 0;
    /**
     * Gains one entry per successful upload and is never cleared here, so retaking a photo for a
     * category adds a second entry of the same type rather than replacing the first.
     */
    private List<MCVisitReportImagesModel> imageList = new ArrayList<>();
    private NavController navController;
    private ApiService apiService;
    private View rootView;
    private String storeId, storeName, storeAddress, mobileNumber;
    private DetailedFormBinding binding;
    /**
     * Set by launchCamera to the file the camera app writes into and read back in
     * onActivityResult. It is null until the first launch, and results that arrive while it is
     * null are ignored.
     */
    private Uri photoUri;
    /**
     * Shared by uploadImage and submitReport. showProgressDialog creates it and
     * dismissProgressDialog sets it back to null, so each show gets a fresh instance.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * Loaded in setupViews and sent as a form part with every image upload, and as a field of the
     * report.
     */
    private String mcId;
    /**
     * Latitude and longitude stay 0.0 when no last known network fix exists or the location call
     * throws, and the report is then submitted with those zeros.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Holds the 1 to 10 code of the photo being taken. The camera result carries no category, so
     * onActivityResult depends on this value still matching the tap that started the capture.
     */
    private int selectedImageType;
    private File photoDir;
    /**
     * The name has one-second resolution, so two captures within the same second reuse the same
     * path.
     */
    private String photoFileName;
    /**
     * Each flag is 0 until an upload of that category succeeds, then 1. All ten go into the
     * report, but the save tap only requires the front signage flag.
     */
    private int frontSignageImageAdded = 0, insideBrandingImageAdded = 0, fixturesImageAdded = 0, danglersImageAdded = 0, postersImageAdded = 0, buntingsImageAdded = 0, fliersImageAdded = 0, leafletsImageAdded = 0, deskFramesImageAdded = 0, framedStandsImageAdded = 0;
    /**
     * Int fields start at 0, which is also the value spinner position 1 maps to. A category whose
     * option spinner is never touched is therefore sent as 0, exactly as if the first real option
     * had been picked.
     */
    private int frontSignageOption, insideBrandingOption, fixturesOption, danglersOption, postersOption, buntingsOption, fliersOption, leafletsOption, deskFramesOption, framedStandsOption;
    /**
     * Each comment stays null until a remark other than position 0 is chosen, and it is passed to
     * the report as null in that case.
     */
    private String frontSignageComment, insideBrandingComment, fixturesComment, danglersComment, postersComment, buntingsComment, fliersComment, leafletsComment, deskFramesComment, framedStandsComment;

    /**
     * Inflates the form, creates the API service used by both network calls, sets the activity's
     * title text, and wires every view through setupViews before handing back the root.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, because the fragment manager attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meeting_mc_report_temp17, null, false);
        rootView = binding.getRoot();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText("MC Report");
        }
        setupViews();

        return rootView;
    }

    /**
     * Reads the store id, store name and title from the arguments, loads mcId, registers the ten
     * photo icons and twenty spinners, then reads a one-time location fix.
     */
    private void setupViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            String titleName = bundle.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // Runs only when arguments exist. requireNonNull throws if the activity has no support
            // action bar.
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }
        new StringBuilder().append("getViewId: store id ").append(storeId).append(" store name ").append(storeName).append(" store addr ").append(storeAddress).append(" mibile Num ").append(mobileNumber);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        // Only the save button and the ten photo icons get click listeners. uploadImage later
        // loads each server image back into the same icon, for example type 1 into icon10 and type
        // 10 into icon6.
        binding.saveButton.setOnClickListener(this);
        binding.icon10.setOnClickListener(this);
        binding.icon7.setOnClickListener(this);

        binding.icon4.setOnClickListener(this);
        binding.icon2.setOnClickListener(this);
        binding.icon9.setOnClickListener(this);
        binding.icon1.setOnClickListener(this);
        binding.icon5.setOnClickListener(this);
        binding.icon8.setOnClickListener(this);
        binding.icon3.setOnClickListener(this);
        binding.icon6.setOnClickListener(this);

        // Spinners come in pairs: one option spinner filled from the
        // mc_visiting_report_temp_seventeen array and one comment spinner filled from the remarks
        // array. Position 0 of either kind is treated as no choice by onItemSelected.
        ArrayAdapter<CharSequence> frontSignageSpinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_temp_seventeen));
        binding.spinner13.setAdapter(frontSignageSpinnerAdapter);
        // A Spinner reports its initial position 0 once it is laid out. onItemSelected leaves both
        // option and comment fields unchanged for position 0, so that first callback has no
        // effect.
        binding.spinner13.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> insideBrandingSpinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_remarks_temp_seventeen));
        binding.spinner14.setAdapter(insideBrandingSpinnerAdapter);
        binding.spinner14.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> fixturesSpinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_temp_seventeen));
        binding.spinner15.setAdapter(fixturesSpinnerAdapter);
        binding.spinner15.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> fixturesCommentsSpinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_remarks_temp_seventeen));
        binding.spinner16.setAdapter(fixturesCommentsSpinnerAdapter);
        binding.spinner16.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> dangleAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_temp_seventeen));
        binding.spinner7.setAdapter(dangleAdapter);
        binding.spinner7.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> dangleCommentAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_remarks_temp_seventeen));
        binding.spinner8.setAdapter(dangleCommentAdapter);
        binding.spinner8.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> postersAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_temp_seventeen));
        binding.spinner3.setAdapter(postersAdapter);
        binding.spinner3.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> postersCommentsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_remarks_temp_seventeen));
        binding.spinner4.setAdapter(postersCommentsAdapter);
        binding.spinner4.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> bunttingsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_temp_seventeen));
        binding.spinner19.setAdapter(bunttingsAdapter);
        binding.spinner19.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> bunttingsCommentsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_remarks_temp_seventeen));
        binding.spinner20.setAdapter(bunttingsCommentsAdapter);
        binding.spinner20.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> flierAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_temp_seventeen));
        binding.spinner1.setAdapter(flierAdapter);
        binding.spinner1.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> flierCommentsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_remarks_temp_seventeen));
        binding.spinner2.setAdapter(flierCommentsAdapter);
        binding.spinner2.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> leafletsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_temp_seventeen));
        binding.spinner9.setAdapter(leafletsAdapter);
        binding.spinner9.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> leafletsCommentAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_remarks_temp_seventeen));
        binding.spinner10.setAdapter(leafletsCommentAdapter);
        binding.spinner10.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> deskFramesAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_temp_seventeen));
        binding.spinner17.setAdapter(deskFramesAdapter);
        binding.spinner17.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> deskFramesCommentAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_remarks_temp_seventeen));
        binding.spinner18.setAdapter(deskFramesCommentAdapter);
        binding.spinner18.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> framedAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_temp_seventeen));
        binding.spinner5.setAdapter(framedAdapter);
        binding.spinner5.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> framedCommentAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_remarks_temp_seventeen));
        binding.spinner6.setAdapter(framedCommentAdapter);
        binding.spinner6.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> framedStandsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_temp_seventeen));
        binding.spinner11.setAdapter(framedStandsAdapter);
        binding.spinner11.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> framedStandsCommentAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.mc_visiting_report_remarks_temp_seventeen));
        binding.spinner12.setAdapter(framedStandsCommentAdapter);
        binding.spinner12.setOnItemSelectedListener(this);
        // Takes the last cached network fix only and asks for no fresh update, so the coordinates
        // can be stale, or stay 0.0 when nothing is cached.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            if (locationManager != null) {

                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Reverse-geocodes the same fix into an address string.
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    new StringBuilder().append("getViewId: address ").append(address);
                }
            }
        } catch (SecurityException se) {
            // Thrown when location permission is missing. The stack trace is printed, and latitude
            // and longitude keep their default 0.0.
            se.printStackTrace();
        }

    }

    /**
     * Handles the save button and the ten photo icons. Each id check is a separate if, but the ids
     * differ, so at most one branch does work.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnMCCreateReportTemp17) {
            // The timestamp is taken at the moment of the tap, not when the server accepts the
            // report.
            String timeStamp = AppUtils.getCurrentTimestamp();
            // Each quantity is trimmed, so " 12 " becomes "12" before it is checked or parsed.
            String frontSignageQty = Objects.requireNonNull(binding.textInput10.getText()).toString().trim();
            String insideBrandingQty = Objects.requireNonNull(binding.textInput7.getText()).toString().trim();
            String fixturesQty = Objects.requireNonNull(binding.textInput4.getText()).toString().trim();
            String danglersQty = Objects.requireNonNull(binding.textInput2.getText()).toString().trim();
            String postersQty = Objects.requireNonNull(binding.textInput9.getText()).toString().trim();
            String buntingsQty = Objects.requireNonNull(binding.textInput1.getText()).toString().trim();
            String fliersQty = Objects.requireNonNull(binding.textInput5.getText()).toString().trim();
            String leafletsQty = Objects.requireNonNull(binding.textInput8.getText()).toString().trim();
            String deskFramesQty = Objects.requireNonNull(binding.textInput3.getText()).toString().trim();
            String framedStandsQty = Objects.requireNonNull(binding.textInput6.getText()).toString().trim();
            // Because || short-circuits, valueOf only parses non-empty text. "" and "0" both stop
            // with a message, while "12" moves on to the comment check.
            if (frontSignageQty.isEmpty() || Integer.valueOf(frontSignageQty) == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter Front Signage Qty");
                return;
            } else if (binding.spinner14.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Front Signage Comment");
            } else if (frontSignageImageAdded == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add Front Signage Image");
            } else {
                // Arguments are positional and must match submitReport's parameter order: options,
                // comments, image flags and quantities in the same category order, then longitude
                // before latitude, then the fixed trailing values and imageList.
                submitReport(storeId, mcId, frontSignageOption, insideBrandingOption, fixturesOption, danglersOption, postersOption, buntingsOption, fliersOption, leafletsOption, deskFramesOption, framedStandsOption, frontSignageComment, insideBrandingComment, fixturesComment, danglersComment, postersComment, buntingsComment, fliersComment, leafletsComment, deskFramesComment, framedStandsComment, frontSignageImageAdded, insideBrandingImageAdded, fixturesImageAdded, danglersImageAdded, postersImageAdded, buntingsImageAdded, fliersImageAdded, leafletsImageAdded, deskFramesImageAdded, framedStandsImageAdded, frontSignageQty, insideBrandingQty, fixturesQty, danglersQty, postersQty, buntingsQty, fliersQty, leafletsQty, deskFramesQty, framedStandsQty, longitude, latitude, timeStamp, "nothing", 0, 1, "1.0.6", "", imageList);
                return;
            }

        }
        // Each photo target stores its category code before the camera starts. uploadImage sends
        // that same number to the server and uses it to choose the icon and the flag to set.
        if (viewId == R.id.imageMCPicUVRFront) {
            selectedImageType = 1;
            launchCamera(selectedImageType);

        }
        if (viewId == R.id.imageMCPicInsideBranding) {
            selectedImageType = 2;
            launchCamera(selectedImageType);

        }
        if (viewId == R.id.imageMCPicFixtures) {
            selectedImageType = 3;
            launchCamera(selectedImageType);

        }
        if (viewId == R.id.imageMCPicDanglers) {
            selectedImageType = 4;
            launchCamera(selectedImageType);

        }
        if (viewId == R.id.imageMCPicPosters) {
            selectedImageType = 5;
            launchCamera(selectedImageType);

        }
        if (viewId == R.id.imageMCPicBuntings) {
            selectedImageType = 6;
            launchCamera(selectedImageType);

        }
        if (viewId == R.id.imageMCPicFliers) {
            selectedImageType = 7;
            launchCamera(selectedImageType);

        }
        if (viewId == R.id.imageMCPicLeaflets) {
            selectedImageType = 8;
            launchCamera(selectedImageType);

        }
        if (viewId == R.id.imageMCPicDeskFrames) {
            selectedImageType = 9;
            launchCamera(selectedImageType);

        }
        if (viewId == R.id.imageMCPicFramedStands) {
            selectedImageType = 10;
            launchCamera(selectedImageType);

        }

    }

    /**
     * Dispatches on the spinner's own id. Option spinners convert positions 1 and 2 into 0 and 1,
     * and comment spinners store the chosen remark's text.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int viewId = adapterView.getId();
        // option spinners: position 1 maps to 0, position 2 maps to 1
        if (viewId == R.id.spnUVRFront) {

            // Only positions 1 and 2 change the option. Going back to position 0 leaves the last
            // choice in place, so an option cannot be cleared once it is picked.
            if (position == 1) {
                frontSignageOption = 0;
            } else if (position == 2) {
                frontSignageOption = 1;
            }
            new StringBuilder().append("onItemSelected: isFrontSignage").append(frontSignageOption);
        } else if (viewId == R.id.spnUVRFrontComment) {
            // Position 0 is ignored here as well, so choosing it again keeps the earlier comment
            // rather than resetting it to null.
            if (position > 0) {
                frontSignageComment = binding.spinner14.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: selectedFrontComment ").append(frontSignageComment);
            }

        } else if (viewId == R.id.spnUVRInsideBranding) {
            if (position == 1) {
                insideBrandingOption = 0;
            } else if (position == 2) {
                insideBrandingOption = 1;
            }
            new StringBuilder().append("onItemSelected: isInsideBranding").append(insideBrandingOption);
        } else if (viewId == R.id.spnUVRInsideBrandingComment) {
            if (position > 0) {
                insideBrandingComment = binding.spinner16.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: selectedInsideBrandingComment ").append(insideBrandingComment);
            }

        } else if (viewId == R.id.spnUVRFixtures) {
            if (position == 1) {
                fixturesOption = 0;
            } else if (position == 2) {
                fixturesOption = 1;
            }
        } else if (viewId == R.id.spnUVRFixturesComment) {
            if (position > 0) {
                fixturesComment = binding.spinner8.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: selectedFixturesComment ").append(fixturesComment);
            }

        } else if (viewId == R.id.spnUVRDanglers) {
            if (position == 1) {
                danglersOption = 0;
            } else if (position == 2) {
                danglersOption = 1;
            }
        } else if (viewId == R.id.spnUVRDanglersComment) {
            if (position > 0) {
                danglersComment = binding.spinner4.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: selectedDanglersComment").append(danglersComment);
            }

        } else if (viewId == R.id.spnUVRPosters) {
            if (position == 1) {
                postersOption = 0;
            } else if (position == 2) {
                postersOption = 1;
            }
        } else if (viewId == R.id.spnUVRPostersComment) {
            if (position > 0) {
                postersComment = binding.spinner20.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: selectedPostersComment").append(postersComment);
            }

        } else if (viewId == R.id.spnUVRBuntings) {
            if (position == 1) {
                buntingsOption = 0;
            } else if (position == 2) {
                buntingsOption = 1;
            }
        } else if (viewId == R.id.spnUVRBuntingsComment) {
            if (position > 0) {
                buntingsComment = binding.spinner2.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: selectedBuntingsComment").append(buntingsComment);
            }

        } else if (viewId == R.id.spnUVRFliers) {
            if (position == 1) {
                fliersOption = 0;
            } else if (position == 2) {
                fliersOption = 1;
            }
        } else if (viewId == R.id.spnUVRFliersComment) {
            if (position > 0) {
                fliersComment = binding.spinner10.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: selectedFliersComment ").append(fliersComment);
            }

        } else if (viewId == R.id.spnUVRLeaflets) {
            if (position == 1) {
                leafletsOption = 0;
            } else if (position == 2) {
                leafletsOption = 1;
            }
        } else if (viewId == R.id.spnUVRLeafletsComment) {
            if (position > 0) {
                leafletsComment = binding.spinner18.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: selectedLeafletsComment ").append(leafletsComment);
            }

        } else if (viewId == R.id.spnUVRDeskFrames) {
            if (position == 1) {
                deskFramesOption = 0;
            } else if (position == 2) {
                deskFramesOption = 1;
            }
        } else if (viewId == R.id.spnUVRDeskFramesComment) {
            if (position > 0) {
                deskFramesComment = binding.spinner6.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: selectedDeskFramesComment").append(deskFramesComment);
            }

        } else if (viewId == R.id.spnUVRFramedStands) {
            if (position == 1) {
                framedStandsOption = 0;
            } else if (position == 2) {
                framedStandsOption = 1;
            }
        } else if (viewId == R.id.spnUVRFramedStandsComment) {
            if (position > 0) {
                framedStandsComment = binding.spinner12.getSelectedItem().toString();
                new StringBuilder().append("onItemSelected: selectedFramedStandsComment").append(framedStandsComment);
            }

        }
    }

    /**
     * Nothing is reset when a spinner loses its selection, so the fields keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Shows the progress dialog, checks connectivity, then posts the photo as a multipart request
     * together with mcId, storeId and the image type. On success it records the returned path,
     * marks the category, previews the image, and deletes the local file.
     */
    private void uploadImage(File file, Integer imageType) {
        showProgressDialog();
        // Got the file, now we can upload that to our server
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                new StringBuilder().append("onNetworkAvailable: savenfile ").append(file);
                // Uses okhttp3's create(MediaType, File) form, so the file's bytes are read from
                // disk when the request is sent, not here.
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/*"), file);
                new StringBuilder().append("onNetworkAvailable: requestFIle ").append(photoUri).append("\n file ").append(file);
                // the multipart part also carries the actual file name
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody1);
                new StringBuilder().append("onNetworkAvailable: body ").append(body);
                // Each plain field travels as its own text/plain part. The type is sent as its
                // decimal string, so 3 becomes "3".
                RequestBody mcId1 = RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody storeId1 = RequestBody.create(MediaType.parse("text/plain"), storeId);
                RequestBody imageType1 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(imageType));
                // finally, execute the request
                apiService.uploadImage(body, mcId1, storeId1, imageType1).enqueue(new ApiCallback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(ApiCall<SaveImageResponseModel> call, Throwable t) {
                        new StringBuilder().append("onFailure: ").append(t.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(ApiCall<SaveImageResponseModel> call, ApiResponse<SaveImageResponseModel> response) {
                        // The dialog is dismissed before the view check, so it closes even when
                        // the view is gone. The getView check then stops any binding access after
                        // the view has been destroyed.
                        dismissProgressDialog();
                        if (getView() == null) return;
                        if (response != null) {
                            new StringBuilder().append("onRequestSuccess: ").append(response);
                            SaveImageResponseModel saveImageResponseModel = response.body();
                            // Anything other than a body whose status is true, including a missing
                            // body, falls through to the no-data message, and no flag is set.
                            if (saveImageResponseModel != null && saveImageResponseModel.getStatus()) {
                                new StringBuilder().append("onRequestSuccess: ").append(saveImageResponseModel);
                                MCVisitReportImagesModel mcVisitReportImagesModel = new MCVisitReportImagesModel();
                                mcVisitReportImagesModel.setPath(saveImageResponseModel.getData());
                                mcVisitReportImagesModel.setType(imageType);
                                mcVisitReportImagesModel.setModelId(0);
                                // The entry is added before the type is checked, so a type outside
                                // 1 to 10 would still be listed in imageList even though no flag
                                // or icon changes.
                                imageList.add(mcVisitReportImagesModel);
                                // Maps each category code to its icon and flag: 1 front signage
                                // into icon10, 2 inside branding into icon7, 3 fixtures into
                                // icon4, and so on down to 10 framed stands into icon6.
                                if (imageType == 1) {
                                    Glide.with(requireContext()).load(saveImageResponseModel.getData()).into(binding.icon10);
                                    frontSignageImageAdded = 1;
                                } else if (imageType == 2) {
                                    Glide.with(requireContext()).load(saveImageResponseModel.getData()).into(binding.icon7);
                                    insideBrandingImageAdded = 1;
                                } else if (imageType == 3) {
                                    Glide.with(requireContext()).load(saveImageResponseModel.getData()).into(binding.icon4);
                                    fixturesImageAdded = 1;
                                } else if (imageType == 4) {
                                    Glide.with(getActivity()).load(saveImageResponseModel.getData()).into(binding.icon2);
                                    danglersImageAdded = 1;
                                } else if (imageType == 5) {
                                    Glide.with(requireContext()).load(saveImageResponseModel.getData()).into(binding.icon9);
                                    postersImageAdded = 1;
                                } else if (imageType == 6) {
                                    Glide.with(requireContext()).load(saveImageResponseModel.getData()).into(binding.icon1);
                                    buntingsImageAdded = 1;
                                } else if (imageType == 7) {
                                    Glide.with(requireContext()).load(saveImageResponseModel.getData()).into(binding.icon5);
                                    fliersImageAdded = 1;
                                } else if (imageType == 8) {
                                    Glide.with(getActivity()).load(saveImageResponseModel.getData()).into(binding.icon8);
                                    leafletsImageAdded = 1;
                                } else if (imageType == 9) {
                                    Glide.with(requireContext()).load(saveImageResponseModel.getData()).into(binding.icon3);
                                    deskFramesImageAdded = 1;
                                } else if (imageType == 10) {
                                    Glide.with(requireContext()).load(saveImageResponseModel.getData()).into(binding.icon6);
                                    framedStandsImageAdded = 1;
                                }
                                // The compressed file is removed only after a successful upload.
                                // On failure, a bad status or no network, it stays on disk.
                                if (file.exists()) {
                                    file.delete();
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
                // No request is made when offline, so the local file stays and the user has to
                // retake the photo to try again.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Acts only on RESULT_OK for the camera request code while photoUri is set. It uses the path
     * it saved earlier rather than the returned Intent, because the camera was told to write to
     * that path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            new StringBuilder().append("onActivityResult: q").append(requestCode);
            if (requestCode == cameraRequestCode && photoUri != null) {
                try {
                    new StringBuilder().append(" savepath ").append(photoUri);
                    // Converts the saved Uri back into a filesystem path before the file is
                    // compressed.
                    String sourcepath = UriFileUtils.getPath(requireContext(), photoUri);
                    new StringBuilder().append("onActivityResult: path ").append(sourcepath);
                    File file = new File(sourcepath);
                    // The file that is uploaded, and later deleted, is whatever compressImageFile
                    // returns, not necessarily the one the camera wrote.
                    file = AppUtils.compressImageFile(requireContext(), file);
                    uploadImage(file, selectedImageType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Starts a full-size camera capture into a timestamped file under the public Pictures
     * directory, once both camera and storage permissions are held.
     */
    private void launchCamera(int imageType) {

        // Both permissions must already be granted. Otherwise the else branch requests them and
        // this tap takes no photo, so the user has to tap again after granting.
        if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // When no activity can handle image capture, the method returns silently.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {

                final List<ResolveInfo> packageList = getActivity().getPackageManager().queryIntentActivities(takePictureIntent, 0);

                // Pins the intent to the first matching camera activity, so the system launches
                // that one directly.
                if (packageList != null && packageList.size() > 0) {
                    ComponentName name = new ComponentName(packageList.get(0).activityInfo.packageName, packageList.get(0).activityInfo.name);
                    takePictureIntent.setComponent(name);
                }

                photoDir = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TrackerpalNG");
                new StringBuilder().append("setTakePhoto: image file ").append(photoDir).append(" ").append(imageType);
                if (!photoDir.exists()) {
                    photoDir.mkdirs();
                }
                // The name is an eight-digit date, an underscore and a six-digit time with a .png
                // suffix, built in the default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                photoFileName = simpleDateFormat.format(new Date());
                String file = photoDir.getAbsolutePath() + File.separator + photoFileName + ".png";
                File mediaFile = new File(file);
                photoUri = Uri.fromFile(mediaFile);
                new StringBuilder().append("setTakePhoto: savepath ").append(photoUri).append(" mediafile ").append(mediaFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // allow handing a file:// Uri to the camera app
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // With EXTRA_OUTPUT set, the camera writes the full image to photoUri, which
                // onActivityResult reads back.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, cameraRequestCode);
            }
        } else {
            // Requests both permissions with request code 100. That code is separate from
            // cameraRequestCode, so the permission result never reaches the camera branch of
            // onActivityResult.
            PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }


    }

    /**
     * Looks up the NavController from the activity's nav host. showSuccessDialog needs it to leave
     * this screen.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Shows a full-screen success message whose Okay text closes the dialog and navigates to the
     * dashboard.
     */
    private void showSuccessDialog(String message) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // setCanceledOnTouchOutside(true) also marks the dialog cancelable, but
        // setCancelable(false) on the next line clears that again. As a result, neither back nor
        // outside touches close it, and Okay is the only way out.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The layout params are copied from the window, widened to fill the screen, and applied
        // just before show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView textView = dialog.findViewById(R.id.tv_mSuccess);
        textView.setText(message);
        TextView okayBtn = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        okayBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Dismisses first, then follows the navigation action to the dashboard, which
                // moves away from this fragment.
                navController.navigate(R.id.action_meetingMCReportFragmentTemp17_to_dashboardFragment);

            }
        });

        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Posts the dismissal to the UI thread, so network callbacks can call this whatever thread
     * they run on. Setting the field to null lets the next show create a new dialog.
     */
    private void dismissProgressDialog() {
        // getActivity is null once the fragment is detached, and then nothing is dismissed.
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                if (progressDialog != null && !progressDialog.isHidden()) {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns early while a visible dialog already exists, so an upload and a submit that overlap
     * share one loader instead of stacking two.
     */
    private void showProgressDialog() {

        if (progressDialog != null) {
            if (!progressDialog.isHidden()) {
                return;
            }
        }
        progressDialog = new LoaderDialogFragment();
        // Shown through the activity's framework FragmentManager under the tag "BaseFragment".
        progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
    }

    /**
     * The parameters shadow the fields of the same name, so the report uses the values captured at
     * the save tap. Building the model, sending it and handling the reply all happen inside the
     * connectivity callback.
     */
    private void submitReport(String storeId, String mcId, int frontSignageOption, int insideBrandingOption, int fixturesOption, int danglersOption, int postersOption, int buntingsOption, int fliersOption, int leafletsOption, int deskFramesOption, int framedStandsOption, String frontSignageComment, String insideBrandingComment, String fixturesComment, String danglersComment, String postersComment, String buntingsComment, String fliersComment, String leafletsComment, String deskFramesComment, String framedStandsComment, int frontSignageImageAdded, int insideBrandingImageAdded, int fixturesImageAdded, int danglersImageAdded, int postersImageAdded, int buntingsImageAdded, int fliersImageAdded, int leafletsImageAdded, int deskFramesImageAdded, int framedStandsImageAdded, String frontSignageQty, String insideBrandingQty, String fixturesQty, String danglersQty, String postersQty, String buntingsQty, String fliersQty, String leafletsQty, String deskFramesQty, String framedStandsQty, double longitude, double latitude, String timeStamp, String nothing, int status, int versionCode, String versionName, String extra, List<MCVisitReportImagesModel> imageList) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Every quantity string is parsed again here, inside the network callback. Front
                // signage was checked in onClick; any other quantity left blank is sent as 0.
                MCVisitReportTemp17Model mcVisitReportTemp17Model = new MCVisitReportTemp17Model(storeId, mcId, frontSignageOption, insideBrandingOption, fixturesOption, danglersOption, postersOption, buntingsOption, fliersOption, leafletsOption, deskFramesOption, framedStandsOption, frontSignageComment, insideBrandingComment, fixturesComment, danglersComment, postersComment, buntingsComment, fliersComment, leafletsComment, deskFramesComment, framedStandsComment, frontSignageImageAdded, insideBrandingImageAdded, fixturesImageAdded, danglersImageAdded, postersImageAdded, buntingsImageAdded, fliersImageAdded, leafletsImageAdded, deskFramesImageAdded, framedStandsImageAdded, Integer.valueOf(frontSignageQty), insideBrandingQty.isEmpty() ? 0 : Integer.valueOf(insideBrandingQty), fixturesQty.isEmpty() ? 0 : Integer.valueOf(fixturesQty), danglersQty.isEmpty() ? 0 : Integer.valueOf(danglersQty), postersQty.isEmpty() ? 0 : Integer.valueOf(postersQty), buntingsQty.isEmpty() ? 0 : Integer.valueOf(buntingsQty), fliersQty.isEmpty() ? 0 : Integer.valueOf(fliersQty), leafletsQty.isEmpty() ? 0 : Integer.valueOf(leafletsQty), deskFramesQty.isEmpty() ? 0 : Integer.valueOf(deskFramesQty), framedStandsQty.isEmpty() ? 0 : Integer.valueOf(framedStandsQty), longitude, latitude, timeStamp, nothing, status, versionCode, versionName, extra, imageList);
                // Sent asynchronously. The progress dialog stays up until one of the callbacks
                // below dismisses it.
                apiService.submitVisitReport(mcVisitReportTemp17Model).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        // A failed call only closes the loader. No message appears, and the user
                        // can tap save again.
                        dismissProgressDialog();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        // Stops before touching binding if the view was destroyed while the
                        // request was in flight.
                        if (getView() == null) return;
                        new StringBuilder().append("onResponse: ").append(response);
                        DataIntegerBaseResponse apiResponse = response.body();
                        if (null != apiResponse && apiResponse.getStatus()) {
                            // Success opens the dialog whose Okay leads to the dashboard. Any
                            // other reply leaves the form filled in, so it can be submitted again.
                            showSuccessDialog("MC Visit Report Submitted Successfully");
                            new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // No report is sent when offline. The form keeps its values, and imageList keeps
                // its uploaded entries.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }

}
