package yg;

import timber.log.Timber;

/**
 * Stand-in name for Timber's static logger (the logging library, served as timber 4.7.1): the
 * screens write their debug lines through b and c; both hand on to Timber.d.
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void c(String message, Object... args) {
        Timber.d(message, args);
    }
}
