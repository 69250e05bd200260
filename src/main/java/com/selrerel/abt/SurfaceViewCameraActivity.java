/*
 * Full-screen still camera that captures a photo, saves it to external storage, rotates and
 * downsamples it, then asks the user to proceed or retake, returning the saved path as the
 * activity result. onCreate reads options from the intent and checks permissions. Once they are
 * granted, initCameraView registers the surface callbacks: surfaceCreated opens and configures the
 * camera, surfaceChanged restarts the preview, and surfaceDestroyed releases it. A capture goes
 * from the capture button through takePicture to onPictureTaken, which saves the image, shows the
 * preview dialog from compressImageFile, and then restarts the preview. The camera and
 * cameraFacing fields are shared by all these steps, and cameraFacing is passed straight to
 * Camera.open and getCameraInfo as the camera id.
 */
package com.selrerel.abt;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import permissions.PermissionHelper;
import app.util.ExifOrientationReader;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SurfaceViewCameraActivity extends AppCompatActivity implements
        SurfaceHolder.Callback, Camera.PictureCallback {

    private Camera camera;
    private SurfaceView surfaceView;
    private SurfaceHolder previewHolder;
    ImageView flashButton;

    /**
     * Both are needed together: the camera for preview and capture, and storage for writing the
     * photo to the storage root.
     */
    private String[] requiredPermissions = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private String userId = "";
    private String outletId = "";
    private String imageType = "";
    /**
     * Defaults to the front camera; the intent may override it, and switchCamera flips it between
     * the two facing constants.
     */
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * These static helpers let anonymous listeners reach the camera and the permission request
     * through an explicit activity reference.
     */
    static Camera getCamera(SurfaceViewCameraActivity surfaceViewCameraActivity) {
        return surfaceViewCameraActivity.camera;
    }
    static void requestCameraPermissions(SurfaceViewCameraActivity surfaceViewCameraActivity, String[] permissions) {
        surfaceViewCameraActivity.requestPermissions(permissions);
    }
    /**
     * Returns true when the platform predates runtime permissions or everything is granted.
     * Otherwise it starts a request, either directly or after an explanatory dialog, and returns
     * false, so initCameraView is later called from onRequestPermissionsResult instead of
     * onCreate.
     */
    private boolean checkPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> notGrantedPermissions = new ArrayList<>();
            for (String p: requiredPermissions) {
                if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                    notGrantedPermissions.add(p);
                }
            }
            if (notGrantedPermissions.size() > 0) {
                boolean bShowRational = false;
                // Each pass overwrites the flag, so the rationale decision follows only the last
                // missing permission.
                for (String p: notGrantedPermissions) {
                    bShowRational = PermissionHelper.shouldShowRationale(this, p);
                }
                // Sized to the list so toArray fills this array rather than allocating another.
                String[] permissions = new String[notGrantedPermissions.size()];
                if (bShowRational) {
                    showPermissionDialog(notGrantedPermissions.toArray(permissions));
                } else {
                    requestPermissions(notGrantedPermissions.toArray(permissions));
                }
                return false;
            }
        }
        return true;
    }
    /**
     * Options arrive in a nested bundle under CameraParams; each key is read only if present, so
     * missing keys keep the field defaults.
     */
    private void readIntentParams() {
        Bundle params = null;
        if (getIntent().getExtras() != null)
            params = getIntent().getExtras().getBundle("CameraParams");
        if (params != null) {
            if (params.containsKey("ReqUserID"))
                userId = params.getString("ReqUserID");
            if (params.containsKey("ReqOutletID"))
                outletId = params.getString("ReqOutletID");
            if (params.containsKey("ReqImageType"))
                imageType = params.getString("ReqImageType");
            if (params.containsKey("DefaultCameraFacing"))
                cameraFacing = params.getInt("DefaultCameraFacing");
        }
    }

    /**
     * Picks the supported size with the most pixels; on a tie the earlier entry wins because the
     * comparison is strict. For example, 1280x720 (921600 pixels) beats 1600x480 (768000). An
     * empty list makes sizes.get(0) throw, and configureCamera's catch absorbs that.
     */
    private Camera.Size findLargestPictureSize(Camera.Parameters cameraParameters) {
        List<Camera.Size> sizes = cameraParameters.getSupportedPictureSizes();

        int index = 0;
        int maxSizePixels = 0;

        for (int i = 0; i < sizes.size(); i++) {
            Camera.Size size = sizes.get(i);
            int sizePixels = size.height * size.width;
            if (sizePixels > maxSizePixels) {
                index = i;
                maxSizePixels = sizePixels;
            }
        }
        return sizes.get(index);
    }
    private Bitmap rotateBitmap(Bitmap bitmap, int orientation) {

        return rotateBitmapByAngle(bitmap, orientation);

    }
    /**
     * Releases the current camera before opening the other one, because only one Camera instance
     * is held; the new one is configured and previewed on the same holder.
     */
    private void switchCamera(View v) {
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        camera.release();
        openCamera(cameraFacing);
    }

    /**
     * Proceed returns the absolute path under imageFileName and finishes; Retake only closes the
     * dialog, leaving the preview that onPictureTaken has already restarted ready for another
     * capture.
     */
    private void showPreviewDialog(Bitmap bitmap, File file) {
        // Initialize a new instance of alert dialog builder
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SurfaceViewCameraActivity.this);

        // Set positive button text and click listener
        builder.setPositiveButton("Proceed",
                (dialog, which) -> {

                    Intent intent = new Intent();
                    intent.putExtra("imageFileName", file.getAbsoluteFile().toString());
                    setResult(RESULT_OK, intent);
                    finish();

                });

        // Set negative button text and click listener
        builder.setNegativeButton("Retake",
                (dialog, which) -> {
                    // Cancel/Dismiss the dialog
                });

        // Initialize a new instance of alert dialog
        final androidx.appcompat.app.AlertDialog dialog = builder.create();

        // Inflate the custom view for dialog window
        View customView = getLayoutInflater().inflate(R.layout.image_preview_layout,null);

        // Set the alert dialog content view
        dialog.setView(customView);

        dialog.setCancelable(false);

        // Remove dialog window title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Get the reference of custom view widgets
        ImageView previewImage =  customView.findViewById(R.id.goProDialogImage);
        previewImage.setImageBitmap(bitmap);

        // Finally, display the custom alert dialog
        dialog.show();

    }
    /**
     * Guarded against null, and clears the field so a second call does nothing, and takePicture
     * and setContinuousFocus see no camera afterwards.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
    /**
     * Request code 100 is the value onRequestPermissionsResult matches on.
     */
    private void requestPermissions(String[] permissions) {
        PermissionHelper.requestPermissions(
                this,
                permissions,
                100);
    }
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        // Result for Camera Permission
        if (requestCode == 100) {

            // A single denial shows the warning and the message view and stops; the camera view is
            // set up only when every result is granted.
            for (final int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, R.string.permission_warning, Toast.LENGTH_LONG).show();
                    setViewVisibility(R.id.showPermissionMsg, View.VISIBLE);
                    return;
                }
            }
            initCameraView();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Adds 180 degrees to the EXIF angle for the front camera, so an orientation of 90 becomes 270
     * there. If the rotated copy cannot be allocated, the error is caught and null is returned,
     * which makes saveTakenPicture skip rewriting the file.
     */
    private Bitmap rotateBitmapByAngle(final Bitmap source, float angle) {
        Bitmap rotatedBitmap = null;
        Matrix matrix = new Matrix();
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (angle + 180);
        }
        matrix.postRotate(angle);

        try {
            rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        }

        return rotatedBitmap;
    }

    /**
     * The raw JPEG is written to disk first because the bitmap is then loaded back through
     * MediaStore from that file's Uri. The same file is then overwritten twice: with the rotated
     * bitmap at quality 100, and then by compressImageFile with a downsampled copy at quality 50.
     */
    private void saveTakenPicture(byte[] data) {
        try {
            // The angle is read from the capture bytes before anything is written.
            int orientation = ExifOrientationReader.readOrientation(data);
            // Create a bitmap
            String fileName = "Trackerpal_" + System.currentTimeMillis() + ".jpg";
            File photo = new File(Environment
                    .getExternalStorageDirectory(), fileName);
            FileOutputStream output = new FileOutputStream(photo);
            output.write(data);
            output.close();

            Bitmap outBitmap = rotateBitmap(MediaStore.Images.Media
                    .getBitmap(getContentResolver(), Uri.fromFile(photo)), orientation);
            OutputStream outStream = null;
            try {
                if (outBitmap != null)
                {
                    outStream = new FileOutputStream(photo);
                    outBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                    outStream.flush();
                    outStream.close();
                }
            } catch (Exception e) {
            }


            File compressedFile = compressImageFile(photo);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setupButtons() {
        ImageView capture = (ImageView) findViewById(R.id.startBtn);
        if (capture != null) {
            capture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePicture();
                }
            });
        }
        ImageView switchCamera = (ImageView) findViewById(R.id.switch_camera);
        if (switchCamera != null) {
            switchCamera.setOnClickListener(v -> {
                switchCamera(v);
            });
        }
    }

    /**
     * Computes the rotation that makes the preview upright for the current screen rotation and
     * applies it. For the front camera the sum is negated to undo mirroring: a sensor at 270 with
     * the screen at 90 gives (270+90)%360=0, then (360-0)%360=0. For the back camera, a sensor at
     * 90 with the screen at 0 gives (90-0+360)%360=90, where the added 360 keeps the result
     * non-negative.
     */
    public static int setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        int result = 0;
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;

        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
        return result;
    }

    /**
     * Collects orientation, picture size, focus and JPEG quality in one Parameters object that
     * takes effect only at the final setParameters. Any exception along the way is printed, and
     * the whole set is then skipped.
     */
    private void configureCamera() {
        int orientation = 0;
        try {
            orientation = setCameraDisplayOrientation(this, cameraFacing, camera);
        /* setting up various properties of the camera */
            Camera.Parameters parameters = camera.getParameters();

            // Uses the display orientation just computed as the rotation for captured JPEGs.
            parameters.setRotation(orientation);

            Camera.Size target = findLargestPictureSize(parameters);
            parameters.setPictureSize(target.width, target.height);

            Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();

            // The flash control is shown only for the back camera, with its icon reflecting the
            // current flash mode.
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                flashButton.setVisibility(View.VISIBLE);
                if (parameters.getFlashMode().equalsIgnoreCase(Camera.Parameters.FLASH_MODE_OFF)) {
                    flashButton.setBackgroundResource(R.drawable.flash_off);
                } else {
                    flashButton.setBackgroundResource(R.drawable.flash_on);
                }
            } else {
                flashButton.setVisibility(View.GONE);
            }

            // Auto focus is set first when supported; 500 ms later setContinuousFocus switches to
            // continuous picture focus if the camera offers it.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO))
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

            Handler autoFocusHandler = new Handler();
            autoFocusHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setContinuousFocus();
                }
            }, 500);

            parameters.setJpegQuality(100);
            camera.setParameters(parameters);
        } catch (Exception e) {

            System.out.println("Camera exception: " + e.getMessage());
        }
    }

    /**
     * Null-checked, so a layout without the given view id is tolerated.
     */
    private void setViewVisibility(int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Shows the capture button and the surface and registers the surface callbacks; the camera
     * itself opens only when surfaceCreated fires.
     */
    private void initCameraView() {
        setViewVisibility(R.id.startBtn, View.VISIBLE);
        setViewVisibility(R.id.surfaceView, View.VISIBLE);
        previewHolder = surfaceView.getHolder();
        previewHolder.addCallback( this);
        setupButtons();
    }

    /**
     * Explains the request first; Yes requests the permissions again, while cancelling leaves the
     * camera view uninitialised.
     */
    private void showPermissionDialog(String[] permissions) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(R.string.permission_message);

        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestCameraPermissions(SurfaceViewCameraActivity.this, permissions);
            }
        });

        builder.create().show();
    }

    /**
     * Needs previewHolder, which initCameraView sets; the facing constant is passed as the camera
     * index.
     */
    private void openCamera(int cameraFacing) {
        camera = Camera.open(cameraFacing);
        configureCamera();
        try {
            camera.setPreviewDisplay(previewHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored when no camera is open; the JPEG bytes arrive in onPictureTaken.
     */
    public void takePicture() {
        if (camera != null) {
            camera.takePicture(null, null, this);
        }
    }

    /**
     * First decodes only the bounds, then doubles scale while both dimensions halved at that scale
     * stay at least 90. If the bounds read 800x600, scale goes from 1 to 2 and then to 4, and
     * stops there because 600/4/2 = 75 is below 90, so the image decodes at 200x150. The result
     * overwrites the same file at JPEG quality 50, and any exception returns null.
     */
    public File compressImageFile(File file) {

        try {
            final int REQUIRED_SIZE = 90;

            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;


            FileInputStream in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, o);
            in.close();

            int scale = 1;
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            in = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, o2);
            in.close();

            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(file);

            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            } else {
                Toast.makeText(this, " bitmap is null in compressimagefile : ", Toast.LENGTH_SHORT).show();
            }

            // The preview dialog is opened from here, so it shows the downsampled bitmap, and it
            // is shown even when that bitmap is null.
            showPreviewDialog(bitmap,file);
            return file;
        } catch (Exception e) {
            return null;
        }

    }


    /**
     * Returns early when the surface is gone. Otherwise it stops the preview, reapplies
     * configureCamera, reattaches the holder and starts the preview again. onPictureTaken calls
     * this because the preview stops after a capture.
     */
    public void restartPreview() {


        if (previewHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        if (camera != null) {
            // stop preview before making changes
            camera.stopPreview();

            // start preview with new settings
            try {
                configureCamera();
                camera.setPreviewDisplay(previewHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }

            camera.startPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera with the current facing each time the surface appears; surfaceDestroyed
        // releases it again.
        openCamera(cameraFacing);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        restartPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Reads fresh parameters so earlier settings are kept, and returns when the camera was
     * released before the 500 ms delay ran out.
     */
    void setContinuousFocus() {

        if (camera == null) {
            return;
        }

        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE )) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE );
        }
        camera.setParameters( parameters );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sruface_view_camera);
        readIntentParams();
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        flashButton = (ImageView) findViewById(R.id.flash_camera);
        // Sets up the camera view here only if the permissions are already granted; otherwise
        // onRequestPermissionsResult does it.
        if (surfaceView != null && checkPermissions()) {
            initCameraView();
        }
        // Toggles flash between off and on; a null flash mode means the camera offers no flash,
        // and the tap is then ignored.
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCamera(SurfaceViewCameraActivity.this) != null && getCamera(SurfaceViewCameraActivity.this).getParameters() != null) {
                    Camera.Parameters p = getCamera(SurfaceViewCameraActivity.this).getParameters();
                    if (p.getFlashMode() == null) {
                        return;
                    }
                    if (p.getFlashMode().equalsIgnoreCase(Camera.Parameters.FLASH_MODE_OFF)) {
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                        flashButton.setBackgroundResource(R.drawable.flash_on);
                    } else {
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        flashButton.setBackgroundResource(R.drawable.flash_off);
                    }
                    getCamera(SurfaceViewCameraActivity.this).setParameters(p);
                }
            }
        });
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        saveTakenPicture(data);
        restartPreview();
    }
}
