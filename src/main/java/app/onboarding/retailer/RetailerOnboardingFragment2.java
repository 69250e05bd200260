/*
 * Drives the second step of a retailer onboarding form: it takes a parcelable onboarding model
 * from the fragment arguments and uses the outlet response (1 or 2) to pick which rows show and
 * which photos are required. Each photo is taken in CameraXActivity, compressed and uploaded. The
 * returned image reference is stored in the model together with the current latitude, longitude
 * and timestamp. The count form copies its values into the same model and opens an OTP bottom
 * sheet; the submit button checks the required photos for the outlet type and posts the model, and
 * success leads to the dashboard. onCreateView must run before any handler, because it sets up the
 * binding, the API service, mcId and the shared model that the other methods read and mutate.
 */
package app.onboarding.retailer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding.ProfileFormBinding3;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataBooleanBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.leoburnett.model.SubmitLeoburnettOnBoardingDetailsModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailerOnboardingFragment2 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = RetailerOnboardingFragment.class.getSimpleName();
    /**
     * Index 0 is a prompt, not a real choice: onItemSelected ignores it and the form check rejects
     * it, so only "Hawker" or "Wholesaler" can end up in buyFrom.
     */
    private String[] buyOptions = {"Where do you buy cigarettes from?", "Hawker", "Wholesaler"};
    /**
     * Each image field holds the server's reference for an uploaded photo, or an empty string
     * until that upload succeeds; the submit checks use isEmpty() on these to decide which photo
     * is still missing.
     */
    private String fullShopImage = "";
    private String halfShopImage = "";
    private String selfieImage = "";
    private String ownerPacksImage = "";
    private String otherImage = "";
    /**
     * Read once in onCreateView and sent with every image upload and with the OTP check.
     */
    private String mcId;
    /**
     * Stays empty until a non-prompt spinner item is picked; it is copied into the model only when
     * the count form passes validation.
     */
    private String buyFrom = "";
    /**
     * These start at 0.0 and change only in onResume, so a photo uploaded before any location fix
     * is stamped with 0.0, 0.0.
     */
    private double latitude, longitude;
    private String address;
    private String contactNumber;
    /**
     * Shared onboarding model received through the arguments; form values and image metadata are
     * written into it, and submitOnBoarding sends it as is.
     */
    private SubmitLeoburnettOnBoardingDetailsModel onBoardingData;
    /**
     * Despite its name, this is the Retrofit-style ApiService built by ApiClientFactory; every
     * network call in this fragment goes through it.
     */
    private ApiService viewModel;
    /**
     * Copied from the model's outletResponse; 1 and 2 choose the layout and the set of required
     * photos, and any other value (including the default 0 when there are no arguments) makes the
     * submit button do nothing.
     */
    private int outletType;

    private ProfileFormBinding3 binding;


    /**
     * Refreshes the coordinates each time the fragment resumes, using the network provider's last
     * known fix, and resolves a readable address for them through TimeUtils.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (lm != null) {
            try {

                Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                // getLastKnownLocation can return null when the provider has no cached fix; the
                // previous latitude and longitude are then kept.
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    new StringBuilder().append("onResume: lat and lang ").append(latitude).append(" ").append(longitude);
                }
            } catch (SecurityException e1) {
                // Thrown when location permission is not granted; the coordinates are simply left
                // unchanged.
                e1.printStackTrace();
            }
        }
    }

    // Request codes: 1 full shop, 2 selfie with owner, 3 owner with packs, 4 other, 5 half shop
    @Override
    public void onActivityResult(int q, int p, Intent data) {
        super.onActivityResult(q, p, data);

        // Cancelled or failed captures are ignored. Every known request code follows the same
        // steps: read the path from the "imageFileName" extra and stop if it is absent, then
        // compress and upload with the same code so uploadImage knows which slot to fill.
        if (p == Activity.RESULT_OK) {
            new StringBuilder().append("onActivityResult: q ").append(q);
            if (q == (1)) {
                String imagePath = data.getStringExtra("imageFileName");
                if (imagePath == null) {
                    return;
                }
                try {
                    // Any exception from compression is only printed, so no upload starts and that
                    // photo slot stays empty.
                    File savenfile = AppUtils.compressImageToFile(imagePath);
                    uploadImage(savenfile, 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (q == 2) {
                String imagePath = data.getStringExtra("imageFileName");
                if (imagePath == null) {
                    return;
                }
                try {
                    File savenfile = AppUtils.compressImageToFile(imagePath);
                    uploadImage(savenfile, 2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (q == 3) {
                String imagePath = data.getStringExtra("imageFileName");
                if (imagePath == null) {
                    return;
                }
                try {
                    File savenfile = AppUtils.compressImageToFile(imagePath);
                    uploadImage(savenfile, 3);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (q == 5) {
                String imagePath = data.getStringExtra("imageFileName");
                if (imagePath == null) {
                    return;
                }
                try {
                    File savenfile = AppUtils.compressImageToFile(imagePath);
                    uploadImage(savenfile, 5);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (q == 4) {
                String imagePath = data.getStringExtra("imageFileName");
                if (imagePath == null) {
                    return;
                }
                try {
                    File savenfile = AppUtils.compressImageToFile(imagePath);
                    uploadImage(savenfile, 4);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Inflates the form, sets the host activity's title, creates the API service and reads mcId.
     * It then unpacks the onboarding model and adjusts the layout for the outlet type before
     * wiring the spinner and click listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment returns the root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.retailer_onboarding_outlet_yes_no_leo_fragment, null, false);
        View view = binding.getRoot();
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.retailer_onbaording_title);
        }
        // Must be set before any click or upload, since every request method dereferences
        // viewModel.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        Bundle bundle = getArguments();
        if (bundle != null) {
            onBoardingData = bundle.getParcelable("OnBoardingData");
            if (onBoardingData != null) {
                outletType = onBoardingData.outletResponse;
                contactNumber = onBoardingData.contactNumber;
                // For outlet type 1 the count row is hidden and the photo rows are shown at once.
                // The OTP sheet also opens immediately, without the count form being filled.
                if (outletType == 1) {
                    binding.rowThreeLayout.setVisibility(View.GONE);
                    binding.rowSevenLayout.setVisibility(View.VISIBLE);
                    binding.textFive.setVisibility(View.VISIBLE);
                    binding.textFour.setVisibility(View.GONE);
                    binding.rowSixLayout.setVisibility(View.GONE);
                    binding.rowFourLayout.setVisibility(View.VISIBLE);
                    showOtpDialog("Retailer OnBoarding is Success");
                } else if (outletType == 2) {
                    binding.rowThreeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // The spinner shows buyOptions with its prompt at index 0, and this fragment receives its
        // selections.
        ArrayAdapter adapter2 = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, buyOptions);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter2);
        binding.spinner.setOnItemSelectedListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.imageOne.setOnClickListener(this);
        binding.imageFive.setOnClickListener(this);
        binding.imageFour.setOnClickListener(this);
        binding.imageThree.setOnClickListener(this);
        binding.imageTwo.setOnClickListener(this);
        return view;
    }

    /**
     * Dispatches by view id across three kinds of action: the count form submit, the five camera
     * buttons and the final submit.
     */
    @Override
    public void onClick(View view) {
        String text;
        int id = view.getId();
        // Count form: reads all text fields, then parses the four numeric ones before validating.
        if (id == R.id.buttonNoQuestionSubmit) {
            String globalCig = Objects.requireNonNull(binding.fieldFour.getText()).toString();
            String rfCig = Objects.requireNonNull(binding.fieldSix.getText()).toString();
            String brandCig = Objects.requireNonNull(binding.fieldTwo.getText()).toString();
            String totalCig = Objects.requireNonNull(binding.fieldEight.getText()).toString();
            String wholeSalerName = Objects.requireNonNull(binding.fieldOne.getText()).toString();
            String wholeSalerContact = Objects.requireNonNull(binding.fieldThree.getText()).toString();
            String wholeSalerAddress = Objects.requireNonNull(binding.fieldFive.getText()).toString();
            String whitePlainCig = Objects.requireNonNull(binding.fieldSeven.getText()).toString();

            int gfp = 0;
            int rf = 0;
            int bdp = 0;
            int total = 0;

            // A non-numeric entry only prints the exception and leaves the value at 0. For
            // example, "abc" in the GFP field is not empty, so it passes the length check below
            // and 0 is stored in gfpSticks.
            try {
                gfp = Integer.parseInt(globalCig);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                rf = Integer.parseInt(rfCig);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                bdp = Integer.parseInt(brandCig);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                total = Integer.parseInt(totalCig);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Clears errors left from a previous attempt, so only the first field still failing
            // shows one.
            binding.layoutFour.setErrorEnabled(false);
            binding.layoutTwo.setErrorEnabled(false);
            binding.layoutSix.setErrorEnabled(false);
            binding.layoutEight.setErrorEnabled(false);

            // Checked in the order GFP, brand, RF, total; the first empty field gets the error and
            // focus, and the method returns. Wholesaler details are not checked here.
            if (globalCig.length() == 0) {
                binding.layoutFour.setError("Please Enter GFP Cigarettes");
                binding.fieldFour.requestFocus();
                return;
            }
            if (brandCig.length() == 0) {
                binding.layoutTwo.setError("Please Enter Brand Cigarettes");
                binding.fieldTwo.requestFocus();
                return;
            }

            if (rfCig.length() == 0) {
                binding.layoutSix.setError("Please Enter RF Cigarettes");
                binding.fieldSix.requestFocus();
                return;
            }

            if (totalCig.length() == 0) {
                binding.layoutEight.setError("Please Enter Total Cigarettes");
                binding.fieldEight.requestFocus();
                return;
            }
            // Position 0 is the prompt, so a form left on it gets the snackbar below instead of
            // being saved.
            if (binding.spinner.getSelectedItemPosition() == 0) {
                text = "Please Select Sell Cigarettes";
            } else {
                // Only reached when all four counts are present and a buy source is picked; the
                // parsed numbers and wholesaler text go into the shared model that
                // submitOnBoarding later sends.
                onBoardingData.gfpSticks = gfp;
                onBoardingData.brandSticks = bdp;
                onBoardingData.rfSticks = rf;
                onBoardingData.cigarettesSticks = total;
                onBoardingData.buyFrom = buyFrom;
                onBoardingData.wholesalerName = wholeSalerName;
                onBoardingData.wholesalerContactNum = wholeSalerContact;
                onBoardingData.wholesalerAddress = wholeSalerAddress;

                // Swaps the form rows for the photo rows, then opens the OTP sheet with the
                // success message.
                binding.rowFourLayout.setVisibility(View.VISIBLE);
                binding.rowSevenLayout.setVisibility(View.GONE);
                binding.textFive.setVisibility(View.GONE);
                binding.textFour.setVisibility(View.VISIBLE);
                binding.rowSixLayout.setVisibility(View.VISIBLE);
                showOtpDialog("Retailer OnBoarding is Success");
                return;
            }
            AppUtils.showBoldSnackbarShort(binding.contentLayout,
                    text);
        } else if (id == R.id.imageFullShopPhoto) {
            // Each camera button opens CameraXActivity with DefaultCameraFacing 1 in a
            // "CameraParams" bundle; only the request code differs, and onActivityResult maps it
            // back to a photo slot.
            Intent i = new Intent(getActivity(), CameraXActivity.class);
            Bundle params = new Bundle();
            params.putInt("DefaultCameraFacing", 1);
            i.putExtra("CameraParams", params);
            startActivityForResult(i, 1);
        } else if (id == R.id.imageSelfieWithOwnerPhoto) {
            Intent i = new Intent(getActivity(), CameraXActivity.class);
            Bundle params = new Bundle();
            params.putInt("DefaultCameraFacing", 1);
            i.putExtra("CameraParams", params);
            startActivityForResult(i, 2);
        } else if (id == R.id.imageOwnerPictureWithPacksInHandPhoto) {
            Intent i = new Intent(getActivity(), CameraXActivity.class);
            Bundle params = new Bundle();
            params.putInt("DefaultCameraFacing", 1);
            i.putExtra("CameraParams", params);
            startActivityForResult(i, 3);
        } else if (id == R.id.imageHalfShopPhoto) {
            Intent i = new Intent(getActivity(), CameraXActivity.class);
            Bundle params = new Bundle();
            params.putInt("DefaultCameraFacing", 1);
            i.putExtra("CameraParams", params);
            startActivityForResult(i, 5);
        } else if (id == R.id.imageOtherPhoto) {
            Intent i = new Intent(getActivity(), CameraXActivity.class);
            Bundle params = new Bundle();
            params.putInt("DefaultCameraFacing", 1);
            i.putExtra("CameraParams", params);
            startActivityForResult(i, 4);
        } else if (id == R.id.buttonSubmit) {
            // For outlet type 1 the required photos are checked in the order half shop, selfie,
            // full shop, and the first missing one is named in a snackbar. Owner-with-packs and
            // other photos are optional here.
            if (outletType == 1) {
                if (halfShopImage.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.contentLayout,
                            "Please Add " + getString(R.string.half_shop_with_name_visibility));
                    return;
                }
                if (selfieImage.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.contentLayout,
                            "Please Add " + getString(R.string.selfie_with_the_owner_if_possible));
                    return;
                }
                if (fullShopImage.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.contentLayout,
                            "Please Add " + getString(R.string.full_shop_label));
                    return;
                }
                submitOnBoarding(onBoardingData);
            } else if (outletType == 2) {
                // For outlet type 2 the required photos are checked in the order half shop, owner
                // with packs, sticker/branding (the "other" slot) and full shop; the selfie is
                // optional.
                if (halfShopImage.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.contentLayout,
                            "Please Add " + getString(R.string.half_shop_with_name_visibility));
                    return;
                }
                if (ownerPacksImage.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.contentLayout,
                            "Please Add " + getString(R.string.owners_picture_with_packs_in_hand));
                    return;
                }
                if (otherImage.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.contentLayout,
                            "Please Add " + getString(R.string.sticker_and_branding_label));
                    return;
                }
                if (fullShopImage.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.contentLayout,
                            "Please Add " + getString(R.string.full_shop_label));
                    return;
                }
                submitOnBoarding(onBoardingData);
            }
        }
    }


    /**
     * Only selections from the spnCigarettes spinner count. Going back to the prompt leaves the
     * earlier buyFrom value in place, but the form check reads the spinner position, so the form
     * is still blocked.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        int ids = parent.getId();
        if (ids == R.id.spnCigarettes) {
            if (position > 0)
                buyFrom = binding.spinner.getSelectedItem().toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Uploads one compressed photo as multipart form data. On a successful status it records the
     * returned reference in the field and model slot chosen by q, shows it in the matching image
     * view and deletes the local file.
     */
    private void uploadImage(File saveFile, int q) {
        // The progress dialog opened here is closed on request failure, on any response and when
        // the connection check reports no network.
        showProgressDialog();
        NetworkUtils.NetworkCallback networkCallback = new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                new StringBuilder().append("onNetworkAvailable: savenfile ").append(saveFile);
                // The file goes in a part named "file" under its own file name. mcId, an empty
                // emtCluId and productId "1" are sent as plain-text parts.
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), saveFile);
                new StringBuilder().append("onNetworkAvailable: requestFIle ").append(requestFile)
                        .append("\n file ").append(saveFile);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", saveFile.getName(), requestFile);
                new StringBuilder().append("onNetworkAvailable: body ").append(body);
                RequestBody mcId = RequestBody.create(
                        MediaType.parse("text/plain"), RetailerOnboardingFragment2.this.mcId);
                RequestBody emtCluId = RequestBody.create(
                        MediaType.parse("text/plain"), "");
                RequestBody productId = RequestBody.create(
                        MediaType.parse("text/plain"), "1");

                // Runs asynchronously; the callbacks below update this fragment's fields and views
                // when the server answers.
                viewModel.uploadImage(body, mcId, emtCluId, productId).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable e1) {
                        new StringBuilder().append("onFailure: ").append(e1.toString());
                        // A transport failure only closes the progress dialog; the user gets no
                        // message and the local file is kept.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> apiResponse) {
                        dismissProgressDialog();
                        if (apiResponse != null) {
                            new StringBuilder().append("onRequestSuccess: ").append(apiResponse);
                            SaveImageResponseModel response = apiResponse.body();
                            // Success needs both a parsed body and a true status. Location and
                            // time are taken at response time, so the coordinates are whatever
                            // onResume last stored.
                            if (response != null && response.getStatus()) {
                                String currentTimeStamp = AppUtils.getCurrentTimestamp();
                                // Code to slot and view: 1 full shop to imageSix, 2 selfie to
                                // imageSeven, 3 owner with packs to imageEight, 5 half shop to
                                // imageTen, 4 other to imageNine.
                                if (q == 1) {
                                    fullShopImage = response.getData();
                                    onBoardingData.fsImage = fullShopImage;
                                    onBoardingData.fsLatitude = latitude;
                                    onBoardingData.fsLongitude = longitude;
                                    onBoardingData.fsTimeVal = currentTimeStamp;
                                    Glide.with(requireActivity()).load(fullShopImage).into(binding.imageSix);
                                } else if (q == 2) {
                                    selfieImage = response.getData();
                                    onBoardingData.soImage = selfieImage;
                                    onBoardingData.soLatitude = latitude;
                                    onBoardingData.soLongitude = longitude;
                                    onBoardingData.soTimeVal = currentTimeStamp;
                                    Glide.with(requireActivity()).load(selfieImage).into(binding.imageSeven);
                                } else if (q==3) {
                                    ownerPacksImage = response.getData();
                                    onBoardingData.ownerWithPacketsImage = ownerPacksImage;
                                    onBoardingData.owpLatitude = latitude;
                                    onBoardingData.owpLongitude = longitude;
                                    onBoardingData.owpTimeVal = currentTimeStamp;
                                    Glide.with(requireActivity()).load(ownerPacksImage).into(binding.imageEight);
                                } else if (q==5) {
                                    halfShopImage = response.getData();
                                    onBoardingData.hsImage = halfShopImage;
                                    onBoardingData.hsLatitude = latitude;
                                    onBoardingData.hsLongitude = longitude;
                                    onBoardingData.hsTimeVal = currentTimeStamp;
                                    Glide.with(requireActivity()).load(halfShopImage).into(binding.imageTen);
                                } else if (q==4) {
                                    otherImage = response.getData();
                                    onBoardingData.otherImage = otherImage;
                                    onBoardingData.oiLatitude = latitude;
                                    onBoardingData.oiLongitude = longitude;
                                    onBoardingData.oiTimeVal = currentTimeStamp;
                                    Glide.with(requireActivity()).load(otherImage).into(binding.imageNine);
                                }
                                // The compressed copy is removed only after a successful upload;
                                // on error it stays on disk.
                                if (saveFile.exists()) {
                                    saveFile.delete();
                                }
                                AppUtils.showBoldSnackbarShortAlt(binding.contentLayout,
                                        getString(R.string.image_upload_success));
                                return;
                            }

                        }
                        // Reached when the body is null or its status is false; the photo slot
                        // keeps its previous value.
                        AppUtils.showBoldSnackbarShortAlt(binding.contentLayout,
                                getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // No request is made without a connection; the user is told and the progress
                // dialog is closed.
                AppUtils.showBoldSnackbarShortAlt(binding.contentLayout,
                        getString(R.string.noNetworkMessage));
                dismissProgressDialog();

            }
        };

        // All request building lives in the callback, so nothing is sent until the connection
        // check reports connected.
        NetworkUtils.checkConnection(getActivity(), networkCallback);
    }

    /**
     * Shows a full-screen, transparent-background success dialog whose OK button closes it and
     * opens DashBoardActivity.
     */
    private void showSuccessDialog(String text) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, this turns off back-button cancel, so the OK
        // button is the exit this dialog provides.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation; //style id
        // Starts from a copy of the window's current attributes, so only width and height change
        // when they are applied just before show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView msg = dialog.findViewById(R.id.tv_mSuccess);
        msg.setText(text);
        TextView ok = dialog.findViewById(R.id.tv_mSuccessOkay);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                // Opening the dashboard is the only action after a successful onboarding
                // submission.
                Intent i = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(i);
            }
        });

        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Builds a non-cancelable bottom sheet that shows the message plus an OTP field, a submit
     * button, a skip link and a resend link.
     */
    private void showOtpDialog(String Message) {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_dialog_submit_otp, null);

        final TextView dialoghead = (TextView) sheetView.findViewById(R.id.tvDialogSuccessMessage);
        final TextView skipBtn = (TextView) sheetView.findViewById(R.id.tvSkipOTP);

        dialoghead.setText(Message);

        final LinearLayout llOTPMainLayout = (LinearLayout) sheetView
                .findViewById(R.id.linearViewOTPFlow);
        final TextInputLayout checkPinLayout = (TextInputLayout) sheetView
                .findViewById(R.id.textInputOTP);
        final TextInputEditText checkPinEditText = (TextInputEditText) sheetView
                .findViewById(R.id.edTaskOTP);
        final Button btnSubmitPin = (Button) sheetView
                .findViewById(R.id.btnSubmitOTP);
        final TextView tvResendPin = (TextView) sheetView
                .findViewById(R.id.tvResentOTP);

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(
                requireActivity());
        mBottomSheetDialog.setContentView(sheetView);
        // Back presses and outside taps don't close it; one of its three buttons must be used.
        mBottomSheetDialog.setCancelable(false);
        // Submit validates and sends the OTP. Skip and resend only dismiss the sheet, so neither
        // sends a new OTP.
        btnSubmitPin.setOnClickListener(v -> validateOtpAndSubmit(checkPinEditText, checkPinLayout, mBottomSheetDialog, v));
        skipBtn.setOnClickListener(v -> dismissSheetOnSkip(mBottomSheetDialog, v));
        tvResendPin.setOnClickListener(v -> dismissSheetOnResend(mBottomSheetDialog, v));
        mBottomSheetDialog.show();

    }

    /**
     * An empty OTP shows an error on the field and keeps the sheet open; otherwise the sheet
     * closes before the verification request starts.
     */
    private void validateOtpAndSubmit(TextInputEditText checkPinEditText, TextInputLayout checkPinLayout, BottomSheetDialog mBottomSheetDialog, View v) {
        String otp = Objects.requireNonNull(checkPinEditText.getText()).toString();
        if (otp.length() == 0) {
            checkPinLayout.setError("Please Enter OTP");
            checkPinEditText.requestFocus();
        } else {
            // Because the sheet is closed first, a failed verification cannot be retried from it;
            // the user only sees a toast or snackbar.
            mBottomSheetDialog.dismiss();
            submitOtp(contactNumber, otp, mBottomSheetDialog);

        }
    }

    /**
     * The view argument exists only to match the click-listener lambda.
     */
    private static void dismissSheetOnSkip(BottomSheetDialog mBottomSheetDialog, View v) {
        mBottomSheetDialog.dismiss();
    }

    /**
     * Behaves the same as skip: the sheet closes and no request is made.
     */
    private static void dismissSheetOnResend(BottomSheetDialog mBottomSheetDialog, View v) {
        mBottomSheetDialog.dismiss();
    }

    /**
     * Verifies the entered OTP for mcId and the contact number taken from the onboarding model,
     * then reports the result with toasts and snackbars.
     */
    private void submitOtp(String contactNumber, String otp,
                           final BottomSheetDialog bottomSheetDialog) {

        NetworkUtils.NetworkCallback checkNetworkConnection = new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {

                // No progress dialog is shown for this call, so none has to be closed in the
                // callbacks.
                viewModel.verifyLeoburnettOtp(mcId, contactNumber, otp).enqueue(new Callback<DataBooleanBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataBooleanBaseResponse> call, Throwable e1) {
                        // A transport failure is not shown to the user.
                        new StringBuilder().append("onFailure: ").append(e1.getMessage());

                    }

                    @Override
                    public void onResponse(Call<DataBooleanBaseResponse> call, Response<DataBooleanBaseResponse> apiResponse) {
                        if (apiResponse != null) {

                            new StringBuilder().append("onResponse: ").append(apiResponse);
                            DataBooleanBaseResponse response = apiResponse.body();
                            int code = apiResponse.code();
                            String errorBody = null;
                            try {
                                // For 401 and 403 the server's JSON error body is parsed and its
                                // "message" string is shown as a toast. With no error body,
                                // errorBody stays null, the JSONObject constructor throws, and the
                                // catch just prints it.
                                if (code == 401) {
                                    if (apiResponse.errorBody() != null) {
                                        errorBody = apiResponse.errorBody().string();
                                    }
                                    JSONObject jObjError = new JSONObject(errorBody);
                                    String errorMessage = jObjError.getString("message");
                                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                                    new StringBuilder().append("onResponse: ").append(errorBody);
                                } else if (code == 403) {
                                    if (apiResponse.errorBody() != null) {
                                        errorBody = apiResponse.errorBody().string();
                                    }
                                    JSONObject jObjError = new JSONObject(errorBody);
                                    Toast.makeText(getActivity(), jObjError.getString("message"), Toast.LENGTH_LONG).show();
                                    new StringBuilder().append("onResponse: ").append(errorBody);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Only a parsed body with a true status counts as success; the toast
                            // text is shown as written.
                            if (response != null && response.getStatus()) {
                                Toast.makeText(getActivity(), "OTP sent Successfully", Toast.LENGTH_LONG).show();
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(response);
                                bottomSheetDialog.dismiss();
                                return;

                            }
                            // Error responses have no body, so after a 401 or 403 toast this
                            // generic no-data snackbar is shown as well.
                            AppUtils.showBoldSnackbarShort(binding.contentLayout,
                                    getString(R.string.noDataError));
                        } else {
                            // Reached only when the Response object itself is null.
                            AppUtils.showBoldSnackbarShort(binding.contentLayout,
                                    getString(R.string.error));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                // Unlike the other two network methods, nothing here is waiting on a progress
                // dialog, so only the message is shown.
                AppUtils.showBoldSnackbarShort(binding.contentLayout,
                        getString(R.string.noNetworkMessage));
            }
        };

        NetworkUtils.checkConnection(getActivity(), checkNetworkConnection);
    }

    /**
     * Posts the whole shared onboarding model, with the photo references, coordinates and form
     * values collected earlier; a true status opens the success dialog.
     */
    private void submitOnBoarding(SubmitLeoburnettOnBoardingDetailsModel model) {
        showProgressDialog();
        NetworkUtils.NetworkCallback checkNetworkConnection = new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The model is sent exactly as it is when this runs, so later photo uploads don't
                // change this request.
                viewModel.submitLeoburnettRetailerOnboarding(model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable e1) {
                        dismissProgressDialog();
                        new StringBuilder().append("onFailure: ").append(e1.getMessage());
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> apiResponse) {
                        // The dialog is closed before the body is checked, so it never stays open
                        // after an answer.
                        dismissProgressDialog();
                        new StringBuilder().append("onResponse: ").append(apiResponse);
                        DataIntegerBaseResponse response = apiResponse.body();
                        // A null body (for example an HTTP error) and a false status both lead to
                        // the same no-data snackbar.
                        if (response != null && response.getStatus()) {

                            showSuccessDialog("Retailer OnBoarding Submitted Successfully");
                            return;
                        }
                        AppUtils.showBoldSnackbarShort(binding.contentLayout,
                                getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.contentLayout,
                        getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        };
        // The submission is only sent once the connection check reports connected; otherwise
        // onDisconnected shows the no-network message and closes the dialog.
        NetworkUtils.checkConnection(getActivity(), checkNetworkConnection);
    }
}
