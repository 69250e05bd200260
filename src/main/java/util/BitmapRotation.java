/*
 * Reads the orientation tag from the image file at path and turns it into a rotation Matrix sized
 * to the given bitmap.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * The matrix that turns a photo upright, from the EXIF orientation of its file.
 */
public class BitmapRotation {

    /**
     * Rotation about the bitmap's centre for 90, 180 and 270 degree orientations; an identity
     * matrix when the file has no orientation tag or cannot be read.
     */
    public static Matrix getRotationMatrix(Bitmap bitmap, String path) {
        Matrix matrix = new Matrix();
        int orientation;
        try {
            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return matrix;
        }
        int angle = 0;
        // Mirrored orientations, such as the flip and transpose values, match none of these checks
        // and keep angle 0, so they get no rotation.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) angle = 90;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) angle = 180;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_270) angle = 270;
        // Pivots on the bitmap's centre, e.g. (200, 150) for a 400x300 bitmap.
        matrix.setRotate(angle, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        return matrix;
    }
}
