package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.IOException;

/**
 * Takes a photo with the device camera for a report screen: asks for the camera permission when
 * needed, has the camera write the photo into a new media-store entry and hands the screen the
 * entry's path, bitmap and uri. A screen that is a fragment (fromFragment) starts the camera
 * itself, so its own onActivityResult / onRequestPermissionsResult receive the answers and hand
 * them on here.
 */
public class ImagePicker {

    /** Told of each photo taken: the request key, the file path, the photo and its media uri. */
    public interface ImageCallback {
        void onImageReady(int key, String path, Bitmap bitmap, Uri uri);
    }

    static final int CAMERA_REQUEST = 7301;
    static final int CAMERA_PERMISSION_REQUEST = 7302;

    private final Activity activity;
    private final ImageCallback callback;
    private final boolean fromFragment;
    private Uri imageUri;

    public ImagePicker(Activity activity, ImageCallback callback, boolean fromFragment) {
        this.activity = activity;
        this.callback = callback;
        this.fromFragment = fromFragment;
    }

    public void openCamera() {
        String[] permissions = {Manifest.permission.CAMERA};
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (fromFragment && callback instanceof Fragment) {
                ((Fragment) callback).requestPermissions(permissions, CAMERA_PERMISSION_REQUEST);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, CAMERA_PERMISSION_REQUEST);
            }
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "IMG_" + System.currentTimeMillis());
        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if (fromFragment && callback instanceof Fragment) {
            ((Fragment) callback).startActivityForResult(intent, CAMERA_REQUEST);
        } else {
            activity.startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAMERA_REQUEST || resultCode != Activity.RESULT_OK || imageUri == null) {
            return;
        }
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
            callback.onImageReady(CAMERA_REQUEST, UriFileUtils.getPath(activity, imageUri), bitmap, imageUri);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }
}
