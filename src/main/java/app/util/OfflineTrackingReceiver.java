package app.util;

import android.content.BroadcastReceiver;

/**
 * The receiver type of the dashboard's offline-tracking field. The dashboard only declares a field
 * of this type (never set, never registered), so no receiver of it is made and it does nothing of
 * its own.
 */
public abstract class OfflineTrackingReceiver extends BroadcastReceiver {
}
