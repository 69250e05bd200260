package u2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for a video compressor library (not served by the registries this project reaches; it
 * re-encodes video on the device), under the short name the dynamic form screen uses: b(source,
 * destination, listener, quality, logging, cancellable) writes the picked video to the destination on a
 * background thread without re-encoding it, and tells the listener on the main thread that it started,
 * its progress, and its success or failure.
 */
public final class m_2 {

    private m_2() {
    }

    public static void b(String srcPath, String destPath, a_2 listener, n_2 quality, boolean isLogging, boolean isCancellable) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.e();
        new Thread(() -> {
            try {
                Files.copy(new File(srcPath).toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                main.post(() -> {
                    listener.c(100f);
                    listener.a();
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.b(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
