package androidx.camera.core;

/** Stand-in for CameraX (camera-core / camera-lifecycle / camera-view are not served; a camera is a device): what a screen binds to the camera (preview, photo, video). */
public abstract class UseCase {
}
