package u2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for a video compressor library (LightCompressor's VideoCompressor, not served by the registries this
 * project reaches; it re-encodes video on the device), as the dynamic form screen uses it: start(source,
 * destination, listener, quality, min-bitrate check, original resolution) writes the picked video to the destination
 * on a background thread without re-encoding it, and tells the listener on the main thread that it started,
 * its progress, and its success or failure.
 */
public final class VideoCompressor {

    private VideoCompressor() {
    }

    /**
     * The last three arguments are ignored, whereas LightCompressor sets the output from them;
     * onProgress comes only once, at 100, and onCancelled is never called.
     */
    public static void start(String srcPath, String destPath, CompressionListener listener, VideoQuality quality, boolean isMinBitRateEnabled, boolean keepOriginalResolution) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            try {
                Files.copy(new File(srcPath).toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                main.post(() -> {
                    listener.onProgress(100f);
                    listener.onSuccess();
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
