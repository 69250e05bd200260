package app.util;

/**
 * The type of a field that DashBoardActivity holds and leaves null ({@code unusedSettings}); no member of it is called
 * and nothing registers it, so it has none.
 */
public class OfflineTrackingReceiver {
}
