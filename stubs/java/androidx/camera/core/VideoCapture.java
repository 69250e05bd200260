/*
 * This stub only wraps the output file and records nothing.
 */
package androidx.camera.core;

import java.io.File;

/** Stand-in for CameraX (camera-core / camera-lifecycle / camera-view are not served; a camera is a device): the video use case and where a recording would be written. */
public final class VideoCapture extends UseCase {
    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }
}
