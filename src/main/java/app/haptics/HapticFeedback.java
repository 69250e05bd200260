/*
 * Plays short vibrations for UI feedback, but only when the app holds the vibrate permission and
 * the system haptic-feedback setting is on. start() fetches the vibrator, reads the setting and
 * registers an observer that re-reads it on each change. stop() drops the vibrator and unregisters
 * that observer. vibrate() does nothing without a vibrator and spaces pulses at least 125 ms
 * apart.
 */
package app.haptics;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticFeedback {

    private final Context context;

    private Vibrator vibrator;
    private boolean hapticEnabled;
    private long lastVibrateTime;

    private final ContentObserver settingsObserver;

    public HapticFeedback(Context context) {
        this.context = context;
        // Re-reads the setting on each change, so vibrate() checks a cached flag instead of
        // querying the resolver on every call.
        settingsObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                hapticEnabled = isHapticEnabled(HapticFeedback.this.context);
            }
        };
    }

    private static boolean isHapticEnabled(Context context) {
        final ContentResolver resolver = context.getContentResolver();
        // A missing setting falls back to 0 and reads as disabled; only the value 1 enables
        // haptics.
        return Settings.System.getInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 000000) == 1;
    }

    private boolean hasVibratePermission(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int hasPerm = packageManager.checkPermission(
                Manifest.permission.VIBRATE,
                context.getPackageName());
        return hasPerm == PackageManager.PERMISSION_GRANTED;
    }


    public void start() {
        // Without the permission, vibrator stays null and every vibrate() call does nothing.
        if (hasVibratePermission(context)) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        hapticEnabled = isHapticEnabled(context);

        final Uri uri = Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED);
        context.getContentResolver().registerContentObserver(uri, false, settingsObserver);
    }

    public void stop() {
        vibrator = null;
        context.getContentResolver().unregisterContentObserver(settingsObserver);
    }

    public void vibrate() {
        if (vibrator != null && hapticEnabled) {
            final long now = SystemClock.uptimeMillis();
            // We want to keep a reasonable delay between haptic events.
            if ((now - lastVibrateTime) >= 125 /*ms*/ ) {
                vibrator.vibrate(50 /*ms*/);
                lastVibrateTime = now;
            }
        }
    }
}
