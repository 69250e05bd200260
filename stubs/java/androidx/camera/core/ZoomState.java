package androidx.camera.core;

/** Stand-in for CameraX (camera-core / camera-lifecycle / camera-view are not served; a camera is a device): the zoom the camera is at. */
public final class ZoomState {
    private final float zoomRatio;

    /**
     * Fixed at construction here; CameraX's ZoomState is an interface that also gives the minimum
     * and maximum ratios.
     */
    public ZoomState(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }
}
