/*
 * There is no error code here, unlike CameraX's exception.
 */
package androidx.camera.core;

/** Stand-in for CameraX (camera-core / camera-lifecycle / camera-view are not served; a camera is a device): why a photo was not saved. */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
