/*
 * The surface provider is stored but never called, and the builder ignores the aspect ratio.
 */
package androidx.camera.core;

/** Stand-in for CameraX (camera-core / camera-lifecycle / camera-view are not served; a camera is a device): the preview use case; with no camera there are no frames to hand to the surface. */
public final class Preview extends UseCase {
    /** Where the preview frames go (the preview view). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
