package androidx.camera.core;

/** Stand-in for CameraX (camera-core / camera-lifecycle / camera-view are not served; a camera is a device): turns the torch on and off and sets the zoom, as the torch and zoom states show (the stand-in camera zooms from 1x to 2x). */
public final class CameraControl {
    private final CameraInfo info;

    CameraControl(CameraInfo info) {
        this.info = info;
    }

    public void enableTorch(boolean torch) {
        info.torchState.postValue(torch ? 1 : 0);
    }

    /** linearZoom from 0 (1x) to 1 (2x). */
    public void setLinearZoom(float linearZoom) {
        // Out-of-range input is clamped to a fixed 1x to 2x; CameraX maps it over the camera's own
        // range.
        float linear = Math.max(0f, Math.min(1f, linearZoom));
        info.zoomState.postValue(new ZoomState(1f + linear));
    }
}
