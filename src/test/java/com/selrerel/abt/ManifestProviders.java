/*
 * Reads the content providers the app's own package declares, and asks the content resolver for a
 * client on each authority. That request makes Robolectric create the provider, and the client is
 * closed at once because only the creation is needed. Callers run create before code that relies
 * on those providers having started.
 */
package com.selrerel.abt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The host's part that Robolectric leaves out: Android creates each content provider the manifest declares when it
 * starts the app's process (androidx.startup's InitializationProvider starts WorkManager); Robolectric creates one
 * only when it is first asked for.
 */
final class ManifestProviders {

    private ManifestProviders() {
    }

    static void create(Context context) throws PackageManager.NameNotFoundException {
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // providers is null when the package declares none; the null test in the loop condition
        // then skips the loop.
        for (int i = 0; providers != null && i < providers.length; i++) {
            context.getContentResolver().acquireContentProviderClient(providers[i].authority).close();
        }
    }
}
