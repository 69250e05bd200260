/*
 * Wraps the platform BiometricPrompt so a screen can first check for usable biometrics and then
 * ask the user to confirm. Every outcome returns through one Callback tagged with the
 * redirectionId the caller passed. authenticate builds a new prompt on each call and reports
 * success, a cancel tap, an error and each failed attempt, all on the main thread through the
 * context's main executor.
 */
package common;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Asks the device's biometric prompt (the platform's {@link BiometricPrompt}) to confirm the user,
 * and hands the answer to its {@link Callback} with the id of the step that asked.
 */
public class BiometricHelper {

    /** The answer of one prompt: status true when the user was recognised. */
    public interface Callback {
        void onBiometricResult(boolean status, int redirectionId, String message);
    }

    private final Context context;
    private final Callback callback;
    private final String title;

    public BiometricHelper(Context context, Callback callback, String title) {
        this.context = context;
        this.callback = callback;
        this.title = title;
    }

    /** True when the device has biometrics enrolled that the prompt can use. */
    public boolean canAuthenticate() {
        // BiometricManager exists only from Android 10 (Q), so this says false on Android 9 even
        // though authenticate can run there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        // BIOMETRIC_SUCCESS needs both the hardware and an enrolled biometric; a missing service
        // counts as unavailable.
        return manager != null && manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** Shows the prompt; its answer goes to the callback with redirectionId. */
    public void authenticate(final int redirectionId) {
        // BiometricPrompt and getMainExecutor need Android 9 (P); below it the callback answers
        // false at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback.onBiometricResult(false, redirectionId, "Biometric authentication is not available");
            return;
        }
        // The platform builder needs a negative button before build; its tap reports false with
        // the same redirectionId.
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setNegativeButton("Cancel", context.getMainExecutor(),
                        (DialogInterface dialog, int which) -> callback.onBiometricResult(false, redirectionId, "Authentication cancelled"))
                .build();
        // The CancellationSignal is new on each call and nothing keeps it, so the prompt ends only
        // through the user, an error or the system.
        prompt.authenticate(new CancellationSignal(), context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onBiometricResult(true, redirectionId, "Authentication succeeded");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // The system's error text goes to the caller as the message.
                callback.onBiometricResult(false, redirectionId, String.valueOf(errString));
            }

            @Override
            public void onAuthenticationFailed() {
                // This runs for each unrecognised attempt while the prompt stays open, so one
                // prompt can report false several times and still end in true.
                callback.onBiometricResult(false, redirectionId, "Authentication failed");
            }
        });
    }
}
