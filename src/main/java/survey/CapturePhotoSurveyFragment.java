/*
 * Lets the user photograph up to eight kinds of store picture, uploads each one and returns the
 * uploaded image URLs to the survey screen. A button press in onClick stores a photo type in a
 * field and opens the camera activity. onActivityResult compresses the returned file and passes it
 * to uploadImage, which posts it as a multipart request. On success, uploadImage records the URL
 * with that type and shows it in the type's preview. The save button serialises the collected list
 * to JSON, hands it to MainSurveyFragment's onActivityResult and pops this fragment, while
 * showProgressDialog and dismissProgressDialog bracket each upload.
 */
package survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import app.databinding.IconGridBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.survey_reports.model.CaptureStorePicturesEntitySurveyModel;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CapturePhotoSurveyFragment extends Fragment implements View.OnClickListener {

    public static String TAG = CapturePhotoSurveyFragment.class.getSimpleName();
    private LoaderDialogFragment progressDialog;
    private IconGridBinding binding;
    private String mcId;
    /**
     * Request code for the camera activity; onActivityResult acts only on results that carry it.
     */
    private int requestCode = 1033;
    private String parentId;
    private ApiService viewModel;
    private String taskStoreId;
    /**
     * Type of the photo last requested, from 1 to 8. It is read again when the upload response
     * arrives, so it decides the type recorded for whichever photo that response belongs to.
     */
    private int photoType;
    /**
     * Successfully uploaded photos with their types, in upload order; the save button sends this
     * whole list. Pressing the same button twice adds two entries of that type.
     */
    private List<CaptureStorePicturesEntitySurveyModel> capturedPictures = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_capture_photo_survey, null, false);
        View view = binding.getRoot();
        // The title is set only when getActivity() returns non-null.
        if (getActivity() != null) {
            TextView tv = (TextView) getActivity().findViewById(R.id.fragment_title);
            tv.setText(R.string.capture_photo_main_acitivity_survey);
        }
        // The service, parentId and mcId are loaded each time the view is created. mcId is sent
        // both to the camera and with every upload.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        String templateId = AppUtils.getHtcmcString(getActivity(), "template");
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        Bundle bundle = getArguments();
        // Without arguments, taskStoreId stays null.
        if (bundle != null) {
            taskStoreId = bundle.getString("taskStoreId");
            Log.d(TAG, "onCreateView:  store Id " + taskStoreId);
        }


        // The eight photo buttons and the save button; onClick tells them apart by their ids.
        binding.icon4.setOnClickListener(this);
        binding.icon3.setOnClickListener(this);
        binding.icon8.setOnClickListener(this);
        binding.icon9.setOnClickListener(this);
        binding.icon5.setOnClickListener(this);
        binding.icon6.setOnClickListener(this);
        binding.icon7.setOnClickListener(this);
        binding.icon10.setOnClickListener(this);
        binding.icon2.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {

        Intent intent;
        Bundle bundle;
        // Each photo button sets photoType to its own number, from 1 to 8, and creates the camera
        // intent and bundle that the shared launch code below fills in.
        if (v.getId() == R.id.buttonBeforeCategoryPhoto) {
            photoType = 1;
            intent = new Intent(getActivity(), CameraXActivity.class);
            bundle = new Bundle();
        } else if (v.getId() == R.id.buttonAfterCategoryPhoto) {
            photoType = 2;
            intent = new Intent(getActivity(), CameraXActivity.class);
            bundle = new Bundle();
        } else if (v.getId() == R.id.buttonNewLaunchPhoto) {
            photoType = 3;
            intent = new Intent(getActivity(), CameraXActivity.class);
            bundle = new Bundle();
        } else if (v.getId() == R.id.buttonPriceOffPhoto) {
            photoType = 4;
            intent = new Intent(getActivity(), CameraXActivity.class);
            bundle = new Bundle();
        } else if (v.getId() == R.id.buttonDisplayPhoto) {
            photoType = 5;
            intent = new Intent(getActivity(), CameraXActivity.class);
            bundle = new Bundle();
        } else if (v.getId() == R.id.buttonInStoreAddPhoto) {
            photoType = 6;
            intent = new Intent(getActivity(), CameraXActivity.class);
            bundle = new Bundle();
        } else if (v.getId() == R.id.buttonInStorePromotionPhoto) {
            photoType = 7;
            intent = new Intent(getActivity(), CameraXActivity.class);
            bundle = new Bundle();
        } else if (v.getId() == R.id.buttonPromotionsPhoto) {
            photoType = 8;
            intent = new Intent(getActivity(), CameraXActivity.class);
            bundle = new Bundle();
        } else if (v.getId() == R.id.btnSavePriceCheck) {
            getFragmentManager().findFragmentByTag(MainSurveyFragment.class.getName()).onActivityResult(1034, Activity.RESULT_OK,
                    new Intent().putExtra("CaptureStorePicturesEntitySurveyModel", new Gson().toJson(capturedPictures)));
            getFragmentManager().popBackStack();
            return;
        } else {
            return;
        }

        // The camera parameters go in one nested bundle under CameraParams: a facing value of 1,
        // the user id, an empty outlet id and image type "1". These match the text parts that
        // uploadImage sends.
        bundle.putInt("DefaultCameraFacing", 1);
        bundle.putString("ReqUserID", mcId);
        bundle.putString("ReqOutletID", "");
        bundle.putString("ReqImageType", "1");
        intent.putExtra("CameraParams", bundle);
        // Starting from the fragment rather than the activity routes the result to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    private void uploadImage(final File imageFile) {
        showProgressDialog();
        // The request is built only after a connection is confirmed. Without a connection, the
        // user sees a message and the dialog is closed.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: savenfile " + imageFile);
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), imageFile);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
                Log.d(TAG, "onNetworkAvailable: body " + body);
                // The user id, outlet id and image type are sent as separate plain-text parts
                // alongside the image part named file.
                RequestBody requestUserId = RequestBody
                        .create(MediaType.parse("text/plain"),
                                mcId);
                Log.w(TAG, "onNetworkAvailable: reqUserUd " + requestUserId);
                RequestBody requestOutletId = RequestBody
                        .create(MediaType.parse("text/plain"), "");
                RequestBody requestImageType = RequestBody
                        .create(MediaType.parse("text/plain"), "1");

                viewModel.uploadImage(body,
                        requestUserId, requestOutletId, requestImageType)
                        .enqueue(new Callback<SaveImageResponseModel>() {
                            @Override
                            public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                                Log.d(TAG, "onFailure: " + t.toString());
                                dismissProgressDialog();

                            }

                            @Override
                            public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                                // The dialog closes before the body is checked. Only a non-null
                                // body with a true status counts as success; anything else falls
                                // through to the no-data message at the end.
                                dismissProgressDialog();
                                if (response != null) {
                                    Log.d(TAG, "onRequestSuccess: " + response);
                                    SaveImageResponseModel imageResponse = response.body();
                                    if (imageResponse != null) {
                                        if (imageResponse.getStatus()) {
                                            Log.d(TAG, "onRequestSuccess: " + imageResponse);
                                            String imageUrl = imageResponse.getData();
                                            CaptureStorePicturesEntitySurveyModel captureStorePicturesEntitySurveyModel = new CaptureStorePicturesEntitySurveyModel();
                                            captureStorePicturesEntitySurveyModel.setImage(imageUrl);
                                            captureStorePicturesEntitySurveyModel.setType(photoType);
                                            capturedPictures.add(captureStorePicturesEntitySurveyModel);
                                            // The photo type picks the preview view. For example,
                                            // type 3 (set by buttonNewLaunchPhoto) loads into
                                            // icon16 and type 8 into icon18.
                                            if (photoType == 1)
                                                Glide.with(requireActivity()).load(imageUrl).into(binding.icon12);
                                            else if (photoType == 2)
                                                Glide.with(requireActivity()).load(imageUrl).into(binding.icon11);
                                            else if (photoType == 3)
                                                Glide.with(requireActivity()).load(imageUrl).into(binding.icon16);
                                            else if (photoType == 4)
                                                Glide.with(requireActivity()).load(imageUrl).into(binding.icon17);
                                            else if (photoType == 5)
                                                Glide.with(requireActivity()).load(imageUrl).into(binding.icon13);
                                            else if (photoType == 6)
                                                Glide.with(requireActivity()).load(imageUrl).into(binding.icon14);
                                            else if (photoType == 7)
                                                Glide.with(requireActivity()).load(imageUrl).into(binding.icon15);
                                            else if (photoType == 8)
                                                Glide.with(requireActivity()).load(imageUrl).into(binding.icon18);

                                            // The compressed local file is deleted only after a
                                            // successful upload, so a failed upload leaves it on
                                            // disk.
                                            if (imageFile.exists())
                                                imageFile.delete();
                                            AppUtils.showBoldSnackbarShort(binding.gridLayout,
                                                    getString(R.string.image_upload_success));
                                            // Returning here skips the no-data message below.
                                            return;
                                        }
                                    }
                                }
                                AppUtils.showBoldSnackbarShort(binding.gridLayout, getString(R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.gridLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();

            }
        });
    }

    /**
     * Runs only while the activity exists and isn't finishing and a non-hidden dialog is held. The
     * dismissal is posted to the UI thread and clears the field, so the next showProgressDialog
     * builds a new dialog.
     */
    protected void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                if (!progressDialog.isHidden()) {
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
     * A held dialog that isn't hidden is left showing, so overlapping uploads share one dialog.
     * Otherwise a new dialog is shown on the activity's framework fragment manager.
     */
    protected void showProgressDialog() {
        if (progressDialog != null) {
            if (!progressDialog.isHidden())
                return;
        }
        progressDialog = new LoaderDialogFragment();
        progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: q" + requestCode);
        // Only a successful result for this fragment's camera request code is handled. The image
        // path comes from the imageFileName extra, and without it nothing is uploaded.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // Make sure the request was successful
            String imagePath = data.getStringExtra("imageFileName");
            if (imagePath != null) {
                // Any exception from compressing or starting the upload is printed and dropped, so
                // that photo is neither uploaded nor recorded.
                try {
                    File file = AppUtils.compressImageToFile(imagePath);
                    uploadImage(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
