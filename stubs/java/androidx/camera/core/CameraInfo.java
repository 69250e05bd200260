/*
 * The torch starts off and the zoom at 1x; only CameraControl changes them.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** Stand-in for CameraX (camera-core / camera-lifecycle / camera-view are not served; a camera is a device): the torch and zoom state the screens observe. */
public final class CameraInfo {
    final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
    final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(1f));

    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }
}
